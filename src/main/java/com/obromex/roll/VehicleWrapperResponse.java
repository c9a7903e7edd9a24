/*
 * Immutable nested holders describe a vehicle-tracking response. A WrapperTrip wraps a Trip, and
 * the Trip ties together its start and end times, places and coordinates, a Route polyline, the
 * VehicleWrapper, a Driver with its Profile, a TripInvitation, and an Events list of WrapperEvent
 * points. Event, Summary, Vehicle and WrapperUser stand apart from Trip, and Event reaches an
 * address through WrapperDetails and Fragments. Every field is final and is set once by its
 * constructor, and each accessor returns the stored reference as it was given. Lists, maps and
 * dates passed in therefore stay shared with the caller, and because no constructor checks its
 * arguments, any field may be null.
 */
package com.obromex.roll;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class VehicleWrapperResponse {


    /**
     * Has no fields or methods, so an instance carries no data; the address reached from an Event
     * uses Address2 instead.
     */
    public static class Address {
    }

    /**
     * Pairs an id with a display name; the fields keep the getter-style names getId and getName,
     * and the same-named accessors return them unchanged.
     */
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
     * A driver carries its own firstName and lastName as well as a nested Profile with the same
     * two fields; both sets are stored as given, so they may differ or either may be null, and
     * nothing here chooses between them.
     */
    public static class Driver {
        private final VehicleWrapperResponse.Profile profile;
        private final String id;
        private final String firstName;
        private final String lastName;

        public Driver(VehicleWrapperResponse.Profile profile, String id, String firstName, String lastName) {
            this.profile = profile;
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public VehicleWrapperResponse.Profile profile() {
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
     * Coordinates are boxed Doubles, so a missing latitude or longitude is null rather than 0.0,
     * and unboxing either into a double without a check throws NullPointerException.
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
     * Same id-and-name shape as StartPlace, but a distinct type, so a StartPlace cannot be passed
     * where Trip expects an EndPlace.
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
     * One recorded event: its location is a WrapperDetails holding an accuracy and an optional
     * address through Fragments, and its speed and distance are boxed Doubles that may be null.
     */
    public static class Event {
        private final String getId;
        private final VehicleWrapperResponse.WrapperDetails getLocation;
        private final Date getDate;
        private final Double getSpeed;
        private final Double getDistance;
        /**
         * Outer keys iterate in insertion order because the map is a LinkedHashMap, but the inner
         * HashMaps give no order; for example, entries added as "a" then "b" are walked a before
         * b, while keys inside each inner map may come back in any order.
         */
        private final java.util.LinkedHashMap<String, java.util.HashMap<String, Double>> getExtras;

        public Event(String getId, VehicleWrapperResponse.WrapperDetails getLocation, Date getDate, Double getSpeed, Double getDistance, java.util.LinkedHashMap<String, java.util.HashMap<String, Double>> getExtras) {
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

        public VehicleWrapperResponse.WrapperDetails getLocation() {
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
     * Wraps a trip's list of WrapperEvent points; the list is stored as given, so an empty list
     * and a null list are both possible and mean different things to a reader.
     */
    public static class Events {
        private final List<VehicleWrapperResponse.WrapperEvent> items;

        public Events(List<VehicleWrapperResponse.WrapperEvent> items) {
            this.items = items;
        }

        public List<VehicleWrapperResponse.WrapperEvent> items() {
            return items;
        }
    }

    /**
     * The only path from an Event location to an address, typed as Address2 from the fleet package
     * rather than the empty nested Address.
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

    /**
     * Name pair nested inside Driver, kept apart from the Driver's own firstName and lastName.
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

    /**
     * Holds the trip path as one polyline string; nothing in this class decodes it.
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
     * Same two boxed coordinates as EndLocation, but for the trip's start; being a separate type,
     * it cannot be swapped with EndLocation by mistake.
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

    /**
     * The count is a boxed Integer, so a missing count is null rather than 0.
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
     * Id and name plus an optional Stats holder; a reader needs two null checks, on getStats() and
     * on its getCount(), before using the number.
     */
    public static class Summary {
        private final String getId;
        private final String getName;
        private final VehicleWrapperResponse.Stats getStats;

        public Summary(String getId, String getName, VehicleWrapperResponse.Stats getStats) {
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

        public VehicleWrapperResponse.Stats getStats() {
            return getStats;
        }
    }

    /**
     * Central record of one trip, joining the vehicle, the driver, the invitation and the event
     * points with the trip's times and its start and end details.
     */
    public static class Trip {
        private final String getId;
        /**
         * A third point, typed WrapperPoint, separate from startLocation and endLocation; nothing
         * here relates the three.
         */
        private final VehicleWrapperResponse.WrapperPoint getLocation;
        private final Date endTime;
        private final Date startTime;
        private final VehicleWrapperResponse.Route route;
        private final VehicleWrapperResponse.StartPlace startPlace;
        private final VehicleWrapperResponse.StartLocation startLocation;
        private final VehicleWrapperResponse.EndPlace endPlace;
        private final VehicleWrapperResponse.EndLocation endLocation;
        private final VehicleWrapperResponse.VehicleWrapper vehicle;
        private final VehicleWrapperResponse.Driver driver;
        /**
         * The invitation holds its own Driver, stored independently of the trip's driver field, so
         * the two need not be the same object.
         */
        private final VehicleWrapperResponse.TripInvitation invitation;
        private final VehicleWrapperResponse.Events events;

        /**
         * The thirteen arguments follow the field order, with endTime before startTime; both are
         * Date, so swapping them compiles without error and silently reverses the trip.
         */
        public Trip(String getId, VehicleWrapperResponse.WrapperPoint getLocation, Date endTime, Date startTime, VehicleWrapperResponse.Route route, VehicleWrapperResponse.StartPlace startPlace, VehicleWrapperResponse.StartLocation startLocation, VehicleWrapperResponse.EndPlace endPlace, VehicleWrapperResponse.EndLocation endLocation, VehicleWrapperResponse.VehicleWrapper vehicle, VehicleWrapperResponse.Driver driver, VehicleWrapperResponse.TripInvitation invitation, VehicleWrapperResponse.Events events) {
            this.getId = getId;
            this.getLocation = getLocation;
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

        public String getId() {
            return getId;
        }

        public VehicleWrapperResponse.WrapperPoint getLocation() {
            return getLocation;
        }

        public Date endTime() {
            return endTime;
        }

        public Date startTime() {
            return startTime;
        }

        public VehicleWrapperResponse.Route route() {
            return route;
        }

        public VehicleWrapperResponse.StartPlace startPlace() {
            return startPlace;
        }

        public VehicleWrapperResponse.StartLocation startLocation() {
            return startLocation;
        }

        public VehicleWrapperResponse.EndPlace endPlace() {
            return endPlace;
        }

        public VehicleWrapperResponse.EndLocation endLocation() {
            return endLocation;
        }

        public VehicleWrapperResponse.VehicleWrapper vehicle() {
            return vehicle;
        }

        public VehicleWrapperResponse.Driver driver() {
            return driver;
        }

        public VehicleWrapperResponse.TripInvitation invitation() {
            return invitation;
        }

        public VehicleWrapperResponse.Events events() {
            return events;
        }
    }

    /**
     * Status is an InvitationStatus, notes is free text, and the invited Driver is held by
     * reference.
     */
    public static class TripInvitation {
        private final com.obromex.roll.type.InvitationStatus status;
        private final String notes;
        private final VehicleWrapperResponse.Driver driver;

        public TripInvitation(com.obromex.roll.type.InvitationStatus status, String notes, VehicleWrapperResponse.Driver driver) {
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

        public VehicleWrapperResponse.Driver driver() {
            return driver;
        }
    }

    /**
     * A lighter vehicle record than VehicleWrapper, holding only an id and a WrapperCoordinates
     * position.
     */
    public static class Vehicle {
        private final String getId;
        private final VehicleWrapperResponse.WrapperCoordinates getLocation;

        public Vehicle(String getId, VehicleWrapperResponse.WrapperCoordinates getLocation) {
            this.getId = getId;
            this.getLocation = getLocation;
        }

        public String getId() {
            return getId;
        }

        public VehicleWrapperResponse.WrapperCoordinates getLocation() {
            return getLocation;
        }
    }

    /**
     * The fuller vehicle description used inside Trip; year is a boxed Integer, so a missing year
     * is null rather than 0.
     */
    public static class VehicleWrapper {
        private final String id;
        private final String plate;
        /**
         * The status field is typed VehicleEventType, so it holds values of that type.
         */
        private final com.obromex.roll.type.VehicleEventType status;
        private final String name;
        private final String make;
        private final Integer year;
        private final String model;

        public VehicleWrapper(String id, String plate, com.obromex.roll.type.VehicleEventType status, String name, String make, Integer year, String model) {
            this.id = id;
            this.plate = plate;
            this.status = status;
            this.name = name;
            this.make = make;
            this.year = year;
            this.model = model;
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

        public String make() {
            return make;
        }

        public Integer year() {
            return year;
        }

        public String model() {
            return model;
        }
    }

    /**
     * Same two boxed coordinates as WrapperPoint and StartLocation, but a distinct type, so one
     * cannot be passed where another is expected.
     */
    public static class WrapperCoordinates {
        private final Double getLatitude;
        private final Double getLongitude;

        public WrapperCoordinates(Double getLatitude, Double getLongitude) {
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
     * Adds a boxed accuracy to the coordinates, plus Fragments for the address; any of the four
     * values may be null.
     */
    public static class WrapperDetails {
        private final Double getAccuracy;
        private final Double getLatitude;
        private final Double getLongitude;
        private final VehicleWrapperResponse.Fragments getFragments;

        public WrapperDetails(Double getAccuracy, Double getLatitude, Double getLongitude, VehicleWrapperResponse.Fragments getFragments) {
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

        public VehicleWrapperResponse.Fragments getFragments() {
            return getFragments;
        }
    }

    /**
     * One point in a trip's event list: a list of type strings and the position where they
     * occurred, so one point can carry several types, or none if the list is empty.
     */
    public static class WrapperEvent {
        private final List<String> types;
        private final Double latitude;
        private final Double longitude;

        public WrapperEvent(List<String> types, Double latitude, Double longitude) {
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

    public static class WrapperPoint {
        private final Double getLatitude;
        private final Double getLongitude;

        public WrapperPoint(Double getLatitude, Double getLongitude) {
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
     * Top-level wrapper whose only content is the Trip; trip() returns null if it was built with
     * null.
     */
    public static class WrapperTrip {
        private final VehicleWrapperResponse.Trip trip;

        public WrapperTrip(VehicleWrapperResponse.Trip trip) {
            this.trip = trip;
        }

        public VehicleWrapperResponse.Trip trip() {
            return trip;
        }
    }

    /**
     * User record with a group id; unlike Driver, it has no Profile, and all four values are plain
     * strings.
     */
    public static class WrapperUser {
        private final String getId;
        private final String getFirstName;
        private final String getLastName;
        private final String getGroupId;

        public WrapperUser(String getId, String getFirstName, String getLastName, String getGroupId) {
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
}
