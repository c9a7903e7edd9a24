/*
 * Groups plain holder types for vehicle snapshot data: trips, change requests, drivers, events,
 * places, coordinates, users and summaries. Every nested class except Address stores the arguments
 * of its single constructor in final fields and exposes each one through one accessor, with no
 * validation, defaults or derived values. Composite types point at one another, so a
 * SnapshotChangeRequest reaches a SnapshotTrip, which in turn reaches a Route, places, locations,
 * a VehicleSnapshot, a Driver and Events. The outer class declares no fields or methods of its
 * own. Lists and dates passed in are stored and returned as the same references, so later changes
 * to those objects show through the accessors.
 */
package com.obromex.roll;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class VehicleSnapshotResponse {


    /**
     * Declares no fields or constructor, so instances carry no data and can be made only through
     * the implicit no-argument constructor.
     */
    public static class Address {
    }

    /**
     * An id and a name held as Strings; the field names are the same as the accessor names getId
     * and getName.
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
     * Carries a first and last name twice, directly and again through profile. The two pairs are
     * set independently and nothing here keeps them equal, so each reader must choose one source.
     */
    public static class Driver {
        private final VehicleSnapshotResponse.Profile profile;
        private final String id;
        private final String firstName;
        private final String lastName;

        /**
         * id, firstName and lastName are three Strings in a row, so swapping any two of them still
         * compiles and silently mislabels the driver.
         */
        public Driver(VehicleSnapshotResponse.Profile profile, String id, String firstName, String lastName) {
            this.profile = profile;
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public VehicleSnapshotResponse.Profile profile() {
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
     * Boxed Double coordinates for the end of a trip. Either value may be null, and unboxing a
     * null into a double throws NullPointerException. The accessors are latitude() and
     * longitude(), unlike the get-prefixed ones on SnapshotCoordinates.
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
     * Id and name of a trip's end place, the same shape as StartPlace but a separate type.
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
     * Pairs an id with a SnapshotCoordinates object, whereas SnapshotEvent holds its Double pair
     * directly.
     */
    public static class Event {
        private final String getId;
        private final VehicleSnapshotResponse.SnapshotCoordinates getLocation;

        public Event(String getId, VehicleSnapshotResponse.SnapshotCoordinates getLocation) {
            this.getId = getId;
            this.getLocation = getLocation;
        }

        public String getId() {
            return getId;
        }

        public VehicleSnapshotResponse.SnapshotCoordinates getLocation() {
            return getLocation;
        }
    }

    /**
     * Wraps a list of SnapshotEvent, not Event. The list is kept as given, so changes the caller
     * makes to it show through items(), and a null list stays null.
     */
    public static class Events {
        private final List<VehicleSnapshotResponse.SnapshotEvent> items;

        public Events(List<VehicleSnapshotResponse.SnapshotEvent> items) {
            this.items = items;
        }

        public List<VehicleSnapshotResponse.SnapshotEvent> items() {
            return items;
        }
    }

    /**
     * The only reference in this class to the fleet package: its Address2, reached from
     * SnapshotLocation and SnapshotPosition.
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
     * First and last name, shared in shape by Driver and Requester through their profile fields.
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
     * Holds nothing but a Profile; unlike Driver, it has no id and no name fields of its own.
     */
    public static class Requester {
        private final VehicleSnapshotResponse.Profile profile;

        public Requester(VehicleSnapshotResponse.Profile profile) {
            this.profile = profile;
        }

        public VehicleSnapshotResponse.Profile profile() {
            return profile;
        }
    }

    /**
     * The route as a single polyline string, stored as given with no decoding here.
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
     * Ties a requester, a driver and a trip to one id and one creation time. The constructor
     * accepts any of them as null.
     */
    public static class SnapshotChangeRequest {
        private final Date createdAt;
        private final VehicleSnapshotResponse.Requester requester;
        private final VehicleSnapshotResponse.Driver driver;
        private final VehicleSnapshotResponse.SnapshotTrip trip;
        private final String id;

        /**
         * createdAt comes first and id last, with the three object references between them, so the
         * two ends of the parameter list are easy to misplace.
         */
        public SnapshotChangeRequest(Date createdAt, VehicleSnapshotResponse.Requester requester, VehicleSnapshotResponse.Driver driver, VehicleSnapshotResponse.SnapshotTrip trip, String id) {
            this.createdAt = createdAt;
            this.requester = requester;
            this.driver = driver;
            this.trip = trip;
            this.id = id;
        }

        /**
         * Returns the stored Date itself. java.util.Date is mutable, so changing the returned
         * object changes what this request holds.
         */
        public Date createdAt() {
            return createdAt;
        }

        public VehicleSnapshotResponse.Requester requester() {
            return requester;
        }

        public VehicleSnapshotResponse.Driver driver() {
            return driver;
        }

        public VehicleSnapshotResponse.SnapshotTrip trip() {
            return trip;
        }

        public String id() {
            return id;
        }
    }

    /**
     * The same latitude and longitude pair as StartLocation and EndLocation, but a distinct type
     * with get-prefixed accessors; the three types cannot be used in place of one another.
     */
    public static class SnapshotCoordinates {
        private final Double getLatitude;
        private final Double getLongitude;

        public SnapshotCoordinates(Double getLatitude, Double getLongitude) {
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
     * An entry inside Events: a list of type strings plus a coordinate pair held directly rather
     * than in a coordinates object.
     */
    public static class SnapshotEvent {
        private final List<String> types;
        private final Double latitude;
        private final Double longitude;

        public SnapshotEvent(List<String> types, Double latitude, Double longitude) {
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
     * SnapshotLocation and SnapshotPosition have identical fields but are separate types. Vehicle
     * uses SnapshotLocation and Trip uses SnapshotPosition, so a value of one needs a new object
     * to be used where the other is expected.
     */
    public static class SnapshotLocation {
        private final VehicleSnapshotResponse.Fragments getFragments;
        private final Double getLatitude;
        private final Double getLongitude;

        public SnapshotLocation(VehicleSnapshotResponse.Fragments getFragments, Double getLatitude, Double getLongitude) {
            this.getFragments = getFragments;
            this.getLatitude = getLatitude;
            this.getLongitude = getLongitude;
        }

        public VehicleSnapshotResponse.Fragments getFragments() {
            return getFragments;
        }

        public Double getLatitude() {
            return getLatitude;
        }

        public Double getLongitude() {
            return getLongitude;
        }
    }

    public static class SnapshotPosition {
        private final VehicleSnapshotResponse.Fragments getFragments;
        private final Double getLatitude;
        private final Double getLongitude;

        public SnapshotPosition(VehicleSnapshotResponse.Fragments getFragments, Double getLatitude, Double getLongitude) {
            this.getFragments = getFragments;
            this.getLatitude = getLatitude;
            this.getLongitude = getLongitude;
        }

        public VehicleSnapshotResponse.Fragments getFragments() {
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
     * The widest holder here: route, start and end places and locations, two times, distance and
     * cost figures, second counts, other counts, the vehicle, the driver and its events.
     */
    public static class SnapshotTrip {
        private final VehicleSnapshotResponse.Route route;
        private final Date endTime;
        private final VehicleSnapshotResponse.StartPlace startPlace;
        private final VehicleSnapshotResponse.StartLocation startLocation;
        private final VehicleSnapshotResponse.EndPlace endPlace;
        private final VehicleSnapshotResponse.EndLocation endLocation;
        private final Date startTime;
        private final Double distance;
        private final Double duration;
        private final Double maxDistance;
        private final Integer pauseSeconds;
        private final Double routeDistance;
        private final Double averageCost;
        private final Double speed;
        private final Integer parkedSeconds;
        private final Integer idleSeconds;
        private final Integer waitSeconds;
        private final Integer totalCount;
        private final Integer loadingSeconds;
        private final Integer requestCount;
        private final Integer passengerCount;
        private final VehicleSnapshotResponse.VehicleSnapshot vehicle;
        private final Integer additionalCount;
        private final VehicleSnapshotResponse.Driver driver;
        private final VehicleSnapshotResponse.Events events;

        /**
         * Parameters are positional, and many share a type, so a swapped argument still compiles.
         * distance, duration and maxDistance are three Doubles in a row; routeDistance,
         * averageCost and speed are three more. parkedSeconds through passengerCount are seven
         * Integers in a row. For example, passing duration where distance belongs gives a trip
         * whose distance() returns the duration. endTime and startTime are both Date, though not
         * adjacent.
         */
        public SnapshotTrip(VehicleSnapshotResponse.Route route, Date endTime, VehicleSnapshotResponse.StartPlace startPlace, VehicleSnapshotResponse.StartLocation startLocation, VehicleSnapshotResponse.EndPlace endPlace, VehicleSnapshotResponse.EndLocation endLocation, Date startTime, Double distance, Double duration, Double maxDistance, Integer pauseSeconds, Double routeDistance, Double averageCost, Double speed, Integer parkedSeconds, Integer idleSeconds, Integer waitSeconds, Integer totalCount, Integer loadingSeconds, Integer requestCount, Integer passengerCount, VehicleSnapshotResponse.VehicleSnapshot vehicle, Integer additionalCount, VehicleSnapshotResponse.Driver driver, VehicleSnapshotResponse.Events events) {
            this.route = route;
            this.endTime = endTime;
            this.startPlace = startPlace;
            this.startLocation = startLocation;
            this.endPlace = endPlace;
            this.endLocation = endLocation;
            this.startTime = startTime;
            this.distance = distance;
            this.duration = duration;
            this.maxDistance = maxDistance;
            this.pauseSeconds = pauseSeconds;
            this.routeDistance = routeDistance;
            this.averageCost = averageCost;
            this.speed = speed;
            this.parkedSeconds = parkedSeconds;
            this.idleSeconds = idleSeconds;
            this.waitSeconds = waitSeconds;
            this.totalCount = totalCount;
            this.loadingSeconds = loadingSeconds;
            this.requestCount = requestCount;
            this.passengerCount = passengerCount;
            this.vehicle = vehicle;
            this.additionalCount = additionalCount;
            this.driver = driver;
            this.events = events;
        }

        public VehicleSnapshotResponse.Route route() {
            return route;
        }

        public Date endTime() {
            return endTime;
        }

        public VehicleSnapshotResponse.StartPlace startPlace() {
            return startPlace;
        }

        public VehicleSnapshotResponse.StartLocation startLocation() {
            return startLocation;
        }

        public VehicleSnapshotResponse.EndPlace endPlace() {
            return endPlace;
        }

        public VehicleSnapshotResponse.EndLocation endLocation() {
            return endLocation;
        }

        public Date startTime() {
            return startTime;
        }

        public Double distance() {
            return distance;
        }

        public Double duration() {
            return duration;
        }

        public Double maxDistance() {
            return maxDistance;
        }

        public Integer pauseSeconds() {
            return pauseSeconds;
        }

        public Double routeDistance() {
            return routeDistance;
        }

        public Double averageCost() {
            return averageCost;
        }

        public Double speed() {
            return speed;
        }

        public Integer parkedSeconds() {
            return parkedSeconds;
        }

        public Integer idleSeconds() {
            return idleSeconds;
        }

        public Integer waitSeconds() {
            return waitSeconds;
        }

        public Integer totalCount() {
            return totalCount;
        }

        public Integer loadingSeconds() {
            return loadingSeconds;
        }

        public Integer requestCount() {
            return requestCount;
        }

        public Integer passengerCount() {
            return passengerCount;
        }

        /**
         * The vehicle here is a VehicleSnapshot from this class, whereas Trip holds a
         * VehicleWrapper from VehicleWrapperResponse.
         */
        public VehicleSnapshotResponse.VehicleSnapshot vehicle() {
            return vehicle;
        }

        public Integer additionalCount() {
            return additionalCount;
        }

        public VehicleSnapshotResponse.Driver driver() {
            return driver;
        }

        public VehicleSnapshotResponse.Events events() {
            return events;
        }
    }

    /**
     * A user with a group id; all four values are Strings, so the constructor order getId,
     * getFirstName, getLastName, getGroupId must be followed exactly.
     */
    public static class SnapshotUser {
        private final String getId;
        private final String getFirstName;
        private final String getLastName;
        private final String getGroupId;

        public SnapshotUser(String getId, String getFirstName, String getLastName, String getGroupId) {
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
     * A count held as a boxed Integer that may be null.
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
     * A named entry whose count sits one level down, in its Stats object.
     */
    public static class Summary {
        private final String getId;
        private final String getName;
        private final VehicleSnapshotResponse.Stats getStats;

        public Summary(String getId, String getName, VehicleSnapshotResponse.Stats getStats) {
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

        public VehicleSnapshotResponse.Stats getStats() {
            return getStats;
        }
    }

    /**
     * Mixes types from this class with VehicleWrapper and TripInvitation from
     * VehicleWrapperResponse, so it depends on both classes.
     */
    public static class Trip {
        private final String getId;
        private final VehicleSnapshotResponse.SnapshotPosition getLocation;
        private final Date endTime;
        private final Date startTime;
        private final VehicleSnapshotResponse.Route route;
        private final VehicleSnapshotResponse.StartPlace startPlace;
        private final VehicleSnapshotResponse.StartLocation startLocation;
        private final VehicleSnapshotResponse.EndPlace endPlace;
        private final VehicleSnapshotResponse.EndLocation endLocation;
        private final com.obromex.roll.VehicleWrapperResponse.VehicleWrapper vehicle;
        private final VehicleSnapshotResponse.Driver driver;
        private final com.obromex.roll.VehicleWrapperResponse.TripInvitation invitation;
        private final VehicleSnapshotResponse.Events events;

        /**
         * endTime comes before startTime in this parameter list, and both are Date, so swapping
         * them compiles silently and reverses the trip's time range.
         */
        public Trip(String getId, VehicleSnapshotResponse.SnapshotPosition getLocation, Date endTime, Date startTime, VehicleSnapshotResponse.Route route, VehicleSnapshotResponse.StartPlace startPlace, VehicleSnapshotResponse.StartLocation startLocation, VehicleSnapshotResponse.EndPlace endPlace, VehicleSnapshotResponse.EndLocation endLocation, com.obromex.roll.VehicleWrapperResponse.VehicleWrapper vehicle, VehicleSnapshotResponse.Driver driver, com.obromex.roll.VehicleWrapperResponse.TripInvitation invitation, VehicleSnapshotResponse.Events events) {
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

        public VehicleSnapshotResponse.SnapshotPosition getLocation() {
            return getLocation;
        }

        public Date endTime() {
            return endTime;
        }

        public Date startTime() {
            return startTime;
        }

        public VehicleSnapshotResponse.Route route() {
            return route;
        }

        public VehicleSnapshotResponse.StartPlace startPlace() {
            return startPlace;
        }

        public VehicleSnapshotResponse.StartLocation startLocation() {
            return startLocation;
        }

        public VehicleSnapshotResponse.EndPlace endPlace() {
            return endPlace;
        }

        public VehicleSnapshotResponse.EndLocation endLocation() {
            return endLocation;
        }

        public com.obromex.roll.VehicleWrapperResponse.VehicleWrapper vehicle() {
            return vehicle;
        }

        public VehicleSnapshotResponse.Driver driver() {
            return driver;
        }

        public com.obromex.roll.VehicleWrapperResponse.TripInvitation invitation() {
            return invitation;
        }

        public VehicleSnapshotResponse.Events events() {
            return events;
        }
    }

    /**
     * A vehicle id paired with its SnapshotLocation.
     */
    public static class Vehicle {
        private final String getId;
        private final VehicleSnapshotResponse.SnapshotLocation getLocation;

        public Vehicle(String getId, VehicleSnapshotResponse.SnapshotLocation getLocation) {
            this.getId = getId;
            this.getLocation = getLocation;
        }

        public String getId() {
            return getId;
        }

        public VehicleSnapshotResponse.SnapshotLocation getLocation() {
            return getLocation;
        }
    }

    /**
     * Vehicle details held by SnapshotTrip. status is typed as VehicleEventType, and year is a
     * boxed Integer that may be null.
     */
    public static class VehicleSnapshot {
        private final String id;
        private final String plate;
        private final com.obromex.roll.type.VehicleEventType status;
        private final String name;
        private final String make;
        private final Integer year;
        private final String model;

        /**
         * id and plate are adjacent Strings, as are name and make, so a swap between either pair
         * still compiles.
         */
        public VehicleSnapshot(String id, String plate, com.obromex.roll.type.VehicleEventType status, String name, String make, Integer year, String model) {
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
}
