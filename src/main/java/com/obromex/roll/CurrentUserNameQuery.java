/*
 * Fetches the account id, first name and last name under the user field through one fixed query
 * that declares no variables. Data.Mapper reads the top-level currentUser object and hands its
 * reader to CurrentUser.Mapper. That mapper does the same for the nested account through
 * Account.Mapper, so the result tree is built from the innermost level out. Each level's
 * marshaller writes that tree back in the same FIELDS index order, and writes null in place of a
 * child marshaller whenever a child object is absent.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Input;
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

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * First and last name of the current user's account.
 */
public final class CurrentUserNameQuery implements b.a.a.h.q<CurrentUserNameQuery.Data, CurrentUserNameQuery.Data, b.a.a.h.o.c_2> {
  /**
   * Returned as-is by b(), while d() returns the query text. Neither value is derived from the
   * other, so a change to OPERATION_DOCUMENT leaves this constant untouched.
   */
  public static final String OPERATION_ID = "7910cf4a57fa240193b288ebe998cd55bf1ba476f871a70d7854752e1e18785e";

  /**
   * Minified once, at class load. The alias currentUser: user and the account selections must stay
   * in step with the FIELDS arrays below, which the mappers read by index.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query CurrentUserNameQuery {\n"
      + "  currentUser: user {\n"
      + "    __typename\n"
      + "    account {\n"
      + "      __typename\n"
      + "      id\n"
      + "      firstName\n"
      + "      lastName\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance whose name matches the operation name declared in OPERATION_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "CurrentUserNameQuery";
    }
  };

  /**
   * No constructor sets this field and the query declares no variables, so every instance holds
   * the same b.a.a.h.o.a.
   */
  private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public b.a.a.h.o.c_2 f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Returns the parsed data unchanged, which is why Data fills both of the first two type
   * arguments.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Hands this operation, the caller's flags and the scalar adapters unchanged to Apollo's
   * OperationRequestBodyComposer.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * A single entry, used at index 0 by both Mapper and the marshaller. Its two names mirror
     * currentUser: user in OPERATION_DOCUMENT.
     */
    static final s[] FIELDS = new s[] {
      s.g("currentUser", "user", null, true, Collections.emptyList())
    };

    final CurrentUser currentUser;

    public Data(CurrentUser currentUser) {
      this.currentUser = currentUser;
    }

    public CurrentUser currentUser() {
      return this.currentUser;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null currentUser is passed on as null instead of being dereferenced, so data without
          // a user still marshals without throwing.
          writer.c(FIELDS[0], Data.this.currentUser != null ? Data.this.currentUser.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // The callback builds a fresh CurrentUser.Mapper on each call. The mappers here hold no
        // fields, so creating one each time carries no state from one read to the next.
        final CurrentUser currentUser = reader.e(FIELDS[0], new o.c_2<CurrentUser>() {
          @Override
          public CurrentUser a(o reader) {
            return new CurrentUser.Mapper().a(reader);
          }
        });
        return new Data(currentUser);
      }
    }
  }

  public static class CurrentUser {
    /**
     * Index 0 is __typename and index 1 is account in marshaller() and Mapper alike. Reordering
     * this array alone would swap what they read and write.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("account", "account", null, true, Collections.emptyList())
    };

    /**
     * Has no accessor and is kept only so marshaller() can write it back.
     */
    final String typename;

    final Account account;

    public CurrentUser(String typename, Account account) {
      this.typename = typename;
      this.account = account;
    }

    public Account account() {
      return this.account;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], CurrentUser.this.typename);
          writer.c(FIELDS[1], CurrentUser.this.account != null ? CurrentUser.this.account.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<CurrentUser> {
      @Override
      public CurrentUser a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Account account = reader.e(FIELDS[1], new o.c_2<Account>() {
          @Override
          public Account a(o reader) {
            return new Account.Mapper().a(reader);
          }
        });
        return new CurrentUser(typename, account);
      }
    }
  }

  public static class Account {
    /**
     * FIELDS[1] is the only entry built with CustomScalar.ID, and it is the only one cast to s.d_2
     * by marshaller() and Mapper.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("firstName", "firstName", null, true, Collections.emptyList()),
      s.h("lastName", "lastName", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String firstName;

    final String lastName;

    public Account(String typename, String id, String firstName, String lastName) {
      this.typename = typename;
      this.id = id;
      this.firstName = firstName;
      this.lastName = lastName;
    }

    public String id() {
      return this.id;
    }

    public String firstName() {
      return this.firstName;
    }

    public String lastName() {
      return this.lastName;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Account.this.typename);
          writer.b((s.d_2) FIELDS[1], Account.this.id);
          writer.e(FIELDS[2], Account.this.firstName);
          writer.e(FIELDS[3], Account.this.lastName);
        }
      };
    }

    public static final class Mapper implements m<Account> {
      @Override
      public Account a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The value read is cast to String, so a value of any other runtime type throws
        // ClassCastException here.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String firstName = reader.h(FIELDS[2]);
        final String lastName = reader.h(FIELDS[3]);
        return new Account(typename, id, firstName, lastName);
      }
    }
  }

}
