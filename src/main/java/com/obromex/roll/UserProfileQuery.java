/*
 * Plain data classes for a user profile, with no query document, reader or writer of their own.
 * Profile is the top: it holds Contacts, Permissions, Assignments and a list of RoleEntry.
 * Assignments holds one AssignmentSummary, which holds a list of AssignedVehicle and a count.
 * Every field is final and set once by its constructor, and each getter returns it as stored.
 * Nothing is copied, checked or defaulted, so any value, lists included, may be null.
 */
package com.obromex.roll;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class UserProfileQuery {


    /**
     * Has no fields, so a list of these carries only its length and element order.
     */
    public static class AssignedVehicle {
    }

    public static class AssignmentSummary {
        private final List<UserProfileQuery.AssignedVehicle> getVehicles;
        /**
         * Stored separately from the vehicle list and never derived from it, so it need not equal
         * that list's size.
         */
        private final Integer getCount;

        /**
         * Both arguments are kept as given. The list is not copied, so later changes by its
         * builder show through getVehicles().
         */
        public AssignmentSummary(List<UserProfileQuery.AssignedVehicle> getVehicles, Integer getCount) {
            this.getVehicles = getVehicles;
            this.getCount = getCount;
        }

        public List<UserProfileQuery.AssignedVehicle> getVehicles() {
            return getVehicles;
        }

        public Integer getCount() {
            return getCount;
        }
    }

    public static class Assignments {
        private final UserProfileQuery.AssignmentSummary getSummary;

        public Assignments(UserProfileQuery.AssignmentSummary getSummary) {
            this.getSummary = getSummary;
        }

        public UserProfileQuery.AssignmentSummary getSummary() {
            return getSummary;
        }
    }

    public static class Contacts {
        /**
         * Each contact pairs a primary and a fallback value. Choosing between them is left to
         * callers, and any of the four may be null.
         */
        private final String getMobileNumber;
        private final String getFallbackMobile;
        private final String getEmail;
        private final String getFallbackEmail;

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

    public static class Permissions {
        /**
         * Boxed Booleans, so each flag can be null as well as true or false. Unboxing a null flag
         * throws NullPointerException.
         */
        private final Boolean isCanTrack;
        private final Boolean isCanEditVehicles;
        private final Boolean isCanManageDrivers;
        private final Boolean isCanViewMap;
        private final Boolean isCanViewReports;
        private final Boolean isCanSendMessages;
        private final Boolean isCanAdmin;
        private final Boolean isCanAccessSettings;

        /**
         * Eight positional arguments of the same type. Swapping two of them still compiles and
         * silently stores the wrong flag, so keep calls in this exact order.
         */
        public Permissions(Boolean isCanTrack, Boolean isCanEditVehicles, Boolean isCanManageDrivers, Boolean isCanViewMap, Boolean isCanViewReports, Boolean isCanSendMessages, Boolean isCanAdmin, Boolean isCanAccessSettings) {
            this.isCanTrack = isCanTrack;
            this.isCanEditVehicles = isCanEditVehicles;
            this.isCanManageDrivers = isCanManageDrivers;
            this.isCanViewMap = isCanViewMap;
            this.isCanViewReports = isCanViewReports;
            this.isCanSendMessages = isCanSendMessages;
            this.isCanAdmin = isCanAdmin;
            this.isCanAccessSettings = isCanAccessSettings;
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
    }

    public static class Profile {
        private final String getId;
        private final String getFirstName;
        private final String getLastName;
        private final UserProfileQuery.Contacts getContacts;
        private final UserProfileQuery.Permissions getPermissions;
        /**
         * Boxed, so an unknown active state is null rather than false.
         */
        private final Boolean isActive;
        private final String getGroupId;
        private final UserProfileQuery.Assignments getAssignments;
        /**
         * Stored as passed. The list is neither copied nor wrapped, so changes made by whoever
         * built it show through getRoles().
         */
        private final List<UserProfileQuery.RoleEntry> getRoles;
        /**
         * Separate from getFirstName and getLastName, even though both pairs hold names. The
         * constructor takes each independently, so firstName() and getFirstName() may return
         * different values.
         */
        private final String firstName;
        private final String lastName;

        /**
         * Eleven arguments in field order. The first name pair sits at positions 2 and 3, and the
         * second pair at 10 and 11.
         */
        public Profile(String getId, String getFirstName, String getLastName, UserProfileQuery.Contacts getContacts, UserProfileQuery.Permissions getPermissions, Boolean isActive, String getGroupId, UserProfileQuery.Assignments getAssignments, List<UserProfileQuery.RoleEntry> getRoles, String firstName, String lastName) {
            this.getId = getId;
            this.getFirstName = getFirstName;
            this.getLastName = getLastName;
            this.getContacts = getContacts;
            this.getPermissions = getPermissions;
            this.isActive = isActive;
            this.getGroupId = getGroupId;
            this.getAssignments = getAssignments;
            this.getRoles = getRoles;
            this.firstName = firstName;
            this.lastName = lastName;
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

        public UserProfileQuery.Contacts getContacts() {
            return getContacts;
        }

        public UserProfileQuery.Permissions getPermissions() {
            return getPermissions;
        }

        public Boolean isActive() {
            return isActive;
        }

        public String getGroupId() {
            return getGroupId;
        }

        public UserProfileQuery.Assignments getAssignments() {
            return getAssignments;
        }

        public List<UserProfileQuery.RoleEntry> getRoles() {
            return getRoles;
        }

        public String firstName() {
            return firstName;
        }

        public String lastName() {
            return lastName;
        }
    }

    public static class RoleEntry {
        /**
         * Kept as given, null included. No default role is applied.
         */
        private final com.obromex.roll.type.UserRole getRole;

        public RoleEntry(com.obromex.roll.type.UserRole getRole) {
            this.getRole = getRole;
        }

        public com.obromex.roll.type.UserRole getRole() {
            return getRole;
        }
    }
}
