/*
 * Builds the inviteUser GraphQL mutation request and turns its reply into objects. Builder
 * collects two required names and five optional inputs, and build() hands them to the outer
 * constructor, which wraps them in InviteUserVariables. That object fills a name-to-value map and
 * a writer callback from the same fields. On the reply side, c() returns an InviteUserData.Mapper
 * that reads the nested inviteUser object through InviteUser.Mapper. The marshallers walk the same
 * responseFields arrays in the same index order, so reading and writing stay symmetric.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.AccessGrant;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.VehicleSettingsInput;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * InviteUserData fills both of the first two type positions, and e() returns its argument
 * unchanged, so no conversion step sits between them.
 */
public final class InviteUserMutation implements b.a.a.h.n<InviteUserMutation.InviteUserData, InviteUserMutation.InviteUserData, InviteUserMutation.InviteUserVariables> {
    /**
     * minify runs once at class load. The seven $-variables declared here must match the keys used
     * by InviteUserVariables and the variableName entries in InviteUserData.responseFields, or the
     * request and its arguments will disagree.
     */
    public static final String queryDocument = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation InviteUserMutation($firstName: String!, $lastName: String!, $phone: String, $email: String, $title: String, $tracking: InputTracking, $management: InputManagement) {\n  inviteUser(firstName: $firstName, lastName: $lastName, phone: $phone, email: $email, title: $title, tracking: $tracking, management: $management) {\n    __typename\n    id\n    firstName\n    lastName\n  }\n}");
    /**
     * One shared anonymous instance, returned by name(); its string matches the operation name
     * inside queryDocument.
     */
    public static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "InviteUserMutation";
        }
    };
    /**
     * Assigned once in the constructor and returned by f(); it holds every request input.
     */
    private final InviteUserVariables variables;

    /**
     * firstName and lastName start null and must be set before build(). The five optional inputs
     * all start from Input.absent() and change only when their setter is called.
     */
    public static final class Builder {
        /**
         * Stays null until the setter is called, and build() rejects a null value through
         * checkNotNull.
         */
        private String firstName;
        private String lastName;
        private com.apollographql.apollo.api.Input<String> phone = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<String> email = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<String> title = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<VehicleSettingsInput> tracking = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<AccessGrant> management = com.apollographql.apollo.api.Input.absent();

        /**
         * Package-private, so code outside the package gets a Builder only through builder().
         */
        Builder() {
        }

        /**
         * Overwrites any earlier value. A null passed here is accepted now and rejected later in
         * build().
         */
        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        /**
         * Any call, null included, replaces the Input.absent() default with Input.fromNullable(...). Whether phone is then
         * sent depends on the .defined flag of the new wrapper.
         */
        public Builder phone(String phone) {
            this.phone = com.apollographql.apollo.api.Input.fromNullable(phone);
            return this;
        }

        /**
         * Follows the same rule as phone: any call replaces the absent default with a fromNullable
         * wrapper.
         */
        public Builder email(String email) {
            this.email = com.apollographql.apollo.api.Input.fromNullable(email);
            return this;
        }

        public Builder title(String title) {
            this.title = com.apollographql.apollo.api.Input.fromNullable(title);
            return this;
        }

        /**
         * Keeps the VehicleSettingsInput object itself; its marshaller() is called only when
         * InviteUserVariables.b() runs the writer.
         */
        public Builder tracking(VehicleSettingsInput tracking) {
            this.tracking = com.apollographql.apollo.api.Input.fromNullable(tracking);
            return this;
        }

        public Builder management(AccessGrant management) {
            this.management = com.apollographql.apollo.api.Input.fromNullable(management);
            return this;
        }

        /**
         * Only the two names need checking here. The five Input fields start as Input.absent() and
         * are reassigned only to fromNullable results, so they reach the constructor as wrappers
         * rather than null.
         */
        public InviteUserMutation build() {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.firstName, "firstName == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.lastName, "lastName == null");
            return new InviteUserMutation(this.firstName, this.lastName, this.phone, this.email, this.title, this.tracking, this.management);
        }
    }

    /**
     * valueMap and the b() writer are filled from the same fields with the same .defined tests. A new
     * variable has to be added to both, or the map and the written request will disagree.
     */
    public static final class InviteUserVariables extends b.a.a.h.o.c_2 {
        private final com.apollographql.apollo.api.Input<AccessGrant> management;
        private final com.apollographql.apollo.api.Input<String> phone;
        private final com.apollographql.apollo.api.Input<VehicleSettingsInput> tracking;
        private final String firstName;
        private final String lastName;
        private final com.apollographql.apollo.api.Input<String> email;
        private final com.apollographql.apollo.api.Input<String> title;
        /**
         * Filled only in the constructor. LinkedHashMap keeps insertion order, so with only email
         * set, c() lists firstName, lastName, then email.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        InviteUserVariables(String firstName, String lastName, com.apollographql.apollo.api.Input<String> phone, com.apollographql.apollo.api.Input<String> email, com.apollographql.apollo.api.Input<String> title, com.apollographql.apollo.api.Input<VehicleSettingsInput> tracking, com.apollographql.apollo.api.Input<AccessGrant> management) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.phone = phone;
            this.email = email;
            this.title = title;
            this.tracking = tracking;
            this.management = management;
            // Both names go in without a test, because the outer constructor has already rejected
            // null for them.
            this.valueMap.put("firstName", firstName);
            this.valueMap.put("lastName", lastName);
            // Optional inputs are only included when they were explicitly set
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
            if (management.defined) {
                this.valueMap.put("management", management.value);
            }
        }

        /**
         * Returns a new callback on each call. The callback reads the final fields, not valueMap,
         * when it runs.
         */
        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    // Same order as valueMap: the required names first, then each optional one
                    // only when its .defined flag is set.
                    writer.f("firstName", InviteUserVariables.this.firstName);
                    writer.f("lastName", InviteUserVariables.this.lastName);
                    if (InviteUserVariables.this.phone.defined) {
                        writer.f("phone", InviteUserVariables.this.phone.value);
                    }
                    if (InviteUserVariables.this.email.defined) {
                        writer.f("email", InviteUserVariables.this.email.value);
                    }
                    if (InviteUserVariables.this.title.defined) {
                        writer.f("title", InviteUserVariables.this.title.value);
                    }
                    if (InviteUserVariables.this.tracking.defined) {
                        // tracking and management are input objects, so their marshaller() is
                        // passed instead of the raw value. A defined wrapper holding null passes
                        // null.
                        writer.c("tracking", InviteUserVariables.this.tracking.value != null ? InviteUserVariables.this.tracking.value.marshaller() : null);
                    }
                    if (InviteUserVariables.this.management.defined) {
                        writer.c("management", InviteUserVariables.this.management.value != null ? InviteUserVariables.this.management.value.marshaller() : null);
                    }
                }
            };
        }

        /**
         * Read-only view of valueMap. The map is filled only in the constructor, so the view never
         * changes after construction.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Immutable result of the inviteUser selection. The constructor rejects a null __typename or
     * id, while firstName and lastName may be null; this matches the false and true flags given
     * for those entries in responseFields.
     */
    public static class InviteUser {
        /**
         * marshaller() and Mapper read this array by index. Slot 1 is the CustomScalar.ID field and
         * must stay there for the d_2 casts.
         */
        static final b.a.a.h.s[] responseFields = new b.a.a.h.s[]{b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), b.a.a.h.s.h("firstName", "firstName", null, true, Collections.emptyList()), b.a.a.h.s.h("lastName", "lastName", null, true, Collections.emptyList())};
        /**
         * Lazy caches for hashCode and toString. Two threads may both compute a value, but both
         * get the same result from final fields. A separate flag is used because 0 can be a real
         * hash.
         */
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        private transient volatile String cachedToString;
        final String typename;
        final String id;
        final String firstName;
        final String lastName;

        public InviteUser(String typename, String id, String firstName, String lastName) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public String getFirstName() {
            return firstName;
        }
        public String getId() {
            return id;
        }
        public String getLastName() {
            return lastName;
        }

        /**
         * Passes the four fields by index 0 to 3, the same order Mapper reads them; a new field
         * needs matching changes in both places.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(InviteUser.responseFields[0], InviteUser.this.typename);
                    writer.b((b.a.a.h.s.d_2) InviteUser.responseFields[1], InviteUser.this.id);
                    writer.e(InviteUser.responseFields[2], InviteUser.this.firstName);
                    writer.e(InviteUser.responseFields[3], InviteUser.this.lastName);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call and then reused; all fields are final, so the cached text can't
            // go stale.
            if (this.cachedToString == null) {
                this.cachedToString = "InviteUser{__typename=" + this.typename + ", id=" + this.id + ", firstName=" + this.firstName + ", lastName=" + this.lastName + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof InviteUserMutation.InviteUser) {
                InviteUserMutation.InviteUser that = (InviteUserMutation.InviteUser)o;
                // typename and id are compared directly because the constructor forbids null for
                // them. The two names need the null-safe form.
                return this.typename.equals(that.typename) && this.id.equals(that.id) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and then XORs the next field's hash, using 0 for a
            // null name, so both field order and field values affect the result.
            if (!this.hashCodeComputed) {
                int h = 1;
                // int overflow wraps without error; this changes only the hash value, not
                // correctness.
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.firstName == null ? 0 : this.firstName.hashCode();
                h *= 1000003;
                h ^= this.lastName == null ? 0 : this.lastName.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Reads the four fields by the same indices marshaller() uses. The InviteUser constructor
         * then rejects a reply missing __typename or id.
         */
        public static final class Mapper implements b.a.a.h.w.m<InviteUser> {

            @Override
            public InviteUser a(b.a.a.h.w.o reader) {
                final String __typename = reader.h(responseFields[0]);
                // The result is cast to String, so any other non-null runtime type throws
                // ClassCastException here.
                final String id = (String)reader.b((b.a.a.h.s.d_2)responseFields[1]);
                final String firstName= reader.h(responseFields[2]);
                final String lastName= reader.h(responseFields[3]);
                return new InviteUser(__typename, id, firstName, lastName);
            }
        }

    }

    /**
     * Top-level reply wrapper. inviteUser may be null, and toString, equals, hashCode and the
     * marshaller all allow for that.
     */
    public static class InviteUserData implements b.a.a.h.o.b_2 {
        /**
         * The argument map ties each of the seven inviteUser arguments to the query variable of
         * the same name as a Variable kind. UnmodifiableMapBuilder(7) is sized for exactly these
         * keys.
         */
        static final b.a.a.h.s[] responseFields = new b.a.a.h.s[]{b.a.a.h.s.g("inviteUser", "inviteUser", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(7).put("firstName", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "firstName").build()).put("lastName", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "lastName").build()).put("phone", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "phone").build()).put("email", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "email").build()).put("title", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "title").build()).put("tracking", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "tracking").build()).put("management", (new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "management").build()).build(), true, Collections.emptyList())};
        final InviteUser inviteUser;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        private transient volatile String cachedToString;

        public InviteUserData(InviteUser inviteUser) {
            this.inviteUser = inviteUser;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    // A null inviteUser passes null instead of a marshaller, since
                    // InviteUser.marshaller() can't be called on null.
                    writer.c(InviteUserData.responseFields[0], InviteUserData.this.inviteUser != null ? InviteUserData.this.inviteUser.marshaller() : null);
                }
            };
        }

        public InviteUser getInviteUser() {
            return this.inviteUser;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{inviteUser=" + this.inviteUser + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof InviteUserMutation.InviteUserData) {
                InviteUserData that = (InviteUserData)o;
                return this.inviteUser == null ? that.inviteUser == null : this.inviteUser.equals(that.inviteUser);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Worked example: for a null inviteUser, h = 1 * 1000003 = 1000003, and XOR with 0
                // leaves 1000003.
                int h = 1;
                h *= 1000003;
                h ^= this.inviteUser == null ? 0 : this.inviteUser.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class Mapper implements b.a.a.h.w.m<InviteUserData> {

            /**
             * A single InviteUser.Mapper is created per Data mapper and reused for every nested
             * read it performs.
             */
            final InviteUser.Mapper inviteUserFieldMapper = new InviteUser.Mapper();

            @Override
            public InviteUserData a(b.a.a.h.w.o reader) {
                // The anonymous callback only delegates to inviteUserFieldMapper; reader.e decides
                // whether and when it is called.
                InviteUser inviteUser = reader.e(InviteUserData.responseFields[0], new b.a.a.h.w.o.c_2<InviteUser>() {
                    @Override
                    public InviteUser a(b.a.a.h.w.o reader) {
                        return Mapper.this.inviteUserFieldMapper.a(reader);
                    }
                });

                return new InviteUserData(inviteUser);
            }
        }
    }

    /**
     * Unlike build(), this also checks the five optional wrappers. Callers that skip Builder
     * should pass Input.absent() for an unset input, never null.
     */
    public InviteUserMutation(String firstName, String lastName, com.apollographql.apollo.api.Input<String> phone, com.apollographql.apollo.api.Input<String> email, com.apollographql.apollo.api.Input<String> title, com.apollographql.apollo.api.Input<VehicleSettingsInput> tracking, com.apollographql.apollo.api.Input<AccessGrant> management) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(firstName, "firstName == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(lastName, "lastName == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(phone, "phone == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(email, "email == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(tracking, "tracking == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(management, "management == null");
        // InviteUserVariables is built only after all seven checks pass, so its .defined reads
        // never meet a null wrapper.
        this.variables = new InviteUserVariables(firstName, lastName, phone, email, title, tracking, management);
    }

    @Override
    public String b() {
        // A constant string that is the same for every instance, whatever variables are set.
        return "9fe49dc9b27e2a58793eb2257daa9b4a13ab739eebcd46860aca9c50b5f15b75";
    }

    @Override
    public String d() {
        return queryDocument;
    }

    /**
     * Returns its argument unchanged, so callers receive the InviteUserData exactly as Mapper
     * built it.
     */
    @Override
    public InviteUserData e(InviteUserData data) {
        return data;
    }

    @Override
    public InviteUserVariables f() {
        return this.variables;
    }

    /**
     * Returns a new Mapper on each call. The mapper keeps no state from one reply to the next
     * apart from its reusable nested mapper.
     */
    @Override
    public b.a.a.h.w.m<InviteUserData> c() {
        return new InviteUserData.Mapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return operationName;
    }

    /**
     * Delegates to OperationRequestBodyComposer, passing this operation and the three arguments
     * through unchanged.
     */
    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * The only way to get a Builder outside this package, because the Builder constructor is
     * package-private.
     */
    public static Builder builder() {
        return new Builder();
    }
}
