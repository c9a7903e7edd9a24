/*
 * Builds a GraphQL query with no variables that asks for generateTrackingToken and reads back its
 * token and expiresAt. The operation object supplies the minified query text, a fixed name, one
 * shared variables value and a new DataMapper. The mapper turns the response into a Data that
 * holds an optional GenerateTrackingToken, and that token object requires all three of its fields.
 * Each response class caches its toString and hashCode on first use. Its marshaller writes the
 * same FIELDS entries, in the same index order, that its mapper reads.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import okio.ByteString;

import java.util.Collections;
import java.util.Date;

public final class TrackingTokenQuery implements b.a.a.h.q<TrackingTokenQuery.Data, TrackingTokenQuery.Data, b.a.a.h.o.c_2> {
    /**
     * The query is minified once, at class load. Each field selected here has a matching entry in
     * a FIELDS array below, and the mappers read only those entries. A field added to the query
     * but not to FIELDS would therefore go unread.
     */
    public static final String queryDocument = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query TrackingTokenQuery {\n"
            + "  generateTrackingToken {\n"
            + "    __typename\n"
            + "    token\n"
            + "    expiresAt\n"
            + "  }\n"
            + "}");

    /**
     * One shared anonymous instance, and name() returns it on every call.
     */
    public static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "TrackingTokenQuery";
        }
    };

    /**
     * The query text declares no variables, so f() hands back this same instance on every call.
     */
    private final b.a.a.h.o.c_2 emptyVariables = b.a.a.h.o.a;

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return operationName;
    }

    @Override
    public String d() {
        return queryDocument;
    }

    @Override
    public b.a.a.h.o.c_2 f() {
        return emptyVariables;
    }

    @Override
    public Data e(Data data) {
        return data;
    }

    @Override
    public b.a.a.h.w.m<Data> c() {
        return new Data.DataMapper();
    }

    @Override
    public String b() {
        return "f0e24cd2a140a2fa6bd878c967f7d1397c6e845368c2a3ffe27c38a6766286db";
    }

    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * Has a single entry, read and written at index 0. The constructor accepts null for this
         * field, and the marshaller and equals/hashCode all allow for it.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
            b.a.a.h.s.g("generateTrackingToken", "generateTrackingToken", null, true, Collections.emptyList())
        };

        final GenerateTrackingToken generateTrackingToken;

        /**
         * Transient keeps the cache out of serialized form, and volatile lets a value stored on
         * one thread be seen by others. Filling it once is enough because generateTrackingToken is
         * final.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * The flag is set after cachedHashCode is stored, so a reader that sees true also sees the
         * stored hash. A separate flag is needed because a real hash can be 0.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(GenerateTrackingToken generateTrackingToken) {
            this.generateTrackingToken = generateTrackingToken;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    // When the field is null, null is passed in place of calling marshaller() on a
                    // missing object.
                    writer.c(FIELDS[0], generateTrackingToken != null ? generateTrackingToken.marshaller() : null);
                }
            };
        }

        public GenerateTrackingToken generateTrackingToken() {
            return this.generateTrackingToken;
        }

        @Override
        public String toString() {
            // Two threads may both build the string on first use. Both build the same text, so it
            // does not matter which one is kept.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                    + "generateTrackingToken=" + generateTrackingToken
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
                // Two Data objects that both hold null are equal.
                return ((this.generateTrackingToken == null) ? (that.generateTrackingToken == null) : this.generateTrackingToken.equals(that.generateTrackingToken));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                // Worked example: with a null field, h = (1 * 1000003) ^ 0 = 1000003.
                h *= 1000003;
                h ^= (generateTrackingToken == null) ? 0 : generateTrackingToken.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class DataMapper implements b.a.a.h.w.m<Data> {
            final GenerateTrackingToken.GenerateTrackingTokenMapper generateTrackingTokenFieldMapper = new GenerateTrackingToken.GenerateTrackingTokenMapper();

            @Override
            public Data a(b.a.a.h.w.o reader) {
                // The callback hands the reader it receives to the single field mapper this
                // DataMapper holds.
                final GenerateTrackingToken generateTrackingToken = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<GenerateTrackingToken>() {
                    @Override
                    public GenerateTrackingToken a(b.a.a.h.w.o reader) {
                        return generateTrackingTokenFieldMapper.a(reader);
                    }
                });
                return new Data(generateTrackingToken);
            }
        }
    }

    public static class GenerateTrackingToken {
        /**
         * The order is relied on: the marshaller and the mapper both use index 0 for __typename, 1
         * for token and 2 for expiresAt.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
            b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
            b.a.a.h.s.h("token", "token", null, false, Collections.emptyList()),
            b.a.a.h.s.b("expiresAt", "expiresAt", null, false, com.obromex.roll.type.CustomScalar.DATETIME, Collections.emptyList())
        };

        final String typename;

        final String token;

        final Date expiresAt;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public GenerateTrackingToken(String typename, String token, Date expiresAt) {
            // All three fields are rejected when null. That is why equals and hashCode dereference
            // them without null checks.
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.token = com.apollographql.apollo.api.internal.Utils.checkNotNull(token, "token == null");
            this.expiresAt = com.apollographql.apollo.api.internal.Utils.checkNotNull(expiresAt, "expiresAt == null");
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typename);
                    writer.e(FIELDS[1], token);
                    // The cast depends on FIELDS[2] being built with b.a.a.h.s.b, and the mapper
                    // makes the same cast when it reads.
                    writer.b((b.a.a.h.s.d_2) FIELDS[2], expiresAt);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "GenerateTrackingToken{"
                    + "__typename=" + typename + ", "
                    + "token=" + token + ", "
                    + "expiresAt=" + expiresAt
                    + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GenerateTrackingToken) {
                GenerateTrackingToken that = (GenerateTrackingToken) o;
                return this.typename.equals(that.typename)
                    && this.token.equals(that.token)
                    && this.expiresAt.equals(that.expiresAt);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                // The pattern multiplies then XORs once per field, giving ((1000003 ^ typename) *
                // 1000003 ^ token) * 1000003 ^ expiresAt in int arithmetic that wraps on overflow.
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.token.hashCode();
                h *= 1000003;
                h ^= this.expiresAt.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public Date expiresAt() {
            return this.expiresAt;
        }

        public String token() {
            return this.token;
        }

        public static final class GenerateTrackingTokenMapper implements b.a.a.h.w.m<GenerateTrackingToken> {
            @Override
            public GenerateTrackingToken a(b.a.a.h.w.o reader) {
                final String typename = reader.h(FIELDS[0]);
                final String token = reader.h(FIELDS[1]);
                // If any of the three values comes back null, checkNotNull in the constructor
                // rejects it instead of producing an object with a missing field.
                final Date expiresAt = (Date) reader.b((b.a.a.h.s.d_2) FIELDS[2]);
                return new GenerateTrackingToken(typename, token, expiresAt);
            }
        }
    }
}
