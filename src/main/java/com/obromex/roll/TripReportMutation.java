/*
 * Models a GraphQL mutation that runs a trip report over a vehicle selection, with an optional
 * filter and an optional e-mail address, and reads back an export id. Callers build it through
 * Builder or the constructor, and the inputs are frozen into a Variables object whose value map
 * and writer both skip optional inputs that were never set. a() hands the whole operation to
 * Apollo's OperationRequestBodyComposer to build the request body, and c() supplies DataMapper,
 * which reads the reply into Data and RunTripReport. Data and RunTripReport are immutable and
 * cache their toString and hashCode results.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.TripDateInput;
import com.obromex.roll.type.VehicleSelectionInput;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TripReportMutation implements b.a.a.h.n<TripReportMutation.Data, TripReportMutation.Data, TripReportMutation.Variables> {

  /**
   * Returned by b() and included by the request composer when withOperationId is true.
   */
  public static final String OPERATION_ID = "4202fdb5df9eb60ce016e36346f0da83dba059d7265381dfc49d6babd464e2ba";

  /**
   * The text is minified once, when the class loads; $vehiclesSelection is declared non-null (!),
   * which is why the constructor and Builder.build both reject a null selection while the other
   * two variables may be left out.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
    "mutation TripReportMutation($filter: ReportFilter, $sendToEmail: String, $vehiclesSelection: InputVehiclesSelection!) {\n"
      + "  runTripReport(filter: $filter, sendToEmail: $sendToEmail, vehiclesSelection: $vehiclesSelection) {\n"
      + "    __typename\n"
      + "    exportId\n"
      + "  }\n"
      + "}"
  );

  /**
   * name() returns this one shared instance, and its name matches the mutation name inside
   * QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "TripReportMutation";
    }
  };

  private final TripReportMutation.Variables variables;

  /**
   * The null checks apply to the Input wrappers, not their contents: Input.absent() or an Input
   * holding null passes, but a null wrapper throws NullPointerException with the given message
   * before Variables is built.
   */
  public TripReportMutation(com.apollographql.apollo.api.Input<TripDateInput> filter, com.apollographql.apollo.api.Input<String> sendToEmail,
      VehicleSelectionInput vehiclesSelection) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(filter, "filter == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(sendToEmail, "sendToEmail == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
    variables = new TripReportMutation.Variables(filter, sendToEmail, vehiclesSelection);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the parsed data unchanged, since the parsed type and the type handed to callers are
   * the same class.
   */
  @Override
  public TripReportMutation.Data e(TripReportMutation.Data data) {
    return data;
  }

  @Override
  public TripReportMutation.Variables f() {
    return variables;
  }

  /**
   * Each call returns a new DataMapper, each with its own RunTripReportMapper.
   */
  @Override
  public b.a.a.h.w.m<TripReportMutation.Data> c() {
    return new TripReportMutation.Data.DataMapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates entirely to the Apollo composer, which reads the name, variables and, as the two
   * flags choose, the query document and operation id back through this object's own methods.
   */
  @Override
  public ByteString a(boolean withQueryDocument, boolean withOperationId,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withOperationId, scalarTypeAdapters);
  }

  public static TripReportMutation.Builder builder() {
    return new TripReportMutation.Builder();
  }

  /**
   * Exposes the same three inputs in two ways, as a map from c() and as a writer from b(); both
   * must agree on which keys are present.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final com.apollographql.apollo.api.Input<TripDateInput> filter;

    private final com.apollographql.apollo.api.Input<String> sendToEmail;

    private final VehicleSelectionInput vehiclesSelection;

    /**
     * LinkedHashMap keeps keys in insertion order (filter, sendToEmail, then vehiclesSelection),
     * and transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(com.apollographql.apollo.api.Input<TripDateInput> filter, com.apollographql.apollo.api.Input<String> sendToEmail,
        VehicleSelectionInput vehiclesSelection) {
      this.filter = filter;
      this.sendToEmail = sendToEmail;
      this.vehiclesSelection = vehiclesSelection;
      // Optional inputs are only sent when they were explicitly defined
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
      if (sendToEmail.defined) {
        this.valueMap.put("sendToEmail", sendToEmail.value);
      }
      // Always put, since the selection is required; the TripReportMutation constructor has
      // already checked it non-null.
      this.valueMap.put("vehiclesSelection", vehiclesSelection);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // These guards mirror the constructor, so the keys written here and those in c() stay in
          // step; change both together. When filter.defined holds but filter.value is null, null is written
          // instead of calling marshaller().
          if (filter.defined) {
            writer.c("filter", filter.value != null ? filter.value.marshaller() : null);
          }
          if (sendToEmail.defined) {
            writer.f("sendToEmail", sendToEmail.value);
          }
          // Written last and with no null check, because the enclosing constructor has already
          // rejected a null selection.
          writer.c("vehiclesSelection", vehiclesSelection.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view over valueMap rather than a copy, so callers cannot add or drop keys.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Collects inputs for a TripReportMutation. For example,
   * builder().filter(null).vehiclesSelection(v).build() yields a value map with filter mapped to
   * null and vehiclesSelection mapped to v, but no sendToEmail key: fromNullable marks an input as
   * defined even when it holds null, while the untouched absent() input stays undefined.
   */
  public static final class Builder {
    /**
     * filter and sendToEmail start from Input.absent() and are only replaced when their setters are
     * called.
     */
    private com.apollographql.apollo.api.Input<TripDateInput> filter = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> sendToEmail = com.apollographql.apollo.api.Input.absent();

    private VehicleSelectionInput vehiclesSelection;

    Builder() {
    }

    public TripReportMutation.Builder filter(TripDateInput filter) {
      this.filter = com.apollographql.apollo.api.Input.fromNullable(filter);
      return this;
    }

    public TripReportMutation.Builder sendToEmail(String sendToEmail) {
      this.sendToEmail = com.apollographql.apollo.api.Input.fromNullable(sendToEmail);
      return this;
    }

    public TripReportMutation.Builder vehiclesSelection(VehicleSelectionInput vehiclesSelection) {
      this.vehiclesSelection = vehiclesSelection;
      return this;
    }

    public TripReportMutation build() {
      // Only the required selection is checked here; the constructor would reject a null selection
      // as well, with the same message.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
      return new TripReportMutation(filter, sendToEmail, vehiclesSelection);
    }
  }

  /**
   * Root of the reply, holding the single runTripReport object, which may be null.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * A single response field, runTripReport, whose argument map mirrors the document: each
     * argument names the operation variable of the same name instead of holding a literal value.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("runTripReport", "runTripReport", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(3)
        .put("filter", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
          .build())
        .put("sendToEmail", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sendToEmail")
          .build())
        .put("vehiclesSelection", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "vehiclesSelection")
          .build())
        .build(), true, Collections.emptyList())
    };

    final TripReportMutation.RunTripReport runTripReport;

    /**
     * Caches for toString and hashCode; volatile makes a value written by one thread visible to
     * others, and a race at worst computes the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(TripReportMutation.RunTripReport runTripReport) {
      this.runTripReport = runTripReport;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // A null runTripReport is written as null instead of calling its marshaller.
          writer.c(FIELDS[0], runTripReport != null ? runTripReport.marshaller() : null);
        }
      };
    }

    public TripReportMutation.RunTripReport runTripReport() {
      return this.runTripReport;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "runTripReport=" + runTripReport
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TripReportMutation.Data) {
        TripReportMutation.Data that = (TripReportMutation.Data) o;
        return ((this.runTripReport == null) ? (that.runTripReport == null) : this.runTripReport.equals(that.runTripReport));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile $hashCodeMemoized flag, so a thread that reads
      // the flag as true also sees the stored hash. With a null runTripReport the result is (1 *
      // 1000003) ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (runTripReport == null) ? 0 : runTripReport.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads FIELDS[0], passing a callback that hands the nested reader to the reused
     * runTripReportFieldMapper, then wraps whatever comes back in Data.
     */
    public static final class DataMapper implements b.a.a.h.w.m<TripReportMutation.Data> {
      final TripReportMutation.RunTripReport.RunTripReportMapper runTripReportFieldMapper = new TripReportMutation.RunTripReport.RunTripReportMapper();

      @Override
      public TripReportMutation.Data a(b.a.a.h.w.o reader) {
        final TripReportMutation.RunTripReport runTripReport = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<TripReportMutation.RunTripReport>() {
          @Override
          public TripReportMutation.RunTripReport a(b.a.a.h.w.o reader) {
            return runTripReportFieldMapper.a(reader);
          }
        });
        return new TripReportMutation.Data(runTripReport);
      }
    }
  }

  /**
   * The mutation's result object: a required __typename and an exportId that may be null.
   */
  public static class RunTripReport {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("exportId", "exportId", null, true, Collections.emptyList())
    };

    final String typename;

    final String exportId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RunTripReport(String typename, String exportId) {
      // checkNotNull throws NullPointerException with "__typename == null" when the type name is
      // missing; equals and hashCode depend on typename being non-null.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.exportId = exportId;
    }

    public String getExportId() {
      return this.exportId;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // Writes the fields in FIELDS order, typename first and then exportId.
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], exportId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RunTripReport{"
          + "__typename=" + typename + ", "
          + "exportId=" + exportId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TripReportMutation.RunTripReport) {
        TripReportMutation.RunTripReport that = (TripReportMutation.RunTripReport) o;
        return this.typename.equals(that.typename)
         && ((this.exportId == null) ? (that.exportId == null) : this.exportId.equals(that.exportId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash, with int
      // overflow wrapping; a null exportId adds 0, so such an object hashes to (1000003 ^
      // typename.hashCode()) * 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (exportId == null) ? 0 : exportId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RunTripReportMapper implements b.a.a.h.w.m<TripReportMutation.RunTripReport> {
      @Override
      public TripReportMutation.RunTripReport a(b.a.a.h.w.o reader) {
        // If the reader yields null for __typename, the constructor below throws, so a reply
        // without a type name fails here.
        final String typename = reader.h(FIELDS[0]);
        final String exportId = reader.h(FIELDS[1]);
        return new TripReportMutation.RunTripReport(typename, exportId);
      }
    }
  }
}
