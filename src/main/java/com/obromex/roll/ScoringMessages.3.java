/*
 * Describes one remote query operation and the typed results it yields, as a set of immutable
 * value classes that convert to and from a field-by-field reader and writer. The top-level class
 * carries a fixed operation name and a Variables object holding the single id argument. Variables
 * exposes that id both as a writer callback and as an ordered read-only map. Each of the four
 * value classes keeps a static FIELDS table; its marshaller writes and its mapper reads values in
 * that table's index order, so the two traversals stay symmetric. Driver2 nests a User3 and a list
 * of ScoringSummary and delegates to their mappers, Point likewise delegates to a Location mapper,
 * and every value class caches its hashCode and toString after first use.
 */
package com.obromex.roll;

import b.a.a.h.s;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The generic parameters tie the operation to its Data result type and to its Variables argument
 * holder.
 */
public final class ScoringMessages implements b.a.a.h.q<ScoringMessages.Data, ScoringMessages.Data, ScoringMessages.Variables> {
  /**
   * The anonymous class overrides name() to return a constant string, so every instance reports
   * the same operation name.
   */
  public static final b.a.a.h.p OPERATION_NAME = new b.a.a.h.p() {
    @Override
    public String name() {
      return "VehicleDetailsQuery";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so an instance's id argument cannot
   * change after creation.
   */
  private final ScoringMessages.Variables variables;

  /**
   * Only wraps the id in a new Variables; no other per-instance state exists, so an instance is
   * this argument plus the shared operation name.
   */
  public ScoringMessages(String id) {
    this.variables = new ScoringMessages.Variables(id);
  }

  /**
   * Holds the operation's single argument and offers it in two forms: a writer callback from b()
   * and an ordered map from c(). Both are filled from the same constructor argument, so they
   * always agree.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    /**
     * Insertion-ordered, so keys come back in the order they were put. It is marked transient, so
     * Java serialization, if used, skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final String id;

    /**
     * Package-private, so callers obtain a Variables only through ScoringMessages. A null id is
     * accepted and stored in both the field and the map.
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
          // Writes the id under the key "id", tagged with the ID custom scalar type. This key must
          // match the one put into valueMap so both views name the argument the same way.
          writer.b("id", ApiTypes.CustomScalar.ID, Variables.this.id);
        }
      };
    }

    /**
     * Returns a read-only view rather than the map itself, so callers cannot add or remove
     * arguments.
     */
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Immutable record of an id, a timestamp and a nested Location, plus the mandatory __typename.
   * Its marshaller and StartPointMapper both walk FIELDS by index. A new field must therefore be
   * added to the table, the constructor, both traversals, equals, hashCode and toString together.
   */
  public static class Point {
    /**
     * Index order is the contract: 0 is __typename, 1 id, 2 timestamp, 3 location. Entries 1 and 2
     * are built with s.b and a custom scalar type, and the casts to s.d_2 in the marshaller and
     * mapper depend on that. Only __typename has false as the fourth argument, and it is the one
     * field checked in the constructor.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, ApiTypes.CustomScalar.ID, Collections.emptyList()),
      s.b("timestamp", "timestamp", null, true, ApiTypes.CustomScalar.DATETIME, Collections.emptyList()),
      s.g("location", "location", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Date timestamp;

    final Location location;

    /**
     * Lazily built cache for toString, volatile so a value written by one thread is seen by
     * others. Because every field is final, two threads racing to fill it build equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Through the volatile write order, a thread that
     * sees true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename passes through a check carrying the message "__typename == null". id, timestamp
     * and location are stored as given and may be null, which equals, hashCode and the marshaller
     * all allow for.
     */
    public Point(String typename, String id, Date timestamp,
        Location location) {
      this.typename = b.a.a.h.w.r.b(typename, "__typename == null");
      this.id = id;
      this.timestamp = timestamp;
      this.location = location;
    }

    public String getId() {
      return this.id;
    }

    public Date getTimestamp() {
      return this.timestamp;
    }

    public Location getLocation() {
      return this.location;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], Point.this.typename);
          // Entries 1 and 2 are cast to s.d_2 because FIELDS builds them with a custom scalar
          // type: ID for id and DATETIME for timestamp.
          writer.b((s.d_2) FIELDS[1], Point.this.id);
          writer.b((s.d_2) FIELDS[2], Point.this.timestamp);
          // A null location is passed on as null instead of calling marshaller() on it; otherwise
          // the nested Location supplies its own marshaller.
          writer.c(FIELDS[3], Point.this.location != null ? Point.this.location.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Point) {
        Point that = (Point) o;
        // typename is compared without a null guard because the constructor checks it. Each other
        // field counts as equal when both sides are null or when its equals holds.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.timestamp == null) ? (that.timestamp == null) : this.timestamp.equals(that.timestamp))
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and reused afterwards, which holds only because the fields are
      // final. Each step multiplies by 1000003 and XORs in one field's hash, and a null field XORs
      // in 0. With id, timestamp and location all null and t the typename hash, h ends as
      // ((1000003 ^ t) * 1000003) * 1000003 * 1000003, wrapping on int overflow.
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
        // The hash is stored before the flag is raised; in the opposite order another thread could
        // see the flag set while $hashCode still read 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once, after which every call returns the same String. Nested values appear through
      // their own toString.
      if ($toString == null) {
        $toString = "StartPoint{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "timestamp=" + timestamp + ", "
          + "location=" + location
          + "}";
      }
      return $toString;
    }

    /**
     * Rebuilds a Point by requesting each FIELDS entry from the reader in index order, the same
     * order the marshaller writes.
     */
    public static final class StartPointMapper implements b.a.a.h.w.m<Point> {
      /**
       * Created once per mapper and reused for every Point this mapper reads.
       */
      final Location.LocationMapper locationFieldMapper = new Location.LocationMapper();

      @Override
      public Point a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(FIELDS[0]);
        final String id = reader.b((s.d_2) FIELDS[1]);
        final Date timestamp = reader.b((s.d_2) FIELDS[2]);
        // The nested location is read through a callback that hands the sub-reader to
        // locationFieldMapper. The result goes straight into the constructor, which accepts null
        // for location.
        final Location location = reader.e(FIELDS[3], new b.a.a.h.w.o.c_2<Location>() {
          @Override
          public Location a(b.a.a.h.w.o reader) {
            return StartPointMapper.this.locationFieldMapper.a(reader);
          }
        });
        return new Point(__typename, id, timestamp, location);
      }
    }
  }

  /**
   * Summary record of thirteen fields: the required __typename, then month, score and ten further
   * counts and distances, all optional.
   */
  public static class ScoringSummary {
    /**
     * Thirteen entries, indexed 0 to 12. Integer fields use s.e and the three Double fields
     * (score, totalDistance and totalSpeedingDistance at 2, 8 and 9) use s.c. The marshaller pairs
     * Integer indices with writer.a and Double indices with writer.g, and the mapper uses reader.c
     * and reader.g the same way. Changing a field's type therefore means changing all three
     * places.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("month", "month", null, true, Collections.emptyList()),
      s.c("score", "score", null, true, Collections.emptyList()),
      s.e("tripsCount", "tripsCount", null, true, Collections.emptyList()),
      s.e("harshAccelerationCount", "harshAccelerationCount", null, true, Collections.emptyList()),
      s.e("harshBrakingCount", "harshBrakingCount", null, true, Collections.emptyList()),
      s.e("phoneUsageCount", "phoneUsageCount", null, true, Collections.emptyList()),
      s.e("speedingCount", "speedingCount", null, true, Collections.emptyList()),
      s.c("totalDistance", "totalDistance", null, true, Collections.emptyList()),
      s.c("totalSpeedingDistance", "totalSpeedingDistance", null, true, Collections.emptyList()),
      s.e("totalCrashes", "totalCrashes", null, true, Collections.emptyList()),
      s.e("harshTurnCount", "harshTurnCount", null, true, Collections.emptyList()),
      s.e("phoneCallCount", "phoneCallCount", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer month;

    final Double score;

    final Integer tripsCount;

    final Integer harshAccelerationCount;

    final Integer harshBrakingCount;

    final Integer phoneUsageCount;

    final Integer speedingCount;

    final Double totalDistance;

    final Double totalSpeedingDistance;

    final Integer totalCrashes;

    final Integer harshTurnCount;

    final Integer phoneCallCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename goes through the "== null" check. Every other argument may be null and is
     * stored unchanged, in the same order as FIELDS.
     */
    public ScoringSummary(String typename, Integer month,
        Double score, Integer tripsCount,
        Integer harshAccelerationCount, Integer harshBrakingCount,
        Integer phoneUsageCount, Integer speedingCount,
        Double totalDistance, Double totalSpeedingDistance,
        Integer totalCrashes, Integer harshTurnCount,
        Integer phoneCallCount) {
      this.typename = b.a.a.h.w.r.b(typename, "__typename == null");
      this.month = month;
      this.score = score;
      this.tripsCount = tripsCount;
      this.harshAccelerationCount = harshAccelerationCount;
      this.harshBrakingCount = harshBrakingCount;
      this.phoneUsageCount = phoneUsageCount;
      this.speedingCount = speedingCount;
      this.totalDistance = totalDistance;
      this.totalSpeedingDistance = totalSpeedingDistance;
      this.totalCrashes = totalCrashes;
      this.harshTurnCount = harshTurnCount;
      this.phoneCallCount = phoneCallCount;
    }

    public Integer getMonth() {
      return this.month;
    }

    public Double getScore() {
      return this.score;
    }

    public Integer getTripsCount() {
      return this.tripsCount;
    }

    public Integer getHarshAccelerationCount() {
      return this.harshAccelerationCount;
    }

    public Integer getHarshBrakingCount() {
      return this.harshBrakingCount;
    }

    public Integer getPhoneUsageCount() {
      return this.phoneUsageCount;
    }

    public Integer getSpeedingCount() {
      return this.speedingCount;
    }

    public Double getTotalDistance() {
      return this.totalDistance;
    }

    public Double getTotalSpeedingDistance() {
      return this.totalSpeedingDistance;
    }

    public Integer getTotalCrashes() {
      return this.totalCrashes;
    }

    public Integer getHarshTurnCount() {
      return this.harshTurnCount;
    }

    public Integer getPhoneCallCount() {
      return this.phoneCallCount;
    }

    /**
     * Writes indices 0 through 12 in order. Each value is handed over even when null, with no
     * guard here.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], ScoringSummary.this.typename);
          writer.a(FIELDS[1], ScoringSummary.this.month);
          writer.g(FIELDS[2], ScoringSummary.this.score);
          writer.a(FIELDS[3], ScoringSummary.this.tripsCount);
          writer.a(FIELDS[4], ScoringSummary.this.harshAccelerationCount);
          writer.a(FIELDS[5], ScoringSummary.this.harshBrakingCount);
          writer.a(FIELDS[6], ScoringSummary.this.phoneUsageCount);
          writer.a(FIELDS[7], ScoringSummary.this.speedingCount);
          writer.g(FIELDS[8], ScoringSummary.this.totalDistance);
          writer.g(FIELDS[9], ScoringSummary.this.totalSpeedingDistance);
          writer.a(FIELDS[10], ScoringSummary.this.totalCrashes);
          writer.a(FIELDS[11], ScoringSummary.this.harshTurnCount);
          writer.a(FIELDS[12], ScoringSummary.this.phoneCallCount);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ScoringSummary) {
        ScoringSummary that = (ScoringSummary) o;
        // Compares fields in FIELDS order. The Double fields use Double.equals, so two NaN scores
        // compare equal, while 0.0 and -0.0 do not.
        return this.typename.equals(that.typename)
         && ((this.month == null) ? (that.month == null) : this.month.equals(that.month))
         && ((this.score == null) ? (that.score == null) : this.score.equals(that.score))
         && ((this.tripsCount == null) ? (that.tripsCount == null) : this.tripsCount.equals(that.tripsCount))
         && ((this.harshAccelerationCount == null) ? (that.harshAccelerationCount == null) : this.harshAccelerationCount.equals(that.harshAccelerationCount))
         && ((this.harshBrakingCount == null) ? (that.harshBrakingCount == null) : this.harshBrakingCount.equals(that.harshBrakingCount))
         && ((this.phoneUsageCount == null) ? (that.phoneUsageCount == null) : this.phoneUsageCount.equals(that.phoneUsageCount))
         && ((this.speedingCount == null) ? (that.speedingCount == null) : this.speedingCount.equals(that.speedingCount))
         && ((this.totalDistance == null) ? (that.totalDistance == null) : this.totalDistance.equals(that.totalDistance))
         && ((this.totalSpeedingDistance == null) ? (that.totalSpeedingDistance == null) : this.totalSpeedingDistance.equals(that.totalSpeedingDistance))
         && ((this.totalCrashes == null) ? (that.totalCrashes == null) : this.totalCrashes.equals(that.totalCrashes))
         && ((this.harshTurnCount == null) ? (that.harshTurnCount == null) : this.harshTurnCount.equals(that.harshTurnCount))
         && ((this.phoneCallCount == null) ? (that.phoneCallCount == null) : this.phoneCallCount.equals(that.phoneCallCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003-then-XOR scheme as Point, over all thirteen fields, and
      // a null field contributes 0 after the multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (month == null) ? 0 : month.hashCode();
        h *= 1000003;
        h ^= (score == null) ? 0 : score.hashCode();
        h *= 1000003;
        h ^= (tripsCount == null) ? 0 : tripsCount.hashCode();
        h *= 1000003;
        h ^= (harshAccelerationCount == null) ? 0 : harshAccelerationCount.hashCode();
        h *= 1000003;
        h ^= (harshBrakingCount == null) ? 0 : harshBrakingCount.hashCode();
        h *= 1000003;
        h ^= (phoneUsageCount == null) ? 0 : phoneUsageCount.hashCode();
        h *= 1000003;
        h ^= (speedingCount == null) ? 0 : speedingCount.hashCode();
        h *= 1000003;
        h ^= (totalDistance == null) ? 0 : totalDistance.hashCode();
        h *= 1000003;
        h ^= (totalSpeedingDistance == null) ? 0 : totalSpeedingDistance.hashCode();
        h *= 1000003;
        h ^= (totalCrashes == null) ? 0 : totalCrashes.hashCode();
        h *= 1000003;
        h ^= (harshTurnCount == null) ? 0 : harshTurnCount.hashCode();
        h *= 1000003;
        h ^= (phoneCallCount == null) ? 0 : phoneCallCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DriverScoring{"
          + "__typename=" + typename + ", "
          + "month=" + month + ", "
          + "score=" + score + ", "
          + "tripsCount=" + tripsCount + ", "
          + "harshAccelerationCount=" + harshAccelerationCount + ", "
          + "harshBrakingCount=" + harshBrakingCount + ", "
          + "phoneUsageCount=" + phoneUsageCount + ", "
          + "speedingCount=" + speedingCount + ", "
          + "totalDistance=" + totalDistance + ", "
          + "totalSpeedingDistance=" + totalSpeedingDistance + ", "
          + "totalCrashes=" + totalCrashes + ", "
          + "harshTurnCount=" + harshTurnCount + ", "
          + "phoneCallCount=" + phoneCallCount
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the thirteen fields in FIELDS order and passes them to the constructor by position.
     * That argument order must match, because many neighbouring parameters share a type and a swap
     * would still compile.
     */
    public static final class DriverScoringMapper implements b.a.a.h.w.m<ScoringSummary> {
      @Override
      public ScoringSummary a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(FIELDS[0]);
        final Integer month = reader.c(FIELDS[1]);
        final Double score = reader.g(FIELDS[2]);
        final Integer tripsCount = reader.c(FIELDS[3]);
        final Integer harshAccelerationCount = reader.c(FIELDS[4]);
        final Integer harshBrakingCount = reader.c(FIELDS[5]);
        final Integer phoneUsageCount = reader.c(FIELDS[6]);
        final Integer speedingCount = reader.c(FIELDS[7]);
        final Double totalDistance = reader.g(FIELDS[8]);
        final Double totalSpeedingDistance = reader.g(FIELDS[9]);
        final Integer totalCrashes = reader.c(FIELDS[10]);
        final Integer harshTurnCount = reader.c(FIELDS[11]);
        final Integer phoneCallCount = reader.c(FIELDS[12]);
        return new ScoringSummary(__typename, month, score, tripsCount, harshAccelerationCount, harshBrakingCount, phoneUsageCount, speedingCount, totalDistance, totalSpeedingDistance, totalCrashes, harshTurnCount, phoneCallCount);
      }
    }
  }

  /**
   * Record of a required id and __typename plus optional firstName, lastName and photoUrl. Unlike
   * Point, id here has false in FIELDS and is checked in the constructor, so equals and hashCode
   * call methods on it without a null guard.
   */
  public static class User3 {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, ApiTypes.CustomScalar.ID, Collections.emptyList()),
      s.h("firstName", "firstName", null, true, Collections.emptyList()),
      s.h("lastName", "lastName", null, true, Collections.emptyList()),
      s.h("photoUrl", "photoUrl", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String firstName;

    final String lastName;

    final String photoUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User3(String typename, String id, String firstName,
        String lastName, String photoUrl) {
      this.typename = b.a.a.h.w.r.b(typename, "__typename == null");
      // id goes through the same "== null" check as typename, matching the false flag at
      // FIELDS[1]. equals and hashCode rely on this by calling id.equals and id.hashCode directly.
      this.id = b.a.a.h.w.r.b(id, "id == null");
      this.firstName = firstName;
      this.lastName = lastName;
      this.photoUrl = photoUrl;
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

    public String getPhotoUrl() {
      return this.photoUrl;
    }

    /**
     * Writes the five fields in index order. The three optional strings use the same writer call
     * as __typename, and id is cast like the other custom-scalar entries.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], User3.this.typename);
          writer.b((s.d_2) FIELDS[1], User3.this.id);
          writer.e(FIELDS[2], User3.this.firstName);
          writer.e(FIELDS[3], User3.this.lastName);
          writer.e(FIELDS[4], User3.this.photoUrl);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User3) {
        User3 that = (User3) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl));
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
        h *= 1000003;
        h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User1{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "photoUrl=" + photoUrl
          + "}";
      }
      return $toString;
    }

    /**
     * Reads FIELDS 0 to 4 in order. The id it reads reaches the constructor, where the "== null"
     * check applies.
     */
    public static final class UserMapper implements b.a.a.h.w.m<User3> {
      @Override
      public User3 a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(FIELDS[0]);
        final String id = reader.b((s.d_2) FIELDS[1]);
        final String firstName = reader.h(FIELDS[2]);
        final String lastName = reader.h(FIELDS[3]);
        final String photoUrl = reader.h(FIELDS[4]);
        return new User3(__typename, id, firstName, lastName, photoUrl);
      }
    }
  }

  /**
   * Joins a User3 and an optional list of ScoringSummary under a required id and __typename.
   */
  public static class Driver2 {
    /**
     * Entry 2 holds the nested user and entry 3 the list. The list entry also carries an argument
     * named countMonths with the value 1, built inline once in this static table.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, ApiTypes.CustomScalar.ID, Collections.emptyList()),
      s.g("user", "user", null, false, Collections.emptyList()),
      s.f("driverScorings", "driverScorings", new b.a.a.h.w.q(1)
      .b("countMonths", 1)
      .a(), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final User3 user;

    /**
     * May be null. The constructor keeps the given list reference, so the cached hashCode and
     * toString reflect its contents only as long as that list is not changed afterwards.
     */
    final List<ScoringSummary> driverScorings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename, id and user each pass through a "== null" check; driverScorings is kept as given.
     */
    public Driver2(String typename, String id, User3 user,
        List<ScoringSummary> driverScorings) {
      this.typename = b.a.a.h.w.r.b(typename, "__typename == null");
      this.id = b.a.a.h.w.r.b(id, "id == null");
      this.user = b.a.a.h.w.r.b(user, "user == null");
      this.driverScorings = driverScorings;
    }

    public String getId() {
      return this.id;
    }

    public User3 getUser() {
      return this.user;
    }

    public List<ScoringSummary> getDriverScorings() {
      return this.driverScorings;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], Driver2.this.typename);
          writer.b((s.d_2) FIELDS[1], Driver2.this.id);
          // user is marshalled without a null guard, unlike Point's location, because the
          // constructor checks it.
          writer.c(FIELDS[2], Driver2.this.user.marshaller());
          // The list is written through a callback that receives the items and a per-item writer.
          // Each ScoringSummary supplies its own marshaller, visited in list order.
          writer.h(FIELDS[3], Driver2.this.driverScorings, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              // The raw List is cast back to ScoringSummary elements; this holds because only
              // driverScorings is handed to this writer call.
              for (ScoringSummary driverScorings : (List<ScoringSummary>) items) {
                listItemWriter.d(driverScorings.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Driver2) {
        Driver2 that = (Driver2) o;
        // user is compared with User3.equals, so two drivers match only when their users match
        // field by field. The list uses List.equals, which compares elements pairwise in order.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.user.equals(that.user)
         && ((this.driverScorings == null) ? (that.driverScorings == null) : this.driverScorings.equals(that.driverScorings));
      }
      return false;
    }

    /**
     * The hashes of user and driverScorings are mixed in after __typename and id. A driver's hash
     * therefore depends on the nested user's cached hash and on every summary in the list.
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
        h ^= user.hashCode();
        h *= 1000003;
        h ^= (driverScorings == null) ? 0 : driverScorings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Driver{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "user=" + user + ", "
          + "driverScorings=" + driverScorings
          + "}";
      }
      return $toString;
    }

    /**
     * Builds a Driver2 by reading __typename and id directly, then delegating the nested user and
     * each list element to the mappers held below.
     */
    public static final class DriverMapper implements b.a.a.h.w.m<Driver2> {
      /**
       * Both nested mappers are created once per DriverMapper and shared across all reads it
       * performs.
       */
      final User3.UserMapper userFieldMapper = new User3.UserMapper();

      final ScoringSummary.DriverScoringMapper driverScoringFieldMapper = new ScoringSummary.DriverScoringMapper();

      @Override
      public Driver2 a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(FIELDS[0]);
        final String id = reader.b((s.d_2) FIELDS[1]);
        final User3 user = reader.e(FIELDS[2], new b.a.a.h.w.o.c_2<User3>() {
          @Override
          public User3 a(b.a.a.h.w.o reader) {
            return DriverMapper.this.userFieldMapper.a(reader);
          }
        });
        // List reading goes through two callback layers. The outer one receives a per-item reader;
        // its call with an inner callback hands a sub-reader to driverScoringFieldMapper, which
        // builds one ScoringSummary per element.
        final List<ScoringSummary> driverScorings = reader.a(FIELDS[3], new b.a.a.h.w.o.b_2<ScoringSummary>() {
          @Override
          public ScoringSummary a(b.a.a.h.w.o.a_2 reader) {
            return reader.b(new b.a.a.h.w.o.c_2<ScoringSummary>() {
              @Override
              public ScoringSummary a(b.a.a.h.w.o reader) {
                return DriverMapper.this.driverScoringFieldMapper.a(reader);
              }
            });
          }
        });
        // The collected values reach the constructor, where typename, id and user pass through the
        // "== null" check.
        return new Driver2(__typename, id, user, driverScorings);
      }
    }
  }

}
