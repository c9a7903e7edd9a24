// Stand-in for the runtime permission helper library permission.request.helper (no artifact known
// on Maven Central). Plain replacement written from the app's calls; hands on to AndroidX.
// Checks permissions against the context given to init and asks for the missing ones; the answer
// may also be handed in by the screen through handleResult.
package permission.request.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {
    static final int REQUEST_CODE = 0x5e2;
    private static Context context;
    private static PermissionCallback pending;

    private PermissionHelper() {
    }

    public static void init(Context context) {
        PermissionHelper.context = context.getApplicationContext();
    }

    public static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permissions not yet held; when all are held the callback retries at once. */
    public static void request(Activity activity, String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.retryPendingAction();
            return;
        }
        pending = callback;
        PermissionRequestFragment.request(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public static void handleResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pending;
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        pending = null;
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
        }
        if (granted) {
            callback.retryPendingAction();
        } else {
            callback.showNoCameraAccess();
        }
    }
}
