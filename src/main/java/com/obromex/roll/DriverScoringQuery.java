/*
 * Defines one GraphQL query for Apollo that fetches a driver by id, with that driver's paged score
 * rows and the total count of crash alerts. The constructor or Builder fixes the Variables, and
 * the request body is composed from OPERATION_ID, OPERATION_DOCUMENT and those Variables. The
 * response is read top-down: Data.Mapper hands the driver object to Driver2.Mapper, which reads
 * each score row with VehicleScoringQuery's row mapper and reads the crash alerts through
 * CrashAlerts.Mapper and Pagination.Mapper. The marshaller() methods walk the same tree the other
 * way, and each level addresses its own FIELDS array by position in both directions.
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
 * Monthly safety scores of one driver (the same rows as VehicleScoringQuery) and the crash alert total.
 */
public final class DriverScoringQuery implements b.a.a.h.q<DriverScoringQuery.Data, DriverScoringQuery.Data, DriverScoringQuery.Variables> {
  /**
   * Identifier returned by b() next to the document returned by d(). It is paired with this exact
   * query text, so the two change together.
   */
  public static final String OPERATION_ID = "5c1bb32f82fd6f270b0f9f5d7fb37c6aa1931e6313c03525d99e6337387a6af1";

  /**
   * Minified once at class load. The alias scores: driverScorings and the $page argument must stay
   * in step with Driver2.FIELDS, which names the same alias pair and variable.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query DriverScoringQuery($driverId: ID!, $page: Int) {\n"
      + "  driver(id: $driverId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    scores: driverScorings(page: $page) {\n"
      + "      __typename\n"
      + "      harshAccelerationCount\n"
      + "      harshBrakingCount\n"
      + "      harshTurnCount\n"
      + "      month\n"
      + "      phoneUsageCount\n"
      + "      phoneCallCount\n"
      + "      score\n"
      + "      speedingCount\n"
      + "      totalDistance\n"
      + "      totalSpeedingDistance\n"
      + "      tripsCount\n"
      + "      totalCrashes\n"
      + "      idleTime\n"
      + "      fuelUsed\n"
      + "      totalDuration\n"
      + "    }\n"
      + "    crashAlerts {\n"
      + "      __typename\n"
      + "      pagination {\n"
      + "        __typename\n"
      + "        totalEntries\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "DriverScoringQuery";
    }
  };

  private final Variables variables;

  /**
   * Both arguments are required non-null, and Utils.checkNotNull throws a NullPointerException
   * with the given message otherwise. A page that is not wanted is expressed as an absent Input,
   * not as null.
   */
  public DriverScoringQuery(String driverId, Input<Integer> page) {
    Utils.checkNotNull(driverId, "driverId == null");
    Utils.checkNotNull(page, "page == null");
    variables = new Variables(driverId, page);
  }

  public static Builder builder() {
    return new Builder();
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
  public DriverScoringQuery.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Returns the response data unchanged, because the raw and wrapped data types are both Data.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates to Apollo's composer, which builds the request body bytes from this operation. The
   * two flags pass straight through and decide whether the operation id and the document text go
   * into the body.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Single top-level entry. Its argument map (kind Variable, variableName driverId) mirrors
     * driver(id: $driverId) in the document, so renaming the variable means editing both.
     */
    static final s[] FIELDS = new s[] {
      s.g("driver", "driver", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "driverId").build())
          .build(), true, Collections.emptyList())
    };

    final Driver2 driver;

    public Data(Driver2 driver) {
      this.driver = driver;
    }

    public Driver2 driver() {
      return this.driver;
    }

    public Driver2 getDriver() {
      return this.driver;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null driver is written out as null rather than skipped.
          writer.c(FIELDS[0], Data.this.driver != null ? Data.this.driver.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // Delegates the driver object to Driver2.Mapper through an anonymous callback. The result
        // goes straight into Data, and Data's writer is ready for it to be null.
        final Driver2 driver = reader.e(FIELDS[0], new o.c_2<Driver2>() {
          @Override
          public Driver2 a(o reader) {
            return new Driver2.Mapper().a(reader);
          }
        });
        return new Data(driver);
      }
    }
  }

  public static class Driver2 {
    /**
     * Index order is the contract here: the marshaller and the Mapper below both reach entries by
     * position (0 typename, 1 id, 2 scores, 3 crashAlerts), so inserting a field means shifting
     * both. The scores entry carries the page variable as its argument, matching the document.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.f("scores", "driverScorings", new UnmodifiableMapBuilder<String, Object>(1)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build())
          .build(), true, Collections.emptyList()),
      s.g("crashAlerts", "crashAlerts", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    /**
     * These rows are parsed and written with VehicleScoring2's own mapper and marshaller. The
     * fields selected under scores in OPERATION_DOCUMENT therefore have to be the ones that mapper
     * reads.
     */
    final List<VehicleScoringQuery.VehicleScoring2> scores;

    final CrashAlerts crashAlerts;

    public Driver2(String typename, String id, List<VehicleScoringQuery.VehicleScoring2> scores, CrashAlerts crashAlerts) {
      this.typename = typename;
      this.id = id;
      this.scores = scores;
      this.crashAlerts = crashAlerts;
    }

    public String id() {
      return this.id;
    }

    public List<VehicleScoringQuery.VehicleScoring2> scores() {
      return this.scores;
    }

    public List<VehicleScoringQuery.VehicleScoring2> getScores() {
      return this.scores;
    }

    public CrashAlerts crashAlerts() {
      return this.crashAlerts;
    }

    public CrashAlerts getCrashAlerts() {
      return this.crashAlerts;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Driver2.this.typename);
          writer.b((s.d_2) FIELDS[1], Driver2.this.id);
          writer.h(FIELDS[2], Driver2.this.scores, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              // Each item is written through its own marshaller. A null item is written as null in
              // its slot, so list positions are kept.
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((VehicleScoringQuery.VehicleScoring2) $item).marshaller() : null);
              }
            }
          });
          writer.c(FIELDS[3], Driver2.this.crashAlerts != null ? Driver2.this.crashAlerts.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Driver2> {
      @Override
      public Driver2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        // Each list element is read through a nested callback that creates a new
        // VehicleScoringMapper and calls map on the element's reader.
        final List<VehicleScoringQuery.VehicleScoring2> scores = reader.a(FIELDS[2], new o.b_2<VehicleScoringQuery.VehicleScoring2>() {
          @Override
          public VehicleScoringQuery.VehicleScoring2 a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<VehicleScoringQuery.VehicleScoring2>() {
              @Override
              public VehicleScoringQuery.VehicleScoring2 a(o reader) {
                return new VehicleScoringQuery.VehicleScoring2.VehicleScoringMapper().map(reader);
              }
            });
          }
        });
        final CrashAlerts crashAlerts = reader.e(FIELDS[3], new o.c_2<CrashAlerts>() {
          @Override
          public CrashAlerts a(o reader) {
            return new CrashAlerts.Mapper().a(reader);
          }
        });
        return new Driver2(typename, id, scores, crashAlerts);
      }
    }
  }

  public static class CrashAlerts {
    /**
     * Only a typename and the pagination object live here. The count sits one level down, so
     * reaching it from Driver2 is crashAlerts().pagination().totalEntries(), with a null check at
     * each step.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, true, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    public CrashAlerts(String typename, Pagination pagination) {
      this.typename = typename;
      this.pagination = pagination;
    }

    public Pagination pagination() {
      return this.pagination;
    }

    public Pagination getPagination() {
      return this.pagination;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], CrashAlerts.this.typename);
          writer.c(FIELDS[1], CrashAlerts.this.pagination != null ? CrashAlerts.this.pagination.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<CrashAlerts> {
      @Override
      public CrashAlerts a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Pagination pagination = reader.e(FIELDS[1], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return new Pagination.Mapper().a(reader);
          }
        });
        return new CrashAlerts(typename, pagination);
      }
    }
  }

  public static class Pagination {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Boxed so that a missing count stays null instead of turning into 0.
     */
    final Integer totalEntries;

    public Pagination(String typename, Integer totalEntries) {
      this.typename = typename;
      this.totalEntries = totalEntries;
    }

    public Integer totalEntries() {
      return this.totalEntries;
    }

    public Integer getTotalEntries() {
      return this.totalEntries;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Pagination.this.typename);
          writer.a(FIELDS[1], Pagination.this.totalEntries);
        }
      };
    }

    public static final class Mapper implements m<Pagination> {
      @Override
      public Pagination a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Integer totalEntries = reader.c(FIELDS[1]);
        return new Pagination(typename, totalEntries);
      }
    }
  }

  public static final class Builder {
    private String driverId;

    /**
     * Starts absent, so a builder without page(...) gives Variables with no page key. For example,
     * driverId "42" alone gives the map {driverId=42}, while adding page(3) gives {driverId=42,
     * page=3}.
     */
    private Input<Integer> page = Input.absent();

    Builder() {
    }

    public Builder driverId(String driverId) {
      this.driverId = driverId;
      return this;
    }

    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public DriverScoringQuery build() {
      // Only driverId is checked. page cannot be null here because it starts as Input.absent() and
      // is only ever replaced by another Input.
      Utils.checkNotNull(driverId, "driverId == null");
      return new DriverScoringQuery(driverId, page);
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String driverId;

    private final Input<Integer> page;

    /**
     * Insertion-ordered, so c() lists driverId before page.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String driverId, Input<Integer> page) {
      this.driverId = driverId;
      this.valueMap.put("driverId", driverId);
      this.page = page;
      // page enters the map only when it is defined. b() applies the same test, so the map and the
      // written variables list the same keys.
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // driverId is written with CustomScalar.ID because the document declares it as ID!.
          writer.b("driverId", CustomScalar.ID, Variables.this.driverId);
          if (Variables.this.page.defined) {
          writer.a("page", Variables.this.page.value);
          }
        }
      };
    }
  }

}
