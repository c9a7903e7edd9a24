/*
 * Builds a GraphQL request that loads one driver by id together with a page of that driver's
 * trips, and maps the response into a tree of immutable value objects. The caller gives a driver
 * id and an optional page and page size, through the constructor or the Builder. These become a
 * Variables object that exposes them both as a map and through a writer. The request body is
 * composed from this object, the query text and the operation id. DataMapper reads a response by
 * handing the reader down a chain of mappers: Driver2, Trips, Pagination, Entity, Fragments and
 * then the trips item mapper. At each level a marshaller writes the same fields back out in the
 * same order.
 */
package com.obromex.roll;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is used as both the first and second type argument, so e() can pass the parsed result back
 * unchanged.
 */
public final class TripsDriverQuery implements b.a.a.h.q<TripsDriverQuery.Data, TripsDriverQuery.Data, TripsDriverQuery.Variables> {
  /**
   * Returned by b(). It is a fixed string and is not computed from QUERY_DOCUMENT here, so editing
   * the query text leaves it as it is.
   */
  public static final String OPERATION_ID = "d4427bcfebf76b5c2fffb8648d3c92d7c8f2d71141a60572b9e54f06f4973eeb";

  /**
   * Minified once, when the class loads. Only page and perPage are variables; the five trip
   * statuses are written into the text. The tripsItem and address fragments are declared in the
   * same document because the query spreads tripsItem and tripsItem spreads address. The FIELDS
   * arrays of the nested classes repeat these field names, so a change here needs the matching
   * change there.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query TripsDriverQuery($id: ID!, $page: Int, $perPage: Int) {\n"
      + "  driver(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    trips(pagination: {page: $page, perPage: $perPage}, status: [IMPOSSIBLE, NORMAL, SHORT, UNUSUAL, SLOW]) {\n"
      + "      __typename\n"
      + "      pagination {\n"
      + "        __typename\n"
      + "        totalPages\n"
      + "        totalEntries\n"
      + "        page\n"
      + "        perPage\n"
      + "      }\n"
      + "      entities {\n"
      + "        __typename\n"
      + "        ...tripsItem\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment tripsItem on Trip {\n"
      + "  __typename\n"
      + "  id\n"
      + "  distance\n"
      + "  duration\n"
      + "  fuelUsed\n"
      + "  harshAccelerationCount\n"
      + "  harshBrakingCount\n"
      + "  harshTurnCount\n"
      + "  monitorSpeedingCount\n"
      + "  speedingCount\n"
      + "  crashAlertCount\n"
      + "  phoneCallCount\n"
      + "  phoneUsageCount\n"
      + "  endTime\n"
      + "  hasVideos\n"
      + "  driver {\n"
      + "    __typename\n"
      + "    id\n"
      + "    user {\n"
      + "      __typename\n"
      + "      id\n"
      + "      firstName\n"
      + "      lastName\n"
      + "      photoUrl\n"
      + "    }\n"
      + "    currentVehicle {\n"
      + "      __typename\n"
      + "      id\n"
      + "      drivingStatus\n"
      + "    }\n"
      + "  }\n"
      + "  vehicle {\n"
      + "    __typename\n"
      + "    id\n"
      + "    make\n"
      + "    model\n"
      + "    year\n"
      + "    vin\n"
      + "    nickname\n"
      + "    photoUrl\n"
      + "    drivingStatus\n"
      + "  }\n"
      + "  stopPoint {\n"
      + "    __typename\n"
      + "    id\n"
      + "    location {\n"
      + "      __typename\n"
      + "      ...address\n"
      + "    }\n"
      + "  }\n"
      + "  stopPlace {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "  }\n"
      + "}\n"
      + "fragment address on Location {\n"
      + "  __typename\n"
      + "  address {\n"
      + "    __typename\n"
      + "    houseNumber\n"
      + "    street\n"
      + "    city\n"
      + "    state\n"
      + "    postalCode\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance whose name() always returns the same fixed string, whatever the
   * variables of a given query object.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "TripsDriverQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to f() returns this same
   * object.
   */
  private final TripsDriverQuery.Variables variables;

  public TripsDriverQuery(String id, com.apollographql.apollo.api.Input<Integer> page,
      com.apollographql.apollo.api.Input<Integer> perPage) {
    // All three arguments go through the required-argument check. To leave page or perPage out of
    // the request, pass a wrapper whose defined flag is false rather than passing null.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(page, "page == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(perPage, "perPage == null");
    // Variables receives the Input wrappers themselves rather than their values, so it can decide
    // for each key whether to include it.
    variables = new TripsDriverQuery.Variables(id, page, perPage);
  }

  /**
   * The returned Builder starts with page and perPage absent, so id is the only value that has to
   * be set before build().
   */
  public static TripsDriverQuery.Builder builder() {
    return new TripsDriverQuery.Builder();
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * The same Variables instance on every call, built in the constructor.
   */
  @Override
  public TripsDriverQuery.Variables f() {
    return variables;
  }

  /**
   * A fresh DataMapper on every call. Each one creates its own chain of child mappers through its
   * field initialisers.
   */
  @Override
  public b.a.a.h.w.m<TripsDriverQuery.Data> c() {
    return new TripsDriverQuery.Data.DataMapper();
  }

  /**
   * Identity: the parsed Data is already the result type.
   */
  @Override
  public TripsDriverQuery.Data e(TripsDriverQuery.Data data) {
    return data;
  }

  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags go to the composer unchanged, together with this query, which supplies the id,
    // the text and the variables through the accessors above.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the response tree. It holds only the driver, which may be null: the constructor
   * accepts null, and the marshaller, equals and hashCode all handle it.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The argument map names "id" as a variable reference. That is the same key Variables puts
     * into its map, so renaming one without the other breaks the binding.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("driver", "driver", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1)
        .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.emptyList())
    };

    final Driver2 driver;

    /**
     * Filled on the first toString. If two threads race, each builds the same string from final
     * fields and either write may be kept.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value, so cachedHashCode alone cannot
     * show whether the hash has been computed yet.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(Driver2 driver) {
      this.driver = driver;
    }

    public Driver2 driver() {
      return this.driver;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // A null driver is written as null rather than calling marshaller() on it.
          writer.c(FIELDS[0], (driver != null ? driver.marshaller() : null));
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "driver=" + driver
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TripsDriverQuery.Data) {
        TripsDriverQuery.Data that = (TripsDriverQuery.Data) o;
        // Null-aware: two Data objects that both have no driver are equal.
        return ((this.driver == null) ? (that.driver == null) : this.driver.equals(that.driver));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Each field is folded in as h = h * 1000003 ^ fieldHash. With driver null the result is 1
        // * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (driver == null) ? 0 : driver.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one DriverMapper, which is reused for every response this mapper reads.
     */
    public static final class DataMapper implements b.a.a.h.w.m<TripsDriverQuery.Data> {
      final Driver2.DriverMapper driverFieldMapper = new Driver2.DriverMapper();

      @Override
      public TripsDriverQuery.Data a(b.a.a.h.w.o reader) {
        // The callback delegates to the shared driverFieldMapper. Whatever this call returns, null
        // included, goes straight into Data, which does not reject null.
        final Driver2 driver = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<Driver2>() {
          @Override
          public Driver2 a(b.a.a.h.w.o reader) {
            return driverFieldMapper.a(reader);
          }
        });
        return new TripsDriverQuery.Data(driver);
      }
    }
  }

  /**
   * The driver node. typename and id are required and the constructor throws if either is null;
   * trips may be null. toString labels it "Driver", not "Driver2".
   */
  public static class Driver2 {
    /**
     * The marshaller and the mapper index this array by position 0 to 2, so the order must stay
     * fixed. The trips arguments nest the page and perPage variable references under "pagination"
     * and record the five statuses as one string.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.g("trips", "trips", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
        .put("pagination", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
          .put("page", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("perPage", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
            .put("kind", "Variable")
            .put("variableName", "perPage")
          .build())
        .build())
        .put("status", "[IMPOSSIBLE, NORMAL, SHORT, UNUSUAL, SLOW]")
      .build(), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Trips trips;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Driver2(String typename, String id, Trips trips) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.trips = trips;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // The cast depends on FIELDS[1] staying the entry built with CustomScalar.ID.
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          // Null trips is written as null instead of calling its marshaller.
          writer.c(FIELDS[2], (trips != null ? trips.marshaller() : null));
        }
      };
    }

    public Trips getTrips() {
      return this.trips;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Driver{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "trips=" + trips
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Driver2) {
        Driver2 that = (Driver2) o;
        // typename and id are compared directly because the constructor guarantees they are not
        // null; only trips needs the null check.
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id))
         && ((this.trips == null) ? (that.trips == null) : this.trips.equals(that.trips));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as Data with three fields. A null trips only multiplies by 1000003 and xors with
      // 0 in the last step.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (trips == null) ? 0 : trips.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads typename, id and trips in FIELDS order. If the reader yields null for typename or id,
     * the Driver2 constructor throws.
     */
    public static final class DriverMapper implements b.a.a.h.w.m<Driver2> {
      final Trips.TripsMapper tripsFieldMapper = new Trips.TripsMapper();

      @Override
      public Driver2 a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final Trips trips = reader.e(FIELDS[2], new b.a.a.h.w.o.c_2<Trips>() {
          @Override
          public Trips a(b.a.a.h.w.o reader) {
            return tripsFieldMapper.a(reader);
          }
        });
        return new Driver2(typename, id, trips);
      }
    }
  }

  /**
   * A page of trips. typename, pagination and entities are all required; an empty entities list is
   * accepted, but a null one throws.
   */
  public static class Trips {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList()),
      b.a.a.h.s.f("entities", "entities", null, false, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    final List<Entity> entities;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Trips(String typename, Pagination pagination,
        List<Entity> entities) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.pagination = com.apollographql.apollo.api.internal.Utils.checkNotNull(pagination, "pagination == null");
      this.entities = com.apollographql.apollo.api.internal.Utils.checkNotNull(entities, "entities == null");
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], pagination.marshaller());
          // The list callback writes each entity through its own marshaller, in list order.
          writer.h(FIELDS[2], entities, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              // The unchecked cast relies on the items handed to this callback being the
              // List<Entity> passed on the line above.
              for (Entity item : (List<Entity>) items) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
        }
      };
    }

    public Pagination getPagination() {
      return this.pagination;
    }

    public List<Entity> getEntities() {
      return this.entities;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Trips{"
            + "__typename=" + typename + ", "
            + "pagination=" + pagination + ", "
            + "entities=" + entities
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Trips) {
        Trips that = (Trips) o;
        // List.equals compares element by element in order, so the same trips in a different order
        // are not equal.
        return (this.typename.equals(that.typename))
         && (this.pagination.equals(that.pagination))
         && (this.entities.equals(that.entities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.pagination.hashCode();
        h *= 1000003;
        // List.hashCode is order-sensitive and built from element hashes. Each Entity memoizes its
        // own hash, so a repeated call stays cheap.
        h ^= this.entities.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one mapper for pagination and one for entities, both reused across reads.
     */
    public static final class TripsMapper implements b.a.a.h.w.m<Trips> {
      final Pagination.PaginationMapper paginationFieldMapper = new Pagination.PaginationMapper();

      final Entity.EntityMapper entityFieldMapper = new Entity.EntityMapper();

      @Override
      public Trips a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Pagination pagination = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<Pagination>() {
          @Override
          public Pagination a(b.a.a.h.w.o reader) {
            return paginationFieldMapper.a(reader);
          }
        });
        // The outer callback runs once per list element and passes a nested reader to
        // entityFieldMapper. The list that results becomes the entities value, which the Trips
        // constructor requires to be non-null.
        final List<Entity> entities = reader.a(FIELDS[2], new b.a.a.h.w.o.b_2<Entity>() {
          @Override
          public Entity a(b.a.a.h.w.o.a_2 reader) {
            return reader.b(new b.a.a.h.w.o.c_2<Entity>() {
              @Override
              public Entity a(b.a.a.h.w.o reader) {
                return entityFieldMapper.a(reader);
              }
            });
          }
        });
        return new Trips(typename, pagination, entities);
      }
    }
  }

  /**
   * Paging counters for the trips list. Only typename is required; the four counts are nullable
   * Integers, so a count missing from the response stays null instead of turning into 0.
   */
  public static class Pagination {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.e("totalPages", "totalPages", null, true, Collections.emptyList()),
      b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList()),
      b.a.a.h.s.e("page", "page", null, true, Collections.emptyList()),
      b.a.a.h.s.e("perPage", "perPage", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer totalPages;

    final Integer totalEntries;

    final Integer page;

    final Integer perPage;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Pagination(String typename, Integer totalPages,
        Integer totalEntries, Integer page, Integer perPage) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.totalPages = totalPages;
      this.totalEntries = totalEntries;
      this.page = page;
      this.perPage = perPage;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // The counts may be null and are passed to the writer as they are.
          writer.a(FIELDS[1], totalPages);
          writer.a(FIELDS[2], totalEntries);
          writer.a(FIELDS[3], page);
          writer.a(FIELDS[4], perPage);
        }
      };
    }

    /**
     * totalPages is the only count with a getter; the other three show only through toString,
     * equals and hashCode.
     */
    public Integer getTotalPages() {
      return this.totalPages;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Pagination{"
            + "__typename=" + typename + ", "
            + "totalPages=" + totalPages + ", "
            + "totalEntries=" + totalEntries + ", "
            + "page=" + page + ", "
            + "perPage=" + perPage
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        // Each count is compared with null in mind. A Pagination with page null equals another
        // with page null, but not one with page 0.
        return (this.typename.equals(that.typename))
         && ((this.totalPages == null) ? (that.totalPages == null) : this.totalPages.equals(that.totalPages))
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries))
         && ((this.page == null) ? (that.page == null) : this.page.equals(that.page))
         && ((this.perPage == null) ? (that.perPage == null) : this.perPage.equals(that.perPage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // Null adds 0, and Integer 0 also hashes to 0, so page null and page 0 give the same hash
        // even though equals tells them apart.
        h ^= (totalPages == null) ? 0 : totalPages.hashCode();
        h *= 1000003;
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        h *= 1000003;
        h ^= (page == null) ? 0 : page.hashCode();
        h *= 1000003;
        h ^= (perPage == null) ? 0 : perPage.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Keeps no state of its own and reads the five fields in FIELDS order.
     */
    public static final class PaginationMapper implements b.a.a.h.w.m<Pagination> {
      @Override
      public Pagination a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Integer totalPages = reader.c(FIELDS[1]);
        final Integer totalEntries = reader.c(FIELDS[2]);
        final Integer page = reader.c(FIELDS[3]);
        final Integer perPage = reader.c(FIELDS[4]);
        return new Pagination(typename, totalPages, totalEntries, page, perPage);
      }
    }
  }

  /**
   * One trip in the list. It keeps only typename and a Fragments holder; the trip's own fields
   * live in TripsItem.
   */
  public static class Entity {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Entity(String typename, Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // Calls the Fragments marshaller directly with this same writer, so the fragment's
          // output goes through the writer that wrote typename rather than under a field entry of
          // its own.
          fragments.marshaller().a(writer);
        }
      };
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Entity{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Entity) {
        Entity that = (Entity) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class EntityMapper implements b.a.a.h.w.m<Entity> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Entity a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Fragments is mapped from the same reader as the entity, not through a nested field read,
        // so the fragment mapper works on the entity's own object.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Entity(typename, fragments);
      }
    }

    /**
     * Wrapper around the tripsItem fragment. It is required and the constructor throws on null.
     */
    public static class Fragments {
      final com.obromex.roll.fleet.TripsItem tripsItem;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(com.obromex.roll.fleet.TripsItem tripsItem) {
        this.tripsItem = com.apollographql.apollo.api.internal.Utils.checkNotNull(tripsItem, "tripsItem == null");
      }

      public b.a.a.h.w.n marshaller() {
        return new b.a.a.h.w.n() {
          @Override
          public void a(b.a.a.h.w.p writer) {
            writer.f(tripsItem.marshaller());
          }
        };
      }

      public com.obromex.roll.fleet.TripsItem getTripsItem() {
        return this.tripsItem;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "tripsItem=" + tripsItem
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.tripsItem.equals(that.tripsItem));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Same fold as the other classes with one field: 1000003 ^ tripsItem.hashCode().
          h ^= this.tripsItem.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements b.a.a.h.w.m<Fragments> {
        /**
         * A single entry keyed on __typename, used by the read below to obtain the TripsItem.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
          b.a.a.h.s.d("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One TripsItemMapper per FragmentsMapper, reused for every entity read.
         */
        final com.obromex.roll.fleet.TripsItem.TripsItemMapper tripsItemFieldMapper = new com.obromex.roll.fleet.TripsItem.TripsItemMapper();

        @Override
        public Fragments a(b.a.a.h.w.o reader) {
          com.obromex.roll.fleet.TripsItem tripsItem = reader.d(FIELDS[0], new b.a.a.h.w.o.c_2<com.obromex.roll.fleet.TripsItem>() {
            @Override
            public com.obromex.roll.fleet.TripsItem a(b.a.a.h.w.o reader) {
              return tripsItemFieldMapper.a(reader);
            }
          });
          // Whatever the read returns goes into the constructor, which throws if it is null.
          return new Fragments(tripsItem);
        }
      }
    }
  }

  /**
   * Collects arguments before building a query. Setters can be called in any order and more than
   * once; the last value wins.
   */
  public static final class Builder {
    private String id;

    /**
     * Starts absent, so a page that is never set leaves the "page" key out of the variables map
     * and out of the written variables.
     */
    private com.apollographql.apollo.api.Input<Integer> page = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> perPage = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder page(Integer page) {
      // Input.fromNullable marks the input as defined even for null. So page(null) sends page as
      // an explicit null, which differs from never calling page(). For example,
      // builder().id("7").page(2).build() gives the map {id=7, page=2} with no perPage key.
      this.page = com.apollographql.apollo.api.Input.fromNullable(page);
      return this;
    }

    public Builder perPage(Integer perPage) {
      // Same rule as page(): perPage(null) still defines the key, with a null value.
      this.perPage = com.apollographql.apollo.api.Input.fromNullable(perPage);
      return this;
    }

    public TripsDriverQuery build() {
      // Checked here before the constructor runs. page and perPage cannot be null on this route,
      // because they start absent and fromNullable returns a wrapper object, so the constructor's
      // checks on them pass.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      return new TripsDriverQuery(id, page, perPage);
    }
  }

  /**
   * Holds the id and the two Input wrappers, and keeps a name-to-value map that is filled once in
   * the constructor.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String id;

    private final com.apollographql.apollo.api.Input<Integer> pageInput;

    private final com.apollographql.apollo.api.Input<Integer> perPageInput;

    /**
     * The map is filled only in the constructor and is never changed afterwards.
     */
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    Variables(String id, com.apollographql.apollo.api.Input<Integer> page, com.apollographql.apollo.api.Input<Integer> perPage) {
      this.id = id;
      this.pageInput = page;
      this.perPageInput = perPage;
      this.valuesMap.put("id", id);
      // A key goes in only when its defined flag is set. So an unset page or perPage is absent from the
      // map, not present with a null value. The LinkedHashMap keeps id, page and perPage in that
      // insertion order.
      if (page.defined) {
        this.valuesMap.put("page", page.value);
      }
      if (perPage.defined) {
        this.valuesMap.put("perPage", perPage.value);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Returns a new read-only view over the same map on each call; callers cannot add or remove
      // keys through it.
      return Collections.unmodifiableMap(valuesMap);
    }

    @Override
    public b.a.a.h.w.f_2 b() {
      // Writes id as the ID custom scalar and page and perPage as plain values. Any IOException
      // from the writer reaches the caller.
      return new b.a.a.h.w.f_2() {
        @Override
        public void a(b.a.a.h.w.g_2 writer) throws IOException {
          writer.b("id", com.obromex.roll.type.CustomScalar.ID, id);
          // This uses the same defined tests as the constructor, so the variables written here and the
          // keys returned by c() cover the same names in the same order.
          if (pageInput.defined) {
            writer.a("page", pageInput.value);
          }
          if (perPageInput.defined) {
            writer.a("perPage", perPageInput.value);
          }
        }
      };
    }
  }
}
