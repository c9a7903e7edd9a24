/*
 * Represents one trip of the TripsDriverQuery result as objects with final fields, with nested
 * types for the driver, the driver's user, the vehicle, the stop point, its location and the stop
 * place. Every type except Fragments pairs a static FIELDS array with a marshaller() that writes
 * its values and a Mapper that builds an instance from a reader. Data comes in through
 * TripsItemMapper.a, which hands each object field to the nested type's Mapper through a lambda.
 * Data goes out through marshaller(), which delegates in the same way to the nested marshallers.
 * Only __typename in each of those types, id in TripsItem, and the fragments and address in
 * Details are checked as non-null at construction, so any other value may be null.
 */
package com.obromex.roll.fleet;

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.VehicleEventType;

import java.util.Collections;
import java.util.Date;

/**
 * The `tripsItem` fragment on Trip that TripsDriverQuery selects (see its QUERY_DOCUMENT): one
 * trip of a list. FIELDS follows the fragment's selection; the mapper reads and the marshaller
 * writes by those indexes. Accessor names are the ones the content factories read
 * (Trip.fromTripSummary): maxDistance is fuelUsed, parked/idle/total/wait seconds are the harsh
 * acceleration/braking/turn and monitor speeding counts, additionalCount the speeding count,
 * loadingSeconds the crash alert count, request/passenger counts the phone call/usage counts,
 * startTime the endTime, shared hasVideos, endLocation the stopPoint and endPlace the stopPlace.
 */
public class TripsItem {

    /**
     * The order of this array is a contract, because marshaller and TripsItemMapper address
     * entries by literal index. The 19 entries occupy indexes 0 to 18. Inserting a selection at
     * index 5 would push harshAccelerationCount to 6, and every later literal in both methods
     * would have to move with it. In each entry the first two names are identical.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.c("distance", "distance", null, true, Collections.emptyList()),
        b.a.a.h.s.c("duration", "duration", null, true, Collections.emptyList()),
        b.a.a.h.s.c("fuelUsed", "fuelUsed", null, true, Collections.emptyList()),
        b.a.a.h.s.e("harshAccelerationCount", "harshAccelerationCount", null, true, Collections.emptyList()),
        b.a.a.h.s.e("harshBrakingCount", "harshBrakingCount", null, true, Collections.emptyList()),
        b.a.a.h.s.e("harshTurnCount", "harshTurnCount", null, true, Collections.emptyList()),
        b.a.a.h.s.e("monitorSpeedingCount", "monitorSpeedingCount", null, true, Collections.emptyList()),
        b.a.a.h.s.e("speedingCount", "speedingCount", null, true, Collections.emptyList()),
        b.a.a.h.s.e("crashAlertCount", "crashAlertCount", null, true, Collections.emptyList()),
        b.a.a.h.s.e("phoneCallCount", "phoneCallCount", null, true, Collections.emptyList()),
        b.a.a.h.s.e("phoneUsageCount", "phoneUsageCount", null, true, Collections.emptyList()),
        b.a.a.h.s.b("endTime", "endTime", null, true, CustomScalar.DATETIME, Collections.emptyList()),
        b.a.a.h.s.a("hasVideos", "hasVideos", null, true, Collections.emptyList()),
        b.a.a.h.s.g("driver", "driver", null, true, Collections.emptyList()),
        b.a.a.h.s.g("vehicle", "vehicle", null, true, Collections.emptyList()),
        b.a.a.h.s.g("stopPoint", "stopPoint", null, true, Collections.emptyList()),
        b.a.a.h.s.g("stopPlace", "stopPlace", null, true, Collections.emptyList())
    };

    /**
     * Package-private and without an accessor; it is used only as the first value the marshaller
     * writes back.
     */
    final String typename;
    private final String id;
    /**
     * Indexes 2 to 4 are read and written as Doubles, while the Integer fields below take indexes
     * 5 to 12.
     */
    private final Double distance;
    private final Double duration;
    private final Double maxDistance;
    /**
     * The eight Integer fields take indexes 5 to 12 in declaration order, and the constructor
     * lists them in the same order. Swapping two Integer arguments would still compile but would
     * quietly mislabel the counts.
     */
    private final Integer parkedSeconds;
    private final Integer idleSeconds;
    private final Integer totalCount;
    private final Integer waitSeconds;
    private final Integer additionalCount;
    private final Integer loadingSeconds;
    private final Integer requestCount;
    private final Integer passengerCount;
    /**
     * Taken from index 13 by casting the reader's value to Date. startTime() returns this same
     * reference rather than a copy.
     */
    private final Date startTime;
    private final Boolean shared;
    /**
     * The four object fields stay null when the response leaves them out, and the marshaller then
     * writes null in their place.
     */
    private final Driver driver;
    private final Full vehicle;
    private final Record endLocation;
    private final Entry endPlace;

    /**
     * Parameters follow FIELDS order. A null typename or id throws at once, while every other
     * argument is stored as given, null included.
     */
    public TripsItem(String typename, String id, Double distance, Double duration, Double maxDistance,
                     Integer parkedSeconds, Integer idleSeconds, Integer totalCount, Integer waitSeconds,
                     Integer additionalCount, Integer loadingSeconds, Integer requestCount,
                     Integer passengerCount, Date startTime, Boolean shared, Driver driver, Full vehicle,
                     Record endLocation, Entry endPlace) {
        // checkNotNull returns its argument or throws NullPointerException with this message, so a
        // missing __typename fails here instead of at some later use.
        this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
        // id is required only at this top level; the nested types accept a null id.
        this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
        this.distance = distance;
        this.duration = duration;
        this.maxDistance = maxDistance;
        this.parkedSeconds = parkedSeconds;
        this.idleSeconds = idleSeconds;
        this.totalCount = totalCount;
        this.waitSeconds = waitSeconds;
        this.additionalCount = additionalCount;
        this.loadingSeconds = loadingSeconds;
        this.requestCount = requestCount;
        this.passengerCount = passengerCount;
        this.startTime = startTime;
        this.shared = shared;
        this.driver = driver;
        this.vehicle = vehicle;
        this.endLocation = endLocation;
        this.endPlace = endPlace;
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

    /**
     * May be null. When present, its getLocation() may also be null, but any Details that exists
     * always holds non-null fragments and a non-null address.
     */
    public Record endLocation() {
        return endLocation;
    }

    public Entry endPlace() {
        return endPlace;
    }

    public Driver driver() {
        return driver;
    }

    public Full vehicle() {
        return vehicle;
    }

    public Integer additionalCount() {
        return additionalCount;
    }

    public Boolean shared() {
        return shared;
    }

    /**
     * Each call returns a new callback that captures this instance's fields and writes nothing
     * until a(writer) is invoked.
     */
    public b.a.a.h.w.n marshaller() {
        return new b.a.a.h.w.n() {
            @Override
            public void a(b.a.a.h.w.p writer) {
                writer.e(FIELDS[0], typename);
                // Only the entries built with a CustomScalar argument are cast to d_2 and passed
                // to b: ID at index 1 and DATETIME at index 13.
                writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
                writer.g(FIELDS[2], distance);
                writer.g(FIELDS[3], duration);
                writer.g(FIELDS[4], maxDistance);
                writer.a(FIELDS[5], parkedSeconds);
                writer.a(FIELDS[6], idleSeconds);
                writer.a(FIELDS[7], totalCount);
                writer.a(FIELDS[8], waitSeconds);
                writer.a(FIELDS[9], additionalCount);
                writer.a(FIELDS[10], loadingSeconds);
                writer.a(FIELDS[11], requestCount);
                writer.a(FIELDS[12], passengerCount);
                writer.b((b.a.a.h.s.d_2) FIELDS[13], startTime);
                writer.d(FIELDS[14], shared);
                // A null child is written as a null marshaller. A present child delegates to its
                // own marshaller, so the child's FIELDS array governs its part of the output.
                writer.c(FIELDS[15], driver != null ? driver.marshaller() : null);
                writer.c(FIELDS[16], vehicle != null ? vehicle.marshaller() : null);
                writer.c(FIELDS[17], endLocation != null ? endLocation.marshaller() : null);
                writer.c(FIELDS[18], endPlace != null ? endPlace.marshaller() : null);
            }
        };
    }

    /**
     * Holds one nested Mapper for each object field; each is created once with this mapper and
     * reused for every trip it reads.
     */
    public static final class TripsItemMapper implements b.a.a.h.w.m<TripsItem> {
        final Driver.Mapper driverMapper = new Driver.Mapper();
        final Full.Mapper vehicleMapper = new Full.Mapper();
        final Record.Mapper stopPointMapper = new Record.Mapper();
        final Entry.Mapper stopPlaceMapper = new Entry.Mapper();

        @Override
        public TripsItem a(b.a.a.h.w.o reader) {
            // Arguments are read in constructor order. Each object field is built by a lambda that
            // runs the matching nested Mapper on the sub-reader r. The constructor then rejects a
            // null __typename or id.
            return new TripsItem(reader.h(FIELDS[0]), (String) reader.b((b.a.a.h.s.d_2) FIELDS[1]),
                    reader.g(FIELDS[2]), reader.g(FIELDS[3]), reader.g(FIELDS[4]),
                    reader.c(FIELDS[5]), reader.c(FIELDS[6]), reader.c(FIELDS[7]), reader.c(FIELDS[8]),
                    reader.c(FIELDS[9]), reader.c(FIELDS[10]), reader.c(FIELDS[11]), reader.c(FIELDS[12]),
                    (Date) reader.b((b.a.a.h.s.d_2) FIELDS[13]), reader.f(FIELDS[14]),
                    reader.e(FIELDS[15], r -> driverMapper.a(r)),
                    reader.e(FIELDS[16], r -> vehicleMapper.a(r)),
                    reader.e(FIELDS[17], r -> stopPointMapper.a(r)),
                    reader.e(FIELDS[18], r -> stopPlaceMapper.a(r)));
        }
    }

    /**
     * The trip's driver: its id and user.
     */
    public static class Driver {
        /**
         * Three entries, addressed by index 0 to 2 in both the marshaller and the Mapper below.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
            b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
            b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
            b.a.a.h.s.g("user", "user", null, true, Collections.emptyList())
        };

        final String typename;
        private final String id;
        private final TripDriver user;

        public Driver(String typename, String id, TripDriver user) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            // Unlike TripsItem, id is not checked here, so a Driver may carry a null id.
            this.id = id;
            this.user = user;
        }

        public String id() {
            return id;
        }

        public TripDriver user() {
            return user;
        }

        public b.a.a.h.w.n marshaller() {
            return writer -> {
                writer.e(FIELDS[0], typename);
                writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
                // A missing user is written as null; otherwise TripDriver's marshaller writes its
                // five values.
                writer.c(FIELDS[2], user != null ? user.marshaller() : null);
            };
        }

        public static final class Mapper implements b.a.a.h.w.m<Driver> {
            /**
             * Created once for each Driver.Mapper and reused whenever a user object is present.
             */
            final TripDriver.Mapper userMapper = new TripDriver.Mapper();

            @Override
            public Driver a(b.a.a.h.w.o reader) {
                return new Driver(reader.h(FIELDS[0]), (String) reader.b((b.a.a.h.s.d_2) FIELDS[1]),
                        reader.e(FIELDS[2], r -> userMapper.a(r)));
            }
        }
    }

    /**
     * The driver's user; getGroupId is the photo URL.
     */
    public static class TripDriver {
        /**
         * Index 4 (photoUrl) is the value stored in getGroupId, and indexes 2 to 4 are read and
         * written with the same h/e pair used for plain strings.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
            b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
            b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
            b.a.a.h.s.h("firstName", "firstName", null, true, Collections.emptyList()),
            b.a.a.h.s.h("lastName", "lastName", null, true, Collections.emptyList()),
            b.a.a.h.s.h("photoUrl", "photoUrl", null, true, Collections.emptyList())
        };

        final String typename;
        /**
         * These fields carry the same names as their accessors, and only typename is checked in
         * the constructor.
         */
        private final String getId;
        private final String getFirstName;
        private final String getLastName;
        private final String getGroupId;

        public TripDriver(String typename, String getId, String getFirstName, String getLastName, String getGroupId) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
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

        public b.a.a.h.w.n marshaller() {
            return writer -> {
                writer.e(FIELDS[0], typename);
                writer.b((b.a.a.h.s.d_2) FIELDS[1], getId);
                writer.e(FIELDS[2], getFirstName);
                writer.e(FIELDS[3], getLastName);
                // Write order matches FIELDS index order, so a reordered array would pair values
                // with the wrong names.
                writer.e(FIELDS[4], getGroupId);
            };
        }

        /**
         * Needs no nested Mapper, because every entry is a scalar.
         */
        public static final class Mapper implements b.a.a.h.w.m<TripDriver> {
            @Override
            public TripDriver a(b.a.a.h.w.o reader) {
                return new TripDriver(reader.h(FIELDS[0]), (String) reader.b((b.a.a.h.s.d_2) FIELDS[1]),
                        reader.h(FIELDS[2]), reader.h(FIELDS[3]), reader.h(FIELDS[4]));
            }
        }
    }

    /**
     * The trip's vehicle: plate is the photo URL, name the nickname, serialNumber the VIN and status
     * the driving status.
     */
    public static class Full {
        /**
         * Nine entries. Index 4 (year) goes through the Integer reader and writer, and index 8
         * (drivingStatus) is read as a string and turned into a VehicleEventType by the Mapper.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
            b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
            b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
            b.a.a.h.s.h("make", "make", null, true, Collections.emptyList()),
            b.a.a.h.s.h("model", "model", null, true, Collections.emptyList()),
            b.a.a.h.s.e("year", "year", null, true, Collections.emptyList()),
            b.a.a.h.s.h("vin", "vin", null, true, Collections.emptyList()),
            b.a.a.h.s.h("nickname", "nickname", null, true, Collections.emptyList()),
            b.a.a.h.s.h("photoUrl", "photoUrl", null, true, Collections.emptyList()),
            b.a.a.h.s.h("drivingStatus", "drivingStatus", null, true, Collections.emptyList())
        };

        final String typename;
        private final String id;
        private final String make;
        private final String model;
        private final Integer year;
        private final String serialNumber;
        private final String name;
        private final String plate;
        /**
         * Null when drivingStatus was absent; otherwise it is the value safeValueOf produced from
         * the raw string.
         */
        private final VehicleEventType status;

        public Full(String typename, String id, String make, String model, Integer year, String serialNumber,
                    String name, String plate, VehicleEventType status) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.make = make;
            this.model = model;
            this.year = year;
            this.serialNumber = serialNumber;
            this.name = name;
            this.plate = plate;
            this.status = status;
        }

        public String id() {
            return id;
        }

        public String plate() {
            return plate;
        }

        public VehicleEventType status() {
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

        public b.a.a.h.w.n marshaller() {
            return writer -> {
                writer.e(FIELDS[0], typename);
                writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
                writer.e(FIELDS[2], make);
                writer.e(FIELDS[3], model);
                writer.a(FIELDS[4], year);
                writer.e(FIELDS[5], serialNumber);
                writer.e(FIELDS[6], name);
                writer.e(FIELDS[7], plate);
                // Writes the enum's rawValue so the string form goes back out. A null status
                // writes null rather than calling rawValue on null.
                writer.e(FIELDS[8], status != null ? status.rawValue() : null);
            };
        }

        public static final class Mapper implements b.a.a.h.w.m<Full> {
            @Override
            public Full a(b.a.a.h.w.o reader) {
                // Read into a local first so the null check comes before conversion. A missing
                // drivingStatus yields a null status and never reaches safeValueOf.
                String status = reader.h(FIELDS[8]);
                return new Full(reader.h(FIELDS[0]), (String) reader.b((b.a.a.h.s.d_2) FIELDS[1]),
                        reader.h(FIELDS[2]), reader.h(FIELDS[3]), reader.c(FIELDS[4]), reader.h(FIELDS[5]),
                        reader.h(FIELDS[6]), reader.h(FIELDS[7]),
                        status != null ? VehicleEventType.safeValueOf(status) : null);
            }
        }
    }

    /**
     * The trip's stop point: its id and location.
     */
    public static class Record {
        /**
         * Three entries. Index 2 is the nested location object that Details.Mapper reads.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
            b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
            b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
            b.a.a.h.s.g("location", "location", null, true, Collections.emptyList())
        };

        final String typename;
        private final String getId;
        private final Details getLocation;

        public Record(String typename, String getId, Details getLocation) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            // Neither id nor location is checked, so both may be null.
            this.getId = getId;
            this.getLocation = getLocation;
        }

        public String getId() {
            return getId;
        }

        public Details getLocation() {
            return getLocation;
        }

        public b.a.a.h.w.n marshaller() {
            return writer -> {
                writer.e(FIELDS[0], typename);
                writer.b((b.a.a.h.s.d_2) FIELDS[1], getId);
                // A missing location writes null; otherwise Details writes its typename and its
                // address fragment.
                writer.c(FIELDS[2], getLocation != null ? getLocation.marshaller() : null);
            };
        }

        public static final class Mapper implements b.a.a.h.w.m<Record> {
            /**
             * Created once for each Record.Mapper and shared across reads.
             */
            final Details.Mapper locationMapper = new Details.Mapper();

            @Override
            public Record a(b.a.a.h.w.o reader) {
                return new Record(reader.h(FIELDS[0]), (String) reader.b((b.a.a.h.s.d_2) FIELDS[1]),
                        reader.e(FIELDS[2], r -> locationMapper.a(r)));
            }
        }
    }

    /**
     * The stop point's location, carrying the `address` fragment.
     */
    public static class Details {
        /**
         * Index 1 reuses the "__typename" name. The Mapper reads it through Address2.AddressMapper
         * to get the address fragment, and the marshaller never writes it by index.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
            b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
            b.a.a.h.s.d("__typename", "__typename", Collections.emptyList())
        };

        final String typename;
        private final Fragments getFragments;

        public Details(String typename, Fragments getFragments) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            // A Details cannot exist without Fragments. That guarantee lets the marshaller call
            // getFragments.getAddress() with no null checks.
            this.getFragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(getFragments, "fragments == null");
        }

        public Fragments getFragments() {
            return getFragments;
        }

        public b.a.a.h.w.n marshaller() {
            return writer -> {
                writer.e(FIELDS[0], typename);
                // Passes the Address2 marshaller to f directly, with no FIELDS entry, unlike the
                // object fields written with c.
                writer.f(getFragments.getAddress().marshaller());
            };
        }

        public static final class Mapper implements b.a.a.h.w.m<Details> {
            final Address2.AddressMapper addressMapper = new Address2.AddressMapper();

            @Override
            public Details a(b.a.a.h.w.o reader) {
                // typename is read before the fragment, and both are then passed to the
                // constructor.
                String typename = reader.h(FIELDS[0]);
                Address2 address = reader.d(FIELDS[1], r -> addressMapper.a(r));
                // If the reader yields a null address, the Fragments constructor throws "address
                // == null" before any Details is built.
                return new Details(typename, new Fragments(address));
            }
        }
    }

    /**
     * Holds the fragments spread into a location. Address is the only one, it is required, and the
     * constructor checks it.
     */
    public static class Fragments {
        private final Address2 getAddress;

        public Fragments(Address2 getAddress) {
            this.getAddress = com.apollographql.apollo.api.internal.Utils.checkNotNull(getAddress, "address == null");
        }

        public Address2 getAddress() {
            return getAddress;
        }
    }

    /**
     * The trip's stop place: its id and name.
     */
    public static class Entry {
        /**
         * Three entries. Index 2 (name) is the value stored in getName.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
            b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
            b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
            b.a.a.h.s.h("name", "name", null, true, Collections.emptyList())
        };

        final String typename;
        private final String getId;
        private final String getName;

        public Entry(String typename, String getId, String getName) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            // Only typename is checked, so id and name may both be null.
            this.getId = getId;
            this.getName = getName;
        }

        public String getId() {
            return getId;
        }

        public String getName() {
            return getName;
        }

        public b.a.a.h.w.n marshaller() {
            return writer -> {
                writer.e(FIELDS[0], typename);
                writer.b((b.a.a.h.s.d_2) FIELDS[1], getId);
                // Write order follows FIELDS indexes 0 to 2.
                writer.e(FIELDS[2], getName);
            };
        }

        public static final class Mapper implements b.a.a.h.w.m<Entry> {
            @Override
            public Entry a(b.a.a.h.w.o reader) {
                // Reads the three entries in constructor order. The id goes through the same d_2
                // cast and b call as the other ID fields.
                return new Entry(reader.h(FIELDS[0]), (String) reader.b((b.a.a.h.s.d_2) FIELDS[1]),
                        reader.h(FIELDS[2]));
            }
        }
    }
}
