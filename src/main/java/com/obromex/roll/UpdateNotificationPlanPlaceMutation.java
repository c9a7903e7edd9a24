/*
 * Defines a GraphQL mutation that updates a place-based notification plan, and maps the server's
 * reply into Data. It carries the operation document, a fixed name and a fixed identifier string,
 * and typed variables. Callers build it either through Builder, which null-checks the required
 * values in build(), or through the public constructor, which also requires the three Input
 * wrappers to be non-null. Both paths end in Variables, which records the values in an ordered map
 * and writes them through an input writer. The response goes from a reader through Data.DataMapper
 * into UpdatePlaceNotificationPlan.Mapper, giving a Data that holds the returned __typename and
 * id, and marshaller methods write the same fields back out.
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
 * The generic arguments name Data both as the raw result type and as the wrapped result type,
 * which fits e(Data) handing its argument back unchanged.
 */
public final class UpdateNotificationPlanPlaceMutation implements b.a.a.h.n<UpdateNotificationPlanPlaceMutation.Data, UpdateNotificationPlanPlaceMutation.Data, UpdateNotificationPlanPlaceMutation.Variables> {
    /**
     * Minified once, when the class loads. Its variable names must match the keys used in
     * Variables and the argument names in Data.FIELDS. The nullable list types line up with the
     * three Input-wrapped lists, and the non-null types line up with the values null-checked in
     * the constructor; active is a primitive, so it can never be null.
     */
    public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation UpdateNotificationPlanPlaceMutation($id: ID!, $active: Boolean!, $placeIds: [ID!]!, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!) {\n  updatePlaceNotificationPlan(id: $id, active: $active, placeIds: $placeIds, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection) {\n    __typename\n    id\n  }\n}");

    /**
     * A single shared instance whose name equals the mutation name inside OPERATION_DOCUMENT;
     * name() returns this same object every time.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "UpdateNotificationPlanPlaceMutation";
        }
    };
    /**
     * Built once in the constructor and never reassigned, so f() always returns the same Variables
     * instance.
     */
    private final Variables variables;

    /**
     * Root of the response. It wraps the one mutation field and caches its string form and hash
     * code after first use.
     */
    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * One entry, which describes updatePlaceNotificationPlan with eight arguments; each
         * argument is a two-entry map of kind "Variable" whose variableName is the operation
         * variable of the same name. The builder capacities of 8 and 2 equal the number of put
         * calls made on each.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.g("updatePlaceNotificationPlan", "updatePlaceNotificationPlan", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(8).put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "id").build()).put("active", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "active").build()).put("placeIds", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "placeIds").build()).put("channels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "channels").build()).put("externalChannels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "externalChannels").build()).put("title", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "title").build()).put("internalUsersToNotify", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "internalUsersToNotify").build()).put("vehiclesSelection", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "vehiclesSelection").build()).build(), true, Collections.emptyList())};
        /**
         * The transient caches are not serialized. Volatile makes a filled cache visible to other
         * threads, and a race can only compute the same value twice because the source field is
         * final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * A separate flag is needed because 0 is a possible hash value and cannot signal an empty
         * cache.
         */
        private transient volatile boolean hashCodeComputed;
        /**
         * May be null: Data's constructor does not check it, and equals, hashCode and the
         * marshaller all handle null.
         */
        final UpdatePlaceNotificationPlan updatePlaceNotificationPlan;

        /**
         * Each call to c() creates a new DataMapper, and that mapper reuses its one nested Mapper
         * for every object it reads.
         */
        public static final class DataMapper implements b.a.a.h.w.m<Data> {
            final UpdatePlaceNotificationPlan.Mapper updatePlaceNotificationPlanFieldMapper = new UpdatePlaceNotificationPlan.Mapper();

            @Override
            public Data a(b.a.a.h.w.o reader) {
                // FIELDS[0] is passed to the reader together with a callback that hands the nested
                // object reader to the held Mapper. Whatever comes back, null included, goes
                // straight into the Data constructor.
                return new Data(reader.e(Data.FIELDS[0], new b.a.a.h.w.o.c_2<UpdatePlaceNotificationPlan>() {
                    @Override
                    public UpdatePlaceNotificationPlan a(b.a.a.h.w.o objectReader) {
                        return DataMapper.this.updatePlaceNotificationPlanFieldMapper.a(objectReader);
                    }
                }));
            }
        }

        /**
         * Returns a callback that writes the one root field back through a response writer, in the
         * same shape the DataMapper reads.
         */
        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p responseWriter) {
                    b.a.a.h.w.p writer = responseWriter;
                    b.a.a.h.s field = Data.FIELDS[0];
                    UpdatePlaceNotificationPlan updatePlaceNotificationPlan = Data.this.updatePlaceNotificationPlan;
                    // Passes null rather than calling marshaller() on a missing object, so writing
                    // a Data without a plan does not throw.
                    writer.c(field, updatePlaceNotificationPlan != null ? updatePlaceNotificationPlan.marshaller() : null);
                }
            };
        }

        public Data(UpdatePlaceNotificationPlan updatePlaceNotificationPlan) {
            this.updatePlaceNotificationPlan = updatePlaceNotificationPlan;
        }

        public UpdatePlaceNotificationPlan getUpdatePlaceNotificationPlan() {
            return this.updatePlaceNotificationPlan;
        }

        /**
         * Built once and then reused. For example, a Data with no plan prints as
         * Data{updatePlaceNotificationPlan=null}.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{updatePlaceNotificationPlan=");
                stringBuilder.append(this.updatePlaceNotificationPlan);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        /**
         * Compares the nested plan null-safely: two Data objects that both hold null are equal,
         * and a null on only one side is not equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                UpdatePlaceNotificationPlan updatePlaceNotificationPlan = this.updatePlaceNotificationPlan;
                UpdatePlaceNotificationPlan otherUpdatePlaceNotificationPlan = ((Data) obj).updatePlaceNotificationPlan;
                if (updatePlaceNotificationPlan == null) {
                    return otherUpdatePlaceNotificationPlan == null;
                } else {
                    return updatePlaceNotificationPlan.equals(otherUpdatePlaceNotificationPlan);
                }
            }
            return false;
        }

        /**
         * With a null plan the result is 1000003 ^ 0, which is 1000003. Otherwise it is the plan's
         * hash XORed with 1000003, consistent with equals.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                UpdatePlaceNotificationPlan updatePlaceNotificationPlan = this.updatePlaceNotificationPlan;
                this.$hashCode = 1000003 ^ (updatePlaceNotificationPlan == null ? 0 : updatePlaceNotificationPlan.hashCode());
                this.hashCodeComputed = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Required values are checked only in build(). active defaults to false when never set. The
     * three channel lists start as Input.absent(), so they are never null when passed on.
     */
    public static final class Builder {
        /**
         * A primitive with no null check in build(): if active(...) is never called, false is
         * sent.
         */
        private boolean active;
        private com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels = com.apollographql.apollo.api.Input.absent();
        private String id;
        private com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels = com.apollographql.apollo.api.Input.absent();
        /**
         * Stored as the caller's reference; this code makes no copy.
         */
        private List<String> placeIds;
        private String title;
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

        public Builder placeIds(List<String> list) {
            this.placeIds = list;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even when list is null, so channels(null)
         * makes Variables send an explicit null. Only never calling the setter keeps the field out
         * of the request. The same holds for externalChannels and internalUsersToNotify.
         */
        public Builder channels(List<NotificationChannel2> list) {
            this.channels = com.apollographql.apollo.api.Input.fromNullable(list);
            return this;
        }

        public Builder externalChannels(List<ChannelSetting> list) {
            this.externalChannels = com.apollographql.apollo.api.Input.fromNullable(list);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder internalUsersToNotify(List<NotificationChannelsInput> list) {
            this.internalUsersToNotify = com.apollographql.apollo.api.Input.fromNullable(list);
            return this;
        }

        public Builder vehiclesSelection(VehicleSelectionInput vehicleSelectionInput) {
            this.vehiclesSelection = vehicleSelectionInput;
            return this;
        }

        /**
         * Checks id, placeIds, title and vehiclesSelection in that order and stops at the first
         * missing one with its message. The constructor then repeats these checks and adds checks
         * on the Input wrappers, which are never null here.
         */
        public UpdateNotificationPlanPlaceMutation build() {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.id, "id == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.placeIds, "placeIds == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.title, "title == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.vehiclesSelection, "vehiclesSelection == null");
            return new UpdateNotificationPlanPlaceMutation(this.id, this.active, this.placeIds, this.channels, this.externalChannels, this.title, this.internalUsersToNotify, this.vehiclesSelection);
        }
    }

    /**
     * The object the mutation returns: its GraphQL type name and id, both required non-null by the
     * constructor.
     */
    public static class UpdatePlaceNotificationPlan {
        /**
         * Index 0 is the __typename string and index 1 is the id, read as the ID custom scalar.
         * Mapper and marshaller both address the fields by these positions, so the order must stay
         * fixed.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())};
        final String id;
        final String typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean hashCodeComputed;

        public static final class Mapper implements b.a.a.h.w.m<UpdatePlaceNotificationPlan> {
            @Override
            public UpdatePlaceNotificationPlan a(b.a.a.h.w.o reader) {
                // Reads __typename from FIELDS[0], then reads id from FIELDS[1] with the
                // descriptor cast to b.a.a.h.s.d_2 and the value cast to String. If either value
                // is missing, the constructor's null check fails.
                return new UpdatePlaceNotificationPlan(reader.h(UpdatePlaceNotificationPlan.FIELDS[0]), (String) reader.b((b.a.a.h.s.d_2) UpdatePlaceNotificationPlan.FIELDS[1]));
            }
        }

        /**
         * Writes __typename and then id, in the same positions the Mapper reads, so a written
         * object can be read back into an equal one.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(UpdatePlaceNotificationPlan.FIELDS[0], UpdatePlaceNotificationPlan.this.typename);
                    writer.b((b.a.a.h.s.d_2) UpdatePlaceNotificationPlan.FIELDS[1], UpdatePlaceNotificationPlan.this.id);
                }
            };
        }

        public UpdatePlaceNotificationPlan(String typename, String id) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
        }

        public String getId() {
            return this.id;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("UpdatePlaceNotificationPlan{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", id=");
                stringBuilder.append(this.id);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        /**
         * No null guards are needed because the constructor makes sure that both typename and id
         * are non-null. The objects are equal only when both fields match.
         */
        @Override
        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UpdatePlaceNotificationPlan)) {
                return false;
            }
            UpdatePlaceNotificationPlan updatePlaceNotificationPlan = (UpdatePlaceNotificationPlan) obj;
            if (!(this.typename.equals(updatePlaceNotificationPlan.typename) && this.id.equals(updatePlaceNotificationPlan.id))) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds typename and then id with the constant 1000003. The int multiply may
                // overflow, which Java defines as wrap-around, so the result stays deterministic.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.hashCodeComputed = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * An immutable snapshot of the eight variables with two views of it: c() gives a read-only
     * map, and b() gives a writer callback that serializes the values in document order.
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        private final boolean active;
        private final com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels;
        private final com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels;
        private final String id;
        private final com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify;
        private final List<String> placeIds;
        private final String title;
        private final VehicleSelectionInput vehiclesSelection;
        /**
         * Transient, so it is left out of Java serialization of this object.
         */
        private final transient Map<String, Object> valueMap;

        Variables(String id, boolean active, List<String> placeIds, com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels, com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, String title, com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehicleSelectionInput) {
            // Insertion order is kept, so the map lists variables in document order. A key whose defined
            // flag is false is left out entirely, not stored as null.
            Map<String, Object> linkedHashMap = new LinkedHashMap<>();
            this.valueMap = linkedHashMap;
            this.id = id;
            this.active = active;
            this.placeIds = placeIds;
            this.channels = channels;
            this.externalChannels = externalChannels;
            this.title = title;
            this.internalUsersToNotify = internalUsersToNotify;
            this.vehiclesSelection = vehicleSelectionInput;
            // Required variables are always put, including active, which is boxed here.
            linkedHashMap.put("id", id);
            linkedHashMap.put("active", Boolean.valueOf(active));
            linkedHashMap.put("placeIds", placeIds);
            // Optional inputs are only included when they were set
            if (channels.defined) {
                linkedHashMap.put("channels", channels.value);
            }
            if (externalChannels.defined) {
                linkedHashMap.put("externalChannels", externalChannels.value);
            }
            linkedHashMap.put("title", title);
            if (internalUsersToNotify.defined) {
                linkedHashMap.put("internalUsersToNotify", internalUsersToNotify.value);
            }
            linkedHashMap.put("vehiclesSelection", vehicleSelectionInput);
        }

        /**
         * Writes each variable in document order. Required values are written without conditions;
         * the three optional lists are written only when their defined flag is set.
         */
        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 inputWriter) throws IOException {
                    String fieldName;
                    g_2 writer = inputWriter;
                    // Written with CustomScalar.ID rather than as a plain string, so the ID scalar
                    // handling applies to it.
                    writer.b("id", CustomScalar.ID, Variables.this.id);
                    writer.g("active", Boolean.valueOf(Variables.this.active));
                    // The callback writes each element of placeIds as an ID, and an empty list
                    // produces an empty list. The constructor has already rejected a null
                    // placeIds, so the loop cannot hit a null list.
                    writer.d("placeIds", new g_2.b_2() {
                        @Override
                        public void a(g_2.a_2 listWriter) throws IOException {
                            for (String placeId : Variables.this.placeIds) {
                                listWriter.a(CustomScalar.ID, placeId);
                            }
                        }
                    });
                    String externalChannelsName = "externalChannels";
                    String channelsName = "channels";
                    // When the defined flag is set but the list is null, d receives null instead of a
                    // list writer, so the field is still written.
                    if (Variables.this.channels.defined) {
                        writer.d(channelsName, Variables.this.channels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listWriter) throws IOException {
                                // The cast through raw List makes the wrapped value usable as a
                                // typed list. Each enum value is written by its rawValue(), and a
                                // null element is written as null.
                                for (NotificationChannel2 notificationChannel2 : (List<NotificationChannel2>) (List) Variables.this.channels.value) {
                                    String rawValue = null;
                                    if (notificationChannel2 != null) {
                                        rawValue = notificationChannel2.rawValue();
                                    }
                                    listWriter.b(rawValue);
                                }
                            }
                        } : null);
                    }
                    if (Variables.this.externalChannels.defined) {
                        writer.d(externalChannelsName, Variables.this.externalChannels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listWriter) throws IOException {
                                // Each element supplies its own marshaller through a(), and a null
                                // element is written with a null marshaller instead of being
                                // skipped.
                                for (ChannelSetting channelSetting : (List<ChannelSetting>) (List) Variables.this.externalChannels.value) {
                                    f_2 marshaller = null;
                                    if (channelSetting != null) {
                                        marshaller = channelSetting.a();
                                    }
                                    listWriter.c(marshaller);
                                }
                            }
                        } : null);
                    }
                    // title is required and non-null by the constructor, so it is written without
                    // a check.
                    writer.f("title", Variables.this.title);
                    // Same rule as the other optional lists: written only when defined is set, and
                    // written with null when the list is null.
                    if (Variables.this.internalUsersToNotify.defined) {
                        String internalUsersName = "internalUsersToNotify";
                        if (Variables.this.internalUsersToNotify.value != null) {
                            fieldName = internalUsersName;
                            writer.d(internalUsersName, new g_2.b_2() {
                                @Override
                                public void a(g_2.a_2 listWriter) throws IOException {
                                    // Written like externalChannels: one marshaller per element,
                                    // or null for a null element, so the list keeps the caller's
                                    // positions.
                                    for (NotificationChannelsInput notificationChannelsInput : (List<NotificationChannelsInput>) (List) Variables.this.internalUsersToNotify.value) {
                                        f_2 marshaller = null;
                                        if (notificationChannelsInput != null) {
                                            marshaller = notificationChannelsInput.a();
                                        }
                                        listWriter.c(marshaller);
                                    }
                                }
                            });
                        } else {
                            // Both branches set fieldName to the same name, so the field is
                            // written under one key whether or not the list is null.
                            fieldName = internalUsersName;
                            writer.d(fieldName, null);
                        }
                    }
                    // a() is called directly, because the constructor guarantees that
                    // vehiclesSelection is non-null.
                    writer.c("vehiclesSelection", Variables.this.vehiclesSelection.a());
                }
            };
        }

        /**
         * Returns an unmodifiable view over valueMap, so writes through it throw
         * UnsupportedOperationException, and the keys keep the document order set in the
         * constructor.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Returns a new DataMapper on each call, so no reading state is shared between responses.
     */
    @Override
    public b.a.a.h.w.m<Data> c() {
        return new Data.DataMapper();
    }

    /**
     * Returns the minified document built when the class loaded, not a fresh copy.
     */
    @Override
    public String d() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns a fixed literal; nothing in this class computes it from OPERATION_DOCUMENT or checks
     * it against the document.
     */
    @Override
    public String b() {
        return "f59e58fa1cb8f16e36a2e89623719925967297f8e767ca075e9de01e35a49249";
    }

    /**
     * The identity mapping: the parsed Data is already the result type, so nothing is wrapped or
     * converted.
     */
    @Override
    public Data e(Data data) {
        return data;
    }

    /**
     * Every reference argument must be non-null, including the three channel wrappers. Pass
     * Input.absent() (as the Builder does) for a list that should stay out of the request.
     */
    public UpdateNotificationPlanPlaceMutation(String id, boolean active, List<String> placeIds, com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels, com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, String title, com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehicleSelectionInput) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(placeIds, "placeIds == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(channels, "channels == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(externalChannels, "externalChannels == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(vehicleSelectionInput, "vehiclesSelection == null");
        this.variables = new Variables(id, active, placeIds, channels, externalChannels, title, internalUsersToNotify, vehicleSelectionInput);
    }

    /**
     * Builder's constructor is package-private, so code outside this package must get a Builder
     * through this method.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Request body creation is left to OperationRequestBodyComposer.compose. This class only supplies itself and the flags
        // unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }
}
