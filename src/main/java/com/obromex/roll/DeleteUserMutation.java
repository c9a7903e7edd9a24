/*
 * Sends a GraphQL mutation with one required id and reads back a deleteUser object holding
 * __typename and an optional status, parsed into Data and DeleteUser. The constructor checks id
 * for null and wraps it in DeleteUserMutationVariables. That class exposes the id both as an
 * insertion-ordered map and through a writer callback, under the name that QUERY_DOCUMENT declares
 * as $id. On the response side, c() returns DeleteUserDataMapper, which passes the nested object
 * to DeleteUserMapper. There the status string becomes a ResultStatus, and DeleteUser's marshaller
 * turns it back into its raw string. Data and DeleteUser cache toString and hashCode on first use,
 * relying on their final fields.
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
import com.obromex.roll.type.ResultStatus;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteUserMutation implements b.a.a.h.n<DeleteUserMutation.Data, DeleteUserMutation.Data, DeleteUserMutation.DeleteUserMutationVariables> {
    /**
     * Minified once at class load. The selection lists only __typename and status, which are the
     * two entries that DeleteUser.FIELDS reads back by index.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation DeleteUserMutation($id: ID!) {\n  deleteUser(id: $id) {\n    __typename\n    status\n  }\n}");
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "DeleteUserMutation";
        }
    };
    /**
     * Set once by the constructor and returned by f() each time, so every request built from this
     * instance carries the same id.
     */
    private final DeleteUserMutationVariables variables;

    public static final class DeleteUserMutationVariables extends c_2 {
        private final String id;
        /**
         * A LinkedHashMap keeps insertion order, and transient keeps it out of serialized form.
         * Only the constructor writes to it, adding the single key id.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private, so it is built only by the DeleteUserMutation constructor, which passes
         * id to Utils.checkNotNull first.
         */
        DeleteUserMutationVariables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        /** Variables as an unmodifiable map. */
        @Override
        public Map<String, Object> c() {
            // Returns a read-only view over the same map rather than a copy, so callers can read
            // the stored id but cannot replace it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        /** Writes the variables. */
        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    // The name "id" here must match the valueMap key, the $id in the document and
                    // the variableName in Data.FIELDS.
                    writer.b("id", CustomScalar.ID, DeleteUserMutationVariables.this.id);
                }
            };
        }
    }

    public DeleteUserMutation(String id) {
        // Rejecting null here lets the variables class store id without a check of its own. The
        // returned value is ignored, because id itself is passed on.
        Utils.checkNotNull(id, "id == null");
        this.variables = new DeleteUserMutationVariables(id);
    }

    /** Operation id. */
    @Override
    public String b() {
        // A fixed string that is not computed from QUERY_DOCUMENT, so it stays the same when the
        // document changes.
        return "b05becc99fb0e4eee268d4f301fa8b18c211c81484f59e78fd9a71a2efcd8cc9";
    }

    /** Query document. */
    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /** Operation variables. */
    @Override
    public DeleteUserMutationVariables f() {
        return this.variables;
    }

    /** Wraps the parsed data. */
    @Override
    public Data e(Data data) {
        // The raw and wrapped types are both Data, so the parsed object passes through unchanged.
        return data;
    }

    /** Response field mapper. */
    @Override
    public m<Data> c() {
        // Each call creates a new mapper, together with its nested DeleteUserMapper.
        return new Data.DeleteUserDataMapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /** Composes the request body. */
    @Override
    public ByteString a(boolean withQueryDocument, boolean scalarsAsStrings, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates like the other operations: this operation and both flags go unchanged to the
        // library composer.
        return OperationRequestBodyComposer.compose(this, withQueryDocument, scalarsAsStrings, scalarTypeAdapters);
    }

    public static class Data implements b_2 {
        /**
         * The nested map says that the field argument id takes its value from the operation
         * variable named id: {id={kind=Variable, variableName=id}}. The true flag goes with
         * deleteUser being left unchecked in the constructor.
         */
        static final s[] FIELDS = {s.g("deleteUser", "deleteUser", new UnmodifiableMapBuilder<>(1).put("id", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.emptyList())};
        final DeleteUser deleteUser;
        private transient volatile String $toString = null;
        private transient volatile int $hashCode = 0;
        private transient volatile boolean $hashCodeMemoized = false;

        public Data(DeleteUser deleteUser) {
            this.deleteUser = deleteUser;
        }

        /** Response marshaller. */
        @Override
        public n a() {
            return new n() {
                @Override
                public void a(p writer) {
                    // A missing deleteUser is written as null, which mirrors the mapper's ability
                    // to produce a Data with no deleteUser.
                    writer.c(Data.FIELDS[0], Data.this.deleteUser != null ? Data.this.deleteUser.marshaller() : null);
                }
            };
        }

        public DeleteUser deleteUser() {
            return this.deleteUser;
        }

        public String toString() {
            if (this.$toString == null) {
                // Built once. When the mutation returned nothing, the result is
                // "Data{deleteUser=null}".
                this.$toString = "Data{deleteUser=" + this.deleteUser + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                DeleteUser deleteUser = this.deleteUser;
                // Null on both sides counts as equal; otherwise DeleteUser.equals compares
                // typename and status.
                return deleteUser == null ? that.deleteUser == null : deleteUser.equals(that.deleteUser);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                DeleteUser deleteUser = this.deleteUser;
                // With deleteUser null the cached value is 1000003 ^ 0 = 1000003, and the flag
                // stops it from being computed again.
                this.$hashCode = 1000003 ^ (deleteUser == null ? 0 : deleteUser.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class DeleteUserDataMapper implements m<Data> {
            /**
             * A single DeleteUserMapper, reused by the callback for every read.
             */
            final DeleteUser.DeleteUserMapper deleteUserMapper = new DeleteUser.DeleteUserMapper();

            @Override
            public Data a(o reader) {
                return new Data(reader.e(Data.FIELDS[0], new o.c_2<DeleteUser>() {
                    @Override
                    public DeleteUser a(o reader2) {
                        return DeleteUserDataMapper.this.deleteUserMapper.a(reader2);
                    }
                }));
            }
        }
    }

    public static class DeleteUser {
        /**
         * Both entries are read as plain strings. Status becomes a ResultStatus only inside
         * DeleteUserMapper, and the marshaller writes it back as a string.
         */
        static final s[] FIELDS = {s.h("__typename", "__typename", null, false, Collections.emptyList()), s.h("status", "status", null, true, Collections.emptyList())};
        final ResultStatus status;
        final String typename;
        private transient volatile String $toString = null;
        private transient volatile int $hashCode = 0;
        private transient volatile boolean $hashCodeMemoized = false;

        public DeleteUser(String typename, ResultStatus status) {
            // Only typename is required; a response without a status still builds a DeleteUser
            // with status null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = status;
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e(DeleteUser.FIELDS[0], DeleteUser.this.typename);
                    // Writes the enum back as its rawValue() string, or null when absent, so the
                    // written form has the same string type that the mapper reads from FIELDS[1].
                    writer.e(DeleteUser.FIELDS[1], DeleteUser.this.status != null ? DeleteUser.this.status.rawValue() : null);
                }
            };
        }

        public ResultStatus getStatus() {
            return this.status;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "DeleteUser{__typename=" + this.typename + ", status=" + this.status + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteUser) {
                DeleteUser that = (DeleteUser) o;
                // Typename is compared directly, and status is compared with equals when present.
                // Two objects both missing a status count as equal.
                return this.typename.equals(that.typename) && (this.status == null ? that.status == null : this.status.equals(that.status));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The two-field form of the same scheme: (typename.hashCode() ^ 1000003) *
                // 1000003, then XOR with the status hash, or with 0 when status is null.
                int h = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.status == null ? 0 : this.status.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class DeleteUserMapper implements m<DeleteUser> {
            @Override
            public DeleteUser a(o reader) {
                String typename = reader.h(DeleteUser.FIELDS[0]);
                // The raw status string is held in a local first, so that a missing value stays
                // null instead of being passed to safeValueOf. Only non-null strings are
                // converted.
                String $status = reader.h(DeleteUser.FIELDS[1]);
                return new DeleteUser(typename, $status != null ? ResultStatus.safeValueOf($status) : null);
            }
        }
    }
}
