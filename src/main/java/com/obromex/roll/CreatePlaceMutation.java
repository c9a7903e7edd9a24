/*
 * Builds and decodes the createPlace GraphQL mutation, which sends an address, a name, a latitude,
 * a longitude and a radius and gets back the returned object's __typename and id. The constructor
 * null-checks the two strings. Variables keeps all five values as fields and in an
 * insertion-ordered map, and its b() writes them out one by one. Data.FIELDS maps the document's
 * argument names onto variable names, such as latitude onto lat. Responses go through DataMapper
 * into CreatePlaceMapper, and CreatePlace requires both __typename and id, so a response without
 * an id fails when it is mapped.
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

public final class CreatePlaceMutation implements b.a.a.h.n<CreatePlaceMutation.Data, CreatePlaceMutation.Data, CreatePlaceMutation.Variables> {
  /**
   * The coordinates use short variable names, $lat and $lon, which feed the latitude and longitude
   * arguments. All five variables are non-null in the document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreatePlaceMutation($address: String!, $name: String!, $lat: Float!, $lon: Float!, $radius: Float!) {\n"
      + "  createPlace(address: $address, latitude: $lat, longitude: $lon, name: $name, radius: $radius) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "CreatePlaceMutation";
    }
  };

  private final Variables variables;

  public CreatePlaceMutation(String address, String name, double lat,
      double lon, double radius) {
    // Only the two strings can be null, so only they are checked. The three doubles are primitives
    // and pass through with any value, NaN included.
    Utils.checkNotNull(address, "address == null");
    Utils.checkNotNull(name, "name == null");
    variables = new Variables(address, name, lat, lon, radius);
  }

  @Override
  public String b() {
    // Returns one fixed constant for every instance, whatever the arguments.
    return "df8eca1e07972dfcad9fa622dfb109a5674fadeea639d4acbc97381856c6dc84";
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
    // Data serves as both the parsed and the returned type, so the value comes back unchanged.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString a(boolean withErrors, boolean withData, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the Apollo composer, which builds the request body from this operation's name,
    // document and variables, passing the flags and adapters through.
    return OperationRequestBodyComposer.compose(this, withErrors, withData, scalarTypeAdapters);
  }

  public static final class Variables extends c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String address;

    private final String name;

    private final double lat;

    private final double lon;

    private final double radius;

    /**
     * Doubles are boxed to Double as they enter the map. The map keeps insertion order (address,
     * name, lat, lon, radius), and c() exposes it only through an unmodifiable view.
     */
    Variables(String address, String name, double lat, double lon, double radius) {
      this.address = address;
      this.name = name;
      this.lat = lat;
      this.lon = lon;
      this.radius = radius;
      this.valueMap.put("address", address);
      this.valueMap.put("name", name);
      this.valueMap.put("lat", lat);
      this.valueMap.put("lon", lon);
      this.valueMap.put("radius", radius);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(final g_2 writer) throws IOException {
          // Strings are written with writer.f and doubles with writer.e, each under its variable
          // name rather than its argument name, so latitude goes out as "lat" to match $lat.
          writer.f("address", Variables.this.address);
          writer.f("name", Variables.this.name);
          writer.e("lat", Variables.this.lat);
          writer.e("lon", Variables.this.lon);
          writer.e("radius", Variables.this.radius);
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
     * Arguments are listed in the document's order (address, latitude, longitude, name, radius),
     * each pointing at its variable. UnmodifiableMapBuilder(5) equals the five entries.
     */
    static final s[] FIELDS = new s[] {
      s.g("createPlace", "createPlace", new UnmodifiableMapBuilder(5)
        .put("address", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "address")
        .build())
        .put("latitude", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "lat")
        .build())
        .put("longitude", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "lon")
        .build())
        .put("name", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
        .put("radius", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "radius")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null. The writer, equals, hashCode and toString each handle that case.
     */
    final CreatePlace createPlace;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreatePlace createPlace) {
      this.createPlace = createPlace;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // Passes null instead of a nested writer when createPlace is absent, so marshaller() is
          // only called on a real object.
          writer.c(FIELDS[0], createPlace != null ? createPlace.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality rests only on createPlace, and two nulls count as equal.
        return ((this.createPlace == null) ? (that.createPlace == null) : this.createPlace.equals(that.createPlace));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null createPlace this yields 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003
        // XOR the nested hash.
        h ^= (createPlace == null) ? 0 : createPlace.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createPlace=" + createPlace
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements m<Data> {
      final CreatePlace.CreatePlaceMapper createPlaceFieldMapper = new CreatePlace.CreatePlaceMapper();

      @Override
      public Data a(o reader) {
        // The callback forwards the nested reader to the reusable createPlaceFieldMapper, and its
        // result, null included, becomes Data's field.
        final CreatePlace createPlace = reader.e(FIELDS[0], new o.c_2<CreatePlace>() {
          @Override
          public CreatePlace a(o reader) {
            return createPlaceFieldMapper.a(reader);
          }
        });
        return new Data(createPlace);
      }
    }
  }

  public static class CreatePlace {
    /**
     * Position matters: marshaller() and the mapper read index 0 as __typename and cast index 1 to
     * s.d_2 for id, so the s.b entry must stay second.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreatePlace(String typename, String id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both fields are required. A null id read from the response makes the mapper's constructor
      // call throw NullPointerException with "id == null".
      this.id = Utils.checkNotNull(id, "id == null");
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
      if (o instanceof CreatePlace) {
        CreatePlace that = (CreatePlace) o;
        // Both fields are non-null by construction, so they are compared directly without null
        // guards.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two-field mix: h = (1000003 ^ typename.hashCode()) * 1000003 ^ id.hashCode(). It is
        // computed once and cached behind the volatile flag.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreatePlace{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    public static final class CreatePlaceMapper implements m<CreatePlace> {
      @Override
      public CreatePlace a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // FIELDS[1] is cast to s.d_2 for this read, so the entry at index 1 must stay the one
        // built by s.b.
        final String id = reader.b((s.d_2) FIELDS[1]);
        return new CreatePlace(typename, id);
      }
    }
  }
}
