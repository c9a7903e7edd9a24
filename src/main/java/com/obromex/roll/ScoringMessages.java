package com.obromex.roll;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

/**
 * query VehicleDetailsQuery($id: ID!) {
 * vehicle(id: $id) {
 * __typename
 * id
 * trackingObjectUuid
 * nickname
 * make
 * model
 * year
 * vin
 * photoUrl
 * drivingStatus
 * drivingStatusTimestamp
 * ... odometerOnExtendedVehicle
 * ... engineHoursOnExtendedVehicle
 * fuelLevelRounded
 * postedSpeedLimitBuffer
 * currentDriver {
 * __typename
 * id
 * user {
 * __typename
 * id
 * firstName
 * lastName
 * photoUrl
 * }
 * currentVehicle {
 * __typename
 * id
 * drivingStatus
 * }
 * scoringForCurrentMonth: driverScorings(countMonths: 1) {
 * __typename
 * month
 * score
 * tripsCount
 * harshAccelerationCount
 * harshBrakingCount
 * phoneUsageCount
 * speedingCount
 * totalDistance
 * totalSpeedingDistance
 * totalCrashes
 * harshTurnCount
 * phoneCallCount
 * }
 * scoringForYear: driverScorings(countMonths: 12) {
 * __typename
 * month
 * }
 * }
 * maintenanceThreshold
 * serviceMaintenances {
 * __typename
 * future {
 * __typename
 * mileage
 * }
 * missedServiceCount
 * }
 * activeRecalls: serviceRecalls(active: true) {
 * __typename
 * pagination {
 * __typename
 * totalEntries
 * }
 * }
 * allRecalls: serviceRecalls {
 * __typename
 * pagination {
 * __typename
 * totalEntries
 * }
 * }
 * deviceLowBatteryIssue
 * batteryIssue
 * batteryVoltage
 * dtcIssue
 * dtcIssueCount(active: true)
 * engineIssue
 * engineTemperature
 * fuelConsumption
 * fuelUsedStats(count: 12, groupBy: MONTH) {
 * __typename
 * value
 * date
 * }
 * devices {
 * __typename
 * deviceModel {
 * __typename
 * type
 * }
 * }
 * lastTrip(status: [IMPOSSIBLE, NORMAL, SHORT, UNUSUAL, SLOW]) {
 * __typename
 * id
 * distance
 * duration
 * fuelUsed
 * harshAccelerationCount
 * harshBrakingCount
 * monitorSpeedingCount
 * harshTurnCount
 * crashAlertCount
 * phoneCallCount
 * phoneUsageCount
 * speedingCount
 * startTime
 * endTime
 * driver {
 * __typename
 * id
 * user {
 * __typename
 * id
 * firstName
 * lastName
 * photoUrl
 * }
 * driverScorings(countMonths: 1) {
 * __typename
 * month
 * score
 * tripsCount
 * harshAccelerationCount
 * harshBrakingCount
 * phoneUsageCount
 * speedingCount
 * totalDistance
 * totalSpeedingDistance
 * totalCrashes
 * harshTurnCount
 * phoneCallCount
 * }
 * }
 * startPoint {
 * __typename
 * id
 * timestamp
 * location {
 * __typename
 * ... address
 * altitude
 * hdop
 * heading
 * latitude
 * longitude
 * speed
 * }
 * }
 * stopPoint {
 * __typename
 * id
 * timestamp
 * location {
 * __typename
 * ... address
 * altitude
 * hdop
 * heading
 * latitude
 * longitude
 * speed
 * }
 * }
 * startPlace {
 * __typename
 * id
 * name
 * }
 * stopPlace {
 * __typename
 * id
 * name
 * }
 * }
 * drivingStatusTimestamp
 * drivingStatusLocation {
 * __typename
 * ... address
 * altitude
 * hdop
 * heading
 * latitude
 * longitude
 * speed
 * }
 * drivingStatusPlace {
 * __typename
 * id
 * name
 * }
 * }
 * user {
 * __typename
 * badgeCount
 * }
 * }
 * fragment odometerOnExtendedVehicle on ExtendedVehicle {
 * __typename
 * odometerByCalcLogic {
 * __typename
 * value
 * calcLogic
 * changedAt
 * }
 * }
 * fragment engineHoursOnExtendedVehicle on ExtendedVehicle {
 * __typename
 * engineHours {
 * __typename
 * value
 * calcLogic
 * changedAt
 * }
 * }
 * fragment address on Location {
 * __typename
 * address {
 * __typename
 * houseNumber
 * street
 * city
 * state
 * postalCode
 * }
 * }
 */
@SuppressWarnings("unused")
public final class ScoringMessages implements Query<ScoringMessages.Data, ScoringMessages.Data,
        ScoringMessages.Variables> {
    /**
     * The text here is what the server executes, and each nested class mirrors one of its
     * selections, reading fields by the response names written here, aliases included
     * (scoringForCurrentMonth, scoringForYear, activeRecalls, allRecalls). Renaming or dropping a
     * field in this document without changing the matching ResponseField entries makes the mappers
     * look for keys that no longer arrive. The Javadoc above repeats this query and has to be kept
     * in step by hand.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query VehicleDetailsQuery($id: ID!) {\n" +
            "  vehicle(id: $id) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    trackingObjectUuid\n" +
            "    nickname\n" +
            "    make\n" +
            "    model\n" +
            "    year\n" +
            "    vin\n" +
            "    photoUrl\n" +
            "    drivingStatus\n" +
            "    drivingStatusTimestamp\n" +
            "    ...odometerOnExtendedVehicle\n" +
            "    ...engineHoursOnExtendedVehicle\n" +
            "    fuelLevelRounded\n" +
            "    postedSpeedLimitBuffer\n" +
            "    currentDriver {\n" +
            "      __typename\n" +
            "      id\n" +
            "      user {\n" +
            "        __typename\n" +
            "        id\n" +
            "        firstName\n" +
            "        lastName\n" +
            "        photoUrl\n" +
            "      }\n" +
            "      currentVehicle {\n" +
            "        __typename\n" +
            "        id\n" +
            "        drivingStatus\n" +
            "      }\n" +
            "      scoringForCurrentMonth: driverScorings(countMonths: 1) {\n" +
            "        __typename\n" +
            "        month\n" +
            "        score\n" +
            "        tripsCount\n" +
            "        harshAccelerationCount\n" +
            "        harshBrakingCount\n" +
            "        phoneUsageCount\n" +
            "        speedingCount\n" +
            "        totalDistance\n" +
            "        totalSpeedingDistance\n" +
            "        totalCrashes\n" +
            "        harshTurnCount\n" +
            "        phoneCallCount\n" +
            "      }\n" +
            "      scoringForYear: driverScorings(countMonths: 12) {\n" +
            "        __typename\n" +
            "        month\n" +
            "      }\n" +
            "    }\n" +
            "    maintenanceThreshold\n" +
            "    serviceMaintenances {\n" +
            "      __typename\n" +
            "      future {\n" +
            "        __typename\n" +
            "        mileage\n" +
            "      }\n" +
            "      missedServiceCount\n" +
            "    }\n" +
            "    activeRecalls: serviceRecalls(active: true) {\n" +
            "      __typename\n" +
            "      pagination {\n" +
            "        __typename\n" +
            "        totalEntries\n" +
            "      }\n" +
            "    }\n" +
            "    allRecalls: serviceRecalls {\n" +
            "      __typename\n" +
            "      pagination {\n" +
            "        __typename\n" +
            "        totalEntries\n" +
            "      }\n" +
            "    }\n" +
            "    deviceLowBatteryIssue\n" +
            "    batteryIssue\n" +
            "    batteryVoltage\n" +
            "    dtcIssue\n" +
            "    dtcIssueCount(active: true)\n" +
            "    engineIssue\n" +
            "    engineTemperature\n" +
            "    fuelConsumption\n" +
            "    fuelUsedStats(count: 12, groupBy: MONTH) {\n" +
            "      __typename\n" +
            "      value\n" +
            "      date\n" +
            "    }\n" +
            "    devices {\n" +
            "      __typename\n" +
            "      deviceModel {\n" +
            "        __typename\n" +
            "        type\n" +
            "      }\n" +
            "    }\n" +
            "    lastTrip(status: [IMPOSSIBLE, NORMAL, SHORT, UNUSUAL, SLOW]) {\n" +
            "      __typename\n" +
            "      id\n" +
            "      distance\n" +
            "      duration\n" +
            "      fuelUsed\n" +
            "      harshAccelerationCount\n" +
            "      harshBrakingCount\n" +
            "      monitorSpeedingCount\n" +
            "      harshTurnCount\n" +
            "      crashAlertCount\n" +
            "      phoneCallCount\n" +
            "      phoneUsageCount\n" +
            "      speedingCount\n" +
            "      startTime\n" +
            "      endTime\n" +
            "      driver {\n" +
            "        __typename\n" +
            "        id\n" +
            "        user {\n" +
            "          __typename\n" +
            "          id\n" +
            "          firstName\n" +
            "          lastName\n" +
            "          photoUrl\n" +
            "        }\n" +
            "        driverScorings(countMonths: 1) {\n" +
            "          __typename\n" +
            "          month\n" +
            "          score\n" +
            "          tripsCount\n" +
            "          harshAccelerationCount\n" +
            "          harshBrakingCount\n" +
            "          phoneUsageCount\n" +
            "          speedingCount\n" +
            "          totalDistance\n" +
            "          totalSpeedingDistance\n" +
            "          totalCrashes\n" +
            "          harshTurnCount\n" +
            "          phoneCallCount\n" +
            "        }\n" +
            "      }\n" +
            "      startPoint {\n" +
            "        __typename\n" +
            "        id\n" +
            "        timestamp\n" +
            "        location {\n" +
            "          __typename\n" +
            "          ...address\n" +
            "          altitude\n" +
            "          hdop\n" +
            "          heading\n" +
            "          latitude\n" +
            "          longitude\n" +
            "          speed\n" +
            "        }\n" +
            "      }\n" +
            "      stopPoint {\n" +
            "        __typename\n" +
            "        id\n" +
            "        timestamp\n" +
            "        location {\n" +
            "          __typename\n" +
            "          ...address\n" +
            "          altitude\n" +
            "          hdop\n" +
            "          heading\n" +
            "          latitude\n" +
            "          longitude\n" +
            "          speed\n" +
            "        }\n" +
            "      }\n" +
            "      startPlace {\n" +
            "        __typename\n" +
            "        id\n" +
            "        name\n" +
            "      }\n" +
            "      stopPlace {\n" +
            "        __typename\n" +
            "        id\n" +
            "        name\n" +
            "      }\n" +
            "    }\n" +
            "    drivingStatusTimestamp\n" +
            "    drivingStatusLocation {\n" +
            "      __typename\n" +
            "      ...address\n" +
            "      altitude\n" +
            "      hdop\n" +
            "      heading\n" +
            "      latitude\n" +
            "      longitude\n" +
            "      speed\n" +
            "    }\n" +
            "    drivingStatusPlace {\n" +
            "      __typename\n" +
            "      id\n" +
            "      name\n" +
            "    }\n" +
            "  }\n" +
            "  user {\n" +
            "    __typename\n" +
            "    badgeCount\n" +
            "  }\n" +
            "}\n" +
            "fragment odometerOnExtendedVehicle on ExtendedVehicle {\n" +
            "  __typename\n" +
            "  odometerByCalcLogic {\n" +
            "    __typename\n" +
            "    value\n" +
            "    calcLogic\n" +
            "    changedAt\n" +
            "  }\n" +
            "}\n" +
            "fragment engineHoursOnExtendedVehicle on ExtendedVehicle {\n" +
            "  __typename\n" +
            "  engineHours {\n" +
            "    __typename\n" +
            "    value\n" +
            "    calcLogic\n" +
            "    changedAt\n" +
            "  }\n" +
            "}\n" +
            "fragment address on Location {\n" +
            "  __typename\n" +
            "  address {\n" +
            "    __typename\n" +
            "    houseNumber\n" +
            "    street\n" +
            "    city\n" +
            "    state\n" +
            "    postalCode\n" +
            "  }\n" +
            "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Must equal the operation name inside QUERY_DOCUMENT ("query VehicleDetailsQuery"),
            // not the Java class name.
            return "VehicleDetailsQuery";
        }
    };

    private final Variables variables;

    /**
     * Rejects a null id when the query is built, so the required $id: ID! variable is never sent
     * as null.
     */
    public ScoringMessages(String id) {
        Utils.checkNotNull(id, "id == null");
        // The only id sent is the one captured here. Variables is immutable, so a different
        // vehicle needs a new query object.
        variables = new Variables(id);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        // Whether the document text, the operation id or both go into the body is decided by the
        // two flags. This class supplies only the pieces.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper is created on every call.
        return new Data.Mapper();
    }

    @Override
    public String operationId() {
        // Identifies this operation when automatic persisted queries are used, in place of the
        // full text. It has to stay paired with QUERY_DOCUMENT, so the two change together.
        return "44d08f1eb9ada6314c44825ae85d15689602156d6b46ab8b561ae754edaa7e36";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Data wrapData(Data data) {
        // The query's data type and its wrapped result type are the same here, so the response is
        // passed through unchanged.
        return data;
    }

    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps variables in insertion order. With a single entry, this only matters
         * if more variables are added.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String id;

        Variables(String id) {
            this.id = id;
            // The key must match the variable name $id in QUERY_DOCUMENT.
            valueMap.put("id", id);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as the ID custom scalar, so it passes through the ScalarTypeAdapters
                    // supplied at request time instead of being written as a plain string. The key
                    // must match $id.
                    writer.writeCustom("id", ApiTypes.CustomScalar.ID, Variables.this.id);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view. Writes through it fail, but it still reflects the
            // internal map.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Value object for a trip's stopPlace selection. All three fields are required, so a null in
     * the response fails construction instead of yielding a partial place.
     */
    public static class StopPlace {
        /**
         * The marshaller and Mapper both reach these entries by position (0 = __typename, 1 = id,
         * 2 = name). Reordering this array without updating both silently swaps values.
         */
        static final ResponseField[] selections = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ApiTypes.CustomScalar.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList())
        };
        final String typename;
        final String id;
        final String name;
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        /**
         * A separate flag is kept because 0 is a legitimate hash value and cannot mark "not yet
         * computed". Two threads may both compute the hash, but they store the same result because
         * the fields never change.
         */
        private transient volatile boolean hashCodeComputed;

        public StopPlace(String typename, String id, String name) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(selections[0], typename);
                    // The cast is needed because writeCustom takes a CustomTypeField. It holds
                    // only while entry 1 is built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) selections[1], id);
                    writer.writeString(selections[2], name);
                }
            };
        }

        @Override
        public String toString() {
            // Built at most once per object in the usual case. This is sound only because every
            // field is final. A race may build the string twice, with identical results.
            if (toStringCache == null) {
                toStringCache = "StopPlace{" +
                        "__typename=" + typename + ", " +
                        "id=" + id + ", " +
                        "name=" + name +
                        "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof is used rather than a class comparison, so a subclass instance with the
            // same values also counts as equal.
            if (o instanceof StopPlace) {
                StopPlace that = (StopPlace) o;
                return (this.typename.equals(that.typename)) &&
                        (this.id.equals(that.id)) &&
                        (this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Multiply-then-xor over the fields in a fixed order, with int overflow wrapping
            // silently. Changing the field order changes every hash value, but equal objects still
            // get equal hashes.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<StopPlace> {
            @Override
            public StopPlace map(ResponseReader reader) {
                final String typename = reader.readString(selections[0]);
                // Read through the custom type field so the ID scalar adapter converts the raw
                // value into a String.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) selections[1]);
                final String name = reader.readString(selections[2]);
                // Required fields that came back null are rejected by the constructor, not here.
                return new StopPlace(typename, id, name);
            }
        }
    }

    /**
     * Same shape as StopPlace but a separate type. The two never compare equal, even with
     * identical values.
     */
    public static class DrivingStatusPlace {
        static final ResponseField[] selections = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ApiTypes.CustomScalar.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList())
        };
        final String typename;
        final String id;
        final String name;
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public DrivingStatusPlace(String typename, String id, String name) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(selections[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) selections[1], id);
                    writer.writeString(selections[2], name);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "DrivingStatusPlace{" +
                        "__typename=" + typename + ", " +
                        "id=" + id + ", " +
                        "name=" + name +
                        "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DrivingStatusPlace) {
                DrivingStatusPlace that = (DrivingStatusPlace) o;
                return (this.typename.equals(that.typename)) &&
                        (this.id.equals(that.id)) &&
                        (this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<DrivingStatusPlace> {
            @Override
            public DrivingStatusPlace map(ResponseReader reader) {
                final String typename = reader.readString(selections[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) selections[1]);
                final String name = reader.readString(selections[2]);
                return new DrivingStatusPlace(typename, id, name);
            }
        }
    }

    /**
     * Value object for drivingStatusLocation. The six measurements are nullable and stay null when
     * the response omits them, while __typename and the address fragment are required.
     */
    public static class DrivingStatusLocation {
        /**
         * Entries 0 to 6 are used by position in marshaller() and Mapper.map(). Keep those indices
         * aligned if fields are added or removed.
         */
        static final ResponseField[] selections = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("altitude", "altitude", null, true, Collections.emptyList()),
                ResponseField.forDouble("hdop", "hdop", null, true, Collections.emptyList()),
                ResponseField.forDouble("heading", "heading", null, true, Collections.emptyList()),
                ResponseField.forDouble("latitude", "latitude", null, true, Collections.emptyList()),
                ResponseField.forDouble("longitude", "longitude", null, true, Collections.emptyList()),
                ResponseField.forDouble("speed", "speed", null, true, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;
        final Double altitude;
        final Double hdop;
        final Double heading;
        final Double latitude;
        final Double longitude;
        final Double speed;
        private final Fragments fragments;
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public DrivingStatusLocation(String typename, Double altitude, Double hdop, Double heading,
                                     Double latitude, Double longitude, Double speed, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.altitude = altitude;
            this.hdop = hdop;
            this.heading = heading;
            this.latitude = latitude;
            this.longitude = longitude;
            this.speed = speed;
            // A location always carries a Fragments holder. A null address inside it fails in the
            // Fragments constructor instead.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public Double getSpeed() {
            return speed;
        }

        public Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(selections[0], typename);
                    writer.writeDouble(selections[1], altitude);
                    writer.writeDouble(selections[2], hdop);
                    writer.writeDouble(selections[3], heading);
                    writer.writeDouble(selections[4], latitude);
                    writer.writeDouble(selections[5], longitude);
                    writer.writeDouble(selections[6], speed);
                    // Fragment fields go to the same writer after the plain fields, so they land
                    // in this object and not under a separate key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "DrivingStatusLocation{" +
                        "__typename=" + typename + ", " +
                        "altitude=" + altitude + ", " +
                        "hdop=" + hdop + ", " +
                        "heading=" + heading + ", " +
                        "latitude=" + latitude + ", " +
                        "longitude=" + longitude + ", " +
                        "speed=" + speed + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DrivingStatusLocation) {
                DrivingStatusLocation that = (DrivingStatusLocation) o;
                // The coordinate fields may be null, so each one is compared null-safely.
                // Double.equals counts NaN as equal to NaN and 0.0 as different from -0.0, which
                // differs from ==.
                return (this.typename.equals(that.typename)) &&
                        ((this.altitude == null) ? (that.altitude == null) : this.altitude.equals(that.altitude)) &&
                        ((this.hdop == null) ? (that.hdop == null) : this.hdop.equals(that.hdop)) &&
                        ((this.heading == null) ? (that.heading == null) : this.heading.equals(that.heading)) &&
                        ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude)) &&
                        ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude)) &&
                        ((this.speed == null) ? (that.speed == null) : this.speed.equals(that.speed)) &&
                        (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Null fields contribute 0 to the hash, so a null field and one whose hash is 0
                // mix in the same way.
                h ^= (altitude == null) ? 0 : altitude.hashCode();
                h *= 1000003;
                h ^= (hdop == null) ? 0 : hdop.hashCode();
                h *= 1000003;
                h ^= (heading == null) ? 0 : heading.hashCode();
                h *= 1000003;
                h ^= (latitude == null) ? 0 : latitude.hashCode();
                h *= 1000003;
                h ^= (longitude == null) ? 0 : longitude.hashCode();
                h *= 1000003;
                h ^= (speed == null) ? 0 : speed.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<DrivingStatusLocation> {
            /**
             * Created once per Mapper and reused for every map call. It holds only a nested mapper
             * and no per-response state.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public DrivingStatusLocation map(ResponseReader reader) {
                final String typename = reader.readString(selections[0]);
                final Double altitude = reader.readDouble(selections[1]);
                final Double hdop = reader.readDouble(selections[2]);
                final Double heading = reader.readDouble(selections[3]);
                final Double latitude = reader.readDouble(selections[4]);
                final Double longitude = reader.readDouble(selections[5]);
                final Double speed = reader.readDouble(selections[6]);
                // The fragment is mapped from the same reader as the fields above, so its address
                // data comes from this location object and not from a nested one.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new DrivingStatusLocation(typename, altitude, hdop, heading, latitude, longitude, speed,
                        fragments);
            }
        }

        /**
         * Holds the address fragment spread into this location. Its fields are read from and
         * written to the enclosing object.
         */
        public static class Fragments {
            final GraphqlFragments.Address2 address;
            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public Fragments(GraphqlFragments.Address2 address) {
                // A location without its address fragment is rejected here.
                this.address = Utils.checkNotNull(address, "address == null");
            }

            public GraphqlFragments.Address2 getAddress() {
                return address;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(address.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{" +
                            "address=" + address +
                            "}";
                }
                return toStringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return (this.address.equals(that.address));
                }
                return false;
            }

            @Override
            public int hashCode() {
                // For a single field the result is 1000003 ^ address.hashCode(). For example, an
                // address whose hash is 0 gives 1000003.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= address.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * No conditions are attached to this fragment entry, so reading it is not limited
                 * by type name at this level.
                 */
                static final ResponseField[] selections = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                final GraphqlFragments.Address2.Mapper addressFieldMapper = new GraphqlFragments.Address2.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The object reader hands the same response object to the address mapper,
                    // which picks out its own fields.
                    final GraphqlFragments.Address2 address = reader.readFragment(selections[0],
                            new ResponseReader.ObjectReader<GraphqlFragments.Address2>() {
                                @Override
                                public GraphqlFragments.Address2 read(ResponseReader reader) {
                                    return addressFieldMapper.map(reader);
                                }
                            });
                    return new Fragments(address);
                }
            }
        }
    }

    /**
     * Value object for the top-level user selection. badgeCount is primitive, so it can never be
     * null once constructed.
     */
    public static class UserBadges {
        static final ResponseField[] selections = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("badgeCount", "badgeCount", null, false, Collections.emptyList())
        };
        final String typename;
        /**
         * Declared non-null in the selection, which is why a primitive is used. A missing value
         * surfaces during mapping instead of as null.
         */
        final int badgeCount;
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public UserBadges(String typename, int badgeCount) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.badgeCount = badgeCount;
        }

        public int getBadgeCount() {
            return badgeCount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(selections[0], typename);
                    writer.writeInt(selections[1], badgeCount);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "User2{" +
                        "__typename=" + typename + ", " +
                        "badgeCount=" + badgeCount +
                        "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserBadges) {
                UserBadges that = (UserBadges) o;
                return (this.typename.equals(that.typename)) &&
                        (this.badgeCount == that.badgeCount);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // An int is its own hash code, so it is mixed in directly.
                h ^= badgeCount;
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<UserBadges> {
            @Override
            public UserBadges map(ResponseReader reader) {
                final String typename = reader.readString(selections[0]);
                // readInt yields a boxed value that is unboxed here. A null from the reader
                // therefore throws NullPointerException at this line, before the constructor runs.
                final int badgeCount = reader.readInt(selections[1]);
                return new UserBadges(typename, badgeCount);
            }
        }
    }
}
