/*
 * Fetches the current vehicle with its make, model, year and attached device, using a query that
 * takes no variables. a(...) composes the request from the constant id, the minified document and
 * a static variables value. Data.Mapper passes the vehicle object to Vehicle2.Mapper, which in
 * turn passes device to Device2.Mapper. Each marshaller writes the same fields back out through
 * the same FIELDS indices.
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

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Make, model, year and device of the vehicle the current user drives.
 */
public final class VehicleDescriptionQuery implements b.a.a.h.q<VehicleDescriptionQuery.Data, VehicleDescriptionQuery.Data, b.a.a.h.o.c_2> {
  /**
   * Returned unchanged by b(); it is not computed from OPERATION_DOCUMENT, so changing the
   * document text does not change it.
   */
  public static final String OPERATION_ID = "4c59410f895f5086783d9b0263e812c5dffddefebdf39351ac0f48e168500577";

  /**
   * currentVehicle is aliased to vehicle, which is why Data's descriptor pairs the names vehicle
   * and currentVehicle and why the accessor is vehicle().
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query VehicleDescriptionQuery {\n"
      + "  vehicle: currentVehicle {\n"
      + "    __typename\n"
      + "    id\n"
      + "    make\n"
      + "    model\n"
      + "    year\n"
      + "    device {\n"
      + "      __typename\n"
      + "      label\n"
      + "      phoneNumber\n"
      + "      serialNumber\n"
      + "      iccid\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "VehicleDescriptionQuery";
    }
  };

  /**
   * The document declares no variables, so there is no Variables class, constructor or Builder.
   * f() returns this static value, whose type is the base that UsersQuery.Variables also extends.
   */
  private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public b.a.a.h.o.c_2 f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Built the same way as in the other queries: this query's id, document and static variables,
   * plus the flags and adapters passed through unchanged.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    static final s[] FIELDS = new s[] {
      s.g("vehicle", "currentVehicle", null, true, Collections.emptyList())
    };

    final Vehicle2 vehicle;

    public Data(Vehicle2 vehicle) {
      this.vehicle = vehicle;
    }

    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null vehicle is written as null rather than calling marshaller() on it.
          writer.c(FIELDS[0], Data.this.vehicle != null ? Data.this.vehicle.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      /**
       * The callback creates a new Vehicle2.Mapper for each read; mappers hold no fields, so no
       * state carries over.
       */
      @Override
      public Data a(o reader) {
        final Vehicle2 vehicle = reader.e(FIELDS[0], new o.c_2<Vehicle2>() {
          @Override
          public Vehicle2 a(o reader) {
            return new Vehicle2.Mapper().a(reader);
          }
        });
        return new Data(vehicle);
      }
    }
  }

  public static class Vehicle2 {
    /**
     * Both the marshaller and the Mapper depend on these index positions. FIELDS[1] is the only
     * entry built with CustomScalar.ID and the only one cast to s.d_2.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("make", "make", null, true, Collections.emptyList()),
      s.h("model", "model", null, true, Collections.emptyList()),
      s.e("year", "year", null, true, Collections.emptyList()),
      s.g("device", "device", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String make;

    final String model;

    final Integer year;

    final Device2 device;

    public Vehicle2(String typename, String id, String make, String model, Integer year, Device2 device) {
      this.typename = typename;
      this.id = id;
      this.make = make;
      this.model = model;
      this.year = year;
      this.device = device;
    }

    public String id() {
      return this.id;
    }

    public String make() {
      return this.make;
    }

    public String model() {
      return this.model;
    }

    /**
     * Integer, so year can be null; unboxing it to int without a check throws a
     * NullPointerException.
     */
    public Integer year() {
      return this.year;
    }

    public Device2 device() {
      return this.device;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Vehicle2.this.typename);
          writer.b((s.d_2) FIELDS[1], Vehicle2.this.id);
          writer.e(FIELDS[2], Vehicle2.this.make);
          writer.e(FIELDS[3], Vehicle2.this.model);
          writer.a(FIELDS[4], Vehicle2.this.year);
          writer.c(FIELDS[5], Vehicle2.this.device != null ? Vehicle2.this.device.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Vehicle2> {
      @Override
      public Vehicle2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The ID value is cast to String; a value of another type fails here with a
        // ClassCastException.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String make = reader.h(FIELDS[2]);
        final String model = reader.h(FIELDS[3]);
        final Integer year = reader.c(FIELDS[4]);
        // device is built by a fresh Device2.Mapper inside the callback; Device2 holds only
        // strings and has no nested objects of its own.
        final Device2 device = reader.e(FIELDS[5], new o.c_2<Device2>() {
          @Override
          public Device2 a(o reader) {
            return new Device2.Mapper().a(reader);
          }
        });
        return new Vehicle2(typename, id, make, model, year, device);
      }
    }
  }

  public static class Device2 {
    /**
     * None of these entries is built with CustomScalar.ID. Each one is read into a String field
     * with no cast, unlike the id fields of Vehicle2.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("label", "label", null, true, Collections.emptyList()),
      s.h("phoneNumber", "phoneNumber", null, true, Collections.emptyList()),
      s.h("serialNumber", "serialNumber", null, true, Collections.emptyList()),
      s.h("iccid", "iccid", null, true, Collections.emptyList())
    };

    final String typename;

    final String label;

    final String phoneNumber;

    final String serialNumber;

    final String iccid;

    public Device2(String typename, String label, String phoneNumber, String serialNumber, String iccid) {
      this.typename = typename;
      this.label = label;
      this.phoneNumber = phoneNumber;
      this.serialNumber = serialNumber;
      this.iccid = iccid;
    }

    public String label() {
      return this.label;
    }

    public String phoneNumber() {
      return this.phoneNumber;
    }

    public String serialNumber() {
      return this.serialNumber;
    }

    public String iccid() {
      return this.iccid;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          // Writes FIELDS[0] to FIELDS[4] in the same order that the Mapper below reads them.
          writer.e(FIELDS[0], Device2.this.typename);
          writer.e(FIELDS[1], Device2.this.label);
          writer.e(FIELDS[2], Device2.this.phoneNumber);
          writer.e(FIELDS[3], Device2.this.serialNumber);
          writer.e(FIELDS[4], Device2.this.iccid);
        }
      };
    }

    public static final class Mapper implements m<Device2> {
      @Override
      public Device2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String label = reader.h(FIELDS[1]);
        final String phoneNumber = reader.h(FIELDS[2]);
        final String serialNumber = reader.h(FIELDS[3]);
        final String iccid = reader.h(FIELDS[4]);
        return new Device2(typename, label, phoneNumber, serialNumber, iccid);
      }
    }
  }

}
