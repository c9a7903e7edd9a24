/*
 * Reads, in one GraphQL query, the user's id and the account's id and cameraPolicyEnabled flag,
 * and builds the response into a tree of immutable Data, User2 and Account objects. The read path
 * starts at c(): its mapper reads the user field and hands the nested reader to UserMapper, which
 * in turn hands the account object to AccountMapper. The marshallers walk the same tree in the
 * same field order to write it back out. Each nested class keeps a static FIELDS array whose
 * entries are used by index, 0 to 2, by both its mapper and its marshaller. The value classes
 * cache toString and hashCode on first use, which stays correct because every field they read is
 * final.
 */
package com.obromex.roll;

import b.a.a.h.o.b_2;
import b.a.a.h.q;
import b.a.a.h.s;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
import com.apollographql.apollo.api.internal.Utils;

import com.obromex.roll.type.CustomScalar;

import okio.ByteString;

import java.util.Collections;

public final class CameraPolicyQuery implements q<CameraPolicyQuery.Data, CameraPolicyQuery.Data, b.a.a.h.o.c_2> {
    /**
     * Minified once at class initialization and then shared by every instance. The names selected
     * here (user, account, cameraPolicyEnabled, __typename, id) have to stay in step with the
     * FIELDS arrays below, because the mappers read the response through those entries.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CameraPolicyQuery {\n  user {\n    __typename\n    id\n    account {\n      __typename\n      id\n      cameraPolicyEnabled\n    }\n  }\n}");
    /**
     * A single shared anonymous instance, so name() returns the same object and the same
     * "CameraPolicyQuery" string on every call.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "CameraPolicyQuery";
        }
    };
    /**
     * The document declares no variables, so this value comes from a static member at construction
     * and is never built from arguments. f() returns the same object every time.
     */
    private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

    /** Operation id. */
    @Override
    public String b() {
        // A fixed string returned as is. It is not computed from QUERY_DOCUMENT, so editing the
        // document leaves this value unchanged.
        return "8371c884b4fd544f9414d1a83319782903067cdef1a74d2c2b4a9664b0491407";
    }

    /** Query document. */
    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /** Operation variables. */
    @Override
    public b.a.a.h.o.c_2 f() {
        return this.variables;
    }

    /** Wraps the parsed data. */
    @Override
    public Data e(Data data) {
        // The raw and wrapped data types are both Data, so the parsed object is returned untouched
        // and nothing is copied.
        return data;
    }

    /** Response field mapper. */
    @Override
    public m<Data> c() {
        // Each call creates a new mapper, and with it a new UserMapper and AccountMapper chain.
        // None of them keeps state between responses.
        return new Data.CameraPolicyDataMapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /** Composes the request body. */
    @Override
    public ByteString a(boolean withQueryDocument, boolean scalarsAsStrings, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation and both flags unchanged to the library composer, which builds the
        // body from the document, variables and operation name that the methods above return.
        return OperationRequestBodyComposer.compose(this, withQueryDocument, scalarsAsStrings, scalarTypeAdapters);
    }

    public static class Data implements b_2 {
        /**
         * Holds the one entry for the top-level user object. Index 0 is used by both the
         * marshaller and CameraPolicyDataMapper, so a new entry has to be added in both places.
         * The true flag goes with fields that constructors leave unchecked, such as user;
         * __typename and id, which go through Utils.checkNotNull, get false.
         */
        static final s[] FIELDS = {s.g("user", "user", null, true, Collections.emptyList())};
        final User2 user;
        /**
         * Lazily filled caches. Transient keeps them out of serialized form, and volatile makes a
         * written value visible to other threads. Because the inputs are final, two threads racing
         * to fill a cache store equal values.
         */
        private transient volatile String $toString = null;
        private transient volatile int $hashCode = 0;
        private transient volatile boolean $hashCodeMemoized = false;

        public Data(User2 user) {
            this.user = user;
        }

        /** Response marshaller. */
        @Override
        public n a() {
            return new n() {
                @Override
                public void a(p writer) {
                    // A missing user is written as null rather than left out. A response with no
                    // user therefore comes back through the mapper as a Data whose user is null.
                    writer.c(Data.FIELDS[0], Data.this.user != null ? Data.this.user.marshaller() : null);
                }
            };
        }

        public User2 getUser() {
            return this.user;
        }

        public String toString() {
            if (this.$toString == null) {
                // Built on the first call and reused afterwards; nested objects add their own
                // cached strings. For example, with no user the result is "Data{user=null}".
                this.$toString = "Data{user=" + this.user + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                User2 user = this.user;
                // Two Data objects with null users are equal. Otherwise the result comes from
                // User2.equals, which compares typename, id and account.
                return user == null ? that.user == null : user.equals(that.user);
            }
            return false;
        }

        public int hashCode() {
            // A separate flag is used instead of testing $hashCode against 0, so a hash that
            // really computes to 0 is not recomputed on every call.
            if (!this.$hashCodeMemoized) {
                User2 user = this.user;
                // Worked case: with user null this is 1000003 ^ 0 = 1000003.
                this.$hashCode = 1000003 ^ (user == null ? 0 : user.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class CameraPolicyDataMapper implements m<Data> {
            /**
             * One UserMapper per data mapper, reused by the callback below for every nested read.
             */
            final User2.UserMapper userMapper = new User2.UserMapper();

            @Override
            public Data a(o reader) {
                // The nested user object is read through an anonymous callback that passes its own
                // reader on to userMapper. A null result leaves Data.user null, which the
                // constructor accepts.
                return new Data(reader.e(Data.FIELDS[0], new o.c_2<User2>() {
                    @Override
                    public User2 a(o reader2) {
                        return CameraPolicyDataMapper.this.userMapper.a(reader2);
                    }
                }));
            }
        }
    }

    public static class User2 {
        /**
         * Three entries, read and written in this order: __typename at 0, id at 1 (built with
         * CustomScalar.ID) and account at 2. The marshaller and the mapper both cast index 1 to
         * s.d_2, so that slot has to keep an entry built with a scalar type, or the cast throws
         * ClassCastException.
         */
        static final s[] FIELDS = {s.h("__typename", "__typename", null, false, Collections.emptyList()), s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), s.g("account", "account", null, true, Collections.emptyList())};
        final Account account;
        final String userId;
        final String typename;
        private transient volatile String $toString = null;
        private transient volatile int $hashCode = 0;
        private transient volatile boolean $hashCodeMemoized = false;

        public User2(String typename, String userId, Account account) {
            // Null typename and userId are rejected here, which is why equals and hashCode below
            // use them without null checks. Account is the only field left free to be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.userId = Utils.checkNotNull(userId, "id == null");
            this.account = account;
        }

        public Account getAccount() {
            return this.account;
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e(User2.FIELDS[0], User2.this.typename);
                    writer.b((s.d_2) User2.FIELDS[1], User2.this.userId);
                    // Handles null the same way as Data: a missing account is written as null, and
                    // its own marshaller is used only when one is present.
                    writer.c(User2.FIELDS[2], User2.this.account != null ? User2.this.account.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{__typename=" + this.typename + ", id=" + this.userId + ", account=" + this.account + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User2) {
                User2 that = (User2) o;
                // Typename and userId are compared directly because the constructor makes them
                // non-null, and account is compared with a null check. Two users that differ only
                // in their account are not equal.
                return this.typename.equals(that.typename) && this.userId.equals(that.userId) && (this.account == null ? that.account == null : this.account.equals(that.account));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the fields in constructor order, multiplying by 1000003 between the XORs;
                // int overflow simply wraps around. With account null the last XOR is with 0, so
                // the product is left as it is.
                int h = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.userId.hashCode()) * 1000003) ^ (this.account == null ? 0 : this.account.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class UserMapper implements m<User2> {
            final Account.AccountMapper accountMapper = new Account.AccountMapper();

            @Override
            public User2 a(o reader) {
                // The arguments are read in FIELDS order. The id comes back from the scalar read
                // without a static type and is cast to String to match userId, and account is read
                // through a callback into the shared accountMapper.
                return new User2(reader.h(User2.FIELDS[0]), (String) reader.b((s.d_2) User2.FIELDS[1]), reader.e(User2.FIELDS[2], new o.c_2<Account>() {
                    @Override
                    public Account a(o reader2) {
                        return UserMapper.this.accountMapper.a(reader2);
                    }
                }));
            }
        }
    }

    public static class Account {
        /**
         * Index 2 holds cameraPolicyEnabled, flagged true like the other unchecked fields and
         * stored as a boxed Boolean. The response can therefore carry true, false or no value.
         */
        static final s[] FIELDS = {s.h("__typename", "__typename", null, false, Collections.emptyList()), s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), s.a("cameraPolicyEnabled", "cameraPolicyEnabled", null, true, Collections.emptyList())};
        final Boolean cameraPolicyEnabled;
        final String accountId;
        final String typename;
        private transient volatile String $toString = null;
        private transient volatile int $hashCode = 0;
        private transient volatile boolean $hashCodeMemoized = false;

        public Account(String typename, String accountId, Boolean cameraPolicyEnabled) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.accountId = Utils.checkNotNull(accountId, "id == null");
            // Only cameraPolicyEnabled may be null here. Callers of getCameraPolicyEnabled have to
            // handle null, because unboxing a null Boolean throws NullPointerException.
            this.cameraPolicyEnabled = cameraPolicyEnabled;
        }

        public Boolean getCameraPolicyEnabled() {
            return this.cameraPolicyEnabled;
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e(Account.FIELDS[0], Account.this.typename);
                    writer.b((s.d_2) Account.FIELDS[1], Account.this.accountId);
                    // The Boolean is written exactly as held, including null.
                    writer.d(Account.FIELDS[2], Account.this.cameraPolicyEnabled);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Account{__typename=" + this.typename + ", id=" + this.accountId + ", cameraPolicyEnabled=" + this.cameraPolicyEnabled + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Account) {
                Account that = (Account) o;
                // The flag is compared with equals when it is present. Two accounts match only
                // when both flags are null or both hold the same value.
                return this.typename.equals(that.typename) && this.accountId.equals(that.accountId) && (this.cameraPolicyEnabled == null ? that.cameraPolicyEnabled == null : this.cameraPolicyEnabled.equals(that.cameraPolicyEnabled));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Boolean.hashCode is 1231 for true and 1237 for false, and null adds 0, so the
                // three flag states change the last XOR in different ways.
                int h = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.accountId.hashCode()) * 1000003) ^ (this.cameraPolicyEnabled == null ? 0 : this.cameraPolicyEnabled.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class AccountMapper implements m<Account> {
            @Override
            public Account a(o reader) {
                // Unlike the other mappers there is no nested callback: all three fields are
                // scalars, read straight from the reader in FIELDS order, with the id cast to
                // String.
                return new Account(reader.h(Account.FIELDS[0]), (String) reader.b((s.d_2) Account.FIELDS[1]), reader.f(Account.FIELDS[2]));
            }
        }
    }
}
