/*
 * Defines a GraphQL mutation that runs resendWelcomeSms for one required id and reads back the
 * affected object's __typename and id. The constructor checks the id and stores it in Variables,
 * which exposes it both as a read-only map and as a writer callback that serialises it as the ID
 * custom scalar. Data.Mapper reads the response into a Data holding an optional ResendWelcomeSms,
 * and the marshallers write the same fields back in FIELDS order.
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
 * Sends the welcome SMS to one user again.
 */
public final class ResendWelcomeSmsMutation implements b.a.a.h.n<ResendWelcomeSmsMutation.Data, ResendWelcomeSmsMutation.Data, ResendWelcomeSmsMutation.Variables> {
  public static final String OPERATION_ID = "5dfb2caa5465b3787e22e48cd924042b36c3f68c2d90e00696327ba574d33330";

  /**
   * $id is declared as ID!, so the server rejects a request without a non-null id; the constructor
   * enforces the same rule before any request is built.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation ResendWelcomeSmsMutation($id: ID!) {\n"
      + "  resendWelcomeSms(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "ResendWelcomeSmsMutation";
    }
  };

  private final Variables variables;

  /**
   * Utils.checkNotNull makes the constructor fail at once on a null id, so every instance carries
   * an id, and that value stays fixed for the object's life.
   */
  public ResendWelcomeSmsMutation(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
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
  public ResendWelcomeSmsMutation.Variables f() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call.
   */
  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Returns the parsed data unchanged, because the parsed type and the result type are both Data.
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
     * The argument map tells the reader and the writer that resendWelcomeSms takes its id from the
     * operation variable named id, not from a literal. That variable name must match both the
     * query text and the key that Variables uses.
     */
    static final s[] FIELDS = new s[] {
      s.g("resendWelcomeSms", "resendWelcomeSms", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
          .build(), true, Collections.emptyList())
    };

    final ResendWelcomeSms resendWelcomeSms;

    public Data(ResendWelcomeSms resendWelcomeSms) {
      this.resendWelcomeSms = resendWelcomeSms;
    }

    public ResendWelcomeSms resendWelcomeSms() {
      return this.resendWelcomeSms;
    }

    /**
     * Writes the one field; a null result object is written as null.
     */
    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.c(FIELDS[0], Data.this.resendWelcomeSms != null ? Data.this.resendWelcomeSms.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final ResendWelcomeSms resendWelcomeSms = reader.e(FIELDS[0], new o.c_2<ResendWelcomeSms>() {
          @Override
          public ResendWelcomeSms a(o reader) {
            return new ResendWelcomeSms.Mapper().a(reader);
          }
        });
        return new Data(resendWelcomeSms);
      }
    }
  }

  public static class ResendWelcomeSms {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    public ResendWelcomeSms(String typename, String id) {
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
          writer.e(FIELDS[0], ResendWelcomeSms.this.typename);
          writer.b((s.d_2) FIELDS[1], ResendWelcomeSms.this.id);
        }
      };
    }

    /**
     * The id entry is built with CustomScalar.ID, so the value that comes back is cast to String.
     */
    public static final class Mapper implements m<ResendWelcomeSms> {
      @Override
      public ResendWelcomeSms a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        return new ResendWelcomeSms(typename, id);
      }
    }
  }

  /**
   * Holds the operation's single argument in two forms that must stay in step: the id field, which
   * the writer callback uses, and valueMap, which c() exposes.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String id;

    /**
     * transient keeps the map out of Java serialisation, and LinkedHashMap keeps keys in insertion
     * order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the id under the name "id" as the ID custom scalar, taking it from the field rather
     * than the map; the writer may throw IOException.
     */
    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.b("id", CustomScalar.ID, Variables.this.id);
        }
      };
    }
  }

}
