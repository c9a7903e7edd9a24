/*
 * Defines a GraphQL mutation that updates a speed-threshold notification plan and reads back the
 * plan's __typename and id. Callers build it through the constructor or the Builder, and both
 * paths end in UpdateSpeedThresholdVariables. That object keeps the eight arguments as fields and
 * in a name-to-value map, and its writer emits them in the same order. The mutation object hands
 * out QUERY_DOCUMENT, the variables and a fresh UpdateSpeedThresholdDataMapper. That mapper reads
 * the single top-level field into UpdateSpeedThresholdData and delegates the nested object to
 * UpdateSpeedThresholdNotificationPlanMapper. Both data classes cache their toString and hashCode
 * results after the first call.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Input;
import b.a.a.h.s;
import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.o;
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

public final class UpdateSpeedThresholdNotificationPlanMutation implements b.a.a.h.n<UpdateSpeedThresholdNotificationPlanMutation.UpdateSpeedThresholdData, UpdateSpeedThresholdNotificationPlanMutation.UpdateSpeedThresholdData, UpdateSpeedThresholdNotificationPlanMutation.UpdateSpeedThresholdVariables> {
  /**
   * Minified once, at class load, and declares eight variables. The three list variables carry no
   * trailing !, so they may be left out or sent as null, which is why the constructor and Builder
   * hold only those as Input wrappers. id, active, threshold, title and vehiclesSelection are
   * declared required.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateNotificationPlanSpeedThresholMutation($id: ID!, $active: Boolean!, $threshold: Float!, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!) {\n" +
      "  updateSpeedThresholdNotificationPlan(id: $id, active: $active, threshold: $threshold, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection) {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "}");

  /**
   * name() returns this one shared instance, so every mutation of this class reports the same
   * operation name string that appears in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "UpdateNotificationPlanSpeedThresholMutation";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by f(). The same object supplies both the
   * value map and the request writer.
   */
  private final UpdateSpeedThresholdVariables variables;

  public UpdateSpeedThresholdNotificationPlanMutation(String id, boolean active, double threshold,
      Input<List<NotificationChannel2>> channels,
      Input<List<ChannelSetting>> externalChannels, String title,
      Input<List<NotificationChannelsInput>> internalUsersToNotify,
      VehicleSelectionInput vehiclesSelection) {
    // Only reference arguments go through Utils.checkNotNull; active and threshold are primitives and always
    // carry a value. The three list arguments are checked as their Input wrappers, and the lists
    // inside are not checked here.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(channels, "channels == null");
    Utils.checkNotNull(externalChannels, "externalChannels == null");
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
    Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
    // The variables are built only after every check has passed, so a null id, title,
    // vehiclesSelection or Input wrapper throws before any state is stored.
    this.variables = new UpdateSpeedThresholdVariables(id, active, threshold, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
  }

  // request body, composed by OperationRequestBodyComposer
  @Override
  public ByteString a(boolean flag1, boolean flag2, com.apollographql.apollo.api.ScalarTypeAdapters config) {
    // Nothing is cached here: each call composes a new ByteString from this operation and the
    // given flags and adapters.
    return OperationRequestBodyComposer.compose(this, flag1, flag2, config);
  }

  // operation id
  @Override
  public String b() {
    return "95bd9328ce3c7c79d36fe51e31b51e22d805c3046583157cd73ed3680668f744";
  }

  // query document
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  // variables
  @Override
  public UpdateSpeedThresholdVariables f() {
    return variables;
  }

  // response mapper
  @Override
  public m<UpdateSpeedThresholdData> c() {
    // A new mapper is created on each call, and each one creates its own nested plan mapper along
    // with it.
    return new UpdateSpeedThresholdData.UpdateSpeedThresholdDataMapper();
  }

  // wraps the parsed data
  @Override
  public UpdateSpeedThresholdData e(UpdateSpeedThresholdData data) {
    // The parsed data is returned unchanged, which is why the first two type arguments of the
    // class are both UpdateSpeedThresholdData.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Java field defaults leave active false and threshold 0.0 in a new Builder. A mutation built
   * without calling those setters therefore sends false and 0.0 instead of failing.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String id;

    private boolean active;

    private double threshold;

    /**
     * The three list fields start as Input.absent() rather than null. That way build() can pass them
     * straight to the constructor checks even when no list setter was called.
     */
    private Input<List<NotificationChannel2>> channels = Input.absent();

    private Input<List<ChannelSetting>> externalChannels = Input.absent();

    private String title;

    private Input<List<NotificationChannelsInput>> internalUsersToNotify = Input.absent();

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

    public Builder threshold(double threshold) {
      this.threshold = threshold;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when the list is null. So channels(null)
     * sends channels as an explicit null, while never calling this setter leaves the key out of
     * the variables entirely. The other two list setters behave the same way.
     */
    public Builder channels(List<NotificationChannel2> channels) {
      this.channels = Input.fromNullable(channels);
      return this;
    }

    public Builder externalChannels(List<ChannelSetting> externalChannels) {
      this.externalChannels = Input.fromNullable(externalChannels);
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder internalUsersToNotify(List<NotificationChannelsInput> internalUsersToNotify) {
      this.internalUsersToNotify = Input.fromNullable(internalUsersToNotify);
      return this;
    }

    public Builder vehiclesSelection(VehicleSelectionInput vehiclesSelection) {
      this.vehiclesSelection = vehiclesSelection;
      return this;
    }

    /**
     * Only id, title and vehiclesSelection are checked here. The constructor repeats these checks
     * and also checks the list wrappers, which cannot be null on this path because they start as
     * Input.absent() and the setters only ever store Input objects.
     */
    public UpdateSpeedThresholdNotificationPlanMutation build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(title, "title == null");
      Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
      return new UpdateSpeedThresholdNotificationPlanMutation(id, active, threshold, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
    }
  }

  /**
   * Holds the top-level result. The plan field may be null, and equals, hashCode and the
   * marshaller each test for that case.
   */
  public static class UpdateSpeedThresholdData implements b.a.a.h.o.b_2 {
    /**
     * Holds one entry, whose eight-entry argument map binds each argument name to the variable of
     * the same name with kind Variable. This mirrors the argument list in QUERY_DOCUMENT, so a
     * renamed argument must change in both places.
     */
    static final s[] RESPONSE_FIELDS = {
      s.g("updateSpeedThresholdNotificationPlan", "updateSpeedThresholdNotificationPlan", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(8)
        .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .put("active", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "active")
          .build())
        .put("threshold", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "threshold")
          .build())
        .put("channels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "channels")
          .build())
        .put("externalChannels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "externalChannels")
          .build())
        .put("title", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "title")
          .build())
        .put("internalUsersToNotify", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "internalUsersToNotify")
          .build())
        .put("vehiclesSelection", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "vehiclesSelection")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * These three caches are transient and volatile. Two threads may both compute a value, but
     * they compute the same one because the field it is derived from is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final UpdateSpeedThresholdNotificationPlan updateSpeedThresholdNotificationPlan;

    public UpdateSpeedThresholdData(UpdateSpeedThresholdNotificationPlan updateSpeedThresholdNotificationPlan) {
      this.updateSpeedThresholdNotificationPlan = updateSpeedThresholdNotificationPlan;
    }

    public UpdateSpeedThresholdNotificationPlan getUpdateSpeedThresholdNotificationPlan() {
      return this.updateSpeedThresholdNotificationPlan;
    }

    // response marshaller
    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // When there is no plan, null is written for the field; otherwise the plan's own
          // marshaller is passed. A null plan therefore round-trips as null.
          writer.c(RESPONSE_FIELDS[0], updateSpeedThresholdNotificationPlan != null ? updateSpeedThresholdNotificationPlan.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "updateSpeedThresholdNotificationPlan=" + updateSpeedThresholdNotificationPlan
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateSpeedThresholdData) {
        UpdateSpeedThresholdData that = (UpdateSpeedThresholdData) o;
        return ((this.updateSpeedThresholdNotificationPlan == null) ? (that.updateSpeedThresholdNotificationPlan == null) : this.updateSpeedThresholdNotificationPlan.equals(that.updateSpeedThresholdNotificationPlan));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed only once. With a null plan, h is 1 * 1000003 ^ 0 = 1000003; otherwise 1000003 is
      // XORed with the plan's hashCode. $hashCode is stored before the volatile flag is set, so a
      // thread that sees the flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateSpeedThresholdNotificationPlan == null) ? 0 : updateSpeedThresholdNotificationPlan.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UpdateSpeedThresholdDataMapper implements m<UpdateSpeedThresholdData> {
      final UpdateSpeedThresholdNotificationPlan.UpdateSpeedThresholdNotificationPlanMapper updateSpeedThresholdNotificationPlanFieldMapper = new UpdateSpeedThresholdNotificationPlan.UpdateSpeedThresholdNotificationPlanMapper();

      @Override
      public UpdateSpeedThresholdData a(o reader) {
        // The callback delegates to the mapper field, so one plan mapper instance serves every
        // read made by this data mapper.
        final UpdateSpeedThresholdNotificationPlan updateSpeedThresholdNotificationPlan = reader.e(RESPONSE_FIELDS[0], new o.c_2<UpdateSpeedThresholdNotificationPlan>() {
          @Override
          public UpdateSpeedThresholdNotificationPlan a(o reader) {
            return updateSpeedThresholdNotificationPlanFieldMapper.a(reader);
          }
        });
        return new UpdateSpeedThresholdData(updateSpeedThresholdNotificationPlan);
      }
    }
  }

  /**
   * Both fields are required and checked for null in the constructor, so equals and hashCode call
   * their methods directly without null tests.
   */
  public static class UpdateSpeedThresholdNotificationPlan {
    /**
     * The index order here is the order in which the marshaller writes and the mapper reads. Index
     * 0 is __typename, and index 1 is id with the CustomScalar.ID type.
     */
    static final s[] RESPONSE_FIELDS = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final String id;

    public UpdateSpeedThresholdNotificationPlan(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String getId() {
      return this.id;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(RESPONSE_FIELDS[0], __typename);
          // The cast depends on RESPONSE_FIELDS[1] having the runtime type s.d_2; any other entry
          // there would throw ClassCastException.
          writer.b((s.d_2) RESPONSE_FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "UpdateSpeedThresholdNotificationPlan{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateSpeedThresholdNotificationPlan) {
        UpdateSpeedThresholdNotificationPlan that = (UpdateSpeedThresholdNotificationPlan) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ idHash, with int
      // multiplication wrapping on overflow. Equal __typename and id values give equal results,
      // which keeps hashCode consistent with equals.
      if (!$hashCodeMemoized) {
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

    public static final class UpdateSpeedThresholdNotificationPlanMapper implements m<UpdateSpeedThresholdNotificationPlan> {
      @Override
      public UpdateSpeedThresholdNotificationPlan a(o reader) {
        // If the reader returns a null __typename or id, the constructor's Utils.checkNotNull
        // throws instead of producing a partly filled plan.
        final String __typename = reader.h(RESPONSE_FIELDS[0]);
        final String id = reader.b((s.d_2) RESPONSE_FIELDS[1]);
        return new UpdateSpeedThresholdNotificationPlan(__typename, id);
      }
    }
  }

  /**
   * Each argument is stored twice, as a field used by the writer and in valueMap used by c(). Both
   * must be updated together whenever an argument is added or renamed.
   */
  public static final class UpdateSpeedThresholdVariables extends b.a.a.h.o.c_2 {
    private final String id;

    private final boolean active;

    private final double threshold;

    private final Input<List<NotificationChannel2>> channels;

    private final Input<List<ChannelSetting>> externalChannels;

    private final String title;

    private final Input<List<NotificationChannelsInput>> internalUsersToNotify;

    private final VehicleSelectionInput vehiclesSelection;

    /**
     * LinkedHashMap keeps keys in insertion order. With no list set, for example, c() yields id,
     * active, threshold, title and vehiclesSelection, in that order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    UpdateSpeedThresholdVariables(String id, boolean active, double threshold,
        Input<List<NotificationChannel2>> channels,
        Input<List<ChannelSetting>> externalChannels, String title,
        Input<List<NotificationChannelsInput>> internalUsersToNotify,
        VehicleSelectionInput vehiclesSelection) {
      this.id = id;
      this.active = active;
      this.threshold = threshold;
      this.channels = channels;
      this.externalChannels = externalChannels;
      this.title = title;
      this.internalUsersToNotify = internalUsersToNotify;
      this.vehiclesSelection = vehiclesSelection;
      this.valueMap.put("id", id);
      this.valueMap.put("active", active);
      this.valueMap.put("threshold", threshold);
      // A list variable enters the map only when its wrapper's defined is set. Otherwise the key is left
      // out rather than mapped to null. The writer in b() makes the same test, so the map and the
      // written request stay in step.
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

    // writes the variables
    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Write order follows the query's variable order: id, active, threshold, the optional
          // channels and externalChannels, title, the optional internalUsersToNotify, then
          // vehiclesSelection.
          writer.b("id", CustomScalar.ID, id);

          writer.g("active", active);

          writer.e("threshold", threshold);

          // When defined is set but the list value is null, the variable is still written, as null. Null
          // entries inside a list are written as null items.
          if (channels.defined) {
            writer.d("channels", channels.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (NotificationChannel2 $item : channels.value) {
                  // Each NotificationChannel2 item is written through its rawValue() with
                  // listItemWriter.b.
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
                  // ChannelSetting items are written as whatever their a() returns, through
                  // listItemWriter.c rather than the b used for channel values;
                  // internalUsersToNotify items below are written the same way.
                  listItemWriter.c($item != null ? $item.a() : null);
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
                  listItemWriter.c($item != null ? $item.a() : null);
                }
              }
            } : null);
          }

          // vehiclesSelection.a() is called with no null check here. The mutation constructor
          // passes vehiclesSelection through Utils.checkNotNull before these variables are built.
          writer.c("vehiclesSelection", vehiclesSelection.a());
        }
      };
    }

    // variable values by name
    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view rather than a copy, so they cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
