/*
 * Groups coordinate and address holders for fleet locations. The outer class has no members of its
 * own and only names its five nested types. Each nested holder keeps its values in final fields
 * named like its accessors (getLatitude and so on) and returns them unchanged.
 */
package com.obromex.roll.fleet;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class FleetLocation {


    /**
     * Has no fields or methods, so it carries nothing but its type.
     */
    public static class Address {
    }

    /**
     * Bare coordinates with no address; both are boxed Doubles that nothing here checks for null.
     */
    public static class Coordinates {
        private final Double getLatitude;
        private final Double getLongitude;

        public Coordinates(Double getLatitude, Double getLongitude) {
            this.getLatitude = getLatitude;
            this.getLongitude = getLongitude;
        }

        public Double getLatitude() {
            return getLatitude;
        }

        public Double getLongitude() {
            return getLongitude;
        }
    }

    /**
     * Has the same three members as Point: address fragments plus coordinates. The two are
     * distinct types and cannot be passed for each other.
     */
    public static class Details {
        private final FleetLocation.Fragments getFragments;
        private final Double getLatitude;
        private final Double getLongitude;

        public Details(FleetLocation.Fragments getFragments, Double getLatitude, Double getLongitude) {
            this.getFragments = getFragments;
            this.getLatitude = getLatitude;
            this.getLongitude = getLongitude;
        }

        public FleetLocation.Fragments getFragments() {
            return getFragments;
        }

        public Double getLatitude() {
            return getLatitude;
        }

        public Double getLongitude() {
            return getLongitude;
        }
    }

    /**
     * Holds an Address2 from the fleet package, not the empty Address above.
     */
    public static class Fragments {
        private final com.obromex.roll.fleet.Address2 getAddress;

        public Fragments(com.obromex.roll.fleet.Address2 getAddress) {
            this.getAddress = getAddress;
        }

        public com.obromex.roll.fleet.Address2 getAddress() {
            return getAddress;
        }
    }

    public static class Point {
        private final FleetLocation.Fragments getFragments;
        private final Double getLatitude;
        private final Double getLongitude;

        public Point(FleetLocation.Fragments getFragments, Double getLatitude, Double getLongitude) {
            this.getFragments = getFragments;
            this.getLatitude = getLatitude;
            this.getLongitude = getLongitude;
        }

        public FleetLocation.Fragments getFragments() {
            return getFragments;
        }

        public Double getLatitude() {
            return getLatitude;
        }

        public Double getLongitude() {
            return getLongitude;
        }
    }
}
