/*
 * Defines a GraphQL mutation that sends createPlaceNotificationPlan with seven arguments and reads
 * back the new plan's __typename and id. Callers fill a Builder, whose build() checks the required
 * values and hands all seven to the constructor, which packs them into one Variables object.
 * Variables exposes the values both as an ordered map and as a writer callback, and both leave out
 * optional lists that were never set. Responses are read through Data.DataMapper, which delegates
 * the nested object to CreatePlaceNotificationPlan.PlanMapper. Data and
 * CreatePlaceNotificationPlan each write themselves back out through marshallers that address
 * their FIELDS arrays by index.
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
 * Holds only the Variables built once in the constructor, and every other accessor returns a
 * constant, its argument or a new mapper, so repeated calls give the same request.
 */
public final class CreatePlaceNotificationPlanPlaceMutation implements b.a.a.h.n<CreatePlaceNotificationPlanPlaceMutation.Data, CreatePlaceNotificationPlanPlaceMutation.Data, CreatePlaceNotificationPlanPlaceMutation.Variables> {
    /**
     * Variable names here must match the keys written by Variables and the argument names in
     * Data.FIELDS. The non-null variables ($active, $placeIds, $title, $vehiclesSelection) are the
     * plain constructor parameters, and the nullable ones are held in Input.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateNotificationPlanPlaceMutation($active: Boolean!, $placeIds: [ID!]!, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!) {\n  createPlaceNotificationPlan(active: $active, placeIds: $placeIds, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection) {\n    __typename\n    id\n  }\n}");
    /**
     * The name matches the operation name inside QUERY_DOCUMENT rather than the class name, and
     * name() returns this one shared instance.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "CreateNotificationPlanPlaceMutation";
        }
    };

    /**
     * Set only in the constructor and returned as-is by f().
     */
    private final Variables variables;

    /**
     * The three Input parameters are checked too, so callers must pass an Input value even when nothing is
     * chosen. Builder starts them from Input.absent() for that.
     */
    public CreatePlaceNotificationPlanPlaceMutation(boolean active, List<String> placeIds, Input<List<NotificationChannel2>> channels, Input<List<ChannelSetting>> externalChannels, String title, Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
        // The first null argument makes Utils.checkNotNull throw before Variables is created, and
        // active needs no check because it is a primitive.
        Utils.checkNotNull(placeIds, "placeIds == null");
        Utils.checkNotNull(channels, "channels == null");
        Utils.checkNotNull(externalChannels, "externalChannels == null");
        Utils.checkNotNull(title, "title == null");
        Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
        Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
        this.variables = new Variables(active, placeIds, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
    }

    @Override
    public String b() {
        // Returns a constant string that is the same for every instance and does not depend on the
        // variables.
        return "1daa10c184dfec3d09069075c4a933cc76814615e0fe26e5b0de67ec3d0eafe9";
    }

    @Override
    public String d() {
        // Returns the minified document, which is computed once when the class loads.
        return QUERY_DOCUMENT;
    }

    @Override
    public Data e(Data data) {
        // Returns the parsed Data unchanged, since the first two type arguments are both Data.
        return data;
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public m<Data> c() {
        // Each call returns a fresh DataMapper, and each DataMapper owns its own PlanMapper.
        return new Data.DataMapper();
    }

    @Override
    public ByteString a(boolean scalarTypeAdapters, boolean responseFields, ScalarTypeAdapters operationName) {
        // Passes this operation and the three arguments, in the order received, straight to
        // OperationRequestBodyComposer.compose.
        return OperationRequestBodyComposer.compose(this, scalarTypeAdapters, responseFields, operationName);
    }

    /**
     * Builder's constructor is package-private, so code outside the package starts here, and all
     * three Input fields begin absent.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the seven mutation variables. The map and the writer both send the Input-held lists only
     * when their defined flag is set. A set flag with a null value sends an explicit null, while a clear
     * flag leaves the key out entirely.
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        private final boolean active;

        private final List<String> placeIds;

        private final Input<List<NotificationChannel2>> channels;

        private final Input<List<ChannelSetting>> externalChannels;

        private final String title;

        private final Input<List<NotificationChannelsInput>> internalUsersToNotify;

        private final VehicleSelectionInput vehiclesSelection;

        /**
         * Filled only in the constructor, in the same order as the variables are declared in
         * QUERY_DOCUMENT, and LinkedHashMap keeps that order for c(). Being transient keeps it out
         * of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(boolean active, List<String> placeIds, Input<List<NotificationChannel2>> channels, Input<List<ChannelSetting>> externalChannels, String title, Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
            this.active = active;
            this.placeIds = placeIds;
            this.channels = channels;
            this.externalChannels = externalChannels;
            this.title = title;
            this.internalUsersToNotify = internalUsersToNotify;
            this.vehiclesSelection = vehiclesSelection;
            // With the Builder defaults and only channels(...) called, the map ends up with five
            // keys in this order: active, placeIds, channels, title, vehiclesSelection.
            this.valueMap.put("active", active);
            this.valueMap.put("placeIds", placeIds);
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
        public Map<String, Object> c() {
            // Returns a read-only view of valueMap, but the lists inside are the same objects the
            // caller passed in, not copies.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public f_2 b() {
            // Each call returns a new callback that reads the final fields directly, so it agrees
            // with valueMap on which keys are sent.
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    writer.g("active", active);
                    writer.d("placeIds", new g_2.b_2() {
                        @Override
                        public void a(g_2.a_2 listItemWriter) throws IOException {
                            // Every id is written with CustomScalar.ID, and placeIds itself is
                            // non-null because the constructor checked it.
                            for (String $item : placeIds) {
                                listItemWriter.a(CustomScalar.ID, $item);
                            }
                        }
                    });
                    if (channels.defined) {
                        // A defined list whose value is null passes null in place of the item
                        // callback, and a null item inside a non-null list is written as null
                        // instead of calling rawValue().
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
                        // Uses the same null handling as channels, but each item supplies its own
                        // marshaller instead of a raw value.
                        writer.d("externalChannels", externalChannels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (ChannelSetting $item : externalChannels.value) {
                                    listItemWriter.c($item != null ? $item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    // title is written on every call because the constructor rejected null.
                    writer.f("title", title);
                    if (internalUsersToNotify.defined) {
                        writer.d("internalUsersToNotify", internalUsersToNotify.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (NotificationChannelsInput $item : internalUsersToNotify.value) {
                                    listItemWriter.c($item != null ? $item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    // No null check is made here. The constructor already passed vehiclesSelection
                    // to Utils.checkNotNull.
                    writer.c("vehiclesSelection", vehiclesSelection.marshaller());
                }
            };
        }
    }

    /**
     * Wraps the single top-level result field, and plan may be null, which every method below
     * allows for.
     */
    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * Each of the seven arguments maps to the variable of the same name. UnmodifiableMapBuilder(7) sizes the outer
         * map, and UnmodifiableMapBuilder(2) sizes each kind/variableName pair. Keep these in step with QUERY_DOCUMENT.
         */
        static final s[] FIELDS = new s[]{
                s.g("createPlaceNotificationPlan", "createPlaceNotificationPlan", new UnmodifiableMapBuilder(7)
                        .put("active", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "active")
                                .build())
                        .put("placeIds", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "placeIds")
                                .build())
                        .put("channels", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "channels")
                                .build())
                        .put("externalChannels", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "externalChannels")
                                .build())
                        .put("title", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "title")
                                .build())
                        .put("internalUsersToNotify", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "internalUsersToNotify")
                                .build())
                        .put("vehiclesSelection", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "vehiclesSelection")
                                .build()).build(), true, Collections.emptyList())
        };

        /**
         * Not checked for null here, unlike the two fields of CreatePlaceNotificationPlan.
         */
        final CreatePlaceNotificationPlan plan;

        /**
         * Caching holds because plan is final and CreatePlaceNotificationPlan's fields are final
         * too, so the text cannot change after the first call.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(CreatePlaceNotificationPlan plan) {
            this.plan = plan;
        }

        public CreatePlaceNotificationPlan getPlan() {
            return this.plan;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    // Writes FIELDS[0] with plan's marshaller, or with null when plan is null.
                    writer.c(Data.FIELDS[0], plan != null ? plan.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "createPlaceNotificationPlan=" + plan
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // The comparison handles null, so two Data objects that both have null plans are
                // equal.
                return ((this.plan == null) ? (that.plan == null) : this.plan.equals(that.plan));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // $hashCode is written before the volatile flag is set, so a thread that sees the flag
            // also sees the value, and racing threads at worst compute the same value twice.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With a null plan the result is 1 * 1000003 ^ 0 = 1000003.
                h ^= (plan == null) ? 0 : plan.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements m<Data> {
            /**
             * Created once per DataMapper and reused for every nested read.
             */
            final CreatePlaceNotificationPlan.PlanMapper planMapper = new CreatePlaceNotificationPlan.PlanMapper();

            @Override
            public Data a(b.a.a.h.w.o reader) {
                // The anonymous callback only forwards the nested reader to planMapper, and
                // whatever comes back, null or not, goes straight into Data.
                final CreatePlaceNotificationPlan plan = reader.e(Data.FIELDS[0], new b.a.a.h.w.o.c_2<CreatePlaceNotificationPlan>() {
                    @Override
                    public CreatePlaceNotificationPlan a(b.a.a.h.w.o reader) {
                        return planMapper.a(reader);
                    }
                });
                return new Data(plan);
            }
        }
    }

    public static class CreatePlaceNotificationPlan {
        /**
         * Order matters here because marshaller and PlanMapper address these entries by index,
         * with __typename at 0 and id at 1.
         */
        static final s[] FIELDS = new s[]{
                s.h("__typename", "__typename", null, false, Collections.emptyList()),
                s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
        };

        final String typename;

        final String id;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values go through Utils.checkNotNull. equals and hashCode then call methods on them with no null
         * checks.
         */
        public CreatePlaceNotificationPlan(String typename, String id) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }

        public String getId() {
            return this.id;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typename);
                    // FIELDS[1] is cast to s.d_2, so it must stay an instance of that type or the
                    // cast throws ClassCastException, here and in PlanMapper.
                    writer.b((s.d_2) FIELDS[1], id);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CreatePlaceNotificationPlan{"
                        + "__typename=" + typename + ", "
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePlaceNotificationPlan) {
                CreatePlaceNotificationPlan that = (CreatePlaceNotificationPlan) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // The result equals (1000003 ^ typename.hashCode()) * 1000003 ^ id.hashCode(), and
                // int overflow wraps silently.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class PlanMapper implements m<CreatePlaceNotificationPlan> {
            @Override
            public CreatePlaceNotificationPlan a(b.a.a.h.w.o reader) {
                // Reads __typename first and then id, and if either comes back null the
                // constructor throws from Utils.checkNotNull.
                final String typename = reader.h(FIELDS[0]);
                final String id = reader.b((s.d_2) FIELDS[1]);
                return new CreatePlaceNotificationPlan(typename, id);
            }
        }
    }

    public static final class Builder {
        /**
         * Stays false unless active(...) is called, since a primitive has no unset state and
         * build() cannot detect that it was skipped.
         */
        private boolean active;

        /**
         * Stays null until its setter runs, and build() rejects null.
         */
        private List<String> placeIds;

        /**
         * Stays absent until its setter runs, so a list that is never set is left out of both the
         * map and the writer.
         */
        private Input<List<NotificationChannel2>> channels = Input.absent();

        private Input<List<ChannelSetting>> externalChannels = Input.absent();

        private String title;

        private Input<List<NotificationChannelsInput>> internalUsersToNotify = Input.absent();

        private VehicleSelectionInput vehiclesSelection;

        Builder() {
        }

        public Builder active(boolean active) {
            this.active = active;
            return this;
        }

        public Builder placeIds(List<String> placeIds) {
            this.placeIds = placeIds;
            return this;
        }

        /**
         * Calling this replaces the Input.absent() default, even when passed null. So calling it with null
         * is not the same as never calling it.
         */
        public Builder channels(List<NotificationChannel2> channels) {
            this.channels = Input.fromNullable(channels);
            return this;
        }

        /**
         * Uses the same defaulting as channels, so any call, even one with null, marks the
         * variable as sent.
         */
        public Builder externalChannels(List<ChannelSetting> externalChannels) {
            this.externalChannels = Input.fromNullable(externalChannels);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder internalUsersToNotify(List<NotificationChannelsInput> internalUsersToNotify) {
            this.internalUsersToNotify = Input.fromNullable(internalUsersToNotify);
            return this;
        }

        public Builder vehiclesSelection(VehicleSelectionInput vehiclesSelection) {
            this.vehiclesSelection = vehiclesSelection;
            return this;
        }

        public CreatePlaceNotificationPlanPlaceMutation build() {
            // The three Input fields need no check here, since they start from Input.absent() and are replaced
            // only by setters.
            Utils.checkNotNull(placeIds, "placeIds == null");
            Utils.checkNotNull(title, "title == null");
            Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
            // The constructor repeats these checks and also checks the three Input fields, which
            // cannot be null since they start absent and the setters only replace them with
            // Input.fromNullable.
            return new CreatePlaceNotificationPlanPlaceMutation(active, placeIds, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
        }
    }
}
