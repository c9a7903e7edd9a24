// Stand-in for the runtime permission helper library lib.permissions.runtime (no artifact known on
// Maven Central). Plain replacement written from the app's calls; hands on to AndroidX.
// Told whether a requested permission was granted.
package lib.permissions.runtime;

public interface PermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied();
}
