/*
 * Defines one GraphQL mutation for Apollo that sends a push id and gets back the typename and id
 * of the fetchAccount object it returns. The constructor stores the push id in Variables, and
 * request composition uses OPERATION_ID, OPERATION_DOCUMENT and those Variables. The response is
 * read by Data.Mapper, which hands the fetchAccount object to FetchAccount.Mapper. The
 * marshaller() methods write the same two-level tree back out in FIELDS order.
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
 * Asks the backend to refresh the account bound to one push id.
 */
public final class FetchAccountMutation implements b.a.a.h.n<FetchAccountMutation.Data, FetchAccountMutation.Data, FetchAccountMutation.Variables> {
  /**
   * Identifier returned by b() next to the document returned by d(). It is paired with this exact
   * mutation text, so the two change together.
   */
  public static final String OPERATION_ID = "46a98c8c224fe439b8508dfaa82077b472a1e902ce34f1d7627ceda1b2965962";

  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation FetchAccountMutation($pushId: String!) {\n"
      + "  fetchAccount(pushId: $pushId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "FetchAccountMutation";
    }
  };

  private final Variables variables;

  /**
   * pushId is the only input and must be non-null, or Utils.checkNotNull throws a
   * NullPointerException carrying "pushId == null". There is no Builder, so this constructor is
   * the one way to create the mutation.
   */
  public FetchAccountMutation(String pushId) {
    Utils.checkNotNull(pushId, "pushId == null");
    variables = new Variables(pushId);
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
  public FetchAccountMutation.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Returns the data unchanged, because the raw and wrapped types are both Data.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The argument map names the pushId variable, mirroring fetchAccount(pushId: $pushId) in the
     * document.
     */
    static final s[] FIELDS = new s[] {
      s.g("fetchAccount", "fetchAccount", new UnmodifiableMapBuilder<String, Object>(1)
          .put("pushId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "pushId").build())
          .build(), true, Collections.emptyList())
    };

    final FetchAccount fetchAccount;

    public Data(FetchAccount fetchAccount) {
      this.fetchAccount = fetchAccount;
    }

    public FetchAccount fetchAccount() {
      return this.fetchAccount;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null fetchAccount result is written out as null rather than skipped.
          writer.c(FIELDS[0], Data.this.fetchAccount != null ? Data.this.fetchAccount.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final FetchAccount fetchAccount = reader.e(FIELDS[0], new o.c_2<FetchAccount>() {
          @Override
          public FetchAccount a(o reader) {
            return new FetchAccount.Mapper().a(reader);
          }
        });
        return new Data(fetchAccount);
      }
    }
  }

  public static class FetchAccount {
    /**
     * Entries 0 and 1 are used by position in both the marshaller and the Mapper below, so their
     * order can only change if both are updated.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    public FetchAccount(String typename, String id) {
      this.typename = typename;
      this.id = id;
    }

    public String id() {
      return this.id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], FetchAccount.this.typename);
          writer.b((s.d_2) FIELDS[1], FetchAccount.this.id);
        }
      };
    }

    public static final class Mapper implements m<FetchAccount> {
      @Override
      public FetchAccount a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The read result is cast to String, so a non-String value for id would fail here with a
        // ClassCastException.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        return new FetchAccount(typename, id);
      }
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String pushId;

    /**
     * Holds the single pushId entry, set once in the constructor; c() exposes it read-only.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String pushId) {
      this.pushId = pushId;
      this.valueMap.put("pushId", pushId);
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
          // pushId is declared String! in the document, so unlike the ID variables of the query
          // classes it is written without the CustomScalar.ID adapter.
          writer.f("pushId", Variables.this.pushId);
        }
      };
    }
  }

}
