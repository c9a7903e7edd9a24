/*
 * Describes the signOut mutation, which sends no variables and reads back one optional signOut
 * object holding __typename and a status. The constructor stores the static b.a.a.h.o.a value, and
 * f() returns it. c() returns a SignOutData.Mapper, which reads the nested object through
 * SignOut.Mapper. The status text becomes a ResultStatus through safeValueOf, and marshaller()
 * turns it back into text with rawValue(). As in InviteUserMutation, the Data and nested classes
 * cache toString and hashCode lazily from final fields.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.ResultStatus;

import okio.ByteString;

import java.util.Collections;

/**
 * No variables subclass is declared, so the library base type fills the third type position
 * directly.
 */
public final class SignOutMutation implements b.a.a.h.n<SignOutMutation.SignOutData, SignOutMutation.SignOutData, b.a.a.h.o.c_2> {
    /**
     * The document declares no $-variables, which is why the signOut entry in
     * SignOutData.responseFields passes null for its argument map.
     */
    public static final String queryDocument = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation SignOutMutation {\n  signOut {\n    __typename\n    status\n  }\n}");
    public static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "SignOutMutation";
        }
    };
    /**
     * Set once in the constructor and never replaced.
     */
    private final b.a.a.h.o.c_2 variables;

    public static class SignOutData implements b.a.a.h.o.b_2 {
        /**
         * A null argument map, since signOut takes no arguments; the true flag agrees with signOut
         * being allowed to be null in SignOutData.
         */
        static final b.a.a.h.s[] responseFields = new b.a.a.h.s[]{b.a.a.h.s.g("signOut", "signOut", null, true, Collections.emptyList())};
        final SignOut signOut;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        private transient volatile String cachedToString;

        public SignOutData(SignOut signOut) {
            this.signOut = signOut;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    // A null signOut passes null instead of calling marshaller() on it.
                    writer.c(SignOutData.responseFields[0], SignOutData.this.signOut != null ? SignOutData.this.signOut.marshaller() : null);
                }
            };
        }

        public SignOut getSignOut() {
            return this.signOut;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{signOut=" + this.signOut + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof SignOutMutation.SignOutData) {
                SignOutData that = (SignOutData)o;
                // The null-safe comparison treats two instances with a missing signOut as equal.
                return this.signOut == null ? that.signOut == null : this.signOut.equals(that.signOut);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same scheme as the other hash methods: a null signOut leaves h at 1 * 1000003 =
                // 1000003.
                int h = 1;
                h *= 1000003;
                h ^= this.signOut == null ? 0 : this.signOut.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class Mapper implements b.a.a.h.w.m<SignOutData> {
            /**
             * Created once per Data mapper and reused for every nested read.
             */
            final SignOut.Mapper signOutFieldMapper = new SignOut.Mapper();

            @Override
            public SignOutData a(b.a.a.h.w.o reader) {
                SignOut signOut = reader.e(SignOutData.responseFields[0], new b.a.a.h.w.o.c_2<SignOut>() {
                    @Override
                    public SignOut a(b.a.a.h.w.o reader) {
                        return Mapper.this.signOutFieldMapper.a(reader);
                    }
                });

                return new SignOutData(signOut);
            }
        }
    }

    public static class SignOut {
        /**
         * Index 0 is __typename and index 1 is the status text. marshaller() and Mapper both
         * depend on these positions.
         */
        static final b.a.a.h.s[] responseFields = new b.a.a.h.s[]{b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.h("status", "status", null, true, Collections.emptyList())};
        final String typename;
        final ResultStatus status;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        private transient volatile String cachedToString;

        public SignOut(String typename, ResultStatus status) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            // status may be null, either when the reply omits it or when Mapper reads no text.
            this.status = status;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(SignOut.responseFields[0], SignOut.this.typename);
                    // rawValue() turns the enum back into text; a null status passes null instead.
                    writer.e(SignOut.responseFields[1], SignOut.this.status != null ? SignOut.this.status.rawValue() : null);
                }
            };
        }

        public ResultStatus getStatus() {
            return this.status;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "SignOut{__typename=" + this.typename + ", status=" + this.status + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof SignOutMutation.SignOut) {
                SignOut that = (SignOut)o;
                // typename is compared directly because the constructor forbids null; status uses
                // the null-safe form.
                return this.typename.equals(that.typename) && (this.status == null ? that.status == null : this.status.equals(that.status));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.status == null ? 0 : this.status.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class Mapper implements b.a.a.h.w.m<SignOut> {

            @Override
            public SignOut a(b.a.a.h.w.o reader) {
                final String __typename = reader.h(responseFields[0]);
                String statusStr = reader.h(responseFields[1]);
                // Only non-null text goes to ResultStatus.safeValueOf, so a missing status stays
                // null.
                final ResultStatus status = statusStr != null ? ResultStatus.safeValueOf(statusStr) : null;
                return new SignOut(__typename, status);
            }
        }
    }

    /**
     * Every instance shares the same static variables value, since this mutation has no inputs.
     */
    public SignOutMutation() {
        this.variables = b.a.a.h.o.a;
    }

    @Override
    public String b() {
        // A constant string, identical for every instance of this class.
        return "4671d63b269800cd37e50d39ac8df76e0b6978a6dfc8d26eea588ee185daf632";
    }

    @Override
    public String d() {
        return queryDocument;
    }

    /**
     * Returns its argument unchanged, so callers receive the SignOutData exactly as Mapper built
     * it.
     */
    @Override
    public SignOutData e(SignOutData data) {
        return data;
    }

    @Override
    public b.a.a.h.w.m<SignOutData> c() {
        // A new Mapper on each call; each one holds its own reusable SignOut.Mapper.
        return new SignOutData.Mapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return operationName;
    }

    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to OperationRequestBodyComposer, passing this operation and the three
        // arguments through unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public b.a.a.h.o.c_2 f() {
        return this.variables;
    }
}
