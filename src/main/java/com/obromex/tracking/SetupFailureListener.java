package com.obromex.tracking;

/**
 * Told when tracking cannot run as set up: location settings off or a permission missing.
 */
public interface SetupFailureListener {
    void onLocationSettingsNotMet(Exception e);

    void onPermissionNotGranted(String permission);
}
