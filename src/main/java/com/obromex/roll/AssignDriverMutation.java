/*
 * Assigns one driver to one trip. The operation is built either by the constructor or by Builder,
 * and both reject null ids. The two ids go into Variables, which writes them as ID scalars. The
 * response field is aliased as result, so Data.Mapper reads it under that name and hands it to
 * Result.Mapper. Result.Mapper turns the raw status text into ResultStatus. The marshallers write
 * typename and the raw status back in FIELDS order.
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

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.ResultStatus;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes one driver the driver of one trip.
 */
public final class AssignDriverMutation implements b.a.a.h.n<AssignDriverMutation.Data, AssignDriverMutation.Data, AssignDriverMutation.Variables> {
  public static final String OPERATION_ID = "bec9776c02bfe5905531c3a902fcf24a9972b9798514cc9cc82acfcb60548d83";

  /**
   * The alias result renames assignDriver in the response, which is why Data exposes result()
   * rather than assignDriver().
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation AssignDriverMutation($tripId: ID!, $driverId: ID!) {\n"
      + "  result: assignDriver(tripId: $tripId, driverId: $driverId) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "AssignDriverMutation";
    }
  };

  private final Variables variables;

  /**
   * Both ids are checked, tripId first. When both are null, the error message names tripId.
   */
  public AssignDriverMutation(String tripId, String driverId) {
    Utils.checkNotNull(tripId, "tripId == null");
    Utils.checkNotNull(driverId, "driverId == null");
    variables = new Variables(tripId, driverId);
  }

  /**
   * Builder is an alternative to the constructor; it reaches the same checks through build().
   */
  public static Builder builder() {
    return new Builder();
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
  public AssignDriverMutation.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Returns the parsed Data unchanged.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Gives both the alias result and the schema field assignDriver, matching result: assignDriver
     * in the document. The two argument bindings tie tripId and driverId to their variables.
     */
    static final s[] FIELDS = new s[] {
      s.g("result", "assignDriver", new UnmodifiableMapBuilder<String, Object>(2)
          .put("tripId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "tripId").build())
          .put("driverId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "driverId").build())
          .build(), true, Collections.emptyList())
    };

    final Result result;

    public Data(Result result) {
      this.result = result;
    }

    public Result result() {
      return this.result;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null result is written as a null marshaller instead of being dereferenced.
          writer.c(FIELDS[0], Data.this.result != null ? Data.this.result.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final Result result = reader.e(FIELDS[0], new o.c_2<Result>() {
          @Override
          public Result a(o reader) {
            return new Result.Mapper().a(reader);
          }
        });
        return new Data(result);
      }
    }
  }

  public static class Result {
    /**
     * Only __typename and status are selected; the response carries no id to tell which trip
     * changed.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("status", "status", null, true, Collections.emptyList())
    };

    final String typename;

    final ResultStatus status;

    public Result(String typename, ResultStatus status) {
      this.typename = typename;
      this.status = status;
    }

    public ResultStatus status() {
      return this.status;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Result.this.typename);
          // Writes the raw status string, or null when status is null.
          writer.e(FIELDS[1], Result.this.status != null ? Result.this.status.rawValue() : null);
        }
      };
    }

    public static final class Mapper implements m<Result> {
      @Override
      public Result a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String statusRaw = reader.h(FIELDS[1]);
        // A null status is kept as null without calling ResultStatus.safeValueOf.
        final ResultStatus status = statusRaw != null ? ResultStatus.safeValueOf(statusRaw) : null;
        return new Result(typename, status);
      }
    }
  }

  /**
   * The setters accept anything, including null, and each call overwrites the previous value.
   * Checking is left to build().
   */
  public static final class Builder {
    private String tripId;

    private String driverId;

    Builder() {
    }

    public Builder tripId(String tripId) {
      this.tripId = tripId;
      return this;
    }

    public Builder driverId(String driverId) {
      this.driverId = driverId;
      return this;
    }

    /**
     * Fails with the same messages as the constructor. For example, builder().tripId("t1").build()
     * stops at driverId == null.
     */
    public AssignDriverMutation build() {
      Utils.checkNotNull(tripId, "tripId == null");
      Utils.checkNotNull(driverId, "driverId == null");
      return new AssignDriverMutation(tripId, driverId);
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String tripId;

    private final String driverId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Insertion order is tripId, then driverId, matching the variable order in the document.
     */
    Variables(String tripId, String driverId) {
      this.tripId = tripId;
      this.valueMap.put("tripId", tripId);
      this.driverId = driverId;
      this.valueMap.put("driverId", driverId);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Both ids are written with CustomScalar.ID because the document declares them as ID!.
          writer.b("tripId", CustomScalar.ID, Variables.this.tripId);
          writer.b("driverId", CustomScalar.ID, Variables.this.driverId);
        }
      };
    }
  }

}
