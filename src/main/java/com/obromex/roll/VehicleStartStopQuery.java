/*
 * Defines a GraphQL query that fetches one vehicle by id, with its __typename, id and
 * startStopLogicEnabled flag. The constructor checks the id and wraps it in
 * VehicleStartStopVariables, which both maps and writes it. c() hands out a mapper that reads the
 * vehicle field, which may be null, into Data, and delegates the nested object to
 * VehicleStartStopVehicleMapper. That mapper reads the three fields in RESPONSE_FIELDS order. Data
 * and VehicleStartStopVehicle cache their toString and hashCode results after first use.
 */
package com.obromex.roll;

import b.a.a.h.s;
import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.o;
import com.apollographql.apollo.api.internal.Utils;

import com.obromex.roll.type.CustomScalar;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VehicleStartStopQuery implements b.a.a.h.q<VehicleStartStopQuery.Data, VehicleStartStopQuery.Data, VehicleStartStopQuery.VehicleStartStopVariables> {
  /**
   * Minified once, at class load; id is the only variable and is declared required.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query VehicleStartStopQuery($id: ID!) {\n" +
      "  vehicle(id: $id) {\n" +
      "    __typename\n" +
      "    id\n" +
      "    startStopLogicEnabled\n" +
      "  }\n" +
      "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "VehicleStartStopQuery";
    }
  };

  /**
   * Created in the constructor and returned unchanged by f().
   */
  private final VehicleStartStopVariables variables;

  /**
   * id is the only variable and the only argument passed through Utils.checkNotNull.
   */
  public VehicleStartStopQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    this.variables = new VehicleStartStopVariables(id);
  }

  // request body, composed by OperationRequestBodyComposer
  @Override
  public ByteString a(boolean flag1, boolean flag2, com.apollographql.apollo.api.ScalarTypeAdapters config) {
    return OperationRequestBodyComposer.compose(this, flag1, flag2, config);
  }

  // operation id
  @Override
  public String b() {
    return "b529b1235585b3554d22b4d8adb40230f8d09ed08e4d2bcb3b66319dab21812b";
  }

  // query document
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  // variables
  @Override
  public VehicleStartStopVariables f() {
    return variables;
  }

  // response mapper
  @Override
  public m<Data> c() {
    // Each call creates a new mapper, which holds its own VehicleStartStopVehicleMapper.
    return new Data.VehicleStartStopDataMapper();
  }

  // wraps the parsed data
  @Override
  public Data e(Data data) {
    // Parsed Data is returned unchanged, matching the first two type arguments of the class.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * vehicle may be null, and the marshaller, equals and hashCode each handle that case.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Holds one entry, whose one-entry argument map binds the id argument to the variable named
     * id, as in QUERY_DOCUMENT.
     */
    static final s[] RESPONSE_FIELDS = {
      s.g("vehicle", "vehicle", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
        .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final VehicleStartStopVehicle vehicle;

    public Data(VehicleStartStopVehicle vehicle) {
      this.vehicle = vehicle;
    }

    public VehicleStartStopVehicle vehicle() {
      return this.vehicle;
    }

    // response marshaller
    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // A null vehicle is written as null; otherwise the vehicle's own marshaller is passed.
          writer.c(RESPONSE_FIELDS[0], vehicle != null ? vehicle.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "vehicle=" + vehicle
          + "}";
      }
      return this.$toString;
    }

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

    @Override
    public int hashCode() {
      // For a null vehicle the cached value is 1 * 1000003 ^ 0 = 1000003. The value is stored
      // before the volatile flag is set, so a reader that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehicleStartStopDataMapper implements m<Data> {
      final VehicleStartStopVehicle.VehicleStartStopVehicleMapper vehicleFieldMapper = new VehicleStartStopVehicle.VehicleStartStopVehicleMapper();

      @Override
      public Data a(o reader) {
        // The callback delegates to vehicleFieldMapper, so one nested mapper serves every read
        // made through this data mapper.
        final VehicleStartStopVehicle vehicle = reader.e(RESPONSE_FIELDS[0], new o.c_2<VehicleStartStopVehicle>() {
          @Override
          public VehicleStartStopVehicle a(o reader) {
            return vehicleFieldMapper.a(reader);
          }
        });
        return new Data(vehicle);
      }
    }
  }

  /**
   * __typename and id are required and checked for null. startStopLogicEnabled is a Boolean that
   * may be null, so its getter can return null rather than false.
   */
  public static class VehicleStartStopVehicle {
    /**
     * The index order is the read and write order. Index 2 is passed true where the first two pass
     * false, and its value may be null.
     */
    static final s[] RESPONSE_FIELDS = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      s.a("startStopLogicEnabled", "startStopLogicEnabled", null, true, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final String id;

    final Boolean startStopLogicEnabled;

    public VehicleStartStopVehicle(String __typename, String id,
        Boolean startStopLogicEnabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.startStopLogicEnabled = startStopLogicEnabled;
    }

    public Boolean getStartStopLogicEnabled() {
      return this.startStopLogicEnabled;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(RESPONSE_FIELDS[0], __typename);
          // The cast depends on RESPONSE_FIELDS[1] having the runtime type s.d_2.
          writer.b((s.d_2) RESPONSE_FIELDS[1], id);
          writer.d(RESPONSE_FIELDS[2], startStopLogicEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Vehicle{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "startStopLogicEnabled=" + startStopLogicEnabled
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleStartStopVehicle) {
        VehicleStartStopVehicle that = (VehicleStartStopVehicle) o;
        // A null startStopLogicEnabled equals only another null, so a vehicle whose flag is
        // unknown differs from one whose flag is false.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.startStopLogicEnabled == null) ? (that.startStopLogicEnabled == null) : this.startStopLogicEnabled.equals(that.startStopLogicEnabled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // A null flag contributes 0, while Boolean false contributes 1237 and true contributes
        // 1231, so the three states hash differently.
        h ^= (startStopLogicEnabled == null) ? 0 : startStopLogicEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehicleStartStopVehicleMapper implements m<VehicleStartStopVehicle> {
      @Override
      public VehicleStartStopVehicle a(o reader) {
        final String __typename = reader.h(RESPONSE_FIELDS[0]);
        final String id = reader.b((s.d_2) RESPONSE_FIELDS[1]);
        // The flag is read without a null check, and a missing value passes through to the
        // constructor as null.
        final Boolean startStopLogicEnabled = reader.f(RESPONSE_FIELDS[2]);
        return new VehicleStartStopVehicle(__typename, id, startStopLogicEnabled);
      }
    }
  }

  public static final class VehicleStartStopVariables extends b.a.a.h.o.c_2 {
    private final String id;

    /**
     * Holds the single id entry; c() returns a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    VehicleStartStopVariables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    // writes the variables
    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // The id is written with the CustomScalar.ID type, the same type used for id in the
          // response fields.
          writer.b("id", CustomScalar.ID, id);
        }
      };
    }

    // variable values by name
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
