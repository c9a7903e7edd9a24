/*
 * Describes a GraphQL query, declaring no variables, that asks for one user record, four filtered
 * vehicle totals, a trip-change-request total and a filtered tracking-device list, together with
 * the nested value classes its response is read into. The outer class gives the client library the
 * query text, a shared variables value, a name and a Data.Mapper. On a response, each Mapper reads
 * its type's $responseFields entries by index, hands nested objects and list items to child
 * Mappers, and builds an object with final fields. Each marshaller writes the same entries back in
 * the same index order, so a type's $responseFields, Mapper and marshaller must change together.
 */
package com.obromex.roll;

import b.a.a.h.q;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
import com.apollographql.apollo.api.internal.Utils;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.UserRole;
import java.util.Collections;
import java.util.List;

/**
 * Instances carry no request-specific state: the query takes no arguments, so every instance
 * returns the same text, variables and name, and any two instances describe the same request. Both
 * of the first two type arguments are Data, which matches e below returning its Data argument
 * unchanged.
 */
public final class CurrentUserQuery implements q<CurrentUserQuery.Data, CurrentUserQuery.Data, b.a.a.h.o.c_2> {
  // Query text, minified once when the class is loaded.
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
      "query CurrentUserQuery {\n" +
      "  user {\n" +
      "    __typename\n" +
      "    id\n" +
      "    credentials {\n" +
      "      __typename\n" +
      "      email\n" +
      "      phone\n" +
      "      unconfirmedEmail\n" +
      "      unconfirmedPhone\n" +
      "    }\n" +
      "    firstName\n" +
      "    lastName\n" +
      "    newPrivateDocumentsAvailable\n" +
      "    activeRole\n" +
      "    lastAcceptedPrivateDocumentVersions {\n" +
      "      __typename\n" +
      "      id\n" +
      "      privateDocumentVersion {\n" +
      "        __typename\n" +
      "        privateDocument {\n" +
      "          __typename\n" +
      "          name\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "    newPrivateDocumentVersions {\n" +
      "      __typename\n" +
      "      id\n" +
      "      privateDocument {\n" +
      "        __typename\n" +
      "        id\n" +
      "        name\n" +
      "        priority\n" +
      "      }\n" +
      "    }\n" +
      "    permissions {\n" +
      "      __typename\n" +
      "      boundarySetup\n" +
      "      vehicleDrive\n" +
      "      vehicleManagement\n" +
      "      deviceAssignment\n" +
      "      groupSetup\n" +
      "      serviceRuleManagement\n" +
      "      locationSetup\n" +
      "      userInvite\n" +
      "      cameraAccess\n" +
      "      videoAccess\n" +
      "    }\n" +
      "    badgeCount\n" +
      "    driver {\n" +
      "      __typename\n" +
      "      id\n" +
      "      mobileTrackingVehicle {\n" +
      "        __typename\n" +
      "        id\n" +
      "      }\n" +
      "    }\n" +
      "    bluetoothes {\n" +
      "      __typename\n" +
      "      macAddress\n" +
      "    }\n" +
      "    account {\n" +
      "      __typename\n" +
      "      id\n" +
      "      mobileTrackingEnabled\n" +
      "    }\n" +
      "  }\n" +
      "  assignedVehicles: vehicles(filter: {assigned: true}) {\n" +
      "    __typename\n" +
      "    pagination {\n" +
      "      __typename\n" +
      "      totalEntries\n" +
      "    }\n" +
      "  }\n" +
      "  unassignedVehicles: vehicles(filter: {assigned: false}) {\n" +
      "    __typename\n" +
      "    pagination {\n" +
      "      __typename\n" +
      "      totalEntries\n" +
      "    }\n" +
      "  }\n" +
      "  unconfiguredVehicles: vehicles(filter: {unconfigured: true}) {\n" +
      "    __typename\n" +
      "    pagination {\n" +
      "      __typename\n" +
      "      totalEntries\n" +
      "    }\n" +
      "  }\n" +
      "  tripChangeRequests {\n" +
      "    __typename\n" +
      "    pagination {\n" +
      "      __typename\n" +
      "      totalEntries\n" +
      "    }\n" +
      "  }\n" +
      "  trackingDevices(filter: {updateRequired: true}) {\n" +
      "    __typename\n" +
      "    mobileId\n" +
      "  }\n" +
      "  firmwareUpdatesVehicles: vehicles(filter: {firmwareUpdateRequired: true}) {\n" +
      "    __typename\n" +
      "    pagination {\n" +
      "      __typename\n" +
      "      totalEntries\n" +
      "    }\n" +
      "  }\n" +
      "}");

  /**
   * Holds the shared static value b.a.a.h.o.a, so no instance builds its own; QUERY_DOCUMENT
   * declares no variables.
   */
  private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

  /**
   * One shared anonymous instance whose name() returns the same text that follows the query
   * keyword in QUERY_DOCUMENT. Renaming one without the other leaves the two out of step.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "CurrentUserQuery";
    }
  };

  /**
   * Returns a fixed 64-character hexadecimal literal. Nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text does not change what this method returns.
   */
  @Override
  public String b() {
    return "46868c9e6d5b8931e9ae1829ef1640392bd7825282f498c997b1d1418f94b128";
  }

  /**
   * Returns the text minified once in the static initializer, so repeated calls do no further work
   * and all return the same String instance.
   */
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the single value assigned at construction; no method here reassigns it, and the field
   * is final.
   */
  @Override
  public b.a.a.h.o.c_2 f() {
    return variables;
  }

  /**
   * Passes the parsed Data through untouched, so callers receive exactly the object that
   * Data.Mapper built.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  /**
   * Creates a new Data.Mapper on each call. Each Mapper creates its own child Mappers in field
   * initializers, and none of the Mappers in this class keeps anything between reads, so a fresh
   * instance behaves the same as a reused one.
   */
  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates the whole request body to the library's OperationRequestBodyComposer, passing this
   * operation and the three arguments unchanged. The resulting okio ByteString is built there;
   * this class adds nothing to it.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Top-level result of the query. The four vehicle counts are required and are wrapped with Utils.checkNotNull
   * in the constructor. user, tripChangeRequests and trackingDevices may be null, and every method
   * here guards them before use.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Index order matters: the marshaller and Mapper fetch entries by position, from [0] user to
     * [6] firmwareUpdatesVehicles. Four entries share the field name vehicles. They differ only in
     * their first name, which matches the alias in QUERY_DOCUMENT, and in the filter argument,
     * which repeats the literal filter written in the query text. Changing a filter in one place
     * and not the other leaves the two out of step. The fourth argument is true exactly for the
     * members the constructor stores without Utils.checkNotNull, and the two must stay in step. trackingDevices
     * is the one entry built with s.f, and the marshaller writes it as a list.
     */
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.g("user", "user", null, true, Collections.emptyList()),
        b.a.a.h.s.g("assignedVehicles", "vehicles", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                .put("filter", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                        .put("assigned", "true")
                        .build())
                .build(), false, Collections.emptyList()),
        b.a.a.h.s.g("unassignedVehicles", "vehicles", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                .put("filter", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                        .put("assigned", "false")
                        .build())
                .build(), false, Collections.emptyList()),
        b.a.a.h.s.g("unconfiguredVehicles", "vehicles", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                .put("filter", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                        .put("unconfigured", "true")
                        .build())
                .build(), false, Collections.emptyList()),
        b.a.a.h.s.g("tripChangeRequests", "tripChangeRequests", null, true, Collections.emptyList()),
        b.a.a.h.s.f("trackingDevices", "trackingDevices", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                .put("filter", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                        .put("updateRequired", "true")
                        .build())
                .build(), true, Collections.emptyList()),
        b.a.a.h.s.g("firmwareUpdatesVehicles", "vehicles", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                .put("filter", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                        .put("firmwareUpdateRequired", "true")
                        .build())
                .build(), false, Collections.emptyList())
    };

    final User user;

    final AssignedVehicles assignedVehicles;

    final UnassignedVehicles unassignedVehicles;

    final UnconfiguredVehicles unconfiguredVehicles;

    final TripChangeRequests tripChangeRequests;

    /**
     * Holds the list of devices returned under the updateRequired filter. A null list and an empty
     * list are different states here: equals treats null as equal only to null, so Data with no
     * list never equals Data with an empty one.
     */
    final List<TrackingDevice> trackingDevices;

    final FirmwareUpdatesVehicles firmwareUpdatesVehicles;

    /**
     * Built on the first toString call and reused afterwards. transient keeps it out of Java
     * serialization, and volatile lets a value written by one thread be seen by others. Two
     * threads racing on the first call may both build the text; the later write simply replaces
     * the earlier one.
     */
    private transient volatile String $toString;

    /**
     * Holds a usable value only once $hashCodeMemoized is true. hashCode stores this field before
     * it sets the flag, and because both fields are volatile, a thread that reads the flag as true
     * also sees the stored hash.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag rather than a sentinel hash value, so a computed hash of 0 is still cached
     * instead of being recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Members wrapped in Utils.checkNotNull are the ones whose entry in $responseFields is flagged false. equals,
     * hashCode and the marshaller call methods on them directly, so these members must never be
     * null. trackingDevices is stored by the reference passed in. Its later contents therefore
     * affect equals, while the cached hash and text keep whatever they held when first computed.
     */
    public Data(User user, AssignedVehicles assignedVehicles,
        UnassignedVehicles unassignedVehicles, UnconfiguredVehicles unconfiguredVehicles,
        TripChangeRequests tripChangeRequests, List<TrackingDevice> trackingDevices,
        FirmwareUpdatesVehicles firmwareUpdatesVehicles) {
      this.user = user;
      this.assignedVehicles = Utils.checkNotNull(assignedVehicles, "assignedVehicles == null");
      this.unassignedVehicles = Utils.checkNotNull(unassignedVehicles, "unassignedVehicles == null");
      this.unconfiguredVehicles = Utils.checkNotNull(unconfiguredVehicles, "unconfiguredVehicles == null");
      this.tripChangeRequests = tripChangeRequests;
      this.trackingDevices = trackingDevices;
      this.firmwareUpdatesVehicles = Utils.checkNotNull(firmwareUpdatesVehicles, "firmwareUpdatesVehicles == null");
    }

    public User getUser() {
      return user;
    }

    public AssignedVehicles getAssignedVehicles() {
      return assignedVehicles;
    }

    public UnassignedVehicles getUnassignedVehicles() {
      return unassignedVehicles;
    }

    public UnconfiguredVehicles getUnconfiguredVehicles() {
      return unconfiguredVehicles;
    }

    public TripChangeRequests getTripChangeRequests() {
      return tripChangeRequests;
    }

    public List<TrackingDevice> getTrackingDevices() {
      return trackingDevices;
    }

    public FirmwareUpdatesVehicles getFirmwareUpdatesVehicles() {
      return firmwareUpdatesVehicles;
    }

    /**
     * Returns a new writer callback on each call; it captures this Data and writes nothing until
     * the library invokes its a(p). The seven writes follow $responseFields from [0] to [6], so
     * each value lands under the entry at its own index.
     */
    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null user is handed to the writer as a null object rather than skipped, so the user
          // entry is still written. tripChangeRequests below uses the same pattern.
          writer.c($responseFields[0], user != null ? user.marshaller() : null);
          writer.c($responseFields[1], assignedVehicles.marshaller());
          writer.c($responseFields[2], unassignedVehicles.marshaller());
          writer.c($responseFields[3], unconfiguredVehicles.marshaller());
          writer.c($responseFields[4], tripChangeRequests != null ? tripChangeRequests.marshaller() : null);
          // The list goes to the writer together with an element callback. The callback receives a
          // raw List and Object items, so each element is cast back to TrackingDevice before its
          // marshaller is written as one list item.
          writer.h($responseFields[5], trackingDevices, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object item : items) {
                listItemWriter.d(((TrackingDevice) item).marshaller());
              }
            }
          });
          // No null guard: the constructor rejected a null firmwareUpdatesVehicles, so
          // marshaller() is called directly, as for the other three vehicle totals above.
          writer.c($responseFields[6], firmwareUpdatesVehicles.marshaller());
        }
      };
    }

    /**
     * Concatenates every field, so nested objects contribute their own cached toString text and
     * null members print as null. With a null user, for example, the text begins Data{user=null,
     * assignedVehicles=AssignedVehicles{__typename=...
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user + ", "
          + "assignedVehicles=" + assignedVehicles + ", "
          + "unassignedVehicles=" + unassignedVehicles + ", "
          + "unconfiguredVehicles=" + unconfiguredVehicles + ", "
          + "tripChangeRequests=" + tripChangeRequests + ", "
          + "trackingDevices=" + trackingDevices + ", "
          + "firmwareUpdatesVehicles=" + firmwareUpdatesVehicles + ""
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the seven data fields only, never the cache fields. Nullable members use the
     * ternary, so two nulls count as equal and a null never equals a present value. The four
     * required vehicle totals call equals directly because the constructor rules out null.
     * instanceof also accepts subclasses of Data.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && this.assignedVehicles.equals(that.assignedVehicles)
         && this.unassignedVehicles.equals(that.unassignedVehicles)
         && this.unconfiguredVehicles.equals(that.unconfiguredVehicles)
         && ((this.tripChangeRequests == null) ? (that.tripChangeRequests == null) : this.tripChangeRequests.equals(that.tripChangeRequests))
         && ((this.trackingDevices == null) ? (that.trackingDevices == null) : this.trackingDevices.equals(that.trackingDevices))
         && this.firmwareUpdatesVehicles.equals(that.firmwareUpdatesVehicles);
      }
      return false;
    }

    /**
     * Seeds h with 1, then for each field multiplies by 1000003 and XORs in the field's hash,
     * using 0 for a null member; int overflow wraps silently. With user null, h is 1000003 after
     * the first XOR, and the next multiplication gives 1000003 × 1000003 = 1000006000009, which
     * wraps to -721379959 before the hash of assignedVehicles is XORed in. The same seven fields
     * are hashed as equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= assignedVehicles.hashCode();
        h *= 1000003;
        h ^= unassignedVehicles.hashCode();
        h *= 1000003;
        h ^= unconfiguredVehicles.hashCode();
        h *= 1000003;
        h ^= (tripChangeRequests == null) ? 0 : tripChangeRequests.hashCode();
        h *= 1000003;
        h ^= (trackingDevices == null) ? 0 : trackingDevices.hashCode();
        h *= 1000003;
        h ^= firmwareUpdatesVehicles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns a response reader into one Data. It holds one child Mapper per nested type, created
     * together with this Mapper and reused for every read it performs.
     */
    public static final class Mapper implements m<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      final AssignedVehicles.Mapper assignedVehiclesFieldMapper = new AssignedVehicles.Mapper();

      final UnassignedVehicles.Mapper unassignedVehiclesFieldMapper = new UnassignedVehicles.Mapper();

      final UnconfiguredVehicles.Mapper unconfiguredVehiclesFieldMapper = new UnconfiguredVehicles.Mapper();

      final TripChangeRequests.Mapper tripChangeRequestsFieldMapper = new TripChangeRequests.Mapper();

      final TrackingDevice.Mapper trackingDeviceFieldMapper = new TrackingDevice.Mapper();

      final FirmwareUpdatesVehicles.Mapper firmwareUpdatesVehiclesFieldMapper = new FirmwareUpdatesVehicles.Mapper();

      @Override
      public Data a(o reader) {
        // Reads happen in $responseFields order, from [0] to [6]. A null user, tripChangeRequests
        // or trackingDevices passes straight through to Data. A null for any of the four vehicle
        // counts goes into a constructor parameter wrapped with Utils.checkNotNull.
        final User user = reader.e($responseFields[0], new o.c_2<User>() {
          @Override
          public User a(o reader) {
            return userFieldMapper.a(reader);
          }
        });
        final AssignedVehicles assignedVehicles = reader.e($responseFields[1], new o.c_2<AssignedVehicles>() {
          @Override
          public AssignedVehicles a(o reader) {
            return assignedVehiclesFieldMapper.a(reader);
          }
        });
        final UnassignedVehicles unassignedVehicles = reader.e($responseFields[2], new o.c_2<UnassignedVehicles>() {
          @Override
          public UnassignedVehicles a(o reader) {
            return unassignedVehiclesFieldMapper.a(reader);
          }
        });
        final UnconfiguredVehicles unconfiguredVehicles = reader.e($responseFields[3], new o.c_2<UnconfiguredVehicles>() {
          @Override
          public UnconfiguredVehicles a(o reader) {
            return unconfiguredVehiclesFieldMapper.a(reader);
          }
        });
        final TripChangeRequests tripChangeRequests = reader.e($responseFields[4], new o.c_2<TripChangeRequests>() {
          @Override
          public TripChangeRequests a(o reader) {
            return tripChangeRequestsFieldMapper.a(reader);
          }
        });
        // A list entry, so it is read through reader.a with a per-element callback. Each element
        // is passed through listItemReader.b to the shared trackingDeviceFieldMapper, giving one
        // TrackingDevice per list item in response order.
        final List<TrackingDevice> trackingDevices = reader.a($responseFields[5], new o.b_2<TrackingDevice>() {
          @Override
          public TrackingDevice a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<TrackingDevice>() {
              @Override
              public TrackingDevice a(o reader) {
                return trackingDeviceFieldMapper.a(reader);
              }
            });
          }
        });
        final FirmwareUpdatesVehicles firmwareUpdatesVehicles = reader.e($responseFields[6], new o.c_2<FirmwareUpdatesVehicles>() {
          @Override
          public FirmwareUpdatesVehicles a(o reader) {
            return firmwareUpdatesVehiclesFieldMapper.a(reader);
          }
        });
        // Arguments follow the constructor's parameter order. Every parameter here has a distinct
        // type, so a swapped pair of arguments would fail to compile rather than store values in
        // the wrong fields.
        return new Data(user, assignedVehicles, unassignedVehicles, unconfiguredVehicles, tripChangeRequests, trackingDevices, firmwareUpdatesVehicles);
      }
    }
  }

  /**
   * Profile of the requested user as the query shapes it: identity, credentials, names, two
   * document-version lists, permissions, a badge counter and optional driver, Bluetooth and
   * account parts. Its Mapper reads it and its marshaller writes it back through the same
   * $responseFields indices.
   */
  public static class User {
    /**
     * Fourteen entries, from [0] __typename to [13] account, which the marshaller and Mapper index
     * by position. The id at [1] is built with s.b and CustomScalar.ID and is cast to s.d_2 wherever
     * it is read or written, so that slot must keep an entry of that kind or the cast throws a
     * ClassCastException. activeRole at [6] is declared as a plain string field. Conversion to and
     * from UserRole happens only in Mapper and the marshaller.
     */
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.g("credentials", "credentials", null, false, Collections.emptyList()),
        b.a.a.h.s.h("firstName", "firstName", null, true, Collections.emptyList()),
        b.a.a.h.s.h("lastName", "lastName", null, true, Collections.emptyList()),
        b.a.a.h.s.a("newPrivateDocumentsAvailable", "newPrivateDocumentsAvailable", null, false, Collections.emptyList()),
        b.a.a.h.s.h("activeRole", "activeRole", null, true, Collections.emptyList()),
        b.a.a.h.s.f("lastAcceptedPrivateDocumentVersions", "lastAcceptedPrivateDocumentVersions", null, true, Collections.emptyList()),
        b.a.a.h.s.f("newPrivateDocumentVersions", "newPrivateDocumentVersions", null, true, Collections.emptyList()),
        b.a.a.h.s.g("permissions", "permissions", null, false, Collections.emptyList()),
        b.a.a.h.s.e("badgeCount", "badgeCount", null, false, Collections.emptyList()),
        b.a.a.h.s.g("driver", "driver", null, true, Collections.emptyList()),
        b.a.a.h.s.f("bluetoothes", "bluetoothes", null, true, Collections.emptyList()),
        b.a.a.h.s.g("account", "account", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required: the constructor rejects null, and equals, hashCode and the marshaller use it
     * without a null check.
     */
    final String id;

    final Credentials credentials;

    final String firstName;

    final String lastName;

    /**
     * Primitive, so it always holds true or false and can never be null; its $responseFields entry
     * is flagged non-null to match.
     */
    final boolean newPrivateDocumentsAvailable;

    /**
     * Held as the UserRole enum while the response carries a string, so equals and hashCode work
     * on enum values rather than raw strings.
     */
    final UserRole activeRole;

    final List<LastAcceptedPrivateDocumentVersion> lastAcceptedPrivateDocumentVersions;

    final List<NewPrivateDocumentVersion> newPrivateDocumentVersions;

    final Permissions permissions;

    /**
     * Primitive int that always holds a value; hashCode XORs it in directly rather than calling a
     * hash method on it.
     */
    final int badgeCount;

    final Driver driver;

    final List<Bluetooth> bluetoothes;

    final Account account;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Utils.checkNotNull guards the four reference arguments whose entries are flagged false:
     * __typename, id, credentials and permissions, and it throws on null with the given message.
     * The two primitives flagged false need no check. Every other argument, the three lists
     * included, is stored as passed, so later changes to a caller's list show up in equals but not
     * in the cached hash or text.
     */
    public User(String __typename, String id, Credentials credentials, String firstName, String lastName,
        boolean newPrivateDocumentsAvailable, UserRole activeRole,
        List<LastAcceptedPrivateDocumentVersion> lastAcceptedPrivateDocumentVersions,
        List<NewPrivateDocumentVersion> newPrivateDocumentVersions, Permissions permissions,
        int badgeCount, Driver driver, List<Bluetooth> bluetoothes, Account account) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.credentials = Utils.checkNotNull(credentials, "credentials == null");
      this.firstName = firstName;
      this.lastName = lastName;
      this.newPrivateDocumentsAvailable = newPrivateDocumentsAvailable;
      this.activeRole = activeRole;
      this.lastAcceptedPrivateDocumentVersions = lastAcceptedPrivateDocumentVersions;
      this.newPrivateDocumentVersions = newPrivateDocumentVersions;
      this.permissions = Utils.checkNotNull(permissions, "permissions == null");
      this.badgeCount = badgeCount;
      this.driver = driver;
      this.bluetoothes = bluetoothes;
      this.account = account;
    }

    public String getId() {
      return id;
    }

    public Credentials getCredentials() {
      return credentials;
    }

    public String getFirstName() {
      return firstName;
    }

    public UserRole getActiveRole() {
      return activeRole;
    }

    public int getBadgeCount() {
      return badgeCount;
    }

    public String getLastName() {
      return lastName;
    }

    public List<NewPrivateDocumentVersion> getNewPrivateDocumentVersions() {
      return newPrivateDocumentVersions;
    }

    public Permissions getPermissions() {
      return permissions;
    }

    public List<LastAcceptedPrivateDocumentVersion> getLastAcceptedPrivateDocumentVersions() {
      return lastAcceptedPrivateDocumentVersions;
    }

    public Driver getDriver() {
      return driver;
    }

    public List<Bluetooth> getBluetoothes() {
      return bluetoothes;
    }

    public Account getAccount() {
      return account;
    }

    public boolean isNewPrivateDocumentsAvailable() {
      return newPrivateDocumentsAvailable;
    }

    /**
     * Writes all fourteen entries in index order. The required nested objects, credentials and
     * permissions, are marshalled directly; the optional ones, driver and account, are guarded so
     * that a null becomes a null write.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          writer.b((b.a.a.h.s.d_2) $responseFields[1], id);
          writer.c($responseFields[2], credentials.marshaller());
          writer.e($responseFields[3], firstName);
          writer.e($responseFields[4], lastName);
          writer.d($responseFields[5], newPrivateDocumentsAvailable);
          // Converts the enum back to its raw string for the string-typed entry at [6], and writes
          // null when no role is set. This mirrors the Mapper, which turns the string into a
          // UserRole.
          writer.e($responseFields[6], activeRole != null ? activeRole.rawValue() : null);
          // Each list is written with an element callback that casts raw items back to the element
          // type. The three list writes at [7], [8] and [12] follow this same pattern with
          // different element classes.
          writer.h($responseFields[7], lastAcceptedPrivateDocumentVersions, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object item : items) {
                listItemWriter.d(((LastAcceptedPrivateDocumentVersion) item).marshaller());
              }
            }
          });
          writer.h($responseFields[8], newPrivateDocumentVersions, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object item : items) {
                listItemWriter.d(((NewPrivateDocumentVersion) item).marshaller());
              }
            }
          });
          writer.c($responseFields[9], permissions.marshaller());
          // writer.a receives the primitive badgeCount here and the boxed Integer totals in the
          // Pagination classes below.
          writer.a($responseFields[10], badgeCount);
          writer.c($responseFields[11], driver != null ? driver.marshaller() : null);
          writer.h($responseFields[12], bluetoothes, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object item : items) {
                listItemWriter.d(((Bluetooth) item).marshaller());
              }
            }
          });
          writer.c($responseFields[13], account != null ? account.marshaller() : null);
        }
      };
    }

    /**
     * Built once like the other cached texts. The three lists print through List.toString, so
     * their elements appear in square brackets, each showing its own cached text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "credentials=" + credentials + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "newPrivateDocumentsAvailable=" + newPrivateDocumentsAvailable + ", "
          + "activeRole=" + activeRole + ", "
          + "lastAcceptedPrivateDocumentVersions=" + lastAcceptedPrivateDocumentVersions + ", "
          + "newPrivateDocumentVersions=" + newPrivateDocumentVersions + ", "
          + "permissions=" + permissions + ", "
          + "badgeCount=" + badgeCount + ", "
          + "driver=" + driver + ", "
          + "bluetoothes=" + bluetoothes + ", "
          + "account=" + account + ""
          + "}";
      }
      return $toString;
    }

    /**
     * The primitives newPrivateDocumentsAvailable and badgeCount are compared with ==; references
     * flagged required are compared directly, the rest through the null-safe ternary. Lists
     * compare element by element through List.equals, so the same items in another order make two
     * Users unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.credentials.equals(that.credentials)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && this.newPrivateDocumentsAvailable == that.newPrivateDocumentsAvailable
         && ((this.activeRole == null) ? (that.activeRole == null) : this.activeRole.equals(that.activeRole))
         && ((this.lastAcceptedPrivateDocumentVersions == null) ? (that.lastAcceptedPrivateDocumentVersions == null) : this.lastAcceptedPrivateDocumentVersions.equals(that.lastAcceptedPrivateDocumentVersions))
         && ((this.newPrivateDocumentVersions == null) ? (that.newPrivateDocumentVersions == null) : this.newPrivateDocumentVersions.equals(that.newPrivateDocumentVersions))
         && this.permissions.equals(that.permissions)
         && this.badgeCount == that.badgeCount
         && ((this.driver == null) ? (that.driver == null) : this.driver.equals(that.driver))
         && ((this.bluetoothes == null) ? (that.bluetoothes == null) : this.bluetoothes.equals(that.bluetoothes))
         && ((this.account == null) ? (that.account == null) : this.account.equals(that.account));
      }
      return false;
    }

    /**
     * Same multiply-by-1000003-then-XOR scheme as Data, over fourteen fields. The boolean goes
     * through Boolean.hashCode, which yields 1231 for true and 1237 for false, while badgeCount is
     * XORed in as its raw value, so a count of 3 flips the two lowest bits of the running hash at
     * that step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= credentials.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(newPrivateDocumentsAvailable).hashCode();
        h *= 1000003;
        h ^= (activeRole == null) ? 0 : activeRole.hashCode();
        h *= 1000003;
        h ^= (lastAcceptedPrivateDocumentVersions == null) ? 0 : lastAcceptedPrivateDocumentVersions.hashCode();
        h *= 1000003;
        h ^= (newPrivateDocumentVersions == null) ? 0 : newPrivateDocumentVersions.hashCode();
        h *= 1000003;
        h ^= permissions.hashCode();
        h *= 1000003;
        h ^= badgeCount;
        h *= 1000003;
        h ^= (driver == null) ? 0 : driver.hashCode();
        h *= 1000003;
        h ^= (bluetoothes == null) ? 0 : bluetoothes.hashCode();
        h *= 1000003;
        h ^= (account == null) ? 0 : account.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a User from a reader, reading [0] through [13] in order and routing credentials, the
     * three lists, permissions, driver and account to the child Mappers held in its fields.
     */
    public static final class Mapper implements m<User> {
      final Credentials.Mapper credentialsFieldMapper = new Credentials.Mapper();

      final LastAcceptedPrivateDocumentVersion.Mapper lastAcceptedPrivateDocumentVersionFieldMapper = new LastAcceptedPrivateDocumentVersion.Mapper();

      final NewPrivateDocumentVersion.Mapper newPrivateDocumentVersionFieldMapper = new NewPrivateDocumentVersion.Mapper();

      final Permissions.Mapper permissionsFieldMapper = new Permissions.Mapper();

      final Driver.Mapper driverFieldMapper = new Driver.Mapper();

      final Bluetooth.Mapper bluetoothFieldMapper = new Bluetooth.Mapper();

      final Account.Mapper accountFieldMapper = new Account.Mapper();

      @Override
      public User a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        // The cast to s.d_2 matches the custom ID entry at [1]; the id itself arrives as a plain
        // String.
        final String id = reader.b((b.a.a.h.s.d_2) $responseFields[1]);
        final Credentials credentials = reader.e($responseFields[2], new o.c_2<Credentials>() {
          @Override
          public Credentials a(o reader) {
            return credentialsFieldMapper.a(reader);
          }
        });
        final String firstName = reader.h($responseFields[3]);
        final String lastName = reader.h($responseFields[4]);
        final boolean newPrivateDocumentsAvailable = reader.f($responseFields[5]);
        // Read as a plain string here; conversion to UserRole waits until the constructor call
        // below.
        final String activeRole = reader.h($responseFields[6]);
        final List<LastAcceptedPrivateDocumentVersion> lastAcceptedPrivateDocumentVersions = reader.a($responseFields[7], new o.b_2<LastAcceptedPrivateDocumentVersion>() {
          @Override
          public LastAcceptedPrivateDocumentVersion a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<LastAcceptedPrivateDocumentVersion>() {
              @Override
              public LastAcceptedPrivateDocumentVersion a(o reader) {
                return lastAcceptedPrivateDocumentVersionFieldMapper.a(reader);
              }
            });
          }
        });
        final List<NewPrivateDocumentVersion> newPrivateDocumentVersions = reader.a($responseFields[8], new o.b_2<NewPrivateDocumentVersion>() {
          @Override
          public NewPrivateDocumentVersion a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<NewPrivateDocumentVersion>() {
              @Override
              public NewPrivateDocumentVersion a(o reader) {
                return newPrivateDocumentVersionFieldMapper.a(reader);
              }
            });
          }
        });
        final Permissions permissions = reader.e($responseFields[9], new o.c_2<Permissions>() {
          @Override
          public Permissions a(o reader) {
            return permissionsFieldMapper.a(reader);
          }
        });
        final int badgeCount = reader.c($responseFields[10]);
        final Driver driver = reader.e($responseFields[11], new o.c_2<Driver>() {
          @Override
          public Driver a(o reader) {
            return driverFieldMapper.a(reader);
          }
        });
        final List<Bluetooth> bluetoothes = reader.a($responseFields[12], new o.b_2<Bluetooth>() {
          @Override
          public Bluetooth a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Bluetooth>() {
              @Override
              public Bluetooth a(o reader) {
                return bluetoothFieldMapper.a(reader);
              }
            });
          }
        });
        final Account account = reader.e($responseFields[13], new o.c_2<Account>() {
          @Override
          public Account a(o reader) {
            return accountFieldMapper.a(reader);
          }
        });
        // activeRole goes through UserRole.safeValueOf only when the string is present, so a
        // missing role stays null instead of reaching safeValueOf. firstName and lastName are both
        // Strings, as are __typename and id, so swapping two of them here would compile and
        // silently exchange values.
        return new User(__typename, id, credentials, firstName, lastName, newPrivateDocumentsAvailable, activeRole != null ? UserRole.safeValueOf(activeRole) : null, lastAcceptedPrivateDocumentVersions, newPrivateDocumentVersions, permissions, badgeCount, driver, bluetoothes, account);
      }
    }
  }

  /**
   * Contact details attached to a user. Only __typename is required; email, phone and both
   * unconfirmed values may each be null and are compared and hashed null-safely.
   */
  public static class Credentials {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.h("email", "email", null, true, Collections.emptyList()),
        b.a.a.h.s.h("phone", "phone", null, true, Collections.emptyList()),
        b.a.a.h.s.h("unconfirmedEmail", "unconfirmedEmail", null, true, Collections.emptyList()),
        b.a.a.h.s.h("unconfirmedPhone", "unconfirmedPhone", null, true, Collections.emptyList())
    };

    final String __typename;

    final String email;

    final String phone;

    final String unconfirmedEmail;

    final String unconfirmedPhone;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the four contact strings are stored as given, null included.
     */
    public Credentials(String __typename, String email, String phone, String unconfirmedEmail,
        String unconfirmedPhone) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.email = email;
      this.phone = phone;
      this.unconfirmedEmail = unconfirmedEmail;
      this.unconfirmedPhone = unconfirmedPhone;
    }

    public String getEmail() {
      return email;
    }

    public String getPhone() {
      return phone;
    }

    /**
     * Writes the five string entries in index order, passing null values through unchanged.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          writer.e($responseFields[1], email);
          writer.e($responseFields[2], phone);
          writer.e($responseFields[3], unconfirmedEmail);
          writer.e($responseFields[4], unconfirmedPhone);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Credentials{"
          + "__typename=" + __typename + ", "
          + "email=" + email + ", "
          + "phone=" + phone + ", "
          + "unconfirmedEmail=" + unconfirmedEmail + ", "
          + "unconfirmedPhone=" + unconfirmedPhone + ""
          + "}";
      }
      return $toString;
    }

    /**
     * A null email equals only another null email, and the same rule applies to phone and the two
     * unconfirmed values; __typename is compared directly because the constructor ruled out null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Credentials) {
        Credentials that = (Credentials) o;
        return this.__typename.equals(that.__typename)
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
         && ((this.unconfirmedEmail == null) ? (that.unconfirmedEmail == null) : this.unconfirmedEmail.equals(that.unconfirmedEmail))
         && ((this.unconfirmedPhone == null) ? (that.unconfirmedPhone == null) : this.unconfirmedPhone.equals(that.unconfirmedPhone));
      }
      return false;
    }

    /**
     * Each null string contributes 0. A null value and a String whose hashCode is 0 therefore hash
     * alike while equals still tells them apart.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (unconfirmedEmail == null) ? 0 : unconfirmedEmail.hashCode();
        h *= 1000003;
        h ^= (unconfirmedPhone == null) ? 0 : unconfirmedPhone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Credentials> {
      @Override
      public Credentials a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        final String email = reader.h($responseFields[1]);
        final String phone = reader.h($responseFields[2]);
        final String unconfirmedEmail = reader.h($responseFields[3]);
        final String unconfirmedPhone = reader.h($responseFields[4]);
        return new Credentials(__typename, email, phone, unconfirmedEmail, unconfirmedPhone);
      }
    }
  }

  /**
   * One previously accepted document version: a required __typename and id, plus an optional
   * privateDocumentVersion whose document carries only a name.
   */
  public static class LastAcceptedPrivateDocumentVersion {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.g("privateDocumentVersion", "privateDocumentVersion", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final PrivateDocumentVersion privateDocumentVersion;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and id are checked; privateDocumentVersion may be null and is stored as given.
     */
    public LastAcceptedPrivateDocumentVersion(String __typename, String id,
        PrivateDocumentVersion privateDocumentVersion) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.privateDocumentVersion = privateDocumentVersion;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          writer.b((b.a.a.h.s.d_2) $responseFields[1], id);
          // Guarded because privateDocumentVersion may be null; the nested object is written only
          // when present, otherwise a null is written under [2].
          writer.c($responseFields[2], privateDocumentVersion != null ? privateDocumentVersion.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LastAcceptedPrivateDocumentVersion{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "privateDocumentVersion=" + privateDocumentVersion + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LastAcceptedPrivateDocumentVersion) {
        LastAcceptedPrivateDocumentVersion that = (LastAcceptedPrivateDocumentVersion) o;
        // The optional privateDocumentVersion uses the null-safe ternary, so two entries with the
        // same id but one lacking a version are unequal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.privateDocumentVersion == null) ? (that.privateDocumentVersion == null) : this.privateDocumentVersion.equals(that.privateDocumentVersion));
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
        h ^= (privateDocumentVersion == null) ? 0 : privateDocumentVersion.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<LastAcceptedPrivateDocumentVersion> {
      final PrivateDocumentVersion.Mapper privateDocumentVersionFieldMapper = new PrivateDocumentVersion.Mapper();

      @Override
      public LastAcceptedPrivateDocumentVersion a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((b.a.a.h.s.d_2) $responseFields[1]);
        final PrivateDocumentVersion privateDocumentVersion = reader.e($responseFields[2], new o.c_2<PrivateDocumentVersion>() {
          @Override
          public PrivateDocumentVersion a(o reader) {
            return privateDocumentVersionFieldMapper.a(reader);
          }
        });
        return new LastAcceptedPrivateDocumentVersion(__typename, id, privateDocumentVersion);
      }
    }
  }

  /**
   * Intermediate level holding a required PrivateDocument; it matches the query, which nests
   * privateDocument inside privateDocumentVersion.
   */
  public static class PrivateDocumentVersion {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.g("privateDocument", "privateDocument", null, false, Collections.emptyList())
    };

    final String __typename;

    final PrivateDocument privateDocument;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so both are checked; a response missing privateDocument fails
     * here.
     */
    public PrivateDocumentVersion(String __typename, PrivateDocument privateDocument) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.privateDocument = Utils.checkNotNull(privateDocument, "privateDocument == null");
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // Calls marshaller() without a guard, relying on the constructor having rejected a null
          // privateDocument.
          writer.c($responseFields[1], privateDocument.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PrivateDocumentVersion{"
          + "__typename=" + __typename + ", "
          + "privateDocument=" + privateDocument + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PrivateDocumentVersion) {
        PrivateDocumentVersion that = (PrivateDocumentVersion) o;
        return this.__typename.equals(that.__typename)
         && this.privateDocument.equals(that.privateDocument);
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
        h ^= privateDocument.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<PrivateDocumentVersion> {
      final PrivateDocument.Mapper privateDocumentFieldMapper = new PrivateDocument.Mapper();

      @Override
      public PrivateDocumentVersion a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        // privateDocument is required, so the PrivateDocumentVersion constructor wraps it with
        // Utils.checkNotNull, and equals and hashCode dereference it without a null check.
        final PrivateDocument privateDocument = reader.e($responseFields[1], new o.c_2<PrivateDocument>() {
          @Override
          public PrivateDocument a(o reader) {
            return privateDocumentFieldMapper.a(reader);
          }
        });
        return new PrivateDocumentVersion(__typename, privateDocument);
      }
    }
  }

  /**
   * Document shape used under PrivateDocumentVersion: a required __typename and an optional name.
   * The new-version path uses PrivateDocument1 instead, which also carries id and priority, so the
   * two classes are not interchangeable.
   */
  public static class PrivateDocument {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.h("name", "name", null, true, Collections.emptyList())
    };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PrivateDocument(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // A null name is written as null rather than omitted.
          writer.e($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PrivateDocument{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof checks this class only, so a PrivateDocument never equals a PrivateDocument1
      // even when both hold the same typename and name.
      if (o instanceof PrivateDocument) {
        PrivateDocument that = (PrivateDocument) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        // A null name contributes 0, so a document without a name hashes the same as one whose
        // name's hashCode is 0.
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<PrivateDocument> {
      @Override
      public PrivateDocument a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        final String name = reader.h($responseFields[1]);
        return new PrivateDocument(__typename, name);
      }
    }
  }

  /**
   * A document version not yet accepted. All three fields are required, so equals, hashCode and
   * the marshaller use them without null checks.
   */
  public static class NewPrivateDocumentVersion {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.g("privateDocument", "privateDocument", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final PrivateDocument1 privateDocument;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks all three arguments; a version without its document fails here rather than later in
     * equals or hashCode.
     */
    public NewPrivateDocumentVersion(String __typename, String id,
        PrivateDocument1 privateDocument) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.privateDocument = Utils.checkNotNull(privateDocument, "privateDocument == null");
    }

    public String getId() {
      return id;
    }

    public PrivateDocument1 getPrivateDocument() {
      return privateDocument;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          writer.b((b.a.a.h.s.d_2) $responseFields[1], id);
          // privateDocument is a PrivateDocument1 here; its marshaller writes id, name and
          // priority as well as __typename.
          writer.c($responseFields[2], privateDocument.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NewPrivateDocumentVersion{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "privateDocument=" + privateDocument + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NewPrivateDocumentVersion) {
        NewPrivateDocumentVersion that = (NewPrivateDocumentVersion) o;
        // id and privateDocument are compared directly; the constructor guarantees both are
        // present.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.privateDocument.equals(that.privateDocument);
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
        h ^= privateDocument.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<NewPrivateDocumentVersion> {
      final PrivateDocument1.Mapper privateDocumentFieldMapper = new PrivateDocument1.Mapper();

      @Override
      public NewPrivateDocumentVersion a(o reader) {
        // Reads typename, ID and nested document in $responseFields order; the nested document
        // uses the PrivateDocument1 mapper, not the PrivateDocument one.
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((b.a.a.h.s.d_2) $responseFields[1]);
        final PrivateDocument1 privateDocument = reader.e($responseFields[2], new o.c_2<PrivateDocument1>() {
          @Override
          public PrivateDocument1 a(o reader) {
            return privateDocumentFieldMapper.a(reader);
          }
        });
        return new NewPrivateDocumentVersion(__typename, id, privateDocument);
      }
    }
  }

  /**
   * Document under a new version. Its id is flagged nullable in $responseFields, unlike the other
   * ids in this file, so it is stored without Utils.checkNotNull and compared null-safely. priority is a
   * primitive int and always holds a value.
   */
  public static class PrivateDocument1 {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.h("name", "name", null, true, Collections.emptyList()),
        b.a.a.h.s.e("priority", "priority", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final int priority;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; id and name may be null, and priority is a primitive and needs
     * no check.
     */
    public PrivateDocument1(String __typename, String id, String name, int priority) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.priority = priority;
    }

    public String getName() {
      return name;
    }

    public int getPriority() {
      return priority;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // The nullable id goes through the same ID write as the required ids elsewhere; a null
          // id is passed to the writer as null.
          writer.b((b.a.a.h.s.d_2) $responseFields[1], id);
          writer.e($responseFields[2], name);
          writer.a($responseFields[3], priority);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PrivateDocument1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "priority=" + priority + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PrivateDocument1) {
        PrivateDocument1 that = (PrivateDocument1) o;
        // id and name use the null-safe ternary, and priority is compared with ==.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.priority == that.priority;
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        // priority is XORed in as its raw int, so priorities 1 and 2 differ in the two lowest bits
        // at this final step.
        h ^= priority;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<PrivateDocument1> {
      @Override
      public PrivateDocument1 a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((b.a.a.h.s.d_2) $responseFields[1]);
        final String name = reader.h($responseFields[2]);
        // Read into a primitive int, matching the non-null flag on [3].
        final int priority = reader.c($responseFields[3]);
        return new PrivateDocument1(__typename, id, name, priority);
      }
    }
  }

  /**
   * Capability flags of the user. Eight are primitive booleans flagged non-null and always hold a
   * value; cameraAccess and videoAccess are boxed Booleans flagged nullable, so each holds true,
   * false or null and is compared and hashed null-safely.
   */
  public static class Permissions {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.a("boundarySetup", "boundarySetup", null, false, Collections.emptyList()),
        b.a.a.h.s.a("vehicleDrive", "vehicleDrive", null, false, Collections.emptyList()),
        b.a.a.h.s.a("vehicleManagement", "vehicleManagement", null, false, Collections.emptyList()),
        b.a.a.h.s.a("deviceAssignment", "deviceAssignment", null, false, Collections.emptyList()),
        b.a.a.h.s.a("groupSetup", "groupSetup", null, false, Collections.emptyList()),
        b.a.a.h.s.a("serviceRuleManagement", "serviceRuleManagement", null, false, Collections.emptyList()),
        b.a.a.h.s.a("locationSetup", "locationSetup", null, false, Collections.emptyList()),
        b.a.a.h.s.a("userInvite", "userInvite", null, false, Collections.emptyList()),
        b.a.a.h.s.a("cameraAccess", "cameraAccess", null, true, Collections.emptyList()),
        b.a.a.h.s.a("videoAccess", "videoAccess", null, true, Collections.emptyList())
    };

    final String __typename;

    final boolean boundarySetup;

    final boolean vehicleDrive;

    final boolean vehicleManagement;

    final boolean deviceAssignment;

    final boolean groupSetup;

    final boolean serviceRuleManagement;

    final boolean locationSetup;

    final boolean userInvite;

    final Boolean cameraAccess;

    final Boolean videoAccess;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked: primitives cannot be null, and the two Boolean flags may be
     * null.
     */
    public Permissions(String __typename, boolean boundarySetup, boolean vehicleDrive,
        boolean vehicleManagement, boolean deviceAssignment, boolean groupSetup,
        boolean serviceRuleManagement, boolean locationSetup, boolean userInvite,
        Boolean cameraAccess, Boolean videoAccess) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.boundarySetup = boundarySetup;
      this.vehicleDrive = vehicleDrive;
      this.vehicleManagement = vehicleManagement;
      this.deviceAssignment = deviceAssignment;
      this.groupSetup = groupSetup;
      this.serviceRuleManagement = serviceRuleManagement;
      this.locationSetup = locationSetup;
      this.userInvite = userInvite;
      this.cameraAccess = cameraAccess;
      this.videoAccess = videoAccess;
    }

    public boolean isBoundarySetup() {
      return boundarySetup;
    }

    public boolean isVehicleDrive() {
      return vehicleDrive;
    }

    public boolean isVehicleManagement() {
      return vehicleManagement;
    }

    public boolean isDeviceAssignment() {
      return deviceAssignment;
    }

    public boolean isGroupSetup() {
      return groupSetup;
    }

    public boolean isServiceRuleManagement() {
      return serviceRuleManagement;
    }

    public boolean isLocationSetup() {
      return locationSetup;
    }

    public boolean isUserInvite() {
      return userInvite;
    }

    public Boolean getCameraAccess() {
      return cameraAccess;
    }

    public Boolean getVideoAccess() {
      return videoAccess;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          writer.d($responseFields[1], boundarySetup);
          writer.d($responseFields[2], vehicleDrive);
          writer.d($responseFields[3], vehicleManagement);
          writer.d($responseFields[4], deviceAssignment);
          writer.d($responseFields[5], groupSetup);
          writer.d($responseFields[6], serviceRuleManagement);
          writer.d($responseFields[7], locationSetup);
          writer.d($responseFields[8], userInvite);
          // The same writer.d call takes the boxed flags, so a null cameraAccess or videoAccess is
          // passed on as null.
          writer.d($responseFields[9], cameraAccess);
          writer.d($responseFields[10], videoAccess);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Permissions{"
          + "__typename=" + __typename + ", "
          + "boundarySetup=" + boundarySetup + ", "
          + "vehicleDrive=" + vehicleDrive + ", "
          + "vehicleManagement=" + vehicleManagement + ", "
          + "deviceAssignment=" + deviceAssignment + ", "
          + "groupSetup=" + groupSetup + ", "
          + "serviceRuleManagement=" + serviceRuleManagement + ", "
          + "locationSetup=" + locationSetup + ", "
          + "userInvite=" + userInvite + ", "
          + "cameraAccess=" + cameraAccess + ", "
          + "videoAccess=" + videoAccess + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Permissions) {
        Permissions that = (Permissions) o;
        // Primitive flags compare with ==; the two boxed flags use the ternary, so null equals
        // only null and never false.
        return this.__typename.equals(that.__typename)
         && this.boundarySetup == that.boundarySetup
         && this.vehicleDrive == that.vehicleDrive
         && this.vehicleManagement == that.vehicleManagement
         && this.deviceAssignment == that.deviceAssignment
         && this.groupSetup == that.groupSetup
         && this.serviceRuleManagement == that.serviceRuleManagement
         && this.locationSetup == that.locationSetup
         && this.userInvite == that.userInvite
         && ((this.cameraAccess == null) ? (that.cameraAccess == null) : this.cameraAccess.equals(that.cameraAccess))
         && ((this.videoAccess == null) ? (that.videoAccess == null) : this.videoAccess.equals(that.videoAccess));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each primitive flag contributes 1231 or 1237 through Boolean.hashCode. A null boxed flag
      // contributes 0, so null, true and false give three different contributions for cameraAccess
      // and videoAccess.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(boundarySetup).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(vehicleDrive).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(vehicleManagement).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(deviceAssignment).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(groupSetup).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(serviceRuleManagement).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(locationSetup).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(userInvite).hashCode();
        h *= 1000003;
        h ^= (cameraAccess == null) ? 0 : cameraAccess.hashCode();
        h *= 1000003;
        h ^= (videoAccess == null) ? 0 : videoAccess.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Permissions> {
      @Override
      public Permissions a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        final boolean boundarySetup = reader.f($responseFields[1]);
        final boolean vehicleDrive = reader.f($responseFields[2]);
        final boolean vehicleManagement = reader.f($responseFields[3]);
        final boolean deviceAssignment = reader.f($responseFields[4]);
        final boolean groupSetup = reader.f($responseFields[5]);
        final boolean serviceRuleManagement = reader.f($responseFields[6]);
        final boolean locationSetup = reader.f($responseFields[7]);
        final boolean userInvite = reader.f($responseFields[8]);
        // Stored as Boolean, matching the nullable flag on [9] and [10]; the eight reads above go
        // into primitive booleans.
        final Boolean cameraAccess = reader.f($responseFields[9]);
        final Boolean videoAccess = reader.f($responseFields[10]);
        // Eleven arguments in field order. The eight primitive booleans share one type, so
        // swapping two of them would compile and silently exchange two permissions.
        return new Permissions(__typename, boundarySetup, vehicleDrive, vehicleManagement, deviceAssignment, groupSetup, serviceRuleManagement, locationSetup, userInvite, cameraAccess, videoAccess);
      }
    }
  }

  /**
   * Driver record of the user: a required __typename and id plus an optional mobileTrackingVehicle
   * that carries only its own id.
   */
  public static class Driver {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.g("mobileTrackingVehicle", "mobileTrackingVehicle", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final MobileTrackingVehicle mobileTrackingVehicle;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and id are checked; mobileTrackingVehicle may be null and is stored as given.
     */
    public Driver(String __typename, String id, MobileTrackingVehicle mobileTrackingVehicle) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.mobileTrackingVehicle = mobileTrackingVehicle;
    }

    public String getId() {
      return id;
    }

    public MobileTrackingVehicle getMobileTrackingVehicle() {
      return mobileTrackingVehicle;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          writer.b((b.a.a.h.s.d_2) $responseFields[1], id);
          // Guarded because mobileTrackingVehicle may be null; a null is written under [2] in that
          // case.
          writer.c($responseFields[2], mobileTrackingVehicle != null ? mobileTrackingVehicle.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Driver{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "mobileTrackingVehicle=" + mobileTrackingVehicle + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Driver) {
        Driver that = (Driver) o;
        // The optional vehicle uses the null-safe ternary; typename and id are compared directly.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.mobileTrackingVehicle == null) ? (that.mobileTrackingVehicle == null) : this.mobileTrackingVehicle.equals(that.mobileTrackingVehicle));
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
        h ^= (mobileTrackingVehicle == null) ? 0 : mobileTrackingVehicle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Driver> {
      final MobileTrackingVehicle.Mapper mobileTrackingVehicleFieldMapper = new MobileTrackingVehicle.Mapper();

      @Override
      public Driver a(o reader) {
        // Reads typename, then the ID through the s.d_2 cast, then the nested vehicle through its
        // child Mapper.
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((b.a.a.h.s.d_2) $responseFields[1]);
        final MobileTrackingVehicle mobileTrackingVehicle = reader.e($responseFields[2], new o.c_2<MobileTrackingVehicle>() {
          @Override
          public MobileTrackingVehicle a(o reader) {
            return mobileTrackingVehicleFieldMapper.a(reader);
          }
        });
        return new Driver(__typename, id, mobileTrackingVehicle);
      }
    }
  }

  /**
   * Vehicle reference holding only __typename and a required ID-typed id. Both are checked in the
   * constructor, so equals and hashCode never meet null.
   */
  public static class MobileTrackingVehicle {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MobileTrackingVehicle(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // The cast must match the ID entry at [1], as in every other class here that writes an
          // id.
          writer.b((b.a.a.h.s.d_2) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MobileTrackingVehicle{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MobileTrackingVehicle) {
        MobileTrackingVehicle that = (MobileTrackingVehicle) o;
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

    public static final class Mapper implements m<MobileTrackingVehicle> {
      @Override
      public MobileTrackingVehicle a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((b.a.a.h.s.d_2) $responseFields[1]);
        return new MobileTrackingVehicle(__typename, id);
      }
    }
  }

  /**
   * One element of the user's bluetoothes list. macAddress is optional and compared null-safely;
   * only __typename is required.
   */
  public static class Bluetooth {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.h("macAddress", "macAddress", null, true, Collections.emptyList())
    };

    final String __typename;

    final String macAddress;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a device without macAddress is stored with null.
     */
    public Bluetooth(String __typename, String macAddress) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.macAddress = macAddress;
    }

    public String getMacAddress() {
      return macAddress;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // A null macAddress is written as null.
          writer.e($responseFields[1], macAddress);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bluetoothe{"
          + "__typename=" + __typename + ", "
          + "macAddress=" + macAddress + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bluetooth) {
        Bluetooth that = (Bluetooth) o;
        // Two elements with the same typename and a null macAddress compare equal, so a list may
        // hold several equal entries.
        return this.__typename.equals(that.__typename)
         && ((this.macAddress == null) ? (that.macAddress == null) : this.macAddress.equals(that.macAddress));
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
        h ^= (macAddress == null) ? 0 : macAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Bluetooth> {
      @Override
      public Bluetooth a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        final String macAddress = reader.h($responseFields[1]);
        return new Bluetooth(__typename, macAddress);
      }
    }
  }

  /**
   * Account of the user: a required __typename and id plus mobileTrackingEnabled, a Boolean that
   * may be null.
   */
  public static class Account {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.a("mobileTrackingEnabled", "mobileTrackingEnabled", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final Boolean mobileTrackingEnabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Account(String __typename, String id, Boolean mobileTrackingEnabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.mobileTrackingEnabled = mobileTrackingEnabled;
    }

    /**
     * Returns the boxed value as stored. Using it directly as a condition unboxes it, which throws
     * NullPointerException when it is null.
     */
    public Boolean getMobileTrackingEnabled() {
      return mobileTrackingEnabled;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          writer.b((b.a.a.h.s.d_2) $responseFields[1], id);
          // The boxed Boolean goes through writer.d, the same call the primitive flags use, so
          // null is passed on unchanged.
          writer.d($responseFields[2], mobileTrackingEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Account{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "mobileTrackingEnabled=" + mobileTrackingEnabled + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Account) {
        Account that = (Account) o;
        // mobileTrackingEnabled uses the null-safe ternary, so an account with null never equals
        // one with false.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.mobileTrackingEnabled == null) ? (that.mobileTrackingEnabled == null) : this.mobileTrackingEnabled.equals(that.mobileTrackingEnabled));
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
        h ^= (mobileTrackingEnabled == null) ? 0 : mobileTrackingEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Account> {
      @Override
      public Account a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((b.a.a.h.s.d_2) $responseFields[1]);
        // Stored as Boolean, matching the nullable flag on [2].
        final Boolean mobileTrackingEnabled = reader.f($responseFields[2]);
        return new Account(__typename, id, mobileTrackingEnabled);
      }
    }
  }

  /**
   * Result of the vehicles field under the assignedVehicles alias. It carries only a required
   * pagination object, whose totalEntries is the one number the query selects for it.
   */
  public static class AssignedVehicles {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String __typename;

    final Pagination pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a response lacking pagination fails here.
     */
    public AssignedVehicles(String __typename, Pagination pagination) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    public Pagination getPagination() {
      return pagination;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // No guard, relying on the constructor having rejected a null pagination.
          writer.c($responseFields[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AssignedVehicles{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AssignedVehicles) {
        AssignedVehicles that = (AssignedVehicles) o;
        // pagination is compared directly; both fields are guaranteed present.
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

    public static final class Mapper implements m<AssignedVehicles> {
      /**
       * Reads the Pagination under [1]; each total class here pairs with its own Pagination class.
       */
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      @Override
      public AssignedVehicles a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        final Pagination pagination = reader.e($responseFields[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return paginationFieldMapper.a(reader);
          }
        });
        return new AssignedVehicles(__typename, pagination);
      }
    }
  }

  /**
   * Pagination block for assignedVehicles. Pagination1 to Pagination4 have the same two fields but
   * are separate classes, and each equals checks instanceof its own class, so equal-looking
   * objects of two of these classes never compare equal.
   */
  public static class Pagination {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Boxed and nullable: a response may omit the total, which is then stored as null rather than
     * 0.
     */
    final Integer totalEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; totalEntries is stored as given.
     */
    public Pagination(String __typename, Integer totalEntries) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    public Integer getTotalEntries() {
      return totalEntries;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // A null total is written as null rather than 0.
          writer.a($responseFields[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + __typename + ", "
          + "totalEntries=" + totalEntries + ""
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
        // A null total equals only another null total; 0 and null are different.
        return this.__typename.equals(that.__typename)
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null totalEntries and a total of 0 both contribute 0, since Integer.hashCode of 0 is 0,
      // so the two hash alike while equals still separates them. With totalEntries 12 the last
      // step is h ^= 12.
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

    public static final class Mapper implements m<Pagination> {
      @Override
      public Pagination a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        // Stored as Integer, matching the nullable flag on [1].
        final Integer totalEntries = reader.c($responseFields[1]);
        return new Pagination(__typename, totalEntries);
      }
    }
  }

  /**
   * Same shape as AssignedVehicles, for the unassignedVehicles alias, but its pagination is a
   * Pagination1, so objects of the two holder classes never compare equal even with the same
   * total.
   */
  public static class UnassignedVehicles {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String __typename;

    final Pagination1 pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; pagination is checked because the marshaller, equals and
     * hashCode use it without a guard.
     */
    public UnassignedVehicles(String __typename, Pagination1 pagination) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    public Pagination1 getPagination() {
      return pagination;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // No guard, relying on the constructor having rejected a null pagination.
          writer.c($responseFields[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UnassignedVehicles{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnassignedVehicles) {
        UnassignedVehicles that = (UnassignedVehicles) o;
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

    public static final class Mapper implements m<UnassignedVehicles> {
      /**
       * Reads the Pagination1 under [1]; this holder pairs with Pagination1 only.
       */
      final Pagination1.Mapper pagination1FieldMapper = new Pagination1.Mapper();

      @Override
      public UnassignedVehicles a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        final Pagination1 pagination = reader.e($responseFields[1], new o.c_2<Pagination1>() {
          @Override
          public Pagination1 a(o reader) {
            return pagination1FieldMapper.a(reader);
          }
        });
        return new UnassignedVehicles(__typename, pagination);
      }
    }
  }

  /**
   * Pagination block under unassignedVehicles, with the same fields, null rules and hash scheme as
   * Pagination; its toString is prefixed Pagination1.
   */
  public static class Pagination1 {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer totalEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a missing total is kept as null.
     */
    public Pagination1(String __typename, Integer totalEntries) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    public Integer getTotalEntries() {
      return totalEntries;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // A null total is written as null rather than 0.
          writer.a($responseFields[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination1{"
          + "__typename=" + __typename + ", "
          + "totalEntries=" + totalEntries + ""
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
        // instanceof checks Pagination1 only, so a Pagination with the same values is never equal.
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

    public static final class Mapper implements m<Pagination1> {
      @Override
      public Pagination1 a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        // Stored as Integer, matching the nullable flag on [1].
        final Integer totalEntries = reader.c($responseFields[1]);
        return new Pagination1(__typename, totalEntries);
      }
    }
  }

  /**
   * Holder for the vehicles total filtered on unconfigured: true, under the unconfiguredVehicles
   * alias; its required pagination is a Pagination2.
   */
  public static class UnconfiguredVehicles {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String __typename;

    final Pagination2 pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, as for the other vehicle-total holders.
     */
    public UnconfiguredVehicles(String __typename, Pagination2 pagination) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    public Pagination2 getPagination() {
      return pagination;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // No guard, relying on the constructor having rejected a null pagination.
          writer.c($responseFields[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UnconfiguredVehicles{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnconfiguredVehicles) {
        UnconfiguredVehicles that = (UnconfiguredVehicles) o;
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

    public static final class Mapper implements m<UnconfiguredVehicles> {
      /**
       * Reads the Pagination2 under [1]; this holder pairs with Pagination2 only.
       */
      final Pagination2.Mapper pagination2FieldMapper = new Pagination2.Mapper();

      @Override
      public UnconfiguredVehicles a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        final Pagination2 pagination = reader.e($responseFields[1], new o.c_2<Pagination2>() {
          @Override
          public Pagination2 a(o reader) {
            return pagination2FieldMapper.a(reader);
          }
        });
        return new UnconfiguredVehicles(__typename, pagination);
      }
    }
  }

  /**
   * Pagination block under unconfiguredVehicles, with the same fields and rules as Pagination; its
   * toString is prefixed Pagination2.
   */
  public static class Pagination2 {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer totalEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a missing total is kept as null.
     */
    public Pagination2(String __typename, Integer totalEntries) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    public Integer getTotalEntries() {
      return totalEntries;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // A null total is written as null rather than 0.
          writer.a($responseFields[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination2{"
          + "__typename=" + __typename + ", "
          + "totalEntries=" + totalEntries + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination2) {
        Pagination2 that = (Pagination2) o;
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
        // A null total contributes 0, the same as a total of 0.
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Pagination2> {
      @Override
      public Pagination2 a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        // Stored as Integer, matching the nullable flag on [1].
        final Integer totalEntries = reader.c($responseFields[1]);
        return new Pagination2(__typename, totalEntries);
      }
    }
  }

  /**
   * Holder for the tripChangeRequests total. Unlike the four vehicle totals, Data may hold it as
   * null, but when it is present its Pagination3 is required.
   */
  public static class TripChangeRequests {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String __typename;

    final Pagination3 pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required even though Data may hold this whole object as null.
     */
    public TripChangeRequests(String __typename, Pagination3 pagination) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    public Pagination3 getPagination() {
      return pagination;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // No guard, relying on the constructor having rejected a null pagination.
          writer.c($responseFields[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TripChangeRequests{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TripChangeRequests) {
        TripChangeRequests that = (TripChangeRequests) o;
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

    public static final class Mapper implements m<TripChangeRequests> {
      /**
       * Reads the Pagination3 under [1]; this holder pairs with Pagination3 only.
       */
      final Pagination3.Mapper pagination3FieldMapper = new Pagination3.Mapper();

      @Override
      public TripChangeRequests a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        final Pagination3 pagination = reader.e($responseFields[1], new o.c_2<Pagination3>() {
          @Override
          public Pagination3 a(o reader) {
            return pagination3FieldMapper.a(reader);
          }
        });
        return new TripChangeRequests(__typename, pagination);
      }
    }
  }

  /**
   * Pagination block under tripChangeRequests, with the same fields and rules as Pagination; its
   * toString is prefixed Pagination3.
   */
  public static class Pagination3 {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer totalEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a missing total is kept as null.
     */
    public Pagination3(String __typename, Integer totalEntries) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    public Integer getTotalEntries() {
      return totalEntries;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // A null total is written as null rather than 0.
          writer.a($responseFields[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination3{"
          + "__typename=" + __typename + ", "
          + "totalEntries=" + totalEntries + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination3) {
        Pagination3 that = (Pagination3) o;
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
        // A null total contributes 0, the same as a total of 0.
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Pagination3> {
      @Override
      public Pagination3 a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        // Stored as Integer, matching the nullable flag on [1].
        final Integer totalEntries = reader.c($responseFields[1]);
        return new Pagination3(__typename, totalEntries);
      }
    }
  }

  /**
   * One device from trackingDevices, the list filtered on updateRequired: true. Both __typename
   * and mobileId are required, so equals and hashCode use them without null checks.
   */
  public static class TrackingDevice {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.h("mobileId", "mobileId", null, false, Collections.emptyList())
    };

    final String __typename;

    final String mobileId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked; an item without mobileId fails here while the list is being
     * read.
     */
    public TrackingDevice(String __typename, String mobileId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mobileId = Utils.checkNotNull(mobileId, "mobileId == null");
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // Both strings are required, so neither write passes a null.
          writer.e($responseFields[1], mobileId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TrackingDevice{"
          + "__typename=" + __typename + ", "
          + "mobileId=" + mobileId + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrackingDevice) {
        TrackingDevice that = (TrackingDevice) o;
        // Two devices are equal when typename and mobileId match. Nothing here removes duplicates,
        // so equal devices stay as separate list elements.
        return this.__typename.equals(that.__typename)
         && this.mobileId.equals(that.mobileId);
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
        h ^= mobileId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<TrackingDevice> {
      @Override
      public TrackingDevice a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        // mobileId is required, so this read feeds a constructor parameter wrapped with Utils.checkNotNull.
        final String mobileId = reader.h($responseFields[1]);
        return new TrackingDevice(__typename, mobileId);
      }
    }
  }

  /**
   * Holder for the vehicles total filtered on firmwareUpdateRequired: true. Data requires it, and
   * it holds a required Pagination4.
   */
  public static class FirmwareUpdatesVehicles {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String __typename;

    final Pagination4 pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, as for the other vehicle-total holders.
     */
    public FirmwareUpdatesVehicles(String __typename, Pagination4 pagination) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    public Pagination4 getPagination() {
      return pagination;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // No guard, relying on the constructor having rejected a null pagination.
          writer.c($responseFields[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FirmwareUpdatesVehicles{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FirmwareUpdatesVehicles) {
        FirmwareUpdatesVehicles that = (FirmwareUpdatesVehicles) o;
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

    public static final class Mapper implements m<FirmwareUpdatesVehicles> {
      /**
       * Reads the Pagination4 under [1]; this holder pairs with Pagination4 only.
       */
      final Pagination4.Mapper pagination4FieldMapper = new Pagination4.Mapper();

      @Override
      public FirmwareUpdatesVehicles a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        final Pagination4 pagination = reader.e($responseFields[1], new o.c_2<Pagination4>() {
          @Override
          public Pagination4 a(o reader) {
            return pagination4FieldMapper.a(reader);
          }
        });
        return new FirmwareUpdatesVehicles(__typename, pagination);
      }
    }
  }

  /**
   * Last of the five pagination blocks with identical fields, this one under
   * firmwareUpdatesVehicles; its toString is prefixed Pagination4.
   */
  public static class Pagination4 {
    static final b.a.a.h.s[] $responseFields = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer totalEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a missing total is kept as null.
     */
    public Pagination4(String __typename, Integer totalEntries) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    public Integer getTotalEntries() {
      return totalEntries;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e($responseFields[0], __typename);
          // A null total is written as null rather than 0.
          writer.a($responseFields[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination4{"
          + "__typename=" + __typename + ", "
          + "totalEntries=" + totalEntries + ""
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination4) {
        Pagination4 that = (Pagination4) o;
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
        // A null total contributes 0, the same as a total of 0, while equals keeps the two apart.
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Pagination4> {
      @Override
      public Pagination4 a(o reader) {
        final String __typename = reader.h($responseFields[0]);
        // Stored as Integer, matching the nullable flag on [1].
        final Integer totalEntries = reader.c($responseFields[1]);
        return new Pagination4(__typename, totalEntries);
      }
    }
  }
}
