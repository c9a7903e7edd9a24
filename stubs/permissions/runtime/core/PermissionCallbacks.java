// Stand-in for the runtime permission helper library permissions.runtime.core (no artifact known on
// Maven Central). Plain replacement written from the app's calls; hands on to AndroidX.
// Told when the asked permissions are all granted (go on with the chosen source) or not.
package permissions.runtime.core;

public interface PermissionCallbacks {
    void updateSourceViews();

    void showNoCameraError();
}
