package com.obromex.roll.utils;

import b.h.a.g_2;

import com.obromex.roll.content.UserPermissions;
import com.obromex.roll.type.UserRole;

/**
 * Static accessors over fixed string keys. Values are stored under the strings, not the constant
 * names. For example, DRIVER_ID_ENABLED uses "driverID", and FIRMWARE_UPDATE_REQUIRED_COOUNT uses
 * a correctly spelled string. Renaming a constant leaves its key unchanged, but editing a string
 * value changes which key is read and written.
 */
public final class AppPreferences {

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
    /**
     * The stored key is "dialog_millis", not the constant's name.
     */
    public static final String PENDING_DIALOG_MILLIS = "dialog_millis";
    public static final String LAST_SETTINGS_CHECK = "last_settings_check";
    public static final String GROUP_BANNER = "group_banner";
    public static final String WELCOME_SCREENS = "welcome_screens";
    public static final String LANDSCAPE_DIALOG_YOUR_FLEET = "landscape_dialog_your_fleet";
    public static final String USER_ID = "user_id";
    public static final String CAMERA_ENABLED = "camera_enabled";
    public static final String CAMERA_CONFIGURED = "camera_configured";
    public static final String AGENT_ATTACHED = "agent_attached";

    private AppPreferences() {
    }

    public static void setShowLandscapeDialog(boolean flag) {
        g_2.h(LANDSCAPE_DIALOG_YOUR_FLEET, flag);
    }

    /**
     * The second argument to g_2.f varies by key: true for the landscape dialog, welcome screens,
     * group banner, bluetooth reminder allowed, app tracking and all permission flags; false for
     * bluetooth reminder shown, driver ID, AS enabled and AS device. Longs and counts pass 0.
     */
    public static boolean shouldShowLandscapeDialog() {
        return g_2.f(LANDSCAPE_DIALOG_YOUR_FLEET, true);
    }

    public static void setShowWelcomeScreens(boolean show) {
        g_2.h(WELCOME_SCREENS, show);
    }

    public static boolean shouldShowWelcomeScreens() {
        return g_2.f(WELCOME_SCREENS, true);
    }

    public static void setGroupBannerShown(boolean groupBannerShown) {
        g_2.h(GROUP_BANNER, groupBannerShown);
    }

    public static boolean isGroupBannerShown() {
        return g_2.f(GROUP_BANNER, true);
    }

    public static void setVehicleBluetoothReminderShown(boolean shown) {
        g_2.h(SHOW_VEHICLE_BT_REMINDER, shown);
    }

    public static boolean isVehicleBluetoothReminderShown() {
        return g_2.f(SHOW_VEHICLE_BT_REMINDER, false);
    }

    public static void setVehicleBluetoothReminderAllowed(boolean allowed) {
        g_2.h(VEHICLE_BT_REMINDER_ALLOWED, allowed);
    }

    public static boolean isVehicleBluetoothReminderAllowed() {
        return g_2.f(VEHICLE_BT_REMINDER_ALLOWED, true);
    }

    public static void setVehicleBluetoothReminderMillis(long millis) {
        g_2.h(VEHICLE_BT_REMINDER_MILLIS, millis);
    }

    public static long getVehicleBluetoothReminderMillis() {
        return g_2.f(VEHICLE_BT_REMINDER_MILLIS, 0L);
    }

    public static void setDriverIdEnabled(boolean driverIdEnabled) {
        g_2.h(DRIVER_ID_ENABLED, driverIdEnabled);
    }

    public static boolean isDriverIdEnabled() {
        return g_2.f(DRIVER_ID_ENABLED, false);
    }

    public static void setTripChanges(int tripChanges) {
        g_2.h(TRIP_CHANGES, tripChanges);
    }

    public static int getTripChanges() {
        return g_2.f(TRIP_CHANGES, 0);
    }

    public static void setDialogMillis(final long millis) {
        g_2.h(PENDING_DIALOG_MILLIS, millis);
    }

    public static long getDialogMillis() {
        return g_2.f(PENDING_DIALOG_MILLIS, 0L);
    }

    public static void setPushId(final String pushId) {
        g_2.h(PUSH_ID, pushId);
    }

    public static String getPushId() {
        return g_2.e(PUSH_ID);
    }

    public static void setDriverId(final String driverId) {
        g_2.h(DRIVER_ID, driverId);
    }

    public static String getDriverId() {
        return g_2.e(DRIVER_ID);
    }

    public static void setDriverName(final String driverId) {
        g_2.h(DRIVER_NAME, driverId);
    }

    public static String getDriverName() {
        return g_2.e(DRIVER_NAME);
    }

    /**
     * Roles are stored as ints: ADMIN and OWNER as 0, SUPERVISOR as 2, and any other role as 1. A
     * null role throws NullPointerException in the switch.
     */
    public static void setRole(final UserRole role) {
        switch (role) {
            case ADMIN:
            case OWNER:
                g_2.h(ROLE, 0);
                break;
            case SUPERVISOR:
                g_2.h(ROLE, 2);
                break;
            default:
                g_2.h(ROLE, 1);
                break;
        }

    }

    /**
     * Passes 0 with the key, the same int setRole writes for ADMIN and OWNER.
     */
    public static int getRole() {
        return g_2.f(ROLE, 0);
    }

    public static void setDefaultRegion(final String region) {
        g_2.h(DEFAULT_REGION, region);
    }

    public static String getDefaultRegion() {
        return g_2.e(DEFAULT_REGION);
    }

    public static void setYourFleetPage(int page) {
        g_2.h(YOUR_FLEET_PAGE, page);
    }

    public static int getYourFleetPage() {
        return g_2.f(YOUR_FLEET_PAGE, 0);
    }

    public static void setAlertsCount(int alertsCount) {
        g_2.h(ALERTS_COUNT, alertsCount);
    }

    public static int getAlertsCount() {
        return g_2.f(ALERTS_COUNT, 0);
    }

    public static void setFirmwareUpdateRequiredCount(int vehiclesFirmwareCount) {
        g_2.h(FIRMWARE_UPDATE_REQUIRED_COOUNT, vehiclesFirmwareCount);
    }

    public static int getFirmwareUpdateRequiredCount() {
        return g_2.f(FIRMWARE_UPDATE_REQUIRED_COOUNT, 0);
    }

    public static void setAppTracking(final boolean orientation) {
        g_2.h(APP_TRACKING, orientation);
    }

    public static boolean isAppTracking() {
        return g_2.f(APP_TRACKING, true);
    }

    public static void setAsEnabled(final boolean enabled) {
        g_2.h(AS_ENABLED, enabled);
    }

    public static boolean isAsEnabled() {
        return g_2.f(AS_ENABLED, false);
    }

    public static void setHasAsDevice(final boolean enabled) {
        g_2.h(HAS_AS_DEVICE, enabled);
    }

    public static boolean hasAsDevice() {
        return g_2.f(HAS_AS_DEVICE, false);
    }

    public static void clear() {
        g_2.d();
    }

    public static void setVehiclesIssueCount(int vehiclesIssueCount) {
        g_2.h(VEHICLES_ISSUE_COUNT, vehiclesIssueCount);
    }

    public static int getVehiclesIssueCount() {
        return g_2.f(VEHICLES_ISSUE_COUNT, 0);
    }

    public static boolean isBoundarySetup() {
        return g_2.f(BOUNDARY_SETUP, true);
    }

    public static boolean isManagementEnabled() {
        return g_2.f(MANAGEMENT_ENABLED, true);
    }

    public static boolean isLocationSetup() {
        return g_2.f(LOCATION_SETUP, true);
    }

    public static boolean isSendInvite() {
        return g_2.f(SEND_INVITE, true);
    }

    public static boolean isGroupSetup() {
        return g_2.f(GROUP_SETUP, true);
    }

    public static boolean isDeviceAssignment() {
        return g_2.f(DEVICE_ASSIGNMENT, true);
    }

    public static boolean isCameraAccessAllowed() {
        return g_2.f(CAMERA_ACCESS, true);
    }

    public static boolean isVideoAccessAllowed() {
        return g_2.f(VIDEO_ACCESS, true);
    }

    /**
     * Writes ten permission flags from one UserPermissions, which must be non-null.
     * SERVICE_RULE_ENABLED and TRACKING_ENABLED are written here but have no getter in this class.
     */
    public static void savePermissions(UserPermissions userPermissions) {
        g_2.h(BOUNDARY_SETUP, userPermissions.isBoundarySetup());
        g_2.h(DEVICE_ASSIGNMENT, userPermissions.isDeviceAssignment());
        g_2.h(GROUP_SETUP, userPermissions.isGroupSetup());
        g_2.h(SERVICE_RULE_ENABLED, userPermissions.isServiceRuleEnabled());
        g_2.h(LOCATION_SETUP, userPermissions.isLocationSetup());
        g_2.h(MANAGEMENT_ENABLED, userPermissions.isManagementEnabled());
        g_2.h(SEND_INVITE, userPermissions.isSendInvite());
        g_2.h(TRACKING_ENABLED, userPermissions.isTrackingEnabled());
        g_2.h(CAMERA_ACCESS, userPermissions.isCameraAccess());
        g_2.h(VIDEO_ACCESS, userPermissions.isVideoAccess());
    }

    public static long getLastSettingsCheck() {
        return g_2.f(LAST_SETTINGS_CHECK, 0L);
    }

    public static void setUserId(String userId) {
        g_2.h(USER_ID, userId);
    }

    public static void setCameraEnabled(boolean enabled) {
        g_2.h(CAMERA_ENABLED, enabled);
    }

    public static void setCameraConfigured(boolean configured) {
        g_2.h(CAMERA_CONFIGURED, configured);
    }

    public static void setAgentAttached(boolean attached) {
        g_2.h(AGENT_ATTACHED, attached);
    }
}
