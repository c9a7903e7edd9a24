/*
 * A single shared helper for the vehicle's Bluetooth tracking device, driven by loops on one
 * main-thread Handler. A discovery scan runs every 2 s while a discovery listener is registered. A
 * link check runs every 5 s while the tracking state is 2 to 5. Firmware flashing posts its
 * callbacks back to that thread. All three share the held device id, serial and firmware version,
 * which store() writes to the "bosch_device" preferences. init or setContext must run first to
 * load these values, and setService supplies the listener for phone_connect and phone_disconnect.
 */
package com.obromex.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.obromex.tracking.data.TimePoint;
import com.obromex.tracking.device.BoschDevices;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Works with the vehicle's Bluetooth tracking device: finds devices for a discovery listener,
 * keeps the link to the vehicle's device while the service tracks (sending "phone_connect" and,
 * after the disconnect timeout, "phone_disconnect") and runs firmware updates. The device itself
 * is reached through the BoschDevices stand-in.
 */
class BoschHelper extends EventDispatcher implements BTDeviceDiscoverer {

    private static final String TAG = "BoschHelper";
    private static final String PREFERENCES = "bosch_device";
    private static final long SCAN_PERIOD_MILLIS = 2000L;
    private static final long DISCOVERY_TIMEOUT_MILLIS = 30 * 1000L;
    private static final long LINK_PERIOD_MILLIS = 5000L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private SharedPreferences preferences;

    private BTDeviceDiscoveryListener discoveryListener;
    /**
     * Ids already handled in the current discovery registration, including unsupported or
     * unlicensed ones; the set is cleared on each register.
     */
    private final Set<String> reported = new HashSet<>();
    private long discoveryStart;
    private boolean timeoutReported;
    /**
     * Kept as one Runnable so removeCallbacks can find the posted instance; a fresh method
     * reference would not match it.
     */
    private final Runnable scanTask = this::scan;

    private boolean managementMode;
    private boolean linkActive;
    private boolean connected;
    /**
     * The time the link was first missed, or 0 while the device is in range.
     */
    private long lostSince;
    /**
     * In seconds. The default of 0 sends phone_disconnect at the first check that misses the
     * device.
     */
    private int disconnectTimeoutSeconds;
    private final Runnable linkTask = this::checkLink;

    private String deviceId;
    private String deviceSerial;
    private String firmwareVersion;

    private BoschFirmwareUpdateListener firmwareUpdateListener;
    /**
     * volatile so that threads other than the main one see the writes made in onUpdateDone.
     */
    private volatile boolean updateInProgress;
    private volatile String updatingDeviceId;

    private BoschHelper() {
        // There is no listener until setService supplies the tracking service.
        super(null);
    }

    static BoschHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder class: the instance is created on the first getInstance call, and class
     * initialization yields one instance even under concurrent first calls.
     */
    private static class InstanceHolder {
        private static final BoschHelper INSTANCE = new BoschHelper();
    }

    /**
     * Loads the stored device the first time; later calls keep what is held.
     */
    void init(Context context) {
        if (this.context == null) {
            setContext(context);
        }
    }

    void setContext(Context context) {
        // The application context is kept so no Activity is held. Preferences and the stored
        // device load only on the first call; later calls only swap the context.
        this.context = context.getApplicationContext();
        if (preferences == null) {
            preferences = this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            deviceId = preferences.getString("device_id", null);
            deviceSerial = preferences.getString("serial", null);
            firmwareVersion = preferences.getString("firmware", null);
        }
    }

    void setService(TrackingService service) {
        setListener(service);
    }

    /**
     * Stores the device the phone is set up with; its serial is also its id until a discovery
     * reports another.
     */
    void setupDevice(String serial, String code, byte[] id, byte[] key) {
        // deviceId becomes the serial when no id is held or the serial changes. For example, with
        // held id "D7" and serial "S1", setupDevice("S2") sets the id to "S2", while setting up
        // "S1" again keeps "D7".
        if (deviceId == null || (deviceSerial != null && !deviceSerial.equals(serial))) {
            deviceId = serial;
        }
        deviceSerial = serial;
        store();
        Logger.info(TAG, "Device set up: " + serial);
    }

    boolean isDeviceConfigured() {
        return deviceId != null;
    }

    boolean isConnected() {
        return connected;
    }

    String getDeviceAddress() {
        return deviceId;
    }

    String getDeviceId() {
        return deviceId;
    }

    String getDeviceSerial() {
        // Falls back to the id when no serial was set up.
        return deviceSerial != null ? deviceSerial : deviceId;
    }

    /**
     * The version the device in range reports, else the last one known.
     */
    String getFirmwareVersion() {
        BoschDevices.Device device = BoschDevices.find(deviceId);
        if (device != null && device.firmware != null) {
            // Updates only the in-memory value; it reaches preferences on the next store().
            firmwareVersion = device.firmware;
        }
        return firmwareVersion;
    }

    void setDisconnectTimeout(int seconds) {
        disconnectTimeoutSeconds = seconds;
    }

    /**
     * In management mode the device is kept for discovery and updates only; no trip events are
     * sent.
     */
    void setManagementMode(boolean managementMode) {
        this.managementMode = managementMode;
    }

    @Override
    void setState(int state) {
        super.setState(state);
        // super.setState runs first. State 6 enters management mode and stops the link loop;
        // states 2 to 5 leave it and start the loop; any other state only stops the loop.
        if (state == 6) {
            managementMode = true;
            stopLink();
        } else if (state >= 2 && state <= 5) {
            managementMode = false;
            startLink();
        } else {
            stopLink();
        }
    }

    @Override
    void destroy() {
        // Stops the link loop but leaves any discovery scan running; that scan stops only through
        // unregisterDiscoveryListener.
        stopLink();
        managementMode = false;
        super.destroy();
    }

    @Override
    public void registerDiscoveryListener(BTDeviceDiscoveryListener listener) {
        // Removing the pending scan first keeps one scan loop when a listener is replaced. The
        // first scan is posted, so it runs on the main thread.
        mainHandler.removeCallbacks(scanTask);
        discoveryListener = listener;
        reported.clear();
        timeoutReported = false;
        discoveryStart = System.currentTimeMillis();
        mainHandler.post(scanTask);
    }

    @Override
    public void unregisterDiscoveryListener() {
        mainHandler.removeCallbacks(scanTask);
        // A scan in progress, such as one whose onDiscovered called this method, sees the change
        // and stops.
        discoveryListener = null;
    }

    /**
     * Reports each allowed device once per registration. Unsupported firmware and licence errors
     * go to the core's listeners; with nothing reported after 30 s the timeout is told once.
     */
    private void scan() {
        // The listener is read once so the checks below can tell whether a callback unregistered
        // or replaced it.
        BTDeviceDiscoveryListener listener = discoveryListener;
        if (listener == null) {
            return;
        }
        for (BoschDevices.Device device : BoschDevices.scan()) {
            if (reported.contains(device.id) || !listener.isAllowed(device.id)) {
                continue;
            }
            reported.add(device.id);
            // Unsupported and unlicensed devices still go into reported, so each is reported only
            // once and their presence blocks the timeout.
            if (!device.supported) {
                TrackingCore.getInstance().notifyFirmwareUnsupported(device.id);
            } else if (!device.licensed) {
                TrackingCore.getInstance().notifyLicenseError("Device " + device.id + " refused the licence");
            } else {
                deviceId = device.id;
                firmwareVersion = device.firmware;
                store();
                Logger.info(TAG, "Discovered: " + device.id);
                listener.onDiscovered(device.id);
            }
            // A callback that replaced or removed the listener ends this scan; a replacement has
            // already posted its own.
            if (discoveryListener != listener) {
                return;
            }
        }
        // With scans every 2 s from registration at 0, the first scan at or after 30 s that has
        // still reported nothing sends the timeout, once per registration. Scanning then goes on.
        if (reported.isEmpty() && !timeoutReported
                && System.currentTimeMillis() - discoveryStart >= DISCOVERY_TIMEOUT_MILLIS) {
            timeoutReported = true;
            TrackingCore.getInstance().notifyTimeout("No device found");
        }
        if (discoveryListener == listener) {
            mainHandler.postDelayed(scanTask, SCAN_PERIOD_MILLIS);
        }
    }

    private void startLink() {
        // The linkActive guard stops repeated setState calls from starting a second loop;
        // lostSince restarts at 0.
        if (!linkActive) {
            linkActive = true;
            lostSince = 0;
            mainHandler.post(linkTask);
        }
    }

    private void stopLink() {
        linkActive = false;
        mainHandler.removeCallbacks(linkTask);
        connected = false;
    }

    /**
     * The vehicle's devices are the BOSCH trackers in the settings, plus the device set up here.
     */
    private List<String> vehicleDeviceIds() {
        // Settings trackers come first and the held id comes last, unless already listed, so a
        // settings tracker in range is chosen over it. Null tracker ids are skipped.
        List<String> ids = new ArrayList<>();
        Settings settings = TrackingCore.getInstance().getSettings();
        if (settings != null) {
            for (Settings.DeviceSettings ds : settings.getDeviceSettings("BOSCH")) {
                for (Settings.Tracker tracker : ds.getTrackers()) {
                    if (tracker.getTrackerId() != null) ids.add(tracker.getTrackerId());
                }
            }
        }
        if (deviceId != null && !ids.contains(deviceId)) {
            ids.add(deviceId);
        }
        return ids;
    }

    private void checkLink() {
        if (!linkActive) {
            return;
        }
        BoschDevices.Device inRange = null;
        // Takes the first id, in list order, whose device is in range, supported and licensed.
        // inRange is reset each time, so a failing last entry leaves it null.
        for (String id : vehicleDeviceIds()) {
            inRange = BoschDevices.find(id);
            if (inRange != null && inRange.supported && inRange.licensed) break;
            inRange = null;
        }
        if (inRange != null) {
            lostSince = 0;
            // phone_connect is sent only on the change from disconnected, and never in management
            // mode; the found device becomes the held one.
            if (!connected && !managementMode) {
                connected = true;
                deviceId = inRange.id;
                firmwareVersion = inRange.firmware;
                store();
                TimePoint tp = new TimePoint("phone_connect");
                tp.addTrackerUuid(inRange.id);
                Logger.info(TAG, "Connected: " + inRange.id);
                sendEvent(tp);
            }
        } else if (connected) {
            long now = System.currentTimeMillis();
            if (lostSince == 0) {
                lostSince = now;
            }
            // With a 30 s timeout, the first miss at time t sets lostSince, and the check at t +
            // 30 s, the seventh miss, sends phone_disconnect.
            if (now - lostSince >= disconnectTimeoutSeconds * 1000L) {
                connected = false;
                lostSince = 0;
                Logger.info(TAG, "Disconnected: " + deviceId);
                sendNamedEvent("phone_disconnect");
            }
        }
        // Reschedules itself whatever the outcome, until stopLink or the linkActive check ends the
        // loop.
        mainHandler.postDelayed(linkTask, LINK_PERIOD_MILLIS);
    }

    void setFirmwareUpdateListener(BoschFirmwareUpdateListener listener) {
        firmwareUpdateListener = listener;
    }

    boolean isFirmwareUpdateInProgress() {
        return updateInProgress;
    }

    String getUpdatingDeviceId() {
        return updatingDeviceId;
    }

    /**
     * Flashes the device; progress and the outcome reach the firmware update listener on the main
     * thread. A second start while one runs is ignored.
     */
    void startFirmwareUpdate(String id, String version, byte[] app, byte[] metadata) {
        if (updateInProgress) {
            Logger.warning(TAG, "Firmware update already running for " + updatingDeviceId);
            return;
        }
        updateInProgress = true;
        updatingDeviceId = id;
        Logger.info(TAG, "Firmware update to " + version + " for " + id);
        BoschDevices.flash(id, version, app, metadata, new BoschDevices.FlashCallback() {
            @Override
            public void onProgress(int percent) {
                mainHandler.post(() -> {
                    // The listener is read when the posted task runs, so a listener set after the
                    // update started still receives progress.
                    BoschFirmwareUpdateListener listener = firmwareUpdateListener;
                    if (listener != null) listener.onProgress(percent);
                });
            }

            @Override
            public void onDone(String error) {
                mainHandler.post(() -> onUpdateDone(id, version, error));
            }
        });
    }

    private void onUpdateDone(String id, String version, String error) {
        // The flags are cleared before the listener runs, so the listener can start another update
        // from onUpdateSuccess or onUpdateFailed.
        updateInProgress = false;
        updatingDeviceId = null;
        BoschFirmwareUpdateListener listener = firmwareUpdateListener;
        if (error == null) {
            // The new version is kept only when the flashed device is the held one.
            if (id.equals(deviceId)) {
                firmwareVersion = version;
                store();
            }
            Logger.info(TAG, "Firmware update done: " + version);
            if (listener != null) listener.onUpdateSuccess();
        } else {
            Logger.error(TAG, "Firmware update failed: " + error);
            if (listener != null) listener.onUpdateFailed(error);
        }
    }

    private void store() {
        // Does nothing before setContext has loaded the preferences; apply() writes in the
        // background.
        if (preferences != null) {
            preferences.edit()
                    .putString("device_id", deviceId)
                    .putString("serial", deviceSerial)
                    .putString("firmware", firmwareVersion)
                    .apply();
        }
    }
}
