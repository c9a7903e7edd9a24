/*
 * Defines a GraphQL mutation that updates a reminder notification plan by id and reads back the
 * plan's __typename and id. Callers fill a Builder, and build() checks the required values and
 * passes everything to the constructor, which wraps the inputs in a Variables object. Variables
 * keeps an ordered value map and writes the same inputs through its VariablesMarshaller when the
 * request body is composed. A response is read through Data.DataMapper, which hands the nested
 * object to ReminderNotificationPlanMapper and wraps the result in Data. Data and
 * ReminderNotificationPlan compute their hash code and string form lazily and cache them.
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
 * The operation is immutable once built: the only instance field is the final variables object,
 * and every accessor below returns either it or a constant or a fresh mapper.
 */
public final class UpdateNotificationPlanReminderMutation implements b.a.a.h.n<UpdateNotificationPlanReminderMutation.Data, UpdateNotificationPlanReminderMutation.Data, UpdateNotificationPlanReminderMutation.Variables> {
    /**
     * QueryDocumentMinifier.minify collapses the whitespace of the mutation text. The selection
     * asks for exactly __typename and id, which ReminderNotificationPlan.FIELDS reads back in that
     * order.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateNotificationPlanReminderMutation($id: ID!, $active: Boolean!, $registrationReminder: Boolean!, $smogCheckReminder: Boolean!, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!) {\n  updateReminderNotificationPlan(id: $id, active: $active, registrationReminder: $registrationReminder, smogCheckReminder: $smogCheckReminder, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection) {\n    __typename\n    id\n  }\n}");
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        public String name() {
            return "UpdateNotificationPlanReminderMutation";
        }
    };
    /**
     * Built once in the constructor from already checked arguments and returned as is by f().
     */
    private final Variables variables;

    /**
     * Holds the mutation's single response field, the updated plan, which may be null.
     */
    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * The argument map has nine entries, one per mutation argument, and each maps to a
         * two-entry map that names the operation variable of the same name instead of a literal
         * value.
         */
        static final s[] FIELDS = new s[]{s.g("updateReminderNotificationPlan", "updateReminderNotificationPlan", new UnmodifiableMapBuilder(9).put("id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id").build()).put("active", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "active").build()).put("registrationReminder", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "registrationReminder").build()).put("smogCheckReminder", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "smogCheckReminder").build()).put("channels", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "channels").build()).put("externalChannels", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "externalChannels").build()).put("title", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "title").build()).put("internalUsersToNotify", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "internalUsersToNotify").build()).put("vehiclesSelection", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "vehiclesSelection").build()).build(), true, Collections.emptyList())};
        /**
         * The cache fields are transient and volatile. Two threads may both compute a value, but
         * they get the same result because reminderPlan is final.
         */
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeComputed;
        /**
         * Null when the response carries no plan. equals, hashCode, toString and the marshaller
         * all handle that case.
         */
        final ReminderNotificationPlan reminderPlan;

        class Marshaller implements b.a.a.h.w.n {
            Marshaller() {
            }

            public void a(b.a.a.h.w.p writer) {
                // A null plan passes null to the writer rather than calling marshaller() on it.
                writer.c(Data.FIELDS[0], Data.this.reminderPlan != null ? Data.this.reminderPlan.marshaller() : null);
            }
        }

        public static final class DataMapper implements m<Data> {
            /**
             * One nested mapper per DataMapper, shared by every PlanReader this mapper creates.
             */
            final ReminderNotificationPlan.ReminderNotificationPlanMapper reminderPlanMapper = new ReminderNotificationPlan.ReminderNotificationPlanMapper();

            /**
             * Adapts the shared reminderPlanMapper to the reader callback, so the nested object is
             * parsed with the plan's own FIELDS.
             */
            class PlanReader implements b.a.a.h.w.o.c_2<ReminderNotificationPlan> {
                PlanReader() {
                }

                public ReminderNotificationPlan a(b.a.a.h.w.o reader) {
                    return DataMapper.this.reminderPlanMapper.a(reader);
                }
            }

            public Data a(b.a.a.h.w.o reader) {
                // Whatever the reader yields for FIELDS[0], using a PlanReader to build it,
                // becomes the plan. Data itself does no null check here.
                return new Data(reader.e(Data.FIELDS[0], new PlanReader()));
            }
        }

        public Data(ReminderNotificationPlan reminderPlan) {
            this.reminderPlan = reminderPlan;
        }

        public b.a.a.h.w.n a() {
            return new Marshaller();
        }

        public ReminderNotificationPlan getReminderPlan() {
            return this.reminderPlan;
        }

        /**
         * Two Data objects are equal when both plans are null or when the plans are equal by
         * ReminderNotificationPlan.equals.
         */
        public boolean equals(Object obj) {
            boolean z = false;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data that = (Data) obj;
                if (this.reminderPlan == null) {
                    if (that.reminderPlan == null) {
                        z = true;
                    }
                } else if (this.reminderPlan.equals(that.reminderPlan)) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A null plan counts as 0, so its hash is 1000003 ^ 0 = 1000003. The hash is
                // stored before the volatile flag is set, so a thread that sees the flag also sees
                // the stored hash.
                this.cachedHashCode = 1000003 ^ (this.reminderPlan == null ? 0 : this.reminderPlan.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // The string is built on first call and reused. A concurrent first call may build it
            // twice, with the same text.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{updateReminderNotificationPlan=" + this.reminderPlan + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * The booleans default to false if their setters are never called. The three lists start as
     * Input.absent(), so they are left out of the request unless set.
     */
    public static final class Builder {
        private Input<List<NotificationChannel2>> channels = Input.absent();
        private Input<List<ChannelSetting>> externalChannels = Input.absent();
        private String id;
        private boolean active;
        private Input<List<NotificationChannelsInput>> internalUsersToNotify = Input.absent();
        private boolean registrationReminder;
        private boolean smogCheckReminder;
        private String title;
        private VehicleSelectionInput vehiclesSelection;

        Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setActive(boolean active) {
            this.active = active;
            return this;
        }

        public Builder setRegistrationReminder(boolean registrationReminder) {
            this.registrationReminder = registrationReminder;
            return this;
        }

        public Builder setSmogCheckReminder(boolean smogCheckReminder) {
            this.smogCheckReminder = smogCheckReminder;
            return this;
        }

        public Builder setChannels(List<NotificationChannel2> channels) {
            // Input.fromNullable marks the wrapper as defined even for a null list, so
            // setChannels(null) sends an explicit null rather than omitting the key. The other two
            // list setters behave the same way.
            this.channels = Input.fromNullable(channels);
            return this;
        }

        public Builder setExternalChannels(List<ChannelSetting> externalChannels) {
            this.externalChannels = Input.fromNullable(externalChannels);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setInternalUsersToNotify(List<NotificationChannelsInput> internalUsersToNotify) {
            this.internalUsersToNotify = Input.fromNullable(internalUsersToNotify);
            return this;
        }

        public Builder setVehiclesSelection(VehicleSelectionInput vehiclesSelection) {
            this.vehiclesSelection = vehiclesSelection;
            return this;
        }

        /**
         * Only id, title and vehiclesSelection are passed to Utils.checkNotNull here. The three list inputs keep
         * whatever wrapper they were last given, or Input.absent() if their setter was never called.
         */
        public UpdateNotificationPlanReminderMutation build() {
            Utils.checkNotNull(this.id, "id == null");
            Utils.checkNotNull(this.title, "title == null");
            Utils.checkNotNull(this.vehiclesSelection, "vehiclesSelection == null");
            return new UpdateNotificationPlanReminderMutation(this.id, this.active, this.registrationReminder, this.smogCheckReminder, this.channels, this.externalChannels, this.title, this.internalUsersToNotify, this.vehiclesSelection);
        }
    }

    /**
     * Carries the nine inputs in two forms: valueMap for lookups and VariablesMarshaller for
     * writing the request JSON. Both follow the same key order and the same rule for omitting
     * absent lists.
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        private final Input<List<NotificationChannel2>> channels;
        private final Input<List<ChannelSetting>> externalChannels;
        private final String id;
        private final boolean active;
        private final Input<List<NotificationChannelsInput>> internalUsersToNotify;
        private final boolean registrationReminder;
        private final boolean smogCheckReminder;
        private final String title;
        /**
         * LinkedHashMap keeps insertion order. If only setChannels was called, the map holds seven
         * keys in this order: id, active, registrationReminder, smogCheckReminder, channels,
         * title, vehiclesSelection.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final VehicleSelectionInput vehiclesSelection;

        Variables(String id, boolean active, boolean registrationReminder, boolean smogCheckReminder, Input<List<NotificationChannel2>> channels, Input<List<ChannelSetting>> externalChannels, String title, Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
            this.id = id;
            this.active = active;
            this.registrationReminder = registrationReminder;
            this.smogCheckReminder = smogCheckReminder;
            this.channels = channels;
            this.externalChannels = externalChannels;
            this.title = title;
            this.internalUsersToNotify = internalUsersToNotify;
            this.vehiclesSelection = vehiclesSelection;
            // Required values are always put, even if a caller bypassed the checks and passed
            // null. The booleans are boxed with Boolean.valueOf.
            this.valueMap.put("id", id);
            this.valueMap.put("active", Boolean.valueOf(active));
            this.valueMap.put("registrationReminder", Boolean.valueOf(registrationReminder));
            this.valueMap.put("smogCheckReminder", Boolean.valueOf(smogCheckReminder));
            // optional inputs are only included when they were set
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

        /**
         * Writes the keys in the same order as valueMap. An optional list only reaches the writer
         * when its wrapper is defined.
         */
        class VariablesMarshaller implements f_2 {
            VariablesMarshaller() {
            }

            public void a(g_2 writer) throws IOException {
                // The id is written as the CustomScalar.ID custom type, not as a plain string, so
                // a registered adapter for that scalar can apply.
                writer.b("id", CustomScalar.ID, Variables.this.id);
                writer.g("active", Boolean.valueOf(Variables.this.active));
                writer.g("registrationReminder", Boolean.valueOf(Variables.this.registrationReminder));
                writer.g("smogCheckReminder", Boolean.valueOf(Variables.this.smogCheckReminder));
                if (Variables.this.channels.defined) {
                    // A wrapper whose flag defined is set but whose list is null still writes the key,
                    // with null as its value. That differs from a wrapper with defined unset, which
                    // writes no key at all.
                    writer.d("channels", Variables.this.channels.value != null ? new g_2.b_2() {
                        public void a(g_2.a_2 listItemWriter) throws IOException {
                            for (NotificationChannel2 $item : (List<NotificationChannel2>) (List) Variables.this.channels.value) {
                                // Each enum item is sent as its rawValue(). A null element inside
                                // the list is written as a null item, not skipped.
                                listItemWriter.b($item != null ? $item.rawValue() : null);
                            }
                        }
                    } : null);
                }
                if (Variables.this.externalChannels.defined) {
                    // Unlike channels, these items are input objects and are written through each
                    // item's own marshaller().
                    writer.d("externalChannels", Variables.this.externalChannels.value != null ? new g_2.b_2() {
                        public void a(g_2.a_2 listItemWriter) throws IOException {
                            for (ChannelSetting $item : (List<ChannelSetting>) (List) Variables.this.externalChannels.value) {
                                listItemWriter.c($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                // The title is never null at this point because the constructor rejects a null
                // title.
                writer.f("title", Variables.this.title);
                if (Variables.this.internalUsersToNotify.defined) {
                    writer.d("internalUsersToNotify", Variables.this.internalUsersToNotify.value != null ? new g_2.b_2() {
                        public void a(g_2.a_2 listItemWriter) throws IOException {
                            for (NotificationChannelsInput $item : (List<NotificationChannelsInput>) (List) Variables.this.internalUsersToNotify.value) {
                                listItemWriter.c($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                // The marshaller is called with no null check, which relies on the constructor
                // having rejected a null vehiclesSelection.
                writer.c("vehiclesSelection", Variables.this.vehiclesSelection.marshaller());
            }
        }

        /**
         * Returns a new marshaller on each call. It reads the final fields, so repeated writes
         * produce the same output.
         */
        public f_2 b() {
            return new VariablesMarshaller();
        }

        /**
         * Callers get a read-only view of the live map, so a put on the result throws
         * UnsupportedOperationException.
         */
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * The updated plan as returned by the server, limited to the two selected fields.
     */
    public static class ReminderNotificationPlan {
        /**
         * The order matters: the marshaller and the mapper both refer to __typename as FIELDS[0]
         * and to id as FIELDS[1], and the id field carries the ID custom scalar.
         */
        static final s[] FIELDS = new s[]{s.h("__typename", "__typename", null, false, Collections.emptyList()), s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        final String typename;
        final String id;
        private transient volatile boolean hashCodeComputed;

        class Marshaller implements b.a.a.h.w.n {
            Marshaller() {
            }

            /**
             * Writes back the same two fields in FIELDS order, so a marshalled plan has the shape
             * the mapper reads.
             */
            public void a(b.a.a.h.w.p writer) {
                writer.e(ReminderNotificationPlan.FIELDS[0], ReminderNotificationPlan.this.typename);
                writer.b((s.d_2) ReminderNotificationPlan.FIELDS[1], ReminderNotificationPlan.this.id);
            }
        }

        public static final class ReminderNotificationPlanMapper implements m<ReminderNotificationPlan> {
            public ReminderNotificationPlan a(b.a.a.h.w.o reader) {
                // The two values are read in FIELDS order and passed to the constructor. A
                // response missing either one makes checkNotNull throw while the response is being
                // mapped.
                return new ReminderNotificationPlan(reader.h(ReminderNotificationPlan.FIELDS[0]), (String) reader.b((s.d_2) ReminderNotificationPlan.FIELDS[1]));
            }
        }

        /**
         * Both fields are non-null after construction, which is why equals and hashCode
         * dereference them without checks.
         */
        public ReminderNotificationPlan(String __typename, String id) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }

        public b.a.a.h.w.n marshaller() {
            return new Marshaller();
        }

        public String getId() {
            return this.id;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof ReminderNotificationPlan) {
                ReminderNotificationPlan that = (ReminderNotificationPlan) obj;
                // A plan equals another only when both __typename and id match. Objects of other
                // types never match.
                if (this.typename.equals(that.typename)) {
                    if (!this.id.equals(that.id)) {
                        z = false;
                    }
                    return z;
                }
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The multiplication is int arithmetic, so large products wrap around. Wrapping is
                // harmless for a hash, and the result is cached like Data's.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // The label uses the response field name in capitalised form rather than the class
                // name.
                this.cachedToString = "UpdateReminderNotificationPlan{__typename=" + this.typename + ", id=" + this.id + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * The list wrappers are passed to Utils.checkNotNull along with the required values. The booleans are
     * primitives and cannot be null.
     */
    public UpdateNotificationPlanReminderMutation(String id, boolean active, boolean registrationReminder, boolean smogCheckReminder, Input<List<NotificationChannel2>> channels, Input<List<ChannelSetting>> externalChannels, String title, Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(channels, "channels == null");
        Utils.checkNotNull(externalChannels, "externalChannels == null");
        Utils.checkNotNull(title, "title == null");
        Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
        Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
        this.variables = new Variables(id, active, registrationReminder, smogCheckReminder, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
    }

    public String d() {
        return QUERY_DOCUMENT;
    }

    public Variables f() {
        return this.variables;
    }

    /**
     * A new DataMapper is created on every call, so mappers are not shared between parses of
     * different responses.
     */
    public m<Data> c() {
        return new Data.DataMapper();
    }

    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // OperationRequestBodyComposer builds the request body from this operation's name,
        // variables and query text. The two flags decide whether persisted-query information and
        // the full document are included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Data e(Data data) {
        // The parsed Data is returned unchanged, because the response type and the wrapped type
        // are both Data.
        return data;
    }

    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    public String b() {
        return "17db17cecc4abe58b13ce788ae14f333ace79d7a5db646552ed1840cac306270";
    }

    /**
     * Builder's constructor is package-private, so outside this package this factory is the only
     * way to get a Builder.
     */
    public static Builder builder() {
        return new Builder();
    }
}
