/*
 * Builds and reads one GraphQL mutation that calls updateVehicle with a required id and an
 * optional deviceIds list, then reads back the vehicle's __typename and id. A caller uses
 * AssignDevicesBuilder, which requires id and defaults deviceIds to an absent Input. The
 * constructor wraps both values in AssignDevicesVariables, whose map and writer include deviceIds
 * only when it was set. The operation's accessors hand out the document text, the variables, the
 * name and a response mapper. AssignDevicesDataMapper reads the response and passes the nested
 * object to UpdateVehicleMapper, and Data and UpdateVehicle keep final fields and cache their hash
 * code and string form on first use.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AssignDevicesMutation implements b.a.a.h.n<AssignDevicesMutation.Data, AssignDevicesMutation.Data, AssignDevicesMutation.AssignDevicesVariables> {
  /**
   * Minified once at class load. The header binds $id (required ID) and $deviceIds (nullable list
   * of ID) to updateVehicle, and the selection asks for exactly the two fields that UpdateVehicle
   * reads.
   */
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
      "mutation AssignDevicesMutation($id: ID!, $deviceIds: [ID]) {\n"
          + "  updateVehicle(id: $id, deviceIds: $deviceIds) {\n"
          + "    __typename\n"
          + "    id\n"
          + "  }\n"
          + "}");

  /**
   * Shared by every instance; name() returns the same text as the mutation header in
   * OPERATION_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "AssignDevicesMutation";
    }
  };

  /**
   * Set once in the constructor and never replaced, so f() returns the same instance on every
   * call.
   */
  private final AssignDevicesMutation.AssignDevicesVariables variables;

  public AssignDevicesMutation(String id, com.apollographql.apollo.api.Input<List<String>> deviceIds) {
    // A null id throws a NullPointerException here, before any variables object exists.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    // deviceIds must be a wrapper even when unset; the builder's Input.absent() default covers that case.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(deviceIds, "deviceIds == null");
    variables = new AssignDevicesMutation.AssignDevicesVariables(id, deviceIds);
  }

  public static AssignDevicesMutation.AssignDevicesBuilder builder() {
    return new AssignDevicesMutation.AssignDevicesBuilder();
  }

  @Override
  public ByteString a(boolean withUnknownFields, boolean pretty,
      com.apollographql.apollo.api.ScalarTypeAdapters customTypeAdapters) {
    // Hands this operation, with the two flags and the scalar adapters unchanged, to
    // OperationRequestBodyComposer, which builds the request body.
    return OperationRequestBodyComposer.compose(this, withUnknownFields, pretty, customTypeAdapters);
  }

  @Override
  public b.a.a.h.w.m<AssignDevicesMutation.Data> c() {
    // Each call creates a new mapper, and that mapper holds its own UpdateVehicleMapper.
    return new AssignDevicesMutation.Data.AssignDevicesDataMapper();
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public AssignDevicesMutation.AssignDevicesVariables f() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    // Returns a fixed 64-character hexadecimal literal. Nothing here derives it from
    // OPERATION_DOCUMENT, so editing the document text leaves this value as it is.
    return "8331bdb19a71fd8c6edfac5b99bda9871674ec6d929df7f10acf472f87070abd";
  }

  @Override
  public AssignDevicesMutation.Data e(AssignDevicesMutation.Data data) {
    // Returns the response data unchanged, which is why both data type parameters are Data.
    return data;
  }

  public static final class AssignDevicesBuilder {
    private String id;

    private com.apollographql.apollo.api.Input<List<String>> deviceIds = com.apollographql.apollo.api.Input.absent();

    AssignDevicesBuilder() {
    }

    /**
     * Nothing is checked here; a missing id is caught only in build().
     */
    public AssignDevicesMutation.AssignDevicesBuilder id(String id) {
      this.id = id;
      return this;
    }

    public AssignDevicesMutation.AssignDevicesBuilder deviceIds(List<String> deviceIds) {
      // A null list still replaces the default with Input.fromNullable(null), so the key is sent with a null
      // value instead of being omitted.
      this.deviceIds = com.apollographql.apollo.api.Input.fromNullable(deviceIds);
      return this;
    }

    /**
     * For example, builder().id("7").build() gives the variable map {id=7} with no deviceIds key,
     * and leaving out id() makes the check below throw.
     */
    public AssignDevicesMutation build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      return new AssignDevicesMutation(id, deviceIds);
    }
  }

  /**
   * Holds the values in two forms: the Input wrappers, which the writer reads, and a flat map,
   * which c() exposes.
   */
  public static final class AssignDevicesVariables extends b.a.a.h.o.c_2 {
    private final String id;

    private final com.apollographql.apollo.api.Input<List<String>> deviceIds;

    /**
     * Insertion order keeps id ahead of deviceIds. As a transient field, it is skipped by Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    AssignDevicesVariables(String id, com.apollographql.apollo.api.Input<List<String>> deviceIds) {
      this.id = id;
      this.deviceIds = deviceIds;
      this.valueMap.put("id", id);
      // deviceIds is added only when the wrapper's defined flag is set; otherwise the map holds id
      // alone.
      if (deviceIds.defined) {
        this.valueMap.put("deviceIds", deviceIds.value);
      }
    }

    @Override
    public f_2 b() {
      // Each call returns a new writer that closes over the final fields; nothing is written until
      // its a method runs.
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.b("id", com.obromex.roll.type.CustomScalar.ID, id);
          if (deviceIds.defined) {
            // There are three cases: an absent deviceIds writes nothing, a defined null passes
            // null, and a defined list passes an item writer that emits each element as an ID in
            // list order. For example, ["d1","d2"] makes two item calls.
            writer.d("deviceIds", deviceIds.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (String $item : deviceIds.value) {
                  listItemWriter.a(com.obromex.roll.type.CustomScalar.ID, $item);
                }
              }
            } : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Returns an unmodifiable view over the same map. Only the constructor fills that map, so
      // the view's contents stay the same.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Binds the updateVehicle arguments id and deviceIds to the variables of the same names. The
     * marshaller and the mapper both use index 0, so this entry must stay first.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("updateVehicle", "updateVehicle", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("deviceIds", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "deviceIds")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Can be null. equals, hashCode, toString and the marshaller each check for null before using
     * it.
     */
    final UpdateVehicle updateVehicle;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean cachedHashCodeComputed;

    public Data(UpdateVehicle updateVehicle) {
      this.updateVehicle = updateVehicle;
    }

    public UpdateVehicle updateVehicle() {
      return updateVehicle;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // A null updateVehicle passes null in place of a nested marshaller.
          writer.c(FIELDS[0], updateVehicle != null ? updateVehicle.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.updateVehicle == null) ? (that.updateVehicle == null) : this.updateVehicle.equals(that.updateVehicle);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes the value once and caches it. Two threads may both compute it before the flag is
      // set, but both get the same value from the final field. For example, a null updateVehicle
      // gives 1 * 1000003 ^ 0 = 1000003.
      if (!cachedHashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (updateVehicle == null) ? 0 : updateVehicle.hashCode();
        cachedHashCode = h;
        cachedHashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on the first call; later calls return the same string.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "updateVehicle=" + updateVehicle
          + "}";
      }
      return cachedToString;
    }

    public static final class AssignDevicesDataMapper implements b.a.a.h.w.m<Data> {
      /**
       * A single nested mapper is created per data mapper and reused on every read.
       */
      final UpdateVehicle.UpdateVehicleMapper updateVehicleMapper = new UpdateVehicle.UpdateVehicleMapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        // Gives the reader FIELDS[0] and a callback that forwards the nested reader to
        // updateVehicleMapper.
        final UpdateVehicle updateVehicle = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<UpdateVehicle>() {
          @Override
          public UpdateVehicle a(b.a.a.h.w.o reader) {
            return updateVehicleMapper.a(reader);
          }
        });
        return new Data(updateVehicle);
      }
    }
  }

  public static class UpdateVehicle {
    /**
     * The marshaller and the mapper both read this array by position: index 0 is __typename and
     * index 1 is id. Both cast index 1 to b.a.a.h.s.d_2, so its factory call must keep returning
     * that type.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean cachedHashCodeComputed;

    public UpdateVehicle(String typename, String id) {
      // Both fields are required, so a response that lacks either one fails here when the mapper
      // builds the object.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return id;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateVehicle) {
        UpdateVehicle that = (UpdateVehicle) o;
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes h = ((1000003 ^ typename.hashCode()) * 1000003) ^ id.hashCode(), and int overflow
      // wraps without error. The result is cached after the first call.
      if (!cachedHashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        cachedHashCode = h;
        cachedHashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UpdateVehicle{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return cachedToString;
    }

    public static final class UpdateVehicleMapper implements b.a.a.h.w.m<UpdateVehicle> {
      @Override
      public UpdateVehicle a(b.a.a.h.w.o reader) {
        // Reads both fields in array order, then relies on the constructor's null checks.
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        return new UpdateVehicle(typename, id);
      }
    }
  }
}
