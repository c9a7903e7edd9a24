package com.obromex.tracking;

/**
 * Told when a discovered vehicle device runs firmware the tracker cannot work with.
 */
public interface BoschUnsupportedFirmwareListener {
    void onFirmwareUnsupported(String firmware);
}
