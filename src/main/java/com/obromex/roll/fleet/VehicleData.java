/*
 * Immutable holders for vehicle values read from a response: Basic pairs an id with a status,
 * Summary carries the full descriptive set plus a nested Stats, and Summary's status uses the same
 * VehicleEventType as Basic. Every field is final and set once by the constructor, which checks
 * nothing, so any value may be null, including the nested Stats. Accessors hand back the stored
 * references unchanged.
 */
package com.obromex.roll.fleet;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class VehicleData {


    public static class Basic {
        private final String id;
        private final com.obromex.roll.type.VehicleEventType status;

        public Basic(String id, com.obromex.roll.type.VehicleEventType status) {
            this.id = id;
            this.status = status;
        }

        public String id() {
            return id;
        }

        public com.obromex.roll.type.VehicleEventType status() {
            return status;
        }
    }

    public static class Stats {
        /**
         * Boxed, so a missing count stays null; a caller that unboxes it into an int gets a
         * NullPointerException in that case.
         */
        private final Integer getCount;

        public Stats(Integer getCount) {
            this.getCount = getCount;
        }

        public Integer getCount() {
            return getCount;
        }
    }

    public static class Summary {
        private final String id;
        private final String plate;
        private final com.obromex.roll.type.VehicleEventType status;
        private final String name;
        private final String model;
        private final String make;
        /**
         * Boxed like the count, so a missing year reads as null rather than 0.
         */
        private final Integer year;
        private final String serialNumber;
        /**
         * This is this class's own Stats type, not VehicleItem.Stats; the two have the same shape
         * but cannot be used in place of each other.
         */
        private final VehicleData.Stats getStats;

        public Summary(String id, String plate, com.obromex.roll.type.VehicleEventType status, String name, String model, String make, Integer year, String serialNumber, VehicleData.Stats getStats) {
            this.id = id;
            this.plate = plate;
            this.status = status;
            this.name = name;
            this.model = model;
            this.make = make;
            this.year = year;
            this.serialNumber = serialNumber;
            this.getStats = getStats;
        }

        public String id() {
            return id;
        }

        public String plate() {
            return plate;
        }

        public com.obromex.roll.type.VehicleEventType status() {
            return status;
        }

        public String name() {
            return name;
        }

        public String model() {
            return model;
        }

        public String make() {
            return make;
        }

        public Integer year() {
            return year;
        }

        public String serialNumber() {
            return serialNumber;
        }

        public VehicleData.Stats getStats() {
            return getStats;
        }
    }
}
