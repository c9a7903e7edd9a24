/*
 * Immutable value holders for one vehicle sync payload. Each nested class takes every field in its
 * constructor, keeps it in a final field and returns it unchanged from the matching accessor, with
 * no checks, defaults, copies or computed values. The types form a tree: SyncVehicle points to
 * SyncLocation, Driver, SyncTrip and Place, and SyncTrip points to its own Driver, EndLocation and
 * Place. Addresses are reached only through Fragments. There is no static state, and inner objects
 * must be built before the outer constructors that take them. No class overrides equals or
 * hashCode, so two holders with equal values still compare unequal.
 */
package com.obromex.roll;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class VehicleSyncResponse {


    public static class Address {
    }

    public static class Detail {
        private final String getId;
        private final String getName;

        public Detail(String getId, String getName) {
            this.getId = getId;
            this.getName = getName;
        }

        public String getId() {
            return getId;
        }

        public String getName() {
            return getName;
        }
    }

    /**
     * Holds names twice, once inside profile and once in its own firstName and lastName. The
     * constructor neither links nor compares them, so a Driver can carry a profile whose names
     * differ from its own, and a reader has to choose one source.
     */
    public static class Driver {
        private final VehicleSyncResponse.Profile profile;
        private final String id;
        private final String firstName;
        private final String lastName;

        /**
         * The three String parameters share a type, so passing lastName before firstName compiles
         * and silently stores the names reversed.
         */
        public Driver(VehicleSyncResponse.Profile profile, String id, String firstName, String lastName) {
            this.profile = profile;
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public VehicleSyncResponse.Profile profile() {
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

    /**
     * Both coordinates are boxed Double and may be null, so unboxing, as in double lat =
     * end.latitude(), throws NullPointerException when a value is absent. No range is checked, so
     * a latitude of 200.0 is stored as given.
     */
    public static class EndLocation {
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

    /**
     * The address sits three steps deep, through getLocation(), then getFragments(), then
     * getAddress(). Nothing here rejects null, so each step can yield null and callers must check
     * at every level.
     */
    public static class Event {
        private final String getId;
        private final VehicleSyncResponse.SyncAddress getLocation;

        public Event(String getId, VehicleSyncResponse.SyncAddress getLocation) {
            this.getId = getId;
            this.getLocation = getLocation;
        }

        public String getId() {
            return getId;
        }

        public VehicleSyncResponse.SyncAddress getLocation() {
            return getLocation;
        }
    }

    /**
     * Keeps the given Address2 reference without copying it, so any later change to that object
     * made elsewhere shows through getAddress().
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

    public static class Place {
        private final String id;
        private final String name;

        public Place(String id, String name) {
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

    /**
     * The count is a boxed Integer, so null (no value) is distinct from 0. No lower bound is
     * enforced, so a negative count is kept unchanged.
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
     * Reading the count takes summary.getStats().getCount(), and either call can return null.
     */
    public static class Summary {
        private final String getId;
        private final String getName;
        private final VehicleSyncResponse.Stats getStats;

        public Summary(String getId, String getName, VehicleSyncResponse.Stats getStats) {
            this.getId = getId;
            this.getName = getName;
            this.getStats = getStats;
        }

        public String getId() {
            return getId;
        }

        public String getName() {
            return getName;
        }

        public VehicleSyncResponse.Stats getStats() {
            return getStats;
        }
    }

    /**
     * Holds the same single Fragments reference as SyncLocation but is a separate type, so one
     * cannot be passed where the other is expected.
     */
    public static class SyncAddress {
        private final VehicleSyncResponse.Fragments getFragments;

        public SyncAddress(VehicleSyncResponse.Fragments getFragments) {
            this.getFragments = getFragments;
        }

        public VehicleSyncResponse.Fragments getFragments() {
            return getFragments;
        }
    }

    /**
     * Has the same three strings as SyncUser but is a distinct type. Data moves between the two
     * only by building a new object field by field.
     */
    public static class SyncDriver {
        private final String getId;
        private final String getFirstName;
        private final String getLastName;

        public SyncDriver(String getId, String getFirstName, String getLastName) {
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

    public static class SyncLocation {
        private final VehicleSyncResponse.Fragments getFragments;

        public SyncLocation(VehicleSyncResponse.Fragments getFragments) {
            this.getFragments = getFragments;
        }

        public VehicleSyncResponse.Fragments getFragments() {
            return getFragments;
        }
    }

    /**
     * Takes its own Driver and Place arguments. Nothing ties them to the driver and place of the
     * SyncVehicle that holds this trip, so the two can differ.
     */
    public static class SyncTrip {
        private final VehicleSyncResponse.Driver driver;
        private final VehicleSyncResponse.EndLocation endLocation;
        private final VehicleSyncResponse.Place place;

        public SyncTrip(VehicleSyncResponse.Driver driver, VehicleSyncResponse.EndLocation endLocation, VehicleSyncResponse.Place place) {
            this.driver = driver;
            this.endLocation = endLocation;
            this.place = place;
        }

        public VehicleSyncResponse.Driver driver() {
            return driver;
        }

        public VehicleSyncResponse.EndLocation endLocation() {
            return endLocation;
        }

        public VehicleSyncResponse.Place place() {
            return place;
        }
    }

    public static class SyncUser {
        private final String getId;
        private final String getFirstName;
        private final String getLastName;

        public SyncUser(String getId, String getFirstName, String getLastName) {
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

    /**
     * status, location, driver, lastTrip and place are stored as given and may each be null.
     * Readers must check them before following them.
     */
    public static class SyncVehicle {
        private final String id;
        private final String name;
        private final String make;
        private final String model;
        private final Integer year;
        private final String plate;
        private final com.obromex.roll.type.VehicleEventType status;
        private final VehicleSyncResponse.SyncLocation location;
        private final VehicleSyncResponse.Driver driver;
        private final VehicleSyncResponse.SyncTrip lastTrip;
        private final VehicleSyncResponse.Place place;

        /**
         * Takes eleven arguments by position. id, name, make and model are consecutive Strings,
         * and plate follows year, so passing model before make compiles and stores each value in
         * the other field.
         */
        public SyncVehicle(String id, String name, String make, String model, Integer year, String plate, com.obromex.roll.type.VehicleEventType status, VehicleSyncResponse.SyncLocation location, VehicleSyncResponse.Driver driver, VehicleSyncResponse.SyncTrip lastTrip, VehicleSyncResponse.Place place) {
            this.id = id;
            this.name = name;
            this.make = make;
            this.model = model;
            this.year = year;
            this.plate = plate;
            this.status = status;
            this.location = location;
            this.driver = driver;
            this.lastTrip = lastTrip;
            this.place = place;
        }

        public String id() {
            return id;
        }

        public String name() {
            return name;
        }

        public String make() {
            return make;
        }

        public String model() {
            return model;
        }

        public Integer year() {
            return year;
        }

        public String plate() {
            return plate;
        }

        public com.obromex.roll.type.VehicleEventType status() {
            return status;
        }

        public VehicleSyncResponse.SyncLocation location() {
            return location;
        }

        public VehicleSyncResponse.Driver driver() {
            return driver;
        }

        public VehicleSyncResponse.SyncTrip lastTrip() {
            return lastTrip;
        }

        public VehicleSyncResponse.Place place() {
            return place;
        }
    }
}
