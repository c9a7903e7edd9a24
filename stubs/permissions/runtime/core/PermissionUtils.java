// Stand-in for the runtime permission helper library permissions.runtime.core (no artifact known on
// Maven Central). Plain replacement written from the app's calls; hands on to AndroidX.
// Checks permissions against the context given to init and asks for the missing ones; the answer
// may also be handed in by the screen through onRequestPermissionsResult.
package permissions.runtime.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {
    static final int REQUEST_CODE = 0x5e3;
    private static Context context;
    private static PermissionCallbacks pending;

    private PermissionUtils() {
    }

    public static void init(Context context) {
        PermissionUtils.context = context.getApplicationContext();
    }

    public static boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permissions not yet held; when all are held the callbacks go on at once. */
    public static void requestPermissions(Activity activity, String[] permissions, PermissionCallbacks callbacks) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callbacks.updateSourceViews();
            return;
        }
        pending = callbacks;
        PermissionRequestFragment.request(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallbacks callbacks = pending;
        if (requestCode != REQUEST_CODE || callbacks == null) {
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
            callbacks.updateSourceViews();
        } else {
            callbacks.showNoCameraError();
        }
    }
}
