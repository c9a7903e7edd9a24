/*
 * Defines one GraphQL query for Apollo that takes no variables and asks only for the pagination
 * total of the vehicle list. The document aliases vehicles as fleet and totalEntries as
 * totalCount, and the FIELDS arrays carry the same alias pairs. The response is read as
 * Data.fleet, then Fleet.pagination, then Pagination.totalCount through the three nested Mappers,
 * and the marshaller() methods write it back in the same shape. Nothing is checked for null on the
 * way in, so callers reaching the count need a null check at each step.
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
 * Total number of vehicles in the fleet.
 */
public final class FleetCountQuery implements b.a.a.h.q<FleetCountQuery.Data, FleetCountQuery.Data, b.a.a.h.o.c_2> {
  /**
   * Identifier returned by b() next to the document returned by d(). It is paired with this exact
   * query text, so the two change together.
   */
  public static final String OPERATION_ID = "ccc29e00c8441d51f0f8978d31e18455d19069448a85880a6738f635b783945f";

  /**
   * Selects no fields of the vehicles themselves, only their pagination block.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query FleetCountQuery {\n"
      + "  fleet: vehicles {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      totalCount: totalEntries\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "FleetCountQuery";
    }
  };

  /**
   * The document declares no variables, so this class has no constructor argument and no Variables
   * class. f() returns this shared constant unchanged.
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
     * fleet is the alias and vehicles the queried field, the same pair as fleet: vehicles in the
     * document. The Mapper and the marshaller both reach it as FIELDS[0].
     */
    static final s[] FIELDS = new s[] {
      s.g("fleet", "vehicles", null, true, Collections.emptyList())
    };

    final Fleet fleet;

    public Data(Fleet fleet) {
      this.fleet = fleet;
    }

    public Fleet fleet() {
      return this.fleet;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null fleet is written out as null rather than skipped.
          writer.c(FIELDS[0], Data.this.fleet != null ? Data.this.fleet.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final Fleet fleet = reader.e(FIELDS[0], new o.c_2<Fleet>() {
          @Override
          public Fleet a(o reader) {
            return new Fleet.Mapper().a(reader);
          }
        });
        return new Data(fleet);
      }
    }
  }

  public static class Fleet {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, true, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    public Fleet(String typename, Pagination pagination) {
      this.typename = typename;
      this.pagination = pagination;
    }

    public Pagination pagination() {
      return this.pagination;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Fleet.this.typename);
          writer.c(FIELDS[1], Fleet.this.pagination != null ? Fleet.this.pagination.marshaller() : null);
        }
      };
    }

    /**
     * Reads the typename first, then hands the nested pagination object to Pagination.Mapper,
     * using the same indexes the marshaller above writes.
     */
    public static final class Mapper implements m<Fleet> {
      @Override
      public Fleet a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Pagination pagination = reader.e(FIELDS[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return new Pagination.Mapper().a(reader);
          }
        });
        return new Fleet(typename, pagination);
      }
    }
  }

  public static class Pagination {
    /**
     * The pair totalCount/totalEntries mirrors the alias in the document, so renaming the alias
     * there means changing this first name as well.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("totalCount", "totalEntries", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Boxed Integer, so a missing total stays null rather than reading as 0 vehicles.
     */
    final Integer totalCount;

    public Pagination(String typename, Integer totalCount) {
      this.typename = typename;
      this.totalCount = totalCount;
    }

    public Integer totalCount() {
      return this.totalCount;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Pagination.this.typename);
          writer.a(FIELDS[1], Pagination.this.totalCount);
        }
      };
    }

    public static final class Mapper implements m<Pagination> {
      @Override
      public Pagination a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Integer totalCount = reader.c(FIELDS[1]);
        return new Pagination(typename, totalCount);
      }
    }
  }

}
