package com.obromex.tracking.data;

import java.util.List;

/**
 * Access to the stored geofence centres.
 */
public interface GeofenceDao {

    void insert(GeofenceData geofence);

    List<GeofenceData> getAll();

    void clear();
}
