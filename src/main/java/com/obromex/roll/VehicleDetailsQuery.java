/*
 * Builds the GraphQL query that fetches one vehicle by id together with the current user, and
 * turns the response back into immutable value objects. A caller constructs VehicleDetailsQuery
 * with an id, which is stored as Variables. composeRequestBody serialises the query document and
 * those variables, and parse hands the response to the library parser, which gets a DataMapper
 * from responseFieldMapper. DataMapper reads the vehicle through VehicleMapper, which reads
 * thirty-one indexed fields from the shared ScoringMessages.Vehicle.FIELDS array and then the two
 * fragments through FragmentsMapper. Each marshaller writes the same fields back in the same index
 * order, so reader, writer and field array must stay aligned.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.obromex.roll.ScoringMessages.CurrentDriver;
import com.obromex.roll.ScoringMessages.DeviceInfo;
import com.obromex.roll.ScoringMessages.DrivingStatusLocation;
import com.obromex.roll.ScoringMessages.DrivingStatusPlace;
import com.obromex.roll.ScoringMessages.FuelInfo;
import com.obromex.roll.ScoringMessages.LastTrip;
import com.obromex.roll.ScoringMessages.MeasureInfo;
import com.obromex.roll.ScoringMessages.ServiceRecord;
import com.obromex.roll.ScoringMessages.TelemetryInfo;
import com.obromex.roll.ScoringMessages.UserBadges;
import com.obromex.roll.fleet.EngineHoursOnExtendedVehicle;
import com.obromex.roll.fleet.OdometerOnExtendedVehicle;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.VehicleEventType;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Ties the three parts of an operation together: Data is both the raw and the wrapped result type,
 * and Variables carries the single id argument. The only state is the Variables object created in
 * the constructor, and it is never replaced.
 */
public final class VehicleDetailsQuery implements Query<VehicleDetailsQuery.Data, VehicleDetailsQuery.Data, VehicleDetailsQuery.Variables> {
    /**
     * A single shared name instance, returned by name() for every query object whatever its id.
     */
    public final static OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "VehicleDetailsQuery";
        }
    };
    private final Variables variables;

    /**
     * The id is checked here rather than in Variables, because the Variables constructor accepts
     * any value. A null id therefore fails before any Variables object exists.
     */
    public VehicleDetailsQuery(String id) {
        Utils.checkNotNull(id, "id == null");
        variables = new Variables(id);
    }

    /**
     * The operation's document is the one that ScoringMessages holds.
     */
    @Override
    public String queryDocument() {
        return ScoringMessages.QUERY_DOCUMENT;
    }

    /**
     * The identifier is a constant and is not computed from queryDocument(), so editing the
     * document leaves it unchanged.
     */
    @Override
    public String operationId() {
        return "44d08f1eb9ada6314c44825ae85d15689602156d6b46ab8b561ae754edaa7e36";
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Each call builds a new DataMapper and with it a fresh tree of nested mappers. No mapper is
     * shared between separate calls.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * The raw and wrapped data types are the same, so the parsed Data is passed through unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Delegates to the library composer and passes this operation, so the composer can take the
     * document, id, name and variables from the methods above. The two flags choose automatic
     * persistence and whether the document text goes into the body.
     */
    @Override
    public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Shorthand that turns automatic query persistence off and always includes the document
        // text.
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    /**
     * Falls back to the library's default scalar adapters. A caller with its own adapters for the
     * custom scalars must use the overload above.
     */
    @Override
    public okio.ByteString composeRequestBody() {
        return composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    /**
     * All other parse overloads end here. The library parser uses responseFieldMapper() to build
     * Data from the response.
     */
    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source,
            com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Wraps the bytes in a new okio Buffer, so the ByteString form can reuse the stream-based
     * parser.
     */
    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.ByteString byteString,
            com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * This overload and the next use the default scalar adapters, matching composeRequestBody()
     * without arguments.
     */
    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source) throws IOException {
        return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.ByteString byteString) throws IOException {
        return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Holds the query's one argument in two forms: the id field, which the marshaller writes into
     * the request, and valueMap, which exposes the same value by name. The key "id" must match the
     * variableName in Data.FIELDS, because that is how the vehicle field's argument finds its
     * value.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * The map keeps insertion order and is transient, so it is not serialised with the object.
         * It is filled once in the constructor and is only handed out through an unmodifiable
         * view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String id;

        /**
         * Package-private and without a null check; the VehicleDetailsQuery constructor does that
         * check before calling it.
         */
        Variables(String id) {
            this.id = id;
            this.valueMap.put("id", id);

        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the id as the ID custom scalar rather than as a plain string, so it
                    // passes through the scalar adapters given to composeRequestBody.
                    writer.writeCustom("id", CustomScalar.ID, Variables.this.id);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the live map, so callers cannot add or change
            // variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Immutable view of the vehicle object: thirty-one scalar and nested fields plus a Fragments
     * holder for the two fragment types. Only typename, id, trackingObjectUuid, devices and
     * fragments are required. Every other reference field may be null; maintenanceThreshold is a
     * primitive double and always has a value.
     */
    public static class VehicleDetail {
        /**
         * Shares its array with ScoringMessages.Vehicle instead of declaring its own. Index i here
         * must describe the same field that marshaller() writes and VehicleMapper reads at index
         * i. The array must have at least thirty-one entries, because indexes 0 to 30 are used.
         */
        static final ResponseField[] FIELDS = ScoringMessages.Vehicle.FIELDS;
        final String typename;
        final String id;
        final String trackingObjectUuid;
        final String nickname;
        final String make;
        final String model;
        final Integer year;
        final String vin;
        final String photoUrl;
        final VehicleEventType drivingStatus;
        final Date drivingStatusTimestamp;
        final Integer fuelLevelRounded;
        final Double postedSpeedLimitBuffer;
        final CurrentDriver currentDriver;
        /**
         * The only primitive numeric field, so it can never be null. equals compares it bit for
         * bit and hashCode goes through Double.
         */
        final double maintenanceThreshold;
        final MeasureInfo serviceMaintenances;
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
        final List<ServiceRecord> fuelUsedStats;
        final List<DeviceInfo> devices;
        final LastTrip lastTrip;
        final DrivingStatusLocation drivingStatusLocation;
        final DrivingStatusPlace drivingStatusPlace;
        /**
         * Holds the odometer and engine-hours fragment data read from the same vehicle object. It
         * is never null after construction.
         */
        private final Fragments fragments;
        /**
         * These three fields are lazy caches for toString and hashCode. They are transient and
         * volatile, so they are not serialised and a value written by one thread is seen by
         * others. Every data field is final, so a cached value never goes stale.
         */
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeCalculated;

        /**
         * Checks only the five required values and stores the rest as given, null included. The
         * two lists are kept by reference, not copied.
         */
        public VehicleDetail(String typename, String id, String trackingObjectUuid, String nickname,
            String make, String model, Integer year, String vin, String photoUrl,
            VehicleEventType drivingStatus, Date drivingStatusTimestamp, Integer fuelLevelRounded,
            Double postedSpeedLimitBuffer, CurrentDriver currentDriver, double maintenanceThreshold,
            MeasureInfo serviceMaintenances, FuelInfo activeRecalls, TelemetryInfo allRecalls,
            Boolean deviceLowBatteryIssue, Boolean batteryIssue, Double batteryVoltage,
            Boolean dtcIssue, Integer dtcIssueCount, Boolean engineIssue, Double engineTemperature,
            Double fuelConsumption, List<ServiceRecord> fuelUsedStats, List<DeviceInfo> devices,
            LastTrip lastTrip, DrivingStatusLocation drivingStatusLocation,
            DrivingStatusPlace drivingStatusPlace, VehicleDetailsQuery.VehicleDetail.Fragments fragments) {
          this.typename = Utils.checkNotNull(typename, "__typename == null");
          this.id = Utils.checkNotNull(id, "id == null");
          this.trackingObjectUuid = Utils.checkNotNull(trackingObjectUuid, "trackingObjectUuid == null");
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
          // devices is required even though fuelUsedStats is not, so a vehicle with no devices
          // still needs an empty list here, not null.
          this.devices = Utils.checkNotNull(devices, "devices == null");
          this.lastTrip = lastTrip;
          this.drivingStatusLocation = drivingStatusLocation;
          this.drivingStatusPlace = drivingStatusPlace;
          this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String getTrackingObjectUuid() {
            return this.trackingObjectUuid;
        }

        public String getNickname() {
            return this.nickname;
        }

        public Integer getYear() {
            return this.year;
        }

        public String getVin() {
            return this.vin;
        }

        public String getPhotoUrl() {
            return this.photoUrl;
        }

        public Double getPostedSpeedLimitBuffer() {
            return this.postedSpeedLimitBuffer;
        }

        public CurrentDriver getCurrentDriver() {
            return this.currentDriver;
        }

        public MeasureInfo getServiceMaintenances() {
            return this.serviceMaintenances;
        }

        public FuelInfo getActiveRecalls() {
            return this.activeRecalls;
        }

        public TelemetryInfo getAllRecalls() {
            return this.allRecalls;
        }

        public Boolean getDeviceLowBatteryIssue() {
            return this.deviceLowBatteryIssue;
        }

        public Boolean getBatteryIssue() {
            return this.batteryIssue;
        }

        public Double getBatteryVoltage() {
            return this.batteryVoltage;
        }

        public List<DeviceInfo> getDevices() {
            return this.devices;
        }

        public String getMake() {
            return this.make;
        }

        public String getModel() {
            return this.model;
        }

        public String getId() {
            return this.id;
        }

        public VehicleEventType getDrivingStatus() {
            return this.drivingStatus;
        }

        public Date getDrivingStatusTimestamp() {
            return this.drivingStatusTimestamp;
        }

        public Integer getFuelLevelRounded() {
            return this.fuelLevelRounded;
        }

        public double getMaintenanceThreshold() {
            return this.maintenanceThreshold;
        }

        public Boolean getDtcIssue() {
            return this.dtcIssue;
        }

        public Integer getDtcIssueCount() {
            return this.dtcIssueCount;
        }

        public Boolean getEngineIssue() {
            return this.engineIssue;
        }

        public Double getEngineTemperature() {
            return this.engineTemperature;
        }

        public Double getFuelConsumption() {
            return this.fuelConsumption;
        }

        public List<ServiceRecord> getFuelUsedStats() {
            return this.fuelUsedStats;
        }

        public LastTrip getLastTrip() {
            return this.lastTrip;
        }

        public DrivingStatusLocation getDrivingStatusLocation() {
            return this.drivingStatusLocation;
        }

        public DrivingStatusPlace getDrivingStatusPlace() {
            return this.drivingStatusPlace;
        }

        /**
         * Callers reach the odometer and engine-hours data through this holder.
         */
        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes the fields back in index order 0 to 30, then lets Fragments append the fragment
         * data at the same level. Each nested object is written through its own marshaller when
         * present; otherwise null goes to the writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(VehicleDetail.FIELDS[0], VehicleDetail.this.typename);
                    // Entries 1, 2 and 10 go through writeCustom rather than the plain writers,
                    // and VehicleMapper reads the same three with readCustomType. A change to one
                    // side needs the same change on the other.
                    writer.writeCustom(((b.a.a.h.s.d_2) VehicleDetail.FIELDS[1]).real, VehicleDetail.this.id);
                    writer.writeCustom(((b.a.a.h.s.d_2) VehicleDetail.FIELDS[2]).real, VehicleDetail.this.trackingObjectUuid);
                    writer.writeString(VehicleDetail.FIELDS[3], VehicleDetail.this.nickname);
                    writer.writeString(VehicleDetail.FIELDS[4], VehicleDetail.this.make);
                    writer.writeString(VehicleDetail.FIELDS[5], VehicleDetail.this.model);
                    writer.writeInt(VehicleDetail.FIELDS[6], VehicleDetail.this.year);
                    writer.writeString(VehicleDetail.FIELDS[7], VehicleDetail.this.vin);
                    writer.writeString(VehicleDetail.FIELDS[8], VehicleDetail.this.photoUrl);
                    // The enum is written as its raw string, which is the form VehicleMapper turns
                    // back into a VehicleEventType.
                    writer.writeString(VehicleDetail.FIELDS[9], VehicleDetail.this.drivingStatus != null ? VehicleDetail.this.drivingStatus.rawValue() : null);
                    writer.writeCustom(((b.a.a.h.s.d_2) VehicleDetail.FIELDS[10]).real, VehicleDetail.this.drivingStatusTimestamp);
                    writer.writeInt(VehicleDetail.FIELDS[11], VehicleDetail.this.fuelLevelRounded);
                    writer.writeDouble(VehicleDetail.FIELDS[12], VehicleDetail.this.postedSpeedLimitBuffer);
                    writer.writeObject(VehicleDetail.FIELDS[13], VehicleDetail.this.currentDriver != null ? VehicleDetail.this.currentDriver.marshaller() : null);
                    // The primitive is autoboxed, so this field is never written as null.
                    writer.writeDouble(VehicleDetail.FIELDS[14], VehicleDetail.this.maintenanceThreshold);
                    writer.writeObject(VehicleDetail.FIELDS[15], VehicleDetail.this.serviceMaintenances != null ? VehicleDetail.this.serviceMaintenances.marshaller() : null);
                    writer.writeObject(VehicleDetail.FIELDS[16], VehicleDetail.this.activeRecalls != null ? VehicleDetail.this.activeRecalls.marshaller() : null);
                    writer.writeObject(VehicleDetail.FIELDS[17], VehicleDetail.this.allRecalls != null ? VehicleDetail.this.allRecalls.marshaller() : null);
                    writer.writeBoolean(VehicleDetail.FIELDS[18], VehicleDetail.this.deviceLowBatteryIssue);
                    writer.writeBoolean(VehicleDetail.FIELDS[19], VehicleDetail.this.batteryIssue);
                    writer.writeDouble(VehicleDetail.FIELDS[20], VehicleDetail.this.batteryVoltage);
                    writer.writeBoolean(VehicleDetail.FIELDS[21], VehicleDetail.this.dtcIssue);
                    writer.writeInt(VehicleDetail.FIELDS[22], VehicleDetail.this.dtcIssueCount);
                    writer.writeBoolean(VehicleDetail.FIELDS[23], VehicleDetail.this.engineIssue);
                    writer.writeDouble(VehicleDetail.FIELDS[24], VehicleDetail.this.engineTemperature);
                    writer.writeDouble(VehicleDetail.FIELDS[25], VehicleDetail.this.fuelConsumption);
                    // The item cast is unchecked. A list holding something other than
                    // ServiceRecord fails only when the loop reaches such an item.
                    writer.writeList(VehicleDetail.FIELDS[26], VehicleDetail.this.fuelUsedStats, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ServiceRecord stat : (List<ServiceRecord>) items) {
                                listItemWriter.writeObject(stat.marshaller());
                            }

                        }
                    });
                    // devices cannot be null here, because the constructor rejected a null list.
                    writer.writeList(VehicleDetail.FIELDS[27], VehicleDetail.this.devices, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (DeviceInfo device : (List<DeviceInfo>) items) {
                                listItemWriter.writeObject(device.marshaller());
                            }

                        }
                    });
                    writer.writeObject(VehicleDetail.FIELDS[28], VehicleDetail.this.lastTrip != null ? VehicleDetail.this.lastTrip.marshaller() : null);
                    writer.writeObject(VehicleDetail.FIELDS[29], VehicleDetail.this.drivingStatusLocation != null ? VehicleDetail.this.drivingStatusLocation.marshaller() : null);
                    writer.writeObject(VehicleDetail.FIELDS[30], VehicleDetail.this.drivingStatusPlace != null ? VehicleDetail.this.drivingStatusPlace.marshaller() : null);
                    // Fragments go last and write into the same writer, not into a nested object,
                    // so their fields sit beside the vehicle's own fields.
                    VehicleDetail.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Builds the text once and caches it. Two threads may both build it, but they produce the
         * same string, so whichever write lands last holds identical text.
         */
        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Vehicle{__typename=" + this.typename + ", id=" + this.id + ", trackingObjectUuid=" + this.trackingObjectUuid + ", nickname=" + this.nickname + ", make=" + this.make + ", model=" + this.model + ", year=" + this.year + ", vin=" + this.vin + ", photoUrl=" + this.photoUrl + ", drivingStatus=" + this.drivingStatus + ", drivingStatusTimestamp=" + this.drivingStatusTimestamp + ", fuelLevelRounded=" + this.fuelLevelRounded + ", postedSpeedLimitBuffer=" + this.postedSpeedLimitBuffer + ", currentDriver=" + this.currentDriver + ", maintenanceThreshold=" + this.maintenanceThreshold + ", serviceMaintenances=" + this.serviceMaintenances + ", activeRecalls=" + this.activeRecalls + ", allRecalls=" + this.allRecalls + ", deviceLowBatteryIssue=" + this.deviceLowBatteryIssue + ", batteryIssue=" + this.batteryIssue + ", batteryVoltage=" + this.batteryVoltage + ", dtcIssue=" + this.dtcIssue + ", dtcIssueCount=" + this.dtcIssueCount + ", engineIssue=" + this.engineIssue + ", engineTemperature=" + this.engineTemperature + ", fuelConsumption=" + this.fuelConsumption + ", fuelUsedStats=" + this.fuelUsedStats + ", devices=" + this.devices + ", lastTrip=" + this.lastTrip + ", drivingStatusLocation=" + this.drivingStatusLocation + ", drivingStatusPlace=" + this.drivingStatusPlace + ", fragments=" + this.fragments + "}";
            }

            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // maintenanceThreshold is compared by its bit pattern, so NaN equals NaN and 0.0
            // differs from -0.0. This keeps equals consistent with the Double.hashCode used in
            // hashCode().
            if (o instanceof VehicleDetail) {
                VehicleDetail that = (VehicleDetail) o;
                // The five required fields are compared directly, because the constructor
                // guarantees they are non-null. Every optional field uses a null-aware comparison,
                // and the lists compare element by element through List.equals.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.trackingObjectUuid.equals(that.trackingObjectUuid)
                        && (this.nickname == null ? that.nickname == null : this.nickname.equals(that.nickname))
                        && (this.make == null ? that.make == null : this.make.equals(that.make))
                        && (this.model == null ? that.model == null : this.model.equals(that.model))
                        && (this.year == null ? that.year == null : this.year.equals(that.year))
                        && (this.vin == null ? that.vin == null : this.vin.equals(that.vin))
                        && (this.photoUrl == null ? that.photoUrl == null : this.photoUrl.equals(that.photoUrl))
                        && (this.drivingStatus == null ? that.drivingStatus == null : this.drivingStatus.equals(that.drivingStatus))
                        && (this.drivingStatusTimestamp == null ? that.drivingStatusTimestamp == null : this.drivingStatusTimestamp.equals(that.drivingStatusTimestamp))
                        && (this.fuelLevelRounded == null ? that.fuelLevelRounded == null : this.fuelLevelRounded.equals(that.fuelLevelRounded))
                        && (this.postedSpeedLimitBuffer == null ? that.postedSpeedLimitBuffer == null : this.postedSpeedLimitBuffer.equals(that.postedSpeedLimitBuffer))
                        && (this.currentDriver == null ? that.currentDriver == null : this.currentDriver.equals(that.currentDriver))
                        && Double.doubleToLongBits(this.maintenanceThreshold) == Double.doubleToLongBits(that.maintenanceThreshold)
                        && (this.serviceMaintenances == null ? that.serviceMaintenances == null : this.serviceMaintenances.equals(that.serviceMaintenances))
                        && (this.activeRecalls == null ? that.activeRecalls == null : this.activeRecalls.equals(that.activeRecalls))
                        && (this.allRecalls == null ? that.allRecalls == null : this.allRecalls.equals(that.allRecalls))
                        && (this.deviceLowBatteryIssue == null ? that.deviceLowBatteryIssue == null : this.deviceLowBatteryIssue.equals(that.deviceLowBatteryIssue))
                        && (this.batteryIssue == null ? that.batteryIssue == null : this.batteryIssue.equals(that.batteryIssue))
                        && (this.batteryVoltage == null ? that.batteryVoltage == null : this.batteryVoltage.equals(that.batteryVoltage))
                        && (this.dtcIssue == null ? that.dtcIssue == null : this.dtcIssue.equals(that.dtcIssue))
                        && (this.dtcIssueCount == null ? that.dtcIssueCount == null : this.dtcIssueCount.equals(that.dtcIssueCount))
                        && (this.engineIssue == null ? that.engineIssue == null : this.engineIssue.equals(that.engineIssue))
                        && (this.engineTemperature == null ? that.engineTemperature == null : this.engineTemperature.equals(that.engineTemperature))
                        && (this.fuelConsumption == null ? that.fuelConsumption == null : this.fuelConsumption.equals(that.fuelConsumption))
                        && (this.fuelUsedStats == null ? that.fuelUsedStats == null : this.fuelUsedStats.equals(that.fuelUsedStats))
                        && this.devices.equals(that.devices)
                        && (this.lastTrip == null ? that.lastTrip == null : this.lastTrip.equals(that.lastTrip))
                        && (this.drivingStatusLocation == null ? that.drivingStatusLocation == null : this.drivingStatusLocation.equals(that.drivingStatusLocation))
                        && (this.drivingStatusPlace == null ? that.drivingStatusPlace == null : this.drivingStatusPlace.equals(that.drivingStatusPlace))
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computes the hash once. Starting from 1, each field multiplies the running value by
            // 1000003 and XORs in that field's hash, using 0 for a null field, and int overflow
            // simply wraps. With a single field of hash h the result would be 1000003 ^ h, and
            // each further field repeats the step.
            if (!this.hashCodeCalculated) {
                int hash = 1;
                hash = hash * 1000003 ^ this.typename.hashCode();
                hash = hash * 1000003 ^ this.id.hashCode();
                hash = hash * 1000003 ^ this.trackingObjectUuid.hashCode();
                hash = hash * 1000003 ^ (this.nickname == null ? 0 : this.nickname.hashCode());
                hash = hash * 1000003 ^ (this.make == null ? 0 : this.make.hashCode());
                hash = hash * 1000003 ^ (this.model == null ? 0 : this.model.hashCode());
                hash = hash * 1000003 ^ (this.year == null ? 0 : this.year.hashCode());
                hash = hash * 1000003 ^ (this.vin == null ? 0 : this.vin.hashCode());
                hash = hash * 1000003 ^ (this.photoUrl == null ? 0 : this.photoUrl.hashCode());
                hash = hash * 1000003 ^ (this.drivingStatus == null ? 0 : this.drivingStatus.hashCode());
                hash = hash * 1000003 ^ (this.drivingStatusTimestamp == null ? 0 : this.drivingStatusTimestamp.hashCode());
                hash = hash * 1000003 ^ (this.fuelLevelRounded == null ? 0 : this.fuelLevelRounded.hashCode());
                hash = hash * 1000003 ^ (this.postedSpeedLimitBuffer == null ? 0 : this.postedSpeedLimitBuffer.hashCode());
                hash = hash * 1000003 ^ (this.currentDriver == null ? 0 : this.currentDriver.hashCode());
                // Double.hashCode is derived from the same bits that equals compares, so equal
                // thresholds give equal hashes.
                hash = hash * 1000003 ^ Double.valueOf(this.maintenanceThreshold).hashCode();
                hash = hash * 1000003 ^ (this.serviceMaintenances == null ? 0 : this.serviceMaintenances.hashCode());
                hash = hash * 1000003 ^ (this.activeRecalls == null ? 0 : this.activeRecalls.hashCode());
                hash = hash * 1000003 ^ (this.allRecalls == null ? 0 : this.allRecalls.hashCode());
                hash = hash * 1000003 ^ (this.deviceLowBatteryIssue == null ? 0 : this.deviceLowBatteryIssue.hashCode());
                hash = hash * 1000003 ^ (this.batteryIssue == null ? 0 : this.batteryIssue.hashCode());
                hash = hash * 1000003 ^ (this.batteryVoltage == null ? 0 : this.batteryVoltage.hashCode());
                hash = hash * 1000003 ^ (this.dtcIssue == null ? 0 : this.dtcIssue.hashCode());
                hash = hash * 1000003 ^ (this.dtcIssueCount == null ? 0 : this.dtcIssueCount.hashCode());
                hash = hash * 1000003 ^ (this.engineIssue == null ? 0 : this.engineIssue.hashCode());
                hash = hash * 1000003 ^ (this.engineTemperature == null ? 0 : this.engineTemperature.hashCode());
                hash = hash * 1000003 ^ (this.fuelConsumption == null ? 0 : this.fuelConsumption.hashCode());
                hash = hash * 1000003 ^ (this.fuelUsedStats == null ? 0 : this.fuelUsedStats.hashCode());
                hash = hash * 1000003 ^ this.devices.hashCode();
                hash = hash * 1000003 ^ (this.lastTrip == null ? 0 : this.lastTrip.hashCode());
                hash = hash * 1000003 ^ (this.drivingStatusLocation == null ? 0 : this.drivingStatusLocation.hashCode());
                hash = hash * 1000003 ^ (this.drivingStatusPlace == null ? 0 : this.drivingStatusPlace.hashCode());
                hash = hash * 1000003 ^ this.fragments.hashCode();
                // The hash is stored before the flag is set. Both fields are volatile, so a thread
                // that sees the flag true also sees the stored hash; the reverse order could let
                // it return 0.
                this.cachedHashCode = hash;
                this.hashCodeCalculated = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Groups the two fragment objects spread into the vehicle. Both are required, and toString
         * and hashCode are cached the same way as in VehicleDetail.
         */
        public static class Fragments {
            final OdometerOnExtendedVehicle odometer;
            final EngineHoursOnExtendedVehicle engineHours;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(OdometerOnExtendedVehicle odometer, EngineHoursOnExtendedVehicle engineHours) {
                this.odometer = Utils.checkNotNull(odometer, "odometerOnExtendedVehicle == null");
                this.engineHours = Utils.checkNotNull(engineHours, "engineHoursOnExtendedVehicle == null");
            }

            public OdometerOnExtendedVehicle getOdometer() {
                return this.odometer;
            }

            public EngineHoursOnExtendedVehicle getEngineHours() {
                return this.engineHours;
            }

            /**
             * Writes odometer before engine hours, each as a fragment into the caller's writer, so
             * the data lands at the enclosing object's level.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(Fragments.this.odometer.marshaller());
                        writer.writeFragment(Fragments.this.engineHours.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{odometerOnExtendedVehicle=" + this.odometer + ", engineHoursOnExtendedVehicle=" + this.engineHours + "}";
                }

                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof Fragments) {
                        Fragments other = (Fragments) o;
                        // No null checks are needed, because the constructor rejected null for
                        // both fields.
                        return this.odometer.equals(other.odometer) && this.engineHours.equals(other.engineHours);
                    } else {
                        return false;
                    }
                }
            }

            @Override
            public int hashCode() {
                // Same scheme as VehicleDetail.hashCode over two fields: ((1 * 1000003) ^
                // odometerHash) * 1000003 ^ engineHoursHash, with int wraparound.
                if (!this.hashCodeComputed) {
                    int hash = 1;
                    hash = hash * 1000003 ^ this.odometer.hashCode();
                    hash = hash * 1000003 ^ this.engineHours.hashCode();
                    this.cachedHashCode = hash;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            /**
             * Reads both fragments from the reader it receives from VehicleMapper, which is still
             * positioned on the vehicle object rather than a child object.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Both entries are __typename fragment descriptors; index 0 drives the odometer
                 * read and index 1 the engine-hours read.
                 */
                static final ResponseField[] FIELDS = new ResponseField[] {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList()),
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                /**
                 * Created once per FragmentsMapper and reused for every vehicle this mapper reads.
                 */
                final OdometerOnExtendedVehicle.OdometerOnExtendedVehicleMapper odometerMapper = new OdometerOnExtendedVehicle.OdometerOnExtendedVehicleMapper();
                final EngineHoursOnExtendedVehicle.EngineHoursOnExtendedVehicleMapper engineHoursMapper = new EngineHoursOnExtendedVehicle.EngineHoursOnExtendedVehicleMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    final OdometerOnExtendedVehicle odometer = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<OdometerOnExtendedVehicle>() {
                        @Override
                        public OdometerOnExtendedVehicle read(ResponseReader reader) {
                            return FragmentsMapper.this.odometerMapper.map(reader);
                        }
                    });
                    final EngineHoursOnExtendedVehicle engineHours = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<EngineHoursOnExtendedVehicle>() {
                        @Override
                        public EngineHoursOnExtendedVehicle read(ResponseReader reader) {
                            return FragmentsMapper.this.engineHoursMapper.map(reader);
                        }
                    });

                    // The Fragments constructor rejects a null from either read, so a vehicle
                    // without both fragments fails here instead of producing a partial object.
                    return new Fragments(odometer, engineHours);
                }
            }
        }

        /**
         * Reads the vehicle fields in index order using VehicleDetail.FIELDS, hands each nested
         * object to a sub-mapper, and reads the fragments last from the same reader.
         */
        public static final class VehicleMapper implements ResponseFieldMapper<VehicleDetail> {
            /**
             * Sub-mappers are built once with the VehicleMapper and reused for every vehicle it
             * maps.
             */
            final CurrentDriver.Mapper currentDriverMapper = new CurrentDriver.Mapper();
            final MeasureInfo.ServiceMaintenancesMapper serviceMaintenancesMapper = new MeasureInfo.ServiceMaintenancesMapper();
            final FuelInfo.ActiveRecallsMapper activeRecallsMapper = new FuelInfo.ActiveRecallsMapper();
            final TelemetryInfo.AllRecallsMapper allRecallsMapper = new TelemetryInfo.AllRecallsMapper();
            final ServiceRecord.FuelUsedStatMapper fuelUsedStatMapper = new ServiceRecord.FuelUsedStatMapper();
            final DeviceInfo.Mapper deviceMapper = new DeviceInfo.Mapper();
            final LastTrip.Mapper lastTripMapper = new LastTrip.Mapper();
            final DrivingStatusLocation.Mapper drivingStatusLocationMapper = new DrivingStatusLocation.Mapper();
            final DrivingStatusPlace.Mapper drivingStatusPlaceMapper = new DrivingStatusPlace.Mapper();
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public VehicleDetail map(ResponseReader responseReader) {
                String __typename = responseReader.readString(FIELDS[0]);
                // id and trackingObjectUuid come back as custom scalars and are cast to String.
                // The adapter for that scalar must produce a String, or the cast throws
                // ClassCastException.
                String id = (String) responseReader.readCustomType(((b.a.a.h.s.d_2) FIELDS[1]).real);
                String trackingObjectUuid = (String) responseReader.readCustomType(((b.a.a.h.s.d_2) FIELDS[2]).real);
                String nickname = responseReader.readString(FIELDS[3]);
                String make = responseReader.readString(FIELDS[4]);
                String model = responseReader.readString(FIELDS[5]);
                Integer year = responseReader.readInt(FIELDS[6]);
                String vin = responseReader.readString(FIELDS[7]);
                String photoUrl = responseReader.readString(FIELDS[8]);
                String drivingStatus = responseReader.readString(FIELDS[9]);
                // The raw string is converted only when present; a missing status stays null and
                // is never passed to safeValueOf.
                VehicleEventType vehicleEventDrivingStatus = drivingStatus != null ? VehicleEventType.safeValueOf(drivingStatus) : null;
                // Cast to Date, so the scalar adapter in use must map this field to
                // java.util.Date.
                Date drivingStatusTimestamp = (Date) responseReader.readCustomType(((b.a.a.h.s.d_2) FIELDS[10]).real);
                Integer fuelLevelRounded = responseReader.readInt(FIELDS[11]);
                Double postedSpeedLimitBuffer = responseReader.readDouble(FIELDS[12]);
                CurrentDriver currentDriver = responseReader.readObject(FIELDS[13], new ResponseReader.ObjectReader<CurrentDriver>() {
                    @Override
                    public CurrentDriver read(ResponseReader responseReader) {
                        return currentDriverMapper.map(responseReader);
                    }
                });
                // The response must carry a value here. readDouble returns a boxed Double, and
                // unboxing a null one throws NullPointerException before the object is built.
                double maintenanceThreshold = responseReader.readDouble(FIELDS[14]).doubleValue();
                MeasureInfo measureInfo = responseReader.readObject(FIELDS[15], new ResponseReader.ObjectReader<MeasureInfo>() {
                    @Override
                    public MeasureInfo read(ResponseReader responseReader) {
                        return serviceMaintenancesMapper.map(responseReader);
                    }
                });
                FuelInfo fuelInfo = responseReader.readObject(FIELDS[16], new ResponseReader.ObjectReader<FuelInfo>() {
                    @Override
                    public FuelInfo read(ResponseReader responseReader) {
                        return activeRecallsMapper.map(responseReader);
                    }
                });
                TelemetryInfo telemetryInfo = responseReader.readObject(FIELDS[17], new ResponseReader.ObjectReader<TelemetryInfo>() {
                    @Override
                    public TelemetryInfo read(ResponseReader responseReader) {
                        return allRecallsMapper.map(responseReader);
                    }
                });
                Boolean deviceLowBatteryIssue = responseReader.readBoolean(FIELDS[18]);
                Boolean batteryIssue = responseReader.readBoolean(FIELDS[19]);
                Double batteryVoltage = responseReader.readDouble(FIELDS[20]);
                Boolean dtcIssue = responseReader.readBoolean(FIELDS[21]);
                Integer dtcIssueCount = responseReader.readInt(FIELDS[22]);
                Boolean engineIssue = responseReader.readBoolean(FIELDS[23]);
                Double engineTemperature = responseReader.readDouble(FIELDS[24]);
                Double fuelConsumption = responseReader.readDouble(FIELDS[25]);
                // Each list element is read as an object through the shared fuelUsedStatMapper.
                // devices below is read the same way, but a null devices list is then rejected by
                // the VehicleDetail constructor.
                List<ServiceRecord> fuelUsedStats = responseReader.readList(FIELDS[26], new ResponseReader.ListReader<ServiceRecord>() {
                    @Override
                    public ServiceRecord read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ServiceRecord>() {
                            @Override
                            public ServiceRecord read(ResponseReader responseReader) {
                                return fuelUsedStatMapper.map(responseReader);
                            }
                        });
                    }
                });
                List<DeviceInfo> devices = responseReader.readList(FIELDS[27], new ResponseReader.ListReader<DeviceInfo>() {
                    @Override
                    public DeviceInfo read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<DeviceInfo>() {
                            @Override
                            public DeviceInfo read(ResponseReader responseReader) {
                                return deviceMapper.map(responseReader);
                            }
                        });
                    }
                });
                LastTrip lastTrip = responseReader.readObject(FIELDS[28], new ResponseReader.ObjectReader<LastTrip>() {
                    @Override
                    public LastTrip read(ResponseReader responseReader) {
                        return lastTripMapper.map(responseReader);
                    }
                });
                DrivingStatusLocation drivingStatusLocation = responseReader.readObject(FIELDS[29], new ResponseReader.ObjectReader<DrivingStatusLocation>() {
                    @Override
                    public DrivingStatusLocation read(ResponseReader responseReader) {
                        return drivingStatusLocationMapper.map(responseReader);
                    }
                });
                DrivingStatusPlace drivingStatusPlace = responseReader.readObject(FIELDS[30], new ResponseReader.ObjectReader<DrivingStatusPlace>() {
                    @Override
                    public DrivingStatusPlace read(ResponseReader responseReader) {
                        return drivingStatusPlaceMapper.map(responseReader);
                    }
                });
                // Fragments are read after all plain fields, from the same reader and not through
                // readObject, because their data lives on the vehicle object itself.
                Fragments fragments = fragmentsMapper.map(responseReader);

                // Arguments must follow the constructor's order exactly. Several neighbouring
                // parameters share a type, such as the Boolean and Double flags, so a swap would
                // still compile.
                return new VehicleDetail(__typename, id, trackingObjectUuid, nickname, make, model, year, vin, photoUrl, vehicleEventDrivingStatus, drivingStatusTimestamp, fuelLevelRounded,
                        postedSpeedLimitBuffer, currentDriver, maintenanceThreshold, measureInfo, fuelInfo, telemetryInfo, deviceLowBatteryIssue, batteryIssue, batteryVoltage, dtcIssue,
                        dtcIssueCount, engineIssue, engineTemperature, fuelConsumption, fuelUsedStats, devices,
                        lastTrip,
                        drivingStatusLocation,
                        drivingStatusPlace,
                        fragments);
            }
        }
    }

    /**
     * Root result: the vehicle selected by id and the current user. Both are optional, so either
     * may be null when the server returns none.
     */
    public static class Data implements Operation.Data {
        final VehicleDetail vehicle;
        final UserBadges user;
        /**
         * FIELDS[0] passes the operation variable named id as the vehicle field's argument, and
         * that name is looked up in Variables.valueMap. FIELDS[1] takes no arguments. The true
         * flag on each marks the field as optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("vehicle", "vehicle", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.emptyList()),
                ResponseField.forObject("user", "user", null, true, Collections.emptyList())
        };
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * No null checks, which matches the two optional fields above.
         */
        public Data(VehicleDetail vehicle, UserBadges user) {
            this.vehicle = vehicle;
            this.user = user;
        }

        public VehicleDetail vehicle() {
            return this.vehicle;
        }

        public UserBadges getUser() {
            return this.user;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // A missing vehicle or user passes null to the writer instead of a marshaller.
                    responseWriter.writeObject(Data.FIELDS[0], Data.this.vehicle != null ? Data.this.vehicle.marshaller() : null);
                    responseWriter.writeObject(Data.FIELDS[1], Data.this.user != null ? Data.this.user.marshaller() : null);
                }
            };
        }

        /**
         * Cached like VehicleDetail's text; the nested toString calls are cached in their own
         * objects.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{" +
                        "vehicle=" + vehicle + ", " +
                        "user=" + user +
                        "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }

            if (!(o instanceof Data)) {
                return false;
            }

            Data other = (Data) o;

            // Both fields are optional, so each side uses a null-aware comparison.
            return (this.vehicle == null ? other.vehicle == null : this.vehicle.equals(other.vehicle)) &&
                    (user == null ? other.user == null : user.equals(other.user));
        }

        @Override
        public int hashCode() {
            // Worked value for an empty Data: 1 * 1000003 = 1000003, XOR 0 leaves it, then 1000003
            // * 1000003 = 1000006000009. That wraps in int arithmetic to -721379959, and a final
            // XOR 0 leaves it as the cached hash.
            if (!hashCodeComputed) {
                int hash = 1;
                hash *= 1000003;

                hash ^= this.vehicle == null ? 0 : this.vehicle.hashCode();
                hash *= 1000003;
                hash ^= user == null ? 0 : user.hashCode();

                cachedHashCode = hash;
                hashCodeComputed = true;
            }

            return cachedHashCode;
        }

        /**
         * Reads vehicle then user from the root reader and builds Data from whatever the reader
         * returns, null included.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One VehicleMapper per DataMapper, and responseFieldMapper() creates a new DataMapper
             * each time. Each call therefore yields a separate mapper tree.
             */
            final VehicleDetail.VehicleMapper vehicleMapper = new VehicleDetail.VehicleMapper();

            final UserBadges.Mapper userMapper = new UserBadges.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                VehicleDetail vehicle = responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<VehicleDetail>() {
                    @Override
                    public VehicleDetail read(ResponseReader responseReader) {
                        return vehicleMapper.map(responseReader);
                    }
                });

                UserBadges user = responseReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<UserBadges>() {
                    @Override
                    public UserBadges read(ResponseReader responseReader) {
                        return userMapper.map(responseReader);
                    }
                });

                return new Data(vehicle, user);
            }

        }
    }
}
