/*
 * Describes one GraphQL query that asks for a single vehicle by id and a number of months, and
 * turns the JSON reply into immutable value objects. A caller builds the query through the
 * constructor or the builder, which fixes a Variables instance; the request composer then sends
 * QUERY_DOCUMENT with those variables. On reply, parse hands the JSON to DataMapper, which
 * descends through VehicleMapper into the mappers for the scorings list, the crash-alert counter
 * with its Pagination, and the issue statistics list. Each value class keeps a FIELDS array whose
 * indices its mapper reads and its marshaller writes in the same order, and each class caches its
 * toString and hashCode lazily.
 */
package com.obromex.roll;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class VehicleScoringQuery implements Query<VehicleScoringQuery.Data, VehicleScoringQuery.Data, VehicleScoringQuery.Variables> {
  /**
   * Minified once when the class loads. $id selects the vehicle, and $countMonths feeds all three
   * nested selections; issuesStats receives it under the argument name count and is grouped by the
   * literal MONTH. Every name selected here is read back by a mapper under the same name, so the
   * document and the FIELDS arrays below must be edited together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query VehicleScoringQuery($id: ID!, $countMonths: Int!) {\n"
        + "  vehicle(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    vehicleScorings(countMonths: $countMonths) {\n"
        + "      __typename\n"
        + "      harshAccelerationCount\n"
        + "      harshBrakingCount\n"
        + "      harshTurnCount\n"
        + "      month\n"
        + "      phoneUsageCount\n"
        + "      phoneCallCount\n"
        + "      score\n"
        + "      speedingCount\n"
        + "      totalDistance\n"
        + "      totalSpeedingDistance\n"
        + "      tripsCount\n"
        + "      totalCrashes\n"
        + "      idleTime\n"
        + "      fuelUsed\n"
        + "      totalDistance\n"
        + "      totalDuration\n"
        + "    }\n"
        + "    crashAlerts(countMonths: $countMonths) {\n"
        + "      __typename\n"
        + "      pagination {\n"
        + "        __typename\n"
        + "        totalEntries\n"
        + "      }\n"
        + "    }\n"
        + "    issuesStats(count: $countMonths, groupBy: MONTH) {\n"
        + "      __typename\n"
        + "      batteryIssue\n"
        + "      dtcIssue\n"
        + "      engineIssue\n"
        + "      date\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance for every query object; the returned name matches the operation name
   * written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VehicleScoringQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query object always sends the same id and
   * month count.
   */
  private final VehicleScoringQuery.Variables variables;

  /**
   * A null id is rejected at once by checkNotNull. count_months is not range-checked, so zero or a
   * negative value goes to the server unchanged.
   */
  public VehicleScoringQuery(final String id, final int count_months) {
    checkNotNull(id, "id == null");
    variables = new VehicleScoringQuery.Variables(id, count_months);
  }

  /**
   * Gives a setter chain as an alternative to the two-argument constructor; build() applies the
   * same null check on id.
   */
  public static VehicleScoringQueryBuilder builder() {
    return new VehicleScoringQueryBuilder();
  }

  /**
   * Passes this operation to OperationRequestBodyComposer, which takes the document, variables and
   * operation id from it. The two flags choose whether the persisted-query form is used and
   * whether the document text is included.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Uses the plain defaults: no automatic persisted query, document text included, and the default
   * scalar adapters.
   */
  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same defaults as the no-argument form, but with caller-supplied adapters, so the adapters
   * registered for the ID custom scalar encode the id variable.
   */
  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  /**
   * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON from the
   * source and builds the Data tree through responseFieldMapper().
   */
  @Override
  public com.apollographql.apollo.api.Response<VehicleScoringQuery.Data> parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so they can be read as a BufferedSource by the overload
   * above.
   */
  @Override
  public com.apollographql.apollo.api.Response<VehicleScoringQuery.Data> parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Parses with the default scalar adapters; the id and date custom scalars are then decoded by
   * whatever the defaults provide.
   */
  @Override
  public com.apollographql.apollo.api.Response<VehicleScoringQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Byte-string form of the default-adapter parse; it goes through the buffer-wrapping overload.
   */
  @Override
  public com.apollographql.apollo.api.Response<VehicleScoringQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * A fresh DataMapper per call; it brings its own nested mapper chain for the vehicle and its
   * children.
   */
  @Override
  public ResponseFieldMapper<VehicleScoringQuery.Data> responseFieldMapper() {
    return new VehicleScoringQuery.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public VehicleScoringQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Constant identifier reported to the client library for this operation. It is not computed from
   * QUERY_DOCUMENT at runtime, so editing the document leaves this value unchanged.
   */
  @Override
  public String operationId() {
    return "47aa7a345ef0b1824b0952803465c8237dce080c39a8314ae353f581fa63c154";
  }

  /**
   * Data is both the parsed type and the wrapped type, so no conversion is needed and the object
   * is returned as is.
   */
  @Override
  public VehicleScoringQuery.Data wrapData(VehicleScoringQuery.Data data) {
    return data;
  }

  /**
   * Mutable collector for the two variables. countMonths keeps the int default of 0 if
   * setCountMonths is never called, while id has no default and must be set before build().
   */
  @SuppressWarnings("WeakerAccess")
  public static final class VehicleScoringQueryBuilder {
    private String id;

    private int countMonths;

    VehicleScoringQueryBuilder() {
    }

    public VehicleScoringQueryBuilder setId(String id) {
      this.id = id;
      return this;
    }

    public VehicleScoringQueryBuilder setCountMonths(int countMonths) {
      this.countMonths = countMonths;
      return this;
    }

    /**
     * Fails on a missing id here, then the constructor repeats the same check.
     */
    public VehicleScoringQuery build() {
      checkNotNull(id, "id == null");
      return new VehicleScoringQuery(id, countMonths);
    }
  }

  /**
   * Stores the variables twice: as fields for the marshaller that writes the request JSON, and as
   * a map for valueMap(). Both are filled in the constructor and never changed afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final int countMonths;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() always lists id before countMonths.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    Variables(String id, int countMonths) {
      this.id = id;
      this.countMonths = countMonths;
      this.variablesMap.put("id", id);
      this.variablesMap.put("countMonths", countMonths);
    }

    /**
     * Returns a read-only view over the internal map, so callers cannot add or change variables
     * through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(variablesMap);
    }

    /**
     * The marshaller writes the JSON variables object. id goes through the adapter for the ID
     * custom scalar, so the configured ScalarTypeAdapters decide its encoding; countMonths is
     * written as a plain int.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", com.obromex.roll.type.CustomScalar.ID, id);
          writer.writeInt("countMonths", countMonths);
        }
      };
    }
  }

  /**
   * Root of the reply. It holds only the vehicle, which may be null because its field is marked
   * nullable in FIELDS.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry describing the vehicle field. The argument map records that id comes from the
     * variable named id rather than from a literal, and the true flag marks the field as optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("vehicle", "vehicle", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no vehicle for the given id.
     */
    final Vehicle2 vehicle;

    /**
     * Cached text built on first use. Volatile lets other threads see it once written; a race only
     * rebuilds the same string, because every field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value and cannot itself mean "not
     * computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Vehicle2 vehicle) {
      this.vehicle = vehicle;
    }

    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    /**
     * Writes this object back into a ResponseWriter using the same FIELDS entry the mapper read. A
     * null vehicle is written as a null object instead of being dereferenced.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], vehicle != null ? vehicle.marshaller() : null);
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

    /**
     * Null-tolerant comparison: two Data objects are equal when both vehicles are null or when the
     * vehicles are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle));
      }
      return false;
    }

    /**
     * Each field adds one round of multiplying by 1000003 and then XOR-ing in its hash. With a
     * null vehicle, h = 1 × 1000003 ^ 0 = 1000003. The result is stored with its flag so later
     * calls skip the work.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one VehicleMapper and reuses it for each map() call.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Vehicle2.VehicleMapper vehicleMapper = new Vehicle2.VehicleMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the nested reader for the vehicle object to this callback, which hands
        // it to VehicleMapper.
        final Vehicle2 vehicle = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Vehicle2>() {
          @Override
          public Vehicle2 read(ResponseReader reader) {
            return vehicleMapper.map(reader);
          }
        });
        return new Data(vehicle);
      }
    }
  }

  /**
   * The selected vehicle. typename and id are required and are checked in the constructor, while
   * the scorings list, crash alerts and issue statistics may be null.
   */
  public static class Vehicle2 {
    /**
     * Index order matters: 0 __typename, 1 id, 2 vehicleScorings, 3 crashAlerts, 4 issuesStats,
     * and both the mapper and the marshaller use these positions. In the issuesStats argument map,
     * count is a variable reference map, while groupBy is the plain literal MONTH.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("vehicleScorings", "vehicleScorings", new UnmodifiableMapBuilder<String, Object>(1)
        .put("countMonths", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "countMonths")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("crashAlerts", "crashAlerts", new UnmodifiableMapBuilder<String, Object>(1)
        .put("countMonths", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "countMonths")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("issuesStats", "issuesStats", new UnmodifiableMapBuilder<String, Object>(2)
        .put("count", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "countMonths")
        .build())
        .put("groupBy", "MONTH")
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Read through the ID custom-scalar adapter and held as a String.
     */
    final String id;

    final List<VehicleScoring2> vehicleScorings;

    final CrashAlerts crashAlerts;

    final List<IssuesStat> issuesStats;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename and id are checked for null. The lists are stored by reference without a copy,
     * so later changes made by whoever built them show through this object.
     */
    public Vehicle2(String typename, String id,
                    List<VehicleScoring2> vehicleScorings, CrashAlerts crashAlerts,
                    List<IssuesStat> issuesStats) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.vehicleScorings = vehicleScorings;
      this.crashAlerts = crashAlerts;
      this.issuesStats = issuesStats;
    }

    public List<VehicleScoring2> vehicleScorings() {
      return this.vehicleScorings;
    }

    public CrashAlerts crashAlerts() {
      return this.crashAlerts;
    }

    public List<IssuesStat> issuesStats() {
      return this.issuesStats;
    }

    /**
     * Writes the fields in FIELDS order. Each list writer casts every item to its element type, so
     * the lists must hold only VehicleScoring2 or IssuesStat objects. crashAlerts is guarded for
     * null before its marshaller is asked for.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeList(FIELDS[2], vehicleScorings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((VehicleScoring2) item).marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[3], crashAlerts != null ? crashAlerts.marshaller() : null);
          writer.writeList(FIELDS[4], issuesStats, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((IssuesStat) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vehicle{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "vehicleScorings=" + vehicleScorings + ", "
          + "crashAlerts=" + crashAlerts + ", "
          + "issuesStats=" + issuesStats
          + "}";
      }
      return $toString;
    }

    /**
     * typename and id are compared directly because the constructor never lets them be null; the
     * three nullable members use the null-tolerant pattern.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle2) {
        Vehicle2 that = (Vehicle2) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.vehicleScorings == null) ? (that.vehicleScorings == null) : this.vehicleScorings.equals(that.vehicleScorings))
         && ((this.crashAlerts == null) ? (that.crashAlerts == null) : this.crashAlerts.equals(that.crashAlerts))
         && ((this.issuesStats == null) ? (that.issuesStats == null) : this.issuesStats.equals(that.issuesStats));
      }
      return false;
    }

    /**
     * Five multiply-and-XOR rounds in field order; reordering them changes every hash value,
     * although equality is unaffected.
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
        h ^= (vehicleScorings == null) ? 0 : vehicleScorings.hashCode();
        h *= 1000003;
        h ^= (crashAlerts == null) ? 0 : crashAlerts.hashCode();
        h *= 1000003;
        h ^= (issuesStats == null) ? 0 : issuesStats.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates the three child mappers once, so every list element and the crash-alert object reuse
     * the same instances.
     */
    public static final class VehicleMapper implements ResponseFieldMapper<Vehicle2> {
      final VehicleScoring2.VehicleScoringMapper vehicleScoringMapper = new VehicleScoring2.VehicleScoringMapper();

      final CrashAlerts.CrashAlertsMapper crashAlertsMapper = new CrashAlerts.CrashAlertsMapper();

      final IssuesStat.IssuesStatMapper issuesStatMapper = new IssuesStat.IssuesStatMapper();

      @Override
      public Vehicle2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The cast is needed because readCustomType takes a CustomTypeField, and entry 1 was built
        // with forCustomType, which makes the cast valid.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // readList calls this ListReader once per array element. Each element is read as an object
        // and passed to the shared VehicleScoringMapper.
        final List<VehicleScoring2> vehicleScorings = reader.readList(FIELDS[2], new ResponseReader.ListReader<VehicleScoring2>() {
          @Override
          public VehicleScoring2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<VehicleScoring2>() {
              @Override
              public VehicleScoring2 read(ResponseReader reader) {
                return vehicleScoringMapper.map(reader);
              }
            });
          }
        });
        // Reads the crashAlerts object through CrashAlertsMapper, which requires its pagination to
        // be present.
        final CrashAlerts crashAlerts = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<CrashAlerts>() {
          @Override
          public CrashAlerts read(ResponseReader reader) {
            return crashAlertsMapper.map(reader);
          }
        });
        // Same per-element pattern as the scorings list, using IssuesStatMapper for each monthly
        // statistics entry.
        final List<IssuesStat> issuesStats = reader.readList(FIELDS[4], new ResponseReader.ListReader<IssuesStat>() {
          @Override
          public IssuesStat read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<IssuesStat>() {
              @Override
              public IssuesStat read(ResponseReader reader) {
                return issuesStatMapper.map(reader);
              }
            });
          }
        });
        // The constructor applies the null checks, so a reply without __typename or id fails here
        // and not while reading.
        return new Vehicle2(__typename, id, vehicleScorings, crashAlerts, issuesStats);
      }
    }
  }

  /**
   * One scoring record per month. Every metric is a boxed Integer or Double, so a field missing
   * from the reply stays null instead of turning into 0.
   */
  public static class VehicleScoring2 {
    /**
     * Sixteen entries with fixed indices: 0 __typename through 15 totalDuration. Each entry's
     * kind, forInt or forDouble, must match the reader and writer calls at the same index; for
     * example, score at 7 is read with readDouble and written with writeDouble.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("harshAccelerationCount", "harshAccelerationCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("harshBrakingCount", "harshBrakingCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("harshTurnCount", "harshTurnCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("month", "month", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("phoneUsageCount", "phoneUsageCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("phoneCallCount", "phoneCallCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("score", "score", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("speedingCount", "speedingCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("totalDistance", "totalDistance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("totalSpeedingDistance", "totalSpeedingDistance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("tripsCount", "tripsCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCrashes", "totalCrashes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("idleTime", "idleTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("fuelUsed", "fuelUsed", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("totalDuration", "totalDuration", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Integer harshAccelerationCount;

    final Integer harshBrakingCount;

    final Integer harshTurnCount;

    /**
     * Taken from the reply as a number with no range check here.
     */
    final Integer month;

    final Integer phoneUsageCount;

    final Integer phoneCallCount;

    final Double score;

    final Integer speedingCount;

    final Double totalDistance;

    final Double totalSpeedingDistance;

    final Integer tripsCount;

    final Integer totalCrashes;

    final Integer idleTime;

    final Double fuelUsed;

    final Double totalDuration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is null-checked; all fifteen metrics may be null.
     */
    public VehicleScoring2(String typename, Integer harshAccelerationCount,
                           Integer harshBrakingCount, Integer harshTurnCount,
                           Integer month, Integer phoneUsageCount,
                           Integer phoneCallCount, Double score,
                           Integer speedingCount, Double totalDistance,
                           Double totalSpeedingDistance, Integer tripsCount,
                           Integer totalCrashes, Integer idleTime,
                           Double fuelUsed, Double totalDuration) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.harshAccelerationCount = harshAccelerationCount;
      this.harshBrakingCount = harshBrakingCount;
      this.harshTurnCount = harshTurnCount;
      this.month = month;
      this.phoneUsageCount = phoneUsageCount;
      this.phoneCallCount = phoneCallCount;
      this.score = score;
      this.speedingCount = speedingCount;
      this.totalDistance = totalDistance;
      this.totalSpeedingDistance = totalSpeedingDistance;
      this.tripsCount = tripsCount;
      this.totalCrashes = totalCrashes;
      this.idleTime = idleTime;
      this.fuelUsed = fuelUsed;
      this.totalDuration = totalDuration;
    }

    public Integer harshAccelerationCount() {
      return this.harshAccelerationCount;
    }

    public Integer harshBrakingCount() {
      return this.harshBrakingCount;
    }

    public Integer harshTurnCount() {
      return this.harshTurnCount;
    }

    public Integer month() {
      return this.month;
    }

    public Integer phoneUsageCount() {
      return this.phoneUsageCount;
    }

    public Integer phoneCallCount() {
      return this.phoneCallCount;
    }

    public Double score() {
      return this.score;
    }

    public Double totalDistance() {
      return this.totalDistance;
    }

    public Double totalSpeedingDistance() {
      return this.totalSpeedingDistance;
    }

    public Integer tripsCount() {
      return this.tripsCount;
    }

    public Integer totalCrashes() {
      return this.totalCrashes;
    }

    public Integer idleTime() {
      return this.idleTime;
    }

    public Double fuelUsed() {
      return this.fuelUsed;
    }

    public Double totalDuration() {
      return this.totalDuration;
    }

    /**
     * Writes all sixteen fields in FIELDS order; a null metric is passed through to the writer as
     * null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], harshAccelerationCount);
          writer.writeInt(FIELDS[2], harshBrakingCount);
          writer.writeInt(FIELDS[3], harshTurnCount);
          writer.writeInt(FIELDS[4], month);
          writer.writeInt(FIELDS[5], phoneUsageCount);
          writer.writeInt(FIELDS[6], phoneCallCount);
          writer.writeDouble(FIELDS[7], score);
          writer.writeInt(FIELDS[8], speedingCount);
          writer.writeDouble(FIELDS[9], totalDistance);
          writer.writeDouble(FIELDS[10], totalSpeedingDistance);
          writer.writeInt(FIELDS[11], tripsCount);
          writer.writeInt(FIELDS[12], totalCrashes);
          writer.writeInt(FIELDS[13], idleTime);
          writer.writeDouble(FIELDS[14], fuelUsed);
          writer.writeDouble(FIELDS[15], totalDuration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VehicleScoring{"
          + "__typename=" + typename + ", "
          + "harshAccelerationCount=" + harshAccelerationCount + ", "
          + "harshBrakingCount=" + harshBrakingCount + ", "
          + "harshTurnCount=" + harshTurnCount + ", "
          + "month=" + month + ", "
          + "phoneUsageCount=" + phoneUsageCount + ", "
          + "phoneCallCount=" + phoneCallCount + ", "
          + "score=" + score + ", "
          + "speedingCount=" + speedingCount + ", "
          + "totalDistance=" + totalDistance + ", "
          + "totalSpeedingDistance=" + totalSpeedingDistance + ", "
          + "tripsCount=" + tripsCount + ", "
          + "totalCrashes=" + totalCrashes + ", "
          + "idleTime=" + idleTime + ", "
          + "fuelUsed=" + fuelUsed + ", "
          + "totalDuration=" + totalDuration
          + "}";
      }
      return $toString;
    }

    /**
     * Double.equals compares bit patterns, so for score, distances, fuel and duration a NaN
     * matches NaN, while 0.0 and -0.0 are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleScoring2) {
        VehicleScoring2 that = (VehicleScoring2) o;
        return this.typename.equals(that.typename)
         && ((this.harshAccelerationCount == null) ? (that.harshAccelerationCount == null) : this.harshAccelerationCount.equals(that.harshAccelerationCount))
         && ((this.harshBrakingCount == null) ? (that.harshBrakingCount == null) : this.harshBrakingCount.equals(that.harshBrakingCount))
         && ((this.harshTurnCount == null) ? (that.harshTurnCount == null) : this.harshTurnCount.equals(that.harshTurnCount))
         && ((this.month == null) ? (that.month == null) : this.month.equals(that.month))
         && ((this.phoneUsageCount == null) ? (that.phoneUsageCount == null) : this.phoneUsageCount.equals(that.phoneUsageCount))
         && ((this.phoneCallCount == null) ? (that.phoneCallCount == null) : this.phoneCallCount.equals(that.phoneCallCount))
         && ((this.score == null) ? (that.score == null) : this.score.equals(that.score))
         && ((this.speedingCount == null) ? (that.speedingCount == null) : this.speedingCount.equals(that.speedingCount))
         && ((this.totalDistance == null) ? (that.totalDistance == null) : this.totalDistance.equals(that.totalDistance))
         && ((this.totalSpeedingDistance == null) ? (that.totalSpeedingDistance == null) : this.totalSpeedingDistance.equals(that.totalSpeedingDistance))
         && ((this.tripsCount == null) ? (that.tripsCount == null) : this.tripsCount.equals(that.tripsCount))
         && ((this.totalCrashes == null) ? (that.totalCrashes == null) : this.totalCrashes.equals(that.totalCrashes))
         && ((this.idleTime == null) ? (that.idleTime == null) : this.idleTime.equals(that.idleTime))
         && ((this.fuelUsed == null) ? (that.fuelUsed == null) : this.fuelUsed.equals(that.fuelUsed))
         && ((this.totalDuration == null) ? (that.totalDuration == null) : this.totalDuration.equals(that.totalDuration));
      }
      return false;
    }

    /**
     * Sixteen rounds in field order; a null metric adds 0 in its round, but the multiplication
     * still shifts the running value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (harshAccelerationCount == null) ? 0 : harshAccelerationCount.hashCode();
        h *= 1000003;
        h ^= (harshBrakingCount == null) ? 0 : harshBrakingCount.hashCode();
        h *= 1000003;
        h ^= (harshTurnCount == null) ? 0 : harshTurnCount.hashCode();
        h *= 1000003;
        h ^= (month == null) ? 0 : month.hashCode();
        h *= 1000003;
        h ^= (phoneUsageCount == null) ? 0 : phoneUsageCount.hashCode();
        h *= 1000003;
        h ^= (phoneCallCount == null) ? 0 : phoneCallCount.hashCode();
        h *= 1000003;
        h ^= (score == null) ? 0 : score.hashCode();
        h *= 1000003;
        h ^= (speedingCount == null) ? 0 : speedingCount.hashCode();
        h *= 1000003;
        h ^= (totalDistance == null) ? 0 : totalDistance.hashCode();
        h *= 1000003;
        h ^= (totalSpeedingDistance == null) ? 0 : totalSpeedingDistance.hashCode();
        h *= 1000003;
        h ^= (tripsCount == null) ? 0 : tripsCount.hashCode();
        h *= 1000003;
        h ^= (totalCrashes == null) ? 0 : totalCrashes.hashCode();
        h *= 1000003;
        h ^= (idleTime == null) ? 0 : idleTime.hashCode();
        h *= 1000003;
        h ^= (fuelUsed == null) ? 0 : fuelUsed.hashCode();
        h *= 1000003;
        h ^= (totalDuration == null) ? 0 : totalDuration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads each field by its FIELDS index in order and passes all sixteen values to the
     * constructor in the same order.
     */
    public static final class VehicleScoringMapper implements ResponseFieldMapper<VehicleScoring2> {
      @Override
      public VehicleScoring2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer harshAccelerationCount = reader.readInt(FIELDS[1]);
        final Integer harshBrakingCount = reader.readInt(FIELDS[2]);
        final Integer harshTurnCount = reader.readInt(FIELDS[3]);
        final Integer month = reader.readInt(FIELDS[4]);
        final Integer phoneUsageCount = reader.readInt(FIELDS[5]);
        final Integer phoneCallCount = reader.readInt(FIELDS[6]);
        final Double score = reader.readDouble(FIELDS[7]);
        final Integer speedingCount = reader.readInt(FIELDS[8]);
        final Double totalDistance = reader.readDouble(FIELDS[9]);
        final Double totalSpeedingDistance = reader.readDouble(FIELDS[10]);
        final Integer tripsCount = reader.readInt(FIELDS[11]);
        final Integer totalCrashes = reader.readInt(FIELDS[12]);
        final Integer idleTime = reader.readInt(FIELDS[13]);
        final Double fuelUsed = reader.readDouble(FIELDS[14]);
        final Double totalDuration = reader.readDouble(FIELDS[15]);
        return new VehicleScoring2(__typename, harshAccelerationCount, harshBrakingCount, harshTurnCount, month, phoneUsageCount, phoneCallCount, score, speedingCount, totalDistance, totalSpeedingDistance, tripsCount, totalCrashes, idleTime, fuelUsed, totalDuration);
      }
    }
  }

  /**
   * Crash-alert summary for the requested months. Only its pagination is selected, and the
   * pagination object is required.
   */
  public static class CrashAlerts {
    /**
     * pagination is flagged non-nullable (false), matching the null check in the constructor.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pagination", "pagination", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Pagination pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both members are required, so a reply without pagination fails here.
     */
    public CrashAlerts(String typename, Pagination pagination) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.pagination = checkNotNull(pagination, "pagination == null");
    }

    public Pagination pagination() {
      return this.pagination;
    }

    /**
     * pagination.marshaller() is called without a null guard; the constructor check keeps
     * pagination non-null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CrashAlerts{"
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
      if (o instanceof CrashAlerts) {
        CrashAlerts that = (CrashAlerts) o;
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
     * Holds one PaginationMapper and reuses it for every crash-alert object it maps.
     */
    public static final class CrashAlertsMapper implements ResponseFieldMapper<CrashAlerts> {
      final Pagination.PaginationMapper paginationMapper = new Pagination.PaginationMapper();

      @Override
      public CrashAlerts map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Pagination pagination = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) {
            return paginationMapper.map(reader);
          }
        });
        return new CrashAlerts(__typename, pagination);
      }
    }
  }

  /**
   * Paging details of the crash-alert list. Only totalEntries is selected, and it may be null.
   */
  public static class Pagination {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalEntries", "totalEntries", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Integer totalEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pagination(String typename, Integer totalEntries) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    public Integer totalEntries() {
      return this.totalEntries;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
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
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        return this.typename.equals(that.typename)
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries));
      }
      return false;
    }

    /**
     * Two rounds: typename, then totalEntries, with null counting as 0.
     */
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
     * Reads __typename and totalEntries by index and hands them to the constructor.
     */
    public static final class PaginationMapper implements ResponseFieldMapper<Pagination> {
      @Override
      public Pagination map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer totalEntries = reader.readInt(FIELDS[1]);
        return new Pagination(__typename, totalEntries);
      }
    }
  }

  /**
   * One issue-statistics entry, produced per month by the groupBy MONTH argument. Its date is a
   * DATE custom scalar turned into java.util.Date by the registered adapter.
   */
  public static class IssuesStat {
    /**
     * Index 4 is the only custom-type entry here; the cast in the mapper and in the marshaller
     * depends on it staying at that position.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("batteryIssue", "batteryIssue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("dtcIssue", "dtcIssue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("engineIssue", "engineIssue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, true, com.obromex.roll.type.CustomScalar.DATE, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Integer batteryIssue;

    final Integer dtcIssue;

    final Integer engineIssue;

    final Date date;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is null-checked. The three issue counts and the date may all be null.
     */
    public IssuesStat(String typename, Integer batteryIssue,
                      Integer dtcIssue, Integer engineIssue, Date date) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.batteryIssue = batteryIssue;
      this.dtcIssue = dtcIssue;
      this.engineIssue = engineIssue;
      this.date = date;
    }

    public Integer batteryIssue() {
      return this.batteryIssue;
    }

    public Integer dtcIssue() {
      return this.dtcIssue;
    }

    public Integer engineIssue() {
      return this.engineIssue;
    }

    public Date date() {
      return this.date;
    }

    /**
     * Writes the three counts as ints, and the date through the DATE custom-scalar adapter, in
     * FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], batteryIssue);
          writer.writeInt(FIELDS[2], dtcIssue);
          writer.writeInt(FIELDS[3], engineIssue);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], date);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "IssuesStat{"
          + "__typename=" + typename + ", "
          + "batteryIssue=" + batteryIssue + ", "
          + "dtcIssue=" + dtcIssue + ", "
          + "engineIssue=" + engineIssue + ", "
          + "date=" + date
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof IssuesStat) {
        IssuesStat that = (IssuesStat) o;
        return this.typename.equals(that.typename)
         && ((this.batteryIssue == null) ? (that.batteryIssue == null) : this.batteryIssue.equals(that.batteryIssue))
         && ((this.dtcIssue == null) ? (that.dtcIssue == null) : this.dtcIssue.equals(that.dtcIssue))
         && ((this.engineIssue == null) ? (that.engineIssue == null) : this.engineIssue.equals(that.engineIssue))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date));
      }
      return false;
    }

    /**
     * Five rounds in field order; a null date contributes 0, as do null counts.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (batteryIssue == null) ? 0 : batteryIssue.hashCode();
        h *= 1000003;
        h ^= (dtcIssue == null) ? 0 : dtcIssue.hashCode();
        h *= 1000003;
        h ^= (engineIssue == null) ? 0 : engineIssue.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so one instance can be reused for any number of list elements.
     */
    public static final class IssuesStatMapper implements ResponseFieldMapper<IssuesStat> {
      @Override
      public IssuesStat map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer batteryIssue = reader.readInt(FIELDS[1]);
        final Integer dtcIssue = reader.readInt(FIELDS[2]);
        final Integer engineIssue = reader.readInt(FIELDS[3]);
        // The DATE adapter must produce a java.util.Date, otherwise this cast throws
        // ClassCastException while the list is read.
        final Date date = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        // The constructor rejects a missing __typename; every other value may be null.
        return new IssuesStat(__typename, batteryIssue, dtcIssue, engineIssue, date);
      }
    }
  }
}
