/*
 * Immutable value holders for a second vehicle and trip payload, built like the sync shapes. Each
 * nested class keeps its constructor arguments in final fields and returns them unchanged, with no
 * checks, copies or computed values. V2Trip is the widest node, joining start and end time, a
 * Route, start and end places and locations, a VehicleItem, a Driver, a V2Invitation and an Events
 * list of V2Event. Event, Position and Vehicle each point to a different coordinate holder.
 * Objects are built inside-out, and since no class overrides equals or hashCode, holders compare
 * by identity.
 */
package com.obromex.roll;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class VehicleV2Response {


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
     * Has the same fields as the Driver in VehicleSyncResponse but is a separate type, so moving
     * data across means a new object built field by field. Here too, the profile names and the
     * driver's own names are not kept in step.
     */
    public static class Driver {
        private final VehicleV2Response.Profile profile;
        private final String id;
        private final String firstName;
        private final String lastName;

        /**
         * Argument order is profile, id, firstName, lastName. The three Strings are
         * interchangeable to the compiler, so a swap goes unnoticed.
         */
        public Driver(VehicleV2Response.Profile profile, String id, String firstName, String lastName) {
            this.profile = profile;
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public VehicleV2Response.Profile profile() {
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
     * Boxed Double coordinates may be null, and unboxing a null throws NullPointerException. No
     * range is checked.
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
     * Has the same id and name pair as StartPlace but is a distinct type, so a trip's end place
     * cannot be passed where its start place is expected.
     */
    public static class EndPlace {
        private final String id;
        private final String name;

        public EndPlace(String id, String name) {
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
     * getLocation() returns a VehicleDetails, not the Location used by Position. getDate holds the
     * caller's mutable Date itself, so calling setTime on that Date later changes what getDate()
     * returns.
     */
    public static class Event {
        private final String getId;
        private final VehicleV2Response.VehicleDetails getLocation;
        private final Date getDate;
        private final Double getSpeed;
        private final Double getDistance;
        /**
         * The outer map keeps keys in insertion order because it is a LinkedHashMap, so putting
         * key b then key a iterates as b, a. Each inner HashMap has no defined order. Both levels
         * are the caller's instances, stored without copying, so later puts show through
         * getExtras().
         */
        private final java.util.LinkedHashMap<String, java.util.HashMap<String, Double>> getExtras;

        public Event(String getId, VehicleV2Response.VehicleDetails getLocation, Date getDate, Double getSpeed, Double getDistance, java.util.LinkedHashMap<String, java.util.HashMap<String, Double>> getExtras) {
            this.getId = getId;
            this.getLocation = getLocation;
            this.getDate = getDate;
            this.getSpeed = getSpeed;
            this.getDistance = getDistance;
            this.getExtras = getExtras;
        }

        public String getId() {
            return getId;
        }

        public VehicleV2Response.VehicleDetails getLocation() {
            return getLocation;
        }

        public Date getDate() {
            return getDate;
        }

        public Double getSpeed() {
            return getSpeed;
        }

        public Double getDistance() {
            return getDistance;
        }

        public java.util.LinkedHashMap<String, java.util.HashMap<String, Double>> getExtras() {
            return getExtras;
        }
    }

    /**
     * Keeps the list reference as given. It may be null or empty, and items() yields events in
     * whatever order that list holds, duplicates included.
     */
    public static class Events {
        private final List<VehicleV2Response.V2Event> items;

        public Events(List<VehicleV2Response.V2Event> items) {
            this.items = items;
        }

        public List<VehicleV2Response.V2Event> items() {
            return items;
        }
    }

    public static class Fragments {
        private final com.obromex.roll.fleet.Address2 getAddress;

        public Fragments(com.obromex.roll.fleet.Address2 getAddress) {
            this.getAddress = getAddress;
        }

        public com.obromex.roll.fleet.Address2 getAddress() {
            return getAddress;
        }
    }

    /**
     * Speed comes first, then latitude, then longitude, all Double. new Location(lat, lng, speed)
     * compiles but stores latitude as speed, longitude as latitude and speed as longitude.
     */
    public static class Location {
        private final Double getSpeed;
        private final Double latitude;
        private final Double longitude;

        public Location(Double getSpeed, Double latitude, Double longitude) {
            this.getSpeed = getSpeed;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public Double getSpeed() {
            return getSpeed;
        }

        public Double latitude() {
            return latitude;
        }

        public Double longitude() {
            return longitude;
        }
    }

    /**
     * Pairs an id with a Location, so callers get speed and position from one object through
     * getLocation().
     */
    public static class Position {
        private final String getId;
        private final VehicleV2Response.Location getLocation;

        public Position(String getId, VehicleV2Response.Location getLocation) {
            this.getId = getId;
            this.getLocation = getLocation;
        }

        public String getId() {
            return getId;
        }

        public VehicleV2Response.Location getLocation() {
            return getLocation;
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
     * Keeps the polyline string as given; nothing here decodes or checks it.
     */
    public static class Route {
        private final String polyline;

        public Route(String polyline) {
            this.polyline = polyline;
        }

        public String polyline() {
            return polyline;
        }
    }

    /**
     * Has the same fields as EndLocation but is a distinct type, so start and end coordinates can
     * be mixed up only by building an object with the wrong values, not by passing the wrong type.
     */
    public static class StartLocation {
        private final Double latitude;
        private final Double longitude;

        public StartLocation(Double latitude, Double longitude) {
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
     * Has the same id and name pair as EndPlace and follows the same rule: either value may be
     * null or empty.
     */
    public static class StartPlace {
        private final String id;
        private final String name;

        public StartPlace(String id, String name) {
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

    public static class Stats {
        private final Integer getCount;

        public Stats(Integer getCount) {
            this.getCount = getCount;
        }

        public Integer getCount() {
            return getCount;
        }
    }

    public static class Summary {
        private final String getId;
        private final String getName;
        private final VehicleV2Response.Stats getStats;

        public Summary(String getId, String getName, VehicleV2Response.Stats getStats) {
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

        public VehicleV2Response.Stats getStats() {
            return getStats;
        }
    }

    /**
     * types is a plain list of strings, so any value, including duplicates, is accepted. A null
     * list and an empty list are different states that readers must tell apart.
     */
    public static class V2Event {
        private final List<String> types;
        private final Double latitude;
        private final Double longitude;

        public V2Event(List<String> types, Double latitude, Double longitude) {
            this.types = types;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public List<String> types() {
            return types;
        }

        public Double latitude() {
            return latitude;
        }

        public Double longitude() {
            return longitude;
        }
    }

    /**
     * Holds an invitation status, free-text notes and the invited Driver. Any of them may be null,
     * since the constructor stores what it receives.
     */
    public static class V2Invitation {
        private final com.obromex.roll.type.InvitationStatus status;
        private final String notes;
        private final VehicleV2Response.Driver driver;

        public V2Invitation(com.obromex.roll.type.InvitationStatus status, String notes, VehicleV2Response.Driver driver) {
            this.status = status;
            this.notes = notes;
            this.driver = driver;
        }

        public com.obromex.roll.type.InvitationStatus status() {
            return status;
        }

        public String notes() {
            return notes;
        }

        public VehicleV2Response.Driver driver() {
            return driver;
        }
    }

    /**
     * The trip stores endTime before startTime and never checks that the start precedes the end.
     * Both Date objects are held by reference, so a caller changing them later changes this trip.
     */
    public static class V2Trip {
        private final Date endTime;
        private final Date startTime;
        private final VehicleV2Response.Route route;
        private final VehicleV2Response.StartPlace startPlace;
        private final VehicleV2Response.StartLocation startLocation;
        private final VehicleV2Response.EndPlace endPlace;
        private final VehicleV2Response.EndLocation endLocation;
        private final VehicleV2Response.VehicleItem vehicle;
        private final VehicleV2Response.Driver driver;
        private final VehicleV2Response.V2Invitation invitation;
        private final VehicleV2Response.Events events;

        /**
         * The first two parameters are both Date and come end first. new V2Trip(t1, t2, ...) with
         * t1 as the start therefore gives endTime() t1 and startTime() t2, reversing the trip.
         */
        public V2Trip(Date endTime, Date startTime, VehicleV2Response.Route route, VehicleV2Response.StartPlace startPlace, VehicleV2Response.StartLocation startLocation, VehicleV2Response.EndPlace endPlace, VehicleV2Response.EndLocation endLocation, VehicleV2Response.VehicleItem vehicle, VehicleV2Response.Driver driver, VehicleV2Response.V2Invitation invitation, VehicleV2Response.Events events) {
            this.endTime = endTime;
            this.startTime = startTime;
            this.route = route;
            this.startPlace = startPlace;
            this.startLocation = startLocation;
            this.endPlace = endPlace;
            this.endLocation = endLocation;
            this.vehicle = vehicle;
            this.driver = driver;
            this.invitation = invitation;
            this.events = events;
        }

        public Date endTime() {
            return endTime;
        }

        public Date startTime() {
            return startTime;
        }

        public VehicleV2Response.Route route() {
            return route;
        }

        public VehicleV2Response.StartPlace startPlace() {
            return startPlace;
        }

        public VehicleV2Response.StartLocation startLocation() {
            return startLocation;
        }

        public VehicleV2Response.EndPlace endPlace() {
            return endPlace;
        }

        public VehicleV2Response.EndLocation endLocation() {
            return endLocation;
        }

        public VehicleV2Response.VehicleItem vehicle() {
            return vehicle;
        }

        public VehicleV2Response.Driver driver() {
            return driver;
        }

        public VehicleV2Response.V2Invitation invitation() {
            return invitation;
        }

        public VehicleV2Response.Events events() {
            return events;
        }
    }

    /**
     * Adds a group id to the id and name strings that SyncUser holds. Its four String parameters
     * in a row leave argument order unchecked by the compiler.
     */
    public static class V2User {
        private final String getId;
        private final String getFirstName;
        private final String getLastName;
        private final String getGroupId;

        public V2User(String getId, String getFirstName, String getLastName, String getGroupId) {
            this.getId = getId;
            this.getFirstName = getFirstName;
            this.getLastName = getLastName;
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

        public String getGroupId() {
            return getGroupId;
        }
    }

    /**
     * Pairs an id with a VehiclePoint. Unlike Event, it carries bare coordinates with no accuracy
     * or address.
     */
    public static class Vehicle {
        private final String getId;
        private final VehicleV2Response.VehiclePoint getLocation;

        public Vehicle(String getId, VehicleV2Response.VehiclePoint getLocation) {
            this.getId = getId;
            this.getLocation = getLocation;
        }

        public String getId() {
            return getId;
        }

        public VehicleV2Response.VehiclePoint getLocation() {
            return getLocation;
        }
    }

    /**
     * Has the same two boxed Doubles as VehiclePoint but is a separate type, so code holding one
     * must build the other explicitly.
     */
    public static class VehicleCoordinates {
        private final Double getLatitude;
        private final Double getLongitude;

        public VehicleCoordinates(Double getLatitude, Double getLongitude) {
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
     * Combines an accuracy value, coordinates and Fragments, so one Event gives both a numeric
     * position and an address. The order is accuracy, latitude, longitude, all Double, so
     * misordering them compiles without error.
     */
    public static class VehicleDetails {
        private final Double getAccuracy;
        private final Double getLatitude;
        private final Double getLongitude;
        private final VehicleV2Response.Fragments getFragments;

        public VehicleDetails(Double getAccuracy, Double getLatitude, Double getLongitude, VehicleV2Response.Fragments getFragments) {
            this.getAccuracy = getAccuracy;
            this.getLatitude = getLatitude;
            this.getLongitude = getLongitude;
            this.getFragments = getFragments;
        }

        public Double getAccuracy() {
            return getAccuracy;
        }

        public Double getLatitude() {
            return getLatitude;
        }

        public Double getLongitude() {
            return getLongitude;
        }

        public VehicleV2Response.Fragments getFragments() {
            return getFragments;
        }
    }

    /**
     * Has serialNumber where SyncVehicle has plate, and has no status, location or driver. year is
     * a boxed Integer and may be null.
     */
    public static class VehicleItem {
        private final String id;
        private final String name;
        private final String make;
        private final String model;
        private final Integer year;
        private final String serialNumber;

        /**
         * id, name, make and model are consecutive Strings and serialNumber follows year, so a
         * swapped argument is stored in the wrong field without any error.
         */
        public VehicleItem(String id, String name, String make, String model, Integer year, String serialNumber) {
            this.id = id;
            this.name = name;
            this.make = make;
            this.model = model;
            this.year = year;
            this.serialNumber = serialNumber;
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

        public String serialNumber() {
            return serialNumber;
        }
    }

    /**
     * Keeps latitude and longitude as given, with no range check. Either may be null, so unboxing
     * needs a guard.
     */
    public static class VehiclePoint {
        private final Double getLatitude;
        private final Double getLongitude;

        public VehiclePoint(Double getLatitude, Double getLongitude) {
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
}
