/*
 * Immutable holders for the item-level values of vehicles, their events and their trips, each
 * built by its constructor and read back through one accessor per field. Trip gathers the rest: it
 * refers to the marker classes Route, Driver and the start and end place and location types, to
 * vehicle and invitation types from VehicleWrapperResponse, and to Events. Location values differ
 * by holder: Event carries FleetLocation.Coordinates, Vehicle a FleetLocation.Point and Trip a
 * FleetLocation.Details. No constructor checks its arguments, so any field may be null.
 */
package com.obromex.roll.fleet;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class VehicleItem {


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
     * Driver, EndLocation, EndPlace, Route, StartLocation and StartPlace declare no fields, so an
     * instance tells a reader only whether the value is present (non-null) or absent.
     */
    public static class Driver {
    }

    public static class EndLocation {
    }

    public static class EndPlace {
    }

    public static class Event {
        private final String getId;
        private final com.obromex.roll.fleet.FleetLocation.Coordinates getLocation;

        public Event(String getId, com.obromex.roll.fleet.FleetLocation.Coordinates getLocation) {
            this.getId = getId;
            this.getLocation = getLocation;
        }

        public String getId() {
            return getId;
        }

        public com.obromex.roll.fleet.FleetLocation.Coordinates getLocation() {
            return getLocation;
        }
    }

    public static class Events {
        /**
         * The events arrive here as a single String, not as a list of Event objects; nothing in
         * this class parses it.
         */
        private final String items;

        public Events(String items) {
            this.items = items;
        }

        public String items() {
            return items;
        }
    }

    public static class Route {
    }

    public static class StartLocation {
    }

    public static class StartPlace {
    }

    /**
     * Separate from VehicleData.Stats even though the shape is the same, and Summary below accepts
     * only this type. The count is boxed and may be null.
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
     * Lighter than VehicleData.Summary: it holds only an id, a name and the nested Stats.
     */
    public static class Summary {
        private final String getId;
        private final String getName;
        private final VehicleItem.Stats getStats;

        public Summary(String getId, String getName, VehicleItem.Stats getStats) {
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

        public VehicleItem.Stats getStats() {
            return getStats;
        }
    }

    public static class Trip {
        private final String getId;
        private final com.obromex.roll.fleet.FleetLocation.Details getLocation;
        /**
         * Both times are java.util.Date, which is mutable. The constructor keeps the reference it
         * is given and endTime and startTime return it, so a change made through either side shows
         * in the other.
         */
        private final Date endTime;
        private final Date startTime;
        private final VehicleItem.Route route;
        private final VehicleItem.StartPlace startPlace;
        private final VehicleItem.StartLocation startLocation;
        private final VehicleItem.EndPlace endPlace;
        private final VehicleItem.EndLocation endLocation;
        /**
         * Vehicle and invitation are nested types of VehicleWrapperResponse, not of this class.
         */
        private final com.obromex.roll.VehicleWrapperResponse.VehicleWrapper vehicle;
        private final VehicleItem.Driver driver;
        private final com.obromex.roll.VehicleWrapperResponse.TripInvitation invitation;
        private final VehicleItem.Events events;

        /**
         * endTime comes before startTime in the argument list, and both are Date, so swapping them
         * at a call site still compiles.
         */
        public Trip(String getId, com.obromex.roll.fleet.FleetLocation.Details getLocation, Date endTime, Date startTime, VehicleItem.Route route, VehicleItem.StartPlace startPlace, VehicleItem.StartLocation startLocation, VehicleItem.EndPlace endPlace, VehicleItem.EndLocation endLocation, com.obromex.roll.VehicleWrapperResponse.VehicleWrapper vehicle, VehicleItem.Driver driver, com.obromex.roll.VehicleWrapperResponse.TripInvitation invitation, VehicleItem.Events events) {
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

        public com.obromex.roll.fleet.FleetLocation.Details getLocation() {
            return getLocation;
        }

        public Date endTime() {
            return endTime;
        }

        public Date startTime() {
            return startTime;
        }

        public VehicleItem.Route route() {
            return route;
        }

        public VehicleItem.StartPlace startPlace() {
            return startPlace;
        }

        public VehicleItem.StartLocation startLocation() {
            return startLocation;
        }

        public VehicleItem.EndPlace endPlace() {
            return endPlace;
        }

        public VehicleItem.EndLocation endLocation() {
            return endLocation;
        }

        public com.obromex.roll.VehicleWrapperResponse.VehicleWrapper vehicle() {
            return vehicle;
        }

        public VehicleItem.Driver driver() {
            return driver;
        }

        public com.obromex.roll.VehicleWrapperResponse.TripInvitation invitation() {
            return invitation;
        }

        public VehicleItem.Events events() {
            return events;
        }
    }

    /**
     * This Vehicle is an id with a point location; Trip's vehicle field uses
     * VehicleWrapperResponse.VehicleWrapper instead.
     */
    public static class Vehicle {
        private final String getId;
        private final com.obromex.roll.fleet.FleetLocation.Point getLocation;

        public Vehicle(String getId, com.obromex.roll.fleet.FleetLocation.Point getLocation) {
            this.getId = getId;
            this.getLocation = getLocation;
        }

        public String getId() {
            return getId;
        }

        public com.obromex.roll.fleet.FleetLocation.Point getLocation() {
            return getLocation;
        }
    }
}
