/*
 * Defines a GraphQL mutation that creates a vehicle-health notification plan and reads back the
 * new plan's __typename and id. Callers start from builder(), set the fields and call build().
 * build() checks the two required references, and the constructor checks every wrapper before
 * creating Variables. Variables records the supplied values in an ordered map and writes them to
 * the request in that same order. For the response, c() hands out a DataMapper, which reads the
 * single top-level field into Data through CreateVehicleHealthNotificationPlanMapper, and the
 * marshallers write the data back using the same $responseFields entries.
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
 * Both data type arguments are Data, which is why e() can hand back its argument unchanged.
 */
public final class CreateNotificationPlanVehicleHealthMutation implements b.a.a.h.n<CreateNotificationPlanVehicleHealthMutation.Data, CreateNotificationPlanVehicleHealthMutation.Data, CreateNotificationPlanVehicleHealthMutation.Variables> {
    /**
     * Fixed identifier for this operation, returned as it is by b() and never derived at runtime
     * from QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "995090d4925748bad559f6aae360d362b3d373bbae66a988232d79921bcc71b8";
    /**
     * Minified once, when the class loads. $active, $title and $vehiclesSelection are declared
     * non-null with "!", and they are exactly the values the Builder treats as required. The
     * selection asks only for __typename and id, the two entries that
     * CreateVehicleHealthNotificationPlan.$responseFields reads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateNotificationPlanVehicleHealthMutation($active: Boolean!, $batteryVoltage: Boolean, $channels: [InternalChannelType], $dtc: Boolean, $externalChannels: [InputExternalChannel], $engineTemp: Boolean, $maintenance: Boolean, $recalls: Boolean, $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!, $unplug: Boolean) {\n  createVehicleHealthNotificationPlan(active: $active, batteryVoltage: $batteryVoltage, channels: $channels, dtc: $dtc, engineTemp: $engineTemp, maintenance: $maintenance, recalls: $recalls, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection, unplug: $unplug) {\n    __typename\n    id\n  }\n}");
    /**
     * A single shared instance whose name() always returns the same literal, so name() on every
     * mutation object returns this same object.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "CreateNotificationPlanVehicleHealthMutation";
        }
    };
    /**
     * Set once in the constructor. f() exposes it, so the values sent with a request are fixed
     * when the mutation is created.
     */
    private final Variables variables;

    /**
     * Mutable and not checked until build(). One Builder can call build() several times, and each
     * mutation gets whatever the fields hold at that moment.
     */
    public static final class Builder {
        /**
         * A primitive, so it cannot be left unset: if active() is never called, false is sent.
         */
        private boolean active;
        /**
         * While a wrapper stays Input.absent(), Variables leaves its key out of both the map and
         * the written request.
         */
        private Input<Boolean> batteryVoltage = Input.absent();
        private Input<List<NotificationChannel2>> channels = Input.absent();
        private Input<Boolean> dtc = Input.absent();
        private Input<List<ChannelSetting>> externalChannels = Input.absent();
        private Input<Boolean> engineTemp = Input.absent();
        private Input<List<NotificationChannelsInput>> internalUsersToNotify = Input.absent();
        private Input<Boolean> maintenance = Input.absent();
        private Input<Boolean> recalls = Input.absent();
        /**
         * Stays null until title() is called. build() rejects null here, so forgetting the setter
         * fails at build time, not at the setter.
         */
        private String title;
        private Input<Boolean> unplug = Input.absent();
        private VehicleSelectionInput vehiclesSelection;

        /**
         * Package-private, so code outside this package gets a Builder only through builder().
         */
        Builder() {
        }

        /**
         * Each setter returns this so calls can be chained. Calling the same setter twice keeps
         * only the last value.
         */
        public Builder active(boolean active2) {
            this.active = active2;
            return this;
        }

        /**
         * Replaces the absent default with a fromNullable wrapper. From then on, whether the key
         * is sent depends on that wrapper's defined flag.
         */
        public Builder batteryVoltage(Boolean batteryVoltage2) {
            this.batteryVoltage = Input.fromNullable(batteryVoltage2);
            return this;
        }

        public Builder channels(List<NotificationChannel2> channels2) {
            this.channels = Input.fromNullable(channels2);
            return this;
        }

        public Builder dtc(Boolean dtc2) {
            this.dtc = Input.fromNullable(dtc2);
            return this;
        }

        public Builder externalChannels(List<ChannelSetting> externalChannels2) {
            this.externalChannels = Input.fromNullable(externalChannels2);
            return this;
        }

        public Builder engineTemp(Boolean engineTemp2) {
            this.engineTemp = Input.fromNullable(engineTemp2);
            return this;
        }

        public Builder maintenance(Boolean maintenance2) {
            this.maintenance = Input.fromNullable(maintenance2);
            return this;
        }

        public Builder recalls(Boolean recalls2) {
            this.recalls = Input.fromNullable(recalls2);
            return this;
        }

        /**
         * Takes the value as given with no check; a null title is caught only by build().
         */
        public Builder title(String title2) {
            this.title = title2;
            return this;
        }

        public Builder internalUsersToNotify(List<NotificationChannelsInput> internalUsersToNotify2) {
            this.internalUsersToNotify = Input.fromNullable(internalUsersToNotify2);
            return this;
        }

        /**
         * Same rule as title: no check here, enforced in build().
         */
        public Builder vehiclesSelection(VehicleSelectionInput vehiclesSelection2) {
            this.vehiclesSelection = vehiclesSelection2;
            return this;
        }

        public Builder unplug(Boolean unplug2) {
            this.unplug = Input.fromNullable(unplug2);
            return this;
        }

        public CreateNotificationPlanVehicleHealthMutation build() {
            // title and vehiclesSelection have no wrapper, so they are required. active is a
            // primitive that defaults to false when never set. Every other field defaults to Input.absent()
            // and is replaced only by its setter.
            Utils.checkNotNull(this.title, "title == null");
            Utils.checkNotNull(this.vehiclesSelection, "vehiclesSelection == null");
            return new CreateNotificationPlanVehicleHealthMutation(this.active, this.batteryVoltage, this.channels, this.dtc, this.externalChannels, this.engineTemp, this.maintenance, this.recalls, this.title, this.internalUsersToNotify, this.vehiclesSelection, this.unplug);
        }
    }

    public static class CreateVehicleHealthNotificationPlan {
        /**
         * The mapper and the marshaller both reach these entries by index, [0] for __typename and
         * [1] for id. Reordering the array would silently swap the fields. The cast applied to
         * index 1 would throw ClassCastException if that entry were replaced by one of another
         * type.
         */
        static final s[] $responseFields = {s.h("__typename", "__typename", null, false, Collections.emptyList()), s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())};
        /**
         * Lazily filled caches for hashCode() and toString(). They are transient, so they are not
         * serialized, and volatile, so other threads see the filled value. Both fields are final,
         * so a race at worst computes the same result twice.
         */
        private transient volatile boolean $hashCode;
        private transient volatile int $hashCodeValue;
        private transient volatile String $toString;
        final String __typename;
        final String id;

        public static final class CreateVehicleHealthNotificationPlanMapper implements m<CreateVehicleHealthNotificationPlan> {
            @Override
            public CreateVehicleHealthNotificationPlan a(b.a.a.h.w.o responseReader) {
                // Reads __typename first and id second, in that order, and passes both to the
                // constructor. A null for either value from the reader ends in the constructor's
                // NullPointerException.
                return new CreateVehicleHealthNotificationPlan(responseReader.h(CreateVehicleHealthNotificationPlan.$responseFields[0]), (String) responseReader.b((s.d_2) CreateVehicleHealthNotificationPlan.$responseFields[1]));
            }
        }

        /**
         * Both values are required. Utils.checkNotNull throws NullPointerException with the given
         * message, so an instance never holds nulls, and equals() and hashCode() rely on that
         * without null checks.
         */
        public CreateVehicleHealthNotificationPlan(String __typename2, String id2) {
            this.__typename = Utils.checkNotNull(__typename2, "__typename == null");
            this.id = Utils.checkNotNull(id2, "id == null");
        }

        public String id() {
            return this.id;
        }

        /**
         * Returns a new writer object on each call. It writes the fields in the same index order
         * the mapper reads them, so a read followed by a write round-trips both values.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(CreateVehicleHealthNotificationPlan.$responseFields[0], CreateVehicleHealthNotificationPlan.this.__typename);
                    writer.b((s.d_2) CreateVehicleHealthNotificationPlan.$responseFields[1], CreateVehicleHealthNotificationPlan.this.id);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. For example, __typename "Plan" and id
            // "7" give CreateVehicleHealthNotificationPlan{__typename=Plan, id=7}.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("CreateVehicleHealthNotificationPlan{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof CreateVehicleHealthNotificationPlan)) {
                return false;
            }
            CreateVehicleHealthNotificationPlan that = (CreateVehicleHealthNotificationPlan) o;
            // Compares by value on both fields, so two instances read from separate responses are
            // equal when type name and id match. Subclasses also pass the instanceof check.
            if (this.__typename.equals(that.__typename) && this.id.equals(that.id)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Mixes the two field hashes with the constant 1000003. The multiply may overflow
                // int, which Java wraps silently, and this is harmless for a hash. The flag is set
                // only after the value is stored.
                this.$hashCodeValue = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }
    }

    /**
     * Root of the response. It holds at most one created plan, and that plan may be null.
     */
    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * Each of the 12 arguments is bound to the variable of the same name, and UnmodifiableMapBuilder(12) is sized
         * to that count. Adding an argument means growing this number as well as the query text.
         */
        static final s[] $responseFields = {s.g("createVehicleHealthNotificationPlan", "createVehicleHealthNotificationPlan", new UnmodifiableMapBuilder(12).put("active", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "active").build()).put("batteryVoltage", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "batteryVoltage").build()).put("channels", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "channels").build()).put("dtc", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "dtc").build()).put("engineTemp", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "engineTemp").build()).put("maintenance", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "maintenance").build()).put("recalls", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "recalls").build()).put("externalChannels", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "externalChannels").build()).put("title", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "title").build()).put("internalUsersToNotify", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "internalUsersToNotify").build()).put("vehiclesSelection", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "vehiclesSelection").build()).put("unplug", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "unplug").build()).build(), true, Collections.emptyList())};
        /**
         * Not null-checked, unlike the plan's own fields. The marshaller, equals() and hashCode()
         * each handle the null case explicitly.
         */
        final CreateVehicleHealthNotificationPlan createVehicleHealthNotificationPlan;
        private transient volatile boolean $hashCode;
        private transient volatile int $hashCodeValue;
        private transient volatile String $toString;

        public static final class DataMapper implements m<Data> {
            /**
             * Created once per DataMapper and reused by every nested read that this mapper
             * performs.
             */
            final CreateVehicleHealthNotificationPlan.CreateVehicleHealthNotificationPlanMapper createVehicleHealthNotificationPlanFieldMapper = new CreateVehicleHealthNotificationPlan.CreateVehicleHealthNotificationPlanMapper();

            @Override
            public Data a(b.a.a.h.w.o responseReader) {
                // Hands the reader a callback for the nested object rather than reading it
                // directly. The callback delegates to the shared field mapper, so a nested plan is
                // always built by CreateVehicleHealthNotificationPlanMapper.
                return new Data(responseReader.e(Data.$responseFields[0], new b.a.a.h.w.o.c_2<CreateVehicleHealthNotificationPlan>() {
                    @Override
                    public CreateVehicleHealthNotificationPlan a(b.a.a.h.w.o reader) {
                        return DataMapper.this.createVehicleHealthNotificationPlanFieldMapper.a(reader);
                    }
                }));
            }
        }

        /**
         * Accepts null, which stands for a response in which the plan field came back empty.
         */
        public Data(CreateVehicleHealthNotificationPlan createVehicleHealthNotificationPlan2) {
            this.createVehicleHealthNotificationPlan = createVehicleHealthNotificationPlan2;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    s field = Data.$responseFields[0];
                    CreateVehicleHealthNotificationPlan createVehicleHealthNotificationPlan = Data.this.createVehicleHealthNotificationPlan;
                    // A null plan is passed on as null instead of a marshaller, because calling
                    // marshaller() on it would throw.
                    writer.c(field, createVehicleHealthNotificationPlan != null ? createVehicleHealthNotificationPlan.marshaller() : null);
                }
            };
        }

        public CreateVehicleHealthNotificationPlan createVehicleHealthNotificationPlan() {
            return this.createVehicleHealthNotificationPlan;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{createVehicleHealthNotificationPlan=");
                sb.append(this.createVehicleHealthNotificationPlan);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data that = (Data) o;
            CreateVehicleHealthNotificationPlan createVehicleHealthNotificationPlan2 = this.createVehicleHealthNotificationPlan;
            CreateVehicleHealthNotificationPlan createVehicleHealthNotificationPlan3 = that.createVehicleHealthNotificationPlan;
            // Two Data objects that both hold a null plan are equal. A null on only one side falls
            // through to false.
            if (createVehicleHealthNotificationPlan2 == null) {
                if (createVehicleHealthNotificationPlan3 == null) {
                    return true;
                }
            } else if (createVehicleHealthNotificationPlan2.equals(createVehicleHealthNotificationPlan3)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                CreateVehicleHealthNotificationPlan createVehicleHealthNotificationPlan2 = this.createVehicleHealthNotificationPlan;
                // A null plan contributes 0, so every Data with no plan hashes to 1000003 ^ 0 =
                // 1000003.
                this.$hashCodeValue = 1000003 ^ (createVehicleHealthNotificationPlan2 == null ? 0 : createVehicleHealthNotificationPlan2.hashCode());
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }
    }

    /**
     * Immutable snapshot of the twelve arguments. It has two outputs that must agree: the ordered
     * map from c() and the writer from b().
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        private final boolean active;
        private final Input<Boolean> batteryVoltage;
        private final Input<List<NotificationChannel2>> channels;
        private final Input<Boolean> dtc;
        private final Input<Boolean> engineTemp;
        private final Input<List<ChannelSetting>> externalChannels;
        private final Input<List<NotificationChannelsInput>> internalUsersToNotify;
        private final Input<Boolean> maintenance;
        private final Input<Boolean> recalls;
        private final String title;
        private final Input<Boolean> unplug;
        /**
         * Insertion-ordered so that c() lists keys in the same order the writer emits them. It is
         * transient, so it is left out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final VehicleSelectionInput vehiclesSelection;

        Variables(boolean active2, Input<Boolean> batteryVoltage2, Input<List<NotificationChannel2>> channels2, Input<Boolean> dtc2, Input<List<ChannelSetting>> externalChannels2, Input<Boolean> engineTemp2, Input<Boolean> maintenance2, Input<Boolean> recalls2, String title2, Input<List<NotificationChannelsInput>> internalUsersToNotify2, VehicleSelectionInput vehiclesSelection2, Input<Boolean> unplug2) {
            this.active = active2;
            this.batteryVoltage = batteryVoltage2;
            this.channels = channels2;
            this.dtc = dtc2;
            this.externalChannels = externalChannels2;
            this.engineTemp = engineTemp2;
            this.maintenance = maintenance2;
            this.recalls = recalls2;
            this.title = title2;
            this.internalUsersToNotify = internalUsersToNotify2;
            this.vehiclesSelection = vehiclesSelection2;
            this.unplug = unplug2;
            // Keys go in this order, and the writer emits them in the same order: active,
            // batteryVoltage, channels, dtc, externalChannels, engineTemp, maintenance, recalls,
            // title, internalUsersToNotify, vehiclesSelection, unplug. Only active, title and
            // vehiclesSelection are always present. Every other key appears only when its
            // wrapper's defined flag is set.
            this.valueMap.put("active", Boolean.valueOf(active2));
            // Only a defined wrapper adds its key, and the value stored may itself be null. Worked
            // example: active(true), title("T"), vehiclesSelection(v) and dtc(true) give the keys
            // active, dtc, title and vehiclesSelection, in that order.
            if (batteryVoltage2.defined) {
                this.valueMap.put("batteryVoltage", batteryVoltage2.value);
            }
            if (channels2.defined) {
                this.valueMap.put("channels", channels2.value);
            }
            if (dtc2.defined) {
                this.valueMap.put("dtc", dtc2.value);
            }
            if (externalChannels2.defined) {
                this.valueMap.put("externalChannels", externalChannels2.value);
            }
            if (engineTemp2.defined) {
                this.valueMap.put("engineTemp", engineTemp2.value);
            }
            if (maintenance2.defined) {
                this.valueMap.put("maintenance", maintenance2.value);
            }
            if (recalls2.defined) {
                this.valueMap.put("recalls", recalls2.value);
            }
            // Put unconditionally. The constructor has already rejected a null title, so this key
            // always has a value.
            this.valueMap.put("title", title2);
            if (internalUsersToNotify2.defined) {
                this.valueMap.put("internalUsersToNotify", internalUsersToNotify2.value);
            }
            this.valueMap.put("vehiclesSelection", vehiclesSelection2);
            if (unplug2.defined) {
                this.valueMap.put("unplug", unplug2.value);
            }
        }

        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    // Mirrors the map step by step: active is always written, each optional field
                    // is written only when its defined flag is set, and title and
                    // vehiclesSelection are always written. Changing the order here without
                    // changing the map would make c() and the request list keys differently.
                    writer.g("active", Boolean.valueOf(Variables.this.active));
                    if (Variables.this.batteryVoltage.defined) {
                        writer.g("batteryVoltage", Variables.this.batteryVoltage.value);
                    }
                    if (Variables.this.channels.defined) {
                        // A defined but null list is sent as null rather than as an empty list.
                        // Otherwise a writer callback walks the list once when it is invoked.
                        writer.d("channels", Variables.this.channels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (NotificationChannel2 $item : Variables.this.channels.value) {
                                    // Each enum item is sent as its raw value. A null item stays a
                                    // null entry, so the list keeps its length and positions.
                                    listItemWriter.b($item != null ? $item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (Variables.this.dtc.defined) {
                        writer.g("dtc", Variables.this.dtc.value);
                    }
                    if (Variables.this.externalChannels.defined) {
                        writer.d("externalChannels", Variables.this.externalChannels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (ChannelSetting $item : Variables.this.externalChannels.value) {
                                    // Each non-null item is converted with its own a() method, and
                                    // a null item is written as null in place. The same pattern is
                                    // used for internalUsersToNotify below.
                                    listItemWriter.c($item != null ? $item.a() : null);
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
                    writer.f("title", Variables.this.title);
                    if (Variables.this.internalUsersToNotify.defined) {
                        writer.d("internalUsersToNotify", Variables.this.internalUsersToNotify.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (NotificationChannelsInput $item : Variables.this.internalUsersToNotify.value) {
                                    listItemWriter.c($item != null ? $item.a() : null);
                                }
                            }
                        } : null);
                    }
                    // Called without a null check. The only constructor call shown passes a
                    // reference that has already been checked, so a() is never invoked on null
                    // from this path.
                    writer.c("vehiclesSelection", Variables.this.vehiclesSelection.a());
                    if (Variables.this.unplug.defined) {
                        writer.g("unplug", Variables.this.unplug.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Returns a read-only view rather than a copy. valueMap is filled only in the
            // constructor, so the view never changes afterwards.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Entry point for callers outside this package, since the Builder constructor is
     * package-private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Public, so callers can skip the Builder. Such callers must pass Input.absent() for an unused
     * optional, not null, or the matching check below throws.
     */
    public CreateNotificationPlanVehicleHealthMutation(boolean active, Input<Boolean> batteryVoltage, Input<List<NotificationChannel2>> channels, Input<Boolean> dtc, Input<List<ChannelSetting>> externalChannels, Input<Boolean> engineTemp, Input<Boolean> maintenance, Input<Boolean> recalls, String title, Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection, Input<Boolean> unplug) {
        // Each wrapper is checked here because Variables reads its defined flag directly. A null wrapper
        // would otherwise fail there with no field name in the message.
        Utils.checkNotNull(batteryVoltage, "batteryVoltage == null");
        Utils.checkNotNull(channels, "channels == null");
        Utils.checkNotNull(dtc, "dtc == null");
        Utils.checkNotNull(externalChannels, "externalChannels == null");
        Utils.checkNotNull(engineTemp, "engineTemp == null");
        Utils.checkNotNull(maintenance, "maintenance == null");
        Utils.checkNotNull(recalls, "recalls == null");
        Utils.checkNotNull(title, "title == null");
        Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
        Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
        Utils.checkNotNull(unplug, "unplug == null");
        // Built eagerly, so any problem with the arguments surfaces when the mutation is created,
        // not when the request is sent.
        Variables variables2 = new Variables(active, batteryVoltage, channels, dtc, externalChannels, engineTemp, maintenance, recalls, title, internalUsersToNotify, vehiclesSelection, unplug);
        this.variables = variables2;
    }

    @Override
    public String b() {
        // Returns the fixed identifier constant with no computation.
        return OPERATION_ID;
    }

    @Override
    public String d() {
        // Returns the query text that was minified once, when the class loaded.
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables f() {
        // Always returns the same Variables instance created by the constructor.
        return this.variables;
    }

    @Override
    public m<Data> c() {
        // Returns a new mapper on each call. Each mapper creates its own nested field mapper, and
        // the two are never shared between mappers.
        return new Data.DataMapper();
    }

    @Override
    public Data e(Data data) {
        // Both type parameters are Data, so the parsed data is returned as it is, with no
        // wrapping.
        return data;
    }

    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Builds the request body by passing this operation and the three flags to
        // OperationRequestBodyComposer. The body therefore draws on the same id, query text and
        // variables returned by b(), d() and f().
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        // Returns the shared OPERATION_NAME constant, not a new object per call.
        return OPERATION_NAME;
    }
}
