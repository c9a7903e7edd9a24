/*
 * Builds a GraphQL query that fetches one vehicle by id, with driver, scoring, maintenance,
 * recall, device and last-trip data, and defines the value classes its response is read into. The
 * id lives in Variables. Every composeRequestBody overload ends in OperationRequestBodyComposer,
 * and every parse overload ends in SimpleOperationResponseParser using responseFieldMapper's
 * DataMapper. Most nested classes pair a static field table with a null-checking constructor, a
 * marshaller that writes fields in table order and a Mapper that reads them in that order. Child
 * mappers build children first, so LastTrip and CurrentDriver are assembled from the leaves up.
 * Each nested response class memoizes hashCode, and all but Vehicle also memoize toString.
 */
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
import b.a.a.h.s;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.VehicleEventType;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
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
public final class ScoringMessages implements Query<VehicleDetailsQuery.Data, VehicleDetailsQuery.Data,
        ScoringMessages.Variables> {
    /**
     * Built once when the class loads. QueryDocumentMinifier.minify collapses the indentation and
     * line breaks of this text, and queryDocument returns only that minified result. The aliases
     * here (scoringForCurrentMonth, scoringForYear, activeRecalls, allRecalls) and arguments such
     * as countMonths: 12 or groupBy: MONTH must stay in step with the names and argument maps in
     * the FIELDS tables of CurrentDriver and Vehicle, because the mappers look fields up by those
     * response names. The three fragment definitions at the end are pulled in by the ...name
     * spreads inside the vehicle and location selections.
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

    /**
     * One shared anonymous instance for all queries of this class. name() returns the operation
     * name written after the query keyword in QUERY_DOCUMENT, not the Java class name. If the
     * operation is renamed in the document, the string below must be changed to match.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "VehicleDetailsQuery";
        }
    };

    /**
     * Created once by the constructor and handed out unchanged by variables(). Every request body
     * composed from one instance therefore carries the same id.
     */
    private final Variables variables;

    /**
     * The id is checked before Variables exists, so a null id fails here with the message "id ==
     * null" and never reaches valueMap or the variable marshaller. Only null is rejected. An empty
     * or oddly formed id passes through unchanged.
     */
    public ScoringMessages(String id) {
        Utils.checkNotNull(id, "id == null");
        variables = new Variables(id);
    }

    /**
     * Every composeRequestBody overload funnels into this one. The composer is given the operation
     * itself, so the document, name, id and variables it serializes come from this object's own
     * accessors. autoPersistQueries and withQueryDocument are passed through untouched.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Defaults of the no-argument form are persisted-query mode off, query document included,
        // and ScalarTypeAdapters.DEFAULT for custom scalars. Example: composeRequestBody()
        // produces the same bytes as composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT).
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Keeps the two flags of the no-argument overload and swaps in the caller's adapters.
        // Those adapters are what the writer consults for the CustomScalar.ID variable that
        // Variables.marshaller writes.
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<VehicleDetailsQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The parser reads JSON from source and builds the data
        // tree through the mapper that responseFieldMapper returns, so the nested Mapper classes
        // below run during this call. An IOException from the source propagates to the caller.
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<VehicleDetailsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the ByteString into a new okio.Buffer so the byte form can reuse the
        // BufferedSource path. This wrapping step is the only difference between the two
        // overloads.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<VehicleDetailsQuery.Data> parse(okio.BufferedSource source) throws IOException {
        // Supplies ScalarTypeAdapters.DEFAULT and takes the same path as the two-argument form.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<VehicleDetailsQuery.Data> parse(ByteString byteString) throws IOException {
        // Path for raw bytes with no adapters given: the ByteString goes into a fresh Buffer, then
        // to the BufferedSource overload, then to the parser, with ScalarTypeAdapters.DEFAULT at
        // each step.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ResponseFieldMapper<VehicleDetailsQuery.Data> responseFieldMapper() {
        // Returns a new DataMapper on each call, so two parses running at the same time never
        // share one mapper instance.
        return new VehicleDetailsQuery.Data.DataMapper();
    }

    @Override
    public String operationId() {
        // A fixed constant returned as is. It is not derived from QUERY_DOCUMENT at run time, so
        // editing the document text leaves this value unchanged.
        return "44d08f1eb9ada6314c44825ae85d15689602156d6b46ab8b561ae754edaa7e36";
    }

    @Override
    public String queryDocument() {
        // Returns the minified string built at class load, not the multi-line literal it came
        // from.
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        // Returns the same Variables object on every call. Its valueMap view rejects writes, so
        // callers cannot use it to change the id of a query that is already built.
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public VehicleDetailsQuery.Data wrapData(VehicleDetailsQuery.Data data) {
        // The parsed data type and the wrapped type are the same class here, so the data passes
        // through unchanged. A null argument gives a null result.
        return data;
    }

    /**
     * Carries the single id variable in two places: the id field, which the marshaller writes, and
     * the valueMap entry, which valueMap() exposes. The constructor sets both from one argument,
     * and neither changes afterwards.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps keys in insertion order. With the one "id" key the order does not
         * matter, but any extra variable would be listed in the order it was put.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String id;

        /**
         * Package-private, so instances come from the ScoringMessages constructor, which has
         * already rejected a null id. Example: new ScoringMessages("v-7") gives valueMap {id=v-7}
         * and a marshaller that writes id with the value v-7.
         */
        Variables(String id) {
            this.id = id;
            valueMap.put("id", id);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Reads the id field, not valueMap, so the two copies must be kept equal if
                    // either is ever set somewhere else. CustomScalar.ID tells the writer which
                    // scalar adapter to apply to the value.
                    writer.writeCustom("id", com.obromex.roll.type.CustomScalar.ID, Variables.this.id);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Makes a new read-only wrapper on each call. put and remove on the wrapper throw
            // UnsupportedOperationException, while reads go straight to the backing map.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Place value with a required typename, id and name. All three pass through Utils.checkNotNull
     * in the constructor, so equals, hashCode and toString use them without null guards.
     * LastTrip.stopPlace holds this type.
     */
    public static class StopPlace {
        /**
         * The index order is the contract: the marshaller writes, and Mapper.map reads, entries 0,
         * 1 and 2 as typename, id and name. The false fourth argument marks each field as not
         * optional, which matches the constructor's checks. Entry 1 comes from forCustomType with
         * CustomScalar.ID, which is why the later casts to ResponseField.CustomTypeField hold.
         */
        static final ResponseField[] selections = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList())
        };
        final String typename;
        final String id;
        final String name;
        /**
         * Filled on the first toString call. If two threads race, both build the same text from
         * final fields, so the second write changes nothing visible.
         */
        private transient volatile String toStringCache;
        /**
         * Read only after hashCodeComputed is true. A separate flag is used so that a hash that
         * happens to be 0 is still cached instead of being recomputed on every call.
         */
        private transient volatile int hashCodeCache;
        /**
         * Set after hashCodeCache is stored. Both fields are volatile, so a thread that reads true
         * here also sees the stored hash.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * A response missing any of these three fields fails here, when the Mapper builds the
         * object, not later when a getter is called. Each message names the GraphQL field, and the
         * typename argument uses __typename.
         */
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

        /**
         * Returns a new marshaller on each call. It captures this object's final fields, so
         * running it twice writes the same values.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(selections[0], typename);
                    // The cast holds only while selections[1] is built with forCustomType. If that
                    // entry were built with another factory, this line would throw
                    // ClassCastException.
                    writer.writeCustom((ResponseField.CustomTypeField) selections[1], id);
                    writer.writeString(selections[2], name);
                }
            };
        }

        @Override
        public String toString() {
            // A null cache means the string is not built yet. The fields are final, so once built
            // the string never goes stale.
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
            // The instanceof test also rejects null, so equals(null) returns false without a
            // separate check. A DrivingStatusPlace or Place with the same three values is never
            // equal to a StopPlace, because it fails this test.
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
            // Multiply-then-XOR mix with the prime 1000003, run once and then served from the
            // cache. Worked start: for typename "A" (hash 65), h becomes 1000003 ^ 65 = 999938.
            // Multiplying by 1000003 then wraps in int arithmetic to -786380154 before id is mixed
            // in.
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
                // readCustomType returns whatever the adapter for CustomScalar.ID produced.
                // Because the result is stored in a String, that adapter has to yield a String, or
                // the assignment throws ClassCastException.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) selections[1]);
                final String name = reader.readString(selections[2]);
                return new StopPlace(typename, id, name);
            }
        }
    }

    /**
     * Has the same three required fields and the same rules as StopPlace, but is a separate class.
     * Vehicle.drivingStatusPlace holds this type. Equal field values give equal hash codes across
     * the two classes, but the instanceof test keeps them from comparing equal.
     */
    public static class DrivingStatusPlace {
        /**
         * Same three entries as StopPlace.selections, but a separate array, so an edit to one
         * table does not carry over to the other.
         */
        static final ResponseField[] selections = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList())
        };
        final String typename;
        final String id;
        final String name;
        /**
         * Uses the same lazy caching as StopPlace: the string is built from final fields on first
         * use, and a racing second build produces the same text.
         */
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        /**
         * Written after hashCodeCache. Both are volatile, so a reader that sees true also sees the
         * stored value.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * Vehicle accepts a null drivingStatusPlace, but a present one must carry all three
         * fields. Any null among them fails here with a message naming the field.
         */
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
                    // Writes in the same order as Mapper.map reads, index 0 to 2, so the
                    // marshalled order and the read order stay identical.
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
            // Uses the same constants and field order as StopPlace.hashCode, so the two classes
            // produce the same number for equal values.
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
                // The same cast rule as in the marshaller applies: entry 1 must stay a custom-type
                // field for CustomScalar.ID, and the value read is stored as a String.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) selections[1]);
                final String name = reader.readString(selections[2]);
                return new DrivingStatusPlace(typename, id, name);
            }
        }
    }

    /**
     * Position sample for Vehicle.drivingStatusLocation: six nullable doubles plus a required
     * Fragments holding the address spread. Only typename and fragments are null-checked. Any
     * coordinate may be absent, and it is then compared and hashed as null.
     */
    public static class DrivingStatusLocation {
        /**
         * Indexes 0 to 6 line up with typename, altitude, hdop, heading, latitude, longitude and
         * speed, and both the marshaller and the Mapper use exactly those indexes. forDouble with
         * true marks the six coordinates optional, which matches the constructor storing them
         * without checks.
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
        /**
         * Required and private, reached only through getFragments. It holds the Address2 that the
         * address fragment contributes to this same location object.
         */
        private final Fragments fragments;
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        /**
         * The six Double parameters sit between typename and fragments, in the same order as the
         * table. Two doubles passed in swapped positions still compile, so call sites must keep
         * that order.
         */
        public DrivingStatusLocation(String typename, Double altitude, Double hdop, Double heading,
                                     Double latitude, Double longitude, Double speed, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.altitude = altitude;
            this.hdop = hdop;
            this.heading = heading;
            this.latitude = latitude;
            this.longitude = longitude;
            this.speed = speed;
            // Fragments in turn requires a non-null Address2, so every DrivingStatusLocation
            // carries an address object even when all six coordinates are null.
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
                    // Each write passes the Double as stored, so an absent coordinate reaches the
                    // writer as null.
                    writer.writeDouble(selections[1], altitude);
                    writer.writeDouble(selections[2], hdop);
                    writer.writeDouble(selections[3], heading);
                    writer.writeDouble(selections[4], latitude);
                    writer.writeDouble(selections[5], longitude);
                    writer.writeDouble(selections[6], speed);
                    // The fragment's fields are written last and into the same writer, not as a
                    // nested object, because the address spread sits at the same level as the
                    // coordinates in the query.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                // The cached text embeds fragments.toString(), which is cached too, so both
                // strings are fixed at the first call.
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
                // Coordinates compare through Double.equals, which compares bit patterns: NaN
                // equals NaN, and 0.0 differs from -0.0. Example: two locations identical except
                // for latitude 0.0 versus -0.0 are not equal, and their hashes differ as well.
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
            // Each null coordinate contributes 0 after its multiply. A location with all six
            // doubles null still passes typename and fragments through the full chain of eight
            // multiplications.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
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
             * One Fragments.Mapper per DrivingStatusLocation.Mapper, reused for every location
             * that mapper reads.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public DrivingStatusLocation map(ResponseReader reader) {
                // The plain fields are read in table order first, and the nested fragment read
                // follows on the same reader.
                final String typename = reader.readString(selections[0]);
                final Double altitude = reader.readDouble(selections[1]);
                final Double hdop = reader.readDouble(selections[2]);
                final Double heading = reader.readDouble(selections[3]);
                final Double latitude = reader.readDouble(selections[4]);
                final Double longitude = reader.readDouble(selections[5]);
                final Double speed = reader.readDouble(selections[6]);
                // The whole reader is passed, not a child reader, because the address fragment's
                // fields belong to this same location object.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new DrivingStatusLocation(typename, altitude, hdop, heading, latitude, longitude, speed,
                        fragments);
            }
        }

        /**
         * Holds the one fragment spread on a DrivingStatusLocation, the Address2 value. Equality,
         * hashing and toString depend on nothing else.
         */
        public static class Fragments {
            final com.obromex.roll.fleet.Address2 address;
            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public Fragments(com.obromex.roll.fleet.Address2 address) {
                // A null Address2 fails here with "address == null", so the enclosing location
                // fails to build as well.
                this.address = Utils.checkNotNull(address, "address == null");
            }

            public com.obromex.roll.fleet.Address2 getAddress() {
                return address;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the Address2 marshaller write its own fields at the
                        // current object level.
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
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With a single field, h ends as 1000003 ^ address.hashCode(), with no further
                    // multiply.
                    h ^= address.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The only entry is a forFragment field keyed on __typename. readFragment receives
                 * it together with the callback that builds the Address2.
                 */
                static final ResponseField[] selections = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                /**
                 * One AddressMapper per Fragments.Mapper, reused for every fragment it reads.
                 */
                final com.obromex.roll.fleet.Address2.AddressMapper addressFieldMapper = new com.obromex.roll.fleet.Address2.AddressMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Whatever readFragment returns, null included, is handed to the Fragments
                    // constructor, which rejects null.
                    final com.obromex.roll.fleet.Address2 address = reader.readFragment(selections[0],
                            new ResponseReader.ObjectReader<com.obromex.roll.fleet.Address2>() {
                                @Override
                                public com.obromex.roll.fleet.Address2 read(ResponseReader reader) {
                                    return addressFieldMapper.map(reader);
                                }
                            });
                    return new Fragments(address);
                }
            }
        }
    }

    /**
     * Holds the badge count of the top-level user in QUERY_DOCUMENT. badgeCount is a primitive int
     * and cannot be null, so only typename is checked.
     */
    public static class UserBadges {
        /**
         * forInt with optional false matches the primitive field. The Mapper unboxes readInt's
         * result into that int.
         */
        static final ResponseField[] selections = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("badgeCount", "badgeCount", null, false, Collections.emptyList())
        };
        final String typename;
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
                // The printed label is User2, not UserBadges. Take care when reading logs: the
                // class named User2 in this file prints User instead.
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
                // badgeCount is a primitive, so == is the full comparison and there is no null
                // case for it.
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
                // The int itself is XORed in, without a hashCode call. Example: badgeCount 5 flips
                // bits 0 and 2 of h, and Integer.hashCode would give the same value anyway.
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
                // readInt returns an Integer. A null would throw NullPointerException on this
                // assignment during unboxing, before the constructor runs.
                final int badgeCount = reader.readInt(selections[1]);
                return new UserBadges(typename, badgeCount);
            }
        }
    }

  /**
   * Trip start place with a required typename, id and name, built on the b.a.a.h field and reader
   * types instead of ResponseField. LastTrip.startPlace holds this type, and its null rules match
   * StopPlace.
   */
  public static class Place {
    /**
     * The marshaller and Mapper rely on the index order: 0 typename, 1 id, 2 name. Entry 1 is
     * built with CustomScalar.ID and is cast to b.a.a.h.s.d_2 wherever it is read or written.
     */
    static final b.a.a.h.s[] $responseFields = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.h("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    /**
     * Lazily built cache of the toString text. A racing second build produces the same string from
     * final fields.
     */
    private transient volatile String toStringCache;

    /**
     * Holds the memoized hash once hashCodeComputed is true. The separate flag lets a hash of 0 be
     * cached as well.
     */
    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three arguments are required, and a null fails with a message naming the field.
     */
    public Place(String __typename, String id, String name) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
    }

    public String id() {
      return this.id;
    }

    /**
     * Returns a new anonymous marshaller on each call. Its a method writes the three fields in
     * table order from this object's final fields.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e($responseFields[0], Place.this.__typename);
          // Entry 1 is cast to b.a.a.h.s.d_2 here and in the Mapper. The cast holds only while
          // that entry is the one built with CustomScalar.ID.
          writer.b((b.a.a.h.s.d_2) $responseFields[1], Place.this.id);
          writer.e($responseFields[2], Place.this.name);
        }
      };
    }

    public String name() {
      return this.name;
    }

    @Override public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      // instanceof rejects null and every other class, including a StopPlace with the same values.
      if (obj instanceof Place) {
        Place that = (Place) obj;
        return (this.__typename.equals(that.__typename))
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Uses the same mix and order as StopPlace.hashCode, so equal values give equal hashes across
     * the two classes.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringCache == null) {
        // Prints as StartPlace, not Place, so searches of log output need that label.
        toStringCache = "StartPlace{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements b.a.a.h.w.m<Place> {
      @Override
      public Place a(b.a.a.h.w.o reader) {
        // Fields are read in table order and passed straight to the constructor, so a null read
        // for any of them meets its null check.
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((b.a.a.h.s.d_2) $responseFields[1]);
        final String name = reader.h($responseFields[2]);
        return new Place(__typename, id, name);
      }
    }
  }

  /**
   * Trip end location: six nullable doubles plus a required AddressFragment, with the same shape
   * and rules as DrivingStatusLocation but on the b.a.a.h types. StopPoint.location holds this
   * type.
   */
  public static class LocationWithFragments {
    /**
     * Indexes 0 to 6 map to typename, altitude, hdop, heading, latitude, longitude and speed. The
     * marshaller and Mapper use exactly those indexes and then hand off to AddressFragment.
     */
    static final b.a.a.h.s[] $responseFields = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.c("altitude", "altitude", null, true, Collections.emptyList()),
      b.a.a.h.s.c("hdop", "hdop", null, true, Collections.emptyList()),
      b.a.a.h.s.c("heading", "heading", null, true, Collections.emptyList()),
      b.a.a.h.s.c("latitude", "latitude", null, true, Collections.emptyList()),
      b.a.a.h.s.c("longitude", "longitude", null, true, Collections.emptyList()),
      b.a.a.h.s.c("speed", "speed", null, true, Collections.emptyList()),
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;
    final Double altitude;
    final Double hdop;
    final Double heading;
    final Double latitude;
    final Double longitude;
    final Double speed;
    /**
     * Required. Its own constructor requires a non-null Address2, so a built location always
     * carries an address.
     */
    private final AddressFragment fragments;
    private transient volatile String toStringCache;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * The six doubles follow the table order. Swapping two of them compiles but stores the wrong
     * values, so call sites must keep the order.
     */
    public LocationWithFragments(String __typename, Double altitude, Double hdop, Double heading, Double latitude, Double longitude, Double speed, AddressFragment fragments) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.altitude = altitude;
      this.hdop = hdop;
      this.heading = heading;
      this.latitude = latitude;
      this.longitude = longitude;
      this.speed = speed;
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public Double altitude() {
      return this.altitude;
    }

    public AddressFragment fragments() {
      return this.fragments;
    }

    public Double hdop() {
      return this.hdop;
    }

    public Double heading() {
      return this.heading;
    }

    /**
     * Fields compare in declaration order, and the check stops at the first mismatch. The doubles
     * use Double.equals, so NaN matches NaN and 0.0 differs from -0.0.
     */
    @Override public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof LocationWithFragments) {
        LocationWithFragments that = (LocationWithFragments) obj;
        return (this.__typename.equals(that.__typename))
         && ((this.altitude == null) ? (that.altitude == null) : this.altitude.equals(that.altitude))
         && ((this.hdop == null) ? (that.hdop == null) : this.hdop.equals(that.hdop))
         && ((this.heading == null) ? (that.heading == null) : this.heading.equals(that.heading))
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && ((this.speed == null) ? (that.speed == null) : this.speed.equals(that.speed))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public Double latitude() {
      return this.latitude;
    }

    public Double longitude() {
      return this.longitude;
    }

    /**
     * Writes indexes 0 to 6, then lets AddressFragment write into the same writer.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e($responseFields[0], LocationWithFragments.this.__typename);
          writer.g($responseFields[1], LocationWithFragments.this.altitude);
          writer.g($responseFields[2], LocationWithFragments.this.hdop);
          writer.g($responseFields[3], LocationWithFragments.this.heading);
          writer.g($responseFields[4], LocationWithFragments.this.latitude);
          writer.g($responseFields[5], LocationWithFragments.this.longitude);
          writer.g($responseFields[6], LocationWithFragments.this.speed);
          // The fragment marshaller is run directly on this writer, so the address fields land
          // beside the coordinates instead of in a nested object.
          LocationWithFragments.this.fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Null coordinates contribute 0. The chain ends with fragments, whose hash is memoized too.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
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
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public Double speed() {
      return this.speed;
    }

    @Override public String toString() {
      if (toStringCache == null) {
        // Prints as Location1, not LocationWithFragments.
        toStringCache = "Location1{"
          + "__typename=" + __typename + ", "
          + "altitude=" + altitude + ", "
          + "hdop=" + hdop + ", "
          + "heading=" + heading + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "speed=" + speed + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    /**
     * Holds one AddressFragmentMapper, reused for every location this mapper reads.
     */
    public static final class LocationWithFragmentsMapper implements b.a.a.h.w.m<LocationWithFragments> {
      final AddressFragment.AddressFragmentMapper fragmentsMapper = new AddressFragment.AddressFragmentMapper();

      @Override
      public LocationWithFragments a(b.a.a.h.w.o reader) {
        final String __typename = reader.h($responseFields[0]);
        final Double altitude = reader.g($responseFields[1]);
        final Double hdop = reader.g($responseFields[2]);
        final Double heading = reader.g($responseFields[3]);
        final Double latitude = reader.g($responseFields[4]);
        final Double longitude = reader.g($responseFields[5]);
        final Double speed = reader.g($responseFields[6]);
        // The fragment mapper receives the same reader as the plain fields, which matches the
        // marshaller writing both at one level.
        final AddressFragment fragments = fragmentsMapper.a(reader);

        // All values go into the constructor by position. A null fragment result fails the
        // constructor's check.
        return new LocationWithFragments(__typename, altitude, hdop, heading, latitude, longitude, speed, fragments);
      }
    }

    /**
     * Wraps the Address2 read through the address fragment. The constructor rejects null, and
     * equality, hashing and toString depend only on that value.
     */
    public static class AddressFragment {
      private transient volatile String toStringCache;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeComputed;
      final com.obromex.roll.fleet.Address2 address;

      public AddressFragment(com.obromex.roll.fleet.Address2 address) {
        this.address = com.apollographql.apollo.api.internal.Utils.checkNotNull(address, "address == null");
      }

      public com.obromex.roll.fleet.Address2 address() {
        return this.address;
      }

      public b.a.a.h.w.n marshaller() {
        return new b.a.a.h.w.n() {
          @Override
          public void a(final b.a.a.h.w.p writer) {
            // The Address2 marshaller is handed over as a fragment, so its fields are written at
            // the enclosing location's level.
            writer.f(AddressFragment.this.address.marshaller());
          }
        };
      }

      @Override public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof AddressFragment) {
          AddressFragment that = (AddressFragment) obj;
          return this.address.equals(that.address);
        }
        return false;
      }

      /**
       * h ends as 1000003 ^ address.hashCode(): one field, with no extra multiply.
       */
      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= address.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      @Override public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "address=" + address
            + "}";
        }
        return toStringCache;
      }

      public static final class AddressFragmentMapper implements b.a.a.h.w.m<AddressFragment> {
        /**
         * A single entry keyed on __typename, passed to reader.d together with the callback that
         * builds the Address2.
         */
        static final b.a.a.h.s[] $responseFields = {
          b.a.a.h.s.d("__typename", "__typename", Collections.emptyList())
        };

        final com.obromex.roll.fleet.Address2.AddressMapper addressMapper = new com.obromex.roll.fleet.Address2.AddressMapper();

        @Override
        public AddressFragment a(b.a.a.h.w.o reader) {
          // Whatever reader.d returns, null included, goes to the constructor, which rejects null.
          final com.obromex.roll.fleet.Address2 address = reader.d($responseFields[0], new b.a.a.h.w.o.c_2<com.obromex.roll.fleet.Address2>() {
            @Override
            public com.obromex.roll.fleet.Address2 a(b.a.a.h.w.o reader) {
              return addressMapper.a(reader);
            }
          });
          return new AddressFragment(address);
        }
      }
    }
  }

  /**
   * Trip end point: typename is required, while id, timestamp and location may each be null.
   * LastTrip.stopPoint holds this type.
   */
  public static class StopPoint {
    /**
     * Entries 1 and 2 carry CustomScalar.ID and CustomScalar.DATETIME, and the Mapper stores those
     * reads as String and Date. Entry 3 is the nested location.
     */
    static final b.a.a.h.s[] $responseFields = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, true, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.b("timestamp", "timestamp", null, true, com.obromex.roll.type.CustomScalar.DATETIME, Collections.emptyList()),
      b.a.a.h.s.g("location", "location", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final Date timestamp;

    /**
     * May be null. The marshaller, equals and hashCode each test for that before calling into it.
     */
    final LocationWithFragments location;

    private transient volatile String toStringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename goes through Utils.checkNotNull; the other three are stored as given.
     */
    public StopPoint(String __typename, String id, Date timestamp, LocationWithFragments location) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.timestamp = timestamp;
      this.location = location;
    }

    public String id() {
      return this.id;
    }

    public LocationWithFragments location() {
      return this.location;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e($responseFields[0], StopPoint.this.__typename);
          writer.b((b.a.a.h.s.d_2) $responseFields[1], StopPoint.this.id);
          writer.b((b.a.a.h.s.d_2) $responseFields[2], StopPoint.this.timestamp);
          // A null location is sent as a null marshaller instead of being dereferenced, so a point
          // without a location can still be written.
          writer.c($responseFields[3], StopPoint.this.location != null ? StopPoint.this.location.marshaller() : null);
        }
      };
    }

    public Date timestamp() {
      return this.timestamp;
    }

    @Override public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof StopPoint) {
        StopPoint that = (StopPoint) obj;
        // Each nullable field matches when both sides are null, or when this side's equals accepts
        // the other. The timestamp uses Date.equals, which compares the millisecond values.
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.timestamp == null) ? (that.timestamp == null) : this.timestamp.equals(that.timestamp))
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (timestamp == null) ? 0 : timestamp.hashCode();
        h *= 1000003;
        // A location's hash is memoized in LocationWithFragments too, so the first StopPoint hash
        // also fixes that one.
        h ^= (location == null) ? 0 : location.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringCache == null) {
        // Prints as StopPoint, with the nested location text, which is cached separately.
        toStringCache = "StopPoint{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "timestamp=" + timestamp + ", "
          + "location=" + location
          + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements b.a.a.h.w.m<StopPoint> {
      /**
       * One LocationWithFragmentsMapper, reused for every point this mapper reads.
       */
      final LocationWithFragments.LocationWithFragmentsMapper locationMapper = new LocationWithFragments.LocationWithFragmentsMapper();

      @Override
      public StopPoint a(b.a.a.h.w.o reader) {
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((b.a.a.h.s.d_2) $responseFields[1]);
        // Stored as a Date. Entry 2 must remain the CustomScalar.DATETIME field for that to hold.
        final Date timestamp = reader.b((b.a.a.h.s.d_2) $responseFields[2]);
        // The callback delegates to the shared locationMapper. Whatever reader.e returns, null
        // included, is stored, because StopPoint accepts a null location.
        final LocationWithFragments location = reader.e($responseFields[3], new b.a.a.h.w.o.c_2<LocationWithFragments>() {
          @Override
          public LocationWithFragments a(b.a.a.h.w.o reader) {
            return locationMapper.a(reader);
          }
        });
        return new StopPoint(__typename, id, timestamp, location);
      }
    }
  }

  /**
   * Trip start location, with the same fields, rules and table entries as LocationWithFragments
   * and LocationFragments for the address. Point.location holds this type.
   */
  public static class Location {
    /**
     * Same entries as the LocationWithFragments table, but a separate array, so editing one does
     * not change the other.
     */
    static final b.a.a.h.s[] $responseFields = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.c("altitude", "altitude", null, true, Collections.emptyList()),
      b.a.a.h.s.c("hdop", "hdop", null, true, Collections.emptyList()),
      b.a.a.h.s.c("heading", "heading", null, true, Collections.emptyList()),
      b.a.a.h.s.c("latitude", "latitude", null, true, Collections.emptyList()),
      b.a.a.h.s.c("longitude", "longitude", null, true, Collections.emptyList()),
      b.a.a.h.s.c("speed", "speed", null, true, Collections.emptyList()),
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;
    final Double altitude;
    final Double hdop;
    final Double heading;
    final Double latitude;
    final Double longitude;
    final Double speed;
    /**
     * Required, and LocationFragments requires its Address2, so every Location has an address
     * object.
     */
    private final LocationFragments fragments;
    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    /**
     * Same argument order as the table. Only typename and fragments are checked.
     */
    public Location(String __typename, Double altitude, Double hdop, Double heading, Double latitude, Double longitude, Double speed, LocationFragments fragments) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.altitude = altitude;
      this.hdop = hdop;
      this.heading = heading;
      this.latitude = latitude;
      this.longitude = longitude;
      this.speed = speed;
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public Double altitude() {
      return this.altitude;
    }

    public LocationFragments fragments() {
      return this.fragments;
    }

    public Double hdop() {
      return this.hdop;
    }

    public Double heading() {
      return this.heading;
    }

    @Override public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Location) {
        Location that = (Location) obj;
        // Same comparison as LocationWithFragments.equals. A Location is never equal to a
        // LocationWithFragments with the same values, because of the instanceof test.
        return (this.__typename.equals(that.__typename))
         && ((this.altitude == null) ? (that.altitude == null) : this.altitude.equals(that.altitude))
         && ((this.hdop == null) ? (that.hdop == null) : this.hdop.equals(that.hdop))
         && ((this.heading == null) ? (that.heading == null) : this.heading.equals(that.heading))
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && ((this.speed == null) ? (that.speed == null) : this.speed.equals(that.speed))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public Double latitude() {
      return this.latitude;
    }

    public Double longitude() {
      return this.longitude;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e($responseFields[0], Location.this.__typename);
          writer.g($responseFields[1], Location.this.altitude);
          writer.g($responseFields[2], Location.this.hdop);
          writer.g($responseFields[3], Location.this.heading);
          writer.g($responseFields[4], Location.this.latitude);
          writer.g($responseFields[5], Location.this.longitude);
          writer.g($responseFields[6], Location.this.speed);
          // The address fields are written into the same writer after the coordinates.
          Location.this.fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Same mix as LocationWithFragments, so equal values hash alike across the two classes.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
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

    public Double speed() {
      return this.speed;
    }

    @Override public String toString() {
      if (toStringCache == null) {
        // Prints as Location. The sibling class LocationWithFragments prints as Location1.
        toStringCache = "Location{"
          + "__typename=" + __typename + ", "
          + "altitude=" + altitude + ", "
          + "hdop=" + hdop + ", "
          + "heading=" + heading + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "speed=" + speed + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    /**
     * Holds one LocationFragments.Mapper, reused for every location this mapper reads.
     */
    public static final class LocationMapper implements b.a.a.h.w.m<Location> {
      final LocationFragments.Mapper fragmentsMapper = new LocationFragments.Mapper();

      @Override
      public Location a(b.a.a.h.w.o reader) {
        final String __typename = reader.h($responseFields[0]);
        final Double altitude = reader.g($responseFields[1]);
        final Double hdop = reader.g($responseFields[2]);
        final Double heading = reader.g($responseFields[3]);
        final Double latitude = reader.g($responseFields[4]);
        final Double longitude = reader.g($responseFields[5]);
        final Double speed = reader.g($responseFields[6]);
        // Reads the address fragment from the same reader as the coordinates.
        final LocationFragments fragments = fragmentsMapper.a(reader);

        return new Location(__typename, altitude, hdop, heading, latitude, longitude, speed, fragments);
      }
    }

    /**
     * Address2 holder for Location. It follows the same rules as AddressFragment but is a separate
     * class.
     */
    public static class LocationFragments {
      private transient volatile String toStringCache;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeComputed;
      final com.obromex.roll.fleet.Address2 address;

      public LocationFragments(com.obromex.roll.fleet.Address2 address) {
        // Rejects a null Address2 with "address == null", which makes the enclosing Location fail
        // to build.
        this.address = com.apollographql.apollo.api.internal.Utils.checkNotNull(address, "address == null");
      }

      public com.obromex.roll.fleet.Address2 address() {
        return this.address;
      }

      public b.a.a.h.w.n marshaller() {
        return new b.a.a.h.w.n() {
          @Override
          public void a(final b.a.a.h.w.p writer) {
            // Writes the Address2 as a fragment at the location's level.
            writer.f(LocationFragments.this.address.marshaller());
          }
        };
      }

      @Override public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof LocationFragments) {
          LocationFragments that = (LocationFragments) obj;
          return this.address.equals(that.address);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= address.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      @Override public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "address=" + address
            + "}";
        }
        return toStringCache;
      }

      public static final class Mapper implements b.a.a.h.w.m<LocationFragments> {
        /**
         * A single entry keyed on __typename, passed to reader.d with the Address2 callback.
         */
        static final b.a.a.h.s[] $responseFields = {
          b.a.a.h.s.d("__typename", "__typename", Collections.emptyList())
        };

        final com.obromex.roll.fleet.Address2.AddressMapper addressMapper = new com.obromex.roll.fleet.Address2.AddressMapper();

        @Override
        public LocationFragments a(b.a.a.h.w.o reader) {
          // The result of reader.d, null included, goes to the constructor's null check.
          final com.obromex.roll.fleet.Address2 address = reader.d($responseFields[0], new b.a.a.h.w.o.c_2<com.obromex.roll.fleet.Address2>() {
            @Override
            public com.obromex.roll.fleet.Address2 a(b.a.a.h.w.o reader) {
              return addressMapper.a(reader);
            }
          });

          return new LocationFragments(address);
        }
      }
    }
  }

  /**
   * Trip start point: typename is required, while id, timestamp and location may be null. It has
   * the same shape as StopPoint, but holds a Location and uses the statically imported s for its
   * table. LastTrip.startPoint holds this type.
   */
  public static class Point {
    /**
     * Index 0 is typename, 1 id with CustomScalar.ID, 2 timestamp with CustomScalar.DATETIME, and
     * 3 location. Entries 1 and 2 are cast to s.d_2 when read or written.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
      s.b("timestamp", "timestamp", null, true, com.obromex.roll.type.CustomScalar.DATETIME, Collections.emptyList()),
      s.g("location", "location", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Date timestamp;

    final Location location;

    /**
     * The $-prefixed caches follow the same lazy scheme as the other classes: they are built on
     * first use from final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode. Both are volatile, so a true value here means the stored hash is
     * visible.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked, so a point with every other field null is valid.
     */
    public Point(String typename, String id, Date timestamp,
        Location location) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.timestamp = timestamp;
      this.location = location;
    }

    public String getId() {
      return this.id;
    }

    public Date getTimestamp() {
      return this.timestamp;
    }

    public Location getLocation() {
      return this.location;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], Point.this.typename);
          writer.b((s.d_2) FIELDS[1], Point.this.id);
          writer.b((s.d_2) FIELDS[2], Point.this.timestamp);
          // A null location is passed on as a null marshaller instead of being dereferenced.
          writer.c(FIELDS[3], Point.this.location != null ? Point.this.location.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Point) {
        Point that = (Point) o;
        // Nullable fields match when both are null or when equals accepts them. Date.equals
        // compares the millisecond values.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.timestamp == null) ? (that.timestamp == null) : this.timestamp.equals(that.timestamp))
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Null fields contribute 0. The location's hash is memoized by Location, so the first call
      // here fixes both hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (timestamp == null) ? 0 : timestamp.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as StartPoint, not Point.
        $toString = "StartPoint{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "timestamp=" + timestamp + ", "
          + "location=" + location
          + "}";
      }
      return $toString;
    }

    /**
     * Named StartPointMapper. It keeps one Location.LocationMapper for every point it reads.
     */
    public static final class StartPointMapper implements b.a.a.h.w.m<Point> {
      final Location.LocationMapper locationFieldMapper = new Location.LocationMapper();

      @Override
      public Point a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(FIELDS[0]);
        final String id = reader.b((s.d_2) FIELDS[1]);
        final Date timestamp = reader.b((s.d_2) FIELDS[2]);
        // Whatever reader.e returns, null included, is stored, because Point accepts a null
        // location.
        final Location location = reader.e(FIELDS[3], new b.a.a.h.w.o.c_2<Location>() {
          @Override
          public Location a(b.a.a.h.w.o reader) {
            return StartPointMapper.this.locationFieldMapper.a(reader);
          }
        });
        return new Point(__typename, id, timestamp, location);
      }
    }
  }

  /**
   * One month of driver scoring, used in Driver2.driverScorings. Every field except typename is
   * nullable, month and score included, so callers must check for null before unboxing any
   * getter's value.
   */
  public static class ScoringSummary {
    /**
     * Thirteen entries in a fixed order. The Mapper reads indexes 2, 8 and 9 into Double fields
     * (score, totalDistance, totalSpeedingDistance) and the other non-zero indexes into Integer
     * fields. ScoringRecord's separate table repeats this order.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("month", "month", null, true, Collections.emptyList()),
      s.c("score", "score", null, true, Collections.emptyList()),
      s.e("tripsCount", "tripsCount", null, true, Collections.emptyList()),
      s.e("harshAccelerationCount", "harshAccelerationCount", null, true, Collections.emptyList()),
      s.e("harshBrakingCount", "harshBrakingCount", null, true, Collections.emptyList()),
      s.e("phoneUsageCount", "phoneUsageCount", null, true, Collections.emptyList()),
      s.e("speedingCount", "speedingCount", null, true, Collections.emptyList()),
      s.c("totalDistance", "totalDistance", null, true, Collections.emptyList()),
      s.c("totalSpeedingDistance", "totalSpeedingDistance", null, true, Collections.emptyList()),
      s.e("totalCrashes", "totalCrashes", null, true, Collections.emptyList()),
      s.e("harshTurnCount", "harshTurnCount", null, true, Collections.emptyList()),
      s.e("phoneCallCount", "phoneCallCount", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer month;

    final Double score;

    final Integer tripsCount;

    final Integer harshAccelerationCount;

    final Integer harshBrakingCount;

    final Integer phoneUsageCount;

    final Integer speedingCount;

    final Double totalDistance;

    final Double totalSpeedingDistance;

    final Integer totalCrashes;

    final Integer harshTurnCount;

    final Integer phoneCallCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode. Both are volatile, so seeing true means the stored hash is visible.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Thirteen positional arguments in FIELDS order. Several neighbours share a type, so swapping,
     * say, harshAccelerationCount and harshBrakingCount compiles without error. Keep the order
     * month, score, tripsCount, harshAccelerationCount, harshBrakingCount, phoneUsageCount,
     * speedingCount, totalDistance, totalSpeedingDistance, totalCrashes, harshTurnCount,
     * phoneCallCount.
     */
    public ScoringSummary(String typename, Integer month,
        Double score, Integer tripsCount,
        Integer harshAccelerationCount, Integer harshBrakingCount,
        Integer phoneUsageCount, Integer speedingCount,
        Double totalDistance, Double totalSpeedingDistance,
        Integer totalCrashes, Integer harshTurnCount,
        Integer phoneCallCount) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.month = month;
      this.score = score;
      this.tripsCount = tripsCount;
      this.harshAccelerationCount = harshAccelerationCount;
      this.harshBrakingCount = harshBrakingCount;
      this.phoneUsageCount = phoneUsageCount;
      this.speedingCount = speedingCount;
      this.totalDistance = totalDistance;
      this.totalSpeedingDistance = totalSpeedingDistance;
      this.totalCrashes = totalCrashes;
      this.harshTurnCount = harshTurnCount;
      this.phoneCallCount = phoneCallCount;
    }

    public Integer getMonth() {
      return this.month;
    }

    public Double getScore() {
      return this.score;
    }

    public Integer getTripsCount() {
      return this.tripsCount;
    }

    public Integer getHarshAccelerationCount() {
      return this.harshAccelerationCount;
    }

    public Integer getHarshBrakingCount() {
      return this.harshBrakingCount;
    }

    public Integer getPhoneUsageCount() {
      return this.phoneUsageCount;
    }

    public Integer getSpeedingCount() {
      return this.speedingCount;
    }

    public Double getTotalDistance() {
      return this.totalDistance;
    }

    public Double getTotalSpeedingDistance() {
      return this.totalSpeedingDistance;
    }

    public Integer getTotalCrashes() {
      return this.totalCrashes;
    }

    public Integer getHarshTurnCount() {
      return this.harshTurnCount;
    }

    public Integer getPhoneCallCount() {
      return this.phoneCallCount;
    }

    /**
     * Writes all thirteen entries in index order and passes nulls through as stored.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], ScoringSummary.this.typename);
          writer.a(FIELDS[1], ScoringSummary.this.month);
          writer.g(FIELDS[2], ScoringSummary.this.score);
          writer.a(FIELDS[3], ScoringSummary.this.tripsCount);
          writer.a(FIELDS[4], ScoringSummary.this.harshAccelerationCount);
          writer.a(FIELDS[5], ScoringSummary.this.harshBrakingCount);
          writer.a(FIELDS[6], ScoringSummary.this.phoneUsageCount);
          writer.a(FIELDS[7], ScoringSummary.this.speedingCount);
          writer.g(FIELDS[8], ScoringSummary.this.totalDistance);
          writer.g(FIELDS[9], ScoringSummary.this.totalSpeedingDistance);
          writer.a(FIELDS[10], ScoringSummary.this.totalCrashes);
          writer.a(FIELDS[11], ScoringSummary.this.harshTurnCount);
          writer.a(FIELDS[12], ScoringSummary.this.phoneCallCount);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ScoringSummary) {
        ScoringSummary that = (ScoringSummary) o;
        // Each nullable field matches when both are null or when equals accepts them. score and
        // the distances use Double.equals, so NaN matches NaN.
        return this.typename.equals(that.typename)
         && ((this.month == null) ? (that.month == null) : this.month.equals(that.month))
         && ((this.score == null) ? (that.score == null) : this.score.equals(that.score))
         && ((this.tripsCount == null) ? (that.tripsCount == null) : this.tripsCount.equals(that.tripsCount))
         && ((this.harshAccelerationCount == null) ? (that.harshAccelerationCount == null) : this.harshAccelerationCount.equals(that.harshAccelerationCount))
         && ((this.harshBrakingCount == null) ? (that.harshBrakingCount == null) : this.harshBrakingCount.equals(that.harshBrakingCount))
         && ((this.phoneUsageCount == null) ? (that.phoneUsageCount == null) : this.phoneUsageCount.equals(that.phoneUsageCount))
         && ((this.speedingCount == null) ? (that.speedingCount == null) : this.speedingCount.equals(that.speedingCount))
         && ((this.totalDistance == null) ? (that.totalDistance == null) : this.totalDistance.equals(that.totalDistance))
         && ((this.totalSpeedingDistance == null) ? (that.totalSpeedingDistance == null) : this.totalSpeedingDistance.equals(that.totalSpeedingDistance))
         && ((this.totalCrashes == null) ? (that.totalCrashes == null) : this.totalCrashes.equals(that.totalCrashes))
         && ((this.harshTurnCount == null) ? (that.harshTurnCount == null) : this.harshTurnCount.equals(that.harshTurnCount))
         && ((this.phoneCallCount == null) ? (that.phoneCallCount == null) : this.phoneCallCount.equals(that.phoneCallCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mix and field order as ScoringRecord.hashCode, which writes it in folded form. Equal
      // values give equal hashes across the two classes, though the two never compare equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (month == null) ? 0 : month.hashCode();
        h *= 1000003;
        h ^= (score == null) ? 0 : score.hashCode();
        h *= 1000003;
        h ^= (tripsCount == null) ? 0 : tripsCount.hashCode();
        h *= 1000003;
        h ^= (harshAccelerationCount == null) ? 0 : harshAccelerationCount.hashCode();
        h *= 1000003;
        h ^= (harshBrakingCount == null) ? 0 : harshBrakingCount.hashCode();
        h *= 1000003;
        h ^= (phoneUsageCount == null) ? 0 : phoneUsageCount.hashCode();
        h *= 1000003;
        h ^= (speedingCount == null) ? 0 : speedingCount.hashCode();
        h *= 1000003;
        h ^= (totalDistance == null) ? 0 : totalDistance.hashCode();
        h *= 1000003;
        h ^= (totalSpeedingDistance == null) ? 0 : totalSpeedingDistance.hashCode();
        h *= 1000003;
        h ^= (totalCrashes == null) ? 0 : totalCrashes.hashCode();
        h *= 1000003;
        h ^= (harshTurnCount == null) ? 0 : harshTurnCount.hashCode();
        h *= 1000003;
        h ^= (phoneCallCount == null) ? 0 : phoneCallCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as DriverScoring, not ScoringSummary.
        $toString = "DriverScoring{"
          + "__typename=" + typename + ", "
          + "month=" + month + ", "
          + "score=" + score + ", "
          + "tripsCount=" + tripsCount + ", "
          + "harshAccelerationCount=" + harshAccelerationCount + ", "
          + "harshBrakingCount=" + harshBrakingCount + ", "
          + "phoneUsageCount=" + phoneUsageCount + ", "
          + "speedingCount=" + speedingCount + ", "
          + "totalDistance=" + totalDistance + ", "
          + "totalSpeedingDistance=" + totalSpeedingDistance + ", "
          + "totalCrashes=" + totalCrashes + ", "
          + "harshTurnCount=" + harshTurnCount + ", "
          + "phoneCallCount=" + phoneCallCount
          + "}";
      }
      return $toString;
    }

    /**
     * Reads FIELDS in index order and passes the values by position. The constructor's parameter
     * order is the only thing that ties each read to its field.
     */
    public static final class DriverScoringMapper implements b.a.a.h.w.m<ScoringSummary> {
      @Override
      public ScoringSummary a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(FIELDS[0]);
        final Integer month = reader.c(FIELDS[1]);
        final Double score = reader.g(FIELDS[2]);
        final Integer tripsCount = reader.c(FIELDS[3]);
        final Integer harshAccelerationCount = reader.c(FIELDS[4]);
        final Integer harshBrakingCount = reader.c(FIELDS[5]);
        final Integer phoneUsageCount = reader.c(FIELDS[6]);
        final Integer speedingCount = reader.c(FIELDS[7]);
        final Double totalDistance = reader.g(FIELDS[8]);
        final Double totalSpeedingDistance = reader.g(FIELDS[9]);
        final Integer totalCrashes = reader.c(FIELDS[10]);
        final Integer harshTurnCount = reader.c(FIELDS[11]);
        final Integer phoneCallCount = reader.c(FIELDS[12]);
        return new ScoringSummary(__typename, month, score, tripsCount, harshAccelerationCount, harshBrakingCount, phoneUsageCount, speedingCount, totalDistance, totalSpeedingDistance, totalCrashes, harshTurnCount, phoneCallCount);
      }
    }
  }

  /**
   * Driver's user under LastTrip.driver: typename and id are required, while the names and
   * photoUrl are nullable. It has the same fields and the same hash function as User2, but the two
   * classes never compare equal.
   */
  public static class User3 {
    /**
     * Index 1 is the CustomScalar.ID entry that is cast to s.d_2. Indexes 2 to 4 are the nullable
     * name and photo fields.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
      s.h("firstName", "firstName", null, true, Collections.emptyList()),
      s.h("lastName", "lastName", null, true, Collections.emptyList()),
      s.h("photoUrl", "photoUrl", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String firstName;

    final String lastName;

    final String photoUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename and id are checked. firstName, lastName and photoUrl are stored as given, null
     * included.
     */
    public User3(String typename, String id, String firstName,
        String lastName, String photoUrl) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.firstName = firstName;
      this.lastName = lastName;
      this.photoUrl = photoUrl;
    }

    public String getId() {
      return this.id;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public String getPhotoUrl() {
      return this.photoUrl;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], User3.this.typename);
          writer.b((s.d_2) FIELDS[1], User3.this.id);
          writer.e(FIELDS[2], User3.this.firstName);
          writer.e(FIELDS[3], User3.this.lastName);
          // Nullable fields are written as stored, so a missing photoUrl reaches the writer as
          // null.
          writer.e(FIELDS[4], User3.this.photoUrl);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User3) {
        User3 that = (User3) o;
        // id is compared directly because the constructor makes it non-null. The three optional
        // strings match when both sides are null.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same shape as the other mixes: typename, then id, then each optional string, with a null
      // string contributing 0 after its multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as User1, not User3.
        $toString = "User1{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "photoUrl=" + photoUrl
          + "}";
      }
      return $toString;
    }

    /**
     * Reads all five entries in index order. A null for typename or id meets the constructor
     * checks.
     */
    public static final class UserMapper implements b.a.a.h.w.m<User3> {
      @Override
      public User3 a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(FIELDS[0]);
        final String id = reader.b((s.d_2) FIELDS[1]);
        final String firstName = reader.h(FIELDS[2]);
        final String lastName = reader.h(FIELDS[3]);
        final String photoUrl = reader.h(FIELDS[4]);
        return new User3(__typename, id, firstName, lastName, photoUrl);
      }
    }
  }

  /**
   * Trip driver: typename, id and user are required, while driverScorings is nullable. Its FIELDS
   * ask for driverScorings with countMonths 1, the selection under lastTrip.driver in
   * QUERY_DOCUMENT.
   */
  public static class Driver2 {
    /**
     * Entry 3 carries the argument map {countMonths=1}, built through UnmodifiableMapBuilder sized
     * for that one entry. It must match the argument written in QUERY_DOCUMENT.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
      s.g("user", "user", null, false, Collections.emptyList()),
      s.f("driverScorings", "driverScorings", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
      .put("countMonths", 1)
      .build(), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final User3 user;

    /**
     * Stored as passed, without a copy. equals, hashCode and toString all read it, and the cached
     * hash and text assume the list is not changed after their first use.
     */
    final List<ScoringSummary> driverScorings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Driver2(String typename, String id, User3 user,
        List<ScoringSummary> driverScorings) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      // user is required, so the marshaller and equals use it without null guards.
      this.user = com.apollographql.apollo.api.internal.Utils.checkNotNull(user, "user == null");
      this.driverScorings = driverScorings;
    }

    public String getId() {
      return this.id;
    }

    public User3 getUser() {
      return this.user;
    }

    public List<ScoringSummary> getDriverScorings() {
      return this.driverScorings;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], Driver2.this.typename);
          writer.b((s.d_2) FIELDS[1], Driver2.this.id);
          // No null guard here, unlike driverScorings, because the constructor has already
          // rejected a null user.
          writer.c(FIELDS[2], Driver2.this.user.marshaller());
          // The callback receives the list and writes each ScoringSummary's marshaller in list
          // order. An empty list leads to no item writes.
          writer.h(FIELDS[3], Driver2.this.driverScorings, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              // Unchecked cast of the raw List. It holds because the list handed to this callback
              // is this object's driverScorings.
              for (ScoringSummary driverScorings : (List<ScoringSummary>) items) {
                listItemWriter.d(driverScorings.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Driver2) {
        Driver2 that = (Driver2) o;
        // List.equals compares element by element in order, so the same scorings in a different
        // order make two drivers unequal.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.user.equals(that.user)
         && ((this.driverScorings == null) ? (that.driverScorings == null) : this.driverScorings.equals(that.driverScorings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        // List.hashCode depends on order and calls each element's memoized hash.
        h ^= (driverScorings == null) ? 0 : driverScorings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as Driver, not Driver2.
        $toString = "Driver{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "user=" + user + ", "
          + "driverScorings=" + driverScorings
          + "}";
      }
      return $toString;
    }

    public static final class DriverMapper implements b.a.a.h.w.m<Driver2> {
      /**
       * The child mappers are created once per DriverMapper and reused for every driver it reads.
       */
      final User3.UserMapper userFieldMapper = new User3.UserMapper();

      final ScoringSummary.DriverScoringMapper driverScoringFieldMapper = new ScoringSummary.DriverScoringMapper();

      @Override
      public Driver2 a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(FIELDS[0]);
        final String id = reader.b((s.d_2) FIELDS[1]);
        // The callback delegates to userFieldMapper. A null result meets the constructor's check
        // on user.
        final User3 user = reader.e(FIELDS[2], new b.a.a.h.w.o.c_2<User3>() {
          @Override
          public User3 a(b.a.a.h.w.o reader) {
            return DriverMapper.this.userFieldMapper.a(reader);
          }
        });
        // For each list item, the outer callback calls reader.b with an inner callback, and the
        // inner one delegates to driverScoringFieldMapper. The resulting list is stored without a
        // copy.
        final List<ScoringSummary> driverScorings = reader.a(FIELDS[3], new b.a.a.h.w.o.b_2<ScoringSummary>() {
          @Override
          public ScoringSummary a(b.a.a.h.w.o.a_2 reader) {
            return reader.b(new b.a.a.h.w.o.c_2<ScoringSummary>() {
              @Override
              public ScoringSummary a(b.a.a.h.w.o reader) {
                return DriverMapper.this.driverScoringFieldMapper.a(reader);
              }
            });
          }
        });
        // Values go into the constructor by position, with typename, id and user first.
        return new Driver2(__typename, id, user, driverScorings);
      }
    }
  }

  /**
   * One trip record. Only typename goes through Utils.checkNotNull. Every other field may be null, and equals and
   * hashCode treat two nulls as equal.
   */
  public static class LastTrip  {
    /**
     * Twenty entries, indexes 0 to 19, each used exactly once by the marshaller and once by the
     * Mapper, in the same order: 0 typename, 1 id, 2 to 4 distance, duration and fuelUsed, 5 to 12
     * the eight counters, 13 and 14 the start and end times, then driver, startPoint, stopPoint,
     * startPlace and stopPlace.
     */
    static final b.a.a.h.s[] FIELDS = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, true, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.c("distance", "distance", null, true, Collections.emptyList()),
      b.a.a.h.s.c("duration", "duration", null, true, Collections.emptyList()),
      b.a.a.h.s.c("fuelUsed", "fuelUsed", null, true, Collections.emptyList()),
      b.a.a.h.s.e("harshAccelerationCount", "harshAccelerationCount", null, true, Collections.emptyList()),
      b.a.a.h.s.e("harshBrakingCount", "harshBrakingCount", null, true, Collections.emptyList()),
      b.a.a.h.s.e("monitorSpeedingCount", "monitorSpeedingCount", null, true, Collections.emptyList()),
      b.a.a.h.s.e("harshTurnCount", "harshTurnCount", null, true, Collections.emptyList()),
      b.a.a.h.s.e("crashAlertCount", "crashAlertCount", null, true, Collections.emptyList()),
      b.a.a.h.s.e("phoneCallCount", "phoneCallCount", null, true, Collections.emptyList()),
      b.a.a.h.s.e("phoneUsageCount", "phoneUsageCount", null, true, Collections.emptyList()),
      b.a.a.h.s.e("speedingCount", "speedingCount", null, true, Collections.emptyList()),
      b.a.a.h.s.b("startTime", "startTime", null, true, com.obromex.roll.type.CustomScalar.DATETIME, Collections.emptyList()),
      b.a.a.h.s.b("endTime", "endTime", null, true, com.obromex.roll.type.CustomScalar.DATETIME, Collections.emptyList()),
      b.a.a.h.s.g("driver", "driver", null, true, Collections.emptyList()),
      b.a.a.h.s.g("startPoint", "startPoint", null, true, Collections.emptyList()),
      b.a.a.h.s.g("stopPoint", "stopPoint", null, true, Collections.emptyList()),
      b.a.a.h.s.g("startPlace", "startPlace", null, true, Collections.emptyList()),
      b.a.a.h.s.g("stopPlace", "stopPlace", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Double distance;

    final Double duration;

    final Double fuelUsed;

    final Integer harshAccelerationCount;

    final Integer harshBrakingCount;

    final Integer monitorSpeedingCount;

    final Integer harshTurnCount;

    final Integer crashAlertCount;

    final Integer phoneCallCount;

    final Integer phoneUsageCount;

    final Integer speedingCount;

    final Date startTime;

    final Date endTime;

    /**
     * The Driver2 for this trip, or null. Its own driverScorings may be null as well.
     */
    final Driver2 driver;

    /**
     * The start point uses Point, which holds a Location. The end point uses StopPoint, which
     * holds a LocationWithFragments.
     */
    final Point startPoint;

    final StopPoint stopPoint;

    /**
     * The start place uses Place and the end place uses StopPlace. Both require typename, id and
     * name when present.
     */
    final Place startPlace;

    final StopPlace stopPlace;

    /**
     * The caches share the lazy scheme of the other classes. toString embeds the children's cached
     * strings.
     */
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    /**
     * Set after $hashCode. Both are volatile, so seeing true means the stored hash is visible.
     */
    private volatile transient boolean $hashCodeMemoized;

    public LastTrip(final String typename, final String id, final Double distance,
        final Double duration, final Double fuelUsed, final Integer harshAccelerationCount,
        final Integer harshBrakingCount, final Integer monitorSpeedingCount,
        final Integer harshTurnCount, final Integer crashAlertCount, final Integer phoneCallCount,
        final Integer phoneUsageCount, final Integer speedingCount, final Date startTime,
        final Date endTime, final Driver2 driver, final Point startPoint, final StopPoint stopPoint,
        final Place startPlace, final StopPlace stopPlace) {
      // typename alone goes through Utils.checkNotNull, with the "__typename == null" message. equals and
      // hashCode dereference it with no null check.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.distance = distance;
      this.duration = duration;
      this.fuelUsed = fuelUsed;
      this.harshAccelerationCount = harshAccelerationCount;
      this.harshBrakingCount = harshBrakingCount;
      this.monitorSpeedingCount = monitorSpeedingCount;
      this.harshTurnCount = harshTurnCount;
      this.crashAlertCount = crashAlertCount;
      this.phoneCallCount = phoneCallCount;
      this.phoneUsageCount = phoneUsageCount;
      this.speedingCount = speedingCount;
      this.startTime = startTime;
      this.endTime = endTime;
      this.driver = driver;
      this.startPoint = startPoint;
      this.stopPoint = stopPoint;
      this.startPlace = startPlace;
      this.stopPlace = stopPlace;
    }

    public String id() {
      return this.id;
    }

    public Double distance() {
      return this.distance;
    }

    public Double duration() {
      return this.duration;
    }

    public Double fuelUsed() {
      return this.fuelUsed;
    }

    public Integer harshAccelerationCount() {
      return this.harshAccelerationCount;
    }

    public Integer harshBrakingCount() {
      return this.harshBrakingCount;
    }

    public Integer monitorSpeedingCount() {
      return this.monitorSpeedingCount;
    }

    public Integer harshTurnCount() {
      return this.harshTurnCount;
    }

    public Integer crashAlertCount() {
      return this.crashAlertCount;
    }

    public Integer phoneCallCount() {
      return this.phoneCallCount;
    }

    public Integer phoneUsageCount() {
      return this.phoneUsageCount;
    }

    public Integer speedingCount() {
      return this.speedingCount;
    }

    public Date startTime() {
      return this.startTime;
    }

    public Date endTime() {
      return this.endTime;
    }

    public Driver2 driver() {
      return this.driver;
    }

    public Point startPoint() {
      return this.startPoint;
    }

    public StopPoint stopPoint() {
      return this.stopPoint;
    }

    public Place startPlace() {
      return this.startPlace;
    }

    public StopPlace stopPlace() {
      return this.stopPlace;
    }

    /**
     * Writes the fifteen scalar entries first in index order, then the five child objects. Each
     * child is guarded, so a null child is passed as a null marshaller.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], LastTrip.this.typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], LastTrip.this.id);
          writer.g(FIELDS[2], LastTrip.this.distance);
          writer.g(FIELDS[3], LastTrip.this.duration);
          writer.g(FIELDS[4], LastTrip.this.fuelUsed);
          writer.a(FIELDS[5], LastTrip.this.harshAccelerationCount);
          writer.a(FIELDS[6], LastTrip.this.harshBrakingCount);
          writer.a(FIELDS[7], LastTrip.this.monitorSpeedingCount);
          writer.a(FIELDS[8], LastTrip.this.harshTurnCount);
          writer.a(FIELDS[9], LastTrip.this.crashAlertCount);
          writer.a(FIELDS[10], LastTrip.this.phoneCallCount);
          writer.a(FIELDS[11], LastTrip.this.phoneUsageCount);
          writer.a(FIELDS[12], LastTrip.this.speedingCount);
          writer.b((b.a.a.h.s.d_2) FIELDS[13], LastTrip.this.startTime);
          writer.b((b.a.a.h.s.d_2) FIELDS[14], LastTrip.this.endTime);
          // Each child is written through its own marshaller. The null test means a trip without a
          // driver can still be written.
          writer.c(FIELDS[15], LastTrip.this.driver != null ? LastTrip.this.driver.marshaller() : null);
          writer.c(FIELDS[16], LastTrip.this.startPoint != null ? LastTrip.this.startPoint.marshaller() : null);
          writer.c(FIELDS[17], LastTrip.this.stopPoint != null ? LastTrip.this.stopPoint.marshaller() : null);
          writer.c(FIELDS[18], LastTrip.this.startPlace != null ? LastTrip.this.startPlace.marshaller() : null);
          writer.c(FIELDS[19], LastTrip.this.stopPlace != null ? LastTrip.this.stopPlace.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The first call also runs toString on every non-null child, so those strings are cached
        // at the same time.
        $toString = "LastTrip{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "distance=" + distance + ", "
          + "duration=" + duration + ", "
          + "fuelUsed=" + fuelUsed + ", "
          + "harshAccelerationCount=" + harshAccelerationCount + ", "
          + "harshBrakingCount=" + harshBrakingCount + ", "
          + "monitorSpeedingCount=" + monitorSpeedingCount + ", "
          + "harshTurnCount=" + harshTurnCount + ", "
          + "crashAlertCount=" + crashAlertCount + ", "
          + "phoneCallCount=" + phoneCallCount + ", "
          + "phoneUsageCount=" + phoneUsageCount + ", "
          + "speedingCount=" + speedingCount + ", "
          + "startTime=" + startTime + ", "
          + "endTime=" + endTime + ", "
          + "driver=" + driver + ", "
          + "startPoint=" + startPoint + ", "
          + "stopPoint=" + stopPoint + ", "
          + "startPlace=" + startPlace + ", "
          + "stopPlace=" + stopPlace
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LastTrip) {
        LastTrip that = (LastTrip) o;
        // Child objects are compared through their own equals, each of which walks its fields. A
        // null child matches only a null child.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && ((this.fuelUsed == null) ? (that.fuelUsed == null) : this.fuelUsed.equals(that.fuelUsed))
         && ((this.harshAccelerationCount == null) ? (that.harshAccelerationCount == null) : this.harshAccelerationCount.equals(that.harshAccelerationCount))
         && ((this.harshBrakingCount == null) ? (that.harshBrakingCount == null) : this.harshBrakingCount.equals(that.harshBrakingCount))
         && ((this.monitorSpeedingCount == null) ? (that.monitorSpeedingCount == null) : this.monitorSpeedingCount.equals(that.monitorSpeedingCount))
         && ((this.harshTurnCount == null) ? (that.harshTurnCount == null) : this.harshTurnCount.equals(that.harshTurnCount))
         && ((this.crashAlertCount == null) ? (that.crashAlertCount == null) : this.crashAlertCount.equals(that.crashAlertCount))
         && ((this.phoneCallCount == null) ? (that.phoneCallCount == null) : this.phoneCallCount.equals(that.phoneCallCount))
         && ((this.phoneUsageCount == null) ? (that.phoneUsageCount == null) : this.phoneUsageCount.equals(that.phoneUsageCount))
         && ((this.speedingCount == null) ? (that.speedingCount == null) : this.speedingCount.equals(that.speedingCount))
         && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
         && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime))
         && ((this.driver == null) ? (that.driver == null) : this.driver.equals(that.driver))
         && ((this.startPoint == null) ? (that.startPoint == null) : this.startPoint.equals(that.startPoint))
         && ((this.stopPoint == null) ? (that.stopPoint == null) : this.stopPoint.equals(that.stopPoint))
         && ((this.startPlace == null) ? (that.startPlace == null) : this.startPlace.equals(that.startPlace))
         && ((this.stopPlace == null) ? (that.stopPlace == null) : this.stopPlace.equals(that.stopPlace));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Twenty-field mix. Each non-null child contributes its own memoized hash, so the first call
      // here also computes and caches the children's hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (distance == null) ? 0 : distance.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (fuelUsed == null) ? 0 : fuelUsed.hashCode();
        h *= 1000003;
        h ^= (harshAccelerationCount == null) ? 0 : harshAccelerationCount.hashCode();
        h *= 1000003;
        h ^= (harshBrakingCount == null) ? 0 : harshBrakingCount.hashCode();
        h *= 1000003;
        h ^= (monitorSpeedingCount == null) ? 0 : monitorSpeedingCount.hashCode();
        h *= 1000003;
        h ^= (harshTurnCount == null) ? 0 : harshTurnCount.hashCode();
        h *= 1000003;
        h ^= (crashAlertCount == null) ? 0 : crashAlertCount.hashCode();
        h *= 1000003;
        h ^= (phoneCallCount == null) ? 0 : phoneCallCount.hashCode();
        h *= 1000003;
        h ^= (phoneUsageCount == null) ? 0 : phoneUsageCount.hashCode();
        h *= 1000003;
        h ^= (speedingCount == null) ? 0 : speedingCount.hashCode();
        h *= 1000003;
        h ^= (startTime == null) ? 0 : startTime.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (driver == null) ? 0 : driver.hashCode();
        h *= 1000003;
        h ^= (startPoint == null) ? 0 : startPoint.hashCode();
        h *= 1000003;
        h ^= (stopPoint == null) ? 0 : stopPoint.hashCode();
        h *= 1000003;
        h ^= (startPlace == null) ? 0 : startPlace.hashCode();
        h *= 1000003;
        h ^= (stopPlace == null) ? 0 : stopPlace.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per child type. They are created with the Mapper and reused for every trip
     * it reads.
     */
    public static final class Mapper implements b.a.a.h.w.m<LastTrip> {
      final Driver2.DriverMapper driverFieldMapper = new Driver2.DriverMapper();

      final Point.StartPointMapper startPointFieldMapper = new Point.StartPointMapper();

      final StopPoint.Mapper stopPointFieldMapper = new StopPoint.Mapper();

      final Place.Mapper startPlaceFieldMapper = new Place.Mapper();

      final StopPlace.Mapper stopPlaceFieldMapper = new StopPlace.Mapper();

      @Override
      public LastTrip a(b.a.a.h.w.o reader) {
        // The scalars are read in index order before any child, matching the order the marshaller
        // writes.
        final String $__typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final Double distance = reader.g(FIELDS[2]);
        final Double duration = reader.g(FIELDS[3]);
        final Double fuelUsed = reader.g(FIELDS[4]);
        final Integer harshAccelerationCount = reader.c(FIELDS[5]);
        final Integer harshBrakingCount = reader.c(FIELDS[6]);
        final Integer monitorSpeedingCount = reader.c(FIELDS[7]);
        final Integer harshTurnCount = reader.c(FIELDS[8]);
        final Integer crashAlertCount = reader.c(FIELDS[9]);
        final Integer phoneCallCount = reader.c(FIELDS[10]);
        final Integer phoneUsageCount = reader.c(FIELDS[11]);
        final Integer speedingCount = reader.c(FIELDS[12]);
        // startTime and endTime come from the CustomScalar.DATETIME entries and are stored as
        // Date.
        final Date startTime = reader.b((b.a.a.h.s.d_2) FIELDS[13]);
        final Date endTime = reader.b((b.a.a.h.s.d_2) FIELDS[14]);
        // Each child read delegates to its field mapper through a callback. Whatever reader.e
        // returns, null included, is stored, because every child of LastTrip is nullable.
        final Driver2 driver = reader.e(FIELDS[15], new b.a.a.h.w.o.c_2<Driver2>() {
          @Override
          public Driver2 a(b.a.a.h.w.o reader) {
            return driverFieldMapper.a(reader);
          }
        });
        final Point startPoint = reader.e(FIELDS[16], new b.a.a.h.w.o.c_2<Point>() {
          @Override
          public Point a(b.a.a.h.w.o reader) {
            return startPointFieldMapper.a(reader);
          }
        });
        final StopPoint stopPoint = reader.e(FIELDS[17], new b.a.a.h.w.o.c_2<StopPoint>() {
          @Override
          public StopPoint a(b.a.a.h.w.o reader) {
            return stopPointFieldMapper.a(reader);
          }
        });
        final Place startPlace = reader.e(FIELDS[18], new b.a.a.h.w.o.c_2<Place>() {
          @Override
          public Place a(b.a.a.h.w.o reader) {
            return startPlaceFieldMapper.a(reader);
          }
        });
        final StopPlace stopPlace = reader.e(FIELDS[19], new b.a.a.h.w.o.c_2<StopPlace>() {
          @Override
          public StopPlace a(b.a.a.h.w.o reader) {
            // StopPlace.Mapper declares map rather than a, so this callback calls map.
            return stopPlaceFieldMapper.map(reader);
          }
        });
        // Twenty positional arguments in FIELDS order. Neighbours of the same type, such as the
        // eight Integer counters, can be swapped without a compile error.
        return new LastTrip($__typename, id, distance, duration, fuelUsed, harshAccelerationCount, harshBrakingCount, monitorSpeedingCount, harshTurnCount, crashAlertCount, phoneCallCount, phoneUsageCount, speedingCount, startTime, endTime, driver, startPoint, stopPoint, startPlace, stopPlace);
      }
    }
  }

  /**
   * Device model holder. Both typename and type go through Utils.checkNotNull in the constructor, and equals and
   * hashCode use both without null checks.
   */
  public static class DeviceModel2  {
    /**
     * Entry 0 is typename and entry 1 the type string. Both are marked not optional, matching the
     * two constructor checks.
     */
    static final b.a.a.h.s[] FIELDS = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("type", "type", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Stored as the DeviceType value, not as the raw string. The marshaller converts it back
     * through rawValue.
     */
    final com.obromex.roll.type.DeviceType type;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public DeviceModel2(final String typename, final com.obromex.roll.type.DeviceType type) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.type = com.apollographql.apollo.api.internal.Utils.checkNotNull(type, "type == null");
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], DeviceModel2.this.typename);
          // type is written as its rawValue string, while the Mapper builds it from the string
          // through DeviceType.safeValueOf.
          writer.e(FIELDS[1], DeviceModel2.this.type.rawValue());
        }
      };
    }

    public com.obromex.roll.type.DeviceType type() {
      return this.type;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as DeviceModel, not DeviceModel2. type is shown through its own toString.
        $toString = "DeviceModel{"
          + "__typename=" + typename + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeviceModel2) {
        DeviceModel2 that = (DeviceModel2) o;
        // Both fields are non-null by construction, so they are compared without guards.
        return this.typename.equals(that.typename)
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements b.a.a.h.w.m<DeviceModel2> {
      @Override
      public DeviceModel2 a(b.a.a.h.w.o reader) {
        final String $__typename = reader.h(FIELDS[0]);
        final String type = reader.h(FIELDS[1]);
        // A missing type string reaches the constructor as null, where it goes through Utils.checkNotNull with
        // the "type == null" message. A present string goes through safeValueOf instead of
        // valueOf.
        return new DeviceModel2($__typename, type != null ? com.obromex.roll.type.DeviceType.safeValueOf(type) : null);
      }
    }
  }

  /**
   * Wraps one DeviceModel2. Both fields go through Utils.checkNotNull in the constructor.
   */
  public static class DeviceInfo  {
    /**
     * Entry 1 is the nested deviceModel, marked not optional to match the constructor's check.
     */
    static final b.a.a.h.s[] FIELDS = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("deviceModel", "deviceModel", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Always non-null in a built object, so equals, hashCode and the marshaller dereference it
     * directly.
     */
    final DeviceModel2 deviceModel;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public DeviceInfo(final String typename, final DeviceModel2 deviceModel) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.deviceModel = com.apollographql.apollo.api.internal.Utils.checkNotNull(deviceModel, "deviceModel == null");
    }

    public DeviceModel2 deviceModel() {
      return this.deviceModel;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], DeviceInfo.this.typename);
          // Called with no null check, unlike the nested objects in LastTrip. deviceModel is the
          // value the constructor passed through Utils.checkNotNull.
          writer.c(FIELDS[1], DeviceInfo.this.deviceModel.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as Device, with the cached DeviceModel text inside.
        $toString = "Device{"
          + "__typename=" + typename + ", "
          + "deviceModel=" + deviceModel
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeviceInfo) {
        DeviceInfo that = (DeviceInfo) o;
        return this.typename.equals(that.typename)
         && this.deviceModel.equals(that.deviceModel);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Uses the nested DeviceModel2 hash, which is memoized there too.
        h ^= deviceModel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements b.a.a.h.w.m<DeviceInfo> {
      /**
       * One DeviceModel2.Mapper, reused for every device this mapper reads.
       */
      final DeviceModel2.Mapper deviceModelFieldMapper = new DeviceModel2.Mapper();

      @Override
      public DeviceInfo a(b.a.a.h.w.o reader) {
        final String $__typename = reader.h(FIELDS[0]);
        // The nested object is read through the callback, and the result, null or not, is handed
        // to the constructor, which runs it through Utils.checkNotNull.
        final DeviceModel2 deviceModel = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<DeviceModel2>() {
          @Override
          public DeviceModel2 a(b.a.a.h.w.o reader) {
            return deviceModelFieldMapper.a(reader);
          }
        });
        return new DeviceInfo($__typename, deviceModel);
      }
    }
  }

    /**
     * One fuel value for Vehicle.fuelUsedStats: typename is required, while value and date are
     * nullable. Its date uses CustomScalar.DATE, not the DATETIME scalar used by the trip classes.
     */
    public static class ServiceRecord {
        /**
         * Index 0 is typename, 1 value, and 2 date with CustomScalar.DATE. Entry 2 is cast to
         * b.a.a.h.s.d_2 when read or written.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.c("value", "value", null, true, Collections.emptyList()),
                b.a.a.h.s.b("date", "date", null, true, CustomScalar.DATE, Collections.emptyList())
        };

        final String typeName;

        final Double value;

        final Date date;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typeName is checked; value and date may be null.
         */
        public ServiceRecord(String typeName, Double value, Date date) {
            this.typeName = com.apollographql.apollo.api.internal.Utils.checkNotNull(typeName, "__typename == null");
            this.value = value;
            this.date = date;
        }

        public Double getValue() {
            return this.value;
        }

        public Date getDate() {
            return this.date;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typeName);
                    writer.g(FIELDS[1], value);
                    // The date goes to the writer as stored, null included.
                    writer.b((b.a.a.h.s.d_2) FIELDS[2], date);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ServiceRecord) {
                ServiceRecord that = (ServiceRecord) o;
                // date compares through Date.equals, which compares millisecond values. value uses
                // Double.equals, so NaN matches NaN.
                return this.typeName.equals(that.typeName)
                        && (this.value == null ? that.value == null : this.value.equals(that.value))
                        && (this.date == null ? that.date == null : this.date.equals(that.date));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= (this.value == null) ? 0 : this.value.hashCode();
                h *= 1000003;
                h ^= (this.date == null) ? 0 : this.date.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Prints as FuelUsedStat, not ServiceRecord.
                this.cachedString = "FuelUsedStat{"
                        + "__typename=" + this.typeName + ", "
                        + "value=" + this.value + ", "
                        + "date=" + this.date
                        + "}";
            }
            return this.cachedString;
        }

        /**
         * Named FuelUsedStatMapper. It reads the three entries in index order.
         */
        public static final class FuelUsedStatMapper implements b.a.a.h.w.m<ServiceRecord> {
            @Override
            public ServiceRecord a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                final Double value = reader.g(FIELDS[1]);
                // The explicit cast stores the DATE read as a Date. A value of any other type
                // would fail at this cast with ClassCastException.
                final Date date = (Date) reader.b((b.a.a.h.s.d_2) FIELDS[2]);
                return new ServiceRecord(typeName, value, date);
            }
        }
    }

    /**
     * Pagination count holder for TelemetryInfo: typename is required and totalEntries is
     * nullable. FuelRecord has the same fields and rules.
     */
    public static class SpeedLimit {
        /**
         * Index 0 is typename and 1 is totalEntries. The marshaller and Mapper both use that
         * order.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
        };

        final String typeName;

        final Integer totalEntries;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typeName is checked. A null totalEntries is kept as null, not turned into 0.
         */
        public SpeedLimit(String typeName, Integer totalEntries) {
            this.typeName = com.apollographql.apollo.api.internal.Utils.checkNotNull(typeName, "__typename == null");
            this.totalEntries = totalEntries;
        }

        public Integer getTotalEntries() {
            return this.totalEntries;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typeName);
                    writer.a(FIELDS[1], totalEntries);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SpeedLimit) {
                SpeedLimit that = (SpeedLimit) o;
                // totalEntries matches when both are null, or when both hold the same Integer
                // value.
                return this.typeName.equals(that.typeName)
                        && (this.totalEntries == null ? that.totalEntries == null : this.totalEntries.equals(that.totalEntries));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                // A null count contributes 0, the same as a count of 0. Those two cases therefore
                // share a hash but still differ in equals.
                h ^= (this.totalEntries == null) ? 0 : this.totalEntries.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Prints as Pagination1, not SpeedLimit.
                this.cachedString = "Pagination1{"
                        + "__typename=" + this.typeName + ", "
                        + "totalEntries=" + this.totalEntries
                        + "}";
            }
            return this.cachedString;
        }

        /**
         * Named PaginationDataMapper. It reads index 0, then index 1.
         */
        public static final class PaginationDataMapper implements b.a.a.h.w.m<SpeedLimit> {
            @Override
            public SpeedLimit a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                final Integer totalEntries = reader.c(FIELDS[1]);
                return new SpeedLimit(typeName, totalEntries);
            }
        }
    }

    /**
     * Holder for Vehicle.allRecalls, with a required typename and a required SpeedLimit
     * pagination.
     */
    public static class TelemetryInfo {
        /**
         * Entry 1 is the nested pagination, marked not optional to match the constructor's check.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())
        };

        final String typeName;

        final SpeedLimit pagination;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public TelemetryInfo(String typeName, SpeedLimit pagination) {
            this.typeName = com.apollographql.apollo.api.internal.Utils.checkNotNull(typeName, "__typename == null");
            // A missing pagination fails here with "pagination == null", so the marshaller and
            // equals use it without guards.
            this.pagination = com.apollographql.apollo.api.internal.Utils.checkNotNull(pagination, "pagination == null");
        }

        public SpeedLimit getPagination() {
            return this.pagination;
        }
    
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typeName);
                    // No null guard is needed, because the constructor has already rejected null.
                    writer.c(FIELDS[1], pagination.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TelemetryInfo) {
                TelemetryInfo that = (TelemetryInfo) o;
                return this.typeName.equals(that.typeName)
                        && this.pagination.equals(that.pagination);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= this.pagination.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Prints as AllRecalls, not TelemetryInfo.
                this.cachedString = "AllRecalls{"
                        + "__typename=" + this.typeName + ", "
                        + "pagination=" + this.pagination
                        + "}";
            }
            return this.cachedString;
        }

        public static final class AllRecallsMapper implements b.a.a.h.w.m<TelemetryInfo> {
            /**
             * One PaginationDataMapper, reused for every object this mapper reads.
             */
            final SpeedLimit.PaginationDataMapper paginationMapper = new SpeedLimit.PaginationDataMapper();

            @Override
            public TelemetryInfo a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                // Whatever reader.e returns, null included, goes to the constructor's null check.
                final SpeedLimit pagination = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<SpeedLimit>() {
                    @Override
                    public SpeedLimit a(b.a.a.h.w.o reader) {
                        return paginationMapper.a(reader);
                    }
                });
                return new TelemetryInfo(typeName, pagination);
            }
        }
    }

    /**
     * Pagination count holder for FuelInfo. It has the same fields and rules as SpeedLimit but is
     * a separate class, so the two cannot stand in for each other.
     */
    public static class FuelRecord {
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
        };

        final String typeName;

        final Integer totalEntries;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typeName is checked; totalEntries may be null.
         */
        public FuelRecord(String typeName, Integer totalEntries) {
            this.typeName = com.apollographql.apollo.api.internal.Utils.checkNotNull(typeName, "__typename == null");
            this.totalEntries = totalEntries;
        }

        public Integer getTotalEntries() {
            return this.totalEntries;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typeName);
                    writer.a(FIELDS[1], totalEntries);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FuelRecord) {
                FuelRecord that = (FuelRecord) o;
                return this.typeName.equals(that.typeName)
                        && (this.totalEntries == null ? that.totalEntries == null : this.totalEntries.equals(that.totalEntries));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                // Null and 0 both contribute 0 here, so those two counts share a hash yet differ
                // in equals.
                h ^= (this.totalEntries == null) ? 0 : this.totalEntries.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Prints as Pagination, not FuelRecord. SpeedLimit prints Pagination1.
                this.cachedString = "Pagination{"
                        + "__typename=" + this.typeName + ", "
                        + "totalEntries=" + this.totalEntries
                        + "}";
            }
            return this.cachedString;
        }

        /**
         * Reads typeName, then totalEntries.
         */
        public static final class PaginationMapper implements b.a.a.h.w.m<FuelRecord> {
            @Override
            public FuelRecord a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                final Integer totalEntries = reader.c(FIELDS[1]);
                return new FuelRecord(typeName, totalEntries);
            }
        }
    }

    /**
     * Holder for Vehicle.activeRecalls, the serviceRecalls selection with active: true. It has the
     * same shape as TelemetryInfo but wraps a FuelRecord.
     */
    public static class FuelInfo {
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())
        };

        final String typeName;

        final FuelRecord pagination;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public FuelInfo(String typeName, FuelRecord pagination) {
            this.typeName = com.apollographql.apollo.api.internal.Utils.checkNotNull(typeName, "__typename == null");
            // pagination is required, and a null one fails here.
            this.pagination = com.apollographql.apollo.api.internal.Utils.checkNotNull(pagination, "pagination == null");
        }

        public FuelRecord getPagination() {
            return this.pagination;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0],  typeName);
                    // Written without a guard, because the constructor has already rejected null.
                    writer.c(FIELDS[1], pagination.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FuelInfo) {
                FuelInfo that = (FuelInfo) o;
                return this.typeName.equals(that.typeName)
                        && this.pagination.equals(that.pagination);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= this.pagination.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Prints as ActiveRecalls, not FuelInfo.
                this.cachedString = "ActiveRecalls{"
                        + "__typename=" + this.typeName + ", "
                        + "pagination=" + this.pagination
                        + "}";
            }
            return this.cachedString;
        }

        public static final class ActiveRecallsMapper implements b.a.a.h.w.m<FuelInfo> {
            final FuelRecord.PaginationMapper paginationMapper = new FuelRecord.PaginationMapper();

            @Override
            public FuelInfo a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                // The read result, null included, goes to the constructor's check.
                final FuelRecord pagination = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<FuelRecord>() {
                    @Override
                    public FuelRecord a(b.a.a.h.w.o reader) {
                        return paginationMapper.a(reader);
                    }
                });
                return new FuelInfo(typeName, pagination);
            }
        }
    }

    /**
     * One future service entry: typename is required and mileage is nullable. MeasureInfo.future
     * holds a list of these.
     */
    public static class MeasureValue {
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.c("mileage", "mileage", null, true, Collections.emptyList())
        };

        final String typeName;

        final Double mileage;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typeName is checked; mileage may be null.
         */
        public MeasureValue(String typeName, Double mileage) {
            this.typeName = com.apollographql.apollo.api.internal.Utils.checkNotNull(typeName, "__typename == null");
            this.mileage = mileage;
        }

        public Double getMileage() {
            return this.mileage;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typeName);
                    writer.g(FIELDS[1], mileage);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MeasureValue) {
                MeasureValue that = (MeasureValue) o;
                // mileage compares through Double.equals, so NaN matches NaN and 0.0 differs from
                // -0.0.
                return this.typeName.equals(that.typeName)
                        && (this.mileage == null ? that.mileage == null : this.mileage.equals(that.mileage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= (this.mileage == null) ? 0 : this.mileage.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Prints as Future, not MeasureValue.
                this.cachedString = "Future{"
                        + "__typename=" + this.typeName + ", "
                        + "mileage=" + this.mileage
                        + "}";
            }
            return this.cachedString;
        }

        /**
         * Named FutureMapper. It reads typeName, then mileage.
         */
        public static final class FutureMapper implements b.a.a.h.w.m<MeasureValue> {
            @Override
            public MeasureValue a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                final Double mileage = reader.g(FIELDS[1]);
                return new MeasureValue(typeName, mileage);
            }
        }
    }

    /**
     * Service maintenance summary for Vehicle.serviceMaintenances: typename is required, the
     * future list is nullable, and missedServiceCount is a primitive int.
     */
    public static class MeasureInfo {
        /**
         * Entry 1 is the nullable future list. Entry 2 is the count, marked not optional to match
         * the primitive field.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.f("future", "future", null, true, Collections.emptyList()),
                b.a.a.h.s.e("missedServiceCount", "missedServiceCount", null, false, Collections.emptyList())
        };

        final String typeName;

        /**
         * Stored without a copy. The cached hash and text assume the list is not changed after
         * first use.
         */
        final List<MeasureValue> future;

        final int missedServiceCount;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * missedServiceCount is a primitive int, so it has no null case. future is stored as
         * given.
         */
        public MeasureInfo(String typeName, List<MeasureValue> future, int missedServiceCount) {
            this.typeName = com.apollographql.apollo.api.internal.Utils.checkNotNull(typeName, "__typename == null");
            this.future = future;
            this.missedServiceCount = missedServiceCount;
        }

        public List<MeasureValue> getFuture() {
            return this.future;
        }

        public int getMissedServiceCount() {
            return this.missedServiceCount;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typeName);
                    // The callback writes each MeasureValue's marshaller in list order. An empty
                    // list leads to no item writes.
                    writer.h(FIELDS[1], future, new b.a.a.h.w.p.b_2() {
                        @Override
                        public void a(List list, b.a.a.h.w.p.a_2 listItemWriter) {
                            // Unchecked cast of the raw List. It holds because the list given to
                            // the callback is this object's future.
                            for (MeasureValue $item : (List<MeasureValue>) list) {
                                listItemWriter.d($item.marshaller());
                            }
                        }
                    });
                    // The count is written after the list, matching both the table and the
                    // Mapper's read order.
                    writer.a(FIELDS[2], missedServiceCount);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MeasureInfo) {
                MeasureInfo that = (MeasureInfo) o;
                // The list compares element by element in order, and the int count compares with
                // ==.
                return this.typeName.equals(that.typeName)
                        && (this.future == null ? that.future == null : this.future.equals(that.future))
                        && this.missedServiceCount == that.missedServiceCount;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= (this.future == null) ? 0 : this.future.hashCode();
                h *= 1000003;
                // The int is XORed in directly. For example, a count of 2 flips bit 1 of h.
                h ^= this.missedServiceCount;
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Prints as ServiceMaintenances, not MeasureInfo.
                this.cachedString = "ServiceMaintenances{"
                        + "__typename=" + this.typeName + ", "
                        + "future=" + this.future + ", "
                        + "missedServiceCount=" + this.missedServiceCount
                        + "}";
            }
            return this.cachedString;
        }

        public static final class ServiceMaintenancesMapper implements b.a.a.h.w.m<MeasureInfo> {
            /**
             * One FutureMapper, reused for every list item.
             */
            final MeasureValue.FutureMapper futureMapper = new MeasureValue.FutureMapper();

            @Override
            public MeasureInfo a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                // For each list item, the outer callback calls listItemReader.b with an inner
                // callback that delegates to futureMapper. The list that results is stored without
                // a copy.
                final List<MeasureValue> future = reader.a(FIELDS[1], new b.a.a.h.w.o.b_2<MeasureValue>() {
                    @Override
                    public MeasureValue a(b.a.a.h.w.o.a_2 listItemReader) {
                        return listItemReader.b(new b.a.a.h.w.o.c_2<MeasureValue>() {
                            @Override
                            public MeasureValue a(b.a.a.h.w.o reader) {
                                return futureMapper.a(reader);
                            }
                        });
                    }
                });
                // Stored in a primitive int, so after this line the count cannot be null.
                final int missedServiceCount = reader.c(FIELDS[2]);
                return new MeasureInfo(typeName, future, missedServiceCount);
            }
        }
    }

    /**
     * One entry of CurrentDriver.scoringForYear, the selection with countMonths: 12. Only month is
     * selected, and it may be null.
     */
    public static class ScoringForYear {
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.e("month", "month", null, true, Collections.emptyList())
        };

        final String typeName;

        final Integer month;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typeName is checked; month is kept as given.
         */
        public ScoringForYear(String typeName, Integer month) {
            this.typeName = com.apollographql.apollo.api.internal.Utils.checkNotNull(typeName, "__typename == null");
            this.month = month;
        }

        public Integer getMonth() {
            return this.month;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typeName);
                    writer.a(FIELDS[1], month);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ScoringForYear) {
                ScoringForYear that = (ScoringForYear) o;
                return this.typeName.equals(that.typeName)
                        && (this.month == null ? that.month == null : this.month.equals(that.month));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                // A null month contributes 0, the same as month 0, so the two share a hash but
                // differ in equals.
                h ^= (this.month == null) ? 0 : this.month.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Prints under its own class name, ScoringForYear.
                this.cachedString = "ScoringForYear{"
                        + "__typename=" + this.typeName + ", "
                        + "month=" + this.month
                        + "}";
            }
            return this.cachedString;
        }

        /**
         * Reads typeName, then month.
         */
        public static final class ScoringForYearMapper implements b.a.a.h.w.m<ScoringForYear> {
            @Override
            public ScoringForYear a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                final Integer month = reader.c(FIELDS[1]);
                return new ScoringForYear(typeName, month);
            }
        }
    }


    /**
     * One month of scoring for CurrentDriver.scoringForCurrentMonth. It has the same thirteen
     * fields, table order and null rules as ScoringSummary, but is a separate class with its own
     * table.
     */
    public static class ScoringRecord {
        /**
         * Same thirteen entries in the same order as ScoringSummary.FIELDS. Indexes 2, 8 and 9 are
         * the Double fields, and the Mapper reads them that way.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.e("month", "month", null, true, Collections.emptyList()), b.a.a.h.s.c("score", "score", null, true, Collections.emptyList()), b.a.a.h.s.e("tripsCount", "tripsCount", null, true, Collections.emptyList()), b.a.a.h.s.e("harshAccelerationCount", "harshAccelerationCount", null, true, Collections.emptyList()), b.a.a.h.s.e("harshBrakingCount", "harshBrakingCount", null, true, Collections.emptyList()), b.a.a.h.s.e("phoneUsageCount", "phoneUsageCount", null, true, Collections.emptyList()), b.a.a.h.s.e("speedingCount", "speedingCount", null, true, Collections.emptyList()), b.a.a.h.s.c("totalDistance", "totalDistance", null, true, Collections.emptyList()), b.a.a.h.s.c("totalSpeedingDistance", "totalSpeedingDistance", null, true, Collections.emptyList()), b.a.a.h.s.e("totalCrashes", "totalCrashes", null, true, Collections.emptyList()), b.a.a.h.s.e("harshTurnCount", "harshTurnCount", null, true, Collections.emptyList()), b.a.a.h.s.e("phoneCallCount", "phoneCallCount", null, true, Collections.emptyList())};
        final Integer harshAccelerationCount;
        final Integer harshBrakingCount;
        final Integer harshTurnCount;
        /**
         * Memoized hash, valid only once hashCodeMemoized is true.
         */
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final Integer month;
        final Integer phoneCallCount;
        final Integer phoneUsageCount;
        final Double score;
        final Integer speedingCount;
        /**
         * Cached toString text. The field shares the method's name, which Java allows.
         */
        private transient volatile String toString;
        final Integer totalCrashes;
        final Double totalDistance;
        final Double totalSpeedingDistance;
        final Integer tripsCount;
        final String typename;

        /**
         * Reads all thirteen entries inline, in index order, as direct constructor arguments.
         * Argument order is the only link between each read and its field.
         */
        public static final class ScoringForCurrentMonthMapper implements b.a.a.h.w.m<ScoringRecord> {
            @Override
            public ScoringRecord a(b.a.a.h.w.o oVar) {
                return new ScoringRecord(oVar.h(ScoringRecord.FIELDS[0]), oVar.c(ScoringRecord.FIELDS[1]), oVar.g(ScoringRecord.FIELDS[2]), oVar.c(ScoringRecord.FIELDS[3]), oVar.c(ScoringRecord.FIELDS[4]), oVar.c(ScoringRecord.FIELDS[5]), oVar.c(ScoringRecord.FIELDS[6]), oVar.c(ScoringRecord.FIELDS[7]), oVar.g(ScoringRecord.FIELDS[8]), oVar.g(ScoringRecord.FIELDS[9]), oVar.c(ScoringRecord.FIELDS[10]), oVar.c(ScoringRecord.FIELDS[11]), oVar.c(ScoringRecord.FIELDS[12]));
            }
        }

        /**
         * Parameters map by position: str to typename, num to month, d to score, num2 to
         * tripsCount, num3 to harshAccelerationCount, num4 to harshBrakingCount, num5 to
         * phoneUsageCount, num6 to speedingCount, d2 to totalDistance, d3 to
         * totalSpeedingDistance, num7 to totalCrashes, num8 to harshTurnCount and num9 to
         * phoneCallCount. Only str is null-checked.
         */
        public ScoringRecord(String str, Integer num, Double d, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Double d2, Double d3, Integer num7, Integer num8, Integer num9) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(str, "__typename == null");
            this.month = num;
            this.score = d;
            this.tripsCount = num2;
            this.harshAccelerationCount = num3;
            this.harshBrakingCount = num4;
            this.phoneUsageCount = num5;
            this.speedingCount = num6;
            this.totalDistance = d2;
            this.totalSpeedingDistance = d3;
            this.totalCrashes = num7;
            this.harshTurnCount = num8;
            this.phoneCallCount = num9;
        }

        public Integer getHarshAccelerationCount() {
            return this.harshAccelerationCount;
        }

        
        /**
         * Writes all thirteen entries in index order and passes nulls through as stored.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], ScoringRecord.this.typename);
                    writer.a(FIELDS[1], ScoringRecord.this.month);
                    writer.g(FIELDS[2], ScoringRecord.this.score);
                    writer.a(FIELDS[3], ScoringRecord.this.tripsCount);
                    writer.a(FIELDS[4], ScoringRecord.this.harshAccelerationCount);
                    writer.a(FIELDS[5], ScoringRecord.this.harshBrakingCount);
                    writer.a(FIELDS[6], ScoringRecord.this.phoneUsageCount);
                    writer.a(FIELDS[7], ScoringRecord.this.speedingCount);
                    writer.g(FIELDS[8], ScoringRecord.this.totalDistance);
                    writer.g(FIELDS[9], ScoringRecord.this.totalSpeedingDistance);
                    writer.a(FIELDS[10], ScoringRecord.this.totalCrashes);
                    writer.a(FIELDS[11], ScoringRecord.this.harshTurnCount);
                    writer.a(FIELDS[12], ScoringRecord.this.phoneCallCount);
                }
            };
        }

        public Integer getMonth() {
            return this.month;
        }

        public Integer getPhoneCallCount() {
            return this.phoneCallCount;
        }

        public Integer getPhoneUsageCount() {
            return this.phoneUsageCount;
        }

        public Double getScore() {
            return this.score;
        }

        public Integer getSpeedingCount() {
            return this.speedingCount;
        }

        public Integer getTotalCrashes() {
            return this.totalCrashes;
        }

        public Double getTotalDistance() {
            return this.totalDistance;
        }

        public Double getTotalSpeedingDistance() {
            return this.totalSpeedingDistance;
        }

        public Integer getTripsCount() {
            return this.tripsCount;
        }

        /**
         * z starts false and is set only when every field matches. The early returns cover the
         * same object and a foreign or null argument.
         */
        public boolean equals(Object obj) {
            boolean z = false;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ScoringRecord)) {
                return false;
            }
            ScoringRecord user = (ScoringRecord) obj;
            // typename is compared without a guard, because the constructor has rejected null.
            // Each other field matches when both are null or when equals accepts them.
            if (this.typename.equals(user.typename)
                    && (this.month == null ? user.month == null : this.month.equals(user.month))
                    && (this.score == null ? user.score == null : this.score.equals(user.score))
                    && (this.tripsCount == null ? user.tripsCount == null : this.tripsCount.equals(user.tripsCount))
                    && (this.harshAccelerationCount == null ? user.harshAccelerationCount == null : this.harshAccelerationCount.equals(user.harshAccelerationCount))
                    && (this.harshBrakingCount == null ? user.harshBrakingCount == null : this.harshBrakingCount.equals(user.harshBrakingCount))
                    && (this.phoneUsageCount == null ? user.phoneUsageCount == null : this.phoneUsageCount.equals(user.phoneUsageCount))
                    && (this.speedingCount == null ? user.speedingCount == null : this.speedingCount.equals(user.speedingCount))
                    && (this.totalDistance == null ? user.totalDistance == null : this.totalDistance.equals(user.totalDistance))
                    && (this.totalSpeedingDistance == null ? user.totalSpeedingDistance == null : this.totalSpeedingDistance.equals(user.totalSpeedingDistance))
                    && (this.totalCrashes == null ? user.totalCrashes == null : this.totalCrashes.equals(user.totalCrashes))
                    && (this.harshTurnCount == null ? user.harshTurnCount == null : this.harshTurnCount.equals(user.harshTurnCount))
                    && (this.phoneCallCount == null ? user.phoneCallCount == null : this.phoneCallCount.equals(user.phoneCallCount))) {
                z = true;
            }
            return z;
        }

        public Integer getHarshBrakingCount() {
            return this.harshBrakingCount;
        }

        /**
         * A folded form of the mix the other classes spell out: (typename ^ 1000003) * 1000003
         * equals starting at 1, multiplying, XORing and multiplying again. For equal fields it
         * gives the same number as ScoringSummary.hashCode.
         */
        public int hashCode() {
            int i = 0;
            if (!this.hashCodeMemoized) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.month == null ? 0 : this.month.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.score == null ? 0 : this.score.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.tripsCount == null ? 0 : this.tripsCount.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.harshAccelerationCount == null ? 0 : this.harshAccelerationCount.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.harshBrakingCount == null ? 0 : this.harshBrakingCount.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.phoneUsageCount == null ? 0 : this.phoneUsageCount.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.speedingCount == null ? 0 : this.speedingCount.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.totalDistance == null ? 0 : this.totalDistance.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.totalSpeedingDistance == null ? 0 : this.totalSpeedingDistance.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.totalCrashes == null ? 0 : this.totalCrashes.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.harshTurnCount == null ? 0 : this.harshTurnCount.hashCode())) * 1000003;
                // phoneCallCount is the last field, so it is XORed in with no multiply after it,
                // and i stays 0 when it is null.
                if (this.phoneCallCount != null) {
                    i = this.phoneCallCount.hashCode();
                }
                this.hashCode = hashCode ^ i;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public Integer getHarshTurnCount() {
            return this.harshTurnCount;
        }

        public String toString() {
            if (this.toString == null) {
                // Prints as ScoringForCurrentMonth, not ScoringRecord.
                this.toString = "ScoringForCurrentMonth{__typename=" + this.typename + ", month=" + this.month + ", score=" + this.score + ", tripsCount=" + this.tripsCount + ", harshAccelerationCount=" + this.harshAccelerationCount + ", harshBrakingCount=" + this.harshBrakingCount + ", phoneUsageCount=" + this.phoneUsageCount + ", speedingCount=" + this.speedingCount + ", totalDistance=" + this.totalDistance + ", totalSpeedingDistance=" + this.totalSpeedingDistance + ", totalCrashes=" + this.totalCrashes + ", harshTurnCount=" + this.harshTurnCount + ", phoneCallCount=" + this.phoneCallCount + "}";
            }
            return this.toString;
        }

    }


    /**
     * Short vehicle view inside CurrentDriver.currentVehicle: typename and id are required, while
     * drivingStatus is nullable and stored as a VehicleEventType.
     */
    public static class CompactVehicle {
        /**
         * Index 0 is typename, 1 id with CustomScalar.ID, and 2 drivingStatus as a raw string that
         * the Mapper converts.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), b.a.a.h.s.h("drivingStatus", "drivingStatus", null, true, Collections.emptyList())};
        final VehicleEventType drivingStatus;
        final String id;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile String toString;
        final String typename;

        /**
         * Named CurrentVehicleMapper. It reads the three entries in index order.
         */
        public static final class CurrentVehicleMapper implements b.a.a.h.w.m<CompactVehicle> {
            @Override
            public CompactVehicle a(b.a.a.h.w.o oVar) {
                String h = oVar.h(CompactVehicle.FIELDS[0]);
                // Explicit String cast on the ID read. A value of any other type fails at this
                // cast.
                String str = (String) oVar.b((b.a.a.h.s.d_2) CompactVehicle.FIELDS[1]);
                String h2 = oVar.h(CompactVehicle.FIELDS[2]);
                // A null status string stays null, and a present one goes through
                // VehicleEventType.safeValueOf.
                return new CompactVehicle(h, str, h2 != null ? VehicleEventType.safeValueOf(h2) : null);
            }
        }

        /**
         * typename and id are checked; drivingStatus may be null.
         */
        public CompactVehicle(String str, String str2, VehicleEventType vehicleEventType) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(str, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(str2, "id == null");
            this.drivingStatus = vehicleEventType;
        }

        public VehicleEventType getDrivingStatus() {
            return this.drivingStatus;
        }

        public String getId() {
            return this.id;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], CompactVehicle.this.typename);
                    writer.b((b.a.a.h.s.d_2) FIELDS[1], CompactVehicle.this.id);
                    // The status is written as its rawValue string, and a null status as null.
                    // This is the reverse of the Mapper's conversion.
                    writer.e(FIELDS[2], CompactVehicle.this.drivingStatus != null ? CompactVehicle.this.drivingStatus.rawValue() : null);
                }
            };
        }

        /**
         * Returns false for a foreign or null argument. It then compares typename and id directly,
         * and drivingStatus with a branch that handles null.
         */
        public boolean equals(Object obj) {
            boolean z = false;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CompactVehicle)) {
                return false;
            }
            CompactVehicle currentVehicle = (CompactVehicle) obj;
            if (this.typename.equals(currentVehicle.typename) && this.id.equals(currentVehicle.id)) {
                if (this.drivingStatus == null) {
                    if (currentVehicle.drivingStatus == null) {
                        z = true;
                    }
                } else if (this.drivingStatus.equals(currentVehicle.drivingStatus)) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            int i = 0;
            if (!this.hashCodeMemoized) {
                // The same mix as the other classes, in one expression: start at 1000003 ^
                // typename, then mix in id, then drivingStatus or 0. The if that follows leaves i
                // equal to the computed value in both cases, since a zero value leaves i at 0.
                int hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.drivingStatus == null ? 0 : this.drivingStatus.hashCode());
                if (hashCode != 0) {
                    i = hashCode;
                }
                this.hashCode = i;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.toString == null) {
                // Prints as CurrentVehicle, not CompactVehicle.
                this.toString = "CurrentVehicle{__typename=" + this.typename + ", id=" + this.id + ", drivingStatus=" + this.drivingStatus + "}";
            }
            return this.toString;
        }

    }



    /**
     * User for the current driver: typename and id are required, while the names and photoUrl are
     * nullable. Field for field it matches User3, with the same hash for equal values.
     */
    public static class User2 {
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), b.a.a.h.s.h("firstName", "firstName", null, true, Collections.emptyList()), b.a.a.h.s.h("lastName", "lastName", null, true, Collections.emptyList()), b.a.a.h.s.h("photoUrl", "photoUrl", null, true, Collections.emptyList())};
        final String firstName;
        final String id;
        final String lastName;
        final String photoUrl;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile String toString;
        final String typename;

        public static final class UserMapper implements b.a.a.h.w.m<User2> {
            @Override
            public User2 a(b.a.a.h.w.o oVar) {
                // Reads all five entries inline, in index order, and casts the id read to String.
                return new User2(oVar.h(User2.FIELDS[0]), (String) oVar.b((b.a.a.h.s.d_2) User2.FIELDS[1]), oVar.h(User2.FIELDS[2]), oVar.h(User2.FIELDS[3]), oVar.h(User2.FIELDS[4]));
            }
        }

        /**
         * Parameters map by position: str to typename, str2 to id, str3 to firstName, str4 to
         * lastName and str5 to photoUrl. Only the first two are checked.
         */
        public User2(String str, String str2, String str3, String str4, String str5) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(str, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(str2, "id == null");
            this.firstName = str3;
            this.lastName = str4;
            this.photoUrl = str5;
        }

        public String getFirstName() {
            return this.firstName;
        }

        public String getId() {
            return this.id;
        }

        public String getLastName() {
            return this.lastName;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], User2.this.typename);
                    writer.b((b.a.a.h.s.d_2) FIELDS[1], User2.this.id);
                    writer.e(FIELDS[2], User2.this.firstName);
                    writer.e(FIELDS[3], User2.this.lastName);
                    writer.e(FIELDS[4], User2.this.photoUrl);
                }
            };
        }

        public String getPhotoUrl() {
            return this.photoUrl;
        }

        public boolean equals(Object obj) {
            boolean z = false;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof User2)) {
                return false;
            }
            User2 user = (User2) obj;
            // typename and id compare without guards, because they are non-null by construction.
            // The three optional strings match when both are null.
            if (this.typename.equals(user.typename) && this.id.equals(user.id)) {
                if ((this.firstName == null ? user.firstName == null : this.firstName.equals(user.firstName)) && ((this.lastName == null ? user.lastName == null : this.lastName.equals(user.lastName)) && (this.photoUrl == null ? user.photoUrl == null : this.photoUrl.equals(user.photoUrl)))) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            int i = 0;
            if (!this.hashCodeMemoized) {
                // Unrolled form of the usual mix. hashCode holds typename and id already
                // multiplied, hashCode2 adds firstName, and hashCode3 adds lastName and photoUrl
                // with the remaining multiplies. The if that follows leaves i equal to hashCode3
                // in both cases.
                int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
                int hashCode2 = (this.firstName == null ? 0 : this.firstName.hashCode()) ^ hashCode;
                int hashCode3 = (((this.lastName == null ? 0 : this.lastName.hashCode()) ^ (hashCode2 * 1000003)) * 1000003) ^ (this.photoUrl == null ? 0 : this.photoUrl.hashCode());
                if (hashCode3 != 0) {
                    i = hashCode3;
                }
                this.hashCode = i;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.toString == null) {
                // Prints as User, not User2. The StringBuilder yields the same text a chain of +
                // would.
                StringBuilder sb = new StringBuilder();
                sb.append("User{__typename=");
                sb.append(this.typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", firstName=");
                sb.append(this.firstName);
                sb.append(", lastName=");
                sb.append(this.lastName);
                sb.append(", photoUrl=");
                sb.append(this.photoUrl);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

    }

  /**
   * The vehicle's current driver: typename, id and user are required, while currentVehicle and
   * both scoring lists are nullable. The two lists come from the same driverScorings field, under
   * different aliases and arguments.
   */
  public static class CurrentDriver {
    static final b.a.a.h.s[] FIELDS;
    static {
      // Entries 4 and 5 carry the aliases scoringForCurrentMonth and scoringForYear with the field
      // name driverScorings, and the argument maps {countMonths=1} and {countMonths=12}. These
      // match the two aliased selections in QUERY_DOCUMENT.
      FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.g("user", "user", null, false, Collections.emptyList()),
        b.a.a.h.s.g("currentVehicle", "currentVehicle", null, true, Collections.emptyList()),
        b.a.a.h.s.f("scoringForCurrentMonth", "driverScorings", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
            .put("countMonths", 1)
            .build(), true, Collections.emptyList()),
        b.a.a.h.s.f("scoringForYear", "driverScorings", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
            .put("countMonths", 12)
            .build(), true, Collections.emptyList())
      };
    }

    final String typename;

    final String id;

    /**
     * A User2 value. It is required, so the marshaller and equals use it without guards.
     */
    final User2 user;

    /**
     * May be null. The marshaller, equals and hashCode each test for that.
     */
    final CompactVehicle currentVehicle;

    /**
     * Stored without a copy. The cached hash and text assume that neither list changes after first
     * use.
     */
    final List<ScoringRecord> scoringForCurrentMonth;

    final List<ScoringForYear> scoringForYear;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename, id and user are checked. The vehicle and both lists may be null.
     */
    public CurrentDriver(String typename, String id, User2 user, CompactVehicle currentVehicle,
        List<ScoringRecord> scoringForCurrentMonth, List<ScoringForYear> scoringForYear) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.user = com.apollographql.apollo.api.internal.Utils.checkNotNull(user, "user == null");
      this.currentVehicle = currentVehicle;
      this.scoringForCurrentMonth = scoringForCurrentMonth;
      this.scoringForYear = scoringForYear;
    }

    public CompactVehicle getCurrentVehicle() {
      return currentVehicle;
    }

    public String getId() {
      return id;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(CurrentDriver.FIELDS[0], typename);
          // The cast holds only while FIELDS[1] is the entry built with com.obromex.roll.type.CustomScalar.ID;
          // any other entry there fails with ClassCastException.
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          // user is written without a guard, because the constructor has rejected null.
          // currentVehicle, on the next line, needs one.
          writer.c(CurrentDriver.FIELDS[2], user.marshaller());
          writer.c(CurrentDriver.FIELDS[3], currentVehicle != null ? currentVehicle.marshaller() : null);
          // Each list is written item by item, in list order, through the item's marshaller. The
          // casts inside the callbacks hold because each callback receives the list it was paired
          // with.
          writer.h(CurrentDriver.FIELDS[4], scoringForCurrentMonth, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              for (ScoringRecord $item : (List<ScoringRecord>) items) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
          // The same scheme as the current-month list, here for the twelve-month entries.
          writer.h(CurrentDriver.FIELDS[5], scoringForYear, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              for (ScoringForYear $item : (List<ScoringForYear>) items) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<ScoringRecord> scoringForCurrentMonth() {
      return scoringForCurrentMonth;
    }

    public List<ScoringForYear> scoringForYear() {
      return scoringForYear;
    }

    public User2 getUser() {
      return user;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Builds the same layout as the concatenating toString methods, using the children's
        // cached strings.
        StringBuilder builder = new StringBuilder();
        builder.append("CurrentDriver{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("user=").append(user).append(", ");
        builder.append("currentVehicle=").append(currentVehicle).append(", ");
        builder.append("scoringForCurrentMonth=").append(scoringForCurrentMonth).append(", ");
        builder.append("scoringForYear=").append(scoringForYear);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentDriver) {
        CurrentDriver that = (CurrentDriver) o;
        // List fields compare element by element in order, and a null list matches only a null
        // list.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.user.equals(that.user)
         && ((this.currentVehicle == null) ? (that.currentVehicle == null) : this.currentVehicle.equals(that.currentVehicle))
         && ((this.scoringForCurrentMonth == null) ? (that.scoringForCurrentMonth == null) : this.scoringForCurrentMonth.equals(that.scoringForCurrentMonth))
         && ((this.scoringForYear == null) ? (that.scoringForYear == null) : this.scoringForYear.equals(that.scoringForYear));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six-field mix. The children's memoized hashes feed in, so the first call here also fixes
      // theirs.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= (currentVehicle == null) ? 0 : currentVehicle.hashCode();
        h *= 1000003;
        h ^= (scoringForCurrentMonth == null) ? 0 : scoringForCurrentMonth.hashCode();
        h *= 1000003;
        h ^= (scoringForYear == null) ? 0 : scoringForYear.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements b.a.a.h.w.m<CurrentDriver> {
      /**
       * Four child mappers, created once per Mapper and reused for every driver it reads.
       */
      final User2.UserMapper userMapper = new User2.UserMapper();

      final CompactVehicle.CurrentVehicleMapper currentVehicleMapper = new CompactVehicle.CurrentVehicleMapper();

      final ScoringRecord.ScoringForCurrentMonthMapper scoringForCurrentMonthMapper = new ScoringRecord.ScoringForCurrentMonthMapper();

      final ScoringForYear.ScoringForYearMapper scoringForYearMapper = new ScoringForYear.ScoringForYearMapper();

      @Override
      public CurrentDriver a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The ID read is cast to String, and a null meets the constructor's check.
        final String id = (String) reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        // A null user result reaches the constructor and fails there.
        final User2 user = reader.e(FIELDS[2], new b.a.a.h.w.o.c_2<User2>() {
          @Override
          public User2 a(b.a.a.h.w.o reader) {
            return userMapper.a(reader);
          }
        });
        final CompactVehicle currentVehicle = reader.e(FIELDS[3], new b.a.a.h.w.o.c_2<CompactVehicle>() {
          @Override
          public CompactVehicle a(b.a.a.h.w.o reader) {
            return currentVehicleMapper.a(reader);
          }
        });
        // For each item, the outer callback calls reader.b with an inner callback that delegates
        // to scoringForCurrentMonthMapper. The list is stored without a copy.
        final List<ScoringRecord> scoringForCurrentMonth = reader.a(FIELDS[4], new b.a.a.h.w.o.b_2<ScoringRecord>() {
          @Override
          public ScoringRecord a(b.a.a.h.w.o.a_2 reader) {
            return reader.b(new b.a.a.h.w.o.c_2<ScoringRecord>() {
              @Override
              public ScoringRecord a(b.a.a.h.w.o reader) {
                return scoringForCurrentMonthMapper.a(reader);
              }
            });
          }
        });
        // The same two-level callback scheme for the twelve-month list, delegating to
        // scoringForYearMapper.
        final List<ScoringForYear> scoringForYear = reader.a(FIELDS[5], new b.a.a.h.w.o.b_2<ScoringForYear>() {
          @Override
          public ScoringForYear a(b.a.a.h.w.o.a_2 reader) {
            return reader.b(new b.a.a.h.w.o.c_2<ScoringForYear>() {
              @Override
              public ScoringForYear a(b.a.a.h.w.o reader) {
                return scoringForYearMapper.a(reader);
              }
            });
          }
        });
        // Values go in by position: typename, id, user, currentVehicle, then the current-month
        // list before the yearly one.
        return new CurrentDriver(typename, id, user, currentVehicle, scoringForCurrentMonth, scoringForYear);
      }
    }
  }

  /**
   * Root vehicle value. typename, id, trackingObjectUuid, devices and fragments are required,
   * maintenanceThreshold is a primitive double, and every other field is nullable.
   */
  public static class Vehicle {
    static final b.a.a.h.s[] FIELDS;
    static {
      // Index layout: 0 typename, 1 id, 2 trackingObjectUuid with CustomScalar.UUID, 3 to 12 the
      // descriptive and status fields, 13 currentDriver, 14 maintenanceThreshold, 15
      // serviceMaintenances, 16 activeRecalls, 17 allRecalls, 18 to 25 the health flags and
      // readings, 26 fuelUsedStats, 27 devices, 28 lastTrip, 29 drivingStatusLocation, 30
      // drivingStatusPlace. Entries 16 and 22 carry {active=true}, and 26 carries {count=12,
      // groupBy=MONTH}.
      FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.b("trackingObjectUuid", "trackingObjectUuid", null, false, com.obromex.roll.type.CustomScalar.UUID, Collections.emptyList()),
        b.a.a.h.s.h("nickname", "nickname", null, true, Collections.emptyList()),
        b.a.a.h.s.h("make", "make", null, true, Collections.emptyList()),
        b.a.a.h.s.h("model", "model", null, true, Collections.emptyList()),
        b.a.a.h.s.e("year", "year", null, true, Collections.emptyList()),
        b.a.a.h.s.h("vin", "vin", null, true, Collections.emptyList()),
        b.a.a.h.s.h("photoUrl", "photoUrl", null, true, Collections.emptyList()),
        b.a.a.h.s.h("drivingStatus", "drivingStatus", null, true, Collections.emptyList()),
        b.a.a.h.s.b("drivingStatusTimestamp", "drivingStatusTimestamp", null, true, com.obromex.roll.type.CustomScalar.DATETIME, Collections.emptyList()),
        b.a.a.h.s.e("fuelLevelRounded", "fuelLevelRounded", null, true, Collections.emptyList()),
        b.a.a.h.s.c("postedSpeedLimitBuffer", "postedSpeedLimitBuffer", null, true, Collections.emptyList()),
        b.a.a.h.s.g("currentDriver", "currentDriver", null, true, Collections.emptyList()),
        b.a.a.h.s.c("maintenanceThreshold", "maintenanceThreshold", null, false, Collections.emptyList()),
        b.a.a.h.s.g("serviceMaintenances", "serviceMaintenances", null, true, Collections.emptyList()),
        b.a.a.h.s.g("activeRecalls", "serviceRecalls", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
            .put("active", true)
            .build(), true, Collections.emptyList()),
        b.a.a.h.s.g("allRecalls", "serviceRecalls", null, true, Collections.emptyList()),
        b.a.a.h.s.a("deviceLowBatteryIssue", "deviceLowBatteryIssue", null, true, Collections.emptyList()),
        b.a.a.h.s.a("batteryIssue", "batteryIssue", null, true, Collections.emptyList()),
        b.a.a.h.s.c("batteryVoltage", "batteryVoltage", null, true, Collections.emptyList()),
        b.a.a.h.s.a("dtcIssue", "dtcIssue", null, true, Collections.emptyList()),
        b.a.a.h.s.e("dtcIssueCount", "dtcIssueCount", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
            .put("active", true)
            .build(), true, Collections.emptyList()),
        b.a.a.h.s.a("engineIssue", "engineIssue", null, true, Collections.emptyList()),
        b.a.a.h.s.c("engineTemperature", "engineTemperature", null, true, Collections.emptyList()),
        b.a.a.h.s.c("fuelConsumption", "fuelConsumption", null, true, Collections.emptyList()),
        b.a.a.h.s.f("fuelUsedStats", "fuelUsedStats", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
            .put("count", 12)
            .put("groupBy", "MONTH")
            .build(), true, Collections.emptyList()),
        b.a.a.h.s.f("devices", "devices", null, false, Collections.emptyList()),
        b.a.a.h.s.g("lastTrip", "lastTrip", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
            .put("status", "[IMPOSSIBLE, NORMAL, SHORT, UNUSUAL, SLOW]")
            .build(), true, Collections.emptyList()),
        b.a.a.h.s.g("drivingStatusLocation", "drivingStatusLocation", null, true, Collections.emptyList()),
        b.a.a.h.s.g("drivingStatusPlace", "drivingStatusPlace", null, true, Collections.emptyList()),
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList())
      };
    }

    final String typename;

    final String id;

    /**
     * A UUID custom scalar, stored as a String and required by the constructor.
     */
    final String trackingObjectUuid;

    final String nickname;

    final String make;

    final String model;

    final Integer year;

    final String vin;

    final String photoUrl;

    /**
     * Kept as the enum value, not the raw string, and may be null.
     */
    final com.obromex.roll.type.VehicleEventType drivingStatus;

    final Date drivingStatusTimestamp;

    final Integer fuelLevelRounded;

    final Double postedSpeedLimitBuffer;

    final CurrentDriver currentDriver;

    /**
     * A primitive double, so it cannot be null. equals and hashCode handle it through its bit
     * pattern.
     */
    final double maintenanceThreshold;

    final MeasureInfo serviceMaintenances;

    /**
     * activeRecalls is a FuelInfo and allRecalls a TelemetryInfo. The two classes have the same
     * shape but are distinct, so the fields cannot be swapped.
     */
    final FuelInfo activeRecalls;

    final TelemetryInfo allRecalls;

    final Boolean deviceLowBatteryIssue;

    final Boolean batteryIssue;

    final Double batteryVoltage;

    final Boolean dtcIssue;

    final Integer dtcIssueCount;

    final Boolean engineIssue;

    final Double engineTemperature;

    final Double fuelConsumption;

    /**
     * Nullable list of ServiceRecord, one per fuelUsedStats entry, stored without a copy.
     */
    final List<ServiceRecord> fuelUsedStats;

    /**
     * Required list, so equals and hashCode call it without a guard.
     */
    final List<DeviceInfo> devices;

    final LastTrip lastTrip;

    final DrivingStatusLocation drivingStatusLocation;

    final DrivingStatusPlace drivingStatusPlace;

    /**
     * Required fragment holder of type VehicleDetailsQuery.VehicleDetail.Fragments, compared and
     * hashed along with the other fields.
     */
    private final VehicleDetailsQuery.VehicleDetail.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Thirty-two positional parameters in table order, with fragments last. Many neighbours share
     * a type, so swapped arguments still compile and must be caught at the call site.
     */
    public Vehicle(String typename, String id, String trackingObjectUuid, String nickname,
        String make, String model, Integer year, String vin, String photoUrl,
        com.obromex.roll.type.VehicleEventType drivingStatus, Date drivingStatusTimestamp, Integer fuelLevelRounded,
        Double postedSpeedLimitBuffer, CurrentDriver currentDriver, double maintenanceThreshold,
        MeasureInfo serviceMaintenances, FuelInfo activeRecalls, TelemetryInfo allRecalls,
        Boolean deviceLowBatteryIssue, Boolean batteryIssue, Double batteryVoltage,
        Boolean dtcIssue, Integer dtcIssueCount, Boolean engineIssue, Double engineTemperature,
        Double fuelConsumption, List<ServiceRecord> fuelUsedStats, List<DeviceInfo> devices,
        LastTrip lastTrip, DrivingStatusLocation drivingStatusLocation,
        DrivingStatusPlace drivingStatusPlace, VehicleDetailsQuery.VehicleDetail.Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      // trackingObjectUuid is required alongside typename and id.
      this.trackingObjectUuid = com.apollographql.apollo.api.internal.Utils.checkNotNull(trackingObjectUuid, "trackingObjectUuid == null");
      this.nickname = nickname;
      this.make = make;
      this.model = model;
      this.year = year;
      this.vin = vin;
      this.photoUrl = photoUrl;
      this.drivingStatus = drivingStatus;
      this.drivingStatusTimestamp = drivingStatusTimestamp;
      this.fuelLevelRounded = fuelLevelRounded;
      this.postedSpeedLimitBuffer = postedSpeedLimitBuffer;
      this.currentDriver = currentDriver;
      // Assigned without a check, because a primitive cannot be null.
      this.maintenanceThreshold = maintenanceThreshold;
      this.serviceMaintenances = serviceMaintenances;
      this.activeRecalls = activeRecalls;
      this.allRecalls = allRecalls;
      this.deviceLowBatteryIssue = deviceLowBatteryIssue;
      this.batteryIssue = batteryIssue;
      this.batteryVoltage = batteryVoltage;
      this.dtcIssue = dtcIssue;
      this.dtcIssueCount = dtcIssueCount;
      this.engineIssue = engineIssue;
      this.engineTemperature = engineTemperature;
      this.fuelConsumption = fuelConsumption;
      this.fuelUsedStats = fuelUsedStats;
      // devices is required, but an empty list passes.
      this.devices = com.apollographql.apollo.api.internal.Utils.checkNotNull(devices, "devices == null");
      this.lastTrip = lastTrip;
      this.drivingStatusLocation = drivingStatusLocation;
      this.drivingStatusPlace = drivingStatusPlace;
      // fragments is the last required value, and a null one fails here.
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public String getNickname() {
      return nickname;
    }

    public String getPhotoUrl() {
      return photoUrl;
    }

    public Double getPostedSpeedLimitBuffer() {
      return postedSpeedLimitBuffer;
    }

    public MeasureInfo getServiceMaintenances() {
      return serviceMaintenances;
    }

    public String getTrackingObjectUuid() {
      return trackingObjectUuid;
    }

    public String getVin() {
      return vin;
    }

    public Integer getYear() {
      return year;
    }

    public FuelInfo getActiveRecalls() {
      return activeRecalls;
    }

    public TelemetryInfo getAllRecalls() {
      return allRecalls;
    }

    public Boolean getBatteryIssue() {
      return batteryIssue;
    }

    public Double getBatteryVoltage() {
      return batteryVoltage;
    }

    public CurrentDriver getCurrentDriver() {
      return currentDriver;
    }

    public Boolean getDeviceLowBatteryIssue() {
      return deviceLowBatteryIssue;
    }

    public List<DeviceInfo> getDevices() {
      return devices;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle) {
        Vehicle that = (Vehicle) o;
        // Nullable fields match when both are null or when equals accepts them, and required ones
        // compare directly. maintenanceThreshold compares through Double.doubleToLongBits, so NaN
        // equals NaN and 0.0 differs from -0.0.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.trackingObjectUuid.equals(that.trackingObjectUuid)
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname))
         && ((this.make == null) ? (that.make == null) : this.make.equals(that.make))
         && ((this.model == null) ? (that.model == null) : this.model.equals(that.model))
         && ((this.year == null) ? (that.year == null) : this.year.equals(that.year))
         && ((this.vin == null) ? (that.vin == null) : this.vin.equals(that.vin))
         && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl))
         && ((this.drivingStatus == null) ? (that.drivingStatus == null) : this.drivingStatus.equals(that.drivingStatus))
         && ((this.drivingStatusTimestamp == null) ? (that.drivingStatusTimestamp == null) : this.drivingStatusTimestamp.equals(that.drivingStatusTimestamp))
         && ((this.fuelLevelRounded == null) ? (that.fuelLevelRounded == null) : this.fuelLevelRounded.equals(that.fuelLevelRounded))
         && ((this.postedSpeedLimitBuffer == null) ? (that.postedSpeedLimitBuffer == null) : this.postedSpeedLimitBuffer.equals(that.postedSpeedLimitBuffer))
         && ((this.currentDriver == null) ? (that.currentDriver == null) : this.currentDriver.equals(that.currentDriver))
         && (Double.doubleToLongBits(this.maintenanceThreshold) == Double.doubleToLongBits(that.maintenanceThreshold))
         && ((this.serviceMaintenances == null) ? (that.serviceMaintenances == null) : this.serviceMaintenances.equals(that.serviceMaintenances))
         && ((this.activeRecalls == null) ? (that.activeRecalls == null) : this.activeRecalls.equals(that.activeRecalls))
         && ((this.allRecalls == null) ? (that.allRecalls == null) : this.allRecalls.equals(that.allRecalls))
         && ((this.deviceLowBatteryIssue == null) ? (that.deviceLowBatteryIssue == null) : this.deviceLowBatteryIssue.equals(that.deviceLowBatteryIssue))
         && ((this.batteryIssue == null) ? (that.batteryIssue == null) : this.batteryIssue.equals(that.batteryIssue))
         && ((this.batteryVoltage == null) ? (that.batteryVoltage == null) : this.batteryVoltage.equals(that.batteryVoltage))
         && ((this.dtcIssue == null) ? (that.dtcIssue == null) : this.dtcIssue.equals(that.dtcIssue))
         && ((this.dtcIssueCount == null) ? (that.dtcIssueCount == null) : this.dtcIssueCount.equals(that.dtcIssueCount))
         && ((this.engineIssue == null) ? (that.engineIssue == null) : this.engineIssue.equals(that.engineIssue))
         && ((this.engineTemperature == null) ? (that.engineTemperature == null) : this.engineTemperature.equals(that.engineTemperature))
         && ((this.fuelConsumption == null) ? (that.fuelConsumption == null) : this.fuelConsumption.equals(that.fuelConsumption))
         && ((this.fuelUsedStats == null) ? (that.fuelUsedStats == null) : this.fuelUsedStats.equals(that.fuelUsedStats))
         && (this.devices.equals(that.devices))
         && ((this.lastTrip == null) ? (that.lastTrip == null) : this.lastTrip.equals(that.lastTrip))
         && ((this.drivingStatusLocation == null) ? (that.drivingStatusLocation == null) : this.drivingStatusLocation.equals(that.drivingStatusLocation))
         && ((this.drivingStatusPlace == null) ? (that.drivingStatusPlace == null) : this.drivingStatusPlace.equals(that.drivingStatusPlace))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Thirty-two-field mix, run once. Nested values contribute their own memoized hashes, and
      // the cached result assumes the lists are not changed afterwards.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= trackingObjectUuid.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003;
        h ^= (make == null) ? 0 : make.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        h *= 1000003;
        h ^= (vin == null) ? 0 : vin.hashCode();
        h *= 1000003;
        h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
        h *= 1000003;
        h ^= (drivingStatus == null) ? 0 : drivingStatus.hashCode();
        h *= 1000003;
        h ^= (drivingStatusTimestamp == null) ? 0 : drivingStatusTimestamp.hashCode();
        h *= 1000003;
        h ^= (fuelLevelRounded == null) ? 0 : fuelLevelRounded.hashCode();
        h *= 1000003;
        h ^= (postedSpeedLimitBuffer == null) ? 0 : postedSpeedLimitBuffer.hashCode();
        h *= 1000003;
        h ^= (currentDriver == null) ? 0 : currentDriver.hashCode();
        h *= 1000003;
        // Double.valueOf(...).hashCode() is derived from the same bits as the equals test.
        // Example: 0.0 hashes to 0 while -0.0 hashes to -2147483648, which matches their
        // inequality in equals.
        h ^= Double.valueOf(maintenanceThreshold).hashCode();
        h *= 1000003;
        h ^= (serviceMaintenances == null) ? 0 : serviceMaintenances.hashCode();
        h *= 1000003;
        h ^= (activeRecalls == null) ? 0 : activeRecalls.hashCode();
        h *= 1000003;
        h ^= (allRecalls == null) ? 0 : allRecalls.hashCode();
        h *= 1000003;
        h ^= (deviceLowBatteryIssue == null) ? 0 : deviceLowBatteryIssue.hashCode();
        h *= 1000003;
        h ^= (batteryIssue == null) ? 0 : batteryIssue.hashCode();
        h *= 1000003;
        h ^= (batteryVoltage == null) ? 0 : batteryVoltage.hashCode();
        h *= 1000003;
        h ^= (dtcIssue == null) ? 0 : dtcIssue.hashCode();
        h *= 1000003;
        h ^= (dtcIssueCount == null) ? 0 : dtcIssueCount.hashCode();
        h *= 1000003;
        h ^= (engineIssue == null) ? 0 : engineIssue.hashCode();
        h *= 1000003;
        h ^= (engineTemperature == null) ? 0 : engineTemperature.hashCode();
        h *= 1000003;
        h ^= (fuelConsumption == null) ? 0 : fuelConsumption.hashCode();
        h *= 1000003;
        h ^= (fuelUsedStats == null) ? 0 : fuelUsedStats.hashCode();
        h *= 1000003;
        h ^= devices.hashCode();
        h *= 1000003;
        h ^= (lastTrip == null) ? 0 : lastTrip.hashCode();
        h *= 1000003;
        h ^= (drivingStatusLocation == null) ? 0 : drivingStatusLocation.hashCode();
        h *= 1000003;
        h ^= (drivingStatusPlace == null) ? 0 : drivingStatusPlace.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }
}
