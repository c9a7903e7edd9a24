/*
 * Defines an Apollo GraphQL mutation that creates a reminder notification plan and reads back its
 * __typename and id. Callers fill a Builder, whose build() checks the required title and vehicle
 * selection and then calls the public constructor, which wraps all eight values in one immutable
 * Variables object. Variables offers those values both as an ordered map and as a writer, and both
 * leave out optional list holders that were never set. Responses go the other way: Data.Mapper
 * reads the single createReminderNotificationPlan field and passes its nested reader to
 * CreateReminderNotificationPlan.Mapper. Each response class can write itself back out through a
 * marshaller, and caches its hash code and string on first use.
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

public final class CreateNotificationPlanReminderMutation implements b.a.a.h.n<CreateNotificationPlanReminderMutation.Data, CreateNotificationPlanReminderMutation.Data, CreateNotificationPlanReminderMutation.Variables> {
    /**
     * Declares the same eight variables that Variables fills, and selects only __typename and id,
     * which are exactly the two fields CreateReminderNotificationPlan.RESPONSE_FIELDS reads. A
     * field added to the selection here needs a matching entry there and in the mapper. The text
     * is minified once, when the class loads.
     */
    public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation CreateNotificationPlanReminderMutation($active: Boolean!, $registrationReminder: Boolean!, $smogCheckReminder: Boolean!, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!) {\n  createReminderNotificationPlan(active: $active, registrationReminder: $registrationReminder, smogCheckReminder: $smogCheckReminder, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection) {\n    __typename\n    id\n  }\n}");
    /**
     * One shared instance, returned by name(); its string matches the operation name in
     * OPERATION_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "CreateNotificationPlanReminderMutation";
        }
    };
    /**
     * Set once by the constructor and never replaced, so f() returns the same object on every
     * call.
     */
    private final Variables variables;

    /**
     * The Boolean fields default to false when their setters are never called. Each list holder
     * starts from Input.absent(), so an untouched list is never added to the variable map.
     */
    public static final class Builder {
        private boolean active;
        private com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels = com.apollographql.apollo.api.Input.absent();
        /**
         * Stays null until title() is called, and build() rejects null, so title() must be called
         * before build().
         */
        private String title;
        private boolean registrationReminder;
        private boolean smogCheckReminder;
        /**
         * Like title, this is required: build() throws while it is still null.
         */
        private VehicleSelectionInput vehiclesSelection;

        /**
         * Package-private, so code outside this package must get a Builder through builder().
         */
        Builder() {
        }

        /**
         * Passing a list replaces the absent default with a defined holder, so the key is later
         * written even if the list is empty. Calling the setter again replaces the earlier list.
         */
        public Builder channels(List<NotificationChannel2> list) {
            this.channels = com.apollographql.apollo.api.Input.fromNullable(list);
            return this;
        }

        public Builder externalChannels(List<ChannelSetting> list) {
            this.externalChannels = com.apollographql.apollo.api.Input.fromNullable(list);
            return this;
        }

        public Builder internalUsersToNotify(List<NotificationChannelsInput> list) {
            this.internalUsersToNotify = com.apollographql.apollo.api.Input.fromNullable(list);
            return this;
        }

        public Builder active(boolean active) {
            this.active = active;
            return this;
        }

        public Builder registrationReminder(boolean registrationReminder) {
            this.registrationReminder = registrationReminder;
            return this;
        }

        public Builder smogCheckReminder(boolean smogCheckReminder) {
            this.smogCheckReminder = smogCheckReminder;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder vehiclesSelection(VehicleSelectionInput vehicleSelectionInput) {
            this.vehiclesSelection = vehicleSelectionInput;
            return this;
        }

        /**
         * Only title and vehiclesSelection are checked here. The list holders never need a check,
         * because they start absent and the setters only replace them, and the booleans cannot be
         * null.
         */
        public CreateNotificationPlanReminderMutation build() {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.title, "title == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.vehiclesSelection, "vehiclesSelection == null");
            return new CreateNotificationPlanReminderMutation(this.active, this.registrationReminder, this.smogCheckReminder, this.channels, this.externalChannels, this.title, this.internalUsersToNotify, this.vehiclesSelection);
        }
    }

    public static class CreateReminderNotificationPlan {
        /**
         * Index 0 is __typename and index 1 is id; the Mapper and the marshaller both address
         * these by position, so the two arrays and the two methods must keep the same order.
         */
        static final b.a.a.h.s[] RESPONSE_FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())};
        /**
         * The flag and the cache start unset on every new object and are transient, so they are
         * never serialized and are rebuilt after deserialization.
         */
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeCache;
        final String id;
        final String typename;
        private transient volatile String toStringCache;

        public static final class Mapper implements b.a.a.h.w.m<CreateReminderNotificationPlan> {
            @Override
            public CreateReminderNotificationPlan a(b.a.a.h.w.o reader) {
                // The cast relies on index 1 being the entry built with CustomScalar.ID. Reordering
                // the array makes it fail at runtime.
                return new CreateReminderNotificationPlan(reader.h(CreateReminderNotificationPlan.RESPONSE_FIELDS[0]), (String) reader.b((b.a.a.h.s.d_2) CreateReminderNotificationPlan.RESPONSE_FIELDS[1]));
            }
        }

        /**
         * Rejects a null __typename or id, so a response missing either fails here instead of
         * producing a half-filled plan. equals() and hashCode() rely on both being non-null.
         */
        public CreateReminderNotificationPlan(String typename, String id) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
        }

        public String id() {
            return this.id;
        }

        /**
         * Writes __typename first and then id, in the same order and with the same field entries
         * the Mapper reads.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(CreateReminderNotificationPlan.RESPONSE_FIELDS[0], CreateReminderNotificationPlan.this.typename);
                    writer.b((b.a.a.h.s.d_2) CreateReminderNotificationPlan.RESPONSE_FIELDS[1], CreateReminderNotificationPlan.this.id);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CreateReminderNotificationPlan)) {
                return false;
            }
            CreateReminderNotificationPlan other = (CreateReminderNotificationPlan) obj;
            // Two plans are equal only when both __typename and id match; no null checks are
            // needed because the constructor forbids null in either field.
            if (!this.typename.equals(other.typename) || !this.id.equals(other.id)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The multiplication can overflow int and wrap around, which is harmless because
                // only agreement with equals() matters. The cache is written before the flag; as
                // both are volatile, a thread that sees the flag set also sees the finished value.
                // Two threads may both compute it, but they store the same number.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            // Built on first call and reused after that. As the fields are final, the cached text
            // never goes stale.
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("CreateReminderNotificationPlan{__typename=");
                sb.append(this.typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }
    }

    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * The single entry takes all eight arguments, each mapped to the operation variable of the
         * same name, so renaming a variable in OPERATION_DOCUMENT needs the same change here.
         */
        static final b.a.a.h.s[] RESPONSE_FIELDS = {b.a.a.h.s.g("createReminderNotificationPlan", "createReminderNotificationPlan", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(8).put("active", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "active").build()).put("registrationReminder", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "registrationReminder").build()).put("smogCheckReminder", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "smogCheckReminder").build()).put("channels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "channels").build()).put("externalChannels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "externalChannels").build()).put("title", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "title").build()).put("internalUsersToNotify", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "internalUsersToNotify").build()).put("vehiclesSelection", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "vehiclesSelection").build()).build(), true, Collections.emptyList())};
        final CreateReminderNotificationPlan createReminderNotificationPlan;
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeCache;
        private transient volatile String toStringCache;

        public static final class Mapper implements b.a.a.h.w.m<Data> {
            /**
             * Created once per Data.Mapper and reused for every nested read made through that
             * mapper.
             */
            final CreateReminderNotificationPlan.Mapper createReminderNotificationPlanFieldMapper = new CreateReminderNotificationPlan.Mapper();

            @Override
            public Data a(b.a.a.h.w.o reader) {
                // The nested reader is handed to the plan mapper, so the inner object is built
                // from its own fields and not from the outer reader.
                return new Data(reader.e(Data.RESPONSE_FIELDS[0], new b.a.a.h.w.o.c_2<CreateReminderNotificationPlan>() {
                    @Override
                    public CreateReminderNotificationPlan a(b.a.a.h.w.o nestedReader) {
                        return Mapper.this.createReminderNotificationPlanFieldMapper.a(nestedReader);
                    }
                }));
            }
        }

        /**
         * Unlike the plan class, Data accepts null here, and equals(), hashCode(), toString() and
         * the marshaller all handle a null plan.
         */
        public Data(CreateReminderNotificationPlan createReminderNotificationPlan) {
            this.createReminderNotificationPlan = createReminderNotificationPlan;
        }

        public CreateReminderNotificationPlan createReminderNotificationPlan() {
            return this.createReminderNotificationPlan;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s field = Data.RESPONSE_FIELDS[0];
                    CreateReminderNotificationPlan plan = Data.this.createReminderNotificationPlan;
                    // A null plan is written as null, without a nested marshaller.
                    writer.c(field, plan != null ? plan.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            CreateReminderNotificationPlan plan = this.createReminderNotificationPlan;
            CreateReminderNotificationPlan otherPlan = ((Data) obj).createReminderNotificationPlan;
            // Two Data objects with null plans are equal; a null plan never equals a non-null one.
            if (plan == null) {
                if (otherPlan != null) {
                    equal = false;
                }
            } else if (!plan.equals(otherPlan)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                CreateReminderNotificationPlan plan = this.createReminderNotificationPlan;
                // When the plan is null this yields 1000003 ^ 0 = 1000003; otherwise it mixes in
                // the plan's own cached hash code.
                this.hashCodeCache = 1000003 ^ (plan == null ? 0 : plan.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{createReminderNotificationPlan=");
                // Appends the plan's toString() (which it caches itself) or the text "null" when
                // no plan is present.
                sb.append(this.createReminderNotificationPlan);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }
    }

    public static final class Variables extends b.a.a.h.o.c_2 {
        private final boolean active;
        private final com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels;
        private final com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels;
        private final com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify;
        private final boolean registrationReminder;
        private final boolean smogCheckReminder;
        private final String title;
        private final VehicleSelectionInput vehiclesSelection;
        /**
         * A LinkedHashMap keeps keys in the order the constructor adds them. With only title and
         * vehiclesSelection set, it holds five keys in this order: active, registrationReminder
         * and smogCheckReminder (all false), then title, then vehiclesSelection.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(boolean active, boolean registrationReminder, boolean smogCheckReminder, com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels, com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, String title, com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehicleSelectionInput) {
            this.active = active;
            this.registrationReminder = registrationReminder;
            this.smogCheckReminder = smogCheckReminder;
            this.channels = channels;
            this.externalChannels = externalChannels;
            this.title = title;
            this.internalUsersToNotify = internalUsersToNotify;
            this.vehiclesSelection = vehicleSelectionInput;
            this.valueMap.put("active", active);
            this.valueMap.put("registrationReminder", registrationReminder);
            this.valueMap.put("smogCheckReminder", smogCheckReminder);
            // Absent holders add no key at all, while the booleans, title and vehiclesSelection
            // are always present. This keeps the map in step with what b() writes.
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
            this.valueMap.put("vehiclesSelection", vehicleSelectionInput);
        }

        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    // Writes the variables in the same order as valueMap and skips the same absent
                    // holders, so the map and the written form always contain the same keys.
                    writer.g("active", Variables.this.active);
                    writer.g("registrationReminder", Variables.this.registrationReminder);
                    writer.g("smogCheckReminder", Variables.this.smogCheckReminder);
                    if (Variables.this.channels.defined) {
                        // A defined holder whose value is null is still written, but with null
                        // instead of a list writer. The key is only dropped when the holder is
                        // absent.
                        writer.d("channels", Variables.this.channels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                // The raw cast only lets the anonymous writer iterate the holder's
                                // value. Each element is written through rawValue(), and a null
                                // element is written as null, so the list keeps its length and
                                // positions.
                                for (NotificationChannel2 notificationChannel2 : (List<NotificationChannel2>) (List) Variables.this.channels.value) {
                                    listItemWriter.b(notificationChannel2 != null ? notificationChannel2.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (Variables.this.externalChannels.defined) {
                        writer.d("externalChannels", Variables.this.externalChannels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (ChannelSetting channelSetting : (List<ChannelSetting>) (List) Variables.this.externalChannels.value) {
                                    // Each non-null element is written through its own a() result,
                                    // and a null element is written as null. The list keeps its
                                    // size.
                                    listItemWriter.c(channelSetting != null ? channelSetting.a() : null);
                                }
                            }
                        } : null);
                    }
                    writer.f("title", Variables.this.title);
                    if (Variables.this.internalUsersToNotify.defined) {
                        writer.d("internalUsersToNotify", Variables.this.internalUsersToNotify.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (NotificationChannelsInput notificationChannelsInput : (List<NotificationChannelsInput>) (List) Variables.this.internalUsersToNotify.value) {
                                    // Like the other lists, this keeps element positions and
                                    // writes a null element as null.
                                    listItemWriter.c(notificationChannelsInput != null ? notificationChannelsInput.a() : null);
                                }
                            }
                        } : null);
                    }
                    // Called with no null check, because the constructor has already rejected a
                    // null vehiclesSelection.
                    writer.c("vehiclesSelection", Variables.this.vehiclesSelection.a());
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view: they cannot add or remove variables, and the map
            // itself is only filled in the constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * The usual way to build the mutation from outside this package. The constructor below can
     * also be called directly, with Input holders built by the caller.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Stores nothing itself besides the Variables object, which holds every argument.
     */
    public CreateNotificationPlanReminderMutation(boolean active, boolean registrationReminder, boolean smogCheckReminder, com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels, com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, String title, com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehicleSelectionInput) {
        // These checks run before Variables is built, because the Variables constructor reads the
        // defined flag of each holder and would otherwise fail on null with a less clear error.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(channels, "channels == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(externalChannels, "externalChannels == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(vehicleSelectionInput, "vehiclesSelection == null");
        this.variables = new Variables(active, registrationReminder, smogCheckReminder, channels, externalChannels, title, internalUsersToNotify, vehicleSelectionInput);
    }

    @Override
    public String b() {
        // Returns a fixed constant that does not depend on the variables, so it is the same for
        // every instance.
        return "f8026d8de7c7bed0480d5d9aa655444553edc6abf3f0201206be72393b841e86";
    }

    @Override
    public String d() {
        // Returns the minified text prepared once when the class loads.
        return OPERATION_DOCUMENT;
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    @Override
    public b.a.a.h.w.m<Data> c() {
        // Returns a new mapper on each call; each one creates and keeps its own nested plan
        // mapper.
        return new Data.Mapper();
    }

    @Override
    public Data e(Data data) {
        // Returns the parsed data unchanged, so the wrapped type and the returned type are both
        // Data.
        return data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString a(boolean z, boolean z2, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation to the composer, which can then read its document, name and
        // variables; the two flags and the scalar adapters are forwarded as they were received.
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }
}
