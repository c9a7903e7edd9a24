/*
 * Sends a GraphQL mutation that creates an idling-limit notification plan, and reads back the new
 * plan's __typename and id. Callers use either the constructor or the Builder. Both end in one
 * immutable Variables object holding the eight arguments. The Apollo composer builds the request
 * body from the operation id, the minified document and the Variables marshaller. On the way back,
 * parse hands the response to the Apollo parser, which walks Data.DataMapper and then
 * CreatedPlan.CreatedPlanMapper against their FIELDS arrays. Optional arguments are wrapped in
 * Input, so a variable that was never set is left out of the request instead of being sent as
 * null.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.obromex.roll.type.ChannelSetting;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.NotificationChannel2;
import com.obromex.roll.type.NotificationChannelsInput;
import com.obromex.roll.type.VehicleSelectionInput;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CreateNotificationPlanIdlingMutation implements Mutation<CreateNotificationPlanIdlingMutation.Data, CreateNotificationPlanIdlingMutation.Data, CreateNotificationPlanIdlingMutation.Variables> {
  /**
   * Returned by operationId(). When the composer is asked to auto-persist queries, a request can
   * identify the operation by this id instead of carrying the full document.
   */
  public static final String OPERATION_ID = "a01c869416d6ca173910582e712b86139ae6b8fdcb8e9ac5b978688ad8cfafc5";

  /**
   * Minified once, at class load. Its variable names must match the keys that the Variables
   * marshaller and valueMap write, and its argument names must match the keys in Data.FIELDS, or
   * the server and the cache see mismatched arguments.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateNotificationPlanIdlingMutation($active: Boolean!, $idling: Boolean, $pto: Boolean, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!) {\n"
      + "  createIdlingLimitNotificationPlan(active: $active, idling: $idling, pto:$pto, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  /**
   * Fixed name returned by name(). It matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "CreateNotificationPlanIdlingMutation";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every body composed from this instance
   * carries the same arguments.
   */
  private final Variables variables;

  /**
   * active is a primitive and can't be null. Every other parameter must be non-null, but an
   * optional one may be Input.absent(), which leaves the variable out, or a defined Input holding
   * null, which sends an explicit null.
   */
  public CreateNotificationPlanIdlingMutation(boolean active, Input<Boolean> idling,
      Input<Boolean> pto, Input<List<NotificationChannel2>> channels,
      Input<List<ChannelSetting>> externalChannels, String title,
      Input<List<NotificationChannelsInput>> internalUsersToNotify,
      VehicleSelectionInput vehiclesSelection) {
    // These checks guard the Input wrappers, not the values inside them. A null wrapper would
    // otherwise fail later, when Variables reads its defined flag.
    Utils.checkNotNull(idling, "idling == null");
    Utils.checkNotNull(pto, "pto == null");
    Utils.checkNotNull(channels, "channels == null");
    Utils.checkNotNull(externalChannels, "externalChannels == null");
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
    Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
    variables = new Variables(active, idling, pto, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags decide whether the body carries the id, the document, or both. The composer
    // pulls the id, document, name and variables marshaller from this object.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Defaults: no persisted-query extension, the full document included, and the default scalar
    // adapters.
    return composeRequestBody(false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The parser reads the JSON response and maps its data object through responseFieldMapper(),
    // which returns a fresh Data.DataMapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new okio Buffer so that byte input goes through the same BufferedSource
    // path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // No wrapping is needed, because the operation's data type and wrapped type are the same Data
    // class.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is returned on each call, so separate parses never share mapper instances.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects arguments before construction. Optional ones start as Input.absent(), so any setter
   * that is never called keeps that variable out of the request. active defaults to false if
   * setActive is never called.
   */
  public static final class Builder {
    private boolean active;

    private Input<Boolean> idling = Input.absent();

    private Input<Boolean> pto = Input.absent();

    private Input<List<NotificationChannel2>> channels = Input.absent();

    private Input<List<ChannelSetting>> externalChannels = Input.absent();

    private String title;

    private Input<List<NotificationChannelsInput>> internalUsersToNotify = Input.absent();

    private VehicleSelectionInput vehiclesSelection;

    Builder() {
    }

    public Builder setActive(boolean active) {
      this.active = active;
      return this;
    }

    public Builder setIdling(Boolean idling) {
      // Input.fromNullable marks the value as defined even when it is null. Passing null here
      // therefore sends an explicit null for the variable rather than omitting it. The list
      // setters below behave the same way.
      this.idling = Input.fromNullable(idling);
      return this;
    }

    public Builder setPto(Boolean pto) {
      this.pto = Input.fromNullable(pto);
      return this;
    }

    public Builder setChannels(List<NotificationChannel2> channels) {
      this.channels = Input.fromNullable(channels);
      return this;
    }

    public Builder setExternalChannels(List<ChannelSetting> externalChannels) {
      this.externalChannels = Input.fromNullable(externalChannels);
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setInternalUsersToNotify(
        List<NotificationChannelsInput> internalUsersToNotify) {
      this.internalUsersToNotify = Input.fromNullable(internalUsersToNotify);
      return this;
    }

    public Builder setVehiclesSelection(VehicleSelectionInput vehiclesSelection) {
      this.vehiclesSelection = vehiclesSelection;
      return this;
    }

    /**
     * title and vehiclesSelection are the only required arguments without an Input wrapper. build
     * fails at once with a NullPointerException if either was never set, instead of failing during
     * marshalling.
     */
    public CreateNotificationPlanIdlingMutation build() {
      Utils.checkNotNull(title, "title == null");
      Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
      return new CreateNotificationPlanIdlingMutation(active, idling, pto, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
    }
  }

  /**
   * Holds the arguments in two forms: as fields that the marshaller reads when the body is
   * written, and as valueMap for callers that want a map. Both forms skip any Input whose defined
   * flag is false.
   */
  public static final class Variables extends Operation.Variables {
    private final boolean active;

    private final Input<Boolean> idling;

    private final Input<Boolean> pto;

    private final Input<List<NotificationChannel2>> channels;

    private final Input<List<ChannelSetting>> externalChannels;

    private final String title;

    private final Input<List<NotificationChannelsInput>> internalUsersToNotify;

    private final VehicleSelectionInput vehiclesSelection;

    /**
     * A LinkedHashMap keeps insertion order, so entries come out in the order the constructor adds
     * them. It is transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(boolean active, Input<Boolean> idling, Input<Boolean> pto,
        Input<List<NotificationChannel2>> channels,
        Input<List<ChannelSetting>> externalChannels, String title,
        Input<List<NotificationChannelsInput>> internalUsersToNotify,
        VehicleSelectionInput vehiclesSelection) {
      this.active = active;
      this.idling = idling;
      this.pto = pto;
      this.channels = channels;
      this.externalChannels = externalChannels;
      this.title = title;
      this.internalUsersToNotify = internalUsersToNotify;
      this.vehiclesSelection = vehiclesSelection;
      // Required values are always added. Optional ones are added only when defined, so the two
      // cases differ: absent leaves no key, while an explicit null stores the key with a null
      // value.
      this.valueMap.put("active", active);
      if (idling.defined) {
        this.valueMap.put("idling", idling.value);
      }
      if (pto.defined) {
        this.valueMap.put("pto", pto.value);
      }
      if (channels.defined) {
        this.valueMap.put("channels", channels.value);
      }
      if (externalChannels.defined) {
        this.valueMap.put("externalChannels", externalChannels.value);
      }
      this.valueMap.put("title", title);
      if (internalUsersToNotify.defined) {
        this.valueMap.put("internalUsersToNotify", internalUsersToNotify.value);
      }
      this.valueMap.put("vehiclesSelection", vehiclesSelection);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each variable is written under its GraphQL name. For example, with idling absent and
          // pto set to true, the output holds active, pto, title and vehiclesSelection, and no
          // idling key.
          writer.writeBoolean("active", active);
          if (idling.defined) {
            writer.writeBoolean("idling", idling.value);
          }
          if (pto.defined) {
            writer.writeBoolean("pto", pto.value);
          }
          if (channels.defined) {
            // A list that is defined but null is written as null. A non-null list is written item
            // by item, and a null item stays null.
            writer.writeList("channels", channels.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (NotificationChannel2 $item : channels.value) {
                  // Enum items go out as their raw string value, not as the Java constant name.
                  listItemWriter.writeString($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
          if (externalChannels.defined) {
            writer.writeList("externalChannels", externalChannels.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (ChannelSetting $item : externalChannels.value) {
                  // Each object item writes its own fields through its own marshaller.
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          writer.writeString("title", title);
          if (internalUsersToNotify.defined) {
            writer.writeList("internalUsersToNotify", internalUsersToNotify.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (NotificationChannelsInput $item : internalUsersToNotify.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          // No null check is needed here, because both construction paths reject a null
          // vehiclesSelection.
          writer.writeObject("vehiclesSelection", vehiclesSelection.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers can't add, change or remove
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response. It holds the single createIdlingLimitNotificationPlan object,
   * which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Declares one nullable object field. Its argument map links each of the eight mutation
     * arguments to the variable of the same name, so Apollo can resolve the arguments from
     * Variables when it needs them, for example for cache keys.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("createIdlingLimitNotificationPlan", "createIdlingLimitNotificationPlan", new UnmodifiableMapBuilder<String, Object>(8)
        .put("active", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "active")
          .build())
        .put("idling", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "idling")
          .build())
        .put("pto", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pto")
          .build())
        .put("channels", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "channels")
          .build())
        .put("externalChannels", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "externalChannels")
          .build())
        .put("title", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "title")
          .build())
        .put("internalUsersToNotify", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "internalUsersToNotify")
          .build())
        .put("vehiclesSelection", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "vehiclesSelection")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreatedPlan createdPlan;

    /**
     * Cache for toString and hashCode. The fields are final, so computing once is enough. volatile
     * makes a computed value visible to other threads, and a race only computes the same value
     * twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreatedPlan createdPlan) {
      this.createdPlan = createdPlan;
    }

    public CreatedPlan getCreatedPlan() {
      return this.createdPlan;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when there is no plan, so the field is still present in the output.
          writer.writeObject(FIELDS[0], createdPlan != null ? createdPlan.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createIdlingLimitNotificationPlan=" + createdPlan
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
        return ((this.createdPlan == null) ? (that.createdPlan == null) : this.createdPlan.equals(that.createdPlan));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from 1, multiplies by 1000003, then XORs in the plan's hash, or 0 for a missing
        // plan. For example, a null plan gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (createdPlan == null) ? 0 : createdPlan.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One CreatedPlan mapper per DataMapper, reused for the nested object on every map call.
       */
      final CreatedPlan.CreatedPlanMapper createdPlanFieldMapper = new CreatedPlan.CreatedPlanMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader runs only when the field holds a non-null object. Otherwise
        // createdPlan stays null and Data is built with null.
        final CreatedPlan createdPlan = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreatedPlan>() {
          @Override
          public CreatedPlan read(ResponseReader reader) {
            return createdPlanFieldMapper.map(reader);
          }
        });
        return new Data(createdPlan);
      }
    }
  }

  /**
   * The plan returned by the server. Both fields are required, so the constructor rejects null,
   * and equals and hashCode can call their methods without null checks.
   */
  public static class CreatedPlan {
    /**
     * The mapper and marshaller index this array by position: 0 is __typename as a plain string,
     * and 1 is id as the ID custom scalar. Reordering it breaks both.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreatedPlan(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String getId() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The cast is needed because writeCustom takes the custom-type field subclass. FIELDS[1]
          // was created by forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label uses the server field name rather than the Java class name.
        $toString = "CreateIdlingLimitNotificationPlan{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof CreatedPlan) {
        CreatedPlan that = (CreatedPlan) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data, chained over two fields: multiply by 1000003, then XOR in each
        // field's hash, in field order.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CreatedPlanMapper implements ResponseFieldMapper<CreatedPlan> {
      @Override
      public CreatedPlan map(ResponseReader reader) {
        // A response without __typename yields null here, and the constructor then throws.
        final String __typename = reader.readString(FIELDS[0]);
        // The ID scalar is read as a String. If the client maps CustomScalar.ID to a different Java
        // type, this cast fails.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new CreatedPlan(__typename, id);
      }
    }
  }
}
