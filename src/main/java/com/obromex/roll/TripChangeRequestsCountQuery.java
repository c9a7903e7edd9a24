/*
 * Defines a GraphQL query with no arguments that asks for the total entry count of
 * tripChangeRequests and maps the response into a chain of three value objects. Requests use
 * QUERY_DOCUMENT, a fixed id and a shared variables constant. On the response side, the mapper
 * from c() reads Data.FIELDS[0] as an object and hands it to TripChangeRequestsMapper, which in
 * turn delegates pagination to PaginationMapper. The top-level object may be absent, but when
 * present its pagination must be non-null, while totalEntries itself may be null. Marshallers
 * write the same fields back in FIELDS order.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import okio.ByteString;

import java.util.Collections;

public final class TripChangeRequestsCountQuery implements b.a.a.h.q<TripChangeRequestsCountQuery.Data, TripChangeRequestsCountQuery.Data, b.a.a.h.o.c_2> {
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
    "query TripChangeRequestsCountQuery {\n"
      + "  tripChangeRequests {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      totalEntries\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "TripChangeRequestsCountQuery";
    }
  };

  /**
   * QUERY_DOCUMENT declares no variables, so every instance returns this same constant from f().
   */
  private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

  // Operation id of this query
  @Override
  public String b() {
    // A fixed string, independent of any instance state.
    return "2477cbc4258dc766813b9117376431f98ba0f453b38a7a8062e703257ef03c7c";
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

  @Override
  public ByteString a(boolean withoutAutoPersistedQueries, boolean withoutUploads,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this instance, both flags and the adapters to the library composer unchanged.
    return OperationRequestBodyComposer.compose(this, withoutAutoPersistedQueries, withoutUploads, scalarTypeAdapters);
  }

  @Override
  public b.a.a.h.w.m<TripChangeRequestsCountQuery.Data> c() {
    // A fresh mapper on each call; it holds one TripChangeRequestsMapper, which in turn holds one
    // PaginationMapper.
    return new TripChangeRequestsCountQuery.Data.TripChangeRequestsCountDataMapper();
  }

  @Override
  public TripChangeRequestsCountQuery.Data e(TripChangeRequestsCountQuery.Data data) {
    // Data is both the first and the second type argument, so the parsed value is returned
    // unchanged.
    return data;
  }

  public static class Data implements b.a.a.h.o.b_2 {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("tripChangeRequests", "tripChangeRequests", null, true, Collections.emptyList())
    };

    /**
     * Left unchecked by the constructor, so it may be null; the marshaller, equals and hashCode
     * all handle that case.
     */
    final TripChangeRequests tripChangeRequests;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(TripChangeRequests tripChangeRequests) {
      this.tripChangeRequests = tripChangeRequests;
    }

    public TripChangeRequests tripChangeRequests() {
      return this.tripChangeRequests;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // Passes null instead of calling marshaller() when the field is absent, since calling a
          // method on null would throw.
          writer.c(FIELDS[0], tripChangeRequests != null ? tripChangeRequests.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "tripChangeRequests=" + tripChangeRequests
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two absent values are equal, and an absent value never equals a present one.
        return ((this.tripChangeRequests == null) ? (that.tripChangeRequests == null) : this.tripChangeRequests.equals(that.tripChangeRequests));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked example: a null field gives h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (tripChangeRequests == null) ? 0 : tripChangeRequests.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class TripChangeRequestsCountDataMapper implements b.a.a.h.w.m<TripChangeRequestsCountQuery.Data> {
      final TripChangeRequests.TripChangeRequestsMapper tripChangeRequestsMapper = new TripChangeRequests.TripChangeRequestsMapper();

      @Override
      public TripChangeRequestsCountQuery.Data a(b.a.a.h.w.o reader) {
        // Reads FIELDS[0] as an object and builds it through the mapper held in
        // tripChangeRequestsMapper.
        final TripChangeRequests tripChangeRequests = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<TripChangeRequests>() {
          @Override
          public TripChangeRequests a(b.a.a.h.w.o reader) {
            return tripChangeRequestsMapper.a(reader);
          }
        });
        return new TripChangeRequestsCountQuery.Data(tripChangeRequests);
      }
    }
  }

  public static class TripChangeRequests {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public TripChangeRequests(String typename, Pagination pagination) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      // Both fields must be non-null, so marshaller, equals and hashCode use them without null
      // checks; a reader result lacking pagination is rejected here.
      this.pagination = com.apollographql.apollo.api.internal.Utils.checkNotNull(pagination, "pagination == null");
    }

    public Pagination pagination() {
      return this.pagination;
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

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "TripChangeRequests{"
          + "__typename=" + typename + ", "
          + "pagination=" + pagination
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TripChangeRequests) {
        TripChangeRequests that = (TripChangeRequests) o;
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
        // Same scheme as Data: multiply by 1000003, then XOR in each field, here with no null
        // branch because both fields are required.
        h ^= pagination.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class TripChangeRequestsMapper implements b.a.a.h.w.m<TripChangeRequests> {
      final Pagination.PaginationMapper paginationMapper = new Pagination.PaginationMapper();

      @Override
      public TripChangeRequests a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Delegates the nested object to paginationMapper, which is a field and so is reused on
        // every call.
        final Pagination pagination = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<Pagination>() {
          @Override
          public Pagination a(b.a.a.h.w.o reader) {
            return paginationMapper.a(reader);
          }
        });
        return new TripChangeRequests(typename, pagination);
      }
    }
  }

  public static class Pagination {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer totalEntries;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Pagination(String typename, Integer totalEntries) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      // Left unchecked: a null count is stored and then compared as a value by equals.
      this.totalEntries = totalEntries;
    }

    public Integer totalEntries() {
      return this.totalEntries;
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

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Pagination{"
          + "__typename=" + typename + ", "
          + "totalEntries=" + totalEntries
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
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
        // Integer.hashCode returns the value itself, so for a typename hash t and totalEntries 5
        // the result is ((1000003 ^ t) * 1000003) ^ 5; a null count XORs in 0 instead.
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PaginationMapper implements b.a.a.h.w.m<Pagination> {
      @Override
      public Pagination a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The count is passed to the constructor as read, null included.
        final Integer totalEntries = reader.c(FIELDS[1]);
        return new Pagination(typename, totalEntries);
      }
    }
  }
}
