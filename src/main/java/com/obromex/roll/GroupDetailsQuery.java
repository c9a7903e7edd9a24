/*
 * Defines one GraphQL query for Apollo that loads a vehicle group by id. It fetches the group's
 * own fields and vehicle count, its system groups, its vehicles, and its child groups with their
 * vehicle counts and the ids of their own children. The id passed to the constructor becomes the
 * only variable. The response is read by Data.Mapper, which hands the group object to
 * VehicleGroup.Mapper; that mapper reads the three lists with SystemGroup2.Mapper, Vehicle2.Mapper
 * and, for children, itself. The marshaller() methods write the same tree back out, and each class
 * addresses its FIELDS array by position in both directions.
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
 * One vehicle group with its system groups, vehicles and subgroups.
 */
public final class GroupDetailsQuery implements b.a.a.h.q<GroupDetailsQuery.Data, GroupDetailsQuery.Data, GroupDetailsQuery.Variables> {
  /**
   * Identifier returned by b() next to the document returned by d(). It is paired with this exact
   * query text, so the two change together.
   */
  public static final String OPERATION_ID = "5001efb7c3ec3a1e8b3354efd805abb01e92b80db50bffef0bf3e1cd4849a58a";

  /**
   * children selects only name, color and vehicleCount besides the id, and its own children select
   * only the id. All three levels are parsed into the one VehicleGroup class.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query GroupDetailsQuery($id: ID!) {\n"
      + "  vehicleGroup(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    color\n"
      + "    vehicleCount: vehiclesCount\n"
      + "    description\n"
      + "    systemGroups {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      color\n"
      + "      active\n"
      + "    }\n"
      + "    vehicles {\n"
      + "      __typename\n"
      + "      id\n"
      + "      nickname\n"
      + "      make\n"
      + "      model\n"
      + "      year\n"
      + "    }\n"
      + "    children {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      color\n"
      + "      vehicleCount: vehiclesCount\n"
      + "      children {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "GroupDetailsQuery";
    }
  };

  private final Variables variables;

  /**
   * id must be non-null, or Utils.checkNotNull throws a NullPointerException with "id == null".
   * There is no Builder, so this constructor is the only way to create the query.
   */
  public GroupDetailsQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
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
  public GroupDetailsQuery.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Returns the data unchanged, because the raw and wrapped types are both Data.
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
   * Delegates to Apollo's composer, which builds the request body bytes from this operation. The
   * two flags pass straight through and decide whether the operation id and the document text go
   * into the body.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The argument map names the id variable, mirroring vehicleGroup(id: $id) in the document, so
     * renaming the variable means editing both.
     */
    static final s[] FIELDS = new s[] {
      s.g("vehicleGroup", "vehicleGroup", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
          .build(), true, Collections.emptyList())
    };

    final VehicleGroup vehicleGroup;

    public Data(VehicleGroup vehicleGroup) {
      this.vehicleGroup = vehicleGroup;
    }

    public VehicleGroup vehicleGroup() {
      return this.vehicleGroup;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null group is written out as null rather than skipped.
          writer.c(FIELDS[0], Data.this.vehicleGroup != null ? Data.this.vehicleGroup.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final VehicleGroup vehicleGroup = reader.e(FIELDS[0], new o.c_2<VehicleGroup>() {
          @Override
          public VehicleGroup a(o reader) {
            return new VehicleGroup.Mapper().a(reader);
          }
        });
        return new Data(vehicleGroup);
      }
    }
  }

  /**
   * Used for the root group and for every level below it, which is why children is a List of this
   * same type.
   */
  public static class VehicleGroup {
    /**
     * Nine entries are used by position in the marshaller and the Mapper (0 typename through 8
     * children). vehicleCount/vehiclesCount carries the alias from the document, and the three
     * list entries sit last at 6, 7 and 8.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("name", "name", null, true, Collections.emptyList()),
      s.h("color", "color", null, true, Collections.emptyList()),
      s.e("vehicleCount", "vehiclesCount", null, true, Collections.emptyList()),
      s.h("description", "description", null, true, Collections.emptyList()),
      s.f("systemGroups", "systemGroups", null, true, Collections.emptyList()),
      s.f("vehicles", "vehicles", null, true, Collections.emptyList()),
      s.f("children", "children", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final String color;

    /**
     * Boxed, so a missing count stays null instead of 0. It is read from the server's
     * vehiclesCount and is not derived from the size of vehicles.
     */
    final Integer vehicleCount;

    final String description;

    final List<SystemGroup2> systemGroups;

    final List<Vehicle2> vehicles;

    /** The subgroups; theirs hold only their ids. */
    final List<VehicleGroup> children;

    /**
     * Parameters follow FIELDS order. Several neighbours are Strings (id, name, color, and later
     * description), so a swapped pair still compiles.
     */
    public VehicleGroup(String typename, String id, String name, String color, Integer vehicleCount, String description, List<SystemGroup2> systemGroups, List<Vehicle2> vehicles, List<VehicleGroup> children) {
      this.typename = typename;
      this.id = id;
      this.name = name;
      this.color = color;
      this.vehicleCount = vehicleCount;
      this.description = description;
      this.systemGroups = systemGroups;
      this.vehicles = vehicles;
      this.children = children;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String color() {
      return this.color;
    }

    public Integer vehicleCount() {
      return this.vehicleCount;
    }

    public String description() {
      return this.description;
    }

    public List<SystemGroup2> systemGroups() {
      return this.systemGroups;
    }

    public List<Vehicle2> vehicles() {
      return this.vehicles;
    }

    public List<VehicleGroup> children() {
      return this.children;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          // Writes follow FIELDS indexes 0 to 8, the same order the Mapper reads.
          writer.e(FIELDS[0], VehicleGroup.this.typename);
          writer.b((s.d_2) FIELDS[1], VehicleGroup.this.id);
          writer.e(FIELDS[2], VehicleGroup.this.name);
          writer.e(FIELDS[3], VehicleGroup.this.color);
          writer.a(FIELDS[4], VehicleGroup.this.vehicleCount);
          writer.e(FIELDS[5], VehicleGroup.this.description);
          // Lists are written item by item. A null item is written as null in its slot, so
          // positions survive the round trip.
          writer.h(FIELDS[6], VehicleGroup.this.systemGroups, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((SystemGroup2) $item).marshaller() : null);
              }
            }
          });
          writer.h(FIELDS[7], VehicleGroup.this.vehicles, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((Vehicle2) $item).marshaller() : null);
              }
            }
          });
          // Each child is written by this same marshaller, recursing once per level of nesting in
          // the data. With this document that means the root, its children and their children.
          writer.h(FIELDS[8], VehicleGroup.this.children, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((VehicleGroup) $item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements m<VehicleGroup> {
      @Override
      public VehicleGroup a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        final String color = reader.h(FIELDS[3]);
        final Integer vehicleCount = reader.c(FIELDS[4]);
        final String description = reader.h(FIELDS[5]);
        // Each list element gets a new SystemGroup2.Mapper through a nested callback; the same
        // pattern repeats for vehicles and children below.
        final List<SystemGroup2> systemGroups = reader.a(FIELDS[6], new o.b_2<SystemGroup2>() {
          @Override
          public SystemGroup2 a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<SystemGroup2>() {
              @Override
              public SystemGroup2 a(o reader) {
                return new SystemGroup2.Mapper().a(reader);
              }
            });
          }
        });
        final List<Vehicle2> vehicles = reader.a(FIELDS[7], new o.b_2<Vehicle2>() {
          @Override
          public Vehicle2 a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Vehicle2>() {
              @Override
              public Vehicle2 a(o reader) {
                return new Vehicle2.Mapper().a(reader);
              }
            });
          }
        });
        // Children are parsed by a new VehicleGroup.Mapper, the same one running here. Recursion
        // therefore goes as deep as the response nests, which for this document is two levels
        // below the root.
        final List<VehicleGroup> children = reader.a(FIELDS[8], new o.b_2<VehicleGroup>() {
          @Override
          public VehicleGroup a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<VehicleGroup>() {
              @Override
              public VehicleGroup a(o reader) {
                return new VehicleGroup.Mapper().a(reader);
              }
            });
          }
        });
        return new VehicleGroup(typename, id, name, color, vehicleCount, description, systemGroups, vehicles, children);
      }
    }
  }

  public static class SystemGroup2 {
    /**
     * active at index 4 is read and written as a boxed Boolean, so a missing flag stays null
     * rather than becoming false.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("name", "name", null, true, Collections.emptyList()),
      s.h("color", "color", null, true, Collections.emptyList()),
      s.a("active", "active", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final String color;

    final Boolean active;

    public SystemGroup2(String typename, String id, String name, String color, Boolean active) {
      this.typename = typename;
      this.id = id;
      this.name = name;
      this.color = color;
      this.active = active;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String color() {
      return this.color;
    }

    public Boolean active() {
      return this.active;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], SystemGroup2.this.typename);
          writer.b((s.d_2) FIELDS[1], SystemGroup2.this.id);
          writer.e(FIELDS[2], SystemGroup2.this.name);
          writer.e(FIELDS[3], SystemGroup2.this.color);
          writer.d(FIELDS[4], SystemGroup2.this.active);
        }
      };
    }

    public static final class Mapper implements m<SystemGroup2> {
      @Override
      public SystemGroup2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        final String color = reader.h(FIELDS[3]);
        // Reads the five entries in FIELDS order, matching the writer above one for one.
        final Boolean active = reader.f(FIELDS[4]);
        return new SystemGroup2(typename, id, name, color, active);
      }
    }
  }

  public static class Vehicle2 {
    /**
     * year at index 5 is the only numeric entry. The other five are strings, and id among them is
     * declared with CustomScalar.ID.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("nickname", "nickname", null, true, Collections.emptyList()),
      s.h("make", "make", null, true, Collections.emptyList()),
      s.h("model", "model", null, true, Collections.emptyList()),
      s.e("year", "year", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String nickname;

    final String make;

    final String model;

    /**
     * Boxed, so a vehicle without a year keeps null rather than 0.
     */
    final Integer year;

    /**
     * nickname, make and model are adjacent Strings, so a swapped pair compiles silently; keep
     * FIELDS order.
     */
    public Vehicle2(String typename, String id, String nickname, String make, String model, Integer year) {
      this.typename = typename;
      this.id = id;
      this.nickname = nickname;
      this.make = make;
      this.model = model;
      this.year = year;
    }

    public String id() {
      return this.id;
    }

    public String nickname() {
      return this.nickname;
    }

    public String make() {
      return this.make;
    }

    public String model() {
      return this.model;
    }

    public Integer year() {
      return this.year;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Vehicle2.this.typename);
          writer.b((s.d_2) FIELDS[1], Vehicle2.this.id);
          writer.e(FIELDS[2], Vehicle2.this.nickname);
          writer.e(FIELDS[3], Vehicle2.this.make);
          writer.e(FIELDS[4], Vehicle2.this.model);
          writer.a(FIELDS[5], Vehicle2.this.year);
        }
      };
    }

    public static final class Mapper implements m<Vehicle2> {
      @Override
      public Vehicle2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String nickname = reader.h(FIELDS[2]);
        final String make = reader.h(FIELDS[3]);
        final String model = reader.h(FIELDS[4]);
        final Integer year = reader.c(FIELDS[5]);
        return new Vehicle2(typename, id, nickname, make, model, year);
      }
    }
  }

  /**
   * Holds the single id variable twice: as a field for the writer returned by b(), and in valueMap
   * for c(). Both are set once in the constructor from the same argument, so they agree.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // id is written with CustomScalar.ID because the document declares it as ID!.
          writer.b("id", CustomScalar.ID, Variables.this.id);
        }
      };
    }
  }

}
