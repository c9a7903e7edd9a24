/*
 * Defines a GraphQL query with no variables that asks for the boundaries field and its pagination
 * total, and turns the response into immutable value objects. The outer class supplies the request
 * pieces: the minified query text, a fixed string constant, a shared variables value and a mapper
 * for the response. BoundaryCountDataMapper reads the top-level boundaries field and hands its
 * nested object to BoundariesMapper, which in turn hands pagination to PaginationMapper. The
 * response is therefore built bottom-up: Pagination, then Boundaries, then BoundaryCountData. Each
 * value class has a marshaller that passes its fields to a writer in FIELDS order, and caches its
 * toString and hashCode results in volatile fields.
 */
package com.obromex.roll;

import b.a.a.h.s;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
import com.apollographql.apollo.api.internal.Utils;

import okio.ByteString;

import java.util.Collections;

public final class BoundaryCountQuery implements b.a.a.h.q<BoundaryCountQuery.BoundaryCountData, BoundaryCountQuery.BoundaryCountData, b.a.a.h.o.c_2> {
  /**
   * minify runs once, when the class loads; d() returns the result, and a() hands this operation
   * to the composer, which can include that text in the request body.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query BoundaryCountQuery {\n"
      + "  boundaries {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      totalEntries\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single anonymous constant, so every instance reports the same operation name through name().
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "BoundaryCountQuery";
    }
  };

  /**
   * QUERY_DOCUMENT declares no variables, so this field holds the static b.a.a.h.o.a value rather
   * than building a Variables object for each instance.
   */
  private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates body building to Apollo's composer for this operation; both flags and the adapters
    // are passed through unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String b() {
    return "e964d6a2ebeda99c4bb47a05e6c5cc3661964b33a390e1a5f0d9f1bcceacad56";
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
  public m<BoundaryCountData> c() {
    return new BoundaryCountData.BoundaryCountDataMapper();
  }

  @Override
  public BoundaryCountData e(BoundaryCountData data) {
    // Returns the parsed data unchanged, because the data type and the result type are the same
    // class.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public static class Pagination {
    /**
     * Order matters: the marshaller and the mapper index FIELDS by position, 0 for __typename and
     * 1 for totalEntries.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * A boxed Integer, so a missing total can be held as null; equals and hashCode both handle
     * that null case.
     */
    final Integer totalEntries;

    /**
     * If two threads race to fill these caches, each one at worst computes the same value, because
     * the fields they read are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pagination(String typename, Integer totalEntries) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    public Integer totalEntries() {
      return this.totalEntries;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.a(FIELDS[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + typename + ", "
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
        return this.typename.equals(that.typename)
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and then XORing, and a null totalEntries
      // contributes 0. Example with typename hash t and totalEntries 5: h = ((1 * 1000003) ^ t) *
      // 1000003 ^ 5, in int arithmetic that wraps on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode, so a thread that reads the volatile flag as true also
        // sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PaginationMapper implements m<Pagination> {
      @Override
      public Pagination a(o reader) {
        // Fields are read in FIELDS order; a null __typename from the reader makes the
        // constructor's checkNotNull throw.
        final String __typename = reader.h(FIELDS[0]);
        final Integer totalEntries = reader.c(FIELDS[1]);
        return new Pagination(__typename, totalEntries);
      }
    }
  }

  public static class BoundaryCountData implements b.a.a.h.o.b_2 {
    static final s[] FIELDS = new s[] {
      s.g("boundaries", "boundaries", null, true, Collections.emptyList())
    };

    final Boundaries boundaries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BoundaryCountData(Boundaries boundaries) {
      this.boundaries = boundaries;
    }

    public Boundaries boundaries() {
      return this.boundaries;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null boundaries is passed to the writer as a null marshaller, rather than calling
          // marshaller() on it.
          writer.c(FIELDS[0], boundaries != null ? boundaries.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "boundaries=" + boundaries
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BoundaryCountData) {
        BoundaryCountData that = (BoundaryCountData) o;
        // Two instances whose boundaries are both null compare equal.
        return ((this.boundaries == null) ? (that.boundaries == null) : this.boundaries.equals(that.boundaries));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: with null boundaries, h is 1 * 1000003 ^ 0 = 1000003.
        h ^= (boundaries == null) ? 0 : boundaries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BoundaryCountDataMapper implements m<BoundaryCountData> {
      /**
       * One BoundariesMapper is created per data mapper and reused on every a() call.
       */
      final Boundaries.BoundariesMapper boundariesMapper = new Boundaries.BoundariesMapper();

      @Override
      public BoundaryCountData a(o reader) {
        // The callback gets a reader scoped to the nested object and delegates to
        // boundariesMapper, which reads that object's own FIELDS.
        final Boundaries boundaries = reader.e(FIELDS[0], new o.c_2<Boundaries>() {
          @Override
          public Boundaries a(o reader) {
            return boundariesMapper.a(reader);
          }
        });
        return new BoundaryCountData(boundaries);
      }
    }
  }

  public static class Boundaries {
    /**
     * As in Pagination, the marshaller and the mapper use these entries by index: 0 is __typename
     * and 1 is pagination.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Boundaries(String typename, Pagination pagination) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // marshaller, equals and hashCode use pagination without null checks and rely on this Utils.checkNotNull
      // call. One level up, boundaries is null-checked wherever it is used.
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    public Pagination pagination() {
      return this.pagination;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Boundaries{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Boundaries) {
        Boundaries that = (Boundaries) o;
        // No null guard on pagination here, unlike the check on totalEntries inside
        // Pagination.equals.
        return this.typename.equals(that.typename)
         && this.pagination.equals(that.pagination);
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
        h ^= pagination.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BoundariesMapper implements m<Boundaries> {
      final Pagination.PaginationMapper paginationMapper = new Pagination.PaginationMapper();

      @Override
      public Boundaries a(o reader) {
        final String __typename = reader.h(FIELDS[0]);
        // This is the same nested-reader pattern as BoundaryCountDataMapper, one level deeper; a
        // null pagination here makes the Boundaries constructor throw.
        final Pagination pagination = reader.e(FIELDS[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return paginationMapper.a(reader);
          }
        });
        return new Boundaries(__typename, pagination);
      }
    }
  }
}
