/*
 * Describes one GraphQL mutation that updates a polygon boundary by id and returns the server's
 * __typename and id for it. Callers build it through the constructor with Input wrappers or
 * through Builder, which starts optional fields as absent. Both paths end in an immutable
 * Variables object. The Apollo runtime asks the operation for its query text, variables marshaller
 * and request body, then feeds the response back through parse, where DataMapper and
 * UpdatePolygonBoundaryMapper build Data. Absent optional inputs are left out of both the value
 * map and the serialized variables, while explicit nulls are sent.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.apollographql.apollo.api.internal.Utils;
import com.obromex.roll.type.BoundaryPosition;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.GeoPoint;
import com.obromex.roll.type.Weekday;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UpdateBoundaryMutation implements Mutation<UpdateBoundaryMutation.Data, UpdateBoundaryMutation.Data, UpdateBoundaryMutation.Variables> {
  /**
   * The minified text declares timeFrom and timeTo with a default of null and nests points inside
   * a zone object argument, so the variable names here must match the keys written by
   * Variables.marshaller and the references in DATA_RESPONSE_FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateBoundaryMutation($id: ID!, $name: String, $timeFrom: Time = null, $timeTo: Time = null, $weekdays: [Weekday], $points: [GeoPointInput!]!, $triggerWhen: TriggerWhen!) {\n  updatePolygonBoundary(id: $id, name: $name, timeFrom: $timeFrom, timeTo: $timeTo, weekdays: $weekdays, zone: {points: $points}, triggerWhen: $triggerWhen) {\n    __typename\n    id\n  }\n}");
  /**
   * Stateless and shared by every instance; name() returns it.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateBoundaryMutation";
    }
  };

  private final UpdateBoundaryMutation.Variables variables;

  /**
   * Every argument must be non-null, including the Input wrappers. An optional value that should
   * not be sent is passed as Input.absent(), not null; passing null makes checkNotNull throw
   * NullPointerException.
   */
  public UpdateBoundaryMutation(String id, Input<String> name,
      Input<Date> timeFrom, Input<Date> timeTo,
      Input<List<Weekday>> weekdays, List<GeoPoint> points,
      BoundaryPosition triggerWhen) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(timeFrom, "timeFrom == null");
    Utils.checkNotNull(timeTo, "timeTo == null");
    Utils.checkNotNull(weekdays, "weekdays == null");
    Utils.checkNotNull(points, "points == null");
    Utils.checkNotNull(triggerWhen, "triggerWhen == null");
    this.variables = new UpdateBoundaryMutation.Variables(id, name, timeFrom, timeTo, weekdays, points, triggerWhen);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned for this operation; the library composer receives it along with
    // the query text, and nothing here computes it at runtime.
    return "d0c1dbdba32af81cbeb9068620e88330686be6f49089e9b2bf5a4fb4ef9b63af";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the operation data type and the wrapped result type, so no conversion happens.
   */
  @Override
  public UpdateBoundaryMutation.Data wrapData(UpdateBoundaryMutation.Data data) {
    return data;
  }

  @Override
  public UpdateBoundaryMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateBoundaryMutation.Data> responseFieldMapper() {
    // A new mapper is made on each call. It holds only a nested mapper and keeps no response
    // state.
    return new UpdateBoundaryMutation.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates body building to the library composer, which reads variables() and queryDocument()
    // from this instance.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Defaults are: query document left out, auto persisted queries on, and default scalar
    // adapters. The next overload does the same with caller-supplied adapters.
    return composeRequestBody(false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateBoundaryMutation.Data> parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateBoundaryMutation.Data> parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in an okio Buffer so both input forms share the BufferedSource path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateBoundaryMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateBoundaryMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable accumulator with no synchronization. build() may be called more than once, and each
   * resulting mutation holds the same points list reference that was passed to setPoints.
   */
  public static final class Builder {
    private String id;

    /**
     * Optional inputs start absent, so an unset field is omitted from the request entirely rather
     * than sent as null.
     */
    private Input<String> name = Input.absent();

    private Input<Date> timeFrom = Input.absent();

    private Input<Date> timeTo = Input.absent();

    private Input<List<Weekday>> weekdays = Input.absent();

    private List<GeoPoint> points;

    private BoundaryPosition triggerWhen;

    Builder() {
    }

    public UpdateBoundaryMutation.Builder setId(String id) {
      this.id = id;
      return this;
    }

    public UpdateBoundaryMutation.Builder setName(String name) {
      // Input.fromNullable marks the input defined even for null. So setName(null) sends an
      // explicit null name, while never calling setName omits the variable; the same holds for the
      // three setters below.
      this.name = Input.fromNullable(name);
      return this;
    }

    public UpdateBoundaryMutation.Builder setTimeFrom(Date timeFrom) {
      this.timeFrom = Input.fromNullable(timeFrom);
      return this;
    }

    public UpdateBoundaryMutation.Builder setTimeTo(Date timeTo) {
      this.timeTo = Input.fromNullable(timeTo);
      return this;
    }

    public UpdateBoundaryMutation.Builder setWeekdays(List<Weekday> weekdays) {
      this.weekdays = Input.fromNullable(weekdays);
      return this;
    }

    public UpdateBoundaryMutation.Builder setPoints(List<GeoPoint> points) {
      this.points = points;
      return this;
    }

    public UpdateBoundaryMutation.Builder setTriggerWhen(BoundaryPosition triggerWhen) {
      this.triggerWhen = triggerWhen;
      return this;
    }

    /**
     * Only the three required values are checked here. The Input fields cannot be null because
     * they start absent and each setter replaces them with a wrapper.
     */
    public UpdateBoundaryMutation build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(points, "points == null");
      Utils.checkNotNull(triggerWhen, "triggerWhen == null");
      return new UpdateBoundaryMutation(id, name, timeFrom, timeTo, weekdays, points, triggerWhen);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String id;

    private final Input<String> name;

    private final Input<Date> timeFrom;

    private final Input<Date> timeTo;

    private final Input<List<Weekday>> weekdays;

    private final List<GeoPoint> points;

    private final BoundaryPosition triggerWhen;

    /**
     * Insertion-ordered map filled once in the constructor; it is transient, so Java serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, Input<String> name, Input<Date> timeFrom,
        Input<Date> timeTo, Input<List<Weekday>> weekdays,
        List<GeoPoint> points, BoundaryPosition triggerWhen) {
      this.id = id;
      this.name = name;
      this.timeFrom = timeFrom;
      this.timeTo = timeTo;
      this.weekdays = weekdays;
      this.points = points;
      this.triggerWhen = triggerWhen;
      // Required variables are always put, optional ones only when defined. For example, a Builder
      // given only id, points and triggerWhen yields a map with exactly those three keys, in that
      // order.
      this.valueMap.put("id", id);
      if (name.defined) {
        this.valueMap.put("name", name.value);
      }
      if (timeFrom.defined) {
        this.valueMap.put("timeFrom", timeFrom.value);
      }
      if (timeTo.defined) {
        this.valueMap.put("timeTo", timeTo.value);
      }
      if (weekdays.defined) {
        this.valueMap.put("weekdays", weekdays.value);
      }
      this.valueMap.put("points", points);
      this.valueMap.put("triggerWhen", triggerWhen);
    }

    /**
     * Writes the same variables as valueMap in the same order, but converts values. id and the
     * times go through custom scalar adapters, weekdays and triggerWhen become raw strings, and
     * each point goes through its own marshaller.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomScalar.ID, id);
          if (name.defined) {
            writer.writeString("name", name.value);
          }
          if (timeFrom.defined) {
            // A defined input holding null is written as an explicit null, which matches the
            // query's declared default of null.
            writer.writeCustom("timeFrom", CustomScalar.TIME, timeFrom.value != null ? timeFrom.value : null);
          }
          if (timeTo.defined) {
            writer.writeCustom("timeTo", CustomScalar.TIME, timeTo.value != null ? timeTo.value : null);
          }
          if (weekdays.defined) {
            // A defined null list is written as null. A non-null list is written item by item,
            // with null items written as null entries.
            writer.writeList("weekdays", weekdays.value != null ? new InputFieldWriter.ListWriter() {
              @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Weekday $item : weekdays.value) {
                  listItemWriter.writeString($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
          // points has no defined check because both construction paths require it. Each item is
          // written through its own marshaller, or as null when the item is null.
          writer.writeList("points", new InputFieldWriter.ListWriter() {
            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (GeoPoint $item : points) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
          // Relies on triggerWhen being non-null, which both construction paths enforce.
          writer.writeString("triggerWhen", triggerWhen.rawValue());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the internal map, so callers cannot change the recorded
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One response field describing updatePolygonBoundary and its arguments. Each argument is a
     * Variable reference by name, and points sits under zone to mirror the query. The true flag
     * marks the field optional.
     */
    static final ResponseField[] DATA_RESPONSE_FIELDS = {
      ResponseField.forObject("updatePolygonBoundary", "updatePolygonBoundary", new UnmodifiableMapBuilder<java.lang.String, Object>(7)
        .put("id", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("name", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
        .put("timeFrom", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "timeFrom")
        .build())
        .put("timeTo", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "timeTo")
        .build())
        .put("weekdays", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "weekdays")
        .build())
        .put("zone", new UnmodifiableMapBuilder<java.lang.String, Object>(1)
          .put("points", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "points")
          .build())
        .build())
        .put("triggerWhen", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "triggerWhen")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Holds whatever object the mapper produced for the optional field; equals, hashCode and the
     * marshaller all allow it to be null.
     */
    final UpdateBoundaryMutation.UpdatePolygonBoundary updatePolygonBoundary;

    /**
     * Caches for toString and hashCode. They are volatile so a stored value is visible to other
     * threads; a race only makes two threads compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateBoundaryMutation.UpdatePolygonBoundary updatePolygonBoundary) {
      this.updatePolygonBoundary = updatePolygonBoundary;
    }

    public UpdateBoundaryMutation.UpdatePolygonBoundary updatePolygonBoundary() {
      return this.updatePolygonBoundary;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(DATA_RESPONSE_FIELDS[0], updatePolygonBoundary != null ? updatePolygonBoundary.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call and reused afterwards. Reuse is valid because the field is
      // final and UpdatePolygonBoundary's own fields are final.
      if ($toString == null) {
        $toString = "Data{"
          + "updatePolygonBoundary=" + updatePolygonBoundary
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBoundaryMutation.Data) {
        UpdateBoundaryMutation.Data that = (UpdateBoundaryMutation.Data) o;
        // Null-aware comparison: two Data whose updatePolygonBoundary is null are equal.
        return ((this.updatePolygonBoundary == null) ? (that.updatePolygonBoundary == null) : this.updatePolygonBoundary.equals(that.updatePolygonBoundary));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. For a null field, h = (1 * 1000003) ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updatePolygonBoundary == null) ? 0 : updatePolygonBoundary.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<UpdateBoundaryMutation.Data> {
      /**
       * Created once per DataMapper and reused for the single object read in map.
       */
      final UpdateBoundaryMutation.UpdatePolygonBoundary.UpdatePolygonBoundaryMapper updatePolygonBoundaryFieldMapper = new UpdateBoundaryMutation.UpdatePolygonBoundary.UpdatePolygonBoundaryMapper();

      @Override
      public UpdateBoundaryMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader to the shared field mapper, which
        // maps the object's __typename and id.
        final UpdateBoundaryMutation.UpdatePolygonBoundary updatePolygonBoundary = reader.readObject(DATA_RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UpdateBoundaryMutation.UpdatePolygonBoundary>() {
          @Override
          public UpdateBoundaryMutation.UpdatePolygonBoundary read(ResponseReader reader) {
            return updatePolygonBoundaryFieldMapper.map(reader);
          }
        });
        return new UpdateBoundaryMutation.Data(updatePolygonBoundary);
      }
    }
  }

  public static class UpdatePolygonBoundary {
    /**
     * The selection set: __typename as a required string and id as the ID custom scalar. They are
     * listed in the order the mapper reads them and the marshaller writes them.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required. A response missing either one makes construction throw
     * NullPointerException with the given message.
     */
    public UpdatePolygonBoundary(String typename, String id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast reaches the custom-type writer and holds because FIELDS[1] was built with
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("UpdatePolygonBoundary{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares typename and id directly, since the constructor guarantees neither is null.
      if (o instanceof UpdateBoundaryMutation.UpdatePolygonBoundary) {
        UpdateBoundaryMutation.UpdatePolygonBoundary that = (UpdateBoundaryMutation.UpdatePolygonBoundary) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized scheme as Data, mixing typename first and then id: h = (((1 * 1000003) ^
      // typename.hashCode()) * 1000003) ^ id.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UpdatePolygonBoundaryMapper implements ResponseFieldMapper<UpdatePolygonBoundary> {
      @Override
      public UpdateBoundaryMutation.UpdatePolygonBoundary map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast to String assumes the ID scalar adapter yields a String; any other type would
        // throw ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new UpdateBoundaryMutation.UpdatePolygonBoundary(typename, id);
      }
    }
  }
}
