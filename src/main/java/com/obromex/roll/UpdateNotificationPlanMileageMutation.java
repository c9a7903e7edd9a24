/*
 * Holds the GraphQL mutation that updates a mileage-limit notification plan. It sends the plan id,
 * active flag, threshold, title and vehicle selection, plus three optional lists: internal
 * channels, external channels and users to notify. It reads back the plan's __typename and id.
 * Required values are plain references, while the optional lists are wrapped in Input so that a
 * list left unset is told apart from one that is set. Builder starts each list as Input.absent(),
 * and Variables copies only defined inputs into its ordered value map and writes only defined
 * inputs through its b() writer. Data and Result parse and re-emit the result object through the
 * same FIELDS arrays.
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

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Updates a mileage-limit notification plan; the update twin of CreateNotificationPlanMileageMutation.
 */
public final class UpdateNotificationPlanMileageMutation implements b.a.a.h.n<UpdateNotificationPlanMileageMutation.Data, UpdateNotificationPlanMileageMutation.Data, UpdateNotificationPlanMileageMutation.Variables> {
  /**
   * Constant identifier returned by b(); it is not derived from OPERATION_DOCUMENT at run time.
   */
  public static final String OPERATION_ID = "e8a46ae4f9ac371eb36532ed985b24f0acd521d423b3ba9e9d137d086d31c333";

  /**
   * Only channels, externalChannels and internalUsersToNotify lack a trailing "!" in the variable
   * list, matching the three Input-wrapped constructor parameters; the other five are non-null and
   * passed as plain values.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateNotificationPlanMileageMutation($id: ID!, $active: Boolean!, $threshold: Float!, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!) {\n"
      + "  result: updateMileageLimitNotificationPlan(id: $id, active: $active, threshold: $threshold, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UpdateNotificationPlanMileageMutation";
    }
  };

  private final Variables variables;

  /**
   * All eight references are checked, including the Input wrappers, so a caller who wants to omit
   * a list must pass Input.absent() rather than null.
   */
  public UpdateNotificationPlanMileageMutation(String id, Boolean active, Double threshold, Input<List<NotificationChannel2>> channels, Input<List<ChannelSetting>> externalChannels, String title, Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(active, "active == null");
    Utils.checkNotNull(threshold, "threshold == null");
    Utils.checkNotNull(channels, "channels == null");
    Utils.checkNotNull(externalChannels, "externalChannels == null");
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
    Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
    variables = new Variables(id, active, threshold, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
  }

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
  public UpdateNotificationPlanMileageMutation.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    // A new Data.Mapper is returned on each call; it holds no state.
    return new Data.Mapper();
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Eight arguments, each bound to the variable of the same name; every key must match both a
     * variable declared in OPERATION_DOCUMENT and a key that Variables may put in its value map.
     */
    static final s[] FIELDS = new s[] {
      s.g("result", "updateMileageLimitNotificationPlan", new UnmodifiableMapBuilder<String, Object>(8)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
          .put("active", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "active").build())
          .put("threshold", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "threshold").build())
          .put("channels", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "channels").build())
          .put("externalChannels", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "externalChannels").build())
          .put("title", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "title").build())
          .put("internalUsersToNotify", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "internalUsersToNotify").build())
          .put("vehiclesSelection", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vehiclesSelection").build())
          .build(), true, Collections.emptyList())
    };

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
          // A null result is written as null without calling marshaller().
          writer.c(FIELDS[0], Data.this.result != null ? Data.this.result.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final Result result = reader.e(FIELDS[0], new o.c_2<Result>() {
          @Override
          public Result a(o reader) {
            // The nested object is parsed by a new Result.Mapper on each read.
            return new Result.Mapper().a(reader);
          }
        });
        return new Data(result);
      }
    }
  }

  public static class Result {
    /**
     * Index 0 is __typename and index 1 is id; the mapper and marshaller below depend on this
     * order.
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
        // The id entry is cast to s.d_2, the entry built with CustomScalar.ID, in both the reader
        // and the writer.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        return new Result(typename, id);
      }
    }
  }

  public static final class Builder {
    private String id;

    private Boolean active;

    private Double threshold;

    /**
     * The three list fields start as Input.absent(), so a list whose setter is never called is
     * left out of both the value map and the written variables.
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

    public Builder active(Boolean active) {
      this.active = active;
      return this;
    }

    public Builder threshold(Double threshold) {
      this.threshold = threshold;
      return this;
    }

    public Builder channels(List<NotificationChannel2> channels) {
      // Input.fromNullable replaces the absent default; this is the only way Builder marks
      // channels for sending.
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

    public UpdateNotificationPlanMileageMutation build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(active, "active == null");
      Utils.checkNotNull(threshold, "threshold == null");
      Utils.checkNotNull(title, "title == null");
      Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
      // Only the five plain fields need checks here, since the three Input fields hold either
      // their absent default or a setter's Input.fromNullable result; the constructor still checks
      // all eight.
      return new UpdateNotificationPlanMileageMutation(id, active, threshold, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String id;

    private final Boolean active;

    private final Double threshold;

    private final Input<List<NotificationChannel2>> channels;

    private final Input<List<ChannelSetting>> externalChannels;

    private final String title;

    private final Input<List<NotificationChannelsInput>> internalUsersToNotify;

    private final VehicleSelectionInput vehiclesSelection;

    /**
     * Insertion order follows the constructor, so with only the required values set the map holds
     * five keys: id, active, threshold, title, vehiclesSelection. Setting channels adds a sixth
     * key between threshold and title.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, Boolean active, Double threshold, Input<List<NotificationChannel2>> channels, Input<List<ChannelSetting>> externalChannels, String title, Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
      this.id = id;
      this.valueMap.put("id", id);
      this.active = active;
      this.valueMap.put("active", active);
      this.threshold = threshold;
      this.valueMap.put("threshold", threshold);
      this.channels = channels;
      // A defined input whose value is null still adds its key, mapped to null; an absent input
      // adds no key at all.
      if (channels.defined) {
        this.valueMap.put("channels", channels.value);
      }
      this.externalChannels = externalChannels;
      if (externalChannels.defined) {
        this.valueMap.put("externalChannels", externalChannels.value);
      }
      this.title = title;
      this.valueMap.put("title", title);
      this.internalUsersToNotify = internalUsersToNotify;
      if (internalUsersToNotify.defined) {
        this.valueMap.put("internalUsersToNotify", internalUsersToNotify.value);
      }
      this.vehiclesSelection = vehiclesSelection;
      this.valueMap.put("vehiclesSelection", vehiclesSelection);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.b("id", CustomScalar.ID, Variables.this.id);
          writer.g("active", Variables.this.active);
          writer.e("threshold", Variables.this.threshold);
          // Absent lists are skipped entirely, while a defined list with a null value is passed to
          // the writer as null instead of as a list writer.
          if (Variables.this.channels.defined) {
          writer.d("channels", Variables.this.channels.value != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) throws IOException {
              // Items are written in list order, and a null entry is written as null rather than
              // calling rawValue() on it.
              for (NotificationChannel2 $item : Variables.this.channels.value) {
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
          }
          if (Variables.this.externalChannels.defined) {
          writer.d("externalChannels", Variables.this.externalChannels.value != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) throws IOException {
              for (ChannelSetting $item : Variables.this.externalChannels.value) {
                // Each non-null ChannelSetting is passed on as its a() result; null entries stay
                // null.
                listItemWriter.c($item != null ? $item.a() : null);
              }
            }
          } : null);
          }
          writer.f("title", Variables.this.title);
          if (Variables.this.internalUsersToNotify.defined) {
          writer.d("internalUsersToNotify", Variables.this.internalUsersToNotify.value != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) throws IOException {
              for (NotificationChannelsInput $item : Variables.this.internalUsersToNotify.value) {
                // Same per-item handling as externalChannels: a null NotificationChannelsInput
                // entry is written as null, any other entry as its a() result.
                listItemWriter.c($item != null ? $item.a() : null);
              }
            }
          } : null);
          }
          // vehiclesSelection is written last, after title, matching the value map's order; the
          // null branch cannot be reached because the constructor rejects a null
          // vehiclesSelection.
          writer.c("vehiclesSelection", Variables.this.vehiclesSelection != null ? Variables.this.vehiclesSelection.a() : null);
        }
      };
    }
  }

}
