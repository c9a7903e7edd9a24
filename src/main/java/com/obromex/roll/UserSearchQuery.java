/*
 * Holds one search result's id, first name and last name in two nested types, SearchMatch and
 * SearchUser, which have identical fields and accessors but are separate classes, so one cannot be
 * passed where the other is expected.
 */
package com.obromex.roll;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class UserSearchQuery {


    public static class SearchMatch {
        /**
         * The fields reuse the accessor names, get prefix included, and each accessor returns the
         * final field of the same name.
         */
        private final String getId;
        private final String getFirstName;
        private final String getLastName;

        /**
         * No argument is checked, so a null passed here comes back unchanged from the matching
         * accessor.
         */
        public SearchMatch(String getId, String getFirstName, String getLastName) {
            this.getId = getId;
            this.getFirstName = getFirstName;
            this.getLastName = getLastName;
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
    }

    public static class SearchUser {
        private final String getId;
        private final String getFirstName;
        private final String getLastName;

        public SearchUser(String getId, String getFirstName, String getLastName) {
            this.getId = getId;
            this.getFirstName = getFirstName;
            this.getLastName = getLastName;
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
    }
}
