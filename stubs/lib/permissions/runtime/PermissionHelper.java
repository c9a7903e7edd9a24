// Stand-in for the runtime permission helper library lib.permissions.runtime (no artifact known on
// Maven Central). Plain replacement written from the app's calls; hands on to AndroidX.
// Checks a permission against the context given to init, and asks for a missing one; the callback
// is told at once when it is already held.
package lib.permissions.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {
    static final int REQUEST_CODE = 0x5e1;
    private static Context context;
    private static PermissionCallback pending;

    private PermissionHelper() {
    }

    public static void init(Context context) {
        PermissionHelper.context = context.getApplicationContext();
    }

    public static boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String permission, PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted();
            return;
        }
        pending = callback;
        PermissionRequestFragment.request(activity, new String[]{permission}, REQUEST_CODE);
    }

    static void onResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pending;
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        pending = null;
        if (allGranted(grantResults)) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied();
        }
    }

    static boolean allGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
