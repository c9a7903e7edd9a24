/*
 * Defines a query with no variables that asks for each make's type name, id and name, and turns
 * the response into a Data holding a list of Make2. The request side is made by b(), d(), f() and
 * a(...), and the response side by c(). The mapper that c() returns reads the makes list and
 * builds each element with Make2.Mapper. Data.a() and Make2.marshaller() write the same fields
 * back through the same FIELDS arrays, in the order the mappers read them.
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
 * All vehicle makes.
 */
public final class MakesQuery implements b.a.a.h.q<MakesQuery.Data, MakesQuery.Data, b.a.a.h.o.c_2> {
  /**
   * Returned by b() and kept beside OPERATION_DOCUMENT, which d() returns. The flags given to
   * a(...) decide which of the two the request body carries.
   */
  public static final String OPERATION_ID = "f3b4f659072ea9b5ee3369e3c98d7a1aeb24ac5a8195461f73dbd42ed68a0b36";

  /**
   * Minified once, when the class loads. __typename is selected with id and name so that Make2 can
   * hold the object's type name, which its marshaller writes first.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query MakesQuery {\n"
      + "  makes {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "MakesQuery";
    }
  };

  /**
   * The query declares no variables, so f() always returns this same static value.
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
   * The data type and the wrapped result type are both Data, so the parsed data is returned
   * unchanged.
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
   * Apollo's composer builds the body. autoPersistQueries and withQueryDocument decide how the
   * identifier and the document are included, and scalarTypeAdapters handle custom scalars.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Data.a() and Data.Mapper both reach this entry as FIELDS[0], so the array order must not
     * change.
     */
    static final s[] FIELDS = new s[] {
      s.f("makes", "makes", null, true, Collections.emptyList())
    };

    final List<Make2> makes;

    public Data(List<Make2> makes) {
      this.makes = makes;
    }

    public List<Make2> makes() {
      return this.makes;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.h(FIELDS[0], Data.this.makes, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              // Each item is cast to Make2 and written through its marshaller(). A null element is
              // passed on as null, so it keeps its place in the list.
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((Make2) $item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // Every list element is built by a new Make2.Mapper. Data keeps whatever list the reader
        // returns.
        final List<Make2> makes = reader.a(FIELDS[0], new o.b_2<Make2>() {
          @Override
          public Make2 a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Make2>() {
              @Override
              public Make2 a(o reader) {
                return new Make2.Mapper().a(reader);
              }
            });
          }
        });
        return new Data(makes);
      }
    }
  }

  public static class Make2 {
    /**
     * Indexes 0 to 2 are typename, id and name, and both marshaller() and Mapper use these
     * positions. The id entry carries CustomScalar.ID, which is why it is handled through the
     * (s.d_2) cast.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("name", "name", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    public Make2(String typename, String id, String name) {
      this.typename = typename;
      this.id = id;
      this.name = name;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Make2.this.typename);
          writer.b((s.d_2) FIELDS[1], Make2.this.id);
          writer.e(FIELDS[2], Make2.this.name);
        }
      };
    }

    public static final class Mapper implements m<Make2> {
      @Override
      public Make2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The custom-scalar read gives an Object, which is cast to String. A non-String value
        // would throw ClassCastException here, while null passes through.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        return new Make2(typename, id, name);
      }
    }
  }

}
