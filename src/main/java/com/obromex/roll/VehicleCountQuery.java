/*
 * Defines a GraphQL query without parameters that reads the total number of vehicles from
 * vehicles.pagination.totalEntries and maps the response into Data, Vehicles and Pagination.
 * DataMapper drives parsing top-down, with each mapper passing a nested reader to the mapper for
 * the next level. Marshallers write the same tree back in the same field order. Only totalEntries
 * may be null; the type names, vehicles and pagination are required, so a response missing any of
 * them fails when its object is built.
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

public final class VehicleCountQuery implements q<VehicleCountQuery.Data, VehicleCountQuery.Data, b.a.a.h.o.c_2> {
  /**
   * The query has no variables and no arguments, so the document is the same for every instance.
   * It is minified once, at class load.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query VehicleCountQuery {\n"
      + "  vehicles {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      totalEntries\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "VehicleCountQuery";
    }
  };

  /**
   * Every instance points at the same shared variables object, so there are no values to check or
   * store per query.
   */
  private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates building the request body to Apollo's OperationRequestBodyComposer, passing the
    // flags unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String b() {
    return "0fd40f181873a26b77750e22111b0b5783bd540d8b10747198a798afaccdb84e";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data e(Data data) {
    // Returns the parsed data unchanged.
    return data;
  }

  @Override
  public b.a.a.h.o.c_2 f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    // Returns a new DataMapper on each call; it builds its Vehicles and Pagination mappers when it
    // is created.
    return new Data.DataMapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION;
  }

  /**
   * Carries the count as a boxed Integer that may be null. Callers must check it before unboxing
   * it to int, or the unboxing throws NullPointerException.
   */
  public static class Pagination {
    static final s[] FIELDS = new s[] {
        s.h("__typename", "__typename", null, false, Collections.emptyList()),
        s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer totalEntries;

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
          // totalEntries is written as it is, including null.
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
        // Two null counts count as equal. typename needs no null guard because the constructor
        // rejected null.
        return this.typename.equals(that.typename)
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a type name hash T and a null count, h = (1000003 ^ T) * 1000003 ^ 0. Overflow in
        // the int multiplication wraps silently.
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PaginationMapper implements m<Pagination> {
      @Override
      public Pagination a(o reader) {
        final String __typename = reader.h(FIELDS[0]);
        // Reading a boxed Integer keeps a null count as null instead of turning it into 0.
        final Integer totalEntries = reader.c(FIELDS[1]);
        return new Pagination(__typename, totalEntries);
      }
    }
  }

  public static class Vehicles {
    static final s[] FIELDS = new s[] {
        s.h("__typename", "__typename", null, false, Collections.emptyList()),
        s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Vehicles(String typename, Pagination pagination) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // pagination is required. A null from the reader throws NullPointerException here with the
      // message "pagination == null".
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
          // pagination can be dereferenced directly because the constructor guarantees it is not
          // null.
          writer.c(FIELDS[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vehicles{"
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
      if (o instanceof Vehicles) {
        Vehicles that = (Vehicles) o;
        return this.typename.equals(that.typename)
         && this.pagination.equals(that.pagination);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehiclesMapper implements m<Vehicles> {
      final Pagination.PaginationMapper paginationFieldMapper = new Pagination.PaginationMapper();

      @Override
      public Vehicles a(o reader) {
        final String __typename = reader.h(FIELDS[0]);
        final Pagination pagination = reader.e(FIELDS[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return paginationFieldMapper.a(reader);
          }
        });
        return new Vehicles(__typename, pagination);
      }
    }
  }

  public static class Data implements b.a.a.h.o.b_2 {
    static final s[] FIELDS = new s[] {
        s.g("vehicles", "vehicles", null, false, Collections.emptyList())
    };

    final Vehicles vehicles;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Vehicles vehicles) {
      // vehicles is required, so vehicles() never returns null. Callers can chain
      // vehicles().pagination().totalEntries() and only need a null check on the last value.
      this.vehicles = Utils.checkNotNull(vehicles, "vehicles == null");
    }

    public Vehicles vehicles() {
      return this.vehicles;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.c(FIELDS[0], vehicles.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.vehicles.equals(that.vehicles);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= vehicles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements m<Data> {
      final Vehicles.VehiclesMapper vehiclesFieldMapper = new Vehicles.VehiclesMapper();

      @Override
      public Data a(o reader) {
        // The tree is built leaf-first: this callback runs VehiclesMapper, which in turn runs
        // PaginationMapper, before Data is constructed.
        final Vehicles vehicles = reader.e(FIELDS[0], new o.c_2<Vehicles>() {
          @Override
          public Vehicles a(o reader) {
            return vehiclesFieldMapper.a(reader);
          }
        });
        return new Data(vehicles);
      }
    }
  }
}
