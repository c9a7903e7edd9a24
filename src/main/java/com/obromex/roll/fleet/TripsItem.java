package com.obromex.roll.fleet;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class TripsItem {

    private final String id;
    private final Double distance;
    private final Double duration;
    private final Double maxDistance;
    private final Integer parkedSeconds;
    private final Integer idleSeconds;
    private final Integer waitSeconds;
    private final Integer totalCount;
    private final Integer loadingSeconds;
    private final Integer requestCount;
    private final Integer passengerCount;
    private final Date startTime;
    private final TripsItem.EndLocation endLocation;
    private final TripsItem.EndPlace endPlace;
    private final TripsItem.Driver driver;
    private final com.obromex.roll.fleet.TripsItem.Full vehicle;
    private final Integer additionalCount;
    private final Boolean shared;

    public TripsItem(String id, Double distance, Double duration, Double maxDistance, Integer parkedSeconds, Integer idleSeconds, Integer waitSeconds, Integer totalCount, Integer loadingSeconds, Integer requestCount, Integer passengerCount, Date startTime, TripsItem.EndLocation endLocation, TripsItem.EndPlace endPlace, TripsItem.Driver driver, com.obromex.roll.fleet.TripsItem.Full vehicle, Integer additionalCount, Boolean shared) {
        this.id = id;
        this.distance = distance;
        this.duration = duration;
        this.maxDistance = maxDistance;
        this.parkedSeconds = parkedSeconds;
        this.idleSeconds = idleSeconds;
        this.waitSeconds = waitSeconds;
        this.totalCount = totalCount;
        this.loadingSeconds = loadingSeconds;
        this.requestCount = requestCount;
        this.passengerCount = passengerCount;
        this.startTime = startTime;
        this.endLocation = endLocation;
        this.endPlace = endPlace;
        this.driver = driver;
        this.vehicle = vehicle;
        this.additionalCount = additionalCount;
        this.shared = shared;
    }

    public String id() {
        return id;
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

    public Date startTime() {
        return startTime;
    }

    public TripsItem.EndLocation endLocation() {
        return endLocation;
    }

    public TripsItem.EndPlace endPlace() {
        return endPlace;
    }

    public TripsItem.Driver driver() {
        return driver;
    }

    public com.obromex.roll.fleet.TripsItem.Full vehicle() {
        return vehicle;
    }

    public Integer additionalCount() {
        return additionalCount;
    }

    public Boolean shared() {
        return shared;
    }

    public static class Address {
    }

    public static class Details {
        private final TripsItem.Fragments getFragments;

        public Details(TripsItem.Fragments getFragments) {
            this.getFragments = getFragments;
        }

        public TripsItem.Fragments getFragments() {
            return getFragments;
        }
    }

    public static class Driver {
        private final TripsItem.Profile profile;
        private final String id;
        private final String firstName;
        private final String lastName;

        public Driver(TripsItem.Profile profile, String id, String firstName, String lastName) {
            this.profile = profile;
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public TripsItem.Profile profile() {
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

    public static class Entry {
        private final String getId;
        private final String getName;

        public Entry(String getId, String getName) {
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

    public static class Fragments {
        private final com.obromex.roll.fleet.Address2 getAddress;

        public Fragments(com.obromex.roll.fleet.Address2 getAddress) {
            this.getAddress = getAddress;
        }

        public com.obromex.roll.fleet.Address2 getAddress() {
            return getAddress;
        }
    }

    public static class Full {
        private final String id;
        private final String plate;
        private final com.obromex.roll.type.VehicleEventType status;
        private final String name;
        private final String model;
        private final String make;
        private final Integer year;
        private final String serialNumber;

        public Full(String id, String plate, com.obromex.roll.type.VehicleEventType status, String name, String model, String make, Integer year, String serialNumber) {
            this.id = id;
            this.plate = plate;
            this.status = status;
            this.name = name;
            this.model = model;
            this.make = make;
            this.year = year;
            this.serialNumber = serialNumber;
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

    public static class Record {
        private final String getId;
        private final TripsItem.Details getLocation;

        public Record(String getId, TripsItem.Details getLocation) {
            this.getId = getId;
            this.getLocation = getLocation;
        }

        public String getId() {
            return getId;
        }

        public TripsItem.Details getLocation() {
            return getLocation;
        }
    }

    public static class TripDriver {
        private final String getId;
        private final String getFirstName;
        private final String getLastName;
        private final String getGroupId;

        public TripDriver(String getId, String getFirstName, String getLastName, String getGroupId) {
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
