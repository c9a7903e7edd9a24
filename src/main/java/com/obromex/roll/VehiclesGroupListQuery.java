/*
 * Builds and decodes one GraphQL query that fetches a page of vehicle groups and the current
 * user's system groups. For each group it returns the vehicle count, id, name, color and child
 * ids. A caller fills optional inputs through Builder, which become Variables. The query text,
 * operation name, variables and DataMapper are then handed out through the overridden interface
 * methods, and request bodies are composed by the Apollo library. Responses are read top down:
 * DataMapper reads vehicleGroups and user, VehicleGroupsMapper reads pagination and the entity
 * list, and each nested mapper reads its own FIELDS array by index. Response classes hold final
 * fields, check their non-null fields in the constructor, and cache toString and hashCode after
 * the first call.
 */
package com.obromex.roll;

import com.obromex.roll.fleet.GroupChildren;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.TripState;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data appears as both the first and second type argument, which is why e() can return its
 * argument unchanged.
 */
public final class VehiclesGroupListQuery implements b.a.a.h.q<VehiclesGroupListQuery.Data, VehiclesGroupListQuery.Data, VehiclesGroupListQuery.Variables> {
  /**
   * Minified once at class load, and d() returns this string. The $assigned variable reaches only
   * vehiclesCount on each entity, and $isOnlyRoot becomes the onlyRoot key under filter. The
   * groupChildren fragment at the end is spread into each entity and read back through
   * Entity.Fragments. Any selection added or removed here must also change the FIELDS arrays
   * below, because the mappers read responses by those arrays and not by this text.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query VehiclesGroupListQuery($page: Int, $perPage: Int, $searchValue: String, $assigned: Boolean, $isOnlyRoot: Boolean) {\n"
      + "  vehicleGroups(pagination: {page: $page, perPage: $perPage}, searchValue: $searchValue, filter: {onlyRoot: $isOnlyRoot}) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      totalPages\n"
      + "      totalEntries\n"
      + "      page\n"
      + "      perPage\n"
      + "    }\n"
      + "    entities {\n"
      + "      __typename\n"
      + "      vehiclesCount(assigned: $assigned)\n"
      + "      id\n"
      + "      name\n"
      + "      color\n"
      + "      ...groupChildren\n"
      + "    }\n"
      + "  }\n"
      + "  user {\n"
      + "    __typename\n"
      + "    systemGroups {\n"
      + "      __typename\n"
      + "      active\n"
      + "      id\n"
      + "      type\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment groupChildren on VehicleGroup {\n"
      + "  __typename\n"
      + "  children {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}"); 

  /**
   * The name returned here is the same as the operation name in QUERY_DOCUMENT; name() hands out
   * this single shared instance.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "VehiclesGroupListQuery";
    }
  };

  private final VehiclesGroupListQuery.Variables variables;

  /**
   * Every argument must be an Input object, never null. A variable that should be left out is
   * passed as Input.absent(), which is what Builder supplies for each setter that was never
   * called. A null argument makes the checks below throw with the matching message.
   */
  public VehiclesGroupListQuery(com.apollographql.apollo.api.Input<java.lang.Integer> page,
      com.apollographql.apollo.api.Input<java.lang.Integer> perPage, com.apollographql.apollo.api.Input<java.lang.String> searchValue,
      com.apollographql.apollo.api.Input<java.lang.Boolean> assigned, com.apollographql.apollo.api.Input<java.lang.Boolean> isOnlyRoot) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(page, "page == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(perPage, "perPage == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(searchValue, "searchValue == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(assigned, "assigned == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(isOnlyRoot, "isOnlyRoot == null");
    // The variables are built once here, so f() returns the same object on every call, and its map
    // is fixed from this point on.
    variables = new VehiclesGroupListQuery.Variables(page, perPage, searchValue, assigned, isOnlyRoot);
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public VehiclesGroupListQuery.Data e(VehiclesGroupListQuery.Data data) {
    // The response needs no conversion, so the parsed Data is returned as it is.
    return data;
  }

  @Override
  public VehiclesGroupListQuery.Variables f() {
    return variables;
  }

  @Override
  public b.a.a.h.w.m<VehiclesGroupListQuery.Data> c() {
    // A new DataMapper, with its own nested mapper instances, is created on each call rather than
    // shared.
    return new VehiclesGroupListQuery.Data.DataMapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION;
  }

  @Override
  public String b() {
    // Returns a fixed string; nothing in this class computes it from QUERY_DOCUMENT at runtime.
    return "95ba5d461ef54215c406f3944fdf94b08eafa0238f52d9d5725c08f712fe75f2";
  }

  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    // Body composition is delegated to the Apollo library. This query passes itself in, together
    // with the two flags and the scalar adapters, unchanged.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Starts every input as Input.absent(), so a variable whose setter is never called is left out
   * of both the variable map and the written variables. Each setter wraps its value with
   * Input.fromNullable, which marks the input defined even when the value is null. Thus
   * setSearchValue(null) sends searchValue as an explicit null, while not calling it sends
   * nothing. Example: builder().setPage(2).setPerPage(20).build() gives a variable map of {page=2,
   * perPage=20} and no other keys.
   */
  public static final class Builder {
    private com.apollographql.apollo.api.Input<java.lang.Integer> page = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<java.lang.Integer> perPage = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<java.lang.String> searchValue = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<java.lang.Boolean> assigned = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<java.lang.Boolean> isOnlyRoot = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * Calling a setter again replaces the earlier value. Setters can be chained in any order,
     * because Variables fixes the key order itself.
     */
    public Builder setPage(java.lang.Integer page) {
      this.page = com.apollographql.apollo.api.Input.fromNullable(page);
      return this;
    }

    public Builder setPerPage(java.lang.Integer perPage) {
      this.perPage = com.apollographql.apollo.api.Input.fromNullable(perPage);
      return this;
    }

    public Builder setSearchValue(java.lang.String searchValue) {
      this.searchValue = com.apollographql.apollo.api.Input.fromNullable(searchValue);
      return this;
    }

    public Builder setAssigned(java.lang.Boolean assigned) {
      this.assigned = com.apollographql.apollo.api.Input.fromNullable(assigned);
      return this;
    }

    public Builder setIsOnlyRoot(java.lang.Boolean isOnlyRoot) {
      this.isOnlyRoot = com.apollographql.apollo.api.Input.fromNullable(isOnlyRoot);
      return this;
    }

    /**
     * May be called more than once. Each query keeps the Input objects current at that moment, and
     * later setter calls do not affect queries already built, since setters assign new Input
     * objects instead of changing the old ones.
     */
    public VehiclesGroupListQuery build() {
      return new VehiclesGroupListQuery(page, perPage, searchValue, assigned, isOnlyRoot);
    }
  }

  /**
   * Variables exposes the same inputs two ways: as the map from c() and through the writer from
   * b(). Both test the same defined flags in the same order, so they list the same keys. A variable
   * added to one must be added to the other. LinkedHashMap keeps insertion order: page, perPage,
   * searchValue, assigned, isOnlyRoot.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final com.apollographql.apollo.api.Input<java.lang.Integer> page;

    private final com.apollographql.apollo.api.Input<java.lang.Integer> perPage;

    private final com.apollographql.apollo.api.Input<java.lang.String> searchValue;

    private final com.apollographql.apollo.api.Input<java.lang.Boolean> assigned;

    private final com.apollographql.apollo.api.Input<java.lang.Boolean> isOnlyRoot;

    /**
     * Filled only in the constructor and not changed afterwards; c() hands out a read-only view of
     * this map rather than a copy.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * When a defined flag is set, its value is stored as is. LinkedHashMap accepts null values, so a key may
     * be present and map to null.
     */
    Variables(com.apollographql.apollo.api.Input<java.lang.Integer> page, com.apollographql.apollo.api.Input<java.lang.Integer> perPage,
        com.apollographql.apollo.api.Input<java.lang.String> searchValue, com.apollographql.apollo.api.Input<java.lang.Boolean> assigned,
        com.apollographql.apollo.api.Input<java.lang.Boolean> isOnlyRoot) {
      this.page = page;
      this.perPage = perPage;
      this.searchValue = searchValue;
      this.assigned = assigned;
      this.isOnlyRoot = isOnlyRoot;
      // only inputs that were explicitly set go into the map
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (perPage.defined) {
        this.valueMap.put("perPage", perPage.value);
      }
      if (searchValue.defined) {
        this.valueMap.put("searchValue", searchValue.value);
      }
      if (assigned.defined) {
        this.valueMap.put("assigned", assigned.value);
      }
      if (isOnlyRoot.defined) {
        this.valueMap.put("isOnlyRoot", isOnlyRoot.value);
      }
    }

    @Override
    public b.a.a.h.w.f_2 b() {
      return new b.a.a.h.w.f_2() {
        @Override
        public void a(b.a.a.h.w.g_2 writer) throws IOException {
          // Each variable goes through the writer call that matches its Java type: the two
          // Integers share one call, the String uses another and the two Booleans a third. A new
          // variable must use the call for its type. A defined input whose value is null is still
          // passed to the writer.
          if (page.defined) {
            writer.a("page", page.value);
          }
          if (perPage.defined) {
            writer.a("perPage", perPage.value);
          }
          if (searchValue.defined) {
            writer.f("searchValue", searchValue.value);
          }
          if (assigned.defined) {
            writer.g("assigned", assigned.value);
          }
          if (isOnlyRoot.defined) {
            writer.g("isOnlyRoot", isOnlyRoot.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // The wrapper stops callers from changing the stored map. A new wrapper is made on each
      // call, but every wrapper shows the same underlying map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response. vehicleGroups is required and rejected when null, while user may be
   * null, and the methods below treat the two differently for that reason.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * DataMapper and the marshaller reach these entries by position: 0 is vehicleGroups and 1 is
     * user. The nested maps mirror the arguments in the query text. Each leaf is marked as a
     * Variable and names the variable it takes its value from, so page and perPage sit inside
     * pagination, and isOnlyRoot feeds onlyRoot under filter. user takes no arguments and passes
     * null there.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("vehicleGroups", "vehicleGroups", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(3)
          .put("pagination", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
              .put("page", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                  .put("kind", "Variable")
                  .put("variableName", "page")
                  .build())
              .put("perPage", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                  .put("kind", "Variable")
                  .put("variableName", "perPage")
                  .build())
              .build())
          .put("searchValue", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
              .put("kind", "Variable")
              .put("variableName", "searchValue")
              .build())
          .put("filter", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1)
              .put("onlyRoot", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                  .put("kind", "Variable")
                  .put("variableName", "isOnlyRoot")
                  .build())
              .build())
          .build(), false, Collections.emptyList()),
      b.a.a.h.s.g("user", "user", null, true, Collections.emptyList())
    };

    final VehicleGroups vehicleGroups;

    final User user;

    /**
     * Together with the two hash fields below, this caches a computed result. The caches are
     * filled on first use and never cleared, which works because every field they are computed
     * from is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(VehicleGroups vehicleGroups, User user) {
      this.vehicleGroups = com.apollographql.apollo.api.internal.Utils.checkNotNull(vehicleGroups, "vehicleGroups == null");
      this.user = user;
    }

    public VehicleGroups vehicleGroups() {
      return this.vehicleGroups;
    }

    public User user() {
      return this.user;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // vehicleGroups cannot be null after construction, so its marshaller is called without a
          // check. user can be null, so it is checked first, and a null user is written with a
          // null marshaller.
          writer.c(FIELDS[0], vehicleGroups.marshaller());
          writer.c(FIELDS[1], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built on the first call and reused afterwards, so it reflects the nested
      // values as they were at that moment.
      if ($toString == null) {
        $toString = "Data{"
          + "vehicleGroups=" + vehicleGroups + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // vehicleGroups is compared directly because the constructor rejected null. user uses the
        // null-safe form, in which two null users count as equal.
        return this.vehicleGroups.equals(that.vehicleGroups)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, for each field, multiplies by 1000003 and XORs in that field's hash; a
      // null user adds 0. Example with a vehicleGroups hash of 5 and a null user: 1*1000003 =
      // 1000003, XOR 5 gives 1000006, times 1000003 overflows int to -718379950, and XOR 0 leaves
      // that value. The flag is written after the value, so a thread that reads the flag as true
      // also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= vehicleGroups.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The two field mappers are created once per DataMapper and reused for each response this
     * instance reads.
     */
    public static final class DataMapper implements b.a.a.h.w.m<VehiclesGroupListQuery.Data> {
      final VehicleGroups.VehicleGroupsMapper vehicleGroupsFieldMapper = new VehicleGroups.VehicleGroupsMapper();

      final User.UserMapper userFieldMapper = new User.UserMapper();

      @Override
      public VehiclesGroupListQuery.Data a(b.a.a.h.w.o reader) {
        // Reads vehicleGroups first and then user. For each one a callback hands the nested reader
        // to the matching field mapper, which reads that object's own FIELDS.
        final VehicleGroups vehicleGroups = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<VehicleGroups>() {
          @Override
          public VehicleGroups a(b.a.a.h.w.o reader) {
            return vehicleGroupsFieldMapper.a(reader);
          }
        });
        final User user = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<User>() {
          @Override
          public User a(b.a.a.h.w.o reader) {
            return userFieldMapper.a(reader);
          }
        });
        // If the reader yields no vehicleGroups, this constructor throws with "vehicleGroups ==
        // null", while a null user is passed through and stored.
        return new VehiclesGroupListQuery.Data(vehicleGroups, user);
      }
    }
  }

  /**
   * Holds one page of groups. All three fields are required, and __typename is kept for equality
   * and text even though it has no accessor.
   */
  public static class VehicleGroups {
    /**
     * Index 0 is __typename, 1 is pagination and 2 is entities. The mapper and the marshaller both
     * use these positions, so inserting an entry shifts both.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList()),
      b.a.a.h.s.f("entities", "entities", null, false, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    final List<Entity> entities;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleGroups(String typename, Pagination pagination,
        List<Entity> entities) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.pagination = com.apollographql.apollo.api.internal.Utils.checkNotNull(pagination, "pagination == null");
      this.entities = com.apollographql.apollo.api.internal.Utils.checkNotNull(entities, "entities == null");
    }

    public Pagination pagination() {
      return this.pagination;
    }

    public List<Entity> entities() {
      return this.entities;
    }

    @SuppressWarnings("unchecked")
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], pagination.marshaller());
          // The list callback receives the raw list and casts it back to Entity. Items are written
          // in list order, each by its own marshaller.
          writer.h(FIELDS[2], entities, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              for (Entity item : (List<Entity>) items) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VehicleGroups{"
          + "__typename=" + typename + ", "
          + "pagination=" + pagination + ", "
          + "entities=" + entities
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleGroups) {
        VehicleGroups that = (VehicleGroups) o;
        return this.typename.equals(that.typename)
         && this.pagination.equals(that.pagination)
         && this.entities.equals(that.entities);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        h *= 1000003;
        h ^= entities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehicleGroupsMapper implements b.a.a.h.w.m<VehicleGroups> {
      final Pagination.PaginationMapper paginationFieldMapper = new Pagination.PaginationMapper();

      final Entity.EntityMapper entityFieldMapper = new Entity.EntityMapper();

      @Override
      public VehicleGroups a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // pagination is read through the PaginationMapper held by this mapper; a null result makes
        // the VehicleGroups constructor throw.
        final Pagination pagination = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<Pagination>() {
          @Override
          public Pagination a(b.a.a.h.w.o reader) {
            return paginationFieldMapper.a(reader);
          }
        });
        // Each list element is read through its own nested object reader and mapped by the same
        // EntityMapper instance. That mapper keeps no per-item state, so one instance serves every
        // item.
        final List<Entity> entities = reader.a(FIELDS[2], new b.a.a.h.w.o.b_2<Entity>() {
          @Override
          public Entity a(b.a.a.h.w.o.a_2 listItemReader) {
            return listItemReader.b(new b.a.a.h.w.o.c_2<Entity>() {
              @Override
              public Entity a(b.a.a.h.w.o reader) {
                return entityFieldMapper.a(reader);
              }
            });
          }
        });
        return new VehicleGroups(typename, pagination, entities);
      }
    }
  }

  /**
   * One vehicle group in the page. vehiclesCount is a primitive int, so a built Entity always has
   * a number, and its value depends on the assigned variable sent with the query.
   */
  public static class Entity {
    /**
     * Entries 0 to 4 are read and written by position. The vehiclesCount entry carries the
     * assigned argument, matching vehiclesCount(assigned: $assigned) in the query text. The id
     * entry is declared with CustomScalar.ID, and both the mapper and the marshaller cast it to
     * s.d_2 before use.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.e("vehiclesCount", "vehiclesCount", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1)
          .put("assigned", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
              .put("kind", "Variable")
              .put("variableName", "assigned")
              .build())
          .build(), false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.h("name", "name", null, false, Collections.emptyList()),
      b.a.a.h.s.h("color", "color", null, false, Collections.emptyList()),
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final int vehiclesCount;

    final String id;

    final String name;

    final String color;

    /**
     * Holds the groupChildren fragment read from this same entity object. Unlike the other fields,
     * it is private and exposed only through fragments().
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Entity(String typename, int vehiclesCount, String id,
        String name, String color, Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.vehiclesCount = vehiclesCount;
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
      this.color = com.apollographql.apollo.api.internal.Utils.checkNotNull(color, "color == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public int vehiclesCount() {
      return this.vehiclesCount;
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

    public Fragments fragments() {
      return this.fragments;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.a(FIELDS[1], vehiclesCount);
          writer.b((b.a.a.h.s.d_2) FIELDS[2], id);
          writer.e(FIELDS[3], name);
          writer.e(FIELDS[4], color);
          // The fragment marshaller runs on this same writer rather than under a field entry, so
          // the children selection is written into this entity's object next to its own fields,
          // after color.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Entity{"
          + "__typename=" + typename + ", "
          + "vehiclesCount=" + vehiclesCount + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "color=" + color + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Entity) {
        Entity that = (Entity) o;
        return this.typename.equals(that.typename)
         && this.vehiclesCount == that.vehiclesCount
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.color.equals(that.color)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // The int is XORed in directly, which gives the same result as Integer.hashCode would.
        h ^= vehiclesCount;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= color.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five own fields by index, then lets FragmentsMapper read the fragment from the
     * same reader. The resulting values are passed to the constructor in that order.
     */
    public static final class EntityMapper implements b.a.a.h.w.m<Entity> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Entity a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final int vehiclesCount = reader.c(FIELDS[1]);
        final String id = (String) reader.b((b.a.a.h.s.d_2) FIELDS[2]);
        final String name = reader.h(FIELDS[3]);
        final String color = reader.h(FIELDS[4]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Entity(typename, vehiclesCount, id, name, color, fragments);
      }
    }

    /**
     * Wraps the single fragment spread into Entity. GroupChildren is defined elsewhere and brings
     * its own mapper and marshaller, which this class only delegates to.
     */
    public static class Fragments {
      final GroupChildren groupChildren;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(GroupChildren groupChildren) {
        this.groupChildren = com.apollographql.apollo.api.internal.Utils.checkNotNull(groupChildren, "groupChildren == null");
      }

      public GroupChildren groupChildren() {
        return this.groupChildren;
      }

      public b.a.a.h.w.n marshaller() {
        return new b.a.a.h.w.n() {
          @Override
          public void a(b.a.a.h.w.p writer) {
            // Unlike the field writes in Entity, no FIELDS entry is passed here, only the
            // fragment's marshaller.
            writer.f(groupChildren.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "groupChildren=" + groupChildren
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.groupChildren.equals(that.groupChildren);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= groupChildren.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements b.a.a.h.w.m<Fragments> {
        /**
         * This one-entry array belongs to FragmentsMapper and hides Entity.FIELDS inside this
         * class, so FIELDS[0] below refers to this __typename entry, not to Entity's.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
          b.a.a.h.s.d("__typename", "__typename", Collections.emptyList())
        };

        final GroupChildren.GroupChildrenMapper groupChildrenFieldMapper = new GroupChildren.GroupChildrenMapper();

        // the fragment is read from the same object as the entity's own fields
        @Override
        public Fragments a(b.a.a.h.w.o reader) {
          // If the reader yields null here, the Fragments constructor throws, so an entity can
          // only be built when the fragment is present.
          GroupChildren groupChildren = reader.d(FIELDS[0], new b.a.a.h.w.o.c_2<GroupChildren>() {
            @Override
            public GroupChildren a(b.a.a.h.w.o reader) {
              return groupChildrenFieldMapper.a(reader);
            }
          });
          return new Fragments(groupChildren);
        }
      }
    }
  }

  /**
   * Page counters, each of which may be null; only __typename is required. Only totalPages has an
   * accessor, so from outside this package the other counters show up only through toString and
   * equals.
   */
  public static class Pagination {
    /**
     * Order is 0 for __typename, then totalPages, totalEntries, page and perPage. The mapper and
     * the marshaller both rely on these positions.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.e("totalPages", "totalPages", null, true, Collections.emptyList()),
      b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList()),
      b.a.a.h.s.e("page", "page", null, true, Collections.emptyList()),
      b.a.a.h.s.e("perPage", "perPage", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer totalPages;

    final Integer totalEntries;

    final Integer page;

    final Integer perPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pagination(String typename, Integer totalPages,
        Integer totalEntries, Integer page, Integer perPage) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.totalPages = totalPages;
      this.totalEntries = totalEntries;
      this.page = page;
      this.perPage = perPage;
    }

    public Integer totalPages() {
      return this.totalPages;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // The nullable counters are passed to the writer as they are, null included.
          writer.a(FIELDS[1], totalPages);
          writer.a(FIELDS[2], totalEntries);
          writer.a(FIELDS[3], page);
          writer.a(FIELDS[4], perPage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + typename + ", "
          + "totalPages=" + totalPages + ", "
          + "totalEntries=" + totalEntries + ", "
          + "page=" + page + ", "
          + "perPage=" + perPage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        return this.typename.equals(that.typename)
         && ((this.totalPages == null) ? (that.totalPages == null) : this.totalPages.equals(that.totalPages))
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries))
         && ((this.page == null) ? (that.page == null) : this.page.equals(that.page))
         && ((this.perPage == null) ? (that.perPage == null) : this.perPage.equals(that.perPage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null counter contributes 0, just as an Integer 0 does, so two paginations that differ
        // only by null versus 0 in one counter get the same hash, although equals still tells them
        // apart.
        h ^= (totalPages == null) ? 0 : totalPages.hashCode();
        h *= 1000003;
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        h *= 1000003;
        h ^= (page == null) ? 0 : page.hashCode();
        h *= 1000003;
        h ^= (perPage == null) ? 0 : perPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PaginationMapper implements b.a.a.h.w.m<Pagination> {
      @Override
      public Pagination a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Integer totalPages = reader.c(FIELDS[1]);
        final Integer totalEntries = reader.c(FIELDS[2]);
        final Integer page = reader.c(FIELDS[3]);
        final Integer perPage = reader.c(FIELDS[4]);
        // The four counters go to the constructor without checks, since it accepts null for each
        // of them.
        return new Pagination(typename, totalPages, totalEntries, page, perPage);
      }
    }
  }

  /**
   * The current user. The whole object may be null inside Data, and systemGroups may also be null,
   * so equals and hashCode compare it in the null-safe form.
   */
  public static class User {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.f("systemGroups", "systemGroups", null, true, Collections.emptyList())
    };

    final String typename;

    final List<SystemGroup> systemGroups;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String typename, List<SystemGroup> systemGroups) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.systemGroups = systemGroups;
    }

    public List<SystemGroup> systemGroups() {
      return this.systemGroups;
    }

    @SuppressWarnings("unchecked")
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // Uses the same list-writing pattern as VehicleGroups: the raw list is cast back and
          // each SystemGroup is written by its own marshaller in order.
          writer.h(FIELDS[1], systemGroups, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              for (SystemGroup item : (List<SystemGroup>) items) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
          + "systemGroups=" + systemGroups
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.typename.equals(that.typename)
         && ((this.systemGroups == null) ? (that.systemGroups == null) : this.systemGroups.equals(that.systemGroups));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (systemGroups == null) ? 0 : systemGroups.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserMapper implements b.a.a.h.w.m<User> {
      final SystemGroup.SystemGroupMapper systemGroupFieldMapper = new SystemGroup.SystemGroupMapper();

      @Override
      public User a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Each element is read through a nested reader and mapped by the single SystemGroupMapper
        // held here. A null list is stored as is, since the constructor does not check it.
        final List<SystemGroup> systemGroups = reader.a(FIELDS[1], new b.a.a.h.w.o.b_2<SystemGroup>() {
          @Override
          public SystemGroup a(b.a.a.h.w.o.a_2 listItemReader) {
            return listItemReader.b(new b.a.a.h.w.o.c_2<SystemGroup>() {
              @Override
              public SystemGroup a(b.a.a.h.w.o reader) {
                return systemGroupFieldMapper.a(reader);
              }
            });
          }
        });
        return new User(typename, systemGroups);
      }
    }
  }

  /**
   * One of the user's system groups. typename, id and type are all required, and type is kept as a
   * TripState rather than as the raw string from the response.
   */
  public static class SystemGroup {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.a("active", "active", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.h("type", "type", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean active;

    final String id;

    final TripState type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SystemGroup(String typename, boolean active, String id,
        TripState type) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.active = active;
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.type = com.apollographql.apollo.api.internal.Utils.checkNotNull(type, "type == null");
    }

    public boolean active() {
      return this.active;
    }

    public String id() {
      return this.id;
    }

    public TripState type() {
      return this.type;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // active is a primitive boolean, so it is always written with a value.
          writer.d(FIELDS[1], active);
          writer.b((b.a.a.h.s.d_2) FIELDS[2], id);
          // type is written as its rawValue() string, while the mapper turns the read string back
          // into a TripState through TripState.safeValueOf.
          writer.e(FIELDS[3], type.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SystemGroup{"
          + "__typename=" + typename + ", "
          + "active=" + active + ", "
          + "id=" + id + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SystemGroup) {
        SystemGroup that = (SystemGroup) o;
        return this.typename.equals(that.typename)
         && this.active == that.active
         && this.id.equals(that.id)
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean hashes are 1231 for true and 1237 for false, so two groups that differ only in
        // active already differ at this step.
        h ^= Boolean.valueOf(active).hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SystemGroupMapper implements b.a.a.h.w.m<SystemGroup> {
      @Override
      public SystemGroup a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final boolean active = reader.f(FIELDS[1]);
        final String id = (String) reader.b((b.a.a.h.s.d_2) FIELDS[2]);
        final String typeRaw = reader.h(FIELDS[3]);
        // A null raw string stays null, and the SystemGroup constructor then throws with "type ==
        // null". A non-null string is handed to TripState.safeValueOf.
        final TripState type = typeRaw != null ? TripState.safeValueOf(typeRaw) : null;
        return new SystemGroup(typename, active, id, type);
      }
    }
  }
}
