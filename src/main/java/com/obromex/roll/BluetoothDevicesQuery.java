/*
 * Defines a GraphQL query with no variables that fetches the user's Bluetooth devices (id, name,
 * MAC address) and maps the response into immutable value objects. The overridden methods expose
 * the query document and the operation name, and a(...) hands the whole operation to
 * OperationRequestBodyComposer to build the request body. Responses are read top-down:
 * BluetoothDevicesDataMapper reads the user object through UserMapper, which reads each list item
 * through BluetoothDeviceMapper, while each marshaller writes the same fields back out. Each value
 * class keeps a static FIELDS array that its mapper and its marshaller both index by position, so
 * those indexes must stay in step with the array.
 */
package com.obromex.roll;

import b.a.a.h.q;
import b.a.a.h.s;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
import com.apollographql.apollo.api.internal.Utils;

import com.obromex.roll.type.CustomScalar;

import okio.ByteString;

import java.util.Collections;
import java.util.List;

/**
 * Each override returns a constant, the shared variables object or a new mapper, so one instance
 * can serve any number of requests.
 */
public final class BluetoothDevicesQuery implements q<BluetoothDevicesQuery.BluetoothDevicesData, BluetoothDevicesQuery.BluetoothDevicesData, b.a.a.h.o.c_2> {
  /**
   * Minified once at class load and returned by d(); the selection set must match the FIELDS
   * arrays of the nested classes, since the mappers read exactly those field names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query BluetoothDevicesQuery {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    bluetoothes {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      macAddress\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "BluetoothDevicesQuery";
    }
  };

  // This query takes no variables
  private final b.a.a.h.o.c_2 operationVariables = b.a.a.h.o.a;

  @Override public String d() {
    return QUERY_DOCUMENT;
  }

  @Override public b.a.a.h.o.c_2 f() {
    return operationVariables;
  }

  @Override public ByteString a(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed on unchanged to OperationRequestBodyComposer along with this
    // operation.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public BluetoothDevicesData e(BluetoothDevicesData data) {
    // The parsed data needs no conversion, so it is returned as is.
    return data;
  }

  @Override public m<BluetoothDevicesQuery.BluetoothDevicesData> c() {
    // A new mapper is built on each call; it creates one UserMapper, which in turn holds one
    // BluetoothDeviceMapper.
    return new BluetoothDevicesData.BluetoothDevicesDataMapper();
  }

  @Override public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override public String b() {
    return "a87e6c170b8c402e13e9a054cf3963f3ecdb31ba3e1e22f776e6a49aee484347";
  }

  public static class BluetoothDevicesData implements b.a.a.h.o.b_2 {
    /**
     * user is the only top-level field, and index 0 is what both the marshaller and the mapper
     * below use.
     */
    static final s[] FIELDS = new s[] {
      s.g("user", "user", null, true, Collections.emptyList())
    };

    /**
     * May be null; the marshaller, equals, hashCode and toString all handle that case.
     */
    final User2 user;

    // Cached on first use; instances are immutable
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BluetoothDevicesData(User2 user) {
      this.user = user;
    }

    public User2 user() {
      return this.user;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null user is written as null instead of calling marshaller() on it.
          writer.c(FIELDS[0], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BluetoothDevicesData) {
        BluetoothDevicesData that = (BluetoothDevicesData) o;
        // Equal when both users are null or the users are equal by User2.equals.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is stored before hashCodeComputed is set; since both are volatile, a thread
      // that sees the flag true also sees the stored value, and two threads computing at once
      // store the same number.
      if (!hashCodeComputed) {
        int h = 1;
        // Worked example: with a null user, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
        // 1000003.
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // If two threads race here, each builds an equal string and either one may be kept.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "user=" + user
          + "}";
      }
      return cachedToString;
    }

    public static final class BluetoothDevicesDataMapper implements m<BluetoothDevicesData> {
      final User2.UserMapper userMapper = new User2.UserMapper();

      @Override
      public BluetoothDevicesData a(o reader) {
        // The nested user object is read through this callback, which delegates to the mapper's
        // single userMapper.
        final User2 user = reader.e(BluetoothDevicesData.FIELDS[0], new o.c_2<User2>() {
          @Override
          public User2 a(o reader) {
            return userMapper.a(reader);
          }
        });
        return new BluetoothDevicesData(user);
      }
    }
  }

  public static class User2 {
    /**
     * __typename is the only entry passed false, and the constructor rejects a null typename, so
     * equals and hashCode call typename methods without a null check.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.f("bluetoothes", "bluetoothes", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * May be null; equals, hashCode and toString treat a null list separately.
     */
    final List<BluetoothDevice2> bluetoothes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public User2(String typename, List<BluetoothDevice2> bluetoothes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.bluetoothes = bluetoothes;
    }

    public List<BluetoothDevice2> bluetoothes() {
      return this.bluetoothes;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          // A null element in bluetoothes would throw NullPointerException at item.marshaller();
          // items are written in list order.
          writer.h(FIELDS[1], bluetoothes, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (BluetoothDevice2 item : (List<BluetoothDevice2>) items) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        // typename is compared directly because the constructor keeps it non-null; bluetoothes
        // uses List.equals, so element order matters.
        return this.typename.equals(that.typename)
         && ((this.bluetoothes == null) ? (that.bluetoothes == null) : this.bluetoothes.equals(that.bluetoothes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example: with typename hash t and null bluetoothes, h = (1000003 ^ t) * 1000003,
        // wrapping on int overflow, and the final XOR with 0 leaves it unchanged.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (bluetoothes == null) ? 0 : bluetoothes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "User{"
          + "__typename=" + typename + ", "
          + "bluetoothes=" + bluetoothes
          + "}";
      }
      return cachedToString;
    }

    public static final class UserMapper implements m<User2> {
      final BluetoothDevice2.BluetoothDeviceMapper bluetoothDeviceMapper = new BluetoothDevice2.BluetoothDeviceMapper();

      @Override
      public User2 a(o reader) {
        final String typename = reader.h(User2.FIELDS[0]);
        // Each list item is read as a nested object and handed to the one bluetoothDeviceMapper
        // this UserMapper holds.
        final List<BluetoothDevicesQuery.BluetoothDevice2> bluetoothes = reader.a(User2.FIELDS[1], new o.b_2<BluetoothDevice2>() {
          @Override
          public BluetoothDevice2 a(o.a_2 reader) {
            return reader.b(new o.c_2<BluetoothDevice2>() {
              @Override
              public BluetoothDevice2 a(o reader) {
                return bluetoothDeviceMapper.a(reader);
              }
            });
          }
        });
        return new User2(typename, bluetoothes);
      }
    }
  }

  public static class BluetoothDevice2 {
    /**
     * Only id is declared with CustomScalar.ID, and the (s.d_2) casts on FIELDS[1] in the
     * marshaller and the mapper depend on it staying at index 1.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("name", "name", null, true, Collections.emptyList()),
      s.h("macAddress", "macAddress", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final String macAddress;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BluetoothDevice2(String typename, String id, String name, String macAddress) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.macAddress = macAddress;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String macAddress() {
      return this.macAddress;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], name);
          writer.e(FIELDS[3], macAddress);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BluetoothDevice2) {
        BluetoothDevice2 that = (BluetoothDevice2) o;
        // All four fields take part; each of the three nullable ones matches only when both sides
        // are null or equal by String.equals.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.macAddress == null) ? (that.macAddress == null) : this.macAddress.equals(that.macAddress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each field is mixed in as h = (h * 1000003) ^ fieldHash, with 0 for a null field, so
        // swapping two field values changes the result.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (macAddress == null) ? 0 : macAddress.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Bluetoothe{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "macAddress=" + macAddress
          + "}";
      }
      return cachedToString;
    }

    public static final class BluetoothDeviceMapper implements m<BluetoothDevice2> {
      @Override
      public BluetoothDevice2 a(o reader) {
        // Fields are read in FIELDS order, matching the marshaller; a null typename is then
        // rejected by the constructor.
        final String typename = reader.h(BluetoothDevice2.FIELDS[0]);
        final String id = reader.b((s.d_2) BluetoothDevice2.FIELDS[1]);
        final String name = reader.h(BluetoothDevice2.FIELDS[2]);
        final String macAddress = reader.h(BluetoothDevice2.FIELDS[3]);
        return new BluetoothDevice2(typename, id, name, macAddress);
      }
    }
  }
}
