/*
 * Describes a GraphQL query for the Apollo runtime that fetches one trip of one driver by two ids,
 * and maps the JSON response into a tree of objects whose fields are all final. The constructor
 * null-checks both ids and stores them in Variables. f() hands Variables to the request-body code,
 * and c() supplies the root mapper. Reading goes down from Data.Mapper through Driver2.Mapper and
 * Trip.Mapper to Fragments.Mapper, which builds the trip itself with TripDetails.Mapper. Each
 * level's marshaller writes the same tree back out in the same shape, top down.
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
 * One trip of one driver, read through the tripDetails fragment.
 */
public final class TripDriverDetailsQuery implements b.a.a.h.q<TripDriverDetailsQuery.Data, TripDriverDetailsQuery.Data, TripDriverDetailsQuery.Variables> {
  /**
   * Fixed 64-character hex string returned by b(). Nothing in the class derives it from
   * OPERATION_DOCUMENT, so editing the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "d736b17db624c951d2fb0a639df719a918fd3febe13d5efd01727db99a5e1ae9";

  /**
   * The newlines and indentation in the literal are only for reading, since minify compacts the
   * text once when the class loads. The points selection fixes perPage at 1000 and lists thirteen
   * event names in the text itself, so neither can be set through Variables. Here every point
   * location also pulls in the address fragment.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query TripDriverDetailsQuery($driverId: ID!, $tripId: ID!) {\n"
      + "  driver(id: $driverId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    trip(id: $tripId) {\n"
      + "      __typename\n"
      + "      ...tripDetails\n"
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
      + "        ...address\n"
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
   * Returned by name(). It matches the name given after query in the document's first line.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "TripDriverDetailsQuery";
    }
  };

  /**
   * Built once in the constructor and returned as-is by f(), so every request made from this
   * instance carries the same two ids.
   */
  private final Variables variables;

  /**
   * Both ids are declared ID! (non-null) in the document, so null is rejected here, before
   * Variables is built. A failing check therefore never yields a half-made query.
   */
  public TripDriverDetailsQuery(String driverId, String tripId) {
    Utils.checkNotNull(driverId, "driverId == null");
    Utils.checkNotNull(tripId, "tripId == null");
    variables = new Variables(driverId, tripId);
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
  public TripDriverDetailsQuery.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    // Returns a new Data.Mapper on each call. The mapper has no fields, so any instance reads the
    // same way.
    return new Data.Mapper();
  }

  @Override
  public Data e(Data data) {
    // Identity: the raw data type and the wrapped data type of this query are both Data, so
    // nothing is converted.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The library's OperationRequestBodyComposer builds the body from this operation, its
    // Variables and the scalar adapters. Both flags are passed through unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the response. Its single FIELDS entry names the variable driverId in its argument map
   * instead of holding a value, mirroring driver(id: $driverId) in the document.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    static final s[] FIELDS = new s[] {
      s.g("driver", "driver", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "driverId").build())
          .build(), true, Collections.emptyList())
    };

    /**
     * May be null. Both the marshaller and any caller of driver() have to allow for that.
     */
    final Driver2 driver;

    public Data(Driver2 driver) {
      this.driver = driver;
    }

    public Driver2 driver() {
      return this.driver;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null driver is written as null instead of asking a missing object for its
          // marshaller.
          writer.c(FIELDS[0], Data.this.driver != null ? Data.this.driver.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // The nested driver object is handed to Driver2.Mapper through a callback, which makes a
        // new mapper each time it runs.
        final Driver2 driver = reader.e(FIELDS[0], new o.c_2<Driver2>() {
          @Override
          public Driver2 a(o reader) {
            return new Driver2.Mapper().a(reader);
          }
        });
        return new Data(driver);
      }
    }
  }

  /**
   * Driver level: typename, the ID-typed id, and the single trip chosen by trip(id: $tripId). The
   * argument map in FIELDS[2] names the tripId variable the same way the root names driverId.
   */
  public static class Driver2 {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.g("trip", "trip", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "tripId").build())
          .build(), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Trip trip;

    public Driver2(String typename, String id, Trip trip) {
      this.typename = typename;
      this.id = id;
      this.trip = trip;
    }

    public String id() {
      return this.id;
    }

    public Trip trip() {
      return this.trip;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Driver2.this.typename);
          // The cast relies on FIELDS[1] being the entry built with CustomScalar.ID. The mapper
          // below makes the same cast, so both would be hit if that entry were changed.
          writer.b((s.d_2) FIELDS[1], Driver2.this.id);
          writer.c(FIELDS[2], Driver2.this.trip != null ? Driver2.this.trip.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Driver2> {
      @Override
      public Driver2 a(o reader) {
        // Values are read in the order of FIELDS: typename, then id, then the nested trip.
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final Trip trip = reader.e(FIELDS[2], new o.c_2<Trip>() {
          @Override
          public Trip a(o reader) {
            return new Trip.Mapper().a(reader);
          }
        });
        return new Driver2(typename, id, trip);
      }
    }
  }

  /**
   * Keeps the trip only through its tripDetails fragment, with the typename beside it. All trip
   * values live inside Fragments.
   */
  public static class Trip {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.d("__typename", "__typename", Collections.emptyList())
    };

    final String typename;

    final Fragments fragments;

    public Trip(String typename, Fragments fragments) {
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
          writer.e(FIELDS[0], Trip.this.typename);
          // Relies on fragments being non-null. Trip.Mapper always supplies one, because
          // Fragments.Mapper always returns an object, but a Trip built by hand with null
          // fragments would fail here.
          Trip.this.fragments.marshaller().a(writer);
        }
      };
    }

    public static final class Mapper implements m<Trip> {
      @Override
      public Trip a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The fragment is read from the same reader as typename, not from a named child field. The
        // tripDetails values therefore come from the trip object itself.
        final Fragments fragments = new Fragments.Mapper().a(reader);
        return new Trip(typename, fragments);
      }
    }

    /**
     * tripDetails may be null. In that case the marshaller below writes nothing for the fragment,
     * and the trip's output carries only its typename.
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
          // Uses this mapper's own __typename entry, not Trip's. The callback builds TripDetails
          // from the same trip object.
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
   * Holds the ids in two forms: as fields that b() writes as typed JSON, and as valueMap, which
   * c() exposes as a map.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String driverId;

    private final String tripId;

    /**
     * LinkedHashMap keeps insertion order, so c() lists driverId before tripId. Being transient,
     * the map is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String driverId, String tripId) {
      this.driverId = driverId;
      this.valueMap.put("driverId", driverId);
      this.tripId = tripId;
      this.valueMap.put("tripId", tripId);
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view of valueMap, not a copy. Callers cannot change it through this map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Both ids are written through CustomScalar.ID, so the scalar adapters given to a()
          // determine their JSON form.
          writer.b("driverId", CustomScalar.ID, Variables.this.driverId);
          writer.b("tripId", CustomScalar.ID, Variables.this.tripId);
        }
      };
    }
  }

}
