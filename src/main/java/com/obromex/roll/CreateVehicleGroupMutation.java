/*
 * Describes a GraphQL mutation that creates a vehicle group from a color, a name, an optional list
 * of vehicle ids and an optional parent id, and reads back the new group's id. Callers build it
 * directly or through Builder, which keeps the two optional values as Input wrappers so that
 * leaving one out differs from setting it to null. CreateVehicleGroupVariables turns the four
 * values into a read-only ordered map and a body writer, skipping any Input whose defined flag is
 * false. CreateVehicleGroupDataMapper parses the response by delegating to
 * CreateVehicleGroupMapper, and both data classes provide marshallers and cached toString and
 * hashCode values.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.CustomScalar;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CreateVehicleGroupMutation implements b.a.a.h.n<CreateVehicleGroupMutation.CreateVehicleGroupData, CreateVehicleGroupMutation.CreateVehicleGroupData, CreateVehicleGroupMutation.CreateVehicleGroupVariables> {
  /**
   * Only $color and $name are declared non-null; $vehicles and $parentId may be omitted, which is
   * why they are carried as Input values and can be missing from the variables.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation CreateVehicleGroupMutation($color: String!, $name: String!, $vehicles: [ID], $parentId: ID) {\n" +
      "  createVehicleGroup(color: $color, name: $name, vehicles: $vehicles, parentId: $parentId) {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "CreateVehicleGroupMutation";
    }
  };

  private final CreateVehicleGroupVariables variables;

  /**
   * The vehicles and parentId wrappers must themselves be non-null. Callers leaving them out pass
   * the Input.absent() values the builder uses as defaults.
   */
  public CreateVehicleGroupMutation(String color, String name, com.apollographql.apollo.api.Input<List<String>> vehicles, com.apollographql.apollo.api.Input<String> parentId) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(color, "color == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(vehicles, "vehicles == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(parentId, "parentId == null");
    variables = new CreateVehicleGroupVariables(color, name, vehicles, parentId);
  }

  // Operation id (hash of the query document)
  @Override
  public String b() {
    return "d0d48b9c7b7c4bfdcb3288bb87f5bcdf151b8cc6324f5d9174eec5b18e18c5ce";
  }

  // Minified query document
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  // Wraps the parsed response data
  @Override
  public CreateVehicleGroupData e(CreateVehicleGroupData data) {
    return data;
  }

  // Operation variables
  @Override
  public CreateVehicleGroupVariables f() {
    return variables;
  }

  // Mapper for the response data
  @Override
  public b.a.a.h.w.m<CreateVehicleGroupData> c() {
    return new CreateVehicleGroupData.CreateVehicleGroupDataMapper();
  }

  // Composes the request body
  @Override
  public ByteString a(
      boolean autoPersistQueries,
      boolean withQueryDocument,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each call returns a fresh Builder, so values set on one builder never reach another mutation.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only color and name must be set before build(). vehicles and parentId start as Input.absent()
   * and are replaced by Input.fromNullable(...) when their setters are called.
   */
  public static final class Builder {
    private String color;

    private String name;

    private com.apollographql.apollo.api.Input<List<String>> vehicles = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> parentId = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    public Builder color(String color) {
      this.color = color;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when the list is null, so vehicles(null)
     * sends vehicles as an explicit null, while never calling this setter leaves the key out of
     * both the map and the body.
     */
    public Builder vehicles(List<String> vehicles) {
      this.vehicles = com.apollographql.apollo.api.Input.fromNullable(vehicles);
      return this;
    }

    /**
     * Same rule as vehicles: parentId(null) gives a defined Input with a null value, which is
     * written as null rather than omitted.
     */
    public Builder parentId(String parentId) {
      this.parentId = com.apollographql.apollo.api.Input.fromNullable(parentId);
      return this;
    }

    /**
     * color and name are checked here as well as in the constructor, so a missing required value
     * fails at build(); vehicles and parentId need no check because they start as Input.absent()
     * and the setters always assign an Input.
     */
    public CreateVehicleGroupMutation build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(color, "color == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
      return new CreateVehicleGroupMutation(color, name, vehicles, parentId);
    }
  }

  public static final class CreateVehicleGroupVariables extends b.a.a.h.o.c_2 {
    private final String color;

    private final String name;

    private final com.apollographql.apollo.api.Input<List<String>> vehicles;

    private final com.apollographql.apollo.api.Input<String> parentId;

    /**
     * Example: a builder with only color and name set gives the keys color and name, while one
     * that also calls parentId(null) gives color, name and parentId mapped to null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The map keeps color, name, vehicles, parentId order, and holds 2 to 4 entries depending on
     * the .defined flags.
     */
    CreateVehicleGroupVariables(String color, String name, com.apollographql.apollo.api.Input<List<String>> vehicles,
        com.apollographql.apollo.api.Input<String> parentId) {
      this.color = color;
      this.name = name;
      this.vehicles = vehicles;
      this.parentId = parentId;
      valueMap.put("color", color);
      valueMap.put("name", name);
      // vehicles and parentId enter the map only when their .defined is true. The writer below uses the
      // same test, so the map and the request body list the same keys.
      if (vehicles.defined)
        valueMap.put("vehicles", vehicles.value);
      if (parentId.defined)
        valueMap.put("parentId", parentId.value);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // color and name are always written; the optional keys follow in the same order as in
          // valueMap.
          writer.f("color", color);
          writer.f("name", name);
          if (vehicles.defined) {
            // When .defined is true but the list is null, null is passed instead of a list writer.
            // Otherwise every id is written as CustomScalar.ID in list order.
            writer.d("vehicles", vehicles.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                // Each element, null included, is passed to the item writer unchanged; an empty
                // list runs this loop zero times but still supplies a list writer, unlike the null
                // case, which supplies null.
                for (String $item : vehicles.value) {
                  listItemWriter.a(CustomScalar.ID, $item);
                }
              }
            } : null);
          }
          // A defined parentId is written as CustomScalar.ID even when its value is null; an
          // absent one is left out entirely.
          if (parentId.defined) {
            writer.b("parentId", CustomScalar.ID, parentId.value != null ? parentId.value : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c()  {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class CreateVehicleGroupData implements b.a.a.h.o.b_2 {
    /**
     * Binds each of the four createVehicleGroup arguments to the variable of the same name; the
     * vehicles and parentId bindings stay here even when those variables are absent from valueMap.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("createVehicleGroup", "createVehicleGroup", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(4)
      .put("color", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
      .put("kind", "Variable")
      .put("variableName", "color")
        .build())
      .put("name", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
      .put("kind", "Variable")
      .put("variableName", "name")
        .build())
      .put("vehicles", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
      .put("kind", "Variable")
      .put("variableName", "vehicles")
        .build())
      .put("parentId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
      .put("kind", "Variable")
      .put("variableName", "parentId")
        .build())
      .build(), true, Collections.emptyList())
    };

    final CreateVehicleGroup createVehicleGroup;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateVehicleGroupData(CreateVehicleGroup createVehicleGroup) {
      this.createVehicleGroup = createVehicleGroup;
    }

    public CreateVehicleGroup getCreateVehicleGroup() {
      return this.createVehicleGroup;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p responseWriter) {
          // A null createVehicleGroup yields a null marshaller.
          responseWriter.c(FIELDS[0], createVehicleGroup != null ? createVehicleGroup.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createVehicleGroup=" + createVehicleGroup
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateVehicleGroupData) {
        CreateVehicleGroupData that = (CreateVehicleGroupData) o;
        return (this.createVehicleGroup == null) ? (that.createVehicleGroup == null) : this.createVehicleGroup.equals(that.createVehicleGroup);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized the same way as CreateVehicleGroup.hashCode; with createVehicleGroup null the
      // result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (createVehicleGroup == null) ? 0 : createVehicleGroup.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CreateVehicleGroupDataMapper implements b.a.a.h.w.m<CreateVehicleGroupData> {
      final CreateVehicleGroup.CreateVehicleGroupMapper createVehicleGroupFieldMapper = new CreateVehicleGroup.CreateVehicleGroupMapper();

      @Override
      public CreateVehicleGroupData a(b.a.a.h.w.o reader) {
        final CreateVehicleGroup createVehicleGroup = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<CreateVehicleGroup>() {
          @Override
          public CreateVehicleGroup a(b.a.a.h.w.o reader) {
            return createVehicleGroupFieldMapper.a(reader);
          }
        });

        return new CreateVehicleGroupData(createVehicleGroup);
      }
    }
  }

  public static class CreateVehicleGroup {
    /**
     * FIELDS[1] is built with CustomScalar.ID, and marshaller() and the mapper cast it to
     * b.a.a.h.s.d_2, so reordering this array would make those casts throw ClassCastException.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateVehicleGroup(String typename, String id) {
      // Both values are required, so a response lacking __typename or id fails in this constructor
      // rather than yielding a partial object.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    }

    public String getId() {
      return this.id;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateVehicleGroup{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateVehicleGroup) {
        CreateVehicleGroup that = (CreateVehicleGroup) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The int multiplications overflow and wrap as Java defines, so the mixed result can be
      // negative; it is computed once and reused.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CreateVehicleGroupMapper implements b.a.a.h.w.m<CreateVehicleGroup> {
      @Override
      public CreateVehicleGroup a(b.a.a.h.w.o reader) {

        // Reads __typename and then id and passes both straight to the constructor, whose null
        // checks reject a response missing either one.
        return new CreateVehicleGroup(reader.h(FIELDS[0]), reader.b((b.a.a.h.s.d_2) FIELDS[1]));
      }
    }
  }
}
