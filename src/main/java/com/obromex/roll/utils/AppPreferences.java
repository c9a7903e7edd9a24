/*
 * Persists per-user app state in Hawk under fixed string keys: UI flags, counters, millisecond
 * timestamps, identifiers, a numeric role and permission flags copied from UserPermissions. Every
 * accessor is a static one-line put or get on the key it names, so writers and readers share data
 * only through Hawk storage. A getter sees whatever the last setter, savePermissions or clear left
 * behind. Getters that pass a default return it while their key is unset, while the String getters
 * pass none.
 */
package com.obromex.roll.utils;

import com.orhanobut.hawk.Hawk;

import com.obromex.roll.content.UserPermissions;
import com.obromex.roll.type.UserRole;

/**
 * Holds no state of its own; each value lives in Hawk under its key, so any code using Hawk with
 * the same key string reads and writes the same entry.
 */
public final class AppPreferences {

    /**
     * Hawk stores under these string values, not the constant names, so changing a value leaves
     * data saved under the old string unreachable and the getter falls back to its default. Each
     * key must also keep the one value type its getter reads: int for counts, page and role, long
     * for millis, boolean for flags and String for ids, name and region.
     */
    public static final String PUSH_ID = "push_id";
    public static final String DRIVER_ID = "driver_id";
    public static final String DRIVER_NAME = "driver_name";
    public static final String ROLE = "role";
    public static final String DEFAULT_REGION = "default_region";
    public static final String VEHICLES_ISSUE_COUNT = "vehicles_issue_count";
    public static final String FIRMWARE_UPDATE_REQUIRED_COOUNT = "firmware_update_required_count";
    public static final String TRIP_CHANGES = "trip_changes";
    public static final String ALERTS_COUNT = "alerts_count";
    public static final String YOUR_FLEET_PAGE = "your_fleet_page";
    public static final String BOUNDARY_SETUP = "boundary_setup";
    public static final String APP_TRACKING = "app_tracking";
    public static final String AS_ENABLED = "as_enabled";
    public static final String HAS_AS_DEVICE = "has_as_device";
    public static final String MANAGEMENT_ENABLED = "managementEnabled";
    public static final String LOCATION_SETUP = "locationSetup";
    public static final String SEND_INVITE = "sendInvite";
    public static final String GROUP_SETUP = "groupSetup";
    public static final String SERVICE_RULE_ENABLED = "serviceRuleEnabled";
    public static final String DEVICE_ASSIGNMENT = "deviceAssignment";
    public static final String DRIVER_ID_ENABLED = "driverID";
    public static final String TRACKING_ENABLED = "trackingEnabled";
    public static final String CAMERA_ACCESS = "cameraAccess";
    public static final String VIDEO_ACCESS = "videoAccess";
    public static final String SHOW_VEHICLE_BT_REMINDER = "show_vehicle_bluetooth_reminder";
    public static final String VEHICLE_BT_REMINDER_ALLOWED = "vehicle_bluetooth_reminder_allowed";
    public static final String VEHICLE_BT_REMINDER_MILLIS = "vehicle_bluetooth_reminder_millis";
    public static final String PENDING_DIALOG_MILLIS = "dialog_millis";
    public static final String LAST_SETTINGS_CHECK = "last_settings_check";
    public static final String GROUP_BANNER = "group_banner";
    public static final String WELCOME_SCREENS = "welcome_screens";
    public static final String LANDSCAPE_DIALOG_YOUR_FLEET = "landscape_dialog_your_fleet";
    public static final String USER_ID = "user_id";
    public static final String CAMERA_ENABLED = "camera_enabled";
    public static final String CAMERA_CONFIGURED = "camera_configured";
    public static final String AGENT_ATTACHED = "agent_attached";

    /**
     * Private so the class is used only through its static accessors.
     */
    private AppPreferences() {
    }

    public static void setShowLandscapeDialog(boolean flag) {
        Hawk.put(LANDSCAPE_DIALOG_YOUR_FLEET, flag);
    }

    /**
     * The second argument to Hawk.get varies by key: true for the landscape dialog, welcome screens,
     * group banner, bluetooth reminder allowed, app tracking and all permission flags; false for
     * bluetooth reminder shown, driver ID, AS enabled and AS device. Longs and counts pass 0.
     */
    public static boolean shouldShowLandscapeDialog() {
        return Hawk.get(LANDSCAPE_DIALOG_YOUR_FLEET, true);
    }

    public static void setShowWelcomeScreens(boolean show) {
        Hawk.put(WELCOME_SCREENS, show);
    }

    public static boolean shouldShowWelcomeScreens() {
        return Hawk.get(WELCOME_SCREENS, true);
    }

    public static void setGroupBannerShown(boolean groupBannerShown) {
        Hawk.put(GROUP_BANNER, groupBannerShown);
    }

    public static boolean isGroupBannerShown() {
        return Hawk.get(GROUP_BANNER, true);
    }

    public static void setVehicleBluetoothReminderShown(boolean shown) {
        Hawk.put(SHOW_VEHICLE_BT_REMINDER, shown);
    }

    public static boolean isVehicleBluetoothReminderShown() {
        return Hawk.get(SHOW_VEHICLE_BT_REMINDER, false);
    }

    public static void setVehicleBluetoothReminderAllowed(boolean allowed) {
        Hawk.put(VEHICLE_BT_REMINDER_ALLOWED, allowed);
    }

    public static boolean isVehicleBluetoothReminderAllowed() {
        return Hawk.get(VEHICLE_BT_REMINDER_ALLOWED, true);
    }

    public static void setVehicleBluetoothReminderMillis(long millis) {
        // The millis are boxed as a Long, which is the type the getter below expects back.
        Hawk.put(VEHICLE_BT_REMINDER_MILLIS, millis);
    }

    public static long getVehicleBluetoothReminderMillis() {
        // The default is 0L rather than 0 so the call is typed as Long, matching the Long the
        // setter stores; an int default would make Hawk.get expect an Integer instead.
        return Hawk.get(VEHICLE_BT_REMINDER_MILLIS, 0L);
    }

    public static void setDriverIdEnabled(boolean driverIdEnabled) {
        Hawk.put(DRIVER_ID_ENABLED, driverIdEnabled);
    }

    public static boolean isDriverIdEnabled() {
        return Hawk.get(DRIVER_ID_ENABLED, false);
    }

    /**
     * Replaces the stored count rather than adding to it, so a running total has to be read,
     * changed and written back by the caller.
     */
    public static void setTripChanges(int tripChanges) {
        Hawk.put(TRIP_CHANGES, tripChanges);
    }

    public static int getTripChanges() {
        return Hawk.get(TRIP_CHANGES, 0);
    }

    public static void setDialogMillis(final long millis) {
        Hawk.put(PENDING_DIALOG_MILLIS, millis);
    }

    public static long getDialogMillis() {
        return Hawk.get(PENDING_DIALOG_MILLIS, 0L);
    }

    public static void setPushId(final String pushId) {
        Hawk.put(PUSH_ID, pushId);
    }

    /**
     * No default is passed, so before setPushId has run, or after clear, the result is whatever
     * Hawk yields for a missing key, and callers must handle that case.
     */
    public static String getPushId() {
        return Hawk.get(PUSH_ID);
    }

    public static void setDriverId(final String driverId) {
        Hawk.put(DRIVER_ID, driverId);
    }

    public static String getDriverId() {
        return Hawk.get(DRIVER_ID);
    }

    public static void setDriverName(final String driverId) {
        Hawk.put(DRIVER_NAME, driverId);
    }

    public static String getDriverName() {
        return Hawk.get(DRIVER_NAME);
    }

    /**
     * ADMIN and OWNER are stored as 0, SUPERVISOR as 2 and every other role as 1. A null role
     * throws NullPointerException at the switch before anything is written.
     */
    public static void setRole(final UserRole role) {
        switch (role) {
            case ADMIN:
            case OWNER:
                Hawk.put(ROLE, 0);
                break;
            case SUPERVISOR:
                Hawk.put(ROLE, 2);
                break;
            default:
                Hawk.put(ROLE, 1);
                break;
        }

    }

    /**
     * The default of 0 means that before setRole runs, or after clear, the role reads the same as
     * ADMIN or OWNER. Callers compare the result against 0, 1 and 2, not against UserRole values.
     */
    public static int getRole() {
        return Hawk.get(ROLE, 0);
    }

    public static void setDefaultRegion(final String region) {
        Hawk.put(DEFAULT_REGION, region);
    }

    public static String getDefaultRegion() {
        return Hawk.get(DEFAULT_REGION);
    }

    /**
     * Stores a plain page index; the getter's default of 0 selects the first page when nothing has
     * been saved yet.
     */
    public static void setYourFleetPage(int page) {
        Hawk.put(YOUR_FLEET_PAGE, page);
    }

    public static int getYourFleetPage() {
        return Hawk.get(YOUR_FLEET_PAGE, 0);
    }

    public static void setAlertsCount(int alertsCount) {
        Hawk.put(ALERTS_COUNT, alertsCount);
    }

    public static int getAlertsCount() {
        return Hawk.get(ALERTS_COUNT, 0);
    }

    /**
     * Takes a count that overwrites the previous one; the getter reads 0 until a count is stored.
     */
    public static void setFirmwareUpdateRequiredCount(int vehiclesFirmwareCount) {
        Hawk.put(FIRMWARE_UPDATE_REQUIRED_COOUNT, vehiclesFirmwareCount);
    }

    public static int getFirmwareUpdateRequiredCount() {
        return Hawk.get(FIRMWARE_UPDATE_REQUIRED_COOUNT, 0);
    }

    public static void setAppTracking(final boolean orientation) {
        Hawk.put(APP_TRACKING, orientation);
    }

    /**
     * Reads as enabled until setAppTracking(false) is stored.
     */
    public static boolean isAppTracking() {
        return Hawk.get(APP_TRACKING, true);
    }

    public static void setAsEnabled(final boolean enabled) {
        Hawk.put(AS_ENABLED, enabled);
    }

    public static boolean isAsEnabled() {
        return Hawk.get(AS_ENABLED, false);
    }

    public static void setHasAsDevice(final boolean enabled) {
        Hawk.put(HAS_AS_DEVICE, enabled);
    }

    public static boolean hasAsDevice() {
        return Hawk.get(HAS_AS_DEVICE, false);
    }

    /**
     * Hawk.deleteAll removes every Hawk entry, including entries written outside this class.
     * Afterwards each getter here returns its default, the permission flags read as granted again,
     * and getRole reads 0.
     */
    public static void clear() {
        Hawk.deleteAll();
    }

    public static void setVehiclesIssueCount(int vehiclesIssueCount) {
        Hawk.put(VEHICLES_ISSUE_COUNT, vehiclesIssueCount);
    }

    public static int getVehiclesIssueCount() {
        return Hawk.get(VEHICLES_ISSUE_COUNT, 0);
    }

    /**
     * Together with the other permission getters below, this reads true until savePermissions has
     * stored a value, so a user with no saved permissions is treated as having each of them.
     */
    public static boolean isBoundarySetup() {
        return Hawk.get(BOUNDARY_SETUP, true);
    }

    public static boolean isManagementEnabled() {
        return Hawk.get(MANAGEMENT_ENABLED, true);
    }

    public static boolean isLocationSetup() {
        return Hawk.get(LOCATION_SETUP, true);
    }

    public static boolean isSendInvite() {
        return Hawk.get(SEND_INVITE, true);
    }

    public static boolean isGroupSetup() {
        return Hawk.get(GROUP_SETUP, true);
    }

    public static boolean isDeviceAssignment() {
        return Hawk.get(DEVICE_ASSIGNMENT, true);
    }

    public static boolean isCameraAccessAllowed() {
        return Hawk.get(CAMERA_ACCESS, true);
    }

    public static boolean isVideoAccessAllowed() {
        return Hawk.get(VIDEO_ACCESS, true);
    }

    /**
     * Overwrites every permission key on each call with the current flags of userPermissions,
     * which must be non-null because each flag is read from it. The is* permission getters read
     * these same keys back.
     */
    public static void savePermissions(UserPermissions userPermissions) {
        Hawk.put(BOUNDARY_SETUP, userPermissions.isBoundarySetup());
        Hawk.put(DEVICE_ASSIGNMENT, userPermissions.isDeviceAssignment());
        Hawk.put(GROUP_SETUP, userPermissions.isGroupSetup());
        Hawk.put(SERVICE_RULE_ENABLED, userPermissions.isServiceRuleEnabled());
        Hawk.put(LOCATION_SETUP, userPermissions.isLocationSetup());
        Hawk.put(MANAGEMENT_ENABLED, userPermissions.isManagementEnabled());
        Hawk.put(SEND_INVITE, userPermissions.isSendInvite());
        Hawk.put(TRACKING_ENABLED, userPermissions.isTrackingEnabled());
        Hawk.put(CAMERA_ACCESS, userPermissions.isCameraAccess());
        Hawk.put(VIDEO_ACCESS, userPermissions.isVideoAccess());
    }

    public static long getLastSettingsCheck() {
        return Hawk.get(LAST_SETTINGS_CHECK, 0L);
    }

    public static void setUserId(String userId) {
        Hawk.put(USER_ID, userId);
    }

    public static void setCameraEnabled(boolean enabled) {
        Hawk.put(CAMERA_ENABLED, enabled);
    }

    public static void setCameraConfigured(boolean configured) {
        Hawk.put(CAMERA_CONFIGURED, configured);
    }

    public static void setAgentAttached(boolean attached) {
        Hawk.put(AGENT_ATTACHED, attached);
    }
}
