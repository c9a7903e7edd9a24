/*
 * Builds a GraphQL mutation that creates a start/stop notification plan and reads the new plan's
 * id back from the response. Callers fill a CreateNotificationPlanStartStopBuilder, whose build
 * checks the two required references and then calls the public constructor. That constructor
 * checks every reference argument and hands them all to CreateNotificationPlanStartStopVariables,
 * which records the defined values in an ordered map and can also write them out. The mutation
 * then serves the fixed query text, those variables, a fresh response Mapper and a request body
 * composed by OperationRequestBodyComposer from itself. Responses are read by
 * CreateNotificationPlanStartStopData.Mapper, which hands the nested object to
 * CreateStartStopNotificationPlan.Mapper.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Input;
import b.a.a.h.s;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.o;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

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

/**
 * The three type arguments are the response data, the wrapped result returned by e, and the
 * variables. Because e returns its argument unchanged, the first two are the same class.
 */
public final class CreateNotificationPlanStartStopMutation implements b.a.a.h.n<CreateNotificationPlanStartStopMutation.CreateNotificationPlanStartStopData, CreateNotificationPlanStartStopMutation.CreateNotificationPlanStartStopData, CreateNotificationPlanStartStopMutation.CreateNotificationPlanStartStopVariables> {
    /**
     * GraphQL marks $active, $title and $vehiclesSelection with "!", so the variables class always
     * puts and writes those three. The other five are nullable in the document and are sent only
     * when their wrapper's defined flag is set.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateNotificationPlanStartStopMutation($active: Boolean!, $start: Boolean, $stop: Boolean, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!) {\n  createStartStopNotificationPlan(active: $active, start: $start, stop: $stop, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection) {\n    __typename\n    id\n  }\n}");
    /**
     * One shared instance whose name is the same literal as the operation name inside
     * QUERY_DOCUMENT; name() returns this object on every call.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "CreateNotificationPlanStartStopMutation";
        }
    };
    /**
     * Set once in the constructor and never replaced, so every call to f returns the same
     * variables object with the same map.
     */
    private final CreateNotificationPlanStartStopVariables variables;

    /**
     * The one object the mutation selects, holding its __typename and id. Both fields are final,
     * so only the lazily filled caches below ever change.
     */
    public static class CreateStartStopNotificationPlan {
        /**
         * FIELDS order matters: the marshaller and the Mapper both read index 0 for __typename and
         * index 1 for id, so reordering this array without updating both would swap the two
         * values.
         */
        static final s[] FIELDS = {s.h("__typename", "__typename", null, false, Collections.emptyList()), s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())};
        final String id;
        /**
         * $hashCode$Mutated records whether $hashCode has been filled, so a hash that happens to
         * be 0 is still cached rather than recomputed. These fields are volatile, so other threads
         * see stored values, and since the inputs are final, threads that race here compute the
         * same number.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCode$Mutated;
        /**
         * Null until toString first runs; after that it holds the built string, which is returned
         * as is.
         */
        private transient volatile String $toString;
        final String __typename;

        /**
         * Neither value may be null. Both go through Utils.checkNotNull with a "== null" message, and equals and
         * hashCode dereference both without a null test.
         */
        public CreateStartStopNotificationPlan(String __typename, String id) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }

        public String id() {
            return this.id;
        }

        /**
         * Returns a new writer callback on each call. It reads the fields only when invoked, and
         * writes __typename before id, in FIELDS order.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p responseWriter) {
                    responseWriter.e(CreateStartStopNotificationPlan.FIELDS[0], CreateStartStopNotificationPlan.this.__typename);
                    responseWriter.b((s.d_2) CreateStartStopNotificationPlan.FIELDS[1], CreateStartStopNotificationPlan.this.id);
                }
            };
        }

        /**
         * Example: __typename "Plan" and id "7" give
         * CreateStartStopNotificationPlan{__typename=Plan, id=7}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CreateStartStopNotificationPlan{__typename=" + this.__typename + ", id=" + this.id + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateStartStopNotificationPlan) {
                CreateStartStopNotificationPlan that = (CreateStartStopNotificationPlan) o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode$Mutated) {
                // The __typename hash is XORed with 1000003 and multiplied by 1000003, with int
                // overflow wrapping silently, then XORed with the id hash. Objects that are equal
                // under equals compare exactly these two strings, so they always get equal hashes.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.$hashCode$Mutated = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads __typename and then id through the FIELDS entries and builds the object. If the
         * reader yields null for either one, the constructor's checkNotNull throws, so a response
         * missing them fails here instead of producing a partial object.
         */
        public static final class Mapper implements m<CreateStartStopNotificationPlan> {
            @Override
            public CreateStartStopNotificationPlan a(o responseReader) {
                String __typename = responseReader.h(CreateStartStopNotificationPlan.FIELDS[0]);
                String id = (String) responseReader.b((s.d_2) CreateStartStopNotificationPlan.FIELDS[1]);
                return new CreateStartStopNotificationPlan(__typename, id);
            }
        }
    }

    /**
     * Keeps the eight variables in two forms: as typed fields, which the writer from b reads, and
     * as valueMap, which c exposes. The two views agree only as long as the constructor and b test
     * the same defined flags in the same order.
     */
    public static final class CreateNotificationPlanStartStopVariables extends b.a.a.h.o.c_2 {
        /**
         * LinkedHashMap keeps insertion order, so c lists keys in the order they are put below:
         * active, start, stop, channels, externalChannels, title, internalUsersToNotify,
         * vehiclesSelection, minus any undefined optionals.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final boolean active;
        private final Input<List<NotificationChannel2>> channels;
        private final Input<List<ChannelSetting>> externalChannels;
        private final Input<List<NotificationChannelsInput>> internalUsersToNotify;
        private final Input<Boolean> start;
        private final Input<Boolean> stop;
        private final String title;
        private final VehicleSelectionInput vehiclesSelection;

        /**
         * Package-private and without its own null checks. It reads .defined on every Input
         * argument, so a null wrapper would throw a NullPointerException here. Example:
         * active=true, title "T", a selection, and start set to null through the builder give a
         * map of active=true, start=null, title=T, vehiclesSelection, with stop and the three
         * lists absent.
         */
        CreateNotificationPlanStartStopVariables(boolean active, Input<Boolean> start, Input<Boolean> stop, Input<List<NotificationChannel2>> channels, Input<List<ChannelSetting>> externalChannels, String title, Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
            this.active = active;
            this.start = start;
            this.stop = stop;
            this.channels = channels;
            this.externalChannels = externalChannels;
            this.title = title;
            this.internalUsersToNotify = internalUsersToNotify;
            this.vehiclesSelection = vehiclesSelection;
            // active is a primitive, so it is always present and is autoboxed to a Boolean in the
            // map.
            this.valueMap.put("active", active);
            // An optional whose defined flag is unset is left out of the map entirely, not stored as
            // null. When defined is set, the value stored is .value, which may itself be null.
            if (start.defined) {
                this.valueMap.put("start", start.value);
            }
            if (stop.defined) {
                this.valueMap.put("stop", stop.value);
            }
            if (channels.defined) {
                this.valueMap.put("channels", channels.value);
            }
            if (externalChannels.defined) {
                this.valueMap.put("externalChannels", externalChannels.value);
            }
            // title and vehiclesSelection are put unconditionally, so they always appear, at fixed
            // places between the optional keys.
            this.valueMap.put("title", title);
            if (internalUsersToNotify.defined) {
                this.valueMap.put("internalUsersToNotify", internalUsersToNotify.value);
            }
            this.valueMap.put("vehiclesSelection", vehiclesSelection);
        }

        // read-only view of the defined variables
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        // writes the defined variables
        @Override
        public f_2 b() {
            // Writes in the same order as valueMap and applies the same defined tests. An
            // undefined optional produces no entry at all, while a defined null is written as an
            // explicit null.
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    writer.g("active", CreateNotificationPlanStartStopVariables.this.active);
                    if (CreateNotificationPlanStartStopVariables.this.start.defined) {
                        writer.g("start", CreateNotificationPlanStartStopVariables.this.start.value);
                    }
                    if (CreateNotificationPlanStartStopVariables.this.stop.defined) {
                        writer.g("stop", CreateNotificationPlanStartStopVariables.this.stop.value);
                    }
                    if (CreateNotificationPlanStartStopVariables.this.channels.defined) {
                        // If defined is set but the list is null, null is passed instead of a list
                        // writer. Null elements inside a non-null list are written as null items,
                        // not skipped.
                        writer.d("channels", CreateNotificationPlanStartStopVariables.this.channels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                // Iterates in list order, so the request keeps the caller's
                                // channel order; each non-null element is written as its rawValue.
                                for (NotificationChannel2 notificationChannel2 : (List<NotificationChannel2>) (List) CreateNotificationPlanStartStopVariables.this.channels.value) {
                                    listItemWriter.b(notificationChannel2 != null ? notificationChannel2.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (CreateNotificationPlanStartStopVariables.this.externalChannels.defined) {
                        // Same shape as channels, except that each non-null ChannelSetting
                        // contributes its own marshaller instead of a raw string.
                        writer.d("externalChannels", CreateNotificationPlanStartStopVariables.this.externalChannels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (ChannelSetting channelSetting : (List<ChannelSetting>) (List) CreateNotificationPlanStartStopVariables.this.externalChannels.value) {
                                    listItemWriter.c(channelSetting != null ? channelSetting.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    // Written without a defined test; the public mutation constructor has already
                    // rejected a null title.
                    writer.f("title", CreateNotificationPlanStartStopVariables.this.title);
                    if (CreateNotificationPlanStartStopVariables.this.internalUsersToNotify.defined) {
                        // Follows the externalChannels pattern: a defined null list sends null,
                        // and a defined list sends one marshalled entry per element, with null
                        // elements kept as null items.
                        writer.d("internalUsersToNotify", CreateNotificationPlanStartStopVariables.this.internalUsersToNotify.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (NotificationChannelsInput notificationChannelsInput : (List<NotificationChannelsInput>) (List) CreateNotificationPlanStartStopVariables.this.internalUsersToNotify.value) {
                                    listItemWriter.c(notificationChannelsInput != null ? notificationChannelsInput.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    // vehiclesSelection is dereferenced without a null test. The public
                    // constructor passes it to Utils.checkNotNull with "vehiclesSelection == null" beforehand.
                    writer.c("vehiclesSelection", CreateNotificationPlanStartStopVariables.this.vehiclesSelection.marshaller());
                }
            };
        }
    }

    /**
     * Top-level response object. Its only field may be null, and equals, hashCode, toString and
     * the marshaller each test for that before use.
     */
    public static class CreateNotificationPlanStartStopData implements b.a.a.h.o.b_2 {
        /**
         * The argument map binds each of the eight mutation arguments to the variable of the same
         * name, in the same order as the document. The builder sizes 8 and 2 match the outer and
         * inner entry counts.
         */
        static final s[] FIELDS = {s.g("createStartStopNotificationPlan", "createStartStopNotificationPlan", new UnmodifiableMapBuilder(8).put("active", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "active").build()).put("start", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "start").build()).put("stop", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "stop").build()).put("channels", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "channels").build()).put("externalChannels", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "externalChannels").build()).put("title", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "title").build()).put("internalUsersToNotify", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "internalUsersToNotify").build()).put("vehiclesSelection", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "vehiclesSelection").build()).build(), true, Collections.emptyList())};
        final CreateStartStopNotificationPlan createStartStopNotificationPlan;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCode$Mutated;
        private transient volatile String $toString;

        /**
         * No null check: a response without the plan is stored as null.
         */
        public CreateNotificationPlanStartStopData(CreateStartStopNotificationPlan createStartStopNotificationPlan) {
            this.createStartStopNotificationPlan = createStartStopNotificationPlan;
        }

        public CreateStartStopNotificationPlan createStartStopNotificationPlan() {
            return this.createStartStopNotificationPlan;
        }

        // response marshaller
        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p responseWriter) {
                    // A null plan passes null in place of a marshaller.
                    responseWriter.c(CreateNotificationPlanStartStopData.FIELDS[0], CreateNotificationPlanStartStopData.this.createStartStopNotificationPlan != null ? CreateNotificationPlanStartStopData.this.createStartStopNotificationPlan.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // Example: a null plan prints as Data{createStartStopNotificationPlan=null}. The
                // prefix is Data, not the class name.
                this.$toString = "Data{createStartStopNotificationPlan=" + this.createStartStopNotificationPlan + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateNotificationPlanStartStopData) {
                CreateNotificationPlanStartStopData that = (CreateNotificationPlanStartStopData) o;
                // Two null plans count as equal; otherwise the plan's own equals decides.
                return this.createStartStopNotificationPlan == null ? that.createStartStopNotificationPlan == null : this.createStartStopNotificationPlan.equals(that.createStartStopNotificationPlan);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode$Mutated) {
                // Example: a null plan gives 1000003 ^ 0 = 1000003. Otherwise the plan's own
                // cached hash is XORed with 1000003.
                this.$hashCode = 1000003 ^ (this.createStartStopNotificationPlan == null ? 0 : this.createStartStopNotificationPlan.hashCode());
                this.$hashCode$Mutated = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements m<CreateNotificationPlanStartStopData> {
            /**
             * Created once per Data.Mapper and reused by every callback below, which only forwards
             * the reader to it.
             */
            final CreateStartStopNotificationPlan.Mapper createStartStopNotificationPlanFieldMapper = new CreateStartStopNotificationPlan.Mapper();

            @Override
            public CreateNotificationPlanStartStopData a(o responseReader) {
                return new CreateNotificationPlanStartStopData(responseReader.e(CreateNotificationPlanStartStopData.FIELDS[0], new o.c_2<CreateStartStopNotificationPlan>() {
                    @Override
                    public CreateStartStopNotificationPlan a(o reader) {
                        return Mapper.this.createStartStopNotificationPlanFieldMapper.a(reader);
                    }
                }));
            }
        }
    }

    /**
     * Every reference argument, including the Input wrappers for the optional variables, is
     * checked because the variables constructor reads .defined on each one without a null test. To
     * leave an optional out, pass Input.absent(), not null.
     */
    public CreateNotificationPlanStartStopMutation(boolean active, Input<Boolean> start, Input<Boolean> stop, Input<List<NotificationChannel2>> channels, Input<List<ChannelSetting>> externalChannels, String title, Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
        Utils.checkNotNull(start, "start == null");
        Utils.checkNotNull(stop, "stop == null");
        Utils.checkNotNull(channels, "channels == null");
        Utils.checkNotNull(externalChannels, "externalChannels == null");
        Utils.checkNotNull(title, "title == null");
        Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
        Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
        this.variables = new CreateNotificationPlanStartStopVariables(active, start, stop, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
    }

    /**
     * Returns a fresh builder on each call; no builder state is shared between calls.
     */
    public static CreateNotificationPlanStartStopBuilder builder() {
        return new CreateNotificationPlanStartStopBuilder();
    }

    // query document
    @Override
    public String d() {
        // Returns the same minified constant whatever the variables hold.
        return QUERY_DOCUMENT;
    }

    // wraps the response data
    @Override
    public CreateNotificationPlanStartStopData e(CreateNotificationPlanStartStopData data) {
        // Returns data unchanged, which is why the wrapped and raw response types are the same
        // class.
        return data;
    }

    // operation variables
    @Override
    public CreateNotificationPlanStartStopVariables f() {
        return this.variables;
    }

    // response field mapper
    @Override
    public m<CreateNotificationPlanStartStopData> c() {
        // Creates a new Mapper, and with it a new nested mapper, on every call.
        return new CreateNotificationPlanStartStopData.Mapper();
    }

    // request body
    @Override
    public ByteString a(boolean withNulls, boolean withOperationId, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation and the three arguments straight through. Nothing is cached here,
        // so each call composes a new body.
        return OperationRequestBodyComposer.compose(this, withNulls, withOperationId, scalarTypeAdapters);
    }

    // operation id
    @Override
    public String b() {
        // A fixed constant returned for every instance, independent of the variables.
        return "d66da28105648c1dab7244f8cd5f0ba026e1e776d842b22a35322345c91d5f1d";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Mutable and not synchronized. Until set, active is false and title and vehiclesSelection are
     * null; build rejects those two nulls.
     */
    public static final class CreateNotificationPlanStartStopBuilder {
        private boolean active;
        private String title;
        private VehicleSelectionInput vehiclesSelection;
        /**
         * Optional fields start from Input.absent(). A setter replaces that with Input.fromNullable(value), and the
         * resulting wrapper's defined flag alone decides whether the variable is sent.
         */
        private Input<Boolean> start = Input.absent();
        private Input<Boolean> stop = Input.absent();
        private Input<List<NotificationChannel2>> channels = Input.absent();
        private Input<List<ChannelSetting>> externalChannels = Input.absent();
        private Input<List<NotificationChannelsInput>> internalUsersToNotify = Input.absent();

        CreateNotificationPlanStartStopBuilder() {
        }

        public CreateNotificationPlanStartStopBuilder active(boolean active) {
            this.active = active;
            return this;
        }

        /**
         * Passing null still marks start as defined, so the request sends an explicit null. Never
         * calling the setter keeps it absent, so it is left out entirely.
         */
        public CreateNotificationPlanStartStopBuilder start(Boolean start) {
            this.start = Input.fromNullable(start);
            return this;
        }

        public CreateNotificationPlanStartStopBuilder stop(Boolean stop) {
            this.stop = Input.fromNullable(stop);
            return this;
        }

        /**
         * Same defined-versus-absent rule as start: channels(null) sends null, while skipping the
         * call omits the variable.
         */
        public CreateNotificationPlanStartStopBuilder channels(List<NotificationChannel2> channels) {
            this.channels = Input.fromNullable(channels);
            return this;
        }

        public CreateNotificationPlanStartStopBuilder externalChannels(List<ChannelSetting> externalChannels) {
            this.externalChannels = Input.fromNullable(externalChannels);
            return this;
        }

        public CreateNotificationPlanStartStopBuilder title(String title) {
            this.title = title;
            return this;
        }

        public CreateNotificationPlanStartStopBuilder internalUsersToNotify(List<NotificationChannelsInput> internalUsersToNotify) {
            this.internalUsersToNotify = Input.fromNullable(internalUsersToNotify);
            return this;
        }

        public CreateNotificationPlanStartStopBuilder vehiclesSelection(VehicleSelectionInput vehiclesSelection) {
            this.vehiclesSelection = vehiclesSelection;
            return this;
        }

        /**
         * Checks title and vehiclesSelection here so build fails with the same messages before
         * anything is built. The constructor repeats both checks and also checks the Input
         * wrappers, which the builder never leaves null.
         */
        public CreateNotificationPlanStartStopMutation build() {
            Utils.checkNotNull(this.title, "title == null");
            Utils.checkNotNull(this.vehiclesSelection, "vehiclesSelection == null");
            return new CreateNotificationPlanStartStopMutation(this.active, this.start, this.stop, this.channels, this.externalChannels, this.title, this.internalUsersToNotify, this.vehiclesSelection);
        }
    }
}
