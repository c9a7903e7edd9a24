/*
 * Defines a GraphQL query that fetches one trip of one vehicle, by vehicle id and trip id, and
 * maps the response into an immutable tree of Data, Vehicle, Trip, Fragments and TripDetails. The
 * constructor checks both ids and stores them in Variables, which hands them out both as a map and
 * through a writer callback, each typed as CustomScalar.ID. Reading runs top-down: c() returns a
 * DataMapper, and each mapper holds the mapper for the next level and calls it inside a
 * nested-object callback, so the tree is built leaf-first. Writing follows the same path through
 * each level's marshaller and ends in the TripDetails marshaller.
 */
package com.obromex.roll;

import b.a.a.h.q;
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
import com.apollographql.apollo.api.internal.Utils;

import com.obromex.roll.fleet.TripDetails;
import com.obromex.roll.type.CustomScalar;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TripVehicleDetailsQuery implements q<TripVehicleDetailsQuery.Data, TripVehicleDetailsQuery.Data, TripVehicleDetailsQuery.Variables> {
  /**
   * The text is minified once, at class load. It selects the vehicle by $vehicleId and, inside it,
   * the trip by $id. The trip's fields come from the tripDetails fragment, which pulls in the
   * address fragment for every location. The points selection uses a fixed perPage of 1000 and a
   * fixed event list rather than variables, so changing either one means editing this string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query TripVehicleDetailsQuery($vehicleId: ID!, $id: ID!) {\n"
      + "  vehicle(id: $vehicleId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    trip(id: $id) {\n"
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
   * Returns the same name that the query declares in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "TripVehicleDetailsQuery";
    }
  };

  private final Variables variables;

  /**
   * Both ids are required. A null argument makes Utils.checkNotNull throw NullPointerException
   * with the given message before Variables is built, so every instance carries two non-null ids.
   */
  public TripVehicleDetailsQuery(String vehicleId, String id) {
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(vehicleId, id);
  }

  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates building the request body to Apollo's OperationRequestBodyComposer, passing this
    // operation and the two flags unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String b() {
    return "522dd54618b5e170b55af3f024deba7f54259a499b301b378aa84d86f507284a";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data e(Data data) {
    // Returns the parsed data as it is, with no wrapping or conversion.
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    // Returns a new DataMapper on each call. That mapper creates its own nested mappers for
    // Vehicle, Trip and Fragments when it is constructed.
    return new Data.DataMapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION;
  }

  /**
   * Holds the two ids in two forms that must agree: valueMap, keyed by the GraphQL variable names,
   * and the callback from b(), which writes the same two names in the same order.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    /**
     * LinkedHashMap keeps insertion order, so the map lists vehicleId before id. Being transient,
     * the map is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String vehicleId;

    private final String id;

    Variables(String vehicleId, String id) {
      this.vehicleId = vehicleId;
      this.id = id;
      // The keys are the variable names from QUERY_DOCUMENT, not just the Java field names. The
      // argument maps in Data.FIELDS and Vehicle.FIELDS refer to these same names.
      this.valueMap.put("vehicleId", vehicleId);
      this.valueMap.put("id", id);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Both values are written as CustomScalar.ID, which matches the ID! type that the query
          // declares for both variables.
          writer.b("vehicleId", CustomScalar.ID, vehicleId);
          writer.b("id", CustomScalar.ID, id);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Returns a read-only view over valueMap, so callers cannot add, change or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response. Its single field, vehicle, may be null, while the constructors of
   * Vehicle and Trip reject a null type name or id.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The vehicle field's id argument is bound to the variable vehicleId. For new
     * TripVehicleDetailsQuery("v1", "t9"), the vehicle is selected with id v1, and Vehicle.FIELDS
     * binds the trip's id argument to t9.
     */
    static final s[] FIELDS = new s[] {
        s.g("vehicle", "vehicle", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1)
            .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                .put("kind", "Variable")
                .put("variableName", "vehicleId")
                .build())
            .build(), true, Collections.emptyList())
    };

    final Vehicle vehicle;

    /**
     * Filled on the first toString call and reused afterwards. This relies on every field being
     * final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Vehicle vehicle) {
      this.vehicle = vehicle;
    }

    public Vehicle vehicle() {
      return this.vehicle;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null vehicle reaches the writer as a null marshaller, so the vehicle is never
          // dereferenced.
          writer.c(FIELDS[0], vehicle != null ? vehicle.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "vehicle=" + vehicle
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
        // Two null vehicles count as equal. Otherwise the comparison is delegated to
        // Vehicle.equals.
        return ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from 1000003 and XORs in the vehicle's hash; with a null vehicle the result is
        // 1000003 ^ 0 = 1000003. Both fields are volatile and the hash is stored before the flag
        // is set, so a thread that sees the flag also sees the hash.
        int h = 1000003;
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements m<Data> {
      final Vehicle.VehicleMapper vehicleFieldMapper = new Vehicle.VehicleMapper();

      @Override
      public Data a(o reader) {
        // The vehicle is read through a callback that runs VehicleMapper on the nested reader. The
        // Vehicle and its Trip are therefore fully built before Data is constructed.
        final Vehicle vehicle = reader.e(FIELDS[0], new o.c_2<Vehicle>() {
          @Override
          public Vehicle a(o reader) {
            return vehicleFieldMapper.a(reader);
          }
        });
        return new Data(vehicle);
      }
    }
  }

  /**
   * A vehicle node carrying its GraphQL type name, its id and the requested trip. The type name
   * and id are required; the trip may be null.
   */
  public static class Vehicle {
    static final s[] FIELDS = new s[] {
        s.h("__typename", "__typename", null, false, Collections.emptyList()),
        s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        s.g("trip", "trip", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1)
            .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                .put("kind", "Variable")
                .put("variableName", "id")
                .build())
            .build(), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Trip trip;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Because typename and id are null-checked here, equals and hashCode can dereference them
     * without guards.
     */
    public Vehicle(String typename, String id, Trip trip) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.trip = trip;
    }

    public Trip trip() {
      return this.trip;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          // FIELDS[1] was declared with CustomScalar.ID, and both this write and the read in
          // VehicleMapper cast it to s.d_2.
          writer.b((s.d_2) FIELDS[1], id);
          writer.c(FIELDS[2], trip != null ? trip.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vehicle{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "trip=" + trip
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle) {
        Vehicle that = (Vehicle) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.trip == null) ? (that.trip == null) : this.trip.equals(that.trip));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes the fields in declaration order: h = ((1000003 ^ typename hash) * 1000003 ^ id
        // hash) * 1000003 ^ trip hash, using 0 for a null trip. Overflow in the int
        // multiplications wraps silently.
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (trip == null) ? 0 : trip.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehicleMapper implements m<Vehicle> {
      final Trip.TripMapper tripFieldMapper = new Trip.TripMapper();

      @Override
      public Vehicle a(o reader) {
        // Reads the fields in FIELDS order: the type name, then the id, then the trip through a
        // nested callback into TripMapper.
        final String __typename = reader.h(FIELDS[0]);
        final String id = reader.b((s.d_2) FIELDS[1]);
        final Trip trip = reader.e(FIELDS[2], new o.c_2<Trip>() {
          @Override
          public Trip a(o reader) {
            return tripFieldMapper.a(reader);
          }
        });
        return new Vehicle(__typename, id, trip);
      }
    }
  }

  /**
   * A wrapper holding only the type name and the fragment data. Every trip field lives in
   * TripDetails and is reached through fragments().tripDetails().
   */
  public static class Trip {
    static final s[] FIELDS = new s[] {
        s.h("__typename", "__typename", null, false, Collections.emptyList()),
        s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Trip(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // fragments is required. In any case, a null tripDetails has already failed in the Fragments
      // constructor before it reaches this point.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          // After the type name, the fragment marshaller writes into the same writer, so the
          // fragment's fields sit at the trip's own level, as the ...tripDetails spread in the
          // query places them.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Trip{"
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
      if (o instanceof Trip) {
        Trip that = (Trip) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class TripMapper implements m<Trip> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Trip a(o reader) {
        final String __typename = reader.h(FIELDS[0]);
        // Unlike the vehicle and trip fields, fragments are read from the same reader rather than
        // through a nested callback, because the fragment's fields belong to the trip object
        // itself.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Trip(__typename, fragments);
      }
    }

    /**
     * Holds the data of each fragment spread on the trip. Here there is only tripDetails, and it
     * is mandatory.
     */
    public static class Fragments {
      final TripDetails tripDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(TripDetails tripDetails) {
        this.tripDetails = Utils.checkNotNull(tripDetails, "tripDetails == null");
      }

      public TripDetails tripDetails() {
        return this.tripDetails;
      }

      public n marshaller() {
        return new n() {
          @Override
          public void a(p writer) {
            writer.f(tripDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tripDetails=" + tripDetails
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
          return this.tripDetails.equals(that.tripDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1000003;
          h ^= tripDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements m<Fragments> {
        /**
         * The only entry is the __typename field, which is passed to the reader together with the
         * TripDetails callback.
         */
        static final s[] FIELDS = new s[] {
            s.d("__typename", "__typename", Collections.emptyList())
        };

        final TripDetails.Mapper tripDetailsFieldMapper = new TripDetails.Mapper();

        @Override
        public Fragments a(o reader) {
          // If the reader returns null here, the Fragments constructor throws NullPointerException
          // with the message "tripDetails == null", so the whole Trip fails to build.
          final TripDetails tripDetails = reader.d(FIELDS[0], new o.c_2<TripDetails>() {
            @Override
            public TripDetails a(o reader) {
              return tripDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(tripDetails);
        }
      }
    }
  }
}
