/*
 * Defines a query with no variables that asks whether the current user has new private documents
 * available. It reads one boolean under the alias required, inside a user object aliased as
 * tosUpdate. Data.Mapper reads the user object and passes it to TosUpdate.Mapper. Each class's
 * marshaller writes the same fields back in FIELDS order.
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
 * Asks whether the current user has new private documents (terms) to accept.
 */
public final class CheckTosUpdateQuery implements b.a.a.h.q<CheckTosUpdateQuery.Data, CheckTosUpdateQuery.Data, b.a.a.h.o.c_2> {
  public static final String OPERATION_ID = "297734b0383861a4de54d96c261867ae0d2045d4470a02b7354d09ae68ebc14b";

  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query CheckTosUpdateQuery {\n"
      + "  tosUpdate: user {\n"
      + "    __typename\n"
      + "    required: newPrivateDocumentsAvailable\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "CheckTosUpdateQuery";
    }
  };

  /**
   * The query declares no variables, so f() always returns the same shared b.a.a.h.o.a instance
   * and a(...) passes it to the composer.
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
     * Pairs the alias tosUpdate with the schema field user. It must match the alias in
     * OPERATION_DOCUMENT for Mapper to find the object.
     */
    static final s[] FIELDS = new s[] {
      s.g("tosUpdate", "user", null, true, Collections.emptyList())
    };

    final TosUpdate tosUpdate;

    public Data(TosUpdate tosUpdate) {
      this.tosUpdate = tosUpdate;
    }

    public TosUpdate tosUpdate() {
      return this.tosUpdate;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.c(FIELDS[0], Data.this.tosUpdate != null ? Data.this.tosUpdate.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final TosUpdate tosUpdate = reader.e(FIELDS[0], new o.c_2<TosUpdate>() {
          @Override
          public TosUpdate a(o reader) {
            return new TosUpdate.Mapper().a(reader);
          }
        });
        return new Data(tosUpdate);
      }
    }
  }

  public static class TosUpdate {
    /**
     * required is the alias for newPrivateDocumentsAvailable. It is read as a Boolean object, and
     * __typename comes first, at index 0.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.a("required", "newPrivateDocumentsAvailable", null, true, Collections.emptyList())
    };

    final String typename;

    final Boolean required;

    public TosUpdate(String typename, Boolean required) {
      this.typename = typename;
      this.required = required;
    }

    /**
     * May return null. A caller that unboxes this into a primitive boolean would get a
     * NullPointerException, so it should compare with Boolean.TRUE or check for null first.
     */
    public Boolean required() {
      return this.required;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], TosUpdate.this.typename);
          writer.d(FIELDS[1], TosUpdate.this.required);
        }
      };
    }

    public static final class Mapper implements m<TosUpdate> {
      @Override
      public TosUpdate a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Reads index 1 as a Boolean, the same index that marshaller() writes with the boolean
        // writer call.
        final Boolean required = reader.f(FIELDS[1]);
        return new TosUpdate(typename, required);
      }
    }
  }

}
