/*
 * Describes one paged GraphQL read of vehicles whose assigned flag is false, together with the
 * current user's device-assignment permission, and turns the JSON reply into immutable value
 * objects. Callers build an instance through Builder or the constructor, which wraps the optional
 * page and perPage values into Variables. The Apollo runtime then asks the query for its document,
 * variables and request body, sends the request, and hands the reply to parse. Parsing walks a
 * tree of Mapper classes: Data.Mapper reads vehicles and user, Vehicles.Mapper reads pagination
 * and each entity, and User.Mapper reads permissions. Each nested type keeps a FIELDS array whose
 * order its Mapper and marshaller share, and caches its toString and hashCode after first use.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class UnassignedVehiclesListQuery implements Query<UnassignedVehiclesListQuery.Data, UnassignedVehiclesListQuery.Data, UnassignedVehiclesListQuery.Variables> {
  /**
   * Minified once when the class loads, and the compact form is what queryDocument returns. The
   * filter assigned: false is fixed in the text, so no variable can ask for assigned vehicles. The
   * selected field names must stay in step with the FIELDS arrays below, because the mappers look
   * values up by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query UnassignedVehiclesListQuery($page: Int, $perPage: Int) {\n"
      + "  vehicles(filter: {assigned: false}, pagination: {page: $page, perPage: $perPage}) {\n"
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
      + "      id\n"
      + "      nickname\n"
      + "      model\n"
      + "      make\n"
      + "      year\n"
      + "      vin\n"
      + "      photoUrl\n"
      + "    }\n"
      + "  }\n"
      + "  user {\n"
      + "    __typename\n"
      + "    permissions {\n"
      + "      __typename\n"
      + "      deviceAssignment\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single shared name object; name() returns this same instance on every call and for every
   * query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnassignedVehiclesListQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request made from this instance
   * sends the same page and perPage.
   */
  private final UnassignedVehiclesListQuery.Variables variables;

  /**
   * Both arguments must be non-null Input wrappers. A value left out is expressed as
   * Input.absent(), not as null. A null wrapper throws from Utils.checkNotNull before Variables is
   * built.
   */
  public UnassignedVehiclesListQuery(Input<Integer> page, Input<Integer> perPage) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    variables = new UnassignedVehiclesListQuery.Variables(page, perPage);
  }

  @Override
  public String operationId() {
    // Returns a constant that does not depend on the variables, so each instance of this query
    // reports the same id whatever page it asks for.
    return "01cae1616fd32e9ac4bdad3ee6c07f2f8f05a15138b78a8acb10b93d7a7422bd";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UnassignedVehiclesListQuery.Data wrapData(UnassignedVehiclesListQuery.Data data) {
    // The response data type and the wrapped type are the same class here, so the parsed Data is
    // passed through unchanged.
    return data;
  }

  @Override
  public UnassignedVehiclesListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UnassignedVehiclesListQuery.Data> responseFieldMapper() {
    // A fresh root mapper per call. It builds its own child mappers for vehicles and user, so no
    // mapper state is shared between calls.
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the library composer, which reads operationId, queryDocument and variables from
    // this object. The two flags choose whether to send the id for automatic persisted queries and
    // whether to include the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Default request: persisted-query mode off, document text included, and the built-in scalar
    // adapters.
    return composeRequestBody(false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    // Same defaults as the no-argument form, but with the caller's scalar adapters. These matter
    // when the custom id scalar needs its own mapping.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UnassignedVehiclesListQuery.Data> parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here. The library parser reads the JSON from the source and maps
    // the data object with responseFieldMapper(), using the given adapters for the custom id
    // scalar. Read errors surface as IOException.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UnassignedVehiclesListQuery.Data> parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Writes the bytes into a new okio Buffer so the byte form can reuse the streaming parser
    // above.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UnassignedVehiclesListQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UnassignedVehiclesListQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // Byte form with default adapters; it passes through the ByteString overload and then the
    // BufferedSource overload.
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    // Both variables start absent, so calling build() with no setter calls sends a query with
    // neither page nor perPage in its variables.
    return new Builder();
  }

  /**
   * Mutable and reusable. Each build() makes a new query from the current values, so later setter
   * calls do not change queries already built.
   */
  public static final class Builder {
    /**
     * Absent means the variable is left out of the request entirely, which differs from sending it
     * as null.
     */
    private Input<Integer> page = Input.absent();

    private Input<Integer> perPage = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when page is null, so page(null) sends an
     * explicit null instead of leaving the variable out.
     */
    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    /**
     * Same rules as page: any call, even with null, makes perPage defined and sent. Calling it
     * twice keeps the last value.
     */
    public Builder perPage(Integer perPage) {
      this.perPage = Input.fromNullable(perPage);
      return this;
    }

    public UnassignedVehiclesListQuery build() {
      // The constructor's null checks cannot fail from here, because both fields start as
      // Input.absent() and the setters always assign a wrapper.
      return new UnassignedVehiclesListQuery(page, perPage);
    }
  }

  /**
   * Holds the two optional pagination variables in two forms: a map view, and a marshaller that
   * writes them into the request JSON. Both forms include only the variables marked defined.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> page;

    private final Input<Integer> perPage;

    /**
     * Insertion-ordered, so valueMap lists page before perPage when both are set. It is marked
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap();

    Variables(Input<Integer> page, Input<Integer> perPage) {
      this.page = page;
      this.perPage = perPage;
      // Only defined inputs enter the map. For example, builder().page(2).build() yields {page=2}
      // with no perPage key at all, while page(null) yields {page=null}.
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (perPage.defined) {
        this.valueMap.put("perPage", perPage.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map, which is filled only in the constructor, so the view does
      // not change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each defined variable as a JSON int under its GraphQL name, page first and then
      // perPage. A variable that is defined with a null value is still handed to writeInt, as
      // null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (page.defined) {
            writer.writeInt("page", page.value);
          }
          if (perPage.defined) {
            writer.writeInt("perPage", perPage.value);
          }
        }
      };
    }
  }

  /**
   * Data section of response.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the two root selections for the runtime: vehicles, with its arguments and marked
     * non-optional, and user, with no arguments and marked optional. The mapper reads and the
     * marshaller writes FIELDS[0] as vehicles and FIELDS[1] as user, so reordering the array would
     * swap them. In the argument map the filter carries the literal string false, while each
     * pagination entry of kind Variable names the operation variable whose value fills it.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("vehicles", "vehicles", new UnmodifiableMapBuilder<String, Object>(2)
          .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
            .put("assigned", "false")
          .build())
          .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
            .put("page", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "page")
            .build())
            .put("perPage", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "perPage")
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor rejects null; a reply whose vehicles value is null
     * cannot produce a Data.
     */
    final Vehicles vehicles;

    /**
     * May be null, matching the optional flag on FIELDS[1].
     */
    final User user;

    /**
     * Filled on the first toString call and reused afterwards. It is volatile so other threads see
     * the finished string. Two threads may both build it, which only repeats work because the
     * fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is kept because 0 is a valid hash; without it, a hash that happens to be 0
     * would be recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Vehicles vehicles, User user) {
      this.vehicles = Utils.checkNotNull(vehicles, "vehicles == null");
      // Stored without a check because user is optional.
      this.user = user;
    }

    /**
     * A grouping of vehicles and related data
     */
    public Vehicles getVehicles() {
      return this.vehicles;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], vehicles.marshaller());
          // A null user is passed to writeObject as a null marshaller instead of being
          // dereferenced, since user is optional.
          writer.writeObject(FIELDS[1], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "vehicles=" + vehicles + ", "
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
        // Vehicles can be compared directly because it is never null. User needs the null-aware
        // form, so two Data objects with null users and equal vehicles are equal.
        return (this.vehicles.equals(that.vehicles))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, then for each field multiplies by 1000003 and XORs in that field's
      // hash, with int overflow wrapping. For a null user the last step XORs 0, so the result is
      // (1000003 ^ vehicles.hashCode()) * 1000003 truncated to 32 bits.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= vehicles.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One mapper per parse; it holds one child mapper per object field, and each is reused for the
     * whole reply.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Vehicles.Mapper vehiclesFieldMapper = new Vehicles.Mapper();

      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Fields are read in FIELDS order. The ObjectReader callback receives a reader scoped to
        // the nested vehicles object and delegates to the shared child mapper.
        final Vehicles vehicles = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Vehicles>() {
          @Override
          public Vehicles read(ResponseReader reader) {
            return vehiclesFieldMapper.map(reader);
          }
        });
        // User is optional, so a null user in the reply leaves this null and Data is still built;
        // a null vehicles is rejected instead.
        final User user = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Data(vehicles, user);
      }
    }
  }

  /**
   * A grouping of vehicles and related data
   */
  public static class Vehicles {
    /**
     * All three selections are non-optional. The marshaller and Mapper use indexes 0, 1 and 2 for
     * __typename, pagination and entities.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("pagination", "pagination", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("entities", "entities", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Always present, since the constructor rejects null. It takes part in equals and hashCode, so
     * two objects that differ only in type name are unequal.
     */
    final String __typename;

    /**
     * Pagination info
     */
    final Pagination pagination;

    /**
     * A list of vehicles
     */
    final List<Entity> entities;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three parts are required. An empty entities list is accepted; only a null list is
     * rejected.
     */
    public Vehicles(String __typename, Pagination pagination,
        List<Entity> entities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
      this.entities = Utils.checkNotNull(entities, "entities == null");
    }

    /**
     * Pagination info
     */
    public Pagination getPagination() {
      return this.pagination;
    }

    /**
     * A list of vehicles
     */
    public List<Entity> getEntities() {
      // Returns the stored list itself, in the order it was read from the reply. An empty list
      // means this page holds no vehicles.
      return this.entities;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], pagination.marshaller());
          // Entities go through a ListWriter callback, which writes each entity with its own
          // marshaller in list order, so a write keeps the order of the list.
          writer.writeList(FIELDS[2], entities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is unchecked. Items is the entities list passed to writeList just above,
              // which is declared as List<Entity>.
              for (Entity item : (List<Entity>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vehicles{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Vehicles) {
        Vehicles that = (Vehicles) o;
        return (this.__typename.equals(that.__typename))
         && (this.pagination.equals(that.pagination))
         && (this.entities.equals(that.entities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached, so it reflects the entities list as it stood on the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        h *= 1000003;
        h ^= entities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Vehicles> {
      /**
       * Child mappers are created with this mapper and shared by every pagination object and list
       * item it maps.
       */
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Entity.Mapper entityFieldMapper = new Entity.Mapper();

      @Override
      public Vehicles map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Pagination pagination = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) {
            return paginationFieldMapper.map(reader);
          }
        });
        // Each list item is read as an object and mapped by the shared entityFieldMapper. The
        // resulting list follows the order of the JSON array.
        final List<Entity> entities = reader.readList(FIELDS[2], new ResponseReader.ListReader<Entity>() {
          @Override
          public Entity read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Entity>() {
              @Override
              public Entity read(ResponseReader reader) {
                return entityFieldMapper.map(reader);
              }
            });
          }
        });
        return new Vehicles(__typename, pagination, entities);
      }
    }
  }

  /**
   * Wraps the current user's permissions. Once a user object is present, both of its parts are
   * required, even though the user itself may be absent from Data.
   */
  public static class User {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("permissions", "permissions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Permissions permissions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, Permissions permissions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.permissions = Utils.checkNotNull(permissions, "permissions == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], permissions.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "permissions=" + permissions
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
        return (this.__typename.equals(that.__typename))
         && (this.permissions.equals(that.permissions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= permissions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final Permissions.Mapper permissionsFieldMapper = new Permissions.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Permissions permissions = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Permissions>() {
          @Override
          public Permissions read(ResponseReader reader) {
            return permissionsFieldMapper.map(reader);
          }
        });
        return new User(__typename, permissions);
      }
    }
  }

  /**
   * Carries one flag, deviceAssignment, from a non-optional Boolean field, so it is kept as a
   * primitive and cannot be null.
   */
  public static class Permissions {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("deviceAssignment", "deviceAssignment", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean deviceAssignment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Permissions(String __typename, boolean deviceAssignment) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.deviceAssignment = deviceAssignment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeBoolean(FIELDS[1], deviceAssignment);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Permissions{"
          + "__typename=" + __typename + ", "
          + "deviceAssignment=" + deviceAssignment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Permissions) {
        Permissions that = (Permissions) o;
        return (this.__typename.equals(that.__typename))
         && (this.deviceAssignment == that.deviceAssignment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean hashes are 1231 for true and 1237 for false. With a type-name hash t, true gives
        // ((1000003 ^ t) * 1000003) ^ 1231, so two Permissions with the same type name differ only
        // in this final XOR.
        h ^= Boolean.valueOf(deviceAssignment).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Permissions> {
      @Override
      public Permissions map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readBoolean returns a boxed value that is unboxed here, so a null value would raise
        // NullPointerException at this assignment.
        final boolean deviceAssignment = reader.readBoolean(FIELDS[1]);
        return new Permissions(__typename, deviceAssignment);
      }
    }
  }

  /**
   * Immutable record of one vehicle row. Equality covers all eight fields, so two rows with the
   * same id but different nicknames are unequal.
   */
  public static class Entity {
    /**
     * Only __typename and id are required; every other vehicle field may be null. id goes through
     * the custom scalar handling for com.obromex.roll.type.CustomScalar.ID rather than plain string reading.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("nickname", "nickname", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("model", "model", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("make", "make", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("year", "year", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("vin", "vin", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("photoUrl", "photoUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Vehicle ID
     */
    final String id;

    final String nickname;

    final String model;

    final String make;

    /**
     * Boxed Integer, so a year absent from the reply stays null instead of becoming 0.
     */
    final Integer year;

    final String vin;

    final String photoUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws for a null __typename or id; the six descriptive fields are stored as given,
     * including null.
     */
    public Entity(String __typename, String id, String nickname,
        String model, String make, Integer year, String vin,
        String photoUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.nickname = nickname;
      this.model = model;
      this.make = make;
      this.year = year;
      this.vin = vin;
      this.photoUrl = photoUrl;
    }

    /**
     * Vehicle ID
     */
    public String getId() {
      return this.id;
    }

    public String getNickname() {
      return this.nickname;
    }

    public String getModel() {
      return this.model;
    }

    public String getMake() {
      return this.make;
    }

    public Integer getYear() {
      return this.year;
    }

    public String getVin() {
      return this.vin;
    }

    public String getPhotoUrl() {
      return this.photoUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The cast to CustomTypeField is needed because writeCustom takes that type. FIELDS[1]
          // is built with forCustomType, so the cast holds as long as the array order stays.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], nickname);
          writer.writeString(FIELDS[3], model);
          writer.writeString(FIELDS[4], make);
          // writeInt receives the boxed year, so a null year goes out as a JSON null, not 0.
          writer.writeInt(FIELDS[5], year);
          writer.writeString(FIELDS[6], vin);
          writer.writeString(FIELDS[7], photoUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Entity{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "nickname=" + nickname + ", "
          + "model=" + model + ", "
          + "make=" + make + ", "
          + "year=" + year + ", "
          + "vin=" + vin + ", "
          + "photoUrl=" + photoUrl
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
        // Id is compared directly since it is never null. Two entities with equal ids, one with a
        // null vin and one with a vin string, are unequal.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname))
         && ((this.model == null) ? (that.model == null) : this.model.equals(that.model))
         && ((this.make == null) ? (that.make == null) : this.make.equals(that.make))
         && ((this.year == null) ? (that.year == null) : this.year.equals(that.year))
         && ((this.vin == null) ? (that.vin == null) : this.vin.equals(that.vin))
         && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (make == null) ? 0 : make.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        h *= 1000003;
        h ^= (vin == null) ? 0 : vin.hashCode();
        h *= 1000003;
        h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Entity> {
      @Override
      public Entity map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readCustomType returns whatever the adapter for the ID scalar produces, and the cast to
        // String throws ClassCastException if that adapter yields another type.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String nickname = reader.readString(FIELDS[2]);
        final String model = reader.readString(FIELDS[3]);
        final String make = reader.readString(FIELDS[4]);
        final Integer year = reader.readInt(FIELDS[5]);
        final String vin = reader.readString(FIELDS[6]);
        final String photoUrl = reader.readString(FIELDS[7]);
        return new Entity(__typename, id, nickname, model, make, year, vin, photoUrl);
      }
    }
  }

  /**
   * Page metadata returned with the list. All four counts are optional, so a reply may leave any
   * of them out and each then stays null.
   */
  public static class Pagination {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalPages", "totalPages", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalEntries", "totalEntries", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("page", "page", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("perPage", "perPage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Total distinct pages available for this query
     */
    final Integer totalPages;

    /**
     * Total distinct entries available for this query
     */
    final Integer totalEntries;

    /**
     * Current page number
     */
    final Integer page;

    /**
     * Current entries per page listed
     */
    final Integer perPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pagination(String __typename, Integer totalPages,
        Integer totalEntries, Integer page, Integer perPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalPages = totalPages;
      this.totalEntries = totalEntries;
      this.page = page;
      this.perPage = perPage;
    }

    /**
     * Total distinct pages available for this query
     */
    public Integer getTotalPages() {
      return this.totalPages;
    }

    /**
     * Writes the four counts in FIELDS order; a null count goes out through the boxed writeInt as
     * null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], totalPages);
          writer.writeInt(FIELDS[2], totalEntries);
          writer.writeInt(FIELDS[3], page);
          writer.writeInt(FIELDS[4], perPage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + __typename + ", "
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
        // Null-aware per count: two objects whose totalPages are null and 0 are unequal, while two
        // whose totalPages are both null match on that count.
        return (this.__typename.equals(that.__typename))
         && ((this.totalPages == null) ? (that.totalPages == null) : this.totalPages.equals(that.totalPages))
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries))
         && ((this.page == null) ? (that.page == null) : this.page.equals(that.page))
         && ((this.perPage == null) ? (that.perPage == null) : this.perPage.equals(that.perPage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null count adds 0 to the XOR chain, and Integer 0 also hashes to 0, so a null count and
      // a zero count hash the same while equals still tells them apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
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

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      @Override
      public Pagination map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readInt gives a boxed Integer, null when the count is absent, matching the optional flag
        // on each entry.
        final Integer totalPages = reader.readInt(FIELDS[1]);
        final Integer totalEntries = reader.readInt(FIELDS[2]);
        final Integer page = reader.readInt(FIELDS[3]);
        final Integer perPage = reader.readInt(FIELDS[4]);
        return new Pagination(__typename, totalPages, totalEntries, page, perPage);
      }
    }
  }
}
