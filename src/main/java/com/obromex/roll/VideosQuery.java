/*
 * Defines a GraphQL query for paged media logs, and the immutable types that hold its answer, on
 * top of the Apollo API. A caller builds the query through Builder, which wraps filter, page and
 * perPage in Input values; the constructor packs them into Variables, which both writes them into
 * the request and exposes them as a read-only map. On the way back, Data.DataMapper walks the
 * response tree, with each mapper creating its child mappers once and reading fields in the order
 * of its class's FIELDS array. Each response class can also write itself back out through its
 * marshaller, using the same FIELDS entries, and caches its toString and hashCode after first use.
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
import com.obromex.roll.fleet.Address2;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.MediaFilter;
import com.obromex.roll.type.VideoSource;
import com.obromex.roll.type.VideoStatus;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VideosQuery implements b.a.a.h.q<VideosQuery.Data, VideosQuery.Data, VideosQuery.Variables> {
  /**
   * The text is compacted once by QueryDocumentMinifier, at class load. The argument layout must
   * match Data.FIELDS: filter is passed as is, while page and perPage are nested inside a
   * pagination object. The two fragments the query spreads, pagination and address, are defined
   * after the operation in the same string, and d() returns this whole string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query VideosQuery($filter: MediaFilter, $page: Int, $perPage: Int) {\n"
      + "  mediaLogs(filter: $filter, pagination: {page: $page, perPage: $perPage}) {\n"
      + "    __typename\n"
      + "    entities {\n"
      + "      __typename\n"
      + "      id\n"
      + "      startTimestamp\n"
      + "      status\n"
      + "      source\n"
      + "      mediaFiles {\n"
      + "        __typename\n"
      + "        camera\n"
      + "        url\n"
      + "        gpsData {\n"
      + "          __typename\n"
      + "          timestamp\n"
      + "          speed\n"
      + "          latitude\n"
      + "          longitude\n"
      + "        }\n"
      + "      }\n"
      + "      point {\n"
      + "        __typename\n"
      + "        id\n"
      + "        events\n"
      + "        location {\n"
      + "          __typename\n"
      + "          ...address\n"
      + "          latitude\n"
      + "          longitude\n"
      + "          speed\n"
      + "        }\n"
      + "      }\n"
      + "      vehicle {\n"
      + "        __typename\n"
      + "        id\n"
      + "        make\n"
      + "        model\n"
      + "        year\n"
      + "        nickname\n"
      + "      }\n"
      + "    }\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      ...pagination\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment pagination on Pagination {\n"
      + "  __typename\n"
      + "  page\n"
      + "  totalPages\n"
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

  /**
   * A single shared OperationName whose name() returns the same name as the operation declared in
   * QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "VideosQuery";
    }
  };

  /**
   * Set once in the constructor and returned by f() on every call; it is never replaced, so a
   * query object always carries the variables it was built with.
   */
  private final Variables variables;

  public VideosQuery(Input<MediaFilter> filter, Input<Integer> page, Input<Integer> perPage) {
    // Variables reads defined on each argument, so none of them may be null. Builder supplies Input.absent() for
    // any variable that was never set.
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    // Variables fills its value map right here, so the map reflects the three Inputs exactly as
    // they were passed in.
    variables = new Variables(filter, page, perPage);
  }

  @Override
  public String b() {
    // Returns a fixed string constant that does not depend on the variables, so every instance
    // returns the same value.
    return "bd7b9c452d64ada24ec190d5e0a62da34f15f45d84e9b31b97ca5e9f41115d23";
  }

  @Override
  public String d() {
    // Returns the minified form held in QUERY_DOCUMENT, not the multi-line source text it was
    // built from.
    return QUERY_DOCUMENT;
  }

  @Override
  public Data e(Data data) {
    // Data is both the response type and the wrapped type in the generic parameters, so the value
    // is handed back unchanged.
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    // A new DataMapper is created on each call, and its field initializers build the whole chain
    // of child mappers, so separate calls share no mapper objects.
    return new Data.DataMapper();
  }

  @Override
  public okio.ByteString a(boolean autoTypename, boolean withNulls, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to Apollo's OperationRequestBodyComposer, passing this operation and the three
    // arguments through unchanged.
    return OperationRequestBodyComposer.compose(this, autoTypename, withNulls, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    // Each call returns a fresh Builder whose three Input fields start absent.
    return new Builder();
  }

  /**
   * Setters may be called in any order and more than once; each call replaces the field, so the
   * last value wins. For example builder().page(2).build() yields a variable map holding only
   * page=2, because filter and perPage were never set and stay absent.
   */
  public static final class Builder {
    /**
     * Fields left unset keep their Input.absent() value, and build() passes all three on, so a query can be
     * built without calling any setter.
     */
    private Input<MediaFilter> filter = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<Integer> perPage = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even when filter is null, so filter(null)
     * sends an explicit null; only leaving the setter uncalled keeps the variable out of the
     * request.
     */
    public Builder filter(MediaFilter filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    /**
     * Same rule as filter: page(null) still sets the defined flag. The number is not range-checked
     * here, so zero or a negative page goes to the server as given.
     */
    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    /**
     * perPage is passed through unchecked as well; any Integer, null included, is accepted and
     * marked defined.
     */
    public Builder perPage(Integer perPage) {
      this.perPage = Input.fromNullable(perPage);
      return this;
    }

    public VideosQuery build() {
      // The constructor's null checks cannot fail from here, because each field starts as
      // Input.absent() and each setter stores a non-null Input.
      return new VideosQuery(filter, page, perPage);
    }
  }

  /**
   * Immutable holder of the three query variables, which exposes them in two ways: as a writer for
   * the request body and as a read-only map. Both views apply the same defined test to the same
   * final fields, so they agree on which variables are present.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final Input<MediaFilter> filter;

    private final Input<Integer> page;

    private final Input<Integer> perPage;

    /**
     * Transient, and filled only in the constructor; c() hands out a read-only view of this map,
     * not a copy, so its key order is what callers see.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(Input<MediaFilter> filter, Input<Integer> page,
        Input<Integer> perPage) {
      this.filter = filter;
      this.page = page;
      this.perPage = perPage;
      // valueMap follows the same rule as the writer below: only variables whose defined flag is set get
      // a key. Because the map is a LinkedHashMap, the keys keep the order filter, page, perPage.
      if (filter.defined) {
        valueMap.put("filter", filter.value);
      }
      if (page.defined) {
        valueMap.put("page", page.value);
      }
      if (perPage.defined) {
        valueMap.put("perPage", perPage.value);
      }
    }

    @Override
    public f_2 b() {
      // A new writer object is returned on each call. It reads the final Input fields directly
      // rather than valueMap, so only the Inputs decide what is written.
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // A variable whose defined flag is false is not written at all, so it is absent from the
          // request. A variable with defined true and value null is written as an explicit null. The filter
          // goes out through its a() result, while page and perPage go out as plain integers.
          if (filter.defined) {
            // value.a() is reached only after the null test, so a defined filter holding null is
            // written as null without dereferencing it.
            writer.c("filter", filter.value != null ? filter.value.a() : null);
          }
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
      // Callers get an unmodifiable view; any attempt to put into it or remove from it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * One descriptor, for mediaLogs. The nested maps record the arguments as written in
     * QUERY_DOCUMENT: filter refers to the variable named filter, and pagination is an object
     * whose page and perPage entries each refer to the variable of the same name. Renaming a
     * variable means changing this map, the document and the keys used in Variables together. The
     * boolean is true here, and the constructor accepts a null mediaLogs.
     */
    static final s[] FIELDS = {
        s.g("mediaLogs", "mediaLogs", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2).put("filter", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2).put("kind", "Variable").put("variableName", "filter").build()).put("pagination", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2).put("page", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2).put("kind", "Variable").put("variableName", "page").build()).put("perPage", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2).put("kind", "Variable").put("variableName", "perPage").build()).build()).build(), true, Collections.emptyList())
    };

    /**
     * May be null; toString, equals, hashCode and the marshaller each allow for that.
     */
    final MediaLogs mediaLogs;

    /**
     * Cache for toString. It is transient so it stays out of any serialized form, and volatile so
     * a value stored on one thread is visible to others; since every field is final, a cached
     * string never goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored. Because both are volatile, a thread that reads true here
     * also sees the stored hash; two threads racing on the first call may both compute it, which
     * gives the same number.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(MediaLogs mediaLogs) {
      this.mediaLogs = mediaLogs;
    }

    public MediaLogs mediaLogs() {
      return this.mediaLogs;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null mediaLogs is passed to the writer as a null marshaller instead of calling
          // marshaller() on null.
          writer.c(FIELDS[0], mediaLogs != null ? mediaLogs.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that; concurrent first calls may each build the
      // string, with equal results.
      if ($toString == null) {
        $toString = "Data{"
          + "mediaLogs=" + mediaLogs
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
        // Two Data objects are equal when both mediaLogs are null or when the two MediaLogs are
        // equal by MediaLogs.equals.
        return ((this.mediaLogs == null) ? (that.mediaLogs == null) : this.mediaLogs.equals(that.mediaLogs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with mediaLogs null, h becomes 1 * 1000003 = 1000003, and XOR with 0
        // leaves 1000003. The other classes repeat the same multiply-then-XOR step once per field,
        // with int overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= (mediaLogs == null) ? 0 : mediaLogs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements m<Data> {
      /**
       * Created once per DataMapper and reused for every read made through it.
       */
      final MediaLogs.MediaLogsMapper mediaLogsFieldMapper = new MediaLogs.MediaLogsMapper();

      @Override
      public Data a(o reader) {
        // The callback delegates to the shared MediaLogs mapper, and whatever reader.e returns,
        // null included, goes straight into the Data constructor, which does not check it.
        final MediaLogs mediaLogs = reader.e(FIELDS[0], new o.c_2<MediaLogs>() {
          @Override
          public MediaLogs a(o reader) {
            return mediaLogsFieldMapper.a(reader);
          }
        });
        return new Data(mediaLogs);
      }
    }
  }

  /**
   * A paginated list of media log entities
   */
  public static class MediaLogs {
    /**
     * Each mapper and marshaller looks its entries up by index, so the index order here must match
     * both; moving an entry means changing both. Every boolean here is false, matching the three
     * checkNotNull calls in the constructor.
     */
    static final s[] FIELDS = {
        s.h("__typename", "__typename", null, false, Collections.emptyList()),
        s.f("entities", "entities", null, false, Collections.emptyList()),
        s.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Entity> entities;

    final Pagination pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null argument makes Utils.checkNotNull throw with the given message, so a response missing
     * entities or pagination fails here, at construction, rather than on later use.
     */
    public MediaLogs(String typename, List<Entity> entities, Pagination pagination) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entities = Utils.checkNotNull(entities, "entities == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    /**
     * The list is stored and returned as given; this class makes no copy of it.
     */
    public List<Entity> entities() {
      return this.entities;
    }

    public Pagination pagination() {
      return this.pagination;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          // The callback receives a raw List, hence the unchecked cast; each entity then writes
          // itself through its own marshaller, in list order.
          writer.h(FIELDS[1], entities, new p.b_2() {
            @Override
            public void a(List list, p.a_2 listItemWriter) {
              for (Entity $item : (List<Entity>) list) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
          // pagination is non-null because of the constructor check, so marshaller() is called
          // without a guard.
          writer.c(FIELDS[2], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MediaLogs{"
          + "__typename=" + typename + ", "
          + "entities=" + entities + ", "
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
      if (o instanceof MediaLogs) {
        MediaLogs that = (MediaLogs) o;
        // typename, entities and pagination cannot be null after construction, so equals compares
        // them directly, with no null tests.
        return this.typename.equals(that.typename)
         && this.entities.equals(that.entities)
         && this.pagination.equals(that.pagination);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply by 1000003 and XOR, one per field in declaration order; the
      // product overflows int and wraps, which changes only the bits of the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= entities.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MediaLogsMapper implements m<MediaLogs> {
      /**
       * Built once per MediaLogsMapper and reused for every entity in the list, rather than once
       * per element.
       */
      final Entity.EntityMapper entityFieldMapper = new Entity.EntityMapper();

      final Pagination.PaginationMapper paginationFieldMapper = new Pagination.PaginationMapper();

      @Override
      public MediaLogs a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // For each element, the list callback asks the item reader for an object and maps it with
        // the shared entity mapper, so the result keeps the response's order.
        final List<Entity> entities = reader.a(FIELDS[1], new o.b_2<Entity>() {
          @Override
          public Entity a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Entity>() {
              @Override
              public Entity a(o reader) {
                return entityFieldMapper.a(reader);
              }
            });
          }
        });
        // Same delegation for pagination; a null result reaches the constructor and throws there.
        final Pagination pagination = reader.e(FIELDS[2], new o.c_2<Pagination>() {
          @Override
          public Pagination a(o reader) {
            return paginationFieldMapper.a(reader);
          }
        });
        // A null typename, entities or pagination coming back from the reader makes this
        // constructor throw.
        return new MediaLogs(typename, entities, pagination);
      }
    }
  }

  /**
   * One media log row. Only typename is required; every other field may be null, and the
   * accessors, equals, hashCode and marshaller all allow for that.
   */
  public static class Entity {
    /**
     * Entries 1 and 2 carry CustomScalar.ID and CustomScalar.DATETIME. The reader and writer cast them
     * to s.d_2, so they have to stay built with s.b.
     */
    static final s[] FIELDS = {
        s.h("__typename", "__typename", null, false, Collections.emptyList()),
        s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
        s.b("startTimestamp", "startTimestamp", null, true, CustomScalar.DATETIME, Collections.emptyList()),
        s.h("status", "status", null, true, Collections.emptyList()),
        s.h("source", "source", null, true, Collections.emptyList()),
        s.f("mediaFiles", "mediaFiles", null, true, Collections.emptyList()),
        s.g("point", "point", null, true, Collections.emptyList()),
        s.g("vehicle", "vehicle", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    /**
     * Read through the DATETIME descriptor, so the mapper gets a Date rather than the raw string.
     */
    final Date startTimestamp;

    /**
     * Held as an enum; the mapper turns the response string into it with VideoStatus.safeValueOf,
     * and the marshaller turns it back with rawValue().
     */
    final VideoStatus status;

    /**
     * Same handling as status, using VideoSource.
     */
    final VideoSource source;

    final List<MediaFile> mediaFiles;

    final Point2 point;

    final Vehicle2 vehicle;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked; the other seven arguments may be null, matching the true booleans
     * in FIELDS.
     */
    public Entity(String typename, String id, Date startTimestamp, VideoStatus status,
        VideoSource source, List<MediaFile> mediaFiles, Point2 point, Vehicle2 vehicle) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.startTimestamp = startTimestamp;
      this.status = status;
      this.source = source;
      this.mediaFiles = mediaFiles;
      this.point = point;
      this.vehicle = vehicle;
    }

    public String getId() {
      return this.id;
    }

    public Date getStartTimestamp() {
      return this.startTimestamp;
    }

    public VideoStatus getStatus() {
      return this.status;
    }

    public VideoSource getSource() {
      return this.source;
    }

    public List<MediaFile> getMediaFiles() {
      return this.mediaFiles;
    }

    public Point2 getPoint() {
      return this.point;
    }

    public Vehicle2 getVehicle() {
      return this.vehicle;
    }

    /**
     * Writes the fields in FIELDS order, converting status and source back to strings with
     * rawValue() and passing null through for absent values.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((s.d_2) FIELDS[1], id);
          writer.b((s.d_2) FIELDS[2], startTimestamp);
          writer.e(FIELDS[3], status != null ? status.rawValue() : null);
          writer.e(FIELDS[4], source != null ? source.rawValue() : null);
          writer.h(FIELDS[5], mediaFiles, new p.b_2() {
            @Override
            public void a(List list, p.a_2 listItemWriter) {
              for (MediaFile $item : (List<MediaFile>) list) {
                // Each media file writes itself through its own marshaller, in list order.
                listItemWriter.d($item.marshaller());
              }
            }
          });
          // point and vehicle may be null, so their marshallers are created only when a value is
          // present.
          writer.c(FIELDS[6], point != null ? point.marshaller() : null);
          writer.c(FIELDS[7], vehicle != null ? vehicle.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Entity{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "startTimestamp=" + startTimestamp + ", "
          + "status=" + status + ", "
          + "source=" + source + ", "
          + "mediaFiles=" + mediaFiles + ", "
          + "point=" + point + ", "
          + "vehicle=" + vehicle
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Entity) {
        Entity that = (Entity) o;
        // Eight field comparisons; all but typename use the null-safe form, since typename is the
        // only field guaranteed non-null.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.startTimestamp == null) ? (that.startTimestamp == null) : this.startTimestamp.equals(that.startTimestamp))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.source == null) ? (that.source == null) : this.source.equals(that.source))
         && ((this.mediaFiles == null) ? (that.mediaFiles == null) : this.mediaFiles.equals(that.mediaFiles))
         && ((this.point == null) ? (that.point == null) : this.point.equals(that.point))
         && ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // A null field contributes 0. Because each step multiplies before XOR, the position of a
        // field still counts, so swapping values between two fields usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (startTimestamp == null) ? 0 : startTimestamp.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (source == null) ? 0 : source.hashCode();
        h *= 1000003;
        h ^= (mediaFiles == null) ? 0 : mediaFiles.hashCode();
        h *= 1000003;
        h ^= (point == null) ? 0 : point.hashCode();
        h *= 1000003;
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EntityMapper implements m<Entity> {
      /**
       * The three child mappers are built once per EntityMapper and shared by every entity it
       * maps.
       */
      final MediaFile.MediaFileMapper mediaFileFieldMapper = new MediaFile.MediaFileMapper();

      final Point2.PointMapper pointFieldMapper = new Point2.PointMapper();

      final Vehicle2.VehicleMapper vehicleFieldMapper = new Vehicle2.VehicleMapper();

      @Override
      public Entity a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((s.d_2) FIELDS[1]);
        final Date startTimestamp = reader.b((s.d_2) FIELDS[2]);
        final VideoStatus status;
        final String statusStr = reader.h(FIELDS[3]);
        // A missing status stays null without calling safeValueOf; any non-null string is handed
        // to safeValueOf, and what happens with an unrecognised value is decided by VideoStatus.
        status = statusStr != null ? VideoStatus.safeValueOf(statusStr) : null;
        final VideoSource source;
        final String sourceStr = reader.h(FIELDS[4]);
        // Same pattern for source: null stays null, and any other string goes to
        // VideoSource.safeValueOf.
        source = sourceStr != null ? VideoSource.safeValueOf(sourceStr) : null;
        // Each element of mediaFiles is read as an object and mapped with the shared
        // MediaFileMapper.
        final List<MediaFile> mediaFiles = reader.a(FIELDS[5], new o.b_2<MediaFile>() {
          @Override
          public MediaFile a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<MediaFile>() {
              @Override
              public MediaFile a(o reader) {
                return mediaFileFieldMapper.a(reader);
              }
            });
          }
        });
        final Point2 point = reader.e(FIELDS[6], new o.c_2<Point2>() {
          @Override
          public Point2 a(o reader) {
            return pointFieldMapper.a(reader);
          }
        });
        final Vehicle2 vehicle = reader.e(FIELDS[7], new o.c_2<Vehicle2>() {
          @Override
          public Vehicle2 a(o reader) {
            return vehicleFieldMapper.a(reader);
          }
        });
        // Only a null typename makes this constructor throw; every other missing field is kept as
        // null.
        return new Entity(typename, id, startTimestamp, status, source, mediaFiles, point, vehicle);
      }
    }
  }

  /**
   * One recorded file within an entity. typename and url are required; camera and gpsData may be
   * null.
   */
  public static class MediaFile {
    /**
     * The booleans are false only for __typename and url, the two fields the constructor checks.
     */
    static final s[] FIELDS = {
        s.h("__typename", "__typename", null, false, Collections.emptyList()),
        s.e("camera", "camera", null, true, Collections.emptyList()),
        s.h("url", "url", null, false, Collections.emptyList()),
        s.f("gpsData", "gpsData", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer camera;

    final String url;

    final List<GpsDatum> gpsData;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MediaFile(String typename, Integer camera, String url, List<GpsDatum> gpsData) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.camera = camera;
      // A media file that comes back without a url throws here.
      this.url = Utils.checkNotNull(url, "url == null");
      this.gpsData = gpsData;
    }

    public Integer getCamera() {
      return this.camera;
    }

    public String getUrl() {
      return this.url;
    }

    public List<GpsDatum> getGpsData() {
      return this.gpsData;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          // camera is an Integer written as is, null included.
          writer.a(FIELDS[1], camera);
          writer.e(FIELDS[2], url);
          writer.h(FIELDS[3], gpsData, new p.b_2() {
            @Override
            public void a(List list, p.a_2 listItemWriter) {
              for (GpsDatum $item : (List<GpsDatum>) list) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MediaFile{"
          + "__typename=" + typename + ", "
          + "camera=" + camera + ", "
          + "url=" + url + ", "
          + "gpsData=" + gpsData
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MediaFile) {
        MediaFile that = (MediaFile) o;
        // url is compared directly because the constructor rules out null; camera and gpsData use
        // the null-safe form.
        return this.typename.equals(that.typename)
         && ((this.camera == null) ? (that.camera == null) : this.camera.equals(that.camera))
         && this.url.equals(that.url)
         && ((this.gpsData == null) ? (that.gpsData == null) : this.gpsData.equals(that.gpsData));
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
        h ^= (camera == null) ? 0 : camera.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= (gpsData == null) ? 0 : gpsData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MediaFileMapper implements m<MediaFile> {
      /**
       * Built once per MediaFileMapper and shared by every GPS entry of every file it maps.
       */
      final GpsDatum.GpsDatumMapper gpsDatumFieldMapper = new GpsDatum.GpsDatumMapper();

      @Override
      public MediaFile a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // camera is read as an Integer and may be null.
        final Integer camera = reader.c(FIELDS[1]);
        final String url = reader.h(FIELDS[2]);
        final List<GpsDatum> gpsData = reader.a(FIELDS[3], new o.b_2<GpsDatum>() {
          @Override
          public GpsDatum a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<GpsDatum>() {
              @Override
              public GpsDatum a(o reader) {
                return gpsDatumFieldMapper.a(reader);
              }
            });
          }
        });
        // The constructor throws if typename or url came back null.
        return new MediaFile(typename, camera, url, gpsData);
      }
    }
  }

  /**
   * GPS data collected for the media file
   */
  public static class GpsDatum {
    /**
     * timestamp uses a DATETIME descriptor and is cast to s.d_2 in both the mapper and the
     * marshaller; speed, latitude and longitude are plain Doubles that may be null.
     */
    static final s[] FIELDS = {
        s.h("__typename", "__typename", null, false, Collections.emptyList()),
        s.b("timestamp", "timestamp", null, true, CustomScalar.DATETIME, Collections.emptyList()),
        s.c("speed", "speed", null, true, Collections.emptyList()),
        s.c("latitude", "latitude", null, true, Collections.emptyList()),
        s.c("longitude", "longitude", null, true, Collections.emptyList())
    };

    final String typename;

    final Date timestamp;

    final Double speed;

    final Double latitude;

    final Double longitude;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is required, so a GPS entry with no timestamp or coordinates is still stored.
     */
    public GpsDatum(String typename, Date timestamp, Double speed, Double latitude, Double longitude) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.timestamp = timestamp;
      this.speed = speed;
      this.latitude = latitude;
      this.longitude = longitude;
    }

    public Date getTimestamp() {
      return this.timestamp;
    }

    public Double getSpeed() {
      return this.speed;
    }

    public Double getLatitude() {
      return this.latitude;
    }

    public Double getLongitude() {
      return this.longitude;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((s.d_2) FIELDS[1], timestamp);
          // The three Doubles are written unchanged, with null meaning no value.
          writer.g(FIELDS[2], speed);
          writer.g(FIELDS[3], latitude);
          writer.g(FIELDS[4], longitude);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GpsDatum{"
          + "__typename=" + typename + ", "
          + "timestamp=" + timestamp + ", "
          + "speed=" + speed + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GpsDatum) {
        GpsDatum that = (GpsDatum) o;
        // Double.equals is used rather than ==, so NaN equals NaN while 0.0 and -0.0 count as
        // different.
        return this.typename.equals(that.typename)
         && ((this.timestamp == null) ? (that.timestamp == null) : this.timestamp.equals(that.timestamp))
         && ((this.speed == null) ? (that.speed == null) : this.speed.equals(that.speed))
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR scheme; Double.hashCode follows Double.equals, so the hash stays
        // consistent with equals for NaN and signed zero.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (timestamp == null) ? 0 : timestamp.hashCode();
        h *= 1000003;
        h ^= (speed == null) ? 0 : speed.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GpsDatumMapper implements m<GpsDatum> {
      @Override
      public GpsDatum a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Date timestamp = reader.b((s.d_2) FIELDS[1]);
        final Double speed = reader.g(FIELDS[2]);
        final Double latitude = reader.g(FIELDS[3]);
        final Double longitude = reader.g(FIELDS[4]);
        // Only a null typename makes this throw; missing coordinates or a missing timestamp pass
        // through as null.
        return new GpsDatum(typename, timestamp, speed, latitude, longitude);
      }
    }
  }

  /**
   * The point with its events and location
   */
  public static class Point2 {
    /**
     * id uses an ID descriptor and is read as a String; events is a list of plain strings;
     * location is a nested object.
     */
    static final s[] FIELDS = {
        s.h("__typename", "__typename", null, false, Collections.emptyList()),
        s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
        s.f("events", "events", null, true, Collections.emptyList()),
        s.g("location", "location", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final List<String> events;

    final Location2 location;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked; id, events and location may each be null.
     */
    public Point2(String typename, String id, List<String> events, Location2 location) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.events = events;
      this.location = location;
    }

    public List<String> getEvents() {
      return this.events;
    }

    public Location2 getLocation() {
      return this.location;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((s.d_2) FIELDS[1], id);
          writer.h(FIELDS[2], events, new p.b_2() {
            @Override
            public void a(List list, p.a_2 listItemWriter) {
              // Each event is written as a bare string with listItemWriter.b, mirroring
              // listItemReader.c in the mapper, with no per-item marshaller.
              for (String $item : (List<String>) list) {
                listItemWriter.b($item);
              }
            }
          });
          // location may be null, so its marshaller is created only when present.
          writer.c(FIELDS[3], location != null ? location.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Point{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "events=" + events + ", "
          + "location=" + location
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Point2) {
        Point2 that = (Point2) o;
        // Only typename is compared directly; the other three fields use the null-safe form.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.events == null) ? (that.events == null) : this.events.equals(that.events))
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location));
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (events == null) ? 0 : events.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PointMapper implements m<Point2> {
      /**
       * Built once per PointMapper and shared by every point it maps.
       */
      final Location2.LocationMapper locationFieldMapper = new Location2.LocationMapper();

      @Override
      public Point2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((s.d_2) FIELDS[1]);
        // Each element of events is read as a string directly, with no child mapper.
        final List<String> events = reader.a(FIELDS[2], new o.b_2<String>() {
          @Override
          public String a(o.a_2 listItemReader) {
            return listItemReader.c();
          }
        });
        final Location2 location = reader.e(FIELDS[3], new o.c_2<Location2>() {
          @Override
          public Location2 a(o reader) {
            return locationFieldMapper.a(reader);
          }
        });
        // Only a null typename makes this throw.
        return new Point2(typename, id, events, location);
      }
    }
  }

  /**
   * The location of the point
   */
  public static class Location2 {
    /**
     * The mapper and marshaller use entries 0 through 3; the address fragment's fields are handled
     * by LocationFragments.
     */
    static final s[] FIELDS = {
        s.h("__typename", "__typename", null, false, Collections.emptyList()),
        s.c("latitude", "latitude", null, true, Collections.emptyList()),
        s.c("longitude", "longitude", null, true, Collections.emptyList()),
        s.c("speed", "speed", null, true, Collections.emptyList()),
        s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final Double latitude;

    final Double longitude;

    final Double speed;

    /**
     * Holds the data from the address fragment spread into location; the constructor rejects null,
     * so it is always present.
     */
    private final LocationFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Location2(String typename, Double latitude, Double longitude, Double speed,
        LocationFragments locationFragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.latitude = latitude;
      this.longitude = longitude;
      this.speed = speed;
      // A location without fragment data throws here, even when every coordinate is present.
      this.fragments = Utils.checkNotNull(locationFragments, "fragments == null");
    }

    public Double getLatitude() {
      return this.latitude;
    }

    public Double getLongitude() {
      return this.longitude;
    }

    public Double getSpeed() {
      return this.speed;
    }

    public LocationFragments getFragments() {
      return this.fragments;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.g(FIELDS[1], latitude);
          writer.g(FIELDS[2], longitude);
          writer.g(FIELDS[3], speed);
          // The fragment writes through the same writer, after speed, so its fields go out
          // alongside this object's own fields.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + typename + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "speed=" + speed + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location2) {
        Location2 that = (Location2) o;
        // fragments is compared directly because it cannot be null; the coordinates use the
        // null-safe form.
        return this.typename.equals(that.typename)
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && ((this.speed == null) ? (that.speed == null) : this.speed.equals(that.speed))
         && this.fragments.equals(that.fragments);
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
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (speed == null) ? 0 : speed.hashCode();
        h *= 1000003;
        // fragments is hashed without a null test because the constructor rules out null.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class LocationMapper implements m<Location2> {
      /**
       * Built once per LocationMapper and shared by every location it maps.
       */
      final LocationFragments.LocationFragmentsMapper locationFragmentsFieldMapper = new LocationFragments.LocationFragmentsMapper();

      @Override
      public Location2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Double latitude = reader.g(FIELDS[1]);
        final Double longitude = reader.g(FIELDS[2]);
        final Double speed = reader.g(FIELDS[3]);
        // The fragment mapper gets this same reader, not a nested one, matching the query, where
        // ...address is spread directly into location.
        final LocationFragments locationFragments = locationFragmentsFieldMapper.a(reader);
        return new Location2(typename, latitude, longitude, speed, locationFragments);
      }
    }

    /**
     * Wraps the Address2 read through the address fragment; address must be non-null.
     */
    public static class LocationFragments {
      final Address2 address;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public LocationFragments(Address2 address) {
        this.address = Utils.checkNotNull(address, "address == null");
      }

      public Address2 getAddress() {
        return this.address;
      }

      public n marshaller() {
        return new n() {
          @Override
          public void a(p writer) {
            // vendor$writer is another name for the same writer.
            final p vendor$writer = writer;
            // address is non-null by the constructor check, so marshaller() is called unguarded;
            // it is handed to f() with no field descriptor, unlike nested objects, which go
            // through c().
            vendor$writer.f(address.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "address=" + address
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LocationFragments) {
          LocationFragments that = (LocationFragments) o;
          return this.address.equals(that.address);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= address.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class LocationFragmentsMapper implements m<LocationFragments> {
        /**
         * One descriptor, built with s.d and keyed on __typename, used by reader.d below.
         */
        static final s[] FIELDS = {
            s.d("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Built once per LocationFragmentsMapper and reused for every location read through it.
         */
        final Address2.AddressMapper addressFieldMapper = new Address2.AddressMapper();

        @Override
        public LocationFragments a(o reader) {
          // The callback delegates to Address2.AddressMapper; a null result makes the
          // LocationFragments constructor throw.
          final Address2 address = reader.d(FIELDS[0], new o.c_2<Address2>() {
            @Override
            public Address2 a(o reader) {
              return addressFieldMapper.a(reader);
            }
          });
          return new LocationFragments(address);
        }
      }
    }
  }

  /**
   * Paginated data set info
   */
  public static class Pagination {
    /**
     * Only entry 0 is read or written here; the page and totalPages values from the pagination
     * fragment are handled by PaginationFragments.
     */
    static final s[] FIELDS = {
        s.h("__typename", "__typename", null, false, Collections.emptyList()),
        s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PaginationFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a pagination block without fragment data throws here.
     */
    public Pagination(String typename, PaginationFragments paginationFragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(paginationFragments, "fragments == null");
    }

    public PaginationFragments getFragments() {
      return this.fragments;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          // The fragment writes through the same writer right after __typename, so its fields go
          // out alongside this object's own.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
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
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PaginationMapper implements m<Pagination> {
      /**
       * Built once per PaginationMapper; it reads into com.obromex.roll.fleet.Pagination, not into
       * this nested class.
       */
      final PaginationFragments.PaginationFragmentsMapper paginationFragmentsFieldMapper = new PaginationFragments.PaginationFragmentsMapper();

      @Override
      public Pagination a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The fragment mapper gets this same reader, matching the query, where ...pagination is
        // spread directly into the pagination block.
        final PaginationFragments paginationFragments = paginationFragmentsFieldMapper.a(reader);
        return new Pagination(typename, paginationFragments);
      }
    }

    /**
     * Wraps com.obromex.roll.fleet.Pagination, a separate class from the enclosing Pagination
     * despite the same simple name, which is why every reference to it is fully qualified.
     */
    public static class PaginationFragments {
      final com.obromex.roll.fleet.Pagination pagination;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public PaginationFragments(com.obromex.roll.fleet.Pagination pagination) {
        this.pagination = Utils.checkNotNull(pagination, "pagination == null");
      }

      public com.obromex.roll.fleet.Pagination getPagination() {
        return this.pagination;
      }

      public n marshaller() {
        return new n() {
          @Override
          public void a(p writer) {
            final p vendor$writer = writer;
            // pagination is non-null by the constructor check, so its marshaller is handed to f()
            // unguarded, with no field descriptor.
            vendor$writer.f(pagination.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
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
        if (o instanceof PaginationFragments) {
          PaginationFragments that = (PaginationFragments) o;
          // Equality rests entirely on the fleet Pagination's own equals.
          return this.pagination.equals(that.pagination);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= pagination.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class PaginationFragmentsMapper implements m<PaginationFragments> {
        static final s[] FIELDS = {
            s.d("__typename", "__typename", Collections.emptyList())
        };

        final com.obromex.roll.fleet.Pagination.PaginationMapper paginationFieldMapper = new com.obromex.roll.fleet.Pagination.PaginationMapper();

        @Override
        public PaginationFragments a(o reader) {
          // Same pattern as LocationFragmentsMapper: the __typename-keyed descriptor and a
          // callback into the fleet Pagination mapper, whose result must be non-null or the
          // constructor below throws.
          final com.obromex.roll.fleet.Pagination pagination = reader.d(FIELDS[0], new o.c_2<com.obromex.roll.fleet.Pagination>() {
            @Override
            public com.obromex.roll.fleet.Pagination a(o reader) {
              return paginationFieldMapper.map(reader);
            }
          });
          return new PaginationFragments(pagination);
        }
      }
    }
  }

  /**
   * Vehicle info
   */
  public static class Vehicle2 {
    /**
     * id is the only field besides __typename with a false boolean, and the constructor checks
     * exactly those two.
     */
    static final s[] FIELDS = {
        s.h("__typename", "__typename", null, false, Collections.emptyList()),
        s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        s.h("make", "make", null, true, Collections.emptyList()),
        s.h("model", "model", null, true, Collections.emptyList()),
        s.e("year", "year", null, true, Collections.emptyList()),
        s.h("nickname", "nickname", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String make;

    final String model;

    final Integer year;

    final String nickname;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A vehicle without an id throws here, unlike Entity and Point2, where id may be null; make,
     * model, year and nickname may each be null.
     */
    public Vehicle2(String typename, String id, String make, String model, Integer year,
        String nickname) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.make = make;
      this.model = model;
      this.year = year;
      this.nickname = nickname;
    }

    public String getId() {
      return this.id;
    }

    public String getMake() {
      return this.make;
    }

    public String getModel() {
      return this.model;
    }

    public Integer getYear() {
      return this.year;
    }

    public String getNickname() {
      return this.nickname;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          // id goes through the ID descriptor cast to s.d_2, the same way the mapper reads it.
          writer.b((s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], make);
          writer.e(FIELDS[3], model);
          // year is an Integer written as is, null included.
          writer.a(FIELDS[4], year);
          writer.e(FIELDS[5], nickname);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vehicle{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "make=" + make + ", "
          + "model=" + model + ", "
          + "year=" + year + ", "
          + "nickname=" + nickname
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle2) {
        Vehicle2 that = (Vehicle2) o;
        // typename and id are compared directly because neither can be null; the four optional
        // fields use the null-safe form.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.make == null) ? (that.make == null) : this.make.equals(that.make))
         && ((this.model == null) ? (that.model == null) : this.model.equals(that.model))
         && ((this.year == null) ? (that.year == null) : this.year.equals(that.year))
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname));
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
        // id is hashed without a null test, since the constructor guarantees it.
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (make == null) ? 0 : make.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehicleMapper implements m<Vehicle2> {
      @Override
      public Vehicle2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // id is read through the ID descriptor as a String; a null here makes the constructor
        // throw.
        final String id = reader.b((s.d_2) FIELDS[1]);
        final String make = reader.h(FIELDS[2]);
        final String model = reader.h(FIELDS[3]);
        // year is read as an Integer and may be null.
        final Integer year = reader.c(FIELDS[4]);
        final String nickname = reader.h(FIELDS[5]);
        // Fields are passed to the constructor in the same order the descriptors list them.
        return new Vehicle2(typename, id, make, model, year, nickname);
      }
    }
  }
}
