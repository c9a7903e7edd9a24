package com.obromex.tracking;

/**
 * Follows a firmware update of the vehicle device; called on the main thread.
 */
public interface BoschFirmwareUpdateListener {
    void onProgress(int progress);

    void onUpdateFailed(String error);

    void onUpdateSuccess();
}
