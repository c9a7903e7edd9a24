/*
 * Describes the inviteSupervisor GraphQL mutation as an Apollo operation: the minified query text,
 * a fixed operation name, typed variables, and mappers that turn a response into
 * InviteSupervisorData holding one InviteSupervisor. A caller fills a Builder, and build() checks
 * the two required names before calling the public constructor. That constructor null-checks all
 * six arguments and wraps them in InviteSupervisorVariables. The variables offer both an
 * unmodifiable map and a writer callback, and both skip optionals whose defined flag is clear.
 * Response parsing runs from InviteSupervisorDataMapper into InviteSupervisorMapper, and the
 * marshallers write the same FIELDS arrays back out in the same order.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.VehicleSettingsInput;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The first two type arguments are both InviteSupervisorData, so e() can return the parsed data
 * unchanged.
 */
public final class InviteSupervisorMutation implements b.a.a.h.n<InviteSupervisorMutation.InviteSupervisorData, InviteSupervisorMutation.InviteSupervisorData, InviteSupervisorMutation.InviteSupervisorVariables> {
    /**
     * The string is minified once at class load, and d() returns this same instance. Its variable
     * names, firstName through tracking, match the keys that InviteSupervisorVariables puts and
     * writes and the argument map in InviteSupervisorData.FIELDS.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation InviteSupervisorMutation($firstName: String!, $lastName: String!, $phone: String, $email: String, $title: String, $tracking: InputTracking) {\n  inviteSupervisor(firstName: $firstName, lastName: $lastName, phone: $phone, email: $email, title: $title, tracking: $tracking) {\n    __typename\n    id\n    firstName\n    lastName\n  }\n}");
    /**
     * A single shared anonymous instance that name() returns, so every InviteSupervisorMutation
     * reports the same operation name.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "InviteSupervisorMutation";
        }
    };
    /**
     * Built once in the constructor and never replaced. f() returns this object, so its map and
     * writer always reflect the values given at construction.
     */
    private final InviteSupervisorVariables variables;

    /**
     * Required names are plain Strings that stay null until set, while optionals are Input
     * holders. build() passes the current field references to a new mutation, so the builder can
     * be changed and built again afterwards.
     */
    public static final class Builder {
        private String firstName;
        private String lastName;
        /**
         * Each optional starts as Input.absent() and a setter swaps in Input.fromNullable(value).
         * InviteSupervisorVariables checks the holder's defined flag to decide whether the variable is
         * sent at all.
         */
        private com.apollographql.apollo.api.Input<String> phone = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<String> email = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<String> title = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<VehicleSettingsInput> tracking = com.apollographql.apollo.api.Input.absent();

        /**
         * Package-private, so code outside the package gets a builder only through
         * InviteSupervisorMutation.builder().
         */
        Builder() {
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        /**
         * Passing null still marks phone as defined through Input.fromNullable. The variable then
         * gets a map entry and a written key with a null value, whereas never calling this setter
         * leaves it out entirely.
         */
        public Builder phone(String phone) {
            this.phone = com.apollographql.apollo.api.Input.fromNullable(phone);
            return this;
        }

        public Builder email(String email) {
            this.email = com.apollographql.apollo.api.Input.fromNullable(email);
            return this;
        }

        public Builder title(String title) {
            this.title = com.apollographql.apollo.api.Input.fromNullable(title);
            return this;
        }

        /**
         * tracking is a VehicleSettingsInput object rather than a String, so the writer in
         * InviteSupervisorVariables.b() handles it through a different call than the three string
         * optionals.
         */
        public Builder tracking(VehicleSettingsInput tracking) {
            this.tracking = com.apollographql.apollo.api.Input.fromNullable(tracking);
            return this;
        }

        /**
         * firstName and lastName have no default, so calling build() before both setters hands
         * null to these Utils.checkNotNull calls. The four optionals can never reach the constructor as null
         * holders because they start as Input.absent().
         */
        public InviteSupervisorMutation build() {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.firstName, "firstName == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.lastName, "lastName == null");
            return new InviteSupervisorMutation(this.firstName, this.lastName, this.phone, this.email, this.title, this.tracking);
        }
    }

    /**
     * Keeps the six values in two forms: the final fields read by the writer in b(), and valueMap,
     * filled once in the constructor and exposed by c(). Both forms use the same defined-flag
     * rule, so they list the same keys in the same order.
     */
    public static final class InviteSupervisorVariables extends b.a.a.h.o.c_2 {
        private final com.apollographql.apollo.api.Input<String> email;
        private final String firstName;
        private final String lastName;
        private final com.apollographql.apollo.api.Input<String> phone;
        private final com.apollographql.apollo.api.Input<String> title;
        private final com.apollographql.apollo.api.Input<VehicleSettingsInput> tracking;
        /**
         * LinkedHashMap keeps insertion order, so entries come out as firstName, lastName, then
         * whichever of phone, email, title and tracking are defined.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        InviteSupervisorVariables(String firstName, String lastName, com.apollographql.apollo.api.Input<String> phone, com.apollographql.apollo.api.Input<String> email, com.apollographql.apollo.api.Input<String> title, com.apollographql.apollo.api.Input<VehicleSettingsInput> tracking) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.phone = phone;
            this.email = email;
            this.title = title;
            this.tracking = tracking;
            // The required names go in without a condition. Both build() and the outer constructor
            // reject null for them, so these entries are never null when reached through that
            // path.
            this.valueMap.put("firstName", firstName);
            this.valueMap.put("lastName", lastName);
            // Only holders whose defined flag is set become map entries. An optional the builder never
            // touched is left out entirely rather than stored as null.
            if (phone.defined) {
                this.valueMap.put("phone", phone.value);
            }
            if (email.defined) {
                this.valueMap.put("email", email.value);
            }
            if (title.defined) {
                this.valueMap.put("title", title.value);
            }
            if (tracking.defined) {
                this.valueMap.put("tracking", tracking.value);
            }
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    writer.f("firstName", InviteSupervisorVariables.this.firstName);
                    writer.f("lastName", InviteSupervisorVariables.this.lastName);
                    if (InviteSupervisorVariables.this.phone.defined) {
                        writer.f("phone", InviteSupervisorVariables.this.phone.value);
                    }
                    if (InviteSupervisorVariables.this.email.defined) {
                        writer.f("email", InviteSupervisorVariables.this.email.value);
                    }
                    if (InviteSupervisorVariables.this.title.defined) {
                        writer.f("title", InviteSupervisorVariables.this.title.value);
                    }
                    if (InviteSupervisorVariables.this.tracking.defined) {
                        // A defined holder with a null value writes null under the key instead of
                        // calling a() on null. A non-null VehicleSettingsInput is passed as
                        // whatever its a() returns.
                        String key = "tracking";
                        writer.c(key, InviteSupervisorVariables.this.tracking.value != null ? InviteSupervisorVariables.this.tracking.value.a() : null);
                    }
                }
            };
        }
    }

    /**
     * One object selected in the response, with typename and id required and both names optional.
     * Instances are immutable apart from the lazily filled hash and string caches.
     */
    public static class InviteSupervisor {
        /**
         * The mapper reads and the marshaller writes these four entries by position 0 to 3, so
         * reordering the array swaps values between fields. The fourth argument is false for
         * __typename and id, which the constructor passes through Utils.checkNotNull. It is true for firstName
         * and lastName, which may stay null.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), b.a.a.h.s.h("firstName", "firstName", null, true, Collections.emptyList()), b.a.a.h.s.h("lastName", "lastName", null, true, Collections.emptyList())};
        /**
         * $toString is built on the first toString() call. cachedHashCode counts only once
         * invokeHashCode is true. The caches stay valid because all four data fields are final.
         */
        private transient volatile String $toString;
        private transient volatile int cachedHashCode;
        final String firstName;
        final String id;
        private transient volatile boolean invokeHashCode;
        final String lastName;
        final String typename;

        /**
         * Builds an InviteSupervisor by passing FIELDS entries 0 to 3 to the reader in order.
         * Entry 1, the ID scalar, goes through a separate reader call after a cast to d_2, and its
         * result is cast to String.
         */
        public static final class InviteSupervisorMapper implements b.a.a.h.w.m<InviteSupervisor> {
            @Override
            public InviteSupervisor a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = InviteSupervisor.FIELDS;
                // If the reader yields null for entry 0 or 1, the constructor's checkNotNull
                // throws, so mapping fails instead of producing an object without typename or id.
                return new InviteSupervisor(reader.h(fields[0]), (String) reader.b((b.a.a.h.s.d_2) fields[1]), reader.h(fields[2]), reader.h(fields[3]));
            }
        }

        /**
         * Stores typename and id only after the null checks and stores the names as given, null
         * included. Direct callers get the same checks as the mapper.
         */
        public InviteSupervisor(String typename, String id, String firstName, String lastName) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public String id() {
            return this.id;
        }

        public String firstName() {
            return this.firstName;
        }

        public String lastName() {
            return this.lastName;
        }

        /**
         * Each call returns a new callback that writes the four fields in the order the mapper
         * reads them, with the id entry cast to d_2 as in the mapper.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = InviteSupervisor.FIELDS;
                    writer.e(fields[0], InviteSupervisor.this.typename);
                    writer.b((b.a.a.h.s.d_2) fields[1], InviteSupervisor.this.id);
                    writer.e(fields[2], InviteSupervisor.this.firstName);
                    writer.e(fields[3], InviteSupervisor.this.lastName);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof InviteSupervisor) {
                InviteSupervisor other = (InviteSupervisor) obj;
                if (this.typename.equals(other.typename) && this.id.equals(other.id)) {
                    String first = this.firstName;
                    if (first != null ? first.equals(other.firstName) : other.firstName == null) {
                        String last = this.lastName;
                        String otherLast = other.lastName;
                        if (last == null) {
                            if (otherLast == null) {
                                return result;
                            }
                        } else if (last.equals(otherLast)) {
                            return result;
                        }
                    }
                    // Reached when typename and id match but either name differs.
                    result = false;
                    return result;
                }
            }
            // Also reached for null and for objects of other classes, since instanceof is false
            // for both.
            return false;
        }

        @Override
        public int hashCode() {
            // Folds typename, id, firstName and lastName in that order, XOR-ing each hash into the
            // running value and multiplying by 1000003, with int overflow wrapping. A null name
            // counts as 0. With typename hash t, id hash i and both names null, the result is
            // ((((t ^ 1000003) * 1000003) ^ i) * 1000003 ^ 0) * 1000003 ^ 0.
            if (!this.invokeHashCode) {
                int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.firstName == null ? 0 : this.firstName.hashCode())) * 1000003;
                String last = this.lastName;
                // invokeHashCode is written after cachedHashCode, and both are volatile, so a
                // thread that sees the flag true also sees the stored hash. Two threads arriving
                // at once both compute the same number.
                this.cachedHashCode = hashCode ^ (last == null ? 0 : last.hashCode());
                this.invokeHashCode = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once and cached. A null name appears as the text null, because
            // StringBuilder.append writes null that way.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("InviteSupervisor{__typename=");
                sb.append(this.typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", firstName=");
                sb.append(this.firstName);
                sb.append(", lastName=");
                sb.append(this.lastName);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Top-level response holder with one inviteSupervisor field. The constructor accepts null, and
     * equals, hashCode, toString and the marshaller each handle that case.
     */
    public static class InviteSupervisorData implements b.a.a.h.o.b_2 {
        /**
         * The argument map ties each of the six field arguments to the variable of the same name
         * as a two-entry map of kind Variable and variableName. The outer builder is sized for
         * those six entries.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{b.a.a.h.s.g("inviteSupervisor", "inviteSupervisor", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(6).put("firstName", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "firstName").build()).put("lastName", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "lastName").build()).put("phone", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "phone").build()).put("email", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "email").build()).put("title", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "title").build()).put("tracking", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "tracking").build()).build(), true, Collections.emptyList())};
        final InviteSupervisor inviteSupervisor;
        private transient volatile String $toString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean invokeHashCode;

        public static final class InviteSupervisorDataMapper implements b.a.a.h.w.m<InviteSupervisorData> {
            /**
             * Created once per data mapper and reused for every nested object that mapper reads.
             */
            final InviteSupervisor.InviteSupervisorMapper inviteSupervisorMapper = new InviteSupervisor.InviteSupervisorMapper();

            @Override
            public InviteSupervisorData a(b.a.a.h.w.o reader) {
                return new InviteSupervisorData(reader.e(InviteSupervisorData.FIELDS[0], new b.a.a.h.w.o.c_2<InviteSupervisor>() {
                    @Override
                    public InviteSupervisor a(b.a.a.h.w.o objectReader) {
                        return InviteSupervisorDataMapper.this.inviteSupervisorMapper.a(objectReader);
                    }
                }));
            }
        }

        public InviteSupervisorData(InviteSupervisor inviteSupervisor) {
            this.inviteSupervisor = inviteSupervisor;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s field = InviteSupervisorData.FIELDS[0];
                    InviteSupervisor inviteSupervisor = InviteSupervisorData.this.inviteSupervisor;
                    writer.c(field, inviteSupervisor != null ? inviteSupervisor.marshaller() : null);
                }
            };
        }

        public InviteSupervisor inviteSupervisor() {
            return this.inviteSupervisor;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof InviteSupervisorData) {
                InviteSupervisor inviteSupervisor = this.inviteSupervisor;
                InviteSupervisor otherInviteSupervisor = ((InviteSupervisorData) obj).inviteSupervisor;
                if (inviteSupervisor == null) {
                    if (otherInviteSupervisor == null) {
                        return true;
                    }
                } else if (inviteSupervisor.equals(otherInviteSupervisor)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Caches 1000003 ^ the nested hash. A null nested object gives 1000003 ^ 0 = 1000003.
            if (!this.invokeHashCode) {
                int i = 0;
                InviteSupervisor inviteSupervisor = this.inviteSupervisor;
                if (inviteSupervisor != null) {
                    i = inviteSupervisor.hashCode();
                }
                this.cachedHashCode = 1000003 ^ i;
                this.invokeHashCode = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                // Uses the nested object's own toString, so the text reads
                // Data{inviteSupervisor=InviteSupervisor{...}} or Data{inviteSupervisor=null}.
                sb.append("Data{inviteSupervisor=");
                sb.append(this.inviteSupervisor);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Rejects null for all six arguments before building the variables. The optional holders must
     * be real objects even when a value is to be omitted, which is why the builder passes
     * Input.absent() rather than null.
     */
    public InviteSupervisorMutation(String firstName, String lastName, com.apollographql.apollo.api.Input<String> phone, com.apollographql.apollo.api.Input<String> email, com.apollographql.apollo.api.Input<String> title, com.apollographql.apollo.api.Input<VehicleSettingsInput> tracking) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(firstName, "firstName == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(lastName, "lastName == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(phone, "phone == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(email, "email == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(tracking, "tracking == null");
        this.variables = new InviteSupervisorVariables(firstName, lastName, phone, email, title, tracking);
    }

    @Override
    public String b() {
        // Returns the same fixed string on every call, independent of the variables.
        return "b38cc11086a16bc84c5d00f69029ed99a8ca2f72188aa97096b90ab9a604033c";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public InviteSupervisorData e(InviteSupervisorData inviteSupervisorData) {
        // Returns its argument unchanged, matching the identical first two type arguments of the
        // class.
        return inviteSupervisorData;
    }

    @Override
    public InviteSupervisorVariables f() {
        return this.variables;
    }

    @Override
    public b.a.a.h.w.m<InviteSupervisorData> c() {
        // Each call returns a new mapper, which creates its own InviteSupervisorMapper.
        return new InviteSupervisorData.InviteSupervisorDataMapper();
    }

    @Override
    public ByteString a(boolean autoPersist, boolean withDocument, com.apollographql.apollo.api.ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, adapters);
    }

    /**
     * Outside the package this is the only way to get a Builder, since the Builder constructor is
     * package-private.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }
}
