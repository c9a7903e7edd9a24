/*
 * Describes a GraphQL query that fetches one vehicle by id with its devices and each device's
 * model, and maps the response into immutable nested objects. The outer class supplies the
 * minified query text, a fixed operation name, the id variable and the request body, which
 * OperationRequestBodyComposer builds from this object. Response reading runs top-down through the
 * mappers: DataMapper calls VehicleMapper, which calls DeviceMapper for each list item, which
 * calls DeviceModelMapper. Each nested class lists its fields in a RESPONSE_FIELDS array. Its
 * mapper and its marshaller() both index that array by position, so the array, the query text and
 * both methods must change together.
 */
package com.obromex.roll;

import b.a.a.h.s;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
import com.apollographql.apollo.api.internal.Utils;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VehicleDevicesQuery implements b.a.a.h.q<VehicleDevicesQuery.Data, VehicleDevicesQuery.Data, VehicleDevicesQuery.Variables> {
    /**
     * Minified once when the class loads. Its selection set matches the RESPONSE_FIELDS arrays of
     * Data, Vehicle2, Device2 and DeviceModel2 field for field. A field added here without a
     * matching array entry, mapper read and marshaller write is never mapped into the objects.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query VehicleDevicesQuery($id: ID!) {\n" +
            "  vehicle(id: $id) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    devices {\n" +
            "      __typename\n" +
            "      id\n" +
            "      mobileId\n" +
            "      serialNumber\n" +
            "      deviceModel {\n" +
            "        __typename\n" +
            "        id\n" +
            "        make\n" +
            "        type\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT. One shared static
     * instance serves every query object.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "VehicleDevicesQuery";
        }
    };

    /**
     * Set once by the constructor and exposed through f(); it is the only per-instance state of
     * the query.
     */
    private final VehicleDevicesQuery.Variables variables;

    /**
     * id goes through Utils.checkNotNull before Variables is built. The Variables constructor is package-private,
     * so this constructor is the way callers set it.
     */
    public VehicleDevicesQuery(String id) {
        Utils.checkNotNull(id, "id == null");
        variables = new VehicleDevicesQuery.Variables(id);
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String b() {
        return "b47e23abc1ed1c98706e86b7f44f89b0ac26a4b2f7a818dc16ffae29ecab946e";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns its argument unchanged, since the first two type arguments of the implemented
     * interface are both Data.
     */
    @Override
    public VehicleDevicesQuery.Data e(VehicleDevicesQuery.Data data) {
        return data;
    }

    @Override
    public VehicleDevicesQuery.Variables f() {
        return variables;
    }

    /**
     * Builds a fresh DataMapper on every call. That also builds the whole chain of nested mappers,
     * because each is created as a field of its parent.
     */
    @Override
    public m<VehicleDevicesQuery.Data> c() {
        return new Data.DataMapper();
    }

    /**
     * Passes this query and all three arguments through to the composer unchanged.
     */
    @Override
    public ByteString a(boolean withDataFields, boolean optimizeForCacheWriting, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, withDataFields, optimizeForCacheWriting, scalarTypeAdapters);
    }

    /**
     * Holds the single id variable in two forms: a map view for c() and a writer object for b().
     * Both use the key "id", which must match $id in QUERY_DOCUMENT and the variableName in
     * Data.RESPONSE_FIELDS.
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        private final String id;

        /**
         * LinkedHashMap keeps insertion order. The field is transient, so Java serialization skips
         * it while the id field itself is kept.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        Variables(String id) {
            this.id = id;
            valueMap.put("id", id);
        }

        /**
         * Returns a read-only view over valueMap on each call, so callers cannot add or remove
         * variables.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Each call returns a new anonymous writer that sends id as the CustomScalar.ID type. It
         * reads the final id field, not valueMap.
         */
        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    writer.b("id", com.obromex.roll.type.CustomScalar.ID, id);
                }
            };
        }
    }

    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * The single vehicle entry carries an argument map in which id refers to the query
         * variable named id rather than to a literal value. The id given to the query constructor
         * is therefore what selects the vehicle.
         */
        static final s[] RESPONSE_FIELDS = {
          s.g("vehicle", "vehicle",
              new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1).put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "id")
                  .build()).build(), true, Collections.emptyList())
        };

        /**
         * The only field in the response tree that may be null; every nested level below it
         * rejects null in its constructor.
         */
        final VehicleDevicesQuery.Vehicle2 vehicle;

        /**
         * Built lazily by toString(). Concurrent first calls may each build the string, and they
         * produce equal text because every field it reads is final.
         */
        private transient volatile String $toStringMemo;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Written before $hashCodeMemoized is set to true. Because both fields are volatile, a
         * thread that sees the flag as true also sees this value.
         */
        private transient volatile int $hashCodeMemo;

        public Data(Vehicle2 vehicle) {
            this.vehicle = vehicle;
        }

        public Vehicle2 vehicle() {
            return vehicle;
        }

        @Override
        public n a() {
            // Returns a new anonymous instance on each call. A null vehicle is written as null
            // instead of calling marshaller() on it.
            return new n() {
                @Override
                public void a(p writer) {
                    writer.c(RESPONSE_FIELDS[0], vehicle != null ? vehicle.marshaller() : null);
                }
            };
        }

        @Override public String toString() {
            if ($toStringMemo == null) {
                $toStringMemo = "Data{"
                  + "vehicle=" + vehicle
                  + "}";
            }
            return $toStringMemo;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VehicleDevicesQuery.Data) {
                VehicleDevicesQuery.Data that = (VehicleDevicesQuery.Data) o;
                // Uses a null-aware comparison, since Data is the one level where vehicle may be
                // null.
                return ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle));
            }
            return false;
        }

        /**
         * With a null vehicle, h becomes 1 * 1000003 ^ 0 = 1000003, so all Data objects without a
         * vehicle share that hash.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (vehicle == null) ? 0 : vehicle.hashCode();
                $hashCodeMemo = h;
                $hashCodeMemoized = true;
            }
            return $hashCodeMemo;
        }

        public static final class DataMapper implements m<VehicleDevicesQuery.Data> {
            /**
             * Created once per DataMapper and reused for every read that mapper performs.
             */
            final VehicleDevicesQuery.Vehicle2.VehicleMapper vehicleFieldMapper = new VehicleDevicesQuery.Vehicle2.VehicleMapper();

            @Override
            public VehicleDevicesQuery.Data a(o reader) {
                // The result may be null. Data accepts a null vehicle, while every nested level is
                // passed through Utils.checkNotNull.
                final VehicleDevicesQuery.Vehicle2 vehicle = reader.e(RESPONSE_FIELDS[0], new o.c_2<VehicleDevicesQuery.Vehicle2>() {
                    @Override
                    public VehicleDevicesQuery.Vehicle2 a(o reader) {
                        return vehicleFieldMapper.a(reader);
                    }
                });
                return new VehicleDevicesQuery.Data(vehicle);
            }
        }
    }

    public static class Vehicle2 {
        /**
         * The order is part of the contract: index 0 is __typename, 1 is id and 2 is devices. Both
         * marshaller() and VehicleMapper read these entries by index.
         */
        static final s[] RESPONSE_FIELDS = {
          s.h("__typename", "__typename", null, false, Collections.emptyList()),
          s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
          s.f("devices", "devices", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        final List<Device2> devices;

        private transient volatile String $toStringMemo;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCodeMemo;

        /**
         * Each argument is checked, so a response missing __typename, id or devices fails here
         * with the given message instead of producing a partial object.
         */
        public Vehicle2(String typename, String id, List<Device2> devices) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.devices = Utils.checkNotNull(devices, "devices == null");
        }

        public List<Device2> devices() {
            return devices;
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e(RESPONSE_FIELDS[0], typename);
                    // The cast relies on index 1 holding the "id" entry built by s.b with
                    // com.obromex.roll.type.CustomScalar.ID. Reordering RESPONSE_FIELDS would hand a different
                    // entry to this cast.
                    writer.b((s.d_2) RESPONSE_FIELDS[1], id);
                    // The devices entry is paired with a p.b_2 object that receives the raw list
                    // and casts it to List<Device2>. It then passes each element's marshaller() to
                    // listItemWriter in list order, so an empty list passes none.
                    writer.h(RESPONSE_FIELDS[2], devices, new p.b_2() {
                        @Override
                        public void a(List items, p.a_2 listItemWriter) {
                            for (Device2 item : (List<Device2>) items) {
                                listItemWriter.d(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override public String toString() {
            if ($toStringMemo == null) {
                $toStringMemo = "Vehicle{"
                  + "__typename=" + typename + ", "
                  + "id=" + id + ", "
                  + "devices=" + devices
                  + "}";
            }
            return $toStringMemo;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Vehicle2) {
                Vehicle2 that = (Vehicle2) o;
                // Fields are dereferenced directly because the constructor rejects null. devices
                // uses List.equals, so the same devices in a different order make two vehicles
                // unequal.
                return this.typename.equals(that.typename)
                 && this.id.equals(that.id)
                 && this.devices.equals(that.devices);
            }
            return false;
        }

        @Override public int hashCode() {
            // Each field is folded in as h = h * 1000003 ^ field.hashCode(), so reordering the
            // steps changes the value. Fields are dereferenced without null checks, relying on the
            // Utils.checkNotNull checks in the constructor.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= devices.hashCode();
                $hashCodeMemo = h;
                $hashCodeMemoized = true;
            }
            return $hashCodeMemo;
        }

        public static final class VehicleMapper implements m<Vehicle2> {
            /**
             * Reused for every device in every list this mapper reads.
             */
            final Device2.DeviceMapper deviceFieldMapper = new Device2.DeviceMapper();

            @Override
            public Vehicle2 a(o reader) {
                // Reads follow the RESPONSE_FIELDS order. id comes back through the custom-scalar
                // entry and is cast to String.
                final String __typename = reader.h(RESPONSE_FIELDS[0]);
                final String id = (String) reader.b((s.d_2) RESPONSE_FIELDS[1]);
                // For each list item, the inner o.c_2 object delegates to deviceFieldMapper, and
                // its result becomes that item's Device2.
                final List<Device2> devices = reader.a(RESPONSE_FIELDS[2], new o.b_2<Device2>() {
                    @Override
                    public Device2 a(o.a_2 reader) {
                        return reader.b(new o.c_2<Device2>() {
                            @Override
                            public Device2 a(o reader) {
                                return deviceFieldMapper.a(reader);
                            }
                        });
                    }
                });
                // Null values read above reach the constructor checks here and fail there with the
                // field's message.
                return new Vehicle2(__typename, id, devices);
            }
        }
    }

    public static class Device2 {
        /**
         * Index positions 0 to 4 are shared by marshaller() and DeviceMapper. The cast to s.d_2 in
         * both relies on index 1 being the id entry built with CustomScalar.ID.
         */
        static final s[] RESPONSE_FIELDS = {
          s.h("__typename", "__typename", null, false, Collections.emptyList()),
          s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
          s.h("mobileId", "mobileId", null, false, Collections.emptyList()),
          s.h("serialNumber", "serialNumber", null, false, Collections.emptyList()),
          s.g("deviceModel", "deviceModel", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String mobileId;

        final String serialNumber;

        final DeviceModel2 deviceModel;

        private transient volatile String $toStringMemo;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCodeMemo;

        /**
         * All five arguments are checked, so deviceModel is never null and marshaller() can call
         * its marshaller() without a check.
         */
        public Device2(String typename, String id, String mobileId, String serialNumber,
                       DeviceModel2 deviceModel) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.mobileId = Utils.checkNotNull(mobileId, "mobileId == null");
            this.serialNumber = Utils.checkNotNull(serialNumber, "serialNumber == null");
            this.deviceModel = Utils.checkNotNull(deviceModel, "deviceModel == null");
        }

        public String getId() {
            return id;
        }

        public String getMobileId() {
            return mobileId;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public DeviceModel2 getDeviceModel() {
            return deviceModel;
        }

        /**
         * Writes the five fields in RESPONSE_FIELDS order. deviceModel is written through its own
         * marshaller(), which nests DeviceModel2's fields under this device.
         */
        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e(RESPONSE_FIELDS[0], typename);
                    writer.b((s.d_2) RESPONSE_FIELDS[1], id);
                    writer.e(RESPONSE_FIELDS[2], mobileId);
                    writer.e(RESPONSE_FIELDS[3], serialNumber);
                    writer.c(RESPONSE_FIELDS[4], deviceModel.marshaller());
                }
            };
        }

        @Override public String toString() {
            if ($toStringMemo == null) {
                $toStringMemo = "Device{"
                  + "__typename=" + typename + ", "
                  + "id=" + id + ", "
                  + "mobileId=" + mobileId + ", "
                  + "serialNumber=" + serialNumber + ", "
                  + "deviceModel=" + deviceModel
                  + "}";
            }
            return $toStringMemo;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VehicleDevicesQuery.Device2) {
                VehicleDevicesQuery.Device2 that = (VehicleDevicesQuery.Device2) o;
                // Equality covers every field, including __typename and the nested model, whose
                // own equals compares all four of its fields.
                return this.typename.equals(that.typename)
                 && this.id.equals(that.id)
                 && this.mobileId.equals(that.mobileId)
                 && this.serialNumber.equals(that.serialNumber)
                 && this.deviceModel.equals(that.deviceModel);
            }
            return false;
        }

        @Override public int hashCode() {
            // Uses the same fold as Vehicle2, with five rounds of multiplying by 1000003 and then
            // XOR, in the order typename, id, mobileId, serialNumber, deviceModel. Reordering the
            // rounds changes the hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= mobileId.hashCode();
                h *= 1000003;
                h ^= serialNumber.hashCode();
                h *= 1000003;
                h ^= deviceModel.hashCode();
                $hashCodeMemo = h;
                $hashCodeMemoized = true;
            }
            return $hashCodeMemo;
        }

        public static final class DeviceMapper implements m<VehicleDevicesQuery.Device2> {
            final DeviceModel2.DeviceModelMapper deviceModelFieldMapper = new DeviceModel2.DeviceModelMapper();

            @Override
            public VehicleDevicesQuery.Device2 a(o reader) {
                final String __typename = reader.h(RESPONSE_FIELDS[0]);
                final String id = (String) reader.b((s.d_2) RESPONSE_FIELDS[1]);
                final String mobileId = reader.h(RESPONSE_FIELDS[2]);
                final String serialNumber = reader.h(RESPONSE_FIELDS[3]);
                // deviceModel is read through deviceModelFieldMapper. A null result is rejected by
                // the Device2 constructor.
                final DeviceModel2 deviceModel = reader.e(RESPONSE_FIELDS[4], new o.c_2<DeviceModel2>() {
                    @Override
                    public DeviceModel2 a(o reader) {
                        return deviceModelFieldMapper.a(reader);
                    }
                });
                return new VehicleDevicesQuery.Device2(__typename, id, mobileId, serialNumber, deviceModel);
            }
        }
    }

    public static class DeviceModel2 {
        /**
         * The type entry is built with s.h like make. Conversion to and from DeviceType happens in
         * DeviceModelMapper and marshaller(), not in this array.
         */
        static final s[] RESPONSE_FIELDS = {
          s.h("__typename", "__typename", null, false, Collections.emptyList()),
          s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
          s.h("make", "make", null, false, Collections.emptyList()),
          s.h("type", "type", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String make;

        /**
         * Held as the DeviceType enum, while marshaller() and DeviceModelMapper handle it as a
         * string.
         */
        final com.obromex.roll.type.DeviceType type;

        private transient volatile String $toStringMemo;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCodeMemo;

        /**
         * Checks all four arguments; this is where a null type produced by DeviceModelMapper is
         * rejected.
         */
        public DeviceModel2(String typename, String id, String make,
                            com.obromex.roll.type.DeviceType type) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.make = Utils.checkNotNull(make, "make == null");
            this.type = Utils.checkNotNull(type, "type == null");
        }

        public String getMake() {
            return make;
        }

        public com.obromex.roll.type.DeviceType getType() {
            return type;
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e(RESPONSE_FIELDS[0], typename);
                    writer.b((s.d_2) RESPONSE_FIELDS[1], id);
                    writer.e(RESPONSE_FIELDS[2], make);
                    // type is written as its rawValue() string. DeviceModelMapper reads that same
                    // string form back and passes it to safeValueOf.
                    writer.e(RESPONSE_FIELDS[3], type.rawValue());
                }
            };
        }

        @Override public String toString() {
            if ($toStringMemo == null) {
                $toStringMemo = "DeviceModel{"
                  + "__typename=" + typename + ", "
                  + "id=" + id + ", "
                  + "make=" + make + ", "
                  + "type=" + type
                  + "}";
            }
            return $toStringMemo;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeviceModel2) {
                DeviceModel2 that = (DeviceModel2) o;
                // type is compared with the enum value's equals, after the string fields.
                return this.typename.equals(that.typename)
                 && this.id.equals(that.id)
                 && this.make.equals(that.make)
                 && this.type.equals(that.type);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= make.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                $hashCodeMemo = h;
                $hashCodeMemoized = true;
            }
            return $hashCodeMemo;
        }

        public static final class DeviceModelMapper implements m<VehicleDevicesQuery.DeviceModel2> {
            @Override
            public VehicleDevicesQuery.DeviceModel2 a(o reader) {
                // Reads indexes 0 to 3 in order, with id read through the custom-scalar entry and
                // cast to String.
                final String __typename = reader.h(RESPONSE_FIELDS[0]);
                final String id = (String) reader.b((s.d_2) RESPONSE_FIELDS[1]);
                final String make = reader.h(RESPONSE_FIELDS[2]);
                final com.obromex.roll.type.DeviceType type;
                final String typeStr = reader.h(RESPONSE_FIELDS[3]);
                // A missing type string yields a null type, which the DeviceModel2 constructor
                // then passes to Utils.checkNotNull with "type == null". A present string goes through
                // safeValueOf rather than valueOf.
                type = typeStr != null ? com.obromex.roll.type.DeviceType.safeValueOf(typeStr) : null;
                return new VehicleDevicesQuery.DeviceModel2(__typename, id, make, type);
            }
        }
    }
}
