/*
 * Defines a GraphQL query with no variables that asks for the total entry count of vehicle groups,
 * and maps the reply into three nested immutable classes. The operation takes no constructor
 * arguments, and f() returns the same static value for every instance. On the reply side,
 * Data.Mapper reads vehicleGroups through VehicleGroups.Mapper, which in turn reads pagination
 * through Pagination.Mapper. Each level reads its FIELDS by index and passes the values to its
 * constructor. Only totalEntries may be null; the other fields pass through Utils.checkNotNull, so
 * a null for any of them throws while mapping.
 */
package com.obromex.roll;

import b.a.a.h.q;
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

public final class GroupCountQuery implements q<GroupCountQuery.Data, GroupCountQuery.Data, b.a.a.h.o.c_2> {
  /**
   * The query declares no variables, so f() has nothing it must match. The selection nests
   * vehicleGroups, pagination and totalEntries, the same shape as the nested classes Data,
   * VehicleGroups and Pagination.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query GroupCountQuery {\n"
      + "  vehicleGroups {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      totalEntries\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "GroupCountQuery";
    }
  };

  /**
   * Static and shared, with no constructor input, so every instance builds an identical request.
   */
  private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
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
   * A fixed string constant. Nothing here derives it from OPERATION_DOCUMENT, so editing the
   * document leaves it unchanged.
   */
  @Override
  public String b() {
    return "d8e40c3cab27b42edc138eaadf2dd9e4df2d982ada6bd8dd418cc87c4e1e1c36";
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Both type parameters are Data, so the parsed reply is returned unchanged.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Hands the operation to Apollo's OperationRequestBodyComposer, which reads its name,
    // variables and, depending on the flags, the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * totalEntries may be null, and equals, hashCode and toString each accept that. Only typename
   * goes through Utils.checkNotNull.
   */
  public static class Pagination {
    /**
     * Index 0 is __typename and index 1 is totalEntries. The marshaller and Mapper rely on this
     * order.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String typename;

    /**
     * Boxed Integer, so a reply without a count is kept as null, distinct from 0.
     */
    final Integer totalEntries;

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
          writer.e(FIELDS[0], Pagination.this.typename);
          // Passes totalEntries through even when it is null; nothing here checks it.
          writer.a(FIELDS[1], Pagination.this.totalEntries);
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
         && (this.totalEntries == null ? that.totalEntries == null : this.totalEntries.equals(that.totalEntries));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With totalEntries null, the last step xors 0, so the hash becomes (1000003 ^
      // typename.hashCode()) * 1000003, with int overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        final String typename = reader.h(FIELDS[0]);
        // The value is handed to the constructor unchecked, so a null here stays null in
        // totalEntries.
        final Integer totalEntries = reader.c(FIELDS[1]);
        return new Pagination(typename, totalEntries);
      }
    }
  }

  /**
   * pagination is required. The marshaller, equals and hashCode dereference it without a null
   * check, relying on the Utils.checkNotNull call in the constructor.
   */
  public static class VehicleGroups {
    /**
     * The marshaller and Mapper address these by index: 0 is __typename and 1 is pagination.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String typename;

    final Pagination pagination;

    public VehicleGroups(String typename, Pagination pagination) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    public Pagination pagination() {
      return this.pagination;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], VehicleGroups.this.typename);
          // Delegates to Pagination's own marshaller, so the nested object is written through
          // Pagination's FIELDS.
          writer.c(FIELDS[1], VehicleGroups.this.pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Embeds pagination's cached text. With typename T, nested typename P and no count, the
        // result is VehicleGroups{__typename=T, pagination=Pagination{__typename=P,
        // totalEntries=null}}.
        $toString = "VehicleGroups{"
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
      if (o instanceof VehicleGroups) {
        VehicleGroups that = (VehicleGroups) o;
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
        // Uses Pagination's memoized hash, so the nested value computes its hash at most once per
        // instance, apart from concurrent first calls.
        h ^= pagination.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<VehicleGroups> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      @Override
      public VehicleGroups a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The callback forwards to the single paginationFieldMapper. A null result is then
        // rejected by the VehicleGroups constructor.
        final Pagination pagination = reader.e(FIELDS[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return paginationFieldMapper.a(reader);
          }
        });
        return new VehicleGroups(typename, pagination);
      }
    }
  }

  /**
   * Root of the response. vehicleGroups goes through Utils.checkNotNull in the constructor and is then used
   * without null checks.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Single entry at index 0, which both the marshaller and the Mapper read.
     */
    static final s[] FIELDS = new s[] {
      s.g("vehicleGroups", "vehicleGroups", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final VehicleGroups vehicleGroups;

    public Data(VehicleGroups vehicleGroups) {
      this.vehicleGroups = Utils.checkNotNull(vehicleGroups, "vehicleGroups == null");
    }

    public VehicleGroups vehicleGroups() {
      return this.vehicleGroups;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // No null check is needed, since the constructor ensures vehicleGroups is present.
          writer.c(FIELDS[0], Data.this.vehicleGroups.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "vehicleGroups=" + vehicleGroups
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
        return this.vehicleGroups.equals(that.vehicleGroups);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // There is only one field, so no second multiply follows: the hash is 1000003 ^
        // vehicleGroups.hashCode().
        h ^= vehicleGroups.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Data> {
      /**
       * Created once per Data.Mapper and reused for every reply that mapper reads.
       */
      final VehicleGroups.Mapper vehicleGroupsFieldMapper = new VehicleGroups.Mapper();

      @Override
      public Data a(o reader) {
        // The callback forwards to vehicleGroupsFieldMapper. If reader.e returns null, the Data
        // constructor's Utils.checkNotNull throws.
        final VehicleGroups vehicleGroups = reader.e(FIELDS[0], new o.c_2<VehicleGroups>() {
          @Override
          public VehicleGroups a(o reader) {
            return vehicleGroupsFieldMapper.a(reader);
          }
        });
        return new Data(vehicleGroups);
      }
    }
  }
}
