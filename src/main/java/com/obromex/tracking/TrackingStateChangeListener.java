package com.obromex.tracking;

/**
 * Hears each tracking state the service enters: 0 down, 1 disabled, 2 sleeping, 3 calibration,
 * 4 tracking (in a trip), 5 ignore, 6 management.
 */
public interface TrackingStateChangeListener {
    void onStateChange(int state);
}
