/*
 * Defines a GraphQL query that fetches one vehicle by id, along with its crash alerts over a
 * number of months. Each alert carries an id, a timestamp and a driver with that driver's user.
 * Callers create it through Builder or the constructor, and the arguments land in Variables, which
 * exposes them both as an ordered map and through a writer that emits the same keys under the same
 * rules. Parsing runs top-down: Data.DataMapper reads the vehicle and hands nested objects to
 * VehicleMapper, CrashAlertsMapper, EntityMapper, DriverMapper and UserMapper in turn, each
 * reading its own class's FIELDS entries by index. Every result class holds final fields, caches
 * its hashCode and toString after the first call, and can write itself back out through the n it
 * returns.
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
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VehicleCrashesQuery implements b.a.a.h.q<VehicleCrashesQuery.Data, VehicleCrashesQuery.Data, VehicleCrashesQuery.Variables> {
  /**
   * Minified once, when the class loads, and returned unchanged by d(). Every FIELDS array and
   * argument map below names the same fields and variables as this text, so an edit here must be
   * matched there, and the reverse.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query VehicleCrashesQuery($id: ID!, $countMonths: Int!, $page: Int, $perPage: Int) {\n"
      + "  vehicle(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    nickname\n"
      + "    model\n"
      + "    make\n"
      + "    year\n"
      + "    photoUrl\n"
      + "    crashAlerts(countMonths: $countMonths, pagination: {page: $page, perPage: $perPage}) {\n"
      + "      __typename\n"
      + "      entities {\n"
      + "        __typename\n"
      + "        id\n"
      + "        timestamp\n"
      + "        driver {\n"
      + "          __typename\n"
      + "          id\n"
      + "          user {\n"
      + "            __typename\n"
      + "            id\n"
      + "            firstName\n"
      + "            lastName\n"
      + "            photoUrl\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single shared instance whose name() returns the same literal on every call; name() below
   * returns this object rather than creating a new one.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "VehicleCrashesQuery";
    }
  };

  /**
   * Set once in the constructor and returned as-is by f(), so every caller of f() sees the same
   * Variables object and its map.
   */
  private final VehicleCrashesQuery.Variables variables;

  /**
   * Throws NullPointerException with the given message if id, page or perPage is null. countMonths
   * is not range-checked, so 0 or a negative value reaches the request as given.
   */
  public VehicleCrashesQuery(final String id, final int countMonths,
      final Input<Integer> page, final Input<Integer> perPage) {
    // page and perPage must be objects even when no value is to be sent, and the builder starts
    // them at Input.absent() for that case. countMonths is a primitive int, so it is always sent.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    variables = new VehicleCrashesQuery.Variables(id, countMonths, page, perPage);
  }

  /**
   * Passes this query and the two flags and adapters straight to Apollo's
   * OperationRequestBodyComposer and returns its ByteString result; nothing is cached, so each
   * call composes a new body.
   */
  @Override
  public okio.ByteString a(boolean withOperationId, boolean autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withOperationId, autoPersistQueries, scalarTypeAdapters);
  }

  /**
   * Returns a fresh DataMapper on each call, and each new mapper builds its own chain of nested
   * mappers through their field initializers.
   */
  @Override
  public m<Data> c() {
    return new Data.DataMapper();
  }

  /**
   * Data serves as both type arguments, so the parsed data is returned as-is, with no conversion
   * or copy.
   */
  @Override
  public VehicleCrashesQuery.Data e(VehicleCrashesQuery.Data data) {
    return data;
  }

  /**
   * Returns a fixed string literal that does not depend on the variables, so every instance of
   * this query gives the same value.
   */
  @Override
  public String b() {
    return "a6d1a7d57f77f6d223a0ee6f1e6ec338b6d4960599fe4d5e68637bad2c11a0a2";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public VehicleCrashesQuery.Variables f() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The only way to get a Builder from outside the package, since the Builder constructor is
   * package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects arguments through chained setters, each returning this, and hands them to the query
   * constructor in build(). A Builder is not reset by build(), so calling build() twice yields two
   * queries with the same values.
   */
  public static final class Builder {
    private String id;

    /**
     * Stays 0 unless countMonths() is called, because a primitive int field cannot be unset.
     */
    private int countMonths;

    /**
     * Both pagination inputs start as Input.absent(), which Variables treats as not defined, so
     * neither key is sent unless its setter is called.
     */
    private Input<Integer> page = Input.absent();

    private Input<Integer> perPage = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder countMonths(int countMonths) {
      this.countMonths = countMonths;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when page is null. Calling page(null)
     * therefore puts a null under "page" in the map and the writer, which is not the same as never
     * calling page(). perPage() below follows the same rule.
     */
    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder perPage(Integer perPage) {
      this.perPage = Input.fromNullable(perPage);
      return this;
    }

    /**
     * Only id is checked. If countMonths() was never called, the query is built with countMonths
     * 0, and page and perPage keep their initial Input.absent() values.
     */
    public VehicleCrashesQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new VehicleCrashesQuery(id, countMonths, page, perPage);
    }
  }

  /**
   * Holds the four arguments twice: as final fields read by the writer in b(), and as entries in
   * variableValues returned by c(). The two paths apply the same rule to page and perPage.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    /**
     * A LinkedHashMap keeps insertion order, so the map lists id, countMonths, then page and
     * perPage when they are defined.
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

    private final String id;

    private final int countMonths;

    private final Input<Integer> page;

    private final Input<Integer> perPage;

    Variables(String id, int countMonths, Input<Integer> page,
        Input<Integer> perPage) {
      this.id = id;
      this.countMonths = countMonths;
      this.page = page;
      this.perPage = perPage;
      this.variableValues.put("id", id);
      this.variableValues.put("countMonths", countMonths);
      // page and perPage go into the map only when their defined flag is set, so an unset value is left
      // out of the request rather than sent as null. The writer below repeats the same test, so
      // change both together.
      if (page.defined) {
        this.variableValues.put("page", page.value);
      }
      if (perPage.defined) {
        this.variableValues.put("perPage", perPage.value);
      }
    }

    /**
     * The unmodifiable wrapper is a read-only view over the live map; the map is filled only in
     * the constructor, so the view does not change afterwards.
     */
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(variableValues);
    }

    /**
     * Each call returns a new f_2 that reads the final fields when its a() runs. id goes through
     * the call that takes CustomScalar.ID, and countMonths is written unconditionally.
     */
    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // id goes through the overload that also takes CustomScalar.ID, matching the ID! type
          // declared for $id in the query document.
          writer.b("id", com.obromex.roll.type.CustomScalar.ID, id);
          writer.a("countMonths", countMonths);
          if (page.defined) {
            writer.a("page", page.value);
          }
          if (perPage.defined) {
            writer.a("perPage", perPage.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response, with a single vehicle entry that may be null. Equality, hashing
   * and printing all depend only on that one field.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The single entry passes an argument map of id to the variable named id, mirroring
     * vehicle(id: $id) in the query document. a() and DataMapper both refer to it as FIELDS[0].
     */
    static final s[] FIELDS = {
       s.g("vehicle", "vehicle", new UnmodifiableMapBuilder<>(1).put("id", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.emptyList())
    };

    /**
     * Can be null, because the constructor does not check it and DataMapper passes on whatever the
     * reader returns.
     */
    final Vehicle2 vehicle;

    /**
     * The three caches are volatile and not final, so they can be filled lazily after
     * construction; the result fields they cover are final.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    public Data(Vehicle2 vehicle) {
      this.vehicle = vehicle;
    }

    public Vehicle2 vehicle2() {
      return vehicle;
    }

    /**
     * Returns a new n on each call. When vehicle is null it passes null in place of a marshaller,
     * so Vehicle2.marshaller() is never called on a missing vehicle.
     */
    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.c(FIELDS[0], vehicle != null ? vehicle.marshaller() : null);
        }
      };
    }

    /**
     * Compares only vehicle, treating two nulls as equal; the instanceof test also accepts
     * subclasses, since Data is not final.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle));
      }
      return false;
    }

    /**
     * Worked example with vehicle null: h starts at 1, times 1000003 gives 1000003, and XOR with 0
     * leaves 1000003. That value is cached and returned on every later call.
     */
    @Override
    public int hashCode() {
      // hashCodeCache is written before the volatile flag, so a thread that reads the flag as true
      // also sees the stored hash. Two threads that race here may both compute it, which gives the
      // same number because the input field is final.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    /**
     * Racing first calls may each build a string, and the last write wins; the strings are equal,
     * so the result does not depend on which thread stored it.
     */
    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data{");
        builder.append("vehicle=").append(vehicle);
        toStringCache = builder.append("}").toString();
      }
      return toStringCache;
    }

    /**
     * Holds one VehicleMapper that it reuses for every parse, and that mapper in turn holds the
     * next mapper in the chain.
     */
    public static final class DataMapper implements m<Data> {
      final Vehicle2.VehicleMapper vehicleMapper = new Vehicle2.VehicleMapper();

      @Override
      public Data a(o reader) {
        // The anonymous callback only forwards the nested reader to vehicleMapper; whatever
        // reader.e returns, including null, goes straight into the Data constructor.
        final Vehicle2 vehicle = reader.e(FIELDS[0], new o.c_2<Vehicle2>() {
          @Override
          public Vehicle2 a(o reader) {
            return vehicleMapper.a(reader);
          }
        });
        return new Data(vehicle);
      }
    }
  }

  /**
   * The vehicle as selected in the query document. Only typename and id are required, and every
   * other field, including crashAlerts, may be null.
   */
  public static class Vehicle2 {
    /**
     * The marshaller and VehicleMapper address these entries by position, 0 to 7, so inserting,
     * removing or reordering one shifts both. The crashAlerts entry maps countMonths,
     * pagination.page and pagination.perPage to the variables of the same names, mirroring the
     * crashAlerts call in the query document.
     */
    static final s[] FIELDS = {
       s.h("__typename", "__typename", null, false, Collections.emptyList()),
       s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
       s.h("nickname", "nickname", null, true, Collections.emptyList()),
       s.h("model", "model", null, true, Collections.emptyList()),
       s.h("make", "make", null, true, Collections.emptyList()),
       s.e("year", "year", null, true, Collections.emptyList()),
       s.h("photoUrl", "photoUrl", null, true, Collections.emptyList()),
       s.g("crashAlerts", "crashAlerts", new UnmodifiableMapBuilder<>(2).put("countMonths", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "countMonths").build()).put("pagination", new UnmodifiableMapBuilder<>(2).put("page", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "page").build()).put("perPage", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "perPage").build()).build()).build(), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String nickname;

    final String model;

    final String make;

    final Integer year;

    final String photoUrl;

    final CrashAlerts crashAlerts;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Throws NullPointerException with the given message when typename or id is null; the six
     * other arguments are stored without checks.
     */
    public Vehicle2(String typename, String id, String nickname,
        String model, String make, Integer year,
        String photoUrl, CrashAlerts crashAlerts) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.nickname = nickname;
      this.model = model;
      this.make = make;
      this.year = year;
      this.photoUrl = photoUrl;
      this.crashAlerts = crashAlerts;
    }

    public String id() {
      return id;
    }

    public String nickname() {
      return nickname;
    }

    public String model() {
      return model;
    }

    public String make() {
      return make;
    }

    public Integer year() {
      return year;
    }

    public String photoUrl() {
      return photoUrl;
    }

    public CrashAlerts crashAlerts2() {
      return crashAlerts;
    }

    /**
     * Writes all eight fields in FIELDS order, using the same index for each field as
     * VehicleMapper reads from.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          // The cast requires FIELDS[1] to be a s.d_2 at run time; the entries cast this way in
          // each class are the ones built with s.b and a CustomScalar type.
          writer.b((s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], nickname);
          writer.e(FIELDS[3], model);
          writer.e(FIELDS[4], make);
          writer.a(FIELDS[5], year);
          writer.e(FIELDS[6], photoUrl);
          // A null crashAlerts is passed on as null instead of calling its marshaller, just as
          // Data does for a null vehicle.
          writer.c(FIELDS[7], crashAlerts != null ? crashAlerts.marshaller() : null);
        }
      };
    }

    /**
     * typename and id are compared directly, since the constructor guarantees they are non-null;
     * every other field uses a null-safe comparison in which two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle2) {
        Vehicle2 that = (Vehicle2) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname))
         && ((this.model == null) ? (that.model == null) : this.model.equals(that.model))
         && ((this.make == null) ? (that.make == null) : this.make.equals(that.make))
         && ((this.year == null) ? (that.year == null) : this.year.equals(that.year))
         && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl))
         && ((this.crashAlerts == null) ? (that.crashAlerts == null) : this.crashAlerts.equals(that.crashAlerts));
      }
      return false;
    }

    /**
     * Each step multiplies by 1000003 and then XORs in the next field's hash, with 0 for a null
     * field. Int overflow wraps silently, so large intermediate values are expected, and field
     * order changes the result.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (make == null) ? 0 : make.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        h *= 1000003;
        h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
        h *= 1000003;
        h ^= (crashAlerts == null) ? 0 : crashAlerts.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    /**
     * The printed label is Vehicle, not the class name, so log output shows Vehicle{...}.
     */
    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Vehicle{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("nickname=").append(nickname).append(", ");
        builder.append("model=").append(model).append(", ");
        builder.append("make=").append(make).append(", ");
        builder.append("year=").append(year).append(", ");
        builder.append("photoUrl=").append(photoUrl).append(", ");
        builder.append("crashAlerts=").append(crashAlerts);
        toStringCache = builder.append("}").toString();
      }
      return toStringCache;
    }

    /**
     * Holds one CrashAlertsMapper that it reuses for every vehicle it parses.
     */
    public static final class VehicleMapper implements m<Vehicle2> {
      final CrashAlerts.CrashAlertsMapper crashAlertsMapper = new CrashAlerts.CrashAlertsMapper();

      @Override
      public Vehicle2 a(o reader) {
        // Fields are read in FIELDS order. The constructor call at the end rejects a null
        // __typename or id, so such a response fails here with a NullPointerException instead of
        // yielding a partial Vehicle2.
        final String __typename = reader.h(FIELDS[0]);
        final String id = reader.b((s.d_2) FIELDS[1]);
        final String nickname = reader.h(FIELDS[2]);
        final String model = reader.h(FIELDS[3]);
        final String make = reader.h(FIELDS[4]);
        final Integer year = reader.c(FIELDS[5]);
        final String photoUrl = reader.h(FIELDS[6]);
        final CrashAlerts crashAlerts = reader.e(FIELDS[7], new o.c_2<CrashAlerts>() {
          @Override
          public CrashAlerts a(o reader) {
            return crashAlertsMapper.a(reader);
          }
        });
        return new Vehicle2(__typename, id, nickname, model, make, year, photoUrl, crashAlerts);
      }
    }
  }

  /**
   * Wraps the list of crash alert entries. Both typename and entities are required, so an empty
   * result is an empty list rather than null.
   */
  public static class CrashAlerts {
    static final s[] FIELDS = {
       s.h("__typename", "__typename", null, false, Collections.emptyList()),
       s.f("entities", "entities", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Entity> entities;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Throws NullPointerException when typename or entities is null. The list is stored as given,
     * so the object shares it with the caller.
     */
    public CrashAlerts(String typename, List<Entity> entities) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entities = Utils.checkNotNull(entities, "entities == null");
    }

    public List<Entity> entities() {
      return entities;
    }

    /**
     * Writes typename, then the entities through a list callback that the writer drives with the
     * same list it was given.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.h(FIELDS[1], entities, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              // The raw List is cast back to List<Entity>. Each element must be non-null, because
              // marshaller() is called on it directly.
              for (Entity item : (List<Entity>) items) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * List.equals compares in order, so the same entities in a different order make two
     * CrashAlerts unequal and usually give a different hash.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CrashAlerts) {
        CrashAlerts that = (CrashAlerts) o;
        return this.typename.equals(that.typename)
         && this.entities.equals(that.entities);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= entities.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("CrashAlerts{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("entities=").append(entities);
        toStringCache = builder.append("}").toString();
      }
      return toStringCache;
    }

    /**
     * Holds one EntityMapper that it reuses for every element of every list it reads.
     */
    public static final class CrashAlertsMapper implements m<CrashAlerts> {
      final Entity.EntityMapper entityMapper = new Entity.EntityMapper();

      @Override
      public CrashAlerts a(o reader) {
        final String __typename = reader.h(FIELDS[0]);
        // Two nested callbacks: the outer one is invoked per list item and asks that item's reader
        // for an object, and the inner one hands the object's reader to entityMapper. An empty
        // list yields an empty result list.
        final List<Entity> entities = reader.a(FIELDS[1], new o.b_2<Entity>() {
          @Override
          public Entity a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Entity>() {
              @Override
              public Entity a(o reader) {
                return entityMapper.a(reader);
              }
            });
          }
        });
        return new CrashAlerts(__typename, entities);
      }
    }
  }

  /**
   * One crash alert. typename, id and timestamp are required, and driver may be null.
   */
  public static class Entity {
    static final s[] FIELDS = {
       s.h("__typename", "__typename", null, false, Collections.emptyList()),
       s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
       s.b("timestamp", "timestamp", null, false, com.obromex.roll.type.CustomScalar.DATETIME, Collections.emptyList()),
       s.g("driver", "driver", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Date timestamp;

    final Driver2 driver;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Throws NullPointerException with the given message when typename, id or timestamp is null.
     * The Date is stored without a copy.
     */
    public Entity(String typename, String id, Date timestamp,
        Driver2 driver) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
      this.driver = driver;
    }

    public String id() {
      return id;
    }

    /**
     * Returns the stored Date itself, so callers must not change it; otherwise it would no longer
     * match the cached hash or string.
     */
    public Date timestamp() {
      return timestamp;
    }

    public Driver2 driver() {
      return driver;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((s.d_2) FIELDS[1], id);
          // The timestamp goes through the FIELDS[2] entry built with CustomScalar.DATETIME, the
          // same entry EntityMapper reads it from.
          writer.b((s.d_2) FIELDS[2], timestamp);
          writer.c(FIELDS[3], driver != null ? driver.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Entity) {
        Entity that = (Entity) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.timestamp.equals(that.timestamp)
         && ((this.driver == null) ? (that.driver == null) : this.driver.equals(that.driver));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= timestamp.hashCode();
        h *= 1000003;
        h ^= (driver == null) ? 0 : driver.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Entity{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("timestamp=").append(timestamp).append(", ");
        builder.append("driver=").append(driver);
        toStringCache = builder.append("}").toString();
      }
      return toStringCache;
    }

    /**
     * Holds one DriverMapper that it reuses for every entity.
     */
    public static final class EntityMapper implements m<Entity> {
      final Driver2.DriverMapper driverMapper = new Driver2.DriverMapper();

      @Override
      public Entity a(o reader) {
        final String __typename = reader.h(FIELDS[0]);
        final String id = reader.b((s.d_2) FIELDS[1]);
        final Date timestamp = reader.b((s.d_2) FIELDS[2]);
        final Driver2 driver = reader.e(FIELDS[3], new o.c_2<Driver2>() {
          @Override
          public Driver2 a(o reader) {
            return driverMapper.a(reader);
          }
        });
        return new Entity(__typename, id, timestamp, driver);
      }
    }
  }

  /**
   * The driver of one crash alert. Unlike Vehicle2 and Entity, its nested user is required.
   */
  public static class Driver2 {
    static final s[] FIELDS = {
       s.h("__typename", "__typename", null, false, Collections.emptyList()),
       s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
       s.g("user", "user", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final User2 user;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    /**
     * All three arguments are checked, so a Driver2 without a user cannot be built; a response
     * missing the user fails in DriverMapper at this call.
     */
    public Driver2(String typename, String id, User2 user) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.user = Utils.checkNotNull(user, "user == null");
    }

    public String id() {
      return id;
    }

    public User2 user() {
      return user;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((s.d_2) FIELDS[1], id);
          // No null check is needed before user.marshaller(), because the constructor already
          // rejects a null user.
          writer.c(FIELDS[2], user.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Driver2) {
        Driver2 that = (Driver2) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Driver{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("user=").append(user);
        toStringCache = builder.append("}").toString();
      }
      return toStringCache;
    }

    /**
     * Holds one UserMapper that it reuses. The result of reader.e is passed straight to the
     * constructor, which throws if it is null.
     */
    public static final class DriverMapper implements m<Driver2> {
      final User2.UserMapper userMapper = new User2.UserMapper();

      @Override
      public Driver2 a(o reader) {
        final String __typename = reader.h(FIELDS[0]);
        final String id = reader.b((s.d_2) FIELDS[1]);
        final User2 user = reader.e(FIELDS[2], new o.c_2<User2>() {
          @Override
          public User2 a(o reader) {
            return userMapper.a(reader);
          }
        });
        return new Driver2(__typename, id, user);
      }
    }
  }

  /**
   * The user behind a driver. typename and id are required, and the names and photo URL may be
   * null.
   */
  public static class User2 {
    static final s[] FIELDS = {
       s.h("__typename", "__typename", null, false, Collections.emptyList()),
       s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
       s.h("firstName", "firstName", null, true, Collections.emptyList()),
       s.h("lastName", "lastName", null, true, Collections.emptyList()),
       s.h("photoUrl", "photoUrl", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String firstName;

    final String lastName;

    final String photoUrl;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Throws NullPointerException with the given message when typename or id is null; the other
     * three values are stored as given.
     */
    public User2(String typename, String id, String firstName,
        String lastName, String photoUrl) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.firstName = firstName;
      this.lastName = lastName;
      this.photoUrl = photoUrl;
    }

    public String id() {
      return id;
    }

    public String firstName() {
      return firstName;
    }

    public String lastName() {
      return lastName;
    }

    public String photoUrl() {
      return photoUrl;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], firstName);
          writer.e(FIELDS[3], lastName);
          writer.e(FIELDS[4], photoUrl);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        // The printed label is User, not the class name; Driver2 prints Driver the same way.
        builder.append("User{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("firstName=").append(firstName).append(", ");
        builder.append("lastName=").append(lastName).append(", ");
        builder.append("photoUrl=").append(photoUrl);
        toStringCache = builder.append("}").toString();
      }
      return toStringCache;
    }

    /**
     * The leaf of the mapper chain, holding no nested mapper. It reads the five fields in FIELDS
     * order and builds a User2 from them.
     */
    public static final class UserMapper implements m<User2> {
      @Override
      public User2 a(o reader) {
        final String __typename = reader.h(FIELDS[0]);
        final String id = reader.b((s.d_2) FIELDS[1]);
        final String firstName = reader.h(FIELDS[2]);
        final String lastName = reader.h(FIELDS[3]);
        final String photoUrl = reader.h(FIELDS[4]);
        return new User2(__typename, id, firstName, lastName, photoUrl);
      }
    }
  }
}
