/*
 * Fetches one place by a required ID and maps the reply into a Data holding a single Place2. The
 * constructor rejects a null id, and Variables always puts the id in its map and writes it as the
 * ID custom scalar. Data.Mapper reads place with one nested Place2.Mapper call, and Place2.Mapper
 * reads id, name, the address exposed as description, radius, latitude and longitude. Data.a()
 * writes null for a null place, and otherwise writes through Place2.marshaller(), which uses the
 * same FIELDS order as the mapper.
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
 * One saved place.
 */
public final class PlaceQuery implements b.a.a.h.q<PlaceQuery.Data, PlaceQuery.Data, PlaceQuery.Variables> {
  public static final String OPERATION_ID = "53900538047a4a3a2128bebf0ea04ee2e9bb73b7954d988c86b9c3899832cfc7";

  /**
   * $id is declared ID!, so a value is required. address is aliased to description, which is the
   * name Place2 reads and writes it under.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query PlaceQuery($id: ID!) {\n"
      + "  place(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    description: address\n"
      + "    radius\n"
      + "    latitude\n"
      + "    longitude\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "PlaceQuery";
    }
  };

  private final Variables variables;

  /**
   * Since $id is ID!, a null id fails here with an exception, before any Variables object is
   * created.
   */
  public PlaceQuery(String id) {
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
  public PlaceQuery.Variables f() {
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
     * Binds the place field's id argument to the variable named id, matching place(id: $id).
     */
    static final s[] FIELDS = new s[] {
      s.g("place", "place", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
          .build(), true, Collections.emptyList())
    };

    final Place2 place;

    public Data(Place2 place) {
      this.place = place;
    }

    public Place2 place() {
      return this.place;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null place is written as null, because calling marshaller() on it would throw
          // NullPointerException.
          writer.c(FIELDS[0], Data.this.place != null ? Data.this.place.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // place is a single object, not a list, so it takes one nested Place2.Mapper call and no
        // per-item reader.
        final Place2 place = reader.e(FIELDS[0], new o.c_2<Place2>() {
          @Override
          public Place2 a(o reader) {
            return new Place2.Mapper().a(reader);
          }
        });
        return new Data(place);
      }
    }
  }

  public static class Place2 {
    /**
     * Entry 3 pairs the response name description with the field address, matching the alias in
     * the document. Entries 4 to 6 are radius, latitude and longitude, which are read and written
     * as Double.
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

    public Place2(String typename, String id, String name, String description, Double radius, Double latitude, Double longitude) {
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
          writer.e(FIELDS[0], Place2.this.typename);
          writer.b((s.d_2) FIELDS[1], Place2.this.id);
          writer.e(FIELDS[2], Place2.this.name);
          writer.e(FIELDS[3], Place2.this.description);
          // radius, latitude and longitude are nullable Double values and are passed to the writer
          // as they are, null included.
          writer.g(FIELDS[4], Place2.this.radius);
          writer.g(FIELDS[5], Place2.this.latitude);
          writer.g(FIELDS[6], Place2.this.longitude);
        }
      };
    }

    public static final class Mapper implements m<Place2> {
      @Override
      public Place2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The custom-scalar read gives an Object, which is cast to String. A non-String value
        // would throw ClassCastException.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        final String description = reader.h(FIELDS[3]);
        final Double radius = reader.g(FIELDS[4]);
        final Double latitude = reader.g(FIELDS[5]);
        final Double longitude = reader.g(FIELDS[6]);
        return new Place2(typename, id, name, description, radius, latitude, longitude);
      }
    }
  }

  /**
   * Unlike the Input-based variables of ModelsQuery and PlacesQuery, id has no absent state. It is
   * always put in the map and always written.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String id;

    /**
     * transient keeps the map out of Java serialisation. It is filled once in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      // Always added, so c() holds exactly one key, id, for every PlaceQuery.
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Written with CustomScalar.ID, matching the ID! type declared for $id. The optional
          // variables in the other queries are written without a scalar type.
          writer.b("id", CustomScalar.ID, Variables.this.id);
        }
      };
    }
  }

}
