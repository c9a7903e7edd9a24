/*
 * Builds and describes one GraphQL mutation that creates a safety notification plan and reads back
 * the new plan's __typename and id. A caller fills a Builder, whose build() checks title and
 * vehiclesSelection and passes all thirteen inputs to the outer constructor, which wraps them in a
 * single Variables object. Variables exposes those inputs twice: as an unmodifiable map and as a
 * writer, and both include the optional inputs only when marked defined. QUERY_DOCUMENT and the
 * argument map in Data.FIELDS name the same thirteen variables. A response is read through
 * Data.DataMapper, which hands the nested object to CreateSafetyNotificationPlan.Mapper, and both
 * result types can write themselves back out through their marshallers.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.ChannelSetting;
import com.obromex.roll.type.VehicleSelectionInput;
import com.obromex.roll.type.NotificationChannel2;
import com.obromex.roll.type.NotificationChannelsInput;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances do not change after construction, because the only instance field is the final
 * variables reference.
 */
public final class CreateNotificationPlanSafetyMutation implements b.a.a.h.n<CreateNotificationPlanSafetyMutation.Data, CreateNotificationPlanSafetyMutation.Data, CreateNotificationPlanSafetyMutation.Variables> {
    /**
     * The document declares thirteen variables, of which only active, title and vehiclesSelection
     * carry a non-null marker, and it selects only __typename and id from the result. Its variable
     * names must stay identical to the keys Variables puts in valueMap and writes in b(), and to
     * the argument map in Data.FIELDS, because nothing in this class checks them against each
     * other.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation CreateNotificationPlanSafetyMutation($active: Boolean!, $phoneCall: Boolean, $channels: [InternalChannelType], $crash: Boolean, $externalChannels: [InputExternalChannel], $harshAcceleration: Boolean, $harshBraking: Boolean, $harshTurn: Boolean, $phoneUsage: Boolean, $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!, $speeding: Boolean) {\n  createSafetyNotificationPlan(active: $active, phoneCall: $phoneCall, channels: $channels, crash: $crash, externalChannels: $externalChannels, harshAcceleration: $harshAcceleration, harshBraking: $harshBraking, harshTurn: $harshTurn, phoneUsage: $phoneUsage, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection, speeding:$speeding) {\n    __typename\n    id\n  }\n}");
    /**
     * A single shared anonymous instance whose name() returns the class name as a string. The
     * outer name() returns this object rather than making a new one.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "CreateNotificationPlanSafetyMutation";
        }
    };
    /**
     * Created once in the constructor and never replaced, so every call to f() returns the same
     * Variables instance.
     */
    private final Variables variables;

    /**
     * Only title and vehiclesSelection are checked in build(). active is a primitive and defaults
     * to false. Every other field starts from Input.absent() and so has a value even if its setter
     * is never called.
     */
    public static final class Builder {
        /**
         * A primitive, so it has no absent state. A Builder whose active setter is never called
         * sends false rather than leaving the input out.
         */
        private boolean active;
        /**
         * Whether an optional input reaches the request depends on the defined field of this wrapper.
         * Variables tests that field before adding the key to the map or writing it.
         */
        private com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Boolean> crash = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Boolean> harshAcceleration = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Boolean> harshBraking = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Boolean> harshTurn = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Boolean> phoneCall = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Boolean> phoneUsage = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Boolean> speeding = com.apollographql.apollo.api.Input.absent();
        /**
         * title and vehiclesSelection are plain references, not Input wrappers. They stay null
         * until set, and build() rejects that.
         */
        private String title;
        private VehicleSelectionInput vehiclesSelection;

        Builder() {
        }

        public Builder active(boolean active2) {
            this.active = active2;
            return this;
        }

        /**
         * Input.fromNullable marks the input as defined even when the argument is null. So
         * phoneCall(null) sends an explicit null, while never calling the setter leaves the key
         * out of both the map and the writer. The other wrapped setters below behave the same way.
         */
        public Builder phoneCall(Boolean phoneCall2) {
            this.phoneCall = com.apollographql.apollo.api.Input.fromNullable(phoneCall2);
            return this;
        }

        /**
         * Items in the list may be null. For a null item, b() passes null instead of calling
         * rawValue() on it.
         */
        public Builder channels(List<NotificationChannel2> channels2) {
            this.channels = com.apollographql.apollo.api.Input.fromNullable(channels2);
            return this;
        }

        public Builder crash(Boolean crash2) {
            this.crash = com.apollographql.apollo.api.Input.fromNullable(crash2);
            return this;
        }

        public Builder externalChannels(List<ChannelSetting> externalChannels2) {
            this.externalChannels = com.apollographql.apollo.api.Input.fromNullable(externalChannels2);
            return this;
        }

        public Builder harshAcceleration(Boolean harshAcceleration2) {
            this.harshAcceleration = com.apollographql.apollo.api.Input.fromNullable(harshAcceleration2);
            return this;
        }

        public Builder harshBraking(Boolean harshBraking2) {
            this.harshBraking = com.apollographql.apollo.api.Input.fromNullable(harshBraking2);
            return this;
        }

        public Builder harshTurn(Boolean harshTurn2) {
            this.harshTurn = com.apollographql.apollo.api.Input.fromNullable(harshTurn2);
            return this;
        }

        public Builder phoneUsage(Boolean phoneUsage2) {
            this.phoneUsage = com.apollographql.apollo.api.Input.fromNullable(phoneUsage2);
            return this;
        }

        /**
         * No check happens here. A null title is only caught when build() runs.
         */
        public Builder title(String title2) {
            this.title = title2;
            return this;
        }

        public Builder internalUsersToNotify(List<NotificationChannelsInput> internalUsersToNotify2) {
            this.internalUsersToNotify = com.apollographql.apollo.api.Input.fromNullable(internalUsersToNotify2);
            return this;
        }

        public Builder vehiclesSelection(VehicleSelectionInput vehiclesSelection2) {
            this.vehiclesSelection = vehiclesSelection2;
            return this;
        }

        public Builder speeding(Boolean speeding2) {
            this.speeding = com.apollographql.apollo.api.Input.fromNullable(speeding2);
            return this;
        }

        /**
         * The two checks run in order, so when both are unset the failure names title. The Input
         * fields cannot be null here, because they start as Input.absent() and each setter
         * replaces them with a fromNullable wrapper.
         */
        public CreateNotificationPlanSafetyMutation build() {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.title, "title == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.vehiclesSelection, "vehiclesSelection == null");
            // The arguments follow the constructor's parameter order (active, phoneCall, channels,
            // crash, and so on), not the field order above. Many parameters are Input<Boolean>, so
            // swapping two of them would still compile and would silently send one flag under
            // another's name.
            return new CreateNotificationPlanSafetyMutation(this.active, this.phoneCall, this.channels, this.crash, this.externalChannels, this.harshAcceleration, this.harshBraking, this.harshTurn, this.phoneUsage, this.title, this.internalUsersToNotify, this.vehiclesSelection, this.speeding);
        }
    }

    /**
     * Holds the selected fields of the created plan. Both strings are checked non-null on
     * construction, so equals(), hashCode() and toString() use them without null guards.
     */
    public static class CreateSafetyNotificationPlan {
        /**
         * The Mapper and the marshaller both address these entries by index. Index 0 must stay
         * __typename and index 1 must stay id; reordering the array without changing those uses
         * would swap the two values.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())};
        /**
         * These memo fields are volatile and transient. Two threads may both compute a cached
         * value, but because __typename and id are final they store the same result, so the race
         * only repeats work.
         */
        private volatile transient boolean memoizedHashCodeComputed;
        private volatile transient String memoizedToString;
        private volatile transient int memoizedhashCode;
        final String __typename;
        final String id;

        public static final class Mapper implements b.a.a.h.w.m<CreateSafetyNotificationPlan> {
            @Override
            public CreateSafetyNotificationPlan a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = CreateSafetyNotificationPlan.FIELDS;
                // fields[1] is cast to b.a.a.h.s.d_2 because id is declared with CustomScalar.ID.
                // The value read back is cast to String, and that cast fails if the reader yields
                // another type.
                return new CreateSafetyNotificationPlan(reader.h(fields[0]), (String) reader.b((b.a.a.h.s.d_2) fields[1]));
            }
        }

        /**
         * Rejects a null typename or id, so a response lacking either field fails inside the
         * Mapper instead of producing a half-filled object.
         */
        public CreateSafetyNotificationPlan(String typename, String id) {
            this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
        }

        public String id() {
            return this.id;
        }

        /**
         * Writes the two fields back by the same indexes the Mapper reads them from, and casts
         * fields[1] the same way.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = CreateSafetyNotificationPlan.FIELDS;
                    writer.e(fields[0], CreateSafetyNotificationPlan.this.__typename);
                    writer.b((b.a.a.h.s.d_2) fields[1], CreateSafetyNotificationPlan.this.id);
                }
            };
        }

        /**
         * Compares __typename and id by value. Both are non-null by construction, so neither side
         * needs a null check.
         */
        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CreateSafetyNotificationPlan)) {
                return false;
            }
            CreateSafetyNotificationPlan createSafetyNotificationPlan = (CreateSafetyNotificationPlan) obj;
            if (!this.__typename.equals(createSafetyNotificationPlan.__typename) || !this.id.equals(createSafetyNotificationPlan.id)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.memoizedHashCodeComputed) {
                // Combines the two string hashes with the multiply-by-1000003 and xor pattern. The
                // int product overflows and wraps, which is harmless for a hash code.
                this.memoizedhashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.memoizedHashCodeComputed = true;
            }
            return this.memoizedhashCode;
        }

        /**
         * The text is built once and then reused. Since both fields are final, the cached string
         * never goes stale.
         */
        @Override
        public String toString() {
            if (this.memoizedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("CreateSafetyNotificationPlan{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append("}");
                this.memoizedToString = sb.toString();
            }
            return this.memoizedToString;
        }
    }

    /**
     * Wraps the single top-level result field. Unlike the nested plan, Data accepts a null plan,
     * and equals(), hashCode(), toString() and the marshaller each handle that case.
     */
    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * The argument map has one entry for each of the thirteen mutation arguments, and each
         * entry says that the argument's value comes from the variable of the same name. The 13
         * passed to the outer builder equals the number of entries put into it, and each inner
         * builder is given 2 for its two keys, kind and variableName.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.g("createSafetyNotificationPlan", "createSafetyNotificationPlan", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(13).put("active", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "active").build()).put("phoneCall", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "phoneCall").build()).put("channels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "channels").build()).put("crash", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "crash").build()).put("externalChannels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "externalChannels").build()).put("harshAcceleration", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "harshAcceleration").build()).put("harshBraking", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "harshBraking").build()).put("harshTurn", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "harshTurn").build()).put("phoneUsage", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "phoneUsage").build()).put("title", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "title").build()).put("internalUsersToNotify", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "internalUsersToNotify").build()).put("vehiclesSelection", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "vehiclesSelection").build()).put("speeding", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "speeding").build()).build(), true, Collections.emptyList())};
        /**
         * May be null, because the Data constructor stores whatever it receives without a check.
         */
        final CreateSafetyNotificationPlan createSafetyNotificationPlan;
        private volatile transient boolean memoizedHashCodeComputed;
        private volatile transient String memoizedToString;
        private volatile transient int memoizedhashCode;

        /**
         * Reads the response by passing Data.FIELDS[0] and a callback to reader.e. The callback
         * forwards the nested reader to the one CreateSafetyNotificationPlan.Mapper held in this
         * DataMapper, so that Mapper serves every read made through this instance.
         */
        public static final class DataMapper implements b.a.a.h.w.m<Data> {
            final CreateSafetyNotificationPlan.Mapper createSafetyNotificationPlanFieldMapper = new CreateSafetyNotificationPlan.Mapper();

            @Override
            public Data a(b.a.a.h.w.o reader) {
                return new Data(reader.e(Data.FIELDS[0], new b.a.a.h.w.o.c_2<CreateSafetyNotificationPlan>() {
                    @Override
                    public CreateSafetyNotificationPlan a(b.a.a.h.w.o itemReader) {
                        return DataMapper.this.createSafetyNotificationPlanFieldMapper.a(itemReader);
                    }
                }));
            }
        }

        public Data(CreateSafetyNotificationPlan createSafetyNotificationPlan2) {
            this.createSafetyNotificationPlan = createSafetyNotificationPlan2;
        }

        public CreateSafetyNotificationPlan createSafetyNotificationPlan() {
            return this.createSafetyNotificationPlan;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s field = Data.FIELDS[0];
                    CreateSafetyNotificationPlan createSafetyNotificationPlan = Data.this.createSafetyNotificationPlan;
                    // A null plan passes null instead of a marshaller, so writing a Data with no
                    // plan does not throw here.
                    writer.c(field, createSafetyNotificationPlan != null ? createSafetyNotificationPlan.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            CreateSafetyNotificationPlan createSafetyNotificationPlan2 = this.createSafetyNotificationPlan;
            CreateSafetyNotificationPlan createSafetyNotificationPlan3 = ((Data) obj).createSafetyNotificationPlan;
            // Two Data objects are equal when both plans are null, or when the plans are equal by
            // __typename and id.
            if (createSafetyNotificationPlan2 == null) {
                if (createSafetyNotificationPlan3 != null) {
                    z = false;
                }
            } else if (!createSafetyNotificationPlan2.equals(createSafetyNotificationPlan3)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.memoizedHashCodeComputed) {
                CreateSafetyNotificationPlan createSafetyNotificationPlan2 = this.createSafetyNotificationPlan;
                // A null plan contributes 0, so such a Data hashes to 0 ^ 1000003 = 1000003.
                // Otherwise the plan's own hash is xored with 1000003.
                this.memoizedhashCode = (createSafetyNotificationPlan2 == null ? 0 : createSafetyNotificationPlan2.hashCode()) ^ 1000003;
                this.memoizedHashCodeComputed = true;
            }
            return this.memoizedhashCode;
        }

        /**
         * StringBuilder appends a null plan as the text null, so toString() does not throw for a
         * Data without a plan.
         */
        @Override
        public String toString() {
            if (this.memoizedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{createSafetyNotificationPlan=");
                sb.append(this.createSafetyNotificationPlan);
                sb.append("}");
                this.memoizedToString = sb.toString();
            }
            return this.memoizedToString;
        }
    }

    /**
     * Variables keeps the inputs in two parallel forms: valueMap, and the writer returned by b().
     * Both must use the same keys and the same defined tests, or the map would disagree with what is
     * sent. valueMap is a LinkedHashMap, so its order follows the put calls below.
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        private final boolean active;
        private final com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels;
        private final com.apollographql.apollo.api.Input<Boolean> crash;
        private final com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels;
        private final com.apollographql.apollo.api.Input<Boolean> harshAcceleration;
        private final com.apollographql.apollo.api.Input<Boolean> harshBraking;
        private final com.apollographql.apollo.api.Input<Boolean> harshTurn;
        private final com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify;
        private final com.apollographql.apollo.api.Input<Boolean> phoneCall;
        private final com.apollographql.apollo.api.Input<Boolean> phoneUsage;
        private final com.apollographql.apollo.api.Input<Boolean> speeding;
        private final String title;
        /**
         * Transient and filled only in the constructor. c() hands out a read-only view of it, and
         * nothing in this class modifies it afterwards.
         */
        private final transient Map<String, Object> valueMap;
        private final VehicleSelectionInput vehiclesSelection;

        /**
         * In this class it is called only from the outer constructor, which has already checked
         * every wrapper, title and vehiclesSelection for null. Example: a Builder with title,
         * vehiclesSelection and crash(true) set, and nothing else, yields a map with exactly four
         * keys in this order: active=false, crash=true, title, vehiclesSelection.
         */
        Variables(boolean active2, com.apollographql.apollo.api.Input<Boolean> phoneCall2, com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels2, com.apollographql.apollo.api.Input<Boolean> crash2, com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels2, com.apollographql.apollo.api.Input<Boolean> harshAcceleration2, com.apollographql.apollo.api.Input<Boolean> harshBraking2, com.apollographql.apollo.api.Input<Boolean> harshTurn2, com.apollographql.apollo.api.Input<Boolean> phoneUsage2, String title2, com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify2, VehicleSelectionInput vehiclesSelection2, com.apollographql.apollo.api.Input<Boolean> speeding2) {
            this.valueMap = new LinkedHashMap<>();
            this.active = active2;
            this.phoneCall = phoneCall2;
            this.channels = channels2;
            this.crash = crash2;
            this.externalChannels = externalChannels2;
            this.harshAcceleration = harshAcceleration2;
            this.harshBraking = harshBraking2;
            this.harshTurn = harshTurn2;
            this.phoneUsage = phoneUsage2;
            this.title = title2;
            this.internalUsersToNotify = internalUsersToNotify2;
            this.vehiclesSelection = vehiclesSelection2;
            this.speeding = speeding2;
            // active, title and vehiclesSelection are put unconditionally, matching their non-null
            // declarations in the query. Optional inputs are added only when their wrapper's defined
            // field is true.
            this.valueMap.put("active", Boolean.valueOf(active2));
            if (phoneCall2.defined) {
                this.valueMap.put("phoneCall", phoneCall2.value);
            }
            if (channels2.defined) {
                this.valueMap.put("channels", channels2.value);
            }
            if (crash2.defined) {
                this.valueMap.put("crash", crash2.value);
            }
            if (externalChannels2.defined) {
                this.valueMap.put("externalChannels", externalChannels2.value);
            }
            if (harshAcceleration2.defined) {
                this.valueMap.put("harshAcceleration", harshAcceleration2.value);
            }
            if (harshBraking2.defined) {
                this.valueMap.put("harshBraking", harshBraking2.value);
            }
            if (harshTurn2.defined) {
                this.valueMap.put("harshTurn", harshTurn2.value);
            }
            if (phoneUsage2.defined) {
                this.valueMap.put("phoneUsage", phoneUsage2.value);
            }
            // title and vehiclesSelection are put without a defined test, in their argument
            // positions among the optional keys. So the map's iteration order follows the argument
            // order and does not group the required inputs first.
            this.valueMap.put("title", title2);
            if (internalUsersToNotify2.defined) {
                this.valueMap.put("internalUsersToNotify", internalUsersToNotify2.value);
            }
            this.valueMap.put("vehiclesSelection", vehiclesSelection2);
            if (speeding2.defined) {
                this.valueMap.put("speeding", speeding2.value);
            }
        }

        /**
         * Returns a new writer object on each call. The writer reads the final fields of this
         * Variables when it runs, and follows the same key order and defined tests as the valueMap
         * puts in the constructor.
         */
        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    writer.g("active", Boolean.valueOf(Variables.this.active));
                    if (Variables.this.phoneCall.defined) {
                        writer.g("phoneCall", Variables.this.phoneCall.value);
                    }
                    if (Variables.this.channels.defined) {
                        // When channels is defined but its value is null, null is passed in place
                        // of a list writer. This keeps an explicit null distinct from an empty
                        // list, which passes a writer whose loop makes no calls.
                        writer.d("channels", Variables.this.channels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (NotificationChannel2 item : (List<NotificationChannel2>) (List) Variables.this.channels.value) {
                                    // Each NotificationChannel2 item is passed as its rawValue(),
                                    // and a null item is passed through as null.
                                    listItemWriter.b(item != null ? item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (Variables.this.crash.defined) {
                        writer.g("crash", Variables.this.crash.value);
                    }
                    if (Variables.this.externalChannels.defined) {
                        // Follows the same null-versus-empty pattern as channels. Each
                        // ChannelSetting item is passed through its own marshaller() rather than
                        // as a raw value.
                        writer.d("externalChannels", Variables.this.externalChannels.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (ChannelSetting item : (List<ChannelSetting>) (List) Variables.this.externalChannels.value) {
                                    listItemWriter.c(item != null ? item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    if (Variables.this.harshAcceleration.defined) {
                        writer.g("harshAcceleration", Variables.this.harshAcceleration.value);
                    }
                    if (Variables.this.harshBraking.defined) {
                        writer.g("harshBraking", Variables.this.harshBraking.value);
                    }
                    if (Variables.this.harshTurn.defined) {
                        writer.g("harshTurn", Variables.this.harshTurn.value);
                    }
                    if (Variables.this.phoneUsage.defined) {
                        writer.g("phoneUsage", Variables.this.phoneUsage.value);
                    }
                    // title and, below, vehiclesSelection are written with no defined test. Both
                    // are non-null because the outer constructor checked them.
                    writer.f("title", Variables.this.title);
                    if (Variables.this.internalUsersToNotify.defined) {
                        // Same pattern as externalChannels: a defined null value passes null, and
                        // each non-null item supplies its own marshaller().
                        writer.d("internalUsersToNotify", Variables.this.internalUsersToNotify.value != null ? new g_2.b_2() {
                            @Override
                            public void a(g_2.a_2 listItemWriter) throws IOException {
                                for (NotificationChannelsInput item : (List<NotificationChannelsInput>) (List) Variables.this.internalUsersToNotify.value) {
                                    listItemWriter.c(item != null ? item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    // marshaller() is called directly with no null guard. This relies on the outer
                    // constructor's check of vehiclesSelection.
                    writer.c("vehiclesSelection", Variables.this.vehiclesSelection.marshaller());
                    if (Variables.this.speeding.defined) {
                        writer.g("speeding", Variables.this.speeding.value);
                    }
                }
            };
        }

        /**
         * Returns an unmodifiable view of valueMap. Callers can read the inputs, but any attempt
         * to change the map throws UnsupportedOperationException.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Every wrapper argument must be non-null. Even without these checks, the Variables
     * constructor reads defined on each of them and would throw a NullPointerException. active is
     * primitive and needs no check.
     */
    public CreateNotificationPlanSafetyMutation(boolean active2, com.apollographql.apollo.api.Input<Boolean> phoneCall2, com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels2, com.apollographql.apollo.api.Input<Boolean> crash2, com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels2, com.apollographql.apollo.api.Input<Boolean> harshAcceleration2, com.apollographql.apollo.api.Input<Boolean> harshBraking2, com.apollographql.apollo.api.Input<Boolean> harshTurn2, com.apollographql.apollo.api.Input<Boolean> phoneUsage2, String title2, com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify2, VehicleSelectionInput vehiclesSelection2, com.apollographql.apollo.api.Input<Boolean> speeding2) {
        // The checks run in parameter order and stop at the first null, so the message names the
        // earliest null argument.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(phoneCall2, "phoneCall == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(channels2, "channels == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(crash2, "crash == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(externalChannels2, "externalChannels == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(harshAcceleration2, "harshAcceleration == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(harshBraking2, "harshBraking == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(harshTurn2, "harshTurn == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(phoneUsage2, "phoneUsage == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(title2, "title == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(internalUsersToNotify2, "internalUsersToNotify == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection2, "vehiclesSelection == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(speeding2, "speeding == null");
        // Variables is built only after every check has passed, so a failed check leaves no partly
        // built operation.
        Variables variables2 = new Variables(active2, phoneCall2, channels2, crash2, externalChannels2, harshAcceleration2, harshBraking2, harshTurn2, phoneUsage2, title2, internalUsersToNotify2, vehiclesSelection2, speeding2);
        this.variables = variables2;
    }

    /**
     * Returns a new, empty Builder on each call. Builder's own constructor is package-private, so
     * outside this package this is the way to obtain one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * All three arguments are passed unchanged to OperationRequestBodyComposer.compose together
     * with this operation. None of them is examined in this class.
     */
    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Returns a new DataMapper, and with it a new nested Mapper, on every call rather than a
     * shared instance.
     */
    @Override
    public b.a.a.h.w.m<Data> c() {
        return new Data.DataMapper();
    }

    /**
     * Returns the minified QUERY_DOCUMENT constant, which is the same string for every instance.
     */
    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns the Variables built in the constructor. Its c() map and its b() writer describe the
     * same inputs.
     */
    @Override
    public Variables f() {
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns a fixed string constant that is the same for every instance and does not depend on
     * the variables.
     */
    @Override
    public String b() {
        return "a43f5bdb32ce8898d316147e93444248dba4a036fd26571e0de0844b707ac9a8";
    }

    /**
     * The first two type arguments of the implemented interface are both Data, and this method
     * returns its argument unchanged, so no conversion of the response happens here.
     */
    @Override
    public Data e(Data data) {
        return data;
    }
}
