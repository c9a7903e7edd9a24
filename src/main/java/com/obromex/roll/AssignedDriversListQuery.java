/*
 * Defines a paged GraphQL query for drivers, and the typed results it produces. The caller builds
 * an AssignedDriversListQuery, usually through Builder, with up to four optional inputs (offset,
 * perPage, subjectType, groupId). These become a Variables object, which is the only state the
 * query holds. Request serialization goes through OperationRequestBodyComposer, which uses
 * OPERATION_ID, OPERATION_DOCUMENT and the variables. On the response side, Data.Mapper reads the
 * top-level object and hands each nested object to the Mapper of its class: AssignedDrivers, then
 * Pagination and Entity, then User2. Each result class also has a marshaller that writes its
 * fields back in the same FIELDS order.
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
import com.obromex.roll.type.SubjectType;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the drivers that may be assigned to a trip or a device.
 */
public final class AssignedDriversListQuery implements b.a.a.h.q<AssignedDriversListQuery.Data, AssignedDriversListQuery.Data, AssignedDriversListQuery.Variables> {
  /**
   * Fixed identifier for this operation, returned by b(). The composer can use it together with
   * OPERATION_DOCUMENT when it builds the request body.
   */
  public static final String OPERATION_ID = "7e19fb58bdc55b938b3fb10c744ab3a1a0cc38ef56322e2fb1dfeec4c0fff51b";

  /**
   * Minified once, when the class loads. The aliases here (assignedDrivers, totalCount) must match
   * the response names in the FIELDS arrays below, because the mappers read values under those
   * names.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query AssignedDriversListQuery($offset: Int, $perPage: Int, $subjectType: SubjectType, $groupId: ID) {\n"
      + "  assignedDrivers: drivers(pagination: {offset: $offset, perPage: $perPage}, subjectType: $subjectType, groupId: $groupId) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      totalCount: totalEntries\n"
      + "    }\n"
      + "    entities {\n"
      + "      __typename\n"
      + "      id\n"
      + "      user {\n"
      + "        __typename\n"
      + "        id\n"
      + "        firstName\n"
      + "        lastName\n"
      + "        photoUrl\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous name object shared by every instance; name() returns it unchanged.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "AssignedDriversListQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to f() and a(...) on this query
   * sees the same variable values.
   */
  private final Variables variables;

  /**
   * Each wrapper must be non-null, and Utils.checkNotNull throws otherwise. An unset value is
   * passed as Input.absent(), as Builder does, and not as a null reference.
   */
  public AssignedDriversListQuery(Input<Integer> offset, Input<Integer> perPage, Input<SubjectType> subjectType, Input<String> groupId) {
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(subjectType, "subjectType == null");
    Utils.checkNotNull(groupId, "groupId == null");
    variables = new Variables(offset, perPage, subjectType, groupId);
  }

  /**
   * Builder starts with all four inputs absent, so builder().build() produces a query that sends
   * no variables at all.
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

  /**
   * Returns the Variables built in the constructor, and does not copy them.
   */
  @Override
  public AssignedDriversListQuery.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    // Builds a new Data.Mapper on each call. The mapper has no fields, so creating one is cheap
    // and no state is shared between parses.
    return new Data.Mapper();
  }

  @Override
  public Data e(Data data) {
    // Data is both the raw and the wrapped result type, so the wrapping step returns its argument
    // unchanged.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the two flags and the scalar adapters straight to the library composer, together with
    // this operation. That gives the composer access to the id, the document and the variables.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The single top-level entry. It pairs the alias assignedDrivers with the field drivers, and
     * binds pagination.offset, pagination.perPage, subjectType and groupId each to the variable of
     * the same name, mirroring the argument list in OPERATION_DOCUMENT.
     */
    static final s[] FIELDS = new s[] {
      s.g("assignedDrivers", "drivers", new UnmodifiableMapBuilder<String, Object>(3)
          .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
            .put("offset", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "offset").build())
            .put("perPage", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "perPage").build())
            .build())
          .put("subjectType", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "subjectType").build())
          .put("groupId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "groupId").build())
          .build(), true, Collections.emptyList())
    };

    final AssignedDrivers assignedDrivers;

    public Data(AssignedDrivers assignedDrivers) {
      this.assignedDrivers = assignedDrivers;
    }

    public AssignedDrivers assignedDrivers() {
      return this.assignedDrivers;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null assignedDrivers is written as null, not through a marshaller, so a Data that
          // came from an empty response can still be written back.
          writer.c(FIELDS[0], Data.this.assignedDrivers != null ? Data.this.assignedDrivers.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // The callback runs a new AssignedDrivers.Mapper on the nested reader, so parsing of the
        // nested object is left to that class.
        final AssignedDrivers assignedDrivers = reader.e(FIELDS[0], new o.c_2<AssignedDrivers>() {
          @Override
          public AssignedDrivers a(o reader) {
            return new AssignedDrivers.Mapper().a(reader);
          }
        });
        return new Data(assignedDrivers);
      }
    }
  }

  public static class AssignedDrivers {
    /**
     * The order of these entries fixes the indexes used by both marshaller() and Mapper below.
     * Reordering the entries without updating FIELDS[0..2] in both places would pair values with
     * the wrong fields.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, true, Collections.emptyList()),
      s.f("entities", "entities", null, true, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    final List<Entity> entities;

    public AssignedDrivers(String typename, Pagination pagination, List<Entity> entities) {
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
          writer.e(FIELDS[0], AssignedDrivers.this.typename);
          writer.c(FIELDS[1], AssignedDrivers.this.pagination != null ? AssignedDrivers.this.pagination.marshaller() : null);
          // For each item in entities the callback writes that Entity's marshaller, or null for a
          // null item. Writing null keeps each remaining item at its original list position.
          writer.h(FIELDS[2], AssignedDrivers.this.entities, new p.b_2() {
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

    public static final class Mapper implements m<AssignedDrivers> {
      @Override
      public AssignedDrivers a(o reader) {
        // Reads __typename, pagination and entities in the same index order that marshaller()
        // writes them.
        final String typename = reader.h(FIELDS[0]);
        final Pagination pagination = reader.e(FIELDS[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return new Pagination.Mapper().a(reader);
          }
        });
        // Each list element is read as an object through a new Entity.Mapper, so entities holds
        // Entity values in the order the reader returns them.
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
        return new AssignedDrivers(typename, pagination, entities);
      }
    }
  }

  public static class Pagination {
    /**
     * totalCount is the response alias of the schema field totalEntries. It is read and written as
     * an Integer, and that value can be null.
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
     * The id entry carries CustomScalar.ID, so it is read and written through the custom-scalar
     * calls and not as a plain string.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.g("user", "user", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final User2 user;

    public Entity(String typename, String id, User2 user) {
      this.typename = typename;
      this.id = id;
      this.user = user;
    }

    public String id() {
      return this.id;
    }

    public User2 user() {
      return this.user;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Entity.this.typename);
          // FIELDS[1] is the entry built with CustomScalar.ID. The cast narrows it to the type
          // this custom-scalar write takes, and the Mapper applies the same cast on the read side.
          writer.b((s.d_2) FIELDS[1], Entity.this.id);
          writer.c(FIELDS[2], Entity.this.user != null ? Entity.this.user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Entity> {
      @Override
      public Entity a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The custom-scalar read returns an untyped value, which is cast to String to match the id
        // field.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final User2 user = reader.e(FIELDS[2], new o.c_2<User2>() {
          @Override
          public User2 a(o reader) {
            return new User2.Mapper().a(reader);
          }
        });
        return new Entity(typename, id, user);
      }
    }
  }

  public static class User2 {
    /**
     * Same layout as in Entity: __typename first, then the ID-typed id, then three plain strings.
     * The indexes 0 to 4 are used in this order by both marshaller() and Mapper.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("firstName", "firstName", null, true, Collections.emptyList()),
      s.h("lastName", "lastName", null, true, Collections.emptyList()),
      s.h("photoUrl", "photoUrl", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String firstName;

    final String lastName;

    final String photoUrl;

    public User2(String typename, String id, String firstName, String lastName, String photoUrl) {
      this.typename = typename;
      this.id = id;
      this.firstName = firstName;
      this.lastName = lastName;
      this.photoUrl = photoUrl;
    }

    public String id() {
      return this.id;
    }

    public String firstName() {
      return this.firstName;
    }

    public String lastName() {
      return this.lastName;
    }

    public String photoUrl() {
      return this.photoUrl;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], User2.this.typename);
          writer.b((s.d_2) FIELDS[1], User2.this.id);
          writer.e(FIELDS[2], User2.this.firstName);
          writer.e(FIELDS[3], User2.this.lastName);
          writer.e(FIELDS[4], User2.this.photoUrl);
        }
      };
    }

    public static final class Mapper implements m<User2> {
      @Override
      public User2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // id is read through the CustomScalar.ID entry and cast to String; firstName, lastName and
        // photoUrl are plain string reads.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String firstName = reader.h(FIELDS[2]);
        final String lastName = reader.h(FIELDS[3]);
        final String photoUrl = reader.h(FIELDS[4]);
        return new User2(typename, id, firstName, lastName, photoUrl);
      }
    }
  }

  /**
   * Each input starts as Input.absent(). A value that is never set is left out of the request,
   * which is different from sending null.
   */
  public static final class Builder {
    private Input<Integer> offset = Input.absent();

    private Input<Integer> perPage = Input.absent();

    private Input<SubjectType> subjectType = Input.absent();

    private Input<String> groupId = Input.absent();

    Builder() {
    }

    public Builder offset(Integer offset) {
      // Input.fromNullable marks the input as defined even for null. For example, offset(null)
      // sends "offset": null explicitly, while never calling offset(...) leaves offset out
      // altogether.
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public Builder perPage(Integer perPage) {
      this.perPage = Input.fromNullable(perPage);
      return this;
    }

    public Builder subjectType(SubjectType subjectType) {
      this.subjectType = Input.fromNullable(subjectType);
      return this;
    }

    public Builder groupId(String groupId) {
      this.groupId = Input.fromNullable(groupId);
      return this;
    }

    public AssignedDriversListQuery build() {
      return new AssignedDriversListQuery(offset, perPage, subjectType, groupId);
    }
  }

  /**
   * Holds the four inputs in two views. c() gives the defined ones as a map, and b() gives a
   * writer that emits them.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final Input<Integer> offset;

    private final Input<Integer> perPage;

    private final Input<SubjectType> subjectType;

    private final Input<String> groupId;

    /**
     * Transient, and filled only in the constructor. LinkedHashMap keeps insertion order, so c()
     * lists the entries as offset, perPage, subjectType, groupId, skipping any that are absent.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> offset, Input<Integer> perPage, Input<SubjectType> subjectType, Input<String> groupId) {
      this.offset = offset;
      // Only defined inputs enter the map. For example, builder().offset(20).perPage(10).build()
      // yields {offset=20, perPage=10}, with no subjectType or groupId keys.
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      this.perPage = perPage;
      if (perPage.defined) {
        this.valueMap.put("perPage", perPage.value);
      }
      this.subjectType = subjectType;
      if (subjectType.defined) {
        this.valueMap.put("subjectType", subjectType.value);
      }
      this.groupId = groupId;
      if (groupId.defined) {
        this.valueMap.put("groupId", groupId.value);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Returns a read-only view of valueMap, so callers cannot add or remove variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Applies the same defined checks as the constructor, so the written variables always
          // match the keys in c().
          if (Variables.this.offset.defined) {
          writer.a("offset", Variables.this.offset.value);
          }
          if (Variables.this.perPage.defined) {
          writer.a("perPage", Variables.this.perPage.value);
          }
          if (Variables.this.subjectType.defined) {
          // The enum is written as its rawValue() string. A defined null is still written, as an
          // explicit null.
          writer.f("subjectType", Variables.this.subjectType.value != null ? Variables.this.subjectType.value.rawValue() : null);
          }
          if (Variables.this.groupId.defined) {
          // groupId goes through the CustomScalar.ID writer, matching its ID type in the document,
          // and not the plain string writer.
          writer.b("groupId", CustomScalar.ID, Variables.this.groupId.value);
          }
        }
      };
    }
  }

}
