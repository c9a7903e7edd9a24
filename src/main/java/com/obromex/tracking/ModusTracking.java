package com.obromex.tracking;

import android.content.Context;

/**
 * The app's entry to trip tracking: set up once with the token and device settings suppliers,
 * then asked for the tracking state and told to enable, disable, manage the vehicle device and
 * update its firmware. Hands each call on to TrackingCore and the Bosch helper.
 */
public final class ModusTracking {

    private ModusTracking() {
    }

    public static void init(Context context, Token.TrackerTokenCallback tokenCallback,
                            Settings.DevicesSettingsCallback settingsCallback) {
        TrackingCore.getInstance().init(context, tokenCallback, settingsCallback);
    }

    public static Settings getSettings() {
        return TrackingCore.getInstance().getSettings();
    }

    /**
     * Log lines of at least the given android.util.Log level go to the listener.
     */
    public static void registerLogListener(int level, Logger.LogListener listener) {
        Logger.setListener(level, listener);
    }

    public static void setNotificationIcon(int largeIcon, int smallIcon, int color) {
        TrackingCore.getInstance().setNotificationIcons(largeIcon, smallIcon, color);
    }

    /**
     * 0 down (no service), 1 disabled, 2 sleeping, 3 calibration, 4 tracking, 5 ignore,
     * 6 management.
     */
    public static int getCurrentTrackingState() {
        return TrackingCore.getInstance().getServiceState();
    }

    public static boolean isInTrip() {
        return TrackingCore.getInstance().isActive();
    }

    public static void registerTrackingStateChangeListener(TrackingStateChangeListener listener) {
        TrackingCore.getInstance().setStateChangeListener(listener);
    }

    public static void unregisterTrackingStateChangeListener() {
        TrackingCore.getInstance().setStateChangeListener(null);
    }

    public static void unregisterTrackingCallback() {
        TrackingCore.getInstance().setTrackingCallback(null);
    }

    public static void enableTracking() {
        TrackingCore.getInstance().updateTrackingMode(true);
    }

    public static void disableTracking() {
        TrackingCore.getInstance().updateTrackingMode(false);
    }

    public static void startService() {
        TrackingCore.getInstance().startServiceWithPhoneInfo();
    }

    /**
     * Management mode keeps the vehicle device for discovery and firmware updates while tracking
     * is disabled.
     */
    public static void startManagement() {
        TrackingCore.getInstance().startTracking(true);
    }

    public static void stopManagement() {
        TrackingCore.getInstance().startTracking(false);
    }

    /**
     * Stops the service and forgets settings and stored points (on sign-out).
     */
    public static void uninstall() {
        TrackingCore.getInstance().shutdown();
    }

    public static BTDeviceDiscoverer getBTDeviceDiscoverer() {
        return TrackingCore.getInstance().getDeviceDiscoverer();
    }

    /**
     * The vehicle device's id while it is connected, else null.
     */
    public static String getConnectedBTDeviceId() {
        TrackingCore core = TrackingCore.getInstance();
        return core.isBoschDeviceConnected() ? core.getDeviceAddress() : null;
    }

    public static String getCurrentDeviceFirmwareVersion() {
        return TrackingCore.getInstance().getFirmwareVersion();
    }

    public static void startBoschFirmwareUpdate(String deviceId, String version, byte[] app, byte[] metadata) {
        // The discoverer is the Bosch helper, set up with the app's context.
        getBTDeviceDiscoverer();
        BoschHelper.getInstance().startFirmwareUpdate(deviceId, version, app, metadata);
    }

    public static boolean isFirmwareUpdateInProgress() {
        return BoschHelper.getInstance().isFirmwareUpdateInProgress();
    }

    public static String getUpdatingDeviceId() {
        return BoschHelper.getInstance().getUpdatingDeviceId();
    }

    public static void registerBoschFirmwareUpdateListener(BoschFirmwareUpdateListener listener) {
        TrackingCore.getInstance().setFirmwareUpdateListener(listener);
    }

    public static void unregisterBoschFirmwareUpdateListener() {
        TrackingCore.getInstance().setFirmwareUpdateListener(null);
    }

    public static void registerBoschLicenseErrorListener(BoschLicenseErrorListener listener) {
        TrackingCore.getInstance().setLicenseErrorListener(listener);
    }

    public static void unregisterBoschLicenseErrorListener() {
        TrackingCore.getInstance().setLicenseErrorListener(null);
    }

    public static void registerBoschUnsupportedFirmwareListener(BoschUnsupportedFirmwareListener listener) {
        TrackingCore.getInstance().setUnsupportedFirmwareListener(listener);
    }

    public static void unregisterBoschUnsupportedFirmwareListener() {
        TrackingCore.getInstance().setUnsupportedFirmwareListener(null);
    }

    public static void registerBoschTimeoutListener(BoschTimeoutListener listener) {
        TrackingCore.getInstance().setTimeoutListener(listener);
    }

    public static void unregisterBoschTimeoutListener() {
        TrackingCore.getInstance().setTimeoutListener(null);
    }
}
