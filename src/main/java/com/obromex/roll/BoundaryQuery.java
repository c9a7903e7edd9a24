/*
 * Defines a GraphQL operation that fetches one boundary by id, along with typed response models
 * and the code that reads them from a response and writes them back. BoundaryQuery holds the
 * minified query text and its Variables, and c() hands out a DataMapper. The DataMapper reads the
 * single boundary field through BoundaryMapper, which reads the zone through ZoneMapper and, for
 * polygon zones, each point through PointMapper. The marshaller() methods walk the same tree in
 * the other direction, and each one indexes its own FIELDS array by position, so FIELDS order,
 * mapper reads and marshaller writes must stay in step. Model objects never change after
 * construction, apart from lazily cached toString and hashCode values.
 */
package com.obromex.roll;

import com.obromex.roll.type.BoundaryPosition;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.Weekday;
import okio.ByteString;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements b.a.a.h.q with Data in both of its first two type positions, which is why e() can
 * hand its argument back unchanged.
 */
public final class BoundaryQuery implements b.a.a.h.q<BoundaryQuery.Data, BoundaryQuery.Data, BoundaryQuery.Variables> {
  /**
   * Minified once at class load by Apollo's QueryDocumentMinifier. Points are requested only
   * inside the PolygonZone fragment, so any other zone type comes back with just __typename, which
   * is what AsZone models.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
    "query BoundaryQuery($id: ID!) {\n"
        + "  boundary(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    address\n"
        + "    timeTo\n"
        + "    timeFrom\n"
        + "    weekdays\n"
        + "    triggerWhen\n"
        + "    zone {\n"
        + "      __typename\n"
        + "      ... on PolygonZone {\n"
        + "        points {\n"
        + "          __typename\n"
        + "          latitude\n"
        + "          longitude\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance for every BoundaryQuery; name() returns the same fixed string whatever the
   * variables.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "BoundaryQuery";
    }
  };

  private final Variables variables;

  /**
   * Checking here means Variables never holds a null id; Apollo's checkNotNull throws with the
   * message "id == null".
   */
  public BoundaryQuery(String id) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  /**
   * Returns a fixed 64-character hexadecimal constant that does not depend on the id.
   */
  @Override
  public String b() {
    return "96d441d14486b3586c3abdbbd5e050532728037c321fa5b7f0bfa3344412f36e";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity conversion, since both Data type parameters are the same class.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION;
  }

  @Override
  public Variables f() {
    return variables;
  }

  /**
   * Each call builds a fresh DataMapper, which in turn builds its own BoundaryMapper, ZoneMapper
   * and deeper mappers.
   */
  @Override
  public b.a.a.h.w.m<Data> c() {
    return new Data.DataMapper();
  }

  /**
   * Delegates the whole body to Apollo's OperationRequestBodyComposer, passing this operation,
   * both flags and the adapters through unchanged.
   */
  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Keeps the id twice: in boundaryId for the writer built by b(), and in valueMap for c(). Both
   * are set only in the constructor, so they always agree.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String boundaryId;
    /**
     * LinkedHashMap keeps insertion order; here it only ever holds the single "id" entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.boundaryId = id;
      this.valueMap.put("id", id);
    }

    @Override
    public b.a.a.h.w.f_2 b() {
      return new b.a.a.h.w.f_2() {
        @Override
        public void a(b.a.a.h.w.g_2 writer) throws IOException {
          // Writes the id under the key "id", the same key used in valueMap, tagged with
          // CustomScalar.ID instead of as a plain string.
          writer.b("id", CustomScalar.ID, boundaryId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Wraps the map in a new unmodifiable view on each call, so callers cannot add or replace
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * All data returned from GraphQL server
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The nested map binds the boundary field's id argument to the operation variable named id,
     * not to a literal value.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.g("boundary", "boundary", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1).put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.emptyList())
    };

    /**
     * May be null; the marshaller, equals and hashCode all handle that case.
     */
    final Boundary2 boundary;

    /**
     * Lazily built cache for toString(). Because it is volatile, a string built on one thread is
     * seen by others, and concurrent builds produce identical strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored; because both are volatile, a thread that reads true here
     * also reads the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Boundary2 boundary) {
      this.boundary = boundary;
    }

    public Boundary2 boundary() {
      return boundary;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          b.a.a.h.s field = FIELDS[0];
          // A null boundary is written as null instead of calling its marshaller.
          writer.c(field, boundary != null ? boundary.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "boundary=" + boundary
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.boundary == null) ? (that.boundary == null) : this.boundary.equals(that.boundary));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as the other models: start at 1, multiply by 1000003, then XOR in each field
        // hash. With a null boundary the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (boundary == null) ? 0 : boundary.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements b.a.a.h.w.m<Data> {
      /**
       * Created once per DataMapper and reused for every response it reads.
       */
      final Boundary2.BoundaryMapper boundaryMapper = new Boundary2.BoundaryMapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        // The boundary is read through a callback, so BoundaryMapper only ever runs on the nested
        // reader that the callback receives.
        final Boundary2 boundary = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<Boundary2>() {
          @Override
          public Boundary2 a(b.a.a.h.w.o reader) {
            return boundaryMapper.a(reader);
          }
        });
        return new Data(boundary);
      }
    }
  }

  /**
   * A boundary returned by the query
   */
  public static class Boundary2 {
    /**
     * Entries are used by index in both the marshaller and BoundaryMapper, so any reordering must
     * change both. The boolean in each entry is false exactly for the five values the constructor
     * null-checks, and true for the four it accepts as null.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.h("name", "name", null, false, Collections.emptyList()),
        b.a.a.h.s.h("address", "address", null, true, Collections.emptyList()),
        b.a.a.h.s.b("timeTo", "timeTo", null, true, CustomScalar.TIME, Collections.emptyList()),
        b.a.a.h.s.b("timeFrom", "timeFrom", null, true, CustomScalar.TIME, Collections.emptyList()),
        b.a.a.h.s.f("weekdays", "weekdays", null, true, Collections.emptyList()),
        b.a.a.h.s.h("triggerWhen", "triggerWhen", null, false, Collections.emptyList()),
        b.a.a.h.s.g("zone", "zone", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final String address;

    final Date timeTo;

    final Date timeFrom;

    final List<Weekday> weekdays;

    final BoundaryPosition triggerWhen;

    final Zone zone;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for typename, id, name, triggerWhen and zone. Address, both times and weekdays
     * are stored as given, null included.
     */
    public Boundary2(String typename, String id, String name, String address, Date timeTo, Date timeFrom, List<Weekday> weekdays, BoundaryPosition triggerWhen, Zone zone) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
      this.address = address;
      this.timeTo = timeTo;
      this.timeFrom = timeFrom;
      this.weekdays = weekdays;
      this.triggerWhen = com.apollographql.apollo.api.internal.Utils.checkNotNull(triggerWhen, "triggerWhen == null");
      this.zone = com.apollographql.apollo.api.internal.Utils.checkNotNull(zone, "zone == null");
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String getAddress() {
      return this.address;
    }

    public Date getTimeTo() {
      return this.timeTo;
    }

    public Date getTimeFrom() {
      return this.timeFrom;
    }

    public List<Weekday> getWeekdays() {
      return this.weekdays;
    }

    public BoundaryPosition getTriggerWhen() {
      return this.triggerWhen;
    }

    public Zone zone() {
      return this.zone;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // Entries 1, 4 and 5 are the ones built with a CustomScalar type, which is why only they
          // are cast to b.a.a.h.s.d_2.
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], name);
          writer.e(FIELDS[3], address);
          writer.b((b.a.a.h.s.d_2) FIELDS[4], timeTo);
          writer.b((b.a.a.h.s.d_2) FIELDS[5], timeFrom);
          // Each weekday is written as its rawValue() rather than as the enum object.
          writer.h(FIELDS[6], weekdays, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List list, b.a.a.h.w.p.a_2 listItemWriter) {
              for (Weekday $item : (List<Weekday>) list) {
                listItemWriter.b($item.rawValue());
              }
            }
          });
          // triggerWhen and zone are dereferenced without a null check because the constructor
          // guarantees both are non-null.
          writer.e(FIELDS[7], triggerWhen.rawValue());
          final Zone $zone = zone;
          writer.c(FIELDS[8], $zone.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label printed is "Boundary", not the class name.
        $toString = "Boundary{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "address=" + address + ", "
          + "timeTo=" + timeTo + ", "
          + "timeFrom=" + timeFrom + ", "
          + "weekdays=" + weekdays + ", "
          + "triggerWhen=" + triggerWhen + ", "
          + "zone=" + zone
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Boundary2) {
        Boundary2 that = (Boundary2) o;
        // Required fields are compared directly, since the constructor rules out null. The four
        // optional ones use a null-safe comparison, so two nulls count as equal.
        return ((this.typename.equals(that.typename))
         && (this.id.equals(that.id))
         && (this.name.equals(that.name))
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
         && ((this.timeTo == null) ? (that.timeTo == null) : this.timeTo.equals(that.timeTo))
         && ((this.timeFrom == null) ? (that.timeFrom == null) : this.timeFrom.equals(that.timeFrom))
         && ((this.weekdays == null) ? (that.weekdays == null) : this.weekdays.equals(that.weekdays))
         && (this.triggerWhen.equals(that.triggerWhen))
         && (this.zone.equals(that.zone)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Nine multiply-then-XOR rounds in FIELDS order, with each null optional field
        // contributing 0, which keeps the hash consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (timeTo == null) ? 0 : timeTo.hashCode();
        h *= 1000003;
        h ^= (timeFrom == null) ? 0 : timeFrom.hashCode();
        h *= 1000003;
        h ^= (weekdays == null) ? 0 : weekdays.hashCode();
        h *= 1000003;
        h ^= triggerWhen.hashCode();
        h *= 1000003;
        h ^= zone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BoundaryMapper implements b.a.a.h.w.m<Boundary2> {
      final Zone.ZoneMapper zoneMapper = new Zone.ZoneMapper();

      @Override
      public Boundary2 a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The casts from Object to String and Date assume the adapters for CustomScalar.ID and
        // CustomScalar.TIME produce those types; any other type throws ClassCastException here.
        final String id = (String) reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        final String address = reader.h(FIELDS[3]);
        final Date timeTo = (Date) reader.b((b.a.a.h.s.d_2) FIELDS[4]);
        final Date timeFrom = (Date) reader.b((b.a.a.h.s.d_2) FIELDS[5]);
        final List<Weekday> weekdays = reader.a(FIELDS[6], new b.a.a.h.w.o.b_2<Weekday>() {
          @Override
          public Weekday a(b.a.a.h.w.o.a_2 reader) {
            return Weekday.safeValueOf(reader.c());
          }
        });
        final String triggerWhenValue = reader.h(FIELDS[7]);
        // safeValueOf is called only for a non-null raw value. A missing value leaves triggerWhen
        // null, which the constructor then rejects.
        final BoundaryPosition triggerWhen = triggerWhenValue != null ? BoundaryPosition.safeValueOf(triggerWhenValue) : null;
        final Zone zone = reader.e(FIELDS[8], new b.a.a.h.w.o.c_2<Zone>() {
          @Override
          public Zone a(b.a.a.h.w.o reader) {
            return zoneMapper.a(reader);
          }
        });
        // A null typename, id, name, triggerWhen or zone makes this constructor throw, so the
        // whole boundary read fails instead of yielding a partial object.
        return new Boundary2(typename, id, name, address, timeTo, timeFrom, weekdays, triggerWhen, zone);
      }
    }
  }

  /**
   * Zone of a boundary: a polygon or another zone type
   */
  public interface Zone {
    b.a.a.h.w.n marshaller();

    final class ZoneMapper implements b.a.a.h.w.m<Zone> {
      /**
       * The only entry carries a type condition listing just "PolygonZone", the same type named by
       * the query's inline fragment.
       */
      static final b.a.a.h.s[] POSSIBLE_TYPES = new b.a.a.h.s[] {
          b.a.a.h.s.d("__typename", "__typename", Arrays.asList(new b.a.a.h.s.c_2[] {b.a.a.h.s.c_2.a(new String[] {"PolygonZone"})}))
      };

      final AsPolygonZone.PolygonZoneMapper polygonZoneMapper = new AsPolygonZone.PolygonZoneMapper();

      final AsZone.AsZoneMapper asZoneMapper = new AsZone.AsZoneMapper();

      @Override
      public Zone a(b.a.a.h.w.o reader) {
        // The polygon mapper is tried first. Only when that attempt yields null does reading fall
        // back to AsZone, which keeps nothing but __typename.
        AsPolygonZone asPolygonZone = reader.d(POSSIBLE_TYPES[0], new b.a.a.h.w.o.c_2<AsPolygonZone>() {
          @Override
          public AsPolygonZone a(b.a.a.h.w.o reader) {
            return polygonZoneMapper.a(reader);
          }
        });
        if (asPolygonZone != null) {
          return asPolygonZone;
        }
        return asZoneMapper.a(reader);
      }
    }
  }

  /**
   * Implementation of Zone interface
   */
  public static class AsZone implements Zone {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * The only field, because zone types other than PolygonZone request nothing beyond __typename.
     */
    final String typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsZone(String typename) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsZone{"
          + "__typename=" + typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsZone) {
        AsZone that = (AsZone) o;
        return ((this.typename.equals(that.typename)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field this gives 1000003 ^ typename.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AsZoneMapper implements b.a.a.h.w.m<AsZone> {
      @Override
      public AsZone a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        return new AsZone(typename);
      }
    }
  }

  /**
   * Implementation of Zone interface
   */
  public static class AsPolygonZone implements Zone {
    /**
     * Index 0 and index 1 are used by position in both the marshaller and PolygonZoneMapper.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.f("points", "points", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Point2> points;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * points must be non-null, but an empty list is accepted.
     */
    public AsPolygonZone(String typename, List<Point2> points) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.points = com.apollographql.apollo.api.internal.Utils.checkNotNull(points, "points == null");
    }

    public List<Point2> points() {
      return this.points;
    }

    @Override
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.h(FIELDS[1], points, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List list, b.a.a.h.w.p.a_2 listItemWriter) {
              for (Point2 $item : (List<Point2>) list) {
                // Each point is written as a nested object through its own marshaller, in list
                // order.
                listItemWriter.d($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPolygonZone{"
          + "__typename=" + typename + ", "
          + "points=" + points
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPolygonZone) {
        AsPolygonZone that = (AsPolygonZone) o;
        // List equality compares points element by element in order, so the same points in a
        // different order are not equal.
        return ((this.typename.equals(that.typename))
         && (this.points.equals(that.points)));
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
        h ^= points.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PolygonZoneMapper implements b.a.a.h.w.m<AsPolygonZone> {
      final Point2.PointMapper pointMapper = new Point2.PointMapper();

      @Override
      public AsPolygonZone a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Two callback layers: the outer one is invoked per list item, and the inner one gives
        // PointMapper a reader for that item's object.
        final List<Point2> points = reader.a(FIELDS[1], new b.a.a.h.w.o.b_2<Point2>() {
          @Override
          public Point2 a(b.a.a.h.w.o.a_2 reader) {
            return reader.b(new b.a.a.h.w.o.c_2<Point2>() {
              @Override
              public Point2 a(b.a.a.h.w.o reader) {
                return pointMapper.a(reader);
              }
            });
          }
        });
        return new AsPolygonZone(typename, points);
      }
    }
  }

  /**
   * An object with latitude and longitude
   */
  public static class Point2 {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.c("latitude", "latitude", null, false, Collections.emptyList()),
        b.a.a.h.s.c("longitude", "longitude", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Primitive doubles, so a constructed point always holds both coordinates.
     */
    final double latitude;

    final double longitude;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Point2(String typename, double latitude, double longitude) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.latitude = latitude;
      this.longitude = longitude;
    }

    public double latitude() {
      return this.latitude;
    }

    public double longitude() {
      return this.longitude;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.g(FIELDS[1], latitude);
          writer.g(FIELDS[2], longitude);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Point{"
          + "__typename=" + typename + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Point2) {
        Point2 that = (Point2) o;
        // doubleToLongBits makes NaN equal to NaN and makes 0.0 unequal to -0.0, unlike a plain ==
        // comparison.
        return ((this.typename.equals(that.typename))
         && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude))
         && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude)));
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
        // Double's hashCode is also derived from doubleToLongBits, so this hash agrees with equals
        // for NaN and for signed zeros.
        h ^= Double.valueOf(latitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(longitude).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PointMapper implements b.a.a.h.w.m<Point2> {
      @Override
      public Point2 a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        double latitude = reader.g(FIELDS[1]);
        double longitude = reader.g(FIELDS[2]);
        // A null typename from the reader makes the constructor throw, which fails the enclosing
        // points list.
        return new Point2(typename, latitude, longitude);
      }
    }
  }
}
