/*
 * Describes one GraphQL read that fetches a page of boundaries, selected by the optional page and
 * perPage arguments, together with the vehicles' totalEntries count, and converts its response to
 * and from value objects with final fields. A caller builds the query through the builder, which
 * wraps each argument in an Input holder. The constructor freezes those holders into a variables
 * object, which offers both a map view and a writer for the request body. On the response side,
 * Data's mapper reads boundaries and vehicles through nested mappers (Boundaries to
 * BoundaryPagination and BoundaryEntity, Vehicles to VehiclesPagination), and each object's
 * marshaller writes the same fields back in the same order. Each value class builds its toString
 * and hashCode on first use and caches them, which works because its fields are final.
 */
package com.obromex.roll;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
import b.a.a.h.s;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import com.apollographql.apollo.api.internal.Utils;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.Weekday;
import okio.ByteString;

public final class BoundaryListQuery implements b.a.a.h.q<BoundaryListQuery.Data, BoundaryListQuery.Data, BoundaryListQuery.BoundaryListVariables> {
  /**
   * page and perPage both feed the single pagination argument of boundaries, while vehicles is
   * requested with no arguments and only for its totalEntries. The selections here have to line up
   * with the RESPONSE_FIELDS arrays of the nested classes, because the mappers read exactly those
   * field names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query BoundaryListQuery($page: Int, $perPage: Int) {\n"
        + "  boundaries(pagination: {page: $page, perPage: $perPage}) {\n"
        + "    __typename\n"
        + "    pagination {\n"
        + "      __typename\n"
        + "      totalPages\n"
        + "      totalEntries\n"
        + "      page\n"
        + "      perPage\n"
        + "    }\n"
        + "    entities {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      weekdays\n"
        + "      parkedVehicleIds\n"
        + "    }\n"
        + "  }\n"
        + "  vehicles {\n"
        + "    __typename\n"
        + "    pagination {\n"
        + "      __typename\n"
        + "      totalEntries\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance; name() returns it, so every query object reports the same
   * operation name, which matches the name written in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "BoundaryListQuery";
    }
  };

  private final BoundaryListQuery.BoundaryListVariables variables;

  /**
   * Both holders are passed to Utils.checkNotNull before use, and the variables object is built once here and
   * reused by every call to f().
   */
  public BoundaryListQuery(Input<Integer> page,
                           Input<Integer> perPage) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    variables = new BoundaryListQuery.BoundaryListVariables(page, perPage);
  }

  // Operation id of this query.
  @Override
  public String b() {
    // A fixed string returned as is; it does not depend on the variables, so two queries built
    // with different page values return the same value here.
    return "385bad918d1470ab5cc631b803847d0f329821d6122cec51f9e773e5faabf344";
  }

  // GraphQL document of this query.
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  // Variables of this query.
  @Override
  public BoundaryListQuery.BoundaryListVariables f() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  // Request body, built by the library's composer.
  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Adds no logic of its own: every encoding choice comes from the two flags and the adapters,
    // passed through together with this query.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Data passes through unchanged because the generic parameters use Data for both
   * sides.
   */
  @Override
  public BoundaryListQuery.Data e(BoundaryListQuery.Data data) {
    return data;
  }

  // Mapper that reads the response data.
  @Override
  public m<Data> c() {
    // A new mapper is made on each call, and that mapper builds its own child mappers in turn, so
    // nothing is shared between two calls.
    return new Data.BoundaryListDataMapper();
  }

  public static BoundaryListQueryBuilder builder() {
    return new BoundaryListQueryBuilder();
  }

  /**
   * Mutable and meant for one caller at a time: each setter overwrites its holder and returns this
   * for chaining. build() can be called more than once, and each call makes a new query from the
   * current holders.
   */
  public static final class BoundaryListQueryBuilder {
    /**
     * Both fields start as Input.absent(), so a builder built without setter calls still hands non-null
     * holders to the constructor.
     */
    private Input<Integer> page = Input.absent();

    private Input<Integer> perPage = Input.absent();

    BoundaryListQueryBuilder() {
    }

    /**
     * Input.fromNullable marks the argument as defined even when page is null, so page(null) sends
     * an explicit null, while never calling the setter leaves it absent. Example:
     * builder().page(null).build() gives the variables map {page=null}, but builder().build()
     * gives an empty map.
     */
    public BoundaryListQueryBuilder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    /**
     * Same defined-versus-absent rule as page; for example page(2).perPage(20) yields the map
     * {page=2, perPage=20}, in that insertion order.
     */
    public BoundaryListQueryBuilder perPage(Integer perPage) {
      this.perPage = Input.fromNullable(perPage);
      return this;
    }

    public BoundaryListQuery build() {
      return new BoundaryListQuery(page, perPage);
    }
  }

  /**
   * Exposes the two holders in two forms, a map from c() and a writer from b(), and filters both
   * by the defined flag.
   */
  public static final class BoundaryListVariables extends b.a.a.h.o.c_2 {
    private final Input<Integer> page;

    private final Input<Integer> perPage;

    /**
     * LinkedHashMap keeps page before perPage whenever both are present; the map is filled only in
     * the constructor, so its content never changes afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    BoundaryListVariables(Input<Integer> page,
        Input<Integer> perPage) {
      this.page = page;
      this.perPage = perPage;
      // Only a holder whose defined flag is set gets a map entry, so an unset page leaves no "page" key
      // rather than a null value. The writer in b() applies the same test, and the two must stay
      // in step or the map and the written variables disagree.
      if (page.defined) {
        valueMap.put("page", page.value);
      }
      if (perPage.defined) {
        valueMap.put("perPage", perPage.value);
      }
    }

    @Override
    public f_2 b() {
      // Each call returns a new writer object, but it reads the same final holders, so repeated
      // writes emit the same variables. A defined holder with a null value is still passed to
      // writer.a.
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          if (page.defined) {
            writer.a("page", page.value);
          }
          if (perPage.defined) {
            writer.a("perPage", perPage.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Returns a read-only view over valueMap, so callers cannot add or remove variables; such
      // attempts throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   *  Response data: one page of boundaries and the vehicles summary
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The nested map mirrors the query's argument shape, {pagination: {page: variable page,
     * perPage: variable perPage}}, with each leaf naming its variable under kind Variable. The
     * flag is true for boundaries and false for vehicles, matching that the constructor accepts a
     * null boundaries but rejects a null vehicles. The mapper and marshaller address these entries
     * by index 0 and 1, so the order is part of the contract.
     */
    static final s[] RESPONSE_FIELDS = {
      s.g("boundaries", "boundaries",
          new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
           .put("pagination", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
            .put("page", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
              .put("kind", "Variable")
              .put("variableName", "page")
           .build())
            .put("perPage", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
              .put("kind", "Variable")
              .put("variableName", "perPage")
           .build())
        .build()).build(),
        true, Collections.emptyList()),
      s.g("vehicles", "vehicles", null, false, Collections.emptyList())
    };

    final Boundaries boundaries;

    final Vehicles vehicles;

    /**
     * Filled on first use. It is volatile so that a value set by one thread is seen by others, and
     * because the fields are final, two threads racing to build it produce the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * hashCode writes the volatile $hashCode before setting this volatile flag, so a thread that
     * sees the flag as true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * boundaries may be null. vehicles is passed through Utils.checkNotNull, and equals and hashCode dereference
     * vehicles without a null check.
     */
    public Data(Boundaries boundaries,
        Vehicles vehicles) {
      this.boundaries = boundaries;
      this.vehicles = Utils.checkNotNull(vehicles, "vehicles == null");
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // Fields are written in RESPONSE_FIELDS order, boundaries first. A null boundaries is
          // passed on as a null marshaller instead of calling marshaller() on it.
          writer.c(RESPONSE_FIELDS[0], boundaries != null ? boundaries.marshaller() : null);
          writer.c(RESPONSE_FIELDS[1], vehicles.marshaller());
        }
      };
    }

    /**
     * Can return null, because the constructor allows it; check the result before reading its
     * entities or pagination.
     */
    public Boundaries getBoundaries() {
      return this.boundaries;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "boundaries=" + boundaries + ", "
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
      if (o instanceof BoundaryListQuery.Data) {
        BoundaryListQuery.Data that = (BoundaryListQuery.Data) o;
        // boundaries is compared null-safely, while vehicles is compared directly, because the
        // constructor guarantees it is non-null.
        return ((this.boundaries == null) ? (that.boundaries == null) : this.boundaries.equals(that.boundaries))
         && this.vehicles.equals(that.vehicles);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplying by 1000003 before each XOR mixes every field into the result, and int overflow
      // wraps silently. Example with null boundaries: 1 * 1000003 = 1000003, XOR 0 leaves 1000003,
      // and times 1000003 gives 1000006000009, which wraps to -721379959 before
      // vehicles.hashCode() is XORed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (boundaries == null) ? 0 : boundaries.hashCode();
        h *= 1000003;
        h ^= vehicles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BoundaryListDataMapper implements m<Data> {
      /**
       * The child mappers are created once with this mapper and reused on every read, each reached
       * through an inline callback.
       */
      final Boundaries.BoundariesMapper boundariesFieldMapper = new Boundaries.BoundariesMapper();

      final Vehicles.VehiclesMapper vehiclesFieldMapper = new Vehicles.VehiclesMapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        // If this yields null, Data is still built, because its constructor allows a null
        // boundaries; a null for vehicles instead makes the constructor throw.
        final Boundaries boundaries = reader.e(RESPONSE_FIELDS[0], new b.a.a.h.w.o.c_2<Boundaries>() {
          @Override
          public Boundaries a(b.a.a.h.w.o reader) {
            return boundariesFieldMapper.a(reader);
          }
        });
        final Vehicles vehicles = reader.e(RESPONSE_FIELDS[1], new b.a.a.h.w.o.c_2<Vehicles>() {
          @Override
          public Vehicles a(b.a.a.h.w.o reader) {
            return vehiclesFieldMapper.a(reader);
          }
        });
        return new Data(boundaries, vehicles);
      }
    }
  }

  /**
   * Wraps only the vehicles pagination. Both fields pass Utils.checkNotNull, so a response lacking
   * either one fails with NullPointerException as soon as the object is built, not later.
   */
  static public class Vehicles {
    static final s[] RESPONSE_FIELDS = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String __typename;

    final VehiclesPagination pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Vehicles(String __typename,
        VehiclesPagination pagination) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    /**
     * Writes __typename first and then the nested pagination through its own marshaller, mirroring
     * the read order in VehiclesMapper.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(RESPONSE_FIELDS[0], __typename);
          writer.c(RESPONSE_FIELDS[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vehicles{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof BoundaryListQuery.Vehicles) {
        BoundaryListQuery.Vehicles that = (BoundaryListQuery.Vehicles) o;
        // Both fields are non-null by construction, so neither side needs a null check.
        return this.__typename.equals(that.__typename)
         && this.pagination.equals(that.pagination);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Data, over __typename and then pagination; it covers the
      // same fields as equals, so equal objects hash alike.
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

    public static final class VehiclesMapper implements m<Vehicles> {
      final VehiclesPagination.VehiclesPaginationMapper paginationFieldMapper = new VehiclesPagination.VehiclesPaginationMapper();

      @Override
      public Vehicles a(b.a.a.h.w.o reader) {
        // Reads __typename as a plain string and pagination through a callback to the shared
        // paginationFieldMapper; a null in either makes the Vehicles constructor throw.
        final String __typename = reader.h(RESPONSE_FIELDS[0]);
        final VehiclesPagination pagination = reader.e(RESPONSE_FIELDS[1], new b.a.a.h.w.o.c_2<VehiclesPagination>() {
          @Override
          public VehiclesPagination a(b.a.a.h.w.o reader) {
            return paginationFieldMapper.a(reader);
          }
        });
        return new Vehicles(__typename, pagination);
      }
    }
  }

  /**
   * Holds the only vehicles figure the query asks for, totalEntries. It may be null, and the true
   * flag beside it in RESPONSE_FIELDS matches that.
   */
  static public class VehiclesPagination {
    static final s[] RESPONSE_FIELDS = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer totalEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehiclesPagination(String __typename, Integer totalEntries) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(RESPONSE_FIELDS[0], __typename);
          // A null totalEntries is passed on to the writer as is, with no default.
          writer.a(RESPONSE_FIELDS[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination1{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof BoundaryListQuery.VehiclesPagination) {
        BoundaryListQuery.VehiclesPagination that = (BoundaryListQuery.VehiclesPagination) o;
        // totalEntries is compared null-safely, so two objects that both lack the count are equal.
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
        // A null totalEntries adds 0, the same as Integer 0, whose hash is 0. So totalEntries null
        // and 0 give equal hashes, though equals keeps them apart.
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehiclesPaginationMapper implements m<VehiclesPagination> {
      @Override
      public VehiclesPagination a(b.a.a.h.w.o reader) {
        // Reads two scalars in index order; there is no nested object, so this mapper needs no
        // child mappers.
        final String __typename = reader.h(RESPONSE_FIELDS[0]);
        final Integer totalEntries = reader.c(RESPONSE_FIELDS[1]);
        return new VehiclesPagination(__typename, totalEntries);
      }
    }
  }

  /**
   *  One page of boundaries with its pagination
   */
  static public class Boundaries {
    /**
     * Three entries: __typename, pagination and the entities list. The constructor rejects null
     * for all three, and the marshaller and BoundariesMapper address them by indexes 0 to 2.
     */
    static final s[] RESPONSE_FIELDS = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("pagination", "pagination", null, false, Collections.emptyList()),
      s.f("entities", "entities", null, false, Collections.emptyList())
    };

    final String __typename;

    final BoundaryPagination pagination;

    final List<BoundaryEntity> entities;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Boundaries(String __typename,
        BoundaryPagination pagination, List<BoundaryEntity> entities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
      this.entities = Utils.checkNotNull(entities, "entities == null");
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(RESPONSE_FIELDS[0], __typename);
          writer.c(RESPONSE_FIELDS[1], pagination.marshaller());
          // Entities are written through a callback that loops over the list in order and hands
          // each entity's own marshaller to the item writer; an empty list makes no item calls.
          writer.h(RESPONSE_FIELDS[2], entities, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              // The raw List parameter is cast to List<BoundaryEntity>; this holds because the
              // list passed in just above is the entities field.
              for (BoundaryEntity entity : (List<BoundaryEntity>) items) {
                listItemWriter.d(entity.marshaller());
              }
            }
          }
          );
        }
      };
    }

    /**
     * Never null, since the constructor checks it, but it may be empty when a page has no
     * boundaries.
     */
    public List<BoundaryEntity> getEntities() {
      return this.entities;
    }

    /**
     * Never null; its individual counts, however, may be.
     */
    public BoundaryPagination getPagination() {
      return this.pagination;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Boundaries{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ", "
          + "entities=" + entities
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BoundaryListQuery.Boundaries) {
        BoundaryListQuery.Boundaries that = (BoundaryListQuery.Boundaries) o;
        return this.__typename.equals(that.__typename)
         && this.pagination.equals(that.pagination)
         && this.entities.equals(that.entities);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Adds a third round for entities. List hashing calls each element's hashCode, so each
      // entity's cached hash is used in list order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        h *= 1000003;
        h ^= entities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BoundariesMapper implements m<Boundaries> {
      /**
       * The entity mapper is created once and reused for every item of the entities list, so
       * reading n entities calls it n times.
       */
      final BoundaryPagination.BoundaryPaginationMapper paginationFieldMapper = new BoundaryPagination.BoundaryPaginationMapper();

      final BoundaryEntity.BoundaryEntityMapper entityFieldMapper = new BoundaryEntity.BoundaryEntityMapper();

      @Override
      public BoundaryListQuery.Boundaries a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(RESPONSE_FIELDS[0]);
        final BoundaryPagination pagination = reader.e(RESPONSE_FIELDS[1], new b.a.a.h.w.o.c_2<BoundaryPagination>() {
          @Override
          public BoundaryPagination a(b.a.a.h.w.o reader) {
            return paginationFieldMapper.a(reader);
          }
        });
        // Each list item goes through listItemReader.b with a callback that delegates to
        // entityFieldMapper, so entities keep the response's order.
        final List<BoundaryEntity> entities = reader.a(RESPONSE_FIELDS[2], new b.a.a.h.w.o.b_2<BoundaryEntity>() {
          @Override
          public BoundaryEntity a(b.a.a.h.w.o.a_2 listItemReader) {
            return listItemReader.b(new b.a.a.h.w.o.c_2<BoundaryEntity>() {
              @Override
              public BoundaryEntity a(b.a.a.h.w.o reader) {
                return entityFieldMapper.a(reader);
              }
            });
          }
        });
        return new BoundaryListQuery.Boundaries(__typename, pagination, entities);
      }
    }
  }

  /**
   * One boundary: an ID-typed id, a name, an optional list of Weekday values, and a list of parked
   * vehicle IDs, which must be present but may be empty.
   */
  static public class BoundaryEntity {
    /**
     * The marshaller and the mapper both cast index 1 to s.d_2, so any entry placed there must be
     * of that type or both throw ClassCastException. Only weekdays, at index 3, carries true,
     * matching the one constructor argument left unchecked.
     */
    static final s[] RESPONSE_FIELDS = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      s.h("name", "name", null, false, Collections.emptyList()),
      s.f("weekdays", "weekdays", null, true, Collections.emptyList()),
      s.f("parkedVehicleIds", "parkedVehicleIds", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final List<Weekday> weekdays;

    final List<String> parkedVehicleIds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * weekdays may be null. The other four arguments are passed through Utils.checkNotNull.
     */
    public BoundaryEntity(String __typename, String id, String name,
        List<Weekday> weekdays,
        List<String> parkedVehicleIds) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.weekdays = weekdays;
      this.parkedVehicleIds = Utils.checkNotNull(parkedVehicleIds, "parkedVehicleIds == null");
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(RESPONSE_FIELDS[0], __typename);
          writer.b((s.d_2) RESPONSE_FIELDS[1], id);
          writer.e(RESPONSE_FIELDS[2], name);
          // Each Weekday is written as its rawValue() string, and BoundaryEntityMapper turns such
          // strings back with Weekday.safeValueOf; a round trip gives equal objects only while
          // those two agree. A null weekdays is passed along as is.
          writer.h(RESPONSE_FIELDS[3], weekdays, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              for (Weekday v : (List<Weekday>) items) {
                listItemWriter.b(v.rawValue());
              }
            }
          });
          // Items go through the CustomScalar.ID adapter rather than being written as plain
          // strings, matching the read side, which uses the same scalar type and casts the result
          // to String.
          writer.h(RESPONSE_FIELDS[4], parkedVehicleIds, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              for (Object parkedVehicleId : items) {
                listItemWriter.a(CustomScalar.ID, parkedVehicleId);
              }
            }
          });
        }
      };
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public List<String> getParkedVehicleIds() {
      return this.parkedVehicleIds;
    }

    public List<Weekday> getWeekdays() {
      return this.weekdays;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Entity{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "weekdays=" + weekdays + ", "
          + "parkedVehicleIds=" + parkedVehicleIds
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BoundaryListQuery.BoundaryEntity) {
        BoundaryListQuery.BoundaryEntity that = (BoundaryListQuery.BoundaryEntity) o;
        // weekdays is the only field compared null-safely; the four others are non-null by
        // construction.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.weekdays == null) ? (that.weekdays == null) : this.weekdays.equals(that.weekdays))
         && this.parkedVehicleIds.equals(that.parkedVehicleIds);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds, in constructor order, with a null weekdays adding 0. Example: an entity whose
      // weekdays is null and one whose weekdays is an empty list differ in hash, because an empty
      // List hashes to 1.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (weekdays == null) ? 0 : weekdays.hashCode();
        h *= 1000003;
        h ^= parkedVehicleIds.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BoundaryEntityMapper implements m<BoundaryEntity> {
      @Override
      public BoundaryListQuery.BoundaryEntity a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(RESPONSE_FIELDS[0]);
        // The value read for the ID scalar is cast to String; a non-String value would throw
        // ClassCastException here.
        final String id = (String) reader.b((s.d_2) RESPONSE_FIELDS[1]);
        final String name = reader.h(RESPONSE_FIELDS[2]);
        final List<Weekday> weekdays = reader.a(RESPONSE_FIELDS[3], new b.a.a.h.w.o.b_2<Weekday>() {
          @Override
          public Weekday a(b.a.a.h.w.o.a_2 reader) {
            // Each item is read as a raw string and converted with Weekday.safeValueOf, the
            // reverse of rawValue() in the marshaller.
            return Weekday.safeValueOf(reader.c());
          }
        });
        final List<String> parkedVehicleIds = reader.a(RESPONSE_FIELDS[4], new b.a.a.h.w.o.b_2<String>() {
          @Override
          public String a(b.a.a.h.w.o.a_2 reader) {
            // Same scalar type as the write side, so IDs survive a marshal-then-read round trip
            // unchanged.
            return (String) reader.a(CustomScalar.ID);
          }
        });
        return new BoundaryListQuery.BoundaryEntity(__typename, id, name, weekdays, parkedVehicleIds);
      }
    }
  }

  /**
   * Page metadata for boundaries. Each of the four counts is an Integer that may be null, so
   * unboxing any of them into an int throws NullPointerException unless it is checked first.
   */
  static public class BoundaryPagination {
    static final s[] RESPONSE_FIELDS = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("totalPages", "totalPages", null, true, Collections.emptyList()),
      s.e("totalEntries", "totalEntries", null, true, Collections.emptyList()),
      s.e("page", "page", null, true, Collections.emptyList()),
      s.e("perPage", "perPage", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer totalPages;

    final Integer totalEntries;

    final Integer page;

    final Integer perPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is passed through Utils.checkNotNull, and all four counts may be null.
     */
    public BoundaryPagination(String __typename, Integer totalPages,
        Integer totalEntries, Integer page,
        Integer perPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalPages = totalPages;
      this.totalEntries = totalEntries;
      this.page = page;
      this.perPage = perPage;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(RESPONSE_FIELDS[0], __typename);
          writer.a(RESPONSE_FIELDS[1], totalPages);
          writer.a(RESPONSE_FIELDS[2], totalEntries);
          writer.a(RESPONSE_FIELDS[3], page);
          writer.a(RESPONSE_FIELDS[4], perPage);
        }
      };
    }

    /**
     * May return null; comparing it with an int page number unboxes it and throws on null.
     */
    public Integer getTotalPages() {
      return this.totalPages;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + __typename + ", "
          + "totalPages=" + totalPages + ", "
          + "totalEntries=" + totalEntries + ", "
          + "page=" + page + ", "
          + "perPage=" + perPage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BoundaryListQuery.BoundaryPagination) {
        BoundaryListQuery.BoundaryPagination that = (BoundaryListQuery.BoundaryPagination) o;
        // Each count is compared null-safely, so the paginations are equal only when the same
        // counts are missing on both sides.
        return this.__typename.equals(that.__typename)
         && ((this.totalPages == null) ? (that.totalPages == null) : this.totalPages.equals(that.totalPages))
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries))
         && ((this.page == null) ? (that.page == null) : this.page.equals(that.page))
         && ((this.perPage == null) ? (that.perPage == null) : this.perPage.equals(that.perPage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // A null count adds 0, so when all four counts are null the hash depends on __typename
        // alone.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (totalPages == null) ? 0 : totalPages.hashCode();
        h *= 1000003;
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        h *= 1000003;
        h ^= (page == null) ? 0 : page.hashCode();
        h *= 1000003;
        h ^= (perPage == null) ? 0 : perPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BoundaryPaginationMapper implements m<BoundaryPagination> {
      @Override
      public BoundaryListQuery.BoundaryPagination a(b.a.a.h.w.o reader) {
        // Reads the five fields in RESPONSE_FIELDS order. Any of the four counts may come back
        // null without error, while a null __typename makes the constructor throw.
        final String __typename = reader.h(RESPONSE_FIELDS[0]);
        final Integer totalPages = reader.c(RESPONSE_FIELDS[1]);
        final Integer totalEntries = reader.c(RESPONSE_FIELDS[2]);
        final Integer page = reader.c(RESPONSE_FIELDS[3]);
        final Integer perPage = reader.c(RESPONSE_FIELDS[4]);
        return new BoundaryListQuery.BoundaryPagination(__typename, totalPages, totalEntries, page, perPage);
      }
    }
  }
}
