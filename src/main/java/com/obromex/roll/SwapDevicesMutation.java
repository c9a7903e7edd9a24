/*
 * Builds a GraphQL mutation that swaps two devices given their ids, and reads back a result
 * status. The builder or the public constructor checks both ids and wraps them in
 * SwapDevicesMutationVariables, which keeps them in an ordered map and writes them as ID scalars.
 * The mutation serves the fixed query text, those variables, a fresh response Mapper and a request
 * body composed from itself. Data.Mapper reads the swapDevices object and passes it to
 * SwapDevices.Mapper, which turns the status string into a ResultStatus.
 */
package com.obromex.roll;

import b.a.a.h.s;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.o;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.ResultStatus;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data is both the raw and the wrapped response type, because e returns its argument unchanged.
 */
public final class SwapDevicesMutation implements b.a.a.h.n<SwapDevicesMutation.Data, SwapDevicesMutation.Data, SwapDevicesMutation.SwapDevicesMutationVariables> {
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SwapDevicesMutation($firstDeviceId: ID!, $secondDeviceId: ID!) {\n  swapDevices(firstDeviceId: $firstDeviceId, secondDeviceId: $secondDeviceId) {\n    __typename\n    status\n  }\n}");
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "SwapDevicesMutation";
        }
    };
    /**
     * Set once in the constructor and returned by f on every call.
     */
    private final SwapDevicesMutationVariables variables;

    public static final class SwapDevicesMutationVariables extends b.a.a.h.o.c_2 {
        private final String firstDeviceId;
        private final String secondDeviceId;
        /**
         * Insertion order is firstDeviceId then secondDeviceId, which is the order c reports them
         * in.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * This constructor is package-private and checks nothing. The public mutation constructor
         * passes both ids to Utils.checkNotNull first.
         */
        SwapDevicesMutationVariables(String firstDeviceId, String secondDeviceId) {
            this.firstDeviceId = firstDeviceId;
            this.secondDeviceId = secondDeviceId;
            this.valueMap.put("firstDeviceId", firstDeviceId);
            this.valueMap.put("secondDeviceId", secondDeviceId);
        }

        // read-only view of the variables
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        // writes both device ids as ID scalars
        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    // The ids are written with CustomScalar.ID rather than as plain strings,
                    // matching the ID! type in the document.
                    writer.b("firstDeviceId", CustomScalar.ID, SwapDevicesMutationVariables.this.firstDeviceId);
                    writer.b("secondDeviceId", CustomScalar.ID, SwapDevicesMutationVariables.this.secondDeviceId);
                }
            };
        }
    }

    /**
     * Result of swapDevices: __typename is required, while status may be null.
     */
    public static class SwapDevices {
        /**
         * Index 0 is __typename and index 1 is status; the marshaller and the Mapper both rely on
         * this order.
         */
        static final s[] FIELDS = {s.h("__typename", "__typename", null, false, Collections.emptyList()), s.h("status", "status", null, true, Collections.emptyList())};
        final ResultStatus status;
        final String __typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCode$Mutated;
        private transient volatile String $toString;

        /**
         * Only __typename is checked, so a null status is kept as null.
         */
        public SwapDevices(String __typename, ResultStatus status) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.status = status;
        }

        public ResultStatus status() {
            return this.status;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p responseWriter) {
                    responseWriter.e(SwapDevices.FIELDS[0], SwapDevices.this.__typename);
                    // status is written as its rawValue, or as null when absent.
                    responseWriter.e(SwapDevices.FIELDS[1], SwapDevices.this.status != null ? SwapDevices.this.status.rawValue() : null);
                }
            };
        }

        /**
         * Example: __typename "R" with a null status gives SwapDevices{__typename=R, status=null}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "SwapDevices{__typename=" + this.__typename + ", status=" + this.status + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SwapDevices) {
                SwapDevices that = (SwapDevices) o;
                // Two null statuses count as equal; otherwise the enum's equals decides.
                return this.__typename.equals(that.__typename) && (this.status == null ? that.status == null : this.status.equals(that.status));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode$Mutated) {
                // Example: with a null status the result is (__typename hash ^ 1000003) * 1000003,
                // with int overflow wrapping, then XORed with 0, which leaves it unchanged.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.status == null ? 0 : this.status.hashCode());
                this.$hashCode$Mutated = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements m<SwapDevices> {
            @Override
            public SwapDevices a(o responseReader) {
                String __typename = responseReader.h(SwapDevices.FIELDS[0]);
                String status = responseReader.h(SwapDevices.FIELDS[1]);
                // A null status string stays null. Any other string goes to
                // ResultStatus.safeValueOf, and whatever that returns is stored.
                return new SwapDevices(__typename, status != null ? ResultStatus.safeValueOf(status) : null);
            }
        }
    }

    /**
     * Top-level response object. Its only field may be null, and every method below tests for
     * that.
     */
    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * Binds the swapDevices arguments firstDeviceId and secondDeviceId to the variables of the
         * same names.
         */
        static final s[] FIELDS = {s.g("swapDevices", "swapDevices", new UnmodifiableMapBuilder(2).put("firstDeviceId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "firstDeviceId").build()).put("secondDeviceId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "secondDeviceId").build()).build(), true, Collections.emptyList())};
        final SwapDevices swapDevices;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCode$Mutated;
        private transient volatile String $toString;

        /**
         * No null check: a response without swapDevices is stored as null.
         */
        public Data(SwapDevices swapDevices) {
            this.swapDevices = swapDevices;
        }

        public SwapDevices swapDevices() {
            return this.swapDevices;
        }

        // response marshaller
        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p responseWriter) {
                    // A null swapDevices passes null in place of a marshaller.
                    responseWriter.c(Data.FIELDS[0], Data.this.swapDevices != null ? Data.this.swapDevices.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{swapDevices=" + this.swapDevices + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two null results count as equal; otherwise SwapDevices.equals compares
                // __typename and status.
                return this.swapDevices == null ? that.swapDevices == null : this.swapDevices.equals(that.swapDevices);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode$Mutated) {
                // Example: a null swapDevices hashes to 1000003 ^ 0 = 1000003.
                this.$hashCode = 1000003 ^ (this.swapDevices == null ? 0 : this.swapDevices.hashCode());
                this.$hashCode$Mutated = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements m<Data> {
            /**
             * Created once per Data.Mapper and reused by every callback below.
             */
            final SwapDevices.Mapper swapDevicesFieldMapper = new SwapDevices.Mapper();

            @Override
            public Data a(o responseReader) {
                return new Data(responseReader.e(Data.FIELDS[0], new o.c_2<SwapDevices>() {
                    @Override
                    public SwapDevices a(o reader) {
                        return Mapper.this.swapDevicesFieldMapper.a(reader);
                    }
                }));
            }
        }
    }

    /**
     * Only null is rejected; the ids are not otherwise checked before they become variables.
     */
    public SwapDevicesMutation(String firstDeviceId, String secondDeviceId) {
        Utils.checkNotNull(firstDeviceId, "firstDeviceId == null");
        Utils.checkNotNull(secondDeviceId, "secondDeviceId == null");
        this.variables = new SwapDevicesMutationVariables(firstDeviceId, secondDeviceId);
    }

    /**
     * Returns a fresh builder on each call.
     */
    public static SwapDevicesMutationBuilder builder() {
        return new SwapDevicesMutationBuilder();
    }

    // query document
    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    // wraps the response data
    @Override
    public Data e(Data data) {
        return data;
    }

    // operation variables
    @Override
    public SwapDevicesMutationVariables f() {
        return this.variables;
    }

    // response field mapper
    @Override
    public m<Data> c() {
        // Creates a new Mapper, and with it a new nested mapper, on every call.
        return new Data.Mapper();
    }

    // request body
    @Override
    public ByteString a(boolean withNulls, boolean withOperationId, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation and the arguments straight through, so each call composes a new
        // body.
        return OperationRequestBodyComposer.compose(this, withNulls, withOperationId, scalarTypeAdapters);
    }

    // operation id
    @Override
    public String b() {
        // A fixed constant returned for every instance, independent of the two ids.
        return "eb54b3c44080060bcc6c1f9f1cee4213b580f54d26e8e328b438677e3cdfc92b";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Mutable and not synchronized. Both ids start null; build rejects either one still unset,
     * with the same messages as the constructor, which then checks them again.
     */
    public static final class SwapDevicesMutationBuilder {
        private String firstDeviceId;
        private String secondDeviceId;

        SwapDevicesMutationBuilder() {
        }

        public SwapDevicesMutationBuilder firstDeviceId(String firstDeviceId) {
            this.firstDeviceId = firstDeviceId;
            return this;
        }

        public SwapDevicesMutationBuilder secondDeviceId(String secondDeviceId) {
            this.secondDeviceId = secondDeviceId;
            return this;
        }

        public SwapDevicesMutation build() {
            Utils.checkNotNull(this.firstDeviceId, "firstDeviceId == null");
            Utils.checkNotNull(this.secondDeviceId, "secondDeviceId == null");
            return new SwapDevicesMutation(this.firstDeviceId, this.secondDeviceId);
        }
    }
}
