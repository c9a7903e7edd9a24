/*
 * Fetches one notification plan by id, together with the vehicle-group and vehicle totals, through
 * an Apollo GraphQL query, and maps the response into nested value classes with final fields. The
 * outer class holds the minified document, its id, its name and a Variables object built from the
 * constructor's id. c() hands out a DataMapper that walks the response top-down: each mapper reads
 * its own class's fields array in index order and builds children through nested mappers before
 * calling the constructor. Marshallers walk the same tree the other way, writing each member
 * against the same fields entry. Every value class checks its required members in the constructor
 * and caches toString and hashCode in volatile fields.
 */
package com.obromex.roll;

import b.a.a.h.q;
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
import com.apollographql.apollo.api.internal.Utils;
import com.obromex.roll.type.ContactChannel;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.NotificationChannel2;
import com.obromex.roll.type.NotificationRuleType;
import com.obromex.roll.type.VehicleScope;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NotificationPlanQuery implements q<NotificationPlanQuery.Data, NotificationPlanQuery.Data, NotificationPlanQuery.Variables> {
  /**
   * Each selection in this document has a matching entry in the fields array of the class that
   * models it, and the mappers read the response through those entries. Adding, removing or
   * renaming a selection means editing the matching fields array, constructor, marshaller and
   * mapper together. The document is passed through QueryDocumentMinifier.minify once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query NotificationPlanQuery($id: ID!) {\n"
      + "  notificationPlan(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    active\n"
      + "    title\n"
      + "    type\n"
      + "    vehiclesSelection {\n"
      + "      __typename\n"
      + "      type\n"
      + "      vehicleGroups {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
      + "      vehicles {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
      + "    }\n"
      + "    channels\n"
      + "    externalChannels {\n"
      + "      __typename\n"
      + "      channel\n"
      + "      description\n"
      + "      value\n"
      + "    }\n"
      + "    users {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "    vehicleHealthNotification {\n"
      + "      __typename\n"
      + "      batteryVoltage\n"
      + "      dtc\n"
      + "      engineTemp\n"
      + "      maintenance\n"
      + "      recalls\n"
      + "      unplug\n"
      + "    }\n"
      + "    drivingSafetyNotification {\n"
      + "      __typename\n"
      + "      phoneCall\n"
      + "      crash\n"
      + "      harshAcceleration\n"
      + "      harshBraking\n"
      + "      harshTurn\n"
      + "      phoneUsage\n"
      + "      speeding\n"
      + "    }\n"
      + "    boundaries {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "    mileageLimit {\n"
      + "      __typename\n"
      + "      id\n"
      + "      threshold\n"
      + "    }\n"
      + "    speedThresholdLimit {\n"
      + "      __typename\n"
      + "      id\n"
      + "      threshold\n"
      + "    }\n"
      + "    driveTimeLimit {\n"
      + "      __typename\n"
      + "      id\n"
      + "      timeFrom\n"
      + "      timeTo\n"
      + "    }\n"
      + "    idlingLimit {\n"
      + "      __typename\n"
      + "      id\n"
      + "      idling\n"
      + "      pto\n"
      + "    }\n"
      + "    startStopNotification {\n"
      + "      __typename\n"
      + "      id\n"
      + "      start\n"
      + "      stop\n"
      + "    }\n"
      + "    reminderNotification {\n"
      + "      __typename\n"
      + "      id\n"
      + "      registrationReminder\n"
      + "      smogCheckReminder\n"
      + "    }\n"
      + "    places {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "  vehicleGroups {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      totalEntries\n"
      + "    }\n"
      + "  }\n"
      + "  vehicles {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      totalEntries\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Returned unchanged by b(). Nothing in this class computes it from QUERY_DOCUMENT, so an edit
   * to the document leaves this value as it is.
   */
  public static final String OPERATION_ID = "e471630c77dc14496ccd65af475cfac0a0f3d7fc6eebdd726b1c4bf64c60b92a";

  /**
   * A single anonymous OperationName shared by every instance. name() always returns the same
   * literal, which is also the word that follows query in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "NotificationPlanQuery";
    }
  };

  /**
   * Carries the only input of the operation. Variables.b() writes it into the request, and
   * Variables.c() exposes it as a map.
   */
  private final NotificationPlanQuery.Variables variables;

  /**
   * id goes through Utils.checkNotNull before it is wrapped in Variables. The same Variables instance is returned
   * by every call to f().
   */
  public NotificationPlanQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new NotificationPlanQuery.Variables(id);
  }

  /**
   * Returns the OPERATION_ID constant. Nothing per instance feeds into it, so all instances return
   * the same string.
   */
  @Override
  public String b() {
    return OPERATION_ID;
  }

  /**
   * Returns the document minified at class load, the same string for every instance.
   */
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the shared OPERATION_NAME object rather than creating one per call.
   */
  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public NotificationPlanQuery.Variables f() {
    return variables;
  }

  /**
   * Each call builds a fresh DataMapper, and with it a fresh set of nested mappers down the tree.
   * The mappers hold only references to other mappers, so nothing from one read is carried into
   * the next.
   */
  @Override
  public m<NotificationPlanQuery.Data> c() {
    return new NotificationPlanQuery.Data.DataMapper();
  }

  /**
   * The wrapped data type is Data itself, so this step is the identity and returns its argument
   * unchanged, null included.
   */
  @Override
  public NotificationPlanQuery.Data e(NotificationPlanQuery.Data data) {
    return data;
  }

  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The three flags are passed to OperationRequestBodyComposer.compose unchanged, together with this operation.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the response. It mirrors the three top-level selections of QUERY_DOCUMENT: the plan
   * looked up by id and the two wrappers that carry pagination. Each selection has its own value
   * class and mapper.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Entry 0 carries an argument map that binds the field's id argument to the operation variable
     * named id. Its inner map uses kind Variable, so it names the variable instead of holding a
     * literal value. Entries 1 and 2 take no arguments and are flagged non-null. The marshaller
     * and DataMapper address these entries by index, so the order must not change.
     */
    static final s[] fields = {
      s.g("notificationPlan", "notificationPlan", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1)
        .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.emptyList()),
      s.g("vehicleGroups", "vehicleGroups", null, false, Collections.emptyList()),
      s.g("vehicles", "vehicles", null, false, Collections.emptyList())
    };

    /**
     * The only nullable top-level field. Its fields entry carries true in the nullability slot,
     * and the constructor stores it without Utils.checkNotNull.
     */
    final NotificationPlan notificationPlan;

    /**
     * Never null after construction. Utils.checkNotNull in the constructor throws a
     * NullPointerException with the message vehicleGroups == null when given null.
     */
    final VehicleGroups vehicleGroups;

    /**
     * Carries the same guarantee as vehicleGroups, under the message vehicles == null.
     */
    final Vehicles vehicles;

    /**
     * Filled lazily by toString. It is volatile, so a string built by one thread is seen by
     * others. Two threads racing may both build it, but they build equal strings, so either write
     * gives the same result.
     */
    private transient volatile String $toString;

    /**
     * Holds the hash once it is computed. hashCode writes this value before setting
     * $hashCodeMemoized, and because both are volatile, a thread that reads the flag as true also
     * sees this value.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag is used rather than a test for zero, so a hash that happens to equal 0 is
     * still cached instead of being recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(NotificationPlan notificationPlan, VehicleGroups vehicleGroups,
        Vehicles vehicles) {
      // notificationPlan is stored as given, while vehicleGroups and vehicles pass through Utils.checkNotNull.
      // equals and hashCode rely on this split, guarding only notificationPlan against null.
      this.notificationPlan = notificationPlan;
      this.vehicleGroups = Utils.checkNotNull(vehicleGroups, "vehicleGroups == null");
      this.vehicles = Utils.checkNotNull(vehicles, "vehicles == null");
    }

    /**
     * May return null. The other two accessors never do.
     */
    public NotificationPlan notificationPlan() {
      return this.notificationPlan;
    }

    public VehicleGroups vehicleGroups() {
      return this.vehicleGroups;
    }

    public Vehicles vehicles() {
      return this.vehicles;
    }

    /**
     * Each call returns a new anonymous marshaller that reads this object's fields when it runs,
     * not when a() is called, and writes them in the order of fields.
     */
    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // An absent plan is written as null rather than skipped. The other two fields call
          // marshaller() directly, relying on the constructor having routed them through Utils.checkNotNull.
          writer.c(fields[0], notificationPlan != null ? notificationPlan.marshaller() : null);
          writer.c(fields[1], vehicleGroups.marshaller());
          writer.c(fields[2], vehicles.marshaller());
        }
      };
    }

    /**
     * Builds a Data from a response reader by handing each top-level field to the matching nested
     * mapper.
     */
    public static final class DataMapper implements m<Data> {
      /**
       * The three child mappers are created with the DataMapper and reused for every read. They
       * hold only further mapper references, so reuse carries no state from one response to the
       * next.
       */
      final NotificationPlan.NotificationPlanMapper notificationPlanFieldMapper = new NotificationPlan.NotificationPlanMapper();

      final VehicleGroups.VehicleGroupsMapper vehicleGroupsFieldMapper = new VehicleGroups.VehicleGroupsMapper();

      final Vehicles.VehiclesMapper vehiclesFieldMapper = new Vehicles.VehiclesMapper();

      @Override
      public Data a(o reader) {
        // The plan's entry is flagged nullable, and a null result here is passed on to the
        // constructor, which accepts it.
        final NotificationPlan notificationPlan = reader.e(fields[0], new o.c_2<NotificationPlan>() {
          @Override
          public NotificationPlan a(o reader) {
            return notificationPlanFieldMapper.a(reader);
          }
        });
        // Unlike the plan, a null here does not survive, because the constructor rejects it.
        final VehicleGroups vehicleGroups = reader.e(fields[1], new o.c_2<VehicleGroups>() {
          @Override
          public VehicleGroups a(o reader) {
            return vehicleGroupsFieldMapper.a(reader);
          }
        });
        final Vehicles vehicles = reader.e(fields[2], new o.c_2<Vehicles>() {
          @Override
          public Vehicles a(o reader) {
            return vehiclesFieldMapper.a(reader);
          }
        });
        // Construction is the only validation point. A null vehicleGroups or vehicles fails here
        // with a NullPointerException instead of yielding a partial Data.
        return new Data(notificationPlan, vehicleGroups, vehicles);
      }
    }

    /**
     * The string is built on the first call from the children's own toString results and then
     * cached, so later calls return the same instance. A null plan appears as
     * notificationPlan=null, because string concatenation renders null that way.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "notificationPlan=" + notificationPlan + ", "
          + "vehicleGroups=" + vehicleGroups + ", "
          + "vehicles=" + vehicles
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when all three children are equal. The identity test returns
     * early, and any object that is not a Data, null included, gives false through the instanceof
     * test.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Only notificationPlan gets a null-aware comparison. The other two fields are compared
        // directly, because the constructor routes them through Utils.checkNotNull.
        return ((this.notificationPlan == null) ? (that.notificationPlan == null) : this.notificationPlan.equals(that.notificationPlan))
         && this.vehicleGroups.equals(that.vehicleGroups)
         && this.vehicles.equals(that.vehicles);
      }
      return false;
    }

    /**
     * Seeds h with 1 and then, for each field, multiplies by 1000003 and XORs in the field's hash,
     * so field order changes the result and the arithmetic wraps in int. A null plan contributes
     * 0; for example, h after the first field is 1000003 ^ 0 = 1000003. This matches equals, which
     * treats two null plans as equal.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (notificationPlan == null) ? 0 : notificationPlan.hashCode();
        h *= 1000003;
        h ^= vehicleGroups.hashCode();
        h *= 1000003;
        h ^= vehicles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * One notification plan. The first six members are required. The remaining thirteen are
   * sub-objects and lists that the constructor accepts as null, and each is modelled by its own
   * nested class.
   */
  public static class NotificationPlan {
    /**
     * The boolean after the arguments slot is true exactly for the fields that the constructor
     * stores without going through Utils.checkNotNull. Those are channels and every field after it. The first six
     * entries are routed through Utils.checkNotNull. Keep the two in step when changing nullability.
     */
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      s.a("active", "active", null, false, Collections.emptyList()),
      s.h("title", "title", null, false, Collections.emptyList()),
      s.h("type", "type", null, false, Collections.emptyList()),
      s.g("vehiclesSelection", "vehiclesSelection", null, false, Collections.emptyList()),
      s.f("channels", "channels", null, true, Collections.emptyList()),
      s.f("externalChannels", "externalChannels", null, true, Collections.emptyList()),
      s.f("users", "users", null, true, Collections.emptyList()),
      s.g("vehicleHealthNotification", "vehicleHealthNotification", null, true, Collections.emptyList()),
      s.g("drivingSafetyNotification", "drivingSafetyNotification", null, true, Collections.emptyList()),
      s.f("boundaries", "boundaries", null, true, Collections.emptyList()),
      s.g("mileageLimit", "mileageLimit", null, true, Collections.emptyList()),
      s.g("speedThresholdLimit", "speedThresholdLimit", null, true, Collections.emptyList()),
      s.g("driveTimeLimit", "driveTimeLimit", null, true, Collections.emptyList()),
      s.g("idlingLimit", "idlingLimit", null, true, Collections.emptyList()),
      s.g("startStopNotification", "startStopNotification", null, true, Collections.emptyList()),
      s.g("reminderNotification", "reminderNotification", null, true, Collections.emptyList()),
      s.f("places", "places", null, true, Collections.emptyList())
    };

    /**
     * Required. Every nested class in this query also stores its own __typename and writes it out
     * first.
     */
    final String __typename;

    /**
     * Read through the entry built with CustomScalar.ID and kept as a String.
     */
    final String id;

    final boolean active;

    final String title;

    /**
     * Converted from a raw string in the mapper, and turned back into that string with rawValue()
     * when marshalled.
     */
    final NotificationRuleType type;

    final VehiclesSelection vehiclesSelection;

    /**
     * A list of enum constants. The mapper converts each raw string item, and the marshaller
     * writes each item's rawValue back.
     */
    final List<NotificationChannel2> channels;

    final List<ExternalChannel> externalChannels;

    /**
     * users, boundaries and places hold only id references, each one a small class carrying
     * __typename and id.
     */
    final List<User> users;

    final VehicleHealthNotification vehicleHealthNotification;

    final DrivingSafetyNotification drivingSafetyNotification;

    final List<Boundary> boundaries;

    final MileageLimit mileageLimit;

    final SpeedThresholdLimit speedThresholdLimit;

    /**
     * Set from the constructor parameter named driveTimeHolder and read back through the accessor
     * of that same name.
     */
    final DriveTimeLimit driveTimeLimit;

    final IdlingLimit idlingLimit;

    final StartStopNotification startStopNotification;

    final ReminderNotification reminderNotification;

    final List<Place> places;

    /**
     * Uses the same caching scheme as Data: the string and the hash are filled lazily, and the
     * hash is guarded by its own flag.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public NotificationPlan(String __typename, String id, boolean active,
        String title, NotificationRuleType type,
        VehiclesSelection vehiclesSelection, List<NotificationChannel2> channels,
        List<ExternalChannel> externalChannels, List<User> users,
        VehicleHealthNotification vehicleHealthNotification,
        DrivingSafetyNotification drivingSafetyNotification,
        List<Boundary> boundaries, MileageLimit mileageLimit,
        SpeedThresholdLimit speedThresholdLimit,
        DriveTimeLimit driveTimeHolder, IdlingLimit idlingLimit,
        StartStopNotification startStopNotification,
        ReminderNotification reminderNotification, List<Place> places) {
      // The first six fields each pass through Utils.checkNotNull with a message naming the field. active is a
      // primitive and cannot be absent. Everything from channels on is stored as given and may be
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.active = active;
      this.title = Utils.checkNotNull(title, "title == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.vehiclesSelection = Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
      this.channels = channels;
      this.externalChannels = externalChannels;
      this.users = users;
      this.vehicleHealthNotification = vehicleHealthNotification;
      this.drivingSafetyNotification = drivingSafetyNotification;
      this.boundaries = boundaries;
      this.mileageLimit = mileageLimit;
      this.speedThresholdLimit = speedThresholdLimit;
      // driveTimeHolder is the only parameter whose name differs from the field it fills. The
      // mapper passes its local of the same name in the fifteenth argument position.
      this.driveTimeLimit = driveTimeHolder;
      this.idlingLimit = idlingLimit;
      this.startStopNotification = startStopNotification;
      this.reminderNotification = reminderNotification;
      this.places = places;
    }

    public String id() {
      return this.id;
    }

    public boolean active() {
      return this.active;
    }

    public String title() {
      return this.title;
    }

    public NotificationRuleType type() {
      return this.type;
    }

    public VehiclesSelection vehiclesSelection() {
      return this.vehiclesSelection;
    }

    public List<NotificationChannel2> channels() {
      return this.channels;
    }

    public List<ExternalChannel> externalChannels() {
      return this.externalChannels;
    }

    public List<User> users() {
      return this.users;
    }

    public VehicleHealthNotification vehicleHealthNotification() {
      return this.vehicleHealthNotification;
    }

    public DrivingSafetyNotification drivingSafetyNotification() {
      return this.drivingSafetyNotification;
    }

    public List<Boundary> boundaries() {
      return this.boundaries;
    }

    public MileageLimit mileageLimit() {
      return this.mileageLimit;
    }

    public SpeedThresholdLimit speedThresholdLimit() {
      return this.speedThresholdLimit;
    }

    /**
     * Named driveTimeHolder but returns the driveTimeLimit field. No accessor named driveTimeLimit
     * exists.
     */
    public DriveTimeLimit driveTimeHolder() {
      return this.driveTimeLimit;
    }

    public IdlingLimit idlingLimit() {
      return this.idlingLimit;
    }

    public StartStopNotification startStopNotification() {
      return this.startStopNotification;
    }

    public ReminderNotification reminderNotification() {
      return this.reminderNotification;
    }

    public List<Place> places() {
      return this.places;
    }

    /**
     * Writes all nineteen entries in fields order. Required members are dereferenced directly,
     * nullable objects are written as null when absent, and each list goes through writer.h with a
     * callback that writes its items.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          // The cast to s.d_2 appears only on entries built with s.b and a CustomScalar argument.
          // id is passed as a plain String.
          writer.b((s.d_2) fields[1], id);
          writer.d(fields[2], active);
          writer.e(fields[3], title);
          // type cannot be null here because the constructor checked it, so rawValue() is called
          // without a guard.
          writer.e(fields[4], type.rawValue());
          writer.c(fields[5], vehiclesSelection.marshaller());
          // The callback receives the list as a raw List and casts it back. Each item must be
          // non-null, because rawValue() is called on it.
          writer.h(fields[6], channels, new p.b_2() {
            @Override
            public void a(List value, p.a_2 listItemWriter) {
              for (NotificationChannel2 item : (List<NotificationChannel2>) value) {
                listItemWriter.b(item.rawValue());
              }
            }
          });
          // Object lists hand each item's own marshaller to the item writer, so each item's nested
          // fields are written by its class in that class's fields order.
          writer.h(fields[7], externalChannels, new p.b_2() {
            @Override
            public void a(List value, p.a_2 listItemWriter) {
              for (ExternalChannel item : (List<ExternalChannel>) value) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
          writer.h(fields[8], users, new p.b_2() {
            @Override
            public void a(List value, p.a_2 listItemWriter) {
              for (User item : (List<User>) value) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
          // The nullable object members use a ternary, so an absent member becomes a null field
          // instead of a call on null.
          writer.c(fields[9], vehicleHealthNotification != null ? vehicleHealthNotification.marshaller() : null);
          writer.c(fields[10], drivingSafetyNotification != null ? drivingSafetyNotification.marshaller() : null);
          writer.h(fields[11], boundaries, new p.b_2() {
            @Override
            public void a(List value, p.a_2 listItemWriter) {
              for (Boundary item : (List<Boundary>) value) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
          writer.c(fields[12], mileageLimit != null ? mileageLimit.marshaller() : null);
          writer.c(fields[13], speedThresholdLimit != null ? speedThresholdLimit.marshaller() : null);
          writer.c(fields[14], driveTimeLimit != null ? driveTimeLimit.marshaller() : null);
          writer.c(fields[15], idlingLimit != null ? idlingLimit.marshaller() : null);
          writer.c(fields[16], startStopNotification != null ? startStopNotification.marshaller() : null);
          writer.c(fields[17], reminderNotification != null ? reminderNotification.marshaller() : null);
          writer.h(fields[18], places, new p.b_2() {
            @Override
            public void a(List value, p.a_2 listItemWriter) {
              for (Place item : (List<Place>) value) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Renders all nineteen members, absent ones as null, and caches the result in $toString. Lists
     * print through their own toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NotificationPlan{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "active=" + active + ", "
          + "title=" + title + ", "
          + "type=" + type + ", "
          + "vehiclesSelection=" + vehiclesSelection + ", "
          + "channels=" + channels + ", "
          + "externalChannels=" + externalChannels + ", "
          + "users=" + users + ", "
          + "vehicleHealthNotification=" + vehicleHealthNotification + ", "
          + "drivingSafetyNotification=" + drivingSafetyNotification + ", "
          + "boundaries=" + boundaries + ", "
          + "mileageLimit=" + mileageLimit + ", "
          + "speedThresholdLimit=" + speedThresholdLimit + ", "
          + "driveTimeLimit=" + driveTimeLimit + ", "
          + "idlingLimit=" + idlingLimit + ", "
          + "startStopNotification=" + startStopNotification + ", "
          + "reminderNotification=" + reminderNotification + ", "
          + "places=" + places
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NotificationPlan) {
        NotificationPlan that = (NotificationPlan) o;
        // The six required members use equals or == directly, because the constructor guarantees
        // they are present; active is a primitive and compares with ==. Every later member uses
        // the null-aware form, so two plans that both lack mileageLimit, for example, still
        // compare equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.active == that.active
         && this.title.equals(that.title)
         && this.type.equals(that.type)
         && this.vehiclesSelection.equals(that.vehiclesSelection)
         && ((this.channels == null) ? (that.channels == null) : this.channels.equals(that.channels))
         && ((this.externalChannels == null) ? (that.externalChannels == null) : this.externalChannels.equals(that.externalChannels))
         && ((this.users == null) ? (that.users == null) : this.users.equals(that.users))
         && ((this.vehicleHealthNotification == null) ? (that.vehicleHealthNotification == null) : this.vehicleHealthNotification.equals(that.vehicleHealthNotification))
         && ((this.drivingSafetyNotification == null) ? (that.drivingSafetyNotification == null) : this.drivingSafetyNotification.equals(that.drivingSafetyNotification))
         && ((this.boundaries == null) ? (that.boundaries == null) : this.boundaries.equals(that.boundaries))
         && ((this.mileageLimit == null) ? (that.mileageLimit == null) : this.mileageLimit.equals(that.mileageLimit))
         && ((this.speedThresholdLimit == null) ? (that.speedThresholdLimit == null) : this.speedThresholdLimit.equals(that.speedThresholdLimit))
         && ((this.driveTimeLimit == null) ? (that.driveTimeLimit == null) : this.driveTimeLimit.equals(that.driveTimeLimit))
         && ((this.idlingLimit == null) ? (that.idlingLimit == null) : this.idlingLimit.equals(that.idlingLimit))
         && ((this.startStopNotification == null) ? (that.startStopNotification == null) : this.startStopNotification.equals(that.startStopNotification))
         && ((this.reminderNotification == null) ? (that.reminderNotification == null) : this.reminderNotification.equals(that.reminderNotification))
         && ((this.places == null) ? (that.places == null) : this.places.equals(that.places));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Runs the same multiply-then-XOR chain as Data over nineteen members in declaration
        // order. Absent members contribute 0, while an empty java.util List hashes to 1 under the
        // List contract, so a null list and an empty list give different hashes.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // Boolean.valueOf(active).hashCode() is 1231 for true and 1237 for false, so flipping
        // active changes the hash at this step.
        h ^= Boolean.valueOf(active).hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= vehiclesSelection.hashCode();
        h *= 1000003;
        h ^= (channels == null) ? 0 : channels.hashCode();
        h *= 1000003;
        h ^= (externalChannels == null) ? 0 : externalChannels.hashCode();
        h *= 1000003;
        h ^= (users == null) ? 0 : users.hashCode();
        h *= 1000003;
        h ^= (vehicleHealthNotification == null) ? 0 : vehicleHealthNotification.hashCode();
        h *= 1000003;
        h ^= (drivingSafetyNotification == null) ? 0 : drivingSafetyNotification.hashCode();
        h *= 1000003;
        h ^= (boundaries == null) ? 0 : boundaries.hashCode();
        h *= 1000003;
        h ^= (mileageLimit == null) ? 0 : mileageLimit.hashCode();
        h *= 1000003;
        h ^= (speedThresholdLimit == null) ? 0 : speedThresholdLimit.hashCode();
        h *= 1000003;
        h ^= (driveTimeLimit == null) ? 0 : driveTimeLimit.hashCode();
        h *= 1000003;
        h ^= (idlingLimit == null) ? 0 : idlingLimit.hashCode();
        h *= 1000003;
        h ^= (startStopNotification == null) ? 0 : startStopNotification.hashCode();
        h *= 1000003;
        h ^= (reminderNotification == null) ? 0 : reminderNotification.hashCode();
        h *= 1000003;
        h ^= (places == null) ? 0 : places.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one plan object field by field. Its thirteen child mappers are created with it and
     * reused for every plan and every list item it reads.
     */
    public static final class NotificationPlanMapper implements m<NotificationPlan> {
      final VehiclesSelection.VehiclesSelectionMapper vehiclesSelectionFieldMapper = new VehiclesSelection.VehiclesSelectionMapper();

      final ExternalChannel.ExternalChannelMapper externalChannelsFieldMapper = new ExternalChannel.ExternalChannelMapper();

      final User.UserMapper usersFieldMapper = new User.UserMapper();

      final VehicleHealthNotification.VehicleHealthNotificationMapper vehicleHealthNotificationFieldMapper = new VehicleHealthNotification.VehicleHealthNotificationMapper();

      final DrivingSafetyNotification.DrivingSafetyNotificationMapper drivingSafetyNotificationFieldMapper = new DrivingSafetyNotification.DrivingSafetyNotificationMapper();

      final Boundary.BoundaryMapper boundariesFieldMapper = new Boundary.BoundaryMapper();

      final MileageLimit.MileageLimitMapper mileageLimitFieldMapper = new MileageLimit.MileageLimitMapper();

      final SpeedThresholdLimit.SpeedThresholdLimitMapper speedThresholdLimitFieldMapper = new SpeedThresholdLimit.SpeedThresholdLimitMapper();

      final DriveTimeLimit.DriveTimeLimitMapper driveTimeHolderFieldMapper = new DriveTimeLimit.DriveTimeLimitMapper();

      final IdlingLimit.IdlingLimitMapper idlingLimitFieldMapper = new IdlingLimit.IdlingLimitMapper();

      final StartStopNotification.StartStopNotificationMapper startStopNotificationFieldMapper = new StartStopNotification.StartStopNotificationMapper();

      final ReminderNotification.ReminderNotificationMapper reminderNotificationFieldMapper = new ReminderNotification.ReminderNotificationMapper();

      final Place.PlaceMapper placesFieldMapper = new Place.PlaceMapper();

      @Override
      public NotificationPlan a(o reader) {
        // Reads run in fields order, from index 0 to 18, and each local is passed to the
        // constructor at the end. Nothing is checked until that call.
        final String __typename = reader.h(fields[0]);
        final String id = reader.b((s.d_2) fields[1]);
        // active is read into a primitive boolean, so neither this method nor the constructor has
        // a null to check.
        final boolean active = reader.f(fields[2]);
        final String title = reader.h(fields[3]);
        final String typeValue = reader.h(fields[4]);
        // A missing raw string leaves type null, and that null reaches the constructor's Utils.checkNotNull call
        // for type. A present string is converted by NotificationRuleType.safeValueOf.
        final NotificationRuleType type = typeValue != null ? NotificationRuleType.safeValueOf(typeValue) : null;
        final VehiclesSelection vehiclesSelection = reader.e(fields[5], new o.c_2<VehiclesSelection>() {
          @Override
          public VehiclesSelection a(o reader) {
            return vehiclesSelectionFieldMapper.a(reader);
          }
        });
        // Channel items arrive as strings and are each converted by
        // NotificationChannel2.safeValueOf. Unlike type, no null test is applied to the string
        // first.
        final List<NotificationChannel2> channels = reader.a(fields[6], new o.b_2<NotificationChannel2>() {
          @Override
          public NotificationChannel2 a(o.a_2 listItemReader) {
            return NotificationChannel2.safeValueOf(listItemReader.c());
          }
        });
        // List fields use two callback layers. The outer callback is called with a list item
        // reader, and the inner one receives an object reader that the child mapper consumes, so
        // one reused child mapper builds every item of the list.
        final List<ExternalChannel> externalChannels = reader.a(fields[7], new o.b_2<ExternalChannel>() {
          @Override
          public ExternalChannel a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<ExternalChannel>() {
              @Override
              public ExternalChannel a(o reader) {
                return externalChannelsFieldMapper.a(reader);
              }
            });
          }
        });
        final List<User> users = reader.a(fields[8], new o.b_2<User>() {
          @Override
          public User a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<User>() {
              @Override
              public User a(o reader) {
                return usersFieldMapper.a(reader);
              }
            });
          }
        });
        // Single nullable objects use one callback layer, and the child mapper is called with the
        // reader passed to that callback.
        final VehicleHealthNotification vehicleHealthNotification = reader.e(fields[9], new o.c_2<VehicleHealthNotification>() {
          @Override
          public VehicleHealthNotification a(o reader) {
            return vehicleHealthNotificationFieldMapper.a(reader);
          }
        });
        final DrivingSafetyNotification drivingSafetyNotification = reader.e(fields[10], new o.c_2<DrivingSafetyNotification>() {
          @Override
          public DrivingSafetyNotification a(o reader) {
            return drivingSafetyNotificationFieldMapper.a(reader);
          }
        });
        final List<Boundary> boundaries = reader.a(fields[11], new o.b_2<Boundary>() {
          @Override
          public Boundary a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Boundary>() {
              @Override
              public Boundary a(o reader) {
                return boundariesFieldMapper.a(reader);
              }
            });
          }
        });
        final MileageLimit mileageLimit = reader.e(fields[12], new o.c_2<MileageLimit>() {
          @Override
          public MileageLimit a(o reader) {
            return mileageLimitFieldMapper.a(reader);
          }
        });
        final SpeedThresholdLimit speedThresholdLimit = reader.e(fields[13], new o.c_2<SpeedThresholdLimit>() {
          @Override
          public SpeedThresholdLimit a(o reader) {
            return speedThresholdLimitFieldMapper.a(reader);
          }
        });
        final DriveTimeLimit driveTimeHolder = reader.e(fields[14], new o.c_2<DriveTimeLimit>() {
          @Override
          public DriveTimeLimit a(o reader) {
            return driveTimeHolderFieldMapper.a(reader);
          }
        });
        final IdlingLimit idlingLimit = reader.e(fields[15], new o.c_2<IdlingLimit>() {
          @Override
          public IdlingLimit a(o reader) {
            return idlingLimitFieldMapper.a(reader);
          }
        });
        final StartStopNotification startStopNotification = reader.e(fields[16], new o.c_2<StartStopNotification>() {
          @Override
          public StartStopNotification a(o reader) {
            return startStopNotificationFieldMapper.a(reader);
          }
        });
        final ReminderNotification reminderNotification = reader.e(fields[17], new o.c_2<ReminderNotification>() {
          @Override
          public ReminderNotification a(o reader) {
            return reminderNotificationFieldMapper.a(reader);
          }
        });
        final List<Place> places = reader.a(fields[18], new o.b_2<Place>() {
          @Override
          public Place a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Place>() {
              @Override
              public Place a(o reader) {
                return placesFieldMapper.a(reader);
              }
            });
          }
        });
        // Argument order must match the constructor's parameter order. __typename, id and title
        // are all Strings, so swapping any two of them would still compile.
        return new NotificationPlan(__typename, id, active, title, type, vehiclesSelection, channels, externalChannels, users, vehicleHealthNotification, drivingSafetyNotification, boundaries, mileageLimit, speedThresholdLimit, driveTimeHolder, idlingLimit, startStopNotification, reminderNotification, places);
      }
    }
  }

  /**
   * The vehicles a plan applies to: a required scope enum plus optional lists of group and vehicle
   * references.
   */
  public static class VehiclesSelection {
    /**
     * Entries 2 and 3 are flagged nullable, matching the constructor, which stores the two lists
     * without a check.
     */
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("type", "type", null, false, Collections.emptyList()),
      s.f("vehicleGroups", "vehicleGroups", null, true, Collections.emptyList()),
      s.f("vehicles", "vehicles", null, true, Collections.emptyList())
    };

    final String __typename;

    final VehicleScope type;

    final List<VehicleGroup> vehicleGroups;

    final List<Vehicle> vehicles;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and type are required, and either list may be null.
     */
    public VehiclesSelection(String __typename, VehicleScope type,
        List<VehicleGroup> vehicleGroups, List<Vehicle> vehicles) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.vehicleGroups = vehicleGroups;
      this.vehicles = vehicles;
    }

    public VehicleScope type() {
      return this.type;
    }

    public List<VehicleGroup> vehicleGroups() {
      return this.vehicleGroups;
    }

    public List<Vehicle> vehicles() {
      return this.vehicles;
    }

    /**
     * Writes the two required members first, then each list, passing every item's marshaller to
     * the item writer.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          // The constructor guarantees type is non-null, so rawValue() is called directly.
          writer.e(fields[1], type.rawValue());
          writer.h(fields[2], vehicleGroups, new p.b_2() {
            @Override
            public void a(List value, p.a_2 listItemWriter) {
              for (VehicleGroup item : (List<VehicleGroup>) value) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
          writer.h(fields[3], vehicles, new p.b_2() {
            @Override
            public void a(List value, p.a_2 listItemWriter) {
              for (Vehicle item : (List<Vehicle>) value) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VehiclesSelection{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "vehicleGroups=" + vehicleGroups + ", "
          + "vehicles=" + vehicles
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehiclesSelection) {
        VehiclesSelection that = (VehiclesSelection) o;
        // Required members are compared directly and lists through the null-aware form.
        // List.equals compares items in order, so the same ids in a different order are unequal.
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && ((this.vehicleGroups == null) ? (that.vehicleGroups == null) : this.vehicleGroups.equals(that.vehicleGroups))
         && ((this.vehicles == null) ? (that.vehicles == null) : this.vehicles.equals(that.vehicles));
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
        h ^= type.hashCode();
        h *= 1000003;
        // A missing list contributes 0 while an empty list contributes 1, following List.hashCode,
        // so the two cases produce different hashes.
        h ^= (vehicleGroups == null) ? 0 : vehicleGroups.hashCode();
        h *= 1000003;
        h ^= (vehicles == null) ? 0 : vehicles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a VehiclesSelection and its two reference lists, with one reused mapper per list.
     */
    public static final class VehiclesSelectionMapper implements m<VehiclesSelection> {
      final VehicleGroup.VehicleGroupMapper vehicleGroupFieldMapper = new VehicleGroup.VehicleGroupMapper();

      final Vehicle.VehicleMapper vehicleFieldMapper = new Vehicle.VehicleMapper();

      @Override
      public VehiclesSelection a(o reader) {
        final String __typename = reader.h(fields[0]);
        final String typeValue = reader.h(fields[1]);
        // A null raw string gives a null scope, which the constructor then passes to Utils.checkNotNull.
        // Otherwise VehicleScope.safeValueOf converts the string.
        final VehicleScope type = typeValue != null ? VehicleScope.safeValueOf(typeValue) : null;
        final List<VehicleGroup> vehicleGroups = reader.a(fields[2], new o.b_2<VehicleGroup>() {
          @Override
          public VehicleGroup a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<VehicleGroup>() {
              @Override
              public VehicleGroup a(o reader) {
                return vehicleGroupFieldMapper.a(reader);
              }
            });
          }
        });
        final List<Vehicle> vehicles = reader.a(fields[3], new o.b_2<Vehicle>() {
          @Override
          public Vehicle a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Vehicle>() {
              @Override
              public Vehicle a(o reader) {
                return vehicleFieldMapper.a(reader);
              }
            });
          }
        });
        // A null __typename or type fails here, at construction, rather than during the read.
        return new VehiclesSelection(__typename, type, vehicleGroups, vehicles);
      }
    }
  }

  /**
   * A reference to a vehicle group by id. Both members are required.
   */
  public static class VehicleGroup {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleGroup(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return this.id;
    }

    /**
     * Writes __typename, then id through the entry built with CustomScalar.ID.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.b((s.d_2) fields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VehicleGroup{"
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
      if (o instanceof VehicleGroup) {
        VehicleGroup that = (VehicleGroup) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, if __typename hashes to 97, h after the first step is 1000003 ^ 97 = 999970.
      // The next multiply wraps in int, and the id hash is XORed in last.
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

    /**
     * Reads the two required strings and leaves it to the constructor to reject a null.
     */
    public static final class VehicleGroupMapper implements m<VehicleGroup> {
      @Override
      public VehicleGroup a(o reader) {
        final String __typename = reader.h(fields[0]);
        final String id = reader.b((s.d_2) fields[1]);
        return new VehicleGroup(__typename, id);
      }
    }
  }

  /**
   * Same shape as VehicleGroup: __typename and id, both routed through Utils.checkNotNull.
   */
  public static class Vehicle {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Vehicle(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return this.id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.b((s.d_2) fields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vehicle{"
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
      if (o instanceof Vehicle) {
        Vehicle that = (Vehicle) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehicleMapper implements m<Vehicle> {
      @Override
      public Vehicle a(o reader) {
        final String __typename = reader.h(fields[0]);
        final String id = reader.b((s.d_2) fields[1]);
        return new Vehicle(__typename, id);
      }
    }
  }

  /**
   * One outside contact channel: a required channel enum and value string, plus an optional
   * description.
   */
  public static class ExternalChannel {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("channel", "channel", null, false, Collections.emptyList()),
      s.h("description", "description", null, true, Collections.emptyList()),
      s.h("value", "value", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Stored as the enum. The marshaller writes channel.rawValue() back as a string.
     */
    final ContactChannel channel;

    final String description;

    final String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ExternalChannel(String __typename, ContactChannel channel,
        String description, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.channel = Utils.checkNotNull(channel, "channel == null");
      // description is the only field here stored without Utils.checkNotNull. It is marked nullable in fields and
      // compared null-aware in equals.
      this.description = description;
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public ContactChannel channel() {
      return this.channel;
    }

    public String description() {
      return this.description;
    }

    public String value() {
      return this.value;
    }

    /**
     * description is written as given, which may be null. channel is used without a guard because
     * the constructor checked it.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.e(fields[1], channel.rawValue());
          writer.e(fields[2], description);
          writer.e(fields[3], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ExternalChannel{"
          + "__typename=" + __typename + ", "
          + "channel=" + channel + ", "
          + "description=" + description + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExternalChannel) {
        ExternalChannel that = (ExternalChannel) o;
        return this.__typename.equals(that.__typename)
         && this.channel.equals(that.channel)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.value.equals(that.value);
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
        h ^= channel.hashCode();
        h *= 1000003;
        // A null description contributes 0 at this step, and equals treats two null descriptions
        // as equal, so the two methods agree.
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads four strings in fields order. Only description may remain null once the constructor
     * has run.
     */
    public static final class ExternalChannelMapper implements m<ExternalChannel> {
      @Override
      public ExternalChannel a(o reader) {
        final String __typename = reader.h(fields[0]);
        final String channelValue = reader.h(fields[1]);
        // A missing channel string leaves channel null for the constructor's Utils.checkNotNull call. A present
        // one goes through ContactChannel.safeValueOf.
        final ContactChannel channel = channelValue != null ? ContactChannel.safeValueOf(channelValue) : null;
        final String description = reader.h(fields[2]);
        // value is required, so a null here is passed on and then rejected by the constructor.
        final String value = reader.h(fields[3]);
        return new ExternalChannel(__typename, channel, description, value);
      }
    }
  }

  /**
   * A user reference by id, with the same shape and rules as VehicleGroup.
   */
  public static class User {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return this.id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.b((s.d_2) fields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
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
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserMapper implements m<User> {
      @Override
      public User a(o reader) {
        final String __typename = reader.h(fields[0]);
        final String id = reader.b((s.d_2) fields[1]);
        return new User(__typename, id);
      }
    }
  }

  /**
   * Six boolean flags under one __typename. All are primitives, so only __typename can be absent.
   */
  public static class VehicleHealthNotification {
    /**
     * Every flag entry is flagged non-null, which matches the primitive fields, since a boolean
     * has no null to store.
     */
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.a("batteryVoltage", "batteryVoltage", null, false, Collections.emptyList()),
      s.a("dtc", "dtc", null, false, Collections.emptyList()),
      s.a("engineTemp", "engineTemp", null, false, Collections.emptyList()),
      s.a("maintenance", "maintenance", null, false, Collections.emptyList()),
      s.a("recalls", "recalls", null, false, Collections.emptyList()),
      s.a("unplug", "unplug", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean batteryVoltage;

    final boolean dtc;

    final boolean engineTemp;

    final boolean maintenance;

    final boolean recalls;

    final boolean unplug;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleHealthNotification(String __typename, boolean batteryVoltage,
        boolean dtc, boolean engineTemp, boolean maintenance, boolean recalls, boolean unplug) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.batteryVoltage = batteryVoltage;
      this.dtc = dtc;
      this.engineTemp = engineTemp;
      this.maintenance = maintenance;
      this.recalls = recalls;
      this.unplug = unplug;
    }

    public boolean batteryVoltage() {
      return this.batteryVoltage;
    }

    public boolean dtc() {
      return this.dtc;
    }

    public boolean engineTemp() {
      return this.engineTemp;
    }

    public boolean maintenance() {
      return this.maintenance;
    }

    public boolean recalls() {
      return this.recalls;
    }

    public boolean unplug() {
      return this.unplug;
    }

    /**
     * Writes __typename and then the six flags, in the same order as fields.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.d(fields[1], batteryVoltage);
          writer.d(fields[2], dtc);
          writer.d(fields[3], engineTemp);
          writer.d(fields[4], maintenance);
          writer.d(fields[5], recalls);
          writer.d(fields[6], unplug);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VehicleHealthNotification{"
          + "__typename=" + __typename + ", "
          + "batteryVoltage=" + batteryVoltage + ", "
          + "dtc=" + dtc + ", "
          + "engineTemp=" + engineTemp + ", "
          + "maintenance=" + maintenance + ", "
          + "recalls=" + recalls + ", "
          + "unplug=" + unplug
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleHealthNotification) {
        VehicleHealthNotification that = (VehicleHealthNotification) o;
        // The flags compare with ==, and only __typename needs equals.
        return this.__typename.equals(that.__typename)
         && this.batteryVoltage == that.batteryVoltage
         && this.dtc == that.dtc
         && this.engineTemp == that.engineTemp
         && this.maintenance == that.maintenance
         && this.recalls == that.recalls
         && this.unplug == that.unplug;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // For example, with all six flags false, each flag step XORs in 1237 from
        // Boolean.valueOf(false).hashCode(). Setting one flag to true swaps that step's 1237 for
        // 1231.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(batteryVoltage).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(dtc).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(engineTemp).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(maintenance).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(recalls).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(unplug).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the flags into primitives in fields order and builds the object. No flag can be null
     * at this point.
     */
    public static final class VehicleHealthNotificationMapper implements m<VehicleHealthNotification> {
      @Override
      public VehicleHealthNotification a(o reader) {
        final String __typename = reader.h(fields[0]);
        final boolean batteryVoltage = reader.f(fields[1]);
        final boolean dtc = reader.f(fields[2]);
        final boolean engineTemp = reader.f(fields[3]);
        final boolean maintenance = reader.f(fields[4]);
        final boolean recalls = reader.f(fields[5]);
        final boolean unplug = reader.f(fields[6]);
        return new VehicleHealthNotification(__typename, batteryVoltage, dtc, engineTemp, maintenance, recalls, unplug);
      }
    }
  }

  /**
   * Seven boolean flags under one __typename, handled the same way as VehicleHealthNotification.
   */
  public static class DrivingSafetyNotification {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.a("phoneCall", "phoneCall", null, false, Collections.emptyList()),
      s.a("crash", "crash", null, false, Collections.emptyList()),
      s.a("harshAcceleration", "harshAcceleration", null, false, Collections.emptyList()),
      s.a("harshBraking", "harshBraking", null, false, Collections.emptyList()),
      s.a("harshTurn", "harshTurn", null, false, Collections.emptyList()),
      s.a("phoneUsage", "phoneUsage", null, false, Collections.emptyList()),
      s.a("speeding", "speeding", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean phoneCall;

    final boolean crash;

    final boolean harshAcceleration;

    final boolean harshBraking;

    final boolean harshTurn;

    final boolean phoneUsage;

    final boolean speeding;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DrivingSafetyNotification(String __typename, boolean phoneCall, boolean crash,
        boolean harshAcceleration, boolean harshBraking, boolean harshTurn, boolean phoneUsage,
        boolean speeding) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.phoneCall = phoneCall;
      this.crash = crash;
      this.harshAcceleration = harshAcceleration;
      this.harshBraking = harshBraking;
      this.harshTurn = harshTurn;
      this.phoneUsage = phoneUsage;
      this.speeding = speeding;
    }

    public boolean phoneCall() {
      return this.phoneCall;
    }

    public boolean crash() {
      return this.crash;
    }

    public boolean harshAcceleration() {
      return this.harshAcceleration;
    }

    public boolean harshBraking() {
      return this.harshBraking;
    }

    public boolean harshTurn() {
      return this.harshTurn;
    }

    public boolean phoneUsage() {
      return this.phoneUsage;
    }

    public boolean speeding() {
      return this.speeding;
    }

    /**
     * Writes the seven flags in fields order, after __typename.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.d(fields[1], phoneCall);
          writer.d(fields[2], crash);
          writer.d(fields[3], harshAcceleration);
          writer.d(fields[4], harshBraking);
          writer.d(fields[5], harshTurn);
          writer.d(fields[6], phoneUsage);
          writer.d(fields[7], speeding);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DrivingSafetyNotification{"
          + "__typename=" + __typename + ", "
          + "phoneCall=" + phoneCall + ", "
          + "crash=" + crash + ", "
          + "harshAcceleration=" + harshAcceleration + ", "
          + "harshBraking=" + harshBraking + ", "
          + "harshTurn=" + harshTurn + ", "
          + "phoneUsage=" + phoneUsage + ", "
          + "speeding=" + speeding
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DrivingSafetyNotification) {
        DrivingSafetyNotification that = (DrivingSafetyNotification) o;
        return this.__typename.equals(that.__typename)
         && this.phoneCall == that.phoneCall
         && this.crash == that.crash
         && this.harshAcceleration == that.harshAcceleration
         && this.harshBraking == that.harshBraking
         && this.harshTurn == that.harshTurn
         && this.phoneUsage == that.phoneUsage
         && this.speeding == that.speeding;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Runs the same chain as the other flag classes over eight inputs, with __typename first.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(phoneCall).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(crash).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(harshAcceleration).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(harshBraking).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(harshTurn).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(phoneUsage).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(speeding).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then the seven flags, at indexes 1 to 7.
     */
    public static final class DrivingSafetyNotificationMapper implements m<DrivingSafetyNotification> {
      @Override
      public DrivingSafetyNotification a(o reader) {
        final String __typename = reader.h(fields[0]);
        final boolean phoneCall = reader.f(fields[1]);
        final boolean crash = reader.f(fields[2]);
        final boolean harshAcceleration = reader.f(fields[3]);
        final boolean harshBraking = reader.f(fields[4]);
        final boolean harshTurn = reader.f(fields[5]);
        final boolean phoneUsage = reader.f(fields[6]);
        final boolean speeding = reader.f(fields[7]);
        return new DrivingSafetyNotification(__typename, phoneCall, crash, harshAcceleration, harshBraking, harshTurn, phoneUsage, speeding);
      }
    }
  }

  /**
   * A boundary reference by id. Both members are required.
   */
  public static class Boundary {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Boundary(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return this.id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.b((s.d_2) fields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Boundary{"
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
      if (o instanceof Boundary) {
        Boundary that = (Boundary) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BoundaryMapper implements m<Boundary> {
      @Override
      public Boundary a(o reader) {
        final String __typename = reader.h(fields[0]);
        final String id = reader.b((s.d_2) fields[1]);
        return new Boundary(__typename, id);
      }
    }
  }

  /**
   * A threshold identified by id. threshold is a primitive double, so it always holds a value.
   */
  public static class MileageLimit {
    /**
     * Entry 2 is built with s.c, read back with reader.g into a double, and written with writer.g.
     */
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      s.c("threshold", "threshold", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final double threshold;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MileageLimit(String __typename, String id, double threshold) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // No range check is applied, so any double, including negative values or NaN, is stored.
      this.threshold = threshold;
    }

    public String id() {
      return this.id;
    }

    public double threshold() {
      return this.threshold;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.b((s.d_2) fields[1], id);
          writer.g(fields[2], threshold);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MileageLimit{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "threshold=" + threshold
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MileageLimit) {
        MileageLimit that = (MileageLimit) o;
        // Comparing doubleToLongBits makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike
        // ==.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && Double.doubleToLongBits(this.threshold) == Double.doubleToLongBits(that.threshold);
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
        // Double.hashCode is derived from the same bit pattern, so it agrees with equals: 0.0 and
        // -0.0 hash differently, and every NaN hashes alike.
        h ^= Double.valueOf(threshold).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MileageLimitMapper implements m<MileageLimit> {
      @Override
      public MileageLimit a(o reader) {
        final String __typename = reader.h(fields[0]);
        final String id = reader.b((s.d_2) fields[1]);
        final double threshold = reader.g(fields[2]);
        return new MileageLimit(__typename, id, threshold);
      }
    }
  }

  /**
   * Has the same members and rules as MileageLimit but is a separate class. equals tests
   * instanceof on its own type, so a MileageLimit and a SpeedThresholdLimit with equal values are
   * never equal.
   */
  public static class SpeedThresholdLimit {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      s.c("threshold", "threshold", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final double threshold;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SpeedThresholdLimit(String __typename, String id, double threshold) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.threshold = threshold;
    }

    public String id() {
      return this.id;
    }

    public double threshold() {
      return this.threshold;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.b((s.d_2) fields[1], id);
          writer.g(fields[2], threshold);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SpeedThresholdLimit{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "threshold=" + threshold
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SpeedThresholdLimit) {
        SpeedThresholdLimit that = (SpeedThresholdLimit) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && Double.doubleToLongBits(this.threshold) == Double.doubleToLongBits(that.threshold);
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
        h ^= Double.valueOf(threshold).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SpeedThresholdLimitMapper implements m<SpeedThresholdLimit> {
      @Override
      public SpeedThresholdLimit a(o reader) {
        final String __typename = reader.h(fields[0]);
        final String id = reader.b((s.d_2) fields[1]);
        final double threshold = reader.g(fields[2]);
        return new SpeedThresholdLimit(__typename, id, threshold);
      }
    }
  }

  /**
   * A drive-time window. timeFrom and timeTo are CustomScalar.TIME values held as Date and may each
   * be null.
   */
  public static class DriveTimeLimit {
    /**
     * Entries 2 and 3 use CustomScalar.TIME and are flagged nullable. The constructor stores them
     * without a check.
     */
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      s.b("timeFrom", "timeFrom", null, true, CustomScalar.TIME, Collections.emptyList()),
      s.b("timeTo", "timeTo", null, true, CustomScalar.TIME, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final Date timeFrom;

    final Date timeTo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and id are required. The two times may each be null independently.
     */
    public DriveTimeLimit(String __typename, String id, Date timeFrom,
        Date timeTo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.timeFrom = timeFrom;
      this.timeTo = timeTo;
    }

    public String id() {
      return this.id;
    }

    public Date timeFrom() {
      return this.timeFrom;
    }

    public Date timeTo() {
      return this.timeTo;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.b((s.d_2) fields[1], id);
          // The two time entries take the same cast to s.d_2 as the id entry, and the Date values
          // are handed over as they are, null included.
          writer.b((s.d_2) fields[2], timeFrom);
          writer.b((s.d_2) fields[3], timeTo);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DriveTimeLimit{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "timeFrom=" + timeFrom + ", "
          + "timeTo=" + timeTo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DriveTimeLimit) {
        DriveTimeLimit that = (DriveTimeLimit) o;
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant are equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.timeFrom == null) ? (that.timeFrom == null) : this.timeFrom.equals(that.timeFrom))
         && ((this.timeTo == null) ? (that.timeTo == null) : this.timeTo.equals(that.timeTo));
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
        // Date.hashCode is derived from the same millisecond value, so it agrees with equals, and
        // a null time contributes 0.
        h ^= (timeFrom == null) ? 0 : timeFrom.hashCode();
        h *= 1000003;
        h ^= (timeTo == null) ? 0 : timeTo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DriveTimeLimitMapper implements m<DriveTimeLimit> {
      @Override
      public DriveTimeLimit a(o reader) {
        final String __typename = reader.h(fields[0]);
        final String id = reader.b((s.d_2) fields[1]);
        // reader.b is called with the TIME entries and its result assigned to Date. The id read
        // above uses the same call and assigns the result to String.
        final Date timeFrom = reader.b((s.d_2) fields[2]);
        final Date timeTo = reader.b((s.d_2) fields[3]);
        return new DriveTimeLimit(__typename, id, timeFrom, timeTo);
      }
    }
  }

  /**
   * An id plus two required boolean flags, idling and pto.
   */
  public static class IdlingLimit {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      s.a("idling", "idling", null, false, Collections.emptyList()),
      s.a("pto", "pto", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final boolean idling;

    final boolean pto;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public IdlingLimit(String __typename, String id, boolean idling, boolean pto) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.idling = idling;
      this.pto = pto;
    }

    public String id() {
      return this.id;
    }

    public boolean idling() {
      return this.idling;
    }

    public boolean pto() {
      return this.pto;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.b((s.d_2) fields[1], id);
          // The flags follow id in fields order.
          writer.d(fields[2], idling);
          writer.d(fields[3], pto);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "IdlingLimit{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "idling=" + idling + ", "
          + "pto=" + pto
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof IdlingLimit) {
        IdlingLimit that = (IdlingLimit) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.idling == that.idling
         && this.pto == that.pto;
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
        h ^= Boolean.valueOf(idling).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(pto).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads id and the two flags in fields order.
     */
    public static final class IdlingLimitMapper implements m<IdlingLimit> {
      @Override
      public IdlingLimit a(o reader) {
        final String __typename = reader.h(fields[0]);
        final String id = reader.b((s.d_2) fields[1]);
        final boolean idling = reader.f(fields[2]);
        final boolean pto = reader.f(fields[3]);
        return new IdlingLimit(__typename, id, idling, pto);
      }
    }
  }

  /**
   * Start and stop flags under an id.
   */
  public static class StartStopNotification {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      s.a("start", "start", null, false, Collections.emptyList()),
      s.a("stop", "stop", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final boolean start;

    final boolean stop;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StartStopNotification(String __typename, String id, boolean start,
        boolean stop) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.start = start;
      this.stop = stop;
    }

    public String id() {
      return this.id;
    }

    public boolean start() {
      return this.start;
    }

    public boolean stop() {
      return this.stop;
    }

    /**
     * Writes the same four entries in the same order that the mapper reads them.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.b((s.d_2) fields[1], id);
          writer.d(fields[2], start);
          writer.d(fields[3], stop);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StartStopNotification{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "start=" + start + ", "
          + "stop=" + stop
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StartStopNotification) {
        StartStopNotification that = (StartStopNotification) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.start == that.start
         && this.stop == that.stop;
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
        h ^= Boolean.valueOf(start).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(stop).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class StartStopNotificationMapper implements m<StartStopNotification> {
      @Override
      public StartStopNotification a(o reader) {
        final String __typename = reader.h(fields[0]);
        final String id = reader.b((s.d_2) fields[1]);
        final boolean start = reader.f(fields[2]);
        final boolean stop = reader.f(fields[3]);
        return new StartStopNotification(__typename, id, start, stop);
      }
    }
  }

  /**
   * Two reminder flags under an id.
   */
  public static class ReminderNotification {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      s.a("registrationReminder", "registrationReminder", null, false, Collections.emptyList()),
      s.a("smogCheckReminder", "smogCheckReminder", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final boolean registrationReminder;

    final boolean smogCheckReminder;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReminderNotification(String __typename, String id,
        boolean registrationReminder, boolean smogCheckReminder) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.registrationReminder = registrationReminder;
      this.smogCheckReminder = smogCheckReminder;
    }

    public String id() {
      return this.id;
    }

    public boolean registrationReminder() {
      return this.registrationReminder;
    }

    public boolean smogCheckReminder() {
      return this.smogCheckReminder;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.b((s.d_2) fields[1], id);
          writer.d(fields[2], registrationReminder);
          writer.d(fields[3], smogCheckReminder);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReminderNotification{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "registrationReminder=" + registrationReminder + ", "
          + "smogCheckReminder=" + smogCheckReminder
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReminderNotification) {
        ReminderNotification that = (ReminderNotification) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.registrationReminder == that.registrationReminder
         && this.smogCheckReminder == that.smogCheckReminder;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Runs four steps: __typename, id, then the two flags, each flag adding 1231 or 1237
        // through its Boolean hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(registrationReminder).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(smogCheckReminder).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ReminderNotificationMapper implements m<ReminderNotification> {
      @Override
      public ReminderNotification a(o reader) {
        final String __typename = reader.h(fields[0]);
        final String id = reader.b((s.d_2) fields[1]);
        final boolean registrationReminder = reader.f(fields[2]);
        final boolean smogCheckReminder = reader.f(fields[3]);
        return new ReminderNotification(__typename, id, registrationReminder, smogCheckReminder);
      }
    }
  }

  /**
   * A place reference by id. Both members are required.
   */
  public static class Place {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Place(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return this.id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.b((s.d_2) fields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Place{"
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
      if (o instanceof Place) {
        Place that = (Place) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PlaceMapper implements m<Place> {
      @Override
      public Place a(o reader) {
        final String __typename = reader.h(fields[0]);
        final String id = reader.b((s.d_2) fields[1]);
        return new Place(__typename, id);
      }
    }
  }

  /**
   * Wrapper for the top-level vehicleGroups selection, of which QUERY_DOCUMENT asks only for the
   * pagination. Both members are required.
   */
  public static class VehicleGroups {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Uses Pagination, while Vehicles uses the separate but identical Pagination1, so the two
     * wrappers never share a pagination type.
     */
    final Pagination pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleGroups(String __typename, Pagination pagination) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    public Pagination pagination() {
      return this.pagination;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          // pagination is required, so its marshaller is called without a null guard.
          writer.c(fields[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VehicleGroups{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleGroups) {
        VehicleGroups that = (VehicleGroups) o;
        return this.__typename.equals(that.__typename)
         && this.pagination.equals(that.pagination);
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
        h ^= pagination.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then the pagination object through a single callback into the reused
     * PaginationMapper.
     */
    public static final class VehicleGroupsMapper implements m<VehicleGroups> {
      final Pagination.PaginationMapper paginationFieldMapper = new Pagination.PaginationMapper();

      @Override
      public VehicleGroups a(o reader) {
        final String __typename = reader.h(fields[0]);
        final Pagination pagination = reader.e(fields[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return paginationFieldMapper.a(reader);
          }
        });
        return new VehicleGroups(__typename, pagination);
      }
    }
  }

  /**
   * The pagination block of the vehicleGroups selection. It carries only totalEntries, which may
   * be null.
   */
  public static class Pagination {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * A boxed Integer, so an absent count stays distinct from 0.
     */
    final Integer totalEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pagination(String __typename, Integer totalEntries) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    public Integer totalEntries() {
      return this.totalEntries;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          // totalEntries is written as the Integer it is, null included.
          writer.a(fields[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + __typename + ", "
          + "totalEntries=" + totalEntries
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
        return this.__typename.equals(that.__typename)
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries));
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
        // A null totalEntries and a count of 0 both contribute 0, since Integer.hashCode of 0 is
        // 0. The two therefore hash alike, while equals keeps them apart.
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PaginationMapper implements m<Pagination> {
      @Override
      public Pagination a(o reader) {
        final String __typename = reader.h(fields[0]);
        // reader.c yields an Integer, which can be null. It is stored without Utils.checkNotNull.
        final Integer totalEntries = reader.c(fields[1]);
        return new Pagination(__typename, totalEntries);
      }
    }
  }

  /**
   * Wrapper for the top-level vehicles selection, with the same shape as VehicleGroups but holding
   * a Pagination1.
   */
  public static class Vehicles {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String __typename;

    final Pagination1 pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Vehicles(String __typename, Pagination1 pagination) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    public Pagination1 pagination() {
      return this.pagination;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.c(fields[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vehicles{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination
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
        return this.__typename.equals(that.__typename)
         && this.pagination.equals(that.pagination);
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
        h ^= pagination.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehiclesMapper implements m<Vehicles> {
      /**
       * Pagination1 declares a mapper also named PaginationMapper, so the outer class name is what
       * selects it over Pagination.PaginationMapper.
       */
      final Pagination1.PaginationMapper paginationFieldMapper = new Pagination1.PaginationMapper();

      @Override
      public Vehicles a(o reader) {
        final String __typename = reader.h(fields[0]);
        final Pagination1 pagination = reader.e(fields[1], new o.c_2<Pagination1>() {
          @Override
          public Pagination1 a(o reader) {
            return paginationFieldMapper.a(reader);
          }
        });
        return new Vehicles(__typename, pagination);
      }
    }
  }

  /**
   * Identical in fields and behaviour to Pagination, but kept as its own type for the vehicles
   * selection.
   */
  public static class Pagination1 {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer totalEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pagination1(String __typename, Integer totalEntries) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    public Integer totalEntries() {
      return this.totalEntries;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], __typename);
          writer.a(fields[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination1{"
          + "__typename=" + __typename + ", "
          + "totalEntries=" + totalEntries
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination1) {
        Pagination1 that = (Pagination1) o;
        return this.__typename.equals(that.__typename)
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries));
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
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PaginationMapper implements m<Pagination1> {
      @Override
      public Pagination1 a(o reader) {
        final String __typename = reader.h(fields[0]);
        final Integer totalEntries = reader.c(fields[1]);
        return new Pagination1(__typename, totalEntries);
      }
    }
  }

  /**
   * The operation's variables: a single id, exposed as a map through c() and as a writer through
   * b().
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    /**
     * Read by the writer that b() returns, each time that writer runs. The map holds the same
     * reference.
     */
    private final String id;

    /**
     * A LinkedHashMap keeps keys in the order the constructor adds them, and with one key that
     * order is just id. transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Variables stores id as received. The outer constructor passes id through Utils.checkNotNull before building
     * this object, and that is the only place this package-private constructor is called in the
     * class.
     */
    Variables(String id) {
      this.id = id;
      // Filled only here. c() merely wraps the map, and nothing else adds to it.
      this.valueMap.put("id", id);
    }

    /**
     * Returns an unmodifiable view, so callers cannot add or remove entries. Each call makes a new
     * wrapper over the same map.
     */
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new writer callback, which reads the id field when it is invoked rather
     * than when b() is called.
     */
    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // The variable is written under the name "id" as CustomScalar.ID. This must match the $id:
          // ID! declared in QUERY_DOCUMENT and the "variableName" used in Data.fields.
          writer.b("id", CustomScalar.ID, id);
        }
      };
    }
  }
}
