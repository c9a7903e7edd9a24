/*
 * Requests a list of vehicles, optionally narrowed by a vehicle selection and a filter. For each
 * vehicle it fetches ids, year, tracker count, nickname, current and mobile driver with their
 * users, and the groups it belongs to. Builder collects the two optional inputs as Apollo Input
 * values, and Variables keeps the defined ones and writes them into the request that a(...)
 * composes with the fixed id and minified document. The reply flows from Data.Mapper to
 * Vehicles.Mapper, which reads entities item by item into Entity; each Entity reads Driver2,
 * MobileDriver and a list of Group2. The marshallers walk the same FIELDS indices to write objects
 * back out.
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
import com.obromex.roll.type.VehicleFilter;
import com.obromex.roll.type.VehicleSelectionInput;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Vehicles with their drivers and the groups each belongs to.
 */
public final class VehicleGroupAssignmentsQuery implements b.a.a.h.q<VehicleGroupAssignmentsQuery.Data, VehicleGroupAssignmentsQuery.Data, VehicleGroupAssignmentsQuery.Variables> {
  /**
   * Returned unchanged by b() and not derived from OPERATION_DOCUMENT, so editing the document
   * leaves it as it is.
   */
  public static final String OPERATION_ID = "78ced49b25a7b01cc930a3eabc004c61cf0bc77fb049b8f9552592b7f9f57ee6";

  /**
   * The variables vehicles and filter feed the vehiclesSelection and filter arguments. nickname is
   * aliased to name and currentDriver to driver, while mobileDriver keeps its own name. driver and
   * mobileDriver select the same sub-fields, down to user id, login and firstName.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query VehicleGroupAssignmentsQuery($vehicles: InputVehiclesSelection, $filter: FilterByVehicle) {\n"
      + "  vehicles(vehiclesSelection: $vehicles, filter: $filter) {\n"
      + "    __typename\n"
      + "    entities {\n"
      + "      __typename\n"
      + "      id\n"
      + "      groupId\n"
      + "      year\n"
      + "      gsmTrackerCount\n"
      + "      name: nickname\n"
      + "      driver: currentDriver {\n"
      + "        __typename\n"
      + "        id\n"
      + "        user {\n"
      + "          __typename\n"
      + "          id\n"
      + "          login\n"
      + "          firstName\n"
      + "        }\n"
      + "      }\n"
      + "      mobileDriver {\n"
      + "        __typename\n"
      + "        id\n"
      + "        user {\n"
      + "          __typename\n"
      + "          id\n"
      + "          login\n"
      + "          firstName\n"
      + "        }\n"
      + "      }\n"
      + "      groups {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "VehicleGroupAssignmentsQuery";
    }
  };

  private final Variables variables;

  /**
   * The Input wrappers must not be null, and Utils.checkNotNull throws a NullPointerException
   * naming the argument if one is. An absent or null-valued Input passes.
   */
  public VehicleGroupAssignmentsQuery(Input<VehicleSelectionInput> vehicles, Input<VehicleFilter> filter) {
    Utils.checkNotNull(vehicles, "vehicles == null");
    Utils.checkNotNull(filter, "filter == null");
    variables = new Variables(vehicles, filter);
  }

  /**
   * Both inputs start absent, so builder().build() sends neither vehiclesSelection nor filter
   * values.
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
  public VehicleGroupAssignmentsQuery.Variables f() {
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
   * Composed from this query's id, document and Variables, with the two flags and the scalar
   * adapters passed straight to OperationRequestBodyComposer.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Binds vehiclesSelection to the variable vehicles and filter to the variable filter by name.
     * These names must match the keys that Variables stores and writes, or the arguments would
     * refer to variables that are never sent.
     */
    static final s[] FIELDS = new s[] {
      s.g("vehicles", "vehicles", new UnmodifiableMapBuilder<String, Object>(2)
          .put("vehiclesSelection", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vehicles").build())
          .put("filter", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "filter").build())
          .build(), true, Collections.emptyList())
    };

    final Vehicles vehicles;

    public Data(Vehicles vehicles) {
      this.vehicles = vehicles;
    }

    public Vehicles vehicles() {
      return this.vehicles;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null vehicles object is written as null instead of calling marshaller() on it.
          writer.c(FIELDS[0], Data.this.vehicles != null ? Data.this.vehicles.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final Vehicles vehicles = reader.e(FIELDS[0], new o.c_2<Vehicles>() {
          @Override
          public Vehicles a(o reader) {
            return new Vehicles.Mapper().a(reader);
          }
        });
        return new Data(vehicles);
      }
    }
  }

  public static class Vehicles {
    /**
     * The marshaller and the Mapper address these two descriptors by index, so FIELDS[0] must stay
     * __typename and FIELDS[1] must stay entities.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.f("entities", "entities", null, true, Collections.emptyList())
    };

    final String typename;

    final List<Entity> entities;

    public Vehicles(String typename, List<Entity> entities) {
      this.typename = typename;
      this.entities = entities;
    }

    public List<Entity> entities() {
      return this.entities;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Vehicles.this.typename);
          // Null entities are written as null list items rather than skipped, so positions are
          // kept: a two-item list with a null second item still writes two items.
          writer.h(FIELDS[1], Vehicles.this.entities, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((Entity) $item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements m<Vehicles> {
      @Override
      public Vehicles a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Entities are read one at a time, and each item gets its own Entity.Mapper through the
        // nested callbacks.
        final List<Entity> entities = reader.a(FIELDS[1], new o.b_2<Entity>() {
          @Override
          public Entity a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Entity>() {
              @Override
              public Entity a(o reader) {
                return new Entity.Mapper().a(reader);
              }
            });
          }
        });
        return new Vehicles(typename, entities);
      }
    }
  }

  public static class Entity {
    /**
     * After __typename, the entries follow the document's selection order from id to groups. id
     * and groupId are the two entries built with CustomScalar.ID, and both are cast to s.d_2
     * wherever they are used.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.b("groupId", "groupId", null, true, CustomScalar.ID, Collections.emptyList()),
      s.e("year", "year", null, true, Collections.emptyList()),
      s.e("gsmTrackerCount", "gsmTrackerCount", null, true, Collections.emptyList()),
      s.h("name", "nickname", null, true, Collections.emptyList()),
      s.g("driver", "currentDriver", null, true, Collections.emptyList()),
      s.g("mobileDriver", "mobileDriver", null, true, Collections.emptyList()),
      s.f("groups", "groups", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String groupId;

    final Integer year;

    /**
     * year and gsmTrackerCount are both Integer, so either can be null and needs a check before
     * unboxing.
     */
    final Integer gsmTrackerCount;

    final String name;

    /**
     * driver and mobileDriver carry the same sub-fields but use separate types, Driver2/DriverUser
     * and MobileDriver/MobileDriverUser. A value of one cannot be assigned to the other, so code
     * handling both drivers has to handle each type.
     */
    final Driver2 driver;

    final MobileDriver mobileDriver;

    /**
     * groups sits alongside groupId; nothing here checks that groupId appears among the ids in
     * groups.
     */
    final List<Group2> groups;

    public Entity(String typename, String id, String groupId, Integer year, Integer gsmTrackerCount, String name, Driver2 driver, MobileDriver mobileDriver, List<Group2> groups) {
      this.typename = typename;
      this.id = id;
      this.groupId = groupId;
      this.year = year;
      this.gsmTrackerCount = gsmTrackerCount;
      this.name = name;
      this.driver = driver;
      this.mobileDriver = mobileDriver;
      this.groups = groups;
    }

    public String id() {
      return this.id;
    }

    public String groupId() {
      return this.groupId;
    }

    public Integer year() {
      return this.year;
    }

    public Integer gsmTrackerCount() {
      return this.gsmTrackerCount;
    }

    public String name() {
      return this.name;
    }

    public Driver2 driver() {
      return this.driver;
    }

    public MobileDriver mobileDriver() {
      return this.mobileDriver;
    }

    public List<Group2> groups() {
      return this.groups;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Entity.this.typename);
          writer.b((s.d_2) FIELDS[1], Entity.this.id);
          writer.b((s.d_2) FIELDS[2], Entity.this.groupId);
          writer.a(FIELDS[3], Entity.this.year);
          writer.a(FIELDS[4], Entity.this.gsmTrackerCount);
          writer.e(FIELDS[5], Entity.this.name);
          // Null driver and mobileDriver values are written as null instead of calling
          // marshaller() on them.
          writer.c(FIELDS[6], Entity.this.driver != null ? Entity.this.driver.marshaller() : null);
          writer.c(FIELDS[7], Entity.this.mobileDriver != null ? Entity.this.mobileDriver.marshaller() : null);
          // Each Group2 is written through its own marshaller, and null items stay as null entries
          // in the list.
          writer.h(FIELDS[8], Entity.this.groups, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((Group2) $item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements m<Entity> {
      @Override
      public Entity a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Both ID values are cast to String; a non-string value fails here with a
        // ClassCastException.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String groupId = (String) reader.b((s.d_2) FIELDS[2]);
        final Integer year = reader.c(FIELDS[3]);
        final Integer gsmTrackerCount = reader.c(FIELDS[4]);
        final String name = reader.h(FIELDS[5]);
        // Each driver object is read by its own mapper class, and each of those mappers reads its
        // nested user with a separate user mapper.
        final Driver2 driver = reader.e(FIELDS[6], new o.c_2<Driver2>() {
          @Override
          public Driver2 a(o reader) {
            return new Driver2.Mapper().a(reader);
          }
        });
        final MobileDriver mobileDriver = reader.e(FIELDS[7], new o.c_2<MobileDriver>() {
          @Override
          public MobileDriver a(o reader) {
            return new MobileDriver.Mapper().a(reader);
          }
        });
        final List<Group2> groups = reader.a(FIELDS[8], new o.b_2<Group2>() {
          @Override
          public Group2 a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Group2>() {
              @Override
              public Group2 a(o reader) {
                return new Group2.Mapper().a(reader);
              }
            });
          }
        });
        return new Entity(typename, id, groupId, year, gsmTrackerCount, name, driver, mobileDriver, groups);
      }
    }
  }

  public static class Driver2 {
    /**
     * The marshaller and the Mapper use these indices; FIELDS[1] is the ID entry cast to s.d_2,
     * and FIELDS[2] holds the nested user.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.g("user", "user", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final DriverUser user;

    public Driver2(String typename, String id, DriverUser user) {
      this.typename = typename;
      this.id = id;
      this.user = user;
    }

    public String id() {
      return this.id;
    }

    public DriverUser user() {
      return this.user;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Driver2.this.typename);
          writer.b((s.d_2) FIELDS[1], Driver2.this.id);
          writer.c(FIELDS[2], Driver2.this.user != null ? Driver2.this.user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Driver2> {
      @Override
      public Driver2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        // user is read by a fresh DriverUser.Mapper; a Driver2 never reads a MobileDriverUser.
        final DriverUser user = reader.e(FIELDS[2], new o.c_2<DriverUser>() {
          @Override
          public DriverUser a(o reader) {
            return new DriverUser.Mapper().a(reader);
          }
        });
        return new Driver2(typename, id, user);
      }
    }
  }

  public static class DriverUser {
    /**
     * id is the one custom-scalar entry here; login and firstName are read and written as plain
     * strings at indices 2 and 3.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("login", "login", null, true, Collections.emptyList()),
      s.h("firstName", "firstName", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String login;

    final String firstName;

    public DriverUser(String typename, String id, String login, String firstName) {
      this.typename = typename;
      this.id = id;
      this.login = login;
      this.firstName = firstName;
    }

    public String id() {
      return this.id;
    }

    public String login() {
      return this.login;
    }

    public String firstName() {
      return this.firstName;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], DriverUser.this.typename);
          writer.b((s.d_2) FIELDS[1], DriverUser.this.id);
          writer.e(FIELDS[2], DriverUser.this.login);
          writer.e(FIELDS[3], DriverUser.this.firstName);
        }
      };
    }

    public static final class Mapper implements m<DriverUser> {
      @Override
      public DriverUser a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String login = reader.h(FIELDS[2]);
        final String firstName = reader.h(FIELDS[3]);
        return new DriverUser(typename, id, login, firstName);
      }
    }
  }

  public static class MobileDriver {
    /**
     * Matches Driver2 field for field, but the two are kept as separate classes, so a change to
     * the shared sub-selection in the document needs edits to both.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.g("user", "user", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final MobileDriverUser user;

    public MobileDriver(String typename, String id, MobileDriverUser user) {
      this.typename = typename;
      this.id = id;
      this.user = user;
    }

    public String id() {
      return this.id;
    }

    public MobileDriverUser user() {
      return this.user;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], MobileDriver.this.typename);
          writer.b((s.d_2) FIELDS[1], MobileDriver.this.id);
          writer.c(FIELDS[2], MobileDriver.this.user != null ? MobileDriver.this.user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<MobileDriver> {
      @Override
      public MobileDriver a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final MobileDriverUser user = reader.e(FIELDS[2], new o.c_2<MobileDriverUser>() {
          @Override
          public MobileDriverUser a(o reader) {
            return new MobileDriverUser.Mapper().a(reader);
          }
        });
        return new MobileDriver(typename, id, user);
      }
    }
  }

  public static class MobileDriverUser {
    /**
     * Same four entries and indices as DriverUser; the marshaller and the Mapper below depend on
     * that order.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("login", "login", null, true, Collections.emptyList()),
      s.h("firstName", "firstName", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String login;

    final String firstName;

    public MobileDriverUser(String typename, String id, String login, String firstName) {
      this.typename = typename;
      this.id = id;
      this.login = login;
      this.firstName = firstName;
    }

    public String id() {
      return this.id;
    }

    public String login() {
      return this.login;
    }

    public String firstName() {
      return this.firstName;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], MobileDriverUser.this.typename);
          writer.b((s.d_2) FIELDS[1], MobileDriverUser.this.id);
          writer.e(FIELDS[2], MobileDriverUser.this.login);
          writer.e(FIELDS[3], MobileDriverUser.this.firstName);
        }
      };
    }

    public static final class Mapper implements m<MobileDriverUser> {
      @Override
      public MobileDriverUser a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String login = reader.h(FIELDS[2]);
        final String firstName = reader.h(FIELDS[3]);
        return new MobileDriverUser(typename, id, login, firstName);
      }
    }
  }

  public static class Group2 {
    /**
     * The marshaller and the Mapper read and write these three entries by index; id is cast to
     * s.d_2 as in the other ID fields.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("name", "name", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    public Group2(String typename, String id, String name) {
      this.typename = typename;
      this.id = id;
      this.name = name;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Group2.this.typename);
          writer.b((s.d_2) FIELDS[1], Group2.this.id);
          writer.e(FIELDS[2], Group2.this.name);
        }
      };
    }

    public static final class Mapper implements m<Group2> {
      @Override
      public Group2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        return new Group2(typename, id, name);
      }
    }
  }

  public static final class Builder {
    /**
     * Both start absent, and only a setter call makes an input defined.
     */
    private Input<VehicleSelectionInput> vehicles = Input.absent();

    private Input<VehicleFilter> filter = Input.absent();

    Builder() {
    }

    public Builder vehicles(VehicleSelectionInput vehicles) {
      // Input.fromNullable marks the value as defined even when it is null. So vehicles(null)
      // sends an explicit null, while never calling vehicles() sends nothing for it.
      this.vehicles = Input.fromNullable(vehicles);
      return this;
    }

    public Builder filter(VehicleFilter filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    public VehicleGroupAssignmentsQuery build() {
      return new VehicleGroupAssignmentsQuery(vehicles, filter);
    }
  }

  /**
   * Exposes the two Inputs as a name-to-value map through c() and as a writer callback through
   * b(); both skip any input that is not defined.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final Input<VehicleSelectionInput> vehicles;

    private final Input<VehicleFilter> filter;

    /**
     * Filled only in the constructor, in the order vehicles, filter, which LinkedHashMap keeps for
     * callers that iterate c().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<VehicleSelectionInput> vehicles, Input<VehicleFilter> filter) {
      this.vehicles = vehicles;
      // Example: builder().filter(f).build() stores only filter=f, leaving the map without a
      // vehicles key.
      if (vehicles.defined) {
        this.valueMap.put("vehicles", vehicles.value);
      }
      this.filter = filter;
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Returns a read-only view of valueMap, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          if (Variables.this.vehicles.defined) {
          // A non-null selection is handed to the writer as the result of calling its a() method.
          // A defined null is written as null without calling a(), which avoids a
          // NullPointerException.
          writer.c("vehicles", Variables.this.vehicles.value != null ? Variables.this.vehicles.value.a() : null);
          }
          if (Variables.this.filter.defined) {
          // filter follows the same rule: builder().filter(null) writes filter as null, and
          // leaving filter unset writes nothing for it.
          writer.c("filter", Variables.this.filter.value != null ? Variables.this.filter.value.a() : null);
          }
        }
      };
    }
  }

}
