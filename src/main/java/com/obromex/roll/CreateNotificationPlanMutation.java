/*
 * Describes a GraphQL mutation that creates a speed-threshold notification plan and returns the
 * new plan's __typename and id. Callers assemble it either through Builder or through the public
 * constructor, and both reject a null title or vehicle selection before a
 * CreateNotificationPlanVariables is made. That variables object fixes all seven inputs once: it
 * fills an ordered map that c() exposes, and b() hands out a writer that emits the same keys in
 * the same order. The three optional lists travel inside Apollo Input wrappers, and each wrapper's
 * defined flag decides whether its key appears at all. On the response side,
 * CreateNotificationPlanDataMapper reads the single result field and hands the nested object to
 * CreateSpeedThresholdNotificationPlanMapper.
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

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CreateNotificationPlanMutation implements b.a.a.h.n<CreateNotificationPlanMutation.CreateNotificationPlanData, CreateNotificationPlanMutation.CreateNotificationPlanData, CreateNotificationPlanMutation.CreateNotificationPlanVariables> {
   /**
    * Declares seven variables. In the text, active, threshold, title and vehiclesSelection are
    * marked non-null with !, while the three lists are nullable, and only the lists are carried as
    * Input wrappers. The selection asks only for __typename and id.
    */
   public static final String queryDocument = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation CreateNotificationPlanSpeedThresholMutation($active: Boolean!, $threshold: Float!, $channels: [InternalChannelType], $externalChannels: [InputExternalChannel], $title: String!, $internalUsersToNotify: [InternalUsersToNotify!], $vehiclesSelection: InputVehiclesSelection!) {\n  createSpeedThresholdNotificationPlan(active: $active, threshold: $threshold, channels: $channels, externalChannels: $externalChannels, title: $title, internalUsersToNotify: $internalUsersToNotify, vehiclesSelection: $vehiclesSelection) {\n    __typename\n    id\n  }\n}");
   /**
    * The returned name matches the operation name inside queryDocument, spelled exactly as it
    * appears there.
    */
   public static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
      @Override
      public String name() {
         return "CreateNotificationPlanSpeedThresholMutation";
      }
   };
   /**
    * Final and set once in the constructor, so calling Builder setters after build() does not
    * change a mutation that already exists.
    */
   private final CreateNotificationPlanMutation.CreateNotificationPlanVariables variables;

   /**
    * active and threshold are primitives and need no null check. The Input wrappers themselves
    * must be non-null, though the lists inside them may be null, so pass Input.absent() rather
    * than null to leave a list out.
    */
   public CreateNotificationPlanMutation(boolean active, double threshold, com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels, com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, String title, com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(channels, "channels == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(externalChannels, "externalChannels == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(internalUsersToNotify, "internalUsersToNotify == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
      this.variables = new CreateNotificationPlanMutation.CreateNotificationPlanVariables(active, threshold, channels, externalChannels, title, internalUsersToNotify, vehiclesSelection);
   }

   /**
    * A new Builder starts with active false, threshold 0.0 and all three lists absent, so only
    * setTitle and setVehiclesSelection are needed before build().
    */
   public static CreateNotificationPlanMutation.Builder builder() {
      return new CreateNotificationPlanMutation.Builder();
   }

   /**
    * Hands request-body building to Apollo's OperationRequestBodyComposer, with both flags and the
    * adapters passed through unchanged.
    */
   @Override
   public ByteString a(boolean firstFlag, boolean secondFlag, com.apollographql.apollo.api.ScalarTypeAdapters adapters) {
      return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, adapters);
   }

   /**
    * Returns a new data mapper on each call, and that mapper holds its own nested mapper.
    */
   @Override
   public b.a.a.h.w.m<CreateNotificationPlanMutation.CreateNotificationPlanData> c() {
      return new CreateNotificationPlanMutation.CreateNotificationPlanData.CreateNotificationPlanDataMapper();
   }

   @Override
   public String d() {
      return queryDocument;
   }

   @Override
   public CreateNotificationPlanMutation.CreateNotificationPlanVariables f() {
      return this.variables;
   }

   @Override
   public com.apollographql.apollo.api.OperationName name() {
      return operationName;
   }

   @Override
   public String b() {
      // A fixed string constant for this operation. It is not computed from queryDocument at run
      // time.
      return "2d4c5b4a9717628d0ee8d007e86fff9d7f29d994546d2ea7e4b21c72486a8f65";
   }

   @Override
   public CreateNotificationPlanMutation.CreateNotificationPlanData e(CreateNotificationPlanMutation.CreateNotificationPlanData data) {
      return data;
   }

   /**
    * Immutable result object with both fields required. The id entry uses CustomScalar.ID, so the
    * marshaller and the mapper cast FIELDS[1] to b.a.a.h.s.d_2.
    */
   public static class CreateSpeedThresholdNotificationPlan {
      static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())};
      final String __typename;
      final String id;
      private transient volatile boolean hashCodeComputed;
      private transient volatile int hashCodeCache;
      private transient volatile String toStringCache;

      public CreateSpeedThresholdNotificationPlan(String typename, String id) {
         this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
         this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      }

      public String getId() {
         return this.id;
      }

      /**
       * Returns a new writer on each call that emits __typename and then id, in FIELDS order.
       */
      public b.a.a.h.w.n marshaller() {
         return new b.a.a.h.w.n() {
            @Override
            public void a(b.a.a.h.w.p writer) {
               writer.e(CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan.FIELDS[0], CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan.this.__typename);
               writer.b((b.a.a.h.s.d_2)CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan.FIELDS[1], CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan.this.id);
            }
         };
      }

      @Override
      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else {
            if(other instanceof CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan) {
               CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan that = (CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan)other;
               // Anything not of this class, including null, is unequal. Otherwise both required
               // fields must match.
               if(!this.__typename.equals(that.__typename) || !this.id.equals(that.id)) {
                  result = false;
               }
            } else {
               result = false;
            }

            return result;
         }
      }

      // Computed once and cached.
      @Override
      public int hashCode() {
         if(!this.hashCodeComputed) {
            // Worked value: the cache holds ((typename.hashCode() ^ 1000003) * 1000003) ^
            // id.hashCode(), because * binds tighter than ^.
            this.hashCodeCache = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode();
            this.hashCodeComputed = true;
         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            this.toStringCache = "CreateSpeedThresholdNotificationPlan{__typename=" + this.__typename + ", id=" + this.id + "}";
         }

         return this.toStringCache;
      }

      public static final class CreateSpeedThresholdNotificationPlanMapper implements b.a.a.h.w.m<CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan> {
         @Override
         public CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan a(b.a.a.h.w.o reader) {
            // The id read returns an Object that is cast to String. A null __typename or id makes
            // the constructor throw.
            return new CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan(reader.h(CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan.FIELDS[0]), (String)reader.b((b.a.a.h.s.d_2)CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan.FIELDS[1]));
         }
      }
   }

   /**
    * Root of the mutation response. Its single field may be null, and the getter then returns
    * null.
    */
   public static class CreateNotificationPlanData implements b.a.a.h.o.b_2 {
      /**
       * The argument map has seven entries, each a two-entry map holding kind Variable and a
       * variable name, so every argument of the response field refers to the variable of the same
       * name in queryDocument. The builder sizes 7 and 2 match those counts, so adding an argument
       * needs both a put here and a variable in the query text.
       */
      static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[]{b.a.a.h.s.g("createSpeedThresholdNotificationPlan", "createSpeedThresholdNotificationPlan", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(7).put("active", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "active").build()).put("threshold", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "threshold").build()).put("channels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "channels").build()).put("externalChannels", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "externalChannels").build()).put("title", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "title").build()).put("internalUsersToNotify", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "internalUsersToNotify").build()).put("vehiclesSelection", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "vehiclesSelection").build()).build(), true, Collections.emptyList())};
      final CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan createSpeedThresholdNotificationPlan;
      private transient volatile boolean hashCodeComputed;
      private transient volatile int hashCodeCache;
      private transient volatile String toStringCache;

      public CreateNotificationPlanData(CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan createSpeedThresholdNotificationPlan) {
         this.createSpeedThresholdNotificationPlan = createSpeedThresholdNotificationPlan;
      }

      @Override
      public b.a.a.h.w.n a() {
         return new b.a.a.h.w.n() {
            @Override
            public void a(b.a.a.h.w.p writer) {
               b.a.a.h.s field = CreateNotificationPlanMutation.CreateNotificationPlanData.FIELDS[0];
               b.a.a.h.w.n planMarshaller;
               // A null result object is written with a null marshaller rather than skipping the
               // writer call.
               if(CreateNotificationPlanMutation.CreateNotificationPlanData.this.createSpeedThresholdNotificationPlan != null) {
                  planMarshaller = CreateNotificationPlanMutation.CreateNotificationPlanData.this.createSpeedThresholdNotificationPlan.marshaller();
               } else {
                  planMarshaller = null;
               }

               writer.c(field, planMarshaller);
            }
         };
      }

      public CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan getCreateSpeedThresholdNotificationPlan() {
         return this.createSpeedThresholdNotificationPlan;
      }

      @Override
      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else {
            if(other instanceof CreateNotificationPlanMutation.CreateNotificationPlanData) {
               CreateNotificationPlanMutation.CreateNotificationPlanData that = (CreateNotificationPlanMutation.CreateNotificationPlanData)other;
               // Both null counts as equal. Otherwise the nested equals decides, and it returns
               // false for a null argument.
               if(this.createSpeedThresholdNotificationPlan == null) {
                  if(that.createSpeedThresholdNotificationPlan != null) {
                     result = false;
                  }
               } else {
                  result = this.createSpeedThresholdNotificationPlan.equals(that.createSpeedThresholdNotificationPlan);
               }
            } else {
               result = false;
            }

            return result;
         }
      }

      // Computed once and cached.
      @Override
      public int hashCode() {
         if(!this.hashCodeComputed) {
            int planHash;
            if(this.createSpeedThresholdNotificationPlan == null) {
               planHash = 0;
            } else {
               planHash = this.createSpeedThresholdNotificationPlan.hashCode();
            }

            // With a null result object the cached value is 0 ^ 1000003 = 1000003.
            this.hashCodeCache = planHash ^ 1000003;
            this.hashCodeComputed = true;
         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            // The prefix reads Data, not the class name, and a null result object prints as null.
            this.toStringCache = "Data{createSpeedThresholdNotificationPlan=" + this.createSpeedThresholdNotificationPlan + "}";
         }

         return this.toStringCache;
      }

      public static final class CreateNotificationPlanDataMapper implements b.a.a.h.w.m<CreateNotificationPlanMutation.CreateNotificationPlanData> {
         /**
          * One nested mapper is created with this mapper and reused for every read.
          */
         final CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan.CreateSpeedThresholdNotificationPlanMapper createSpeedThresholdNotificationPlanMapper = new CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan.CreateSpeedThresholdNotificationPlanMapper();

         @Override
         public CreateNotificationPlanMutation.CreateNotificationPlanData a(b.a.a.h.w.o reader) {
            // Whatever the reader returns for the field, including null, goes straight into the
            // constructor.
            return new CreateNotificationPlanMutation.CreateNotificationPlanData(reader.e(CreateNotificationPlanMutation.CreateNotificationPlanData.FIELDS[0], new b.a.a.h.w.o.c_2<CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan>() {
               @Override
               public CreateNotificationPlanMutation.CreateSpeedThresholdNotificationPlan a(b.a.a.h.w.o objectReader) {
                  return createSpeedThresholdNotificationPlanMapper.a(objectReader);
               }
            }));
         }
      }
   }

   /**
    * Each setter stores its argument and returns this for chaining. Nothing is checked until
    * build().
    */
   public static final class Builder {
      private boolean active;
      /**
       * Optional lists start as Input.absent(), so the constructor's wrapper checks pass when no list
       * setter is called.
       */
      private com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels = com.apollographql.apollo.api.Input.absent();
      private com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels = com.apollographql.apollo.api.Input.absent();
      private com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify = com.apollographql.apollo.api.Input.absent();
      /**
       * threshold defaults to 0.0 and active to false when their setters are never called, because
       * Java zero-initialises primitive fields.
       */
      private double threshold;
      private String title;
      private VehicleSelectionInput vehiclesSelection;

      Builder() {
      }

      public CreateNotificationPlanMutation.Builder setActive(boolean active) {
         this.active = active;
         return this;
      }

      public CreateNotificationPlanMutation build() {
         // Only these two need checking here, since the list fields start non-null and each setter
         // replaces them with an Input.fromNullable(...) result.
         com.apollographql.apollo.api.internal.Utils.checkNotNull(this.title, "title == null");
         com.apollographql.apollo.api.internal.Utils.checkNotNull(this.vehiclesSelection, "vehiclesSelection == null");
         // The list wrappers are passed as they stand, so an unset list reaches the variables
         // object still absent and is left out of both the map and the written variables.
         return new CreateNotificationPlanMutation(this.active, this.threshold, this.channels, this.externalChannels, this.title, this.internalUsersToNotify, this.vehiclesSelection);
      }

      /**
       * Input.fromNullable always marks the wrapper defined. So setChannels(null) sends channels
       * as an explicit null, while never calling the setter leaves the key out. The other two list
       * setters behave the same way.
       */
      public CreateNotificationPlanMutation.Builder setChannels(List<NotificationChannel2> channels) {
         this.channels = com.apollographql.apollo.api.Input.fromNullable(channels);
         return this;
      }

      public CreateNotificationPlanMutation.Builder setExternalChannels(List<ChannelSetting> externalChannels) {
         this.externalChannels = com.apollographql.apollo.api.Input.fromNullable(externalChannels);
         return this;
      }

      public CreateNotificationPlanMutation.Builder setInternalUsersToNotify(List<NotificationChannelsInput> internalUsersToNotify) {
         this.internalUsersToNotify = com.apollographql.apollo.api.Input.fromNullable(internalUsersToNotify);
         return this;
      }

      public CreateNotificationPlanMutation.Builder setThreshold(double threshold) {
         this.threshold = threshold;
         return this;
      }

      public CreateNotificationPlanMutation.Builder setTitle(String title) {
         this.title = title;
         return this;
      }

      public CreateNotificationPlanMutation.Builder setVehiclesSelection(VehicleSelectionInput vehiclesSelection) {
         this.vehiclesSelection = vehiclesSelection;
         return this;
      }
   }

   /**
    * Holds the seven inputs as final fields and builds its value map once in the constructor. b()
    * and c() only read this state and never change it.
    */
   public static final class CreateNotificationPlanVariables extends b.a.a.h.o.c_2 {
      private final boolean active;
      private final com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels;
      private final com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels;
      private final com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify;
      private final double threshold;
      private final String title;
      private final VehicleSelectionInput vehiclesSelection;
      /**
       * LinkedHashMap keeps insertion order, so c() lists active, threshold, channels,
       * externalChannels, title, internalUsersToNotify and vehiclesSelection in that order,
       * without any list whose wrapper is not defined. transient keeps the map out of Java
       * serialization.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

      /**
       * Package-private, so outside callers go through the mutation's constructor, which has
       * already checked the wrappers, title and vehiclesSelection for null.
       */
      CreateNotificationPlanVariables(boolean active, double threshold, com.apollographql.apollo.api.Input<List<NotificationChannel2>> channels, com.apollographql.apollo.api.Input<List<ChannelSetting>> externalChannels, String title, com.apollographql.apollo.api.Input<List<NotificationChannelsInput>> internalUsersToNotify, VehicleSelectionInput vehiclesSelection) {
         this.active = active;
         this.threshold = threshold;
         this.channels = channels;
         this.externalChannels = externalChannels;
         this.title = title;
         this.internalUsersToNotify = internalUsersToNotify;
         this.vehiclesSelection = vehiclesSelection;
         // active and threshold are autoboxed to Boolean and Double as they enter the map.
         this.valueMap.put("active", active);
         this.valueMap.put("threshold", threshold);
         // A list key enters the map only when the wrapper's defined flag is set, and then with its value
         // value, which may be null. The same condition guards the writer in b(), so change them
         // together.
         if(channels.defined) {
            this.valueMap.put("channels", channels.value);
         }

         if(externalChannels.defined) {
            this.valueMap.put("externalChannels", externalChannels.value);
         }

         this.valueMap.put("title", title);
         if(internalUsersToNotify.defined) {
            this.valueMap.put("internalUsersToNotify", internalUsersToNotify.value);
         }

         // Worked case: a Builder given only a title and a vehicle selection yields four keys
         // here, active=false, threshold=0.0, title and vehiclesSelection, and no list keys.
         this.valueMap.put("vehiclesSelection", vehiclesSelection);
      }

      /**
       * Returns a new writer on each call. It calls the outer writer once per key, in the same
       * order as the value map, with each list guarded by the same defined check the constructor
       * uses.
       */
      @Override
      public f_2 b() {
         return new f_2() {
            @Override
            public void a(g_2 writer) throws IOException {
               writer.g("active", CreateNotificationPlanMutation.CreateNotificationPlanVariables.this.active);
               writer.e("threshold", CreateNotificationPlanMutation.CreateNotificationPlanVariables.this.threshold);
               if(CreateNotificationPlanMutation.CreateNotificationPlanVariables.this.channels.defined) {
                  g_2.b_2 channelsWriter;
                  // With defined set but value null, the key is still written, with a null list writer. With
                  // defined unset, the key is left out entirely.
                  if(CreateNotificationPlanMutation.CreateNotificationPlanVariables.this.channels.value != null) {
                     channelsWriter = new g_2.b_2() {
                        @Override
                        public void a(g_2.a_2 listWriter) throws IOException {
                           // Each enum element is passed on as its rawValue() string, and a null
                           // element as null rather than being skipped.
                           Iterator iterator = ((List)CreateNotificationPlanMutation.CreateNotificationPlanVariables.this.channels.value).iterator();

                           while(iterator.hasNext()) {
                              NotificationChannel2 channel = (NotificationChannel2)iterator.next();
                              String rawValue;
                              if(channel != null) {
                                 rawValue = channel.rawValue();
                              } else {
                                 rawValue = null;
                              }

                              listWriter.b(rawValue);
                           }

                        }
                     };
                  } else {
                     channelsWriter = null;
                  }

                  writer.d("channels", channelsWriter);
               }

               if(CreateNotificationPlanMutation.CreateNotificationPlanVariables.this.externalChannels.defined) {
                  g_2.b_2 externalChannelsWriter;
                  if(CreateNotificationPlanMutation.CreateNotificationPlanVariables.this.externalChannels.value != null) {
                     externalChannelsWriter = new g_2.b_2() {
                        @Override
                        public void a(g_2.a_2 listWriter) throws IOException {
                           // Each element is passed on as the marshaller returned by its a(), and
                           // a null element as null rather than being dropped.
                           Iterator iterator = ((List)CreateNotificationPlanMutation.CreateNotificationPlanVariables.this.externalChannels.value).iterator();

                           while(iterator.hasNext()) {
                              ChannelSetting channel = (ChannelSetting)iterator.next();
                              f_2 channelMarshaller;
                              if(channel != null) {
                                 channelMarshaller = channel.a();
                              } else {
                                 channelMarshaller = null;
                              }

                              listWriter.c(channelMarshaller);
                           }

                        }
                     };
                  } else {
                     externalChannelsWriter = null;
                  }

                  writer.d("externalChannels", externalChannelsWriter);
               }

               // The mutation's constructor rejects a null title before this object is built.
               writer.f("title", CreateNotificationPlanMutation.CreateNotificationPlanVariables.this.title);
               if(CreateNotificationPlanMutation.CreateNotificationPlanVariables.this.internalUsersToNotify.defined) {
                  g_2.b_2 internalUsersWriter;
                  if(CreateNotificationPlanMutation.CreateNotificationPlanVariables.this.internalUsersToNotify.value != null) {
                     internalUsersWriter = new g_2.b_2() {
                        @Override
                        public void a(g_2.a_2 listWriter) throws IOException {
                           // Users follow the same pattern as externalChannels: one marshaller per
                           // element, and null for a null element.
                           Iterator iterator = ((List)CreateNotificationPlanMutation.CreateNotificationPlanVariables.this.internalUsersToNotify.value).iterator();

                           while(iterator.hasNext()) {
                              NotificationChannelsInput user = (NotificationChannelsInput)iterator.next();
                              f_2 userMarshaller;
                              if(user != null) {
                                 userMarshaller = user.a();
                              } else {
                                 userMarshaller = null;
                              }

                              listWriter.c(userMarshaller);
                           }

                        }
                     };
                  } else {
                     internalUsersWriter = null;
                  }

                  writer.d("internalUsersToNotify", internalUsersWriter);
               }

               // vehiclesSelection is dereferenced without a check here. This relies on the
               // mutation's constructor having rejected null.
               writer.c("vehiclesSelection", CreateNotificationPlanMutation.CreateNotificationPlanVariables.this.vehiclesSelection.a());
            }
         };
      }

      @Override
      public Map<String, Object> c() {
         // Returns a read-only view of the map, so callers cannot add or remove keys. The map
         // itself is only filled in the constructor.
         return Collections.unmodifiableMap(this.valueMap);
      }
   }
}
