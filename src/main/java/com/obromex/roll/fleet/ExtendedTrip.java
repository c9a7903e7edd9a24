/*
 * Holds one trip in the extended response shape as plain immutable references: route polyline,
 * start and end times, places and coordinates, numeric stats and counts, vehicle summary, driver,
 * invitation and map events. Nothing here validates or copies anything. Each constructor stores
 * its arguments as passed and each accessor returns them, so any value may be null.
 * Route.fromExtended reads route().polyline() from it. Each nested type mirrors one sub-object of
 * the response, with one final field and one accessor per value.
 */
package com.obromex.roll.fleet;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class ExtendedTrip {

    private final ExtendedTrip.Route route;
    private final Date endTime;
    private final ExtendedTrip.StartPlace startPlace;
    private final ExtendedTrip.StartLocation startLocation;
    private final ExtendedTrip.EndPlace endPlace;
    private final ExtendedTrip.EndLocation endLocation;
    private final Date startTime;
    private final Double distance;
    /**
     * A Double here, while TripDetails keeps duration as an Integer. Code moving a duration
     * between the two shapes must convert it.
     */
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
    /**
     * A summary type from VehicleData rather than a nested class, so its fields are defined there.
     */
    private final com.obromex.roll.fleet.VehicleData.Summary vehicle;
    private final Integer additionalCount;
    private final ExtendedTrip.Driver driver;
    private final ExtendedTrip.ExtendedInvitation invitation;
    private final ExtendedTrip.Events events;

    /**
     * Takes all 26 values by position. Many neighbours share a type: distance, duration and
     * maxDistance are Doubles, and parkedSeconds through passengerCount are seven Integers in a
     * row. Swapped arguments therefore compile and land in the wrong field without any error.
     */
    public ExtendedTrip(ExtendedTrip.Route route, Date endTime, ExtendedTrip.StartPlace startPlace, ExtendedTrip.StartLocation startLocation, ExtendedTrip.EndPlace endPlace, ExtendedTrip.EndLocation endLocation, Date startTime, Double distance, Double duration, Double maxDistance, Integer pauseSeconds, Double routeDistance, Double averageCost, Double speed, Integer parkedSeconds, Integer idleSeconds, Integer waitSeconds, Integer totalCount, Integer loadingSeconds, Integer requestCount, Integer passengerCount, com.obromex.roll.fleet.VehicleData.Summary vehicle, Integer additionalCount, ExtendedTrip.Driver driver, ExtendedTrip.ExtendedInvitation invitation, ExtendedTrip.Events events) {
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
        this.invitation = invitation;
        this.events = events;
    }

    /**
     * Null when the response had no route; Route.fromExtended then builds a route with no polyline
     * and an empty point list.
     */
    public ExtendedTrip.Route route() {
        return route;
    }

    public Date endTime() {
        return endTime;
    }

    public ExtendedTrip.StartPlace startPlace() {
        return startPlace;
    }

    public ExtendedTrip.StartLocation startLocation() {
        return startLocation;
    }

    public ExtendedTrip.EndPlace endPlace() {
        return endPlace;
    }

    public ExtendedTrip.EndLocation endLocation() {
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

    public com.obromex.roll.fleet.VehicleData.Summary vehicle() {
        return vehicle;
    }

    public Integer additionalCount() {
        return additionalCount;
    }

    public ExtendedTrip.Driver driver() {
        return driver;
    }

    public ExtendedTrip.ExtendedInvitation invitation() {
        return invitation;
    }

    public ExtendedTrip.Events events() {
        return events;
    }

    /**
     * Carries first and last names both directly and inside profile. The two pairs are separate
     * constructor arguments, so nothing keeps them equal and either may be null while the other is
     * set.
     */
    public static class Driver {
        private final ExtendedTrip.Profile profile;
        private final String id;
        private final String firstName;
        private final String lastName;

        public Driver(ExtendedTrip.Profile profile, String id, String firstName, String lastName) {
            this.profile = profile;
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public ExtendedTrip.Profile profile() {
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
     * Has the same shape as StartLocation but is a distinct type, so the two cannot be passed for
     * each other. Its coordinates are boxed and unchecked for null.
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
     * Has the same id and name as StartPlace, kept as a separate type for the trip's end.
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
     * Wraps the event list. items is stored as passed, so a caller that changes that list also
     * changes what items() returns.
     */
    public static class Events {
        private final List<ExtendedTrip.ExtendedEvent> items;

        public Events(List<ExtendedTrip.ExtendedEvent> items) {
            this.items = items;
        }

        public List<ExtendedTrip.ExtendedEvent> items() {
            return items;
        }
    }

    /**
     * One map event: a list of type strings and the point's coordinates. A null or empty types
     * list gives the event no type to show.
     */
    public static class ExtendedEvent {
        private final List<String> types;
        private final Double latitude;
        private final Double longitude;

        public ExtendedEvent(List<String> types, Double latitude, Double longitude) {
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
     * Its driver is a separate ExtendedTrip.Driver reference from the trip's own driver. status
     * uses the InvitationStatus type rather than a plain string.
     */
    public static class ExtendedInvitation {
        private final com.obromex.roll.type.InvitationStatus status;
        private final String notes;
        private final ExtendedTrip.Driver driver;

        public ExtendedInvitation(com.obromex.roll.type.InvitationStatus status, String notes, ExtendedTrip.Driver driver) {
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

        public ExtendedTrip.Driver driver() {
            return driver;
        }
    }

    /**
     * Holds only names; Driver.profile holds one of these next to Driver's own name fields.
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
     * Holds only the polyline string. Unlike TripDetails.Route it has no speed-limit stretches, so
     * Route.fromExtended gives it none.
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
     * Start coordinates as boxed Doubles; a caller must check for null before unboxing.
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
     * Place id and name for the trip's start, paired by name with EndPlace.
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
}
