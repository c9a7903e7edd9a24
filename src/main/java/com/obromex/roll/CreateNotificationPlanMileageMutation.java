/*
 * Defines a GraphQL mutation that creates a mileage-limit notification plan, and maps its reply
 * into Java objects. Callers fill a Builder or call the constructor, which checks the required
 * values and stores them in a Variables object. Variables exposes those values two ways: as an
 * ordered map and as a writer callback. OperationRequestBodyComposer turns the whole operation
 * into request bytes. On the reply side, c() hands out Data.Mapper, which reads the single root
 * field through CreateMileageLimitNotificationPlan.Mapper and keeps only its typename and id.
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

public final class CreateNotificationPlanMileageMutation implements b.a.a.h.n<CreateNotificationPlanMileageMutation.Data, CreateNotificationPlanMileageMutation.Data, CreateNotificationPlanMileageMutation.Variables> {
  /**
   * The text is minified once, when the class loads, and d() returns that same string on every
   * call. Each $-variable named here matches a key that Variables puts in its map and writes, so
   * renaming one side alone leaves the request and the document out of step.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateNotificationPlanMileageMutation($active: Boolean!, $threshold: Float!, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!) {\n"
      + "  createMileageLimitNotificationPlan(active: $active, threshold: $threshold, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  /**
   * One shared anonymous instance, whose name() returns the same text that follows the word
   * mutation in the document.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "CreateNotificationPlanMileageMutation";
    }
  };

  /**
   * Built once in the constructor and returned as is by f(), so every request made from this
   * instance carries the same seven values.
   */
  private final Variables variables;

  /**
   * active and threshold are primitives, so they need no null check. Any double is accepted as the
   * threshold, including zero or a negative value.
   */
  public CreateNotificationPlanMileageMutation(boolean active, double threshold, Input<List<NotificationChannel2>> channels, Input<List<ChannelSetting>> externalChannels, String title, Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
    // The three list wrappers can never be null, because Variables reads their defined field directly.
    // To leave a list out, pass a wrapper rather than null.
    Utils.checkNotNull(channels, "channels == null");
    Utils.checkNotNull(externalChannels, "externalChannels == null");
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
    Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
    // The constructor rejects a null title or vehiclesSelection before Variables exists, so
    // Variables never has to check them itself.
    this.variables = new Variables(active, threshold, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables f() {
    return variables;
  }

  /**
   * A fixed string constant. Nothing in this class derives it from OPERATION_DOCUMENT, so editing
   * the document text leaves it unchanged.
   */
  @Override
  public String b() {
    return "92a53d0081686d05660f02da9894a1036ab7b0eb1b7284d5966f782b84640a9e";
  }

  /**
   * Each call returns a new Data.Mapper, and that mapper holds one
   * CreateMileageLimitNotificationPlan.Mapper for the nested field.
   */
  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Both type parameters are Data, so the parsed reply is passed back unchanged.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  /**
   * Hands this whole operation to Apollo's OperationRequestBodyComposer, which reads the name, the
   * variables and, depending on the two flags, the document text.
   */
  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * valueMap is a LinkedHashMap, so c() lists entries in insertion order: active, threshold,
   * channels, externalChannels, title, internalUsersToNotify, vehiclesSelection. Any of the three
   * lists whose defined flag is false is skipped.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    /**
     * Filled only in the constructor and exposed read-only through c(), so its entries never
     * change after construction.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final boolean active;

    private final double threshold;

    private final Input<List<NotificationChannel2>> channels;

    private final Input<List<ChannelSetting>> externalChannels;

    private final String title;

    private final Input<List<NotificationChannelsInput>> internalUsersToNotify;

    private final VehicleSelectionInput vehiclesSelection;

    /**
     * Package-private, so outside code reaches it only through the outer constructor, which runs
     * the null checks first.
     */
    Variables(boolean active, double threshold, Input<List<NotificationChannel2>> channels, Input<List<ChannelSetting>> externalChannels, String title, Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
      this.active = active;
      this.threshold = threshold;
      this.channels = channels;
      this.externalChannels = externalChannels;
      this.title = title;
      this.internalUsersToNotify = internalUsersToNotify;
      this.vehiclesSelection = vehiclesSelection;
      // Boxed to Boolean and Double by autoboxing. These two keys are put unconditionally, so even
      // the smallest map starts with them.
      this.valueMap.put("active", active);
      this.valueMap.put("threshold", threshold);
      // A list whose defined flag is false gets no key at all, which differs from a key holding null.
      // When defined is true, value is stored even if it is null. With no lists set, the map holds 4 keys.
      if (channels.defined) {
        this.valueMap.put("channels", channels.value);
      }
      if (externalChannels.defined) {
        this.valueMap.put("externalChannels", externalChannels.value);
      }
      // title sits between the optional list keys. With only channels set, the key order is
      // active, threshold, channels, title, vehiclesSelection, five keys in all.
      this.valueMap.put("title", title);
      if (internalUsersToNotify.defined) {
        this.valueMap.put("internalUsersToNotify", internalUsersToNotify.value);
      }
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
          // Values go to the writer in the same order as the keys of valueMap. title and
          // vehiclesSelection are written without any check, relying on the constructor's null
          // checks.
          writer.g("active", active);
          writer.e("threshold", threshold);
          // This follows the same rule as valueMap: an unset list is not written. A set list whose
          // value is null is written as null, and null elements become null items.
          if (channels.defined) {
            writer.d("channels", channels.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                // The loop runs when the callback is invoked, not at construction, so it sends
                // whatever the caller's list holds at that moment. Each non-null item is written
                // as its rawValue().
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
                  // Same pattern as channels, except that each non-null item is passed as its a()
                  // result to listItemWriter.c instead of listItemWriter.b.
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
          // a() is called on vehiclesSelection with no null check; the constructor's
          // Utils.checkNotNull ensures the object is present.
          writer.c("vehiclesSelection", vehiclesSelection.a());
        }
      };
    }
  }

  /**
   * Holds the two values the mutation selects on its result. The constructor requires both, so
   * mapping a reply that yields null for either throws there.
   */
  public static class CreateMileageLimitNotificationPlan {
    /**
     * The marshaller and Mapper address these by index, 0 for __typename and 1 for id, so
     * reordering the array swaps which value each reads and writes.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    /**
     * Caches toString. Both fields are final, so the cached text never goes stale, and concurrent
     * first calls just build equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored. Both fields are volatile, so a thread that reads true
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    final String typename;

    final String id;

    public CreateMileageLimitNotificationPlan(String typename, String id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return this.id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], CreateMileageLimitNotificationPlan.this.typename);
          // The cast to s.d_2 matches the type writer.b is called with, and it throws
          // ClassCastException if FIELDS[1] is ever built as another kind of s.
          writer.b((s.d_2) FIELDS[1], CreateMileageLimitNotificationPlan.this.id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateMileageLimitNotificationPlan{"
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
      if (o instanceof CreateMileageLimitNotificationPlan) {
        CreateMileageLimitNotificationPlan that = (CreateMileageLimitNotificationPlan) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads FIELDS in index order and passes both results straight to the constructor. A null for
     * either ends in Utils.checkNotNull, and a non-String id fails the String cast before that.
     */
    public static final class Mapper implements m<CreateMileageLimitNotificationPlan> {
      @Override
      public CreateMileageLimitNotificationPlan a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        return new CreateMileageLimitNotificationPlan(typename, id);
      }
    }
  }

  /**
   * active and threshold keep the Java defaults false and 0.0 if their setters are never called.
   * Each list starts as Input.absent() until its setter runs.
   */
  public static final class Builder {
    /**
     * These two fields have no wrapper and no check, so a build without active() or threshold()
     * sends false and 0.0.
     */
    private boolean active;

    private double threshold;

    /**
     * Starts absent, so building without calling channels() leaves the key out entirely. Calling
     * channels(null) goes through Input.fromNullable instead, which marks the list as defined with
     * a null value, so an explicit null is sent.
     */
    private Input<List<NotificationChannel2>> channels = Input.absent();

    private Input<List<ChannelSetting>> externalChannels = Input.absent();

    private String title;

    private Input<List<NotificationChannelsInput>> internalUsersToNotify = Input.absent();

    private VehicleSelectionInput vehiclesSelection;

    /**
     * Package-private, so code outside this package obtains a Builder only through builder().
     */
    Builder() {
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
     * Each call replaces the previous wrapper, so the last call wins. Once a list setter has run,
     * that list cannot return to absent.
     */
    public Builder channels(List<NotificationChannel2> channels) {
      this.channels = Input.fromNullable(channels);
      return this;
    }

    public Builder externalChannels(List<ChannelSetting> externalChannels) {
      this.externalChannels = Input.fromNullable(externalChannels);
      return this;
    }

    /**
     * Stored without a check; a null title is caught only when build() runs.
     */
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
     * title and vehiclesSelection are passed to Utils.checkNotNull here and again in the constructor. No such
     * call covers active or threshold, so an unset threshold is sent as 0.0.
     */
    public CreateNotificationPlanMileageMutation build() {
      Utils.checkNotNull(title, "title == null");
      Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
      return new CreateNotificationPlanMileageMutation(active, threshold, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
    }
  }

  /**
   * Root of the reply. Unlike the nested type, its single field may be null: the constructor does
   * no check, and the marshaller, equals, hashCode and toString each handle null.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The argument map has one entry per mutation argument, each pointing at the variable of the
     * same name. The builder's size of 7 matches those seven entries.
     */
    static final s[] FIELDS = new s[] {
      s.g("createMileageLimitNotificationPlan", "createMileageLimitNotificationPlan", new UnmodifiableMapBuilder(7)
        .put("active", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "active")
          .build())
        .put("threshold", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "threshold")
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final CreateMileageLimitNotificationPlan createMileageLimitNotificationPlan;

    public Data(CreateMileageLimitNotificationPlan createMileageLimitNotificationPlan) {
      this.createMileageLimitNotificationPlan = createMileageLimitNotificationPlan;
    }

    public CreateMileageLimitNotificationPlan createMileageLimitNotificationPlan() {
      return this.createMileageLimitNotificationPlan;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // Writes null instead of calling marshaller() when there is no plan.
          writer.c(FIELDS[0], createMileageLimitNotificationPlan != null ? createMileageLimitNotificationPlan.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createMileageLimitNotificationPlan=" + createMileageLimitNotificationPlan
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
        return ((this.createMileageLimitNotificationPlan == null) ? (that.createMileageLimitNotificationPlan == null) : this.createMileageLimitNotificationPlan.equals(that.createMileageLimitNotificationPlan));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null plan contributes 0, so such a Data hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (createMileageLimitNotificationPlan == null) ? 0 : createMileageLimitNotificationPlan.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Data> {
      /**
       * Created once per Data.Mapper and reused for every reply that mapper reads.
       */
      final CreateMileageLimitNotificationPlan.Mapper createMileageLimitNotificationPlanFieldMapper = new CreateMileageLimitNotificationPlan.Mapper();

      @Override
      public Data a(o reader) {
        // reader.e receives a callback that forwards to the nested mapper. Data accepts whatever
        // reader.e returns, null included.
        final CreateMileageLimitNotificationPlan createMileageLimitNotificationPlan = reader.e(FIELDS[0], new o.c_2<CreateMileageLimitNotificationPlan>() {
          @Override
          public CreateMileageLimitNotificationPlan a(o reader) {
            return createMileageLimitNotificationPlanFieldMapper.a(reader);
          }
        });
        return new Data(createMileageLimitNotificationPlan);
      }
    }
  }
}
