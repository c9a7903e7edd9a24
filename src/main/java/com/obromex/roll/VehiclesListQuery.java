/*
 * Defines one GraphQL read operation that asks for a page of vehicles matching the fixed filter
 * assigned: true and an optional search value, together with the user's badge count and the total
 * number of trip change requests, and turns the response into value objects that are not changed
 * after construction. Callers get a query from Builder, which wraps page, perPage and searchValue
 * in Input objects; Variables then exposes only the defined ones. On the way in, DataMapper reads
 * each root field and hands each nested object to the mapper of the class that holds it, down
 * through Vehicles, Vehicle and their parts. Each constructor throws for a null required field. On
 * the way out, each value class writes its fields back in the order of its FIELDS array, and each
 * value class caches its toString and hashCode after the first call.
 */
package com.obromex.roll;

import com.obromex.roll.fleet.Address2;
import com.obromex.roll.fleet.OdometerOnVehicle;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.VehicleEventType;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances hold no mutable state. The only per-instance field is the Variables object made in the
 * constructor. Query text and name are shared constants, and each call to c() makes a fresh
 * mapper.
 */
public final class VehiclesListQuery implements b.a.a.h.q<VehiclesListQuery.Data, VehiclesListQuery.Data, VehiclesListQuery.Variables> {
  /**
   * The minifier runs once, when the class loads, so every call to d() returns the same string.
   * Each field selected here, including those brought in by the odometerOnVehicle and address
   * fragments defined at the end, has an entry in the FIELDS array of the class that holds it. If
   * a field here is renamed or removed without changing that entry, the mapper asks for a field
   * the response lacks. The assigned: true filter and the lastTrip status list are literal text,
   * not variables.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
      "query VehiclesListQuery($page: Int, $perPage: Int, $searchValue: String) {\n"
          + "  vehicles(filter: {assigned: true}, pagination: {page: $page, perPage: $perPage}, searchValue: $searchValue) {\n"
          + "    __typename\n"
          + "    pagination {\n"
          + "      __typename\n"
          + "      totalPages\n"
          + "      totalEntries\n"
          + "      page\n"
          + "      perPage\n"
          + "    }\n"
          + "    entities {\n"
          + "      __typename\n"
          + "      id\n"
          + "      trackingObjectUuid\n"
          + "      nickname\n"
          + "      model\n"
          + "      make\n"
          + "      year\n"
          + "      vin\n"
          + "      photoUrl\n"
          + "      drivingStatus\n"
          + "      drivingStatusTimestamp\n"
          + "      ...odometerOnVehicle\n"
          + "      fuelLevelRounded\n"
          + "      deviceLowBatteryIssue\n"
          + "      devices {\n"
          + "        __typename\n"
          + "        mobileId\n"
          + "        firmwareUpdateRequired\n"
          + "      }\n"
          + "      drivingStatusPlace {\n"
          + "        __typename\n"
          + "        id\n"
          + "        name\n"
          + "      }\n"
          + "      drivingStatusLocation {\n"
          + "        __typename\n"
          + "        latitude\n"
          + "        longitude\n"
          + "        speed\n"
          + "        ...address\n"
          + "      }\n"
          + "      currentDriver {\n"
          + "        __typename\n"
          + "        trackingObjectUuid\n"
          + "        user {\n"
          + "          __typename\n"
          + "          id\n"
          + "          firstName\n"
          + "          lastName\n"
          + "        }\n"
          + "      }\n"
          + "      lastTrip(status: [IMPOSSIBLE, NORMAL, SHORT, UNUSUAL, SLOW]) {\n"
          + "        __typename\n"
          + "        id\n"
          + "        driver {\n"
          + "          __typename\n"
          + "          user {\n"
          + "            __typename\n"
          + "            id\n"
          + "            firstName\n"
          + "            lastName\n"
          + "          }\n"
          + "        }\n"
          + "        stopPoint {\n"
          + "          __typename\n"
          + "          id\n"
          + "          timestamp\n"
          + "          location {\n"
          + "            __typename\n"
          + "            ...address\n"
          + "          }\n"
          + "        }\n"
          + "        stopPlace {\n"
          + "          __typename\n"
          + "          id\n"
          + "          name\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "  user {\n"
          + "    __typename\n"
          + "    badgeCount\n"
          + "  }\n"
          + "  tripChangeRequests {\n"
          + "    __typename\n"
          + "    pagination {\n"
          + "      __typename\n"
          + "      totalEntries\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment odometerOnVehicle on Vehicle {\n"
          + "  __typename\n"
          + "  odometerByCalcLogic {\n"
          + "    __typename\n"
          + "    value\n"
          + "    calcLogic\n"
          + "    changedAt\n"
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
          + "}"
  );

  /**
   * A single shared instance. name() always returns VehiclesListQuery, the same word that follows
   * the query keyword in QUERY_DOCUMENT, so every query object reports the same name.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "VehiclesListQuery";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by f(). It keeps references to the three
   * Input wrappers that were passed in.
   */
  private final Variables variables;

  /**
   * Each argument must be an Input object, never null itself. A variable the caller does not want
   * to send is passed as Input.absent(), which is what Builder supplies by default. A null
   * argument makes Utils.checkNotNull throw NullPointerException with the matching message before
   * any Variables object is created.
   */
  public VehiclesListQuery(com.apollographql.apollo.api.Input<Integer> page,
      com.apollographql.apollo.api.Input<Integer> perPage, com.apollographql.apollo.api.Input<String> searchValue) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(page, "page == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(perPage, "perPage == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(searchValue, "searchValue == null");
    variables = new Variables(page, perPage, searchValue);
  }

  /**
   * Passes this query, both flags and the scalar adapters to Apollo's OperationRequestBodyComposer
   * and returns whatever bytes it composes. Nothing else in this class reads the two flags.
   */
  @Override
  public okio.ByteString a(boolean firstFlag, boolean secondFlag, com.apollographql.apollo.api.ScalarTypeAdapters adapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, adapters);
  }

  @Override
  public String b() {
    // Returns the same constant on every call. Nothing in this class derives it from
    // QUERY_DOCUMENT, so editing the query text leaves this value unchanged.
    return "976979d4a672f412adbff885ed581dec6fd7186dcfeb84a9b392198f4a9e3ba2";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged, so the Data built by DataMapper is the object callers receive.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  /**
   * Creates a new DataMapper on each call. That mapper builds its own tree of nested mappers at
   * construction; they hold only references to other mappers.
   */
  @Override
  public b.a.a.h.w.m<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public Variables f() {
    // Always the same Variables instance for this query, so repeated calls see the same map and
    // the same writer behavior.
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION;
  }

  /**
   * Returns a Builder whose three variables all start absent. Calling build() at once gives a
   * query whose Variables map is empty.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three Input wrappers and exposes them two ways: c() as a read-only map and b() as a
   * writer callback. Both views apply the same defined checks in the same page, perPage,
   * searchValue order, so both always cover the same variables.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final com.apollographql.apollo.api.Input<Integer> page;

    private final com.apollographql.apollo.api.Input<Integer> perPage;

    private final com.apollographql.apollo.api.Input<String> searchValue;

    /**
     * LinkedHashMap keeps insertion order, so the map always lists page, then perPage, then
     * searchValue when present. It is marked transient, so Java serialization would skip it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(com.apollographql.apollo.api.Input<Integer> page, com.apollographql.apollo.api.Input<Integer> perPage,
        com.apollographql.apollo.api.Input<String> searchValue) {
      // Worked example: a Builder with page(2) and searchValue(null) gives page defined with 2,
      // perPage absent, and searchValue defined with a null value. valueMap becomes {page=2,
      // searchValue=null}, and perPage is left out entirely rather than stored as null.
      this.page = page;
      this.perPage = perPage;
      this.searchValue = searchValue;
      // Only variables that were explicitly set are sent
      if (page.defined) {
        valueMap.put("page", page.value);
      }
      if (perPage.defined) {
        valueMap.put("perPage", perPage.value);
      }
      if (searchValue.defined) {
        valueMap.put("searchValue", searchValue.value);
      }
    }

    /**
     * Returns a new callback on each call. When run, it reads the same final Input fields the
     * constructor used, so it hands the writer exactly the entries valueMap holds, in the same
     * order. A defined Input whose value is null is still passed to the writer.
     */
    @Override
    public b.a.a.h.w.f_2 b() {
      return new b.a.a.h.w.f_2() {
        @Override
        public void a(b.a.a.h.w.g_2 writer) throws IOException {
          if (page.defined) {
            writer.a("page", page.value);
          }
          if (perPage.defined) {
            writer.a("perPage", perPage.value);
          }
          if (searchValue.defined) {
            // The one String variable goes through a different writer method from the two Integer
            // variables above, so a new variable of either kind should follow the matching
            // pattern.
            writer.f("searchValue", searchValue.value);
          }
        }
      };
    }

    /**
     * Callers cannot modify the returned view. It reads through to valueMap, which is only filled
     * in the constructor, so the view never changes afterwards.
     */
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response, with one field per top-level selection: vehicles, user and
   * tripChangeRequests. Only vehicles is required. The other two may be null, and every method
   * here checks for null before using them.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Order matters: the writer callback and DataMapper address these entries by index 0, 1 and 2,
     * so inserting an entry shifts every use. The vehicles entry repeats the query's arguments as
     * nested maps. The fixed filter is stored as the text true. page, perPage and searchValue are
     * stored as entries of kind Variable that name the operation's variables. The boolean is false
     * for vehicles and true for the other two, matching which fields the constructor lets be null.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("vehicles", "vehicles", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(3)
          .put("filter", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
            .put("assigned", "true")
          .build())
          .put("pagination", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
            .put("page", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "page")
            .build())
            .put("perPage", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "perPage")
            .build())
          .build())
          .put("searchValue", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "searchValue")
          .build())
        .build(), false, Collections.emptyList()),
      b.a.a.h.s.g("user", "user", null, true, Collections.emptyList()),
      b.a.a.h.s.g("tripChangeRequests", "tripChangeRequests", null, true, Collections.emptyList())
    };

    /**
     * Never null after construction, so equals and hashCode use it without a null check.
     */
    final Vehicles vehicles;

    final UserBadges user;

    final TripChangeRequests tripChangeRequests;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache the results of toString and hashCode. They
     * are volatile so that a value stored by one thread is seen by the others. Two threads may
     * still both compute once, which yields equal values because the fields never change.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only vehicles goes through Utils.checkNotNull, which throws NullPointerException with the
     * message vehicles == null. user and tripChangeRequests are stored as given, null included.
     */
    public Data(Vehicles vehicles, UserBadges user,
        TripChangeRequests tripChangeRequests) {
      this.vehicles = com.apollographql.apollo.api.internal.Utils.checkNotNull(vehicles, "vehicles == null");
      this.user = user;
      this.tripChangeRequests = tripChangeRequests;
    }

    public Vehicles getVehicles() {
      return this.vehicles;
    }

    public UserBadges getUser() {
      return this.user;
    }

    public TripChangeRequests getTripChangeRequests() {
      return this.tripChangeRequests;
    }

    /**
     * Writes the three root fields in FIELDS order. For a null user or tripChangeRequests the
     * writer receives null instead of a nested callback. vehicles needs no such check because the
     * constructor guarantees it is present.
     */
    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.c(FIELDS[0], vehicles.marshaller());
          writer.c(FIELDS[1], user != null ? user.marshaller() : null);
          writer.c(FIELDS[2], tripChangeRequests != null ? tripChangeRequests.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and reused afterwards. The nested objects contribute their own
     * cached strings, so the first call on Data builds the text of the whole tree.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "vehicles=" + vehicles + ", "
          + "user=" + user + ", "
          + "tripChangeRequests=" + tripChangeRequests
          + "}";
      }
      return $toString;
    }

    /**
     * Compares field by field. vehicles is compared directly because it is never null, and the
     * nullable fields count two nulls as equal. Any object that is not a Data, including null,
     * gives false.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.vehicles.equals(that.vehicles)
         && (this.user == null ? that.user == null : this.user.equals(that.user))
         && (this.tripChangeRequests == null ? that.tripChangeRequests == null : this.tripChangeRequests.equals(that.tripChangeRequests));
      }
      return false;
    }

    /**
     * Starts from 1 and, for each field in declaration order, multiplies by 1000003 and then XORs
     * in that field's hash, using 0 for null. With vehicles hash v, user null and
     * tripChangeRequests hash t, the result is ((((1000003 ^ v) * 1000003) ^ 0) * 1000003) ^ t,
     * with int overflow wrapping silently. Equal objects hash equally because equals compares the
     * same three fields.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= vehicles.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (tripChangeRequests == null) ? 0 : tripChangeRequests.hashCode();
        // The hash is stored before the flag is set. Because both fields are volatile, a thread
        // that reads the flag as true also sees the stored hash and never a stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a Data by reading FIELDS[0] to FIELDS[2] in order and passing each nested object to
     * its own mapper. The three mappers are created once per DataMapper and reused for every
     * response it maps.
     */
    public static final class DataMapper implements b.a.a.h.w.m<Data> {
      final Vehicles.VehiclesMapper vehiclesMapper = new Vehicles.VehiclesMapper();

      final UserBadges.UserBadgesMapper userBadgesMapper = new UserBadges.UserBadgesMapper();

      final TripChangeRequests.TripChangeRequestsMapper tripChangeRequestsMapper = new TripChangeRequests.TripChangeRequestsMapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        // The anonymous callback only forwards to the shared vehiclesMapper, handing it the reader
        // it receives for this field. The two callbacks below follow the same pattern for user and
        // tripChangeRequests.
        final Vehicles vehicles = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<Vehicles>() {
          @Override
          public Vehicles a(b.a.a.h.w.o reader) {
            return vehiclesMapper.a(reader);
          }
        });
        final UserBadges user = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<UserBadges>() {
          @Override
          public UserBadges a(b.a.a.h.w.o reader) {
            return userBadgesMapper.a(reader);
          }
        });
        final TripChangeRequests tripChangeRequests = reader.e(FIELDS[2], new b.a.a.h.w.o.c_2<TripChangeRequests>() {
          @Override
          public TripChangeRequests a(b.a.a.h.w.o reader) {
            return tripChangeRequestsMapper.a(reader);
          }
        });
        // If the value read for vehicles is null, the Data constructor throws here and no Data is
        // returned. A null user or tripChangeRequests is passed through unchanged.
        return new Data(vehicles, user, tripChangeRequests);
      }
    }
  }

  /**
   * The vehicles root field: a required pagination block and the list of vehicle entities. All
   * three fields, __typename included, are null-checked in the constructor.
   */
  public static class Vehicles {
    /**
     * Index 0 is __typename, 1 is pagination and 2 is entities. The writer callback and
     * VehiclesMapper use these positions, so all three must change together.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList()),
      b.a.a.h.s.f("entities", "entities", null, false, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    /**
     * Stored as the list handed to the constructor. An empty list is accepted; only a null list is
     * rejected.
     */
    final List<Vehicle> entities;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Vehicles(String typename, Pagination pagination,
        List<Vehicle> entities) {
      // Each of the three checks throws NullPointerException with its own message, so a failure
      // names the missing field.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.pagination = com.apollographql.apollo.api.internal.Utils.checkNotNull(pagination, "pagination == null");
      this.entities = com.apollographql.apollo.api.internal.Utils.checkNotNull(entities, "entities == null");
    }

    public Pagination getPagination() {
      return this.pagination;
    }

    public List<Vehicle> getEntities() {
      return this.entities;
    }

    /**
     * Writes __typename, then pagination, then the entities list. The list callback walks the
     * items in list order and writes each one through that Vehicle's own writer callback.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], pagination.marshaller());
          writer.h(FIELDS[2], entities, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              // The unchecked cast holds because the list handed to the writer is the entities
              // field, which is typed List<Vehicle>.
              for (Vehicle $item : (List<Vehicle>) items) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Includes the pagination text and every entity's text, so the first call on a long list
     * builds a long string once and then keeps it.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vehicles{"
          + "__typename=" + typename + ", "
          + "pagination=" + pagination + ", "
          + "entities=" + entities
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Entity lists compare element by element in order, so the same vehicles in a different
      // order are not equal.
      if (o instanceof Vehicles) {
        Vehicles that = (Vehicles) o;
        return this.typename.equals(that.typename)
         && this.pagination.equals(that.pagination)
         && this.entities.equals(that.entities);
      }
      return false;
    }

    /**
     * Same multiply-then-XOR scheme as Data. The entities contribute through List.hashCode, which
     * depends on element order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        h *= 1000003;
        h ^= entities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, pagination and entities in FIELDS order. Every list item becomes a Vehicle
     * through the one VehicleMapper kept here, so all entities of a response share that mapper and
     * its nested mappers.
     */
    public static final class VehiclesMapper implements b.a.a.h.w.m<Vehicles> {
      final Pagination.PaginationMapper paginationMapper = new Pagination.PaginationMapper();

      final Vehicle.VehicleMapper vehicleMapper = new Vehicle.VehicleMapper();

      @Override
      public Vehicles a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Pagination pagination = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<Pagination>() {
          @Override
          public Pagination a(b.a.a.h.w.o reader) {
            return paginationMapper.a(reader);
          }
        });
        // The outer callback receives a list-item reader, and the inner callback maps the object
        // found at that item with vehicleMapper.
        final List<Vehicle> entities = reader.a(FIELDS[2], new b.a.a.h.w.o.b_2<Vehicle>() {
          @Override
          public Vehicle a(b.a.a.h.w.o.a_2 listItemReader) {
            return listItemReader.b(new b.a.a.h.w.o.c_2<Vehicle>() {
              @Override
              public Vehicle a(b.a.a.h.w.o reader) {
                return vehicleMapper.a(reader);
              }
            });
          }
        });
        // A null __typename, pagination or entity list read from the response makes this
        // constructor throw. An empty entity list is accepted.
        return new Vehicles(typename, pagination, entities);
      }
    }
  }

  /**
   * Paging figures returned with the vehicles list. Each counter is a boxed Integer that may be
   * null; only __typename is required.
   */
  public static class Pagination {
    /**
     * Indices 1 to 4 are totalPages, totalEntries, page and perPage, each marked with true, and
     * the constructor lets each of them be null.
     */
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked. A Pagination with every counter null is valid.
     */
    public Pagination(String typename, Integer totalPages,
        Integer totalEntries, Integer page, Integer perPage) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.totalPages = totalPages;
      this.totalEntries = totalEntries;
      this.page = page;
      this.perPage = perPage;
    }

    /**
     * May return null, so a caller that unboxes the value to int must check for null first.
     */
    public Integer getTotalPages() {
      return this.totalPages;
    }

    /**
     * Writes the five fields in FIELDS order. Null counters are passed to the writer as null, not
     * replaced with 0.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.a(FIELDS[1], totalPages);
          writer.a(FIELDS[2], totalEntries);
          writer.a(FIELDS[3], page);
          writer.a(FIELDS[4], perPage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + typename + ", "
          + "totalPages=" + totalPages + ", "
          + "totalEntries=" + totalEntries + ", "
          + "page=" + page + ", "
          + "perPage=" + perPage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Each counter is compared null-safely, so a Pagination whose totalPages is null differs
      // from one whose totalPages is 0.
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        return this.typename.equals(that.typename)
         && (this.totalPages == null ? that.totalPages == null : this.totalPages.equals(that.totalPages))
         && (this.totalEntries == null ? that.totalEntries == null : this.totalEntries.equals(that.totalEntries))
         && (this.page == null ? that.page == null : this.page.equals(that.page))
         && (this.perPage == null ? that.perPage == null : this.perPage.equals(that.perPage));
      }
      return false;
    }

    /**
     * With all four counters null, each of the four rounds after typename multiplies by 1000003
     * and XORs in 0. The result then depends on typename alone.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (totalPages == null) ? 0 : totalPages.hashCode();
        h *= 1000003;
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        h *= 1000003;
        h ^= (page == null) ? 0 : page.hashCode();
        h *= 1000003;
        h ^= (perPage == null) ? 0 : perPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state. Reads the five entries in FIELDS order and leaves missing counters as null.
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
   * One vehicle entity with its descriptive scalars, device list, driving status place and
   * location, current driver, last trip and odometer fragment. __typename, id, trackingObjectUuid,
   * devices and fragments are required; every other field may be null.
   */
  public static class Vehicle {
    /**
     * Entries 0 to 17 are read and written by index in VehicleMapper and the writer callback, so
     * an inserted entry shifts every later use. id, trackingObjectUuid and drivingStatusTimestamp
     * carry the CustomScalar types ID, UUID and DATETIME, and are cast to b.a.a.h.s.d_2 wherever
     * they are used. The lastTrip entry repeats the query's fixed status list as a single
     * bracketed string.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.b("trackingObjectUuid", "trackingObjectUuid", null, false, CustomScalar.UUID, Collections.emptyList()),
      b.a.a.h.s.h("nickname", "nickname", null, true, Collections.emptyList()),
      b.a.a.h.s.h("model", "model", null, true, Collections.emptyList()),
      b.a.a.h.s.h("make", "make", null, true, Collections.emptyList()),
      b.a.a.h.s.e("year", "year", null, true, Collections.emptyList()),
      b.a.a.h.s.h("vin", "vin", null, true, Collections.emptyList()),
      b.a.a.h.s.h("photoUrl", "photoUrl", null, true, Collections.emptyList()),
      b.a.a.h.s.h("drivingStatus", "drivingStatus", null, true, Collections.emptyList()),
      b.a.a.h.s.b("drivingStatusTimestamp", "drivingStatusTimestamp", null, true, CustomScalar.DATETIME, Collections.emptyList()),
      b.a.a.h.s.e("fuelLevelRounded", "fuelLevelRounded", null, true, Collections.emptyList()),
      b.a.a.h.s.a("deviceLowBatteryIssue", "deviceLowBatteryIssue", null, true, Collections.emptyList()),
      b.a.a.h.s.f("devices", "devices", null, false, Collections.emptyList()),
      b.a.a.h.s.g("drivingStatusPlace", "drivingStatusPlace", null, true, Collections.emptyList()),
      b.a.a.h.s.g("drivingStatusLocation", "drivingStatusLocation", null, true, Collections.emptyList()),
      b.a.a.h.s.g("currentDriver", "currentDriver", null, true, Collections.emptyList()),
      b.a.a.h.s.g("lastTrip", "lastTrip", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
        .put("status", "[IMPOSSIBLE, NORMAL, SHORT, UNUSUAL, SLOW]")
      .build(), true, Collections.emptyList()),
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String trackingObjectUuid;

    final String nickname;

    final String model;

    final String make;

    final Integer year;

    final String vin;

    final String photoUrl;

    /**
     * Kept as a VehicleEventType even though the response carries text. VehicleMapper converts it
     * on read, and the writer callback writes rawValue() back.
     */
    final VehicleEventType drivingStatus;

    /**
     * Comes from the DATETIME custom scalar. VehicleMapper casts the value it reads to Date.
     */
    final Date drivingStatusTimestamp;

    final Integer fuelLevelRounded;

    final Boolean deviceLowBatteryIssue;

    final List<Device> devices;

    final DrivingStatusPlace drivingStatusPlace;

    final DrivingStatusLocation drivingStatusLocation;

    final CurrentDriver currentDriver;

    final LastTrip lastTrip;

    /**
     * Holds the odometer data spread into the vehicle selection. It is required and is read from
     * the same reader as the vehicle's own fields, not from a nested object.
     */
    private final Vehicle.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Five arguments go through Utils.checkNotNull, each throwing NullPointerException with its
     * own message. The other fourteen are stored as given, so callers of their getters must expect
     * null. devices may be empty but not null.
     */
    public Vehicle(String typename, String id,
        String trackingObjectUuid, String nickname, String model,
        String make, Integer year, String vin,
        String photoUrl, VehicleEventType drivingStatus,
        Date drivingStatusTimestamp, Integer fuelLevelRounded,
        Boolean deviceLowBatteryIssue, List<Device> devices,
        DrivingStatusPlace drivingStatusPlace,
        DrivingStatusLocation drivingStatusLocation,
        CurrentDriver currentDriver, LastTrip lastTrip,
        Vehicle.Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.trackingObjectUuid = com.apollographql.apollo.api.internal.Utils.checkNotNull(trackingObjectUuid, "trackingObjectUuid == null");
      this.nickname = nickname;
      this.model = model;
      this.make = make;
      this.year = year;
      this.vin = vin;
      this.photoUrl = photoUrl;
      this.drivingStatus = drivingStatus;
      this.drivingStatusTimestamp = drivingStatusTimestamp;
      this.fuelLevelRounded = fuelLevelRounded;
      this.deviceLowBatteryIssue = deviceLowBatteryIssue;
      this.devices = com.apollographql.apollo.api.internal.Utils.checkNotNull(devices, "devices == null");
      this.drivingStatusPlace = drivingStatusPlace;
      this.drivingStatusLocation = drivingStatusLocation;
      this.currentDriver = currentDriver;
      this.lastTrip = lastTrip;
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public String getId() {
      return this.id;
    }

    public String getTrackingObjectUuid() {
      return this.trackingObjectUuid;
    }

    public String getNickname() {
      return this.nickname;
    }

    public String getModel() {
      return this.model;
    }

    public String getMake() {
      return this.make;
    }

    public Integer getYear() {
      return this.year;
    }

    public String getVin() {
      return this.vin;
    }

    public String getPhotoUrl() {
      return this.photoUrl;
    }

    public VehicleEventType getDrivingStatus() {
      return this.drivingStatus;
    }

    public Date getDrivingStatusTimestamp() {
      return this.drivingStatusTimestamp;
    }

    public Integer getFuelLevelRounded() {
      return this.fuelLevelRounded;
    }

    public Boolean getDeviceLowBatteryIssue() {
      return this.deviceLowBatteryIssue;
    }

    public List<Device> getDevices() {
      return this.devices;
    }

    public DrivingStatusPlace getDrivingStatusPlace() {
      return this.drivingStatusPlace;
    }

    public DrivingStatusLocation getDrivingStatusLocation() {
      return this.drivingStatusLocation;
    }

    public CurrentDriver getCurrentDriver() {
      return this.currentDriver;
    }

    public LastTrip getLastTrip() {
      return this.lastTrip;
    }

    public Vehicle.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes fields 0 to 17 in order, then lets the fragments write into the same writer. This way
     * the odometer fields end up at the vehicle's level rather than under a nested key.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.b((b.a.a.h.s.d_2) FIELDS[2], trackingObjectUuid);
          writer.e(FIELDS[3], nickname);
          writer.e(FIELDS[4], model);
          writer.e(FIELDS[5], make);
          writer.a(FIELDS[6], year);
          writer.e(FIELDS[7], vin);
          writer.e(FIELDS[8], photoUrl);
          // A null status is written as null; otherwise the text from rawValue() is written.
          writer.e(FIELDS[9], drivingStatus != null ? drivingStatus.rawValue() : null);
          writer.b((b.a.a.h.s.d_2) FIELDS[10], drivingStatusTimestamp);
          writer.a(FIELDS[11], fuelLevelRounded);
          writer.d(FIELDS[12], deviceLowBatteryIssue);
          // Each device is written through its own writer callback, in list order. The raw list is
          // cast back to Device in the same way as the entities list in Vehicles.
          writer.h(FIELDS[13], devices, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              for (Device $item : (List<Device>) items) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
          // These four nested objects may be null. For a null one the writer receives null instead
          // of a nested callback.
          writer.c(FIELDS[14], drivingStatusPlace != null ? drivingStatusPlace.marshaller() : null);
          writer.c(FIELDS[15], drivingStatusLocation != null ? drivingStatusLocation.marshaller() : null);
          writer.c(FIELDS[16], currentDriver != null ? currentDriver.marshaller() : null);
          writer.c(FIELDS[17], lastTrip != null ? lastTrip.marshaller() : null);
          // Must run on this same writer, not a nested one, so that the fragment's fields sit
          // alongside the vehicle's own fields.
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * The text starts with Entity{ rather than the class name, so log searches for this type
     * should look for Entity. It embeds the text of every nested object, and the whole string is
     * built once on the first call.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Entity{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "trackingObjectUuid=" + trackingObjectUuid + ", "
          + "nickname=" + nickname + ", "
          + "model=" + model + ", "
          + "make=" + make + ", "
          + "year=" + year + ", "
          + "vin=" + vin + ", "
          + "photoUrl=" + photoUrl + ", "
          + "drivingStatus=" + drivingStatus + ", "
          + "drivingStatusTimestamp=" + drivingStatusTimestamp + ", "
          + "fuelLevelRounded=" + fuelLevelRounded + ", "
          + "deviceLowBatteryIssue=" + deviceLowBatteryIssue + ", "
          + "devices=" + devices + ", "
          + "drivingStatusPlace=" + drivingStatusPlace + ", "
          + "drivingStatusLocation=" + drivingStatusLocation + ", "
          + "currentDriver=" + currentDriver + ", "
          + "lastTrip=" + lastTrip + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all nineteen fields: required ones directly and optional ones null-safely.
     * drivingStatusTimestamp uses Date.equals, which compares the millisecond values.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle) {
        Vehicle that = (Vehicle) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.trackingObjectUuid.equals(that.trackingObjectUuid)
         && (this.nickname == null ? that.nickname == null : this.nickname.equals(that.nickname))
         && (this.model == null ? that.model == null : this.model.equals(that.model))
         && (this.make == null ? that.make == null : this.make.equals(that.make))
         && (this.year == null ? that.year == null : this.year.equals(that.year))
         && (this.vin == null ? that.vin == null : this.vin.equals(that.vin))
         && (this.photoUrl == null ? that.photoUrl == null : this.photoUrl.equals(that.photoUrl))
         && (this.drivingStatus == null ? that.drivingStatus == null : this.drivingStatus.equals(that.drivingStatus))
         && (this.drivingStatusTimestamp == null ? that.drivingStatusTimestamp == null : this.drivingStatusTimestamp.equals(that.drivingStatusTimestamp))
         && (this.fuelLevelRounded == null ? that.fuelLevelRounded == null : this.fuelLevelRounded.equals(that.fuelLevelRounded))
         && (this.deviceLowBatteryIssue == null ? that.deviceLowBatteryIssue == null : this.deviceLowBatteryIssue.equals(that.deviceLowBatteryIssue))
         && this.devices.equals(that.devices)
         && (this.drivingStatusPlace == null ? that.drivingStatusPlace == null : this.drivingStatusPlace.equals(that.drivingStatusPlace))
         && (this.drivingStatusLocation == null ? that.drivingStatusLocation == null : this.drivingStatusLocation.equals(that.drivingStatusLocation))
         && (this.currentDriver == null ? that.currentDriver == null : this.currentDriver.equals(that.currentDriver))
         && (this.lastTrip == null ? that.lastTrip == null : this.lastTrip.equals(that.lastTrip))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Nineteen rounds of multiply-by-1000003 then XOR, one per field in declaration order, with 0
     * for each null optional field. Because each round multiplies before XORing, swapping two
     * fields' values generally changes the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= trackingObjectUuid.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (make == null) ? 0 : make.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        h *= 1000003;
        h ^= (vin == null) ? 0 : vin.hashCode();
        h *= 1000003;
        h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
        h *= 1000003;
        h ^= (drivingStatus == null) ? 0 : drivingStatus.hashCode();
        h *= 1000003;
        h ^= (drivingStatusTimestamp == null) ? 0 : drivingStatusTimestamp.hashCode();
        h *= 1000003;
        h ^= (fuelLevelRounded == null) ? 0 : fuelLevelRounded.hashCode();
        h *= 1000003;
        h ^= (deviceLowBatteryIssue == null) ? 0 : deviceLowBatteryIssue.hashCode();
        h *= 1000003;
        h ^= devices.hashCode();
        h *= 1000003;
        h ^= (drivingStatusPlace == null) ? 0 : drivingStatusPlace.hashCode();
        h *= 1000003;
        h ^= (drivingStatusLocation == null) ? 0 : drivingStatusLocation.hashCode();
        h *= 1000003;
        h ^= (currentDriver == null) ? 0 : currentDriver.hashCode();
        h *= 1000003;
        h ^= (lastTrip == null) ? 0 : lastTrip.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested object and reuses them for every entity in the list. It reads
     * fields 0 to 17 in order, converting drivingStatus and casting the timestamp along the way.
     * It then reads the fragment from the same reader before calling the constructor.
     */
    public static final class VehicleMapper implements b.a.a.h.w.m<Vehicle> {
      final Device.DeviceMapper deviceMapper = new Device.DeviceMapper();

      final DrivingStatusPlace.DrivingStatusPlaceMapper drivingStatusPlaceMapper = new DrivingStatusPlace.DrivingStatusPlaceMapper();

      final DrivingStatusLocation.DrivingStatusLocationMapper drivingStatusLocationMapper = new DrivingStatusLocation.DrivingStatusLocationMapper();

      final CurrentDriver.CurrentDriverMapper currentDriverMapper = new CurrentDriver.CurrentDriverMapper();

      final LastTrip.LastTripMapper lastTripMapper = new LastTrip.LastTripMapper();

      final Vehicle.Fragments.VehicleFragmentsMapper vehicleFragmentsMapper = new Vehicle.Fragments.VehicleFragmentsMapper();

      @Override
      public Vehicle a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final String trackingObjectUuid = reader.b((b.a.a.h.s.d_2) FIELDS[2]);
        final String nickname = reader.h(FIELDS[3]);
        final String model = reader.h(FIELDS[4]);
        final String make = reader.h(FIELDS[5]);
        final Integer year = reader.c(FIELDS[6]);
        final String vin = reader.h(FIELDS[7]);
        final String photoUrl = reader.h(FIELDS[8]);
        final String drivingStatusValue = reader.h(FIELDS[9]);
        // A missing status stays null and safeValueOf is not called. Any non-null string is handed
        // to safeValueOf.
        final VehicleEventType drivingStatus = drivingStatusValue != null ? VehicleEventType.safeValueOf(drivingStatusValue) : null;
        // The explicit cast throws ClassCastException if the value produced for this custom scalar
        // is not a Date.
        final Date drivingStatusTimestamp = (Date) reader.b((b.a.a.h.s.d_2) FIELDS[10]);
        final Integer fuelLevelRounded = reader.c(FIELDS[11]);
        // The nullable Boolean is kept as is, so a missing value stays null rather than becoming
        // false.
        final Boolean deviceLowBatteryIssue = reader.f(FIELDS[12]);
        final List<Device> devices = reader.a(FIELDS[13], new b.a.a.h.w.o.b_2<Device>() {
          @Override
          public Device a(b.a.a.h.w.o.a_2 listItemReader) {
            return listItemReader.b(new b.a.a.h.w.o.c_2<Device>() {
              @Override
              public Device a(b.a.a.h.w.o reader) {
                return deviceMapper.a(reader);
              }
            });
          }
        });
        final DrivingStatusPlace drivingStatusPlace = reader.e(FIELDS[14], new b.a.a.h.w.o.c_2<DrivingStatusPlace>() {
          @Override
          public DrivingStatusPlace a(b.a.a.h.w.o reader) {
            return drivingStatusPlaceMapper.a(reader);
          }
        });
        final DrivingStatusLocation drivingStatusLocation = reader.e(FIELDS[15], new b.a.a.h.w.o.c_2<DrivingStatusLocation>() {
          @Override
          public DrivingStatusLocation a(b.a.a.h.w.o reader) {
            return drivingStatusLocationMapper.a(reader);
          }
        });
        final CurrentDriver currentDriver = reader.e(FIELDS[16], new b.a.a.h.w.o.c_2<CurrentDriver>() {
          @Override
          public CurrentDriver a(b.a.a.h.w.o reader) {
            return currentDriverMapper.a(reader);
          }
        });
        final LastTrip lastTrip = reader.e(FIELDS[17], new b.a.a.h.w.o.c_2<LastTrip>() {
          @Override
          public LastTrip a(b.a.a.h.w.o reader) {
            return lastTripMapper.a(reader);
          }
        });
        // Read after the vehicle's own fields, from the same reader rather than from a nested
        // object, which matches how the fragment is spread into the selection.
        final Vehicle.Fragments fragments = vehicleFragmentsMapper.a(reader);
        // A null typename, id, trackingObjectUuid, devices or fragments makes this constructor
        // throw, which aborts mapping of the whole response.
        return new Vehicle(typename, id, trackingObjectUuid, nickname, model, make, year, vin, photoUrl, drivingStatus, drivingStatusTimestamp, fuelLevelRounded, deviceLowBatteryIssue, devices, drivingStatusPlace, drivingStatusLocation, currentDriver, lastTrip, fragments);
      }
    }

    /**
     * Wraps the odometerOnVehicle fragment of one vehicle. Its single field is required, and
     * equals and hashCode depend on OdometerOnVehicle's own implementations.
     */
    public static class Fragments {
      final OdometerOnVehicle odometerOnVehicle;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Throws NullPointerException with the message odometerOnVehicle == null when no fragment
       * object is supplied.
       */
      public Fragments(OdometerOnVehicle odometerOnVehicle) {
        this.odometerOnVehicle = com.apollographql.apollo.api.internal.Utils.checkNotNull(odometerOnVehicle, "odometerOnVehicle == null");
      }

      public OdometerOnVehicle getOdometerOnVehicle() {
        return this.odometerOnVehicle;
      }

      /**
       * Writes the fragment straight into the writer it is given, so its fields land beside the
       * vehicle's own fields rather than under a key of their own.
       */
      public b.a.a.h.w.n marshaller() {
        return new b.a.a.h.w.n() {
          @Override
          public void a(b.a.a.h.w.p writer) {
            writer.f(odometerOnVehicle.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "odometerOnVehicle=" + odometerOnVehicle
            + "}";
        }
        return $toString;
      }

      /**
       * Two Fragments are equal exactly when their OdometerOnVehicle values are equal, using
       * OdometerOnVehicle.equals.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.odometerOnVehicle.equals(that.odometerOnVehicle);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= odometerOnVehicle.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Its single FIELDS entry is keyed on __typename. The read through that entry yields the
       * OdometerOnVehicle, and the Fragments constructor throws if the result is null.
       */
      public static final class VehicleFragmentsMapper implements b.a.a.h.w.m<Fragments> {
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
          b.a.a.h.s.d("__typename", "__typename", Collections.emptyList())
        };

        final OdometerOnVehicle.OdometerOnVehicleMapper odometerOnVehicleMapper = new OdometerOnVehicle.OdometerOnVehicleMapper();

        @Override
        public Fragments a(b.a.a.h.w.o reader) {
          final OdometerOnVehicle odometerOnVehicle = reader.d(FIELDS[0], new b.a.a.h.w.o.c_2<OdometerOnVehicle>() {
            @Override
            public OdometerOnVehicle a(b.a.a.h.w.o reader) {
              // This mapper is invoked through map(), while every other mapper in this document is
              // invoked through a().
              return odometerOnVehicleMapper.map(reader);
            }
          });
          return new Fragments(odometerOnVehicle);
        }
      }
    }
  }

  /**
   * A device attached to a vehicle. mobileId is required; firmwareUpdateRequired is a Boolean that
   * may be null.
   */
  public static class Device {
    /**
     * Index 0 is __typename, 1 is mobileId and 2 is firmwareUpdateRequired, the only entry marked
     * with true, matching the constructor's checks.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("mobileId", "mobileId", null, false, Collections.emptyList()),
      b.a.a.h.s.a("firmwareUpdateRequired", "firmwareUpdateRequired", null, true, Collections.emptyList())
    };

    final String typename;

    final String mobileId;

    final Boolean firmwareUpdateRequired;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * typename and mobileId throw NullPointerException when null; firmwareUpdateRequired is stored
     * as given.
     */
    public Device(String typename, String mobileId,
        Boolean firmwareUpdateRequired) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.mobileId = com.apollographql.apollo.api.internal.Utils.checkNotNull(mobileId, "mobileId == null");
      this.firmwareUpdateRequired = firmwareUpdateRequired;
    }

    public String getMobileId() {
      return this.mobileId;
    }

    public Boolean getFirmwareUpdateRequired() {
      return this.firmwareUpdateRequired;
    }

    /**
     * Writes the three fields in FIELDS order. A null firmwareUpdateRequired is passed through as
     * null.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], mobileId);
          writer.d(FIELDS[2], firmwareUpdateRequired);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Device{"
          + "__typename=" + typename + ", "
          + "mobileId=" + mobileId + ", "
          + "firmwareUpdateRequired=" + firmwareUpdateRequired
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // mobileId is compared directly since it is never null, and firmwareUpdateRequired
      // null-safely, so null and false count as different.
      if (o instanceof Device) {
        Device that = (Device) o;
        return this.typename.equals(that.typename)
         && this.mobileId.equals(that.mobileId)
         && (this.firmwareUpdateRequired == null ? that.firmwareUpdateRequired == null : this.firmwareUpdateRequired.equals(that.firmwareUpdateRequired));
      }
      return false;
    }

    /**
     * Three rounds of the multiply-then-XOR scheme. Boolean.hashCode gives different values for
     * true and false, and a null flag adds 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= mobileId.hashCode();
        h *= 1000003;
        h ^= (firmwareUpdateRequired == null) ? 0 : firmwareUpdateRequired.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state. A null mobileId read from the response makes the constructor throw.
     */
    public static final class DeviceMapper implements b.a.a.h.w.m<Device> {
      @Override
      public Device a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String mobileId = reader.h(FIELDS[1]);
        final Boolean firmwareUpdateRequired = reader.f(FIELDS[2]);
        return new Device(typename, mobileId, firmwareUpdateRequired);
      }
    }
  }

  /**
   * The place associated with the vehicle's driving status. All three fields are required, so a
   * place whose name is null cannot be constructed.
   */
  public static class DrivingStatusPlace {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.h("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Each of the three arguments throws NullPointerException with its own message when null.
     */
    public DrivingStatusPlace(String typename, String id, String name) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
    }

    public String getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }

    /**
     * Writes typename, then id through the custom-scalar entry, then name.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DrivingStatusPlace{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // All three fields are non-null, so they are compared directly with no null handling.
      if (o instanceof DrivingStatusPlace) {
        DrivingStatusPlace that = (DrivingStatusPlace) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads typename, id and name in FIELDS order and lets the constructor reject any null.
     */
    public static final class DrivingStatusPlaceMapper implements b.a.a.h.w.m<DrivingStatusPlace> {
      @Override
      public DrivingStatusPlace a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        return new DrivingStatusPlace(typename, id, name);
      }
    }
  }

  /**
   * Coordinates and speed of the driving status position, each a nullable Double, plus the
   * required address fragment.
   */
  public static class DrivingStatusLocation {
    /**
     * Indices 1 to 3 are latitude, longitude and speed, each marked with true, matching the
     * constructor, which stores them without checks.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.c("latitude", "latitude", null, true, Collections.emptyList()),
      b.a.a.h.s.c("longitude", "longitude", null, true, Collections.emptyList()),
      b.a.a.h.s.c("speed", "speed", null, true, Collections.emptyList()),
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final Double latitude;

    final Double longitude;

    final Double speed;

    private final DrivingStatusLocation.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only typename and fragments are null-checked, so a location whose latitude, longitude and
     * speed are all null is valid.
     */
    public DrivingStatusLocation(String typename, Double latitude,
        Double longitude, Double speed, Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.latitude = latitude;
      this.longitude = longitude;
      this.speed = speed;
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public Double getLatitude() {
      return this.latitude;
    }

    public Double getLongitude() {
      return this.longitude;
    }

    public Double getSpeed() {
      return this.speed;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Null numbers are written as null. The address fragment then writes into the same writer, so
     * its fields sit next to the coordinates.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.g(FIELDS[1], latitude);
          writer.g(FIELDS[2], longitude);
          writer.g(FIELDS[3], speed);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DrivingStatusLocation{"
          + "__typename=" + typename + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "speed=" + speed + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Double.equals compares bit patterns, so here 0.0 and -0.0 count as different and NaN
      // equals NaN, unlike a comparison with ==.
      if (o instanceof DrivingStatusLocation) {
        DrivingStatusLocation that = (DrivingStatusLocation) o;
        return this.typename.equals(that.typename)
         && (this.latitude == null ? that.latitude == null : this.latitude.equals(that.latitude))
         && (this.longitude == null ? that.longitude == null : this.longitude.equals(that.longitude))
         && (this.speed == null ? that.speed == null : this.speed.equals(that.speed))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Each nullable Double adds 0 when null. Double.hashCode mixes the high and low halves of the
     * bit pattern, so the same number always hashes the same.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (speed == null) ? 0 : speed.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one fragments mapper for all locations it maps. Reads the three numbers in FIELDS
     * order, then the address fragment from the same reader.
     */
    public static final class DrivingStatusLocationMapper implements b.a.a.h.w.m<DrivingStatusLocation> {
      final Fragments.DrivingStatusLocationFragmentsMapper drivingStatusLocationFragmentsMapper = new Fragments.DrivingStatusLocationFragmentsMapper();

      @Override
      public DrivingStatusLocation a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Double latitude = reader.g(FIELDS[1]);
        final Double longitude = reader.g(FIELDS[2]);
        final Double speed = reader.g(FIELDS[3]);
        // The fragment is read from the reader that is positioned on this location, not from a
        // nested object, matching the address spread in the query text.
        final Fragments fragments = drivingStatusLocationFragmentsMapper.a(reader);
        return new DrivingStatusLocation(typename, latitude, longitude, speed, fragments);
      }
    }

    /**
     * Wraps the address fragment spread into drivingStatusLocation. The Address2 value is
     * required.
     */
    public static class Fragments {
      final Address2 address;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(Address2 address) {
        this.address = com.apollographql.apollo.api.internal.Utils.checkNotNull(address, "address == null");
      }

      public Address2 getAddress() {
        return this.address;
      }

      /**
       * Writes the address fields straight into the current writer, beside latitude, longitude and
       * speed.
       */
      public b.a.a.h.w.n marshaller() {
        return new b.a.a.h.w.n() {
          @Override
          public void a(b.a.a.h.w.p writer) {
            writer.f(address.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "address=" + address
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.address.equals(that.address);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= address.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Same shape as the fragments mapper used by Location: one __typename-keyed entry and an
       * AddressMapper. Each of the two classes keeps its own AddressMapper instance.
       */
      public static final class DrivingStatusLocationFragmentsMapper implements b.a.a.h.w.m<Fragments> {
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
          b.a.a.h.s.d("__typename", "__typename", Collections.emptyList())
        };

        final Address2.AddressMapper addressMapper = new Address2.AddressMapper();

        @Override
        public Fragments a(b.a.a.h.w.o reader) {
          final Address2 address = reader.d(FIELDS[0], new b.a.a.h.w.o.c_2<Address2>() {
            @Override
            public Address2 a(b.a.a.h.w.o reader) {
              return addressMapper.a(reader);
            }
          });
          return new Fragments(address);
        }
      }
    }
  }

  /**
   * The driver currently on the vehicle. The vehicle-level field may be null, but a CurrentDriver
   * object must carry typename, trackingObjectUuid and user.
   */
  public static class CurrentDriver {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("trackingObjectUuid", "trackingObjectUuid", null, false, CustomScalar.UUID, Collections.emptyList()),
      b.a.a.h.s.g("user", "user", null, false, Collections.emptyList())
    };

    final String typename;

    final String trackingObjectUuid;

    final User user;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three arguments throw NullPointerException with their own messages when null.
     */
    public CurrentDriver(String typename, String trackingObjectUuid,
        User user) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.trackingObjectUuid = com.apollographql.apollo.api.internal.Utils.checkNotNull(trackingObjectUuid, "trackingObjectUuid == null");
      this.user = com.apollographql.apollo.api.internal.Utils.checkNotNull(user, "user == null");
    }

    public String getTrackingObjectUuid() {
      return this.trackingObjectUuid;
    }

    public User getUser() {
      return this.user;
    }

    /**
     * Writes typename, then trackingObjectUuid through the UUID custom-scalar entry, then the
     * nested user, which is never null here.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], trackingObjectUuid);
          writer.c(FIELDS[2], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurrentDriver{"
          + "__typename=" + typename + ", "
          + "trackingObjectUuid=" + trackingObjectUuid + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // All fields are non-null, so each is compared directly.
      if (o instanceof CurrentDriver) {
        CurrentDriver that = (CurrentDriver) o;
        return this.typename.equals(that.typename)
         && this.trackingObjectUuid.equals(that.trackingObjectUuid)
         && this.user.equals(that.user);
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
        h ^= trackingObjectUuid.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one User.UserMapper and reuses it. If the nested user is read as null, the constructor
     * throws.
     */
    public static final class CurrentDriverMapper implements b.a.a.h.w.m<CurrentDriver> {
      final User.UserMapper userMapper = new User.UserMapper();

      @Override
      public CurrentDriver a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String trackingObjectUuid = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final User user = reader.e(FIELDS[2], new b.a.a.h.w.o.c_2<User>() {
          @Override
          public User a(b.a.a.h.w.o reader) {
            return userMapper.a(reader);
          }
        });
        return new CurrentDriver(typename, trackingObjectUuid, user);
      }
    }
  }

  /**
   * The user record of the current driver. id is required; first and last names may be null. It
   * matches User1, which the last trip's driver uses, field for field.
   */
  public static class User {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.h("firstName", "firstName", null, true, Collections.emptyList()),
      b.a.a.h.s.h("lastName", "lastName", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String firstName;

    final String lastName;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * typename and id are null-checked; the names are stored as given.
     */
    public User(String typename, String id, String firstName,
        String lastName) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.firstName = firstName;
      this.lastName = lastName;
    }

    public String getId() {
      return this.id;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    /**
     * Writes the four fields in FIELDS order. Null names are written as null.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], firstName);
          writer.e(FIELDS[3], lastName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Names are compared null-safely, so a User with a missing firstName differs from one whose
      // firstName is empty.
      if (o instanceof User) {
        User that = (User) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
         && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state. Reads the four fields in FIELDS order. A null id from the response makes the
     * constructor throw.
     */
    public static final class UserMapper implements b.a.a.h.w.m<User> {
      @Override
      public User a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final String firstName = reader.h(FIELDS[2]);
        final String lastName = reader.h(FIELDS[3]);
        return new User(typename, id, firstName, lastName);
      }
    }
  }

  /**
   * The vehicle's most recent trip among the status values fixed in the query. Only __typename is
   * required; id, driver, stopPoint and stopPlace may all be null.
   */
  public static class LastTrip {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.g("driver", "driver", null, true, Collections.emptyList()),
      b.a.a.h.s.g("stopPoint", "stopPoint", null, true, Collections.emptyList()),
      b.a.a.h.s.g("stopPlace", "stopPlace", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Driver driver;

    final StopPoint stopPoint;

    final StopPlace stopPlace;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only typename is null-checked, so a trip with no id, driver or stops can still be built.
     */
    public LastTrip(String typename, String id, Driver driver,
        StopPoint stopPoint, StopPlace stopPlace) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.driver = driver;
      this.stopPoint = stopPoint;
      this.stopPlace = stopPlace;
    }

    /**
     * Returns null when the trip has no driver.
     */
    public Driver driver() {
      return this.driver;
    }

    public StopPoint getStopPoint() {
      return this.stopPoint;
    }

    /**
     * Writes the five fields in FIELDS order. For each null nested object the writer receives null
     * instead of a nested callback.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.c(FIELDS[2], driver != null ? driver.marshaller() : null);
          writer.c(FIELDS[3], stopPoint != null ? stopPoint.marshaller() : null);
          writer.c(FIELDS[4], stopPlace != null ? stopPlace.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LastTrip{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "driver=" + driver + ", "
          + "stopPoint=" + stopPoint + ", "
          + "stopPlace=" + stopPlace
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // id is compared null-safely here, because unlike Vehicle.id it may be null.
      if (o instanceof LastTrip) {
        LastTrip that = (LastTrip) o;
        return this.typename.equals(that.typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.driver == null ? that.driver == null : this.driver.equals(that.driver))
         && (this.stopPoint == null ? that.stopPoint == null : this.stopPoint.equals(that.stopPoint))
         && (this.stopPlace == null ? that.stopPlace == null : this.stopPlace.equals(that.stopPlace));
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (driver == null) ? 0 : driver.hashCode();
        h *= 1000003;
        h ^= (stopPoint == null) ? 0 : stopPoint.hashCode();
        h *= 1000003;
        h ^= (stopPlace == null) ? 0 : stopPlace.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper each for driver, stop point and stop place and reuses them for every trip.
     */
    public static final class LastTripMapper implements b.a.a.h.w.m<LastTrip> {
      final Driver.DriverMapper driverMapper = new Driver.DriverMapper();

      final StopPoint.StopPointMapper stopPointMapper = new StopPoint.StopPointMapper();

      final StopPlace.StopPlaceMapper stopPlaceMapper = new StopPlace.StopPlaceMapper();

      @Override
      public LastTrip a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The id entry is marked nullable, so a missing id is stored as null rather than rejected.
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final Driver driver = reader.e(FIELDS[2], new b.a.a.h.w.o.c_2<Driver>() {
          @Override
          public Driver a(b.a.a.h.w.o reader) {
            return driverMapper.a(reader);
          }
        });
        final StopPoint stopPoint = reader.e(FIELDS[3], new b.a.a.h.w.o.c_2<StopPoint>() {
          @Override
          public StopPoint a(b.a.a.h.w.o reader) {
            return stopPointMapper.a(reader);
          }
        });
        final StopPlace stopPlace = reader.e(FIELDS[4], new b.a.a.h.w.o.c_2<StopPlace>() {
          @Override
          public StopPlace a(b.a.a.h.w.o reader) {
            return stopPlaceMapper.a(reader);
          }
        });
        return new LastTrip(typename, id, driver, stopPoint, stopPlace);
      }
    }
  }

  /**
   * The driver of the last trip, which wraps a required User1.
   */
  public static class Driver {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("user", "user", null, false, Collections.emptyList())
    };

    final String typename;

    final User1 user;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments throw NullPointerException when null, so a non-null Driver always has a user.
     */
    public Driver(String typename, User1 user) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.user = com.apollographql.apollo.api.internal.Utils.checkNotNull(user, "user == null");
    }

    public User1 getUser() {
      return this.user;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Driver{"
          + "__typename=" + typename + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Both fields are non-null and are compared directly.
      if (o instanceof Driver) {
        Driver that = (Driver) o;
        return this.typename.equals(that.typename)
         && this.user.equals(that.user);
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
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Uses User1.UserMapper, a class separate from User.UserMapper with the same reading order.
     */
    public static final class DriverMapper implements b.a.a.h.w.m<Driver> {
      final User1.UserMapper userMapper = new User1.UserMapper();

      @Override
      public Driver a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final User1 user = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<User1>() {
          @Override
          public User1 a(b.a.a.h.w.o reader) {
            return userMapper.a(reader);
          }
        });
        return new Driver(typename, user);
      }
    }
  }

  /**
   * The user record of the last trip's driver. Its fields and rules are the same as User's, but
   * the two types are distinct, so a User and a User1 with equal values never compare equal.
   */
  public static class User1 {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.h("firstName", "firstName", null, true, Collections.emptyList()),
      b.a.a.h.s.h("lastName", "lastName", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String firstName;

    final String lastName;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * typename and id are null-checked; the names may be null.
     */
    public User1(String typename, String id, String firstName,
        String lastName) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.firstName = firstName;
      this.lastName = lastName;
    }

    public String getId() {
      return this.id;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], firstName);
          writer.e(FIELDS[3], lastName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User1{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another User1 can be equal. A User with identical values fails the instanceof check.
      if (o instanceof User1) {
        User1 that = (User1) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
         && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state and reads the four fields in FIELDS order, the same steps as User.UserMapper.
     */
    public static final class UserMapper implements b.a.a.h.w.m<User1> {
      @Override
      public User1 a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final String firstName = reader.h(FIELDS[2]);
        final String lastName = reader.h(FIELDS[3]);
        return new User1(typename, id, firstName, lastName);
      }
    }
  }

  /**
   * Where the last trip stopped. Only __typename is required; id, timestamp and location may be
   * null.
   */
  public static class StopPoint {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.b("timestamp", "timestamp", null, true, CustomScalar.DATETIME, Collections.emptyList()),
      b.a.a.h.s.g("location", "location", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Date timestamp;

    final Location location;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only typename is null-checked.
     */
    public StopPoint(String typename, String id, Date timestamp,
        Location location) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.timestamp = timestamp;
      this.location = location;
    }

    public String getId() {
      return this.id;
    }

    public Location getLocation() {
      return this.location;
    }

    /**
     * Writes id and timestamp through their custom-scalar entries, then the location or null.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.b((b.a.a.h.s.d_2) FIELDS[2], timestamp);
          writer.c(FIELDS[3], location != null ? location.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StopPoint{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "timestamp=" + timestamp + ", "
          + "location=" + location
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // timestamp uses Date.equals, which compares millisecond values, and is null-safe like the
      // other optional fields.
      if (o instanceof StopPoint) {
        StopPoint that = (StopPoint) o;
        return this.typename.equals(that.typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.timestamp == null ? that.timestamp == null : this.timestamp.equals(that.timestamp))
         && (this.location == null ? that.location == null : this.location.equals(that.location));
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (timestamp == null) ? 0 : timestamp.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one LocationMapper and reuses it for every stop point.
     */
    public static final class StopPointMapper implements b.a.a.h.w.m<StopPoint> {
      final Location.LocationMapper locationMapper = new Location.LocationMapper();

      @Override
      public StopPoint a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        // The explicit cast throws ClassCastException if the DATETIME value is not a Date. A null
        // value passes the cast as null.
        final Date timestamp = (Date) reader.b((b.a.a.h.s.d_2) FIELDS[2]);
        final Location location = reader.e(FIELDS[3], new b.a.a.h.w.o.c_2<Location>() {
          @Override
          public Location a(b.a.a.h.w.o reader) {
            return locationMapper.a(reader);
          }
        });
        return new StopPoint(typename, id, timestamp, location);
      }
    }
  }

  /**
   * Location of a stop point. Its only field of its own is __typename, and the address comes from
   * the required fragment.
   */
  public static class Location {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Location.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are null-checked, so a Location always carries an address fragment.
     */
    public Location(String typename, Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes typename, then lets the address fragment write its fields into the same writer.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends on typename and the wrapped Address2 value only.
      if (o instanceof Location) {
        Location that = (Location) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads typename from FIELDS[0], then the fragment from the same reader, and builds the
     * Location.
     */
    public static final class LocationMapper implements b.a.a.h.w.m<Location> {
      final Location.Fragments.LocationFragmentsMapper locationFragmentsMapper = new Location.Fragments.LocationFragmentsMapper();

      @Override
      public Location a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Fragments fragments = locationFragmentsMapper.a(reader);
        return new Location(typename, fragments);
      }
    }

    /**
     * Wraps the address fragment spread into a stop point's location. The Address2 value is
     * required.
     */
    public static class Fragments {
      final Address2 address;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(Address2 address) {
        this.address = com.apollographql.apollo.api.internal.Utils.checkNotNull(address, "address == null");
      }

      public Address2 getAddress() {
        return this.address;
      }

      /**
       * Writes the address fields into the current writer, so they sit beside the location's
       * typename.
       */
      public b.a.a.h.w.n marshaller() {
        return new b.a.a.h.w.n() {
          @Override
          public void a(b.a.a.h.w.p writer) {
            writer.f(address.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "address=" + address
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.address.equals(that.address);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= address.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * The only entry is keyed on __typename. If the AddressMapper result is null, the Fragments
       * constructor throws.
       */
      public static final class LocationFragmentsMapper implements b.a.a.h.w.m<Fragments> {
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
          b.a.a.h.s.d("__typename", "__typename", Collections.emptyList())
        };

        final Address2.AddressMapper addressMapper = new Address2.AddressMapper();

        @Override
        public Fragments a(b.a.a.h.w.o reader) {
          final Address2 address = reader.d(FIELDS[0], new b.a.a.h.w.o.c_2<Address2>() {
            @Override
            public Address2 a(b.a.a.h.w.o reader) {
              return addressMapper.a(reader);
            }
          });
          return new Fragments(address);
        }
      }
    }
  }

  /**
   * The named place where the last trip stopped. All three fields are required, unlike those of
   * StopPoint.
   */
  public static class StopPlace {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.h("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Each of the three arguments throws NullPointerException with its own message when null.
     */
    public StopPlace(String typename, String id, String name) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StopPlace{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // All three fields are non-null and are compared directly.
      if (o instanceof StopPlace) {
        StopPlace that = (StopPlace) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state and reads typename, id and name in FIELDS order.
     */
    public static final class StopPlaceMapper implements b.a.a.h.w.m<StopPlace> {
      @Override
      public StopPlace a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        return new StopPlace(typename, id, name);
      }
    }
  }

  /**
   * Only the paging block of trip change requests is selected, so this object carries nothing but
   * that block's total count through Pagination1.
   */
  public static class TripChangeRequests {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String typename;

    final Pagination1 pagination;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are null-checked, so a TripChangeRequests object always has a pagination
     * block, even though totalEntries inside it may be null.
     */
    public TripChangeRequests(String typename, Pagination1 pagination) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.pagination = com.apollographql.apollo.api.internal.Utils.checkNotNull(pagination, "pagination == null");
    }

    public Pagination1 getPagination() {
      return this.pagination;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TripChangeRequests{"
          + "__typename=" + typename + ", "
          + "pagination=" + pagination
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends on typename and the Pagination1 value.
      if (o instanceof TripChangeRequests) {
        TripChangeRequests that = (TripChangeRequests) o;
        return this.typename.equals(that.typename)
         && this.pagination.equals(that.pagination);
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
        h ^= pagination.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Pagination1Mapper and reads typename then pagination in FIELDS order.
     */
    public static final class TripChangeRequestsMapper implements b.a.a.h.w.m<TripChangeRequests> {
      final Pagination1.Pagination1Mapper pagination1Mapper = new Pagination1.Pagination1Mapper();

      @Override
      public TripChangeRequests a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Pagination1 pagination = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<Pagination1>() {
          @Override
          public Pagination1 a(b.a.a.h.w.o reader) {
            return pagination1Mapper.a(reader);
          }
        });
        return new TripChangeRequests(typename, pagination);
      }
    }
  }

  /**
   * Narrower than Pagination: it holds only totalEntries, which may be null.
   */
  public static class Pagination1 {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer totalEntries;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only typename is null-checked.
     */
    public Pagination1(String typename, Integer totalEntries) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    /**
     * May return null, so a caller that shows the value as a count must handle the missing case.
     */
    public Integer getTotalEntries() {
      return this.totalEntries;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.a(FIELDS[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination1{"
          + "__typename=" + typename + ", "
          + "totalEntries=" + totalEntries
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // totalEntries is compared null-safely, so null and 0 differ.
      if (o instanceof Pagination1) {
        Pagination1 that = (Pagination1) o;
        return this.typename.equals(that.typename)
         && (this.totalEntries == null ? that.totalEntries == null : this.totalEntries.equals(that.totalEntries));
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
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state and reads the two entries in FIELDS order.
     */
    public static final class Pagination1Mapper implements b.a.a.h.w.m<Pagination1> {
      @Override
      public Pagination1 a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Integer totalEntries = reader.c(FIELDS[1]);
        return new Pagination1(typename, totalEntries);
      }
    }
  }

  /**
   * The user root field, reduced to a badge count. badgeCount is a primitive int, so a constructed
   * UserBadges always has a number.
   */
  public static class UserBadges {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.e("badgeCount", "badgeCount", null, false, Collections.emptyList())
    };

    final String typename;

    final int badgeCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * typename is null-checked; badgeCount needs no check because it is an int.
     */
    public UserBadges(String typename, int badgeCount) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.badgeCount = badgeCount;
    }

    public int getBadgeCount() {
      return this.badgeCount;
    }

    /**
     * Writes typename, then badgeCount boxed to an Integer for the writer.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.a(FIELDS[1], badgeCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text starts with User2{ rather than the class name, so log searches for this type
        // should look for User2.
        $toString = "User2{"
          + "__typename=" + typename + ", "
          + "badgeCount=" + badgeCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserBadges) {
        UserBadges that = (UserBadges) o;
        // The primitive count is compared with ==.
        return this.typename.equals(that.typename)
         && this.badgeCount == that.badgeCount;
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
        // The raw int is XORed in directly. With badgeCount 3 and typename hash t, the result is
        // ((1000003 ^ t) * 1000003) ^ 3.
        h ^= badgeCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state. The value read for badgeCount is unboxed into the int local before
     * construction, and its FIELDS entry marks it as not nullable.
     */
    public static final class UserBadgesMapper implements b.a.a.h.w.m<UserBadges> {
      @Override
      public UserBadges a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final int badgeCount = reader.c(FIELDS[1]);
        return new UserBadges(typename, badgeCount);
      }
    }
  }

  /**
   * Collects the optional variables. Each one starts with the wrapper from Input.absent() and is replaced
   * only when its setter is called. A setter called with null still replaces the default, with
   * Input.fromNullable(null).
   */
  public static final class Builder {
    /**
     * Because the default is absent, a variable whose setter is never called is left out of the
     * request entirely, not sent as null.
     */
    private com.apollographql.apollo.api.Input<Integer> page = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> perPage = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> searchValue = com.apollographql.apollo.api.Input.absent();

    /**
     * Package-private, so outside code obtains a Builder only through VehiclesListQuery.builder().
     */
    Builder() {
    }

    /**
     * Returns this builder so calls can be chained. A second call replaces the earlier value; the
     * same holds for the other two setters.
     */
    public Builder page(Integer page) {
      this.page = com.apollographql.apollo.api.Input.fromNullable(page);
      return this;
    }

    public Builder perPage(Integer perPage) {
      this.perPage = com.apollographql.apollo.api.Input.fromNullable(perPage);
      return this;
    }

    public Builder searchValue(String searchValue) {
      this.searchValue = com.apollographql.apollo.api.Input.fromNullable(searchValue);
      return this;
    }

    /**
     * Each call makes a new query from the current three wrappers. The builder stays usable, and
     * later setter calls install new Input objects, so queries already built keep the ones they
     * received.
     */
    public VehiclesListQuery build() {
      return new VehiclesListQuery(page, perPage, searchValue);
    }
  }
}
