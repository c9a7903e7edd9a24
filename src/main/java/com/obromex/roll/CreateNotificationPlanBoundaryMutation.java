/*
 * Describes one GraphQL mutation that creates a boundary notification plan from seven variables
 * and reads back the created plan's typename and id. Callers assemble it through Builder or the
 * constructor. Variables keeps the values both as an ordered map returned by c() and as a writer
 * returned by b(), and both apply the same defined check to the three optional lists. A response
 * is read by DataMapper, which hands the nested object to CreateBoundaryNotificationPlanMapper,
 * and each value class can be written back through its marshaller. Both value classes look up
 * fields by position in RESPONSE_FIELDS and cache their hash code and string form, which stays
 * valid because their fields are final.
 */
package com.obromex.roll;

import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.ChannelSetting;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.NotificationChannel2;
import com.obromex.roll.type.NotificationChannelsInput;
import com.obromex.roll.type.VehicleSelectionInput;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CreateNotificationPlanBoundaryMutation implements b.a.a.h.n<CreateNotificationPlanBoundaryMutation.Data, CreateNotificationPlanBoundaryMutation.Data, CreateNotificationPlanBoundaryMutation.Variables> {
    /**
     * The operation text goes through QueryDocumentMinifier.minify once, when the class loads, and
     * d() returns that stored result.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation CreateNotificationPlanBoundaryMutation($active: Boolean!, $boundaryIds: [ID!]!, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!) {\n" +
            "  createBoundaryNotificationPlan(active: $active, boundaryIds: $boundaryIds, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection) {\n" +
            "    __typename\n" +
            "    id\n" +
            "  }\n" +
            "}");

    /**
     * A single anonymous instance is shared by every mutation object, and name() always returns
     * it.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "CreateNotificationPlanBoundaryMutation";
        }
    };

    private final Variables variables;

    /**
     * Every reference argument except the primitive active is checked here. A null list wrapper
     * therefore fails with its own message instead of failing later in the Variables constructor,
     * which reads each wrapper's defined flag.
     */
    public CreateNotificationPlanBoundaryMutation(boolean active, List<String> boundaryIds, com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels, com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, String title, com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(boundaryIds, "boundaryIds == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(channels, "channels == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(externalChannels, "externalChannels == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
        // Variables is created once, so the values are fixed for the life of this object and f()
        // returns that same instance.
        this.variables = new Variables(active, boundaryIds, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ByteString a(boolean z, boolean z1, com.apollographql.apollo.api.ScalarTypeAdapters u) {
        // Builds the request body by handing this operation, both flags and the adapters unchanged
        // to OperationRequestBodyComposer.compose.
        return OperationRequestBodyComposer.compose(this, z, z1, u);
    }

    @Override
    public b.a.a.h.w.m<Data> c() {
        // A new DataMapper is made on each call, each with its own nested mapper.
        return new Data.DataMapper();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        // The same fixed string is returned on every call, whatever the variables hold.
        return "8bf84e0ce517ded77a4813ef82abf7676995dbea00fdf9d9386dc97d41ca1fe8";
    }

    @Override
    public Data e(Data data) {
        // Returns its argument unchanged, so the wrapped and the returned data are the same
        // object.
        return data;
    }

    public static class CreateBoundaryNotificationPlan {
        /**
         * Order matters: the marshaller and the mapper address these entries by index, with
         * typename at 0 and id at 1.
         */
        static final b.a.a.h.s[] RESPONSE_FIELDS = {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
        };

        final String typename;

        final String id;

        /**
         * These three caches are filled on first use; since typename and id are final, a cached
         * value never goes stale.
         */
        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        public CreateBoundaryNotificationPlan(String typename, String id) {
            // Both fields are required, so a response missing either one throws
            // NullPointerException here while the mapper builds the object.
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
        }

        public String getId() {
            return id;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p p1) {
                    p1.e(CreateBoundaryNotificationPlan.RESPONSE_FIELDS[0], CreateBoundaryNotificationPlan.this.typename);
                    // The entry at index 1 is cast to b.a.a.h.s.d_2; an entry of another type
                    // would throw ClassCastException. The mapper uses the same cast.
                    p1.b((b.a.a.h.s.d_2) CreateBoundaryNotificationPlan.RESPONSE_FIELDS[1], CreateBoundaryNotificationPlan.this.id);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateBoundaryNotificationPlan) {
                CreateBoundaryNotificationPlan that = (CreateBoundaryNotificationPlan) o;
                // Both fields are non-null after construction, so they are compared without null
                // checks.
                return this.typename.equals(that.typename) && this.id.equals(that.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: for a typename whose hash is 65, h becomes 1 * 1000003 = 1000003, then
            // 1000003 ^ 65 = 999938; the next multiplication overflows and wraps in int arithmetic
            // before the id hash is mixed in.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                // The value is written before the flag, and both are volatile, so a thread that
                // sees the flag set also sees the finished value.
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            // Built once; later calls return the same string object.
            if (stringCache == null) {
                stringCache = "CreateBoundaryNotificationPlan{"
                        + "__typename=" + typename + ", "
                        + "id=" + id
                        + "}";
            }
            return stringCache;
        }

        public static final class CreateBoundaryNotificationPlanMapper implements b.a.a.h.w.m<CreateBoundaryNotificationPlan> {
            @Override
            public CreateBoundaryNotificationPlan a(b.a.a.h.w.o o1) {
                // Fields are read at the same positions the marshaller writes, and the constructor
                // then rejects a null typename or id.
                final String typename = o1.h(RESPONSE_FIELDS[0]);
                final String id = o1.b((b.a.a.h.s.d_2) RESPONSE_FIELDS[1]);
                return new CreateBoundaryNotificationPlan(typename, id);
            }
        }
    }

    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * The single entry carries a seven-entry argument map in which each argument name points
         * to the variable of the same name, matching the arguments in QUERY_DOCUMENT.
         */
        static final b.a.a.h.s[] RESPONSE_FIELDS = {
                b.a.a.h.s.g("createBoundaryNotificationPlan", "createBoundaryNotificationPlan", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(7)
                        .put("active", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "active")
                                .build())
                        .put("boundaryIds", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "boundaryIds")
                                .build())
                        .put("channels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "channels")
                                .build())
                        .put("externalChannels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "externalChannels")
                                .build())
                        .put("title", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "title")
                                .build())
                        .put("internalUsersToNotify", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "internalUsersToNotify")
                                .build())
                        .put("vehiclesSelection", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "vehiclesSelection")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        final CreateBoundaryNotificationPlan createBoundaryNotificationPlan;

        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        public Data(CreateBoundaryNotificationPlan createBoundaryNotificationPlan) {
            // Unlike the nested type, a null plan is accepted here, and every method below checks
            // for it.
            this.createBoundaryNotificationPlan = createBoundaryNotificationPlan;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p p1) {
                    // A null plan is written as null instead of calling a marshaller on it.
                    p1.c(Data.RESPONSE_FIELDS[0], Data.this.createBoundaryNotificationPlan != null ? Data.this.createBoundaryNotificationPlan.marshaller() : null);
                }
            };
        }

        public CreateBoundaryNotificationPlan getCreateBoundaryNotificationPlan() {
            return this.createBoundaryNotificationPlan;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects that both hold a null plan are equal.
                return (this.createBoundaryNotificationPlan == null) ? (that.createBoundaryNotificationPlan == null) : this.createBoundaryNotificationPlan.equals(that.createBoundaryNotificationPlan);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null plan contributes 0, so the hash is then 1 * 1000003 ^ 0 = 1000003.
                h ^= (createBoundaryNotificationPlan == null) ? 0 : createBoundaryNotificationPlan.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Data{"
                        + "createBoundaryNotificationPlan=" + createBoundaryNotificationPlan
                        + "}";
            }
            return stringCache;
        }

        public static final class DataMapper implements b.a.a.h.w.m<Data> {
            /**
             * One nested mapper is made per DataMapper and reused for every response it reads.
             */
            final CreateBoundaryNotificationPlan.CreateBoundaryNotificationPlanMapper createBoundaryNotificationPlanMapper = new CreateBoundaryNotificationPlan.CreateBoundaryNotificationPlanMapper();

            @Override
            public Data a(b.a.a.h.w.o o1) {
                final CreateBoundaryNotificationPlan createBoundaryNotificationPlan = o1.e(Data.RESPONSE_FIELDS[0], new b.a.a.h.w.o.c_2<CreateBoundaryNotificationPlan>() {
                    @Override
                    public CreateBoundaryNotificationPlan a(b.a.a.h.w.o o1) {
                        // The callback delegates to the shared nested mapper with the reader it is
                        // given.
                        return DataMapper.this.createBoundaryNotificationPlanMapper.a(o1);
                    }
                });
                return new Data(createBoundaryNotificationPlan);
            }
        }
    }

    public static final class Variables extends b.a.a.h.o.c_2 {
        /**
         * A LinkedHashMap keeps insertion order, so c() lists active, boundaryIds, channels,
         * externalChannels, title, internalUsersToNotify and vehiclesSelection in that order,
         * skipping optional lists whose flag is unset. Being transient, it is left out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final boolean active;

        private final List<String> boundaryIds;

        private final com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels;

        private final com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels;

        private final String title;

        private final com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify;

        private final VehicleSelectionInput vehiclesSelection;

        Variables(boolean active, List<String> boundaryIds, com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels, com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, String title, com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
            this.active = active;
            // The caller's list is stored by reference, not copied, so changing it afterwards
            // changes both the map from c() and what b() writes.
            this.boundaryIds = boundaryIds;
            this.channels = channels;
            this.externalChannels = externalChannels;
            this.title = title;
            this.internalUsersToNotify = internalUsersToNotify;
            this.vehiclesSelection = vehiclesSelection;
            // Example: if only the four required values are given, the map holds four keys;
            // calling setChannels(null) on the builder adds a fifth, channels, mapped to null.
            this.valueMap.put("active", active);
            this.valueMap.put("boundaryIds", boundaryIds);
            // An optional list gets a map entry only when its wrapper's defined flag is set. When the
            // flag is set, a null list is stored as an explicit null value.
            if (channels.defined) {
                this.valueMap.put("channels", channels.value);
            }
            if (externalChannels.defined) {
                this.valueMap.put("externalChannels", externalChannels.value);
            }
            this.valueMap.put("title", title);
            if (internalUsersToNotify.defined) {
                this.valueMap.put("internalUsersToNotify", internalUsersToNotify.value);
            }
            this.valueMap.put("vehiclesSelection", vehiclesSelection);
        }

        @Override
        public b.a.a.h.w.f_2 b() {
            // The writer emits the variables in the same order as the value map, and it reads the
            // fields only when it is invoked.
            return new b.a.a.h.w.f_2() {
                @Override
                public void a(b.a.a.h.w.g_2 g_) throws IOException {
                    g_.g("active", Variables.this.active);
                    g_.d("boundaryIds", new g_2.b_2() {
                        @Override
                        public void a(g_2.a_2 a_) throws IOException {
                            // Each id is written as the ID custom scalar; an empty list writes no
                            // items.
                            for (String $item : Variables.this.boundaryIds) {
                                a_.a(CustomScalar.ID, $item);
                            }
                        }
                    });
                    if (Variables.this.channels.defined) {
                        // The same defined check as the value map is applied here, so the written
                        // variables and c() always agree on which keys exist. A set-but-null list
                        // is written as null.
                        g_.d("channels", Variables.this.channels.value != null ? new b.a.a.h.w.g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 a_) throws IOException {
                                for (NotificationChannel2 $item : Variables.this.channels.value) {
                                    // Null entries inside the list stay null items; the others are
                                    // written by their raw value.
                                    a_.b($item != null ? $item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (Variables.this.externalChannels.defined) {
                        g_.d("externalChannels", Variables.this.externalChannels.value != null ? new b.a.a.h.w.g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 a_) throws IOException {
                                for (ChannelSetting $item : Variables.this.externalChannels.value) {
                                    // Items here are input objects written through their own
                                    // marshallers, with null entries kept as null.
                                    a_.c($item != null ? $item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    g_.f("title", Variables.this.title);
                    if (Variables.this.internalUsersToNotify.defined) {
                        g_.d("internalUsersToNotify", Variables.this.internalUsersToNotify.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 a_) throws IOException {
                                for (NotificationChannelsInput $item : Variables.this.internalUsersToNotify.value) {
                                    a_.c($item != null ? $item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    // Written without a null check because both the constructor and build reject a
                    // missing vehiclesSelection.
                    g_.c("vehiclesSelection", Variables.this.vehiclesSelection.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view, so the map cannot be changed through the returned
            // value.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static final class Builder {
        /**
         * A primitive, so active is false unless setActive is called, and build never rejects it.
         */
        private boolean active;

        private List<String> boundaryIds;

        /**
         * Optional lists start as Input.absent() and change only when their setter is called. Even a setter
         * called with null replaces that default with Input.fromNullable(null).
         */
        private com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels = com.apollographql.apollo.api.Input.absent();

        private com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels = com.apollographql.apollo.api.Input.absent();

        private String title;

        private com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify = com.apollographql.apollo.api.Input.absent();

        private VehicleSelectionInput vehiclesSelection;

        Builder() {
        }

        public Builder setActive(boolean active) {
            this.active = active;
            return this;
        }

        public Builder setBoundaryIds(List<String> boundaryIds) {
            // Stored as given; a null list is only caught when build runs.
            this.boundaryIds = boundaryIds;
            return this;
        }

        public Builder setChannels(List<NotificationChannel2> channels) {
            this.channels = com.apollographql.apollo.api.Input.fromNullable(channels);
            return this;
        }

        public Builder setExternalChannels(List<ChannelSetting> externalChannels) {
            this.externalChannels = com.apollographql.apollo.api.Input.fromNullable(externalChannels);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setInternalUsersToNotify(List<NotificationChannelsInput> internalUsersToNotify) {
            this.internalUsersToNotify = com.apollographql.apollo.api.Input.fromNullable(internalUsersToNotify);
            return this;
        }

        public Builder setVehiclesSelection(VehicleSelectionInput vehiclesSelection) {
            this.vehiclesSelection = vehiclesSelection;
            return this;
        }

        public CreateNotificationPlanBoundaryMutation build() {
            // These three checks cover the required values. The optional wrappers start as
            // Input.absent() and setters only replace them with Input.fromNullable, so they are
            // never null and pass the constructor's checks.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(boundaryIds, "boundaryIds == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
            // Each call builds a new mutation from the builder's current values, so mutations
            // built from the same builder share the same list references.
            return new CreateNotificationPlanBoundaryMutation(active, boundaryIds, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
        }
    }
}
