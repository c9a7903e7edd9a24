// Stand-in for the runtime permission helper library lib.permissions.runtime (no artifact known on
// Maven Central). Plain replacement written from the app's calls; hands on to AndroidX.
// A view-less fragment added to the activity to ask for permissions, so that the answer comes back
// here even when no screen hands it on.
package lib.permissions.runtime;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class PermissionRequestFragment extends Fragment {
    private static final String TAG = "lib.permissions.runtime.PermissionRequestFragment";

    static void request(Activity activity, String[] permissions, int requestCode) {
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            PermissionRequestFragment fragment = (PermissionRequestFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                // Added without waiting (a screen may ask while its own fragment is being set up);
                // the new fragment asks once it is created.
                fragment = new PermissionRequestFragment();
                fragment.pendingPermissions = permissions;
                fragment.pendingRequestCode = requestCode;
                manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            } else {
                fragment.requestPermissions(permissions, requestCode);
            }
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    private String[] pendingPermissions;
    private int pendingRequestCode;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pendingPermissions != null) {
            requestPermissions(pendingPermissions, pendingRequestCode);
            pendingPermissions = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHelper.onResult(requestCode, permissions, grantResults);
    }
}
