/*
 * Defines a GraphQL query that fetches one trip change request by id, with its status, creation
 * time, its fromDriver and toDriver and the trip it concerns. The document also carries the
 * tripDetails and address fragments, so the server returns the full trip data that the shared
 * TripDetails type parses. Parsing runs Data.Mapper, then TripChangeRequest2.Mapper, then the
 * FromDriver, ToDriver and Trip mappers, with Trip handing its fragment part to Fragments.Mapper
 * and TripDetails.Mapper. Marshallers write each level back in FIELDS order, and the only variable
 * is the required id.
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
 * One trip change request with its drivers and trip.
 */
public final class TripChangeRequestDetailsQuery implements b.a.a.h.q<TripChangeRequestDetailsQuery.Data, TripChangeRequestDetailsQuery.Data, TripChangeRequestDetailsQuery.Variables> {
  /**
   * Literal identifier returned by b(); editing OPERATION_DOCUMENT does not change it.
   */
  public static final String OPERATION_ID = "2251a103e30f5ca2db18391a87b46ebcffdbc928ec5c5cfcf2263fcf157f67d7";

  /**
   * The tripDetails and address fragments follow the query so the spreads inside trip and location
   * resolve. The points selection fixes 1000 per page and a set list of event names in the text
   * itself, so changing either means editing this string. fromDriver and toDriver select the same
   * fields yet map to separate classes.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query TripChangeRequestDetailsQuery($id: ID!) {\n"
      + "  tripChangeRequest(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    status\n"
      + "    createdAt\n"
      + "    fromDriver {\n"
      + "      __typename\n"
      + "      id\n"
      + "      userInfo {\n"
      + "        __typename\n"
      + "        firstName\n"
      + "        lastName\n"
      + "        photoUrl\n"
      + "      }\n"
      + "    }\n"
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
      + "    trip {\n"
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

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "TripChangeRequestDetailsQuery";
    }
  };

  /**
   * Built once in the constructor and returned by f().
   */
  private final Variables variables;

  /**
   * The single variable is required: a null id throws before Variables is built.
   */
  public TripChangeRequestDetailsQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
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
  public TripChangeRequestDetailsQuery.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Identity: the parsed Data is returned as the final result.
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
   * Delegates the request body to the library composer, passing this operation and both flags
   * unchanged.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Argument id is bound to the variable id; that name must match the key Variables writes, or
     * the server would not receive the value.
     */
    static final s[] FIELDS = new s[] {
      s.g("tripChangeRequest", "tripChangeRequest", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
          .build(), true, Collections.emptyList())
    };

    /**
     * Null when the server finds no request for the given id.
     */
    final TripChangeRequest2 tripChangeRequest;

    public Data(TripChangeRequest2 tripChangeRequest) {
      this.tripChangeRequest = tripChangeRequest;
    }

    public TripChangeRequest2 tripChangeRequest() {
      return this.tripChangeRequest;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null request is written as null, so an empty response can be written back without a
          // dereference.
          writer.c(FIELDS[0], Data.this.tripChangeRequest != null ? Data.this.tripChangeRequest.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // The nested request is parsed by a fresh TripChangeRequest2.Mapper inside the callback.
        final TripChangeRequest2 tripChangeRequest = reader.e(FIELDS[0], new o.c_2<TripChangeRequest2>() {
          @Override
          public TripChangeRequest2 a(o reader) {
            return new TripChangeRequest2.Mapper().a(reader);
          }
        });
        return new Data(tripChangeRequest);
      }
    }
  }

  /**
   * The request object: plain fields, two custom scalars and three nested objects, each nested one
   * optional.
   */
  public static class TripChangeRequest2 {
    /**
     * Indexes 1 and 3 are the ID and DATETIME custom scalars, and the marshaller and mapper cast
     * exactly those indexes to s.d_2, so inserting an entry before them moves the casts onto the
     * wrong entries. status is read as a plain string, not an enum.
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

    /**
     * Free-form text from the server; no set of allowed values is checked here.
     */
    final String status;

    /**
     * Comes from the DATETIME custom-scalar read and is cast to Date; the cast fails if the
     * configured adapter returns another type.
     */
    final Date createdAt;

    final FromDriver fromDriver;

    final ToDriver toDriver;

    final Trip trip;

    public TripChangeRequest2(String typename, String id, String status, Date createdAt, FromDriver fromDriver, ToDriver toDriver, Trip trip) {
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

    public FromDriver fromDriver() {
      return this.fromDriver;
    }

    public ToDriver toDriver() {
      return this.toDriver;
    }

    public Trip trip() {
      return this.trip;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          // Writes run in FIELDS order, with scalars first and nested objects as marshallers or
          // null.
          writer.e(FIELDS[0], TripChangeRequest2.this.typename);
          writer.b((s.d_2) FIELDS[1], TripChangeRequest2.this.id);
          writer.e(FIELDS[2], TripChangeRequest2.this.status);
          writer.b((s.d_2) FIELDS[3], TripChangeRequest2.this.createdAt);
          writer.c(FIELDS[4], TripChangeRequest2.this.fromDriver != null ? TripChangeRequest2.this.fromDriver.marshaller() : null);
          writer.c(FIELDS[5], TripChangeRequest2.this.toDriver != null ? TripChangeRequest2.this.toDriver.marshaller() : null);
          writer.c(FIELDS[6], TripChangeRequest2.this.trip != null ? TripChangeRequest2.this.trip.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<TripChangeRequest2> {
      @Override
      public TripChangeRequest2 a(o reader) {
        // Reads follow FIELDS index by index, mirroring the marshaller, and each nested object
        // gets its own mapper through a callback.
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String status = reader.h(FIELDS[2]);
        // Same cast rule as id: the DATETIME adapter must produce a java.util.Date.
        final Date createdAt = (Date) reader.b((s.d_2) FIELDS[3]);
        final FromDriver fromDriver = reader.e(FIELDS[4], new o.c_2<FromDriver>() {
          @Override
          public FromDriver a(o reader) {
            return new FromDriver.Mapper().a(reader);
          }
        });
        final ToDriver toDriver = reader.e(FIELDS[5], new o.c_2<ToDriver>() {
          @Override
          public ToDriver a(o reader) {
            return new ToDriver.Mapper().a(reader);
          }
        });
        final Trip trip = reader.e(FIELDS[6], new o.c_2<Trip>() {
          @Override
          public Trip a(o reader) {
            return new Trip.Mapper().a(reader);
          }
        });
        return new TripChangeRequest2(typename, id, status, createdAt, fromDriver, toDriver, trip);
      }
    }
  }

  /**
   * Driver object under fromDriver: an id plus a nested UserInfo. It has the same shape as
   * ToDriver but uses its own user-info class, so the two are not interchangeable.
   */
  public static class FromDriver {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.g("userInfo", "userInfo", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    /**
     * Null when the driver carries no user info.
     */
    final UserInfo userInfo;

    public FromDriver(String typename, String id, UserInfo userInfo) {
      this.typename = typename;
      this.id = id;
      this.userInfo = userInfo;
    }

    public String id() {
      return this.id;
    }

    public UserInfo userInfo() {
      return this.userInfo;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], FromDriver.this.typename);
          writer.b((s.d_2) FIELDS[1], FromDriver.this.id);
          // Missing user info is written as null instead of a marshaller.
          writer.c(FIELDS[2], FromDriver.this.userInfo != null ? FromDriver.this.userInfo.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<FromDriver> {
      @Override
      public FromDriver a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final UserInfo userInfo = reader.e(FIELDS[2], new o.c_2<UserInfo>() {
          @Override
          public UserInfo a(o reader) {
            return new UserInfo.Mapper().a(reader);
          }
        });
        return new FromDriver(typename, id, userInfo);
      }
    }
  }

  /**
   * Name and photo fields of the driver under fromDriver; all four values are plain strings, and
   * photoUrl is not parsed or checked as a URL here.
   */
  public static class UserInfo {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("firstName", "firstName", null, true, Collections.emptyList()),
      s.h("lastName", "lastName", null, true, Collections.emptyList()),
      s.h("photoUrl", "photoUrl", null, true, Collections.emptyList())
    };

    final String typename;

    final String firstName;

    final String lastName;

    final String photoUrl;

    public UserInfo(String typename, String firstName, String lastName, String photoUrl) {
      this.typename = typename;
      this.firstName = firstName;
      this.lastName = lastName;
      this.photoUrl = photoUrl;
    }

    public String firstName() {
      return this.firstName;
    }

    public String lastName() {
      return this.lastName;
    }

    public String photoUrl() {
      return this.photoUrl;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          // Writes the four strings in FIELDS order, including nulls for missing name or photo
          // values.
          writer.e(FIELDS[0], UserInfo.this.typename);
          writer.e(FIELDS[1], UserInfo.this.firstName);
          writer.e(FIELDS[2], UserInfo.this.lastName);
          writer.e(FIELDS[3], UserInfo.this.photoUrl);
        }
      };
    }

    public static final class Mapper implements m<UserInfo> {
      @Override
      public UserInfo a(o reader) {
        // Every field is read as a string, in the same order the marshaller writes them.
        final String typename = reader.h(FIELDS[0]);
        final String firstName = reader.h(FIELDS[1]);
        final String lastName = reader.h(FIELDS[2]);
        final String photoUrl = reader.h(FIELDS[3]);
        return new UserInfo(typename, firstName, lastName, photoUrl);
      }
    }
  }

  /**
   * Driver object under toDriver, with the same fields as FromDriver but typed with UserInfo2.
   */
  public static class ToDriver {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.g("userInfo", "userInfo", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    /**
     * Null when the driver carries no user info.
     */
    final UserInfo2 userInfo;

    public ToDriver(String typename, String id, UserInfo2 userInfo) {
      this.typename = typename;
      this.id = id;
      this.userInfo = userInfo;
    }

    public String id() {
      return this.id;
    }

    public UserInfo2 userInfo() {
      return this.userInfo;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], ToDriver.this.typename);
          // The id is written through the custom-scalar path, so index 1 must stay the entry made
          // by s.b.
          writer.b((s.d_2) FIELDS[1], ToDriver.this.id);
          writer.c(FIELDS[2], ToDriver.this.userInfo != null ? ToDriver.this.userInfo.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<ToDriver> {
      @Override
      public ToDriver a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final UserInfo2 userInfo = reader.e(FIELDS[2], new o.c_2<UserInfo2>() {
          @Override
          public UserInfo2 a(o reader) {
            return new UserInfo2.Mapper().a(reader);
          }
        });
        return new ToDriver(typename, id, userInfo);
      }
    }
  }

  /**
   * Copy of UserInfo's fields for toDriver; changes to one class are not carried into the other.
   */
  public static class UserInfo2 {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("firstName", "firstName", null, true, Collections.emptyList()),
      s.h("lastName", "lastName", null, true, Collections.emptyList()),
      s.h("photoUrl", "photoUrl", null, true, Collections.emptyList())
    };

    final String typename;

    final String firstName;

    final String lastName;

    final String photoUrl;

    public UserInfo2(String typename, String firstName, String lastName, String photoUrl) {
      this.typename = typename;
      this.firstName = firstName;
      this.lastName = lastName;
      this.photoUrl = photoUrl;
    }

    public String firstName() {
      return this.firstName;
    }

    public String lastName() {
      return this.lastName;
    }

    public String photoUrl() {
      return this.photoUrl;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], UserInfo2.this.typename);
          writer.e(FIELDS[1], UserInfo2.this.firstName);
          writer.e(FIELDS[2], UserInfo2.this.lastName);
          writer.e(FIELDS[3], UserInfo2.this.photoUrl);
        }
      };
    }

    /**
     * Reads the four strings in FIELDS order into a new UserInfo2.
     */
    public static final class Mapper implements m<UserInfo2> {
      @Override
      public UserInfo2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String firstName = reader.h(FIELDS[1]);
        final String lastName = reader.h(FIELDS[2]);
        final String photoUrl = reader.h(FIELDS[3]);
        return new UserInfo2(typename, firstName, lastName, photoUrl);
      }
    }
  }

  /**
   * Holds the trip's type name; all other trip fields sit in Fragments through the tripDetails
   * fragment.
   */
  public static class Trip {
    /**
     * Only index 0 is used by this class's marshaller and mapper; the second entry, built by s.d,
     * is not referenced in Trip itself.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.d("__typename", "__typename", Collections.emptyList())
    };

    final String typename;

    /**
     * Set by the mapper on every parse; a Trip built by hand must also pass a non-null value.
     */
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
          // Requires fragments to be non-null; the fragment fields go into the same writer right
          // after __typename.
          Trip.this.fragments.marshaller().a(writer);
        }
      };
    }

    public static final class Mapper implements m<Trip> {
      @Override
      public Trip a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Fragments reads from the same reader as Trip, not from a nested object, because the
        // fragment's fields sit on the trip itself.
        final Fragments fragments = new Fragments.Mapper().a(reader);
        return new Trip(typename, fragments);
      }
    }

    /**
     * Wraps the parsed tripDetails fragment, which may be null.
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
            // When tripDetails is null, nothing beyond __typename is written for the trip.
            if (Fragments.this.tripDetails != null) {
              Fragments.this.tripDetails.marshaller().a(writer);
            }
          }
        };
      }

      public static final class Mapper implements m<Fragments> {
        /**
         * Its own FIELDS array, holding the s.d entry that reader.d receives below.
         */
        static final s[] FIELDS = new s[] {
          s.d("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public Fragments a(o reader) {
          // The callback builds a fresh TripDetails.Mapper and passes it the same reader.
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
   * Holds the single required id; both the map and the writer always include it, with no
   * absent-input handling.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      // Stored under the variable name the document declares, id.
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view of a map filled only in the constructor, so it always has exactly one
      // entry.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Written with the ID custom-scalar type so a registered adapter for that scalar
          // applies.
          writer.b("id", CustomScalar.ID, Variables.this.id);
        }
      };
    }
  }

}
