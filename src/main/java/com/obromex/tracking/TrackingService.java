/*
 * Foreground service that runs the phone's tracking state machine and owns the helpers
 * (EventDispatcher instances) that produce events. Helpers report time points to onTimePoint,
 * which picks a new state from the first event. changeState then adds or removes helpers, starts
 * or stops periodic packet dispatch, publishes a state point and updates the ongoing notification.
 * Locations and time points are tagged with tracker UUIDs and written to the database on a thread
 * pool, and are also forwarded to TrackingCore. Each transition is persisted to SharedPreferences,
 * so a service restarted within a minute resumes its previous state.
 */
package com.obromex.tracking;

import android.app.Notification;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.obromex.tracking.data.Database;
import com.obromex.tracking.data.TimePoint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingService extends Service implements EventDispatcher.TimePointListener {

    private final String tag = getClass().getSimpleName();

    // if changed - update stateNames as well
    private static final int DOWN = 0;
    private static final int DISABLED = 1;
    private static final int SLEEPING = 2;
    private static final int CALIBRATION = 3;
    private static final int TRACKING = 4;
    private static final int IGNORE = 5;
    private static final int BOSCH_IGNORE = 6;

    /**
     * Indexed by the state constants, so their order must match. Index 6, "management", is the
     * name of BOSCH_IGNORE. These names appear in logs and in the published phone_tracking_state
     * data.
     */
    private static final String[] stateNames = new String[]{"down", "disabled", "sleeping", "calibration", "tracking", "ignore", "management"};

    private int state = DOWN;

    private TrackingCore trackingManager;
    private Settings settings;
    private PacketDispatcher dispatcher;
    private Database database;
    private Handler handler;
    private Runnable calibrationTask;
    private List<EventDispatcher> helpers;
    private ExecutorService executor;
    private BroadcastReceiver stateReceiver;
    private SharedPreferences servicePrefs;

    /**
     * First tracker of the first MOTION device settings; refreshed by updateMotionTrackerId.
     */
    private String motionTrackerId;
    /**
     * Set from the first tracker UUID of a phone_connect point and cleared on phone_disconnect.
     * While it is set, the device counts as connected and motion stops do not put the service to
     * sleep.
     */
    private String activeTrackerId;

    /**
     * True while API device settings drive tracking. It is set only by checkApiSettings and
     * cleared on entering DISABLED, SLEEPING or IGNORE.
     */
    private boolean apiActive;

    /**
     * Locations reported in any state other than CALIBRATION or TRACKING are dropped. Otherwise
     * they are saved off the main thread; once onDestroy has shut the executor down, they are only
     * logged.
     */
    private void submitLocations(Location[] locations) {
        if (state == CALIBRATION || state == TRACKING) {
            if (executor != null && !executor.isShutdown()) {
                executor.submit(() -> saveLocations(locations));
            } else
                Logger.warn(tag, "SL fail, exec shd: " + (executor == null ? "null" : executor.isShutdown()));
        }
    }

    /**
     * settings is still null during the first call from onCreate, so that notification has no
     * state line. Later calls add the state label only when settings ask for it.
     */
    private Notification buildNotification(int state) {
        String stateLabel = null;
        if (settings != null && settings.isShowStateInNotification())
            stateLabel = getStateLabel(state);

        String strState = null;
        if (!TextUtils.isEmpty(stateLabel)) {
            strState = getString(R.string.tracking_state, stateLabel);
        }

        NotificationHelper helper = new NotificationHelper(getApplicationContext());

        return helper.buildOngoingNotification(getString(R.string.tracking_activityMonitor), strState).build();
    }

    private void enterSleeping() {
        changeState(SLEEPING);
    }

    /**
     * A NullPointerException while building, for example from missing notification resources,
     * skips the update instead of crashing. Id 100 matches startForeground, so this replaces the
     * foreground notification.
     */
    private void updateNotification(int state) {
        Notification n = null;
        try {
            n = buildNotification(state);
        } catch (NullPointerException e) {
            Logger.error(tag, "Error building ongoing notification: " + e.getMessage());
        }
        if (n != null) {
            NotificationManagerCompat.from(this).notify(100, n);
        }
    }

    /**
     * Reads only the first MOTION device and its first tracker. With no MOTION settings or no
     * trackers, the id becomes null.
     */
    private void updateMotionTrackerId() {
        final List<Settings.DeviceSettings> list = settings.getDeviceSettings("MOTION");
        if (!list.isEmpty()) {
            final List<Settings.Tracker> trackers = list.get(0).getTrackers();
            if (trackers != null && !trackers.isEmpty()) {
                motionTrackerId = trackers.get(0).getTrackerId();
                return;
            }
        }
        motionTrackerId = null;
    }

    /**
     * Chooses one device settings block in priority order: API settings while apiActive, then the
     * settings for the connected Bosch device (which also sets that helper's disconnect timeout),
     * then the first MOTION settings. The chosen block sets call and usage tracking and location
     * quality on the helpers. If none is found, the service switches to IGNORE and false is
     * returned, which changeState(TRACKING) uses to stop its own handling.
     */
    private boolean applySettings() {
        final MovementHelper movementHelper = findHelper(MovementHelper.class);
        final PhoneEventsHelper phoneEventsHelper = findHelper(PhoneEventsHelper.class);

        Settings.DeviceSettings ds = null;
        if (apiActive) {
            final List<Settings.DeviceSettings> list = settings.getDeviceSettings("API");
            if (!list.isEmpty()) {
                ds = list.get(0);
            }
        }
        if (ds == null) {
            BoschHelper h = findHelper(BoschHelper.class);
            if (h != null) {
                ds = settings.findDeviceSettings(h.getDeviceId());
                if (ds != null) {
                    h.setDisconnectTimeout(ds.getDisconnectTimeout());
                }
            }
        }
        if (ds == null) {
            List<Settings.DeviceSettings> motionSettings = settings.getDeviceSettings("MOTION");
            if (!motionSettings.isEmpty())
                ds = motionSettings.get(0);
        }

        if (ds != null) {
            Logger.info(tag, "Settings changed: " + ds.getType());
            if (phoneEventsHelper != null) {
                phoneEventsHelper.updateListening(ds.isTrackCallsEnabled(), ds.isTrackUsageEnabled());
            }
            if (movementHelper != null) {
                movementHelper.setLocationQuality(ds.getLocationQuality());
            }
            return true;
        } else {
            Logger.info(tag, "Settings changed: null");
            changeState(IGNORE);
            return false;
        }
    }

    /**
     * From SLEEPING, CALIBRATION or IGNORE this always moves to TRACKING; apiActive is set only
     * when API settings exist. In TRACKING the settings are only reapplied. Other states are left
     * alone.
     */
    void checkApiSettings() {
        if (state == SLEEPING || state == CALIBRATION || state == IGNORE) {
            if (!settings.getDeviceSettings("API").isEmpty()) {
                apiActive = true;
            }
            changeState(TRACKING);
        } else if (state == TRACKING) {
            applySettings();
        }
    }

    void refreshNotification() {
        updateNotification(state);
    }

    /**
     * While calibrating, this restarts the calibration timeout from now instead of changing state.
     */
    void restartCalibration() {
        if (state == SLEEPING || state == IGNORE) {
            changeState(TrackingService.CALIBRATION);
        } else if (state == CALIBRATION) {
            handler.removeCallbacks(calibrationTask);
            handler.postDelayed(calibrationTask, settings.getMaxCalibrationDurationMillis());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info(tag, "onCreate");

        // Called first so the service is in the foreground before any slower setup runs.
        startForeground(100, buildNotification(state));

        trackingManager = TrackingCore.getInstance();
        settings = trackingManager.getSettings();
        updateMotionTrackerId();
        executor = Executors.newCachedThreadPool();
        database = Database.getInstance(this);
        dispatcher = PacketDispatcher.getInstance();
        handler = new Handler(Looper.getMainLooper());
        // When calibration times out, this task drops the service to SLEEPING; entering TRACKING,
        // IGNORE or stopHelpers cancels it.
        calibrationTask = this::enterSleeping;
        helpers = new ArrayList<>();
        servicePrefs = getSharedPreferences("service_preferences", Context.MODE_PRIVATE);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        switch (action) {

                            // A locale change rebuilds the notification so the state label uses
                            // the new language. Bluetooth state changes are only logged.
                            case Intent.ACTION_LOCALE_CHANGED:
                                updateNotification(state);
                                break;
                            case BluetoothAdapter.ACTION_STATE_CHANGED:
                                Logger.info(BluetoothAdapter.ACTION_STATE_CHANGED, String.valueOf(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)));
                                break;
                        }
                    }
                }
            }
        };
        registerReceiver(stateReceiver, filter);

        // Restore rule: a state saved within the last 60 seconds is resumed, except that DOWN and
        // IGNORE restart in CALIBRATION. An older save resumes only DISABLED and otherwise starts
        // in CALIBRATION. For example, TRACKING saved 30 s ago resumes TRACKING, while TRACKING
        // saved 5 minutes ago gives CALIBRATION. Because the initial state is DOWN, none of these
        // targets hits the same-state early return in changeState.
        long ts = servicePrefs.getLong("saved_tracking_update_time", 0);
        int savedState = servicePrefs.getInt("saved_tracking_state", DOWN);
        if (System.currentTimeMillis() - ts <= 60 * 1000) { // restore state
            Logger.info(tag, "State restored: " + savedState);
            switch (savedState) {
                case DOWN:
                case IGNORE:
                    changeState(CALIBRATION);
                    break;
                case DISABLED:
                case SLEEPING:
                case CALIBRATION:
                case TRACKING:
                case BOSCH_IGNORE:
                    changeState(savedState);
                    break;
            }
        } else {
            if (savedState == DISABLED) {
                changeState(DISABLED);
            } else {
                changeState(CALIBRATION);
            }
        }
        // The service is registered with TrackingCore only after the state has been restored.
        trackingManager.setTrackingService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info(tag, "onDestroy");

        // Detaches from TrackingCore before helpers are destroyed and the executor is stopped.
        // shutdownNow interrupts any saves still running.
        trackingManager.resetService();
        stopHelpers();

        try {
            if (stateReceiver != null)
                unregisterReceiver(stateReceiver);
        } catch (IllegalArgumentException e) {
            Logger.warn(tag, "Broadcast receiver not registered");
        }

        executor.shutdownNow();
        dispatcher.release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info(tag, "onStartCommand");
        // START_STICKY lets the system recreate the service after it is killed, and onCreate then
        // applies the 60-second restore rule.
        return START_STICKY;
    }

    /**
     * The state and a timestamp are saved before the same-state check, so even a repeated call
     * refreshes the restore window. The state field is assigned only at the end: during the
     * switch, state still holds the old value and the helpers are set up from newState.
     */
    private void changeState(int newState) {
        Logger.info(tag, "State change: " + stateNames[newState]);

        final SharedPreferences.Editor editor = servicePrefs.edit();
        editor.putInt("saved_tracking_state", newState);
        editor.putLong("saved_tracking_update_time", System.currentTimeMillis());
        editor.apply();

        if (state == newState) {
            Logger.warn(tag, "Switching to the same state: " + stateNames[newState]);
            return;
        }

        // The published data holds the new state name and, when telephony is available, the
        // network operator name. If JSON building fails, the point is still published with null
        // data.
        String carrierInfo = null;
        try {
            final JSONObject data = new JSONObject();
            data.put("phone_tracking_state", stateNames[newState]);
            final TelephonyManager telephony = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                data.put("phone_carrier_info", telephony.getNetworkOperatorName());
            }
            carrierInfo = data.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final TimePoint tp = new TimePoint("phone_tracking_state", carrierInfo, new Date());
        publishPoint(tp);

        switch (newState) {
            case DOWN:
                trackingManager.onStateChange(newState);
                Logger.info(tag, "State change: Down");
                stopSelf();
                break;

            // Destroys every helper and stops dispatch; only SLEEPING, via setTrackingEnabled, or
            // BOSCH_IGNORE, via setBoschEnabled, leads out of this state.
            case DISABLED:
                apiActive = false;
                stopHelpers();
                dispatcher.stopPeriodicDispatch();
                break;

            case SLEEPING:
                apiActive = false;
                startHelpers(newState);
                // With MOTION settings and car Bluetooth ids, sleeping relies on the Bluetooth
                // helper, so the location-based helpers are dropped. Otherwise movement tracking
                // stays at quality 0, and the geofences are seeded with the last known location.
                if (!settings.getDeviceSettings("MOTION").isEmpty() && !settings.getCarBluetoothIds().isEmpty()) {
                    removeHelper(GeofencesHelper.class);
                    removeHelper(NetworkHelper.class);
                    removeHelper(MovementHelper.class);
                } else {
                    final MovementHelper movementHelper = findHelper(MovementHelper.class);
                    if (movementHelper != null) {
                        movementHelper.setLocationQuality(0);
                        Location loc = movementHelper.getLastLocation();
                        if (loc != null) {
                            GeofencesHelper gs = findHelper(GeofencesHelper.class);
                            if (gs != null)
                                gs.updateLocation(loc);
                        }
                    }
                }
                removeHelper(PhoneEventsHelper.class);
                dispatcher.stopPeriodicDispatch();
                break;

            case CALIBRATION:
                startHelpers(newState);
                MovementHelper helper = findHelper(MovementHelper.class);
                if (helper != null) {
                    helper.setLocationQuality(4);
                }
                // Calibration ends in SLEEPING after the configured maximum unless a transition
                // cancels the timeout first.
                handler.postDelayed(calibrationTask, settings.getMaxCalibrationDurationMillis());
                dispatcher.startPeriodicDispatch(settings.getPacketsDispatchPeriodSeconds());
                break;

            case TRACKING:
                startHelpers(newState);
                handler.removeCallbacks(calibrationTask);
                // On failure applySettings has already switched to IGNORE, so this call returns
                // without the final notification and state updates, which would overwrite IGNORE.
                if (!applySettings())
                    return;
                removeHelper(NetworkHelper.class);
                // Uses a fixed period of 10, in the same unit as the configured period used in
                // CALIBRATION.
                dispatcher.startPeriodicDispatch(10);
                break;

            case IGNORE:
                apiActive = false;
                helper = findHelper(MovementHelper.class);
                if (helper != null) {
                    // With no active tracker and a movement helper state of 0, IGNORE goes
                    // straight to SLEEPING through a nested call. That call finishes the whole
                    // transition, so this one returns.
                    if (activeTrackerId == null && helper.getState() == 0) {
                        changeState(SLEEPING);
                        return;
                    }
                    helper.setLocationQuality(0);
                }
                removeHelper(PhoneEventsHelper.class);
                removeHelper(NetworkHelper.class);
                handler.removeCallbacks(calibrationTask);
                dispatcher.stopPeriodicDispatch();
                break;

            case BOSCH_IGNORE:
                BoschHelper bosch = BoschHelper.getInstance();
                bosch.setContext((Context) this);
                bosch.setService(this);
                bosch.setManagementMode(true);
                // Adds the shared Bosch instance in management mode without stopping the other
                // helpers.
                helpers.add(bosch);
                break;
        }

        trackingManager.onStateChange(newState);
        updateNotification(newState);
        state = newState;

        // Each helper receives the final state only after the notification has been updated.
        for (EventDispatcher h : helpers) {
            h.setState(state);
        }
    }

    /**
     * Destroys and forgets every helper. The calibration timeout is cancelled first so it cannot
     * fire into an empty helper list.
     */
    private void stopHelpers() {
        handler.removeCallbacks(calibrationTask);
        for (EventDispatcher h : helpers) {
            h.destroy();
        }
        helpers.clear();
    }

    /**
     * Adds any helpers the new settings now require for the current state. onStart is then called
     * on every helper, old and new. The Bluetooth helper is dropped when MOTION settings or car
     * Bluetooth ids are gone.
     */
    void onSettingsChanged() {
        startHelpers(state);

        if (state == TRACKING) {
            applySettings();
        }

        for (EventDispatcher h : helpers) {
            h.onStart();
        }

        updateMotionTrackerId();

        if (settings.getDeviceSettings("MOTION").isEmpty() || settings.getCarBluetoothIds().isEmpty()) {
            removeHelper(BluetoothHelper.class);
        }
    }

    /**
     * DOWN and unknown values give an empty label, so the notification shows no state line.
     */
    private String getStateLabel(int state) {
        switch (state) {
            case DISABLED:
                return getString(R.string.tracking_state_disabled);

            case SLEEPING:
                return getString(R.string.tracking_state_sleeping);

            case CALIBRATION:
                return getString(R.string.tracking_state_calibration);

            case TRACKING:
                return getString(R.string.tracking_state_tracking);

            case IGNORE:
                return getString(R.string.tracking_state_ignore);

            case BOSCH_IGNORE:
                return getString(R.string.tracking_state_management);

            default:
                return "";
        }
    }

    /**
     * Adds only helpers that are missing, so repeated calls are harmless. btMotion means MOTION
     * settings plus car Bluetooth ids, so the Bluetooth helper takes over. Phone events are not
     * added in SLEEPING or IGNORE. Geofences and network are used only without btMotion, and
     * network is not added in TRACKING or IGNORE. Movement is used without btMotion, or always in
     * TRACKING. Apart from Bluetooth and Bosch, every helper requires phone tracking to be
     * enabled.
     */
    private void startHelpers(int state) {
        if (state == DISABLED)
            return;

        boolean btMotion = false;
        if (!settings.getDeviceSettings("MOTION").isEmpty() && !settings.getCarBluetoothIds().isEmpty()) {
            btMotion = true;
            BluetoothHelper bluetoothHelper = findHelper(BluetoothHelper.class);
            if (bluetoothHelper == null) {
                helpers.add(new BluetoothHelper(this, this));
            }
        }

        if (settings.isPhoneTrackingEnabled()) {
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                PhoneEventsHelper calls = findHelper(PhoneEventsHelper.class);
                if (calls == null && state != SLEEPING && state != IGNORE) {
                    helpers.add(new PhoneEventsHelper(this, this));
                }
            } else
                Logger.warn(tag, "Feature not available: " + PackageManager.FEATURE_TELEPHONY);
            if (!btMotion) {
                GeofencesHelper geofencesHelper = findHelper(GeofencesHelper.class);
                if (geofencesHelper == null) {
                    helpers.add(new GeofencesHelper(this, executor, database));
                }
                NetworkHelper networkHelper = findHelper(NetworkHelper.class);
                if (networkHelper == null && state != TRACKING && state != IGNORE) {
                    helpers.add(new NetworkHelper(this, this));
                }
            }
            if ((!btMotion || state == TRACKING)) {
                MovementHelper movementHelper = findHelper(MovementHelper.class);
                if (movementHelper == null) {
                    movementHelper = new MovementHelper(this, this);
                    // findHelper returns null when no SensorsHelper is in the list, and null is
                    // what gets passed here.
                    SensorsHelper sensorsHelper = findHelper(SensorsHelper.class);
                    movementHelper.setSensorsHelper(sensorsHelper);

                    movementHelper.setListener((MovementHelper.MovementListener) this::submitLocations);

                    helpers.add(movementHelper);
                }
            }
        }

        if (!settings.getDeviceSettings("BOSCH").isEmpty()) {
            BoschHelper bosch = findHelper(BoschHelper.class);
            if (bosch == null) {
                bosch = BoschHelper.getInstance();
                bosch.setContext((Context) this);
                bosch.setService(this);
                helpers.add(bosch);
            }
        }
    }

    /**
     * Always tags the phone tracker. The motion tracker is added only when no active tracker is
     * connected, and the active tracker itself is not added here. The save runs asynchronously,
     * while TrackingCore is notified at once on the calling thread.
     */
    void publishPoint(TimePoint timePoint) {
        timePoint.addTrackerUuid(settings.getPhoneTrackerId());
        if (activeTrackerId == null && motionTrackerId != null) {
            timePoint.addTrackerUuid(motionTrackerId);
        }

        if (executor != null && !executor.isShutdown()) {
            executor.submit(() -> saveTimePoint(timePoint));
        } else
            Logger.warn(tag, "SE fail, exec shd: " + (executor == null ? "null" : executor.isShutdown()));

        trackingManager.onEvent(timePoint);
    }

    int getState() {
        return state;
    }

    /**
     * Matches the exact runtime class, not subclasses, and returns the first match.
     */
    private <T extends EventDispatcher> T findHelper(Class<T> clazz) {
        for (EventDispatcher h : helpers) {
            if (h.getClass() == clazz)
                return clazz.cast(h);
        }
        return null;
    }

    void onMotionStopped() {
        if (state == CALIBRATION || state == TRACKING) {
            changeState(IGNORE);
        }
    }

    private void saveTimePoint(TimePoint timePoint) {
        database.timePointDao().insert(timePoint);
    }

    /**
     * Enabling works only from DISABLED and leads to SLEEPING. Disabling applies in every state
     * except BOSCH_IGNORE, so Bosch management mode keeps running.
     */
    void setTrackingEnabled(boolean enabled) {
        if (enabled && state == DISABLED) {
            changeState(SLEEPING);
        } else if (!enabled && state != BOSCH_IGNORE) {
            changeState(DISABLED);
        }
    }

    /**
     * Each location is tagged with the phone tracker plus either the active tracker or, if none is
     * connected, the motion tracker. The locations are passed to TrackingCore one by one and then
     * inserted as one batch.
     */
    private void saveLocations(Location[] locations) {
        final ArrayList<TimePoint> timePoints = new ArrayList<>(locations.length);
        for (Location loc : locations) {
            final TimePoint tp = new TimePoint(loc);
            tp.addTrackerUuid(settings.getPhoneTrackerId());
            if (activeTrackerId != null)
                tp.addTrackerUuid(activeTrackerId);
            else if (motionTrackerId != null)
                tp.addTrackerUuid(motionTrackerId);

            timePoints.add(tp);
            trackingManager.onLocation(loc);
        }
        database.timePointDao().insertAll(timePoints);
    }

    private void removeHelper(Class<? extends EventDispatcher> class1) {
        EventDispatcher h = findHelper(class1);
        if (h != null) {
            h.destroy();
            helpers.remove(h);
        }
    }

    /**
     * Turning Bosch off leaves BOSCH_IGNORE only when no Bosch helper is present or it is
     * disconnected; otherwise the state stays.
     */
    void setBoschEnabled(boolean enable) {
        if (enable && state == DISABLED) {
            changeState(BOSCH_IGNORE);
        } else if (!enable && state == BOSCH_IGNORE) {
            BoschHelper bosch = findHelper(BoschHelper.class);
            if (bosch == null || !bosch.isConnected()) {
                changeState(DISABLED);
            }
        }
    }

    /**
     * Only the first event of the point's set is examined, and all others are ignored.
     */
    @Override
    public void onTimePoint(TimePoint timePoint) {
        Logger.info(tag, stateNames[state] + "; " + timePoint.getEvents().toString() + ": " + timePoint.getDateTime().toString() + "; " + timePoint.getAdditionalData());
        int oldState = state;
        int newState = state;

        final Set<String> events = timePoint.getEvents();
        String event = null;
        if (!events.isEmpty())
            event = events.iterator().next();

        if (event != null) {
            switch (event) {
                case "phone_motion_start":
                    if (state == SLEEPING) {
                        newState = CALIBRATION;
                    } else if (state == CALIBRATION) {
                        newState = TRACKING;
                    }
                    break;

                case "phone_disconnect":
                    // Clears the active tracker and then falls through into the Bluetooth
                    // disconnect handling.
                    activeTrackerId = null;

                case "bt_device_disconnected":
                    // Disconnect sleeps from TRACKING or IGNORE only when no tracker or API
                    // remains. If the movement helper still reports motion (state not 0), settings
                    // are reapplied instead, since the source of settings may have changed.
                    // Without a movement helper the service sleeps anyway.
                    if ((state == TRACKING || state == IGNORE) && activeTrackerId == null && !apiActive) {
                        final MovementHelper movementHelper = findHelper(MovementHelper.class);
                        if (movementHelper != null) {
                            if (movementHelper.getState() != 0) {
                                Logger.info(tag, "Not changing state - still in motion");
                                applySettings();
                                break;
                            }
                        } else {
                            Logger.warn(tag, "Movement helper null");
                        }
                        newState = SLEEPING;
                    }
                    break;

                case "phone_motion_stop":
                    if ((state == TRACKING || state == IGNORE)) {
                        BluetoothHelper btHelper = findHelper(BluetoothHelper.class);
                        // While a Bosch tracker, a connected Bluetooth device or the API is
                        // active, a motion stop is ignored and only a disconnect can end tracking.
                        if (activeTrackerId != null || (btHelper != null && btHelper.isConnected()) || apiActive) { // do not change state while a tracker is still connected
                            Logger.info(tag, "Not changing state - still connected. Bosch: " + (activeTrackerId != null) + "; API: " + apiActive + "; BT: " + (btHelper != null && btHelper.isConnected()));
                            break;
                        }
                        newState = SLEEPING;
                    }
                    break;

                case "phone_connect":
                    // The first tracker UUID on the connect point becomes the active tracker,
                    // which later points and locations are tagged with.
                    if (!timePoint.getTrackersUuid().isEmpty()) {
                        activeTrackerId = timePoint.getTrackersUuid().iterator().next();
                    }
                    if (state == SLEEPING || state == CALIBRATION || state == IGNORE) {
                        newState = TRACKING;
                    } else if (state == TRACKING) {
                        Logger.info(tag, "Not changing state - already in motion");
                        applySettings();
                    }
                    break;

                case "bt_device_connected":
                    if (state == SLEEPING || state == CALIBRATION) {
                        newState = TRACKING;
                    }
                    break;

                // These weak motion hints only wake SLEEPING into CALIBRATION; calibration then
                // waits for phone_motion_start or a connect to reach TRACKING.
                case "phone_geofence_enter":
                case "phone_geofence_exit":
                case "phone_network_state_changed":
                case "phone_activity_in_vehicle":
                    if (state == SLEEPING) {
                        newState = CALIBRATION;
                    }
                    break;
            }

            // A point is stored only if it arrives during CALIBRATION or TRACKING or causes a
            // transition. For example, a geofence exit in SLEEPING is published because it leads
            // to CALIBRATION, while the same event in IGNORE is dropped. Publishing comes before
            // changeState, so the point's tracker tags reflect the state before the transition.
            if (oldState == TRACKING || oldState == CALIBRATION || newState != oldState) {
                publishPoint(timePoint);
            }

            if (newState != oldState) {
                changeState(newState);
            }
        }
    }
}
