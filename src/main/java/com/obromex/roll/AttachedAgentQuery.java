/*
 * Defines a GraphQL query with no variables that fetches one nullable attachedAgency object: its
 * __typename, an id and fourteen string contact, social and address fields. The operation's
 * overrides give the runtime the minified document, a constant identifier string, a variables
 * value and a fresh DataMapper. DataMapper reads the response into Data and hands the nested
 * object to AttachedAgencyMapper, while the marshallers write the same shape back out. Each FIELDS
 * array is the shared contract for both directions: its index order is the order used by the
 * mapper, the marshaller and the constructor arguments. Data and AttachedAgency are immutable and
 * compute their toString and hashCode lazily, once.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import okio.ByteString;

import java.util.Collections;

/**
 * Data is both the raw and the final result type, and the third type argument is the variables
 * type, filled here from b.a.a.h.o.a because the query declares no variables.
 */
public final class AttachedAgentQuery implements b.a.a.h.q<AttachedAgentQuery.Data, AttachedAgentQuery.Data, b.a.a.h.o.c_2> {
    /**
     * Minified once at class load and shared by every instance; the selection list must stay in
     * step with AttachedAgency.FIELDS, because the mapper reads by those descriptors and not from
     * this text.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
            "query AttachedAgentQuery {\n"
                    + "  attachedAgency {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    email\n"
                    + "    supportEmail\n"
                    + "    phone\n"
                    + "    name\n"
                    + "    facebook\n"
                    + "    instagram\n"
                    + "    twitter\n"
                    + "    web\n"
                    + "    city\n"
                    + "    logoUrl\n"
                    + "    state\n"
                    + "    street\n"
                    + "    zip\n"
                    + "    notes\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * One static name object returned by name() for every instance of this query.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "AttachedAgentQuery";
        }
    };

    /**
     * Fixed for the life of the instance; f() returns this same reference on every call.
     */
    private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

    @Override
    public String b() {
        // Returns the same constant string for every instance; nothing in it depends on instance
        // state or variables.
        return "3720a2d865bb8f7414847e52fc8ba5d8f3251cebd5fcb5b2d3b7be85b2a927c1";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data e(Data data) {
        // The raw and final result types are the same, so the parsed Data is returned unchanged.
        return data;
    }

    @Override
    public b.a.a.h.o.c_2 f() {
        return variables;
    }

    @Override
    public b.a.a.h.w.m<Data> c() {
        // A new DataMapper is created on each call, and each one builds its own
        // AttachedAgencyMapper.
        return new Data.DataMapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION;
    }

    @Override
    public ByteString a(boolean autoPersist, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters adapters) {
        // Body building is delegated to Apollo's composer, which reads this operation's name,
        // variables and document back through the overrides above; the two flags decide whether a
        // persisted-query extension and the full document go into the body.
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, adapters);
    }

    /**
     * Top-level result holder; attachedAgency may be null, and the marshaller, equals and hashCode
     * each handle that case explicitly.
     */
    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * A single descriptor for the attachedAgency object field, with no arguments; index 0 is
         * what both the marshaller and DataMapper use.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{
                b.a.a.h.s.g("attachedAgency", "attachedAgency", null, true, Collections.emptyList())
        };

        final AttachedAgency attachedAgency;

        /**
         * Filled on the first toString call and reused afterwards; the fields it is built from are
         * final, so the cached text cannot go stale.
         */
        private transient volatile String cachedToString;

        /**
         * A separate flag marks the cache as filled, because 0 is a valid hash and so cannot stand
         * for "not yet computed".
         */
        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        public Data(AttachedAgency attachedAgency) {
            this.attachedAgency = attachedAgency;
        }

        public AttachedAgency getAttachedAgency() {
            return this.attachedAgency;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    // The writer gets a nested marshaller for the agency, or null when there is
                    // none, so no marshaller is ever built over a missing object.
                    writer.c(FIELDS[0], attachedAgency != null ? attachedAgency.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Racing threads may each build the string, but they produce identical text from final
            // fields, so whichever write lands last leaves the same result.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "attachedAgency=" + attachedAgency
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
                // Null-aware comparison: two Data objects whose agencies are both null are equal.
                return ((this.attachedAgency == null) ? (that.attachedAgency == null) : this.attachedAgency.equals(that.attachedAgency));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // Worked example with no agency: h = 1 * 1000003 = 1000003, and XOR with 0 leaves
                // 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (attachedAgency == null) ? 0 : attachedAgency.hashCode();
                // cachedHashCode is stored before the volatile flag is set, so a thread that sees
                // hashCodeCalculated true also sees the stored hash.
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        public static final class DataMapper implements b.a.a.h.w.m<Data> {
            /**
             * Created once per DataMapper and reused for every nested read it performs.
             */
            final AttachedAgency.AttachedAgencyMapper attachedAgencyFieldMapper = new AttachedAgency.AttachedAgencyMapper();

            @Override
            public Data a(b.a.a.h.w.o reader) {
                // The nested object is read through a callback that passes the nested reader on to
                // AttachedAgencyMapper; what comes back for an absent object is up to the reader's
                // e method.
                final AttachedAgency attachedAgency = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<AttachedAgency>() {
                    @Override
                    public AttachedAgency a(b.a.a.h.w.o reader) {
                        return attachedAgencyFieldMapper.a(reader);
                    }
                });
                // A null agency is passed through as is; the Data constructor does not reject it.
                return new Data(attachedAgency);
            }
        }
    }

    /**
     * One agency record. All values are Strings, and id is the only one described with the
     * CustomScalar.ID type, so it goes through the custom-scalar read and write calls.
     */
    public static class AttachedAgency {
        /**
         * Order is load-bearing: indexes 0 to 15 are used by the marshaller and the mapper.
         * __typename at index 0 is the only entry passing false in the fourth argument, and it is
         * also the only value the constructor rejects when null.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.b("id", "id", null, true, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
                b.a.a.h.s.h("email", "email", null, true, Collections.emptyList()),
                b.a.a.h.s.h("supportEmail", "supportEmail", null, true, Collections.emptyList()),
                b.a.a.h.s.h("phone", "phone", null, true, Collections.emptyList()),
                b.a.a.h.s.h("name", "name", null, true, Collections.emptyList()),
                b.a.a.h.s.h("facebook", "facebook", null, true, Collections.emptyList()),
                b.a.a.h.s.h("instagram", "instagram", null, true, Collections.emptyList()),
                b.a.a.h.s.h("twitter", "twitter", null, true, Collections.emptyList()),
                b.a.a.h.s.h("web", "web", null, true, Collections.emptyList()),
                b.a.a.h.s.h("city", "city", null, true, Collections.emptyList()),
                b.a.a.h.s.h("logoUrl", "logoUrl", null, true, Collections.emptyList()),
                b.a.a.h.s.h("state", "state", null, true, Collections.emptyList()),
                b.a.a.h.s.h("street", "street", null, true, Collections.emptyList()),
                b.a.a.h.s.h("zip", "zip", null, true, Collections.emptyList()),
                b.a.a.h.s.h("notes", "notes", null, true, Collections.emptyList())
        };

        /**
         * Never null, because the constructor enforces it; this lets equals and hashCode
         * dereference it without a check.
         */
        final String typename;

        final String id;

        final String email;

        final String supportEmail;

        final String phone;

        final String name;

        final String facebook;

        final String instagram;

        final String twitter;

        final String web;

        final String city;

        final String logoUrl;

        final String state;

        final String street;

        final String zip;

        final String notes;

        /**
         * The same lazy caches as in Data: filled on first use and never invalidated, since every
         * field they cover is final.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        public AttachedAgency(String typename, String id, String email, String supportEmail, String phone, String name, String facebook, String instagram, String twitter, String web, String city, String logoUrl, String state, String street, String zip, String notes) {
            // checkNotNull throws NullPointerException with this message when typename is null, so
            // every constructed record has one; the other fifteen values are stored without checks
            // and may be null.
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.email = email;
            this.supportEmail = supportEmail;
            this.phone = phone;
            this.name = name;
            this.facebook = facebook;
            this.instagram = instagram;
            this.twitter = twitter;
            this.web = web;
            this.city = city;
            this.logoUrl = logoUrl;
            this.state = state;
            this.street = street;
            this.zip = zip;
            this.notes = notes;
        }

        public String getEmail() {
            return this.email;
        }

        public String getSupportEmail() {
            return this.supportEmail;
        }

        public String getPhone() {
            return this.phone;
        }

        public String getName() {
            return this.name;
        }

        public String getFacebook() {
            return this.facebook;
        }

        public String getInstagram() {
            return this.instagram;
        }

        public String getTwitter() {
            return this.twitter;
        }

        public String getWeb() {
            return this.web;
        }

        public String getCity() {
            return this.city;
        }

        public String getLogoUrl() {
            return this.logoUrl;
        }

        public String getState() {
            return this.state;
        }

        public String getStreet() {
            return this.street;
        }

        public String getZip() {
            return this.zip;
        }

        public String getNotes() {
            return this.notes;
        }

        /**
         * Fields are written in FIELDS order. The cast of FIELDS[1] to b.a.a.h.s.d_2 depends on
         * that entry being the one built by s.b with CustomScalar.ID, and it would fail at run
         * time if the entry were replaced with another kind.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typename);
                    writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
                    writer.e(FIELDS[2], email);
                    writer.e(FIELDS[3], supportEmail);
                    writer.e(FIELDS[4], phone);
                    writer.e(FIELDS[5], name);
                    writer.e(FIELDS[6], facebook);
                    writer.e(FIELDS[7], instagram);
                    writer.e(FIELDS[8], twitter);
                    writer.e(FIELDS[9], web);
                    writer.e(FIELDS[10], city);
                    writer.e(FIELDS[11], logoUrl);
                    writer.e(FIELDS[12], state);
                    writer.e(FIELDS[13], street);
                    writer.e(FIELDS[14], zip);
                    writer.e(FIELDS[15], notes);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // String concatenation prints null fields as the text null, so the output always
                // has all sixteen name=value pairs.
                this.cachedToString = "AttachedAgency{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "email=" + email + ", "
                        + "supportEmail=" + supportEmail + ", "
                        + "phone=" + phone + ", "
                        + "name=" + name + ", "
                        + "facebook=" + facebook + ", "
                        + "instagram=" + instagram + ", "
                        + "twitter=" + twitter + ", "
                        + "web=" + web + ", "
                        + "city=" + city + ", "
                        + "logoUrl=" + logoUrl + ", "
                        + "state=" + state + ", "
                        + "street=" + street + ", "
                        + "zip=" + zip + ", "
                        + "notes=" + notes
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AttachedAgency) {
                AttachedAgency that = (AttachedAgency) o;
                // typename is compared directly because it is non-null by construction. The
                // fifteen other fields use null-aware comparison, and the && chain stops at the
                // first field that differs.
                return this.typename.equals(that.typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
                        && ((this.supportEmail == null) ? (that.supportEmail == null) : this.supportEmail.equals(that.supportEmail))
                        && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.facebook == null) ? (that.facebook == null) : this.facebook.equals(that.facebook))
                        && ((this.instagram == null) ? (that.instagram == null) : this.instagram.equals(that.instagram))
                        && ((this.twitter == null) ? (that.twitter == null) : this.twitter.equals(that.twitter))
                        && ((this.web == null) ? (that.web == null) : this.web.equals(that.web))
                        && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
                        && ((this.logoUrl == null) ? (that.logoUrl == null) : this.logoUrl.equals(that.logoUrl))
                        && ((this.state == null) ? (that.state == null) : this.state.equals(that.state))
                        && ((this.street == null) ? (that.street == null) : this.street.equals(that.street))
                        && ((this.zip == null) ? (that.zip == null) : this.zip.equals(that.zip))
                        && ((this.notes == null) ? (that.notes == null) : this.notes.equals(that.notes));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // Each step multiplies by 1000003 and then XORs in one field hash, in FIELDS
                // order, so swapping two values changes the result; int overflow wraps silently.
                // Worked example for the first field: h = 1 * 1000003 = 1000003, then h = 1000003
                // ^ typename.hashCode().
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (email == null) ? 0 : email.hashCode();
                h *= 1000003;
                h ^= (supportEmail == null) ? 0 : supportEmail.hashCode();
                h *= 1000003;
                h ^= (phone == null) ? 0 : phone.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (facebook == null) ? 0 : facebook.hashCode();
                h *= 1000003;
                h ^= (instagram == null) ? 0 : instagram.hashCode();
                h *= 1000003;
                h ^= (twitter == null) ? 0 : twitter.hashCode();
                h *= 1000003;
                h ^= (web == null) ? 0 : web.hashCode();
                h *= 1000003;
                h ^= (city == null) ? 0 : city.hashCode();
                h *= 1000003;
                h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
                h *= 1000003;
                h ^= (state == null) ? 0 : state.hashCode();
                h *= 1000003;
                h ^= (street == null) ? 0 : street.hashCode();
                h *= 1000003;
                h ^= (zip == null) ? 0 : zip.hashCode();
                h *= 1000003;
                h ^= (notes == null) ? 0 : notes.hashCode();
                // As in Data, the hash is stored before the volatile flag is set, so readers that
                // see the flag also see the value.
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Holds no state, so one instance can be reused across reads.
         */
        public static final class AttachedAgencyMapper implements b.a.a.h.w.m<AttachedAgency> {
            @Override
            public AttachedAgency a(b.a.a.h.w.o reader) {
                // A null typename from the reader is not caught here; it reaches the constructor,
                // which throws.
                final String typename = reader.h(FIELDS[0]);
                // Uses the same d_2 cast as the marshaller, so that the id is read through the
                // custom-scalar call.
                final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
                final String email = reader.h(FIELDS[2]);
                final String supportEmail = reader.h(FIELDS[3]);
                final String phone = reader.h(FIELDS[4]);
                final String name = reader.h(FIELDS[5]);
                final String facebook = reader.h(FIELDS[6]);
                final String instagram = reader.h(FIELDS[7]);
                final String twitter = reader.h(FIELDS[8]);
                final String web = reader.h(FIELDS[9]);
                final String city = reader.h(FIELDS[10]);
                final String logoUrl = reader.h(FIELDS[11]);
                final String state = reader.h(FIELDS[12]);
                final String street = reader.h(FIELDS[13]);
                final String zip = reader.h(FIELDS[14]);
                final String notes = reader.h(FIELDS[15]);
                // Constructor arguments follow FIELDS order; reordering either one without the
                // other would store values in the wrong fields.
                return new AttachedAgency(typename, id, email, supportEmail, phone, name, facebook, instagram, twitter, web, city, logoUrl, state, street, zip, notes);
            }
        }
    }
}
