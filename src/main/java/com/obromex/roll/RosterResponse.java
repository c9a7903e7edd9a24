/*
 * Groups plain holders that together model one roster response. Data pairs a RosterUser with a
 * Summary, and the user branches out into contacts, permissions, management and tracking settings,
 * app status flags, an account and memberships. Each nested class only stores what its constructor
 * receives and returns it through accessors of the same name, with no validation, defaults or
 * copying, so nulls and list references pass straight through to callers. Flags and numbers use
 * the wrapper types Boolean and Integer, so each can also be null, and callers must handle that
 * apart from false or zero.
 */
package com.obromex.roll;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class RosterResponse {


    /**
     * Account record made of a title plus nested Address and ContactInfo blocks, any of which can
     * be null.
     */
    public static class Account {
        /**
         * Each field carries the get prefix of its accessor, so a field and its accessor share the
         * same name.
         */
        private final String getTitle;
        private final RosterResponse.Address getAddress;
        private final RosterResponse.ContactInfo getContactInfo;

        public Account(String getTitle, RosterResponse.Address getAddress, RosterResponse.ContactInfo getContactInfo) {
            this.getTitle = getTitle;
            this.getAddress = getAddress;
            this.getContactInfo = getContactInfo;
        }

        public String getTitle() {
            return getTitle;
        }

        public RosterResponse.Address getAddress() {
            return getAddress;
        }

        public RosterResponse.ContactInfo getContactInfo() {
            return getContactInfo;
        }
    }

    /**
     * The address is a single string; there is no separate part for street, city or postcode.
     */
    public static class Address {
        private final String getAddressLine;

        public Address(String getAddressLine) {
            this.getAddressLine = getAddressLine;
        }

        public String getAddressLine() {
            return getAddressLine;
        }
    }

    /**
     * Six status flags reached through RosterUser.getStatus(); each is a Boolean, so a missing
     * flag stays null instead of becoming false.
     */
    public static class AppFlags {
        private final Boolean getBackgroundRefresh;
        private final Boolean getBluetooth;
        private final Boolean getLocationServices;
        private final Boolean getPushNotifications;
        private final Boolean getWifi;
        private final Boolean getLowPowerMode;

        /**
         * All six parameters are Boolean, so swapping two of them compiles without error and
         * mislabels the flags; keep call sites in field order.
         */
        public AppFlags(Boolean getBackgroundRefresh, Boolean getBluetooth, Boolean getLocationServices, Boolean getPushNotifications, Boolean getWifi, Boolean getLowPowerMode) {
            this.getBackgroundRefresh = getBackgroundRefresh;
            this.getBluetooth = getBluetooth;
            this.getLocationServices = getLocationServices;
            this.getPushNotifications = getPushNotifications;
            this.getWifi = getWifi;
            this.getLowPowerMode = getLowPowerMode;
        }

        public Boolean getBackgroundRefresh() {
            return getBackgroundRefresh;
        }

        public Boolean getBluetooth() {
            return getBluetooth;
        }

        public Boolean getLocationServices() {
            return getLocationServices;
        }

        public Boolean getPushNotifications() {
            return getPushNotifications;
        }

        public Boolean getWifi() {
            return getWifi;
        }

        public Boolean getLowPowerMode() {
            return getLowPowerMode;
        }
    }

    /**
     * One contact number belonging to an Account, separate from the user's own Contacts block.
     */
    public static class ContactInfo {
        private final String getContactNumber;

        public ContactInfo(String getContactNumber) {
            this.getContactNumber = getContactNumber;
        }

        public String getContactNumber() {
            return getContactNumber;
        }
    }

    /**
     * A user's mobile number and email, each with a fallback; nothing here picks between primary
     * and fallback, so callers decide which to use when one is null.
     */
    public static class Contacts {
        private final String getMobileNumber;
        private final String getFallbackMobile;
        private final String getEmail;
        private final String getFallbackEmail;

        /**
         * Four String parameters in a fixed order (mobile, fallback mobile, email, fallback
         * email); a swap compiles and mixes the values up.
         */
        public Contacts(String getMobileNumber, String getFallbackMobile, String getEmail, String getFallbackEmail) {
            this.getMobileNumber = getMobileNumber;
            this.getFallbackMobile = getFallbackMobile;
            this.getEmail = getEmail;
            this.getFallbackEmail = getFallbackEmail;
        }

        public String getMobileNumber() {
            return getMobileNumber;
        }

        public String getFallbackMobile() {
            return getFallbackMobile;
        }

        public String getEmail() {
            return getEmail;
        }

        public String getFallbackEmail() {
            return getFallbackEmail;
        }
    }

    /**
     * Root of the tree: the user and the roster summary, either of which may be null.
     */
    public static class Data {
        private final RosterResponse.RosterUser getUser;
        private final RosterResponse.Summary getSummary;

        public Data(RosterResponse.RosterUser getUser, RosterResponse.Summary getSummary) {
            this.getUser = getUser;
            this.getSummary = getSummary;
        }

        public RosterResponse.RosterUser getUser() {
            return getUser;
        }

        public RosterResponse.Summary getSummary() {
            return getSummary;
        }
    }

    /**
     * Pairs a flag with the vehicle selection it applies to. It has the same shape as
     * TrackingSettings, but its accessors are named isEnabled() and getVehicleSelection() instead
     * of enabled() and vehicleSelection().
     */
    public static class ManagementResponse {
        private final Boolean isEnabled;
        private final RosterResponse.SelectionSummary getVehicleSelection;

        public ManagementResponse(Boolean isEnabled, RosterResponse.SelectionSummary getVehicleSelection) {
            this.isEnabled = isEnabled;
            this.getVehicleSelection = getVehicleSelection;
        }

        public Boolean isEnabled() {
            return isEnabled;
        }

        public RosterResponse.SelectionSummary getVehicleSelection() {
            return getVehicleSelection;
        }
    }

    /**
     * One membership entry that carries only a role; RosterUser holds a list of these.
     */
    public static class Membership {
        private final com.obromex.roll.type.UserRole getRole;

        public Membership(com.obromex.roll.type.UserRole getRole) {
            this.getRole = getRole;
        }

        public com.obromex.roll.type.UserRole getRole() {
            return getRole;
        }
    }

    /**
     * Ten permission flags, each a nullable Boolean; nothing here treats null as false, so every
     * check must decide that itself.
     */
    public static class PermissionSet {
        private final Boolean isCanTrack;
        private final Boolean isCanEditVehicles;
        private final Boolean isCanManageDrivers;
        private final Boolean isCanViewMap;
        private final Boolean isCanViewReports;
        private final Boolean isCanSendMessages;
        private final Boolean isCanAdmin;
        private final Boolean isCanAccessSettings;
        private final Boolean isCanManageSubscription;
        private final Boolean isCanExport;

        /**
         * All ten parameters are Boolean, so the compiler cannot catch a reordering; call sites
         * must follow the field order exactly.
         */
        public PermissionSet(Boolean isCanTrack, Boolean isCanEditVehicles, Boolean isCanManageDrivers, Boolean isCanViewMap, Boolean isCanViewReports, Boolean isCanSendMessages, Boolean isCanAdmin, Boolean isCanAccessSettings, Boolean isCanManageSubscription, Boolean isCanExport) {
            this.isCanTrack = isCanTrack;
            this.isCanEditVehicles = isCanEditVehicles;
            this.isCanManageDrivers = isCanManageDrivers;
            this.isCanViewMap = isCanViewMap;
            this.isCanViewReports = isCanViewReports;
            this.isCanSendMessages = isCanSendMessages;
            this.isCanAdmin = isCanAdmin;
            this.isCanAccessSettings = isCanAccessSettings;
            this.isCanManageSubscription = isCanManageSubscription;
            this.isCanExport = isCanExport;
        }

        public Boolean isCanTrack() {
            return isCanTrack;
        }

        public Boolean isCanEditVehicles() {
            return isCanEditVehicles;
        }

        public Boolean isCanManageDrivers() {
            return isCanManageDrivers;
        }

        public Boolean isCanViewMap() {
            return isCanViewMap;
        }

        public Boolean isCanViewReports() {
            return isCanViewReports;
        }

        public Boolean isCanSendMessages() {
            return isCanSendMessages;
        }

        public Boolean isCanAdmin() {
            return isCanAdmin;
        }

        public Boolean isCanAccessSettings() {
            return isCanAccessSettings;
        }

        public Boolean isCanManageSubscription() {
            return isCanManageSubscription;
        }

        public Boolean isCanExport() {
            return isCanExport;
        }
    }

    /**
     * A vehicle group, identified by id and name; unlike most holders here, its accessors drop the
     * get prefix.
     */
    public static class RosterGroup {
        private final String id;
        private final String name;

        public RosterGroup(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String id() {
            return id;
        }

        public String name() {
            return name;
        }
    }

    /**
     * Central record of the response: one user's identity, names and every nested settings block.
     */
    public static class RosterUser {
        private final String getId;
        private final String getFirstName;
        private final String getLastName;
        private final RosterResponse.Contacts getContacts;
        private final RosterResponse.PermissionSet getPermissions;
        private final RosterResponse.ManagementResponse getManagement;
        private final RosterResponse.TrackingSettings getTrackingSettings;
        /**
         * This slot holds the AppFlags block, which getStatus() returns; isActive is a separate
         * Boolean field.
         */
        private final RosterResponse.AppFlags getStatus;
        private final Boolean isActive;
        private final String getExternalId;
        private final RosterResponse.Account getAccount;
        /**
         * Holds the same list reference that was passed in and returns it unchanged, so any change
         * made to that list elsewhere shows up here.
         */
        private final List<RosterResponse.Membership> getMemberships;
        /**
         * Integer, not int, so a missing rank is null, and unboxing it without a check throws
         * NullPointerException.
         */
        private final Integer getRank;
        private final String getGroupId;

        /**
         * Fourteen positional parameters, several sharing a type (String and Boolean), so a mix-up
         * compiles; callers must keep to the field order.
         */
        public RosterUser(String getId, String getFirstName, String getLastName, RosterResponse.Contacts getContacts, RosterResponse.PermissionSet getPermissions, RosterResponse.ManagementResponse getManagement, RosterResponse.TrackingSettings getTrackingSettings, RosterResponse.AppFlags getStatus, Boolean isActive, String getExternalId, RosterResponse.Account getAccount, List<RosterResponse.Membership> getMemberships, Integer getRank, String getGroupId) {
            this.getId = getId;
            this.getFirstName = getFirstName;
            this.getLastName = getLastName;
            this.getContacts = getContacts;
            this.getPermissions = getPermissions;
            this.getManagement = getManagement;
            this.getTrackingSettings = getTrackingSettings;
            this.getStatus = getStatus;
            this.isActive = isActive;
            this.getExternalId = getExternalId;
            this.getAccount = getAccount;
            this.getMemberships = getMemberships;
            this.getRank = getRank;
            this.getGroupId = getGroupId;
        }

        public String getId() {
            return getId;
        }

        public String getFirstName() {
            return getFirstName;
        }

        public String getLastName() {
            return getLastName;
        }

        public RosterResponse.Contacts getContacts() {
            return getContacts;
        }

        public RosterResponse.PermissionSet getPermissions() {
            return getPermissions;
        }

        public RosterResponse.ManagementResponse getManagement() {
            return getManagement;
        }

        public RosterResponse.TrackingSettings getTrackingSettings() {
            return getTrackingSettings;
        }

        public RosterResponse.AppFlags getStatus() {
            return getStatus;
        }

        public Boolean isActive() {
            return isActive;
        }

        public String getExternalId() {
            return getExternalId;
        }

        public RosterResponse.Account getAccount() {
            return getAccount;
        }

        public List<RosterResponse.Membership> getMemberships() {
            return getMemberships;
        }

        public Integer getRank() {
            return getRank;
        }

        public String getGroupId() {
            return getGroupId;
        }
    }

    /**
     * Vehicle reference that holds only an id; SelectionSummary lists these.
     */
    public static class RosterVehicle {
        private final String id;

        public RosterVehicle(String id) {
            this.id = id;
        }

        public String id() {
            return id;
        }
    }

    /**
     * Like SelectionSummary, except that its vehicles list holds NotificationPlanQuery.Vehicle
     * items rather than RosterVehicle, so the two types cannot stand in for each other.
     */
    public static class SelectionRecord {
        private final com.obromex.roll.type.VehicleScope getType;
        private final List<RosterResponse.RosterGroup> getVehicleGroups;
        private final List<NotificationPlanQuery.Vehicle> getVehicles;

        public SelectionRecord(com.obromex.roll.type.VehicleScope getType, List<RosterResponse.RosterGroup> getVehicleGroups, List<NotificationPlanQuery.Vehicle> getVehicles) {
            this.getType = getType;
            this.getVehicleGroups = getVehicleGroups;
            this.getVehicles = getVehicles;
        }

        public com.obromex.roll.type.VehicleScope getType() {
            return getType;
        }

        public List<RosterResponse.RosterGroup> getVehicleGroups() {
            return getVehicleGroups;
        }

        public List<NotificationPlanQuery.Vehicle> getVehicles() {
            return getVehicles;
        }
    }

    /**
     * A scope type plus the groups and vehicles it covers; both lists are stored as given, so
     * either may be null or empty on its own. ManagementResponse and TrackingSettings both hold
     * one.
     */
    public static class SelectionSummary {
        private final com.obromex.roll.type.VehicleScope getType;
        private final List<RosterResponse.RosterGroup> getVehicleGroups;
        private final List<RosterResponse.RosterVehicle> getVehicles;

        public SelectionSummary(com.obromex.roll.type.VehicleScope getType, List<RosterResponse.RosterGroup> getVehicleGroups, List<RosterResponse.RosterVehicle> getVehicles) {
            this.getType = getType;
            this.getVehicleGroups = getVehicleGroups;
            this.getVehicles = getVehicles;
        }

        public com.obromex.roll.type.VehicleScope getType() {
            return getType;
        }

        public List<RosterResponse.RosterGroup> getVehicleGroups() {
            return getVehicleGroups;
        }

        public List<RosterResponse.RosterVehicle> getVehicles() {
            return getVehicles;
        }
    }

    /**
     * A single count; it is an Integer, so it may be null.
     */
    public static class Stats {
        private final Integer getCount;

        public Stats(Integer getCount) {
            this.getCount = getCount;
        }

        public Integer getCount() {
            return getCount;
        }
    }

    /**
     * Wraps Stats, so reaching the count takes Data.getSummary().getStats().getCount(), and any
     * step of that chain can return null.
     */
    public static class Summary {
        private final RosterResponse.Stats getStats;

        public Summary(RosterResponse.Stats getStats) {
            this.getStats = getStats;
        }

        public RosterResponse.Stats getStats() {
            return getStats;
        }
    }

    /**
     * Tracking flag with its vehicle selection; the accessors carry no get or is prefix.
     */
    public static class TrackingSettings {
        private final Boolean enabled;
        private final RosterResponse.SelectionSummary vehicleSelection;

        public TrackingSettings(Boolean enabled, RosterResponse.SelectionSummary vehicleSelection) {
            this.enabled = enabled;
            this.vehicleSelection = vehicleSelection;
        }

        public Boolean enabled() {
            return enabled;
        }

        public RosterResponse.SelectionSummary vehicleSelection() {
            return vehicleSelection;
        }
    }
}
