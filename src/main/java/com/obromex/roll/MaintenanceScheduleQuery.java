/*
 * Fetches one vehicle by id with its odometer reading and its upcoming service maintenance
 * entries, each with a list of tasks, and maps the reply into nested immutable objects. The
 * constructor checks vehicleId and stores it in Variables, whose writer sends it as the ID custom
 * scalar. It uses the name that the document's $vehicleId and the vehicle field's argument both
 * refer to. Parsing runs top-down: Data.Mapper reads vehicle and hands off to Vehicle2.Mapper,
 * which reads odometer and maintenance through their own mappers. Maintenance and Entity read
 * lists whose items go through Entity.Mapper and Task.Mapper. The marshallers walk the same tree
 * in the same field order to write the objects back out.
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
 * The upcoming service maintenance of one vehicle and its odometer.
 */
public final class MaintenanceScheduleQuery implements b.a.a.h.q<MaintenanceScheduleQuery.Data, MaintenanceScheduleQuery.Data, MaintenanceScheduleQuery.Variables> {
  public static final String OPERATION_ID = "3ee43ace36a52b10095c2dd91e404cfe7ecb0b735e1a5004ea8f895cae1bbfdd";

  /**
   * Several fields are renamed by aliases (odometer, maintenance, entities). The reply uses the
   * alias as its key, so the FIELDS arrays below read by those names, not by the schema field
   * names.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query MaintenanceScheduleQuery($vehicleId: ID!) {\n"
      + "  vehicle(id: $vehicleId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    odometer: odometerByCalcLogic {\n"
      + "      __typename\n"
      + "      value\n"
      + "    }\n"
      + "    maintenance: serviceMaintenances {\n"
      + "      __typename\n"
      + "      entities: upcoming {\n"
      + "        __typename\n"
      + "        id\n"
      + "        mileage\n"
      + "        cost: mileage\n"
      + "        tasks {\n"
      + "          __typename\n"
      + "          name\n"
      + "          description\n"
      + "          serviceMaintenanceRuleId\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "MaintenanceScheduleQuery";
    }
  };

  private final Variables variables;

  public MaintenanceScheduleQuery(String vehicleId) {
    // Throws NullPointerException with "vehicleId == null" before any Variables exist, matching
    // the non-null ID! the document declares.
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    variables = new Variables(vehicleId);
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
  public MaintenanceScheduleQuery.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  @Override
  public Data e(Data data) {
    // Parsed Data is the final result, and nothing is converted.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The vehicle field's id argument refers to the vehicleId variable by name. Renaming the
     * variable means changing this map, Variables and the document together.
     */
    static final s[] FIELDS = new s[] {
      s.g("vehicle", "vehicle", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vehicleId").build())
          .build(), true, Collections.emptyList())
    };

    /**
     * Null when the reply's vehicle is null, so callers must test it before reaching odometer or
     * maintenance.
     */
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
          // A vehicle missing from the reply is written as null rather than dereferenced.
          writer.c(FIELDS[0], Data.this.vehicle != null ? Data.this.vehicle.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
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
     * The first argument of each entry is the key in the reply and the second the schema field. So
     * odometer is read from the key "odometer" even though the schema field is
     * odometerByCalcLogic. The id entry is declared with CustomScalar.ID so its value goes through
     * the ID scalar adapter.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.g("odometer", "odometerByCalcLogic", null, true, Collections.emptyList()),
      s.g("maintenance", "serviceMaintenances", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Odometer odometer;

    final Maintenance maintenance;

    public Vehicle2(String typename, String id, Odometer odometer, Maintenance maintenance) {
      this.typename = typename;
      this.id = id;
      this.odometer = odometer;
      this.maintenance = maintenance;
    }

    public String id() {
      return this.id;
    }

    public Odometer odometer() {
      return this.odometer;
    }

    public Maintenance maintenance() {
      return this.maintenance;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Vehicle2.this.typename);
          writer.b((s.d_2) FIELDS[1], Vehicle2.this.id);
          writer.c(FIELDS[2], Vehicle2.this.odometer != null ? Vehicle2.this.odometer.marshaller() : null);
          writer.c(FIELDS[3], Vehicle2.this.maintenance != null ? Vehicle2.this.maintenance.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Vehicle2> {
      @Override
      public Vehicle2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The custom-scalar read result is cast to String, so the ID adapter must yield a String
        // or this line throws ClassCastException.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final Odometer odometer = reader.e(FIELDS[2], new o.c_2<Odometer>() {
          @Override
          public Odometer a(o reader) {
            return new Odometer.Mapper().a(reader);
          }
        });
        // maintenance is read independently of odometer, so one can be null while the other is
        // present.
        final Maintenance maintenance = reader.e(FIELDS[3], new o.c_2<Maintenance>() {
          @Override
          public Maintenance a(o reader) {
            return new Maintenance.Mapper().a(reader);
          }
        });
        return new Vehicle2(typename, id, odometer, maintenance);
      }
    }
  }

  public static class Odometer {
    /**
     * value is read with the Double reader, so an odometer reading of 12000 arrives as 12000.0,
     * and as null when the reply has none.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.c("value", "value", null, true, Collections.emptyList())
    };

    final String typename;

    final Double value;

    public Odometer(String typename, Double value) {
      this.typename = typename;
      this.value = value;
    }

    public Double value() {
      return this.value;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Odometer.this.typename);
          writer.g(FIELDS[1], Odometer.this.value);
        }
      };
    }

    public static final class Mapper implements m<Odometer> {
      @Override
      public Odometer a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Double value = reader.g(FIELDS[1]);
        return new Odometer(typename, value);
      }
    }
  }

  public static class Maintenance {
    /**
     * entities is read from the key "entities", the alias the document gives to the schema field
     * upcoming.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.f("entities", "upcoming", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * May be null, and its items may be null too, since the marshaller checks each one before
     * calling marshaller().
     */
    final List<Entity> entities;

    public Maintenance(String typename, List<Entity> entities) {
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
          writer.e(FIELDS[0], Maintenance.this.typename);
          // Each list item is written with its own marshaller, and a null item becomes a null
          // entry. A list such as [e1, null] therefore keeps its length and positions.
          writer.h(FIELDS[1], Maintenance.this.entities, new p.b_2() {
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

    public static final class Mapper implements m<Maintenance> {
      @Override
      public Maintenance a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Reads the entities list item by item, and each item reader builds one Entity through a
        // new Entity.Mapper.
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
        return new Maintenance(typename, entities);
      }
    }
  }

  public static class Entity {
    /**
     * Five fields in index order: typename, id, mileage, cost, tasks. The marshaller and Mapper
     * both use these indexes, so an insertion in the middle shifts every later read and write.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.c("mileage", "mileage", null, true, Collections.emptyList()),
      s.c("cost", "cost", null, true, Collections.emptyList()),
      s.f("tasks", "tasks", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Double mileage;

    final Double cost;

    final List<Task> tasks;

    public Entity(String typename, String id, Double mileage, Double cost, List<Task> tasks) {
      this.typename = typename;
      this.id = id;
      this.mileage = mileage;
      this.cost = cost;
      this.tasks = tasks;
    }

    public String id() {
      return this.id;
    }

    public Double mileage() {
      return this.mileage;
    }

    /**
     * Each get-prefixed accessor returns the same field as its plain counterpart, so either form
     * can be used interchangeably.
     */
    public Double getMileage() {
      return this.mileage;
    }

    public Double cost() {
      return this.cost;
    }

    public Double getCost() {
      return this.cost;
    }

    public List<Task> tasks() {
      return this.tasks;
    }

    public List<Task> getTasks() {
      return this.tasks;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Entity.this.typename);
          writer.b((s.d_2) FIELDS[1], Entity.this.id);
          writer.g(FIELDS[2], Entity.this.mileage);
          writer.g(FIELDS[3], Entity.this.cost);
          writer.h(FIELDS[4], Entity.this.tasks, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((Task) $item).marshaller() : null);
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
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        // mileage and cost are both read with the Double reader, and either is null when missing
        // from the reply.
        final Double mileage = reader.g(FIELDS[2]);
        final Double cost = reader.g(FIELDS[3]);
        // Tasks are parsed the same way as entities one level up: a list reader whose items each
        // go through a new Task.Mapper.
        final List<Task> tasks = reader.a(FIELDS[4], new o.b_2<Task>() {
          @Override
          public Task a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Task>() {
              @Override
              public Task a(o reader) {
                return new Task.Mapper().a(reader);
              }
            });
          }
        });
        return new Entity(typename, id, mileage, cost, tasks);
      }
    }
  }

  public static class Task {
    /**
     * serviceMaintenanceRuleId is declared with CustomScalar.ID and comes back through the String
     * cast in the Mapper, while name and description are plain strings.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("name", "name", null, true, Collections.emptyList()),
      s.h("description", "description", null, true, Collections.emptyList()),
      s.b("serviceMaintenanceRuleId", "serviceMaintenanceRuleId", null, true, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String name;

    final String description;

    final String serviceMaintenanceRuleId;

    public Task(String typename, String name, String description, String serviceMaintenanceRuleId) {
      this.typename = typename;
      this.name = name;
      this.description = description;
      this.serviceMaintenanceRuleId = serviceMaintenanceRuleId;
    }

    public String name() {
      return this.name;
    }

    public String getName() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public String getDescription() {
      return this.description;
    }

    /**
     * Only the getter form exists for the rule id, unlike name and description, which have both
     * forms.
     */
    public String getServiceMaintenanceRuleId() {
      return this.serviceMaintenanceRuleId;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Task.this.typename);
          writer.e(FIELDS[1], Task.this.name);
          writer.e(FIELDS[2], Task.this.description);
          writer.b((s.d_2) FIELDS[3], Task.this.serviceMaintenanceRuleId);
        }
      };
    }

    public static final class Mapper implements m<Task> {
      @Override
      public Task a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String name = reader.h(FIELDS[1]);
        final String description = reader.h(FIELDS[2]);
        // The same String cast as the other ID reads, so the ID adapter must yield a String here
        // as well.
        final String serviceMaintenanceRuleId = (String) reader.b((s.d_2) FIELDS[3]);
        return new Task(typename, name, description, serviceMaintenanceRuleId);
      }
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String vehicleId;

    /**
     * The map is insertion-ordered and transient. c() wraps it in an unmodifiable view, so the
     * returned map holds the one variable set here and cannot be edited.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String vehicleId) {
      this.vehicleId = vehicleId;
      this.valueMap.put("vehicleId", vehicleId);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Unlike LoginMutation's plain string write, the id goes through the ID custom-scalar
          // adapter, matching the ID! type declared in the document.
          writer.b("vehicleId", CustomScalar.ID, Variables.this.vehicleId);
        }
      };
    }
  }

}
