/*
 * Builds a GraphQL query that fetches one user's id and phone by that user's id, and turns the
 * response into typed objects. The constructor checks the id and wraps it in Variables, whose map
 * and writer feed the request body that a() composes. b(), d() and name() return the fixed id, the
 * minified document and the operation name. On a response, c() supplies Data.Mapper, which reads
 * the optional user entry through User2.Mapper. Data.a() and User2.marshaller() write the same
 * FIELDS back in the index order the mappers read them.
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
 * The phone number of one user.
 */
public final class UserPhoneQuery implements b.a.a.h.q<UserPhoneQuery.Data, UserPhoneQuery.Data, UserPhoneQuery.Variables> {
  /**
   * Returned by b() next to the document from d(), so change the two together whenever the query
   * text changes.
   */
  public static final String OPERATION_ID = "e1d0e57291c567754e3e891481f9d93af46c4847dabab717d8fed5315965adbb";

  /**
   * Minified once, at class load. The $id declared here is the variable that Variables fills, and
   * the three selected fields match User2.FIELDS by name and order.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query UserPhoneQuery($id: ID!) {\n"
      + "  user(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    phone\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance whose name() returns the same operation name the document declares.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UserPhoneQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to f() returns the same
   * instance.
   */
  private final Variables variables;

  public UserPhoneQuery(String id) {
    // Rejects a null id here, before Variables is built, because the Variables constructor does no
    // check of its own.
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
  public UserPhoneQuery.Variables f() {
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

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * One entry, for user. Its argument map binds the id argument to the variable named id, so the
     * value held in Variables is the one sent.
     */
    static final s[] FIELDS = new s[] {
      s.g("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
          .build(), true, Collections.emptyList())
    };

    /**
     * May be null, for example when no user matches the id. The accessor returns that null and the
     * marshaller writes it as null.
     */
    final User2 user;

    public Data(User2 user) {
      this.user = user;
    }

    public User2 user() {
      return this.user;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null user is written as null rather than calling marshaller() on it, which would
          // fail.
          writer.c(FIELDS[0], Data.this.user != null ? Data.this.user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // The nested user is read through a callback that runs User2.Mapper on the nested reader,
        // so the field list lives only in User2.
        final User2 user = reader.e(FIELDS[0], new o.c_2<User2>() {
          @Override
          public User2 a(o reader) {
            return new User2.Mapper().a(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  public static class User2 {
    /**
     * Index order matters: the marshaller and the mapper both address these entries as FIELDS[0]
     * to FIELDS[2]. The id entry is built with CustomScalar.ID, which is why index 1 is cast to
     * s.d_2 wherever it is used.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("phone", "phone", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String phone;

    public User2(String typename, String id, String phone) {
      this.typename = typename;
      this.id = id;
      this.phone = phone;
    }

    public String id() {
      return this.id;
    }

    public String phone() {
      return this.phone;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], User2.this.typename);
          // The cast matches the ID-typed entry built at FIELDS[1]. Writing id through a plain
          // string entry would drop its scalar type.
          writer.b((s.d_2) FIELDS[1], User2.this.id);
          writer.e(FIELDS[2], User2.this.phone);
        }
      };
    }

    public static final class Mapper implements m<User2> {
      @Override
      public User2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The custom-scalar read is cast back to String, the type this class keeps id in.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String phone = reader.h(FIELDS[2]);
        return new User2(typename, id, phone);
      }
    }
  }

  /**
   * Holds the query's single id variable in two forms: a read-only map from c(), and a writer
   * callback from b() that emits the id with the ID scalar type.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String id;

    /**
     * Transient, so it is left out of Java serialization. The LinkedHashMap keeps key order stable
     * if more variables are ever added.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view over the live map, so callers cannot add or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Written with CustomScalar.ID to match the $id: ID! declaration in OPERATION_DOCUMENT.
          writer.b("id", CustomScalar.ID, Variables.this.id);
        }
      };
    }
  }

}
