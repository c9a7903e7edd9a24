/*
 * Sends a users query with optional page, perPage and search variables and turns the reply into
 * immutable nested objects. Callers go through Builder, which wraps each variable in an Apollo
 * Input; the constructor passes the three Inputs to Variables, which keeps only the defined ones
 * for the request. When a(...) is called, OperationRequestBodyComposer joins the fixed id, the
 * minified document and those variables. On the way back, Data.Mapper reads users and hands off in
 * turn to the Users, Pagination, User2 and Credentials mappers. Each type's marshaller walks the
 * same FIELDS arrays to write the object back out.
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
 * One page of the account's users, optionally searched.
 */
public final class UsersQuery implements b.a.a.h.q<UsersQuery.Data, UsersQuery.Data, UsersQuery.Variables> {
  /**
   * Fixed string returned unchanged by b(); nothing in this class derives it from
   * OPERATION_DOCUMENT, so editing the document text leaves it as it is.
   */
  public static final String OPERATION_ID = "d19a13f839033ade519855f917f76348192f8452894156b97ade5a1ffa5e2d03";

  /**
   * Minified once, when the class loads. page and perPage go into a single pagination argument
   * object and search goes in as searchValue. totalCount is an alias for the server's
   * totalEntries, which is why Pagination exposes totalCount().
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query UsersQuery($page: Int, $perPage: Int, $search: String) {\n"
      + "  users(pagination: {page: $page, perPage: $perPage}, searchValue: $search) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      totalCount: totalEntries\n"
      + "    }\n"
      + "    entities {\n"
      + "      __typename\n"
      + "      id\n"
      + "      firstName\n"
      + "      lastName\n"
      + "      photoUrl\n"
      + "      activeRole\n"
      + "      userManagement\n"
      + "      tracking {\n"
      + "        __typename\n"
      + "        enabled\n"
      + "        vehiclesSelection {\n"
      + "          __typename\n"
      + "          type\n"
      + "          vehicleGroups {\n"
      + "            __typename\n"
      + "            id\n"
      + "          }\n"
      + "          vehicles {\n"
      + "            __typename\n"
      + "            id\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "      credentials {\n"
      + "        __typename\n"
      + "        email\n"
      + "        phone\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous OperationName whose name() gives the name written in the document; name() below
   * returns this one shared instance.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UsersQuery";
    }
  };

  private final Variables variables;

  /**
   * Utils.checkNotNull throws a NullPointerException, with the given message, for a null Input
   * wrapper. An Input holding a null value passes, and an absent Input leaves that variable out of
   * the request.
   */
  public UsersQuery(Input<Integer> page, Input<Integer> perPage, Input<String> search) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(search, "search == null");
    variables = new Variables(page, perPage, search);
  }

  /**
   * Starts with all three variables absent, so builder().build() sends no variables at all.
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
  public UsersQuery.Variables f() {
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
   * The two flags and the scalar adapters go straight through to OperationRequestBodyComposer,
   * together with this query's own id, document and variables.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Ties pagination.page, pagination.perPage and searchValue to the variables page, perPage and
     * search by name. These variableName strings must match the keys that Variables stores and
     * writes, or the arguments would point at variables that are never sent.
     */
    static final s[] FIELDS = new s[] {
      s.g("users", "users", new UnmodifiableMapBuilder<String, Object>(2)
          .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
            .put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build())
            .put("perPage", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "perPage").build())
            .build())
          .put("searchValue", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "search").build())
          .build(), true, Collections.emptyList())
    };

    final Users users;

    public Data(Users users) {
      this.users = users;
    }

    public Users users() {
      return this.users;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null users object is written as null instead of calling marshaller() on it, which
          // would throw a NullPointerException.
          writer.c(FIELDS[0], Data.this.users != null ? Data.this.users.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // The callback creates a new Users.Mapper for each read; mappers have no fields, so no
        // state carries over between reads.
        final Users users = reader.e(FIELDS[0], new o.c_2<Users>() {
          @Override
          public Users a(o reader) {
            return new Users.Mapper().a(reader);
          }
        });
        return new Data(users);
      }
    }
  }

  public static class Users {
    /**
     * The marshaller and the Mapper below both address these descriptors as FIELDS[0] to
     * FIELDS[2], so inserting or reordering entries shifts which field each line reads and writes.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, true, Collections.emptyList()),
      s.f("entities", "entities", null, true, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    final List<User2> entities;

    public Users(String typename, Pagination pagination, List<User2> entities) {
      this.typename = typename;
      this.pagination = pagination;
      this.entities = entities;
    }

    public Pagination pagination() {
      return this.pagination;
    }

    public List<User2> entities() {
      return this.entities;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Users.this.typename);
          writer.c(FIELDS[1], Users.this.pagination != null ? Users.this.pagination.marshaller() : null);
          // Each item is written through its own marshaller, and a null item is written as null,
          // so the list keeps its length and positions: [a, null, b] stays three entries.
          writer.h(FIELDS[2], Users.this.entities, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((User2) $item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements m<Users> {
      @Override
      public Users a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Pagination pagination = reader.e(FIELDS[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return new Pagination.Mapper().a(reader);
          }
        });
        // Entities are read one item at a time, and each item goes to a fresh User2.Mapper through
        // the nested callbacks.
        final List<User2> entities = reader.a(FIELDS[2], new o.b_2<User2>() {
          @Override
          public User2 a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<User2>() {
              @Override
              public User2 a(o reader) {
                return new User2.Mapper().a(reader);
              }
            });
          }
        });
        return new Users(typename, pagination, entities);
      }
    }
  }

  public static class Pagination {
    /**
     * The pair totalCount / totalEntries mirrors the alias in the document: the first is the name
     * in the response, the second the server field it comes from.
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

    /**
     * Integer rather than int, so the count can be null; a caller that unboxes it without a check
     * gets a NullPointerException.
     */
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

  public static class User2 {
    /**
     * This order differs from the document's selection order (credentials comes before
     * userManagement and tracking). The FIELDS indices, not the document order, decide which value
     * the marshaller and the Mapper pair with each descriptor.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("firstName", "firstName", null, true, Collections.emptyList()),
      s.h("lastName", "lastName", null, true, Collections.emptyList()),
      s.h("photoUrl", "photoUrl", null, true, Collections.emptyList()),
      s.h("activeRole", "activeRole", null, true, Collections.emptyList()),
      s.g("credentials", "credentials", null, true, Collections.emptyList()),
      s.a("userManagement", "userManagement", null, true, Collections.emptyList()),
      s.g("tracking", "tracking", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String firstName;

    final String lastName;

    final String photoUrl;

    final String activeRole;

    final Credentials credentials;

    final Boolean userManagement;

    /** Same selection as the account's own tracking, so the type is shared. */
    final AccountQuery.Tracking tracking;

    public User2(String typename, String id, String firstName, String lastName, String photoUrl, String activeRole, Credentials credentials,
        Boolean userManagement, AccountQuery.Tracking tracking) {
      this.userManagement = userManagement;
      this.tracking = tracking;
      this.typename = typename;
      this.id = id;
      this.firstName = firstName;
      this.lastName = lastName;
      this.photoUrl = photoUrl;
      this.activeRole = activeRole;
      this.credentials = credentials;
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

    public String activeRole() {
      return this.activeRole;
    }

    public Credentials credentials() {
      return this.credentials;
    }

    public Boolean userManagement() {
      return this.userManagement;
    }

    public AccountQuery.Tracking tracking() {
      return this.tracking;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], User2.this.typename);
          // FIELDS[1] is the only entry built with CustomScalar.ID, and it is the only one cast to
          // s.d_2 before use, both here and in the Mapper.
          writer.b((s.d_2) FIELDS[1], User2.this.id);
          writer.e(FIELDS[2], User2.this.firstName);
          writer.e(FIELDS[3], User2.this.lastName);
          writer.e(FIELDS[4], User2.this.photoUrl);
          writer.e(FIELDS[5], User2.this.activeRole);
          writer.c(FIELDS[6], User2.this.credentials != null ? User2.this.credentials.marshaller() : null);
          writer.d(FIELDS[7], User2.this.userManagement);
          writer.c(FIELDS[8], User2.this.tracking != null ? User2.this.tracking.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<User2> {
      @Override
      public User2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The value read for the ID field is cast to String; a value of any other type would fail
        // here with a ClassCastException.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String firstName = reader.h(FIELDS[2]);
        final String lastName = reader.h(FIELDS[3]);
        final String photoUrl = reader.h(FIELDS[4]);
        final String activeRole = reader.h(FIELDS[5]);
        final Credentials credentials = reader.e(FIELDS[6], new o.c_2<Credentials>() {
          @Override
          public Credentials a(o reader) {
            return new Credentials.Mapper().a(reader);
          }
        });
        final Boolean userManagement = reader.f(FIELDS[7]);
        // tracking is read with AccountQuery.Tracking.TrackingMapper and written with
        // AccountQuery.Tracking's marshaller, so its reading and writing follow AccountQuery and
        // not a type declared in this class.
        final AccountQuery.Tracking tracking = reader.e(FIELDS[8], new o.c_2<AccountQuery.Tracking>() {
          @Override
          public AccountQuery.Tracking a(o reader) {
            return new AccountQuery.Tracking.TrackingMapper().a(reader);
          }
        });
        return new User2(typename, id, firstName, lastName, photoUrl, activeRole, credentials, userManagement, tracking);
      }
    }
  }

  public static class Credentials {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("email", "email", null, true, Collections.emptyList()),
      s.h("phone", "phone", null, true, Collections.emptyList())
    };

    final String typename;

    final String email;

    final String phone;

    public Credentials(String typename, String email, String phone) {
      this.typename = typename;
      this.email = email;
      this.phone = phone;
    }

    public String email() {
      return this.email;
    }

    public String phone() {
      return this.phone;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Credentials.this.typename);
          writer.e(FIELDS[1], Credentials.this.email);
          writer.e(FIELDS[2], Credentials.this.phone);
        }
      };
    }

    public static final class Mapper implements m<Credentials> {
      @Override
      public Credentials a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String email = reader.h(FIELDS[1]);
        final String phone = reader.h(FIELDS[2]);
        return new Credentials(typename, email, phone);
      }
    }
  }

  public static final class Builder {
    /**
     * All three start absent; a variable becomes a defined Input only through its setter.
     */
    private Input<Integer> page = Input.absent();

    private Input<Integer> perPage = Input.absent();

    private Input<String> search = Input.absent();

    Builder() {
    }

    public Builder page(Integer page) {
      // Input.fromNullable marks the value as defined even when it is null. So page(null) sends
      // page as an explicit null, while never calling page() leaves it out.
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

    public UsersQuery build() {
      return new UsersQuery(page, perPage, search);
    }
  }

  /**
   * Exposes the three Inputs in two forms, c() as a name-to-value map and b() as a writer
   * callback; both skip any variable that is not defined.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final Input<Integer> page;

    private final Input<Integer> perPage;

    private final Input<String> search;

    /**
     * Filled only in the constructor, in the order page, perPage, search, which LinkedHashMap
     * keeps for callers that iterate c().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> page, Input<Integer> perPage, Input<String> search) {
      this.page = page;
      // Example: builder().page(2).search(null).build() stores page=2 and search=null, and leaves
      // perPage out because it stayed absent.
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
    }

    @Override
    public Map<String, Object> c() {
      // Returns a read-only view of valueMap, so callers cannot add or change variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Uses the same defined checks as the constructor, so the written variables match the
          // map. A defined null is passed to the writer as null, and an absent variable is not
          // written at all.
          if (Variables.this.page.defined) {
          writer.a("page", Variables.this.page.value);
          }
          if (Variables.this.perPage.defined) {
          writer.a("perPage", Variables.this.perPage.value);
          }
          if (Variables.this.search.defined) {
          writer.f("search", Variables.this.search.value);
          }
        }
      };
    }
  }

}
