/*
 * Fetches one page of places for optional page and perPage values and maps the reply into Data,
 * then Places, which holds one Pagination and a list of Entity. Builder or the constructor wraps
 * each value in an Input. Variables records only the defined ones, both in the map from c() and in
 * the writer from b(), in the same order. On the response side Data.Mapper reads places,
 * Places.Mapper reads its pagination object and its entities list, and Entity.Mapper reads each
 * place's fields. The marshallers write everything back in FIELDS order, and Pagination.totalCount
 * carries the server's totalPages field under an alias.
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
 * One page of saved places.
 */
public final class PlacesQuery implements b.a.a.h.q<PlacesQuery.Data, PlacesQuery.Data, PlacesQuery.Variables> {
  public static final String OPERATION_ID = "6991720a9f1742d6375be00e0b05afab30bc8d2ff50a0eb55d3ae058c110f4e2";

  /**
   * The two variables are placed inside the pagination input object of the places argument.
   * totalPages is aliased to totalCount, and address to description.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query PlacesQuery($page: Int, $perPage: Int) {\n"
      + "  places(pagination: {page: $page, perPage: $perPage}) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      totalCount: totalPages\n"
      + "    }\n"
      + "    entities {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      description: address\n"
      + "      radius\n"
      + "      latitude\n"
      + "      longitude\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "PlacesQuery";
    }
  };

  private final Variables variables;

  /**
   * Both Input objects must be non-null. Use Input.absent() for a value that should not be sent.
   */
  public PlacesQuery(Input<Integer> page, Input<Integer> perPage) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    variables = new Variables(page, perPage);
  }

  /**
   * page and perPage both start absent, so build() with neither set sends no variables.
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
  public PlacesQuery.Variables f() {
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
     * The argument map nests page and perPage inside pagination, each naming its own variable,
     * which matches the object literal in the document. A change there needs the same change here.
     */
    static final s[] FIELDS = new s[] {
      s.g("places", "places", new UnmodifiableMapBuilder<String, Object>(1)
          .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
            .put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build())
            .put("perPage", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "perPage").build())
            .build())
          .build(), true, Collections.emptyList())
    };

    final Places places;

    public Data(Places places) {
      this.places = places;
    }

    public Places places() {
      return this.places;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null places is written as null, because calling marshaller() on it would throw
          // NullPointerException.
          writer.c(FIELDS[0], Data.this.places != null ? Data.this.places.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final Places places = reader.e(FIELDS[0], new o.c_2<Places>() {
          @Override
          public Places a(o reader) {
            return new Places.Mapper().a(reader);
          }
        });
        return new Data(places);
      }
    }
  }

  public static class Places {
    /**
     * Index 1 is a single pagination object and index 2 the entities list. marshaller() and Mapper
     * treat them differently by these positions.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, true, Collections.emptyList()),
      s.f("entities", "entities", null, true, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    final List<Entity> entities;

    public Places(String typename, Pagination pagination, List<Entity> entities) {
      this.typename = typename;
      this.pagination = pagination;
      this.entities = entities;
    }

    public Pagination pagination() {
      return this.pagination;
    }

    public List<Entity> entities() {
      return this.entities;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Places.this.typename);
          // pagination is one nested object, written through its own marshaller or as null.
          // entities is written element by element below.
          writer.c(FIELDS[1], Places.this.pagination != null ? Places.this.pagination.marshaller() : null);
          writer.h(FIELDS[2], Places.this.entities, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((Entity) $item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements m<Places> {
      @Override
      public Places a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // pagination takes one nested Pagination.Mapper, while entities take one Entity.Mapper per
        // list element.
        final Pagination pagination = reader.e(FIELDS[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return new Pagination.Mapper().a(reader);
          }
        });
        final List<Entity> entities = reader.a(FIELDS[2], new o.b_2<Entity>() {
          @Override
          public Entity a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Entity>() {
              @Override
              public Entity a(o reader) {
                return new Entity.Mapper().a(reader);
              }
            });
          }
        });
        return new Places(typename, pagination, entities);
      }
    }
  }

  public static class Pagination {
    /**
     * Entry 1 pairs the response name totalCount with the server field totalPages, as aliased in
     * the document. totalCount() therefore returns the server's totalPages value.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("totalCount", "totalPages", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer totalCount;

    public Pagination(String typename, Integer totalCount) {
      this.typename = typename;
      this.totalCount = totalCount;
    }

    public Integer totalCount() {
      return this.totalCount;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Pagination.this.typename);
          // totalCount is a nullable Integer and is handed to the writer as it is.
          writer.a(FIELDS[1], Pagination.this.totalCount);
        }
      };
    }

    public static final class Mapper implements m<Pagination> {
      @Override
      public Pagination a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Integer totalCount = reader.c(FIELDS[1]);
        return new Pagination(typename, totalCount);
      }
    }
  }

  public static class Entity {
    /**
     * The same layout as PlaceQuery.Place2: address appears as description at index 3, and radius,
     * latitude and longitude are Double at indexes 4 to 6.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("name", "name", null, true, Collections.emptyList()),
      s.h("description", "address", null, true, Collections.emptyList()),
      s.c("radius", "radius", null, true, Collections.emptyList()),
      s.c("latitude", "latitude", null, true, Collections.emptyList()),
      s.c("longitude", "longitude", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final String description;

    final Double radius;

    final Double latitude;

    final Double longitude;

    public Entity(String typename, String id, String name, String description, Double radius, Double latitude, Double longitude) {
      this.typename = typename;
      this.id = id;
      this.name = name;
      this.description = description;
      this.radius = radius;
      this.latitude = latitude;
      this.longitude = longitude;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public Double radius() {
      return this.radius;
    }

    public Double latitude() {
      return this.latitude;
    }

    public Double longitude() {
      return this.longitude;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Entity.this.typename);
          writer.b((s.d_2) FIELDS[1], Entity.this.id);
          writer.e(FIELDS[2], Entity.this.name);
          writer.e(FIELDS[3], Entity.this.description);
          writer.g(FIELDS[4], Entity.this.radius);
          writer.g(FIELDS[5], Entity.this.latitude);
          writer.g(FIELDS[6], Entity.this.longitude);
        }
      };
    }

    public static final class Mapper implements m<Entity> {
      @Override
      public Entity a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The custom-scalar read gives an Object, which is cast to String. A non-String value
        // would throw ClassCastException.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        final String description = reader.h(FIELDS[3]);
        final Double radius = reader.g(FIELDS[4]);
        final Double latitude = reader.g(FIELDS[5]);
        final Double longitude = reader.g(FIELDS[6]);
        return new Entity(typename, id, name, description, radius, latitude, longitude);
      }
    }
  }

  public static final class Builder {
    /**
     * Absent by default, which is different from an Input holding null.
     */
    private Input<Integer> page = Input.absent();

    private Input<Integer> perPage = Input.absent();

    Builder() {
    }

    public Builder page(Integer page) {
      // fromNullable marks the Input defined even for null. So page(null) sends an explicit null,
      // while not calling page(...) leaves page out.
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder perPage(Integer perPage) {
      // Works the same way as page(...): perPage(null) sends an explicit null, while leaving it
      // unset omits it.
      this.perPage = Input.fromNullable(perPage);
      return this;
    }

    public PlacesQuery build() {
      return new PlacesQuery(page, perPage);
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final Input<Integer> page;

    private final Input<Integer> perPage;

    /**
     * LinkedHashMap keeps page ahead of perPage in the map from c(), and transient keeps the map
     * out of Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Example: page(2) with perPage never set gives a map holding only page=2. Setting both gives
     * page and then perPage.
     */
    Variables(Input<Integer> page, Input<Integer> perPage) {
      this.page = page;
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      this.perPage = perPage;
      if (perPage.defined) {
        this.valueMap.put("perPage", perPage.value);
      }
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view; any put on it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Each variable is written only when it is defined, matching the constructor. So the map
          // and the written form list the same keys in the same order.
          if (Variables.this.page.defined) {
          writer.a("page", Variables.this.page.value);
          }
          if (Variables.this.perPage.defined) {
          writer.a("perPage", Variables.this.perPage.value);
          }
        }
      };
    }
  }

}
