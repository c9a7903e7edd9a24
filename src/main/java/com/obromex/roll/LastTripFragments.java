/*
 * Immutable holders for a last-trip response: LastTripSummary pairs a Driver with an EndLocation,
 * and Driver carries a Profile next to its own id and names. Each constructor copies its arguments
 * into final fields that the accessors return as is. Nothing is checked, so any value, including a
 * nested object, may be null.
 */
package com.obromex.roll;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class LastTripFragments {


    /**
     * Driver keeps first and last name both directly and inside profile. The two copies are set
     * separately and nothing keeps them equal, so a reader must choose one source.
     */
    public static class Driver {
        private final LastTripFragments.Profile profile;
        private final String id;
        private final String firstName;
        private final String lastName;

        public Driver(LastTripFragments.Profile profile, String id, String firstName, String lastName) {
            this.profile = profile;
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public LastTripFragments.Profile profile() {
            return profile;
        }

        public String id() {
            return id;
        }

        public String firstName() {
            return firstName;
        }

        public String lastName() {
            return lastName;
        }
    }

    public static class EndLocation {
        /**
         * Coordinates are boxed Doubles, so a missing latitude or longitude arrives as null.
         * Unboxing one without a check throws NullPointerException.
         */
        private final Double latitude;
        private final Double longitude;

        public EndLocation(Double latitude, Double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public Double latitude() {
            return latitude;
        }

        public Double longitude() {
            return longitude;
        }
    }

    public static class LastTripSummary {
        private final LastTripFragments.Driver driver;
        private final LastTripFragments.EndLocation endLocation;

        public LastTripSummary(LastTripFragments.Driver driver, LastTripFragments.EndLocation endLocation) {
            this.driver = driver;
            this.endLocation = endLocation;
        }

        public LastTripFragments.Driver driver() {
            return driver;
        }

        public LastTripFragments.EndLocation endLocation() {
            return endLocation;
        }
    }

    /**
     * Profile holds only names and no id, so Driver.id is the only identifier in these holders.
     */
    public static class Profile {
        private final String firstName;
        private final String lastName;

        public Profile(String firstName, String lastName) {
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public String firstName() {
            return firstName;
        }

        public String lastName() {
            return lastName;
        }
    }
}
