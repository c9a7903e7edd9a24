/*
 * Describes a GraphQL query for the Apollo runtime over a vehicle's trips, paged by optional page
 * and perPage values and returning the total page count. It maps the JSON response into objects
 * whose fields are all final. The Builder starts page and perPage as absent Inputs. Variables adds
 * an Input to its map and to the written JSON only when it is defined, so an unset value is left
 * out of the request. Reading goes from Data.Mapper through Vehicle2.Mapper and Trips.Mapper to
 * each entity's Entity.Mapper and its tripDetails fragment, and each marshaller writes the same
 * shape back.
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

import com.obromex.roll.fleet.TripDetails;
import com.obromex.roll.type.CustomScalar;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of a vehicle's trips.
 */
public final class TripsPagedQuery implements b.a.a.h.q<TripsPagedQuery.Data, TripsPagedQuery.Data, TripsPagedQuery.Variables> {
  /**
   * Fixed 64-character hex string returned by b(). It is not derived from OPERATION_DOCUMENT
   * anywhere here, so document edits leave it as it is.
   */
  public static final String OPERATION_ID = "aab1542a6ecec1d662f7f4705a112f81369d7f79b5676febf4fd5c02c2c0ba35";

  /**
   * $page and $perPage are nullable Int and $vehicleId is the only non-null variable. The perPage:
   * 1000 inside points is a literal for the points of each trip and is independent of $perPage,
   * which only pages the trips. Point locations omit the address fragment that start and stop
   * locations use.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query TripsPagedQuery($vehicleId: ID!, $page: Int, $perPage: Int) {\n"
      + "  vehicle(id: $vehicleId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    trips(pagination: {page: $page, perPage: $perPage}) {\n"
      + "      __typename\n"
      + "      pagination {\n"
      + "        __typename\n"
      + "        totalPages\n"
      + "      }\n"
      + "      entities {\n"
      + "        __typename\n"
      + "        ...tripDetails\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment tripDetails on ExtendedTrip {\n"
      + "  __typename\n"
      + "  id\n"
      + "  route {\n"
      + "    __typename\n"
      + "    id\n"
      + "    main\n"
      + "    speedLimitIndex {\n"
      + "      __typename\n"
      + "      startIndex\n"
      + "      stopIndex\n"
      + "      style\n"
      + "    }\n"
      + "  }\n"
      + "  startTime\n"
      + "  startPoint {\n"
      + "    __typename\n"
      + "    id\n"
      + "    location {\n"
      + "      __typename\n"
      + "      latitude\n"
      + "      longitude\n"
      + "      ...address\n"
      + "    }\n"
      + "  }\n"
      + "  endTime\n"
      + "  stopPoint {\n"
      + "    __typename\n"
      + "    id\n"
      + "    location {\n"
      + "      __typename\n"
      + "      latitude\n"
      + "      longitude\n"
      + "      ...address\n"
      + "    }\n"
      + "  }\n"
      + "  startPlace {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "  }\n"
      + "  stopPlace {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "  }\n"
      + "  distance\n"
      + "  duration\n"
      + "  fuelUsed\n"
      + "  idleTime\n"
      + "  maxSpeed\n"
      + "  monitorSpeedingDistance\n"
      + "  harshAccelerationCount\n"
      + "  harshBrakingCount\n"
      + "  monitorSpeedingCount\n"
      + "  crashAlertCount\n"
      + "  speedingCount\n"
      + "  harshTurnCount\n"
      + "  speedingDistance\n"
      + "  phoneCallCount\n"
      + "  phoneUsageCount\n"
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
      + "  }\n"
      + "  tripChangeRequest {\n"
      + "    __typename\n"
      + "    id\n"
      + "    status\n"
      + "    toDriver {\n"
      + "      __typename\n"
      + "      id\n"
      + "      userInfo {\n"
      + "        __typename\n"
      + "        firstName\n"
      + "        lastName\n"
      + "        photoUrl\n"
      + "      }\n"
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
      + "  points(pagination: {perPage: 1000}, events: [\"harsh_braking_start\", \"harsh_acceleration_start\", \"harsh_turn_start\", \"auto_harsh_braking_start\", \"auto_harsh_acceleration_start\", \"auto_harsh_turn_start\", \"gforce_report\", \"phone_usage_start\", \"auto_speeding_start\", \"auto_idling_start\", \"auto_start\", \"auto_stop\", \"phone_call_start\"]) {\n"
      + "    __typename\n"
      + "    entities {\n"
      + "      __typename\n"
      + "      id\n"
      + "      events\n"
      + "      location {\n"
      + "        __typename\n"
      + "        latitude\n"
      + "        longitude\n"
      + "      }\n"
      + "    }\n"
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
   * Returned by name(). It matches the name after query in the document.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "TripsPagedQuery";
    }
  };

  /**
   * Set once by the constructor and returned by f() for every request made from this instance.
   */
  private final Variables variables;

  /**
   * The Input wrappers themselves must not be null, even when no value is meant. Input.absent() is
   * the way to leave one out, and the Builder passes exactly that by default.
   */
  public TripsPagedQuery(String vehicleId, Input<Integer> page, Input<Integer> perPage) {
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    variables = new Variables(vehicleId, page, perPage);
  }

  /**
   * The Builder begins with page and perPage absent and vehicleId unset. build() refuses to go on
   * until vehicleId is given.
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
  public TripsPagedQuery.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    // Returns a new Data.Mapper each call. It has no fields, so instances behave the same.
    return new Data.Mapper();
  }

  @Override
  public Data e(Data data) {
    // Identity: raw and wrapped data share the Data type.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to OperationRequestBodyComposer with this operation, its Variables and the scalar
    // adapters. Both flags are passed through unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the response. Its FIELDS entry mirrors vehicle(id: $vehicleId) by naming the variable,
   * not its value.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    static final s[] FIELDS = new s[] {
      s.g("vehicle", "vehicle", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vehicleId").build())
          .build(), true, Collections.emptyList())
    };

    /**
     * May be null. The marshaller checks for this before descending.
     */
    final Vehicle2 vehicle;

    public Data(Vehicle2 vehicle) {
      this.vehicle = vehicle;
    }

    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null vehicle is written as null rather than asking a missing object for its
          // marshaller.
          writer.c(FIELDS[0], Data.this.vehicle != null ? Data.this.vehicle.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // The callback passes the nested vehicle object to a fresh Vehicle2.Mapper.
        final Vehicle2 vehicle = reader.e(FIELDS[0], new o.c_2<Vehicle2>() {
          @Override
          public Vehicle2 a(o reader) {
            return new Vehicle2.Mapper().a(reader);
          }
        });
        return new Data(vehicle);
      }
    }
  }

  /**
   * Vehicle level. FIELDS[2] nests two variable references inside a pagination map, page and
   * perPage, mirroring trips(pagination: {page: $page, perPage: $perPage}) in the document.
   */
  public static class Vehicle2 {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.g("trips", "trips", new UnmodifiableMapBuilder<String, Object>(1)
          .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
            .put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build())
            .put("perPage", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "perPage").build())
            .build())
          .build(), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Trips trips;

    public Vehicle2(String typename, String id, Trips trips) {
      this.typename = typename;
      this.id = id;
      this.trips = trips;
    }

    public String id() {
      return this.id;
    }

    public Trips trips() {
      return this.trips;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Vehicle2.this.typename);
          // The cast relies on FIELDS[1] being the entry built with CustomScalar.ID. The mapper's
          // read depends on the same cast.
          writer.b((s.d_2) FIELDS[1], Vehicle2.this.id);
          writer.c(FIELDS[2], Vehicle2.this.trips != null ? Vehicle2.this.trips.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Vehicle2> {
      @Override
      public Vehicle2 a(o reader) {
        // Values are read in FIELDS order: typename, id, then the trips object.
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final Trips trips = reader.e(FIELDS[2], new o.c_2<Trips>() {
          @Override
          public Trips a(o reader) {
            return new Trips.Mapper().a(reader);
          }
        });
        return new Vehicle2(typename, id, trips);
      }
    }
  }

  /**
   * One page of trips: an optional pagination object carrying the page count, and the list of
   * entities on this page.
   */
  public static class Trips {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, true, Collections.emptyList()),
      s.f("entities", "entities", null, true, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    /**
     * The list may be null and may hold null elements. The marshaller writes each null element as
     * null.
     */
    final List<Entity> entities;

    public Trips(String typename, Pagination pagination, List<Entity> entities) {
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
          writer.e(FIELDS[0], Trips.this.typename);
          writer.c(FIELDS[1], Trips.this.pagination != null ? Trips.this.pagination.marshaller() : null);
          // The raw List means every item must be an Entity. Non-null items are cast and
          // marshalled, and null items are written as null, in list order.
          writer.h(FIELDS[2], Trips.this.entities, new p.b_2() {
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

    public static final class Mapper implements m<Trips> {
      @Override
      public Trips a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Pagination is read as a nested object through its own mapper. A missing object leaves
        // the field null.
        final Pagination pagination = reader.e(FIELDS[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return new Pagination.Mapper().a(reader);
          }
        });
        // Each list element goes to the item reader's callback, which builds it with a new
        // Entity.Mapper.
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
        return new Trips(typename, pagination, entities);
      }
    }
  }

  /**
   * Holds the number of pages the server reports for the requested page size. Here the response
   * name and field name are the same, totalPages.
   */
  public static class Pagination {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("totalPages", "totalPages", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Integer rather than int, so a missing page count stays null instead of reading as zero.
     */
    final Integer totalPages;

    public Pagination(String typename, Integer totalPages) {
      this.typename = typename;
      this.totalPages = totalPages;
    }

    public Integer totalPages() {
      return this.totalPages;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Pagination.this.typename);
          writer.a(FIELDS[1], Pagination.this.totalPages);
        }
      };
    }

    public static final class Mapper implements m<Pagination> {
      @Override
      public Pagination a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Integer totalPages = reader.c(FIELDS[1]);
        return new Pagination(typename, totalPages);
      }
    }
  }

  /**
   * One trip on the page. Its typename is read directly, and everything else comes from the
   * tripDetails fragment on the same object.
   */
  public static class Entity {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.d("__typename", "__typename", Collections.emptyList())
    };

    final String typename;

    final Fragments fragments;

    public Entity(String typename, Fragments fragments) {
      this.typename = typename;
      this.fragments = fragments;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Entity.this.typename);
          // Needs fragments to be non-null. Entity.Mapper always supplies it, but a hand-built
          // Entity with null fragments fails here.
          Entity.this.fragments.marshaller().a(writer);
        }
      };
    }

    public static final class Mapper implements m<Entity> {
      @Override
      public Entity a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The fragment is read from the same reader as typename, so the tripDetails values sit in
        // the entity object itself.
        final Fragments fragments = new Fragments.Mapper().a(reader);
        return new Entity(typename, fragments);
      }
    }

    /**
     * tripDetails may be null. The marshaller then writes nothing for the fragment.
     */
    public static class Fragments {
      final TripDetails tripDetails;

      public Fragments(TripDetails tripDetails) {
        this.tripDetails = tripDetails;
      }

      public TripDetails tripDetails() {
        return this.tripDetails;
      }

      public n marshaller() {
        return new n() {
          @Override
          public void a(p writer) {
            if (Fragments.this.tripDetails != null) {
              Fragments.this.tripDetails.marshaller().a(writer);
            }
          }
        };
      }

      public static final class Mapper implements m<Fragments> {
        static final s[] FIELDS = new s[] {
          s.d("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public Fragments a(o reader) {
          // Uses this mapper's own __typename entry. The callback builds TripDetails from the
          // entity object.
          final TripDetails tripDetails = reader.d(FIELDS[0], new o.c_2<TripDetails>() {
            @Override
            public TripDetails a(o reader) {
              return new TripDetails.Mapper().a(reader);
            }
          });
          return new Fragments(tripDetails);
        }
      }
    }
  }

  /**
   * Collects the three arguments before constructing the query. vehicleId has no default, while
   * page and perPage stay absent unless set.
   */
  public static final class Builder {
    private String vehicleId;

    /**
     * Absent means the variable is left out of both valueMap and the written JSON. The same holds
     * for perPage below.
     */
    private Input<Integer> page = Input.absent();

    private Input<Integer> perPage = Input.absent();

    Builder() {
    }

    public Builder vehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. For example, page(null)
     * sends "page": null, whereas never calling page() omits page entirely.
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
     * vehicleId is checked here before the constructor checks it again. The Inputs are never null
     * at this point, because they start as absent and are only replaced by fromNullable.
     */
    public TripsPagedQuery build() {
      Utils.checkNotNull(vehicleId, "vehicleId == null");
      return new TripsPagedQuery(vehicleId, page, perPage);
    }
  }

  /**
   * Holds the arguments both as fields, which b() writes, and in valueMap, which c() exposes.
   * Absent Inputs are kept in the fields but left out of the map.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String vehicleId;

    private final Input<Integer> page;

    private final Input<Integer> perPage;

    /**
     * Insertion order gives vehicleId, then page, then perPage, skipping absent ones. For example,
     * setting only perPage to 20 yields {vehicleId, perPage=20}.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String vehicleId, Input<Integer> page, Input<Integer> perPage) {
      this.vehicleId = vehicleId;
      this.valueMap.put("vehicleId", vehicleId);
      this.page = page;
      // Only a defined Input enters the map. A page set to null through the Builder is defined, so
      // it enters with a null value.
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
      // Returns a read-only view of valueMap, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // vehicleId always goes through CustomScalar.ID and its adapter. The two Int values are
          // written directly.
          writer.b("vehicleId", CustomScalar.ID, Variables.this.vehicleId);
          // Mirrors the map: an absent page or perPage is not written at all, so the variable is
          // missing from the JSON rather than present as null.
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
