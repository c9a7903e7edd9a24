package com.obromex.roll;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class VehicleLiteResponse {


    public static class Driver {
        private final VehicleLiteResponse.Profile profile;

        public Driver(VehicleLiteResponse.Profile profile) {
            this.profile = profile;
        }

        public VehicleLiteResponse.Profile profile() {
            return profile;
        }
    }

    public static class LiteChangeList {
        private final List<VehicleLiteResponse.LiteChangeRequest> requests;
        private final VehicleLiteResponse.Meta meta;

        public LiteChangeList(List<VehicleLiteResponse.LiteChangeRequest> requests, VehicleLiteResponse.Meta meta) {
            this.requests = requests;
            this.meta = meta;
        }

        public List<VehicleLiteResponse.LiteChangeRequest> requests() {
            return requests;
        }

        public VehicleLiteResponse.Meta meta() {
            return meta;
        }
    }

    public static class LiteChangeRequest {
        private final Date createdAt;
        private final VehicleLiteResponse.Requester requester;
        private final VehicleLiteResponse.Driver driver;
        private final VehicleLiteResponse.LiteTrip trip;
        private final String id;

        public LiteChangeRequest(Date createdAt, VehicleLiteResponse.Requester requester, VehicleLiteResponse.Driver driver, VehicleLiteResponse.LiteTrip trip, String id) {
            this.createdAt = createdAt;
            this.requester = requester;
            this.driver = driver;
            this.trip = trip;
            this.id = id;
        }

        public Date createdAt() {
            return createdAt;
        }

        public VehicleLiteResponse.Requester requester() {
            return requester;
        }

        public VehicleLiteResponse.Driver driver() {
            return driver;
        }

        public VehicleLiteResponse.LiteTrip trip() {
            return trip;
        }

        public String id() {
            return id;
        }
    }

    public static class LiteTrip {
        private final Date startTime;
        private final Date endTime;
        private final VehicleLiteResponse.VehicleLite vehicle;

        public LiteTrip(Date startTime, Date endTime, VehicleLiteResponse.VehicleLite vehicle) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.vehicle = vehicle;
        }

        public Date startTime() {
            return startTime;
        }

        public Date endTime() {
            return endTime;
        }

        public VehicleLiteResponse.VehicleLite vehicle() {
            return vehicle;
        }
    }

    public static class Meta {
        private final Integer totalCount;

        public Meta(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public Integer totalCount() {
            return totalCount;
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

    public static class Requester {
        private final VehicleLiteResponse.Profile profile;

        public Requester(VehicleLiteResponse.Profile profile) {
            this.profile = profile;
        }

        public VehicleLiteResponse.Profile profile() {
            return profile;
        }
    }

    public static class VehicleLite {
        private final String name;
        private final String model;
        private final String make;
        private final Integer year;

        public VehicleLite(String name, String model, String make, Integer year) {
            this.name = name;
            this.model = model;
            this.make = make;
            this.year = year;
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
    }
}
