/*
 * Describes one GraphQL query that fetches a page of vehicles, with optional search text and
 * filter, and maps its response into immutable value objects. Callers set variables through
 * Builder, which wraps each value in an Input. The constructor packs those Inputs into Variables,
 * which passes on only the ones marked defined. On the way back, c() yields a DataMapper that
 * walks Data, then Vehicles, then Pagination and each Entity. From each Entity it reads the Device
 * list with DeviceModel2, CurrentDriver with User2, the odometer fragment and a location object
 * whose class is taken from VehiclesListQuery. Every value class also has a marshaller that hands
 * its fields to a writer in FIELDS order, and it caches its toString and hashCode after the first
 * call.
 */
package com.obromex.roll;

import com.obromex.roll.fleet.OdometerOnVehicle;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.DeviceType;
import com.obromex.roll.type.VehicleEventType;
import com.obromex.roll.type.VehicleFilter;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The unchecked suppression covers the casts of the raw List to List<Entity> and List<Device>
 * inside the list-writer callbacks of the marshallers.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class AllVehiclesListQuery implements b.a.a.h.q<AllVehiclesListQuery.Data, AllVehiclesListQuery.Data, AllVehiclesListQuery.Variables> {
  // This selection must line up with the FIELDS arrays of Vehicles, Pagination, Entity, Device,
  // DeviceModel2, CurrentDriver and User2. It must also line up with the odometerOnVehicle
  // fragment read by Entity.Fragments, and with the address fragment read by
  // VehiclesListQuery.DrivingStatusLocation. A field added only here is not read by any mapper.
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
      "query AllVehiclesListQuery($page: Int, $perPage: Int, $searchValue: String, $filter: FilterByVehicle)"
          + " {\n"
          + "  vehicles(pagination: {page: $page, perPage: $perPage}, searchValue: $searchValue, filter: $filter) {\n"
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
          + "      nickname\n"
          + "      model\n"
          + "      make\n"
          + "      year\n"
          + "      vin\n"
          + "      photoUrl\n"
          + "      drivingStatus\n"
          + "      ...odometerOnVehicle\n"
          + "      fuelConsumption\n"
          + "      devices {\n"
          + "        __typename\n"
          + "        mobileId\n"
          + "        firmwareUpdateRequired\n"
          + "        deviceModel {\n"
          + "          __typename\n"
          + "          type\n"
          + "        }\n"
          + "      }\n"
          + "      drivingStatusLocation {\n"
          + "        __typename\n"
          + "        latitude\n"
          + "        longitude\n"
          + "        speed\n"
          + "        ...address\n"
          + "      }\n"
          + "      currentDriver {\n"
          + "        __typename\n"
          + "        id\n"
          + "        user {\n"
          + "          __typename\n"
          + "          id\n"
          + "          firstName\n"
          + "          lastName\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment odometerOnVehicle on Vehicle {\n"
          + "  __typename\n"
          + "  odometerByCalcLogic {\n"
          + "    __typename\n"
          + "    value\n"
          + "    calcLogic\n"
          + "    changedAt\n"
          + "  }\n"
          + "}\n"
          + "fragment address on Location {\n"
          + "  __typename\n"
          + "  address {\n"
          + "    __typename\n"
          + "    houseNumber\n"
          + "    street\n"
          + "    city\n"
          + "    state\n"
          + "    postalCode\n"
          + "  }\n"
          + "}");

  // A single shared instance whose name() gives the fixed label AllVehiclesListQuery; name() on
  // the query returns this same object rather than a new one per call.
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "AllVehiclesListQuery";
    }
  };

  // Built once in the constructor and returned by f() on every call, so every use of one query
  // object sees the same variable values and the same defined flags.
  private final AllVehiclesListQuery.Variables variables;

  // Variables reads .defined on each argument, so none of them may be null. The Builder passes
  // Input.absent() for any variable that was never set.
  public AllVehiclesListQuery(com.apollographql.apollo.api.Input<Integer> page, com.apollographql.apollo.api.Input<Integer> perPage,
      com.apollographql.apollo.api.Input<String> searchValue, com.apollographql.apollo.api.Input<VehicleFilter> filter) {
    // Utils.checkNotNull throws with the given message as soon as one Input is null, so no
    // Variables object is ever built with a missing Input.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(page, "page == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(perPage, "perPage == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(searchValue, "searchValue == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(filter, "filter == null");
    // Variables captures the defined flags right in its own constructor, so which keys are sent is
    // fixed from this point on.
    variables = new AllVehiclesListQuery.Variables(page, perPage, searchValue, filter);
  }

  @Override
  public String b() {
    return "74d8ed43c53ddf33589aa5d6c4d1ccbd851bd23dcc6a822aacec796af787e637";
  }

  // QUERY_DOCUMENT is minified once, when the class loads, so d() returns the same precomputed
  // string on every call instead of minifying again.
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  // Data is both the response type and the result type in this class's declaration, so e returns
  // its argument untouched.
  @Override
  public AllVehiclesListQuery.Data e(Data data) {
    return data;
  }

  // Each call builds a fresh DataMapper and, through its fields, the whole chain of child mappers
  // from VehiclesMapper down to DeviceModelMapper.
  @Override
  public b.a.a.h.w.m<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    // Returns the shared OPERATION_NAME, so all AllVehiclesListQuery instances report the same
    // name object.
    return OPERATION_NAME;
  }

  @Override
  public AllVehiclesListQuery.Variables f() {
    // Returns the same Variables each time; both its c() view and its b() writer follow the
    // defined flags captured at construction.
    return variables;
  }

  // Delegates to the library's OperationRequestBodyComposer, passing this query itself and the two
  // flags and the scalar adapters unchanged; the ByteString comes straight from compose.
  @Override
  public okio.ByteString a(boolean withData, boolean withVariables,
      com.apollographql.apollo.api.ScalarTypeAdapters mappers) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, withData, withVariables, mappers);
  }

  // This is the entry point for callers outside the package, since the Builder constructor is
  // package-private. Example: builder().page(2).perPage(25).build() gives Variables holding page=2
  // and perPage=25, while searchValue and filter stay absent and are left out.
  public static Builder builder() {
    return new Builder();
  }

  // Every variable starts as Input.absent() until its setter is called.
  public static final class Builder {
    private com.apollographql.apollo.api.Input<Integer> page = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> perPage = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> searchValue = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<VehicleFilter> filter = com.apollographql.apollo.api.Input.absent();

    /**
     * Package-private, so code outside com.obromex.roll gets a Builder only through
     * AllVehiclesListQuery.builder().
     */
    Builder() {
    }

    /**
     * Input.fromNullable marks the Input defined even for a null argument, so page(null) puts an
     * explicit null under "page" in Variables, which differs from never calling page at all.
     */
    public Builder page(Integer page) {
      this.page = com.apollographql.apollo.api.Input.fromNullable(page);
      return this;
    }

    public Builder perPage(Integer perPage) {
      this.perPage = com.apollographql.apollo.api.Input.fromNullable(perPage);
      return this;
    }

    /**
     * Calling a setter twice keeps only the last value, because each call replaces the whole Input
     * held in the field.
     */
    public Builder searchValue(String searchValue) {
      this.searchValue = com.apollographql.apollo.api.Input.fromNullable(searchValue);
      return this;
    }

    /**
     * A VehicleFilter set here is turned into fields only later, through its marshaller() call
     * inside Variables.b().
     */
    public Builder filter(VehicleFilter filter) {
      this.filter = com.apollographql.apollo.api.Input.fromNullable(filter);
      return this;
    }

    /**
     * build can be called more than once. Each call creates a new query from the Inputs held at
     * that moment, and later setter calls do not change queries already built, because setters
     * replace the field rather than altering the Input.
     */
    public AllVehiclesListQuery build() {
      return new AllVehiclesListQuery(page, perPage, searchValue, filter);
    }
  }

  // This holds the four wrapped variables. Only those whose defined flag is true reach valueMap or the
  // writer.
  public static final class Variables extends b.a.a.h.o.c_2 {
    /**
     * Filled only by the constructor and never changed after it. LinkedHashMap keeps the keys that
     * are present in the order page, perPage, searchValue, filter.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final com.apollographql.apollo.api.Input<Integer> page;

    private final com.apollographql.apollo.api.Input<Integer> perPage;

    private final com.apollographql.apollo.api.Input<String> searchValue;

    private final com.apollographql.apollo.api.Input<VehicleFilter> filter;

    Variables(com.apollographql.apollo.api.Input<Integer> page, com.apollographql.apollo.api.Input<Integer> perPage,
        com.apollographql.apollo.api.Input<String> searchValue, com.apollographql.apollo.api.Input<VehicleFilter> filter) {
      this.page = page;
      this.perPage = perPage;
      this.searchValue = searchValue;
      this.filter = filter;
      // only variables that were explicitly set are sent
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (perPage.defined) {
        this.valueMap.put("perPage", perPage.value);
      }
      if (searchValue.defined) {
        this.valueMap.put("searchValue", searchValue.value);
      }
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public b.a.a.h.w.f_2 b() {
      return new b.a.a.h.w.f_2() {
        @Override
        public void a(b.a.a.h.w.g_2 writer) throws IOException {
          if (page.defined) {
            writer.a("page", page.value);
          }
          if (perPage.defined) {
            writer.a("perPage", perPage.value);
          }
          if (searchValue.defined) {
            // searchValue is passed on as it is, including the null that a searchValue(null) call
            // leaves in a defined Input.
            writer.f("searchValue", searchValue.value);
          }
          if (filter.defined) {
            // A filter whose defined flag is true but whose value is null is handed to the writer as
            // null rather than skipped. marshaller() is only called on a non-null value.
            writer.c("filter", filter.value != null ? filter.value.marshaller() : null);
          }
        }
      };
    }
  }

  // Root of the response tree; it holds the single required vehicles object, and every other value
  // class hangs beneath it.
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The one entry names the vehicles field and records its arguments as nested maps that mirror
     * the query text. pagination wraps page and perPage, while searchValue and filter sit beside
     * it, and each leaf says its value comes from the named variable. Renaming a variable in
     * QUERY_DOCUMENT needs the same change in the variableName strings here.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.g("vehicles", "vehicles", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(3)
            .put("pagination", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                .put("page", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "page")
                    .build())
                .put("perPage", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "perPage")
                    .build())
                .build())
            .put("searchValue", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "searchValue")
                .build())
            .put("filter", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "filter")
                .build())
            .build(), false, Collections.emptyList())
    };

    final Vehicles vehicles;

    /**
     * Filled on the first toString call; volatile, so a string built by one thread is seen
     * complete by others. Two threads racing may each build it, which only repeats the work.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Used as the guard rather than testing cachedHashCode against 0, so a real hash of 0 is still
     * cached and not recomputed on every call.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * vehicles must be non-null, matching the false flag in FIELDS[0]; if the mapper returns null,
     * construction throws here.
     */
    public Data(Vehicles vehicles) {
      this.vehicles = com.apollographql.apollo.api.internal.Utils.checkNotNull(vehicles, "vehicles == null");
    }

    public Vehicles vehicles() {
      return vehicles;
    }

    /**
     * The returned object hands vehicles' own marshaller to the writer under FIELDS[0], so writing
     * Data recurses through the whole tree below it.
     */
    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.c(FIELDS[0], vehicles.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Example: a Data whose vehicles prints as V yields Data{vehicles=V}; the nested text comes
      // from Vehicles' own cached toString.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "vehicles=" + vehicles
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality is structural: two Data objects match when their vehicles trees match, down
      // through every Entity, Device and driver.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.vehicles.equals(that.vehicles);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example: h starts at 1, is multiplied by 1000003 and then XORed with
        // vehicles.hashCode(), so a vehicles hash of 5 gives 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= vehicles.hashCode();
        // cachedHashCode is stored before the flag; with the order swapped, another thread could
        // see the flag true and still read the old 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements b.a.a.h.w.m<Data> {
      /**
       * One VehiclesMapper is created per DataMapper and reused on every call to a, so mapping
       * many responses allocates no new child mappers.
       */
      final Vehicles.VehiclesMapper vehiclesFieldMapper = new Vehicles.VehiclesMapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        // The anonymous callback forwards whatever reader it is given to vehiclesFieldMapper; a
        // null result here makes the Data constructor throw.
        final Vehicles vehicles = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<Vehicles>() {
          @Override
          public Vehicles a(b.a.a.h.w.o reader) {
            return vehiclesFieldMapper.a(reader);
          }
        });
        return new Data(vehicles);
      }
    }
  }

  // One page of results: typename, the pagination block and the list of entities, all required,
  // matching the false flags in FIELDS.
  public static class Vehicles {
    /**
     * Indices 0, 1 and 2 are used by position in both marshaller and VehiclesMapper, so reordering
     * these entries requires changing both places together.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList()),
        b.a.a.h.s.f("entities", "entities", null, false, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    final List<Entity> entities;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Vehicles(String typename, Pagination pagination,
        List<Entity> entities) {
      // Every value class checks __typename this way, so a response object that lacks it fails at
      // construction rather than later.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.pagination = com.apollographql.apollo.api.internal.Utils.checkNotNull(pagination, "pagination == null");
      // An empty list passes this check, so a page with no vehicles still yields a Vehicles
      // object; only a missing list throws.
      this.entities = com.apollographql.apollo.api.internal.Utils.checkNotNull(entities, "entities == null");
    }

    public Pagination getPagination() {
      return this.pagination;
    }

    /**
     * Returns the stored list object itself, the same one passed to the constructor, not a copy.
     */
    public List<Entity> getEntities() {
      return this.entities;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // Fields go out in index order 0, 1, 2, the same order VehiclesMapper reads them;
          // pagination needs no null guard because the constructor required it.
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], pagination.marshaller());
          // The callback receives the raw list back and casts it to List<Entity>, then hands each
          // item's marshaller to listItemWriter in list order.
          writer.h(FIELDS[2], entities, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List list, b.a.a.h.w.p.a_2 listItemWriter) {
              for (Entity $item : (List<Entity>) list) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Vehicles{"
            + "__typename=" + typename + ", "
            + "pagination=" + pagination + ", "
            + "entities=" + entities
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicles) {
        Vehicles that = (Vehicles) o;
        // All three fields are compared with plain equals because the constructor already rejected
        // null for each; list equality compares Entity by Entity in order.
        return this.typename.equals(that.typename)
         && this.pagination.equals(that.pagination)
         && this.entities.equals(that.entities);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each field folds in as h = (h * 1000003) ^ fieldHash, in field order, so the position of
        // a field in the chain affects the result.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        h *= 1000003;
        h ^= entities.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class VehiclesMapper implements b.a.a.h.w.m<Vehicles> {
      /**
       * Child mappers are created once per VehiclesMapper and reused for every entity on the page.
       */
      final Pagination.PaginationMapper paginationFieldMapper = new Pagination.PaginationMapper();

      final Entity.EntityMapper entityFieldMapper = new Entity.EntityMapper();

      @Override
      public Vehicles a(b.a.a.h.w.o reader) {
        // Each read uses the FIELDS entry with the same index that the marshaller writes, so reads
        // and writes stay paired.
        final String typename = reader.h(FIELDS[0]);
        final Pagination pagination = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<Pagination>() {
          @Override
          public Pagination a(b.a.a.h.w.o reader) {
            return paginationFieldMapper.a(reader);
          }
        });
        // The outer callback runs per list element with an item reader and passes a further
        // callback that maps that element through entityFieldMapper.
        final List<Entity> entities = reader.a(FIELDS[2], new b.a.a.h.w.o.b_2<Entity>() {
          @Override
          public Entity a(b.a.a.h.w.o.a_2 reader) {
            return reader.b(new b.a.a.h.w.o.c_2<Entity>() {
              @Override
              public Entity a(b.a.a.h.w.o reader) {
                return entityFieldMapper.a(reader);
              }
            });
          }
        });
        return new Vehicles(typename, pagination, entities);
      }
    }
  }

  // Paging counters returned with the page; every number may be null, as both the constructor and
  // the true flags in FIELDS allow.
  public static class Pagination {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.e("totalPages", "totalPages", null, true, Collections.emptyList()),
        b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList()),
        b.a.a.h.s.e("page", "page", null, true, Collections.emptyList()),
        b.a.a.h.s.e("perPage", "perPage", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer totalPages;

    final Integer totalEntries;

    final Integer page;

    final Integer perPage;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Pagination(String typename, Integer totalPages,
        Integer totalEntries, Integer page, Integer perPage) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.totalPages = totalPages;
      this.totalEntries = totalEntries;
      this.page = page;
      this.perPage = perPage;
    }

    /**
     * Only totalPages and page have getters; totalEntries and perPage are reachable only through
     * toString, equals, hashCode and the marshaller.
     */
    public Integer getTotalPages() {
      return this.totalPages;
    }

    public Integer getPage() {
      return this.page;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // A null counter is passed to the writer as null and is not replaced by 0.
          writer.a(FIELDS[1], totalPages);
          writer.a(FIELDS[2], totalEntries);
          writer.a(FIELDS[3], page);
          writer.a(FIELDS[4], perPage);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Pagination{"
            + "__typename=" + typename + ", "
            + "totalPages=" + totalPages + ", "
            + "totalEntries=" + totalEntries + ", "
            + "page=" + page + ", "
            + "perPage=" + perPage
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
        // A nullable counter counts as equal only when both sides are null or both hold equal
        // values, so null and 0 are different.
        return this.typename.equals(that.typename)
         && (this.totalPages == null ? that.totalPages == null : this.totalPages.equals(that.totalPages))
         && (this.totalEntries == null ? that.totalEntries == null : this.totalEntries.equals(that.totalEntries))
         && (this.page == null ? that.page == null : this.page.equals(that.page))
         && (this.perPage == null ? that.perPage == null : this.perPage.equals(that.perPage));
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
        // A null counter contributes 0 to the XOR, the same as an Integer holding 0, so null and 0
        // can share a hash while equals still tells them apart.
        h ^= (totalPages == null) ? 0 : totalPages.hashCode();
        h *= 1000003;
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        h *= 1000003;
        h ^= (page == null) ? 0 : page.hashCode();
        h *= 1000003;
        h ^= (perPage == null) ? 0 : perPage.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PaginationMapper implements b.a.a.h.w.m<Pagination> {
      @Override
      public Pagination a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Whatever Integer reader.c gives back, including null, goes to the constructor unchecked,
        // since Pagination accepts null for every counter.
        final Integer totalPages = reader.c(FIELDS[1]);
        final Integer totalEntries = reader.c(FIELDS[2]);
        final Integer page = reader.c(FIELDS[3]);
        final Integer perPage = reader.c(FIELDS[4]);
        return new Pagination(typename, totalPages, totalEntries, page, perPage);
      }
    }
  }

  // One vehicle row. typename, id, devices and fragments are required; every other field may be
  // null, matching the flags in FIELDS.
  public static class Entity {
    /**
     * Entries 0 to 12 are used by index in both marshaller and EntityMapper, in this order rather
     * than the order of the query text. id is declared with CustomScalar.ID, which is why both
     * sides cast FIELDS[1] to b.a.a.h.s.d_2.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.h("nickname", "nickname", null, true, Collections.emptyList()),
        b.a.a.h.s.h("model", "model", null, true, Collections.emptyList()),
        b.a.a.h.s.h("make", "make", null, true, Collections.emptyList()),
        b.a.a.h.s.e("year", "year", null, true, Collections.emptyList()),
        b.a.a.h.s.h("vin", "vin", null, true, Collections.emptyList()),
        b.a.a.h.s.h("photoUrl", "photoUrl", null, true, Collections.emptyList()),
        b.a.a.h.s.c("fuelConsumption", "fuelConsumption", null, true, Collections.emptyList()),
        b.a.a.h.s.f("devices", "devices", null, false, Collections.emptyList()),
        b.a.a.h.s.g("currentDriver", "currentDriver", null, true, Collections.emptyList()),
        b.a.a.h.s.h("drivingStatus", "drivingStatus", null, true, Collections.emptyList()),
        b.a.a.h.s.g("drivingStatusLocation", "drivingStatusLocation", null, true, Collections.emptyList()),
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String nickname;

    final String model;

    final String make;

    final Integer year;

    final String vin;

    final String photoUrl;

    final Double fuelConsumption;

    final List<Device> devices;

    final CurrentDriver currentDriver;

    final VehicleEventType drivingStatus;

    /**
     * This field uses the type and mapper of VehiclesListQuery, so a change to that class's fields
     * also changes how this query's location block is parsed.
     */
    final VehiclesListQuery.DrivingStatusLocation drivingStatusLocation;

    /**
     * Holds the odometer data that the query gets through the odometerOnVehicle fragment, kept
     * apart from the plain fields. It is required, so every Entity carries one.
     */
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Entity(String typename, String id, String nickname,
        String model, String make, Integer year, String vin,
        String photoUrl, Double fuelConsumption, List<Device> devices,
        CurrentDriver currentDriver, VehicleEventType drivingStatus,
        VehiclesListQuery.DrivingStatusLocation drivingStatusLocation, Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.nickname = nickname;
      this.model = model;
      this.make = make;
      this.year = year;
      this.vin = vin;
      this.photoUrl = photoUrl;
      this.fuelConsumption = fuelConsumption;
      // devices may be an empty list; only a null list is rejected.
      this.devices = com.apollographql.apollo.api.internal.Utils.checkNotNull(devices, "devices == null");
      this.currentDriver = currentDriver;
      this.drivingStatus = drivingStatus;
      this.drivingStatusLocation = drivingStatusLocation;
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public String getId() {
      return this.id;
    }

    public String getNickname() {
      return this.nickname;
    }

    public String getModel() {
      return this.model;
    }

    public String getMake() {
      return this.make;
    }

    public Integer getYear() {
      return this.year;
    }

    public String getVin() {
      return this.vin;
    }

    public String getPhotoUrl() {
      return this.photoUrl;
    }

    public Double getFuelConsumption() {
      return this.fuelConsumption;
    }

    public List<Device> getDevices() {
      return this.devices;
    }

    public CurrentDriver getCurrentDriver() {
      return this.currentDriver;
    }

    public VehicleEventType getDrivingStatus() {
      return this.drivingStatus;
    }

    public VehiclesListQuery.DrivingStatusLocation getDrivingStatusLocation() {
      return this.drivingStatusLocation;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes FIELDS 0 to 12 in index order, then the fragment fields, the same sequence
     * EntityMapper reads them in.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // The cast is needed because id is an ID custom scalar; EntityMapper applies the same
          // cast when reading it back.
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], nickname);
          writer.e(FIELDS[3], model);
          writer.e(FIELDS[4], make);
          writer.a(FIELDS[5], year);
          writer.e(FIELDS[6], vin);
          writer.e(FIELDS[7], photoUrl);
          writer.g(FIELDS[8], fuelConsumption);
          // Each device's marshaller is handed to listItemWriter in list order; an empty devices
          // list gives no items.
          writer.h(FIELDS[9], devices, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List list, b.a.a.h.w.p.a_2 listItemWriter) {
              for (Device $item : (List<Device>) list) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
          // Optional nested objects hand null instead of a marshaller when they are missing;
          // otherwise they hand their own marshaller.
          writer.c(FIELDS[10], currentDriver != null ? currentDriver.marshaller() : null);
          // drivingStatus goes out as rawValue(), the same string form that EntityMapper turns
          // back into a VehicleEventType.
          writer.e(FIELDS[11], drivingStatus != null ? drivingStatus.rawValue() : null);
          writer.c(FIELDS[12], drivingStatusLocation != null ? drivingStatusLocation.marshaller() : null);
          // Fragment fields are written last, into the same writer as the Entity's own fields, not
          // under a FIELDS entry of their own.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Entity{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "nickname=" + nickname + ", "
            + "model=" + model + ", "
            + "make=" + make + ", "
            + "year=" + year + ", "
            + "vin=" + vin + ", "
            + "photoUrl=" + photoUrl + ", "
            + "fuelConsumption=" + fuelConsumption + ", "
            + "devices=" + devices + ", "
            + "currentDriver=" + currentDriver + ", "
            + "drivingStatus=" + drivingStatus + ", "
            + "drivingStatusLocation=" + drivingStatusLocation + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Entity) {
        Entity that = (Entity) o;
        // typename, id, devices and fragments use plain equals because the constructor forbids
        // null there; every other field uses the null-aware form.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && (this.nickname == null ? that.nickname == null : this.nickname.equals(that.nickname))
         && (this.model == null ? that.model == null : this.model.equals(that.model))
         && (this.make == null ? that.make == null : this.make.equals(that.make))
         && (this.year == null ? that.year == null : this.year.equals(that.year))
         && (this.vin == null ? that.vin == null : this.vin.equals(that.vin))
         && (this.photoUrl == null ? that.photoUrl == null : this.photoUrl.equals(that.photoUrl))
         && (this.fuelConsumption == null ? that.fuelConsumption == null : this.fuelConsumption.equals(that.fuelConsumption))
         && this.devices.equals(that.devices)
         && (this.currentDriver == null ? that.currentDriver == null : this.currentDriver.equals(that.currentDriver))
         && (this.drivingStatus == null ? that.drivingStatus == null : this.drivingStatus.equals(that.drivingStatus))
         && (this.drivingStatusLocation == null ? that.drivingStatusLocation == null : this.drivingStatusLocation.equals(that.drivingStatusLocation))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The same multiply-then-XOR chain runs over all fourteen fields in declaration order,
        // with each null field contributing 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (make == null) ? 0 : make.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        h *= 1000003;
        h ^= (vin == null) ? 0 : vin.hashCode();
        h *= 1000003;
        h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
        h *= 1000003;
        h ^= (fuelConsumption == null) ? 0 : fuelConsumption.hashCode();
        h *= 1000003;
        h ^= devices.hashCode();
        h *= 1000003;
        h ^= (currentDriver == null) ? 0 : currentDriver.hashCode();
        h *= 1000003;
        h ^= (drivingStatus == null) ? 0 : drivingStatus.hashCode();
        h *= 1000003;
        h ^= (drivingStatusLocation == null) ? 0 : drivingStatusLocation.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class EntityMapper implements b.a.a.h.w.m<Entity> {
      /**
       * All four child mappers are built once per EntityMapper and reused for every entity on the
       * page.
       */
      final Device.DeviceMapper deviceFieldMapper = new Device.DeviceMapper();

      final CurrentDriver.CurrentDriverMapper currentDriverFieldMapper = new CurrentDriver.CurrentDriverMapper();

      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      final VehiclesListQuery.DrivingStatusLocation.DrivingStatusLocationMapper drivingStatusLocationFieldMapper = new VehiclesListQuery.DrivingStatusLocation.DrivingStatusLocationMapper();

      @Override
      public Entity a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final String nickname = reader.h(FIELDS[2]);
        final String model = reader.h(FIELDS[3]);
        final String make = reader.h(FIELDS[4]);
        final Integer year = reader.c(FIELDS[5]);
        final String vin = reader.h(FIELDS[6]);
        final String photoUrl = reader.h(FIELDS[7]);
        final Double fuelConsumption = reader.g(FIELDS[8]);
        // Each device element goes through the same two-level callback used for entities in
        // VehiclesMapper, ending in deviceFieldMapper.
        final List<Device> devices = reader.a(FIELDS[9], new b.a.a.h.w.o.b_2<Device>() {
          @Override
          public Device a(b.a.a.h.w.o.a_2 reader) {
            return reader.b(new b.a.a.h.w.o.c_2<Device>() {
              @Override
              public Device a(b.a.a.h.w.o reader) {
                return deviceFieldMapper.a(reader);
              }
            });
          }
        });
        // currentDriver is optional on Entity, but when one is present it needs an id and a user,
        // or the CurrentDriver constructor throws.
        final CurrentDriver currentDriver = reader.e(FIELDS[10], new b.a.a.h.w.o.c_2<CurrentDriver>() {
          @Override
          public CurrentDriver a(b.a.a.h.w.o reader) {
            return currentDriverFieldMapper.a(reader);
          }
        });
        final String drivingStatusValue = reader.h(FIELDS[11]);
        // The enum is built only when a string came back; a null string leaves drivingStatus null
        // and safeValueOf is never called.
        final VehicleEventType drivingStatus = drivingStatusValue != null ? VehicleEventType.safeValueOf(drivingStatusValue) : null;
        final VehiclesListQuery.DrivingStatusLocation drivingStatusLocation = reader.e(FIELDS[12], new b.a.a.h.w.o.c_2<VehiclesListQuery.DrivingStatusLocation>() {
          @Override
          public VehiclesListQuery.DrivingStatusLocation a(b.a.a.h.w.o reader) {
            return drivingStatusLocationFieldMapper.a(reader);
          }
        });
        // fragment fields are read from the same entity object
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        // The argument order mirrors FIELDS indices 0 to 12 followed by fragments, which keeps
        // FIELDS, marshaller, mapper and constructor easy to check against each other.
        return new Entity(typename, id, nickname, model, make, year, vin, photoUrl, fuelConsumption, devices, currentDriver, drivingStatus, drivingStatusLocation, fragments);
      }
    }

    /**
     * Wraps the single odometerOnVehicle result; it is required, so a null from the fragment
     * mapper makes construction throw.
     */
    public static class Fragments {
      final OdometerOnVehicle odometerOnVehicle;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(OdometerOnVehicle odometerOnVehicle) {
        this.odometerOnVehicle = com.apollographql.apollo.api.internal.Utils.checkNotNull(odometerOnVehicle, "odometerOnVehicle == null");
      }

      public OdometerOnVehicle getOdometerOnVehicle() {
        return this.odometerOnVehicle;
      }

      public b.a.a.h.w.n marshaller() {
        return new b.a.a.h.w.n() {
          @Override
          public void a(b.a.a.h.w.p writer) {
            // The fragment's marshaller is passed to writer.f with no FIELDS entry, matching how
            // FragmentsMapper reads its fields from the entity's own reader.
            writer.f(odometerOnVehicle.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "odometerOnVehicle=" + odometerOnVehicle
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.odometerOnVehicle.equals(that.odometerOnVehicle);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= odometerOnVehicle.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements b.a.a.h.w.m<Fragments> {
        /**
         * Its one entry is built with s.d from a __typename name alone, and it is the key passed
         * to reader.d when the fragment is mapped.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
            b.a.a.h.s.d("__typename", "__typename", Collections.emptyList())
        };

        final OdometerOnVehicle.OdometerOnVehicleMapper odometerOnVehicleFieldMapper = new OdometerOnVehicle.OdometerOnVehicleMapper();

        @Override
        public Fragments a(b.a.a.h.w.o reader) {
          final OdometerOnVehicle odometerOnVehicle = reader.d(FIELDS[0], new b.a.a.h.w.o.c_2<OdometerOnVehicle>() {
            @Override
            public OdometerOnVehicle a(b.a.a.h.w.o reader) {
              return odometerOnVehicleFieldMapper.map(reader);
            }
          });
          return new Fragments(odometerOnVehicle);
        }
      }
    }
  }

  // Driver attached to an Entity. typename, id and user are all required here, even though the
  // Entity's currentDriver itself may be null.
  public static class CurrentDriver {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.g("user", "user", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final User2 user;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public CurrentDriver(String typename, String id, User2 user) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.user = com.apollographql.apollo.api.internal.Utils.checkNotNull(user, "user == null");
    }

    public String getId() {
      return this.id;
    }

    public User2 getUser() {
      return this.user;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          // user needs no null guard here because the constructor already required it.
          writer.c(FIELDS[2], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CurrentDriver{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "user=" + user
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentDriver) {
        CurrentDriver that = (CurrentDriver) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.user.equals(that.user);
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
        h *= 1000003;
        h ^= user.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CurrentDriverMapper implements b.a.a.h.w.m<CurrentDriver> {
      /**
       * Reused for each entity's driver, since EntityMapper holds one CurrentDriverMapper for the
       * whole page.
       */
      final User2.UserMapper userFieldMapper = new User2.UserMapper();

      @Override
      public CurrentDriver a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final User2 user = reader.e(FIELDS[2], new b.a.a.h.w.o.c_2<User2>() {
          @Override
          public User2 a(b.a.a.h.w.o reader) {
            return userFieldMapper.a(reader);
          }
        });
        return new CurrentDriver(typename, id, user);
      }
    }
  }

  // Driver's user record. typename and id are required, while firstName and lastName may each be
  // null.
  public static class User2 {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.h("firstName", "firstName", null, true, Collections.emptyList()),
        b.a.a.h.s.h("lastName", "lastName", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String firstName;

    final String lastName;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public User2(String typename, String id, String firstName,
        String lastName) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.firstName = firstName;
      this.lastName = lastName;
    }

    public String getId() {
      return this.id;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], firstName);
          writer.e(FIELDS[3], lastName);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label is User, not User2, so log output shows User{...} for these objects.
        cachedToString = "User{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "firstName=" + firstName + ", "
            + "lastName=" + lastName
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        // A user with both names null still equals another user with the same typename and id and
        // both names null.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
         && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName));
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
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UserMapper implements b.a.a.h.w.m<User2> {
      @Override
      public User2 a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final String firstName = reader.h(FIELDS[2]);
        final String lastName = reader.h(FIELDS[3]);
        return new User2(typename, id, firstName, lastName);
      }
    }
  }

  // One element of an Entity's devices list. mobileId and deviceModel are required;
  // firmwareUpdateRequired may be null.
  public static class Device {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.h("mobileId", "mobileId", null, false, Collections.emptyList()),
        b.a.a.h.s.a("firmwareUpdateRequired", "firmwareUpdateRequired", null, true, Collections.emptyList()),
        b.a.a.h.s.g("deviceModel", "deviceModel", null, false, Collections.emptyList())
    };

    final String typename;

    final String mobileId;

    /**
     * A Boolean rather than a boolean, so null stays distinct from false in equals, the marshaller
     * and toString.
     */
    final Boolean firmwareUpdateRequired;

    final DeviceModel2 deviceModel;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Device(String typename, String mobileId, Boolean firmwareUpdateRequired,
        DeviceModel2 deviceModel) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.mobileId = com.apollographql.apollo.api.internal.Utils.checkNotNull(mobileId, "mobileId == null");
      this.firmwareUpdateRequired = firmwareUpdateRequired;
      this.deviceModel = com.apollographql.apollo.api.internal.Utils.checkNotNull(deviceModel, "deviceModel == null");
    }

    public String getMobileId() {
      return this.mobileId;
    }

    public Boolean getFirmwareUpdateRequired() {
      return this.firmwareUpdateRequired;
    }

    public DeviceModel2 getDeviceModel() {
      return this.deviceModel;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], mobileId);
          writer.d(FIELDS[2], firmwareUpdateRequired);
          // deviceModel needs no null guard because the constructor required it.
          writer.c(FIELDS[3], deviceModel.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Device{"
            + "__typename=" + typename + ", "
            + "mobileId=" + mobileId + ", "
            + "firmwareUpdateRequired=" + firmwareUpdateRequired + ", "
            + "deviceModel=" + deviceModel
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Device) {
        Device that = (Device) o;
        return this.typename.equals(that.typename)
         && this.mobileId.equals(that.mobileId)
         && (this.firmwareUpdateRequired == null ? that.firmwareUpdateRequired == null : this.firmwareUpdateRequired.equals(that.firmwareUpdateRequired))
         && this.deviceModel.equals(that.deviceModel);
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
        h ^= mobileId.hashCode();
        h *= 1000003;
        // A null flag contributes 0, while false contributes Boolean's 1237 and true 1231, so the
        // three states hash differently.
        h ^= (firmwareUpdateRequired == null) ? 0 : firmwareUpdateRequired.hashCode();
        h *= 1000003;
        h ^= deviceModel.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DeviceMapper implements b.a.a.h.w.m<Device> {
      final DeviceModel2.DeviceModelMapper deviceModelFieldMapper = new DeviceModel2.DeviceModelMapper();

      @Override
      public Device a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        // mobileId is read as a String that may be null, but the Device constructor rejects null,
        // so a device without one throws there.
        final String mobileId = reader.h(FIELDS[1]);
        final Boolean firmwareUpdateRequired = reader.f(FIELDS[2]);
        final DeviceModel2 deviceModel = reader.e(FIELDS[3], new b.a.a.h.w.o.c_2<DeviceModel2>() {
          @Override
          public DeviceModel2 a(b.a.a.h.w.o reader) {
            return deviceModelFieldMapper.a(reader);
          }
        });
        return new Device(typename, mobileId, firmwareUpdateRequired, deviceModel);
      }
    }
  }

  // Holds the device model's type as a DeviceType enum; its toString label is DeviceModel, not
  // DeviceModel2.
  public static class DeviceModel2 {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.h("type", "type", null, false, Collections.emptyList())
    };

    final String typename;

    final DeviceType type;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both fields are required, so the marshaller can call type.rawValue() without a null check.
     */
    public DeviceModel2(String typename, DeviceType type) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.type = com.apollographql.apollo.api.internal.Utils.checkNotNull(type, "type == null");
    }

    public DeviceType getType() {
      return this.type;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // type goes out as rawValue(), the string form that DeviceModelMapper passes back to
          // DeviceType.safeValueOf.
          writer.e(FIELDS[1], type.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DeviceModel{"
            + "__typename=" + typename + ", "
            + "type=" + type
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeviceModel2) {
        DeviceModel2 that = (DeviceModel2) o;
        return this.typename.equals(that.typename)
         && this.type.equals(that.type);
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DeviceModelMapper implements b.a.a.h.w.m<DeviceModel2> {
      @Override
      public DeviceModel2 a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String typeStr = reader.h(FIELDS[1]);
        // A null typeStr gives a null type, which the DeviceModel2 constructor then rejects by
        // throwing; a non-null string goes through DeviceType.safeValueOf.
        final DeviceType type = typeStr != null ? DeviceType.safeValueOf(typeStr) : null;
        return new DeviceModel2(typename, type);
      }
    }
  }
}
