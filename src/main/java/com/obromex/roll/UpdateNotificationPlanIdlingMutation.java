/*
 * Builds the updateIdlingLimitNotificationPlan GraphQL mutation and reads its result. The
 * constructor, or the Builder that feeds it, takes a required id, active flag, title and
 * vehiclesSelection, plus five optional values wrapped in Apollo Input. UpdateIdlingVariables
 * stores them and exposes them both as a name-to-value map and as a writer that sends lists item
 * by item and sends id as CustomScalar.ID. UpdateIdlingData.UpdateIdlingDataMapper reads the
 * response, passing the one nested object to UpdateIdlingLimitNotificationPlanMapper, which keeps
 * only __typename and id. Query variable names, map keys, writer names and RESPONSE_FIELDS
 * argument maps must stay in step.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Input;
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

public final class UpdateNotificationPlanIdlingMutation implements b.a.a.h.n<UpdateNotificationPlanIdlingMutation.UpdateIdlingData, UpdateNotificationPlanIdlingMutation.UpdateIdlingData, UpdateNotificationPlanIdlingMutation.UpdateIdlingVariables> {
    /**
     * Minified once, when the class loads. Its nine $ variables match, name for name, the keys
     * built in UpdateIdlingVariables and the argument map in UpdateIdlingData.RESPONSE_FIELDS, so
     * any rename has to touch all three. The four variables marked ! at the top level (id, active,
     * title, vehiclesSelection) are the ones taken as plain values rather than Input wrappers.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation UpdateNotificationPlanIdlingMutation($id: ID!, $active: Boolean!, $idling: Boolean, $pto: Boolean, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!) {\n" +
            "  updateIdlingLimitNotificationPlan(id: $id, active: $active, idling: $idling, pto: $pto, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection) {\n" +
            "    __typename\n" +
            "    id\n" +
            "  }\n" +
            "}");

    /**
     * One instance, shared by every mutation object through name().
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "UpdateNotificationPlanIdlingMutation";
        }
    };

    private final UpdateIdlingVariables variables;

    public UpdateNotificationPlanIdlingMutation(String id, boolean active,
                                                Input<Boolean> idling, Input<Boolean> pto,
                                                Input<List<NotificationChannel2>> channels,
                                                Input<List<ChannelSetting>> externalChannels,
                                                String title,
                                                Input<List<NotificationChannelsInput>> internalUsersToNotify,
                                                VehicleSelectionInput vehiclesSelection) {
        // active is a primitive and needs no check. Every other argument, each wrapper included,
        // must be non-null, with Input.absent() standing for an unset optional.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(idling, "idling == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(pto, "pto == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(channels, "channels == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(externalChannels, "externalChannels == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
        // The variables are fixed here, so the map and writer built from them do not change
        // afterwards.
        variables = new UpdateIdlingVariables(id, active, idling, pto, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
    }

    /**
     * A new builder has active false and every wrapper absent.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Operation id
    @Override
    public String b() {
        // A fixed string, the same for every instance whatever its variables.
        return "b19743f1820dc7612dd931168599006649fba05a0aa6a72529b53a0eb096ca31";
    }

    // Query document
    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    // Wraps the response data
    @Override
    public UpdateIdlingData e(UpdateIdlingData data) {
        // Returns the data unchanged, so the raw and the wrapped response types are the same
        // class.
        return data;
    }

    // Operation variables
    @Override
    public UpdateIdlingVariables f() {
        return variables;
    }

    // Request body
    @Override
    public ByteString a(
            boolean autoPersistQueries, boolean withQueryDocument,
            com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Forwards this operation, both flags and the adapters unchanged to Apollo's
        // OperationRequestBodyComposer.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // Response mapper
    @Override
    public b.a.a.h.w.m<UpdateIdlingData> c() {
        // A new mapper per call, and each one carries its own nested plan mapper.
        return new UpdateIdlingData.UpdateIdlingDataMapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Requires id, title and vehiclesSelection at build time. Wrapped fields left unset stay at
     * Input.absent() and are left out of the request.
     */
    public static final class Builder {
        /**
         * id, title and vehiclesSelection stay null until their setters run, and build() throws
         * NullPointerException for any that is still null.
         */
        private String id;
        /**
         * A primitive, so it is false until active(true) is called. build() cannot tell that it
         * was never set, and false is then sent as its value.
         */
        private boolean active;
        private Input<Boolean> idling = Input.absent();
        private Input<Boolean> pto = Input.absent();
        private Input<List<NotificationChannel2>> channels = Input.absent();
        private Input<List<ChannelSetting>> externalChannels = Input.absent();
        private String title;
        private Input<List<NotificationChannelsInput>> internalUsersToNotify = Input.absent();
        private VehicleSelectionInput vehiclesSelection;

        Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder active(boolean active) {
            this.active = active;
            return this;
        }

        public Builder idling(Boolean idling) {
            // Calling a setter replaces the Input.absent() default even with null, which is not the same
            // wrapper as never calling it.
            this.idling = Input.fromNullable(idling);
            return this;
        }

        public Builder pto(Boolean pto) {
            this.pto = Input.fromNullable(pto);
            return this;
        }

        public Builder channels(List<NotificationChannel2> channels) {
            this.channels = Input.fromNullable(channels);
            return this;
        }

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

        public UpdateNotificationPlanIdlingMutation build() {
            // Only the three plain required fields are checked here. The wrapped ones default to
            // Input.absent() and cannot be null.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
            return new UpdateNotificationPlanIdlingMutation(id, active, idling, pto, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
        }
    }

    /**
     * Holds the nine values. id, active, title and vehiclesSelection are always in the map and
     * always written. The five Input values appear only when defined, so an absent wrapper leaves
     * the key out, while a wrapper around null sends null.
     */
    public static final class UpdateIdlingVariables extends b.a.a.h.o.c_2 {
        private final String id;

        private final boolean active;

        private final Input<Boolean> idling;

        private final Input<Boolean> pto;

        private final Input<List<NotificationChannel2>> channels;

        private final Input<List<ChannelSetting>> externalChannels;

        private final String title;

        private final Input<List<NotificationChannelsInput>> internalUsersToNotify;

        private final VehicleSelectionInput vehiclesSelection;

        /**
         * Filled only in the constructor. c() hands out a read-only view of it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        UpdateIdlingVariables(String id, boolean active, Input<Boolean> idling, Input<Boolean> pto, Input<List<NotificationChannel2>> channels, Input<List<ChannelSetting>> externalChannels, String title, Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
            this.id = id;
            this.active = active;
            this.idling = idling;
            this.pto = pto;
            this.channels = channels;
            this.externalChannels = externalChannels;
            this.title = title;
            this.internalUsersToNotify = internalUsersToNotify;
            this.vehiclesSelection = vehiclesSelection;
            // Map order follows the query's variable order and the writer below. Required keys are
            // put unconditionally, wrapped ones only when their defined flag is set.
            this.valueMap.put("id", id);
            this.valueMap.put("active", active);
            // Example: if a builder sets only id, title, vehiclesSelection and pto(true), the map
            // holds id, active=false, pto=true, title and vehiclesSelection, in that order.
            if (idling.defined) {
                this.valueMap.put("idling", idling.value);
            }
            if (pto.defined) {
                this.valueMap.put("pto", pto.value);
            }
            if (channels.defined) {
                this.valueMap.put("channels", channels.value);
            }
            if (externalChannels.defined) {
                this.valueMap.put("externalChannels", externalChannels.value);
            }
            // title sits between the optional lists because that is its place in the query's
            // variable list. Keeping it here keeps the map and the writer in the same order.
            this.valueMap.put("title", title);
            if (internalUsersToNotify.defined) {
                this.valueMap.put("internalUsersToNotify", internalUsersToNotify.value);
            }
            // The map stores vehiclesSelection as the object itself, while the writer sends the
            // result of its a().
            this.valueMap.put("vehiclesSelection", vehiclesSelection);
        }

        // Variable values by name
        @Override
        public Map<String, Object> c() {
            // A read-only view, so callers cannot add or remove variables. The map is not changed
            // after construction.
            return Collections.unmodifiableMap(valueMap);
        }

        // Writes the variables
        @Override
        public f_2 b() {
            // A new writer per call. It tests the same defined flags as the constructor but reads
            // the final fields, so an added variable needs a matching line in both places.
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    // id goes out with CustomScalar.ID, matching the ID! type in QUERY_DOCUMENT.
                    writer.b("id", CustomScalar.ID, id);
                    // active is written every time, with no defined check, because it is a
                    // primitive.
                    writer.g("active", active);
                    if (idling.defined) {
                        writer.g("idling", idling.value);
                    }
                    if (pto.defined) {
                        writer.g("pto", pto.value);
                    }
                    if (channels.defined) {
                        // A defined wrapper holding null writes null in place of a list writer.
                        // Otherwise the items are written in order. For example, a two-item list
                        // whose second item is null writes two items: the first as its rawValue()
                        // and the second as null.
                        writer.d("channels", channels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                // The loop variable shadows the field. channels.value in the header
                                // still means the field, because the loop variable is only in
                                // scope in the body; keep the list reference in the header.
                                for (NotificationChannel2 channels : channels.value) {
                                    listItemWriter.b(channels != null ? channels.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (externalChannels.defined) {
                        // Same pattern as channels, except that each non-null ChannelSetting is
                        // written from its a() through c. Here too the loop variable shadows the
                        // field only inside the body.
                        writer.d("externalChannels", externalChannels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (ChannelSetting externalChannels : externalChannels.value) {
                                    listItemWriter.c(externalChannels != null ? externalChannels.a() : null);
                                }
                            }
                        } : null);
                    }
                    // title is required and was checked for null by the constructor, so it is
                    // written without a guard.
                    writer.f("title", title);
                    if (internalUsersToNotify.defined) {
                        // A defined wrapper around null writes null. An empty list reaches d with
                        // a list writer that writes no items.
                        writer.d("internalUsersToNotify", internalUsersToNotify.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (NotificationChannelsInput internalUsersToNotify : internalUsersToNotify.value) {
                                    listItemWriter.c(internalUsersToNotify != null ? internalUsersToNotify.a() : null);
                                }
                            }
                        } : null);
                    }
                    // vehiclesSelection was checked for null in the constructor, so a() is called
                    // on it without a guard.
                    writer.c("vehiclesSelection", vehiclesSelection.a());
                }
            };
        }
    }

    /**
     * Response root holding the one nullable updateIdlingLimitNotificationPlan object. Its string
     * and hash code are computed once and cached in volatile fields.
     */
    public static class UpdateIdlingData implements b.a.a.h.o.b_2 {
        /**
         * Describes the one response field. Its argument map has nine entries, one per mutation
         * argument, and each entry names by variableName the query variable of the same name. The
         * builder capacity of 9 matches that count.
         */
        static final b.a.a.h.s[] RESPONSE_FIELDS = {
                b.a.a.h.s.g("updateIdlingLimitNotificationPlan", "updateIdlingLimitNotificationPlan", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(9)
                        .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "id").build())
                        .put("active", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "active").build())
                        .put("idling", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "idling").build())
                        .put("pto", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "pto").build())
                        .put("channels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "channels").build())
                        .put("externalChannels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "externalChannels").build())
                        .put("title", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "title").build())
                        .put("internalUsersToNotify", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "internalUsersToNotify").build())
                        .put("vehiclesSelection", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "vehiclesSelection").build()).build(), true, Collections.emptyList())
        };

        final UpdateIdlingLimitNotificationPlan updateIdlingLimitNotificationPlan;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public UpdateIdlingData(UpdateIdlingLimitNotificationPlan updateIdlingLimitNotificationPlan) {
            this.updateIdlingLimitNotificationPlan = updateIdlingLimitNotificationPlan;
        }

        // Writes the response data
        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    // A null plan is passed on as null rather than as a marshaller.
                    writer.c(UpdateIdlingData.RESPONSE_FIELDS[0], updateIdlingLimitNotificationPlan != null ? updateIdlingLimitNotificationPlan.marshaller() : null);
                }
            };
        }

        public UpdateIdlingLimitNotificationPlan getUpdateIdlingLimitNotificationPlan() {
            return this.updateIdlingLimitNotificationPlan;
        }

        @Override
        public String toString() {
            // Computed on the first call and kept, because the only field is final and the text
            // cannot change.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "updateIdlingLimitNotificationPlan=" + updateIdlingLimitNotificationPlan
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateIdlingData) {
                UpdateIdlingData that = (UpdateIdlingData) o;
                // Equal when both plans are null, or when UpdateIdlingLimitNotificationPlan.equals
                // says they are equal.
                return ((this.updateIdlingLimitNotificationPlan == null) ? (that.updateIdlingLimitNotificationPlan == null) : this.updateIdlingLimitNotificationPlan.equals(that.updateIdlingLimitNotificationPlan));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // h = 1000003 ^ plan.hashCode(), which gives 1000003 when the plan is null.
            // cachedHashCode is written before the volatile flag, so a thread that sees the flag
            // set also sees the stored hash. Racing threads just compute the same number twice.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (updateIdlingLimitNotificationPlan == null) ? 0 : updateIdlingLimitNotificationPlan.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class UpdateIdlingDataMapper implements b.a.a.h.w.m<UpdateIdlingData> {
            /**
             * Created once per data mapper and reused for every read it performs.
             */
            final UpdateIdlingLimitNotificationPlan.UpdateIdlingLimitNotificationPlanMapper updateIdlingLimitNotificationPlanFieldMapper = new UpdateIdlingLimitNotificationPlan.UpdateIdlingLimitNotificationPlanMapper();

            @Override
            public UpdateIdlingData a(b.a.a.h.w.o reader) {
                // The callback passes the nested reader to the plan mapper. Whatever reader.e
                // returns, null included, becomes the field of the new UpdateIdlingData.
                final UpdateIdlingLimitNotificationPlan updateIdlingLimitNotificationPlan = reader.e(UpdateIdlingData.RESPONSE_FIELDS[0], new b.a.a.h.w.o.c_2<UpdateIdlingLimitNotificationPlan>() {
                    @Override
                    public UpdateIdlingLimitNotificationPlan a(b.a.a.h.w.o reader) {
                        return updateIdlingLimitNotificationPlanFieldMapper.a(reader);
                    }
                });
                return new UpdateIdlingData(updateIdlingLimitNotificationPlan);
            }
        }
    }

    /**
     * Nested result object. typename and id are both required, and the constructor throws
     * NullPointerException when either is null.
     */
    public static class UpdateIdlingLimitNotificationPlan {
        /**
         * Entry order matters, because the marshaller and the mapper use index 0 for __typename
         * and index 1 for id.
         */
        static final b.a.a.h.s[] RESPONSE_FIELDS = {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
        };

        final String typename;

        final String id;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public UpdateIdlingLimitNotificationPlan(String typename, String id) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(RESPONSE_FIELDS[0], typename);
                    // The cast relies on RESPONSE_FIELDS[1] being built by s.b with CustomScalar.ID.
                    // Change that field, this cast and the one in the mapper together.
                    writer.b((b.a.a.h.s.d_2) RESPONSE_FIELDS[1], id);
                }
            };
        }

        public String getId() {
            return this.id;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "UpdateIdlingLimitNotificationPlan{"
                        + "__typename=" + typename + ", "
                        + "id=" + id
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateIdlingLimitNotificationPlan) {
                UpdateIdlingLimitNotificationPlan that = (UpdateIdlingLimitNotificationPlan) o;
                // Both fields are non-null after construction, so equals is called on them
                // directly.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // h = (1000003 ^ typename.hashCode()) * 1000003 ^ id.hashCode(), wrapping on int
                // overflow. The value is stored before the volatile flag, as in the root class.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class UpdateIdlingLimitNotificationPlanMapper implements b.a.a.h.w.m<UpdateIdlingLimitNotificationPlan> {
            @Override
            public UpdateIdlingLimitNotificationPlan a(b.a.a.h.w.o reader) {
                // reader.h reads __typename as a String.
                final String typename = reader.h(RESPONSE_FIELDS[0]);
                // id comes back through the ID-typed entry and is cast to String, so a value of
                // another type throws ClassCastException here. A null id makes the constructor
                // throw.
                final String id = (String) reader.b((b.a.a.h.s.d_2) RESPONSE_FIELDS[1]);
                return new UpdateIdlingLimitNotificationPlan(typename, id);
            }
        }
    }
}
