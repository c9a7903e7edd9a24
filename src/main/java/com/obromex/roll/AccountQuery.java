/*
 * Defines a GraphQL read operation that asks for the root user's identity, contact credentials,
 * permission flag, role, tracking selection and driver vehicles, plus the total vehicle count, and
 * turns the response into a tree of immutable value objects. AccountQuery gives the Apollo runtime
 * three things: the minified query text, its operation name and a fresh Data.DataMapper. That
 * mapper walks the response top-down, and each nested mapper reads its own object through a
 * callback and builds the matching class. Every nested class keeps a static fields array that its
 * mapper and its marshaller both index by position, so entry order, read order and write order
 * must stay aligned. Each value class caches toString and hashCode lazily in transient volatile
 * fields, which relies on every data field being final.
 */
package com.obromex.roll;

import b.a.a.h.s;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
import com.apollographql.apollo.api.internal.Utils;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.UserRole;
import com.obromex.roll.type.VehicleScope;
import java.util.Collections;
import java.util.List;

/**
 * Data is both the first and the second type argument, and e returns its argument untouched, so
 * the object DataMapper builds is exactly what callers get back. The operation has no variables
 * and keeps no per-request state in its fields.
 */
public final class AccountQuery implements b.a.a.h.q<AccountQuery.Data, AccountQuery.Data, b.a.a.h.o.c_2> {
  /**
   * Built once when the class loads, by passing the multi-line text through
   * QueryDocumentMinifier.minify. Each selection here has a counterpart entry in a nested fields
   * array. A field added to this text also needs an entry, a class field, a mapper read and a
   * marshaller write, or it is never read. Every object selection asks for __typename, which is
   * why index 0 of each nested fields array is a required typename.
   */
  public static final String queryDocument = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query AccountQuery {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    id\n"
      + "    credentials {\n"
      + "      __typename\n"
      + "      email\n"
      + "      phone\n"
      + "      unconfirmedEmail\n"
      + "      unconfirmedPhone\n"
      + "    }\n"
      + "    firstName\n"
      + "    lastName\n"
      + "    photoUrl\n"
      + "    permissions {\n"
      + "      __typename\n"
      + "      vehicleDrive\n"
      + "    }\n"
      + "    activeRole\n"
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
   * A single shared anonymous instance whose name matches the operation name written after the
   * query keyword in queryDocument. name() returns this same object every time.
   */
  public static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "AccountQuery";
    }
  };

  /**
   * The query text declares no arguments, so this field is filled once from a static member and
   * f() returns it unchanged. There is nothing per-instance to build or validate.
   */
  private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

  /**
   * Returns the already-minified text, so minification runs once at class load and not on each
   * call.
   */
  @Override
  public String d() {
    return queryDocument;
  }

  @Override
  public b.a.a.h.o.c_2 f() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return operationName;
  }

  /**
   * Returns a literal that is not computed from queryDocument, so editing the query text leaves
   * this value as it is.
   */
  @Override
  public String b() {
    return "4c9c7f1081bfbec29f16f693d9453622822ffb64f511cbfa90073a3c124590b9";
  }

  /**
   * Creates a new DataMapper on every call. Each DataMapper constructs its own set of child
   * mappers, so separate calls share no mapper objects.
   */
  @Override
  public b.a.a.h.w.m<Data> c() {
    return new Data.DataMapper();
  }

  /**
   * Hands back the parsed Data as it is; no conversion sits between parsing and the caller.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  /**
   * Builds the request body by passing this operation, both flags and the scalar adapters straight
   * to OperationRequestBodyComposer.compose. The flags are not inspected here.
   */
  @Override
  public okio.ByteString a(boolean autoPersist, boolean withQuery, com.apollographql.apollo.api.ScalarTypeAdapters adapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersist, withQuery, adapters);
  }

  /**
   * The root of the response. user may be null, and vehicles is passed through Utils.checkNotNull.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Indices 0 and 1 are used by the marshaller and by DataMapper, so reordering this array
     * changes which field each of them reads and writes. Across all nested classes, entries
     * flagged true are stored without a Utils.checkNotNull call and may be null. Entries flagged false go
     * through Utils.checkNotNull in the constructor.
     */
    static final s[] fields = {
      s.g("user", "user", null, true, Collections.emptyList()),
      s.g("vehicles", "vehicles", null, false, Collections.emptyList())
    };

    final User2 user;

    final Vehicles vehicles;

    /**
     * Filled on the first toString call and returned on later calls. Being transient keeps it out
     * of Java serialization, and volatile makes a string written by one thread visible to the
     * others. Two racing threads may each build it, but they produce equal strings because every
     * data field is final.
     */
    private transient volatile String cachedString;

    /**
     * Meaningful only once hashCodeComputed is true. A hash of 0 is a legal result, which is why a
     * separate flag marks it as ready instead of a zero test.
     */
    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeComputed;

    public Data(User2 user, Vehicles vehicles) {
      this.user = user;
      // Only vehicles goes through Utils.checkNotNull. equals, hashCode and the marshaller use vehicles without a
      // null check, while user is checked for null at each use.
      this.vehicles = Utils.checkNotNull(vehicles, "vehicles == null");
    }

    public User2 getUser() {
      return this.user;
    }

    public Vehicles getVehicles() {
      return this.vehicles;
    }

    /**
     * Returns a fresh marshaller object on each call. Its write callback emits user at fields[0]
     * and vehicles at fields[1]. Each nested value supplies its own marshaller, so writing
     * recurses through the same tree the mappers built.
     */
    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A missing user passes null in place of a marshaller, so no method is called on the
          // null reference.
          writer.c(fields[0], user != null ? user.marshaller() : null);
          writer.c(fields[1], vehicles.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then cached. The text embeds user and vehicles through their own toString,
      // which are cached in turn, so every call after the first is a field read.
      if (cachedString == null) {
        cachedString = "Data{"
          + "user=" + user + ", "
          + "vehicles=" + vehicles
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A non-Data argument, including null, falls through to false, because instanceof is false
      // for null.
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two null users compare equal. vehicles is compared directly because it is the field
        // passed through Utils.checkNotNull.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && this.vehicles.equals(that.vehicles);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes each field in by multiplying the running value by 1000003 and XOR-ing in that
      // field's hash, with int overflow wrapping silently. Example with a null user: h = 1 *
      // 1000003 = 1000003, and XOR with 0 leaves 1000003. Then 1000003 * 1000003 = 1000006000009
      // wraps to -721379959 before vehicles.hashCode() is XOR-ed in. Each field gets its own
      // multiply, so swapping the two steps can change the result.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= vehicles.hashCode();
        // cachedHash is stored before the volatile flag is set. A thread that reads
        // hashCodeComputed as true therefore also sees the finished hash. Setting the flag first
        // could let another thread return a stale zero.
        cachedHash = h;
        hashCodeComputed = true;
      }
      return cachedHash;
    }

    public static final class DataMapper implements m<Data> {
      /**
       * Created once per DataMapper and reused for every read. Each child mapper keeps only other
       * mappers as fields, so one read leaves nothing behind that affects the next.
       */
      final User2.UserMapper userMapper = new User2.UserMapper();

      final Vehicles.VehiclesMapper vehiclesMapper = new Vehicles.VehiclesMapper();

      @Override
      public Data a(o reader) {
        // The callback passed here only forwards its nested reader to userMapper, so all parsing
        // of the user object lives in UserMapper.a.
        final User2 user = reader.e(fields[0], new o.c_2<User2>() {
          @Override
          public User2 a(o reader) {
            return userMapper.a(reader);
          }
        });
        final Vehicles vehicles = reader.e(fields[1], new o.c_2<Vehicles>() {
          @Override
          public Vehicles a(o reader) {
            return vehiclesMapper.a(reader);
          }
        });
        // Construction applies the constructor's Utils.checkNotNull checks to whatever the reader returned.
        return new Data(user, vehicles);
      }
    }
  }

  /**
   * Holds the user object of the response, with four required values and six optional ones. Its
   * mapper is the only one here that owns four child mappers.
   */
  public static class User2 {
    /**
     * Ten entries whose positions are fixed into marshaller and UserMapper, which both walk them
     * from 0 to 9. The id entry is built with s.b and CustomScalar.ID. Both sides cast it to s.d_2
     * before use, and an entry that is not an s.d_2 fails that cast at run time.
     */
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      s.g("credentials", "credentials", null, false, Collections.emptyList()),
      s.h("firstName", "firstName", null, true, Collections.emptyList()),
      s.h("lastName", "lastName", null, true, Collections.emptyList()),
      s.h("photoUrl", "photoUrl", null, true, Collections.emptyList()),
      s.g("permissions", "permissions", null, false, Collections.emptyList()),
      s.h("activeRole", "activeRole", null, true, Collections.emptyList()),
      s.g("tracking", "tracking", null, true, Collections.emptyList()),
      s.g("driver", "driver", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Credentials2 credentials;

    final String firstName;

    final String lastName;

    final String photoUrl;

    final Permissions permissions;

    final UserRole activeRole;

    final Tracking tracking;

    final Driver2 driver;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeComputed;

    /**
     * Four values are required: typename, id, credentials and permissions each go through
     * Utils.checkNotNull, which throws with the quoted message when given null. The other six are
     * stored as passed and may be null. equals and hashCode test exactly these six for null.
     */
    public User2(String typename, String id, Credentials2 credentials, String firstName,
        String lastName, String photoUrl, Permissions permissions, UserRole activeRole,
        Tracking tracking, Driver2 driver) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.credentials = Utils.checkNotNull(credentials, "credentials == null");
      this.firstName = firstName;
      this.lastName = lastName;
      this.photoUrl = photoUrl;
      this.permissions = Utils.checkNotNull(permissions, "permissions == null");
      this.activeRole = activeRole;
      this.tracking = tracking;
      this.driver = driver;
    }

    public String getId() {
      return this.id;
    }

    public Credentials2 getCredentials() {
      return this.credentials;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public String getPhotoUrl() {
      return this.photoUrl;
    }

    public Permissions getPermissions() {
      return this.permissions;
    }

    public UserRole getActiveRole() {
      return this.activeRole;
    }

    public Tracking getTracking() {
      return this.tracking;
    }

    public Driver2 getDriver() {
      return this.driver;
    }

    /**
     * Writes the ten entries in index order. Required objects call their marshaller directly
     * because the constructor guarantees they are present, while optional objects pass null when
     * absent. activeRole is written as its rawValue string, which UserMapper later reads back and
     * converts with UserRole.safeValueOf.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], typename);
          writer.b((s.d_2) fields[1], id);
          writer.c(fields[2], credentials.marshaller());
          writer.e(fields[3], firstName);
          writer.e(fields[4], lastName);
          writer.e(fields[5], photoUrl);
          writer.c(fields[6], permissions.marshaller());
          writer.e(fields[7], activeRole != null ? activeRole.rawValue() : null);
          writer.c(fields[8], tracking != null ? tracking.marshaller() : null);
          writer.c(fields[9], driver != null ? driver.marshaller() : null);
        }
      };
    }

    /**
     * The text starts with the label User{ and lists all ten fields; string concatenation prints
     * absent ones as the word null.
     */
    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "User{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "credentials=" + credentials + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "photoUrl=" + photoUrl + ", "
          + "permissions=" + permissions + ", "
          + "activeRole=" + activeRole + ", "
          + "tracking=" + tracking + ", "
          + "driver=" + driver
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        // Required fields are compared directly because none can be null. Each optional field
        // matches when both sides are null or when equals holds, so a null value never matches a
        // non-null one.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.credentials.equals(that.credentials)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl))
         && this.permissions.equals(that.permissions)
         && ((this.activeRole == null) ? (that.activeRole == null) : this.activeRole.equals(that.activeRole))
         && ((this.tracking == null) ? (that.tracking == null) : this.tracking.equals(that.tracking))
         && ((this.driver == null) ? (that.driver == null) : this.driver.equals(that.driver));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same mixing as Data.hashCode, over ten fields. A null optional contributes 0, but
      // its multiply still runs, so there are always ten steps whatever is null.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= credentials.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
        h *= 1000003;
        h ^= permissions.hashCode();
        h *= 1000003;
        h ^= (activeRole == null) ? 0 : activeRole.hashCode();
        h *= 1000003;
        h ^= (tracking == null) ? 0 : tracking.hashCode();
        h *= 1000003;
        h ^= (driver == null) ? 0 : driver.hashCode();
        cachedHash = h;
        hashCodeComputed = true;
      }
      return cachedHash;
    }

    public static final class UserMapper implements m<User2> {
      /**
       * One child mapper per nested object field. Each is built once with this UserMapper and
       * reused on every read.
       */
      final Credentials2.CredentialsMapper credentialsMapper = new Credentials2.CredentialsMapper();

      final Permissions.PermissionsMapper permissionsMapper = new Permissions.PermissionsMapper();

      final Tracking.TrackingMapper trackingMapper = new Tracking.TrackingMapper();

      final Driver2.DriverMapper driverMapper = new Driver2.DriverMapper();

      @Override
      public User2 a(o reader) {
        // Reads run in the same index order as the fields array and the marshaller, from typename
        // through driver.
        final String typename = reader.h(fields[0]);
        // The value read for the ID entry is cast to String. Any other type returned for it fails
        // the cast with a ClassCastException.
        final String id = (String) reader.b((s.d_2) fields[1]);
        final Credentials2 credentials = reader.e(fields[2], new o.c_2<Credentials2>() {
          @Override
          public Credentials2 a(o reader) {
            return credentialsMapper.a(reader);
          }
        });
        final String firstName = reader.h(fields[3]);
        final String lastName = reader.h(fields[4]);
        final String photoUrl = reader.h(fields[5]);
        final Permissions permissions = reader.e(fields[6], new o.c_2<Permissions>() {
          @Override
          public Permissions a(o reader) {
            return permissionsMapper.a(reader);
          }
        });
        final String activeRoleRaw = reader.h(fields[7]);
        // A missing role stays null without calling safeValueOf; only a non-null string is
        // converted.
        final UserRole activeRole = activeRoleRaw != null ? UserRole.safeValueOf(activeRoleRaw) : null;
        final Tracking tracking = reader.e(fields[8], new o.c_2<Tracking>() {
          @Override
          public Tracking a(o reader) {
            return trackingMapper.a(reader);
          }
        });
        final Driver2 driver = reader.e(fields[9], new o.c_2<Driver2>() {
          @Override
          public Driver2 a(o reader) {
            return driverMapper.a(reader);
          }
        });
        // Construction applies the four required checks. A response lacking typename, id,
        // credentials or permissions therefore throws here instead of producing a partly filled
        // User2.
        return new User2(typename, id, credentials, firstName, lastName, photoUrl, permissions, activeRole, tracking, driver);
      }
    }
  }

  public static class Credentials2 {
    /**
     * Only __typename is required. The four contact strings are flagged nullable, and the
     * constructor stores them without checks, in any combination of null.
     */
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("email", "email", null, true, Collections.emptyList()),
      s.h("phone", "phone", null, true, Collections.emptyList()),
      s.h("unconfirmedEmail", "unconfirmedEmail", null, true, Collections.emptyList()),
      s.h("unconfirmedPhone", "unconfirmedPhone", null, true, Collections.emptyList())
    };

    final String typename;

    final String email;

    final String phone;

    final String unconfirmedEmail;

    final String unconfirmedPhone;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeComputed;

    public Credentials2(String typename, String email, String phone, String unconfirmedEmail,
        String unconfirmedPhone) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.email = email;
      this.phone = phone;
      this.unconfirmedEmail = unconfirmedEmail;
      this.unconfirmedPhone = unconfirmedPhone;
    }

    public String getEmail() {
      return this.email;
    }

    public String getPhone() {
      return this.phone;
    }

    public String getUnconfirmedEmail() {
      return this.unconfirmedEmail;
    }

    public String getUnconfirmedPhone() {
      return this.unconfirmedPhone;
    }

    /**
     * Writes all five strings in index order and passes null values straight through, since no
     * entry here needs a nested marshaller.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], typename);
          writer.e(fields[1], email);
          writer.e(fields[2], phone);
          writer.e(fields[3], unconfirmedEmail);
          writer.e(fields[4], unconfirmedPhone);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Credentials{"
          + "__typename=" + typename + ", "
          + "email=" + email + ", "
          + "phone=" + phone + ", "
          + "unconfirmedEmail=" + unconfirmedEmail + ", "
          + "unconfirmedPhone=" + unconfirmedPhone
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Credentials2) {
        Credentials2 that = (Credentials2) o;
        // typename is compared directly and the four optional strings null-safely. Two objects
        // with the same typename and all four strings null are therefore equal.
        return this.typename.equals(that.typename)
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
         && ((this.unconfirmedEmail == null) ? (that.unconfirmedEmail == null) : this.unconfirmedEmail.equals(that.unconfirmedEmail))
         && ((this.unconfirmedPhone == null) ? (that.unconfirmedPhone == null) : this.unconfirmedPhone.equals(that.unconfirmedPhone));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Suppose all four optional strings are null and typename hashes to T. The result is then
      // (1000003 ^ T) multiplied by 1000003 four more times, in wrapping int arithmetic. Each null
      // XORs in 0, so only its multiply remains.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (unconfirmedEmail == null) ? 0 : unconfirmedEmail.hashCode();
        h *= 1000003;
        h ^= (unconfirmedPhone == null) ? 0 : unconfirmedPhone.hashCode();
        cachedHash = h;
        hashCodeComputed = true;
      }
      return cachedHash;
    }

    /**
     * Reads the five strings by index and builds the object. It has no child mappers because no
     * entry here is a nested object.
     */
    public static final class CredentialsMapper implements m<Credentials2> {
      @Override
      public Credentials2 a(o reader) {
        final String typename = reader.h(fields[0]);
        final String email = reader.h(fields[1]);
        final String phone = reader.h(fields[2]);
        final String unconfirmedEmail = reader.h(fields[3]);
        final String unconfirmedPhone = reader.h(fields[4]);
        return new Credentials2(typename, email, phone, unconfirmedEmail, unconfirmedPhone);
      }
    }
  }

  /**
   * vehicleDrive is a primitive boolean, so it can never be null once built. Its entry is created
   * with s.a, the same factory used for the other boolean entries in this file.
   */
  public static class Permissions {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.a("vehicleDrive", "vehicleDrive", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean vehicleDrive;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeComputed;

    public Permissions(String typename, boolean vehicleDrive) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.vehicleDrive = vehicleDrive;
    }

    public boolean isVehicleDrive() {
      return this.vehicleDrive;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], typename);
          // The boolean goes through writer.d, the same call that Tracking and Driver2 use for
          // their boolean entries.
          writer.d(fields[1], vehicleDrive);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Permissions{"
          + "__typename=" + typename + ", "
          + "vehicleDrive=" + vehicleDrive
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Permissions) {
        Permissions that = (Permissions) o;
        // The boolean is compared with == because it is primitive; only typename needs equals.
        return this.typename.equals(that.typename)
         && this.vehicleDrive == that.vehicleDrive;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false. With typename hash T, the
        // result is ((1000003 ^ T) * 1000003) ^ 1231 when vehicleDrive is true, and the same with
        // 1237 when it is false.
        h ^= Boolean.valueOf(vehicleDrive).hashCode();
        cachedHash = h;
        hashCodeComputed = true;
      }
      return cachedHash;
    }

    public static final class PermissionsMapper implements m<Permissions> {
      @Override
      public Permissions a(o reader) {
        final String typename = reader.h(fields[0]);
        final boolean vehicleDrive = reader.f(fields[1]);
        return new Permissions(typename, vehicleDrive);
      }
    }
  }

  /**
   * A required typename, a required enabled flag and an optional nested VehiclesSelection; only
   * the nested object can be null.
   */
  public static class Tracking {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.a("enabled", "enabled", null, false, Collections.emptyList()),
      s.g("vehiclesSelection", "vehiclesSelection", null, true, Collections.emptyList())
    };

    final String typename;

    final boolean enabled;

    final VehiclesSelection vehiclesSelection;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeComputed;

    public Tracking(String typename, boolean enabled, VehiclesSelection vehiclesSelection) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.enabled = enabled;
      this.vehiclesSelection = vehiclesSelection;
    }

    public boolean isEnabled() {
      return this.enabled;
    }

    public VehiclesSelection getVehiclesSelection() {
      return this.vehiclesSelection;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], typename);
          writer.d(fields[1], enabled);
          // A missing selection passes null in place of a marshaller. enabled goes through the
          // same boolean write used in Permissions.
          writer.c(fields[2], vehiclesSelection != null ? vehiclesSelection.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Tracking{"
          + "__typename=" + typename + ", "
          + "enabled=" + enabled + ", "
          + "vehiclesSelection=" + vehiclesSelection
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tracking) {
        Tracking that = (Tracking) o;
        return this.typename.equals(that.typename)
         && this.enabled == that.enabled
         && ((this.vehiclesSelection == null) ? (that.vehiclesSelection == null) : this.vehiclesSelection.equals(that.vehiclesSelection));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode supplies 1231 or 1237 here, and a null vehiclesSelection adds 0 after
        // the final multiply.
        h ^= Boolean.valueOf(enabled).hashCode();
        h *= 1000003;
        h ^= (vehiclesSelection == null) ? 0 : vehiclesSelection.hashCode();
        cachedHash = h;
        hashCodeComputed = true;
      }
      return cachedHash;
    }

    public static final class TrackingMapper implements m<Tracking> {
      /**
       * Built once per TrackingMapper, and the selection mapper in turn owns the two list-item
       * mappers. The whole mapper tree below Data is therefore created when DataMapper is
       * constructed.
       */
      final VehiclesSelection.VehiclesSelectionMapper vehiclesSelectionMapper = new VehiclesSelection.VehiclesSelectionMapper();

      @Override
      public Tracking a(o reader) {
        final String typename = reader.h(fields[0]);
        final boolean enabled = reader.f(fields[1]);
        final VehiclesSelection vehiclesSelection = reader.e(fields[2], new o.c_2<VehiclesSelection>() {
          @Override
          public VehiclesSelection a(o reader) {
            return vehiclesSelectionMapper.a(reader);
          }
        });
        return new Tracking(typename, enabled, vehiclesSelection);
      }
    }
  }

  /**
   * type is required and held as a VehicleScope. The two id lists are created with s.f and flagged
   * nullable, so each list may be absent as a whole.
   */
  public static class VehiclesSelection {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("type", "type", null, false, Collections.emptyList()),
      s.f("vehicleGroups", "vehicleGroups", null, true, Collections.emptyList()),
      s.f("vehicles", "vehicles", null, true, Collections.emptyList())
    };

    final String typename;

    final VehicleScope type;

    /**
     * Holds the reference the constructor received. hashCode is cached on first use while equals
     * reads the list each time, so the list must not change after construction or the two will
     * disagree.
     */
    final List<VehicleGroup> vehicleGroups;

    final List<Vehicle2> vehicles;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeComputed;

    public VehiclesSelection(String typename, VehicleScope type, List<VehicleGroup> vehicleGroups,
        List<Vehicle2> vehicles) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.vehicleGroups = vehicleGroups;
      this.vehicles = vehicles;
    }

    public VehicleScope getType() {
      return this.type;
    }

    public List<VehicleGroup> getVehicleGroups() {
      return this.vehicleGroups;
    }

    public List<Vehicle2> getVehicles() {
      return this.vehicles;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], typename);
          // type is used here without a null check. The constructor passes it through Utils.checkNotNull.
          writer.e(fields[1], type.rawValue());
          // The callback casts the raw list to List<VehicleGroup> and writes one marshaller per
          // element, in list order. Every element must be non-null, because its marshaller is
          // called without a check.
          writer.h(fields[2], vehicleGroups, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (VehicleGroup $item : (List<VehicleGroup>) items) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
          // Same pattern for the vehicles list: each Vehicle2 marshaller is written in order.
          writer.h(fields[3], vehicles, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Vehicle2 $item : (List<Vehicle2>) items) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "VehiclesSelection{"
          + "__typename=" + typename + ", "
          + "type=" + type + ", "
          + "vehicleGroups=" + vehicleGroups + ", "
          + "vehicles=" + vehicles
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehiclesSelection) {
        VehiclesSelection that = (VehiclesSelection) o;
        // Lists are compared with List.equals, which works element by element and is
        // order-sensitive, so [A, B] and [B, A] are not equal. A null list and an empty list are
        // also unequal, since one side is null and the other is not.
        return this.typename.equals(that.typename)
         && this.type.equals(that.type)
         && ((this.vehicleGroups == null) ? (that.vehicleGroups == null) : this.vehicleGroups.equals(that.vehicleGroups))
         && ((this.vehicles == null) ? (that.vehicles == null) : this.vehicles.equals(that.vehicles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        // List.hashCode depends on element order. An empty list hashes to 1 while a null list
        // contributes 0, so absent and empty lists also hash differently.
        h ^= (vehicleGroups == null) ? 0 : vehicleGroups.hashCode();
        h *= 1000003;
        h ^= (vehicles == null) ? 0 : vehicles.hashCode();
        cachedHash = h;
        hashCodeComputed = true;
      }
      return cachedHash;
    }

    public static final class VehiclesSelectionMapper implements m<VehiclesSelection> {
      /**
       * Both list-item mappers are created once and applied to every element of their list on each
       * read.
       */
      final VehicleGroup.VehicleGroupMapper vehicleGroupMapper = new VehicleGroup.VehicleGroupMapper();

      final Vehicle2.VehicleMapper vehicleMapper = new Vehicle2.VehicleMapper();

      @Override
      public VehiclesSelection a(o reader) {
        final String typename = reader.h(fields[0]);
        final String typeRaw = reader.h(fields[1]);
        // A null raw type maps to a null type, which the constructor then passes to Utils.checkNotNull with the
        // message type == null.
        final VehicleScope type = typeRaw != null ? VehicleScope.safeValueOf(typeRaw) : null;
        // Two callbacks nest here. The outer o.b_2 takes an o.a_2 and gives it an o.c_2 that
        // forwards to vehicleGroupMapper, so each element returned is whatever
        // VehicleGroupMapper.a builds.
        final List<VehicleGroup> vehicleGroups = reader.a(fields[2], new o.b_2<VehicleGroup>() {
          @Override
          public VehicleGroup a(o.a_2 reader) {
            return reader.b(new o.c_2<VehicleGroup>() {
              @Override
              public VehicleGroup a(o reader) {
                return vehicleGroupMapper.a(reader);
              }
            });
          }
        });
        // Mirrors the vehicleGroups read, but uses vehicleMapper, so each element becomes a
        // Vehicle2.
        final List<Vehicle2> vehicles = reader.a(fields[3], new o.b_2<Vehicle2>() {
          @Override
          public Vehicle2 a(o.a_2 reader) {
            return reader.b(new o.c_2<Vehicle2>() {
              @Override
              public Vehicle2 a(o reader) {
                return vehicleMapper.a(reader);
              }
            });
          }
        });
        // Construction checks typename and type. Either list may be null and is stored exactly as
        // returned.
        return new VehiclesSelection(typename, type, vehicleGroups, vehicles);
      }
    }
  }

  /**
   * Holds a required typename and a required id. Vehicle2, DefinedVehicle and
   * MobileTrackingVehicle have the same two fields, but each equals tests instanceof against its
   * own class. Instances of two different such classes therefore never compare equal, even with
   * identical values.
   */
  public static class VehicleGroup {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeComputed;

    public VehicleGroup(String typename, String id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String getId() {
      return this.id;
    }

    /**
     * Writes typename, then the id through the s.d_2 cast, which matches how VehicleGroupMapper
     * reads it.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], typename);
          writer.b((s.d_2) fields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "VehicleGroup{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleGroup) {
        VehicleGroup that = (VehicleGroup) o;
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        cachedHash = h;
        hashCodeComputed = true;
      }
      return cachedHash;
    }

    /**
     * Reads the two entries in index order and casts the id value to String. The constructor then
     * rejects a null typename or id.
     */
    public static final class VehicleGroupMapper implements m<VehicleGroup> {
      @Override
      public VehicleGroup a(o reader) {
        final String typename = reader.h(fields[0]);
        final String id = (String) reader.b((s.d_2) fields[1]);
        return new VehicleGroup(typename, id);
      }
    }
  }

  /**
   * Same shape as VehicleGroup, but used for the elements of the selection's vehicles list.
   */
  public static class Vehicle2 {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeComputed;

    public Vehicle2(String typename, String id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    /**
     * Unlike the getId accessors of the other id classes, this accessor is named id().
     */
    public String id() {
      return this.id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], typename);
          writer.b((s.d_2) fields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Prints the label Vehicle{ rather than the class name.
        cachedString = "Vehicle{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle2) {
        Vehicle2 that = (Vehicle2) o;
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        cachedHash = h;
        hashCodeComputed = true;
      }
      return cachedHash;
    }

    /**
     * Builds each element of VehiclesSelection.vehicles. The string cast and the constructor
     * checks run for each element, so an element with a null id throws from this method.
     */
    public static final class VehicleMapper implements m<Vehicle2> {
      @Override
      public Vehicle2 a(o reader) {
        final String typename = reader.h(fields[0]);
        final String id = (String) reader.b((s.d_2) fields[1]);
        return new Vehicle2(typename, id);
      }
    }
  }

  /**
   * A required typename, a required startNotification flag and two optional single-vehicle
   * references, each held in its own class.
   */
  public static class Driver2 {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.a("startNotification", "startNotification", null, false, Collections.emptyList()),
      s.g("definedVehicle", "definedVehicle", null, true, Collections.emptyList()),
      s.g("mobileTrackingVehicle", "mobileTrackingVehicle", null, true, Collections.emptyList())
    };

    final String typename;

    final boolean startNotification;

    final DefinedVehicle definedVehicle;

    final MobileTrackingVehicle mobileTrackingVehicle;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeComputed;

    public Driver2(String typename, boolean startNotification, DefinedVehicle definedVehicle,
        MobileTrackingVehicle mobileTrackingVehicle) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.startNotification = startNotification;
      this.definedVehicle = definedVehicle;
      this.mobileTrackingVehicle = mobileTrackingVehicle;
    }

    public boolean isStartNotification() {
      return this.startNotification;
    }

    public DefinedVehicle getDefinedVehicle() {
      return this.definedVehicle;
    }

    public MobileTrackingVehicle getMobileTrackingVehicle() {
      return this.mobileTrackingVehicle;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], typename);
          writer.d(fields[1], startNotification);
          // Each optional vehicle, when absent, passes null in place of a marshaller,
          // independently of the other.
          writer.c(fields[2], definedVehicle != null ? definedVehicle.marshaller() : null);
          writer.c(fields[3], mobileTrackingVehicle != null ? mobileTrackingVehicle.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Driver{"
          + "__typename=" + typename + ", "
          + "startNotification=" + startNotification + ", "
          + "definedVehicle=" + definedVehicle + ", "
          + "mobileTrackingVehicle=" + mobileTrackingVehicle
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Driver2) {
        Driver2 that = (Driver2) o;
        return this.typename.equals(that.typename)
         && this.startNotification == that.startNotification
         && ((this.definedVehicle == null) ? (that.definedVehicle == null) : this.definedVehicle.equals(that.definedVehicle))
         && ((this.mobileTrackingVehicle == null) ? (that.mobileTrackingVehicle == null) : this.mobileTrackingVehicle.equals(that.mobileTrackingVehicle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // startNotification contributes 1231 or 1237 through Boolean.hashCode, and each absent
        // vehicle adds 0 after its multiply.
        h ^= Boolean.valueOf(startNotification).hashCode();
        h *= 1000003;
        h ^= (definedVehicle == null) ? 0 : definedVehicle.hashCode();
        h *= 1000003;
        h ^= (mobileTrackingVehicle == null) ? 0 : mobileTrackingVehicle.hashCode();
        cachedHash = h;
        hashCodeComputed = true;
      }
      return cachedHash;
    }

    public static final class DriverMapper implements m<Driver2> {
      /**
       * Both vehicle mappers are built once per DriverMapper and reused on every read.
       */
      final DefinedVehicle.DefinedVehicleMapper definedVehicleMapper = new DefinedVehicle.DefinedVehicleMapper();

      final MobileTrackingVehicle.MobileTrackingVehicleMapper mobileTrackingVehicleMapper = new MobileTrackingVehicle.MobileTrackingVehicleMapper();

      @Override
      public Driver2 a(o reader) {
        final String typename = reader.h(fields[0]);
        final boolean startNotification = reader.f(fields[1]);
        // The two nested reads follow fields[2] and then fields[3], and each callback only
        // forwards to its own mapper.
        final DefinedVehicle definedVehicle = reader.e(fields[2], new o.c_2<DefinedVehicle>() {
          @Override
          public DefinedVehicle a(o reader) {
            return definedVehicleMapper.a(reader);
          }
        });
        final MobileTrackingVehicle mobileTrackingVehicle = reader.e(fields[3], new o.c_2<MobileTrackingVehicle>() {
          @Override
          public MobileTrackingVehicle a(o reader) {
            return mobileTrackingVehicleMapper.a(reader);
          }
        });
        return new Driver2(typename, startNotification, definedVehicle, mobileTrackingVehicle);
      }
    }
  }

  /**
   * Holds the definedVehicle entry of Driver2 as a typename and an id, both required.
   */
  public static class DefinedVehicle {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeComputed;

    public DefinedVehicle(String typename, String id) {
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
          writer.e(fields[0], typename);
          writer.b((s.d_2) fields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "DefinedVehicle{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DefinedVehicle) {
        DefinedVehicle that = (DefinedVehicle) o;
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        cachedHash = h;
        hashCodeComputed = true;
      }
      return cachedHash;
    }

    public static final class DefinedVehicleMapper implements m<DefinedVehicle> {
      @Override
      public DefinedVehicle a(o reader) {
        final String typename = reader.h(fields[0]);
        final String id = (String) reader.b((s.d_2) fields[1]);
        // Construction rejects a null typename or id with the quoted messages.
        return new DefinedVehicle(typename, id);
      }
    }
  }

  /**
   * Holds the mobileTrackingVehicle entry of Driver2 as a typename and an id, both required.
   */
  public static class MobileTrackingVehicle {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeComputed;

    public MobileTrackingVehicle(String typename, String id) {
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
          writer.e(fields[0], typename);
          writer.b((s.d_2) fields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "MobileTrackingVehicle{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MobileTrackingVehicle) {
        MobileTrackingVehicle that = (MobileTrackingVehicle) o;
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        cachedHash = h;
        hashCodeComputed = true;
      }
      return cachedHash;
    }

    public static final class MobileTrackingVehicleMapper implements m<MobileTrackingVehicle> {
      @Override
      public MobileTrackingVehicle a(o reader) {
        final String typename = reader.h(fields[0]);
        final String id = (String) reader.b((s.d_2) fields[1]);
        // As with the other id classes, the cast and the constructor checks run on every read.
        return new MobileTrackingVehicle(typename, id);
      }
    }
  }

  /**
   * Wraps the root vehicles result. Both entries are required, and pagination is its only nested
   * object.
   */
  public static class Vehicles {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeComputed;

    public Vehicles(String typename, Pagination pagination) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    public Pagination getPagination() {
      return this.pagination;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], typename);
          // pagination.marshaller() is called without a null test because the constructor has
          // already rejected null.
          writer.c(fields[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Vehicles{"
          + "__typename=" + typename + ", "
          + "pagination=" + pagination
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicles) {
        Vehicles that = (Vehicles) o;
        return this.typename.equals(that.typename)
         && this.pagination.equals(that.pagination);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        cachedHash = h;
        hashCodeComputed = true;
      }
      return cachedHash;
    }

    public static final class VehiclesMapper implements m<Vehicles> {
      final Pagination.PaginationMapper paginationMapper = new Pagination.PaginationMapper();

      @Override
      public Vehicles a(o reader) {
        // Reads typename and then pagination, in index order. A null pagination from the read
        // fails in the constructor.
        final String typename = reader.h(fields[0]);
        final Pagination pagination = reader.e(fields[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return paginationMapper.a(reader);
          }
        });
        return new Vehicles(typename, pagination);
      }
    }
  }

  /**
   * totalEntries is created with s.e, flagged nullable and held as a boxed Integer, so an absent
   * count stays distinct from zero.
   */
  public static class Pagination {
    static final s[] fields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer totalEntries;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeComputed;

    public Pagination(String typename, Integer totalEntries) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    public Integer getTotalEntries() {
      return this.totalEntries;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(fields[0], typename);
          // totalEntries is passed as the boxed Integer, so a null value goes through without
          // unboxing.
          writer.a(fields[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Pagination{"
          + "__typename=" + typename + ", "
          + "totalEntries=" + totalEntries
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        // Integer.equals compares values, so two separately boxed 42s are equal, and a null count
        // equals only another null count.
        return this.typename.equals(that.typename)
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Integer.hashCode is the int value itself. With typename hash T and totalEntries 42, the
        // result is ((1000003 ^ T) * 1000003) ^ 42. A null count XORs in 0, the same as a count of
        // 0, though equals still tells the two apart.
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        cachedHash = h;
        hashCodeComputed = true;
      }
      return cachedHash;
    }

    public static final class PaginationMapper implements m<Pagination> {
      @Override
      public Pagination a(o reader) {
        final String typename = reader.h(fields[0]);
        // The count stays boxed from the read to the constructor, so a missing value is stored as
        // null with no unboxing.
        final Integer totalEntries = reader.c(fields[1]);
        return new Pagination(typename, totalEntries);
      }
    }
  }
}
