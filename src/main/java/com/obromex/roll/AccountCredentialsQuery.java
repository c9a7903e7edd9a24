/*
 * Describes a GraphQL query with no variables that fetches the current user's id and the phone and
 * email of that user's credentials, and turns the response into immutable value objects. The outer
 * class supplies the minified query text, the operation name, a fixed identifier string, a shared
 * variables value and a DataMapper. Data, User2 and Credentials2 nest in the same shape as the
 * query's selection set. Reading runs top-down: DataMapper hands the user object to UserMapper,
 * which hands the credentials object to CredentialsMapper, and writing runs the same way through
 * nested marshallers. Each value class caches its hash code and its string form after first use.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.CustomScalar;

import okio.ByteString;

import java.util.Collections;

public final class AccountCredentialsQuery implements b.a.a.h.q<AccountCredentialsQuery.Data, AccountCredentialsQuery.Data, b.a.a.h.o.c_2> {
   /**
    * The text is minified once at class load and shared by every instance, and d() returns it. Its
    * selection set must stay in step with the FIELDS arrays below, because the mappers and
    * marshallers read and write only the entries those arrays list.
    */
   public static final String queryDocument = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query AccountCredentialsQuery {\n  user {\n    __typename\n    id\n    credentials {\n      __typename\n      phone\n      email\n    }\n  }\n}");
   /**
    * A single anonymous instance with a fixed name, handed out by name() for every query object.
    */
   public static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
      @Override
      public String name() {
         return "AccountCredentialsQuery";
      }
   };
   /**
    * The query text declares no $ variables, so every instance holds the same shared b.a.a.h.o.a
    * value instead of building its own, and f() returns it.
    */
   private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

   /**
    * Hands request-body building to Apollo's OperationRequestBodyComposer, passing this operation,
    * both flags and the adapters through unchanged.
    */
   @Override
   public ByteString a(boolean firstFlag, boolean secondFlag, com.apollographql.apollo.api.ScalarTypeAdapters adapters) {
      return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, adapters);
   }

   /**
    * Returns a fresh DataMapper on each call. Each DataMapper builds its own UserMapper, and each
    * UserMapper builds its own CredentialsMapper.
    */
   @Override
   public b.a.a.h.w.m<AccountCredentialsQuery.Data> c() {
      return new AccountCredentialsQuery.Data.DataMapper();
   }

   @Override
   public String d() {
      return queryDocument;
   }

   @Override
   public b.a.a.h.o.c_2 f() {
      return this.variables;
   }

   @Override
   public com.apollographql.apollo.api.OperationName name() {
      return operationName;
   }

   /**
    * Returns a fixed string constant for this operation. It is not computed from queryDocument at
    * run time, so editing the query text leaves it as it is.
    */
   @Override
   public String b() {
      return "0215143a2e2585752ca121052ea11b9dd8e43610e3a2e234f1008a3bebdde1d0";
   }

   /**
    * Returns the parsed data unchanged, since the data type and the result type of this operation
    * are the same class.
    */
   @Override
   public AccountCredentialsQuery.Data e(AccountCredentialsQuery.Data data) {
      return data;
   }

   /**
    * Immutable value for the credentials object: __typename is required, while phone and email may
    * each be null.
    */
   public static class Credentials2 {
      /**
       * The fourth argument is false only for __typename, which matches the only field the
       * constructor checks for null. The marshaller and the mapper address entries by index, so
       * reordering this array would misplace fields in both.
       */
      static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.h("phone", "phone", null, true, Collections.emptyList()), b.a.a.h.s.h("email", "email", null, true, Collections.emptyList())};
      final String __typename;
      final String email;
      private transient volatile boolean hashCodeComputed;
      private transient volatile int hashCodeCache;
      final String phone;
      private transient volatile String toStringCache;

      public Credentials2(String typename, String phone, String email) {
         // Apollo's checkNotNull throws with the given message on null and otherwise returns its
         // argument, so a response without __typename fails here.
         this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
         this.phone = phone;
         this.email = email;
      }

      public String getEmail() {
         return this.email;
      }

      /**
       * Returns a new writer on each call that emits the three fields in FIELDS order, passing a
       * null phone or email on as null.
       */
      public b.a.a.h.w.n marshaller() {
         return new b.a.a.h.w.n() {
            @Override
            public void a(b.a.a.h.w.p writer) {
               writer.e(Credentials2.FIELDS[0], Credentials2.this.__typename);
               writer.e(Credentials2.FIELDS[1], Credentials2.this.phone);
               writer.e(Credentials2.FIELDS[2], Credentials2.this.email);
            }
         };
      }

      public String getPhone() {
         return this.phone;
      }

      @Override
      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else {
            String value;
            // Only another Credentials2 can match, and anything else, including null, falls to the
            // else branch and yields false. __typename is compared directly because the
            // constructor never lets it be null, while phone and email count as equal when both
            // are null.
            if(other instanceof AccountCredentialsQuery.Credentials2) {
               AccountCredentialsQuery.Credentials2 that = (AccountCredentialsQuery.Credentials2)other;
               if(!this.__typename.equals(that.__typename)) {
                  return false;
               }

               if(this.phone == null) {
                  if(that.phone != null) {
                     return false;
                  }
               } else {
                  value = this.phone;
                  String otherPhone = that.phone;
                  if(!value.equals(otherPhone)) {
                     return false;
                  }
               }

               if(this.email == null) {
                  if(that.email != null) {
                     return false;
                  }
               } else {
                  value = this.email;
                  String otherEmail = that.email;
                  if(!value.equals(otherEmail)) {
                     return false;
                  }
               }
            } else {
               result = false;
            }

            return result;
         }
      }

      // Computed once and cached.
      @Override
      public int hashCode() {
         int emailHash = 0;
         if(!this.hashCodeComputed) {
            // Worked case: with phone and email both null, hash becomes (typenameHash ^ 0) *
            // 1000003, and the cached result is 0 ^ hash, which is that same value. Int products
            // wrap on overflow, as Java defines.
            int typenameHash = (this.__typename.hashCode() ^ 1000003) * 1000003;
            int hash;
            if(this.phone == null) {
               hash = 0;
            } else {
               hash = this.phone.hashCode();
            }

            hash = (typenameHash ^ hash) * 1000003;
            if(this.email != null) {
               emailHash = this.email.hashCode();
            }

            // The cache is written before the flag is set. Two threads that both pass the check
            // compute the same value from the final fields.
            this.hashCodeCache = emailHash ^ hash;
            this.hashCodeComputed = true;
         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         // Built on the first call only. The prefix reads Credentials, not Credentials2, and a
         // null phone or email prints as null.
         if(this.toStringCache == null) {
            this.toStringCache = "Credentials{__typename=" + this.__typename + ", phone=" + this.phone + ", email=" + this.email + "}";
         }

         return this.toStringCache;
      }

      /**
       * Reads the three FIELDS entries in order and builds a Credentials2 from them. A null
       * __typename from the reader makes the constructor throw.
       */
      public static final class CredentialsMapper implements b.a.a.h.w.m<AccountCredentialsQuery.Credentials2> {
         @Override
         public AccountCredentialsQuery.Credentials2 a(b.a.a.h.w.o reader) {
            return new AccountCredentialsQuery.Credentials2(reader.h(AccountCredentialsQuery.Credentials2.FIELDS[0]), reader.h(AccountCredentialsQuery.Credentials2.FIELDS[1]), reader.h(AccountCredentialsQuery.Credentials2.FIELDS[2]));
         }
      }
   }

   /**
    * Immutable value for the user object. Unlike Credentials2, all three fields are required and
    * checked for null.
    */
   public static class User2 {
      /**
       * The id entry is built with CustomScalar.ID, so both the marshaller and the mapper cast
       * FIELDS[1] to b.a.a.h.s.d_2 before use. The credentials entry is a nested object.
       */
      static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), b.a.a.h.s.g("credentials", "credentials", null, false, Collections.emptyList())};
      final AccountCredentialsQuery.Credentials2 credentials;
      final String id;
      final String __typename;
      private transient volatile boolean hashCodeComputed;
      private transient volatile int hashCodeCache;
      private transient volatile String toStringCache;

      public User2(String typename, String id, AccountCredentialsQuery.Credentials2 credentials) {
         this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
         this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
         this.credentials = com.apollographql.apollo.api.internal.Utils.checkNotNull(credentials, "credentials == null");
      }

      public AccountCredentialsQuery.Credentials2 getCredentials() {
         return this.credentials;
      }

      /**
       * Writes __typename, then id through the cast entry, then credentials through a marshaller
       * created fresh on each call. Credentials is never null here, because the constructor
       * rejects null.
       */
      public b.a.a.h.w.n marshaller() {
         return new b.a.a.h.w.n() {
            @Override
            public void a(b.a.a.h.w.p writer) {
               writer.e(AccountCredentialsQuery.User2.FIELDS[0], AccountCredentialsQuery.User2.this.__typename);
               writer.b((b.a.a.h.s.d_2)AccountCredentialsQuery.User2.FIELDS[1], AccountCredentialsQuery.User2.this.id);
               writer.c(AccountCredentialsQuery.User2.FIELDS[2], AccountCredentialsQuery.User2.this.credentials.marshaller());
            }
         };
      }

      @Override
      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else {
            if(other instanceof AccountCredentialsQuery.User2) {
               AccountCredentialsQuery.User2 that = (AccountCredentialsQuery.User2)other;
               // Stops at the first differing field. Credentials are compared with
               // Credentials2.equals, so equality reaches into the nested object.
               if(!this.__typename.equals(that.__typename) || !this.id.equals(that.id) || !this.credentials.equals(that.credentials)) {
                  result = false;
               }
            } else {
               result = false;
            }

            return result;
         }
      }

      // Computed once and cached.
      @Override
      public int hashCode() {
         if(!this.hashCodeComputed) {
            // Worked fold: h = (typename ^ 1000003) * 1000003, then (h ^ id) * 1000003, then that
            // result xor credentials.hashCode(). Java binds * before ^, so the last step xors the
            // product with the credentials hash.
            int typenameHash = (this.__typename.hashCode() ^ 1000003) * 1000003;
            int idHash = this.id.hashCode();
            this.hashCodeCache = (typenameHash ^ idHash) * 1000003 ^ this.credentials.hashCode();
            this.hashCodeComputed = true;
         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            // The string embeds credentials.toString(), which Credentials2 caches on its own side.
            this.toStringCache = "User{__typename=" + this.__typename + ", id=" + this.id + ", credentials=" + this.credentials + "}";
         }

         return this.toStringCache;
      }

      public static final class UserMapper implements b.a.a.h.w.m<AccountCredentialsQuery.User2> {
         /**
          * Held as a field, so one CredentialsMapper serves every a() call on this UserMapper.
          */
         final AccountCredentialsQuery.Credentials2.CredentialsMapper credentialsMapper = new AccountCredentialsQuery.Credentials2.CredentialsMapper();

         @Override
         public AccountCredentialsQuery.User2 a(b.a.a.h.w.o reader) {
            // The custom-scalar read returns an Object that is cast to String. Credentials are
            // read through an anonymous callback that passes the nested reader to
            // credentialsMapper. A null for any of the three fields reaches the constructor and
            // throws there.
            return new AccountCredentialsQuery.User2(reader.h(AccountCredentialsQuery.User2.FIELDS[0]), (String)reader.b((b.a.a.h.s.d_2)AccountCredentialsQuery.User2.FIELDS[1]), reader.e(AccountCredentialsQuery.User2.FIELDS[2], new b.a.a.h.w.o.c_2<AccountCredentialsQuery.Credentials2>() {
               @Override
               public AccountCredentialsQuery.Credentials2 a(b.a.a.h.w.o objectReader) {
                  return credentialsMapper.a(objectReader);
               }
            }));
         }
      }
   }

   /**
    * Root of the response. Its only field, user, may be null, and getUser() then returns null.
    */
   public static class Data implements b.a.a.h.o.b_2 {
      static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{b.a.a.h.s.g("user", "user", null, true, Collections.emptyList())};
      private transient volatile boolean hashCodeComputed;
      private transient volatile int hashCodeCache;
      final AccountCredentialsQuery.User2 user;
      private transient volatile String toStringCache;

      public Data(AccountCredentialsQuery.User2 user) {
         this.user = user;
      }

      @Override
      public b.a.a.h.w.n a() {
         return new b.a.a.h.w.n() {
            @Override
            public void a(b.a.a.h.w.p writer) {
               b.a.a.h.s field = AccountCredentialsQuery.Data.FIELDS[0];
               b.a.a.h.w.n userMarshaller;
               // When user is null, a null marshaller is passed for the field instead of skipping
               // the writer call.
               if(AccountCredentialsQuery.Data.this.user != null) {
                  userMarshaller = AccountCredentialsQuery.Data.this.user.marshaller();
               } else {
                  userMarshaller = null;
               }

               writer.c(field, userMarshaller);
            }
         };
      }

      public AccountCredentialsQuery.User2 getUser() {
         return this.user;
      }

      @Override
      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else {
            if(other instanceof AccountCredentialsQuery.Data) {
               AccountCredentialsQuery.Data that = (AccountCredentialsQuery.Data)other;
               // Two Data objects whose users are both null are equal. When only that.user is
               // null, User2.equals returns false because null fails its instanceof check.
               if(this.user == null) {
                  if(that.user != null) {
                     result = false;
                  }
               } else {
                  result = this.user.equals(that.user);
               }
            } else {
               result = false;
            }

            return result;
         }
      }

      // Computed once and cached.
      @Override
      public int hashCode() {
         if(!this.hashCodeComputed) {
            int userHash;
            if(this.user == null) {
               userHash = 0;
            } else {
               userHash = this.user.hashCode();
            }

            // With a null user the cached value is 0 ^ 1000003 = 1000003, so every Data without a
            // user hashes alike.
            this.hashCodeCache = userHash ^ 1000003;
            this.hashCodeComputed = true;
         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            this.toStringCache = "Data{user=" + this.user + "}";
         }

         return this.toStringCache;
      }

      public static final class DataMapper implements b.a.a.h.w.m<AccountCredentialsQuery.Data> {
         final AccountCredentialsQuery.User2.UserMapper userMapper = new AccountCredentialsQuery.User2.UserMapper();

         @Override
         public AccountCredentialsQuery.Data a(b.a.a.h.w.o reader) {
            // A new callback is created on each call, but it always delegates to the one
            // userMapper held by this DataMapper. Whatever the reader returns for user, including
            // null, goes straight into Data.
            return new AccountCredentialsQuery.Data(reader.e(AccountCredentialsQuery.Data.FIELDS[0], new b.a.a.h.w.o.c_2<AccountCredentialsQuery.User2>() {
               @Override
               public AccountCredentialsQuery.User2 a(b.a.a.h.w.o objectReader) {
                  return userMapper.a(objectReader);
               }
            }));
         }
      }
   }
}
