/*
 * Sends a GraphQL mutation that trades a login code for an access token, refresh token and expiry,
 * then parses the reply. The constructor rejects a null code and wraps it in Variables, which
 * exposes it under the key "code". That is the same name OPERATION_DOCUMENT declares as $code and
 * the one the login field's argument map points to. When the request is built, a(...) hands this
 * object to OperationRequestBodyComposer. On the reply, the mapper from c() reads the login object
 * through Data.Mapper and then Login.Mapper, and e passes the resulting Data through unchanged.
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
 * Exchanges a one-time login code for tokens.
 */
public final class LoginMutation implements b.a.a.h.n<LoginMutation.Data, LoginMutation.Data, LoginMutation.Variables> {
  public static final String OPERATION_ID = "4f6ecc791d2f3a8ddeb53fa66648c7d40be8a66ae4c8e2328b09d0f0e8a36078";

  /**
   * Minified once when the class loads. Every field selected here needs a matching entry in
   * Login.FIELDS, because the mapper reads only the keys declared there.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation LoginMutation($code: String!) {\n"
      + "  login(code: $code) {\n"
      + "    __typename\n"
      + "    accessToken\n"
      + "    refreshToken\n"
      + "    expiresIn\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "LoginMutation";
    }
  };

  private final Variables variables;

  public LoginMutation(String code) {
    // Fails fast with a NullPointerException carrying "code == null", so no operation with a
    // missing required variable is ever built.
    Utils.checkNotNull(code, "code == null");
    variables = new Variables(code);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public LoginMutation.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  @Override
  public Data e(Data data) {
    // There is no transformation step: the parsed Data is also the result type, so it is returned
    // exactly as the mapper produced it.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Body composition is delegated. The two flags choose whether the query text and
    // persisted-query information go into the body, and the scalar adapters serialize variables of
    // custom types.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The login field's code argument is a variable reference ("kind" = "Variable", "variableName"
     * = "code") rather than a literal. Its value therefore comes from Variables when the request
     * is sent, and renaming the variable means changing this map, Variables and the document
     * together.
     */
    static final s[] FIELDS = new s[] {
      s.g("login", "login", new UnmodifiableMapBuilder<String, Object>(1)
          .put("code", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "code").build())
          .build(), true, Collections.emptyList())
    };

    final Login login;

    public Data(Login login) {
      this.login = login;
    }

    public Login login() {
      return this.login;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null login is written as null instead of calling marshaller() on it, which would
          // throw.
          writer.c(FIELDS[0], Data.this.login != null ? Data.this.login.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // Reads the nested login object and builds it with a fresh Login.Mapper on the reader
        // passed to the callback.
        final Login login = reader.e(FIELDS[0], new o.c_2<Login>() {
          @Override
          public Login a(o reader) {
            return new Login.Mapper().a(reader);
          }
        });
        return new Data(login);
      }
    }
  }

  public static class Login {
    /**
     * Marshaller and Mapper address these fields by index, in the order typename 0, accessToken 1,
     * refreshToken 2, expiresIn 3. Reordering or inserting an entry shifts every later read and
     * write in both.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("accessToken", "accessToken", null, true, Collections.emptyList()),
      s.h("refreshToken", "refreshToken", null, true, Collections.emptyList()),
      s.e("expiresIn", "expiresIn", null, true, Collections.emptyList())
    };

    final String typename;

    final String accessToken;

    final String refreshToken;

    final Integer expiresIn;

    public Login(String typename, String accessToken, String refreshToken, Integer expiresIn) {
      this.typename = typename;
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
      this.expiresIn = expiresIn;
    }

    public String accessToken() {
      return this.accessToken;
    }

    public String refreshToken() {
      return this.refreshToken;
    }

    public Integer expiresIn() {
      return this.expiresIn;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Login.this.typename);
          writer.e(FIELDS[1], Login.this.accessToken);
          writer.e(FIELDS[2], Login.this.refreshToken);
          writer.a(FIELDS[3], Login.this.expiresIn);
        }
      };
    }

    public static final class Mapper implements m<Login> {
      @Override
      public Login a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String accessToken = reader.h(FIELDS[1]);
        final String refreshToken = reader.h(FIELDS[2]);
        // expiresIn is read as a boxed Integer, so an absent value stays null rather than becoming
        // 0.
        final Integer expiresIn = reader.c(FIELDS[3]);
        return new Login(typename, accessToken, refreshToken, expiresIn);
      }
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String code;

    /**
     * The map is transient and keeps insertion order. c() hands out a read-only view, so callers
     * cannot change the variables after construction.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String code) {
      this.code = code;
      this.valueMap.put("code", code);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Writes the same key that valueMap uses, so the serialized variables and the map agree.
          writer.f("code", Variables.this.code);
        }
      };
    }
  }

}
