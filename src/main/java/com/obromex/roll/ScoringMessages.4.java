/*
 * Models one query operation that takes a single id variable, plus three result types: a trip
 * record with distance, duration, fuel, event counts, times and five nested objects; a device
 * model holding a device type; and a device record wrapping that model. Each result type keeps a
 * static FIELDS table whose order is shared by its constructor, its marshaller and its Mapper, so
 * the value read or written at index i always belongs to the same field. A Mapper reads values
 * from a reader in FIELDS order, hands nested objects to its own nested Mapper instances, and then
 * calls the constructor. marshaller() walks the same table in the same order, recursing into
 * nested marshallers. All fields are final references, which lets toString and hashCode cache
 * their results in volatile fields on first use.
 */
package com.obromex.roll;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ScoringMessages implements b.a.a.h.q<ScoringMessages.Data, ScoringMessages.Data, ScoringMessages.Variables> {
  /**
   * A single shared anonymous instance whose name() returns the constant string
   * "VehicleDetailsQuery", whatever id any ScoringMessages was built with.
   */
  public static final b.a.a.h.p OPERATION_NAME = new b.a.a.h.p() {
    @Override
    public String name() {
      return "VehicleDetailsQuery";
    }
  };

  /**
   * Created once in the constructor and never reassigned, so every ScoringMessages carries exactly
   * one id for its whole life.
   */
  private final Variables variables;

  /**
   * The id is passed straight to Variables with no check here, so a null id ends up both in the
   * Variables field and as the value under "id" in its map.
   */
  public ScoringMessages(final String id) {
    this.variables = new Variables(id);
  }

  /**
   * Holds the operation's only input, id, in two forms: a final field read by the writer callback
   * from b(), and an insertion-ordered map returned by c().
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    /**
     * Package-private: only code in com.obromex.roll can build Variables. id goes both into the
     * field and into valueMap, so the two always agree.
     */
    Variables(final String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public b.a.a.h.w.f_2 b() {
      // Each call builds a new anonymous object whose a method reads Variables.this.id when it
      // runs, so it always writes this instance's id.
      return new b.a.a.h.w.f_2() {
        @Override
        public void a(final b.a.a.h.w.g_2 writer) throws IOException {
          // Passes the key "id", the ApiTypes.CustomScalar.ID marker and the stored id to the
          // writer; nothing is caught, so any IOException reaches the caller of a unchanged.
          writer.b("id", ApiTypes.CustomScalar.ID, Variables.this.id);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Returns a read-only view, so callers cannot add or remove entries; since only the
      // constructor puts into valueMap, the view holds exactly the one "id" entry.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * A trip record of twenty values: a type name, an id, three Double measures, eight Integer
   * counts, two Date times and five nested objects, where every value except the type name may be
   * null.
   */
  public static class LastTrip  {
    /**
     * Order here is a contract: index 0 is __typename, 1 is id, 2 to 4 the Double measures, 5 to
     * 12 the counts, 13 and 14 the times, 15 to 19 the nested objects. Both marshaller() and
     * Mapper.a address entries by these indexes, so inserting or reordering an entry means
     * updating both. Only __typename passes false as the fourth argument; every other entry passes
     * true.
     */
    static final b.a.a.h.s[] FIELDS = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, true, ApiTypes.CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.c("distance", "distance", null, true, Collections.emptyList()),
      b.a.a.h.s.c("duration", "duration", null, true, Collections.emptyList()),
      b.a.a.h.s.c("fuelUsed", "fuelUsed", null, true, Collections.emptyList()),
      b.a.a.h.s.e("harshAccelerationCount", "harshAccelerationCount", null, true, Collections.emptyList()),
      b.a.a.h.s.e("harshBrakingCount", "harshBrakingCount", null, true, Collections.emptyList()),
      b.a.a.h.s.e("monitorSpeedingCount", "monitorSpeedingCount", null, true, Collections.emptyList()),
      b.a.a.h.s.e("harshTurnCount", "harshTurnCount", null, true, Collections.emptyList()),
      b.a.a.h.s.e("crashAlertCount", "crashAlertCount", null, true, Collections.emptyList()),
      b.a.a.h.s.e("phoneCallCount", "phoneCallCount", null, true, Collections.emptyList()),
      b.a.a.h.s.e("phoneUsageCount", "phoneUsageCount", null, true, Collections.emptyList()),
      b.a.a.h.s.e("speedingCount", "speedingCount", null, true, Collections.emptyList()),
      b.a.a.h.s.b("startTime", "startTime", null, true, ApiTypes.CustomScalar.DATETIME, Collections.emptyList()),
      b.a.a.h.s.b("endTime", "endTime", null, true, ApiTypes.CustomScalar.DATETIME, Collections.emptyList()),
      b.a.a.h.s.g("driver", "driver", null, true, Collections.emptyList()),
      b.a.a.h.s.g("startPoint", "startPoint", null, true, Collections.emptyList()),
      b.a.a.h.s.g("stopPoint", "stopPoint", null, true, Collections.emptyList()),
      b.a.a.h.s.g("startPlace", "startPlace", null, true, Collections.emptyList()),
      b.a.a.h.s.g("stopPlace", "stopPlace", null, true, Collections.emptyList())
    };

    /**
     * The only field that equals and hashCode dereference without a null test, so both rely on it
     * never being null.
     */
    final String typename;

    final String id;

    final Double distance;

    final Double duration;

    final Double fuelUsed;

    final Integer harshAccelerationCount;

    final Integer harshBrakingCount;

    final Integer monitorSpeedingCount;

    final Integer harshTurnCount;

    final Integer crashAlertCount;

    final Integer phoneCallCount;

    final Integer phoneUsageCount;

    final Integer speedingCount;

    final Date startTime;

    final Date endTime;

    final Driver2 driver;

    final Point2 startPoint;

    final Point3 stopPoint;

    final Place startPlace;

    final Place2 stopPlace;

    /**
     * Cache for toString: null until the first call, then the built string, computed once from the
     * final field references.
     */
    private volatile transient String $toString;

    /**
     * $hashCode holds the computed hash and $hashCodeMemoized says whether it is valid; hashCode
     * writes the value before the flag, and because both are volatile, a thread that sees the flag
     * true also sees the value.
     */
    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Takes all twenty values in FIELDS order; only typename goes through b.a.a.h.w.r.b with a
     * message, while the other nineteen are stored as given, null included.
     */
    public LastTrip(final String typename, final String id, final Double distance,
        final Double duration, final Double fuelUsed, final Integer harshAccelerationCount,
        final Integer harshBrakingCount, final Integer monitorSpeedingCount,
        final Integer harshTurnCount, final Integer crashAlertCount, final Integer phoneCallCount,
        final Integer phoneUsageCount, final Integer speedingCount, final Date startTime,
        final Date endTime, final Driver2 driver, final Point2 startPoint, final Point3 stopPoint,
        final Place startPlace, final Place2 stopPlace) {
      this.typename = b.a.a.h.w.r.b(typename, "__typename == null");
      this.id = id;
      this.distance = distance;
      this.duration = duration;
      this.fuelUsed = fuelUsed;
      this.harshAccelerationCount = harshAccelerationCount;
      this.harshBrakingCount = harshBrakingCount;
      this.monitorSpeedingCount = monitorSpeedingCount;
      this.harshTurnCount = harshTurnCount;
      this.crashAlertCount = crashAlertCount;
      this.phoneCallCount = phoneCallCount;
      this.phoneUsageCount = phoneUsageCount;
      this.speedingCount = speedingCount;
      this.startTime = startTime;
      this.endTime = endTime;
      this.driver = driver;
      this.startPoint = startPoint;
      this.stopPoint = stopPoint;
      this.startPlace = startPlace;
      this.stopPlace = stopPlace;
    }

    public String id() {
      return this.id;
    }

    public Double distance() {
      return this.distance;
    }

    public Double duration() {
      return this.duration;
    }

    public Double fuelUsed() {
      return this.fuelUsed;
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

    public Integer harshTurnCount() {
      return this.harshTurnCount;
    }

    public Integer crashAlertCount() {
      return this.crashAlertCount;
    }

    public Integer phoneCallCount() {
      return this.phoneCallCount;
    }

    public Integer phoneUsageCount() {
      return this.phoneUsageCount;
    }

    public Integer speedingCount() {
      return this.speedingCount;
    }

    public Date startTime() {
      return this.startTime;
    }

    public Date endTime() {
      return this.endTime;
    }

    public Driver2 driver() {
      return this.driver;
    }

    public Point2 startPoint() {
      return this.startPoint;
    }

    public Point3 stopPoint() {
      return this.stopPoint;
    }

    public Place startPlace() {
      return this.startPlace;
    }

    public Place2 stopPlace() {
      return this.stopPlace;
    }

    /**
     * Returns a new anonymous callback on each call; its a method hands all twenty values to the
     * given writer in FIELDS order, from index 0 to 19.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], LastTrip.this.typename);
          // The casts at FIELDS[1], [13] and [14] throw ClassCastException if the entry at that
          // index is not a b.a.a.h.s.d_2; these are the entries created with b.a.a.h.s.b and a
          // custom scalar argument.
          writer.b((b.a.a.h.s.d_2) FIELDS[1], LastTrip.this.id);
          writer.g(FIELDS[2], LastTrip.this.distance);
          writer.g(FIELDS[3], LastTrip.this.duration);
          writer.g(FIELDS[4], LastTrip.this.fuelUsed);
          writer.a(FIELDS[5], LastTrip.this.harshAccelerationCount);
          writer.a(FIELDS[6], LastTrip.this.harshBrakingCount);
          writer.a(FIELDS[7], LastTrip.this.monitorSpeedingCount);
          writer.a(FIELDS[8], LastTrip.this.harshTurnCount);
          writer.a(FIELDS[9], LastTrip.this.crashAlertCount);
          writer.a(FIELDS[10], LastTrip.this.phoneCallCount);
          writer.a(FIELDS[11], LastTrip.this.phoneUsageCount);
          writer.a(FIELDS[12], LastTrip.this.speedingCount);
          writer.b((b.a.a.h.s.d_2) FIELDS[13], LastTrip.this.startTime);
          writer.b((b.a.a.h.s.d_2) FIELDS[14], LastTrip.this.endTime);
          // For each nested object, a null reference passes null to writer.c instead of calling
          // marshaller(), so an absent nested value causes no NullPointerException here; a present
          // one is written through its own marshaller.
          writer.c(FIELDS[15], LastTrip.this.driver != null ? LastTrip.this.driver.marshaller() : null);
          writer.c(FIELDS[16], LastTrip.this.startPoint != null ? LastTrip.this.startPoint.marshaller() : null);
          writer.c(FIELDS[17], LastTrip.this.stopPoint != null ? LastTrip.this.stopPoint.marshaller() : null);
          writer.c(FIELDS[18], LastTrip.this.startPlace != null ? LastTrip.this.startPlace.marshaller() : null);
          writer.c(FIELDS[19], LastTrip.this.stopPlace != null ? LastTrip.this.stopPlace.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the text on first call only; two threads racing here may both build it, but from
      // the same field references, and the later write replaces the earlier one. Nested objects
      // and Dates appear through their own toString, and null fields print as "null".
      if ($toString == null) {
        $toString = "LastTrip{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "distance=" + distance + ", "
          + "duration=" + duration + ", "
          + "fuelUsed=" + fuelUsed + ", "
          + "harshAccelerationCount=" + harshAccelerationCount + ", "
          + "harshBrakingCount=" + harshBrakingCount + ", "
          + "monitorSpeedingCount=" + monitorSpeedingCount + ", "
          + "harshTurnCount=" + harshTurnCount + ", "
          + "crashAlertCount=" + crashAlertCount + ", "
          + "phoneCallCount=" + phoneCallCount + ", "
          + "phoneUsageCount=" + phoneUsageCount + ", "
          + "speedingCount=" + speedingCount + ", "
          + "startTime=" + startTime + ", "
          + "endTime=" + endTime + ", "
          + "driver=" + driver + ", "
          + "startPoint=" + startPoint + ", "
          + "stopPoint=" + stopPoint + ", "
          + "startPlace=" + startPlace + ", "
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
      if (o instanceof LastTrip) {
        LastTrip that = (LastTrip) o;
        // Every field takes part, but the cached $ fields do not, so a memoized and an unmemoized
        // copy still compare equal. Two nulls match, null against non-null does not, otherwise the
        // field's own equals decides; Double.equals treats two NaN values as equal and 0.0 as
        // different from -0.0.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && ((this.fuelUsed == null) ? (that.fuelUsed == null) : this.fuelUsed.equals(that.fuelUsed))
         && ((this.harshAccelerationCount == null) ? (that.harshAccelerationCount == null) : this.harshAccelerationCount.equals(that.harshAccelerationCount))
         && ((this.harshBrakingCount == null) ? (that.harshBrakingCount == null) : this.harshBrakingCount.equals(that.harshBrakingCount))
         && ((this.monitorSpeedingCount == null) ? (that.monitorSpeedingCount == null) : this.monitorSpeedingCount.equals(that.monitorSpeedingCount))
         && ((this.harshTurnCount == null) ? (that.harshTurnCount == null) : this.harshTurnCount.equals(that.harshTurnCount))
         && ((this.crashAlertCount == null) ? (that.crashAlertCount == null) : this.crashAlertCount.equals(that.crashAlertCount))
         && ((this.phoneCallCount == null) ? (that.phoneCallCount == null) : this.phoneCallCount.equals(that.phoneCallCount))
         && ((this.phoneUsageCount == null) ? (that.phoneUsageCount == null) : this.phoneUsageCount.equals(that.phoneUsageCount))
         && ((this.speedingCount == null) ? (that.speedingCount == null) : this.speedingCount.equals(that.speedingCount))
         && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
         && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime))
         && ((this.driver == null) ? (that.driver == null) : this.driver.equals(that.driver))
         && ((this.startPoint == null) ? (that.startPoint == null) : this.startPoint.equals(that.startPoint))
         && ((this.stopPoint == null) ? (that.stopPoint == null) : this.stopPoint.equals(that.stopPoint))
         && ((this.startPlace == null) ? (that.startPlace == null) : this.startPlace.equals(that.startPlace))
         && ((this.stopPlace == null) ? (that.stopPlace == null) : this.stopPlace.equals(that.stopPlace));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes once, then returns the cached value. Starting from h = 1, each field multiplies h
      // by 1000003 and XORs in that field's hash, with null counting as 0, and int overflow wraps
      // silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        // For example, with typename hashing to 5 and every other field null, this step gives
        // 1000003 ^ 5 = 1000006, and each of the nineteen null steps after it only multiplies by
        // 1000003, wrapping in 32 bits.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Field order here matches equals, so equal objects feed identical values through
        // identical steps and get the same hash.
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (distance == null) ? 0 : distance.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (fuelUsed == null) ? 0 : fuelUsed.hashCode();
        h *= 1000003;
        h ^= (harshAccelerationCount == null) ? 0 : harshAccelerationCount.hashCode();
        h *= 1000003;
        h ^= (harshBrakingCount == null) ? 0 : harshBrakingCount.hashCode();
        h *= 1000003;
        h ^= (monitorSpeedingCount == null) ? 0 : monitorSpeedingCount.hashCode();
        h *= 1000003;
        h ^= (harshTurnCount == null) ? 0 : harshTurnCount.hashCode();
        h *= 1000003;
        h ^= (crashAlertCount == null) ? 0 : crashAlertCount.hashCode();
        h *= 1000003;
        h ^= (phoneCallCount == null) ? 0 : phoneCallCount.hashCode();
        h *= 1000003;
        h ^= (phoneUsageCount == null) ? 0 : phoneUsageCount.hashCode();
        h *= 1000003;
        h ^= (speedingCount == null) ? 0 : speedingCount.hashCode();
        h *= 1000003;
        h ^= (startTime == null) ? 0 : startTime.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (driver == null) ? 0 : driver.hashCode();
        h *= 1000003;
        h ^= (startPoint == null) ? 0 : startPoint.hashCode();
        h *= 1000003;
        h ^= (stopPoint == null) ? 0 : stopPoint.hashCode();
        h *= 1000003;
        h ^= (startPlace == null) ? 0 : startPlace.hashCode();
        h *= 1000003;
        h ^= (stopPlace == null) ? 0 : stopPlace.hashCode();
        // The value is stored before the flag is set; in the reverse order another thread could
        // see the flag true and return the default 0 in $hashCode.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a LastTrip from a reader, holding one Mapper per nested type, created with this
     * Mapper and reused on every call to a.
     */
    public static final class Mapper implements b.a.a.h.w.m<LastTrip> {
      final Driver2.Mapper driverFieldMapper = new Driver2.Mapper();

      final Point2.Mapper startPointFieldMapper = new Point2.Mapper();

      final Point3.Mapper stopPointFieldMapper = new Point3.Mapper();

      final Place.Mapper startPlaceFieldMapper = new Place.Mapper();

      final Place2.Mapper stopPlaceFieldMapper = new Place2.Mapper();

      @Override
      public LastTrip a(b.a.a.h.w.o reader) {
        // Reads all twenty values in FIELDS order; the constructor call at the end must list them
        // in that same order, since neighbours such as distance and duration share a type and a
        // swap would still compile.
        final String $__typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final Double distance = reader.g(FIELDS[2]);
        final Double duration = reader.g(FIELDS[3]);
        final Double fuelUsed = reader.g(FIELDS[4]);
        final Integer harshAccelerationCount = reader.c(FIELDS[5]);
        final Integer harshBrakingCount = reader.c(FIELDS[6]);
        final Integer monitorSpeedingCount = reader.c(FIELDS[7]);
        final Integer harshTurnCount = reader.c(FIELDS[8]);
        final Integer crashAlertCount = reader.c(FIELDS[9]);
        final Integer phoneCallCount = reader.c(FIELDS[10]);
        final Integer phoneUsageCount = reader.c(FIELDS[11]);
        final Integer speedingCount = reader.c(FIELDS[12]);
        final Date startTime = reader.b((b.a.a.h.s.d_2) FIELDS[13]);
        final Date endTime = reader.b((b.a.a.h.s.d_2) FIELDS[14]);
        // Each nested field gets a new anonymous callback that forwards the reader it receives to
        // the matching field mapper; its parameter shadows the outer reader, so the callback works
        // only on the reader passed to it.
        final Driver2 driver = reader.e(FIELDS[15], new b.a.a.h.w.o.c_2<Driver2>() {
          @Override
          public Driver2 a(b.a.a.h.w.o reader) {
            return driverFieldMapper.a(reader);
          }
        });
        final Point2 startPoint = reader.e(FIELDS[16], new b.a.a.h.w.o.c_2<Point2>() {
          @Override
          public Point2 a(b.a.a.h.w.o reader) {
            return startPointFieldMapper.a(reader);
          }
        });
        final Point3 stopPoint = reader.e(FIELDS[17], new b.a.a.h.w.o.c_2<Point3>() {
          @Override
          public Point3 a(b.a.a.h.w.o reader) {
            return stopPointFieldMapper.a(reader);
          }
        });
        final Place startPlace = reader.e(FIELDS[18], new b.a.a.h.w.o.c_2<Place>() {
          @Override
          public Place a(b.a.a.h.w.o reader) {
            return startPlaceFieldMapper.a(reader);
          }
        });
        final Place2 stopPlace = reader.e(FIELDS[19], new b.a.a.h.w.o.c_2<Place2>() {
          @Override
          public Place2 a(b.a.a.h.w.o reader) {
            return stopPlaceFieldMapper.a(reader);
          }
        });
        // Argument order follows FIELDS; a null value read at index 0 reaches the constructor's
        // b.a.a.h.w.r.b call with the "__typename == null" message.
        return new LastTrip($__typename, id, distance, duration, fuelUsed, harshAccelerationCount, harshBrakingCount, monitorSpeedingCount, harshTurnCount, crashAlertCount, phoneCallCount, phoneUsageCount, speedingCount, startTime, endTime, driver, startPoint, stopPoint, startPlace, stopPlace);
      }
    }
  }

  /**
   * A pair of a type name and an ApiTypes.DeviceType; equals and hashCode dereference both without
   * null tests, so both are expected to be non-null.
   */
  public static class DeviceModel2  {
    /**
     * Both entries are built with b.a.a.h.s.h and false as the fourth argument; type at index 1
     * travels as a string in both marshaller() and Mapper.
     */
    static final b.a.a.h.s[] FIELDS = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("type", "type", null, false, Collections.emptyList())
    };

    final String typename;

    final ApiTypes.DeviceType type;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Both arguments go through b.a.a.h.w.r.b with their own message, unlike LastTrip, where only
     * typename does.
     */
    public DeviceModel2(final String typename, final ApiTypes.DeviceType type) {
      this.typename = b.a.a.h.w.r.b(typename, "__typename == null");
      this.type = b.a.a.h.w.r.b(type, "type == null");
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], DeviceModel2.this.typename);
          // The type is written as its rawValue() string, and Mapper turns that string back
          // through ApiTypes.DeviceType.safeValueOf, so the raw value is what travels in both
          // directions.
          writer.e(FIELDS[1], DeviceModel2.this.type.rawValue());
        }
      };
    }

    public ApiTypes.DeviceType type() {
      return this.type;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text label is "DeviceModel{", not the class name, so output reads
        // DeviceModel{__typename=..., type=...}.
        $toString = "DeviceModel{"
          + "__typename=" + typename + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeviceModel2) {
        DeviceModel2 that = (DeviceModel2) o;
        // Both fields are compared with no null branch, relying on neither being null.
        return this.typename.equals(that.typename)
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as LastTrip: h = ((1 * 1000003) ^ typename hash) * 1000003 ^ type hash,
      // computed once and cached with the value written before the flag.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements b.a.a.h.w.m<DeviceModel2> {
      @Override
      public DeviceModel2 a(b.a.a.h.w.o reader) {
        final String $__typename = reader.h(FIELDS[0]);
        // type is read as a string; a null string is passed on as null rather than given to
        // safeValueOf, so the constructor then receives null for type.
        final String type = reader.h(FIELDS[1]);
        return new DeviceModel2($__typename, type != null ? ApiTypes.DeviceType.safeValueOf(type) : null);
      }
    }
  }

  /**
   * A type name plus one DeviceModel2, following the same FIELDS, marshaller and Mapper pattern as
   * LastTrip but with no nullable members.
   */
  public static class DeviceInfo  {
    /**
     * deviceModel at index 1 is built with b.a.a.h.s.g like LastTrip's nested entries, yet passes
     * false as the fourth argument where those pass true.
     */
    static final b.a.a.h.s[] FIELDS = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("deviceModel", "deviceModel", null, false, Collections.emptyList())
    };

    final String typename;

    final DeviceModel2 deviceModel;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public DeviceInfo(final String typename, final DeviceModel2 deviceModel) {
      this.typename = b.a.a.h.w.r.b(typename, "__typename == null");
      this.deviceModel = b.a.a.h.w.r.b(deviceModel, "deviceModel == null");
    }

    public DeviceModel2 deviceModel() {
      return this.deviceModel;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], DeviceInfo.this.typename);
          // No null branch here, unlike LastTrip's nested fields; the call relies on deviceModel
          // never being null.
          writer.c(FIELDS[1], DeviceInfo.this.deviceModel.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labelled "Device{" and embeds the DeviceModel2 text, so output nests as
        // Device{__typename=..., deviceModel=DeviceModel{...}}.
        $toString = "Device{"
          + "__typename=" + typename + ", "
          + "deviceModel=" + deviceModel
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeviceInfo) {
        DeviceInfo that = (DeviceInfo) o;
        // deviceModel equality goes through DeviceModel2.equals, so two DeviceInfo objects holding
        // distinct but equal models are equal.
        return this.typename.equals(that.typename)
         && this.deviceModel.equals(that.deviceModel);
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
        // Uses DeviceModel2.hashCode, which caches its own result, so the first DeviceInfo hash
        // also fills the model's cache.
        h ^= deviceModel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements b.a.a.h.w.m<DeviceInfo> {
      /**
       * One DeviceModel2.Mapper per DeviceInfo.Mapper, reused for every reader passed to a.
       */
      final DeviceModel2.Mapper deviceModelFieldMapper = new DeviceModel2.Mapper();

      @Override
      public DeviceInfo a(b.a.a.h.w.o reader) {
        final String $__typename = reader.h(FIELDS[0]);
        // The callback hands its own reader to deviceModelFieldMapper; whatever that returns, null
        // included, is then passed to the constructor.
        final DeviceModel2 deviceModel = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<DeviceModel2>() {
          @Override
          public DeviceModel2 a(b.a.a.h.w.o reader) {
            return deviceModelFieldMapper.a(reader);
          }
        });
        return new DeviceInfo($__typename, deviceModel);
      }
    }
  }
}
