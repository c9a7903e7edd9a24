/*
 * Builds and decodes the trackAppStatuses GraphQL mutation, which sends six boolean flags and gets
 * back a result carrying __typename and an optional status. The constructor takes primitives only,
 * so nothing is null-checked, and Variables keeps each flag both as a field and, boxed, in an
 * insertion-ordered map. On the way out, Variables.b() writes the flags by name, and Data.FIELDS
 * binds each argument to the variable of the same name. On the way back, DataMapper forwards to
 * TrackAppStatusMapper, which reads status as text and converts it to ResultStatus. The marshaller
 * turns it back into text with rawValue().
 */
package com.obromex.roll;

import b.a.a.h.o.b_2;
import b.a.a.h.o.c_2;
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

import com.obromex.roll.type.ResultStatus;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TrackAppStatusesMutation implements b.a.a.h.n<TrackAppStatusesMutation.Data, TrackAppStatusesMutation.Data, TrackAppStatusesMutation.Variables> {
  /**
   * The document is joined from string pieces before minifying, and the break after
   * pushNotifications falls between arguments, so no name is split. All six variables are declared
   * Boolean! (non-null).
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation TrackAppStatusesMutation($backgroundRefresh: Boolean!, $bluetooth: Boolean!, $locationServices: Boolean!, $pushNotifications: Boolean!, $wifi: Boolean!, $lowPowerMode: Boolean!) {\n"
      + "  trackAppStatuses(backgroundRefresh: $backgroundRefresh, bluetooth: $bluetooth, locationServices: $locationServices, pushNotifications: $pushNotifications, "
      + "wifi: $wifi, lowPowerMode: $lowPowerMode) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "TrackAppStatusesMutation";
    }
  };

  private final Variables variables;

  public TrackAppStatusesMutation(boolean backgroundRefresh, boolean bluetooth,
      boolean locationServices, boolean pushNotifications, boolean wifi,
      boolean lowPowerMode) {
    // No checks are needed, since primitives cannot be null. All 64 combinations of the six flags
    // are accepted.
    variables = new Variables(backgroundRefresh, bluetooth, locationServices, pushNotifications, wifi, lowPowerMode);
  }

  @Override
  public String b() {
    // Returns one fixed constant for every instance, whatever the flags are.
    return "5d88e5901882233f680e1500b01efa5359d6f2cd9159c73d070da763648f9d95";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public Data e(Data data) {
    // Data serves as both the parsed and the returned type, so the value comes back unchanged.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString a(boolean withErrors, boolean withData, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the Apollo composer, which builds the request body from this operation's name,
    // document and variables, passing the flags and adapters through.
    return OperationRequestBodyComposer.compose(this, withErrors, withData, scalarTypeAdapters);
  }

  public static final class Variables extends c_2 {
    /**
     * Flags are boxed to Boolean on insertion, in constructor order from backgroundRefresh to
     * lowPowerMode. c() hands out only an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final boolean backgroundRefresh;

    private final boolean bluetooth;

    private final boolean locationServices;

    private final boolean pushNotifications;

    private final boolean wifi;

    private final boolean lowPowerMode;

    Variables(boolean backgroundRefresh, boolean bluetooth, boolean locationServices,
        boolean pushNotifications, boolean wifi, boolean lowPowerMode) {
      this.backgroundRefresh = backgroundRefresh;
      this.bluetooth = bluetooth;
      this.locationServices = locationServices;
      this.pushNotifications = pushNotifications;
      this.wifi = wifi;
      this.lowPowerMode = lowPowerMode;
      this.valueMap.put("backgroundRefresh", backgroundRefresh);
      this.valueMap.put("bluetooth", bluetooth);
      this.valueMap.put("locationServices", locationServices);
      this.valueMap.put("pushNotifications", pushNotifications);
      this.valueMap.put("wifi", wifi);
      this.valueMap.put("lowPowerMode", lowPowerMode);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(final g_2 writer) throws IOException {
          // Each flag is written through writer.g under its variable name, following the order of
          // the document's variable list.
          writer.g("backgroundRefresh", Variables.this.backgroundRefresh);
          writer.g("bluetooth", Variables.this.bluetooth);
          writer.g("locationServices", Variables.this.locationServices);
          writer.g("pushNotifications", Variables.this.pushNotifications);
          writer.g("wifi", Variables.this.wifi);
          writer.g("lowPowerMode", Variables.this.lowPowerMode);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements b_2 {
    /**
     * Each argument is bound to the variable of the same name. UnmodifiableMapBuilder(6) equals the six entries.
     */
    static final s[] FIELDS = new s[] {
      s.g("trackAppStatuses", "trackAppStatuses", new UnmodifiableMapBuilder(6)
        .put("backgroundRefresh", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "backgroundRefresh")
        .build())
        .put("bluetooth", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "bluetooth")
        .build())
        .put("locationServices", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "locationServices")
        .build())
        .put("pushNotifications", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "pushNotifications")
        .build())
        .put("wifi", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "wifi")
        .build())
        .put("lowPowerMode", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "lowPowerMode")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Holds one TrackAppStatus for the trackAppStatuses field and may be null. Each use below
     * checks for null first.
     */
    final TrackAppStatus trackAppStatuses;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(TrackAppStatus trackAppStatuses) {
      this.trackAppStatuses = trackAppStatuses;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // Null is passed instead of a nested writer when the result is absent, so marshaller()
          // is never called on null.
          writer.c(FIELDS[0], trackAppStatuses != null ? trackAppStatuses.marshaller() : null);
        }
      };
    }

    public TrackAppStatus getTrackAppStatuses() {
      return this.trackAppStatuses;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends only on trackAppStatuses, and two nulls count as equal.
        return ((this.trackAppStatuses == null) ? (that.trackAppStatuses == null) : this.trackAppStatuses.equals(that.trackAppStatuses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null field, h ends as 1 * 1000003 ^ 0 = 1000003. It is stored before the volatile
        // flag, so later readers see the cached value.
        int h = 1;
        h *= 1000003;
        h ^= (trackAppStatuses == null) ? 0 : trackAppStatuses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "trackAppStatuses=" + trackAppStatuses
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements m<Data> {
      /**
       * Created once per DataMapper and reused on every read.
       */
      final TrackAppStatus.TrackAppStatusMapper trackAppStatusFieldMapper = new TrackAppStatus.TrackAppStatusMapper();

      @Override
      public Data a(o reader) {
        // The callback forwards the nested reader to trackAppStatusFieldMapper, and its result,
        // null included, becomes Data's field.
        final TrackAppStatus trackAppStatuses = reader.e(FIELDS[0], new o.c_2<TrackAppStatus>() {
          @Override
          public TrackAppStatus a(o reader) {
            return trackAppStatusFieldMapper.a(reader);
          }
        });
        return new Data(trackAppStatuses);
      }
    }
  }

  public static class TrackAppStatus {
    /**
     * Both entries use s.h, so the mapper reads status with the same string read as __typename.
     * Conversion to ResultStatus happens in the mapper and the marshaller, not here.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("status", "status", null, true, Collections.emptyList())
    };

    final String typename;

    final ResultStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TrackAppStatus(String typename, ResultStatus status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Only __typename is required. status stays null when the mapper read no status text.
      this.status = status;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          // Writes the enum's raw string, or null when status is absent, so the written value has
          // the same string form the mapper reads back.
          writer.e(FIELDS[1], status != null ? status.rawValue() : null);
        }
      };
    }

    /**
     * Returns null when the response carried no status text.
     */
    public ResultStatus getStatus() {
      return this.status;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrackAppStatus) {
        TrackAppStatus that = (TrackAppStatus) o;
        // typename is compared directly because the constructor guarantees it is non-null, while
        // status is compared null-safely.
        return this.typename.equals(that.typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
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
        // A null status contributes 0, giving (1000003 ^ typename.hashCode()) * 1000003.
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label uses the response field's spelling, TrackAppStatuses, rather than the class
        // name.
        $toString = "TrackAppStatuses{"
          + "__typename=" + typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    public static final class TrackAppStatusMapper implements m<TrackAppStatus> {
      @Override
      public TrackAppStatus a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final ResultStatus status;
        String statusStr = reader.h(FIELDS[1]);
        // A null string yields a null status. Any non-null text, known or not, is handed to
        // ResultStatus.safeValueOf for conversion.
        status = statusStr != null ? ResultStatus.safeValueOf(statusStr) : null;
        return new TrackAppStatus(typename, status);
      }
    }
  }
}
