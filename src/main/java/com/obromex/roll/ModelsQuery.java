/*
 * Asks for makes, optionally filtered by one make ID, together with each make's models and each
 * model's years, and maps the reply into Data, then Make3, then Model3. The filter value lives in
 * an Input inside Variables. c() exposes it as a map and b() writes it, and both skip it when the
 * Input is absent. On the response side Data.Mapper reads the makes list, Make3.Mapper reads each
 * make and its models list, and Model3.Mapper reads each model with its years as integers. Every
 * marshaller writes the same FIELDS in the order its mapper reads them.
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
 * The models, with their years, of one vehicle make.
 */
public final class ModelsQuery implements b.a.a.h.q<ModelsQuery.Data, ModelsQuery.Data, ModelsQuery.Variables> {
  public static final String OPERATION_ID = "bec6e297a933d7764377d7304de06f13fff676160f6a63d34d560e89fcc9554f";

  /**
   * $make is a nullable ID, so makes can be requested with no filter at all. The nested models
   * selection is what Make3 and Model3 below read.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query ModelsQuery($make: ID) {\n"
      + "  makes(id: $make) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    models {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      years\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "ModelsQuery";
    }
  };

  /**
   * Fixed at construction; f() returns this same object for the life of the query.
   */
  private final Variables variables;

  /**
   * The Input itself must not be null. To leave the filter out, pass Input.absent(), which
   * Variables then skips.
   */
  public ModelsQuery(Input<String> make) {
    Utils.checkNotNull(make, "make == null");
    variables = new Variables(make);
  }

  /**
   * The builder starts with make absent, so calling build() without make(...) gives a query that
   * sends no make variable.
   */
  public static Builder builder() {
    return new Builder();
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
  public ModelsQuery.Variables f() {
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
     * The argument map binds the makes field's id argument to the variable named make, matching
     * makes(id: $make). Renaming the variable means changing both places.
     */
    static final s[] FIELDS = new s[] {
      s.f("makes", "makes", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "make").build())
          .build(), true, Collections.emptyList())
    };

    final List<Make3> makes;

    public Data(List<Make3> makes) {
      this.makes = makes;
    }

    public List<Make3> makes() {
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
              for (Object $item : items) {
                // Null makes stay null in the written list. The others go through
                // Make3.marshaller(), which also writes their models.
                listItemWriter.d($item != null ? ((Make3) $item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final List<Make3> makes = reader.a(FIELDS[0], new o.b_2<Make3>() {
          @Override
          public Make3 a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Make3>() {
              @Override
              public Make3 a(o reader) {
                return new Make3.Mapper().a(reader);
              }
            });
          }
        });
        return new Data(makes);
      }
    }
  }

  public static class Make3 {
    /**
     * Index 3 is the models list, after typename, id and name. marshaller() and Mapper both rely
     * on that position.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("name", "name", null, true, Collections.emptyList()),
      s.f("models", "models", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final List<Model3> models;

    public Make3(String typename, String id, String name, List<Model3> models) {
      this.typename = typename;
      this.id = id;
      this.name = name;
      this.models = models;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public List<Model3> models() {
      return this.models;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Make3.this.typename);
          writer.b((s.d_2) FIELDS[1], Make3.this.id);
          writer.e(FIELDS[2], Make3.this.name);
          // Models are written as nested objects through Model3.marshaller(), and null entries are
          // kept as null.
          writer.h(FIELDS[3], Make3.this.models, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((Model3) $item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements m<Make3> {
      @Override
      public Make3 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        // Each models element gets its own Model3.Mapper, the same way Data.Mapper builds each
        // make.
        final List<Model3> models = reader.a(FIELDS[3], new o.b_2<Model3>() {
          @Override
          public Model3 a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Model3>() {
              @Override
              public Model3 a(o reader) {
                return new Model3.Mapper().a(reader);
              }
            });
          }
        });
        return new Make3(typename, id, name, models);
      }
    }
  }

  public static class Model3 {
    /**
     * years is a list of scalars, not of objects. The marshaller writes each one with writeInt and
     * the mapper reads each with readInt, so no nested mapper is involved.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("name", "name", null, true, Collections.emptyList()),
      s.f("years", "years", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final List<Integer> years;

    public Model3(String typename, String id, String name, List<Integer> years) {
      this.typename = typename;
      this.id = id;
      this.name = name;
      this.years = years;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public List<Integer> years() {
      return this.years;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Model3.this.typename);
          writer.b((s.d_2) FIELDS[1], Model3.this.id);
          writer.e(FIELDS[2], Model3.this.name);
          writer.h(FIELDS[3], Model3.this.years, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                // Each element is cast to Integer before it is written. An element of any other
                // type would throw ClassCastException.
                listItemWriter.writeInt((Integer) $item);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements m<Model3> {
      @Override
      public Model3 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        final List<Integer> years = reader.a(FIELDS[3], new o.b_2<Integer>() {
          @Override
          public Integer a(o.a_2 listItemReader) {
            return listItemReader.readInt();
          }
        });
        return new Model3(typename, id, name, years);
      }
    }
  }

  public static final class Builder {
    /**
     * Absent is not the same as an Input that holds null: an absent make is left out of the
     * variables entirely.
     */
    private Input<String> make = Input.absent();

    Builder() {
    }

    public Builder make(String make) {
      // Input.fromNullable marks the value as defined even when make is null. So make(null) sends
      // an explicit null, while never calling make(...) omits the variable.
      this.make = Input.fromNullable(make);
      return this;
    }

    public ModelsQuery build() {
      return new ModelsQuery(make);
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final Input<String> make;

    /**
     * Filled only in the constructor and only read afterwards. transient keeps it out of Java
     * serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> make) {
      this.make = make;
      // An absent Input leaves the map empty. make("x") or make(null) through the builder adds a
      // make key, holding "x" or null.
      if (make.defined) {
        this.valueMap.put("make", make.value);
      }
    }

    /**
     * Callers get a read-only view, so any put on it throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // This repeats the constructor's defined check, so the written variables and the map
          // from c() agree on whether make is present.
          if (Variables.this.make.defined) {
          writer.f("make", Variables.this.make.value);
          }
        }
      };
    }
  }

}
