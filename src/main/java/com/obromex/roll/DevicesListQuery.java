/*
 * Requests one page of devices, each with its device model and linked vehicle, plus a total entry
 * count. Four optional variables set the page, page size, search text and filter. Builder starts
 * every variable as Input.absent() and wraps each setter's argument with Input.fromNullable. A
 * variable that is never set is therefore left out of Variables' map and writer output, while one
 * set to null is still kept with a null value. Data.Mapper reads the devices object and hands off
 * to Devices.Mapper, which reads pagination through Pagination.Mapper and each list item through
 * Device2.Mapper, which in turn reads DeviceModel2 and Vehicle2. Each marshaller writes the same
 * tree back in matching FIELDS index order.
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
import com.obromex.roll.type.DeviceFilterInput;
import com.obromex.roll.type.DeviceType;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the fleet's devices, optionally searched and filtered.
 */
public final class DevicesListQuery implements b.a.a.h.q<DevicesListQuery.Data, DevicesListQuery.Data, DevicesListQuery.Variables> {
  /**
   * Returned as-is by b(). Nothing derives it from OPERATION_DOCUMENT, so changing the query text
   * leaves it as it is.
   */
  public static final String OPERATION_ID = "f7539dc30864f555c27e5c968ff4a83116e3210659d76224dd7d796255f1e6d1";

  /**
   * Pagination.FIELDS and Vehicle2.FIELDS repeat the aliases used here, such as totalCount:
   * totalEntries and name: nickname, as name pairs. An alias changed here must change there too.
   * The device id is selected twice, once plain and once under the alias serialNumber.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query DevicesListQuery($page: Int, $perPage: Int, $search: String, $filter: DeviceFilter) {\n"
      + "  devices(pagination: {page: $page, perPage: $perPage}, searchValue: $search, filter: $filter) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      totalCount: totalEntries\n"
      + "    }\n"
      + "    entities {\n"
      + "      __typename\n"
      + "      id\n"
      + "      serialNumber: id\n"
      + "      label: mobileId\n"
      + "      description\n"
      + "      active\n"
      + "      connectionType\n"
      + "      firmwareVersion\n"
      + "      deviceModel {\n"
      + "        __typename\n"
      + "        id\n"
      + "        make\n"
      + "        type\n"
      + "      }\n"
      + "      vehicle {\n"
      + "        __typename\n"
      + "        vehicleId: id\n"
      + "        make\n"
      + "        model\n"
      + "        modelYear: year\n"
      + "        serialNumber: vin\n"
      + "        name: nickname\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance whose name matches the query name in OPERATION_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "DevicesListQuery";
    }
  };

  /**
   * Built once in the constructor, and f() returns this same object on every call.
   */
  private final Variables variables;

  /**
   * Each Input wrapper must be non-null even when its variable is absent, so pass Input.absent()
   * to leave a variable out. A null wrapper throws a NullPointerException naming that variable.
   * Builder always supplies non-null wrappers.
   */
  public DevicesListQuery(Input<Integer> page, Input<Integer> perPage, Input<String> search, Input<DeviceFilterInput> filter) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(search, "search == null");
    Utils.checkNotNull(filter, "filter == null");
    variables = new Variables(page, perPage, search, filter);
  }

  /**
   * Returns a builder whose four variables all start as Input.absent(), so calling build()
   * straight away sends none of them.
   */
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
  public DevicesListQuery.Variables f() {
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
   * Hands this operation and the caller's arguments unchanged to Apollo's
   * OperationRequestBodyComposer.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The page and perPage variables sit inside one pagination object argument, while searchValue
     * and filter take the search and filter variables directly, matching the devices call in
     * OPERATION_DOCUMENT. Only searchValue is bound to a variable with a different name, search.
     * Each builder's capacity equals its key count: 3 for the outer map and 2 for the inner ones.
     */
    static final s[] FIELDS = new s[] {
      s.g("devices", "devices", new UnmodifiableMapBuilder<String, Object>(3)
          .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
            .put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build())
            .put("perPage", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "perPage").build())
            .build())
          .put("searchValue", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "search").build())
          .put("filter", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "filter").build())
          .build(), true, Collections.emptyList())
    };

    final Devices devices;

    public Data(Devices devices) {
      this.devices = devices;
    }

    public Devices devices() {
      return this.devices;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null devices object is written as null rather than dereferenced.
          writer.c(FIELDS[0], Data.this.devices != null ? Data.this.devices.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final Devices devices = reader.e(FIELDS[0], new o.c_2<Devices>() {
          @Override
          public Devices a(o reader) {
            return new Devices.Mapper().a(reader);
          }
        });
        return new Data(devices);
      }
    }
  }

  public static class Devices {
    /**
     * Index 0 is __typename, 1 is pagination and 2 is entities in both marshaller() and Mapper, so
     * all three must change together.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, true, Collections.emptyList()),
      s.f("entities", "entities", null, true, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    /**
     * Stored as given, with no copy and no null check. Later changes to the list passed in
     * therefore show through entities().
     */
    final List<Device2> entities;

    public Devices(String typename, Pagination pagination, List<Device2> entities) {
      this.typename = typename;
      this.pagination = pagination;
      this.entities = entities;
    }

    public Pagination pagination() {
      return this.pagination;
    }

    public List<Device2> entities() {
      return this.entities;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Devices.this.typename);
          writer.c(FIELDS[1], Devices.this.pagination != null ? Devices.this.pagination.marshaller() : null);
          // The callback receives a raw List, so each item is cast back to Device2. A null item is
          // written as null rather than dereferenced, so a list holding null items still marshals.
          writer.h(FIELDS[2], Devices.this.entities, new p.b_2() {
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

    public static final class Mapper implements m<Devices> {
      @Override
      public Devices a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Pagination pagination = reader.e(FIELDS[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return new Pagination.Mapper().a(reader);
          }
        });
        // The outer callback calls b on the reader it is given and passes an inner callback that
        // runs a fresh Device2.Mapper. Every element of the list is therefore built by the same
        // mapping code as a single Device2.
        final List<Device2> entities = reader.a(FIELDS[2], new o.b_2<Device2>() {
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
        return new Devices(typename, pagination, entities);
      }
    }
  }

  public static class Pagination {
    /**
     * The pair totalCount, totalEntries mirrors the alias totalCount: totalEntries in
     * OPERATION_DOCUMENT.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("totalCount", "totalEntries", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Boxed, so a missing count stays null. Unboxing it to int without a check throws
     * NullPointerException.
     */
    final Integer totalCount;

    public Pagination(String typename, Integer totalCount) {
      this.typename = typename;
      this.totalCount = totalCount;
    }

    public Integer totalCount() {
      return this.totalCount;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Pagination.this.typename);
          writer.a(FIELDS[1], Pagination.this.totalCount);
        }
      };
    }

    public static final class Mapper implements m<Pagination> {
      @Override
      public Pagination a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Integer totalCount = reader.c(FIELDS[1]);
        return new Pagination(typename, totalCount);
      }
    }
  }

  public static class Device2 {
    /**
     * Indexes 0 to 9 are used by position in both marshaller() and Mapper. Only id at index 1 is
     * built with CustomScalar.ID and cast to s.d_2. The entries at 8 (deviceModel) and 9 (vehicle)
     * are the two read through nested mappers.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("serialNumber", "serialNumber", null, true, Collections.emptyList()),
      s.h("label", "label", null, true, Collections.emptyList()),
      s.h("description", "description", null, true, Collections.emptyList()),
      s.a("active", "active", null, true, Collections.emptyList()),
      s.h("connectionType", "connectionType", null, true, Collections.emptyList()),
      s.h("firmwareVersion", "firmwareVersion", null, true, Collections.emptyList()),
      s.g("deviceModel", "deviceModel", null, true, Collections.emptyList()),
      s.g("vehicle", "vehicle", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String serialNumber;

    final String label;

    final String description;

    /**
     * Boxed, so an absent active value stays null instead of defaulting to false. isActive()
     * returns the same Boolean.
     */
    final Boolean active;

    final String connectionType;

    final String firmwareVersion;

    final DeviceModel2 deviceModel;

    final Vehicle2 vehicle;

    public Device2(String typename, String id, String serialNumber, String label, String description, Boolean active, String connectionType, String firmwareVersion, DeviceModel2 deviceModel, Vehicle2 vehicle) {
      this.typename = typename;
      this.id = id;
      this.serialNumber = serialNumber;
      this.label = label;
      this.description = description;
      this.active = active;
      this.connectionType = connectionType;
      this.firmwareVersion = firmwareVersion;
      this.deviceModel = deviceModel;
      this.vehicle = vehicle;
    }

    public String id() {
      return this.id;
    }

    public String serialNumber() {
      return this.serialNumber;
    }

    /**
     * Returns the same field as serialNumber(). Every Device2 accessor after id() has a get or is
     * twin like this one that returns the same field.
     */
    public String getSerialNumber() {
      return this.serialNumber;
    }

    public String label() {
      return this.label;
    }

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

    public String connectionType() {
      return this.connectionType;
    }

    public String getConnectionType() {
      return this.connectionType;
    }

    public String firmwareVersion() {
      return this.firmwareVersion;
    }

    public String getFirmwareVersion() {
      return this.firmwareVersion;
    }

    public DeviceModel2 deviceModel() {
      return this.deviceModel;
    }

    public DeviceModel2 getDeviceModel() {
      return this.deviceModel;
    }

    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    public Vehicle2 getVehicle() {
      return this.vehicle;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Device2.this.typename);
          writer.b((s.d_2) FIELDS[1], Device2.this.id);
          writer.e(FIELDS[2], Device2.this.serialNumber);
          writer.e(FIELDS[3], Device2.this.label);
          writer.e(FIELDS[4], Device2.this.description);
          writer.d(FIELDS[5], Device2.this.active);
          writer.e(FIELDS[6], Device2.this.connectionType);
          writer.e(FIELDS[7], Device2.this.firmwareVersion);
          // A null deviceModel or vehicle is written as null, and only a present child's
          // marshaller runs.
          writer.c(FIELDS[8], Device2.this.deviceModel != null ? Device2.this.deviceModel.marshaller() : null);
          writer.c(FIELDS[9], Device2.this.vehicle != null ? Device2.this.vehicle.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Device2> {
      @Override
      public Device2 a(o reader) {
        // Reads run in FIELDS index order, 0 to 9, the same order in which marshaller() writes
        // them.
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String serialNumber = reader.h(FIELDS[2]);
        final String label = reader.h(FIELDS[3]);
        final String description = reader.h(FIELDS[4]);
        final Boolean active = reader.f(FIELDS[5]);
        final String connectionType = reader.h(FIELDS[6]);
        final String firmwareVersion = reader.h(FIELDS[7]);
        final DeviceModel2 deviceModel = reader.e(FIELDS[8], new o.c_2<DeviceModel2>() {
          @Override
          public DeviceModel2 a(o reader) {
            return new DeviceModel2.Mapper().a(reader);
          }
        });
        final Vehicle2 vehicle = reader.e(FIELDS[9], new o.c_2<Vehicle2>() {
          @Override
          public Vehicle2 a(o reader) {
            return new Vehicle2.Mapper().a(reader);
          }
        });
        return new Device2(typename, id, serialNumber, label, description, active, connectionType, firmwareVersion, deviceModel, vehicle);
      }
    }
  }

  public static class DeviceModel2 {
    /**
     * type is read with the same h call as make. Mapper turns the result into a DeviceType, and
     * marshaller() writes rawValue() back.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("make", "make", null, true, Collections.emptyList()),
      s.h("type", "type", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String make;

    final DeviceType type;

    public DeviceModel2(String typename, String id, String make, DeviceType type) {
      this.typename = typename;
      this.id = id;
      this.make = make;
      this.type = type;
    }

    public String id() {
      return this.id;
    }

    public String make() {
      return this.make;
    }

    public DeviceType type() {
      return this.type;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], DeviceModel2.this.typename);
          writer.b((s.d_2) FIELDS[1], DeviceModel2.this.id);
          writer.e(FIELDS[2], DeviceModel2.this.make);
          // Writes rawValue(), the string form that Mapper converts from. When type is null it
          // writes null rather than dereferencing it.
          writer.e(FIELDS[3], DeviceModel2.this.type != null ? DeviceModel2.this.type.rawValue() : null);
        }
      };
    }

    public static final class Mapper implements m<DeviceModel2> {
      @Override
      public DeviceModel2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String make = reader.h(FIELDS[2]);
        final String typeRaw = reader.h(FIELDS[3]);
        // safeValueOf is called only for a non-null raw string, so a missing type leaves the field
        // null.
        final DeviceType type = typeRaw != null ? DeviceType.safeValueOf(typeRaw) : null;
        return new DeviceModel2(typename, id, make, type);
      }
    }
  }

  public static class Vehicle2 {
    /**
     * Each pair mirrors an alias in OPERATION_DOCUMENT: vehicleId stands for id, modelYear for
     * year, serialNumber for vin and name for nickname. make and model keep their schema names.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("vehicleId", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("make", "make", null, true, Collections.emptyList()),
      s.h("model", "model", null, true, Collections.emptyList()),
      s.e("modelYear", "year", null, true, Collections.emptyList()),
      s.h("serialNumber", "vin", null, true, Collections.emptyList()),
      s.h("name", "nickname", null, true, Collections.emptyList())
    };

    final String typename;

    final String vehicleId;

    final String make;

    final String model;

    /**
     * Boxed, so a missing year stays null.
     */
    final Integer modelYear;

    /**
     * Holds what the query selects as vin. This is a different field from the one
     * Device2.serialNumber holds, even though the accessor names match.
     */
    final String serialNumber;

    final String name;

    public Vehicle2(String typename, String vehicleId, String make, String model, Integer modelYear, String serialNumber, String name) {
      this.typename = typename;
      this.vehicleId = vehicleId;
      this.make = make;
      this.model = model;
      this.modelYear = modelYear;
      this.serialNumber = serialNumber;
      this.name = name;
    }

    public String vehicleId() {
      return this.vehicleId;
    }

    public String getVehicleId() {
      return this.vehicleId;
    }

    public String make() {
      return this.make;
    }

    public String getMake() {
      return this.make;
    }

    public String model() {
      return this.model;
    }

    public String getModel() {
      return this.model;
    }

    public Integer modelYear() {
      return this.modelYear;
    }

    public Integer getModelYear() {
      return this.modelYear;
    }

    public String serialNumber() {
      return this.serialNumber;
    }

    public String getSerialNumber() {
      return this.serialNumber;
    }

    public String name() {
      return this.name;
    }

    public String getName() {
      return this.name;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Vehicle2.this.typename);
          // The ID entry is cast to s.d_2 here, as in Mapper, because it is the only entry built
          // with CustomScalar.ID.
          writer.b((s.d_2) FIELDS[1], Vehicle2.this.vehicleId);
          writer.e(FIELDS[2], Vehicle2.this.make);
          writer.e(FIELDS[3], Vehicle2.this.model);
          writer.a(FIELDS[4], Vehicle2.this.modelYear);
          writer.e(FIELDS[5], Vehicle2.this.serialNumber);
          writer.e(FIELDS[6], Vehicle2.this.name);
        }
      };
    }

    public static final class Mapper implements m<Vehicle2> {
      @Override
      public Vehicle2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String vehicleId = (String) reader.b((s.d_2) FIELDS[1]);
        final String make = reader.h(FIELDS[2]);
        final String model = reader.h(FIELDS[3]);
        final Integer modelYear = reader.c(FIELDS[4]);
        final String serialNumber = reader.h(FIELDS[5]);
        final String name = reader.h(FIELDS[6]);
        return new Vehicle2(typename, vehicleId, make, model, modelYear, serialNumber, name);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts absent. Unless page(...) is called, Variables keeps page out of both its map and its
     * writer output.
     */
    private Input<Integer> page = Input.absent();

    private Input<Integer> perPage = Input.absent();

    private Input<String> search = Input.absent();

    private Input<DeviceFilterInput> filter = Input.absent();

    Builder() {
    }

    /**
     * Uses Input.fromNullable, so page(null) marks page as set to null rather than absent, and
     * Variables keeps it with a null value. Only never calling page(...) leaves it out. For
     * example, page(2) puts page=2 in the map.
     */
    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder perPage(Integer perPage) {
      this.perPage = Input.fromNullable(perPage);
      return this;
    }

    public Builder search(String search) {
      this.search = Input.fromNullable(search);
      return this;
    }

    public Builder filter(DeviceFilterInput filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    /**
     * Passes the current wrappers to the constructor. Its null checks always pass here, because no
     * Builder field is ever null. Calling build() again yields a separate query from the same
     * values.
     */
    public DevicesListQuery build() {
      return new DevicesListQuery(page, perPage, search, filter);
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final Input<Integer> page;

    private final Input<Integer> perPage;

    private final Input<String> search;

    private final Input<DeviceFilterInput> filter;

    /**
     * Holds only the defined variables, in the fixed order page, perPage, search, filter. For
     * example, builder().search("x").build() gives the single key search, while search(null) gives
     * the key search with a null value.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> page, Input<Integer> perPage, Input<String> search, Input<DeviceFilterInput> filter) {
      this.page = page;
      // Each wrapper is stored whether or not it is defined. Only a defined one adds a key, so
      // absent variables never appear in the map.
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      this.perPage = perPage;
      if (perPage.defined) {
        this.valueMap.put("perPage", perPage.value);
      }
      this.search = search;
      if (search.defined) {
        this.valueMap.put("search", search.value);
      }
      this.filter = filter;
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view rather than a copy, so callers cannot add or remove keys.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Uses the same defined checks as the constructor, so the writer emits exactly the
          // variables that valueMap holds.
          if (Variables.this.page.defined) {
          writer.a("page", Variables.this.page.value);
          }
          if (Variables.this.perPage.defined) {
          writer.a("perPage", Variables.this.perPage.value);
          }
          if (Variables.this.search.defined) {
          writer.f("search", Variables.this.search.value);
          }
          if (Variables.this.filter.defined) {
          // A defined filter whose value is null is written as null. Otherwise the result of
          // calling a() on the value is written, so a null DeviceFilterInput is not dereferenced.
          writer.c("filter", Variables.this.filter.value != null ? Variables.this.filter.value.a() : null);
          }
        }
      };
    }
  }

}
