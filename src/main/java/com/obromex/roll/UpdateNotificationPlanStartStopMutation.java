/*
 * Defines one GraphQL mutation that updates a start/stop notification plan and reads back the
 * plan's __typename and id. Callers build it either through the public constructor or through
 * Builder, and both paths end in UpdateNotificationPlanVariables. That object keeps the nine
 * inputs, fills an ordered name-to-value map, and provides a writer that emits the same variables,
 * leaving out any optional one whose Input is not defined. OperationRequestBodyComposer turns the
 * operation into the request body. For the reply, MutationDataMapper reads the single top-level
 * field and passes it to UpdateStartStopNotificationPlanMapper, producing immutable value objects
 * that cache their toString and hashCode.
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

public final class UpdateNotificationPlanStartStopMutation implements b.a.a.h.n<UpdateNotificationPlanStartStopMutation.MutationData, UpdateNotificationPlanStartStopMutation.MutationData, UpdateNotificationPlanStartStopMutation.UpdateNotificationPlanVariables> {
  /**
   * The document declares four non-null variables (id, active, title, vehiclesSelection), which
   * are the constructor parameters taken without an Input wrapper; the five nullable ones are
   * wrapped in Input. The selection asks only for __typename and id, the two entries in
   * UpdateStartStopNotificationPlan.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateNotificationPlanStartStopMutation($id: ID!, $active: Boolean!, $start: Boolean, $stop: Boolean, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!) {\n"
      + "  updateStartStopNotificationPlan(id: $id, active: $active, start: $start, stop: $stop, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UpdateNotificationPlanStartStopMutation";
    }
  };

  /**
   * Built once in the constructor and handed out unchanged by f().
   */
  private final UpdateNotificationPlanVariables variables;

  /**
   * active is a primitive and has no null check; every other argument must be non-null, so an
   * optional variable is left out by passing Input.absent() rather than null.
   */
  public UpdateNotificationPlanStartStopMutation(String id, boolean active,
      Input<Boolean> start, Input<Boolean> stop, Input<List<NotificationChannel2>> channels,
      Input<List<ChannelSetting>> externalChannels, String title,
      Input<List<NotificationChannelsInput>> internalUsersToNotify,
      VehicleSelectionInput vehiclesSelection) {
    // The wrappers are checked as well as the plain values, because the variables code reads
    // start.defined and the others without a null test.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(start, "start == null");
    Utils.checkNotNull(stop, "stop == null");
    Utils.checkNotNull(channels, "channels == null");
    Utils.checkNotNull(externalChannels, "externalChannels == null");
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
    Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
    variables = new UpdateNotificationPlanVariables(id, active, start, stop, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
  }

  @Override
  public String b() {
    return "3d674ea9657ed42132c49cc53201a441dc602a7bbd6c9fe86c92e39077502122";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateNotificationPlanVariables f() {
    return variables;
  }

  @Override
  public m<MutationData> c() {
    // A new mapper is created on each call; it holds only a nested plan mapper and no per-response
    // state.
    return new MutationData.MutationDataMapper();
  }

  @Override
  public MutationData e(MutationData data) {
    // The raw and wrapped data types are the same, so the parsed data is passed through unchanged.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags and the scalar adapters are passed straight through to Apollo's composer
    // together with this operation.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Builder for the mutation. Fields never set keep their initial values: the wrapped ones stay
   * Input.absent() and active stays false. Skipping active() therefore sends active=false instead of
   * failing.
   */
  public static final class Builder {
    private String id;

    private boolean active;

    private Input<Boolean> start = Input.absent();

    private Input<Boolean> stop = Input.absent();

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

    /**
     * Input.fromNullable marks the input as defined even when start is null, so start(null) sends
     * an explicit null instead of omitting the variable; only never calling this setter keeps it
     * absent.
     */
    public Builder start(Boolean start) {
      this.start = Input.fromNullable(start);
      return this;
    }

    public Builder stop(Boolean stop) {
      this.stop = Input.fromNullable(stop);
      return this;
    }

    /**
     * Same defined-even-when-null rule as start(); a null list reaches the variables writer, which
     * then writes null for the whole list.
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
     * Only the three required references are checked here; the wrapped fields cannot be null
     * because they start absent and each setter replaces them with a new Input, so the
     * constructor's wider checks pass. Example:
     * newBuilder().id("7").title("T").vehiclesSelection(v).build() succeeds with active false and
     * every optional input absent.
     */
    public UpdateNotificationPlanStartStopMutation build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(title, "title == null");
      Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
      return new UpdateNotificationPlanStartStopMutation(id, active, start, stop, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
    }
  }

  /**
   * Holds the inputs in two forms that must stay in step: valueMap for c() and the writer built by
   * b(). Both follow the same rule, so a change to one must be mirrored in the other: a required
   * variable is always present, and an optional one is present only when its Input is defined.
   */
  public static final class UpdateNotificationPlanVariables extends b.a.a.h.o.c_2 {
    private final String id;

    private final boolean active;

    private final Input<Boolean> start;

    private final Input<Boolean> stop;

    private final Input<List<NotificationChannel2>> channels;

    private final Input<List<ChannelSetting>> externalChannels;

    private final String title;

    private final Input<List<NotificationChannelsInput>> internalUsersToNotify;

    private final VehicleSelectionInput vehiclesSelection;

    /**
     * LinkedHashMap keeps insertion order, so the map lists variables in the order the constructor
     * adds them, which follows the document's declaration order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    UpdateNotificationPlanVariables(String id, boolean active, Input<Boolean> start,
        Input<Boolean> stop, Input<List<NotificationChannel2>> channels,
        Input<List<ChannelSetting>> externalChannels, String title,
        Input<List<NotificationChannelsInput>> internalUsersToNotify,
        VehicleSelectionInput vehiclesSelection) {
      this.id = id;
      this.active = active;
      this.start = start;
      this.stop = stop;
      this.channels = channels;
      this.externalChannels = externalChannels;
      this.title = title;
      this.internalUsersToNotify = internalUsersToNotify;
      this.vehiclesSelection = vehiclesSelection;
      // Example: with id "7", active false, title "T", selection v and only stop defined as true,
      // the map ends up holding id, active, stop, title and vehiclesSelection, in that order, five
      // entries in all.
      this.valueMap.put("id", id);
      this.valueMap.put("active", active);
      // Optional inputs are only included when they were set.
      if (start.defined) {
        this.valueMap.put("start", start.value);
      }
      if (stop.defined) {
        this.valueMap.put("stop", stop.value);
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
    public Map<String, Object> c() {
      // The wrapper blocks writes through the returned map; the map itself is filled only in the
      // constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // The outer final fields are read here. id goes through the ID custom scalar rather than
          // being written as a plain string. active is always written because, as a primitive, it
          // has no absent state.
          writer.b("id", CustomScalar.ID, id);
          writer.g("active", active);
          if (UpdateNotificationPlanVariables.this.start.defined) {
            writer.g("start", UpdateNotificationPlanVariables.this.start.value);
          }
          if (UpdateNotificationPlanVariables.this.stop.defined) {
            writer.g("stop", UpdateNotificationPlanVariables.this.stop.value);
          }
          if (UpdateNotificationPlanVariables.this.channels.defined) {
            // A defined Input whose list is null writes null for the whole variable, which is how
            // an explicit null set through the Builder reaches the request. Otherwise each element
            // is written, a null element as null and any other as its rawValue().
            writer.d("channels", UpdateNotificationPlanVariables.this.channels.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (NotificationChannel2 $item : UpdateNotificationPlanVariables.this.channels.value) {
                  listItemWriter.b($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
          if (UpdateNotificationPlanVariables.this.externalChannels.defined) {
            writer.d("externalChannels", UpdateNotificationPlanVariables.this.externalChannels.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (ChannelSetting $item : UpdateNotificationPlanVariables.this.externalChannels.value) {
                  // Same null handling as channels, except that each non-null element is written
                  // through listItemWriter.c using its a() result.
                  listItemWriter.c($item != null ? $item.a() : null);
                }
              }
            } : null);
          }
          // title is required, so it is written without a defined check.
          writer.f("title", title);
          if (UpdateNotificationPlanVariables.this.internalUsersToNotify.defined) {
            writer.d("internalUsersToNotify", UpdateNotificationPlanVariables.this.internalUsersToNotify.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (NotificationChannelsInput $item : UpdateNotificationPlanVariables.this.internalUsersToNotify.value) {
                  listItemWriter.c($item != null ? $item.a() : null);
                }
              }
            } : null);
          }
          // vehiclesSelection is dereferenced directly, relying on the constructor's null check.
          writer.c("vehiclesSelection", vehiclesSelection.a());
        }
      };
    }
  }

  /**
   * Top-level reply holding the single updateStartStopNotificationPlan field, which may be null;
   * equality and hashing depend only on that field.
   */
  public static class MutationData implements b.a.a.h.o.b_2 {
    /**
     * FIELDS[0] names the reply field and maps each of its nine arguments to the variable of the
     * same name, so argument values come from the operation's variables rather than being fixed
     * here.
     */
    static final s[] FIELDS = new s[] {
      s.g("updateStartStopNotificationPlan", "updateStartStopNotificationPlan", new UnmodifiableMapBuilder(9)
           .put("id", new UnmodifiableMapBuilder(2)
           .put("kind", "Variable")
           .put("variableName", "id")
          .build())
           .put("active", new UnmodifiableMapBuilder(2)
           .put("kind", "Variable")
           .put("variableName", "active")
          .build())
           .put("start", new UnmodifiableMapBuilder(2)
           .put("kind", "Variable")
           .put("variableName", "start")
          .build())
           .put("stop", new UnmodifiableMapBuilder(2)
           .put("kind", "Variable")
           .put("variableName", "stop")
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

    final UpdateStartStopNotificationPlan updateStartStopNotificationPlan;

    /**
     * Lazily filled caches. If two threads race to compute a value, both store the same result,
     * because the wrapped field is final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public MutationData(UpdateStartStopNotificationPlan updateStartStopNotificationPlan) {
      this.updateStartStopNotificationPlan = updateStartStopNotificationPlan;
    }

    public UpdateStartStopNotificationPlan getUpdateStartStopNotificationPlan() {
      return this.updateStartStopNotificationPlan;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null plan is passed on as a null marshaller instead of being dereferenced.
          writer.c(FIELDS[0], updateStartStopNotificationPlan != null ? updateStartStopNotificationPlan.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "updateStartStopNotificationPlan=" + updateStartStopNotificationPlan
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MutationData) {
        MutationData that = (MutationData) o;
        return ((this.updateStartStopNotificationPlan == null) ? (that.updateStartStopNotificationPlan == null) : this.updateStartStopNotificationPlan.equals(that.updateStartStopNotificationPlan));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: with a null plan, h = (1 * 1000003) ^ 0 = 1000003.
        h ^= (updateStartStopNotificationPlan == null) ? 0 : updateStartStopNotificationPlan.hashCode();
        cachedHashCode = h;
        // The flag is set after the value is stored. Because both are volatile, a thread that sees
        // the flag true also sees the stored hash, and a hash of zero is still cached.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class MutationDataMapper implements m<MutationData> {
      /**
       * Created once per data mapper and reused for every nested read.
       */
      final UpdateStartStopNotificationPlan.UpdateStartStopNotificationPlanMapper updateStartStopNotificationPlanMapper = new UpdateStartStopNotificationPlan.UpdateStartStopNotificationPlanMapper();

      @Override
      public MutationData a(o reader) {
        // The nested reader given to the callback is passed straight to the plan mapper;
        // MutationData accepts whatever comes back, null included.
        final UpdateStartStopNotificationPlan updateStartStopNotificationPlan = reader.e(FIELDS[0], new o.c_2<UpdateStartStopNotificationPlan>() {
          @Override
          public UpdateStartStopNotificationPlan a(o reader) {
            return updateStartStopNotificationPlanMapper.a(reader);
          }
        });
        return new MutationData(updateStartStopNotificationPlan);
      }
    }
  }

  /**
   * Reply payload of __typename plus the plan id, both required by the constructor.
   */
  public static class UpdateStartStopNotificationPlan {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UpdateStartStopNotificationPlan(String typename, String id) {
      // A reply missing either value fails here with "__typename == null" or "id == null".
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String getId() {
      return this.id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          // The id uses the custom-scalar entry FIELDS[1], so it is written through writer.b with
          // a cast instead of writer.e like __typename.
          writer.b((s.d_2) FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UpdateStartStopNotificationPlan{"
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
      if (o instanceof UpdateStartStopNotificationPlan) {
        UpdateStartStopNotificationPlan that = (UpdateStartStopNotificationPlan) o;
        // No null guard is needed because the constructor rejects a null typename or id.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ id.hashCode(), with int
        // overflow wrapping silently.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UpdateStartStopNotificationPlanMapper implements m<UpdateStartStopNotificationPlan> {
      @Override
      public UpdateStartStopNotificationPlan a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The id is read through the custom-scalar path and cast to String; a null result makes
        // the constructor throw.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        return new UpdateStartStopNotificationPlan(typename, id);
      }
    }
  }
}
