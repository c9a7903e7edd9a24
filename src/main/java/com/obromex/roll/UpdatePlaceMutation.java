/*
 * Builds and reads a GraphQL mutation that calls updatePlace with a required id and up to five
 * optional arguments, then reads back __typename, id, address, name, latitude, longitude and
 * radius. UpdatePlaceBuilder collects the arguments with Input.absent() defaults, and build()
 * checks id before calling the constructor. The constructor checks every wrapper and builds
 * UpdatePlaceVariables, which exposes the same defined-only values both as an ordered map and as a
 * writer. UpdatePlaceDataMapper reads the response and passes the nested object to
 * UpdatePlaceMapper, and UpdatePlaceData and UpdatePlace keep final fields and cache their hash
 * code and string form.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdatePlaceMutation implements b.a.a.h.n<UpdatePlaceMutation.UpdatePlaceData, UpdatePlaceMutation.UpdatePlaceData, UpdatePlaceMutation.UpdatePlaceVariables> {
  /**
   * Variable names and argument names differ for two arguments: $lat feeds latitude and $lon feeds
   * longitude, while the other four share one name. That is why the builder's latitude() and
   * longitude() fill the variables lat and lon.
   */
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
      "mutation UpdatePlaceMutation($id: ID!, $address: String, $name: String, $lat: Float, $lon: Float, $radius: Float) {\n"
          + "  updatePlace(id: $id, address: $address, latitude: $lat, longitude: $lon, name: $name, radius: $radius) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    address\n"
          + "    name\n"
          + "    latitude\n"
          + "    longitude\n"
          + "    radius\n"
          + "  }\n"
          + "}");

  /**
   * Shared by every instance; name() returns the same text as the mutation header.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UpdatePlaceMutation";
    }
  };

  private final UpdatePlaceMutation.UpdatePlaceVariables variables;

  public UpdatePlaceMutation(String id, com.apollographql.apollo.api.Input<String> address, com.apollographql.apollo.api.Input<String> name,
      com.apollographql.apollo.api.Input<Double> lat, com.apollographql.apollo.api.Input<Double> lon, com.apollographql.apollo.api.Input<Double> radius) {
    // Every optional argument must be a non-null wrapper even when left out; the builder supplies
    // Input.absent() defaults so that only id can be missing.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(address, "address == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(lat, "lat == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(lon, "lon == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(radius, "radius == null");
    // The wrappers are stored as given; each defined flag then decides whether that argument is
    // sent.
    variables = new UpdatePlaceMutation.UpdatePlaceVariables(id, address, name, lat, lon, radius);
  }

  public static UpdatePlaceMutation.UpdatePlaceBuilder builder() {
    return new UpdatePlaceMutation.UpdatePlaceBuilder();
  }

  @Override
  public ByteString a(boolean withUnknownFields, boolean pretty,
      com.apollographql.apollo.api.ScalarTypeAdapters customTypeAdapters) {
    // Hands this operation, with the two flags and the scalar adapters unchanged, to
    // OperationRequestBodyComposer, which builds the request body.
    return OperationRequestBodyComposer.compose(this, withUnknownFields, pretty, customTypeAdapters);
  }

  @Override
  public b.a.a.h.w.m<UpdatePlaceMutation.UpdatePlaceData> c() {
    // Each call creates a new mapper holding its own UpdatePlaceMapper.
    return new UpdatePlaceMutation.UpdatePlaceData.UpdatePlaceDataMapper();
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public UpdatePlaceMutation.UpdatePlaceVariables f() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    // Returns a fixed 64-character hexadecimal literal. Nothing here derives it from
    // OPERATION_DOCUMENT.
    return "d98834c5a93e9306c0502bef8f22b297952ba281ef2942ff969e0c13dde8de48";
  }

  @Override
  public UpdatePlaceMutation.UpdatePlaceData e(UpdatePlaceMutation.UpdatePlaceData data) {
    // Returns the response data unchanged, matching the two identical data type parameters.
    return data;
  }

  public static final class UpdatePlaceBuilder {
    /**
     * Has no default; it stays null until id() is called, and build() rejects that case.
     */
    private String id;

    /**
     * Fields never set on the builder keep this Input.absent() default, and the variables then omit them.
     */
    private com.apollographql.apollo.api.Input<String> address = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> name = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Double> lat = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Double> lon = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Double> radius = com.apollographql.apollo.api.Input.absent();

    UpdatePlaceBuilder() {
    }

    public UpdatePlaceMutation.UpdatePlaceBuilder id(String id) {
      this.id = id;
      return this;
    }

    public UpdatePlaceMutation.UpdatePlaceBuilder address(String address) {
      // Passing null still replaces the default with Input.fromNullable(null), so an explicit null is handled
      // apart from an unset field.
      this.address = com.apollographql.apollo.api.Input.fromNullable(address);
      return this;
    }

    public UpdatePlaceMutation.UpdatePlaceBuilder name(String name) {
      // Every setter replaces the whole wrapper, so calling one twice keeps only the last value.
      this.name = com.apollographql.apollo.api.Input.fromNullable(name);
      return this;
    }

    public UpdatePlaceMutation.UpdatePlaceBuilder latitude(Double latitude) {
      // The value goes into lat, the field named after the $lat variable, rather than into a field
      // named after this method.
      this.lat = com.apollographql.apollo.api.Input.fromNullable(latitude);
      return this;
    }

    public UpdatePlaceMutation.UpdatePlaceBuilder longitude(Double longitude) {
      this.lon = com.apollographql.apollo.api.Input.fromNullable(longitude);
      return this;
    }

    public UpdatePlaceMutation.UpdatePlaceBuilder radius(Double radius) {
      this.radius = com.apollographql.apollo.api.Input.fromNullable(radius);
      return this;
    }

    /**
     * For example, id("p1").radius(50.0) gives the variable map {id=p1, radius=50.0}, and
     * id("p1").name(null) gives {id=p1, name=null}, with the key kept and a null value.
     */
    public UpdatePlaceMutation build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      return new UpdatePlaceMutation(id, address, name, lat, lon, radius);
    }
  }

  /**
   * Holds the values in two forms: the Input wrappers, which the writer reads, and a flat map,
   * which c() exposes.
   */
  public static final class UpdatePlaceVariables extends b.a.a.h.o.c_2 {
    private final String id;

    private final com.apollographql.apollo.api.Input<String> address;

    private final com.apollographql.apollo.api.Input<String> name;

    private final com.apollographql.apollo.api.Input<Double> lat;

    private final com.apollographql.apollo.api.Input<Double> lon;

    private final com.apollographql.apollo.api.Input<Double> radius;

    /**
     * Insertion order puts id first, followed by whichever of address, name, lat, lon and radius
     * are defined, in that order. As a transient field, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    UpdatePlaceVariables(String id, com.apollographql.apollo.api.Input<String> address, com.apollographql.apollo.api.Input<String> name,
        com.apollographql.apollo.api.Input<Double> lat, com.apollographql.apollo.api.Input<Double> lon, com.apollographql.apollo.api.Input<Double> radius) {
      this.id = id;
      this.address = address;
      this.name = name;
      this.lat = lat;
      this.lon = lon;
      this.radius = radius;
      this.valueMap.put("id", id);
      // Optional entries are added only when the wrapper's defined flag is set, so unset fields never
      // appear as keys.
      if (address.defined) {
        this.valueMap.put("address", address.value);
      }
      if (name.defined) {
        this.valueMap.put("name", name.value);
      }
      if (lat.defined) {
        this.valueMap.put("lat", lat.value);
      }
      if (lon.defined) {
        this.valueMap.put("lon", lon.value);
      }
      if (radius.defined) {
        this.valueMap.put("radius", radius.value);
      }
    }

    @Override
    public f_2 b() {
      // Writes the fields in the same order as the map and skips any undefined wrapper. A defined
      // null is passed as null. id goes through the ID scalar, the two strings through f and the
      // three doubles through e.
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.b("id", com.obromex.roll.type.CustomScalar.ID, id);
          if (address.defined) {
            writer.f("address", address.value);
          }
          if (name.defined) {
            writer.f("name", name.value);
          }
          if (lat.defined) {
            writer.e("lat", lat.value);
          }
          if (lon.defined) {
            writer.e("lon", lon.value);
          }
          if (radius.defined) {
            writer.e("radius", radius.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Returns an unmodifiable view over the map. Only the constructor fills that map, so the
      // view's contents stay the same.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class UpdatePlaceData implements b.a.a.h.o.b_2 {
    /**
     * The keys of this map are updatePlace argument names and each variableName is the bound
     * variable. latitude maps to lat, longitude maps to lon, and the other four map to themselves.
     * The marshaller and the mapper both use index 0.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("updatePlace", "updatePlace", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(6)
        .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("address", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "address")
        .build())
        .put("latitude", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "lat")
        .build())
        .put("longitude", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "lon")
        .build())
        .put("name", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
        .put("radius", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "radius")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Can be null. equals, hashCode, toString and the marshaller each check for null first.
     */
    final UpdatePlace updatePlace;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean cachedHashCodeComputed;

    public UpdatePlaceData(UpdatePlace updatePlace) {
      this.updatePlace = updatePlace;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // A null updatePlace passes null in place of a nested marshaller.
          writer.c(FIELDS[0], updatePlace != null ? updatePlace.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdatePlaceData) {
        UpdatePlaceData that = (UpdatePlaceData) o;
        return (this.updatePlace == null) ? (that.updatePlace == null) : this.updatePlace.equals(that.updatePlace);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes the value once and caches it; a race only repeats the same computation on the
      // final field. For example, a null updatePlace gives 1000003.
      if (!cachedHashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (updatePlace == null) ? 0 : updatePlace.hashCode();
        cachedHashCode = h;
        cachedHashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on the first call; later calls return the same string.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "updatePlace=" + updatePlace
          + "}";
      }
      return cachedToString;
    }

    public static final class UpdatePlaceDataMapper implements b.a.a.h.w.m<UpdatePlaceData> {
      final UpdatePlace.UpdatePlaceMapper updatePlaceMapper = new UpdatePlace.UpdatePlaceMapper();

      @Override
      public UpdatePlaceData a(b.a.a.h.w.o reader) {
        // Gives the reader FIELDS[0] and a callback that forwards the nested reader to
        // updatePlaceMapper.
        final UpdatePlace updatePlace = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<UpdatePlace>() {
          @Override
          public UpdatePlace a(b.a.a.h.w.o reader) {
            return updatePlaceMapper.a(reader);
          }
        });
        return new UpdatePlaceData(updatePlace);
      }
    }
  }

  public static class UpdatePlace {
    /**
     * The marshaller and the mapper both read these seven entries by position: 0 is __typename, 1
     * is id (cast to b.a.a.h.s.d_2), 2 is address, 3 is name, and 4 to 6 are latitude, longitude
     * and radius. Reordering this array breaks both of them.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.h("address", "address", null, false, Collections.emptyList()),
      b.a.a.h.s.h("name", "name", null, false, Collections.emptyList()),
      b.a.a.h.s.c("latitude", "latitude", null, false, Collections.emptyList()),
      b.a.a.h.s.c("longitude", "longitude", null, false, Collections.emptyList()),
      b.a.a.h.s.c("radius", "radius", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String address;

    final String name;

    /**
     * The three coordinates are primitive doubles, so they have no null state. Unlike the strings,
     * they need no null check, and equals compares their bit patterns.
     */
    final double latitude;

    final double longitude;

    final double radius;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean cachedHashCodeComputed;

    public UpdatePlace(String typename, String id, String address, String name, double latitude,
        double longitude, double radius) {
      // All four strings are required, so a response with a null address or name fails here even
      // though the mutation accepts those arguments as nullable.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.address = com.apollographql.apollo.api.internal.Utils.checkNotNull(address, "address == null");
      this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
      // The doubles are copied without any range check, so NaN and infinities are accepted as they
      // are.
      this.latitude = latitude;
      this.longitude = longitude;
      this.radius = radius;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], address);
          writer.e(FIELDS[3], name);
          // The primitive doubles are written from indexes 4 to 6, in the same order the mapper
          // reads them.
          writer.g(FIELDS[4], latitude);
          writer.g(FIELDS[5], longitude);
          writer.g(FIELDS[6], radius);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdatePlace) {
        UpdatePlace that = (UpdatePlace) o;
        // Comparing with doubleToLongBits makes NaN equal to NaN and keeps 0.0 and -0.0 apart.
        // This matches Double.hashCode below, so equal objects always get equal hash codes.
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id))
         && (this.address.equals(that.address))
         && (this.name.equals(that.name))
         && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude))
         && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude))
         && (Double.doubleToLongBits(this.radius) == Double.doubleToLongBits(that.radius));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!cachedHashCodeComputed) {
        // Each step computes h = h * 1000003 ^ nextFieldHash over the seven fields in order. As a
        // worked number, a latitude of 0.0 adds 0, but -0.0 has the bits 0x8000000000000000 and
        // hashes to -2147483648, so the two give different results.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(latitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(longitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(radius).hashCode();
        cachedHashCode = h;
        cachedHashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Built on the first call. The doubles are printed with Double.toString, so 50 shows as
        // 50.0.
        cachedToString = "UpdatePlace{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "address=" + address + ", "
          + "name=" + name + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "radius=" + radius
          + "}";
      }
      return cachedToString;
    }

    public static final class UpdatePlaceMapper implements b.a.a.h.w.m<UpdatePlace> {
      @Override
      public UpdatePlace a(b.a.a.h.w.o reader) {
        // Reads all seven fields in array order. A null among the four strings then makes the
        // constructor throw.
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final String address = reader.h(FIELDS[2]);
        final String name = reader.h(FIELDS[3]);
        final double latitude = reader.g(FIELDS[4]);
        final double longitude = reader.g(FIELDS[5]);
        final double radius = reader.g(FIELDS[6]);
        return new UpdatePlace(typename, id, address, name, latitude, longitude, radius);
      }
    }
  }
}
