/*
 * Defines a query with no variables that fetches the vehicle linked to the current user's driver
 * record. The result is three nested objects: currentUser, then mobileTracking, then vehicle.
 * Data.Mapper starts the parse, and each level's Mapper runs the Mapper of the next level on its
 * nested reader. The chain ends at Vehicle2.Mapper, which reads the seven scalar fields. Each
 * level's marshaller writes its fields back in FIELDS order and writes a missing child object as
 * null.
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

import com.obromex.roll.type.CustomScalar;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The vehicle the current user tracks with this phone.
 */
public final class CurrentMobileTrackingVehicleQuery implements b.a.a.h.q<CurrentMobileTrackingVehicleQuery.Data, CurrentMobileTrackingVehicleQuery.Data, b.a.a.h.o.c_2> {
  public static final String OPERATION_ID = "ec30291d08390625132751eead46a4c80ebc87c7a91345fb80987a07b086abab";

  /**
   * The aliases currentUser, mobileTracking, vehicle and name (for nickname) must match the
   * response names in the FIELDS arrays of Data, CurrentUser, MobileTracking and Vehicle2.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query CurrentMobileTrackingVehicleQuery {\n"
      + "  currentUser: user {\n"
      + "    __typename\n"
      + "    mobileTracking: driver {\n"
      + "      __typename\n"
      + "      vehicle: mobileTrackingVehicle {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name: nickname\n"
      + "        year\n"
      + "        groupId\n"
      + "        gsmTrackerCount\n"
      + "        model\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "CurrentMobileTrackingVehicleQuery";
    }
  };

  /**
   * The query has no variables, so this shared b.a.a.h.o.a instance is what f() returns and what
   * a(...) passes to the composer.
   */
  private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public b.a.a.h.o.c_2 f() {
    return variables;
  }

  @Override
  public m<Data> c() {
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
     * Pairs the alias currentUser with the schema field user, as in OPERATION_DOCUMENT.
     */
    static final s[] FIELDS = new s[] {
      s.g("currentUser", "user", null, true, Collections.emptyList())
    };

    final CurrentUser currentUser;

    public Data(CurrentUser currentUser) {
      this.currentUser = currentUser;
    }

    public CurrentUser currentUser() {
      return this.currentUser;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // Each level from here down writes a null child as null. Code that reads the vehicle
          // should therefore check currentUser(), mobileTracking() and vehicle() for null in turn.
          writer.c(FIELDS[0], Data.this.currentUser != null ? Data.this.currentUser.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final CurrentUser currentUser = reader.e(FIELDS[0], new o.c_2<CurrentUser>() {
          @Override
          public CurrentUser a(o reader) {
            return new CurrentUser.Mapper().a(reader);
          }
        });
        return new Data(currentUser);
      }
    }
  }

  public static class CurrentUser {
    /**
     * Pairs the alias mobileTracking with the schema field driver, at index 1 after __typename.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("mobileTracking", "driver", null, true, Collections.emptyList())
    };

    final String typename;

    final MobileTracking mobileTracking;

    public CurrentUser(String typename, MobileTracking mobileTracking) {
      this.typename = typename;
      this.mobileTracking = mobileTracking;
    }

    public MobileTracking mobileTracking() {
      return this.mobileTracking;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], CurrentUser.this.typename);
          writer.c(FIELDS[1], CurrentUser.this.mobileTracking != null ? CurrentUser.this.mobileTracking.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<CurrentUser> {
      @Override
      public CurrentUser a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The callback passes the nested reader to a new MobileTracking.Mapper, which continues
        // the chain down to Vehicle2.
        final MobileTracking mobileTracking = reader.e(FIELDS[1], new o.c_2<MobileTracking>() {
          @Override
          public MobileTracking a(o reader) {
            return new MobileTracking.Mapper().a(reader);
          }
        });
        return new CurrentUser(typename, mobileTracking);
      }
    }
  }

  public static class MobileTracking {
    /**
     * Pairs the alias vehicle with the schema field mobileTrackingVehicle, at index 1.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("vehicle", "mobileTrackingVehicle", null, true, Collections.emptyList())
    };

    final String typename;

    final Vehicle2 vehicle;

    public MobileTracking(String typename, Vehicle2 vehicle) {
      this.typename = typename;
      this.vehicle = vehicle;
    }

    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], MobileTracking.this.typename);
          writer.c(FIELDS[1], MobileTracking.this.vehicle != null ? MobileTracking.this.vehicle.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<MobileTracking> {
      @Override
      public MobileTracking a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Vehicle2 vehicle = reader.e(FIELDS[1], new o.c_2<Vehicle2>() {
          @Override
          public Vehicle2 a(o reader) {
            return new Vehicle2.Mapper().a(reader);
          }
        });
        return new MobileTracking(typename, vehicle);
      }
    }
  }

  public static class Vehicle2 {
    /**
     * id and groupId are ID custom scalars, year and gsmTrackerCount are Integers, and name is the
     * alias for nickname. Indexes 0 to 6 are shared by marshaller() and Mapper, so a new field
     * must be added at the same position in both.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("name", "nickname", null, true, Collections.emptyList()),
      s.e("year", "year", null, true, Collections.emptyList()),
      s.b("groupId", "groupId", null, true, CustomScalar.ID, Collections.emptyList()),
      s.e("gsmTrackerCount", "gsmTrackerCount", null, true, Collections.emptyList()),
      s.h("model", "model", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final Integer year;

    final String groupId;

    final Integer gsmTrackerCount;

    final String model;

    public Vehicle2(String typename, String id, String name, Integer year, String groupId, Integer gsmTrackerCount, String model) {
      this.typename = typename;
      this.id = id;
      this.name = name;
      this.year = year;
      this.groupId = groupId;
      this.gsmTrackerCount = gsmTrackerCount;
      this.model = model;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public Integer year() {
      return this.year;
    }

    public String groupId() {
      return this.groupId;
    }

    public Integer gsmTrackerCount() {
      return this.gsmTrackerCount;
    }

    public String model() {
      return this.model;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Vehicle2.this.typename);
          // Index 1 and index 4 are the two CustomScalar.ID entries. Each is cast to the narrower
          // type that the custom-scalar write takes.
          writer.b((s.d_2) FIELDS[1], Vehicle2.this.id);
          writer.e(FIELDS[2], Vehicle2.this.name);
          writer.a(FIELDS[3], Vehicle2.this.year);
          writer.b((s.d_2) FIELDS[4], Vehicle2.this.groupId);
          writer.a(FIELDS[5], Vehicle2.this.gsmTrackerCount);
          writer.e(FIELDS[6], Vehicle2.this.model);
        }
      };
    }

    public static final class Mapper implements m<Vehicle2> {
      @Override
      public Vehicle2 a(o reader) {
        // Reads all seven fields in FIELDS order. The two ID fields go through the custom-scalar
        // read, cast to String, and the two numbers are read as Integer objects.
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String name = reader.h(FIELDS[2]);
        final Integer year = reader.c(FIELDS[3]);
        final String groupId = (String) reader.b((s.d_2) FIELDS[4]);
        final Integer gsmTrackerCount = reader.c(FIELDS[5]);
        final String model = reader.h(FIELDS[6]);
        return new Vehicle2(typename, id, name, year, groupId, gsmTrackerCount, model);
      }
    }
  }

}
