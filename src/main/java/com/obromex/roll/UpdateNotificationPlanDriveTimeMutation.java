/*
 * Builds the request for a GraphQL mutation that updates a drive time notification plan, and maps
 * the response back to the plan's __typename and id. Callers either pass all ten arguments to the
 * constructor or fill in a Builder, which starts the four optional lists as absent. The variables
 * object always adds the six required values to its map in document order, and adds each optional
 * list only when its Input is defined. The writer callback emits the values in that same order,
 * writing each list item by item. OperationRequestBodyComposer.compose builds the body from this
 * operation, and c() returns a mapper that reads the one response field into
 * UpdateDriveTimeNotificationPlan, wrapped in UpdateNotificationPlanDriveTimeData.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.ChannelSetting;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.NotificationChannel2;
import com.obromex.roll.type.NotificationChannelsInput;
import com.obromex.roll.type.VehicleSelectionInput;
import com.obromex.roll.type.Weekday;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UpdateNotificationPlanDriveTimeMutation implements b.a.a.h.n<UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeData, UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeData, UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeVariables> {
  /**
   * Declares ten variables. The six marked ! (id, active, timeFrom, timeTo, title,
   * vehiclesSelection) are the ones always put in the variables map. The four list variables
   * without ! correspond to the Input-wrapped arguments, which may be left out.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation UpdateNotificationPlanDriveTimeMutation($id: ID!, $active: Boolean!, $timeFrom: Time!, $timeTo: Time!, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!, $weekdays: [Weekday]) {\n"
      + "  updateDriveTimeNotificationPlan(id: $id, active: $active, timeFrom: $timeFrom, timeTo: $timeTo, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection, weekdays: $weekdays) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  /**
   * Shared instance whose name equals the operation name declared in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UpdateNotificationPlanDriveTimeMutation";
    }
  };

  /**
   * Set once in the constructor and returned as it is by f().
   */
  private final UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeVariables variables;

  /**
   * Every reference argument goes through Utils.checkNotNull. Optional lists arrive wrapped in Input rather than
   * bare. The Variables constructor reads .defined on each wrapper, so a null wrapper would throw
   * NullPointerException there.
   */
  public UpdateNotificationPlanDriveTimeMutation(String id, boolean active,
      Date timeFrom, Date timeTo,
      com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels,
      com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, String title,
      com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify,
      VehicleSelectionInput vehiclesSelection,
      com.apollographql.apollo.api.Input<List<Weekday>> weekdays) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(timeFrom, "timeFrom == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(timeTo, "timeTo == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(channels, "channels == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(externalChannels, "externalChannels == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(weekdays, "weekdays == null");
    // The variables object is built only after every check above has passed, so a failed check
    // leaves no partly built state behind.
    variables = new UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeVariables(id, active, timeFrom, timeTo, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection, weekdays);
  }

  /**
   * The Builder starts each optional list at Input.absent(), so callers only set the lists they use.
   */
  public static UpdateNotificationPlanDriveTimeMutation.Builder builder() {
    return new UpdateNotificationPlanDriveTimeMutation.Builder();
  }

  @Override
  public String b() {
    return "1095245878a214f31d4fcf18302ae54e8b1a6a6083058efc7115af5ef0d32f12";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeVariables f() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString a(
      boolean scalarValuesAsStrings, boolean autoPersistQueries,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation to the composer, so the body draws on QUERY_DOCUMENT, OPERATION_NAME
    // and the variables returned by the other overrides.
    return OperationRequestBodyComposer.compose(this, scalarValuesAsStrings, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public b.a.a.h.w.m<UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeData> c() {
    // A new mapper on every call, each with its own nested plan mapper.
    return new UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeData.UpdateNotificationPlanDriveTimeDataMapper();
  }

  @Override
  public UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeData e(
      UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeData data) {
    // The data type and the returned type are the same class, so the value is returned as it is.
    return data;
  }

  /**
   * Keeps every argument as a field for the writer callback, and copies the defined ones into an
   * insertion-ordered map for c().
   */
  public static final class UpdateNotificationPlanDriveTimeVariables extends b.a.a.h.o.c_2 {
    /**
     * LinkedHashMap keeps the document's order. For example, if only weekdays among the lists is
     * defined, the map holds seven keys: id, active, timeFrom, timeTo, title, vehiclesSelection,
     * weekdays.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    /**
     * A primitive, so it can never be null, and it is boxed to Boolean when put into the map.
     */
    private final boolean active;

    private final Date timeFrom;

    private final Date timeTo;

    private final com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels;

    private final com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels;

    private final String title;

    private final com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify;

    private final VehicleSelectionInput vehiclesSelection;

    private final com.apollographql.apollo.api.Input<List<Weekday>> weekdays;

    UpdateNotificationPlanDriveTimeVariables(String id, boolean active,
        Date timeFrom, Date timeTo,
        com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels,
        com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, String title,
        com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify,
        VehicleSelectionInput vehiclesSelection,
        com.apollographql.apollo.api.Input<List<Weekday>> weekdays) {
      this.id = id;
      this.active = active;
      this.timeFrom = timeFrom;
      this.timeTo = timeTo;
      this.channels = channels;
      this.externalChannels = externalChannels;
      this.title = title;
      this.internalUsersToNotify = internalUsersToNotify;
      this.vehiclesSelection = vehiclesSelection;
      this.weekdays = weekdays;
      // The required values are stored without any defined check; the constructor's null checks
      // have already run for the reference ones.
      this.valueMap.put("id", id);
      this.valueMap.put("active", active);
      this.valueMap.put("timeFrom", timeFrom);
      this.valueMap.put("timeTo", timeTo);
      // Optional inputs are only included when they were defined.
      if (channels.defined) {
        // A defined Input may still carry a null value, and in that case the map stores an
        // explicit null entry under the key instead of leaving the key out.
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
      if (weekdays.defined) {
        this.valueMap.put("weekdays", weekdays.value);
      }
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view over the map; callers cannot add or remove keys through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      // Each call returns a new callback. Its write order matches the document's variable order,
      // with any undefined lists skipped.
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // id is tagged CustomScalar.ID, and the two Date values are tagged CustomScalar.TIME to
          // match the document's Time! type.
          writer.b("id", CustomScalar.ID, id);
          writer.g("active", active);
          writer.b("timeFrom", CustomScalar.TIME, timeFrom);
          writer.b("timeTo", CustomScalar.TIME, timeTo);
          // Three cases: an undefined Input writes nothing; a defined Input holding null passes
          // null in place of a list callback; a non-null list gets a callback that walks its
          // items.
          if (channels.defined) {
            writer.d("channels", channels.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (NotificationChannel2 $item : channels.value) {
                  // Enum items are written by rawValue(). A null item is written as null, so the
                  // list keeps its length and item positions.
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
                  // Each input object writes itself through its own marshaller, and null items
                  // stay null.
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
                  // Same item handling as externalChannels: each element uses its own marshaller,
                  // and null elements are passed through as null.
                  listItemWriter.c($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          // No null guard is needed here, because the constructor has already rejected a null
          // vehiclesSelection.
          writer.c("vehiclesSelection", vehiclesSelection.marshaller());
          if (weekdays.defined) {
            writer.d("weekdays", weekdays.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (Weekday $item : weekdays.value) {
                  // Weekday items are written by rawValue(), just as the channels list is.
                  listItemWriter.b($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Fields stay mutable until build(). Each call to build() makes a new mutation from the current
   * values, so one Builder can produce several operations.
   */
  public static final class Builder {
    private String id;

    /**
     * Defaults to false, and build() does not check it, so a Builder whose active(...) was never
     * called sends active as false.
     */
    private boolean active;

    private Date timeFrom;

    private Date timeTo;

    /**
     * Starts as Input.absent() rather than null, because the Variables constructor reads .defined on every list
     * wrapper.
     */
    private com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels = com.apollographql.apollo.api.Input.absent();

    private String title;

    private com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify = com.apollographql.apollo.api.Input.absent();

    private VehicleSelectionInput vehiclesSelection;

    private com.apollographql.apollo.api.Input<List<Weekday>> weekdays = com.apollographql.apollo.api.Input.absent();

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

    public Builder timeFrom(Date timeFrom) {
      this.timeFrom = timeFrom;
      return this;
    }

    public Builder timeTo(Date timeTo) {
      this.timeTo = timeTo;
      return this;
    }

    public Builder channels(List<NotificationChannel2> channels) {
      // Replaces the absent() default with whatever Input.fromNullable returns for the list passed
      // in. The other three list setters work the same way.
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

    public Builder weekdays(List<Weekday> weekdays) {
      this.weekdays = com.apollographql.apollo.api.Input.fromNullable(weekdays);
      return this;
    }

    /**
     * Checks only the five required references. The four lists already hold Input values, and active
     * is a primitive.
     */
    public UpdateNotificationPlanDriveTimeMutation build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(timeFrom, "timeFrom == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(timeTo, "timeTo == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
      // Passes the values in the same order as the constructor's parameters. The constructor
      // repeats the null checks, including those on the four Input fields.
      return new UpdateNotificationPlanDriveTimeMutation(id, active, timeFrom, timeTo, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection, weekdays);
    }
  }

  public static class UpdateNotificationPlanDriveTimeData implements b.a.a.h.o.b_2 {
    /**
     * One entry for updateDriveTimeNotificationPlan, whose ten arguments each refer to the
     * same-named document variable through kind "Variable". The mapper and the marshaller look
     * this entry up at index 0.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("updateDriveTimeNotificationPlan", "updateDriveTimeNotificationPlan", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(10)
        .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
        .put("active", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "active").build())
        .put("timeFrom", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "timeFrom").build())
        .put("timeTo", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "timeTo").build())
        .put("channels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "channels").build())
        .put("externalChannels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "externalChannels").build())
        .put("title", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "title").build())
        .put("internalUsersToNotify", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "internalUsersToNotify").build())
        .put("vehiclesSelection", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vehiclesSelection").build())
        .put("weekdays", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "weekdays").build())
      .build(), true, Collections.emptyList())
    };

    final UpdateNotificationPlanDriveTimeMutation.UpdateDriveTimeNotificationPlan updateDriveTimeNotificationPlan;

    public UpdateNotificationPlanDriveTimeData(
        UpdateNotificationPlanDriveTimeMutation.UpdateDriveTimeNotificationPlan updateDriveTimeNotificationPlan) {
      this.updateDriveTimeNotificationPlan = updateDriveTimeNotificationPlan;
    }

    public UpdateNotificationPlanDriveTimeMutation.UpdateDriveTimeNotificationPlan getUpdateDriveTimeNotificationPlan() {
      return this.updateDriveTimeNotificationPlan;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // A null result is written as a null marshaller instead of being dereferenced.
          writer.c(FIELDS[0], updateDriveTimeNotificationPlan != null ? updateDriveTimeNotificationPlan.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The string starts with "Data{" rather than with this class's name. It is built once and
        // then reused.
        cachedToString = "Data{"
          + "updateDriveTimeNotificationPlan=" + updateDriveTimeNotificationPlan
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeData) {
        UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeData that = (UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeData) o;
        // Null-safe: two objects whose results are both null are equal.
        return ((this.updateDriveTimeNotificationPlan == null) ? (that.updateDriveTimeNotificationPlan == null) : this.updateDriveTimeNotificationPlan.equals(that.updateDriveTimeNotificationPlan));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. With a null result the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (updateDriveTimeNotificationPlan == null) ? 0 : updateDriveTimeNotificationPlan.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Transient volatile caches that serialization skips and that other threads can see.
     */
    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class UpdateNotificationPlanDriveTimeDataMapper implements b.a.a.h.w.m<UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeData> {
      final UpdateNotificationPlanDriveTimeMutation.UpdateDriveTimeNotificationPlan.UpdateDriveTimeNotificationPlanMapper updateDriveTimeNotificationPlanMapper = new UpdateNotificationPlanDriveTimeMutation.UpdateDriveTimeNotificationPlan.UpdateDriveTimeNotificationPlanMapper();

      @Override
      public UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeData a(
          b.a.a.h.w.o reader) {
        // Delegates the nested reader to the shared plan mapper. A null result from reader.e is
        // stored as it is.
        final UpdateNotificationPlanDriveTimeMutation.UpdateDriveTimeNotificationPlan updateDriveTimeNotificationPlan = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<UpdateNotificationPlanDriveTimeMutation.UpdateDriveTimeNotificationPlan>() {
          @Override
          public UpdateNotificationPlanDriveTimeMutation.UpdateDriveTimeNotificationPlan a(
              b.a.a.h.w.o reader) {
            return updateDriveTimeNotificationPlanMapper.a(reader);
          }
        });
        return new UpdateNotificationPlanDriveTimeMutation.UpdateNotificationPlanDriveTimeData(updateDriveTimeNotificationPlan);
      }
    }
  }

  public static class UpdateDriveTimeNotificationPlan {
    /**
     * Index 0 must stay __typename and index 1 must stay id. The marshaller and the mapper read
     * them by these positions and cast index 1 to b.a.a.h.s.d_2.
     */
    static final b.a.a.h.s[] $responseFields = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    public UpdateDriveTimeNotificationPlan(String typename, String id) {
      // Both values are required. A response missing either one fails here with the given message.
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
          writer.e($responseFields[0], typename);
          writer.b((b.a.a.h.s.d_2) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UpdateDriveTimeNotificationPlan{"
          + "__typename=" + typename + ", "
          + "id=" + id
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateNotificationPlanDriveTimeMutation.UpdateDriveTimeNotificationPlan) {
        UpdateNotificationPlanDriveTimeMutation.UpdateDriveTimeNotificationPlan that = (UpdateNotificationPlanDriveTimeMutation.UpdateDriveTimeNotificationPlan) o;
        // Both fields are non-null after construction, so calling equals directly on them is
        // sound.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached. The result is (1000003 ^ typename.hashCode()) * 1000003 ^ id.hashCode(), and
      // overflow wraps.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class UpdateDriveTimeNotificationPlanMapper implements b.a.a.h.w.m<UpdateNotificationPlanDriveTimeMutation.UpdateDriveTimeNotificationPlan> {
      @Override
      public UpdateNotificationPlanDriveTimeMutation.UpdateDriveTimeNotificationPlan a(
          b.a.a.h.w.o reader) {
        // Reads __typename and then id by their positions in $responseFields, and lets the
        // constructor reject either one if it is null.
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((b.a.a.h.s.d_2) $responseFields[1]);
        return new UpdateNotificationPlanDriveTimeMutation.UpdateDriveTimeNotificationPlan(__typename, id);
      }
    }
  }
}
