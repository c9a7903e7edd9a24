/*
 * Describes one GraphQL mutation that creates a polygon boundary and reads back the new boundary's
 * typename and id. A caller fills CreateBoundaryMutationBuilder, whose build checks the required
 * fields and constructs the mutation, which wraps its arguments in CreateBoundaryVariables. That
 * object both exposes a read-only map of the values and writes them through a writer, leaving out
 * any optional argument whose Input is not defined. The response is read back by
 * Data.CreateBoundaryMutationDataMapper, which delegates the nested object to
 * CreatePolygonBoundary.CreatePolygonBoundaryMapper. Data and CreatePolygonBoundary hold final
 * fields and cache their toString and hashCode.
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

/**
 * Apollo-style operation for the createPolygonBoundary mutation. Variable names in QUERY_DOCUMENT,
 * the variableName entries in Data.FIELDS and the keys written by
 * CreateBoundaryVariables must stay identical, or arguments will not bind.
 */
public final class CreateBoundaryMutation implements b.a.a.h.n<CreateBoundaryMutation.Data, CreateBoundaryMutation.Data, CreateBoundaryMutation.CreateBoundaryVariables> {
  /**
   * Declares null defaults for timeFrom and timeTo and non-null types for name, points and
   * triggerWhen; points is not a top-level argument but is nested inside a zone object.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateBoundaryMutation($name: String!, $timeFrom: Time = null, $timeTo: Time = null, $weekdays: [Weekday], $points: [GeoPointInput!]!, $address: String, $triggerWhen: TriggerWhen!) {\n"
      + "  createPolygonBoundary(name: $name, timeFrom: $timeFrom, timeTo: $timeTo, weekdays: $weekdays, zone: {points: $points}, address: $address, triggerWhen: $triggerWhen) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  /**
   * Returns the same name the mutation carries in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "CreateBoundaryMutation";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by f().
   */
  private final CreateBoundaryVariables variables;

  public CreateBoundaryMutation(String name, Input<Date> timeFrom,
      Input<Date> timeTo, Input<List<Weekday>> weekdays,
      List<GeoPoint> points, Input<String> address,
      BoundaryPosition triggerWhen) {
    // Checks all seven arguments, including the wrappers for optional fields. Callers must pass a
    // wrapper even for a field they leave out, which the builder does with Input.absent().
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(timeFrom, "timeFrom == null");
    Utils.checkNotNull(timeTo, "timeTo == null");
    Utils.checkNotNull(weekdays, "weekdays == null");
    Utils.checkNotNull(points, "points == null");
    Utils.checkNotNull(address, "address == null");
    Utils.checkNotNull(triggerWhen, "triggerWhen == null");
    // The variables object is created only after all seven checks have passed.
    variables = new CreateBoundaryVariables(name, timeFrom, timeTo, weekdays, points, address, triggerWhen);
  }

  public static CreateBoundaryMutationBuilder builder() {
    return new CreateBoundaryMutationBuilder();
  }

  @Override
  public String b() {
    return "9cb54ff00f79862db192196754b57f51c87e3817102a681494ae522428bb0e40";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateBoundaryVariables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    // Returns a new mapper on every call, and each mapper holds its own nested
    // CreatePolygonBoundaryMapper.
    return new Data.CreateBoundaryMutationDataMapper();
  }

  @Override
  public Data e(Data data) {
    // Returns the parsed data unchanged, since the data and result type parameters are both Data.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString a(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the Apollo composer, passing this operation along with the caller's flags and
    // scalar adapters.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Response root; its only field is the created boundary.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * One entry for the createPolygonBoundary field. Each argument maps to the variable of the
     * same name, and zone holds a nested map with only points, matching the mutation text.
     * FIELDS[0] is used both by the mapper when reading and by the marshaller when writing.
     */
    static final s[] FIELDS = new s[] {
      s.g("createPolygonBoundary", "createPolygonBoundary", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(7)
        .put("name", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
        .put("timeFrom", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "timeFrom")
        .build())
        .put("timeTo", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "timeTo")
        .build())
        .put("weekdays", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "weekdays")
        .build())
        .put("zone", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
          .put("points", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
            .put("kind", "Variable")
            .put("variableName", "points")
          .build())
        .build())
        .put("address", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "address")
        .build())
        .put("triggerWhen", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "triggerWhen")
        .build())
      .build()
      , true, Collections.emptyList())
    };

    /**
     * May be null; equals, hashCode, toString and the marshaller each handle that case.
     */
    final CreatePolygonBoundary createPolygonBoundary;

    /**
     * Cached on the first toString call; transient keeps it out of serialization, and volatile
     * makes a cached value visible across threads, where a race only builds the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode cannot act as its own
     * marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CreatePolygonBoundary createPolygonBoundary) {
      this.createPolygonBoundary = createPolygonBoundary;
    }

    public CreatePolygonBoundary createPolygonBoundary() {
      return this.createPolygonBoundary;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // Passes null instead of a marshaller when the field is null.
          writer.c(FIELDS[0], createPolygonBoundary != null ? createPolygonBoundary.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Caching is sound because the only field is final, so the string cannot go stale.
      if ($toString == null) {
        $toString = "Data{"
            + "createPolygonBoundary=" + createPolygonBoundary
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
        return ((this.createPolygonBoundary == null) ? (that.createPolygonBoundary == null) : this.createPolygonBoundary.equals(that.createPolygonBoundary));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null field the result is 1 * 1000003 ^ 0, so the hash is 1000003.
        h *= 1000003;
        h ^= (createPolygonBoundary == null) ? 0 : createPolygonBoundary.hashCode();
        // The hash is stored before the flag, so with both volatile, a thread that sees the flag
        // set also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one nested mapper and reuses it for every response it maps.
     */
    public static final class CreateBoundaryMutationDataMapper implements m<Data> {
      final CreatePolygonBoundary.CreatePolygonBoundaryMapper createPolygonBoundaryFieldMapper = new CreatePolygonBoundary.CreatePolygonBoundaryMapper();

      @Override
      public Data a(o reader) {
        // The callback hands the nested reader to the shared field mapper, and the result becomes
        // Data's only field.
        final CreatePolygonBoundary createPolygonBoundary = reader.e(FIELDS[0], new o.c_2<CreatePolygonBoundary>() {
          @Override
          public CreatePolygonBoundary a(o reader) {
            return createPolygonBoundaryFieldMapper.a(reader);
          }
        });
        return new Data(createPolygonBoundary);
      }
    }
  }

  public static class CreatePolygonBoundary {
    /**
     * Both fields are non-null in the response; id uses the custom ID scalar, which is why every
     * use casts FIELDS[1] to s.d_2.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreatePolygonBoundary(String typename, String id) {
      // Both values are required, so a response missing either throws a NullPointerException with
      // this message during mapping.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return this.id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((s.d_2) FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreatePolygonBoundary{"
            + "__typename=" + typename + ", "
            + "id=" + id
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePolygonBoundary) {
        CreatePolygonBoundary that = (CreatePolygonBoundary) o;
        // No null checks are needed here because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Computes ((1 * 1000003) ^ typename hash) * 1000003 ^ id hash, with int overflow wrapping
        // silently.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two fields in FIELDS order and builds the value through the checking constructor.
     */
    public static final class CreatePolygonBoundaryMapper implements m<CreatePolygonBoundary> {
      @Override
      public CreatePolygonBoundary a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The scalar read yields an Object, which is cast to String.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        return new CreatePolygonBoundary(typename, id);
      }
    }
  }

  /**
   * Holds the arguments in two forms, a map for c() and a marshaller from b(), and both apply the
   * same defined checks to the optional fields.
   */
  public static final class CreateBoundaryVariables extends b.a.a.h.o.c_2 {
    private final String name;

    private final Input<Date> timeFrom;

    private final Input<Date> timeTo;

    private final Input<List<Weekday>> weekdays;

    private final List<GeoPoint> points;

    private final Input<String> address;

    private final BoundaryPosition triggerWhen;

    /**
     * LinkedHashMap keeps the variables in the order the constructor puts them; transient keeps
     * the map out of serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    CreateBoundaryVariables(String name, Input<Date> timeFrom,
        Input<Date> timeTo, Input<List<Weekday>> weekdays, List<GeoPoint> points,
        Input<String> address, BoundaryPosition triggerWhen) {
      this.name = name;
      this.timeFrom = timeFrom;
      this.timeTo = timeTo;
      this.weekdays = weekdays;
      this.points = points;
      this.address = address;
      this.triggerWhen = triggerWhen;
      // name, points and triggerWhen go in without a condition because the outer constructor has
      // already checked them for null.
      this.valueMap.put("name", name);
      // An optional field goes into the map only when its wrapper's defined flag is set. With defined set, a
      // null value is still stored as an explicit null entry.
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
      if (address.defined) {
        this.valueMap.put("address", address.value);
      }
      this.valueMap.put("triggerWhen", triggerWhen);
    }

    @Override
    public Map<String, Object> c() {
      // Returns a read-only view: callers cannot change it, though it reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.f("name", name);
          // The same defined checks as the constructor. Keep the two in sync so the map and the
          // serialized JSON agree.
          if (CreateBoundaryVariables.this.timeFrom.defined) {
            // A defined timeFrom is written under the TIME custom scalar, null included.
            writer.b("timeFrom", CustomScalar.TIME, timeFrom.value != null ? timeFrom.value : null);
          }
          if (CreateBoundaryVariables.this.timeTo.defined) {
            writer.b("timeTo", CustomScalar.TIME, timeTo.value != null ? timeTo.value : null);
          }
          if (CreateBoundaryVariables.this.weekdays.defined) {
            // When defined is set but the list is null, weekdays is written as null rather than as an
            // empty list.
            writer.d("weekdays", weekdays.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (final Weekday $item : weekdays.value) {
                  // Each weekday is written as its raw value, and a null element is written as
                  // null.
                  listItemWriter.b($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
          // points is always written because it is required; a null element becomes null and any
          // other element is written as the result of its a() call.
          writer.d("points", new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) throws IOException {
              for (final GeoPoint $item : points) {
                listItemWriter.c($item != null ? $item.a() : null);
              }
            }
          });
          if (CreateBoundaryVariables.this.address.defined) {
            // A defined address is written as it is, null included.
            writer.f("address", address.value);
          }
          // triggerWhen is written as its raw value.
          writer.f("triggerWhen", triggerWhen.rawValue());
        }
      };
    }
  }

  /**
   * Collects the fields before build; required fields have no default and stay null until set.
   */
  public static final class CreateBoundaryMutationBuilder {
    private String name;

    /**
     * Optional fields start as Input.absent(). Each setter replaces that default with Input.fromNullable(value).
     */
    private Input<Date> timeFrom = Input.absent();

    private Input<Date> timeTo = Input.absent();

    private Input<List<Weekday>> weekdays = Input.absent();

    private List<GeoPoint> points;

    private Input<String> address = Input.absent();

    private BoundaryPosition triggerWhen;

    CreateBoundaryMutationBuilder() {
    }

    public CreateBoundaryMutationBuilder setName(String name) {
      this.name = name;
      return this;
    }

    /**
     * Input.fromNullable marks the value defined even when it is null, so setTimeFrom(null) sends
     * an explicit null instead of leaving timeFrom out.
     */
    public CreateBoundaryMutationBuilder setTimeFrom(Date timeFrom) {
      this.timeFrom = Input.fromNullable(timeFrom);
      return this;
    }

    public CreateBoundaryMutationBuilder setTimeTo(Date timeTo) {
      this.timeTo = Input.fromNullable(timeTo);
      return this;
    }

    /**
     * Same rule: setWeekdays(null) sends weekdays as null, while an empty list passes the null
     * check and writes no items.
     */
    public CreateBoundaryMutationBuilder setWeekdays(List<Weekday> weekdays) {
      this.weekdays = Input.fromNullable(weekdays);
      return this;
    }

    /**
     * Not wrapped in Input because points is required and build rejects a null list.
     */
    public CreateBoundaryMutationBuilder setPoints(List<GeoPoint> points) {
      this.points = points;
      return this;
    }

    public CreateBoundaryMutationBuilder setAddress(String address) {
      this.address = Input.fromNullable(address);
      return this;
    }

    public CreateBoundaryMutationBuilder setTriggerWhen(BoundaryPosition triggerWhen) {
      this.triggerWhen = triggerWhen;
      return this;
    }

    public CreateBoundaryMutation build() {
      // Only the three required fields need checking; the optional wrappers start as
      // Input.absent() and each setter assigns a fresh wrapper.
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(points, "points == null");
      Utils.checkNotNull(triggerWhen, "triggerWhen == null");
      // The constructor repeats these checks and adds checks on the four wrappers.
      return new CreateBoundaryMutation(name, timeFrom, timeTo, weekdays, points, address, triggerWhen);
    }
  }
}
