package com.obromex.tracking;

/**
 * Told, with the device's id (its IMEI), when a discovered vehicle device runs firmware the
 * tracker cannot work with.
 */
public interface BoschUnsupportedFirmwareListener {
    void onFirmwareUnsupported(String deviceId);
}
