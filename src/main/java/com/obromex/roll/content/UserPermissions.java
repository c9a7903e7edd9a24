/*
 * Holds ten permission flags that four factories build from different responses; is* getters read
 * them back and the object travels as a parcel. The factories copy response flags into fields
 * whose names differ from the response's names. The getters pair fields and response flags the way
 * fromSummary writes them, so isCameraAccess returns what fromSummary took from getCameraAccess.
 * Any flag a factory does not set stays false. Every factory reads its argument without a null
 * check, so a null argument throws.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.AccountQuery;
import com.obromex.roll.CurrentUserQuery;
import com.obromex.roll.RosterResponse;
import com.obromex.roll.UserProfileQuery;

public class UserPermissions implements Parcelable {
    /**
     * The field names follow the roster response; the getters below expose the fields under the
     * summary response's names.
     */
    private boolean canTrack;
    private boolean canAdmin;
    private boolean canViewReports;
    private boolean canEditVehicles;
    private boolean canManageDrivers;
    private boolean canViewMap;
    private boolean canSendMessages;
    private boolean canAccessSettings;
    private boolean canManageSubscription;
    private boolean canExport;

    public UserPermissions() {
    }

    /**
     * Reads the ten flags, one byte each, in writeToParcel's order.
     */
    protected UserPermissions(Parcel in) {
        canTrack = in.readByte() != 0;
        canAdmin = in.readByte() != 0;
        canViewReports = in.readByte() != 0;
        canEditVehicles = in.readByte() != 0;
        canManageDrivers = in.readByte() != 0;
        canViewMap = in.readByte() != 0;
        canSendMessages = in.readByte() != 0;
        canAccessSettings = in.readByte() != 0;
        canManageSubscription = in.readByte() != 0;
        canExport = in.readByte() != 0;
    }

    public static final Creator<UserPermissions> CREATOR = new Creator<UserPermissions>() {
        @Override
        public UserPermissions createFromParcel(Parcel in) {
            return new UserPermissions(in);
        }

        @Override
        public UserPermissions[] newArray(int size) {
            return new UserPermissions[size];
        }
    };

    public void setCanAdmin(boolean canAdmin) {
        this.canAdmin = canAdmin;
    }

    public void setCanExport(boolean canExport) {
        this.canExport = canExport;
    }

    /**
     * isCameraAccess and isVideoAccess read canManageSubscription and canExport. isTrackingEnabled
     * reads canAdmin, which fromSummary and fromLegacy set from vehicleDrive. isManagementEnabled
     * reads canViewReports, which is set from vehicleManagement.
     */
    public boolean isCameraAccess() {
        return canManageSubscription;
    }

    public boolean isVideoAccess() {
        return canExport;
    }

    public boolean isBoundarySetup() {
        return canTrack;
    }

    public boolean isDeviceAssignment() {
        return canEditVehicles;
    }

    public boolean isGroupSetup() {
        return canManageDrivers;
    }

    public boolean isLocationSetup() {
        return canViewMap;
    }

    public boolean isManagementEnabled() {
        return canViewReports;
    }

    public boolean isSendInvite() {
        return canSendMessages;
    }

    public boolean isServiceRuleEnabled() {
        return canAccessSettings;
    }

    public boolean isTrackingEnabled() {
        return canAdmin;
    }

    public void setCanTrack(boolean canTrack) {
        this.canTrack = canTrack;
    }

    public void setCanManageSubscription(boolean canManageSubscription) {
        this.canManageSubscription = canManageSubscription;
    }

    public void setCanEditVehicles(boolean canEditVehicles) {
        this.canEditVehicles = canEditVehicles;
    }

    public void setCanManageDrivers(boolean canManageDrivers) {
        this.canManageDrivers = canManageDrivers;
    }

    public void setCanViewMap(boolean canViewMap) {
        this.canViewMap = canViewMap;
    }

    public void setCanViewReports(boolean canViewReports) {
        this.canViewReports = canViewReports;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match UserPermissions(Parcel); swapping two lines here would swap those two
     * flags after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (canTrack ? 1 : 0));
        dest.writeByte((byte) (canAdmin ? 1 : 0));
        dest.writeByte((byte) (canViewReports ? 1 : 0));
        dest.writeByte((byte) (canEditVehicles ? 1 : 0));
        dest.writeByte((byte) (canManageDrivers ? 1 : 0));
        dest.writeByte((byte) (canViewMap ? 1 : 0));
        dest.writeByte((byte) (canSendMessages ? 1 : 0));
        dest.writeByte((byte) (canAccessSettings ? 1 : 0));
        dest.writeByte((byte) (canManageSubscription ? 1 : 0));
        dest.writeByte((byte) (canExport ? 1 : 0));
    }

    /**
     * A null camera or video access counts as false. The other eight flags are copied without a
     * null fallback.
     */
    public static UserPermissions fromSummary(CurrentUserQuery.Permissions permissions2) {
        UserPermissions permissions = new UserPermissions();
        permissions.setCanTrack(permissions2.isBoundarySetup());
        permissions.setCanEditVehicles(permissions2.isDeviceAssignment());
        permissions.setCanManageDrivers(permissions2.isGroupSetup());
        permissions.setCanViewMap(permissions2.isLocationSetup());
        permissions.setCanViewReports(permissions2.isVehicleManagement());
        permissions.setCanSendMessages(permissions2.isUserInvite());
        permissions.setCanAdmin(permissions2.isVehicleDrive());
        permissions.setCanAccessSettings(permissions2.isServiceRuleManagement());
        permissions.setCanManageSubscription(permissions2.getCameraAccess() != null ? permissions2.getCameraAccess() : false);
        permissions.setCanExport(permissions2.getVideoAccess() != null ? permissions2.getVideoAccess() : false);
        return permissions;
    }

    /**
     * Copies the roster permission set one to one. The last two flags are assigned directly, which
     * has the same effect as their setters.
     */
    public static UserPermissions fromProfile(RosterResponse.PermissionSet permissions2) {
        UserPermissions permissions = new UserPermissions();
        permissions.setCanTrack(permissions2.isCanTrack());
        permissions.setCanEditVehicles(permissions2.isCanEditVehicles());
        permissions.setCanManageDrivers(permissions2.isCanManageDrivers());
        permissions.setCanViewMap(permissions2.isCanViewMap());
        permissions.setCanViewReports(permissions2.isCanViewReports());
        permissions.setCanSendMessages(permissions2.isCanSendMessages());
        permissions.setCanAdmin(permissions2.isCanAdmin());
        permissions.setCanAccessSettings(permissions2.isCanAccessSettings());
        permissions.canManageSubscription = permissions2.isCanManageSubscription();
        permissions.canExport = permissions2.isCanExport();
        return permissions;
    }

    /**
     * Sets only canAdmin, from vehicleDrive, so for a user built from the account query
     * isTrackingEnabled is the only getter that can return true.
     */
    public static UserPermissions fromLegacy(AccountQuery.Permissions legacy) {
        UserPermissions permissions = new UserPermissions();
        permissions.setCanAdmin(legacy.isVehicleDrive());
        return permissions;
    }

    /**
     * Copies eight flags from the profile response. canManageSubscription and canExport stay
     * false, so isCameraAccess and isVideoAccess return false.
     */
    public static UserPermissions fromResponse(UserProfileQuery.Permissions permissions2) {
        UserPermissions permissions = new UserPermissions();
        permissions.setCanTrack(permissions2.isCanTrack());
        permissions.setCanEditVehicles(permissions2.isCanEditVehicles());
        permissions.setCanManageDrivers(permissions2.isCanManageDrivers());
        permissions.setCanViewMap(permissions2.isCanViewMap());
        permissions.setCanViewReports(permissions2.isCanViewReports());
        permissions.setCanSendMessages(permissions2.isCanSendMessages());
        permissions.setCanAdmin(permissions2.isCanAdmin());
        permissions.setCanAccessSettings(permissions2.isCanAccessSettings());
        return permissions;
    }

    public void setCanSendMessages(boolean canSendMessages) {
        this.canSendMessages = canSendMessages;
    }

    public void setCanAccessSettings(boolean canAccessSettings) {
        this.canAccessSettings = canAccessSettings;
    }

}
