/*
 * Describes one GraphQL query that asks for a page of vehicle groups and, separately, for the
 * account's system groups, together with the typed objects that hold its answer. A caller sets the
 * five optional variables through Builder, which passes them to the constructor, which wraps them
 * in Variables. The Apollo runtime then uses the interface methods to get the id, the document
 * text, the variables and a Data.Mapper. Each result class pairs a static FIELDS array with a
 * marshaller and a Mapper that walk the same indexes in the same order, so the entries in FIELDS,
 * the constructor arguments and the read and write calls must stay aligned. System groups nested
 * under a vehicle group come through the systemGroupList fragment, while the root systemGroups
 * field selects its entity fields directly.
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
 * One page of vehicle groups with their system groups, and the account's system groups.
 */
public final class VehicleGroupsQuery implements b.a.a.h.q<VehicleGroupsQuery.Data, VehicleGroupsQuery.Data, VehicleGroupsQuery.Variables> {
  /**
   * Fixed identifier that b() returns for every instance, whatever the variables are.
   */
  public static final String OPERATION_ID = "59aa97492b2d85797ffc5bcead5b148046ecb35860a27aa1b05f0a77978e8382";

  /**
   * All five variables are declared without a non-null marker, so any of them may be left out of a
   * request, which matches Builder starting each one as absent. Two fields are renamed in the
   * selection: totalEntries arrives as totalCount and vehiclesCount as vehicleCount. The FIELDS
   * arrays below use these renamed keys as their first name.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query VehicleGroupsQuery($page: Int, $perPage: Int, $search: String, $hideEmpty: Boolean, $hideVehicles: Boolean) {\n"
      + "  vehicleGroups(pagination: {page: $page, perPage: $perPage}, searchValue: $search, filter: {hideEmpty: $hideEmpty, hideVehicles: $hideVehicles}) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      totalCount: totalEntries\n"
      + "    }\n"
      + "    entities {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      vehicleCount: vehiclesCount\n"
      + "      color\n"
      + "      systemGroups {\n"
      + "        __typename\n"
      + "        ...systemGroupList\n"
      + "      }\n"
      + "      children {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  systemGroups {\n"
      + "    __typename\n"
      + "    entities {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      color\n"
      + "      active\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment systemGroupList on SystemGroupConnection {\n"
      + "  __typename\n"
      + "  entities {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    color\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance whose name matches the operation name written in OPERATION_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "VehicleGroupsQuery";
    }
  };

  /**
   * Built once in the constructor and never reassigned, so f() returns this same object on every
   * call.
   */
  private final Variables variables;

  /**
   * Each argument must be an Input object. To leave a variable out, pass Input.absent() rather
   * than null. All five checks run before Variables is built, so a null argument stops
   * construction before any value is recorded.
   */
  public VehicleGroupsQuery(Input<Integer> page, Input<Integer> perPage, Input<String> search, Input<Boolean> hideEmpty, Input<Boolean> hideVehicles) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(search, "search == null");
    Utils.checkNotNull(hideEmpty, "hideEmpty == null");
    Utils.checkNotNull(hideVehicles, "hideVehicles == null");
    variables = new Variables(page, perPage, search, hideEmpty, hideVehicles);
  }

  /**
   * Preferred entry point: variables that are never set stay absent and are left out of the
   * request.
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
  public VehicleGroupsQuery.Variables f() {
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

  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the answer: it holds the two top-level selections of the document, either of which may
   * be null.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The first entry's argument map follows the shape of the arguments in the document. Each leaf
     * is a {kind: Variable, variableName: ...} map, and its variableName must equal a key that
     * Variables puts in valueMap. Note that the searchValue argument is fed by the variable named
     * search. The root systemGroups field takes no arguments, so its map is null.
     */
    static final s[] FIELDS = new s[] {
      s.g("vehicleGroups", "vehicleGroups", new UnmodifiableMapBuilder<String, Object>(3)
          .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
            .put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build())
            .put("perPage", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "perPage").build())
            .build())
          .put("searchValue", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "search").build())
          .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
            .put("hideEmpty", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "hideEmpty").build())
            .put("hideVehicles", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "hideVehicles").build())
            .build())
          .build(), true, Collections.emptyList()),
      s.g("systemGroups", "systemGroups", null, true, Collections.emptyList())
    };

    /**
     * May be null. The marshaller checks for null before asking this field for its own marshaller.
     */
    final VehicleGroups vehicleGroups;

    final SystemGroups2 systemGroups;

    public Data(VehicleGroups vehicleGroups, SystemGroups2 systemGroups) {
      this.vehicleGroups = vehicleGroups;
      this.systemGroups = systemGroups;
    }

    public VehicleGroups vehicleGroups() {
      return this.vehicleGroups;
    }

    public SystemGroups2 systemGroups() {
      return this.systemGroups;
    }

    @Override
    public n a() {
      // Writes FIELDS[0] and then FIELDS[1]. A missing child is passed as null instead of calling
      // marshaller() on it, which would throw.
      return new n() {
        @Override
        public void a(p writer) {
          writer.c(FIELDS[0], Data.this.vehicleGroups != null ? Data.this.vehicleGroups.marshaller() : null);
          writer.c(FIELDS[1], Data.this.systemGroups != null ? Data.this.systemGroups.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // Reads the entries in the order of FIELDS. Each nested object is built by a callback that
        // hands the reader positioned at that object to the child's Mapper. The two results go to
        // the constructor in that same order.
        final VehicleGroups vehicleGroups = reader.e(FIELDS[0], new o.c_2<VehicleGroups>() {
          @Override
          public VehicleGroups a(o reader) {
            return new VehicleGroups.Mapper().a(reader);
          }
        });
        final SystemGroups2 systemGroups = reader.e(FIELDS[1], new o.c_2<SystemGroups2>() {
          @Override
          public SystemGroups2 a(o reader) {
            return new SystemGroups2.Mapper().a(reader);
          }
        });
        return new Data(vehicleGroups, systemGroups);
      }
    }
  }

  public static class VehicleGroups {
    /**
     * The marshaller and the Mapper reach these entries only by index (0 is __typename, 1 is
     * pagination, 2 is entities). Adding or moving an entry means changing both of them.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, true, Collections.emptyList()),
      s.f("entities", "entities", null, true, Collections.emptyList())
    };

    /**
     * Kept so the marshaller can write __typename back out, although no accessor exposes it.
     */
    final String typename;

    final Pagination pagination;

    final List<Entity> entities;

    public VehicleGroups(String typename, Pagination pagination, List<Entity> entities) {
      this.typename = typename;
      this.pagination = pagination;
      this.entities = entities;
    }

    public Pagination pagination() {
      return this.pagination;
    }

    public List<Entity> entities() {
      return this.entities;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], VehicleGroups.this.typename);
          writer.c(FIELDS[1], VehicleGroups.this.pagination != null ? VehicleGroups.this.pagination.marshaller() : null);
          // Each item is written through listItemWriter. A null item is written as null, and any
          // other item is cast to Entity, so the list may hold only Entity objects or nulls.
          writer.h(FIELDS[2], VehicleGroups.this.entities, new p.b_2() {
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

    public static final class Mapper implements m<VehicleGroups> {
      @Override
      public VehicleGroups a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Pagination pagination = reader.e(FIELDS[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return new Pagination.Mapper().a(reader);
          }
        });
        // The list callback reads each element through the item reader and builds it with a fresh
        // Entity.Mapper.
        final List<Entity> entities = reader.a(FIELDS[2], new o.b_2<Entity>() {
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
        return new VehicleGroups(typename, pagination, entities);
      }
    }
  }

  public static class Pagination {
    /**
     * The first name is the alias totalCount used in the document, and the second is the schema
     * field totalEntries that it renames.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("totalCount", "totalEntries", null, true, Collections.emptyList())
    };

    final String typename;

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
          // totalCount is an Integer and may be null when the server leaves it out.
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

  public static class Entity {
    /**
     * Seven entries, whose indexes 0 to 6 are used in the same order by the marshaller and the
     * Mapper. id is tied to CustomScalar.ID, so it is read and written through the scalar adapters
     * rather than as a plain string. vehicleCount is the alias of vehiclesCount.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("name", "name", null, true, Collections.emptyList()),
      s.e("vehicleCount", "vehiclesCount", null, true, Collections.emptyList()),
      s.h("color", "color", null, true, Collections.emptyList()),
      s.g("systemGroups", "systemGroups", null, true, Collections.emptyList()),
      s.f("children", "children", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final Integer vehicleCount;

    final String color;

    final SystemGroups systemGroups;

    final List<Child> children;

    public Entity(String typename, String id, String name, Integer vehicleCount, String color, SystemGroups systemGroups, List<Child> children) {
      this.typename = typename;
      this.id = id;
      this.name = name;
      this.vehicleCount = vehicleCount;
      this.color = color;
      this.systemGroups = systemGroups;
      this.children = children;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public Integer vehicleCount() {
      return this.vehicleCount;
    }

    public String color() {
      return this.color;
    }

    public SystemGroups systemGroups() {
      return this.systemGroups;
    }

    public List<Child> children() {
      return this.children;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Entity.this.typename);
          // FIELDS[1] was built with a custom scalar type, which is why it is cast to s.d_2 here
          // and again in Mapper.
          writer.b((s.d_2) FIELDS[1], Entity.this.id);
          writer.e(FIELDS[2], Entity.this.name);
          writer.a(FIELDS[3], Entity.this.vehicleCount);
          writer.e(FIELDS[4], Entity.this.color);
          writer.c(FIELDS[5], Entity.this.systemGroups != null ? Entity.this.systemGroups.marshaller() : null);
          writer.h(FIELDS[6], Entity.this.children, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                // Each child is marshalled in list order. A null entry is written as null, and any
                // other entry must be a Child or the cast throws.
                listItemWriter.d($item != null ? ((Child) $item).marshaller() : null);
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
        // The value returned for CustomScalar.ID is cast to String, so the adapter in use must
        // produce a String or this line throws ClassCastException.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        final Integer vehicleCount = reader.c(FIELDS[3]);
        final String color = reader.h(FIELDS[4]);
        // Reads the nested systemGroups object, which carries the systemGroupList fragment,
        // through SystemGroups.Mapper.
        final SystemGroups systemGroups = reader.e(FIELDS[5], new o.c_2<SystemGroups>() {
          @Override
          public SystemGroups a(o reader) {
            return new SystemGroups.Mapper().a(reader);
          }
        });
        // The children list is read item by item, and each element is built by Child.Mapper.
        final List<Child> children = reader.a(FIELDS[6], new o.b_2<Child>() {
          @Override
          public Child a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Child>() {
              @Override
              public Child a(o reader) {
                return new Child.Mapper().a(reader);
              }
            });
          }
        });
        return new Entity(typename, id, name, vehicleCount, color, systemGroups, children);
      }
    }
  }

  public static class Child {
    /**
     * Child selects only __typename, id and name, so the array stops at index 2.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("name", "name", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    public Child(String typename, String id, String name) {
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
          writer.e(FIELDS[0], Child.this.typename);
          writer.b((s.d_2) FIELDS[1], Child.this.id);
          writer.e(FIELDS[2], Child.this.name);
        }
      };
    }

    public static final class Mapper implements m<Child> {
      @Override
      public Child a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The same String cast on the custom ID scalar applies here as in Entity.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        return new Child(typename, id, name);
      }
    }
  }

  /**
   * Both entries are named __typename. The first is read as the plain type-name string, and the
   * second matches the single entry that Fragments.Mapper uses to decide whether the fragment
   * applies.
   */
  public static class SystemGroups {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.d("__typename", "__typename", Collections.emptyList())
    };

    final String typename;

    final Fragments fragments;

    public SystemGroups(String typename, Fragments fragments) {
      this.typename = typename;
      this.fragments = fragments;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], SystemGroups.this.typename);
          // The fragment's fields are written into the same writer right after __typename, so they
          // appear at the same level as __typename rather than under a key of their own.
          SystemGroups.this.fragments.marshaller().a(writer);
        }
      };
    }

    public static final class Mapper implements m<SystemGroups> {
      @Override
      public SystemGroups a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Fragments.Mapper gets the same reader, not a nested one, because the fragment's fields
        // sit in the same selection as __typename.
        final Fragments fragments = new Fragments.Mapper().a(reader);
        return new SystemGroups(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Holds the systemGroupList fragment data, or null when none was read.
       */
      final SystemGroupList systemGroupList;

      public Fragments(SystemGroupList systemGroupList) {
        this.systemGroupList = systemGroupList;
      }

      public SystemGroupList systemGroupList() {
        return this.systemGroupList;
      }

      public n marshaller() {
        return new n() {
          @Override
          public void a(p writer) {
            // When no fragment data is held, nothing further is written for the fragment.
            if (Fragments.this.systemGroupList != null) {
              Fragments.this.systemGroupList.marshaller().a(writer);
            }
          }
        };
      }

      public static final class Mapper implements m<Fragments> {
        /**
         * The one entry has the same __typename key that SystemGroups.FIELDS lists second.
         */
        static final s[] FIELDS = new s[] {
          s.d("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public Fragments a(o reader) {
          // The callback builds the fragment from the current reader through
          // SystemGroupList.Mapper. The result may be null, which the constructor and the
          // marshaller accept.
          final SystemGroupList systemGroupList = reader.d(FIELDS[0], new o.c_2<SystemGroupList>() {
            @Override
            public SystemGroupList a(o reader) {
              return new SystemGroupList.Mapper().a(reader);
            }
          });
          return new Fragments(systemGroupList);
        }
      }
    }
  }

  /**
   * Answer to the root systemGroups selection. Its entities name active directly instead of using
   * the fragment, so it has its own entity type, SystemGroup2.
   */
  public static class SystemGroups2 {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.f("entities", "entities", null, true, Collections.emptyList())
    };

    final String typename;

    final List<SystemGroup2> entities;

    public SystemGroups2(String typename, List<SystemGroup2> entities) {
      this.typename = typename;
      this.entities = entities;
    }

    public List<SystemGroup2> entities() {
      return this.entities;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], SystemGroups2.this.typename);
          // List elements must be SystemGroup2 objects or null, which is the same rule the other
          // list writers keep.
          writer.h(FIELDS[1], SystemGroups2.this.entities, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((SystemGroup2) $item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements m<SystemGroups2> {
      @Override
      public SystemGroups2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Each list element is built by a new SystemGroup2.Mapper.
        final List<SystemGroup2> entities = reader.a(FIELDS[1], new o.b_2<SystemGroup2>() {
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
        return new SystemGroups2(typename, entities);
      }
    }
  }

  public static class SystemGroup2 {
    /**
     * Five entries, of which active is the only Boolean one. It is written through writer.d and
     * read through reader.f, and the Boolean may come back null.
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
        // The same rule applies as in Entity: the adapter for CustomScalar.ID must produce a
        // String.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        final String color = reader.h(FIELDS[3]);
        final Boolean active = reader.f(FIELDS[4]);
        return new SystemGroup2(typename, id, name, color, active);
      }
    }
  }

  /**
   * Data of the fragment systemGroupList on SystemGroupConnection: a type name and a nullable list
   * of entities.
   */
  public static class SystemGroupList {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.f("entities", "entities", null, true, Collections.emptyList())
    };

    final String typename;

    final List<SystemGroupEntity> entities;

    public SystemGroupList(String typename, List<SystemGroupEntity> entities) {
      this.typename = typename;
      this.entities = entities;
    }

    public List<SystemGroupEntity> entities() {
      return this.entities;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], SystemGroupList.this.typename);
          // Casts each non-null item to SystemGroupEntity before marshalling it. A null item is
          // written as null.
          writer.h(FIELDS[1], SystemGroupList.this.entities, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((SystemGroupEntity) $item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements m<SystemGroupList> {
      @Override
      public SystemGroupList a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Elements are read one by one and built with SystemGroupEntity.Mapper.
        final List<SystemGroupEntity> entities = reader.a(FIELDS[1], new o.b_2<SystemGroupEntity>() {
          @Override
          public SystemGroupEntity a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<SystemGroupEntity>() {
              @Override
              public SystemGroupEntity a(o reader) {
                return new SystemGroupEntity.Mapper().a(reader);
              }
            });
          }
        });
        return new SystemGroupList(typename, entities);
      }
    }
  }

  public static class SystemGroupEntity {
    /**
     * Matches the fragment's entity selection of id, name and color. There is no active field,
     * unlike SystemGroup2.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("name", "name", null, true, Collections.emptyList()),
      s.h("color", "color", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final String color;

    public SystemGroupEntity(String typename, String id, String name, String color) {
      this.typename = typename;
      this.id = id;
      this.name = name;
      this.color = color;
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

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], SystemGroupEntity.this.typename);
          writer.b((s.d_2) FIELDS[1], SystemGroupEntity.this.id);
          writer.e(FIELDS[2], SystemGroupEntity.this.name);
          writer.e(FIELDS[3], SystemGroupEntity.this.color);
        }
      };
    }

    public static final class Mapper implements m<SystemGroupEntity> {
      @Override
      public SystemGroupEntity a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The same String cast on the ID scalar as in the other entity mappers.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        final String color = reader.h(FIELDS[3]);
        return new SystemGroupEntity(typename, id, name, color);
      }
    }
  }

  /**
   * Gathers the optional variables before build(). Each one starts as Input.absent(), and a setter
   * called twice keeps only its last value.
   */
  public static final class Builder {
    private Input<Integer> page = Input.absent();

    private Input<Integer> perPage = Input.absent();

    private Input<String> search = Input.absent();

    private Input<Boolean> hideEmpty = Input.absent();

    private Input<Boolean> hideVehicles = Input.absent();

    /**
     * Package-private, so outside callers start with VehicleGroupsQuery.builder().
     */
    Builder() {
    }

    public Builder page(Integer page) {
      // Wraps the argument with Input.fromNullable, replacing the absent default. page and perPage
      // are sent together as the pagination argument.
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder perPage(Integer perPage) {
      this.perPage = Input.fromNullable(perPage);
      return this;
    }

    public Builder search(String search) {
      // The value is sent to the server as the searchValue argument.
      this.search = Input.fromNullable(search);
      return this;
    }

    public Builder hideEmpty(Boolean hideEmpty) {
      this.hideEmpty = Input.fromNullable(hideEmpty);
      return this;
    }

    public Builder hideVehicles(Boolean hideVehicles) {
      this.hideVehicles = Input.fromNullable(hideVehicles);
      return this;
    }

    public VehicleGroupsQuery build() {
      // Passes the five Input objects to the constructor, whose null checks then apply. For
      // example, builder().page(2).build() leaves only page defined.
      return new VehicleGroupsQuery(page, perPage, search, hideEmpty, hideVehicles);
    }
  }

  /**
   * Turns the five Inputs into both a read-only map and a writer callback, and both include only
   * the variables whose Input is defined.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final Input<Integer> page;

    private final Input<Integer> perPage;

    private final Input<String> search;

    private final Input<Boolean> hideEmpty;

    private final Input<Boolean> hideVehicles;

    /**
     * A LinkedHashMap keeps the order in which the values are put: page, perPage, search,
     * hideEmpty, hideVehicles. transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Each defined Input adds one key. For example, page=2 and search="van" with the rest absent
     * give valueMap {page=2, search=van}, and perPage, hideEmpty and hideVehicles get no key at
     * all.
     */
    Variables(Input<Integer> page, Input<Integer> perPage, Input<String> search, Input<Boolean> hideEmpty, Input<Boolean> hideVehicles) {
      this.page = page;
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
      this.hideEmpty = hideEmpty;
      if (hideEmpty.defined) {
        this.valueMap.put("hideEmpty", hideEmpty.value);
      }
      this.hideVehicles = hideVehicles;
      if (hideVehicles.defined) {
        this.valueMap.put("hideVehicles", hideVehicles.value);
      }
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
          // The write order matches the order in which valueMap is filled. An absent variable is
          // skipped here too, so it never reaches the output.
          if (Variables.this.page.defined) {
          writer.a("page", Variables.this.page.value);
          }
          if (Variables.this.perPage.defined) {
          writer.a("perPage", Variables.this.perPage.value);
          }
          if (Variables.this.search.defined) {
          writer.f("search", Variables.this.search.value);
          }
          if (Variables.this.hideEmpty.defined) {
          writer.g("hideEmpty", Variables.this.hideEmpty.value);
          }
          if (Variables.this.hideVehicles.defined) {
          writer.g("hideVehicles", Variables.this.hideVehicles.value);
          }
        }
      };
    }
  }

}
