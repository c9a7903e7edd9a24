/*
 * Builds a GraphQL mutation that updates a profile with up to four optional string arguments and
 * reads back updateProfile's __typename and phoneActivationMessageId. Callers fill in a Builder,
 * whose setters wrap each value as an Input. build() passes those wrappers through the constructor
 * into Variables. Variables keeps a map of only the defined arguments and writes the same set when
 * serialized. The response goes through Data.DataMapper into a Data that holds an optional
 * UpdateProfile, and each response class caches toString and hashCode on first use.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateProfileMutation implements b.a.a.h.n<UpdateProfileMutation.Data, UpdateProfileMutation.Data, UpdateProfileMutation.Variables> {
    /**
     * The four variable names declared here are the keys that Variables stores and writes, and the
     * argument map in Data.FIELDS names them too. Renaming one means changing all three places.
     */
    public static final String mutationDocument = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation UpdateProfileMutation($email: String, $firstName: String, $lastName: String, $phone: String) {\n"
            + "  updateProfile(email: $email, firstName: $firstName, lastName: $lastName, phone: $phone) {\n"
            + "    __typename\n"
            + "    phoneActivationMessageId\n"
            + "  }\n"
            + "}");

    public static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "UpdateProfileMutation";
        }
    };

    /**
     * Built once in the constructor, and f() returns this same instance every time.
     */
    private final Variables variables;

    /**
     * Every wrapper must be a non-null object. Variables reads each one's defined field straight away,
     * so a null would throw NullPointerException there. Builder passes its starting values for any
     * setter that was not called.
     */
    public UpdateProfileMutation(com.apollographql.apollo.api.Input<String> email, com.apollographql.apollo.api.Input<String> firstName, com.apollographql.apollo.api.Input<String> lastName,
                                 com.apollographql.apollo.api.Input<String> phone) {
        // The return values are ignored and the calls run in parameter order. When several
        // arguments are null, the message names the first one: with email and phone both null it
        // reports email == null.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(email, "email == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(firstName, "firstName == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(lastName, "lastName == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(phone, "phone == null");
        variables = new Variables(email, firstName, lastName, phone);
    }

    @Override
    public String d() {
        return mutationDocument;
    }

    @Override
    public String b() {
        return "0d214ce44d796d02f3fea54c9b55e1b3db3490ceb8137cec56fcbfcf5bd220f6";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return operationName;
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public b.a.a.h.w.m<Data> c() {
        return new Data.DataMapper();
    }

    @Override
    public Data e(Data data) {
        return data;
    }

    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Gives a new Builder on every call, so two callers never share setter state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * valueMap is filled only in the constructor and is exposed read-only through c(), so its
     * contents stay fixed after construction.
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        private final com.apollographql.apollo.api.Input<String> email;

        private final com.apollographql.apollo.api.Input<String> firstName;

        private final com.apollographql.apollo.api.Input<String> lastName;

        private final com.apollographql.apollo.api.Input<String> phone;

        /**
         * A LinkedHashMap keeps insertion order, so entries appear as email, firstName, lastName,
         * phone, with undefined ones skipped. Transient leaves the map out of serialized form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(com.apollographql.apollo.api.Input<String> email, com.apollographql.apollo.api.Input<String> firstName,
                  com.apollographql.apollo.api.Input<String> lastName, com.apollographql.apollo.api.Input<String> phone) {
            this.email = email;
            this.firstName = firstName;
            this.lastName = lastName;
            this.phone = phone;
            // Only a field whose defined is true gets a map entry. A field whose defined is false is absent,
            // not mapped to null.
            if (email.defined) {
                // Worked example: if only setPhone(null) was called, the map ends up as
                // {phone=null}. fromNullable marks phone as defined with a null value, while the
                // other three stay absent and get no entry.
                valueMap.put("email", email.value);
            }
            if (firstName.defined) {
                valueMap.put("firstName", firstName.value);
            }
            if (lastName.defined) {
                valueMap.put("lastName", lastName.value);
            }
            if (phone.defined) {
                valueMap.put("phone", phone.value);
            }
        }

        @Override
        public Map<String, Object> c() {
            // Each call wraps valueMap in a new read-only view. Callers cannot change the map
            // through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public f_2 b() {
            // Each call returns a new callback that reads the final Input fields, so running it
            // more than once writes the same variables each time.
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    // Tests the same defined flags as the constructor, so the written variables match
                    // what c() returns. Change both places together.
                    if (email.defined) {
                        writer.f("email", email.value);
                    }
                    if (firstName.defined) {
                        writer.f("firstName", firstName.value);
                    }
                    if (lastName.defined) {
                        writer.f("lastName", lastName.value);
                    }
                    if (phone.defined) {
                        writer.f("phone", phone.value);
                    }
                }
            };
        }
    }

    public static class UpdateProfile {
        /**
         * The marshaller and the mapper both use index 0 for __typename and index 1 for
         * phoneActivationMessageId. Only phoneActivationMessageId is allowed to be null.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
            b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
            b.a.a.h.s.h("phoneActivationMessageId", "phoneActivationMessageId", null, true,
                Collections.emptyList())
        };

        final String typename;

        final String phoneActivationMessageId;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public UpdateProfile(String typename, String phoneActivationMessageId) {
            // Only typename is null-checked. phoneActivationMessageId may stay null, so equals,
            // hashCode and toString all allow for that.
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.phoneActivationMessageId = phoneActivationMessageId;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typename);
                    writer.e(FIELDS[1], phoneActivationMessageId);
                }
            };
        }

        @Override
        public String toString() {
            // Built at most once per object, except that two threads racing on first use may each
            // build the same text.
            if (this.cachedToString == null) {
                this.cachedToString = "UpdateProfile{"
                    + "__typename=" + typename + ", "
                    + "phoneActivationMessageId=" + phoneActivationMessageId
                    + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateProfile) {
                UpdateProfile that = (UpdateProfile) o;
                // typename is compared directly because the constructor guarantees it is non-null.
                // phoneActivationMessageId needs the null-safe form.
                return this.typename.equals(that.typename)
                    && (this.phoneActivationMessageId == null ? that.phoneActivationMessageId == null : this.phoneActivationMessageId.equals(that.phoneActivationMessageId));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Worked example: with a null phoneActivationMessageId, h = ((1000003 ^
                // typename.hashCode()) * 1000003) ^ 0, which is just that product.
                h ^= (this.phoneActivationMessageId == null) ? 0 : this.phoneActivationMessageId.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String getPhoneActivationMessageId() {
            return this.phoneActivationMessageId;
        }

        public static final class UpdateProfileMapper implements b.a.a.h.w.m<UpdateProfile> {
            @Override
            public UpdateProfile a(b.a.a.h.w.o reader) {
                final String typename = reader.h(FIELDS[0]);
                // A null value here is kept, but a null typename is rejected by the constructor's
                // checkNotNull.
                final String phoneActivationMessageId = reader.h(FIELDS[1]);
                return new UpdateProfile(typename, phoneActivationMessageId);
            }
        }
    }

    public static final class Builder {
        /**
         * Each field starts as Input.absent(). A setter replaces it with Input.fromNullable(value), and
         * calling the setter again overwrites the earlier value.
         */
        private com.apollographql.apollo.api.Input<String> email = com.apollographql.apollo.api.Input.absent();

        private com.apollographql.apollo.api.Input<String> firstName = com.apollographql.apollo.api.Input.absent();

        private com.apollographql.apollo.api.Input<String> lastName = com.apollographql.apollo.api.Input.absent();

        private com.apollographql.apollo.api.Input<String> phone = com.apollographql.apollo.api.Input.absent();

        /**
         * Package-private, so code outside this package must get a Builder from
         * UpdateProfileMutation.builder().
         */
        Builder() {
        }

        public Builder setEmail(String email) {
            // Passing null still marks email as defined, so it is sent with a null value. Never
            // calling the setter keeps email absent, and it is left out of the variables entirely.
            this.email = com.apollographql.apollo.api.Input.fromNullable(email);
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = com.apollographql.apollo.api.Input.fromNullable(firstName);
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = com.apollographql.apollo.api.Input.fromNullable(lastName);
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = com.apollographql.apollo.api.Input.fromNullable(phone);
            return this;
        }

        /**
         * May be called more than once, and each call creates a new mutation from the current
         * fields. Later setter calls only reassign the builder's fields, so mutations already
         * built keep the wrappers they were given.
         */
        public UpdateProfileMutation build() {
            return new UpdateProfileMutation(email, firstName, lastName, phone);
        }
    }

    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * Each updateProfile argument is tied to the mutation variable of the same name, as a map
         * with kind set to Variable and variableName set to that name. The sizes 4 and 2 passed to
         * the map builders equal the number of entries each one holds.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
            b.a.a.h.s.g("updateProfile", "updateProfile", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(4)
                .put("email", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "email").build())
                .put("firstName", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "firstName").build())
                .put("lastName", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "lastName").build())
                .put("phone", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "phone").build()).build(), true, Collections.emptyList())
        };

        final UpdateProfile updateProfile;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Accepts null, and the marshaller, equals and hashCode each handle a null updateProfile.
         */
        public Data(UpdateProfile updateProfile) {
            this.updateProfile = updateProfile;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    // When updateProfile is null, null is passed instead of calling marshaller()
                    // on a missing object.
                    writer.c(FIELDS[0], updateProfile != null ? updateProfile.marshaller() : null);
                }
            };
        }

        public UpdateProfile getUpdateProfile() {
            return this.updateProfile;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                    + "updateProfile=" + updateProfile
                    + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects that both hold a null updateProfile count as equal.
                return (this.updateProfile == null ? that.updateProfile == null : this.updateProfile.equals(that.updateProfile));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Worked example: with a null updateProfile, h = 1 * 1000003 ^ 0 = 1000003.
                h ^= (updateProfile == null) ? 0 : updateProfile.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class DataMapper implements b.a.a.h.w.m<Data> {
            final UpdateProfile.UpdateProfileMapper updateProfileFieldMapper = new UpdateProfile.UpdateProfileMapper();

            @Override
            public Data a(b.a.a.h.w.o reader) {
                // The callback sends each nested reader to the one UpdateProfileMapper held by
                // this DataMapper, so no new mapper is created per response.
                final UpdateProfile updateProfile = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<UpdateProfile>() {
                    @Override
                    public UpdateProfile a(b.a.a.h.w.o reader) {
                        return updateProfileFieldMapper.a(reader);
                    }
                });
                return new Data(updateProfile);
            }
        }
    }
}
