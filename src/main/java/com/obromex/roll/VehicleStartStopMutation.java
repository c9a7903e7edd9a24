/*
 * Defines a GraphQL mutation that calls updateVehicle with a required vehicle id and an optional
 * startStopLogicEnabled flag, then reads back the vehicle's __typename, id and flag. Both the
 * Builder and the constructor require the id, and the flag starts absent so it is sent only when
 * set. Variables always carries the id, written with CustomScalar.ID, and carries the flag only
 * when it is defined. Responses go through Data.Mapper, which hands the nested updateVehicle
 * object to UpdateVehicle.Mapper. The marshaller and the Mapper read and write UpdateVehicle's
 * fields by fixed positions in FIELDS.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.obromex.roll.type.CustomScalar;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VehicleStartStopMutation implements b.a.a.h.n<VehicleStartStopMutation.Data, VehicleStartStopMutation.Data, VehicleStartStopMutation.Variables> {
  public static final String OPERATION_ID = "92c7b54cb76fc60e6c73849ef10530ca915c8b40611b13bad443dd68cc3278be";

  /**
   * The flag is passed inside an inline vehicle input object, and Data.FIELDS mirrors that
   * nesting. Changing one without the other makes the argument description disagree with the sent
   * query. The $id variable is declared ID! and so must always be supplied.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation VehicleStartStopMutation($id: ID!, $startStopLogicEnabled: Boolean) {\n"
        + "  updateVehicle(id: $id, vehicle: {startStopLogicEnabled: $startStopLogicEnabled}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    startStopLogicEnabled\n"
        + "  }\n"
        + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "VehicleStartStopMutation";
    }
  };

  private final VehicleStartStopMutation.Variables variables;

  public VehicleStartStopMutation(String id, Input<Boolean> startStopLogicEnabled) {
    // A null id is rejected both here and in Builder.build(). A null Input reference is rejected
    // as well, while Input.absent() is accepted.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(startStopLogicEnabled, "startStopLogicEnabled == null");
    variables = new VehicleStartStopMutation.Variables(id, startStopLogicEnabled);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public VehicleStartStopMutation.Data e(VehicleStartStopMutation.Data data) {
    return data;
  }

  @Override
  public VehicleStartStopMutation.Variables f() {
    return variables;
  }

  @Override
  public ByteString a(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed straight to OperationRequestBodyComposer, which uses them to decide
    // whether the body carries the query text and the persisted-query details for OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public m<Data> c() {
    // Each call returns a new Data.Mapper with its own UpdateVehicle.Mapper.
    return new Data.Mapper();
  }

  public static final class Builder {
    /**
     * Has no default, so build() fails if id(...) was never called or was given null.
     */
    private String id;

    /**
     * Stays Input.absent() unless startStopLogicEnabled(...) is called; Variables only sends the value when
     * its defined flag is set.
     */
    private Input<Boolean> startStopLogicEnabled = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder startStopLogicEnabled(Boolean startStopLogicEnabled) {
      // Input.fromNullable marks the flag as defined even for null, so startStopLogicEnabled(null)
      // sends an explicit null while not calling it omits the variable.
      this.startStopLogicEnabled = Input.fromNullable(startStopLogicEnabled);
      return this;
    }

    /**
     * Only id is checked here; startStopLogicEnabled always has a value because the field starts
     * as Input.absent().
     */
    public VehicleStartStopMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new VehicleStartStopMutation(id, startStopLogicEnabled);
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String id;

    private final Input<Boolean> startStopLogicEnabled;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, Input<Boolean> startStopLogicEnabled) {
      this.id = id;
      this.startStopLogicEnabled = startStopLogicEnabled;
      // Always added first and never null, because the constructor has already rejected a null id.
      this.valueMap.put("id", id);
      // Only an input that was set is sent
      if (startStopLogicEnabled.defined) {
        this.valueMap.put("startStopLogicEnabled", startStopLogicEnabled.value);
      }
    }

    @Override public Map<String, Object> c() {
      // Callers get a read-only view of the map built in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Writes in the same order as valueMap, and applies the same defined check to the optional
          // input.
          writer.b("id", CustomScalar.ID, id);
          if (startStopLogicEnabled.defined) {
            writer.g("startStopLogicEnabled", startStopLogicEnabled.value);
          }
        }
      };
    }
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The vehicle entry holds a one-entry map whose startStopLogicEnabled value refers to the
     * variable of that name. This matches the inline object in QUERY_DOCUMENT, and FIELDS[0] is
     * the entry that both the marshaller and Data.Mapper index.
     */
    static final s[] FIELDS = new s[] {
      s.g("updateVehicle", "updateVehicle", new UnmodifiableMapBuilder(2)
        .put("id", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .put("vehicle", new UnmodifiableMapBuilder(1)
          .put("startStopLogicEnabled", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "startStopLogicEnabled")
            .build())
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Not checked in the constructor and may be null; equals, hashCode and the marshaller each
     * handle null.
     */
    final UpdateVehicle updateVehicle;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateVehicle updateVehicle) {
      this.updateVehicle = updateVehicle;
    }

    public UpdateVehicle updateVehicle() {
      return this.updateVehicle;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // When updateVehicle is null, null is passed instead of a nested marshaller.
          writer.c(FIELDS[0], updateVehicle != null ? updateVehicle.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but they build equal strings from final fields, so
      // the last write leaves the result unchanged.
      if ($toString == null) {
        $toString = "Data{"
          + "updateVehicle=" + updateVehicle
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
        return ((this.updateVehicle == null) ? (that.updateVehicle == null) : this.updateVehicle.equals(that.updateVehicle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with updateVehicle null, h = 1 * 1000003 ^ 0 = 1000003. The separate memo flag
      // lets a hash of 0 be cached too.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateVehicle == null) ? 0 : updateVehicle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Data> {
      /**
       * Created once per Data.Mapper and reused for every response that mapper reads.
       */
      final UpdateVehicle.Mapper updateVehicleFieldMapper = new UpdateVehicle.Mapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        final UpdateVehicle updateVehicle = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<UpdateVehicle>() {
          @Override
          public UpdateVehicle a(b.a.a.h.w.o reader) {
            return updateVehicleFieldMapper.a(reader);
          }
        });
        return new Data(updateVehicle);
      }
    }
  }

  public static class UpdateVehicle {
    /**
     * Index 0 is __typename, 1 is id and 2 is startStopLogicEnabled. The marshaller and the Mapper
     * both rely on these positions.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      s.a("startStopLogicEnabled", "startStopLogicEnabled", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final Boolean startStopLogicEnabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateVehicle(String __typename, String id,
        Boolean startStopLogicEnabled) {
      // __typename and id are both required and fail here when null; only startStopLogicEnabled
      // may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.startStopLogicEnabled = startStopLogicEnabled;
    }

    public Boolean startStopLogicEnabled() {
      return this.startStopLogicEnabled;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], __typename);
          // The reader and the writer both cast FIELDS[1] to s.d_2, so this entry must stay
          // created by s.b with CustomScalar.ID.
          writer.b((s.d_2) FIELDS[1], id);
          writer.d(FIELDS[2], startStopLogicEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateVehicle{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "startStopLogicEnabled=" + startStopLogicEnabled
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateVehicle) {
        UpdateVehicle that = (UpdateVehicle) o;
        // __typename and id are dereferenced directly because the constructor rejects null for
        // both.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.startStopLogicEnabled == null) ? (that.startStopLogicEnabled == null) : this.startStopLogicEnabled.equals(that.startStopLogicEnabled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the three fields in order, each step being h = h * 1000003 ^ fieldHash, with 0 used
      // for a null flag. Example: with all three hashes 0, h = 1000003 * 1000003 after int
      // wrap-around.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (startStopLogicEnabled == null) ? 0 : startStopLogicEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<UpdateVehicle> {
      @Override
      public UpdateVehicle a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(FIELDS[0]);
        // The value read for FIELDS[1] is cast to String, and the constructor then rejects it if
        // it is null.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        // May be null, and it is kept as null.
        final Boolean startStopLogicEnabled = reader.f(FIELDS[2]);
        return new UpdateVehicle(__typename, id, startStopLogicEnabled);
      }
    }
  }
}
