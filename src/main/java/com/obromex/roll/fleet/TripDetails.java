/*
 * Holds one trip read from a GraphQL response: route and speed-limit stretches, start and stop
 * points with coordinates and addresses, start and stop places, distance, time and event
 * statistics, driver, change request, vehicle and a page of event points. Every class here pairs a
 * static FIELDS table with two helpers. A marshaller hands the class's values to a writer entry by
 * entry, and a Mapper reads the same entries in index order into the constructor. Nested objects
 * go through their own class's marshaller and Mapper, so reading or writing a trip walks the whole
 * tree. Route.fromFragment turns the route part into drawable content.
 */
package com.obromex.roll.fleet;

import b.a.a.h.s;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import com.obromex.roll.type.CustomScalar;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The tripDetails fragment on ExtendedTrip (its text is in TripVehicleDetailsQuery and the other trip queries): one
 * trip with route, start and stop points, places, stats, driver, change request, vehicle and event points.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TripDetails {
  // Both the marshaller and the Mapper address these 28 entries by index, from 0 for __typename to
  // 27 for points. Adding, removing or moving one shifts every later index and must be matched in
  // both. The three entries built with a CustomScalar argument (id at 1, startTime at 3, endTime
  // at 5) are the only ones cast to s.d_2 where they are used. A change to how one of them is
  // built must keep that cast in step.
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
    s.g("route", "route", null, true, Collections.emptyList()),
    s.b("startTime", "startTime", null, true, CustomScalar.DATETIME, Collections.emptyList()),
    s.g("startPoint", "startPoint", null, true, Collections.emptyList()),
    s.b("endTime", "endTime", null, true, CustomScalar.DATETIME, Collections.emptyList()),
    s.g("stopPoint", "stopPoint", null, true, Collections.emptyList()),
    s.g("startPlace", "startPlace", null, true, Collections.emptyList()),
    s.g("stopPlace", "stopPlace", null, true, Collections.emptyList()),
    s.c("distance", "distance", null, true, Collections.emptyList()),
    s.e("duration", "duration", null, true, Collections.emptyList()),
    s.c("fuelUsed", "fuelUsed", null, true, Collections.emptyList()),
    s.e("idleTime", "idleTime", null, true, Collections.emptyList()),
    s.c("maxSpeed", "maxSpeed", null, true, Collections.emptyList()),
    s.c("monitorSpeedingDistance", "monitorSpeedingDistance", null, true, Collections.emptyList()),
    s.e("harshAccelerationCount", "harshAccelerationCount", null, true, Collections.emptyList()),
    s.e("harshBrakingCount", "harshBrakingCount", null, true, Collections.emptyList()),
    s.e("monitorSpeedingCount", "monitorSpeedingCount", null, true, Collections.emptyList()),
    s.e("crashAlertCount", "crashAlertCount", null, true, Collections.emptyList()),
    s.e("speedingCount", "speedingCount", null, true, Collections.emptyList()),
    s.e("harshTurnCount", "harshTurnCount", null, true, Collections.emptyList()),
    s.c("speedingDistance", "speedingDistance", null, true, Collections.emptyList()),
    s.e("phoneCallCount", "phoneCallCount", null, true, Collections.emptyList()),
    s.e("phoneUsageCount", "phoneUsageCount", null, true, Collections.emptyList()),
    s.g("driver", "driver", null, true, Collections.emptyList()),
    s.g("tripChangeRequest", "tripChangeRequest", null, true, Collections.emptyList()),
    s.g("vehicle", "vehicle", null, true, Collections.emptyList()),
    s.g("points", "points", new UnmodifiableMapBuilder<String, Object>(2)
        .put("pagination", new UnmodifiableMapBuilder<String, Object>(1)
          .put("perPage", 1000)
          .build())
        .put("events", java.util.Arrays.asList("harsh_braking_start", "harsh_acceleration_start", "harsh_turn_start", "auto_harsh_braking_start", "auto_harsh_acceleration_start", "auto_harsh_turn_start", "gforce_report", "phone_usage_start", "auto_speeding_start", "auto_idling_start", "auto_start", "auto_stop", "phone_call_start"))
        .build(), true, Collections.emptyList())
  };

  // Kept only so the marshaller can write __typename back; no accessor exposes it. Every nested
  // class below does the same with its own typename.
  final String typename;

  // Read from the ID scalar entry and cast to String; nothing here parses or checks its form.
  final String id;

  // Every use here guards against null. Route.fromFragment turns a null route into a content Route
  // with no polyline and no stretches.
  final Route route;

  // Already a Date here, because the Mapper casts what it reads for the DATETIME entry at index 3.
  // endTime at index 5 works the same way.
  final Date startTime;

  // Start and stop points hold different location types, StartLocation and StopLocation, although
  // their entries match one for one.
  final StartPoint startPoint;

  final Date endTime;

  final StopPoint stopPoint;

  // Named places at each end, kept apart from the start and stop points. A trip can therefore have
  // coordinates and no place, or the reverse.
  final StartPlace startPlace;

  final StopPlace stopPlace;

  // Distance, fuel used, max speed and both speeding distances are Doubles, while the time and
  // count fields are Integers. All are boxed and left unchecked, so a caller that unboxes one must
  // test it for null first.
  final Double distance;

  // An Integer here, while ExtendedTrip keeps duration as a Double. Code moving a duration between
  // the two shapes must convert it.
  final Integer duration;

  final Double fuelUsed;

  final Integer idleTime;

  final Double maxSpeed;

  final Double monitorSpeedingDistance;

  final Integer harshAccelerationCount;

  final Integer harshBrakingCount;

  final Integer monitorSpeedingCount;

  final Integer crashAlertCount;

  final Integer speedingCount;

  final Integer harshTurnCount;

  final Double speedingDistance;

  final Integer phoneCallCount;

  final Integer phoneUsageCount;

  // The trip's driver, built from Driver and User. tripChangeRequest.toDriver holds a second
  // driver record built from the ToDriver and UserInfo classes instead.
  final Driver driver;

  final TripChangeRequest tripChangeRequest;

  final Vehicle vehicle;

  // Filled from entry 27. Its arguments ask for perPage 1000 and list thirteen event names, from
  // harsh_braking_start to phone_call_start, built with Apollo's UnmodifiableMapBuilder. The
  // capacities 2 and 1 match the number of keys put into the outer and inner maps.
  final Points points;

  // Takes all 28 values by position. Six Integer counts sit side by side, from
  // harshAccelerationCount to harshTurnCount, so a swap among them compiles and files a count
  // under the wrong name. The Mapper's call at the end of its a method follows this order.
  public TripDetails(String typename, String id, Route route, Date startTime, StartPoint startPoint, Date endTime, StopPoint stopPoint, StartPlace startPlace, StopPlace stopPlace, Double distance, Integer duration, Double fuelUsed, Integer idleTime, Double maxSpeed, Double monitorSpeedingDistance, Integer harshAccelerationCount, Integer harshBrakingCount, Integer monitorSpeedingCount, Integer crashAlertCount, Integer speedingCount, Integer harshTurnCount, Double speedingDistance, Integer phoneCallCount, Integer phoneUsageCount, Driver driver, TripChangeRequest tripChangeRequest, Vehicle vehicle, Points points) {
    this.typename = typename;
    this.id = id;
    this.route = route;
    this.startTime = startTime;
    this.startPoint = startPoint;
    this.endTime = endTime;
    this.stopPoint = stopPoint;
    this.startPlace = startPlace;
    this.stopPlace = stopPlace;
    this.distance = distance;
    this.duration = duration;
    this.fuelUsed = fuelUsed;
    this.idleTime = idleTime;
    this.maxSpeed = maxSpeed;
    this.monitorSpeedingDistance = monitorSpeedingDistance;
    this.harshAccelerationCount = harshAccelerationCount;
    this.harshBrakingCount = harshBrakingCount;
    this.monitorSpeedingCount = monitorSpeedingCount;
    this.crashAlertCount = crashAlertCount;
    this.speedingCount = speedingCount;
    this.harshTurnCount = harshTurnCount;
    this.speedingDistance = speedingDistance;
    this.phoneCallCount = phoneCallCount;
    this.phoneUsageCount = phoneUsageCount;
    this.driver = driver;
    this.tripChangeRequest = tripChangeRequest;
    this.vehicle = vehicle;
    this.points = points;
  }

  public String id() {
    return this.id;
  }

  public Route route() {
    return this.route;
  }

  public Date startTime() {
    return this.startTime;
  }

  public StartPoint startPoint() {
    return this.startPoint;
  }

  public Date endTime() {
    return this.endTime;
  }

  public StopPoint stopPoint() {
    return this.stopPoint;
  }

  public StartPlace startPlace() {
    return this.startPlace;
  }

  public StopPlace stopPlace() {
    return this.stopPlace;
  }

  public Double distance() {
    return this.distance;
  }

  public Integer duration() {
    return this.duration;
  }

  public Double fuelUsed() {
    return this.fuelUsed;
  }

  public Integer idleTime() {
    return this.idleTime;
  }

  public Double maxSpeed() {
    return this.maxSpeed;
  }

  public Double monitorSpeedingDistance() {
    return this.monitorSpeedingDistance;
  }

  public Integer harshAccelerationCount() {
    return this.harshAccelerationCount;
  }

  public Integer harshBrakingCount() {
    return this.harshBrakingCount;
  }

  public Integer monitorSpeedingCount() {
    return this.monitorSpeedingCount;
  }

  public Integer crashAlertCount() {
    return this.crashAlertCount;
  }

  public Integer speedingCount() {
    return this.speedingCount;
  }

  public Integer harshTurnCount() {
    return this.harshTurnCount;
  }

  public Double speedingDistance() {
    return this.speedingDistance;
  }

  public Integer phoneCallCount() {
    return this.phoneCallCount;
  }

  public Integer phoneUsageCount() {
    return this.phoneUsageCount;
  }

  public Driver driver() {
    return this.driver;
  }

  public TripChangeRequest tripChangeRequest() {
    return this.tripChangeRequest;
  }

  public Vehicle vehicle() {
    return this.vehicle;
  }

  public Points points() {
    return this.points;
  }

  // Returns a new callback on each call. Every field is final, so what it writes is fixed once the
  // TripDetails is built. Each nested object is written through its own marshaller. An absent one
  // is passed as null rather than asked for a marshaller, which would throw NullPointerException.
  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        // Index 0 is __typename, written from the field that has no accessor.
        writer.e(FIELDS[0], TripDetails.this.typename);
        // The id here and the dates at indexes 3 and 5 go through the FIELDS entries built with
        // CustomScalar, each cast to s.d_2.
        writer.b((s.d_2) FIELDS[1], TripDetails.this.id);
        writer.c(FIELDS[2], TripDetails.this.route != null ? TripDetails.this.route.marshaller() : null);
        writer.b((s.d_2) FIELDS[3], TripDetails.this.startTime);
        writer.c(FIELDS[4], TripDetails.this.startPoint != null ? TripDetails.this.startPoint.marshaller() : null);
        writer.b((s.d_2) FIELDS[5], TripDetails.this.endTime);
        writer.c(FIELDS[6], TripDetails.this.stopPoint != null ? TripDetails.this.stopPoint.marshaller() : null);
        writer.c(FIELDS[7], TripDetails.this.startPlace != null ? TripDetails.this.startPlace.marshaller() : null);
        writer.c(FIELDS[8], TripDetails.this.stopPlace != null ? TripDetails.this.stopPlace.marshaller() : null);
        // Doubles at indexes 9, 11, 13, 14 and 21 go through writer.g, while the Integers go
        // through writer.a. The Mapper pairs them with reader.g and reader.c, so changing a
        // field's Java type means changing both calls.
        writer.g(FIELDS[9], TripDetails.this.distance);
        writer.a(FIELDS[10], TripDetails.this.duration);
        writer.g(FIELDS[11], TripDetails.this.fuelUsed);
        writer.a(FIELDS[12], TripDetails.this.idleTime);
        writer.g(FIELDS[13], TripDetails.this.maxSpeed);
        writer.g(FIELDS[14], TripDetails.this.monitorSpeedingDistance);
        writer.a(FIELDS[15], TripDetails.this.harshAccelerationCount);
        writer.a(FIELDS[16], TripDetails.this.harshBrakingCount);
        writer.a(FIELDS[17], TripDetails.this.monitorSpeedingCount);
        writer.a(FIELDS[18], TripDetails.this.crashAlertCount);
        writer.a(FIELDS[19], TripDetails.this.speedingCount);
        writer.a(FIELDS[20], TripDetails.this.harshTurnCount);
        writer.g(FIELDS[21], TripDetails.this.speedingDistance);
        writer.a(FIELDS[22], TripDetails.this.phoneCallCount);
        writer.a(FIELDS[23], TripDetails.this.phoneUsageCount);
        // Indexes 24 to 27 are the remaining nested objects, each written through its own class's
        // marshaller when present.
        writer.c(FIELDS[24], TripDetails.this.driver != null ? TripDetails.this.driver.marshaller() : null);
        writer.c(FIELDS[25], TripDetails.this.tripChangeRequest != null ? TripDetails.this.tripChangeRequest.marshaller() : null);
        writer.c(FIELDS[26], TripDetails.this.vehicle != null ? TripDetails.this.vehicle.marshaller() : null);
        // points comes last at index 27, matching its place in FIELDS. Its pagination and event
        // arguments live in the FIELDS entry, not here.
        writer.c(FIELDS[27], TripDetails.this.points != null ? TripDetails.this.points.marshaller() : null);
      }
    };
  }

  // Builds a TripDetails by reading every FIELDS entry in index order into locals and calling the
  // constructor once at the end. The Mappers here keep no state, so making a new one for each
  // nested object costs only an allocation.
  public static final class Mapper implements m<TripDetails> {
    @Override
    public TripDetails a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final String id = (String) reader.b((s.d_2) FIELDS[1]);
      // reader.e gets a callback that builds the nested Route with a fresh Route.Mapper. The same
      // pattern repeats for every nested object below.
      final Route route = reader.e(FIELDS[2], new o.c_2<Route>() {
        @Override
        public Route a(o reader) {
          return new Route.Mapper().a(reader);
        }
      });
      // The cast to Date relies on entry 3 carrying the DATETIME scalar. The id reads, here and in
      // each nested class, are cast to String the same way.
      final Date startTime = (Date) reader.b((s.d_2) FIELDS[3]);
      final StartPoint startPoint = reader.e(FIELDS[4], new o.c_2<StartPoint>() {
        @Override
        public StartPoint a(o reader) {
          return new StartPoint.Mapper().a(reader);
        }
      });
      final Date endTime = (Date) reader.b((s.d_2) FIELDS[5]);
      final StopPoint stopPoint = reader.e(FIELDS[6], new o.c_2<StopPoint>() {
        @Override
        public StopPoint a(o reader) {
          return new StopPoint.Mapper().a(reader);
        }
      });
      final StartPlace startPlace = reader.e(FIELDS[7], new o.c_2<StartPlace>() {
        @Override
        public StartPlace a(o reader) {
          return new StartPlace.Mapper().a(reader);
        }
      });
      final StopPlace stopPlace = reader.e(FIELDS[8], new o.c_2<StopPlace>() {
        @Override
        public StopPlace a(o reader) {
          return new StopPlace.Mapper().a(reader);
        }
      });
      final Double distance = reader.g(FIELDS[9]);
      final Integer duration = reader.c(FIELDS[10]);
      final Double fuelUsed = reader.g(FIELDS[11]);
      final Integer idleTime = reader.c(FIELDS[12]);
      final Double maxSpeed = reader.g(FIELDS[13]);
      final Double monitorSpeedingDistance = reader.g(FIELDS[14]);
      final Integer harshAccelerationCount = reader.c(FIELDS[15]);
      final Integer harshBrakingCount = reader.c(FIELDS[16]);
      final Integer monitorSpeedingCount = reader.c(FIELDS[17]);
      final Integer crashAlertCount = reader.c(FIELDS[18]);
      final Integer speedingCount = reader.c(FIELDS[19]);
      final Integer harshTurnCount = reader.c(FIELDS[20]);
      final Double speedingDistance = reader.g(FIELDS[21]);
      final Integer phoneCallCount = reader.c(FIELDS[22]);
      final Integer phoneUsageCount = reader.c(FIELDS[23]);
      // The remaining nested objects, entries 24 to 27, follow the same callback pattern as route.
      final Driver driver = reader.e(FIELDS[24], new o.c_2<Driver>() {
        @Override
        public Driver a(o reader) {
          return new Driver.Mapper().a(reader);
        }
      });
      final TripChangeRequest tripChangeRequest = reader.e(FIELDS[25], new o.c_2<TripChangeRequest>() {
        @Override
        public TripChangeRequest a(o reader) {
          return new TripChangeRequest.Mapper().a(reader);
        }
      });
      final Vehicle vehicle = reader.e(FIELDS[26], new o.c_2<Vehicle>() {
        @Override
        public Vehicle a(o reader) {
          return new Vehicle.Mapper().a(reader);
        }
      });
      // Points.Mapper in turn reads each Entity with its PointLocation and Address, so this one
      // call reads the whole page of points.
      final Points points = reader.e(FIELDS[27], new o.c_2<Points>() {
        @Override
        public Points a(o reader) {
          return new Points.Mapper().a(reader);
        }
      });
      // Arguments must follow the constructor's order exactly. The locals share the parameters'
      // names, which makes a misplaced one easy to spot.
      return new TripDetails(typename, id, route, startTime, startPoint, endTime, stopPoint, startPlace, stopPlace, distance, duration, fuelUsed, idleTime, maxSpeed, monitorSpeedingDistance, harshAccelerationCount, harshBrakingCount, monitorSpeedingCount, crashAlertCount, speedingCount, harshTurnCount, speedingDistance, phoneCallCount, phoneUsageCount, driver, tripChangeRequest, vehicle, points);
    }
  }

// The trip's route: an id, the encoded polyline in main and a list of speed-limit stretches.
// Route.fromFragment passes main to the content Route as its polyline and turns each
// SpeedLimitIndex into a RouteStyleIndex.
public static class Route {
  /**
   * This FIELDS hides the outer one inside Route, so FIELDS[2] here is main, not the trip's route
   * entry. The same holds in every nested class, each of which indexes only its own table.
   */
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
    s.h("main", "main", null, true, Collections.emptyList()),
    s.f("speedLimitIndex", "speedLimitIndex", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  /**
   * Encoded polyline text, passed on unchanged; content Route's getLocations decodes it with
   * PolyUtil.
   */
  final String main;

  final List<SpeedLimitIndex> speedLimitIndex;

  public Route(String typename, String id, String main, List<SpeedLimitIndex> speedLimitIndex) {
    this.typename = typename;
    this.id = id;
    this.main = main;
    this.speedLimitIndex = speedLimitIndex;
  }

  public String id() {
    return this.id;
  }

  public String main() {
    return this.main;
  }

  /**
   * Returned as read and possibly null; Route.fromFragment checks for null before iterating.
   */
  public List<SpeedLimitIndex> speedLimitIndex() {
    return this.speedLimitIndex;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], Route.this.typename);
        writer.b((s.d_2) FIELDS[1], Route.this.id);
        writer.e(FIELDS[2], Route.this.main);
        // The list goes through a callback that walks items in order. Each stretch is written with
        // its own marshaller and a null entry as null, so list positions are kept.
        writer.h(FIELDS[3], Route.this.speedLimitIndex, new p.b_2() {
          @Override
          public void a(List items, p.a_2 listItemWriter) {
            for (Object $item : items) {
              listItemWriter.d($item != null ? ((SpeedLimitIndex) $item).marshaller() : null);
            }
          }
        });
      }
    };
  }

  public static final class Mapper implements m<Route> {
    @Override
    public Route a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final String id = (String) reader.b((s.d_2) FIELDS[1]);
      final String main = reader.h(FIELDS[2]);
      // Each list item is read through listItemReader and built by a fresh SpeedLimitIndex.Mapper,
      // in the order the response gives.
      final List<SpeedLimitIndex> speedLimitIndex = reader.a(FIELDS[3], new o.b_2<SpeedLimitIndex>() {
        @Override
        public SpeedLimitIndex a(o.a_2 listItemReader) {
          return listItemReader.b(new o.c_2<SpeedLimitIndex>() {
            @Override
            public SpeedLimitIndex a(o reader) {
              return new SpeedLimitIndex.Mapper().a(reader);
            }
          });
        }
      });
      return new Route(typename, id, main, speedLimitIndex);
    }
  }
}

// One styled stretch of the route, given by point indexes. Both indexes are boxed.
// Route.fromFragment turns a null one into 0, maps stopIndex to RouteStyleIndex's endIndex and
// passes style through unchanged.
public static class SpeedLimitIndex {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.e("startIndex", "startIndex", null, true, Collections.emptyList()),
    s.e("stopIndex", "stopIndex", null, true, Collections.emptyList()),
    s.h("style", "style", null, true, Collections.emptyList())
  };

  final String typename;

  /**
   * Integer entries 1 and 2 go through writer.a and reader.c, like the trip's counts.
   */
  final Integer startIndex;

  final Integer stopIndex;

  /**
   * Read and written as plain text; nothing here limits its values.
   */
  final String style;

  public SpeedLimitIndex(String typename, Integer startIndex, Integer stopIndex, String style) {
    this.typename = typename;
    this.startIndex = startIndex;
    this.stopIndex = stopIndex;
    this.style = style;
  }

  public Integer startIndex() {
    return this.startIndex;
  }

  public Integer stopIndex() {
    return this.stopIndex;
  }

  public String style() {
    return this.style;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], SpeedLimitIndex.this.typename);
        writer.a(FIELDS[1], SpeedLimitIndex.this.startIndex);
        writer.a(FIELDS[2], SpeedLimitIndex.this.stopIndex);
        writer.e(FIELDS[3], SpeedLimitIndex.this.style);
      }
    };
  }

  public static final class Mapper implements m<SpeedLimitIndex> {
    @Override
    public SpeedLimitIndex a(o reader) {
      // Reads in FIELDS order: typename, the two Integer indexes, then style.
      final String typename = reader.h(FIELDS[0]);
      final Integer startIndex = reader.c(FIELDS[1]);
      final Integer stopIndex = reader.c(FIELDS[2]);
      final String style = reader.h(FIELDS[3]);
      return new SpeedLimitIndex(typename, startIndex, stopIndex, style);
    }
  }
}

// The trip's start: an id and a StartLocation. StopPoint has the same shape but points to a
// StopLocation, so the two are not interchangeable.
public static class StartPoint {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
    s.g("location", "location", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  /**
   * A StartLocation, not a StopLocation, so a start point's location cannot be stored in a
   * StopPoint.
   */
  final StartLocation location;

  public StartPoint(String typename, String id, StartLocation location) {
    this.typename = typename;
    this.id = id;
    this.location = location;
  }

  public String id() {
    return this.id;
  }

  public StartLocation location() {
    return this.location;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], StartPoint.this.typename);
        writer.b((s.d_2) FIELDS[1], StartPoint.this.id);
        // Writes the location through StartLocation's marshaller, or null when there is none.
        writer.c(FIELDS[2], StartPoint.this.location != null ? StartPoint.this.location.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements m<StartPoint> {
    @Override
    public StartPoint a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final String id = (String) reader.b((s.d_2) FIELDS[1]);
      final StartLocation location = reader.e(FIELDS[2], new o.c_2<StartLocation>() {
        @Override
        public StartLocation a(o reader) {
          return new StartLocation.Mapper().a(reader);
        }
      });
      return new StartPoint(typename, id, location);
    }
  }
}

// Start coordinates plus a street address. It and PointLocation both use the Address class, while
// StopLocation uses StopAddress, which has the same six entries under a separate type.
public static class StartLocation {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.c("latitude", "latitude", null, true, Collections.emptyList()),
    s.c("longitude", "longitude", null, true, Collections.emptyList()),
    s.g("address", "address", null, true, Collections.emptyList())
  };

  final String typename;

  /**
   * A boxed Double written with writer.g and read with reader.g, with no null check.
   */
  final Double latitude;

  final Double longitude;

  final Address address;

  public StartLocation(String typename, Double latitude, Double longitude, Address address) {
    this.typename = typename;
    this.latitude = latitude;
    this.longitude = longitude;
    this.address = address;
  }

  public Double latitude() {
    return this.latitude;
  }

  public Double longitude() {
    return this.longitude;
  }

  public Address address() {
    return this.address;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], StartLocation.this.typename);
        writer.g(FIELDS[1], StartLocation.this.latitude);
        writer.g(FIELDS[2], StartLocation.this.longitude);
        writer.c(FIELDS[3], StartLocation.this.address != null ? StartLocation.this.address.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements m<StartLocation> {
    @Override
    public StartLocation a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final Double latitude = reader.g(FIELDS[1]);
      final Double longitude = reader.g(FIELDS[2]);
      // The address is built with Address.Mapper, the same Mapper PointLocation uses.
      final Address address = reader.e(FIELDS[3], new o.c_2<Address>() {
        @Override
        public Address a(o reader) {
          return new Address.Mapper().a(reader);
        }
      });
      return new StartLocation(typename, latitude, longitude, address);
    }
  }
}

// A street address split into house number, street, city, state and postal code, all strings, so a
// house number such as 12A fits. StopAddress repeats these entries exactly, but a change to one
// class is not carried into the other.
public static class Address {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.h("houseNumber", "houseNumber", null, true, Collections.emptyList()),
    s.h("street", "street", null, true, Collections.emptyList()),
    s.h("city", "city", null, true, Collections.emptyList()),
    s.h("state", "state", null, true, Collections.emptyList()),
    s.h("postalCode", "postalCode", null, true, Collections.emptyList())
  };

  final String typename;

  final String houseNumber;

  final String street;

  final String city;

  final String state;

  final String postalCode;

  /**
   * Six positional strings, so swapping street and city, for example, compiles and goes unnoticed.
   */
  public Address(String typename, String houseNumber, String street, String city, String state, String postalCode) {
    this.typename = typename;
    this.houseNumber = houseNumber;
    this.street = street;
    this.city = city;
    this.state = state;
    this.postalCode = postalCode;
  }

  public String houseNumber() {
    return this.houseNumber;
  }

  public String street() {
    return this.street;
  }

  public String city() {
    return this.city;
  }

  public String state() {
    return this.state;
  }

  public String postalCode() {
    return this.postalCode;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        // Entries 0 to 5 are written in FIELDS order, and the Mapper reads them in the same order.
        writer.e(FIELDS[0], Address.this.typename);
        writer.e(FIELDS[1], Address.this.houseNumber);
        writer.e(FIELDS[2], Address.this.street);
        writer.e(FIELDS[3], Address.this.city);
        writer.e(FIELDS[4], Address.this.state);
        writer.e(FIELDS[5], Address.this.postalCode);
      }
    };
  }

  public static final class Mapper implements m<Address> {
    @Override
    public Address a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final String houseNumber = reader.h(FIELDS[1]);
      final String street = reader.h(FIELDS[2]);
      final String city = reader.h(FIELDS[3]);
      final String state = reader.h(FIELDS[4]);
      final String postalCode = reader.h(FIELDS[5]);
      return new Address(typename, houseNumber, street, city, state, postalCode);
    }
  }
}

// The trip's end, shaped like StartPoint but holding a StopLocation.
public static class StopPoint {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
    s.g("location", "location", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final StopLocation location;

  public StopPoint(String typename, String id, StopLocation location) {
    this.typename = typename;
    this.id = id;
    this.location = location;
  }

  public String id() {
    return this.id;
  }

  public StopLocation location() {
    return this.location;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], StopPoint.this.typename);
        writer.b((s.d_2) FIELDS[1], StopPoint.this.id);
        writer.c(FIELDS[2], StopPoint.this.location != null ? StopPoint.this.location.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements m<StopPoint> {
    @Override
    public StopPoint a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final String id = (String) reader.b((s.d_2) FIELDS[1]);
      final StopLocation location = reader.e(FIELDS[2], new o.c_2<StopLocation>() {
        @Override
        public StopLocation a(o reader) {
          return new StopLocation.Mapper().a(reader);
        }
      });
      return new StopPoint(typename, id, location);
    }
  }
}

// End coordinates plus a StopAddress. Apart from the address type it matches StartLocation entry
// for entry.
public static class StopLocation {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.c("latitude", "latitude", null, true, Collections.emptyList()),
    s.c("longitude", "longitude", null, true, Collections.emptyList()),
    s.g("address", "address", null, true, Collections.emptyList())
  };

  final String typename;

  final Double latitude;

  final Double longitude;

  final StopAddress address;

  public StopLocation(String typename, Double latitude, Double longitude, StopAddress address) {
    this.typename = typename;
    this.latitude = latitude;
    this.longitude = longitude;
    this.address = address;
  }

  public Double latitude() {
    return this.latitude;
  }

  public Double longitude() {
    return this.longitude;
  }

  public StopAddress address() {
    return this.address;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], StopLocation.this.typename);
        writer.g(FIELDS[1], StopLocation.this.latitude);
        writer.g(FIELDS[2], StopLocation.this.longitude);
        writer.c(FIELDS[3], StopLocation.this.address != null ? StopLocation.this.address.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements m<StopLocation> {
    @Override
    public StopLocation a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final Double latitude = reader.g(FIELDS[1]);
      final Double longitude = reader.g(FIELDS[2]);
      // Uses StopAddress.Mapper; the address type is the only way StopLocation differs from
      // StartLocation.
      final StopAddress address = reader.e(FIELDS[3], new o.c_2<StopAddress>() {
        @Override
        public StopAddress a(o reader) {
          return new StopAddress.Mapper().a(reader);
        }
      });
      return new StopLocation(typename, latitude, longitude, address);
    }
  }
}

// Holds the same six string entries as Address under its own type; in this class it is used by
// StopLocation.
public static class StopAddress {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.h("houseNumber", "houseNumber", null, true, Collections.emptyList()),
    s.h("street", "street", null, true, Collections.emptyList()),
    s.h("city", "city", null, true, Collections.emptyList()),
    s.h("state", "state", null, true, Collections.emptyList()),
    s.h("postalCode", "postalCode", null, true, Collections.emptyList())
  };

  final String typename;

  final String houseNumber;

  final String street;

  final String city;

  final String state;

  final String postalCode;

  public StopAddress(String typename, String houseNumber, String street, String city, String state, String postalCode) {
    this.typename = typename;
    this.houseNumber = houseNumber;
    this.street = street;
    this.city = city;
    this.state = state;
    this.postalCode = postalCode;
  }

  public String houseNumber() {
    return this.houseNumber;
  }

  public String street() {
    return this.street;
  }

  public String city() {
    return this.city;
  }

  public String state() {
    return this.state;
  }

  public String postalCode() {
    return this.postalCode;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], StopAddress.this.typename);
        writer.e(FIELDS[1], StopAddress.this.houseNumber);
        writer.e(FIELDS[2], StopAddress.this.street);
        writer.e(FIELDS[3], StopAddress.this.city);
        writer.e(FIELDS[4], StopAddress.this.state);
        writer.e(FIELDS[5], StopAddress.this.postalCode);
      }
    };
  }

  public static final class Mapper implements m<StopAddress> {
    @Override
    public StopAddress a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final String houseNumber = reader.h(FIELDS[1]);
      final String street = reader.h(FIELDS[2]);
      final String city = reader.h(FIELDS[3]);
      final String state = reader.h(FIELDS[4]);
      final String postalCode = reader.h(FIELDS[5]);
      return new StopAddress(typename, houseNumber, street, city, state, postalCode);
    }
  }
}

// A named place at the trip's start, as an id and a name. StopPlace has the same entries for the
// end.
public static class StartPlace {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
    s.h("name", "name", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String name;

  public StartPlace(String typename, String id, String name) {
    this.typename = typename;
    this.id = id;
    this.name = name;
  }

  public String id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], StartPlace.this.typename);
        writer.b((s.d_2) FIELDS[1], StartPlace.this.id);
        writer.e(FIELDS[2], StartPlace.this.name);
      }
    };
  }

  public static final class Mapper implements m<StartPlace> {
    @Override
    public StartPlace a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final String id = (String) reader.b((s.d_2) FIELDS[1]);
      final String name = reader.h(FIELDS[2]);
      return new StartPlace(typename, id, name);
    }
  }
}

// Holds the same id and name as StartPlace, for the place where the trip stopped.
public static class StopPlace {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
    s.h("name", "name", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String name;

  public StopPlace(String typename, String id, String name) {
    this.typename = typename;
    this.id = id;
    this.name = name;
  }

  public String id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], StopPlace.this.typename);
        writer.b((s.d_2) FIELDS[1], StopPlace.this.id);
        writer.e(FIELDS[2], StopPlace.this.name);
      }
    };
  }

  public static final class Mapper implements m<StopPlace> {
    @Override
    public StopPlace a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final String id = (String) reader.b((s.d_2) FIELDS[1]);
      final String name = reader.h(FIELDS[2]);
      return new StopPlace(typename, id, name);
    }
  }
}

// The trip's driver as an id plus a nested User with names and photo URL. The User carries an id
// of its own, read separately from the driver's.
public static class Driver {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
    s.g("user", "user", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final User user;

  public Driver(String typename, String id, User user) {
    this.typename = typename;
    this.id = id;
    this.user = user;
  }

  public String id() {
    return this.id;
  }

  public User user() {
    return this.user;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], Driver.this.typename);
        writer.b((s.d_2) FIELDS[1], Driver.this.id);
        writer.c(FIELDS[2], Driver.this.user != null ? Driver.this.user.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements m<Driver> {
    @Override
    public Driver a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final String id = (String) reader.b((s.d_2) FIELDS[1]);
      // The User is built by User.Mapper, while Driver.Mapper itself reads only typename and id.
      final User user = reader.e(FIELDS[2], new o.c_2<User>() {
        @Override
        public User a(o reader) {
          return new User.Mapper().a(reader);
        }
      });
      return new Driver(typename, id, user);
    }
  }
}

// A person record for the driver: id, first and last names and a photo URL, each a string that
// nothing here checks for null.
public static class User {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
    s.h("firstName", "firstName", null, true, Collections.emptyList()),
    s.h("lastName", "lastName", null, true, Collections.emptyList()),
    s.h("photoUrl", "photoUrl", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String firstName;

  final String lastName;

  final String photoUrl;

  public User(String typename, String id, String firstName, String lastName, String photoUrl) {
    this.typename = typename;
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    this.photoUrl = photoUrl;
  }

  public String id() {
    return this.id;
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
        writer.e(FIELDS[0], User.this.typename);
        writer.b((s.d_2) FIELDS[1], User.this.id);
        writer.e(FIELDS[2], User.this.firstName);
        writer.e(FIELDS[3], User.this.lastName);
        writer.e(FIELDS[4], User.this.photoUrl);
      }
    };
  }

  public static final class Mapper implements m<User> {
    @Override
    public User a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final String id = (String) reader.b((s.d_2) FIELDS[1]);
      final String firstName = reader.h(FIELDS[2]);
      final String lastName = reader.h(FIELDS[3]);
      final String photoUrl = reader.h(FIELDS[4]);
      return new User(typename, id, firstName, lastName, photoUrl);
    }
  }
}

// The trip's change request, with an id, a status kept as a plain string rather than an enum, and
// the driver it names in toDriver. Comparing status needs exact string matches, since no type
// limits its values.
public static class TripChangeRequest {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
    s.h("status", "status", null, true, Collections.emptyList()),
    s.g("toDriver", "toDriver", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String status;

  final ToDriver toDriver;

  public TripChangeRequest(String typename, String id, String status, ToDriver toDriver) {
    this.typename = typename;
    this.id = id;
    this.status = status;
    this.toDriver = toDriver;
  }

  public String id() {
    return this.id;
  }

  public String status() {
    return this.status;
  }

  public ToDriver toDriver() {
    return this.toDriver;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], TripChangeRequest.this.typename);
        writer.b((s.d_2) FIELDS[1], TripChangeRequest.this.id);
        writer.e(FIELDS[2], TripChangeRequest.this.status);
        writer.c(FIELDS[3], TripChangeRequest.this.toDriver != null ? TripChangeRequest.this.toDriver.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements m<TripChangeRequest> {
    @Override
    public TripChangeRequest a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final String id = (String) reader.b((s.d_2) FIELDS[1]);
      final String status = reader.h(FIELDS[2]);
      // toDriver is built by ToDriver.Mapper, which in turn builds its UserInfo, so this one read
      // covers both levels.
      final ToDriver toDriver = reader.e(FIELDS[3], new o.c_2<ToDriver>() {
        @Override
        public ToDriver a(o reader) {
          return new ToDriver.Mapper().a(reader);
        }
      });
      return new TripChangeRequest(typename, id, status, toDriver);
    }
  }
}

// The driver a change request names: an id plus a UserInfo. UserInfo has no id of its own, unlike
// the driver's User, so the id here is the only one for this person.
public static class ToDriver {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
    s.g("userInfo", "userInfo", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final UserInfo userInfo;

  public ToDriver(String typename, String id, UserInfo userInfo) {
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
        writer.e(FIELDS[0], ToDriver.this.typename);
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
      final UserInfo userInfo = reader.e(FIELDS[2], new o.c_2<UserInfo>() {
        @Override
        public UserInfo a(o reader) {
          return new UserInfo.Mapper().a(reader);
        }
      });
      return new ToDriver(typename, id, userInfo);
    }
  }
}

// Names and photo URL for a ToDriver: the same strings as User without the id.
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
      final String typename = reader.h(FIELDS[0]);
      final String firstName = reader.h(FIELDS[1]);
      final String lastName = reader.h(FIELDS[2]);
      final String photoUrl = reader.h(FIELDS[3]);
      return new UserInfo(typename, firstName, lastName, photoUrl);
    }
  }
}

// The trip's vehicle: id, make, model, year, VIN, nickname, photo URL and driving status. Year is
// the only Integer, written with writer.a and read with reader.c at index 4. drivingStatus is a
// plain string, like TripChangeRequest.status.
public static class Vehicle {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
    s.h("make", "make", null, true, Collections.emptyList()),
    s.h("model", "model", null, true, Collections.emptyList()),
    s.e("year", "year", null, true, Collections.emptyList()),
    s.h("vin", "vin", null, true, Collections.emptyList()),
    s.h("nickname", "nickname", null, true, Collections.emptyList()),
    s.h("photoUrl", "photoUrl", null, true, Collections.emptyList()),
    s.h("drivingStatus", "drivingStatus", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String make;

  final String model;

  /**
   * Boxed, so unboxing a null year throws NullPointerException.
   */
  final Integer year;

  final String vin;

  final String nickname;

  final String photoUrl;

  final String drivingStatus;

  /**
   * Nine positional parameters, eight of them strings, so swapped arguments compile. The Mapper's
   * call fixes the order in use.
   */
  public Vehicle(String typename, String id, String make, String model, Integer year, String vin, String nickname, String photoUrl, String drivingStatus) {
    this.typename = typename;
    this.id = id;
    this.make = make;
    this.model = model;
    this.year = year;
    this.vin = vin;
    this.nickname = nickname;
    this.photoUrl = photoUrl;
    this.drivingStatus = drivingStatus;
  }

  public String id() {
    return this.id;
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

  public String vin() {
    return this.vin;
  }

  public String nickname() {
    return this.nickname;
  }

  public String photoUrl() {
    return this.photoUrl;
  }

  public String drivingStatus() {
    return this.drivingStatus;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], Vehicle.this.typename);
        writer.b((s.d_2) FIELDS[1], Vehicle.this.id);
        writer.e(FIELDS[2], Vehicle.this.make);
        writer.e(FIELDS[3], Vehicle.this.model);
        writer.a(FIELDS[4], Vehicle.this.year);
        writer.e(FIELDS[5], Vehicle.this.vin);
        writer.e(FIELDS[6], Vehicle.this.nickname);
        writer.e(FIELDS[7], Vehicle.this.photoUrl);
        writer.e(FIELDS[8], Vehicle.this.drivingStatus);
      }
    };
  }

  public static final class Mapper implements m<Vehicle> {
    @Override
    public Vehicle a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final String id = (String) reader.b((s.d_2) FIELDS[1]);
      final String make = reader.h(FIELDS[2]);
      final String model = reader.h(FIELDS[3]);
      final Integer year = reader.c(FIELDS[4]);
      final String vin = reader.h(FIELDS[5]);
      final String nickname = reader.h(FIELDS[6]);
      final String photoUrl = reader.h(FIELDS[7]);
      final String drivingStatus = reader.h(FIELDS[8]);
      return new Vehicle(typename, id, make, model, year, vin, nickname, photoUrl, drivingStatus);
    }
  }
}

// The list behind the outer points entry. entities keeps the points in the order they are read.
public static class Points {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.f("entities", "entities", null, true, Collections.emptyList())
  };

  final String typename;

  final List<Entity> entities;

  public Points(String typename, List<Entity> entities) {
    this.typename = typename;
    this.entities = entities;
  }

  public List<Entity> entities() {
    return this.entities;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], Points.this.typename);
        // Follows the same list-callback pattern as Route's stretches: each non-null Entity goes
        // through its own marshaller, and a null entry is written as null.
        writer.h(FIELDS[1], Points.this.entities, new p.b_2() {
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

  public static final class Mapper implements m<Points> {
    @Override
    public Points a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      // Each point is read through listItemReader and built by a fresh Entity.Mapper.
      final List<Entity> entities = reader.a(FIELDS[1], new o.b_2<Entity>() {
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
      return new Points(typename, entities);
    }
  }
}

// One point of the trip: an id, the event names recorded there and a PointLocation. events is a
// list of plain strings. It is therefore written with listItemWriter.writeString and read with
// listItemReader.readString, not through a nested marshaller and Mapper.
public static class Entity {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
    s.f("events", "events", null, true, Collections.emptyList()),
    s.g("location", "location", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final List<String> events;

  final PointLocation location;

  public Entity(String typename, String id, List<String> events, PointLocation location) {
    this.typename = typename;
    this.id = id;
    this.events = events;
    this.location = location;
  }

  public String id() {
    return this.id;
  }

  public List<String> events() {
    return this.events;
  }

  public PointLocation location() {
    return this.location;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], Entity.this.typename);
        writer.b((s.d_2) FIELDS[1], Entity.this.id);
        writer.h(FIELDS[2], Entity.this.events, new p.b_2() {
          @Override
          public void a(List items, p.a_2 listItemWriter) {
            for (Object $item : items) {
              // Each item is cast to String to match the List<String> field.
              listItemWriter.writeString((String) $item);
            }
          }
        });
        writer.c(FIELDS[3], Entity.this.location != null ? Entity.this.location.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements m<Entity> {
    @Override
    public Entity a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final String id = (String) reader.b((s.d_2) FIELDS[1]);
      final List<String> events = reader.a(FIELDS[2], new o.b_2<String>() {
        @Override
        public String a(o.a_2 listItemReader) {
          return listItemReader.readString();
        }
      });
      final PointLocation location = reader.e(FIELDS[3], new o.c_2<PointLocation>() {
        @Override
        public PointLocation a(o reader) {
          return new PointLocation.Mapper().a(reader);
        }
      });
      return new Entity(typename, id, events, location);
    }
  }
}

// Coordinates and address of one point, using the same Address type as StartLocation, so address
// code written for one works for the other.
public static class PointLocation {
  static final s[] FIELDS = new s[] {
    s.h("__typename", "__typename", null, false, Collections.emptyList()),
    s.c("latitude", "latitude", null, true, Collections.emptyList()),
    s.c("longitude", "longitude", null, true, Collections.emptyList()),
    s.g("address", "address", null, true, Collections.emptyList())
  };

  final String typename;

  final Double latitude;

  final Double longitude;

  /**
   * An Address, shared with StartLocation, not a StopAddress.
   */
  final Address address;

  public PointLocation(String typename, Double latitude, Double longitude, Address address) {
    this.typename = typename;
    this.latitude = latitude;
    this.longitude = longitude;
    this.address = address;
  }

  public Address address() {
    return this.address;
  }

  public Double latitude() {
    return this.latitude;
  }

  public Double longitude() {
    return this.longitude;
  }

  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.e(FIELDS[0], PointLocation.this.typename);
        writer.g(FIELDS[1], PointLocation.this.latitude);
        writer.g(FIELDS[2], PointLocation.this.longitude);
        // Like every nested object here, an absent address goes to the writer as null instead of
        // having marshaller called on it.
        writer.c(FIELDS[3], PointLocation.this.address != null ? PointLocation.this.address.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements m<PointLocation> {
    @Override
    public PointLocation a(o reader) {
      final String typename = reader.h(FIELDS[0]);
      final Double latitude = reader.g(FIELDS[1]);
      final Double longitude = reader.g(FIELDS[2]);
      final Address address = reader.e(FIELDS[3], new o.c_2<Address>() {
        @Override
        public Address a(o reader) {
          return new Address.Mapper().a(reader);
        }
      });
      return new PointLocation(typename, latitude, longitude, address);
    }
  }
}
}
