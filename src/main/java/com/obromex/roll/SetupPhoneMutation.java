/*
 * Builds the setupPhone GraphQL mutation and reads its result. The builder or constructor collects
 * a required deviceId and four optional values. SetupPhoneVariables turns them into a
 * name-to-value map and a writer, and both emit the same keys in the same order. The overridden
 * interface methods hand back the query text, a fixed id string, those variables and the request
 * body. On the way back, Data.SetupPhoneDataMapper reads the one setupPhone field through
 * SetupPhone.SetupPhoneMapper into an immutable Data holding __typename and trackerUuid. The
 * variable names in QUERY_DOCUMENT, the map keys, the writer names and the argument maps in
 * Data.RESPONSE_FIELDS must all agree.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetupPhoneMutation implements b.a.a.h.n<SetupPhoneMutation.Data, SetupPhoneMutation.Data, SetupPhoneMutation.SetupPhoneVariables> {
    /**
     * Minified once, when the class loads. Each $name here must match a key in SetupPhoneVariables
     * and an argument map in Data.RESPONSE_FIELDS, so renaming a variable means changing all
     * three.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation SetupPhoneMutation($deviceId: String!, $systemVersion: String, $appVersion: String, $deviceModel: String, $tracker: Boolean) {\n" +
            "  setupPhone(deviceId: $deviceId, systemVersion: $systemVersion, appVersion: $appVersion, deviceModel: $deviceModel, tracker: $tracker) {\n" +
            "    __typename\n" +
            "    trackerUuid\n" +
            "  }\n" +
            "}");

    /**
     * One shared instance, returned by name() for every mutation object.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "SetupPhoneMutation";
        }
    };

    private final SetupPhoneVariables variables;

    public SetupPhoneMutation(String deviceId, com.apollographql.apollo.api.Input<String> systemVersion, com.apollographql.apollo.api.Input<String> appVersion, com.apollographql.apollo.api.Input<String> deviceModel, com.apollographql.apollo.api.Input<Boolean> tracker) {
        // Every wrapper must be non-null. An unset optional is passed as Input.absent(), which is the
        // builder's default, never as null.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(deviceId, "deviceId == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(systemVersion, "systemVersion == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(appVersion, "appVersion == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(deviceModel, "deviceModel == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(tracker, "tracker == null");
        // The variables are built once here, so the map and writer below see fixed values for the
        // life of this mutation.
        variables = new SetupPhoneVariables(deviceId, systemVersion, appVersion, deviceModel, tracker);
    }

    /**
     * Starts with all four optionals absent, so build() only requires deviceId.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Operation id
    @Override
    public String b() {
        // A fixed string, returned unchanged by every instance whatever its variables.
        return "a9f9ab1291977dbfee176f2b8ea314a9054e00bb5b3bfaab5664012ac06a3041";
    }

    // Query document
    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    // Wraps the response data
    @Override
    public Data e(Data data) {
        // Returns its argument unchanged, so the raw and the wrapped response types are both Data.
        return data;
    }

    // Operation variables
    @Override
    public SetupPhoneVariables f() {
        return variables;
    }

    // Request body
    @Override
    public ByteString a(
            boolean autoPersistQueries, boolean withQueryDocument,
            com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Hands this operation, both flags and the scalar adapters unchanged to Apollo's
        // OperationRequestBodyComposer. Nothing in this class depends on the flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // Response mapper
    @Override
    public b.a.a.h.w.m<Data> c() {
        // A new mapper per call, and each one holds its own SetupPhoneMapper.
        return new Data.SetupPhoneDataMapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
        /**
         * Stays null until deviceId(...) is called, and build() throws NullPointerException if it
         * is still null.
         */
        private String deviceId;
        private com.apollographql.apollo.api.Input<String> systemVersion = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<String> appVersion = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<String> deviceModel = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Boolean> tracker = com.apollographql.apollo.api.Input.absent();

        Builder() {
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder systemVersion(String systemVersion) {
            // Calling a setter replaces the Input.absent() default even when the argument is null. So never
            // calling it and passing null build different wrappers.
            this.systemVersion = com.apollographql.apollo.api.Input.fromNullable(systemVersion);
            return this;
        }

        public Builder appVersion(String appVersion) {
            this.appVersion = com.apollographql.apollo.api.Input.fromNullable(appVersion);
            return this;
        }

        public Builder deviceModel(String deviceModel) {
            this.deviceModel = com.apollographql.apollo.api.Input.fromNullable(deviceModel);
            return this;
        }

        public Builder tracker(Boolean tracker) {
            this.tracker = com.apollographql.apollo.api.Input.fromNullable(tracker);
            return this;
        }

        public SetupPhoneMutation build() {
            // Only deviceId can still be null here. The four optional fields start as Input.absent() and
            // every setter replaces them with a wrapper.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(deviceId, "deviceId == null");
            return new SetupPhoneMutation(deviceId, systemVersion, appVersion, deviceModel, tracker);
        }
    }

    /**
     * Immutable holder of the five values. valueMap and the writer from b() both skip an optional
     * whose Input is absent. So an unset optional is left out of the request, while one set to
     * null is sent with a null value.
     */
    public static final class SetupPhoneVariables extends b.a.a.h.o.c_2 {
        private final String deviceId;

        private final com.apollographql.apollo.api.Input<String> systemVersion;

        private final com.apollographql.apollo.api.Input<String> appVersion;

        private final com.apollographql.apollo.api.Input<String> deviceModel;

        private final com.apollographql.apollo.api.Input<Boolean> tracker;

        /**
         * Transient and filled only by the constructor. c() exposes it read-only.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        SetupPhoneVariables(String deviceId,
                            com.apollographql.apollo.api.Input<String> systemVersion, com.apollographql.apollo.api.Input<String> appVersion,
                            com.apollographql.apollo.api.Input<String> deviceModel, com.apollographql.apollo.api.Input<Boolean> tracker) {
            this.deviceId = deviceId;
            this.systemVersion = systemVersion;
            this.appVersion = appVersion;
            this.deviceModel = deviceModel;
            this.tracker = tracker;
            // deviceId is always put. Each optional key is added only when its wrapper's defined flag is
            // set. The LinkedHashMap keeps the same order the writer below uses.
            this.valueMap.put("deviceId", deviceId);
            // For builder().deviceId("d").appVersion(null).build(), systemVersion, deviceModel and
            // tracker stay absent, while appVersion is defined with a null value. The map
            // therefore ends as {deviceId=d, appVersion=null}.
            if (systemVersion.defined) {
                this.valueMap.put("systemVersion", systemVersion.value);
            }
            if (appVersion.defined) {
                this.valueMap.put("appVersion", appVersion.value);
            }
            if (deviceModel.defined) {
                this.valueMap.put("deviceModel", deviceModel.value);
            }
            if (tracker.defined) {
                this.valueMap.put("tracker", tracker.value);
            }
        }

        // Variable values by name
        @Override
        public Map<String, Object> c() {
            // A read-only view over the same map, so callers can't add or remove variables. The
            // map itself is not changed after construction.
            return Collections.unmodifiableMap(valueMap);
        }

        // Writes the variables
        @Override
        public f_2 b() {
            // A new writer object per call. It reads the final fields, not valueMap. It stays in
            // step with the map only because both test the same defined flags in the same order,
            // so a new variable needs a matching line in each place.
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    // deviceId is written without a defined check because it is a plain String
                    // that the outer constructor has already checked for null.
                    writer.f("deviceId", deviceId);
                    if (systemVersion.defined) {
                        writer.f("systemVersion", systemVersion.value);
                    }
                    if (appVersion.defined) {
                        writer.f("appVersion", appVersion.value);
                    }
                    if (deviceModel.defined) {
                        writer.f("deviceModel", deviceModel.value);
                    }
                    if (tracker.defined) {
                        // tracker is the one Boolean and goes through g, while the three String
                        // optionals and deviceId go through f.
                        writer.g("tracker", tracker.value);
                    }
                }
            };
        }
    }

    /**
     * Response root with one nullable field, setupPhone. Its string and hash code are computed
     * once and kept in volatile fields.
     */
    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * Describes the one setupPhone field. Its argument map has one entry per mutation
         * argument, and each entry names by variableName the query variable of the same name. The
         * builder capacity of 5 matches the five entries.
         */
        static final b.a.a.h.s[] RESPONSE_FIELDS = {
                b.a.a.h.s.g("setupPhone", "setupPhone", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(5)
                        .put("deviceId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "deviceId").build())
                        .put("systemVersion", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "systemVersion").build())
                        .put("appVersion", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "appVersion").build())
                        .put("deviceModel", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "deviceModel").build())
                        .put("tracker", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "tracker").build()).build(), true, Collections.emptyList())
        };

        final SetupPhone setupPhone;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public Data(SetupPhone setupPhone) {
            this.setupPhone = setupPhone;
        }

        // Writes the response data
        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    // A null setupPhone is passed on as null rather than as a marshaller.
                    writer.c(RESPONSE_FIELDS[0], setupPhone != null ? setupPhone.marshaller() : null);
                }
            };
        }

        public SetupPhone setupPhone() {
            return this.setupPhone;
        }

        @Override
        public String toString() {
            // Built on the first call and reused, because setupPhone is final and the text cannot
            // change. With no setupPhone it reads Data{setupPhone=null}.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "setupPhone=" + setupPhone
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects are equal when both setupPhone values are null, or when
                // SetupPhone.equals says they are equal.
                return ((this.setupPhone == null) ? (that.setupPhone == null) : this.setupPhone.equals(that.setupPhone));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // h = 1000003 ^ setupPhone.hashCode(), which gives 1000003 when setupPhone is null.
            // Racing threads may both compute it, but they store the same number. The volatile
            // flag is written after cachedHashCode, so a thread that sees the flag set also sees
            // the value.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (setupPhone == null) ? 0 : setupPhone.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class SetupPhoneDataMapper implements b.a.a.h.w.m<Data> {
            /**
             * Created once per Data mapper and reused for every read that mapper performs.
             */
            final SetupPhone.SetupPhoneMapper setupPhoneFieldMapper = new SetupPhone.SetupPhoneMapper();

            @Override
            public Data a(b.a.a.h.w.o reader) {
                // reader.e gets RESPONSE_FIELDS[0] and a callback that passes the nested reader to
                // setupPhoneFieldMapper. Whatever reader.e returns, null included, becomes the
                // setupPhone of the new Data.
                final SetupPhone setupPhone = reader.e(RESPONSE_FIELDS[0], new b.a.a.h.w.o.c_2<SetupPhone>() {
                    @Override
                    public SetupPhone a(b.a.a.h.w.o reader) {
                        return setupPhoneFieldMapper.a(reader);
                    }
                });
                return new Data(setupPhone);
            }
        }
    }

    /**
     * Nested result object. Both fields are required, and the constructor throws
     * NullPointerException if either is null.
     */
    public static class SetupPhone {
        static final b.a.a.h.s[] RESPONSE_FIELDS = {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.h("trackerUuid", "trackerUuid", null, false, Collections.emptyList())
        };

        final String typename;

        final String trackerUuid;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public SetupPhone(String typename, String trackerUuid) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.trackerUuid = com.apollographql.apollo.api.internal.Utils.checkNotNull(trackerUuid, "trackerUuid == null");
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    // Writes the fields in RESPONSE_FIELDS order, index 0 for __typename and index
                    // 1 for trackerUuid. The mapper reads them by the same indexes.
                    writer.e(RESPONSE_FIELDS[0], typename);
                    writer.e(RESPONSE_FIELDS[1], trackerUuid);
                }
            };
        }

        public String getTrackerUuid() {
            return this.trackerUuid;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "SetupPhone{"
                        + "__typename=" + typename + ", "
                        + "trackerUuid=" + trackerUuid
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SetupPhone) {
                SetupPhone that = (SetupPhone) o;
                // Neither field can be null after the constructor, so equals is called on them
                // without null checks.
                return this.typename.equals(that.typename)
                        && this.trackerUuid.equals(that.trackerUuid);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // h = (1000003 ^ typename.hashCode()) * 1000003 ^ trackerUuid.hashCode(), wrapping
            // silently on int overflow. The flag is set after the value, as in Data.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= trackerUuid.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class SetupPhoneMapper implements b.a.a.h.w.m<SetupPhone> {
            @Override
            public SetupPhone a(b.a.a.h.w.o reader) {
                // reader.h reads each String by its RESPONSE_FIELDS entry. A null for either value
                // makes the SetupPhone constructor throw.
                final String typename = reader.h(RESPONSE_FIELDS[0]);
                final String trackerUuid = reader.h(RESPONSE_FIELDS[1]);
                return new SetupPhone(typename, trackerUuid);
            }
        }
    }
}
