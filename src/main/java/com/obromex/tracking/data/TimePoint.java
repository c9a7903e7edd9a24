package com.obromex.tracking.data;

import android.location.Location;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One row of the time_points table: a location fix, a named event or both, tagged with the
 * trackers it belongs to. Events and tracker ids keep their insertion order and are stored as
 * JSON arrays, as the migrations in Database leave them.
 */
public class TimePoint {

    private long id;
    private Date dateTime;
    private Set<String> trackersUuid = new LinkedHashSet<>();
    private Set<String> events = new LinkedHashSet<>();
    private double hAccuracy;
    private double vAccuracy;
    private double latitude;
    private double longitude;
    private double altitude;
    private double heading;
    private double speed;
    private String additionalData;

    /**
     * For rows read back from the database.
     */
    TimePoint() {
    }

    public TimePoint(String event) {
        this(event, null, new Date());
    }

    public TimePoint(String event, Date date) {
        this(event, null, date);
    }

    public TimePoint(String event, String additionalData, Date date) {
        if (event != null) {
            events.add(event);
        }
        this.additionalData = additionalData;
        this.dateTime = date != null ? date : new Date();
    }

    /**
     * A location point carries no event. A string extra "accelerometerData" becomes its
     * additional data.
     */
    public TimePoint(Location location) {
        dateTime = new Date(location.getTime());
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        altitude = location.getAltitude();
        heading = location.getBearing();
        speed = location.getSpeed();
        hAccuracy = location.getAccuracy();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && location.hasVerticalAccuracy()) {
            vAccuracy = location.getVerticalAccuracyMeters();
        }
        Bundle extras = location.getExtras();
        if (extras != null && extras.getString("accelerometerData") != null) {
            try {
                additionalData = new JSONObject().put("accelerometerData", extras.getString("accelerometerData")).toString();
            } catch (JSONException e) {
                additionalData = null;
            }
        }
    }

    /**
     * Null or empty ids are skipped; an id already present is not added twice.
     */
    public void addTrackerUuid(String uuid) {
        if (uuid != null && !uuid.isEmpty()) {
            trackersUuid.add(uuid);
        }
    }

    public long getId() {
        return id;
    }

    void setId(long id) {
        this.id = id;
    }

    public Date getDateTime() {
        return dateTime;
    }

    void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public Set<String> getTrackersUuid() {
        return Collections.unmodifiableSet(trackersUuid);
    }

    public Set<String> getEvents() {
        return Collections.unmodifiableSet(events);
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public double getHAccuracy() {
        return hAccuracy;
    }

    public double getVAccuracy() {
        return vAccuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getHeading() {
        return heading;
    }

    public double getSpeed() {
        return speed;
    }

    /**
     * A point is a location fix when it carries no event.
     */
    public boolean isLocation() {
        return events.isEmpty();
    }

    /**
     * The packet sent for this point: time in epoch milliseconds, trackers, events, the location
     * for a fix and the additional data as given.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("datetime", dateTime != null ? dateTime.getTime() : JSONObject.NULL);
        json.put("trackers", new JSONArray(trackersUuid));
        json.put("events", new JSONArray(events));
        if (isLocation()) {
            JSONObject location = new JSONObject();
            location.put("latitude", latitude);
            location.put("longitude", longitude);
            location.put("altitude", altitude);
            location.put("heading", heading);
            location.put("speed", speed);
            location.put("h_accuracy", hAccuracy);
            location.put("v_accuracy", vAccuracy);
            json.put("location", location);
        }
        if (additionalData != null) {
            json.put("additional_data", additionalData);
        }
        return json;
    }

    void setLocationValues(double hAccuracy, double vAccuracy, double latitude, double longitude,
                           double altitude, double heading, double speed) {
        this.hAccuracy = hAccuracy;
        this.vAccuracy = vAccuracy;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.heading = heading;
        this.speed = speed;
    }

    static String toJsonArray(Set<String> values) {
        return values.isEmpty() ? null : new JSONArray(values).toString();
    }

    /**
     * Reads a stored JSON array. A NULL column or unreadable text gives an empty set.
     */
    static Set<String> fromJsonArray(String text) {
        Set<String> values = new LinkedHashSet<>();
        if (text == null) {
            return values;
        }
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                values.add(array.getString(i));
            }
        } catch (JSONException e) {
            values.add(text);
        }
        return values;
    }

    void setTrackersUuid(Set<String> trackersUuid) {
        this.trackersUuid = trackersUuid;
    }

    void setEvents(Set<String> events) {
        this.events = events;
    }
}
