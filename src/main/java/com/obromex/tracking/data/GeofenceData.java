package com.obromex.tracking.data;

/**
 * Centre of the geofence around the place where the phone last parked (table GeofenceData).
 */
public class GeofenceData {

    private long id;
    private final double latitude;
    private final double longitude;

    public GeofenceData(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public long getId() {
        return id;
    }

    void setId(long id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
