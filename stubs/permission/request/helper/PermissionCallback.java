// Stand-in for the runtime permission helper library permission.request.helper (no artifact known
// on Maven Central). Plain replacement written from the app's calls; hands on to AndroidX.
// Told when the asked permissions are all granted (retry the action that needed them) or not.
package permission.request.helper;

public interface PermissionCallback {
    void retryPendingAction();

    void showNoCameraAccess();
}
