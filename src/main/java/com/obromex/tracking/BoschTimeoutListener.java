package com.obromex.tracking;

/**
 * Told when a discovery finds no allowed vehicle device in time.
 */
public interface BoschTimeoutListener {
    void onTimeOutError(String message);
}
