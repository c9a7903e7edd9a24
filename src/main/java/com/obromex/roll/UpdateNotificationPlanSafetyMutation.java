/*
 * Builds one GraphQL mutation request that updates a safety notification plan, and reads back the
 * plan's __typename and id from the response. A Builder gathers the values and checks the three
 * required references. The outer constructor checks every argument and freezes them into
 * Variables, which both records a map of what will be sent and supplies a writer that serializes
 * the same values. The request body is composed by passing this operation to
 * OperationRequestBodyComposer. On the way back, Data.Mapper reads the single top-level field
 * through UpdateSafetyNotificationPlan.Mapper, and both response classes can write themselves out
 * again through a marshaller.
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

/**
 * mutation to update safety plan
 */
public final class UpdateNotificationPlanSafetyMutation implements b.a.a.h.n<UpdateNotificationPlanSafetyMutation.Data, UpdateNotificationPlanSafetyMutation.Data, UpdateNotificationPlanSafetyMutation.Variables> {
  /**
   * d() returns this text. Variables writes the same variable names, and the argument map in
   * Data.FIELDS refers to them too, so renaming a variable here means renaming it in those two
   * places as well.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateNotificationPlanSafetyMutation($id: ID!, $active: Boolean!, $phoneCall: Boolean, $channels: [InternalChannelType], $crash: Boolean, $externalChannels: [InputExternalChannel], $harshAcceleration: Boolean, $harshBraking: Boolean, $harshTurn: Boolean, $phoneUsage: Boolean, $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!, $speeding: Boolean) {\n"
      + "  updateSafetyNotificationPlan(id:$id, active: $active, phoneCall: $phoneCall, channels: $channels, crash: $crash, externalChannels: $externalChannels, harshAcceleration: $harshAcceleration, harshBraking: $harshBraking, harshTurn: $harshTurn, phoneUsage: $phoneUsage, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection, speeding: $speeding) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  /**
   * The anonymous name() returns the same name the mutation is declared with in QUERY_DOCUMENT;
   * the outer name() hands out this one shared instance.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UpdateNotificationPlanSafetyMutation";
    }
  };

  /**
   * Built once in the constructor and never replaced, so f() returns the same Variables object on
   * every call.
   */
  private final Variables variables;

  /**
   * This constructor is public and can be called without the builder. A direct caller must
   * therefore pass Input.absent() for each optional field it wants left out, since passing null
   * fails the checks below.
   */
  public UpdateNotificationPlanSafetyMutation(String id, boolean active,
      Input<Boolean> phoneCall, Input<List<NotificationChannel2>> channels,
      Input<Boolean> crash, Input<List<ChannelSetting>> externalChannels,
      Input<Boolean> harshAcceleration, Input<Boolean> harshBraking,
      Input<Boolean> harshTurn, Input<Boolean> phoneUsage, String title,
      Input<List<NotificationChannelsInput>> internalUsersToNotify,
      VehicleSelectionInput vehiclesSelection, Input<Boolean> speeding) {
    // Every optional wrapper must itself be non-null even when the value is left out. The builder
    // starts each one from Input.absent() rather than null, so these checks pass for fields that were never
    // set. active is a primitive and needs no check.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(phoneCall, "phoneCall == null");
    Utils.checkNotNull(channels, "channels == null");
    Utils.checkNotNull(crash, "crash == null");
    Utils.checkNotNull(externalChannels, "externalChannels == null");
    Utils.checkNotNull(harshAcceleration, "harshAcceleration == null");
    Utils.checkNotNull(harshBraking, "harshBraking == null");
    Utils.checkNotNull(harshTurn, "harshTurn == null");
    Utils.checkNotNull(phoneUsage, "phoneUsage == null");
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
    Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
    Utils.checkNotNull(speeding, "speeding == null");
    // The arguments are passed by position, and many neighbours share the type Input<Boolean>.
    // Swapping two of them would still compile but would send each value under the wrong name.
    variables = new Variables(id, active, phoneCall, channels, crash, externalChannels, harshAcceleration, harshBraking, harshTurn, phoneUsage, title, internalUsersToNotify, vehiclesSelection, speeding);
  }

  /**
   * The Builder constructor is package-private, so code outside this package has to start here.
   * Each call returns a new, independent builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes this operation, both flags and the scalar adapters through unchanged and in the same
   * order; the body is assembled entirely by the composer.
   */
  @Override
  public ByteString a(boolean withDataFieldOrders, boolean withApqEnabled, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withDataFieldOrders, withApqEnabled, scalarTypeAdapters);
  }

  /**
   * Each call creates a new Data.Mapper, and each mapper owns its own nested plan mapper.
   */
  @Override
  public m<Data> c() {
    return new Data.Mapper();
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
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns the same fixed literal on every call. Nothing here derives it from QUERY_DOCUMENT.
   */
  @Override
  public String b() {
    return "efe8fc43acec7f0dc4ee850204ee26c5ad05f15a62ef1fee1bfe013577c76570";
  }

  /**
   * The raw and wrapped data types are both Data, so the parsed result is returned as is.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  /**
   * Required values (id, title, vehiclesSelection) start as null and are checked in build(). Every
   * optional value starts as Input.absent(). active is a primitive, so it starts as false.
   */
  public static final class Builder {
    private String id;

    /**
     * If setActive is never called, this remains false and is still sent, because Variables writes
     * active unconditionally.
     */
    private boolean active;

    private Input<Boolean> phoneCall = Input.absent();

    private Input<List<NotificationChannel2>> channels = Input.absent();

    private Input<Boolean> crash = Input.absent();

    private Input<List<ChannelSetting>> externalChannels = Input.absent();

    private Input<Boolean> harshAcceleration = Input.absent();

    private Input<Boolean> harshBraking = Input.absent();

    private Input<Boolean> harshTurn = Input.absent();

    private Input<Boolean> phoneUsage = Input.absent();

    private String title;

    private Input<List<NotificationChannelsInput>> internalUsersToNotify = Input.absent();

    private VehicleSelectionInput vehiclesSelection;

    private Input<Boolean> speeding = Input.absent();

    Builder() {
    }

    /**
     * None of the setters validate their input; a null id, title or vehiclesSelection is only
     * caught when build() runs. Each setter returns this so calls can be chained.
     */
    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public Builder setActive(boolean active) {
      this.active = active;
      return this;
    }

    public Builder setPhoneCall(Boolean phoneCall) {
      // Setting a field replaces the Input.absent() default with Input.fromNullable(value). Variables then sends it only
      // when the result's defined flag is true.
      this.phoneCall = Input.fromNullable(phoneCall);
      return this;
    }

    /**
     * Passing null here sends an explicit null list rather than leaving channels out. To omit the
     * field, do not call the setter at all.
     */
    public Builder setChannels(List<NotificationChannel2> channels) {
      this.channels = Input.fromNullable(channels);
      return this;
    }

    public Builder setCrash(Boolean crash) {
      this.crash = Input.fromNullable(crash);
      return this;
    }

    public Builder setExternalChannels(List<ChannelSetting> externalChannels) {
      this.externalChannels = Input.fromNullable(externalChannels);
      return this;
    }

    public Builder setHarshAcceleration(Boolean harshAcceleration) {
      this.harshAcceleration = Input.fromNullable(harshAcceleration);
      return this;
    }

    public Builder setHarshBraking(Boolean harshBraking) {
      this.harshBraking = Input.fromNullable(harshBraking);
      return this;
    }

    public Builder setHarshTurn(Boolean harshTurn) {
      this.harshTurn = Input.fromNullable(harshTurn);
      return this;
    }

    public Builder setPhoneUsage(Boolean phoneUsage) {
      this.phoneUsage = Input.fromNullable(phoneUsage);
      return this;
    }

    /**
     * A later call overwrites an earlier one; the same applies to every setter.
     */
    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setInternalUsersToNotify(List<NotificationChannelsInput> internalUsersToNotify) {
      this.internalUsersToNotify = Input.fromNullable(internalUsersToNotify);
      return this;
    }

    /**
     * Required: Variables calls vehiclesSelection.a() unconditionally while writing, so this value
     * must not be null.
     */
    public Builder setVehiclesSelection(VehicleSelectionInput vehiclesSelection) {
      this.vehiclesSelection = vehiclesSelection;
      return this;
    }

    public Builder setSpeeding(Boolean speeding) {
      this.speeding = Input.fromNullable(speeding);
      return this;
    }

    /**
     * Example: builder().setId("7").setTitle("T").setVehiclesSelection(sel).build() gives a value
     * map with only id="7", active=false, title="T" and vehiclesSelection, and no optional keys.
     * Omitting setTitle throws here, before the constructor runs.
     */
    public UpdateNotificationPlanSafetyMutation build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(title, "title == null");
      Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
      return new UpdateNotificationPlanSafetyMutation(id, active, phoneCall, channels, crash, externalChannels, harshAcceleration, harshBraking, harshTurn, phoneUsage, title, internalUsersToNotify, vehiclesSelection, speeding);
    }
  }

  /**
   * An immutable snapshot of the arguments. c() exposes them as a name-to-value map, and b()
   * exposes them as a writer. Both apply the same rule for which keys are present.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String id;

    private final boolean active;

    private final Input<Boolean> phoneCall;

    private final Input<List<NotificationChannel2>> channels;

    private final Input<Boolean> crash;

    private final Input<List<ChannelSetting>> externalChannels;

    private final Input<Boolean> harshAcceleration;

    private final Input<Boolean> harshBraking;

    private final Input<Boolean> harshTurn;

    private final Input<Boolean> phoneUsage;

    private final String title;

    private final Input<List<NotificationChannelsInput>> internalUsersToNotify;

    private final VehicleSelectionInput vehiclesSelection;

    private final Input<Boolean> speeding;

    /**
     * A LinkedHashMap, so iteration follows the put order below, which is the declaration order of
     * the query variables. The map is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Does no null checks of its own. It relies on the outer constructor having rejected null
     * required values and null wrappers.
     */
    Variables(String id, boolean active, Input<Boolean> phoneCall,
        Input<List<NotificationChannel2>> channels, Input<Boolean> crash,
        Input<List<ChannelSetting>> externalChannels, Input<Boolean> harshAcceleration,
        Input<Boolean> harshBraking, Input<Boolean> harshTurn,
        Input<Boolean> phoneUsage, String title,
        Input<List<NotificationChannelsInput>> internalUsersToNotify,
        VehicleSelectionInput vehiclesSelection, Input<Boolean> speeding) {
      this.id = id;
      this.active = active;
      this.phoneCall = phoneCall;
      this.channels = channels;
      this.crash = crash;
      this.externalChannels = externalChannels;
      this.harshAcceleration = harshAcceleration;
      this.harshBraking = harshBraking;
      this.harshTurn = harshTurn;
      this.phoneUsage = phoneUsage;
      this.title = title;
      this.internalUsersToNotify = internalUsersToNotify;
      this.vehiclesSelection = vehiclesSelection;
      this.speeding = speeding;
      // optional inputs are only put in the map when they were set
      this.valueMap.put("id", id);
      this.valueMap.put("active", active);
      if (phoneCall.defined) {
        this.valueMap.put("phoneCall", phoneCall.value);
      }
      if (channels.defined) {
        this.valueMap.put("channels", channels.value);
      }
      if (crash.defined) {
        this.valueMap.put("crash", crash.value);
      }
      if (externalChannels.defined) {
        this.valueMap.put("externalChannels", externalChannels.value);
      }
      if (harshAcceleration.defined) {
        this.valueMap.put("harshAcceleration", harshAcceleration.value);
      }
      if (harshBraking.defined) {
        this.valueMap.put("harshBraking", harshBraking.value);
      }
      if (harshTurn.defined) {
        this.valueMap.put("harshTurn", harshTurn.value);
      }
      if (phoneUsage.defined) {
        this.valueMap.put("phoneUsage", phoneUsage.value);
      }
      this.valueMap.put("title", title);
      if (internalUsersToNotify.defined) {
        this.valueMap.put("internalUsersToNotify", internalUsersToNotify.value);
      }
      this.valueMap.put("vehiclesSelection", vehiclesSelection);
      if (speeding.defined) {
        this.valueMap.put("speeding", speeding.value);
      }
    }

    /**
     * Returns a read-only view. Callers cannot add or remove keys, and the map behind it is not
     * changed after construction.
     */
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Returns a new writer on each call. It reads only final fields, so writing twice produces the
     * same output.
     */
    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.b("id", CustomScalar.ID, id);
          // The four non-null query variables ($id, $active, $title, $vehiclesSelection) are
          // always written. Every other field is written only when its defined flag is true, mirroring
          // valueMap.
          writer.g("active", active);
          if (phoneCall.defined) {
            writer.g("phoneCall", phoneCall.value);
          }
          if (channels.defined) {
            // A list that was set to null is written as null instead of a list writer. Otherwise
            // every element is written in order by its rawValue, and null elements stay null; for
            // example, [X, null] gives two entries, the second one null.
            writer.d("channels", channels.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (NotificationChannel2 $item : channels.value) {
                  listItemWriter.b($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
          if (crash.defined) {
            writer.g("crash", crash.value);
          }
          if (externalChannels.defined) {
            // Handled like channels, except that each non-null element is written through the
            // result of its own a() call instead of a raw string.
            writer.d("externalChannels", externalChannels.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (ChannelSetting $item : externalChannels.value) {
                  listItemWriter.c($item != null ? $item.a() : null);
                }
              }
            } : null);
          }
          if (harshAcceleration.defined) {
            writer.g("harshAcceleration", harshAcceleration.value);
          }
          if (harshBraking.defined) {
            writer.g("harshBraking", harshBraking.value);
          }
          if (harshTurn.defined) {
            writer.g("harshTurn", harshTurn.value);
          }
          if (phoneUsage.defined) {
            writer.g("phoneUsage", phoneUsage.value);
          }
          writer.f("title", title);
          if (internalUsersToNotify.defined) {
            // Handled in the same way as externalChannels: the list itself may be null, and each
            // element may be null.
            writer.d("internalUsersToNotify", internalUsersToNotify.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (NotificationChannelsInput $item : internalUsersToNotify.value) {
                  listItemWriter.c($item != null ? $item.a() : null);
                }
              }
            } : null);
          }
          // Not guarded by a null check; the outer constructor has already rejected a null
          // vehiclesSelection.
          writer.c("vehiclesSelection", vehiclesSelection.a());
          if (speeding.defined) {
            writer.g("speeding", speeding.value);
          }
        }
      };
    }
  }

  /**
   * The response root, which holds one field. The mapper fills it from a reader, and a() writes it
   * back using the same FIELDS entry.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The argument map has 14 entries, one per query variable. Each is a two-entry map whose kind
     * is "Variable" and whose variableName names the variable it takes its value from. The sizes
     * passed to UnmodifiableMapBuilder match these counts.
     */
    static final s[] FIELDS = new s[] {
      s.g("updateSafetyNotificationPlan", "updateSafetyNotificationPlan", new UnmodifiableMapBuilder<>(14)
        .put("id", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "id").build())
        .put("active", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "active").build())
        .put("phoneCall", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "phoneCall").build())
        .put("channels", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "channels").build())
        .put("crash", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "crash").build())
        .put("externalChannels", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "externalChannels").build())
        .put("harshAcceleration", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "harshAcceleration").build())
        .put("harshBraking", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "harshBraking").build())
        .put("harshTurn", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "harshTurn").build())
        .put("phoneUsage", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "phoneUsage").build())
        .put("title", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "title").build())
        .put("internalUsersToNotify", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "internalUsersToNotify").build())
        .put("vehiclesSelection", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "vehiclesSelection").build())
        .put("speeding", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "speeding").build())
        .build(), true, Collections.emptyList())
    };

    /**
     * May be null. marshaller use, equals, hashCode and toString all test for null before using
     * it.
     */
    final UpdateSafetyNotificationPlan updateSafetyNotificationPlan;

    /**
     * Built lazily on the first toString call and then reused. The field it reads is final, so the
     * cached text cannot go stale. Two threads racing may each build it, but they get the same
     * result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode == 0 cannot mean "not
     * computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateSafetyNotificationPlan updateSafetyNotificationPlan) {
      this.updateSafetyNotificationPlan = updateSafetyNotificationPlan;
    }

    public UpdateSafetyNotificationPlan updateSafetyNotificationPlan() {
      return this.updateSafetyNotificationPlan;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // A null plan is written as a null marshaller rather than being skipped.
          writer.c(FIELDS[0], updateSafetyNotificationPlan != null ? updateSafetyNotificationPlan.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateSafetyNotificationPlan=" + updateSafetyNotificationPlan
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
        // Two Data objects whose plans are both null are equal; if exactly one is null, they are
        // not.
        return ((this.updateSafetyNotificationPlan == null) ? (that.updateSafetyNotificationPlan == null) : this.updateSafetyNotificationPlan.equals(that.updateSafetyNotificationPlan));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null plan, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateSafetyNotificationPlan == null) ? 0 : updateSafetyNotificationPlan.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Data> {
      /**
       * A single nested mapper is created per Data.Mapper and reused for every read it performs.
       */
      final UpdateSafetyNotificationPlan.Mapper notificationPlanMapper = new UpdateSafetyNotificationPlan.Mapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        // The callback's reader parameter shadows the outer one, so the nested mapper reads from
        // the reader handed to the callback, not from the top-level reader.
        final UpdateSafetyNotificationPlan updateSafetyNotificationPlan = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<UpdateSafetyNotificationPlan>() {
          @Override
          public UpdateSafetyNotificationPlan a(b.a.a.h.w.o reader) {
            return notificationPlanMapper.a(reader);
          }
        });
        return new Data(updateSafetyNotificationPlan);
      }
    }
  }

  /**
   * The payload returned by the mutation. Both of its fields are required, so the constructor
   * throws if either is missing from the response.
   */
  public static class UpdateSafetyNotificationPlan {
    /**
     * The order here matters: the mapper reads FIELDS[0] then FIELDS[1], and the marshaller writes
     * them in the same order.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateSafetyNotificationPlan(String typename, String id) {
      // Utils.checkNotNull returns its argument, so the check and the assignment happen in one
      // step.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String getId() {
      return this.id;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // The cast matches how FIELDS[1] is declared, with CustomScalar.ID. The mapper reads it
          // with the same cast.
          writer.b((s.d_2) FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateSafetyNotificationPlan{"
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
      if (o instanceof UpdateSafetyNotificationPlan) {
        UpdateSafetyNotificationPlan that = (UpdateSafetyNotificationPlan) o;
        // Both fields are guaranteed non-null by the constructor, so they can be compared without
        // null tests.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is h = ((1 * 1000003) ^ t) * 1000003 ^ i, where t and i are the two string
      // hashes. The int multiply wraps on overflow: with t = 0, 1000003 * 1000003 goes past the
      // int range and becomes -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so one instance can be reused across reads. A missing __typename or id
     * reaches the constructor as null and is rejected there.
     */
    public static final class Mapper implements m<UpdateSafetyNotificationPlan> {
      @Override
      public UpdateSafetyNotificationPlan a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        return new UpdateSafetyNotificationPlan(typename, id);
      }
    }
  }
}
