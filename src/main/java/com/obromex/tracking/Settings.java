package com.obromex.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Tracking settings kept in the "tracking_settings" preferences: the phone's own id and tracker,
 * the car Bluetooth ids, and the device settings the app's callback fetches from the backend.
 * The motion thresholds are fixed values.
 */
public class Settings {

    private static final String TAG = "Settings";
    private static final String PREFERENCES = "tracking_settings";
    private static final String PHONE_UUID = "phone_uuid";
    private static final String PHONE_TRACKER_ID = "phone_tracker_id";
    private static final String CAR_BLUETOOTH_IDS = "car_bluetooth_ids";
    private static final String DEVICE_SETTINGS = "device_settings";

    /**
     * Supplies the device settings from the backend; called on a background thread. Null means
     * the fetch failed and the stored settings stay.
     */
    public interface DevicesSettingsCallback {
        List<DeviceSettings> getDevicesSettings();
    }

    private final Context context;
    private final SharedPreferences preferences;
    private DevicesSettingsCallback devicesSettingsCallback;
    private List<DeviceSettings> deviceSettings;

    Settings(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.deviceSettings = readDeviceSettings();
    }

    void setDevicesSettingsCallback(DevicesSettingsCallback callback) {
        this.devicesSettingsCallback = callback;
    }

    /**
     * Fetches the device settings through the app's callback on the calling thread, stores them
     * and lets the running service reload. Returns false when the fetch gave nothing.
     */
    public boolean updateDeviceSettings() {
        DevicesSettingsCallback callback = devicesSettingsCallback;
        if (callback == null) {
            Logger.warning(TAG, "No device settings callback");
            return false;
        }
        List<DeviceSettings> fetched = callback.getDevicesSettings();
        if (fetched == null) {
            Logger.warning(TAG, "Device settings not fetched");
            return false;
        }
        synchronized (this) {
            deviceSettings = new ArrayList<>(fetched);
            preferences.edit().putString(DEVICE_SETTINGS, writeDeviceSettings(deviceSettings)).apply();
        }
        Logger.info(TAG, "Device settings updated: " + fetched.size());
        notifySettingsChanged();
        return true;
    }

    /**
     * Lets a running service start or drop helpers for the changed settings.
     */
    public void notifySettingsChanged() {
        TrackingCore.getInstance().stopLocationUpdates();
    }

    /**
     * A null or empty set clears the ids.
     */
    public void setCarBluetoothIds(Set<String> ids) {
        if (ids == null || ids.isEmpty()) {
            preferences.edit().remove(CAR_BLUETOOTH_IDS).apply();
        } else {
            preferences.edit().putStringSet(CAR_BLUETOOTH_IDS, new HashSet<>(ids)).apply();
        }
    }

    public Set<String> getCarBluetoothIds() {
        return new HashSet<>(preferences.getStringSet(CAR_BLUETOOTH_IDS, Collections.<String>emptySet()));
    }

    /**
     * The phone's own id, created once and kept until clear.
     */
    public synchronized String getPhoneUuid() {
        String uuid = preferences.getString(PHONE_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(PHONE_UUID, uuid).apply();
        }
        return uuid;
    }

    /**
     * The tracker the backend set up for this phone; null until the phone is set up.
     */
    public String getPhoneTrackerId() {
        return preferences.getString(PHONE_TRACKER_ID, null);
    }

    public void setPhoneTrackerId(String trackerId) {
        preferences.edit().putString(PHONE_TRACKER_ID, trackerId).apply();
    }

    String getAppName() {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    String getAppVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    String getAppId() {
        return context.getPackageName();
    }

    /**
     * The account the phone's tracker belongs to: its tracker id.
     */
    String getAccount() {
        return getPhoneTrackerId();
    }

    synchronized List<DeviceSettings> getDeviceSettings(String type) {
        List<DeviceSettings> result = new ArrayList<>();
        for (DeviceSettings ds : deviceSettings) {
            if (type.equals(ds.getType())) {
                result.add(ds);
            }
        }
        return result;
    }

    /**
     * The settings whose trackers include the device; null for a null id or no match.
     */
    synchronized DeviceSettings findDeviceSettings(String deviceId) {
        if (deviceId == null) {
            return null;
        }
        for (DeviceSettings ds : deviceSettings) {
            for (Tracker tracker : ds.getTrackers()) {
                if (deviceId.equals(tracker.getTrackerId())) {
                    return ds;
                }
            }
        }
        return null;
    }

    /**
     * The phone tracks itself once it has a tracker and a MOTION or API setting.
     */
    boolean isPhoneTrackingEnabled() {
        String trackerId = getPhoneTrackerId();
        return trackerId != null && !trackerId.isEmpty()
                && (!getDeviceSettings("MOTION").isEmpty() || !getDeviceSettings("API").isEmpty());
    }

    boolean isShowStateInNotification() {
        return true;
    }

    long getMaxCalibrationDurationMillis() {
        return 3 * 60 * 1000L;
    }

    int getPacketsDispatchPeriodSeconds() {
        return 60;
    }

    int getBufferMinSize() {
        return 5;
    }

    /**
     * Milliseconds, like Location.getTime.
     */
    int getBufferMaxTimeInterval() {
        return 60 * 1000;
    }

    float getMovementStartDistance() {
        return 100f;
    }

    float getMovementStopSpeedMedian() {
        return 2f;
    }

    long getMillisOnLowSpeedToStopTrip() {
        return 5 * 60 * 1000L;
    }

    long getLocationInterval() {
        return 2000L;
    }

    float getSmallestDisplacement() {
        return 0f;
    }

    float getMaxAcceptableLocationAccuracy() {
        return 50f;
    }

    /**
     * Forgets everything, the phone's id included.
     */
    synchronized void clear() {
        preferences.edit().clear().apply();
        deviceSettings = new ArrayList<>();
    }

    private List<DeviceSettings> readDeviceSettings() {
        List<DeviceSettings> list = new ArrayList<>();
        String text = preferences.getString(DEVICE_SETTINGS, null);
        if (text == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                list.add(DeviceSettings.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            Logger.error(TAG, "Stored device settings unreadable: " + e.getMessage());
        }
        return list;
    }

    private static String writeDeviceSettings(List<DeviceSettings> list) {
        JSONArray array = new JSONArray();
        try {
            for (DeviceSettings ds : list) {
                array.put(ds.toJson());
            }
        } catch (JSONException e) {
            Logger.error(TAG, "Device settings not stored: " + e.getMessage());
        }
        return array.toString();
    }

    /**
     * One device's tracking settings: its type (MOTION, API, BOSCH…), trackers, disconnect
     * timeout in seconds, location mode and the events it records.
     */
    public static class DeviceSettings {
        private final String type;
        private final List<Tracker> trackers;
        private final int interval;
        private final String mode;
        private final List<String> events;

        public DeviceSettings(String type, List<Tracker> trackers, int interval, String mode, List<String> events) {
            this.type = type;
            this.trackers = trackers != null ? trackers : new ArrayList<Tracker>();
            this.interval = interval;
            this.mode = mode;
            this.events = events != null ? events : new ArrayList<String>();
        }

        public String getType() {
            return type;
        }

        public List<Tracker> getTrackers() {
            return trackers;
        }

        public String getMode() {
            return mode;
        }

        public List<String> getEvents() {
            return events;
        }

        int getDisconnectTimeout() {
            return interval;
        }

        boolean isTrackCallsEnabled() {
            return hasEvent("CALL");
        }

        boolean isTrackUsageEnabled() {
            return hasEvent("USAGE");
        }

        private boolean hasEvent(String part) {
            for (String event : events) {
                if (event != null && event.toUpperCase(java.util.Locale.US).contains(part)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * The location mode as a quality level for the movement helper: BEST 4, GOOD 3, MEDIUM 2,
         * LOW 1, NONE 0; any other mode gives 4.
         */
        int getLocationQuality() {
            if (mode == null) {
                return 4;
            }
            switch (mode) {
                case "NONE":
                    return 0;
                case "LOW":
                    return 1;
                case "MEDIUM":
                    return 2;
                case "GOOD":
                    return 3;
                default:
                    return 4;
            }
        }

        JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("type", type);
            JSONArray trackersJson = new JSONArray();
            for (Tracker tracker : trackers) {
                trackersJson.put(new JSONObject().put("id", tracker.getTrackerId()).put("type", tracker.getType()));
            }
            json.put("trackers", trackersJson);
            json.put("interval", interval);
            json.put("mode", mode);
            json.put("events", new JSONArray(events));
            return json;
        }

        static DeviceSettings fromJson(JSONObject json) throws JSONException {
            List<Tracker> trackers = new ArrayList<>();
            JSONArray trackersJson = json.optJSONArray("trackers");
            if (trackersJson != null) {
                for (int i = 0; i < trackersJson.length(); i++) {
                    JSONObject t = trackersJson.getJSONObject(i);
                    trackers.add(new Tracker(t.optString("id", null), t.optString("type", null)));
                }
            }
            List<String> events = new ArrayList<>();
            JSONArray eventsJson = json.optJSONArray("events");
            if (eventsJson != null) {
                for (int i = 0; i < eventsJson.length(); i++) {
                    events.add(eventsJson.getString(i));
                }
            }
            return new DeviceSettings(json.optString("type", null), trackers, json.optInt("interval"),
                    json.optString("mode", null), events);
        }
    }

    /**
     * A tracker the backend knows, by id and type.
     */
    public static class Tracker {
        private final String trackerId;
        private final String type;

        public Tracker(String trackerId, String type) {
            this.trackerId = trackerId;
            this.type = type;
        }

        public String getTrackerId() {
            return trackerId;
        }

        public String getType() {
            return type;
        }
    }
}
