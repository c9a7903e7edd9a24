/*
 * Builds a GraphQL mutation that creates a Bluetooth record from a name and an address, and parses
 * the __typename and id it returns. The constructor rejects null arguments and packs them into
 * BluetoothDeviceCreateVariables, which exposes them both as an insertion-ordered map and as a
 * writer callback keyed "name" and "address". OPERATION_DOCUMENT binds the $address variable to
 * the server argument macAddress. Parsing runs outside in: BluetoothDeviceCreateDataMapper hands
 * the createBluetooth field to CreateBluetoothMapper, which builds CreateBluetooth. The
 * marshallers walk the same RESPONSE_FIELDS arrays by index in the other direction, and both value
 * classes cache toString and hashCode after first use.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BluetoothDeviceCreateMutation implements b.a.a.h.n<BluetoothDeviceCreateMutation.BluetoothDeviceCreateData, BluetoothDeviceCreateMutation.BluetoothDeviceCreateData, BluetoothDeviceCreateMutation.BluetoothDeviceCreateVariables> {
  /**
   * Minified once at class load and returned by d(); its variable names $name and $address must
   * match the keys written in BluetoothDeviceCreateVariables.b().
   */
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
      "mutation BluetoothDeviceCreateMutation($name: String!, $address: String!) {\n"
          + "  createBluetooth(name: $name, macAddress: $address) {\n"
          + "    __typename\n"
          + "    id\n"
          + "  }\n"
          + "}"
  );

  /**
   * One shared instance, returned by name(); its string matches the operation name inside
   * OPERATION_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "BluetoothDeviceCreateMutation";
    }
  };

  private final BluetoothDeviceCreateVariables variables;

  /**
   * Nulls are rejected here because the variables constructor is package-private and stores its
   * values unchecked.
   */
  public BluetoothDeviceCreateMutation(String name, String address) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(address, "address == null");
    variables = new BluetoothDeviceCreateVariables(name, address);
  }

  @Override
  public String b() {
    // Fixed string returned as is; it is not computed from OPERATION_DOCUMENT, so editing the
    // document text does not change it.
    return "9cf944a8d6a32c07b0ea703973417204930e2be78bf8768c7d98cee0c196a851";
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public BluetoothDeviceCreateVariables f() {
    return variables;
  }

  @Override
  public b.a.a.h.w.m<BluetoothDeviceCreateData> c() {
    // Each call builds a new mapper, and each mapper creates its own CreateBluetoothMapper.
    return new BluetoothDeviceCreateData.BluetoothDeviceCreateDataMapper();
  }

  @Override
  public BluetoothDeviceCreateData e(BluetoothDeviceCreateData data) {
    // Identity, because the parsed type and the returned type are the same class.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString a(boolean prettyPrint, boolean withNullValues,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, prettyPrint, withNullValues, scalarTypeAdapters);
  }

  public static class BluetoothDeviceCreateData implements b.a.a.h.o.b_2 {
    /**
     * One entry, used as index 0 by the marshaller and the mapper; the argument map binds server
     * argument name to variable name, and macAddress to variable address.
     */
    static final b.a.a.h.s[] RESPONSE_FIELDS = {
        b.a.a.h.s.g("createBluetooth", "createBluetooth", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                .put("name", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                    .put("kind", "Variable")
                    .put("variableName", "name")
                    .build()
                )
                .put("macAddress", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                    .put("kind", "Variable")
                    .put("variableName", "address")
                    .build()
                )
                .build(),
            true,
            Collections.emptyList())
    };

    /**
     * May be null, since the mapper passes on whatever it reads; the marshaller, toString, equals
     * and hashCode all handle null.
     */
    final CreateBluetooth createBluetooth;

    public CreateBluetooth getCreateBluetooth() {
      return this.createBluetooth;
    }

    /**
     * Computed on first use; concurrent first calls may each build and store the same string,
     * which is harmless because the field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BluetoothDeviceCreateData(CreateBluetooth createBluetooth) {
      this.createBluetooth = createBluetooth;
    }

    @Override
    public b.a.a.h.w.n a() { return new b.a.a.h.w.n() {
      @Override
      public void a(b.a.a.h.w.p writer) {
        // When the nested object is null, null is passed in place of calling marshaller().
        writer.c(RESPONSE_FIELDS[0], createBluetooth != null ? createBluetooth.marshaller() : null);
      }
    }; }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createBluetooth=" + createBluetooth
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BluetoothDeviceCreateData) {
        BluetoothDeviceCreateData that = (BluetoothDeviceCreateData) o;
        return ((this.createBluetooth == null) ? (that.createBluetooth == null) : this.createBluetooth.equals(that.createBluetooth));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with createBluetooth null, h = (1 * 1000003) ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (createBluetooth == null) ? 0 : createBluetooth.hashCode();
        // The hash is stored before the flag is set, and both fields are volatile, so a thread
        // that sees the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BluetoothDeviceCreateDataMapper implements b.a.a.h.w.m<BluetoothDeviceCreateData> {
      final CreateBluetooth.CreateBluetoothMapper createBluetoothMapper = new CreateBluetooth.CreateBluetoothMapper();

      @Override
      public BluetoothDeviceCreateData a(b.a.a.h.w.o reader) {
        // The callback delegates to the shared nested mapper, and its result, null included, goes
        // straight into the constructor.
        final CreateBluetooth createBluetooth = reader.e(RESPONSE_FIELDS[0], new b.a.a.h.w.o.c_2<CreateBluetooth>() {
          @Override
          public CreateBluetooth a(b.a.a.h.w.o reader) {
            return createBluetoothMapper.a(reader);
          }
        });
        return new BluetoothDeviceCreateData(createBluetooth);
      }
    }
  }

  public static class CreateBluetooth {
    /**
     * Index 0 is __typename and index 1 is id; the marshaller and the mapper address them by
     * position, so reordering this array breaks both.
     */
    static final b.a.a.h.s[] RESPONSE_FIELDS = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, true, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    public String getId() {
      return this.id;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename goes through Utils.checkNotNull. The id is stored as given, so equals and hashCode null-check
     * it.
     */
    public CreateBluetooth(String typename, String id) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
    }

    public b.a.a.h.w.n marshaller() { return new b.a.a.h.w.n() {
      @Override
      public void a(b.a.a.h.w.p writer) {
        writer.e(RESPONSE_FIELDS[0], typename);
        // The cast relies on b.a.a.h.s.b having produced the object at index 1, since only that
        // entry is cast to b.a.a.h.s.d_2.
        writer.b((b.a.a.h.s.d_2) RESPONSE_FIELDS[1], id);
      }
    }; }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateBluetooth{"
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
      if (o instanceof CreateBluetooth) {
        CreateBluetooth that = (CreateBluetooth) o;
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ idHash, where
        // idHash is 0 when id is null.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CreateBluetoothMapper implements b.a.a.h.w.m<CreateBluetooth> {
      @Override
      public CreateBluetooth a(b.a.a.h.w.o reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        // The value read is cast to String, so an object of any other type throws
        // ClassCastException here.
        final String id = (String) reader.b((b.a.a.h.s.d_2) RESPONSE_FIELDS[1]);
        // A null typename makes the constructor throw, while a null id is stored as is.
        return new CreateBluetooth(typename, id);
      }
    }
  }

  public static final class BluetoothDeviceCreateVariables extends b.a.a.h.o.c_2 {
    /**
     * The map is not part of Java serialization; LinkedHashMap keeps name before address, so c()
     * iterates in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String name;

    private final String address;

    BluetoothDeviceCreateVariables(String name, String address) {
      this.name = name;
      this.address = address;
      // The keys are the variable names from OPERATION_DOCUMENT, not the server argument
      // macAddress.
      this.valueMap.put("name", name);
      this.valueMap.put("address", address);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Both values are written with writer.f as plain strings, whereas
          // DeclineTripChangeRequestVariables passes CustomScalar.ID for its value.
          writer.f("name", name);
          writer.f("address", address);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view backed by valueMap; callers cannot change it through this view.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
