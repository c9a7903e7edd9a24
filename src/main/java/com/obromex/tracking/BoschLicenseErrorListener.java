package com.obromex.tracking;

/**
 * Told when the vehicle device refuses the phone's licence.
 */
public interface BoschLicenseErrorListener {
    void onLicenseError(String info);
}
