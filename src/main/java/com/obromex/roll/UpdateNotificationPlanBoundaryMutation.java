/*
 * Builds the GraphQL mutation that updates a boundary notification plan and reads back the plan's
 * __typename and id. The id, active flag, boundary ids, title and vehicle selection are required.
 * Channels, external channels and internal users to notify are optional lists wrapped in Apollo's
 * Input, which records whether a value was set at all. Callers either pass all eight values to the
 * constructor or use Builder, which starts the optional lists as absent and checks the four
 * required references before building. Variables exposes the values as an ordered map and as a
 * writer callback; both leave out optional inputs that were never set. Responses go from
 * DataMapper through UpdateBoundaryNotificationPlanMapper into Data.
 */
package com.obromex.roll;

import b.a.a.h.s;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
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

public final class UpdateNotificationPlanBoundaryMutation implements b.a.a.h.n<UpdateNotificationPlanBoundaryMutation.Data, UpdateNotificationPlanBoundaryMutation.Data, UpdateNotificationPlanBoundaryMutation.Variables> {
  /**
   * Of the eight declared variables, only channels, externalChannels and internalUsersToNotify are
   * nullable, matching the three Input-wrapped parameters; boundaryIds is a non-null list of
   * non-null IDs.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation UpdateNotificationPlanBoundaryMutation($id: ID!, $active: Boolean!, $boundaryIds: [ID!]!, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!) {\n"
          + "  updateBoundaryNotificationPlan(id: $id, active: $active, boundaryIds: $boundaryIds, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection) {\n"
          + "    __typename\n"
          + "    id\n"
          + "  }\n"
          + "}"
  );

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UpdateNotificationPlanBoundaryMutation";
    }
  };

  private final Variables variables;

  /**
   * active is primitive and cannot be null. The optional lists arrive already wrapped, and the
   * wrapper itself must not be null, because Variables reads its defined flag.
   */
  public UpdateNotificationPlanBoundaryMutation(String id,
                                                boolean active, List<String> boundaryIds,
                                                com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels,
                                                com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels,
                                                String title,
                                                com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify,
                                                VehicleSelectionInput vehiclesSelection) {
    // The Input wrappers must be non-null, but the list inside a defined wrapper may still be
    // null, which sends an explicit null.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(boundaryIds, "boundaryIds == null");
    Utils.checkNotNull(channels, "channels == null");
    Utils.checkNotNull(externalChannels, "externalChannels == null");
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
    Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
    variables = new Variables(id, active, boundaryIds, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
  }

  @Override
  public String b() {
    // Fixed 64-character hexadecimal constant, not derived here from QUERY_DOCUMENT.
    return "b225920477060ec8fd6180386620c1dca54bd528154c38b1f51856cc5a58edb0";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public m<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Each call returns a new Builder with empty required fields and absent optional lists.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String id;

    /**
     * A primitive field that build() does not check: if active(...) is never called, the mutation
     * sends false.
     */
    private boolean active;

    private List<String> boundaryIds;

    /**
     * Optional lists start as Input.absent(), so a setter that is never called still leaves build() a
     * non-null wrapper.
     */
    private com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels = com.apollographql.apollo.api.Input.absent();

    private String title;

    private com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify = com.apollographql.apollo.api.Input.absent();

    private VehicleSelectionInput vehiclesSelection;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder active(boolean active) {
      this.active = active;
      return this;
    }

    public Builder boundaryIds(List<String> boundaryIds) {
      this.boundaryIds = boundaryIds;
      return this;
    }

    public Builder channels(List<NotificationChannel2> channels) {
      // Apollo's Input.fromNullable marks the input as defined even for null, so channels(null)
      // sends channels as an explicit null, while never calling the setter leaves it absent and
      // leaves it out of the request.
      this.channels = com.apollographql.apollo.api.Input.fromNullable(channels);
      return this;
    }

    public Builder externalChannels(List<ChannelSetting> externalChannels) {
      this.externalChannels = com.apollographql.apollo.api.Input.fromNullable(externalChannels);
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder internalUsersToNotify(List<NotificationChannelsInput> internalUsersToNotify) {
      this.internalUsersToNotify = com.apollographql.apollo.api.Input.fromNullable(internalUsersToNotify);
      return this;
    }

    public Builder vehiclesSelection(VehicleSelectionInput vehiclesSelection) {
      this.vehiclesSelection = vehiclesSelection;
      return this;
    }

    /**
     * Only the four required references are checked here; the optional wrappers already hold
     * absent() or a defined value, so the constructor's non-null checks on them pass.
     */
    public UpdateNotificationPlanBoundaryMutation build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(boundaryIds, "boundaryIds == null");
      Utils.checkNotNull(title, "title == null");
      Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
      return new UpdateNotificationPlanBoundaryMutation(id, active, boundaryIds, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    /**
     * Keys follow the constructor's insertion order, and absent optional inputs have no key at
     * all. A Builder given only the required values yields the five keys id, active, boundaryIds,
     * title and vehiclesSelection.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    private final boolean active;

    private final List<String> boundaryIds;

    private final com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels;

    private final com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels;

    private final String title;

    private final com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify;

    private final VehicleSelectionInput vehiclesSelection;

    Variables(String id, boolean active, List<String> boundaryIds,
              com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels,
              com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, String title,
              com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify,
              VehicleSelectionInput vehiclesSelection) {
      this.id = id;
      this.active = active;
      this.boundaryIds = boundaryIds;
      this.channels = channels;
      this.externalChannels = externalChannels;
      this.title = title;
      this.internalUsersToNotify = internalUsersToNotify;
      this.vehiclesSelection = vehiclesSelection;
      valueMap.put("id", id);
      // The primitive is autoboxed to Boolean for the map.
      valueMap.put("active", active);
      valueMap.put("boundaryIds", boundaryIds);
      // Optional inputs only go into the map when they were set
      if (channels.defined) {
        valueMap.put("channels", channels.value);
      }
      if (externalChannels.defined) {
        valueMap.put("externalChannels", externalChannels.value);
      }
      valueMap.put("title", title);
      if (internalUsersToNotify.defined) {
        valueMap.put("internalUsersToNotify", internalUsersToNotify.value);
      }
      valueMap.put("vehiclesSelection", vehiclesSelection);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // id and each boundaryIds element are written as the ID custom scalar, not as plain
          // strings.
          writer.b("id", CustomScalar.ID, id);
          writer.g("active", active);
          writer.d("boundaryIds", new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) throws IOException {
              // An empty boundaryIds list produces an empty list in the request; elements are
              // passed on unchanged.
              for (String $item : boundaryIds) {
                listItemWriter.a(CustomScalar.ID, $item);
              }
            }
          });
          // Three cases per optional list: absent means the field is not written; defined with a
          // null value writes null; defined with a list writes each element. A null element
          // becomes null instead of calling rawValue() on it.
          if (channels.defined) {
            writer.d("channels", channels.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (NotificationChannel2 $item : channels.value) {
                  listItemWriter.b($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
          if (externalChannels.defined) {
            writer.d("externalChannels", externalChannels.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (ChannelSetting $item : externalChannels.value) {
                  // External channel and internal-user elements are input objects, so each is
                  // written through its own marshaller.
                  listItemWriter.c($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          writer.f("title", title);
          if (internalUsersToNotify.defined) {
            writer.d("internalUsersToNotify", internalUsersToNotify.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (NotificationChannelsInput $item : internalUsersToNotify.value) {
                  listItemWriter.c($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          // Always written as a nested input object; the constructor's non-null check on
          // vehiclesSelection keeps marshaller() from running on null.
          writer.c("vehiclesSelection", vehiclesSelection.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The map builder is sized for the eight arguments; each entry of kind Variable binds the
     * argument to the mutation variable of the same name.
     */
    static final s[] SELECTIONS = new s[] {
      s.g("updateBoundaryNotificationPlan", "updateBoundaryNotificationPlan", new UnmodifiableMapBuilder(8)
        .put("id", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .put("active", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "active")
          .build())
        .put("boundaryIds", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "boundaryIds")
          .build())
        .put("channels", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "channels")
          .build())
        .put("externalChannels", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "externalChannels")
          .build())
        .put("title", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "title")
          .build())
        .put("internalUsersToNotify", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "internalUsersToNotify")
          .build())
        .put("vehiclesSelection", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "vehiclesSelection")
          .build())
      .build(), true, Collections.emptyList())
    };

    final UpdateBoundaryNotificationPlan updateBoundaryNotificationPlan;

    public UpdateBoundaryNotificationPlan getUpdateBoundaryNotificationPlan() {
      return updateBoundaryNotificationPlan;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateBoundaryNotificationPlan updateBoundaryNotificationPlan) {
      this.updateBoundaryNotificationPlan = updateBoundaryNotificationPlan;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(p writer) {
          // A null plan is written as null instead of calling marshaller() on it.
          writer.c(SELECTIONS[0], updateBoundaryNotificationPlan != null ? updateBoundaryNotificationPlan.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        Data that = (Data) obj;
        return (this.updateBoundaryNotificationPlan == null) ? (that.updateBoundaryNotificationPlan == null) : this.updateBoundaryNotificationPlan.equals(that.updateBoundaryNotificationPlan);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null plan the result is 1 * 1000003 ^ 0 = 1000003; the flag tells a computed 0
      // apart from "not yet computed".
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateBoundaryNotificationPlan == null) ? 0 : updateBoundaryNotificationPlan.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateBoundaryNotificationPlan=" + updateBoundaryNotificationPlan
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements m<Data> {
      /**
       * One nested mapper is kept per DataMapper and reused for each read.
       */
      final UpdateBoundaryNotificationPlan.UpdateBoundaryNotificationPlanMapper fieldMapper = new UpdateBoundaryNotificationPlan.UpdateBoundaryNotificationPlanMapper();

      @Override
      public Data a(o reader) {
        // The nested object is read through an anonymous callback that delegates to fieldMapper.
        final UpdateBoundaryNotificationPlan updateBoundaryNotificationPlan = reader.e(SELECTIONS[0], new o.c_2<UpdateBoundaryNotificationPlan>() {
          @Override
          public UpdateBoundaryNotificationPlan a(o reader) {
            return fieldMapper.a(reader);
          }
        });

        return new Data(updateBoundaryNotificationPlan);
      }
    }
  }

  public static class UpdateBoundaryNotificationPlan {
    static final s[] SELECTIONS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    public String getId() {
      return id;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateBoundaryNotificationPlan(String typename, String id) {
      // Both fields are required, so a response without __typename or id fails here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(p writer) {
          writer.e(SELECTIONS[0], typename);
          // The cast matches index 1, the selection built with CustomScalar.ID.
          writer.b((s.d_2) SELECTIONS[1], id);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof UpdateBoundaryNotificationPlan) {
        UpdateBoundaryNotificationPlan that = (UpdateBoundaryNotificationPlan) obj;
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Fields are combined in order, __typename then id, by multiplying and XOR-ing, matching
        // the two fields compared in equals.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateBoundaryNotificationPlan{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    public static final class UpdateBoundaryNotificationPlanMapper implements m<UpdateBoundaryNotificationPlan> {
      @Override
      public UpdateBoundaryNotificationPlan a(o reader) {
        // Reads follow SELECTIONS order: index 0 as a plain string, index 1 as the ID custom
        // scalar.
        String typename = reader.h(SELECTIONS[0]);
        String id = reader.b((s.d_2) SELECTIONS[1]);
        return new UpdateBoundaryNotificationPlan(typename, id);
      }
    }
  }
}
