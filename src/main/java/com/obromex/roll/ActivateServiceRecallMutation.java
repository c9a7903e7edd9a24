/*
 * Builds and decodes the activateServiceRecall GraphQL mutation, which takes one id and returns an
 * object's __typename and id. The constructor rejects a null id and stores it in Variables.
 * Variables keeps the id as a field, written with the CustomScalar.ID type, and in an
 * insertion-ordered map that it exposes only read-only. Data.DataMapper forwards to
 * ActivateServiceRecallMapper to read the response, and Data.a() and
 * ActivateServiceRecall.marshaller() write the same FIELDS descriptors in the order the mappers
 * read them. Both response classes compute their hash code and string form once and cache them.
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
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivateServiceRecallMutation implements b.a.a.h.n<ActivateServiceRecallMutation.Data, ActivateServiceRecallMutation.Data, ActivateServiceRecallMutation.Variables> {
  /**
   * Minified once when the class loads. The document declares $id as ID! (non-null), and the
   * constructor's null check enforces that before any request is built.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ActivateServiceRecallMutation($id: ID!) {\n"
      + "  activateServiceRecall(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "ActivateServiceRecallMutation";
    }
  };

  private final Variables variables;

  /**
   * A null id fails here with a NullPointerException carrying "id == null". Variables does no
   * check of its own, so on this path it receives a non-null value.
   */
  public ActivateServiceRecallMutation(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  @Override
  public String b() {
    // Returns one fixed constant for every instance, whatever id was passed in.
    return "b41e074f5c8cbd70185814ac4b9bc24e5560f255be25b899b499f3c0b3ca18e9";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.DataMapper();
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
  public ByteString a(boolean withErrors, boolean withData, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the Apollo composer, which builds the request body from this operation's name,
    // document and variables. Both flags and the adapters are passed through untouched.
    return OperationRequestBodyComposer.compose(this, withErrors, withData, scalarTypeAdapters);
  }

  public static final class Variables extends c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(final g_2 writer) throws IOException {
          // Uses CustomScalar.ID, the same scalar type FIELDS declares for the response id, so
          // both directions treat the value as an ID.
          writer.b("id", CustomScalar.ID, Variables.this.id);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements b_2 {
    /**
     * The argument map binds activateServiceRecall's id to the $id variable. The number passed to
     * each UnmodifiableMapBuilder equals the count of entries that follow it.
     */
    static final s[] FIELDS = new s[] {
      s.g("activateServiceRecall", "activateServiceRecall", new UnmodifiableMapBuilder(1)
        .put("id", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.emptyList())
    };

    final ActivateServiceRecall activateServiceRecall;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ActivateServiceRecall activateServiceRecall) {
      this.activateServiceRecall = activateServiceRecall;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // When there is no result, null is passed in place of a nested writer, so marshaller()
          // is never called on a null reference.
          writer.c(FIELDS[0], activateServiceRecall != null ? activateServiceRecall.marshaller() : null);
        }
      };
    }

    public ActivateServiceRecall getActivateServiceRecall() {
      return this.activateServiceRecall;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.activateServiceRecall == null) ? (that.activateServiceRecall == null) : this.activateServiceRecall.equals(that.activateServiceRecall));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. $hashCode is written before the volatile flag, so a thread that
      // sees the flag also sees the value, and two threads racing to compute get the same result
      // because the field is final. With a null field, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activateServiceRecall == null) ? 0 : activateServiceRecall.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "activateServiceRecall=" + activateServiceRecall
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements m<Data> {
      final ActivateServiceRecall.ActivateServiceRecallMapper activateServiceRecallFieldMapper = new ActivateServiceRecall.ActivateServiceRecallMapper();

      @Override
      public Data a(o reader) {
        // Hands FIELDS[0] and a callback to the reader. The callback forwards the nested reader to
        // the shared activateServiceRecallFieldMapper, and whatever comes back, null included,
        // becomes Data's field.
        final ActivateServiceRecall activateServiceRecall = reader.e(FIELDS[0], new o.c_2<ActivateServiceRecall>() {
          @Override
          public ActivateServiceRecall a(o reader) {
            return activateServiceRecallFieldMapper.a(reader);
          }
        });
        return new Data(activateServiceRecall);
      }
    }
  }

  public static class ActivateServiceRecall {
    /**
     * Indexes are fixed: the marshaller and the mapper both use 0 for __typename and 1 for id, and
     * both cast index 1 to s.d_2, so entry 1 must stay the one built by s.b.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActivateServiceRecall(String typename, String id) {
      // __typename is required and throws NullPointerException when null, while id may be null.
      // equals and hashCode call typename directly and depend on this check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((s.d_2) FIELDS[1], id);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateServiceRecall) {
        ActivateServiceRecall that = (ActivateServiceRecall) o;
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null id contributes 0, so the result is (1000003 ^ typename.hashCode()) * 1000003.
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivateServiceRecall{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    public static final class ActivateServiceRecallMapper implements m<ActivateServiceRecall> {
      @Override
      public ActivateServiceRecall a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The value read here is not null-checked, which matches the constructor accepting a null
        // id.
        final String id = reader.b((s.d_2) FIELDS[1]);
        return new ActivateServiceRecall(typename, id);
      }
    }
  }
}
