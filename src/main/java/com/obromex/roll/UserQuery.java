/*
 * Builds a GraphQL query for one user, selected by id, together with the account's vehicle total,
 * and maps the response into typed objects. The constructor checks the id and wraps it in
 * Variables. The interface methods return the fixed id, the minified document, the name, the
 * variables and Data.Mapper, and a() composes the request body. Data.Mapper reads user and
 * vehicles and hands each nested object to its own mapper, several of them from AccountQuery. Each
 * class's marshaller writes its FIELDS in the same index order its mapper reads them. The user may
 * be null; vehicles may not.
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
 * One user of the account.
 */
public final class UserQuery implements b.a.a.h.q<UserQuery.Data, UserQuery.Data, UserQuery.Variables> {
  /**
   * Returned by b(). Keep it in step with OPERATION_DOCUMENT whenever the query text changes.
   */
  public static final String OPERATION_ID = "f3b3fd74e372eddc2e1a51773d107e1966f2d97779274137571711f4bca17942";

  /**
   * driver is selected twice in this document. Aliased as driverRecord, it returns only the driver
   * id; under its own name, it returns startNotification and the two vehicle ids. User2 keeps
   * these as two separate FIELDS entries. The top-level vehicles selection asks only for
   * pagination.totalEntries.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query UserQuery($id: ID!) {\n"
      + "  user(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    firstName\n"
      + "    lastName\n"
      + "    photoUrl\n"
      + "    title\n"
      + "    activeRole\n"
      + "    userManagement\n"
      + "    invitationStatus\n"
      + "    credentials {\n"
      + "      __typename\n"
      + "      email\n"
      + "      phone\n"
      + "    }\n"
      + "    permissions {\n"
      + "      __typename\n"
      + "      vehicleDrive\n"
      + "      vehicleManagement\n"
      + "      deviceAssignment\n"
      + "      userInvite\n"
      + "      boundarySetup\n"
      + "      groupSetup\n"
      + "      locationSetup\n"
      + "      serviceRuleManagement\n"
      + "      cameraAccess\n"
      + "      videoAccess\n"
      + "    }\n"
      + "    tracking {\n"
      + "      __typename\n"
      + "      enabled\n"
      + "      vehiclesSelection {\n"
      + "        __typename\n"
      + "        type\n"
      + "        vehicleGroups {\n"
      + "          __typename\n"
      + "          id\n"
      + "        }\n"
      + "        vehicles {\n"
      + "          __typename\n"
      + "          id\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    managementVehiclesSelection {\n"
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
      + "    appStatuses {\n"
      + "      __typename\n"
      + "      backgroundRefresh\n"
      + "      bluetooth\n"
      + "      locationServices\n"
      + "      pushNotifications\n"
      + "      wifi\n"
      + "    }\n"
      + "    driverRecord: driver {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "    driver {\n"
      + "      __typename\n"
      + "      startNotification\n"
      + "      definedVehicle {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
      + "      mobileTrackingVehicle {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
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
   * A single shared instance whose name() returns the name declared in the document.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UserQuery";
    }
  };

  /**
   * Set once in the constructor, so f() always returns the same Variables.
   */
  private final Variables variables;

  public UserQuery(String id) {
    // Rejects a null id before Variables is built, since the Variables constructor does no check
    // of its own.
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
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
  public UserQuery.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    // A new mapper on each call. The mapper keeps no state.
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
    // Passes this query, both flags and the scalar adapters unchanged to Apollo's composer and
    // returns its bytes.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Two entries. user has an argument map binding id to the id variable. vehicles takes no
     * arguments and is the one entry here built with false in that flag position, which matches
     * the null check in the constructor.
     */
    static final s[] FIELDS = new s[] {
      s.g("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
          .build(), true, Collections.emptyList()),
      s.g("vehicles", "vehicles", null, false, Collections.emptyList())
    };

    final User2 user;

    /**
     * Uses AccountQuery's Vehicles type, so it is read and written through that class's mapper and
     * marshaller rather than code in this file.
     */
    final AccountQuery.Vehicles vehicles;

    public Data(User2 user, AccountQuery.Vehicles vehicles) {
      this.user = user;
      // Throws when vehicles is null, so a response without it fails inside Data.Mapper instead of
      // later in callers.
      this.vehicles = Utils.checkNotNull(vehicles, "vehicles == null");
    }

    public User2 user() {
      return this.user;
    }

    public AccountQuery.Vehicles vehicles() {
      return this.vehicles;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null user is written as null rather than calling marshaller() on it.
          writer.c(FIELDS[0], Data.this.user != null ? Data.this.user.marshaller() : null);
          // No null guard is needed here, because the constructor has already rejected a null
          // vehicles.
          writer.c(FIELDS[1], Data.this.vehicles.marshaller());
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // The user object is read through a callback that runs User2.Mapper on the nested reader.
        final User2 user = reader.e(FIELDS[0], new o.c_2<User2>() {
          @Override
          public User2 a(o reader) {
            return new User2.Mapper().a(reader);
          }
        });
        // Vehicles goes through AccountQuery's VehiclesMapper. If this read yields null, the Data
        // constructor below throws.
        final AccountQuery.Vehicles vehicles = reader.e(FIELDS[1], new o.c_2<AccountQuery.Vehicles>() {
          @Override
          public AccountQuery.Vehicles a(o reader) {
            return new AccountQuery.Vehicles.VehiclesMapper().a(reader);
          }
        });
        return new Data(user, vehicles);
      }
    }
  }

  public static class User2 {
    /**
     * Sixteen entries. Their order, not the query text's, fixes the indexes that the marshaller
     * and Mapper use. userManagement at index 9 is built with s.a, like the Boolean flags in
     * AppStatuses and Permissions. Entry 13 has the response name driverRecord but the field name
     * driver, matching the alias in the document.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("firstName", "firstName", null, true, Collections.emptyList()),
      s.h("lastName", "lastName", null, true, Collections.emptyList()),
      s.h("photoUrl", "photoUrl", null, true, Collections.emptyList()),
      s.h("title", "title", null, true, Collections.emptyList()),
      s.h("activeRole", "activeRole", null, true, Collections.emptyList()),
      s.g("credentials", "credentials", null, true, Collections.emptyList()),
      s.g("permissions", "permissions", null, true, Collections.emptyList()),
      s.a("userManagement", "userManagement", null, true, Collections.emptyList()),
      s.h("invitationStatus", "invitationStatus", null, true, Collections.emptyList()),
      s.g("tracking", "tracking", null, true, Collections.emptyList()),
      s.g("driver", "driver", null, true, Collections.emptyList()),
      s.g("driverRecord", "driver", null, true, Collections.emptyList()),
      s.g("appStatuses", "appStatuses", null, true, Collections.emptyList()),
      s.g("managementVehiclesSelection", "managementVehiclesSelection", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String firstName;

    final String lastName;

    final String photoUrl;

    final String title;

    /**
     * Kept as the plain string from the response, with no enum mapping applied.
     */
    final String activeRole;

    /**
     * Null when the response has no credentials object. marshaller() checks for that before
     * writing it.
     */
    final Credentials credentials;

    final Permissions permissions;

    /**
     * Boxed, so a missing value stays null rather than becoming false.
     */
    final Boolean userManagement;

    final String invitationStatus;

    /** Same selection as the account's own tracking and driver, so their types are shared. */
    final AccountQuery.Tracking tracking;

    /**
     * Comes from the unaliased driver selection: startNotification plus the defined and
     * mobile-tracking vehicle ids. These are read by AccountQuery's DriverMapper.
     */
    final AccountQuery.Driver2 driver;

    /**
     * Holds only the driver id from the aliased selection, and is read independently of driver
     * even though both come from the same server field.
     */
    final DriverRecord driverRecord;

    final AppStatuses appStatuses;

    /** The vehicles the user manages, shaped like the tracking selection. */
    final AccountQuery.VehiclesSelection managementVehiclesSelection;

    /**
     * Parameters follow the FIELDS order exactly, which is also the order Mapper passes them in.
     * The body assigns them in a different order, which has no effect because no field depends on
     * another.
     */
    public User2(String typename, String id, String firstName, String lastName, String photoUrl, String title, String activeRole, Credentials credentials, Permissions permissions,
        Boolean userManagement, String invitationStatus, AccountQuery.Tracking tracking, AccountQuery.Driver2 driver, DriverRecord driverRecord, AppStatuses appStatuses,
        AccountQuery.VehiclesSelection managementVehiclesSelection) {
      this.managementVehiclesSelection = managementVehiclesSelection;
      this.appStatuses = appStatuses;
      this.driverRecord = driverRecord;
      this.userManagement = userManagement;
      this.invitationStatus = invitationStatus;
      this.tracking = tracking;
      this.driver = driver;
      this.typename = typename;
      this.id = id;
      this.firstName = firstName;
      this.lastName = lastName;
      this.photoUrl = photoUrl;
      this.title = title;
      this.activeRole = activeRole;
      this.credentials = credentials;
      this.permissions = permissions;
    }

    public String id() {
      return this.id;
    }

    public String firstName() {
      return this.firstName;
    }

    public String lastName() {
      return this.lastName;
    }

    public String photoUrl() {
      return this.photoUrl;
    }

    public String title() {
      return this.title;
    }

    public String activeRole() {
      return this.activeRole;
    }

    public Credentials credentials() {
      return this.credentials;
    }

    public Permissions permissions() {
      return this.permissions;
    }

    public Boolean userManagement() {
      return this.userManagement;
    }

    public String invitationStatus() {
      return this.invitationStatus;
    }

    public AccountQuery.Tracking tracking() {
      return this.tracking;
    }

    public AccountQuery.Driver2 driver() {
      return this.driver;
    }

    public DriverRecord driverRecord() {
      return this.driverRecord;
    }

    public AppStatuses appStatuses() {
      return this.appStatuses;
    }

    public AccountQuery.VehiclesSelection managementVehiclesSelection() {
      return this.managementVehiclesSelection;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          // Nested objects are checked for null before their marshaller is requested. Scalars and
          // flags go to the writer as they are, null included.
          writer.e(FIELDS[0], User2.this.typename);
          // The cast matches the ID-typed entry built at FIELDS[1].
          writer.b((s.d_2) FIELDS[1], User2.this.id);
          writer.e(FIELDS[2], User2.this.firstName);
          writer.e(FIELDS[3], User2.this.lastName);
          writer.e(FIELDS[4], User2.this.photoUrl);
          writer.e(FIELDS[5], User2.this.title);
          writer.e(FIELDS[6], User2.this.activeRole);
          writer.c(FIELDS[7], User2.this.credentials != null ? User2.this.credentials.marshaller() : null);
          writer.c(FIELDS[8], User2.this.permissions != null ? User2.this.permissions.marshaller() : null);
          // The Boolean flag goes through writer.d, the same call AppStatuses and Permissions use
          // for their flags.
          writer.d(FIELDS[9], User2.this.userManagement);
          writer.e(FIELDS[10], User2.this.invitationStatus);
          writer.c(FIELDS[11], User2.this.tracking != null ? User2.this.tracking.marshaller() : null);
          writer.c(FIELDS[12], User2.this.driver != null ? User2.this.driver.marshaller() : null);
          // driverRecord is written under its own entry, the one carrying the alias, so it stays
          // separate from driver in the output.
          writer.c(FIELDS[13], User2.this.driverRecord != null ? User2.this.driverRecord.marshaller() : null);
          writer.c(FIELDS[14], User2.this.appStatuses != null ? User2.this.appStatuses.marshaller() : null);
          writer.c(FIELDS[15], User2.this.managementVehiclesSelection != null ? User2.this.managementVehiclesSelection.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<User2> {
      @Override
      public User2 a(o reader) {
        // Reads run in FIELDS index order. Each value comes from the same entry the marshaller
        // writes it to.
        final String typename = reader.h(FIELDS[0]);
        // The ID-typed read is cast back to String, the type id is stored in.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String firstName = reader.h(FIELDS[2]);
        final String lastName = reader.h(FIELDS[3]);
        final String photoUrl = reader.h(FIELDS[4]);
        final String title = reader.h(FIELDS[5]);
        final String activeRole = reader.h(FIELDS[6]);
        // Each nested object is read through a callback that runs that type's mapper on the nested
        // reader. Credentials, permissions, driverRecord and appStatuses use mappers in this file;
        // tracking, driver and managementVehiclesSelection use AccountQuery's.
        final Credentials credentials = reader.e(FIELDS[7], new o.c_2<Credentials>() {
          @Override
          public Credentials a(o reader) {
            return new Credentials.Mapper().a(reader);
          }
        });
        final Permissions permissions = reader.e(FIELDS[8], new o.c_2<Permissions>() {
          @Override
          public Permissions a(o reader) {
            return new Permissions.Mapper().a(reader);
          }
        });
        // Read with reader.f, the counterpart of the writer.d call in the marshaller.
        final Boolean userManagement = reader.f(FIELDS[9]);
        final String invitationStatus = reader.h(FIELDS[10]);
        final AccountQuery.Tracking tracking = reader.e(FIELDS[11], new o.c_2<AccountQuery.Tracking>() {
          @Override
          public AccountQuery.Tracking a(o reader) {
            return new AccountQuery.Tracking.TrackingMapper().a(reader);
          }
        });
        final AccountQuery.Driver2 driver = reader.e(FIELDS[12], new o.c_2<AccountQuery.Driver2>() {
          @Override
          public AccountQuery.Driver2 a(o reader) {
            return new AccountQuery.Driver2.DriverMapper().a(reader);
          }
        });
        final DriverRecord driverRecord = reader.e(FIELDS[13], new o.c_2<DriverRecord>() {
          @Override
          public DriverRecord a(o reader) {
            return new DriverRecord.Mapper().a(reader);
          }
        });
        final AppStatuses appStatuses = reader.e(FIELDS[14], new o.c_2<AppStatuses>() {
          @Override
          public AppStatuses a(o reader) {
            return new AppStatuses.Mapper().a(reader);
          }
        });
        // Uses the same VehiclesSelection type as tracking's vehicle selection, since both select
        // type plus the ids of vehicleGroups and vehicles.
        final AccountQuery.VehiclesSelection managementVehiclesSelection = reader.e(FIELDS[15], new o.c_2<AccountQuery.VehiclesSelection>() {
          @Override
          public AccountQuery.VehiclesSelection a(o reader) {
            return new AccountQuery.VehiclesSelection.VehiclesSelectionMapper().a(reader);
          }
        });
        // Arguments are passed in FIELDS order, which matches the constructor's parameters one for
        // one.
        return new User2(typename, id, firstName, lastName, photoUrl, title, activeRole, credentials, permissions,
            userManagement, invitationStatus, tracking, driver, driverRecord, appStatuses, managementVehiclesSelection);
      }
    }
  }

  /** The user's driver record by its id (trips and safety scores are kept per driver). */
  public static class DriverRecord {
    /**
     * Only __typename and the ID-typed id. Index 1 is cast to s.d_2 both when writing and when
     * reading.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    public DriverRecord(String typename, String id) {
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
          writer.e(FIELDS[0], DriverRecord.this.typename);
          // The cast matches the ID-typed entry at FIELDS[1].
          writer.b((s.d_2) FIELDS[1], DriverRecord.this.id);
        }
      };
    }

    public static final class Mapper implements m<DriverRecord> {
      @Override
      public DriverRecord a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The ID-typed read is cast back to String.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        return new DriverRecord(typename, id);
      }
    }
  }

  /** The statuses the user's phone last reported (TrackAppStatusesMutation). */
  public static class AppStatuses {
    /**
     * Five flags after __typename. Each is read with reader.f into a boxed Boolean and written
     * with writer.d at the same index.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.a("backgroundRefresh", "backgroundRefresh", null, true, Collections.emptyList()),
      s.a("bluetooth", "bluetooth", null, true, Collections.emptyList()),
      s.a("locationServices", "locationServices", null, true, Collections.emptyList()),
      s.a("pushNotifications", "pushNotifications", null, true, Collections.emptyList()),
      s.a("wifi", "wifi", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Boxed, like the four flags below, so each may be null instead of true or false.
     */
    final Boolean backgroundRefresh;

    final Boolean bluetooth;

    final Boolean locationServices;

    final Boolean pushNotifications;

    final Boolean wifi;

    public AppStatuses(String typename, Boolean backgroundRefresh, Boolean bluetooth, Boolean locationServices,
        Boolean pushNotifications, Boolean wifi) {
      this.typename = typename;
      this.backgroundRefresh = backgroundRefresh;
      this.bluetooth = bluetooth;
      this.locationServices = locationServices;
      this.pushNotifications = pushNotifications;
      this.wifi = wifi;
    }

    public Boolean backgroundRefresh() {
      return this.backgroundRefresh;
    }

    public Boolean bluetooth() {
      return this.bluetooth;
    }

    public Boolean locationServices() {
      return this.locationServices;
    }

    public Boolean pushNotifications() {
      return this.pushNotifications;
    }

    public Boolean wifi() {
      return this.wifi;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          // Writes indexes 0 to 5 in order, each from the field the mapper fills from that same
          // index.
          writer.e(FIELDS[0], AppStatuses.this.typename);
          writer.d(FIELDS[1], AppStatuses.this.backgroundRefresh);
          writer.d(FIELDS[2], AppStatuses.this.bluetooth);
          writer.d(FIELDS[3], AppStatuses.this.locationServices);
          writer.d(FIELDS[4], AppStatuses.this.pushNotifications);
          writer.d(FIELDS[5], AppStatuses.this.wifi);
        }
      };
    }

    public static final class Mapper implements m<AppStatuses> {
      @Override
      public AppStatuses a(o reader) {
        // Reads indexes 0 to 5 in the order the marshaller writes them, then passes the values to
        // the constructor in that order.
        final String typename = reader.h(FIELDS[0]);
        final Boolean backgroundRefresh = reader.f(FIELDS[1]);
        final Boolean bluetooth = reader.f(FIELDS[2]);
        final Boolean locationServices = reader.f(FIELDS[3]);
        final Boolean pushNotifications = reader.f(FIELDS[4]);
        final Boolean wifi = reader.f(FIELDS[5]);
        return new AppStatuses(typename, backgroundRefresh, bluetooth, locationServices, pushNotifications, wifi);
      }
    }
  }

  /**
   * Email and phone from the user's credentials selection. Either may be null, and both pass
   * through the mapper and marshaller as plain strings.
   */
  public static class Credentials {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("email", "email", null, true, Collections.emptyList()),
      s.h("phone", "phone", null, true, Collections.emptyList())
    };

    final String typename;

    final String email;

    final String phone;

    public Credentials(String typename, String email, String phone) {
      this.typename = typename;
      this.email = email;
      this.phone = phone;
    }

    public String email() {
      return this.email;
    }

    public String phone() {
      return this.phone;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          // Writes the three entries in index order, nulls included.
          writer.e(FIELDS[0], Credentials.this.typename);
          writer.e(FIELDS[1], Credentials.this.email);
          writer.e(FIELDS[2], Credentials.this.phone);
        }
      };
    }

    public static final class Mapper implements m<Credentials> {
      @Override
      public Credentials a(o reader) {
        // Reads the same three entries in index order.
        final String typename = reader.h(FIELDS[0]);
        final String email = reader.h(FIELDS[1]);
        final String phone = reader.h(FIELDS[2]);
        return new Credentials(typename, email, phone);
      }
    }
  }

  /**
   * Holds ten permission flags. The first four get named fields; the last six are kept together in
   * setup, in FIELDS order from index 5. Mapper fills setup with FIELDS.length - 5 values, here 11
   * - 5 = 6, so every named accessor finds its slot. A Permissions built by hand with fewer
   * trailing arguments returns null from each accessor whose slot is past the end of the array.
   */
  public static class Permissions {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.a("vehicleDrive", "vehicleDrive", null, true, Collections.emptyList()),
      s.a("vehicleManagement", "vehicleManagement", null, true, Collections.emptyList()),
      s.a("deviceAssignment", "deviceAssignment", null, true, Collections.emptyList()),
      s.a("userInvite", "userInvite", null, true, Collections.emptyList()),
      s.a("boundarySetup", "boundarySetup", null, true, Collections.emptyList()),
      s.a("groupSetup", "groupSetup", null, true, Collections.emptyList()),
      s.a("locationSetup", "locationSetup", null, true, Collections.emptyList()),
      s.a("serviceRuleManagement", "serviceRuleManagement", null, true, Collections.emptyList()),
      s.a("cameraAccess", "cameraAccess", null, true, Collections.emptyList()),
      s.a("videoAccess", "videoAccess", null, true, Collections.emptyList())
    };

    final String typename;

    final Boolean vehicleDrive;

    final Boolean vehicleManagement;

    final Boolean deviceAssignment;

    final Boolean userInvite;

    /** boundarySetup, groupSetup, locationSetup, serviceRuleManagement, cameraAccess, videoAccess. */
    final Boolean[] setup;

    /**
     * setup is the varargs array exactly as given, not copied. With no trailing arguments it is an
     * empty array, not null, so the length checks in the accessors still work.
     */
    public Permissions(String typename, Boolean vehicleDrive, Boolean vehicleManagement, Boolean deviceAssignment, Boolean userInvite, Boolean... setup) {
      this.setup = setup;
      this.typename = typename;
      this.vehicleDrive = vehicleDrive;
      this.vehicleManagement = vehicleManagement;
      this.deviceAssignment = deviceAssignment;
      this.userInvite = userInvite;
    }

    public Boolean vehicleDrive() {
      return this.vehicleDrive;
    }

    public Boolean vehicleManagement() {
      return this.vehicleManagement;
    }

    public Boolean deviceAssignment() {
      return this.deviceAssignment;
    }

    public Boolean userInvite() {
      return this.userInvite;
    }

    public Boolean boundarySetup() {
      // Slot 0 of setup matches FIELDS[5]. The length check turns a short array into null: with
      // setup of length 2, boundarySetup and groupSetup return values and the other four accessors
      // return null.
      return this.setup.length > 0 ? this.setup[0] : null;
    }

    public Boolean groupSetup() {
      // Slot 1 matches FIELDS[6]. An array shorter than two gives null here.
      return this.setup.length > 1 ? this.setup[1] : null;
    }

    public Boolean locationSetup() {
      return this.setup.length > 2 ? this.setup[2] : null;
    }

    public Boolean serviceRuleManagement() {
      // Slot 3 matches FIELDS[8]. It needs an array of at least four values.
      return this.setup.length > 3 ? this.setup[3] : null;
    }

    public Boolean cameraAccess() {
      return this.setup.length > 4 ? this.setup[4] : null;
    }

    public Boolean videoAccess() {
      // Slot 5 is the last one the mapper fills, matching FIELDS[10], the final entry.
      return this.setup.length > 5 ? this.setup[5] : null;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Permissions.this.typename);
          writer.d(FIELDS[1], Permissions.this.vehicleDrive);
          writer.d(FIELDS[2], Permissions.this.vehicleManagement);
          writer.d(FIELDS[3], Permissions.this.deviceAssignment);
          writer.d(FIELDS[4], Permissions.this.userInvite);
          // Writes only as many setup flags as the array holds, each to FIELDS[5 + i]. The
          // mapper's six values cover FIELDS[5] through FIELDS[10].
          for (int i = 0; i < Permissions.this.setup.length; i++) {
            writer.d(FIELDS[5 + i], Permissions.this.setup[i]);
          }
        }
      };
    }

    public static final class Mapper implements m<Permissions> {
      @Override
      public Permissions a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Boolean vehicleDrive = reader.f(FIELDS[1]);
        final Boolean vehicleManagement = reader.f(FIELDS[2]);
        final Boolean deviceAssignment = reader.f(FIELDS[3]);
        final Boolean userInvite = reader.f(FIELDS[4]);
        // Sized from FIELDS so the array follows the entry list: 11 entries minus the 5 read above
        // leaves 6 slots, in the order the accessors expect.
        final Boolean[] setup = new Boolean[FIELDS.length - 5];
        for (int i = 0; i < setup.length; i++) {
          // Slot i comes from FIELDS[5 + i]. For example, slot 0 comes from boundarySetup and slot
          // 5 from videoAccess.
          setup[i] = reader.f(FIELDS[5 + i]);
        }
        return new Permissions(typename, vehicleDrive, vehicleManagement, deviceAssignment, userInvite, setup);
      }
    }
  }

  /**
   * Holds the query's single id variable in two forms: a read-only map from c(), and a writer
   * callback from b() that emits the id with the ID scalar type.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String id;

    /**
     * Transient, so it is left out of Java serialization. It stores the id under the key id, in
     * insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view over the live map, so callers cannot add or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Written with CustomScalar.ID to match the $id: ID! declaration in the document.
          writer.b("id", CustomScalar.ID, Variables.this.id);
        }
      };
    }
  }

}
