/*
 * Builds a paged GraphQL request for trip change requests and turns the response into a tree of
 * immutable objects. The constructor packs page and perPage into Variables, and a() hands this
 * query to OperationRequestBodyComposer to build the request body. On the way back, Data.Mapper
 * starts the read and passes each nested object to its own Mapper: TripChangeRequests, then
 * Pagination and Entity, then Trip and Vehicle. Each marshaller() walks the same tree back out.
 * Every nested class reads and writes by position in its own static FIELDS array, so the array
 * order and the indexes used in Mapper and marshaller must stay in step.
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
 * One page of pending trip change requests. The drivers are TripChangeRequestDetailsQuery's
 * FromDriver and ToDriver.
 */
public final class TripChangeRequestsQuery implements b.a.a.h.q<TripChangeRequestsQuery.Data, TripChangeRequestsQuery.Data, TripChangeRequestsQuery.Variables> {
  /**
   * A fixed identifier string returned by b(). Nothing in this class derives it from
   * OPERATION_DOCUMENT, so the two are only tied together by being declared side by side.
   */
  public static final String OPERATION_ID = "d8bb13f19279659ac42db88ad2a2c142c7104918ecde91aed9b56456ceb3ea9e";

  /**
   * The query text, minified once when the class loads and returned by d(). Its variable names
   * $page and $perPage must match the keys that Variables puts in its map and the variableName
   * entries in Data.FIELDS. The alias totalCount: totalEntries is mirrored by the two strings of
   * the matching Pagination.FIELDS entry.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query TripChangeRequestsQuery($page: Int, $perPage: Int) {\n"
      + "  tripChangeRequests(pagination: {page: $page, perPage: $perPage}) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      totalCount: totalEntries\n"
      + "      totalPages\n"
      + "    }\n"
      + "    entities {\n"
      + "      __typename\n"
      + "      id\n"
      + "      status\n"
      + "      createdAt\n"
      + "      fromDriver {\n"
      + "        __typename\n"
      + "        id\n"
      + "        userInfo {\n"
      + "          __typename\n"
      + "          firstName\n"
      + "          lastName\n"
      + "          photoUrl\n"
      + "        }\n"
      + "      }\n"
      + "      toDriver {\n"
      + "        __typename\n"
      + "        id\n"
      + "        userInfo {\n"
      + "          __typename\n"
      + "          firstName\n"
      + "          lastName\n"
      + "          photoUrl\n"
      + "        }\n"
      + "      }\n"
      + "      trip {\n"
      + "        __typename\n"
      + "        id\n"
      + "        startTime\n"
      + "        endTime\n"
      + "        distance\n"
      + "        vehicle {\n"
      + "          __typename\n"
      + "          id\n"
      + "          nickname\n"
      + "          make\n"
      + "          model\n"
      + "          year\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single shared anonymous OperationName whose name() returns the same text that follows the
   * query keyword in OPERATION_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "TripChangeRequestsQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced; f() hands out this same instance on every
   * call.
   */
  private final Variables variables;

  /**
   * Both arguments are required. Utils.checkNotNull throws a NullPointerException with the given
   * message before Variables is built, so no query object exists with a null page or perPage. For
   * example, new TripChangeRequestsQuery(2, 20) stores page 2 and perPage 20, in that order.
   */
  public TripChangeRequestsQuery(Integer page, Integer perPage) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    variables = new Variables(page, perPage);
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
  public TripChangeRequestsQuery.Variables f() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. The mapper has no fields, so any instance behaves the
   * same as any other.
   */
  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Passes the parsed Data through untouched, which is why Data fills both of the first two type
   * arguments of the implemented interface.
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
   * Delegates to OperationRequestBodyComposer with this query, passing both flags and the adapters
   * through unchanged. Nothing in this method itself chooses what goes into the body.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the response tree. It holds the single tripChangeRequests object, which may be null.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * One entry whose argument map nests pagination with page and perPage. Each is marked kind
     * Variable with a variableName, so the values come from Variables at request time rather than
     * being fixed here. Those names must match both the Variables keys and the $-names in
     * OPERATION_DOCUMENT.
     */
    static final s[] FIELDS = new s[] {
      s.g("tripChangeRequests", "tripChangeRequests", new UnmodifiableMapBuilder<String, Object>(1)
          .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
            .put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build())
            .put("perPage", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "perPage").build())
            .build())
          .build(), true, Collections.emptyList())
    };

    final TripChangeRequests tripChangeRequests;

    public Data(TripChangeRequests tripChangeRequests) {
      this.tripChangeRequests = tripChangeRequests;
    }

    public TripChangeRequests tripChangeRequests() {
      return this.tripChangeRequests;
    }

    /**
     * Writes the root field through FIELDS[0]. When tripChangeRequests is null it passes null
     * instead of calling marshaller(), so an empty result is written without a
     * NullPointerException.
     */
    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.c(FIELDS[0], Data.this.tripChangeRequests != null ? Data.this.tripChangeRequests.marshaller() : null);
        }
      };
    }

    /**
     * Reads FIELDS[0] with a callback that makes a new TripChangeRequests.Mapper for the nested
     * object, then wraps the result, which may be null, in Data.
     */
    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final TripChangeRequests tripChangeRequests = reader.e(FIELDS[0], new o.c_2<TripChangeRequests>() {
          @Override
          public TripChangeRequests a(o reader) {
            return new TripChangeRequests.Mapper().a(reader);
          }
        });
        return new Data(tripChangeRequests);
      }
    }
  }

  /**
   * One page of results: the pagination totals plus the list of entities. Both may be null, and
   * the list keeps the order in which the Mapper read it.
   */
  public static class TripChangeRequests {
    /**
     * Index 0 is __typename, index 1 is pagination and index 2 is entities. Both marshaller and
     * Mapper use exactly these indexes, so reordering the array without them would swap values.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, true, Collections.emptyList()),
      s.f("entities", "entities", null, true, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    final List<Entity> entities;

    public TripChangeRequests(String typename, Pagination pagination, List<Entity> entities) {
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

    /**
     * Emits __typename, then pagination (as null when absent), then the entities list, using the
     * same FIELDS indexes as Mapper.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], TripChangeRequests.this.typename);
          writer.c(FIELDS[1], TripChangeRequests.this.pagination != null ? TripChangeRequests.this.pagination.marshaller() : null);
          writer.h(FIELDS[2], TripChangeRequests.this.entities, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              // Each item is cast back to Entity. A null item is written as null rather than
              // dereferenced, so a list such as [e1, null, e2] keeps all three of its positions.
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((Entity) $item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Reads the three fields in FIELDS order. The list callback runs once per item and gives each
     * item to a new Entity.Mapper, so a list of five entities builds five mappers.
     */
    public static final class Mapper implements m<TripChangeRequests> {
      @Override
      public TripChangeRequests a(o reader) {
        final String typename = reader.h(FIELDS[0]);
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
        return new TripChangeRequests(typename, pagination, entities);
      }
    }
  }

  /**
   * Page totals kept as boxed Integers, so either one can hold null.
   */
  public static class Pagination {
    /**
     * In the totalCount entry, the first string is the alias used in the response and the second
     * is totalEntries. This mirrors totalCount: totalEntries in the query text.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("totalCount", "totalEntries", null, true, Collections.emptyList()),
      s.e("totalPages", "totalPages", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer totalCount;

    final Integer totalPages;

    public Pagination(String typename, Integer totalCount, Integer totalPages) {
      this.typename = typename;
      this.totalCount = totalCount;
      this.totalPages = totalPages;
    }

    public Integer totalCount() {
      return this.totalCount;
    }

    public Integer totalPages() {
      return this.totalPages;
    }

    /**
     * Writes the same three indexes that Mapper reads, passing the boxed Integers as they are,
     * nulls included.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Pagination.this.typename);
          writer.a(FIELDS[1], Pagination.this.totalCount);
          writer.a(FIELDS[2], Pagination.this.totalPages);
        }
      };
    }

    public static final class Mapper implements m<Pagination> {
      @Override
      public Pagination a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Integer totalCount = reader.c(FIELDS[1]);
        final Integer totalPages = reader.c(FIELDS[2]);
        return new Pagination(typename, totalCount, totalPages);
      }
    }
  }

  /**
   * A single change request: its id, status, creation time, the two drivers and the trip
   * concerned.
   */
  public static class Entity {
    /**
     * The id and createdAt entries carry CustomScalar.ID and CustomScalar.DATETIME, which is why
     * Mapper casts the values it reads to String and Date. Indexes 4 to 6 are the nested drivers
     * and the trip, each read through a callback.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("status", "status", null, true, Collections.emptyList()),
      s.b("createdAt", "createdAt", null, true, CustomScalar.DATETIME, Collections.emptyList()),
      s.g("fromDriver", "fromDriver", null, true, Collections.emptyList()),
      s.g("toDriver", "toDriver", null, true, Collections.emptyList()),
      s.g("trip", "trip", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String status;

    final Date createdAt;

    final TripChangeRequestDetailsQuery.FromDriver fromDriver;

    final TripChangeRequestDetailsQuery.ToDriver toDriver;

    final Trip trip;

    public Entity(String typename, String id, String status, Date createdAt, TripChangeRequestDetailsQuery.FromDriver fromDriver, TripChangeRequestDetailsQuery.ToDriver toDriver, Trip trip) {
      this.typename = typename;
      this.id = id;
      this.status = status;
      this.createdAt = createdAt;
      this.fromDriver = fromDriver;
      this.toDriver = toDriver;
      this.trip = trip;
    }

    public String id() {
      return this.id;
    }

    public String status() {
      return this.status;
    }

    public Date createdAt() {
      return this.createdAt;
    }

    public TripChangeRequestDetailsQuery.FromDriver fromDriver() {
      return this.fromDriver;
    }

    public TripChangeRequestDetailsQuery.ToDriver toDriver() {
      return this.toDriver;
    }

    public Trip trip() {
      return this.trip;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Entity.this.typename);
          // The cast to s.d_2 is applied only to the entries built with a CustomScalar, here
          // indexes 1 and 3. The same cast on a plain entry such as status would fail at run time.
          writer.b((s.d_2) FIELDS[1], Entity.this.id);
          writer.e(FIELDS[2], Entity.this.status);
          writer.b((s.d_2) FIELDS[3], Entity.this.createdAt);
          // The driver marshallers come from the FromDriver and ToDriver classes. Each null member
          // is written as null instead of being dereferenced.
          writer.c(FIELDS[4], Entity.this.fromDriver != null ? Entity.this.fromDriver.marshaller() : null);
          writer.c(FIELDS[5], Entity.this.toDriver != null ? Entity.this.toDriver.marshaller() : null);
          writer.c(FIELDS[6], Entity.this.trip != null ? Entity.this.trip.marshaller() : null);
        }
      };
    }

    /**
     * Reads the seven FIELDS entries in index order. The two drivers are handed to the mappers of
     * TripChangeRequestDetailsQuery's classes, so a change to those classes also changes what this
     * query yields.
     */
    public static final class Mapper implements m<Entity> {
      @Override
      public Entity a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The scalar read returns Object. The casts rely on CustomScalar.ID coming back as String
        // and CustomScalar.DATETIME as Date, matching the declared field types.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String status = reader.h(FIELDS[2]);
        final Date createdAt = (Date) reader.b((s.d_2) FIELDS[3]);
        final TripChangeRequestDetailsQuery.FromDriver fromDriver = reader.e(FIELDS[4], new o.c_2<TripChangeRequestDetailsQuery.FromDriver>() {
          @Override
          public TripChangeRequestDetailsQuery.FromDriver a(o reader) {
            return new TripChangeRequestDetailsQuery.FromDriver.Mapper().a(reader);
          }
        });
        final TripChangeRequestDetailsQuery.ToDriver toDriver = reader.e(FIELDS[5], new o.c_2<TripChangeRequestDetailsQuery.ToDriver>() {
          @Override
          public TripChangeRequestDetailsQuery.ToDriver a(o reader) {
            return new TripChangeRequestDetailsQuery.ToDriver.Mapper().a(reader);
          }
        });
        final Trip trip = reader.e(FIELDS[6], new o.c_2<Trip>() {
          @Override
          public Trip a(o reader) {
            return new Trip.Mapper().a(reader);
          }
        });
        return new Entity(typename, id, status, createdAt, fromDriver, toDriver, trip);
      }
    }
  }

  /**
   * The trip that a request concerns: its start and end times, distance and the vehicle used.
   */
  public static class Trip {
    /**
     * distance is the only Double entry. startTime and endTime share CustomScalar.DATETIME and are
     * cast to Date when read, like createdAt in Entity.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.b("startTime", "startTime", null, true, CustomScalar.DATETIME, Collections.emptyList()),
      s.b("endTime", "endTime", null, true, CustomScalar.DATETIME, Collections.emptyList()),
      s.c("distance", "distance", null, true, Collections.emptyList()),
      s.g("vehicle", "vehicle", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Date startTime;

    final Date endTime;

    final Double distance;

    final Vehicle vehicle;

    public Trip(String typename, String id, Date startTime, Date endTime, Double distance, Vehicle vehicle) {
      this.typename = typename;
      this.id = id;
      this.startTime = startTime;
      this.endTime = endTime;
      this.distance = distance;
      this.vehicle = vehicle;
    }

    public Vehicle vehicle() {
      return this.vehicle;
    }

    public String id() {
      return this.id;
    }

    public Date startTime() {
      return this.startTime;
    }

    public Date endTime() {
      return this.endTime;
    }

    public Double distance() {
      return this.distance;
    }

    /**
     * Writes the six fields in FIELDS order. Only vehicle, the one nested object, needs the null
     * check before marshaller() is called.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Trip.this.typename);
          writer.b((s.d_2) FIELDS[1], Trip.this.id);
          writer.b((s.d_2) FIELDS[2], Trip.this.startTime);
          writer.b((s.d_2) FIELDS[3], Trip.this.endTime);
          writer.g(FIELDS[4], Trip.this.distance);
          writer.c(FIELDS[5], Trip.this.vehicle != null ? Trip.this.vehicle.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Trip> {
      @Override
      public Trip a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final Date startTime = (Date) reader.b((s.d_2) FIELDS[2]);
        final Date endTime = (Date) reader.b((s.d_2) FIELDS[3]);
        final Double distance = reader.g(FIELDS[4]);
        // Vehicle is the deepest level of the tree; its Mapper reads scalars only.
        final Vehicle vehicle = reader.e(FIELDS[5], new o.c_2<Vehicle>() {
          @Override
          public Vehicle a(o reader) {
            return new Vehicle.Mapper().a(reader);
          }
        });
        return new Trip(typename, id, startTime, endTime, distance, vehicle);
      }
    }
  }

  /**
   * Leaf of the response tree, with no nested objects of its own.
   */
  public static class Vehicle {
    /**
     * The id entry here passes false in the same position where the id entries of Entity and Trip
     * pass true. year is the only Integer in this array.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      s.h("nickname", "nickname", null, true, Collections.emptyList()),
      s.h("make", "make", null, true, Collections.emptyList()),
      s.h("model", "model", null, true, Collections.emptyList()),
      s.e("year", "year", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String nickname;

    final String make;

    final String model;

    final Integer year;

    public Vehicle(String typename, String id, String nickname, String make, String model, Integer year) {
      this.typename = typename;
      this.id = id;
      this.nickname = nickname;
      this.make = make;
      this.model = model;
      this.year = year;
    }

    public String id() {
      return this.id;
    }

    public String nickname() {
      return this.nickname;
    }

    public String make() {
      return this.make;
    }

    public String model() {
      return this.model;
    }

    public Integer year() {
      return this.year;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Vehicle.this.typename);
          writer.b((s.d_2) FIELDS[1], Vehicle.this.id);
          writer.e(FIELDS[2], Vehicle.this.nickname);
          writer.e(FIELDS[3], Vehicle.this.make);
          writer.e(FIELDS[4], Vehicle.this.model);
          writer.a(FIELDS[5], Vehicle.this.year);
        }
      };
    }

    public static final class Mapper implements m<Vehicle> {
      @Override
      public Vehicle a(o reader) {
        // Builds Vehicle in a single expression, so the constructor argument order must follow
        // FIELDS indexes 0 to 5. Swapping make and model would still compile but would mix up the
        // two values.
        return new Vehicle(reader.h(FIELDS[0]), (String) reader.b((s.d_2) FIELDS[1]), reader.h(FIELDS[2]),
            reader.h(FIELDS[3]), reader.h(FIELDS[4]), reader.c(FIELDS[5]));
      }
    }
  }

  /**
   * Holds the two request variables both as fields and in valueMap. The constructor is
   * package-private, so instances come from the query constructor, which has already rejected
   * nulls.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final Integer page;

    private final Integer perPage;

    /**
     * LinkedHashMap keeps insertion order, so c() yields page before perPage. Being transient
     * keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Integer page, Integer perPage) {
      this.page = page;
      this.valueMap.put("page", page);
      this.perPage = perPage;
      this.valueMap.put("perPage", perPage);
    }

    /**
     * Returns an unmodifiable view, so callers cannot add or change variables through it.
     */
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes page and then perPage as plain integers with no custom scalar, in the same order as
     * valueMap.
     */
    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.a("page", Variables.this.page);
          writer.a("perPage", Variables.this.perPage);
        }
      };
    }
  }

}
