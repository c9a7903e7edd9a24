/*
 * Builds the request for a GraphQL mutation that creates a drive time notification plan, and maps
 * its reply. A caller fills a Builder, or calls the constructor directly. The constructor wraps
 * the values in Variables, which keeps a name-to-value map and writes the JSON variables. The four
 * optional list arguments appear only when their Input wrapper is defined. On reply, DataMapper
 * reads the single top-level field and hands it to PlanMapper, producing a Data that holds a
 * CreatedPlan with __typename and id. Data and CreatedPlan are value objects that compute toString
 * and hashCode once and cache them.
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
import com.obromex.roll.type.Weekday;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GraphQL mutation that creates a drive time notification plan.
 */
public final class CreateDriveTimeNotificationPlanMutation implements b.a.a.h.n<CreateDriveTimeNotificationPlanMutation.Data, CreateDriveTimeNotificationPlanMutation.Data, CreateDriveTimeNotificationPlanMutation.Variables> {
    /**
     * Minified once at class load. Its nine variable names must match the keys that Variables
     * writes and the argument map in Data.FIELDS. The operation name inside must match
     * OPERATION_NAME.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation CreateNotificationPlanDriveTimeMutation($active: Boolean!, $timeFrom: Time!, $timeTo: Time!, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!, $weekdays: [Weekday]) {\n" +
            "  createDriveTimeNotificationPlan(active: $active, timeFrom: $timeFrom, timeTo: $timeTo, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection, weekdays: $weekdays) {\n" +
            "    __typename\n" +
            "    id\n" +
            "  }\n" +
            "}");
    /**
     * Returned by name(). Its text equals the operation name declared in QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "CreateNotificationPlanDriveTimeMutation";
        }
    };
    /**
     * Fixed at construction; f() returns this same instance on every call.
     */
    private final Variables variables;

    /**
     * Every wrapper must be non-null even when its list is to be omitted, because leaving a list
     * out is expressed by the wrapper's defined flag. All eight reference arguments pass through Utils.checkNotNull
     * with a message naming them. active is primitive and so cannot be null.
     */
    public CreateDriveTimeNotificationPlanMutation(boolean active, Date timeFrom, Date timeTo, com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels, com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, String title, com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection, com.apollographql.apollo.api.Input<List<Weekday>> weekdays) {

        com.apollographql.apollo.api.internal.Utils.checkNotNull(timeFrom, "timeFrom == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(timeTo, "timeTo == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(channels, "channels == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(externalChannels, "externalChannels == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(weekdays, "weekdays == null");

        // Variables fills its map inside its own constructor, so the map's contents are settled
        // here and never change afterwards.
        this.variables = new CreateDriveTimeNotificationPlanMutation.Variables(active, timeFrom, timeTo, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection, weekdays);

    }

    /**
     * A new builder has active false, because that is the boolean default, and every list wrapper
     * absent. Not calling setActive therefore sends false.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String b() {
        return "dc9695773ca6cc6fbf831d6c06f383cf13898b3008c489cd35e128bdbbb1e65f";
    }

    @Override
    public CreateDriveTimeNotificationPlanMutation.Data e(CreateDriveTimeNotificationPlanMutation.Data data) {
        // Returns the parsed data unchanged, with no wrapping.
        return data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString a(boolean withTypename, boolean withFragments, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation and both flags straight to OperationRequestBodyComposer.compose.
        return OperationRequestBodyComposer.compose(this, withTypename, withFragments, scalarTypeAdapters);
    }

    @Override
    public b.a.a.h.w.m<CreateDriveTimeNotificationPlanMutation.Data> c() {
        // Each call creates a new DataMapper, and each DataMapper carries its own PlanMapper.
        return new CreateDriveTimeNotificationPlanMutation.Data.DataMapper();
    }

    @Override
    public CreateDriveTimeNotificationPlanMutation.Variables f() {
        return this.variables;
    }

    /**
     * Holds the single reply field. The plan may be null: the marshaller, equals and hashCode all
     * handle that case.
     */
    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * One entry, for the mutation field. Its argument map binds each of the nine arguments to
         * the variable of the same name, as a kind Variable entry with a variableName. The
         * trailing true and the empty list are passed as they stand.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{b.a.a.h.s.g("createDriveTimeNotificationPlan", "createDriveTimeNotificationPlan", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(9)).put("active", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "active").build()).put("timeFrom", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "timeFrom").build()).put("timeTo", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "timeTo").build()).put("channels", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "channels").build()).put("externalChannels", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "externalChannels").build()).put("title", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "title").build()).put("internalUsersToNotify", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "internalUsersToNotify").build()).put("vehiclesSelection", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "vehiclesSelection").build()).put("weekdays", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "weekdays").build()).build(), true, Collections.emptyList())};
        final CreateDriveTimeNotificationPlanMutation.CreatedPlan createDriveTimeNotificationPlan;
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        /**
         * A separate flag marks the cache as filled, rather than a zero hash, so a genuine hash of
         * 0 is still cached.
         */
        private transient volatile boolean hashCalculated;

        public Data(CreateDriveTimeNotificationPlanMutation.CreatedPlan createDriveTimeNotificationPlan) {
            this.createDriveTimeNotificationPlan = createDriveTimeNotificationPlan;
        }

        public CreateDriveTimeNotificationPlanMutation.CreatedPlan getCreateDriveTimeNotificationPlan() {
            return this.createDriveTimeNotificationPlan;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {

                @Override
                public void a(b.a.a.h.w.p writer) {

                    // Writes the plan through the plan's own marshaller, or writes null when there
                    // is no plan.
                    writer.c(Data.FIELDS[0], Data.this.createDriveTimeNotificationPlan != null ? Data.this.createDriveTimeNotificationPlan.marshaller() : null);

                }
            };
        }

        @Override
        public String toString() {
            // The string is built once; the final field behind it cannot change, so the cached
            // text stays accurate.
            if (this.cachedString == null) {
                this.cachedString = "Data{" +
                        "createDriveTimeNotificationPlan=" + this.createDriveTimeNotificationPlan +
                        "}";

            }

            return this.cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof CreateDriveTimeNotificationPlanMutation.Data) {
                CreateDriveTimeNotificationPlanMutation.Data that = (CreateDriveTimeNotificationPlanMutation.Data) o;
                // Null-aware: two Data objects that both have no plan compare equal.
                return this.createDriveTimeNotificationPlan == null ? that.createDriveTimeNotificationPlan == null : this.createDriveTimeNotificationPlan.equals(that.createDriveTimeNotificationPlan);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Starts at 1, multiplies by 1000003, then XORs the plan hash. With no plan this gives
            // 1 × 1000003 ^ 0 = 1000003.
            if (!this.hashCalculated) {
                this.cachedHash = 1;
                this.cachedHash *= 1000003;
                this.cachedHash ^= this.createDriveTimeNotificationPlan == null ? 0 : this.createDriveTimeNotificationPlan.hashCode();
                this.hashCalculated = true;
            }

            return this.cachedHash;
        }

        public static final class DataMapper implements b.a.a.h.w.m<CreateDriveTimeNotificationPlanMutation.Data> {
            /**
             * One PlanMapper is reused for every reply this DataMapper reads.
             */
            final CreateDriveTimeNotificationPlanMutation.CreatedPlan.PlanMapper planMapper = new CreateDriveTimeNotificationPlanMutation.CreatedPlan.PlanMapper();

            public DataMapper() {
            }

            @Override
            public CreateDriveTimeNotificationPlanMutation.Data a(b.a.a.h.w.o reader) {
                // The object reader only delegates to planMapper. Whatever reader.e returns is
                // passed into Data without a null check.
                CreateDriveTimeNotificationPlanMutation.CreatedPlan createDriveTimeNotificationPlan = reader.e(CreateDriveTimeNotificationPlanMutation.Data.FIELDS[0], new b.a.a.h.w.o.c_2<CreateDriveTimeNotificationPlanMutation.CreatedPlan>() {
                    @Override
                    public CreateDriveTimeNotificationPlanMutation.CreatedPlan a(b.a.a.h.w.o reader) {
                        return DataMapper.this.planMapper.a(reader);
                    }
                });
                return new CreateDriveTimeNotificationPlanMutation.Data(createDriveTimeNotificationPlan);
            }
        }
    }

    /**
     * The created plan as returned by the server: its __typename and its id, both required to be
     * non-null.
     */
    public static class CreatedPlan {
        /**
         * Order matters: __typename comes first and id second, and both the marshaller and
         * PlanMapper index these by position. id is a CustomScalar.ID scalar.
         */
        final static b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())};
        /**
         * Both fields are checked non-null in the constructor, so equals and hashCode call methods
         * on them directly.
         */
        final String __typename;
        final String id;
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashCalculated;

        public CreatedPlan(String __typename, String id) {
            // checkNotNull returns its argument, which allows checking and assigning in one step.
            // A null throws with the given message.
            this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
        }

        public String getId() {
            return this.id;
        }

        /**
         * Builds a new marshaller on each call. It writes FIELDS in index order, casting FIELDS[1]
         * to b.a.a.h.s.d_2 for the id write.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {

                    writer.e(FIELDS[0], CreateDriveTimeNotificationPlanMutation.CreatedPlan.this.__typename);
                    writer.b((b.a.a.h.s.d_2) FIELDS[1], CreateDriveTimeNotificationPlanMutation.CreatedPlan.this.id);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // The label is CreateDriveTimeNotificationPlan, not this class's name.
                this.cachedString = "CreateDriveTimeNotificationPlan{" +
                        "__typename=" + this.__typename + ", " +
                        "id=" + this.id +
                        "}";

            }

            return this.cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof CreateDriveTimeNotificationPlanMutation.CreatedPlan) {
                CreateDriveTimeNotificationPlanMutation.CreatedPlan that = (CreateDriveTimeNotificationPlanMutation.CreatedPlan) o;
                // Needs no null checks, because the constructor rejects null for both fields.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Computed as ((1 × 1000003) ^ typename hash) × 1000003 ^ id hash, in int arithmetic
            // that wraps silently on overflow.
            if (!this.hashCalculated) {
                this.cachedHash = 1;
                this.cachedHash *= 1000003;
                this.cachedHash ^= this.__typename.hashCode();
                this.cachedHash *= 1000003;
                this.cachedHash ^= this.id.hashCode();
                this.hashCalculated = true;
            }

            return this.cachedHash;
        }

        public static final class PlanMapper implements b.a.a.h.w.m<CreateDriveTimeNotificationPlanMutation.CreatedPlan> {
            public PlanMapper() {
            }

            @Override
            public CreateDriveTimeNotificationPlanMutation.CreatedPlan a(b.a.a.h.w.o reader) {
                // Reads run in FIELDS order, and the id result is cast to String. If either read
                // yields null, the CreatedPlan constructor throws.
                String __typename = reader.h(CreateDriveTimeNotificationPlanMutation.CreatedPlan.FIELDS[0]);
                String id = (String) reader.b((b.a.a.h.s.d_2) CreateDriveTimeNotificationPlanMutation.CreatedPlan.FIELDS[1]);
                return new CreateDriveTimeNotificationPlanMutation.CreatedPlan(__typename, id);
            }
        }
    }

    /**
     * Collects the values without checks until build(), so the setters accept null. Each setter
     * returns this, so calls chain.
     */
    public static final class Builder {
        private boolean active;
        private Date timeFrom;
        private Date timeTo;
        /**
         * Every list wrapper starts as Input.absent(), so build() never hands the constructor a null
         * wrapper. Calling a list setter is the only way the builder changes one.
         */
        private com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels = com.apollographql.apollo.api.Input.absent();
        private String title;
        private com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify = com.apollographql.apollo.api.Input.absent();
        private VehicleSelectionInput vehiclesSelection;
        private com.apollographql.apollo.api.Input<List<Weekday>> weekdays = com.apollographql.apollo.api.Input.absent();

        Builder() {
        }

        public CreateDriveTimeNotificationPlanMutation.Builder setActive(boolean active) {
            this.active = active;
            return this;
        }

        /**
         * Input.fromNullable marks the argument defined even when the list is null. Passing null
         * therefore sends the argument as an explicit null rather than leaving it out; leaving it
         * out means never calling the setter. The other three list setters behave the same way.
         */
        public CreateDriveTimeNotificationPlanMutation.Builder setChannels(List<NotificationChannel2> channels) {
            this.channels = com.apollographql.apollo.api.Input.fromNullable(channels);
            return this;
        }

        public CreateDriveTimeNotificationPlanMutation.Builder setExternalChannels(List<ChannelSetting> externalChannels) {
            this.externalChannels = com.apollographql.apollo.api.Input.fromNullable(externalChannels);
            return this;
        }

        public CreateDriveTimeNotificationPlanMutation.Builder setInternalUsersToNotify(List<NotificationChannelsInput> internalUsersToNotify) {
            this.internalUsersToNotify = com.apollographql.apollo.api.Input.fromNullable(internalUsersToNotify);
            return this;
        }

        /**
         * timeFrom and timeTo are stored as given; build() requires both to be set.
         */
        public CreateDriveTimeNotificationPlanMutation.Builder setTimeFrom(Date timeFrom) {
            this.timeFrom = timeFrom;
            return this;
        }

        public CreateDriveTimeNotificationPlanMutation.Builder setTimeTo(Date timeTo) {
            this.timeTo = timeTo;
            return this;
        }

        public CreateDriveTimeNotificationPlanMutation.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CreateDriveTimeNotificationPlanMutation.Builder setVehiclesSelection(VehicleSelectionInput vehiclesSelection) {
            this.vehiclesSelection = vehiclesSelection;
            return this;
        }

        public CreateDriveTimeNotificationPlanMutation.Builder setWeekdays(List<Weekday> weekdays) {
            this.weekdays = com.apollographql.apollo.api.Input.fromNullable(weekdays);
            return this;
        }

        public CreateDriveTimeNotificationPlanMutation build() {
            // Only the four reference values with no default are checked here, each failing with a
            // message naming it. The constructor repeats these checks for callers that bypass the
            // builder.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.timeFrom, "timeFrom == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.timeTo, "timeTo == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.title, "title == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.vehiclesSelection, "vehiclesSelection == null");
            return new CreateDriveTimeNotificationPlanMutation(this.active, this.timeFrom, this.timeTo, this.channels, this.externalChannels, this.title, this.internalUsersToNotify, this.vehiclesSelection, this.weekdays);
        }
    }

    /**
     * Every argument is held in a final field. Optional lists that are undefined are left out of
     * both valueMap and the written JSON.
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        private final boolean active;
        private final Date timeFrom;
        private final Date timeTo;
        private final com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels;
        private final com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels;
        private final String title;
        private final com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify;
        private final VehicleSelectionInput vehiclesSelection;
        private final com.apollographql.apollo.api.Input<List<Weekday>> weekdays;
        /**
         * A LinkedHashMap keeps insertion order, so c() lists keys in argument order with skipped
         * keys absent.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(boolean active, Date timeFrom, Date timeTo, com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels, com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, String title, com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection, com.apollographql.apollo.api.Input<List<Weekday>> weekdays) {
            this.active = active;
            this.timeFrom = timeFrom;
            this.timeTo = timeTo;
            this.channels = channels;
            this.externalChannels = externalChannels;
            this.title = title;
            this.internalUsersToNotify = internalUsersToNotify;
            this.vehiclesSelection = vehiclesSelection;
            this.weekdays = weekdays;
            // active, timeFrom, timeTo, title and vehiclesSelection are always put. For example, a
            // builder with only the required values set gives five keys: active, timeFrom, timeTo,
            // title and vehiclesSelection.
            this.valueMap.put("active", active);
            this.valueMap.put("timeFrom", timeFrom);
            this.valueMap.put("timeTo", timeTo);
            // A key goes into the map only when the wrapper's defined flag is set. With defined set and value null
            // the key is still present with a null value, which is not the same as leaving the key
            // out.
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
            if (weekdays.defined) {
                this.valueMap.put("weekdays", weekdays.value);
            }

        }

        @Override
        public f_2 b() {
            // This writer must mirror the constructor's valueMap: the same keys under the same defined
            // conditions. Date values go through the CustomScalar.TIME adapter.
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    writer.g("active", active);
                    writer.b("timeFrom", CustomScalar.TIME, timeFrom);
                    writer.b("timeTo", CustomScalar.TIME, timeTo);
                    if (channels.defined) {
                        // If the list is defined but null, writer.d receives null in place of an
                        // item writer. Each enum item is written by its rawValue, and null items
                        // are passed as null.
                        writer.d("channels", channels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (NotificationChannel2 $item : channels.value) {
                                    listItemWriter.b($item != null ? $item.rawValue() : null);
                                }

                            }
                        } : null);
                    }

                    if (externalChannels.defined) {
                        // Each ChannelSetting element is written through its a() result, with null
                        // elements passed as null.
                        writer.d("externalChannels", externalChannels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (ChannelSetting $item : externalChannels.value) {
                                    listItemWriter.c($item != null ? $item.a() : null);
                                }

                            }
                        } : null);
                    }

                    // title is required in the query, so, like active and both times, it is
                    // written without a defined check.
                    writer.f("title", title);
                    if (internalUsersToNotify.defined) {
                        // Handled like externalChannels: each element goes through its a() result,
                        // and null elements are passed as null.
                        writer.d("internalUsersToNotify", internalUsersToNotify.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (NotificationChannelsInput $item : internalUsersToNotify.value) {
                                    listItemWriter.c($item != null ? $item.a() : null);
                                }

                            }
                        } : null);
                    }

                    // vehiclesSelection is non-null in the query (InputVehiclesSelection!), so it
                    // is written unconditionally with no defined check.
                    writer.c("vehiclesSelection", vehiclesSelection.a());
                    if (weekdays.defined) {
                        // Handled like channels: each Weekday is written by its rawValue.
                        writer.d("weekdays", weekdays.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (Weekday $item : weekdays.value) {
                                    listItemWriter.b($item != null ? $item.rawValue() : null);
                                }

                            }
                        } : null);
                    }

                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // A read-only view of valueMap. The map is filled only in the constructor, so the
            // view's contents never change.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
