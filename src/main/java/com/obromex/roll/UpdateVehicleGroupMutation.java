/*
 * Defines a GraphQL mutation that updates a vehicle group by ID, with an optional color, name and
 * vehicle list, and maps the returned group into immutable value objects. Callers build it through
 * Builder or the public constructor, and both paths yield one Variables object that keeps each
 * optional value as an Apollo Input wrapper. Variables exposes these values in two ways, as a map
 * from c() and through the writer in b(), and in both an optional key appears only when its
 * wrapper is defined. On the response side, UpdateVehicleGroupDataMapper hands the nested object
 * to UpdateVehicleGroupMapper, producing UpdateVehicleGroupData around an UpdateVehicleGroup whose
 * four string fields must be non-null.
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

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UpdateVehicleGroupMutation implements b.a.a.h.n<UpdateVehicleGroupMutation.UpdateVehicleGroupData, UpdateVehicleGroupMutation.UpdateVehicleGroupData, UpdateVehicleGroupMutation.Variables> {
  /**
   * The document declares $id as required and the other three variables as optional, matching the
   * Input wrappers in Variables; the fields it selects are the ones UpdateVehicleGroup.FIELDS
   * reads back.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateVehicleGroupMutation($id: ID!, $color: String, $name: String, $vehicles: [ID]) {\n"
      + "  updateVehicleGroup(id:$id, color: $color, name: $name, vehicles: $vehicles) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    color\n"
      + "    name\n"
      + "    vehiclesCount\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "UpdateVehicleGroupMutation";
    }
  };

  /**
   * Built once in the constructor; f() returns this same instance on every call.
   */
  private final Variables variables;

  public UpdateVehicleGroupMutation(String id, Input<String> color,
      Input<String> name, Input<List<String>> vehicles) {
    // All four wrappers must be non-null even for values the caller never supplies; Builder passes
    // Input.absent() for optional values it was not given.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(color, "color == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(vehicles, "vehicles == null");
    variables = new Variables(id, color, name, vehicles);
  }

  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String b() {
    // A fixed string constant, returned as is; nothing in this class derives it from
    // QUERY_DOCUMENT.
    return "a2d3d231b32d8ff4dce639391cce247813075782f17cd8f09a74840c80587fa3";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public m<UpdateVehicleGroupData> c() {
    return new UpdateVehicleGroupData.UpdateVehicleGroupDataMapper();
  }

  @Override
  public UpdateVehicleGroupData e(UpdateVehicleGroupData data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Has no default: build() fails at checkNotNull if id was never set or was set to null.
     */
    private String id;

    /**
     * Absent by default, which keeps an unset optional value out of both the variables map and the
     * written variables.
     */
    private Input<String> color = Input.absent();

    private Input<String> name = Input.absent();

    private Input<List<String>> vehicles = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Each setter replaces the Input.absent() default with Input.fromNullable(value); setters never called keep the
     * default.
     */
    public Builder color(String color) {
      // A null argument still counts as set: fromNullable marks the wrapper defined with a null
      // value, so color is sent as null rather than left out.
      this.color = Input.fromNullable(color);
      return this;
    }

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder vehicles(List<String> vehicles) {
      // A null list is handled the same way, so vehicles is then sent as an explicit null.
      this.vehicles = Input.fromNullable(vehicles);
      return this;
    }

    public UpdateVehicleGroupMutation build() {
      // Only id needs a check here; the three Input fields start as Input.absent() and every
      // setter assigns a wrapper, so they are never null.
      Utils.checkNotNull(id, "id == null");
      return new UpdateVehicleGroupMutation(id, color, name, vehicles);
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String id;

    private final Input<String> color;

    private final Input<String> name;

    private final Input<List<String>> vehicles;

    /**
     * Insertion-ordered, so keys appear as id, color, name, vehicles in the order added. Example:
     * a builder given id "7" and name(null) only yields {id=7, name=null}, with no color or
     * vehicles keys.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, Input<String> color, Input<String> name,
        Input<List<String>> vehicles) {
      this.id = id;
      this.color = color;
      this.name = name;
      this.vehicles = vehicles;
      // id always gets a key; the outer constructor has already rejected a null id before this
      // runs.
      this.valueMap.put("id", id);
      // Only a wrapper whose defined flag is set gets a key, so the others are left out of the map
      // rather than mapped to null.
      if (color.defined) {
        this.valueMap.put("color", color.value);
      }
      if (name.defined) {
        this.valueMap.put("name", name.value);
      }
      if (vehicles.defined) {
        this.valueMap.put("vehicles", vehicles.value);
      }
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // id is always written, tagged with CustomScalar.ID so the scalar adapters handle it as
          // the ID type.
          writer.b("id", CustomScalar.ID, id);
          // These are the same defined-flag checks the constructor uses to fill valueMap; both must
          // change together or the written variables and c() disagree.
          if (color.defined) {
            writer.f("color", color.value);
          }
          if (name.defined) {
            writer.f("name", name.value);
          }
          if (vehicles.defined) {
            // When vehicles.defined is set but the list itself is null, null is written in place of a
            // list; an empty list writes no items.
            writer.d("vehicles", vehicles.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                // Each item is tagged with CustomScalar.ID, matching the [ID] type that
                // QUERY_DOCUMENT declares for $vehicles.
                for (String $item : vehicles.value) {
                  listItemWriter.a(CustomScalar.ID, $item);
                }
              }
            } : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view over valueMap; the map is filled only in the constructor and never
      // changed afterwards.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class UpdateVehicleGroupData implements b.a.a.h.o.b_2 {
    /**
     * Each argument maps to a Variable entry that names the variable of the same name, binding the
     * four updateVehicleGroup arguments to the mutation's variables.
     */
    static final s[] FIELDS = new s[] {
      s.g("updateVehicleGroup", "updateVehicleGroup", new UnmodifiableMapBuilder<>(4)
        .put("id", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("color", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "color")
        .build())
        .put("name", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
        .put("vehicles", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "vehicles")
        .build())
      .build(), true, Collections.emptyList())
    };

    final UpdateVehicleGroup updateVehicleGroup;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateVehicleGroupData(UpdateVehicleGroup updateVehicleGroup) {
      this.updateVehicleGroup = updateVehicleGroup;
    }

    public UpdateVehicleGroup updateVehicleGroup() {
      return this.updateVehicleGroup;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null updateVehicleGroup is passed as a null marshaller, rather than calling
          // marshaller() on it.
          writer.c(FIELDS[0], updateVehicleGroup != null ? updateVehicleGroup.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateVehicleGroup=" + updateVehicleGroup
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateVehicleGroupData) {
        UpdateVehicleGroupData that = (UpdateVehicleGroupData) o;
        // Equal when both hold a null updateVehicleGroup; otherwise equality falls through to
        // UpdateVehicleGroup.equals.
        return ((this.updateVehicleGroup == null) ? (that.updateVehicleGroup == null) : this.updateVehicleGroup.equals(that.updateVehicleGroup));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: with a null updateVehicleGroup, h is 1 * 1000003 ^ 0 = 1000003.
        h ^= (updateVehicleGroup == null) ? 0 : updateVehicleGroup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UpdateVehicleGroupDataMapper implements m<UpdateVehicleGroupData> {
      /**
       * Created once per data mapper and reused for each response it reads.
       */
      final UpdateVehicleGroup.UpdateVehicleGroupMapper vehicleGroupMapper = new UpdateVehicleGroup.UpdateVehicleGroupMapper();

      @Override
      public UpdateVehicleGroupData a(o reader) {
        // The callback receives a reader for the nested object and builds the group from its five
        // fields through vehicleGroupMapper.
        final UpdateVehicleGroup updateVehicleGroup = reader.e(FIELDS[0], new o.c_2<UpdateVehicleGroup>() {
          @Override
          public UpdateVehicleGroup a(o reader) {
            return vehicleGroupMapper.a(reader);
          }
        });
        return new UpdateVehicleGroupData(updateVehicleGroup);
      }
    }
  }

  public static class UpdateVehicleGroup {
    /**
     * Positions 0 to 4 are used by index in the marshaller and the mapper; entry 1 is cast to
     * s.d_2 in both places, so it must stay the entry built with CustomScalar.ID.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      s.h("color", "color", null, false, Collections.emptyList()),
      s.h("name", "name", null, false, Collections.emptyList()),
      s.e("vehiclesCount", "vehiclesCount", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String color;

    final String name;

    /**
     * A primitive int, so unlike the Integer total in BoundaryCountQuery's Pagination it has no
     * null case in equals or hashCode.
     */
    final int vehiclesCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateVehicleGroup(String typename, String id, String color,
        String name, int vehiclesCount) {
      // equals and hashCode below dereference these four strings without null checks and rely on
      // these Utils.checkNotNull calls.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.color = Utils.checkNotNull(color, "color == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.vehiclesCount = vehiclesCount;
    }

    public String id() {
      return this.id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          // The cast matches the one in UpdateVehicleGroupMapper and depends on FIELDS[1] being
          // the custom-scalar entry.
          writer.b((s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], color);
          writer.e(FIELDS[3], name);
          writer.a(FIELDS[4], vehiclesCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateVehicleGroup{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "color=" + color + ", "
          + "name=" + name + ", "
          + "vehiclesCount=" + vehiclesCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateVehicleGroup) {
        UpdateVehicleGroup that = (UpdateVehicleGroup) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.color.equals(that.color)
         && this.name.equals(that.name)
         && this.vehiclesCount == that.vehiclesCount;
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= color.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // The int is XORed in directly, with no hashCode call; since it is the last step, changing
        // the count from 3 to 4 alters the result by exactly 3 ^ 4 = 7.
        h ^= vehiclesCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UpdateVehicleGroupMapper implements m<UpdateVehicleGroup> {
      @Override
      public UpdateVehicleGroup a(o reader) {
        // The five fields are read in FIELDS order; a null among the four strings makes the
        // constructor throw.
        final String __typename = reader.h(FIELDS[0]);
        final String id = reader.b((s.d_2) FIELDS[1]);
        final String color = reader.h(FIELDS[2]);
        final String name = reader.h(FIELDS[3]);
        final int vehiclesCount = reader.c(FIELDS[4]);
        return new UpdateVehicleGroup(__typename, id, color, name, vehiclesCount);
      }
    }
  }
}
