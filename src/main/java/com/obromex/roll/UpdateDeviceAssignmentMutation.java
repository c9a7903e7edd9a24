/*
 * Holds one GraphQL mutation that sends a device id and a PhoneEventType to updateDeviceAssignment
 * and reads back the returned object's __typename and id. Callers create it through either the
 * two-argument constructor or Builder. Both paths null-check the two values before Variables is
 * made, so Variables here always holds non-null values. Variables keeps the values twice: as
 * fields, which its b() writer emits, and as an insertion-ordered map, which c() returns.
 * Data.Mapper reads the aliased result field by handing off to Result.Mapper, and the a() and
 * marshaller() methods write the same FIELDS back out in the same order.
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
import com.obromex.roll.type.PhoneEventType;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports that this phone was attached to or detached from a device.
 */
public final class UpdateDeviceAssignmentMutation implements b.a.a.h.n<UpdateDeviceAssignmentMutation.Data, UpdateDeviceAssignmentMutation.Data, UpdateDeviceAssignmentMutation.Variables> {
  /**
   * Fixed identifier returned by b(); it is a constant and is not computed from OPERATION_DOCUMENT
   * at run time, so changing the document text does not change it.
   */
  public static final String OPERATION_ID = "832cb42f8d2222facace190a4addb1c7bcedca0bdefb062d41916b8ada42a9b2";

  /**
   * The document aliases updateDeviceAssignment as result, which is why Data.FIELDS pairs the
   * response name result with the field name updateDeviceAssignment; both sides must change
   * together.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateDeviceAssignmentMutation($deviceId: ID!, $eventType: PhoneEventType!) {\n"
      + "  result: updateDeviceAssignment(deviceId: $deviceId, eventType: $eventType) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UpdateDeviceAssignmentMutation";
    }
  };

  private final Variables variables;

  /**
   * Either argument being null stops construction here, before any Variables object exists.
   */
  public UpdateDeviceAssignmentMutation(String deviceId, PhoneEventType eventType) {
    Utils.checkNotNull(deviceId, "deviceId == null");
    Utils.checkNotNull(eventType, "eventType == null");
    variables = new Variables(deviceId, eventType);
  }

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
  public UpdateDeviceAssignmentMutation.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Data is both the parsed type and the wrapped type, so the parsed value is passed through
   * unchanged.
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
     * Each argument refers to a variable by name instead of a literal value, and those names must
     * match the keys that Variables puts in its value map.
     */
    static final s[] FIELDS = new s[] {
      s.g("result", "updateDeviceAssignment", new UnmodifiableMapBuilder<String, Object>(2)
          .put("deviceId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "deviceId").build())
          .put("eventType", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "eventType").build())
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
          // A null result is written as null instead of calling marshaller() on it.
          writer.c(FIELDS[0], Data.this.result != null ? Data.this.result.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // The nested object is read by a new Result.Mapper on each call, so no mapper state
        // carries over between responses.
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
     * Result's mapper and marshaller use index 0 for __typename and index 1 for id, so the order
     * of this array must stay fixed.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    public Result(String typename, String id) {
      this.typename = typename;
      this.id = id;
    }

    public String id() {
      return this.id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Result.this.typename);
          // The id entry is cast to s.d_2 here and in Mapper; it is the entry created with
          // CustomScalar.ID.
          writer.b((s.d_2) FIELDS[1], Result.this.id);
        }
      };
    }

    public static final class Mapper implements m<Result> {
      @Override
      public Result a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        return new Result(typename, id);
      }
    }
  }

  public static final class Builder {
    private String deviceId;

    private PhoneEventType eventType;

    Builder() {
    }

    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder eventType(PhoneEventType eventType) {
      this.eventType = eventType;
      return this;
    }

    /**
     * These checks catch a missing setter call at build time; the constructor repeats them.
     */
    public UpdateDeviceAssignmentMutation build() {
      Utils.checkNotNull(deviceId, "deviceId == null");
      Utils.checkNotNull(eventType, "eventType == null");
      return new UpdateDeviceAssignmentMutation(deviceId, eventType);
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String deviceId;

    private final PhoneEventType eventType;

    /**
     * LinkedHashMap keeps insertion order, so c() always lists deviceId before eventType;
     * transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String deviceId, PhoneEventType eventType) {
      this.deviceId = deviceId;
      this.valueMap.put("deviceId", deviceId);
      this.eventType = eventType;
      this.valueMap.put("eventType", eventType);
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
          writer.b("deviceId", CustomScalar.ID, Variables.this.deviceId);
          // eventType is written as its rawValue(); the null branch cannot be reached through the
          // public constructor or Builder, which both reject a null eventType.
          writer.f("eventType", Variables.this.eventType != null ? Variables.this.eventType.rawValue() : null);
        }
      };
    }
  }

}
