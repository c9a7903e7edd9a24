/*
 * Describes a GraphQL query with no variables that asks for the list of vehicle types, each with a
 * count, make and model, and turns the reply into immutable value objects. f() returns the same
 * static variables value for every instance, and OperationRequestBodyComposer builds the request
 * body from the operation. On the reply side, VehicleTypeListQueryDataMapper reads the
 * vehicleTypes list and passes each element's reader to VehicleTypeMapper. Each object's
 * marshaller writes its fields back in FIELDS order. Both value classes cache toString and
 * hashCode after first use.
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

import okio.ByteString;

import java.util.Collections;
import java.util.List;

public final class VehicleTypeListQuery implements q<VehicleTypeListQuery.VehicleTypeListQueryData, VehicleTypeListQuery.VehicleTypeListQueryData, b.a.a.h.o.c_2> {
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query VehicleTypeListQuery {\n"
      + "  vehicleTypes {\n"
      + "    __typename\n"
      + "    count\n"
      + "    make\n"
      + "    model\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "VehicleTypeListQuery";
    }
  };

  /**
   * The document declares no variables, so nothing is set per instance and every query shares this
   * static value.
   */
  private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

  @Override
  public String b() {
    return "fd94b079387fd213e4e660bcfa87dd0543e4e4d123a009f5e90934f063ae8f7e";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public b.a.a.h.o.c_2 f() {
    return variables;
  }

  @Override
  public m<VehicleTypeListQueryData> c() {
    // A new data mapper is created per call; it holds only the nested VehicleTypeMapper.
    return new VehicleTypeListQueryData.VehicleTypeListQueryDataMapper();
  }

  @Override
  public VehicleTypeListQueryData e(VehicleTypeListQueryData data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class VehicleTypeListQueryData implements b.a.a.h.o.b_2 {
    static final s[] FIELDS = new s[] {
      s.f("vehicleTypes", "vehicleTypes", null, true, Collections.emptyList())
    };

    /**
     * May be null; equals and hashCode handle the null case explicitly.
     */
    final List<VehicleType2> vehicleTypes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public VehicleTypeListQueryData(List<VehicleType2> vehicleTypes) {
      this.vehicleTypes = vehicleTypes;
    }

    public List<VehicleType2> getVehicleTypes() {
      return this.vehicleTypes;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // Elements must be non-null: each one is dereferenced for its marshaller without a
          // check, so a list holding a null element fails here with NullPointerException.
          writer.h(FIELDS[0], vehicleTypes, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              // The raw List is cast to List<VehicleType2>, which holds because the list passed to
              // writer.h is vehicleTypes itself.
              for (VehicleType2 $item : (List<VehicleType2>) items) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "vehicleTypes=" + vehicleTypes
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleTypeListQueryData) {
        VehicleTypeListQueryData that = (VehicleTypeListQueryData) o;
        return ((this.vehicleTypes == null) ? (that.vehicleTypes == null) : this.vehicleTypes.equals(that.vehicleTypes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: for a null list, h = 1000003; for an empty list, List.hashCode() is 1, so h =
        // 1000003 ^ 1 = 1000002.
        h ^= (vehicleTypes == null) ? 0 : vehicleTypes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class VehicleTypeListQueryDataMapper implements m<VehicleTypeListQueryData> {
      final VehicleType2.VehicleTypeMapper vehicleTypeMapper = new VehicleType2.VehicleTypeMapper();

      @Override
      public VehicleTypeListQueryData a(o reader) {
        // Each list element is read by handing its nested reader to vehicleTypeMapper, so one
        // VehicleType2 is built per element.
        final List<VehicleType2> vehicleTypes = reader.a(FIELDS[0], new o.b_2<VehicleType2>() {
          @Override
          public VehicleType2 a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<VehicleType2>() {
              @Override
              public VehicleType2 a(o reader) {
                return vehicleTypeMapper.a(reader);
              }
            });
          }
        });
        return new VehicleTypeListQueryData(vehicleTypes);
      }
    }
  }

  /**
   * One vehicle type entry: typename, make and model are required strings, and count is a
   * primitive int.
   */
  public static class VehicleType2 {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("count", "count", null, false, Collections.emptyList()),
      s.h("make", "make", null, false, Collections.emptyList()),
      s.h("model", "model", null, false, Collections.emptyList())
    };

    final String typename;

    final int count;

    final String make;

    final String model;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Null checks fail fast with a message naming the field; count needs none because it is
     * primitive.
     */
    public VehicleType2(String typename, int count, String make, String model) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.count = count;
      this.make = Utils.checkNotNull(make, "make == null");
      this.model = Utils.checkNotNull(model, "model == null");
    }

    public int getCount() {
      return this.count;
    }

    public String getMake() {
      return this.make;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          // Written in FIELDS order: __typename, count, make, model.
          writer.a(FIELDS[1], count);
          writer.e(FIELDS[2], make);
          writer.e(FIELDS[3], model);
        }
      };
    }

    public String getModel() {
      return this.model;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "VehicleType{"
          + "__typename=" + typename + ", "
          + "count=" + count + ", "
          + "make=" + make + ", "
          + "model=" + model
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleType2) {
        VehicleType2 that = (VehicleType2) o;
        // The string fields are non-null by construction, so equals can be called on them
        // directly; count is compared as an int.
        return this.typename.equals(that.typename)
         && this.count == that.count
         && this.make.equals(that.make)
         && this.model.equals(that.model);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // count is mixed in as its raw int value. Every step multiplies by 1000003 before the XOR,
        // and int overflow wraps silently.
        h ^= count;
        h *= 1000003;
        h ^= make.hashCode();
        h *= 1000003;
        h ^= model.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class VehicleTypeMapper implements m<VehicleType2> {
      @Override
      public VehicleType2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Fields are read in FIELDS order; a null __typename, make or model from the reader makes
        // the constructor throw.
        final int count = reader.c(FIELDS[1]);
        final String make = reader.h(FIELDS[2]);
        final String model = reader.h(FIELDS[3]);
        return new VehicleType2(typename, count, make, model);
      }
    }
  }
}
