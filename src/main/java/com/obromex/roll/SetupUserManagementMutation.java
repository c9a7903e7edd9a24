/*
 * Builds a GraphQL mutation that sends a required id plus an optional permission list,
 * user-management flag and vehicle selection, then reads back the type name and id of the affected
 * object. Callers build it directly with Input wrappers or through Builder, where unset values
 * start absent; both paths end in the constructor, which stores one Variables instance. Variables
 * puts only defined inputs in its value map and writes only defined inputs when serialized, so
 * absent inputs are left out of the request. Data.Mapper parses the response and hands the nested
 * object to Result.Mapper, and each data class can write itself back through its marshaller.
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

import com.obromex.roll.type.AccountPermission;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.VehicleSelectionInput;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sets which permissions and vehicles one user manages.
 */
public final class SetupUserManagementMutation implements b.a.a.h.n<SetupUserManagementMutation.Data, SetupUserManagementMutation.Data, SetupUserManagementMutation.Variables> {
  /**
   * Literal identifier returned by b(); it is not computed from OPERATION_DOCUMENT, so editing the
   * document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "a87d16ea36a2c6384525608f93ca07f0076519dcd7e47f54b3de89d529e5d0bc";

  /**
   * The alias result renames setupUserManagement, so the response key matches the name in
   * Data.FIELDS; the $vehicles variable feeds the vehiclesSelection argument. The text is minified
   * once, when the class loads, and d() returns it.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation SetupUserManagementMutation($id: ID!, $permissions: [AccountPermission], $userManagement: Boolean, $vehicles: InputVehiclesSelection) {\n"
      + "  result: setupUserManagement(id: $id, permissions: $permissions, userManagement: $userManagement, vehiclesSelection: $vehicles) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  /**
   * Returned by name(); the string matches the operation name written in OPERATION_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "SetupUserManagementMutation";
    }
  };

  /**
   * Set once in the constructor and returned by f(); nothing replaces it afterwards.
   */
  private final Variables variables;

  /**
   * All four arguments must be non-null references, but the three Input wrappers may still be
   * absent or hold null; only id is a plain required value.
   */
  public SetupUserManagementMutation(String id, Input<List<AccountPermission>> permissions, Input<Boolean> userManagement, Input<VehicleSelectionInput> vehicles) {
    // Each check throws with its message before Variables is built, so a failed check leaves no
    // half-made operation.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(permissions, "permissions == null");
    Utils.checkNotNull(userManagement, "userManagement == null");
    Utils.checkNotNull(vehicles, "vehicles == null");
    variables = new Variables(id, permissions, userManagement, vehicles);
  }

  /**
   * The returned builder has no id and all three optional inputs absent, so build() fails until
   * id(...) is called.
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
  public SetupUserManagementMutation.Variables f() {
    return variables;
  }

  /**
   * A new mapper on every call; Data.Mapper keeps no state between parses.
   */
  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Identity: the parsed Data is returned as the final result, so both data type parameters are
   * Data.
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
   * Delegates the request body to the library composer, passing this operation and both flags
   * through unchanged.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Top-level response holder with one field, the aliased result object.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The single entry maps response key result to server field setupUserManagement, and each
     * argument points at a variable by name. Those names must match the keys Variables writes:
     * vehiclesSelection reads the variable vehicles, not a variable of its own name.
     */
    static final s[] FIELDS = new s[] {
      s.g("result", "setupUserManagement", new UnmodifiableMapBuilder<String, Object>(4)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
          .put("permissions", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "permissions").build())
          .put("userManagement", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userManagement").build())
          .put("vehiclesSelection", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vehicles").build())
          .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response carries no result object.
     */
    final Result result;

    public Data(Result result) {
      this.result = result;
    }

    public Result result() {
      return this.result;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null result is passed on as null instead of a marshaller, so writing back does not
          // dereference a missing object.
          writer.c(FIELDS[0], Data.this.result != null ? Data.this.result.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // The nested object is read through a callback that makes a new Result.Mapper each time it
        // runs.
        final Result result = reader.e(FIELDS[0], new o.c_2<Result>() {
          @Override
          public Result a(o reader) {
            return new Result.Mapper().a(reader);
          }
        });
        return new Data(result);
      }
    }
  }

  /**
   * Response object carrying the server type name and id of the object the mutation touched.
   */
  public static class Result {
    /**
     * The marshaller writes and the mapper reads by index, so order matters: index 0 is __typename
     * and index 1 is the ID custom scalar, and both casts to s.d_2 need index 1 to stay the entry
     * made by s.b.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    public Result(String typename, String id) {
      this.typename = typename;
      this.id = id;
    }

    public String id() {
      return this.id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Result.this.typename);
          writer.b((s.d_2) FIELDS[1], Result.this.id);
        }
      };
    }

    public static final class Mapper implements m<Result> {
      @Override
      public Result a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Cast to String because the custom-scalar read returns a general object; the cast fails
        // if the ID adapter yields another type.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        return new Result(typename, id);
      }
    }
  }

  public static final class Builder {
    private String id;

    /**
     * Optional inputs start absent, so Variables leaves them out entirely unless a setter is
     * called.
     */
    private Input<List<AccountPermission>> permissions = Input.absent();

    private Input<Boolean> userManagement = Input.absent();

    private Input<VehicleSelectionInput> vehicles = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * A null argument still replaces the absent default through Input.fromNullable, so calling
     * this with null differs from not calling it at all; to leave the field out, skip the call.
     */
    public Builder permissions(List<AccountPermission> permissions) {
      this.permissions = Input.fromNullable(permissions);
      return this;
    }

    public Builder userManagement(Boolean userManagement) {
      this.userManagement = Input.fromNullable(userManagement);
      return this;
    }

    public Builder vehicles(VehicleSelectionInput vehicles) {
      this.vehicles = Input.fromNullable(vehicles);
      return this;
    }

    /**
     * Only id needs a check here: the three Input fields are never null, since they start absent
     * and each setter swaps in a fromNullable wrapper.
     */
    public SetupUserManagementMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new SetupUserManagementMutation(id, permissions, userManagement, vehicles);
    }
  }

  /**
   * Holds the operation's variables both as a name-to-value map and as a typed writer; both views
   * include the same defined subset.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String id;

    private final Input<List<AccountPermission>> permissions;

    private final Input<Boolean> userManagement;

    private final Input<VehicleSelectionInput> vehicles;

    /**
     * Insertion-ordered, so c() lists id first and then the defined inputs in constructor order;
     * transient, so Java serialization of Variables skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, Input<List<AccountPermission>> permissions, Input<Boolean> userManagement, Input<VehicleSelectionInput> vehicles) {
      this.id = id;
      // id goes in unconditionally; both constructor paths shown have already checked it for null.
      this.valueMap.put("id", id);
      this.permissions = permissions;
      // Keys are the variable names from OPERATION_DOCUMENT, so the selection goes under vehicles,
      // not vehiclesSelection.
      if (permissions.defined) {
        this.valueMap.put("permissions", permissions.value);
      }
      this.userManagement = userManagement;
      if (userManagement.defined) {
        this.valueMap.put("userManagement", userManagement.value);
      }
      this.vehicles = vehicles;
      if (vehicles.defined) {
        this.valueMap.put("vehicles", vehicles.value);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view of the map; the map is filled only in the constructor, so the view does not
      // change later.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Written with the ID custom-scalar type so a registered adapter for that scalar
          // applies.
          writer.b("id", CustomScalar.ID, Variables.this.id);
          if (Variables.this.permissions.defined) {
          // A defined list that is null is written as null; otherwise each element goes out as its
          // rawValue, and null elements stay null entries, so a two-element list [P, null] writes
          // two entries.
          writer.d("permissions", Variables.this.permissions.value != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) throws IOException {
              for (AccountPermission $item : Variables.this.permissions.value) {
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
          }
          if (Variables.this.userManagement.defined) {
          writer.g("userManagement", Variables.this.userManagement.value);
          }
          if (Variables.this.vehicles.defined) {
          // A non-null selection is handed over through its a() result and a null one as null;
          // when the input is absent, nothing is written for vehicles.
          writer.c("vehicles", Variables.this.vehicles.value != null ? Variables.this.vehicles.value.a() : null);
          }
        }
      };
    }
  }

}
