/*
 * Sends a GraphQL mutation with a required readAlertsAt date and reads back a readAlerts object
 * with __typename, id and an integer badgeCount, parsed into ReadAlertsData and ReadAlerts. The
 * constructor rejects a null date and wraps it in ReadAlertsMutationVariables, which offers it as
 * a map and through a writer callback typed CustomScalar.DATETIME. ReadAlertsDataMapper, returned
 * by c(), reads the top-level field and passes the nested reader to ReadAlertsMapper, while the
 * marshallers write the same fields back in FIELDS order. The value classes cache toString and
 * hashCode on first use, which works because their fields are final.
 */
package com.obromex.roll;

import b.a.a.h.o.b_2;
import b.a.a.h.o.c_2;
import b.a.a.h.s;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.obromex.roll.type.CustomScalar;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReadAlertsMutation implements b.a.a.h.n<ReadAlertsMutation.ReadAlertsData, ReadAlertsMutation.ReadAlertsData, ReadAlertsMutation.ReadAlertsMutationVariables> {
    /**
     * Minified once at class load. The fields selected under readAlerts are the entries
     * ReadAlerts.FIELDS reads by index, and $readAlertsAt is the name used by the variables class
     * and by the argument map in ReadAlertsData.FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ReadAlertsMutation($readAlertsAt: Datetime!) {\n  readAlerts(readAlertsAt: $readAlertsAt) {\n    __typename\n    id\n    badgeCount\n  }\n}");
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "ReadAlertsMutation";
        }
    };
    /**
     * Set once by the constructor; f() returns this same object on each call.
     */
    private final ReadAlertsMutationVariables variables;

    public static final class ReadAlertsMutationVariables extends c_2 {
        /**
         * Holds the caller's Date object itself. The map and the writer both read this same
         * instance at the moment they are used.
         */
        private final Date readAlertsAt;
        /**
         * Insertion-ordered and transient. Only the constructor fills it, with the single key
         * readAlertsAt.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Has no null check of its own; it is reached through the ReadAlertsMutation constructor,
         * which checks first.
         */
        ReadAlertsMutationVariables(Date readAlertsAt) {
            this.readAlertsAt = readAlertsAt;
            this.valueMap.put("readAlertsAt", readAlertsAt);
        }

        /** Variables as an unmodifiable map. */
        @Override
        public Map<String, Object> c() {
            // A read-only view over the same map, not a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }

        /** Writes the variables. */
        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    // The name and the CustomScalar.DATETIME type given here go with the
                    // $readAlertsAt: Datetime! declaration in QUERY_DOCUMENT and with the map key
                    // set in the constructor.
                    writer.b("readAlertsAt", CustomScalar.DATETIME, ReadAlertsMutationVariables.this.readAlertsAt);
                }
            };
        }
    }

    public ReadAlertsMutation(Date readAlertsAt) {
        // Rejecting null here is what lets the variables class store the date without its own
        // check. The returned value is not used.
        Utils.checkNotNull(readAlertsAt, "readAlertsAt == null");
        this.variables = new ReadAlertsMutationVariables(readAlertsAt);
    }

    /** Operation id. */
    @Override
    public String b() {
        // A fixed string that is not computed from QUERY_DOCUMENT, so it stays the same when the
        // document changes.
        return "c9fad925a42dfb00d3f359ba24513237fc48fed70dd00960335bf1021255fea7";
    }

    /** Query document. */
    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /** Operation variables. */
    @Override
    public ReadAlertsMutationVariables f() {
        return this.variables;
    }

    /** Wraps the parsed data. */
    @Override
    public ReadAlertsData e(ReadAlertsData data) {
        // The raw and wrapped types are both ReadAlertsData, so the parsed object is returned as
        // is.
        return data;
    }

    /** Response field mapper. */
    @Override
    public m<ReadAlertsData> c() {
        // A new mapper, with its nested ReadAlertsMapper, is created on each call.
        return new ReadAlertsData.ReadAlertsDataMapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /** Composes the request body. */
    @Override
    public ByteString a(boolean withQueryDocument, boolean scalarsAsStrings, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates like the other operations: this operation and both flags pass unchanged to the
        // library composer.
        return OperationRequestBodyComposer.compose(this, withQueryDocument, scalarsAsStrings, scalarTypeAdapters);
    }

    public static class ReadAlertsData implements b_2 {
        /**
         * The argument map ties the field argument readAlertsAt to the operation variable of the
         * same name: {readAlertsAt={kind=Variable, variableName=readAlertsAt}}.
         */
        static final s[] FIELDS = {s.g("readAlerts", "readAlerts", new UnmodifiableMapBuilder<>(1).put("readAlertsAt", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "readAlertsAt").build()).build(), true, Collections.emptyList())};
        final ReadAlerts readAlerts;
        private transient volatile String $toString = null;
        private transient volatile int $hashCode = 0;
        private transient volatile boolean $hashCodeMemoized = false;

        public ReadAlertsData(ReadAlerts readAlerts) {
            this.readAlerts = readAlerts;
        }

        /** Response marshaller. */
        @Override
        public n a() {
            return new n() {
                @Override
                public void a(p writer) {
                    // A missing readAlerts is written as null, which mirrors the mapper's ability
                    // to produce a ReadAlertsData without one.
                    writer.c(ReadAlertsData.FIELDS[0], ReadAlertsData.this.readAlerts != null ? ReadAlertsData.this.readAlerts.marshaller() : null);
                }
            };
        }

        public ReadAlerts getReadAlerts() {
            return this.readAlerts;
        }

        public String toString() {
            if (this.$toString == null) {
                // The prefix is "Data{" rather than the class name; with no readAlerts the result
                // is "Data{readAlerts=null}".
                this.$toString = "Data{readAlerts=" + this.readAlerts + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReadAlertsData) {
                ReadAlertsData that = (ReadAlertsData) o;
                ReadAlerts readAlerts = this.readAlerts;
                // Null on both sides counts as equal; otherwise ReadAlerts.equals compares
                // typename, id and badgeCount.
                return readAlerts == null ? that.readAlerts == null : readAlerts.equals(that.readAlerts);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                ReadAlerts readAlerts = this.readAlerts;
                // With readAlerts null the cached value is 1000003 ^ 0 = 1000003.
                this.$hashCode = 1000003 ^ (readAlerts == null ? 0 : readAlerts.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class ReadAlertsDataMapper implements m<ReadAlertsData> {
            final ReadAlerts.ReadAlertsMapper readAlertsMapper = new ReadAlerts.ReadAlertsMapper();

            @Override
            public ReadAlertsData a(o reader) {
                return new ReadAlertsData(reader.e(ReadAlertsData.FIELDS[0], new o.c_2<ReadAlerts>() {
                    @Override
                    public ReadAlerts a(o reader2) {
                        return ReadAlertsDataMapper.this.readAlertsMapper.a(reader2);
                    }
                }));
            }
        }
    }

    public static class ReadAlerts {
        /**
         * badgeCount at index 2 is flagged false, like __typename and id, and maps to a primitive
         * int field that has no missing state.
         */
        static final s[] FIELDS = {s.h("__typename", "__typename", null, false, Collections.emptyList()), s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), s.e("badgeCount", "badgeCount", null, false, Collections.emptyList())};
        /**
         * A primitive int, so unlike the optional scalars in the other operations it has no null
         * state and always holds some number.
         */
        final int badgeCount;
        final String readAlertsId;
        final String typename;
        private transient volatile String $toString = null;
        private transient volatile int $hashCode = 0;
        private transient volatile boolean $hashCodeMemoized = false;

        public ReadAlerts(String typename, String readAlertsId, int badgeCount) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.readAlertsId = Utils.checkNotNull(readAlertsId, "id == null");
            this.badgeCount = badgeCount;
        }

        public int getBadgeCount() {
            return this.badgeCount;
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e(ReadAlerts.FIELDS[0], ReadAlerts.this.typename);
                    writer.b((s.d_2) ReadAlerts.FIELDS[1], ReadAlerts.this.readAlertsId);
                    // Written as a plain int; there is no null branch, unlike the nested and
                    // optional fields elsewhere.
                    writer.a(ReadAlerts.FIELDS[2], ReadAlerts.this.badgeCount);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ReadAlerts{__typename=" + this.typename + ", id=" + this.readAlertsId + ", badgeCount=" + this.badgeCount + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReadAlerts) {
                ReadAlerts that = (ReadAlerts) o;
                // Exact int comparison; the primitive needs no null handling, and typename and id
                // are non-null by construction.
                return this.typename.equals(that.typename) && this.readAlertsId.equals(that.readAlertsId) && this.badgeCount == that.badgeCount;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // badgeCount is XORed in directly, with no hashCode call. A count of 0 leaves the
                // product unchanged, and counts 0 and 1 give hashes that differ only in the lowest
                // bit.
                this.$hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.readAlertsId.hashCode()) * 1000003) ^ this.badgeCount;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class ReadAlertsMapper implements m<ReadAlerts> {
            @Override
            public ReadAlerts a(o reader) {
                // All three fields are scalars, read in FIELDS order without a nested callback;
                // the id is cast to String to match readAlertsId.
                return new ReadAlerts(reader.h(ReadAlerts.FIELDS[0]), (String) reader.b((s.d_2) ReadAlerts.FIELDS[1]), reader.c(ReadAlerts.FIELDS[2]));
            }
        }
    }
}
