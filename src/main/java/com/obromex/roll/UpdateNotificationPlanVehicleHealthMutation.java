/*
 * Defines a GraphQL mutation for the Apollo client that updates a vehicle-health notification plan
 * and reads back the plan's __typename and id. Callers collect values in Builder, which wraps each
 * optional setting in an Input, checks the three reference-typed required values and passes
 * everything to the constructor, which stores it in one Variables object. Variables exposes those
 * values in two forms: an insertion-ordered map from c() and a writer routine from b(). Both forms
 * leave out optional variables whose Input is absent. For responses, Data.DataMapper reads the
 * single result field through UpdateVehicleHealthNotificationPlanMapper into immutable objects
 * that cache their hash code and string form after first use.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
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

/**
 * Each override in this class returns one fixed piece of the operation for the client: an
 * identifier string, the query text, the operation name, the variables, the response mapper or the
 * composed request body. Data serves as both generic data types, which is why e() can hand its
 * argument back unchanged.
 */
public final class UpdateNotificationPlanVehicleHealthMutation implements b.a.a.h.n<UpdateNotificationPlanVehicleHealthMutation.Data, UpdateNotificationPlanVehicleHealthMutation.Data, UpdateNotificationPlanVehicleHealthMutation.Variables> {
    /**
     * Minified once, when the class loads. The non-null declarations ($id, $active, $title,
     * $vehiclesSelection) match the plain, non-Input constructor parameters, and each $name must
     * match a key used in Variables and in Data.FIELDS, because GraphQL binds variables by name.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation UpdateNotificationPlanVehicleHealthMutation($id: ID!, $active: Boolean!, $batteryVoltage: Boolean, $channels: [InternalChannelType], $dtc: Boolean, $externalChannels: [InputExternalChannel], $engineTemp: Boolean, $maintenance: Boolean, $recalls: Boolean, $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!, $unplug: Boolean) {\n  updateVehicleHealthNotificationPlan(id:$id, active: $active, batteryVoltage: $batteryVoltage, channels: $channels, dtc: $dtc, engineTemp: $engineTemp, maintenance: $maintenance, recalls: $recalls, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection, externalChannels: $externalChannels, unplug: $unplug) {\n    __typename\n    id\n  }\n}");
    /**
     * Anonymous OperationName whose string equals the operation name written inside
     * QUERY_DOCUMENT, and name() returns this shared instance.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "UpdateNotificationPlanVehicleHealthMutation";
        }
    };
    /**
     * Set once in the constructor and returned as-is by f(). Because every field of Variables is
     * final, an operation's variables cannot change after construction.
     */
    private final Variables variables;

    /**
     * Required values arrive plainly and optional ones as Input wrappers. Each wrapper must itself
     * be non-null, so an unset option is passed as Input.absent(), never as null. active is a
     * primitive and needs no check. A failed check raises an error carrying the "x == null"
     * message for the first null argument, in parameter order.
     */
    public UpdateNotificationPlanVehicleHealthMutation(String id, boolean active, com.apollographql.apollo.api.Input<Boolean> batteryVoltage, com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels, com.apollographql.apollo.api.Input<Boolean> dtc, com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, com.apollographql.apollo.api.Input<Boolean> engineTemp, com.apollographql.apollo.api.Input<Boolean> maintenance, com.apollographql.apollo.api.Input<Boolean> recalls, String title, com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection, com.apollographql.apollo.api.Input<Boolean> unplug) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(batteryVoltage, "batteryVoltage == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(channels, "channels == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(dtc, "dtc == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(externalChannels, "externalChannels == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(engineTemp, "engineTemp == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(maintenance, "maintenance == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(recalls, "recalls == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(unplug, "unplug == null");
        // Runs after all checks, so Variables can read each Input's defined flag without guarding
        // against a null wrapper.
        this.variables = new Variables(id, active, batteryVoltage, channels, dtc, externalChannels, engineTemp, maintenance, recalls, title, internalUsersToNotify, vehiclesSelection, unplug);
    }

    @Override
    public String b() {
        // Constant identifier string returned with the operation. Nothing in this class computes
        // it from QUERY_DOCUMENT.
        return "adffb86ec67b1e10f57d2a8f2998ba57aaa6badb126c6c1caf55fb004d6d76e1";
    }

    @Override
    public String d() {
        // Returns the minified text, not the formatted literal, so whitespace differs from the
        // source string.
        return QUERY_DOCUMENT;
    }

    @Override
    public Data e(Data data) {
        // Identity mapping: the parsed Data is already the type callers receive.
        return data;
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    @Override
    public b.a.a.h.w.m<Data> c() {
        // Builds a new DataMapper on each call. The mapper keeps its nested mapper as a field, so
        // separate calls share no mapper state.
        return new Data.DataMapper();
    }

    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Request-body construction is delegated to Apollo's OperationRequestBodyComposer, passing
        // this operation, the persisted-query flag, whether to include the query text, and the
        // scalar adapters supplied by the caller.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Immutable holder for the thirteen mutation variables. Its constructor builds the ordered
     * value map once, and b() returns a writer that emits the same variables, with the same rules
     * for skipping absent optional ones.
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        /**
         * LinkedHashMap keeps the order of the constructor's put calls, so c() lists keys in that
         * order. transient keeps the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final boolean active;
        private final com.apollographql.apollo.api.Input<Boolean> batteryVoltage;
        private final com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels;
        private final com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels;
        private final com.apollographql.apollo.api.Input<Boolean> dtc;
        private final com.apollographql.apollo.api.Input<Boolean> engineTemp;
        private final String id;
        private final com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify;
        private final com.apollographql.apollo.api.Input<Boolean> maintenance;
        private final com.apollographql.apollo.api.Input<Boolean> recalls;
        private final String title;
        private final com.apollographql.apollo.api.Input<Boolean> unplug;
        private final VehicleSelectionInput vehiclesSelection;

        Variables(String id, boolean active, com.apollographql.apollo.api.Input<Boolean> batteryVoltage, com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels, com.apollographql.apollo.api.Input<Boolean> dtc, com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, com.apollographql.apollo.api.Input<Boolean> engineTemp, com.apollographql.apollo.api.Input<Boolean> maintenance, com.apollographql.apollo.api.Input<Boolean> recalls, String title, com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection, com.apollographql.apollo.api.Input<Boolean> unplug) {
            this.id = id;
            this.active = active;
            this.batteryVoltage = batteryVoltage;
            this.channels = channels;
            this.dtc = dtc;
            this.externalChannels = externalChannels;
            this.engineTemp = engineTemp;
            this.maintenance = maintenance;
            this.recalls = recalls;
            this.title = title;
            this.internalUsersToNotify = internalUsersToNotify;
            this.vehiclesSelection = vehiclesSelection;
            this.unplug = unplug;
            // id, active, title and vehiclesSelection are added with no defined test, matching
            // their non-null declarations in QUERY_DOCUMENT. active is boxed because the map holds
            // objects.
            this.valueMap.put("id", id);
            this.valueMap.put("active", Boolean.valueOf(active));
            // Optional variables are only included when they were explicitly set.
            if (batteryVoltage.defined) {
                // A defined Input whose value is null still adds the key, with a null value. This
                // is how a Builder setter called with null becomes an explicit null, unlike a
                // setter that was never called, which adds no key.
                this.valueMap.put("batteryVoltage", batteryVoltage.value);
            }
            if (channels.defined) {
                this.valueMap.put("channels", channels.value);
            }
            if (dtc.defined) {
                this.valueMap.put("dtc", dtc.value);
            }
            if (externalChannels.defined) {
                this.valueMap.put("externalChannels", externalChannels.value);
            }
            if (engineTemp.defined) {
                this.valueMap.put("engineTemp", engineTemp.value);
            }
            if (maintenance.defined) {
                this.valueMap.put("maintenance", maintenance.value);
            }
            if (recalls.defined) {
                this.valueMap.put("recalls", recalls.value);
            }
            // Example of the resulting order: if only unplug is set among the optionals, c()
            // yields the keys id, active, title, vehiclesSelection, unplug, in that sequence.
            this.valueMap.put("title", title);
            if (internalUsersToNotify.defined) {
                this.valueMap.put("internalUsersToNotify", internalUsersToNotify.value);
            }
            this.valueMap.put("vehiclesSelection", vehiclesSelection);
            if (unplug.defined) {
                this.valueMap.put("unplug", unplug.value);
            }
        }

        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    // Declared outside the branch so that, when internalUsersToNotify is defined
                    // but holds a null list, null is what gets passed for that key.
                    g_2.b_2 usersListWriter = null;
                    // The id goes out paired with CustomScalar.ID rather than as a bare string,
                    // unlike title, which is passed as a plain String.
                    writer.b("id", CustomScalar.ID, Variables.this.id);
                    writer.g("active", Boolean.valueOf(Variables.this.active));
                    if (Variables.this.batteryVoltage.defined) {
                        writer.g("batteryVoltage", Variables.this.batteryVoltage.value);
                    }
                    if (Variables.this.channels.defined) {
                        // Three cases: an undefined Input writes nothing, a defined null list
                        // passes null in place of a list writer, and a non-null list gets an
                        // anonymous writer that walks its elements.
                        writer.d("channels", Variables.this.channels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                // Each enum element is turned into its rawValue string. A null
                                // element is passed on as a null string rather than dropped, so
                                // the emitted list keeps the input's length and positions.
                                for (NotificationChannel2 item : Variables.this.channels.value) {
                                    String value = null;
                                    if (item != null) {
                                        value = item.rawValue();
                                    }
                                    listItemWriter.b(value);
                                }
                            }
                        } : null);
                    }
                    if (Variables.this.dtc.defined) {
                        writer.g("dtc", Variables.this.dtc.value);
                    }
                    if (Variables.this.externalChannels.defined) {
                        // Same three-way handling as channels: an undefined Input is skipped, a
                        // null list becomes a null writer argument, and a non-null list is walked
                        // element by element.
                        writer.d("externalChannels", Variables.this.externalChannels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (ChannelSetting item : Variables.this.externalChannels.value) {
                                    f_2 itemMarshaller = null;
                                    if (item != null) {
                                        // ChannelSetting elements are objects rather than enums,
                                        // so each one contributes its own marshaller. A null
                                        // element passes a null marshaller and keeps its place in
                                        // the list.
                                        itemMarshaller = item.marshaller();
                                    }
                                    listItemWriter.c(itemMarshaller);
                                }
                            }
                        } : null);
                    }
                    if (Variables.this.engineTemp.defined) {
                        writer.g("engineTemp", Variables.this.engineTemp.value);
                    }
                    if (Variables.this.maintenance.defined) {
                        writer.g("maintenance", Variables.this.maintenance.value);
                    }
                    if (Variables.this.recalls.defined) {
                        writer.g("recalls", Variables.this.recalls.value);
                    }
                    // title is written with no defined test. The constructor rejected a null
                    // title, and Builder.build() checks it as well.
                    writer.f("title", Variables.this.title);
                    if (Variables.this.internalUsersToNotify.defined) {
                        if (Variables.this.internalUsersToNotify.value != null) {
                            // Built in a separate step, unlike channels and externalChannels, but
                            // with the same outcome: a non-null list gets an element-walking
                            // writer, and a null list leaves usersListWriter null.
                            usersListWriter = new g_2.b_2() {
                                @Override
                                public void a(g_2.a_2 listItemWriter) throws IOException {
                                    for (NotificationChannelsInput item : Variables.this.internalUsersToNotify.value) {
                                        f_2 itemMarshaller = null;
                                        if (item != null) {
                                            // Same per-element rule as externalChannels: each
                                            // non-null item supplies its own marshaller, and a
                                            // null item yields a null marshaller in its slot.
                                            itemMarshaller = item.marshaller();
                                        }
                                        listItemWriter.c(itemMarshaller);
                                    }
                                }
                            };
                        }
                        writer.d("internalUsersToNotify", usersListWriter);
                    }
                    // Dereferenced without a null test. The constructor's checkNotNull on
                    // vehiclesSelection guarantees an object is present here.
                    writer.c("vehiclesSelection", Variables.this.vehiclesSelection.marshaller());
                    if (Variables.this.unplug.defined) {
                        writer.g("unplug", Variables.this.unplug.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Read-only view over valueMap. Callers cannot add or remove keys through it, but the
            // values are the same list and input objects the constructor stored.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Mutable collector for one mutation. Optional fields start as Input.absent(), so any setter
     * never called leaves that variable out of both the map and the writer. id, title and
     * vehiclesSelection start null and must be set before build(). active defaults to false, as an
     * unset primitive field.
     */
    public static final class Builder {
        private boolean active;
        private com.apollographql.apollo.api.Input<Boolean> batteryVoltage = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Boolean> dtc = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Boolean> engineTemp = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Boolean> maintenance = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Boolean> recalls = com.apollographql.apollo.api.Input.absent();
        private String id;
        private com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Boolean> unplug = com.apollographql.apollo.api.Input.absent();
        private String title;
        private VehicleSelectionInput vehiclesSelection;

        Builder() {
        }

        /**
         * Setters return this, so calls can be chained in any order. Calling a setter twice keeps
         * the last value.
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder active(boolean active) {
            this.active = active;
            return this;
        }

        public Builder batteryVoltage(Boolean batteryVoltage) {
            // Input.fromNullable marks the Input as defined even when the argument is null, so
            // batteryVoltage(null) sends an explicit null, whereas never calling it omits the
            // variable. The other Boolean and list setters below follow the same rule.
            this.batteryVoltage = com.apollographql.apollo.api.Input.fromNullable(batteryVoltage);
            return this;
        }

        public Builder channels(List<NotificationChannel2> channels) {
            // The list is wrapped without validating its elements. Null elements are allowed and
            // reach the writer as null raw values.
            this.channels = com.apollographql.apollo.api.Input.fromNullable(channels);
            return this;
        }

        public Builder dtc(Boolean dtc) {
            this.dtc = com.apollographql.apollo.api.Input.fromNullable(dtc);
            return this;
        }

        public Builder externalChannels(List<ChannelSetting> externalChannels) {
            this.externalChannels = com.apollographql.apollo.api.Input.fromNullable(externalChannels);
            return this;
        }

        public Builder engineTemp(Boolean engineTemp) {
            this.engineTemp = com.apollographql.apollo.api.Input.fromNullable(engineTemp);
            return this;
        }

        public Builder maintenance(Boolean maintenance) {
            this.maintenance = com.apollographql.apollo.api.Input.fromNullable(maintenance);
            return this;
        }

        public Builder recalls(Boolean recalls) {
            this.recalls = com.apollographql.apollo.api.Input.fromNullable(recalls);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder internalUsersToNotify(List<NotificationChannelsInput> internalUsersToNotify) {
            // As with the other list setters, null elements inside the list are accepted and later
            // passed as null marshallers.
            this.internalUsersToNotify = com.apollographql.apollo.api.Input.fromNullable(internalUsersToNotify);
            return this;
        }

        public Builder vehiclesSelection(VehicleSelectionInput vehiclesSelection) {
            this.vehiclesSelection = vehiclesSelection;
            return this;
        }

        public Builder unplug(Boolean unplug) {
            this.unplug = com.apollographql.apollo.api.Input.fromNullable(unplug);
            return this;
        }

        /**
         * Checks the three reference-typed required values here, so a missing one fails at build
         * time with a named message. The constructor then repeats these checks and also checks
         * each Input, which the absent() defaults satisfy.
         */
        public UpdateNotificationPlanVehicleHealthMutation build() {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.id, "id == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.title, "title == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.vehiclesSelection, "vehiclesSelection == null");
            return new UpdateNotificationPlanVehicleHealthMutation(this.id, this.active, this.batteryVoltage, this.channels, this.dtc, this.externalChannels, this.engineTemp, this.maintenance, this.recalls, this.title, this.internalUsersToNotify, this.vehiclesSelection, this.unplug);
        }
    }

    /**
     * Immutable result for the mutation's single selected field, holding the __typename and id
     * returned by the server. Equality, hashing and toString depend on these two values alone.
     */
    public static class UpdateVehicleHealthNotificationPlan {
        /**
         * The entries' order is relied on by index: the mapper reads index 0 as the typename
         * string and index 1 as the ID custom scalar, and the marshaller writes them back through
         * the same indexes.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())};
        /**
         * Lazily filled caches. volatile makes a filled value visible to other threads, and a race
         * between threads at worst recomputes the same value, because typename and id are final.
         */
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeComputed;
        final String id;
        final String typename;

        public static final class UpdateVehicleHealthNotificationPlanMapper implements b.a.a.h.w.m<UpdateVehicleHealthNotificationPlan> {
            @Override
            public UpdateVehicleHealthNotificationPlan a(b.a.a.h.w.o responseReader) {
                // FIELDS[1] is cast to the custom-scalar field type so the ID is read through the
                // scalar path. If the response lacks either value, the constructor's null checks
                // reject the result.
                return new UpdateVehicleHealthNotificationPlan(responseReader.h(UpdateVehicleHealthNotificationPlan.FIELDS[0]), (String) responseReader.b((b.a.a.h.s.d_2) UpdateVehicleHealthNotificationPlan.FIELDS[1]));
            }
        }

        public UpdateVehicleHealthNotificationPlan(String typename, String id) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
        }

        public String getId() {
            return this.id;
        }

        /**
         * Returns a new marshaller per call that writes typename then id, through the same FIELDS
         * entries the mapper reads, so reading and writing stay symmetric.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(UpdateVehicleHealthNotificationPlan.FIELDS[0], UpdateVehicleHealthNotificationPlan.this.typename);
                    writer.b((b.a.a.h.s.d_2) UpdateVehicleHealthNotificationPlan.FIELDS[1], UpdateVehicleHealthNotificationPlan.this.id);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof UpdateVehicleHealthNotificationPlan)) {
                return false;
            }
            UpdateVehicleHealthNotificationPlan that = (UpdateVehicleHealthNotificationPlan) o;
            // Equality needs both fields to match. Two results with the same id but different
            // typenames are not equal.
            if (this.typename.equals(that.typename) && this.id.equals(that.id)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and cached.
            if (!this.hashCodeComputed) {
                // Mixes typename and id by xor and multiplication with 1000003, letting int
                // overflow wrap. For example, typename "X" has hash 88, and 88 ^ 1000003 = 999963
                // before the multiply and the final xor with the id's hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on first call and reused. Since both fields are final, the cached text stays
            // accurate.
            if (this.cachedToString == null) {
                this.cachedToString = "UpdateVehicleHealthNotificationPlan{__typename=" + this.typename + ", id=" + this.id + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Top-level response payload wrapping the one mutation field. That field may be null, and
     * equals, hashCode and the marshaller each handle the null case.
     */
    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * The argument map links each of the 13 mutation arguments to a Variable of the same name,
         * mirroring the argument list in QUERY_DOCUMENT. Its builder is sized for exactly those 13
         * entries, and adding an argument means adding an entry here as well as in Variables.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{b.a.a.h.s.g("updateVehicleHealthNotificationPlan", "updateVehicleHealthNotificationPlan", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(13).put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "id").build()).put("active", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "active").build()).put("batteryVoltage", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "batteryVoltage").build()).put("channels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "channels").build()).put("dtc", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "dtc").build()).put("engineTemp", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "engineTemp").build()).put("maintenance", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "maintenance").build()).put("recalls", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "recalls").build()).put("title", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "title").build()).put("internalUsersToNotify", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "internalUsersToNotify").build()).put("vehiclesSelection", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "vehiclesSelection").build()).put("externalChannels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "externalChannels").build()).put("unplug", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "unplug").build()).build(), true, Collections.emptyList())};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeComputed;
        final UpdateVehicleHealthNotificationPlan updateVehicleHealthNotificationPlan;

        public static final class DataMapper implements b.a.a.h.w.m<Data> {
            /**
             * Created once per DataMapper and reused for each read through this mapper.
             */
            final UpdateVehicleHealthNotificationPlan.UpdateVehicleHealthNotificationPlanMapper updateVehicleHealthNotificationPlanMapper = new UpdateVehicleHealthNotificationPlan.UpdateVehicleHealthNotificationPlanMapper();

            @Override
            public Data a(b.a.a.h.w.o responseReader) {
                // The callback hands nested reading to the shared plan mapper. Data's constructor
                // does no null check, so whatever the reader returns, including null, is stored.
                return new Data(responseReader.e(Data.FIELDS[0], new b.a.a.h.w.o.c_2<UpdateVehicleHealthNotificationPlan>() {
                    @Override
                    public UpdateVehicleHealthNotificationPlan a(b.a.a.h.w.o reader) {
                        return DataMapper.this.updateVehicleHealthNotificationPlanMapper.a(reader);
                    }
                }));
            }
        }

        public Data(UpdateVehicleHealthNotificationPlan updateVehicleHealthNotificationPlan) {
            this.updateVehicleHealthNotificationPlan = updateVehicleHealthNotificationPlan;
        }

        public UpdateVehicleHealthNotificationPlan getUpdateVehicleHealthNotificationPlan() {
            return this.updateVehicleHealthNotificationPlan;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s field = Data.FIELDS[0];
                    UpdateVehicleHealthNotificationPlan updateVehicleHealthNotificationPlan = Data.this.updateVehicleHealthNotificationPlan;
                    // A null plan passes null instead of calling marshaller(), which avoids a
                    // dereference of the missing field.
                    writer.c(field, updateVehicleHealthNotificationPlan != null ? updateVehicleHealthNotificationPlan.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            UpdateVehicleHealthNotificationPlan updateVehicleHealthNotificationPlan = this.updateVehicleHealthNotificationPlan;
            UpdateVehicleHealthNotificationPlan otherPlan = ((Data) o).updateVehicleHealthNotificationPlan;
            // Two Data objects whose plans are both null are equal. A null on only one side makes
            // them unequal, and otherwise the plans' own equals decides.
            if (updateVehicleHealthNotificationPlan == null) {
                if (otherPlan != null) {
                    return false;
                }
                return true;
            } else if (updateVehicleHealthNotificationPlan.equals(otherPlan)) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                UpdateVehicleHealthNotificationPlan updateVehicleHealthNotificationPlan = this.updateVehicleHealthNotificationPlan;
                // A null plan counts as hash 0, so such a Data hashes to 0 ^ 1000003 = 1000003.
                // Otherwise the plan's cached hash is xored with the same constant.
                this.cachedHashCode = (updateVehicleHealthNotificationPlan == null ? 0 : updateVehicleHealthNotificationPlan.hashCode()) ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Concatenation uses the plan's own cached toString, or the text "null" when the
                // plan is absent, and the result is cached the same way as in the plan class.
                this.cachedToString = "Data{updateVehicleHealthNotificationPlan=" + this.updateVehicleHealthNotificationPlan + "}";
            }
            return this.cachedToString;
        }
    }
}
