/*
 * Describes the setupUserTracking GraphQL mutation as an Apollo operation: a required boolean
 * enabled and ID id, three optional inputs, and a response of one SetupUserTracking object with
 * typename, id and two names. Builder.build() checks id and passes everything to the public
 * constructor, which null-checks id and the three Input holders and wraps them in
 * SetupUserTrackingVariables. Those variables expose the values both as an insertion-ordered
 * unmodifiable map and as a writer callback, and both skip optionals whose defined flag is clear.
 * Responses flow from SetupUserTrackingDataMapper into SetupUserTrackingMapper, and the
 * marshallers write the same FIELDS arrays back in the order they were read.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.VehicleSelectionInput;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The first two type arguments are both SetupUserTrackingData, so e() can return the parsed data
 * unchanged.
 */
public final class SetupUserTrackingMutation implements b.a.a.h.n<SetupUserTrackingMutation.SetupUserTrackingData, SetupUserTrackingMutation.SetupUserTrackingData, SetupUserTrackingMutation.SetupUserTrackingVariables> {
    /**
     * Minified once at class load and returned as the same instance by d(). Its five variable
     * names match the keys used by SetupUserTrackingVariables and the argument map in
     * SetupUserTrackingData.FIELDS.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation SetupUserTrackingMutation($enabled: Boolean!, $id: ID!, $vehiclesSelection: InputVehiclesSelection, $definedVehicleId: ID, $mobileTrackingVehicleId: ID) {\n  setupUserTracking(enabled: $enabled, id: $id, vehiclesSelection: $vehiclesSelection, definedVehicleId: $definedVehicleId, mobileTrackingVehicleId: $mobileTrackingVehicleId) {\n    __typename\n    id\n    firstName\n    lastName\n  }\n}");
    /**
     * One shared anonymous instance that name() returns for every SetupUserTrackingMutation.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "SetupUserTrackingMutation";
        }
    };
    /**
     * Created once by the constructor and returned as the same object by f().
     */
    private final SetupUserTrackingVariables variables;

    /**
     * id must be set before build(). enabled, vehiclesSelection, definedVehicleId and
     * mobileTrackingVehicleId all have starting values, so they may be skipped.
     */
    public static final class Builder {
        private com.apollographql.apollo.api.Input<String> definedVehicleId = com.apollographql.apollo.api.Input.absent();
        /**
         * A primitive that defaults to false, so a builder whose enabled() is never called sends
         * enabled=false, not an omitted variable.
         */
        private boolean enabled;
        private String id;
        private com.apollographql.apollo.api.Input<String> mobileTrackingVehicleId = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<VehicleSelectionInput> vehiclesSelection = com.apollographql.apollo.api.Input.absent();

        /**
         * Package-private, so code outside the package gets a builder only through
         * SetupUserTrackingMutation.builder().
         */
        Builder() {
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Passing null still marks the holder as defined through Input.fromNullable, so
         * vehiclesSelection is sent as null instead of being left out. The same holds for the two
         * ID setters below.
         */
        public Builder vehiclesSelection(VehicleSelectionInput vehiclesSelection) {
            this.vehiclesSelection = com.apollographql.apollo.api.Input.fromNullable(vehiclesSelection);
            return this;
        }

        public Builder definedVehicleId(String definedVehicleId) {
            this.definedVehicleId = com.apollographql.apollo.api.Input.fromNullable(definedVehicleId);
            return this;
        }

        public Builder mobileTrackingVehicleId(String mobileTrackingVehicleId) {
            this.mobileTrackingVehicleId = com.apollographql.apollo.api.Input.fromNullable(mobileTrackingVehicleId);
            return this;
        }

        public SetupUserTrackingMutation build() {
            // Only id is checked here. enabled already has a value, and the three optionals start
            // as Input.absent(), so none of them is null.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.id, "id == null");
            return new SetupUserTrackingMutation(this.enabled, this.id, this.vehiclesSelection, this.definedVehicleId, this.mobileTrackingVehicleId);
        }
    }

    /**
     * Holds the five values as final fields for the writer in b() and as valueMap for c(). Both
     * apply the defined-flag rule and share one key order. For example, builder().id("7").build()
     * gives the map {enabled=false, id=7} and writes only those two keys.
     */
    public static final class SetupUserTrackingVariables extends b.a.a.h.o.c_2 {
        private final com.apollographql.apollo.api.Input<String> definedVehicleId;
        private final boolean enabled;
        private final String id;
        private final com.apollographql.apollo.api.Input<String> mobileTrackingVehicleId;
        /**
         * LinkedHashMap keeps the insertion order enabled, id, then whichever of
         * vehiclesSelection, definedVehicleId and mobileTrackingVehicleId are defined.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final com.apollographql.apollo.api.Input<VehicleSelectionInput> vehiclesSelection;

        SetupUserTrackingVariables(boolean enabled, String id, com.apollographql.apollo.api.Input<VehicleSelectionInput> vehiclesSelection, com.apollographql.apollo.api.Input<String> definedVehicleId, com.apollographql.apollo.api.Input<String> mobileTrackingVehicleId) {
            this.enabled = enabled;
            this.id = id;
            this.vehiclesSelection = vehiclesSelection;
            this.definedVehicleId = definedVehicleId;
            this.mobileTrackingVehicleId = mobileTrackingVehicleId;
            // enabled is boxed with Boolean.valueOf because the map holds objects. It and id are
            // always put, while the three optionals are put only when their defined flag is set.
            this.valueMap.put("enabled", Boolean.valueOf(enabled));
            // id is put without a condition. build() and the outer constructor both reject a null
            // id before this constructor runs.
            this.valueMap.put("id", id);
            if (vehiclesSelection.defined) {
                this.valueMap.put("vehiclesSelection", vehiclesSelection.value);
            }
            if (definedVehicleId.defined) {
                this.valueMap.put("definedVehicleId", definedVehicleId.value);
            }
            if (mobileTrackingVehicleId.defined) {
                this.valueMap.put("mobileTrackingVehicleId", mobileTrackingVehicleId.value);
            }
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    // enabled is always written, boxed through Boolean.valueOf, using a different
                    // writer call than the string and ID values.
                    writer.g("enabled", Boolean.valueOf(SetupUserTrackingVariables.this.enabled));
                    // id is written together with CustomScalar.ID rather than as a plain string,
                    // matching its ID! type in the query.
                    writer.b("id", CustomScalar.ID, SetupUserTrackingVariables.this.id);
                    // obj starts null and changes only inside the mobileTrackingVehicleId branch.
                    // That branch therefore writes the ID when one is present and null when the
                    // holder is defined but empty.
                    Object obj = null;
                    if (SetupUserTrackingVariables.this.vehiclesSelection.defined) {
                        // A defined holder with a null VehicleSelectionInput writes null instead
                        // of calling a() on null. Otherwise the key gets whatever the value's a()
                        // returns.
                        writer.c("vehiclesSelection", SetupUserTrackingVariables.this.vehiclesSelection.value != null ? SetupUserTrackingVariables.this.vehiclesSelection.value.a() : null);
                    }
                    if (SetupUserTrackingVariables.this.definedVehicleId.defined) {
                        String key = "definedVehicleId";
                        CustomScalar idType = CustomScalar.ID;
                        String value = SetupUserTrackingVariables.this.definedVehicleId.value;
                        // Written with CustomScalar.ID like id. A defined holder whose value is
                        // null writes a null value under the key.
                        writer.b(key, idType, value != null ? value : null);
                    }
                    if (SetupUserTrackingVariables.this.mobileTrackingVehicleId.defined) {
                        String key = "mobileTrackingVehicleId";
                        CustomScalar idType = CustomScalar.ID;
                        String value = SetupUserTrackingVariables.this.mobileTrackingVehicleId.value;
                        if (value != null) {
                            obj = value;
                        }
                        writer.b(key, idType, obj);
                    }
                }
            };
        }
    }

    /**
     * Top-level response holder with one setupUserTracking field. The constructor accepts null,
     * and equals, hashCode, toString and the marshaller each handle that case.
     */
    public static class SetupUserTrackingData implements b.a.a.h.o.b_2 {
        /**
         * Maps each of the five field arguments to the variable of the same name as a two-entry
         * map of kind Variable and variableName. The builder is sized for those five entries.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{b.a.a.h.s.g("setupUserTracking", "setupUserTracking", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(5).put("enabled", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "enabled").build()).put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "id").build()).put("vehiclesSelection", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "vehiclesSelection").build()).put("definedVehicleId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "definedVehicleId").build()).put("mobileTrackingVehicleId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "mobileTrackingVehicleId").build()).build(), true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean invokeHashCode;
        final SetupUserTracking setupUserTracking;

        public static final class SetupUserTrackingDataMapper implements b.a.a.h.w.m<SetupUserTrackingData> {
            /**
             * Created once per data mapper and reused for every nested object it reads.
             */
            final SetupUserTracking.SetupUserTrackingMapper setupUserTrackingMapper = new SetupUserTracking.SetupUserTrackingMapper();

            @Override
            public SetupUserTrackingData a(b.a.a.h.w.o reader) {
                return new SetupUserTrackingData(reader.e(SetupUserTrackingData.FIELDS[0], new b.a.a.h.w.o.c_2<SetupUserTracking>() {
                    @Override
                    public SetupUserTracking a(b.a.a.h.w.o objectReader) {
                        return SetupUserTrackingDataMapper.this.setupUserTrackingMapper.a(objectReader);
                    }
                }));
            }
        }

        public SetupUserTrackingData(SetupUserTracking setupUserTracking) {
            this.setupUserTracking = setupUserTracking;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s field = SetupUserTrackingData.FIELDS[0];
                    SetupUserTracking setupUserTracking = SetupUserTrackingData.this.setupUserTracking;
                    writer.c(field, setupUserTracking != null ? setupUserTracking.marshaller() : null);
                }
            };
        }

        public SetupUserTracking setupUserTracking() {
            return this.setupUserTracking;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SetupUserTrackingData) {
                SetupUserTracking setupUserTracking = this.setupUserTracking;
                SetupUserTracking otherSetupUserTracking = ((SetupUserTrackingData) obj).setupUserTracking;
                if (setupUserTracking == null) {
                    if (otherSetupUserTracking == null) {
                        return true;
                    }
                } else if (setupUserTracking.equals(otherSetupUserTracking)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Caches 1000003 ^ the nested hash. A null nested object gives 1000003.
            if (!this.invokeHashCode) {
                int i = 0;
                SetupUserTracking setupUserTracking = this.setupUserTracking;
                if (setupUserTracking != null) {
                    i = setupUserTracking.hashCode();
                }
                this.cachedHashCode = 1000003 ^ i;
                this.invokeHashCode = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{setupUserTracking=");
                sb.append(this.setupUserTracking);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * One object selected in the response, with typename and id required and both names optional.
     * Only id has an accessor here, while the marshaller, equals, hashCode and toString read all
     * four fields.
     */
    public static class SetupUserTracking {
        /**
         * The mapper reads and the marshaller writes these entries by position 0 to 3, so their
         * order must not change. The fourth argument is false for __typename and id, which the
         * constructor passes through Utils.checkNotNull. It is true for the two names, which may be null.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), b.a.a.h.s.h("firstName", "firstName", null, true, Collections.emptyList()), b.a.a.h.s.h("lastName", "lastName", null, true, Collections.emptyList())};
        /**
         * Lazy caches: $toString is filled by the first toString(), and cachedHashCode is valid
         * only once invokeHashCode is true. Both rely on the four data fields being final.
         */
        private transient volatile String $toString;
        private transient volatile int cachedHashCode;
        final String firstName;
        final String id;
        private transient volatile boolean invokeHashCode;
        final String lastName;
        final String typename;

        /**
         * Builds a SetupUserTracking by passing FIELDS entries 0 to 3 to the reader in order.
         * Entry 1 goes through a separate call after a cast to d_2, and its result is cast to
         * String.
         */
        public static final class SetupUserTrackingMapper implements b.a.a.h.w.m<SetupUserTracking> {
            @Override
            public SetupUserTracking a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = SetupUserTracking.FIELDS;
                // A null for entry 0 or 1 makes the constructor's checkNotNull throw, so mapping
                // fails rather than yielding an object without typename or id.
                return new SetupUserTracking(reader.h(fields[0]), (String) reader.b((b.a.a.h.s.d_2) fields[1]), reader.h(fields[2]), reader.h(fields[3]));
            }
        }

        /**
         * Null is rejected for typename and id. The names are stored as given, null included.
         */
        public SetupUserTracking(String typename, String id, String firstName, String lastName) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public String id() {
            return this.id;
        }

        /**
         * Each call returns a new callback that writes the four fields in the same order and with
         * the same d_2 cast the mapper uses to read them.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = SetupUserTracking.FIELDS;
                    writer.e(fields[0], SetupUserTracking.this.typename);
                    writer.b((b.a.a.h.s.d_2) fields[1], SetupUserTracking.this.id);
                    writer.e(fields[2], SetupUserTracking.this.firstName);
                    writer.e(fields[3], SetupUserTracking.this.lastName);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof SetupUserTracking) {
                SetupUserTracking other = (SetupUserTracking) obj;
                if (this.typename.equals(other.typename) && this.id.equals(other.id)) {
                    String first = this.firstName;
                    if (first != null ? first.equals(other.firstName) : other.firstName == null) {
                        String last = this.lastName;
                        String otherLast = other.lastName;
                        if (last == null) {
                            if (otherLast == null) {
                                return result;
                            }
                        } else if (last.equals(otherLast)) {
                            return result;
                        }
                    }
                    // Reached when typename and id match but either name differs.
                    result = false;
                    return result;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.invokeHashCode) {
                int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.firstName == null ? 0 : this.firstName.hashCode())) * 1000003;
                String last = this.lastName;
                this.cachedHashCode = hashCode ^ (last == null ? 0 : last.hashCode());
                this.invokeHashCode = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("SetupUserTracking{__typename=");
                sb.append(this.typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", firstName=");
                sb.append(this.firstName);
                sb.append(", lastName=");
                sb.append(this.lastName);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * enabled is a primitive, so only id and the three Input holders need null checks. The holders
     * must be objects even for omitted values, as the builder's Input.absent() defaults provide.
     */
    public SetupUserTrackingMutation(boolean enabled, String id, com.apollographql.apollo.api.Input<VehicleSelectionInput> vehiclesSelection, com.apollographql.apollo.api.Input<String> definedVehicleId, com.apollographql.apollo.api.Input<String> mobileTrackingVehicleId) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(definedVehicleId, "definedVehicleId == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(mobileTrackingVehicleId, "mobileTrackingVehicleId == null");
        this.variables = new SetupUserTrackingVariables(enabled, id, vehiclesSelection, definedVehicleId, mobileTrackingVehicleId);
    }

    @Override
    public String b() {
        // Returns the same fixed string on every call, independent of the variables.
        return "c707f011adaeaa6f276c98d2187f809236a73b3016b2fd1c8315f50104f3d9f6";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public SetupUserTrackingData e(SetupUserTrackingData setupUserTrackingData) {
        // Returns its argument unchanged, matching the identical first two type arguments of the
        // class.
        return setupUserTrackingData;
    }

    @Override
    public SetupUserTrackingVariables f() {
        return this.variables;
    }

    @Override
    public b.a.a.h.w.m<SetupUserTrackingData> c() {
        // Each call returns a new mapper with its own SetupUserTrackingMapper.
        return new SetupUserTrackingData.SetupUserTrackingDataMapper();
    }

    @Override
    public ByteString a(boolean autoPersist, boolean withDocument, com.apollographql.apollo.api.ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, adapters);
    }

    public static Builder builder() {
        // Outside the package this is the only way to get a Builder, since the Builder constructor
        // is package-private.
        return new Builder();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }
}
