package com.obromex.tracking;

import android.location.Location;

import com.obromex.tracking.data.TimePoint;

/**
 * Hears every point the service records and every location fix it keeps.
 */
public interface TrackingCallback {
    void onEvent(TimePoint timePoint);

    void onLocation(Location location);
}
