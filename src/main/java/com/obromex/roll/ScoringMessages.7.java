/*
 * Defines a request holding one id and two immutable result types, CurrentDriver and Vehicle, each
 * of which describes its shape in a static FIELDS table. ScoringMessages wraps the constructor's
 * id in a Variables object, which exposes it both as a read-only map and through a writer
 * callback. In CurrentDriver, the marshaller and the nested Mapper both walk the same six FIELDS
 * entries by index, so the table order, the marshaller and the Mapper have to change together.
 * Both result types compare every field in equals and cache their hash code, and CurrentDriver
 * also caches its toString text. These caches are computed once and never cleared.
 */
package com.obromex.roll;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses Data for both of the first two type arguments and Variables for the third; the only
 * per-instance state is the variables object created in the constructor.
 */
public final class ScoringMessages implements b.a.a.h.q<ScoringMessages.Data, ScoringMessages.Data, ScoringMessages.Variables> {
  /**
   * One shared anonymous instance whose name() returns a fixed string; it does not depend on the
   * id given to any ScoringMessages instance.
   */
  public static final b.a.a.h.p OPERATION_NAME = new b.a.a.h.p() {
    @Override
    public String name() {
      return "VehicleDetailsQuery";
    }
  };

  /**
   * Assigned once in the constructor and never replaced afterwards.
   */
  private final Variables variables;

  /**
   * The id is not checked here, so a null id is stored as is and also placed in the variables map
   * under the key id, which LinkedHashMap permits.
   */
  public ScoringMessages(String id) {
    this.variables = new Variables(id);
  }

  /**
   * Holds the single id variable in two forms: a field read by the writer callback and a map entry
   * returned by c(). The constructor sets both to the same value.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    /**
     * LinkedHashMap keeps keys in insertion order, so c() lists id first; the map is filled only
     * by the constructor and is marked transient, which leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    /**
     * Package-private, so callers outside the package get instances only through the
     * ScoringMessages constructor.
     */
    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public b.a.a.h.w.f_2 b() {
      return new b.a.a.h.w.f_2() {
        @Override
        public void a(b.a.a.h.w.g_2 writer) throws IOException {
          writer.b("id", ApiTypes.CustomScalar.ID, Variables.this.id);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view over the backing map, so callers cannot add, remove or replace entries; it
      // is a view rather than a snapshot of the map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Immutable value with three values the constructor checks (typename, id, user) and three
   * optional ones (currentVehicle and two scoring lists). It can be rebuilt from a reader by
   * Mapper and sent back out through marshaller().
   */
  public static class CurrentDriver {
    /**
     * Position in this array is the contract: marshaller() and Mapper.a address each entry by
     * index 0 to 5, so inserting or reordering an entry shifts every later index in both places.
     */
    static final b.a.a.h.s[] FIELDS;
    static {
      // Entries 4 and 5 share the second name driverScorings and differ only in the countMonths
      // value, 1 for the month list and 12 for the year list; the fourth argument is false for
      // __typename, id and user and true for the other three.
      FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, ApiTypes.CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.g("user", "user", null, false, Collections.emptyList()),
        b.a.a.h.s.g("currentVehicle", "currentVehicle", null, true, Collections.emptyList()),
        b.a.a.h.s.f("scoringForCurrentMonth", "driverScorings", new b.a.a.h.w.q(1)
            .b("countMonths", 1)
            .a(), true, Collections.emptyList()),
        b.a.a.h.s.f("scoringForYear", "driverScorings", new b.a.a.h.w.q(1)
            .b("countMonths", 12)
            .a(), true, Collections.emptyList())
      };
    }

    final String typename;

    final String id;

    final User2 user;

    final CompactVehicle currentVehicle;

    final List<ScoringRecord> scoringForCurrentMonth;

    final List<ScoringForYear> scoringForYear;

    /**
     * Cached toString text. Volatile makes a value stored by one thread visible to others; if two
     * threads race, both build the same string.
     */
    private transient volatile String $toString;

    /**
     * Only meaningful once $hashCodeMemoized is true; until then it holds the default 0.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename, id and user go through r.b with a message naming the field, while the two lists
     * and currentVehicle are stored as passed, so null is possible for those three.
     */
    public CurrentDriver(String typename, String id, User2 user, CompactVehicle currentVehicle,
        List<ScoringRecord> scoringForCurrentMonth, List<ScoringForYear> scoringForYear) {
      this.typename = b.a.a.h.w.r.b(typename, "__typename == null");
      this.id = b.a.a.h.w.r.b(id, "id == null");
      this.user = b.a.a.h.w.r.b(user, "user == null");
      // Stored by reference, like both lists below; nothing is copied.
      this.currentVehicle = currentVehicle;
      this.scoringForCurrentMonth = scoringForCurrentMonth;
      this.scoringForYear = scoringForYear;
    }

    public CompactVehicle getCurrentVehicle() {
      return currentVehicle;
    }

    public String getId() {
      return id;
    }

    /**
     * Returns a new callback each time; when it is invoked, it reads the current field values in
     * FIELDS index order, 0 through 5.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(CurrentDriver.FIELDS[0], typename);
          // Index 1 is the entry built with ApiTypes.CustomScalar.ID and must be cast to s.d_2 to
          // match the writer's b.
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.c(CurrentDriver.FIELDS[2], user.marshaller());
          // A null currentVehicle passes null instead of calling marshaller() on it; user has no
          // such guard because equals and hashCode already rely on it being set.
          writer.c(CurrentDriver.FIELDS[3], currentVehicle != null ? currentVehicle.marshaller() : null);
          // For each list, a b_2 callback hands each element's own marshaller to the item writer,
          // in list order.
          writer.h(CurrentDriver.FIELDS[4], scoringForCurrentMonth, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              // The raw List handed back is cast to the element type; it is the same list that was
              // passed as the second argument of h.
              for (ScoringRecord $item : (List<ScoringRecord>) items) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
          writer.h(CurrentDriver.FIELDS[5], scoringForYear, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              for (ScoringForYear $item : (List<ScoringForYear>) items) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<ScoringRecord> scoringForCurrentMonth() {
      return scoringForCurrentMonth;
    }

    public List<ScoringForYear> scoringForYear() {
      return scoringForYear;
    }

    public User2 getUser() {
      return user;
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards; nested objects and lists are rendered through
      // their own toString.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("CurrentDriver{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("user=").append(user).append(", ");
        builder.append("currentVehicle=").append(currentVehicle).append(", ");
        builder.append("scoringForCurrentMonth=").append(scoringForCurrentMonth).append(", ");
        builder.append("scoringForYear=").append(scoringForYear);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // The identity check returns early; any other object must be a CurrentDriver (including
      // subclasses, since instanceof is used) to compare field by field.
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentDriver) {
        CurrentDriver that = (CurrentDriver) o;
        // typename, id and user are dereferenced without null checks, while the optional three are
        // compared null-safely; List.equals compares element by element in order.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.user.equals(that.user)
         && ((this.currentVehicle == null) ? (that.currentVehicle == null) : this.currentVehicle.equals(that.currentVehicle))
         && ((this.scoringForCurrentMonth == null) ? (that.scoringForCurrentMonth == null) : this.scoringForCurrentMonth.equals(that.scoringForCurrentMonth))
         && ((this.scoringForYear == null) ? (that.scoringForYear == null) : this.scoringForYear.equals(that.scoringForYear));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. A race can make two threads compute it at the same time, and
      // both compute the same value from the same fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: h starts at 1, so after this step h is 1000003, and the next XOR folds in
        // typename's hash. Each later multiplication by 1000003 overflows and wraps around in int
        // arithmetic, which Java does silently.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        // Null optional fields contribute 0, so two objects that equals treats as equal, including
        // both-null cases, produce the same hash.
        h ^= (currentVehicle == null) ? 0 : currentVehicle.hashCode();
        h *= 1000003;
        h ^= (scoringForCurrentMonth == null) ? 0 : scoringForCurrentMonth.hashCode();
        h *= 1000003;
        h ^= (scoringForYear == null) ? 0 : scoringForYear.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, so a thread that reads the volatile flag as true
        // also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Rebuilds a CurrentDriver from a reader using the enclosing FIELDS table; one instance can be
     * reused for many reads.
     */
    public static final class Mapper implements b.a.a.h.w.m<CurrentDriver> {
      /**
       * Nested mappers are created once per Mapper and reused on every call to a.
       */
      final User2.UserMapper userMapper = new User2.UserMapper();

      final CompactVehicle.CurrentVehicleMapper currentVehicleMapper = new CompactVehicle.CurrentVehicleMapper();

      final ScoringRecord.ScoringForCurrentMonthMapper scoringForCurrentMonthMapper = new ScoringRecord.ScoringForCurrentMonthMapper();

      final ScoringForYear.ScoringForYearMapper scoringForYearMapper = new ScoringForYear.ScoringForYearMapper();

      @Override
      public CurrentDriver a(b.a.a.h.w.o reader) {
        // Reads in FIELDS index order and passes the six values to the constructor in that same
        // order.
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        // Nested objects are read through a c_2 callback that delegates to the matching nested
        // mapper, which then reads that object's own fields.
        final User2 user = reader.e(FIELDS[2], new b.a.a.h.w.o.c_2<User2>() {
          @Override
          public User2 a(b.a.a.h.w.o reader) {
            return userMapper.a(reader);
          }
        });
        final CompactVehicle currentVehicle = reader.e(FIELDS[3], new b.a.a.h.w.o.c_2<CompactVehicle>() {
          @Override
          public CompactVehicle a(b.a.a.h.w.o reader) {
            return currentVehicleMapper.a(reader);
          }
        });
        // For lists, the outer b_2 callback runs once per element and the inner c_2 callback
        // delegates to the element mapper; the month and year lists use separate mappers and
        // FIELDS entries 4 and 5.
        final List<ScoringRecord> scoringForCurrentMonth = reader.a(FIELDS[4], new b.a.a.h.w.o.b_2<ScoringRecord>() {
          @Override
          public ScoringRecord a(b.a.a.h.w.o.a_2 reader) {
            return reader.b(new b.a.a.h.w.o.c_2<ScoringRecord>() {
              @Override
              public ScoringRecord a(b.a.a.h.w.o reader) {
                return scoringForCurrentMonthMapper.a(reader);
              }
            });
          }
        });
        final List<ScoringForYear> scoringForYear = reader.a(FIELDS[5], new b.a.a.h.w.o.b_2<ScoringForYear>() {
          @Override
          public ScoringForYear a(b.a.a.h.w.o.a_2 reader) {
            return reader.b(new b.a.a.h.w.o.c_2<ScoringForYear>() {
              @Override
              public ScoringForYear a(b.a.a.h.w.o reader) {
                return scoringForYearMapper.a(reader);
              }
            });
          }
        });
        // A null typename, id or user from the reader reaches the constructor's r.b checks;
        // currentVehicle and the lists may be null.
        return new CurrentDriver(typename, id, user, currentVehicle, scoringForCurrentMonth, scoringForYear);
      }
    }
  }

  /**
   * Immutable value with many optional fields. equals and hashCode cover every field, including
   * the private fragments.
   */
  public static class Vehicle {
    static final b.a.a.h.s[] FIELDS;
    static {
      // activeRecalls and allRecalls share the second name serviceRecalls: the first passes active
      // = true and the second passes no arguments. dtcIssueCount also passes active = true, and
      // fuelUsedStats passes count 12 with groupBy MONTH.
      FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, ApiTypes.CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.b("trackingObjectUuid", "trackingObjectUuid", null, false, ApiTypes.CustomScalar.UUID, Collections.emptyList()),
        b.a.a.h.s.h("nickname", "nickname", null, true, Collections.emptyList()),
        b.a.a.h.s.h("make", "make", null, true, Collections.emptyList()),
        b.a.a.h.s.h("model", "model", null, true, Collections.emptyList()),
        b.a.a.h.s.e("year", "year", null, true, Collections.emptyList()),
        b.a.a.h.s.h("vin", "vin", null, true, Collections.emptyList()),
        b.a.a.h.s.h("photoUrl", "photoUrl", null, true, Collections.emptyList()),
        b.a.a.h.s.h("drivingStatus", "drivingStatus", null, true, Collections.emptyList()),
        b.a.a.h.s.b("drivingStatusTimestamp", "drivingStatusTimestamp", null, true, ApiTypes.CustomScalar.DATETIME, Collections.emptyList()),
        b.a.a.h.s.e("fuelLevelRounded", "fuelLevelRounded", null, true, Collections.emptyList()),
        b.a.a.h.s.c("postedSpeedLimitBuffer", "postedSpeedLimitBuffer", null, true, Collections.emptyList()),
        b.a.a.h.s.g("currentDriver", "currentDriver", null, true, Collections.emptyList()),
        b.a.a.h.s.c("maintenanceThreshold", "maintenanceThreshold", null, false, Collections.emptyList()),
        b.a.a.h.s.g("serviceMaintenances", "serviceMaintenances", null, true, Collections.emptyList()),
        b.a.a.h.s.g("activeRecalls", "serviceRecalls", new b.a.a.h.w.q(1)
            .b("active", true)
            .a(), true, Collections.emptyList()),
        b.a.a.h.s.g("allRecalls", "serviceRecalls", null, true, Collections.emptyList()),
        b.a.a.h.s.a("deviceLowBatteryIssue", "deviceLowBatteryIssue", null, true, Collections.emptyList()),
        b.a.a.h.s.a("batteryIssue", "batteryIssue", null, true, Collections.emptyList()),
        b.a.a.h.s.c("batteryVoltage", "batteryVoltage", null, true, Collections.emptyList()),
        b.a.a.h.s.a("dtcIssue", "dtcIssue", null, true, Collections.emptyList()),
        b.a.a.h.s.e("dtcIssueCount", "dtcIssueCount", new b.a.a.h.w.q(1)
            .b("active", true)
            .a(), true, Collections.emptyList()),
        b.a.a.h.s.a("engineIssue", "engineIssue", null, true, Collections.emptyList()),
        b.a.a.h.s.c("engineTemperature", "engineTemperature", null, true, Collections.emptyList()),
        b.a.a.h.s.c("fuelConsumption", "fuelConsumption", null, true, Collections.emptyList()),
        b.a.a.h.s.f("fuelUsedStats", "fuelUsedStats", new b.a.a.h.w.q(2)
            .b("count", 12)
            .b("groupBy", "MONTH")
            .a(), true, Collections.emptyList()),
        b.a.a.h.s.f("devices", "devices", null, false, Collections.emptyList()),
        b.a.a.h.s.g("lastTrip", "lastTrip", new b.a.a.h.w.q(1)
            .b("status", "[IMPOSSIBLE, NORMAL, SHORT, UNUSUAL, SLOW]")
            .a(), true, Collections.emptyList()),
        b.a.a.h.s.g("drivingStatusLocation", "drivingStatusLocation", null, true, Collections.emptyList()),
        b.a.a.h.s.g("drivingStatusPlace", "drivingStatusPlace", null, true, Collections.emptyList()),
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList())
      };
    }

    final String typename;

    final String id;

    final String trackingObjectUuid;

    final String nickname;

    final String make;

    final String model;

    final Integer year;

    final String vin;

    final String photoUrl;

    /**
     * Enum value, so equals on it is an identity comparison.
     */
    final ApiTypes.VehicleEventType drivingStatus;

    final Date drivingStatusTimestamp;

    final Integer fuelLevelRounded;

    final Double postedSpeedLimitBuffer;

    /**
     * A nested CurrentDriver whose equals and memoized hash are reused by this class's equals and
     * hashCode.
     */
    final CurrentDriver currentDriver;

    /**
     * Primitive, so it cannot be null. equals compares its bit pattern, so NaN matches NaN while
     * 0.0 and -0.0 differ, and hashCode agrees with that.
     */
    final double maintenanceThreshold;

    final MeasureInfo serviceMaintenances;

    final FuelInfo activeRecalls;

    final TelemetryInfo allRecalls;

    final Boolean deviceLowBatteryIssue;

    final Boolean batteryIssue;

    final Double batteryVoltage;

    final Boolean dtcIssue;

    final Integer dtcIssueCount;

    final Boolean engineIssue;

    final Double engineTemperature;

    final Double fuelConsumption;

    final List<ServiceRecord> fuelUsedStats;

    final List<DeviceInfo> devices;

    final LastTrip lastTrip;

    final DrivingStatusLocation drivingStatusLocation;

    final DrivingStatusPlace drivingStatusPlace;

    /**
     * Private and required; it is included in both equals and hashCode.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Takes every field in declaration order; with this many positional arguments of repeated
     * types (several Boolean, Double and String), a swapped pair still compiles.
     */
    public Vehicle(String typename, String id, String trackingObjectUuid, String nickname,
        String make, String model, Integer year, String vin, String photoUrl,
        ApiTypes.VehicleEventType drivingStatus, Date drivingStatusTimestamp, Integer fuelLevelRounded,
        Double postedSpeedLimitBuffer, CurrentDriver currentDriver, double maintenanceThreshold,
        MeasureInfo serviceMaintenances, FuelInfo activeRecalls, TelemetryInfo allRecalls,
        Boolean deviceLowBatteryIssue, Boolean batteryIssue, Double batteryVoltage,
        Boolean dtcIssue, Integer dtcIssueCount, Boolean engineIssue, Double engineTemperature,
        Double fuelConsumption, List<ServiceRecord> fuelUsedStats, List<DeviceInfo> devices,
        LastTrip lastTrip, DrivingStatusLocation drivingStatusLocation,
        DrivingStatusPlace drivingStatusPlace, Fragments fragments) {
      // Five arguments (typename, id, trackingObjectUuid, devices and fragments) go through r.b
      // with a message naming the field; everything else is stored as given.
      this.typename = b.a.a.h.w.r.b(typename, "__typename == null");
      this.id = b.a.a.h.w.r.b(id, "id == null");
      this.trackingObjectUuid = b.a.a.h.w.r.b(trackingObjectUuid, "trackingObjectUuid == null");
      this.nickname = nickname;
      this.make = make;
      this.model = model;
      this.year = year;
      this.vin = vin;
      this.photoUrl = photoUrl;
      this.drivingStatus = drivingStatus;
      this.drivingStatusTimestamp = drivingStatusTimestamp;
      this.fuelLevelRounded = fuelLevelRounded;
      this.postedSpeedLimitBuffer = postedSpeedLimitBuffer;
      this.currentDriver = currentDriver;
      // Primitive parameter: a caller that passes a boxed null Double fails at unboxing, before
      // this line runs.
      this.maintenanceThreshold = maintenanceThreshold;
      this.serviceMaintenances = serviceMaintenances;
      this.activeRecalls = activeRecalls;
      this.allRecalls = allRecalls;
      this.deviceLowBatteryIssue = deviceLowBatteryIssue;
      this.batteryIssue = batteryIssue;
      this.batteryVoltage = batteryVoltage;
      this.dtcIssue = dtcIssue;
      this.dtcIssueCount = dtcIssueCount;
      this.engineIssue = engineIssue;
      this.engineTemperature = engineTemperature;
      this.fuelConsumption = fuelConsumption;
      // Both lists are kept as the references passed in; nothing here copies them.
      this.fuelUsedStats = fuelUsedStats;
      this.devices = b.a.a.h.w.r.b(devices, "devices == null");
      this.lastTrip = lastTrip;
      this.drivingStatusLocation = drivingStatusLocation;
      this.drivingStatusPlace = drivingStatusPlace;
      this.fragments = b.a.a.h.w.r.b(fragments, "fragments == null");
    }

    public String getNickname() {
      return nickname;
    }

    public String getPhotoUrl() {
      return photoUrl;
    }

    public Double getPostedSpeedLimitBuffer() {
      return postedSpeedLimitBuffer;
    }

    public MeasureInfo getServiceMaintenances() {
      return serviceMaintenances;
    }

    public String getTrackingObjectUuid() {
      return trackingObjectUuid;
    }

    public String getVin() {
      return vin;
    }

    public Integer getYear() {
      return year;
    }

    public FuelInfo getActiveRecalls() {
      return activeRecalls;
    }

    public TelemetryInfo getAllRecalls() {
      return allRecalls;
    }

    public Boolean getBatteryIssue() {
      return batteryIssue;
    }

    public Double getBatteryVoltage() {
      return batteryVoltage;
    }

    public CurrentDriver getCurrentDriver() {
      return currentDriver;
    }

    public Boolean getDeviceLowBatteryIssue() {
      return deviceLowBatteryIssue;
    }

    public List<DeviceInfo> getDevices() {
      return devices;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle) {
        Vehicle that = (Vehicle) o;
        // Fields are compared in declaration order with short-circuit &&, so the first mismatch
        // ends the comparison. The five required fields are dereferenced directly, boxed values
        // use their own equals, and Date compares its millisecond time.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.trackingObjectUuid.equals(that.trackingObjectUuid)
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname))
         && ((this.make == null) ? (that.make == null) : this.make.equals(that.make))
         && ((this.model == null) ? (that.model == null) : this.model.equals(that.model))
         && ((this.year == null) ? (that.year == null) : this.year.equals(that.year))
         && ((this.vin == null) ? (that.vin == null) : this.vin.equals(that.vin))
         && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl))
         && ((this.drivingStatus == null) ? (that.drivingStatus == null) : this.drivingStatus.equals(that.drivingStatus))
         && ((this.drivingStatusTimestamp == null) ? (that.drivingStatusTimestamp == null) : this.drivingStatusTimestamp.equals(that.drivingStatusTimestamp))
         && ((this.fuelLevelRounded == null) ? (that.fuelLevelRounded == null) : this.fuelLevelRounded.equals(that.fuelLevelRounded))
         && ((this.postedSpeedLimitBuffer == null) ? (that.postedSpeedLimitBuffer == null) : this.postedSpeedLimitBuffer.equals(that.postedSpeedLimitBuffer))
         && ((this.currentDriver == null) ? (that.currentDriver == null) : this.currentDriver.equals(that.currentDriver))
         && (Double.doubleToLongBits(this.maintenanceThreshold) == Double.doubleToLongBits(that.maintenanceThreshold))
         && ((this.serviceMaintenances == null) ? (that.serviceMaintenances == null) : this.serviceMaintenances.equals(that.serviceMaintenances))
         && ((this.activeRecalls == null) ? (that.activeRecalls == null) : this.activeRecalls.equals(that.activeRecalls))
         && ((this.allRecalls == null) ? (that.allRecalls == null) : this.allRecalls.equals(that.allRecalls))
         && ((this.deviceLowBatteryIssue == null) ? (that.deviceLowBatteryIssue == null) : this.deviceLowBatteryIssue.equals(that.deviceLowBatteryIssue))
         && ((this.batteryIssue == null) ? (that.batteryIssue == null) : this.batteryIssue.equals(that.batteryIssue))
         && ((this.batteryVoltage == null) ? (that.batteryVoltage == null) : this.batteryVoltage.equals(that.batteryVoltage))
         && ((this.dtcIssue == null) ? (that.dtcIssue == null) : this.dtcIssue.equals(that.dtcIssue))
         && ((this.dtcIssueCount == null) ? (that.dtcIssueCount == null) : this.dtcIssueCount.equals(that.dtcIssueCount))
         && ((this.engineIssue == null) ? (that.engineIssue == null) : this.engineIssue.equals(that.engineIssue))
         && ((this.engineTemperature == null) ? (that.engineTemperature == null) : this.engineTemperature.equals(that.engineTemperature))
         && ((this.fuelConsumption == null) ? (that.fuelConsumption == null) : this.fuelConsumption.equals(that.fuelConsumption))
         && ((this.fuelUsedStats == null) ? (that.fuelUsedStats == null) : this.fuelUsedStats.equals(that.fuelUsedStats))
         && (this.devices.equals(that.devices))
         && ((this.lastTrip == null) ? (that.lastTrip == null) : this.lastTrip.equals(that.lastTrip))
         && ((this.drivingStatusLocation == null) ? (that.drivingStatusLocation == null) : this.drivingStatusLocation.equals(that.drivingStatusLocation))
         && ((this.drivingStatusPlace == null) ? (that.drivingStatusPlace == null) : this.drivingStatusPlace.equals(that.drivingStatusPlace))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as CurrentDriver.hashCode: start at 1, then for each field multiply by 1000003
      // and XOR in the field's hash, with 0 for a null.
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
        h ^= (make == null) ? 0 : make.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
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
        h ^= (postedSpeedLimitBuffer == null) ? 0 : postedSpeedLimitBuffer.hashCode();
        h *= 1000003;
        // currentDriver contributes its own memoized hash, so the first hash of a Vehicle may also
        // compute and cache the driver's.
        h ^= (currentDriver == null) ? 0 : currentDriver.hashCode();
        h *= 1000003;
        // Double.hashCode XORs the high and low 32 bits of the value's bit pattern, which matches
        // the bit comparison in equals.
        h ^= Double.valueOf(maintenanceThreshold).hashCode();
        h *= 1000003;
        h ^= (serviceMaintenances == null) ? 0 : serviceMaintenances.hashCode();
        h *= 1000003;
        h ^= (activeRecalls == null) ? 0 : activeRecalls.hashCode();
        h *= 1000003;
        h ^= (allRecalls == null) ? 0 : allRecalls.hashCode();
        h *= 1000003;
        h ^= (deviceLowBatteryIssue == null) ? 0 : deviceLowBatteryIssue.hashCode();
        h *= 1000003;
        h ^= (batteryIssue == null) ? 0 : batteryIssue.hashCode();
        h *= 1000003;
        h ^= (batteryVoltage == null) ? 0 : batteryVoltage.hashCode();
        h *= 1000003;
        h ^= (dtcIssue == null) ? 0 : dtcIssue.hashCode();
        h *= 1000003;
        h ^= (dtcIssueCount == null) ? 0 : dtcIssueCount.hashCode();
        h *= 1000003;
        h ^= (engineIssue == null) ? 0 : engineIssue.hashCode();
        h *= 1000003;
        h ^= (engineTemperature == null) ? 0 : engineTemperature.hashCode();
        h *= 1000003;
        h ^= (fuelConsumption == null) ? 0 : fuelConsumption.hashCode();
        h *= 1000003;
        h ^= (fuelUsedStats == null) ? 0 : fuelUsedStats.hashCode();
        h *= 1000003;
        h ^= devices.hashCode();
        h *= 1000003;
        h ^= (lastTrip == null) ? 0 : lastTrip.hashCode();
        h *= 1000003;
        h ^= (drivingStatusLocation == null) ? 0 : drivingStatusLocation.hashCode();
        h *= 1000003;
        h ^= (drivingStatusPlace == null) ? 0 : drivingStatusPlace.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        // Set after $hashCode, so a thread that reads the flag as true also sees the finished
        // hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

}
