/*
 * Process-wide singleton that wires up settings, the packet dispatcher and the database, announces
 * the phone with a phone_info time point and starts TrackingService. Control requests go to the
 * service on the main thread once the service has registered through setTrackingService; until
 * then they start the service and retry after a delay. The class also implements the callback
 * interfaces and forwards what the service reports to the listeners the app registered. init must
 * run first, since many methods throw IllegalStateException while context is null, and Bosch
 * device queries go through the BoschHelper singleton.
 */
package com.obromex.tracking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obromex.tracking.data.Database;
import com.obromex.tracking.data.TimePoint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingCore implements TrackingCallback,
        SetupFailureListener, TrackingStateChangeListener {

    private static final String TAG = "TrackingCore";
    private static final String INITIALIZE_SDK_MESSAGE = "Initialize TrackingCore with init() first.";

    /**
     * Application context; being non-null is what marks init as done and what the
     * IllegalStateException checks test.
     */
    private Context context;
    private Settings settings;
    private TrackingService trackingService;
    /**
     * Set when startServiceWithPhoneInfo begins and cleared by setTrackingService or resetService;
     * while true, no second phone_info or service start is issued.
     */
    private boolean initializing;
    private TrackingCallback trackingCallback;
    private SetupFailureListener setupFailureListener;
    private TrackingStateChangeListener stateChangeListener;
    private NotificationHelper.NotificationResources notificationIcons;
    private BoschLicenseErrorListener licenseErrorListener;
    private BoschUnsupportedFirmwareListener unsupportedFirmwareListener;
    private BoschTimeoutListener timeoutListener;

    /**
     * Runs service calls on the main thread and schedules the delayed retries used while no
     * service is registered.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private TrackingCore() {}

    static TrackingCore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The JVM creates INSTANCE when this holder class is first loaded, on the first getInstance
     * call, and class initialization makes that happen once even across threads.
     */
    private static class InstanceHolder {
        private static final TrackingCore INSTANCE = new TrackingCore();
    }

    void init(Context context, Token.TrackerTokenCallback tokenCallback,
               Settings.DevicesSettingsCallback callback) {

        Logger.info(TAG, "Initialization. Modus Tracking SDK 3.2.7");

        // Only the first call has effect, so callbacks passed to later calls are ignored.
        if (this.context == null) {

            // Holding the application context keeps the singleton from retaining whatever
            // component passed its own context in.
            this.context = context.getApplicationContext();
            settings = new Settings(this.context);
            settings.setDevicesSettingsCallback(callback);

            // The dispatcher gets its database and token callback before startServiceWithPhoneInfo
            // below calls send on it.
            PacketDispatcher dispatcher = PacketDispatcher.getInstance();
            dispatcher.setDatabase(Database.getInstance(context));
            dispatcher.setTokenCallback(tokenCallback);

            //If phone tracker already created
            if (!TextUtils.isEmpty(settings.getPhoneTrackerId())) {
                startServiceWithPhoneInfo();
            }

        } else {
            Logger.warning(TAG, "ModusTracking already initialized.");
        }
    }

    void startServiceWithPhoneInfo() {
        if (context == null)
            throw new IllegalStateException(INITIALIZE_SDK_MESSAGE);


        // With a registered service or a start already pending, the call does nothing.
        if (trackingService == null && !initializing) {
            initializing = true;
            TimePoint timePoint = new TimePoint("phone_info");
            timePoint.addTrackerUuid(settings.getPhoneTrackerId());

            try {
                // Builds, for example,
                // {"application":{"name":…,"version":…,"env":…,"account":…},"module":{"phoneUUID":…,"version":"3.2.7","system":"Android
                // <release>","model":"<manufacturer> <model>"}} from Settings and Build values.
                JSONObject jsonData = new JSONObject();
                JSONObject applicationJson = new JSONObject();
                applicationJson.put("name", settings.getAppName());
                applicationJson.put("version", settings.getAppVersion());
                applicationJson.put("env", settings.getAppId());
                applicationJson.put("account", settings.getAccount());
                jsonData.put("application", applicationJson);

                JSONObject moduleJson = new JSONObject();
                moduleJson.put("phoneUUID", settings.getPhoneUuid());
                moduleJson.put("version", "3.2.7");
                moduleJson.put("system", "Android " + Build.VERSION.RELEASE);
                moduleJson.put("model", Build.MANUFACTURER + " " + Build.MODEL);
                jsonData.put("module", moduleJson);

                timePoint.setAdditionalData(jsonData.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // phone_info is handed to the dispatcher before the service start is requested.
            PacketDispatcher.getInstance().send(timePoint);
            Logger.info(TAG, "phone_info sent.");

            // From Android O on, a background start must use startForegroundService, and the
            // platform then expects the service to call startForeground shortly after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(createServiceIntent());
            } else {
                context.startService(createServiceIntent());
            }
        }
    }

    void stopService() {
        if (context == null)
            throw new IllegalStateException(INITIALIZE_SDK_MESSAGE);

        if (stateChangeListener != null) {
            // The listener gets state 0 through onStateChange on the main thread; onStateChange
            // checks the listener again when the post runs.
            new Handler(Looper.getMainLooper()).post(this::notifyStopped);
        }
        context.stopService(createServiceIntent());
    }

    /**
     * Order: stop the service, flush pending packets, clear settings, empty both tables off the
     * calling thread, then clear the service_preferences file.
     */
    void shutdown() {
        stopService();
        PacketDispatcher.getInstance().flush();

        settings.clear();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The executor is passed in so the task can shut it down itself when it ends.
        executor.submit(() -> clearDatabase(executor));

        SharedPreferences preferences = context
                .getSharedPreferences("service_preferences",
                        Context.MODE_PRIVATE);
        preferences.edit().clear().apply();
    }

    private void clearDatabase(ExecutorService executor) {
        Database database = Database.getInstance(context);
        database.geofenceDao().clear();
        database.timePointDao().clear();
        // Called after the work is done so the single worker thread can end.
        executor.shutdown();
    }

    void setNotificationIcons(int large, int small, int color) {
        notificationIcons = new NotificationHelper.NotificationResources(large, small, color);
        // A running service redraws its notification now; otherwise the new icons are read later
        // through getNotificationIcons.
        if (trackingService != null)
            trackingService.refreshNotification();
    }

    void setupBoschDevice(String serial, String code, byte[] id, byte[] key) {
        if (context == null)
            throw new IllegalStateException(INITIALIZE_SDK_MESSAGE);

        BoschHelper boschHelper = BoschHelper.getInstance();
        // BoschHelper gets the context before each use here, as it does in getDeviceDiscoverer and
        // setFirmwareUpdateListener.
        boschHelper.init(context);
        boschHelper.setupDevice(serial, code, id, key);
    }

    /**
     * Without a service this retries every 1200 ms until one registers, even while a start is
     * pending. Example: if the service registers at 1500 ms, the retry at 1200 ms schedules
     * another, and the one at 2400 ms posts doStartTracking.
     */
    void startTracking(boolean boschEnabled) {
        if (trackingService != null) {
            mainHandler.post(() -> doStartTracking(boschEnabled));
        } else {
            // Service not bound yet: start it if needed and retry later
            if (!initializing) {
                startServiceWithPhoneInfo();
            }
            mainHandler.postDelayed(() -> startTrackingDelayed(boschEnabled), 1200);
        }
    }

    private void doStartTracking(boolean boschEnabled) {
        // The flag goes to the service's setBoschEnabled.
        trackingService.setBoschEnabled(boschEnabled);
    }

    private void startTrackingDelayed(boolean boschEnabled) {
        startTracking(boschEnabled);
    }

    /**
     * Same retry scheme as startTracking, but with a 1000 ms delay, and the flag goes to
     * setTrackingEnabled.
     */
    void updateTrackingMode(boolean boschEnabled) {
        if (trackingService != null) {
            mainHandler.post(() -> applyTrackingMode(boschEnabled));
        } else {
            if (!initializing) {
                startServiceWithPhoneInfo();
            }
            mainHandler.postDelayed(() -> updateTrackingModeDelayed(boschEnabled), 1000);
        }
    }

    private void applyTrackingMode(boolean boschEnabled) {
        trackingService.setTrackingEnabled(boschEnabled);
    }

    private void updateTrackingModeDelayed(boolean boschEnabled) {
        updateTrackingMode(boschEnabled);
    }

    /**
     * Unlike startTracking, a request made while a start is already pending is dropped, with no
     * retry scheduled.
     */
    void resumeTracking() {

        if (trackingService != null) {
            mainHandler.post(this::doResumeTracking);
        } else if (!initializing) {
            startServiceWithPhoneInfo();
            mainHandler.postDelayed(this::resumeTracking, 1000);
        }
    }

    private void doResumeTracking() {
        // Resuming calls the service's restartCalibration.
        trackingService.restartCalibration();
    }

    void pauseTracking() {

        if (trackingService != null) {
            mainHandler.post(this::doPauseTracking);
        } else if (!initializing) {
            startServiceWithPhoneInfo();
            mainHandler.postDelayed(this::pauseTracking, 1000);
        }
    }

    private void doPauseTracking() {
        // Pausing calls the service's checkApiSettings.
        trackingService.checkApiSettings();
    }

    void startLocationUpdates() {

        if (trackingService != null) {
            mainHandler.post(this::doStartLocationUpdates);
        } else if (!initializing) {
            startServiceWithPhoneInfo();
            mainHandler.postDelayed(this::startLocationUpdates, 1000);
        }
    }

    private void doStartLocationUpdates() {
        // Starting location updates calls the service's onMotionStopped.
        trackingService.onMotionStopped();
    }

    /**
     * With no service registered this does nothing; it never starts the service or retries.
     */
    void stopLocationUpdates() {

        if (trackingService != null) {
            mainHandler.post(this::doStopLocationUpdates);
        }
    }

    private void doStopLocationUpdates() {
        // Stopping location updates calls the service's onSettingsChanged.
        trackingService.onSettingsChanged();
    }

    boolean isBoschDeviceConnected() {
        if (context == null)
            throw new IllegalStateException(INITIALIZE_SDK_MESSAGE);

        BoschHelper boschHelper = BoschHelper.getInstance();
        // With no configured device this returns false, and the getters below return null, without
        // asking BoschHelper for device state.
        if (boschHelper.isDeviceConfigured()) {
            return boschHelper.isConnected();
        }
        return false;
    }

    String getDeviceAddress() {
        if (context == null)
            throw new IllegalStateException(INITIALIZE_SDK_MESSAGE);

        BoschHelper boschHelper = BoschHelper.getInstance();
        if (boschHelper.isDeviceConfigured()) {
            return boschHelper.getDeviceAddress();
        }
        return null;
    }

    String getDeviceSerial() {
        if (context == null)
            throw new IllegalStateException(INITIALIZE_SDK_MESSAGE);

        BoschHelper boschHelper = BoschHelper.getInstance();
        if (boschHelper.isDeviceConfigured()) {
            return boschHelper.getDeviceSerial();
        }
        return null;
    }

    String getFirmwareVersion() {
        if (context == null)
            throw new IllegalStateException(INITIALIZE_SDK_MESSAGE);

        BoschHelper boschHelper = BoschHelper.getInstance();
        if (boschHelper.isDeviceConfigured()) {
            return boschHelper.getFirmwareVersion();
        }
        return null;
    }

    BTDeviceDiscoverer getDeviceDiscoverer() {
        if (context == null)
            throw new IllegalStateException(INITIALIZE_SDK_MESSAGE);

        final BoschHelper boschHelper = BoschHelper.getInstance();
        boschHelper.init(context);
        // The discoverer handed out is the BoschHelper singleton itself, initialized with the
        // context first.
        return boschHelper;
    }

    void setFirmwareUpdateListener(BoschFirmwareUpdateListener listener) {
        if (context == null)
            throw new IllegalStateException(INITIALIZE_SDK_MESSAGE);

        final BoschHelper boschHelper = BoschHelper.getInstance();
        boschHelper.init(context);
        boschHelper.setFirmwareUpdateListener(listener);
    }

    /**
     * Called with the running service; clearing initializing lets later requests go straight to it
     * instead of retrying.
     */
    void setTrackingService(TrackingService trackingService) {
        this.trackingService = trackingService;
        this.initializing = false;
    }

    /**
     * After this, the next control request starts the service again, and with it a new phone_info.
     */
    void resetService() {
        this.trackingService = null;
        this.initializing = false;
    }

    NotificationHelper.NotificationResources getNotificationIcons() {
        // Without setNotificationIcons, both icons default to the system ic_menu_view drawable on
        // gray, and that default is kept until replaced.
        if (notificationIcons == null)
            notificationIcons = new NotificationHelper.NotificationResources(
                    android.R.drawable.ic_menu_view,
                    android.R.drawable.ic_menu_view, Color.GRAY);
        return notificationIcons;
    }

    Settings getSettings() {
        return settings;
    }

    void setSetupFailureListener(SetupFailureListener setupFailureListener) {
        this.setupFailureListener = setupFailureListener;
    }

    void setTrackingCallback(TrackingCallback trackingCallback) {
        this.trackingCallback = trackingCallback;
    }

    void setStateChangeListener(TrackingStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    void setUnsupportedFirmwareListener(BoschUnsupportedFirmwareListener listener) {
        unsupportedFirmwareListener = listener;
    }

    BoschUnsupportedFirmwareListener getUnsupportedFirmwareListener() {
        return unsupportedFirmwareListener;
    }

    void notifyFirmwareUnsupported(String info) {
        if (unsupportedFirmwareListener != null) {
            unsupportedFirmwareListener.onFirmwareUnsupported(info);
        }
    }

    void setLicenseErrorListener(BoschLicenseErrorListener listener) {
        licenseErrorListener = listener;
    }

    void notifyLicenseError(String info) {
        if (licenseErrorListener != null) {
            licenseErrorListener.onLicenseError(info);
        }
    }

    void setTimeoutListener(BoschTimeoutListener listener) {
        timeoutListener = listener;
    }

    /**
     * The result tells the caller whether a listener received the timeout.
     */
    boolean notifyTimeout(String message) {
        if (timeoutListener != null) {
            timeoutListener.onTimeOutError(message);
            return true;
        }
        return false;
    }

    private Intent createServiceIntent() {
        return new Intent(context, TrackingService.class);
    }

    @Override
    public void onEvent(TimePoint timePoint) {
        // Events and locations are dropped when no app callback is set.
        if (trackingCallback != null) {
            trackingCallback.onEvent(timePoint);
        }
    }

    @Override
    public void onLocation(Location location) {
        if (trackingCallback != null) {
            trackingCallback.onLocation(location);
        }
    }

    /**
     * Returns 0 when no service is bound. Throws if called before init.
     */
    int getServiceState() {
        if (context == null)
            throw new IllegalStateException(INITIALIZE_SDK_MESSAGE);

        return trackingService != null ? trackingService.getState() : 0;
    }

    boolean isActive() {
        // With no service registered the state is 0, so this is false; before init it throws
        // through getServiceState.
        return getServiceState() == 4;
    }

    @Override
    public void onStateChange(int state) {
        if (stateChangeListener != null) {
            stateChangeListener.onStateChange(state);
        }
    }

    @Override
    public void onLocationSettingsNotMet(Exception e) {
        if (setupFailureListener != null) {
            setupFailureListener.onLocationSettingsNotMet(e);
        } else {
            // A missing listener is logged as a warning here but as an error for permission
            // failures below.
            Logger.warning(TAG, "Error listener null");
        }
    }

    @Override
    public void onPermissionNotGranted(String permission) {
        if (setupFailureListener != null) {
            setupFailureListener.onPermissionNotGranted(permission);
        } else {
            Logger.error(TAG, "Error listener null");
        }
    }

    private void notifyStopped() {
        // Reports 0, the same value getServiceState returns when no service is registered.
        onStateChange(0);
    }

}
