/*
 * Defines a GraphQL query that asks the server, in one request, for the total number of vehicles
 * under three filters (not assigned, unconfigured, firmware update required) and for the current
 * user's deviceAssignment permission, then turns the response into immutable value objects. The
 * outer class supplies the query text, a fixed operation name, one stored variables value and a
 * fresh DataMapper. DataMapper hands each aliased group to its own nested mapper, and every nested
 * mapper reads its fields in the order of that type's FIELDS array. Each value type also has a
 * marshaller that writes the same fields back in that same order. Each type computes its hash code
 * and string form once and then caches them.
 */
package com.obromex.roll;

import java.util.Collections;

public final class UnassignedVehiclesCountQuery implements b.a.a.h.q<UnassignedVehiclesCountQuery.Data, UnassignedVehiclesCountQuery.Data, b.a.a.h.o.c_2> {
  /**
   * The aliases unassignedVehicles, unconfiguredVehicles and firmwareUpdatesVehicles let one query
   * select the same vehicles field three times with different filters. These aliases must match
   * the first name in each Data.FIELDS entry, or the mapper looks up keys the response does not
   * hold. Minifying runs once, when the class is loaded.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query UnassignedVehiclesCountQuery {\n  unassignedVehicles: vehicles(filter: {assigned: false}) {\n    __typename\n    pagination {\n      __typename\n      totalEntries\n    }\n  }\n  unconfiguredVehicles: vehicles(filter: {unconfigured: true}) {\n    __typename\n    pagination {\n      __typename\n      totalEntries\n    }\n  }\n  firmwareUpdatesVehicles: vehicles(filter: {firmwareUpdateRequired: true}) {\n    __typename\n    pagination {\n      __typename\n      totalEntries\n    }\n  }\n  user {\n    __typename\n    permissions {\n      __typename\n      deviceAssignment\n    }\n  }\n}");

  /**
   * name() returns the same literal as the operation name written in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UnassignedVehiclesCountQuery";
    }
  };

  /**
   * QUERY_DOCUMENT declares no variables, so one value is stored per instance at construction and
   * f() returns it unchanged on every call.
   */
  private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

  /**
   * Passes this operation and all three arguments unchanged to the library composer; nothing is
   * cached, so each call composes the body again.
   */
  @Override
  public okio.ByteString a(boolean autoPersist, boolean prettyPrint, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersist, prettyPrint, scalarTypeAdapters);
  }

  /**
   * Returns a new DataMapper on each call, so every parse gets its own set of nested mappers;
   * those mappers hold only other mappers, not per-response state.
   */
  @Override
  public b.a.a.h.w.m<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public b.a.a.h.o.c_2 f() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a fixed literal; nothing in this class derives it from QUERY_DOCUMENT, so editing the
   * query text leaves it unchanged.
   */
  @Override
  public String b() {
    return "e32222a9bf35ba0e8c492294ba23facb7b450d378bfd00b0b76f795f0a69b6b4";
  }

  /**
   * Both type arguments are Data here, so the parsed value is returned as is, and null comes back
   * as null.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  /**
   * Holds the user's deviceAssignment flag as read from the response; the flag is a primitive
   * boolean, so only __typename has a null check.
   */
  public static class Permissions {
    /**
     * Order matters: the mapper reads and the marshaller writes FIELDS[0] then FIELDS[1]. Both
     * entries have false as their fourth argument, matching that neither value can be null in this
     * class.
     */
    static final b.a.a.h.s[] FIELDS = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.a("deviceAssignment", "deviceAssignment", null, false, Collections.emptyList())
    };

    /**
     * The __typename echoed by the server; it takes part in equals and hashCode, so two objects
     * with the same flag but different __typename values are unequal.
     */
    final String typename;

    final boolean deviceAssignment;

    /**
     * Caches for toString() and hashCode(). Transient keeps them out of Java serialization, and
     * volatile makes a value written by one thread visible to others. All inputs are final, so a
     * race only means computing the same result twice.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is stored; because both are volatile, a thread that sees true
     * also sees the stored hash. A hash that happens to be 0 is still cached, which a check for
     * zero alone could not tell apart from "not yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    public Permissions(String typename, boolean deviceAssignment) {
      // checkNotNull rejects a missing __typename with the given message, so a bad response fails
      // at construction rather than later in equals or hashCode.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.deviceAssignment = deviceAssignment;
    }

    public boolean deviceAssignment() {
      return this.deviceAssignment;
    }

    /**
     * Writes __typename then deviceAssignment in FIELDS order; a new marshaller object is created
     * on each call.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.d(FIELDS[1], deviceAssignment);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Permissions) {
        Permissions that = (Permissions) other;
        return (this.typename.equals(that.typename))
         && (this.deviceAssignment == that.deviceAssignment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes each field by multiplying by 1000003 and then XOR-ing in the field's hash; int
      // overflow wraps silently and is part of the formula. For example, if typename hashed to 5,
      // h would become 1000003 ^ 5 = 1000006 before the next multiply. deviceAssignment then
      // contributes Boolean.hashCode, which is 1231 for true and 1237 for false.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(deviceAssignment).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that; concurrent first calls may each build it,
      // but they produce equal strings.
      if (cachedToString == null) {
        cachedToString = "Permissions{"
          + "__typename=" + typename + ", "
          + "deviceAssignment=" + deviceAssignment
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename then deviceAssignment through FIELDS and passes both to the constructor, so
     * a null __typename from the reader is caught by the constructor's check.
     */
    public static final class PermissionsMapper implements b.a.a.h.w.m<Permissions> {
      @Override
      public Permissions a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final boolean deviceAssignment = reader.f(FIELDS[1]);
        return new Permissions(typename, deviceAssignment);
      }
    }
  }

  /**
   * Wraps the current user's Permissions; Data holds it as the only top-level group that may be
   * null.
   */
  public static class User {
    static final b.a.a.h.s[] FIELDS = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("permissions", "permissions", null, false, Collections.emptyList())
    };

    final String typename;

    final Permissions permissions;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public User(String typename, Permissions permissions) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      // permissions is required: a response where user is present but permissions is null is
      // rejected here with the given message.
      this.permissions = com.apollographql.apollo.api.internal.Utils.checkNotNull(permissions, "permissions == null");
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // Delegates the nested object to Permissions' own marshaller, so its fields are written
          // in Permissions.FIELDS order under this field.
          writer.c(FIELDS[1], permissions.marshaller());
        }
      };
    }

    public Permissions permissions() {
      return this.permissions;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof User) {
        User that = (User) other;
        // Equality recurses into Permissions.equals, so two users match only when their typename,
        // the nested typename and the deviceAssignment flag all match.
        return (this.typename.equals(that.typename))
         && (this.permissions.equals(that.permissions));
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
        // Uses Permissions.hashCode, which is cached in that object, so several User objects
        // sharing one Permissions compute the nested hash only once.
        h ^= permissions.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "User{"
          + "__typename=" + typename + ", "
          + "permissions=" + permissions
          + "}";
      }
      return cachedToString;
    }

    /**
     * permissionsMapper is built once per UserMapper and reused for every nested read.
     */
    public static final class UserMapper implements b.a.a.h.w.m<User> {
      final Permissions.PermissionsMapper permissionsMapper = new Permissions.PermissionsMapper();

      @Override
      public User a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The callback receives the nested reader for the permissions field and forwards it to
        // permissionsMapper. If the reader yields null instead, the User constructor rejects it.
        final Permissions permissions = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<Permissions>() {
          @Override
          public Permissions a(b.a.a.h.w.o reader) {
            return permissionsMapper.a(reader);
          }
        });
        return new User(typename, permissions);
      }
    }
  }

  /**
   * Count holder for the firmware-update group. totalEntries is an Integer that the constructor
   * does not check, so a missing count stays null rather than becoming 0, and callers must check
   * it before unboxing.
   */
  public static class FirmwareUpdatesPagination {
    static final b.a.a.h.s[] FIELDS = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer totalEntries;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FirmwareUpdatesPagination(String typename, Integer totalEntries) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // Writes totalEntries even when it is null; the null is passed to the writer as is.
          writer.a(FIELDS[1], totalEntries);
        }
      };
    }

    public Integer totalEntries() {
      return this.totalEntries;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof FirmwareUpdatesPagination) {
        FirmwareUpdatesPagination that = (FirmwareUpdatesPagination) other;
        return (this.typename.equals(that.typename))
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
        // A null count contributes 0 to the hash, the same as a count of 0, because
        // Integer.hashCode returns the int value itself. equals still tells the two apart.
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Labels this type Pagination2 rather than its class name. The unconfigured and unassigned
        // pagination types print Pagination1 and Pagination, so log output must be read by these
        // labels.
        cachedToString = "Pagination2{"
          + "__typename=" + typename + ", "
          + "totalEntries=" + totalEntries
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename then totalEntries in FIELDS order; a null count from the reader passes
     * straight into the unchecked field.
     */
    public static final class FirmwareUpdatesPaginationMapper implements b.a.a.h.w.m<FirmwareUpdatesPagination> {
      @Override
      public FirmwareUpdatesPagination a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Integer totalEntries = reader.c(FIELDS[1]);
        return new FirmwareUpdatesPagination(typename, totalEntries);
      }
    }
  }

  /**
   * Wraps the firmwareUpdatesVehicles alias; the query selects only the pagination count here,
   * never the vehicles themselves.
   */
  public static class FirmwareUpdatesVehicles {
    static final b.a.a.h.s[] FIELDS = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String typename;

    final FirmwareUpdatesPagination pagination;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FirmwareUpdatesVehicles(String typename, FirmwareUpdatesPagination pagination) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      // pagination is required, so a group with no pagination object fails here, and the whole
      // Data parse fails with it.
      this.pagination = com.apollographql.apollo.api.internal.Utils.checkNotNull(pagination, "pagination == null");
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // The nested count is written through FirmwareUpdatesPagination's marshaller, which
          // passes a null totalEntries through unchanged.
          writer.c(FIELDS[1], pagination.marshaller());
        }
      };
    }

    public FirmwareUpdatesPagination pagination() {
      return this.pagination;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof FirmwareUpdatesVehicles) {
        FirmwareUpdatesVehicles that = (FirmwareUpdatesVehicles) other;
        return (this.typename.equals(that.typename))
         && (this.pagination.equals(that.pagination));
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "FirmwareUpdatesVehicles{"
          + "__typename=" + typename + ", "
          + "pagination=" + pagination
          + "}";
      }
      return cachedToString;
    }

    /**
     * One paginationMapper is created with this mapper and reused for every response it parses.
     */
    public static final class FirmwareUpdatesVehiclesMapper implements b.a.a.h.w.m<FirmwareUpdatesVehicles> {
      final FirmwareUpdatesPagination.FirmwareUpdatesPaginationMapper paginationMapper = new FirmwareUpdatesPagination.FirmwareUpdatesPaginationMapper();

      @Override
      public FirmwareUpdatesVehicles a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The callback forwards the nested reader to paginationMapper; the constructor below
        // checks the returned object for null.
        final FirmwareUpdatesPagination pagination = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<FirmwareUpdatesPagination>() {
          @Override
          public FirmwareUpdatesPagination a(b.a.a.h.w.o reader) {
            return paginationMapper.a(reader);
          }
        });
        return new FirmwareUpdatesVehicles(typename, pagination);
      }
    }
  }

  /**
   * Has the same fields, checks and hash formula as FirmwareUpdatesPagination but is a distinct
   * type. Because equals uses instanceof, objects of the two types never compare equal, even when
   * their values match.
   */
  public static class UnconfiguredPagination {
    static final b.a.a.h.s[] FIELDS = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer totalEntries;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UnconfiguredPagination(String typename, Integer totalEntries) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.a(FIELDS[1], totalEntries);
        }
      };
    }

    public Integer totalEntries() {
      return this.totalEntries;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof UnconfiguredPagination) {
        UnconfiguredPagination that = (UnconfiguredPagination) other;
        return (this.typename.equals(that.typename))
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
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Printed as Pagination1, not by class name.
        cachedToString = "Pagination1{"
          + "__typename=" + typename + ", "
          + "totalEntries=" + totalEntries
          + "}";
      }
      return cachedToString;
    }

    public static final class UnconfiguredPaginationMapper implements b.a.a.h.w.m<UnconfiguredPagination> {
      @Override
      public UnconfiguredPagination a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Integer totalEntries = reader.c(FIELDS[1]);
        return new UnconfiguredPagination(typename, totalEntries);
      }
    }
  }

  /**
   * Wraps the unconfiguredVehicles alias, whose filter in QUERY_DOCUMENT is unconfigured: true;
   * only the pagination count is selected.
   */
  public static class UnconfiguredVehicles {
    static final b.a.a.h.s[] FIELDS = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String typename;

    final UnconfiguredPagination pagination;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UnconfiguredVehicles(String typename, UnconfiguredPagination pagination) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      // A null pagination is rejected here, which ends the Data parse for the whole response.
      this.pagination = com.apollographql.apollo.api.internal.Utils.checkNotNull(pagination, "pagination == null");
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], pagination.marshaller());
        }
      };
    }

    public UnconfiguredPagination pagination() {
      return this.pagination;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof UnconfiguredVehicles) {
        UnconfiguredVehicles that = (UnconfiguredVehicles) other;
        return (this.typename.equals(that.typename))
         && (this.pagination.equals(that.pagination));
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UnconfiguredVehicles{"
          + "__typename=" + typename + ", "
          + "pagination=" + pagination
          + "}";
      }
      return cachedToString;
    }

    public static final class UnconfiguredVehiclesMapper implements b.a.a.h.w.m<UnconfiguredVehicles> {
      final UnconfiguredPagination.UnconfiguredPaginationMapper paginationMapper = new UnconfiguredPagination.UnconfiguredPaginationMapper();

      @Override
      public UnconfiguredVehicles a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Forwards the nested reader to the shared paginationMapper; a null result is caught by
        // the constructor.
        final UnconfiguredPagination pagination = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<UnconfiguredPagination>() {
          @Override
          public UnconfiguredPagination a(b.a.a.h.w.o reader) {
            return paginationMapper.a(reader);
          }
        });
        return new UnconfiguredVehicles(typename, pagination);
      }
    }
  }

  /**
   * Count holder for vehicles with assigned: false. It keeps the same nullable-count rules as the
   * other two pagination types, and it never equals them.
   */
  public static class UnassignedPagination {
    static final b.a.a.h.s[] FIELDS = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer totalEntries;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UnassignedPagination(String typename, Integer totalEntries) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.a(FIELDS[1], totalEntries);
        }
      };
    }

    public Integer totalEntries() {
      return this.totalEntries;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof UnassignedPagination) {
        UnassignedPagination that = (UnassignedPagination) other;
        return (this.typename.equals(that.typename))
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
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Printed as Pagination, with no numeric suffix.
        cachedToString = "Pagination{"
          + "__typename=" + typename + ", "
          + "totalEntries=" + totalEntries
          + "}";
      }
      return cachedToString;
    }

    public static final class UnassignedPaginationMapper implements b.a.a.h.w.m<UnassignedPagination> {
      @Override
      public UnassignedPagination a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Integer totalEntries = reader.c(FIELDS[1]);
        return new UnassignedPagination(typename, totalEntries);
      }
    }
  }

  /**
   * Wraps the unassignedVehicles alias; it is the first group Data reads and writes.
   */
  public static class UnassignedVehicles {
    static final b.a.a.h.s[] FIELDS = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String typename;

    final UnassignedPagination pagination;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UnassignedVehicles(String typename, UnassignedPagination pagination) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      // Required like the other pagination groups: a null here makes the constructor throw.
      this.pagination = com.apollographql.apollo.api.internal.Utils.checkNotNull(pagination, "pagination == null");
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], pagination.marshaller());
        }
      };
    }

    public UnassignedPagination pagination() {
      return this.pagination;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof UnassignedVehicles) {
        UnassignedVehicles that = (UnassignedVehicles) other;
        return (this.typename.equals(that.typename))
         && (this.pagination.equals(that.pagination));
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UnassignedVehicles{"
          + "__typename=" + typename + ", "
          + "pagination=" + pagination
          + "}";
      }
      return cachedToString;
    }

    public static final class UnassignedVehiclesMapper implements b.a.a.h.w.m<UnassignedVehicles> {
      final UnassignedPagination.UnassignedPaginationMapper paginationMapper = new UnassignedPagination.UnassignedPaginationMapper();

      @Override
      public UnassignedVehicles a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Forwards the nested reader to paginationMapper, which reads __typename then
        // totalEntries.
        final UnassignedPagination pagination = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<UnassignedPagination>() {
          @Override
          public UnassignedPagination a(b.a.a.h.w.o reader) {
            return paginationMapper.a(reader);
          }
        });
        return new UnassignedVehicles(typename, pagination);
      }
    }
  }

  /**
   * Top-level response with three required vehicle-count groups and an optional user. Only user
   * may be null, as the constructor and the null-aware equals and hashCode show.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Each of the first three entries pairs an alias with the same field, vehicles, and a one-key
     * filter map that matches QUERY_DOCUMENT. The filter values are stored as the strings "false"
     * and "true", not as booleans. The user entry is the only one with true as its fourth
     * argument, matching the constructor, which lets user be null.
     */
    static final b.a.a.h.s[] FIELDS = {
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
      b.a.a.h.s.g("firmwareUpdatesVehicles", "vehicles", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
      .put("filter", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
        .put("firmwareUpdateRequired", "true")
      .build())
      .build(), false, Collections.emptyList()),
      b.a.a.h.s.g("user", "user", null, true, Collections.emptyList())
    };

    final UnassignedVehicles unassignedVehicles;

    final UnconfiguredVehicles unconfiguredVehicles;

    final FirmwareUpdatesVehicles firmwareUpdatesVehicles;

    final User user;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(UnassignedVehicles unassignedVehicles, UnconfiguredVehicles unconfiguredVehicles,
        FirmwareUpdatesVehicles firmwareUpdatesVehicles, User user) {
      this.unassignedVehicles = com.apollographql.apollo.api.internal.Utils.checkNotNull(unassignedVehicles, "unassignedVehicles == null");
      this.unconfiguredVehicles = com.apollographql.apollo.api.internal.Utils.checkNotNull(unconfiguredVehicles, "unconfiguredVehicles == null");
      this.firmwareUpdatesVehicles = com.apollographql.apollo.api.internal.Utils.checkNotNull(firmwareUpdatesVehicles, "firmwareUpdatesVehicles == null");
      // user is stored without a check, so a response without a user yields Data whose user()
      // returns null; callers must check that before reading permissions.
      this.user = user;
    }

    /**
     * Writes the four groups in FIELDS order, each through its own marshaller; for a null user the
     * writer receives null instead of a marshaller.
     */
    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.c(FIELDS[0], unassignedVehicles.marshaller());
          writer.c(FIELDS[1], unconfiguredVehicles.marshaller());
          writer.c(FIELDS[2], firmwareUpdatesVehicles.marshaller());
          writer.c(FIELDS[3], user != null ? user.marshaller() : null);
        }
      };
    }

    public FirmwareUpdatesVehicles firmwareUpdatesVehicles() {
      return this.firmwareUpdatesVehicles;
    }

    public UnassignedVehicles unassignedVehicles() {
      return this.unassignedVehicles;
    }

    public UnconfiguredVehicles unconfiguredVehicles() {
      return this.unconfiguredVehicles;
    }

    public User user() {
      return this.user;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Data) {
        Data that = (Data) other;
        // Compares the three required groups directly and compares user in a null-aware way; each
        // nested equals also checks the concrete type.
        return (this.unassignedVehicles.equals(that.unassignedVehicles))
         && (this.unconfiguredVehicles.equals(that.unconfiguredVehicles))
         && (this.firmwareUpdatesVehicles.equals(that.firmwareUpdatesVehicles))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= unassignedVehicles.hashCode();
        h *= 1000003;
        h ^= unconfiguredVehicles.hashCode();
        h *= 1000003;
        h ^= firmwareUpdatesVehicles.hashCode();
        h *= 1000003;
        // A null user contributes 0. By this point h has been multiplied by 1000003 four times,
        // wrapping on overflow, so the order of fields changes the result.
        h ^= (user == null) ? 0 : user.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Nested groups are rendered through their own cached toString, so a Data string includes
        // each count and the deviceAssignment flag.
        cachedToString = "Data{"
          + "unassignedVehicles=" + unassignedVehicles + ", "
          + "unconfiguredVehicles=" + unconfiguredVehicles + ", "
          + "firmwareUpdatesVehicles=" + firmwareUpdatesVehicles + ", "
          + "user=" + user
          + "}";
      }
      return cachedToString;
    }

    /**
     * Owns one mapper per group, created with this DataMapper. Because c() makes a new DataMapper
     * on each call, these mappers are not shared between calls to c().
     */
    public static final class DataMapper implements b.a.a.h.w.m<Data> {
      final UnassignedVehicles.UnassignedVehiclesMapper unassignedVehiclesMapper = new UnassignedVehicles.UnassignedVehiclesMapper();

      final UnconfiguredVehicles.UnconfiguredVehiclesMapper unconfiguredVehiclesMapper = new UnconfiguredVehicles.UnconfiguredVehiclesMapper();

      final FirmwareUpdatesVehicles.FirmwareUpdatesVehiclesMapper firmwareUpdatesVehiclesMapper = new FirmwareUpdatesVehicles.FirmwareUpdatesVehiclesMapper();

      final User.UserMapper userMapper = new User.UserMapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        // Reads the groups in FIELDS order, and each callback forwards the nested reader to the
        // matching mapper. A null result for any of the first three groups makes the Data
        // constructor throw, while a null user is kept.
        final UnassignedVehicles unassignedVehicles = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<UnassignedVehicles>() {
          @Override
          public UnassignedVehicles a(b.a.a.h.w.o reader) {
            return unassignedVehiclesMapper.a(reader);
          }
        });
        final UnconfiguredVehicles unconfiguredVehicles = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<UnconfiguredVehicles>() {
          @Override
          public UnconfiguredVehicles a(b.a.a.h.w.o reader) {
            return unconfiguredVehiclesMapper.a(reader);
          }
        });
        final FirmwareUpdatesVehicles firmwareUpdatesVehicles = reader.e(FIELDS[2], new b.a.a.h.w.o.c_2<FirmwareUpdatesVehicles>() {
          @Override
          public FirmwareUpdatesVehicles a(b.a.a.h.w.o reader) {
            return firmwareUpdatesVehiclesMapper.a(reader);
          }
        });
        // user is read last and may be null, but once a user object is present its mapper still
        // requires permissions.
        final User user = reader.e(FIELDS[3], new b.a.a.h.w.o.c_2<User>() {
          @Override
          public User a(b.a.a.h.w.o reader) {
            return userMapper.a(reader);
          }
        });
        return new Data(unassignedVehicles, unconfiguredVehicles, firmwareUpdatesVehicles, user);
      }
    }
  }
}
