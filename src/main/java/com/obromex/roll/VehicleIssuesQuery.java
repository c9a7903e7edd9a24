/*
 * Describes one GraphQL query that reads a page of issues under the vehicleIssues root field and
 * maps the reply into nested holders. The issues can be filtered by issue types and a vehicle id.
 * A caller sets arguments through Builder, which wraps each one in an Input, and the constructor
 * packs them into Variables. Variables emits only the arguments that were set, both in its value
 * map and in its writer. OPERATION_ID, OPERATION_DOCUMENT and the request-body method hand the
 * operation to Apollo's body composer. Data.Mapper delegates down through VehicleIssues, Issues,
 * Pagination, Entity and Vehicle2, and each holder pairs a FIELDS table with a Mapper that reads
 * those fields and a marshaller that writes them in the same order.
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
import com.obromex.roll.type.IssueType;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of vehicle health issues of the given types, optionally for one group.
 */
public final class VehicleIssuesQuery implements b.a.a.h.q<VehicleIssuesQuery.Data, VehicleIssuesQuery.Data, VehicleIssuesQuery.Variables> {
  /**
   * Returned unchanged by b() and kept next to OPERATION_DOCUMENT; the two constants describe the
   * same operation.
   */
  public static final String OPERATION_ID = "435b4251a20d884bc8bdd3fbf8a4d268e3f01d847257de3f97667c04de2976ab";

  /**
   * The query text is minified once, when the class loads. The alias "totalCount: totalEntries"
   * returns totalEntries under the key totalCount, which is why Pagination.FIELDS pairs the
   * response name "totalCount" with the field name "totalEntries". None of the four variables is
   * declared with "!", so the document allows each of them to be left out.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query VehicleIssuesQuery($vehicleId: ID, $page: Int, $issueTypes: [IssueType], $perPage: Int) {\n"
      + "  vehicleIssues {\n"
      + "    __typename\n"
      + "    issues(pagination: {page: $page, perPage: $perPage}, types: $issueTypes, vehicleId: $vehicleId) {\n"
      + "      __typename\n"
      + "      pagination {\n"
      + "        __typename\n"
      + "        totalCount: totalEntries\n"
      + "      }\n"
      + "      entities {\n"
      + "        __typename\n"
      + "        id\n"
      + "        type\n"
      + "        description\n"
      + "        createdAt\n"
      + "        vehicle {\n"
      + "          __typename\n"
      + "          id\n"
      + "          nickname\n"
      + "          make\n"
      + "          model\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * The anonymous name returned here matches the operation name written in the document text.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "VehicleIssuesQuery";
    }
  };

  /**
   * Built once in the constructor and returned by f(); the query instance holds no other state.
   */
  private final Variables variables;

  /**
   * Only the Input wrappers are checked here, and a bare null instead of Input.absent() makes
   * Utils.checkNotNull throw. A wrapper may still be absent or carry a null value; Variables
   * decides for each argument whether it is sent.
   */
  public VehicleIssuesQuery(Input<String> vehicleId, Input<Integer> page, Input<List<IssueType>> issueTypes, Input<Integer> perPage) {
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(issueTypes, "issueTypes == null");
    Utils.checkNotNull(perPage, "perPage == null");
    variables = new Variables(vehicleId, page, issueTypes, perPage);
  }

  /**
   * A new builder starts with all four arguments absent, so builder().build() yields a query whose
   * variables map is empty.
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
  public VehicleIssuesQuery.Variables f() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; the mapper has no fields, so nothing carries over
   * between reads.
   */
  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * The response data type and the wrapped data type are the same, so the data is passed through
   * unchanged.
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
   * Delegates to Apollo's OperationRequestBodyComposer with this operation and its variables. The
   * two flags decide whether the persisted-query id and the document text go into the body.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the response tree, holding the single vehicleIssues field.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    static final s[] FIELDS = new s[] {
      s.g("vehicleIssues", "vehicleIssues", null, true, Collections.emptyList())
    };

    final VehicleIssues vehicleIssues;

    public Data(VehicleIssues vehicleIssues) {
      this.vehicleIssues = vehicleIssues;
    }

    public VehicleIssues vehicleIssues() {
      return this.vehicleIssues;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null vehicleIssues passes null in place of a marshaller, so marshalling never
          // dereferences the missing child.
          writer.c(FIELDS[0], Data.this.vehicleIssues != null ? Data.this.vehicleIssues.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // The callback builds a fresh VehicleIssues.Mapper for the nested object, and the result
        // goes straight into the Data constructor.
        final VehicleIssues vehicleIssues = reader.e(FIELDS[0], new o.c_2<VehicleIssues>() {
          @Override
          public VehicleIssues a(o reader) {
            return new VehicleIssues.Mapper().a(reader);
          }
        });
        return new Data(vehicleIssues);
      }
    }
  }

  public static class VehicleIssues {
    /**
     * The issues entry carries its arguments as a map. pagination is a nested object whose page
     * and perPage each point, through kind "Variable", at the operation variables of the same
     * names. types points at issueTypes, and vehicleId at vehicleId. Renaming a variable in the
     * document without changing these variableName strings leaves the arguments out of step with
     * the declared variables.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("issues", "issues", new UnmodifiableMapBuilder<String, Object>(3)
          .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
            .put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build())
            .put("perPage", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "perPage").build())
            .build())
          .put("types", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "issueTypes").build())
          .put("vehicleId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vehicleId").build())
          .build(), true, Collections.emptyList())
    };

    final String typename;

    final Issues issues;

    public VehicleIssues(String typename, Issues issues) {
      this.typename = typename;
      this.issues = issues;
    }

    public Issues issues() {
      return this.issues;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          // The type name is written first and issues second, the same order as FIELDS and as the
          // Mapper reads them.
          writer.e(FIELDS[0], VehicleIssues.this.typename);
          writer.c(FIELDS[1], VehicleIssues.this.issues != null ? VehicleIssues.this.issues.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<VehicleIssues> {
      @Override
      public VehicleIssues a(o reader) {
        // Reads in FIELDS order: the type name first, then the nested issues object through a
        // fresh Issues.Mapper.
        final String typename = reader.h(FIELDS[0]);
        final Issues issues = reader.e(FIELDS[1], new o.c_2<Issues>() {
          @Override
          public Issues a(o reader) {
            return new Issues.Mapper().a(reader);
          }
        });
        return new VehicleIssues(typename, issues);
      }
    }
  }

  /**
   * One page of results: a pagination block holding the total count, and the list of issue
   * entities.
   */
  public static class Issues {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, true, Collections.emptyList()),
      s.f("entities", "entities", null, true, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    final List<Entity> entities;

    public Issues(String typename, Pagination pagination, List<Entity> entities) {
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
          writer.e(FIELDS[0], Issues.this.typename);
          writer.c(FIELDS[1], Issues.this.pagination != null ? Issues.this.pagination.marshaller() : null);
          // The entities list is handed over together with a callback that gives each item its own
          // marshaller. A null item passes null instead of being dereferenced.
          writer.h(FIELDS[2], Issues.this.entities, new p.b_2() {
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

    public static final class Mapper implements m<Issues> {
      @Override
      public Issues a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Pagination pagination = reader.e(FIELDS[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return new Pagination.Mapper().a(reader);
          }
        });
        // Each list element is built by a fresh Entity.Mapper, called from the item reader's
        // callback.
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
        return new Issues(typename, pagination, entities);
      }
    }
  }

  /**
   * Holds only the totalEntries value under its alias; the page number and page size are not
   * echoed back. totalCount is a boxed Integer, so code that unboxes it must handle null.
   */
  public static class Pagination {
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
          // Written under FIELDS[1], whose response name is the alias totalCount, so the output
          // uses the aliased key.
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
     * id and createdAt are declared with CustomScalar.ID and CustomScalar.DATETIME, and the Mapper
     * casts their values to String and Date. type is declared as a plain string and is converted
     * to IssueType by hand.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("type", "type", null, true, Collections.emptyList()),
      s.h("description", "description", null, true, Collections.emptyList()),
      s.b("createdAt", "createdAt", null, true, CustomScalar.DATETIME, Collections.emptyList()),
      s.g("vehicle", "vehicle", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final IssueType type;

    final String description;

    final Date createdAt;

    final Vehicle2 vehicle;

    public Entity(String typename, String id, IssueType type, String description, Date createdAt, Vehicle2 vehicle) {
      this.typename = typename;
      this.id = id;
      this.type = type;
      this.description = description;
      this.createdAt = createdAt;
      this.vehicle = vehicle;
    }

    public String id() {
      return this.id;
    }

    public IssueType type() {
      return this.type;
    }

    public String description() {
      return this.description;
    }

    public Date createdAt() {
      return this.createdAt;
    }

    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Entity.this.typename);
          writer.b((s.d_2) FIELDS[1], Entity.this.id);
          // The enum is written back as its rawValue string, the same form the Mapper reads; a
          // null type stays null.
          writer.e(FIELDS[2], Entity.this.type != null ? Entity.this.type.rawValue() : null);
          writer.e(FIELDS[3], Entity.this.description);
          writer.b((s.d_2) FIELDS[4], Entity.this.createdAt);
          writer.c(FIELDS[5], Entity.this.vehicle != null ? Entity.this.vehicle.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Entity> {
      @Override
      public Entity a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The cast assumes the value produced for the ID scalar is a String; any other type throws
        // ClassCastException here.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String typeRaw = reader.h(FIELDS[2]);
        // A null raw value stays null. Any other string goes through IssueType.safeValueOf, not
        // Enum.valueOf.
        final IssueType type = typeRaw != null ? IssueType.safeValueOf(typeRaw) : null;
        final String description = reader.h(FIELDS[3]);
        // Same cast rule as id, this time for the DATETIME scalar and java.util.Date.
        final Date createdAt = (Date) reader.b((s.d_2) FIELDS[4]);
        final Vehicle2 vehicle = reader.e(FIELDS[5], new o.c_2<Vehicle2>() {
          @Override
          public Vehicle2 a(o reader) {
            return new Vehicle2.Mapper().a(reader);
          }
        });
        return new Entity(typename, id, type, description, createdAt, vehicle);
      }
    }
  }

  /**
   * The vehicle nested inside each issue entry, with its own FIELDS table separate from the other
   * holders.
   */
  public static class Vehicle2 {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("nickname", "nickname", null, true, Collections.emptyList()),
      s.h("make", "make", null, true, Collections.emptyList()),
      s.h("model", "model", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String nickname;

    final String make;

    final String model;

    public Vehicle2(String typename, String id, String nickname, String make, String model) {
      this.typename = typename;
      this.id = id;
      this.nickname = nickname;
      this.make = make;
      this.model = model;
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

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Vehicle2.this.typename);
          // id goes through the same cast of FIELDS[1] to s.d_2 that the Mapper uses when reading
          // it.
          writer.b((s.d_2) FIELDS[1], Vehicle2.this.id);
          writer.e(FIELDS[2], Vehicle2.this.nickname);
          writer.e(FIELDS[3], Vehicle2.this.make);
          writer.e(FIELDS[4], Vehicle2.this.model);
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
        return new Vehicle2(typename, id, nickname, make, model);
      }
    }
  }

  /**
   * Each setter wraps its value with Input.fromNullable, which marks the input defined even when
   * the value is null. So page(null) sends an explicit null for page, while never calling page
   * leaves it absent and out of the variables. Setters return this for chaining, and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder {
    private Input<String> vehicleId = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<List<IssueType>> issueTypes = Input.absent();

    private Input<Integer> perPage = Input.absent();

    /**
     * Package-private, so code outside com.obromex.roll gets a builder only through builder().
     */
    Builder() {
    }

    public Builder vehicleId(String vehicleId) {
      this.vehicleId = Input.fromNullable(vehicleId);
      return this;
    }

    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder issueTypes(List<IssueType> issueTypes) {
      this.issueTypes = Input.fromNullable(issueTypes);
      return this;
    }

    public Builder perPage(Integer perPage) {
      this.perPage = Input.fromNullable(perPage);
      return this;
    }

    /**
     * Hands over the four current Input references. A later setter call assigns a new Input to the
     * builder field, so it does not affect a query already built.
     */
    public VehicleIssuesQuery build() {
      return new VehicleIssuesQuery(vehicleId, page, issueTypes, perPage);
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final Input<String> vehicleId;

    private final Input<Integer> page;

    private final Input<List<IssueType>> issueTypes;

    private final Input<Integer> perPage;

    /**
     * Holds only the defined inputs, keyed by variable name in the order vehicleId, page,
     * issueTypes, perPage. For example, vehicleId("abc") and page(2), with the other setters
     * untouched, give {vehicleId=abc, page=2}. The field is transient, so Java serialization skips
     * it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Each argument is kept as given and copied into valueMap only when defined. A defined input
     * with a null value still gets a key, mapped to null.
     */
    Variables(Input<String> vehicleId, Input<Integer> page, Input<List<IssueType>> issueTypes, Input<Integer> perPage) {
      this.vehicleId = vehicleId;
      if (vehicleId.defined) {
        this.valueMap.put("vehicleId", vehicleId.value);
      }
      this.page = page;
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      this.issueTypes = issueTypes;
      if (issueTypes.defined) {
        this.valueMap.put("issueTypes", issueTypes.value);
      }
      this.perPage = perPage;
      if (perPage.defined) {
        this.valueMap.put("perPage", perPage.value);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view over valueMap, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      // Emits the same defined inputs as valueMap, in the same order. vehicleId is written with
      // CustomScalar.ID, and the other three without a scalar type.
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          if (Variables.this.vehicleId.defined) {
          writer.b("vehicleId", CustomScalar.ID, Variables.this.vehicleId.value);
          }
          if (Variables.this.page.defined) {
          writer.a("page", Variables.this.page.value);
          }
          if (Variables.this.issueTypes.defined) {
          // A defined but null issueTypes passes null instead of a list callback, so the loop
          // never iterates a null list. For a non-null list each item is written as its rawValue,
          // and a null item is written as null.
          writer.d("issueTypes", Variables.this.issueTypes.value != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) throws IOException {
              for (IssueType $item : Variables.this.issueTypes.value) {
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
          }
          if (Variables.this.perPage.defined) {
          writer.a("perPage", Variables.this.perPage.value);
          }
        }
      };
    }
  }

}
