/*
 * Defines a GraphQL query with no arguments that fetches the current user's tracking devices and
 * the vehicle each one is in, and converts between the response and the Data, Device2 and Vehicle2
 * objects. The query text is minified once when the class loads and is returned together with the
 * fixed id and name. Data.Mapper reads the devices list and hands each item to Device2.Mapper,
 * which hands the nested vehicle to Vehicle2.Mapper. The marshallers walk the same tree in the
 * same field order. Within each class, the marshaller and the mapper share that class's FIELDS
 * array and index it by position.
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
 * The current user's tracking devices: mobile id, firmware version and whether it needs an
 * update (the fields Device.fromListItem reads as label, description and active), and the vehicle
 * each is in.
 */
public final class DevicesQuery implements b.a.a.h.q<DevicesQuery.Data, DevicesQuery.Data, b.a.a.h.o.c_2> {
  /**
   * Fixed operation id that b() returns, the same for every instance.
   */
  public static final String OPERATION_ID = "6efd41db7076039726da7acc5cb6a51b8a62465cd134e6776cb11e8d8961f674";

  /**
   * Each alias in this text matches the first name in a FIELDS entry, and the schema field matches
   * the second name; for example "serialNumber: vin" pairs with the Vehicle2 entry
   * ("serialNumber", "vin"). Renaming one side without the other breaks that pairing.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query DevicesQuery {\n"
      + "  devices: trackingDevices {\n"
      + "    __typename\n"
      + "    id\n"
      + "    mobileId\n"
      + "    label: mobileId\n"
      + "    description: firmwareVersion\n"
      + "    active: firmwareUpdateRequired\n"
      + "    vehicle {\n"
      + "      __typename\n"
      + "      vehicleId: id\n"
      + "      name: nickname\n"
      + "      model\n"
      + "      serialNumber: vin\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous name object that always reports "DevicesQuery".
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "DevicesQuery";
    }
  };

  /**
   * The query declares no variables, so every instance holds the shared b.a.a.h.o.a value, and f()
   * returns it.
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

  /**
   * Builds a new Data.Mapper on each call. This mapper is the entry point from which all response
   * parsing descends.
   */
  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Returns the parsed data unchanged, so the wrapped result type is Data itself.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Passes both flags and the scalar adapters straight to OperationRequestBodyComposer along with
   * this operation.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The single entry maps the alias devices to trackingDevices. Both the marshaller and the
     * Mapper read it at index 0.
     */
    static final s[] FIELDS = new s[] {
      s.f("devices", "trackingDevices", null, true, Collections.emptyList())
    };

    final List<Device2> devices;

    public Data(List<Device2> devices) {
      this.devices = devices;
    }

    public List<Device2> devices() {
      return this.devices;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // Writes the devices list item by item. A non-null Device2 writes through its own
          // marshaller, and a null item is passed as null, so each item keeps its position in the
          // list.
          writer.h(FIELDS[0], Data.this.devices, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((Device2) $item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // Each list item is parsed by a new Device2.Mapper over that item's reader, and the
        // resulting list is stored as-is in Data.
        final List<Device2> devices = reader.a(FIELDS[0], new o.b_2<Device2>() {
          @Override
          public Device2 a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Device2>() {
              @Override
              public Device2 a(o reader) {
                return new Device2.Mapper().a(reader);
              }
            });
          }
        });
        return new Data(devices);
      }
    }
  }

  public static class Device2 {
    /**
     * The marshaller and the Mapper use positions 0 to 6 in this order. Entries 2 and 3 both read
     * the schema field mobileId, so mobileId and label hold the same value after parsing. The id
     * entry at 1 carries CustomScalar.ID and is cast to s.d_2 wherever it is read or written.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("mobileId", "mobileId", null, true, Collections.emptyList()),
      s.h("label", "mobileId", null, true, Collections.emptyList()),
      s.h("description", "firmwareVersion", null, true, Collections.emptyList()),
      s.a("active", "firmwareUpdateRequired", null, true, Collections.emptyList()),
      s.g("vehicle", "vehicle", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String mobileId;

    final String label;

    final String description;

    final Boolean active;

    final Vehicle2 vehicle;

    /**
     * Stores every value without checks, so any of them may be null. The typename field has no
     * accessor and is used only when marshalling.
     */
    public Device2(String typename, String id, String mobileId, String label, String description, Boolean active, Vehicle2 vehicle) {
      this.typename = typename;
      this.id = id;
      this.mobileId = mobileId;
      this.label = label;
      this.description = description;
      this.active = active;
      this.vehicle = vehicle;
    }

    public String id() {
      return this.id;
    }

    public String mobileId() {
      return this.mobileId;
    }

    public String label() {
      return this.label;
    }

    /**
     * Each getX method returns the same field as the matching x() method; the two forms exist side
     * by side for label, description, active and vehicle.
     */
    public String getLabel() {
      return this.label;
    }

    public String description() {
      return this.description;
    }

    public String getDescription() {
      return this.description;
    }

    public Boolean active() {
      return this.active;
    }

    public Boolean isActive() {
      return this.active;
    }

    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    public Vehicle2 getVehicle() {
      return this.vehicle;
    }

    /**
     * Builds a writer callback that emits all seven fields in FIELDS order. The vehicle is written
     * through Vehicle2's marshaller, or as null when this device has no vehicle.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Device2.this.typename);
          // The cast is needed because the id entry was built by s.b with CustomScalar.ID.
          writer.b((s.d_2) FIELDS[1], Device2.this.id);
          writer.e(FIELDS[2], Device2.this.mobileId);
          writer.e(FIELDS[3], Device2.this.label);
          writer.e(FIELDS[4], Device2.this.description);
          writer.d(FIELDS[5], Device2.this.active);
          writer.c(FIELDS[6], Device2.this.vehicle != null ? Device2.this.vehicle.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Device2> {
      @Override
      public Device2 a(o reader) {
        // Reads the fields in the same order as FIELDS and as the marshaller writes them.
        final String typename = reader.h(FIELDS[0]);
        // Casts the value read for the custom ID scalar to String.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String mobileId = reader.h(FIELDS[2]);
        final String label = reader.h(FIELDS[3]);
        final String description = reader.h(FIELDS[4]);
        final Boolean active = reader.f(FIELDS[5]);
        // Parses the nested vehicle object with a new Vehicle2.Mapper.
        final Vehicle2 vehicle = reader.e(FIELDS[6], new o.c_2<Vehicle2>() {
          @Override
          public Vehicle2 a(o reader) {
            return new Vehicle2.Mapper().a(reader);
          }
        });
        return new Device2(typename, id, mobileId, label, description, active, vehicle);
      }
    }
  }

  public static class Vehicle2 {
    /**
     * Here vehicleId aliases id (typed CustomScalar.ID), name aliases nickname and serialNumber
     * aliases vin. Positions 0 to 4 match the marshaller and the Mapper.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("vehicleId", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("name", "nickname", null, true, Collections.emptyList()),
      s.h("model", "model", null, true, Collections.emptyList()),
      s.h("serialNumber", "vin", null, true, Collections.emptyList())
    };

    final String typename;

    final String vehicleId;

    final String name;

    final String model;

    final String serialNumber;

    public Vehicle2(String typename, String vehicleId, String name, String model, String serialNumber) {
      this.typename = typename;
      this.vehicleId = vehicleId;
      this.name = name;
      this.model = model;
      this.serialNumber = serialNumber;
    }

    public String vehicleId() {
      return this.vehicleId;
    }

    public String getVehicleId() {
      return this.vehicleId;
    }

    public String name() {
      return this.name;
    }

    public String getName() {
      return this.name;
    }

    public String model() {
      return this.model;
    }

    public String getModel() {
      return this.model;
    }

    public String serialNumber() {
      return this.serialNumber;
    }

    public String getSerialNumber() {
      return this.serialNumber;
    }

    /**
     * Writes the five vehicle fields in FIELDS order. The ID entry is cast to s.d_2, just as in
     * Device2.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Vehicle2.this.typename);
          writer.b((s.d_2) FIELDS[1], Vehicle2.this.vehicleId);
          writer.e(FIELDS[2], Vehicle2.this.name);
          writer.e(FIELDS[3], Vehicle2.this.model);
          writer.e(FIELDS[4], Vehicle2.this.serialNumber);
        }
      };
    }

    public static final class Mapper implements m<Vehicle2> {
      @Override
      public Vehicle2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Casts the value read for the custom ID scalar to String.
        final String vehicleId = (String) reader.b((s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        final String model = reader.h(FIELDS[3]);
        final String serialNumber = reader.h(FIELDS[4]);
        return new Vehicle2(typename, vehicleId, name, model, serialNumber);
      }
    }
  }

}
