/*
 * Builds the request for a GraphQL mutation that records a finished service-maintenance entry for
 * a vehicle, and turns the reply back into Java objects. The outer class gathers six arguments
 * into LogServiceMaintenanceVariables. When a() passes the operation to Apollo's
 * OperationRequestBodyComposer, that class's b() writes them next to QUERY_DOCUMENT. Replies go
 * the other way: c() supplies a mapper that reads the top-level field into Data, which reads one
 * LogServiceMaintenance and its list of ServiceMaintenanceItem objects. Each response class keeps
 * a FIELDS array whose index order its mapper and its marshaller share. The only state that
 * changes after construction is the cached toString and hashCode values.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.CompleteMaintenanceInput;
import com.obromex.roll.type.CustomScalar;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The first two type arguments are both Data, which is why e() can return its argument unchanged.
 */
public final class LogServiceMaintenanceMutation implements b.a.a.h.n<LogServiceMaintenanceMutation.Data, LogServiceMaintenanceMutation.Data, LogServiceMaintenanceMutation.LogServiceMaintenanceVariables> {
  /**
   * The variable names declared here must stay in step with three other places: the keys put in
   * LogServiceMaintenanceVariables, the names its b() writes, and the variableName entries in
   * Data.FIELDS. Renaming in one place alone leaves the document referring to
   * a variable that is never sent.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation LogServiceMaintenanceMutation($completedAt: Date!, $completedMileage: Float!, $items: [InputSerivceLogItem]!, $mileage: Float!, $placeName: String!, $vehicleId: ID!) {\n"
      + "  logServiceMaintenance(completedAt: $completedAt, completedMileage: $completedMileage, items: $items, mileage: $mileage, placeName: $placeName, vehicleId: $vehicleId) {\n"
      + "    __typename\n"
      + "    completedAt\n"
      + "    placeName\n"
      + "    completedMileage\n"
      + "    id\n"
      + "    items {\n"
      + "      __typename\n"
      + "      completed\n"
      + "      id\n"
      + "      name\n"
      + "      serviceMaintenanceRuleId\n"
      + "    }\n"
      + "    mileage\n"
      + "    placeName\n"
      + "    userCreated\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance whose name() returns the same text as the operation name inside
   * QUERY_DOCUMENT; change both together when renaming.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "LogServiceMaintenanceMutation";
    }
  };

  /**
   * Built once in the constructor and returned by f() on every call, so each request body carries
   * the values passed at construction.
   */
  private final LogServiceMaintenanceVariables variables;

  /**
   * Only the four reference arguments are checked; the two mileages are primitive doubles and
   * cannot be null. Utils.checkNotNull throws NullPointerException with the given message, so a
   * missing argument fails here rather than when the body is written. The items list is passed on
   * by reference, so later changes the caller makes to it show up in the variables.
   */
  public LogServiceMaintenanceMutation(Date completedAt, double completedMileage,
      List<CompleteMaintenanceInput> items, double mileage, String placeName,
      String vehicleId) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(completedAt, "completedAt == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(items, "items == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(placeName, "placeName == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(vehicleId, "vehicleId == null");
    variables = new LogServiceMaintenanceVariables(completedAt, completedMileage, items, mileage, placeName, vehicleId);
  }

  /**
   * Returns a fixed string that does not depend on the variables, so every instance of this
   * mutation yields the same value.
   */
  @Override
  public String b() {
    return "0da1cd706330c85b06d6735c2366f0a4bdd36de01bb5a1a55b1acfdd45b2bd6c";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * No conversion is done: the parsed Data is also the result.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  /**
   * A new mapper per call; it and its nested mappers keep no state between reads, so creating one
   * each time is harmless.
   */
  @Override
  public b.a.a.h.w.m<Data> c() {
    return new Data.LogServiceMaintenanceDataMapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The two flags are passed straight through, so a caller can leave out the document text, the
   * variables, or both. The adapters are handed on for the Date and ID custom scalars that
   * LogServiceMaintenanceVariables.b() writes.
   */
  @Override
  public ByteString a(boolean withQueryDocument, boolean withVariables,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withVariables, scalarTypeAdapters);
  }

  @Override
  public LogServiceMaintenanceVariables f() {
    return variables;
  }

  /**
   * One entry of the items list in the reply. typename, id and name must be non-null and completed
   * is a primitive, so serviceMaintenanceRuleId is the only field that may be null; equals and
   * hashCode treat two nulls there as equal.
   */
  public static class ServiceMaintenanceItem {
    /**
     * marshaller() and ServiceMaintenanceItemMapper both address these entries by index, FIELDS[0]
     * through FIELDS[4], so inserting or reordering an entry means updating both. The fourth
     * argument is true only for serviceMaintenanceRuleId, the one field the constructor leaves
     * unchecked.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.a("completed", "completed", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.h("name", "name", null, false, Collections.emptyList()),
      b.a.a.h.s.b("serviceMaintenanceRuleId", "serviceMaintenanceRuleId", null, true, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final boolean completed;

    final String id;

    final String name;

    final String serviceMaintenanceRuleId;

    /**
     * Filled on the first toString() call. Two threads may race and both build it; that is
     * harmless because every field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written only after $hashCode. Because both are volatile, a thread that reads true here is
     * sure to see the finished hash rather than the default 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * The messages use the GraphQL field names, so a missing type name is reported as __typename
     * == null.
     */
    public ServiceMaintenanceItem(String typename, boolean completed, String id,
        String name, String serviceMaintenanceRuleId) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.completed = completed;
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
      this.serviceMaintenanceRuleId = serviceMaintenanceRuleId;
    }

    /**
     * Returns a new callback on each call; it writes the five fields in FIELDS order. The casts on
     * FIELDS[2] and FIELDS[4] expect entries of type b.a.a.h.s.d_2, so reordering FIELDS so that
     * an entry of another type lands there would throw ClassCastException while writing.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(ServiceMaintenanceItem.FIELDS[0], ServiceMaintenanceItem.this.typename);
          writer.d(ServiceMaintenanceItem.FIELDS[1], ServiceMaintenanceItem.this.completed);
          writer.b((b.a.a.h.s.d_2) ServiceMaintenanceItem.FIELDS[2], ServiceMaintenanceItem.this.id);
          writer.e(ServiceMaintenanceItem.FIELDS[3], ServiceMaintenanceItem.this.name);
          writer.b((b.a.a.h.s.d_2) ServiceMaintenanceItem.FIELDS[4], ServiceMaintenanceItem.this.serviceMaintenanceRuleId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + typename + ", "
          + "completed=" + completed + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "serviceMaintenanceRuleId=" + serviceMaintenanceRuleId
          + "}";
      }
      return $toString;
    }

    /**
     * Every field counts, __typename included, so two items with the same id but a different
     * completed flag are unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ServiceMaintenanceItem) {
        ServiceMaintenanceItem that = (ServiceMaintenanceItem) o;
        return this.typename.equals(that.typename)
         && this.completed == that.completed
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.serviceMaintenanceRuleId == null) ? (that.serviceMaintenanceRuleId == null) : this.serviceMaintenanceRuleId.equals(that.serviceMaintenanceRuleId));
      }
      return false;
    }

    /**
     * Folds the fields in declaration order: multiply by 1000003, then XOR the field's hash, with
     * int overflow wrapping silently. Starting from h = 1, the first step gives 1000003 before
     * typename's hash is XORed in. A null serviceMaintenanceRuleId contributes 0, which keeps this
     * consistent with equals.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(completed).hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (serviceMaintenanceRuleId == null) ? 0 : serviceMaintenanceRuleId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five fields in FIELDS order and passes them to the constructor, so a null
     * __typename, id or name ends in the constructor's NullPointerException. The (String) casts on
     * the ID entries throw ClassCastException if the reader returns any other type.
     */
    public static final class ServiceMaintenanceItemMapper implements b.a.a.h.w.m<ServiceMaintenanceItem> {
      @Override
      public ServiceMaintenanceItem a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final boolean completed = reader.f(FIELDS[1]);
        final String id = (String) reader.b((b.a.a.h.s.d_2) FIELDS[2]);
        final String name = reader.h(FIELDS[3]);
        final String serviceMaintenanceRuleId = (String) reader.b((b.a.a.h.s.d_2) FIELDS[4]);
        return new ServiceMaintenanceItem(typename, completed, id, name, serviceMaintenanceRuleId);
      }
    }
  }

  /**
   * The logged service record returned by the mutation. placeName is the only reference field that
   * may be null. The two mileages are primitive doubles, and items is kept as the same list object
   * the mapper built.
   */
  public static class LogServiceMaintenance {
    /**
     * Eight entries, addressed by index in both the marshaller and LogServiceMaintenanceMapper.
     * The true flag marks placeName, the one field the constructor accepts as null.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("completedAt", "completedAt", null, false, CustomScalar.DATE, Collections.emptyList()),
      b.a.a.h.s.h("placeName", "placeName", null, true, Collections.emptyList()),
      b.a.a.h.s.c("completedMileage", "completedMileage", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.f("items", "items", null, false, Collections.emptyList()),
      b.a.a.h.s.c("mileage", "mileage", null, false, Collections.emptyList()),
      b.a.a.h.s.a("userCreated", "userCreated", null, false, Collections.emptyList())
    };

    final String typename;

    final Date completedAt;

    final String placeName;

    final double completedMileage;

    final String id;

    final List<ServiceMaintenanceItem> items;

    final double mileage;

    final boolean userCreated;

    /**
     * Cached on first use. Because the string includes items.toString(), it shows the list as it
     * was at that first call.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * These null checks mirror the FIELDS flags: every reference field except placeName must be
     * present.
     */
    public LogServiceMaintenance(String typename, Date completedAt,
        String placeName, double completedMileage, String id,
        List<ServiceMaintenanceItem> items, double mileage, boolean userCreated) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.completedAt = com.apollographql.apollo.api.internal.Utils.checkNotNull(completedAt, "completedAt == null");
      this.placeName = placeName;
      this.completedMileage = completedMileage;
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.items = com.apollographql.apollo.api.internal.Utils.checkNotNull(items, "items == null");
      this.mileage = mileage;
      this.userCreated = userCreated;
    }

    /**
     * Writes the eight fields in FIELDS order. items goes through a callback that writes each
     * element with that element's own marshaller(), so the nested order follows
     * ServiceMaintenanceItem.FIELDS.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(LogServiceMaintenance.FIELDS[0], LogServiceMaintenance.this.typename);
          writer.b((b.a.a.h.s.d_2) LogServiceMaintenance.FIELDS[1], LogServiceMaintenance.this.completedAt);
          writer.e(LogServiceMaintenance.FIELDS[2], LogServiceMaintenance.this.placeName);
          writer.g(LogServiceMaintenance.FIELDS[3], LogServiceMaintenance.this.completedMileage);
          writer.b((b.a.a.h.s.d_2) LogServiceMaintenance.FIELDS[4], LogServiceMaintenance.this.id);
          writer.h(LogServiceMaintenance.FIELDS[5], LogServiceMaintenance.this.items, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              // The cast to List<ServiceMaintenanceItem> is unchecked. A null element would throw
              // NullPointerException at item.marshaller().
              for (ServiceMaintenanceItem item : (List<ServiceMaintenanceItem>) items) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
          writer.g(LogServiceMaintenance.FIELDS[6], LogServiceMaintenance.this.mileage);
          writer.d(LogServiceMaintenance.FIELDS[7], LogServiceMaintenance.this.userCreated);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LogServiceMaintenance{"
          + "__typename=" + typename + ", "
          + "completedAt=" + completedAt + ", "
          + "placeName=" + placeName + ", "
          + "completedMileage=" + completedMileage + ", "
          + "id=" + id + ", "
          + "items=" + items + ", "
          + "mileage=" + mileage + ", "
          + "userCreated=" + userCreated
          + "}";
      }
      return $toString;
    }

    /**
     * Doubles are compared by bit pattern through Double.doubleToLongBits, which matches
     * Double.hashCode. Two NaN mileages therefore count as equal, while 0.0 and -0.0 do not, since
     * their bits differ in the sign bit.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LogServiceMaintenance) {
        LogServiceMaintenance that = (LogServiceMaintenance) o;
        return this.typename.equals(that.typename)
         && this.completedAt.equals(that.completedAt)
         && ((this.placeName == null) ? (that.placeName == null) : this.placeName.equals(that.placeName))
         && Double.doubleToLongBits(this.completedMileage) == Double.doubleToLongBits(that.completedMileage)
         && this.id.equals(that.id)
         && this.items.equals(that.items)
         && Double.doubleToLongBits(this.mileage) == Double.doubleToLongBits(that.mileage)
         && this.userCreated == that.userCreated;
      }
      return false;
    }

    /**
     * The same multiply-and-XOR fold as ServiceMaintenanceItem, over eight fields.
     * items.hashCode() combines the element hashes. The result is memoized, so a later change to
     * the items list is not reflected in it.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= completedAt.hashCode();
        h *= 1000003;
        h ^= (placeName == null) ? 0 : placeName.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(completedMileage).hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(mileage).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(userCreated).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One itemMapper is created with this mapper and reused for every list element; it keeps
     * nothing between reads.
     */
    public static final class LogServiceMaintenanceMapper implements b.a.a.h.w.m<LogServiceMaintenance> {
      final ServiceMaintenanceItem.ServiceMaintenanceItemMapper itemMapper = new ServiceMaintenanceItem.ServiceMaintenanceItemMapper();

      @Override
      public LogServiceMaintenance a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Date completedAt = (Date) reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final String placeName = reader.h(FIELDS[2]);
        final double completedMileage = reader.g(FIELDS[3]);
        final String id = (String) reader.b((b.a.a.h.s.d_2) FIELDS[4]);
        // The nested callbacks only forward to itemMapper.a, so the rules for parsing an item live
        // entirely in ServiceMaintenanceItemMapper.
        final List<ServiceMaintenanceItem> items = reader.a(FIELDS[5], new b.a.a.h.w.o.b_2<ServiceMaintenanceItem>() {
          @Override
          public ServiceMaintenanceItem a(b.a.a.h.w.o.a_2 listItemReader) {
            return listItemReader.b(new b.a.a.h.w.o.c_2<ServiceMaintenanceItem>() {
              @Override
              public ServiceMaintenanceItem a(b.a.a.h.w.o reader) {
                return itemMapper.a(reader);
              }
            });
          }
        });
        final double mileage = reader.g(FIELDS[6]);
        final boolean userCreated = reader.f(FIELDS[7]);
        return new LogServiceMaintenance(typename, completedAt, placeName, completedMileage, id, items, mileage, userCreated);
      }
    }
  }

  /**
   * Top-level result holding the single logServiceMaintenance field. The constructor does not
   * check that field, and equals, hashCode and a() all allow it to be null.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Each of the six field arguments maps to an entry of kind Variable with the same name. The
     * trailing true flag matches the nullable logServiceMaintenance field.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("logServiceMaintenance", "logServiceMaintenance", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(6)
        .put("completedAt", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "completedAt")
        .build())
        .put("completedMileage", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "completedMileage")
        .build())
        .put("items", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "items")
        .build())
        .put("mileage", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "mileage")
        .build())
        .put("placeName", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "placeName")
        .build())
        .put("vehicleId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "vehicleId")
        .build())
      .build(), true, Collections.emptyList())
    };

    final LogServiceMaintenance logServiceMaintenance;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(LogServiceMaintenance logServiceMaintenance) {
      this.logServiceMaintenance = logServiceMaintenance;
    }

    /**
     * Passes null instead of a marshaller when there is no result, so a Data built from an empty
     * reply can still be written.
     */
    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.c(Data.FIELDS[0], logServiceMaintenance != null ? logServiceMaintenance.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "logServiceMaintenance=" + logServiceMaintenance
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
        return ((this.logServiceMaintenance == null) ? (that.logServiceMaintenance == null) : this.logServiceMaintenance.equals(that.logServiceMaintenance));
      }
      return false;
    }

    /**
     * With a null result this gives h = 1 * 1000003 ^ 0, so the hash is 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (logServiceMaintenance == null) ? 0 : logServiceMaintenance.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads only FIELDS[0], hands the object body to logServiceMaintenanceMapper, and wraps
     * whatever comes back, null included, in a new Data.
     */
    public static final class LogServiceMaintenanceDataMapper implements b.a.a.h.w.m<Data> {
      final LogServiceMaintenance.LogServiceMaintenanceMapper logServiceMaintenanceMapper = new LogServiceMaintenance.LogServiceMaintenanceMapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        final LogServiceMaintenance logServiceMaintenance = reader.e(Data.FIELDS[0], new b.a.a.h.w.o.c_2<LogServiceMaintenance>() {
          @Override
          public LogServiceMaintenance a(b.a.a.h.w.o reader) {
            return logServiceMaintenanceMapper.a(reader);
          }
        });
        return new Data(logServiceMaintenance);
      }
    }
  }

  /**
   * Holds the six mutation arguments in two places: as fields for b(), which writes them into the
   * request, and in valueMap for c(). Both are filled in the constructor and never changed
   * afterwards, so the two views stay in step.
   */
  public static final class LogServiceMaintenanceVariables extends b.a.a.h.o.c_2 {
    private final Date completedAt;

    private final double completedMileage;

    private final List<CompleteMaintenanceInput> items;

    private final double mileage;

    private final String placeName;

    private final String vehicleId;

    /**
     * A LinkedHashMap keeps insertion order, so c() lists the variables in the order the
     * constructor puts them in. The two mileages are stored boxed as Double.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and unchecked; it relies on the outer constructor having already rejected
     * null arguments.
     */
    LogServiceMaintenanceVariables(Date completedAt, double completedMileage,
        List<CompleteMaintenanceInput> items, double mileage, String placeName,
        String vehicleId) {
      this.completedAt = completedAt;
      this.completedMileage = completedMileage;
      this.items = items;
      this.mileage = mileage;
      this.placeName = placeName;
      this.vehicleId = vehicleId;
      this.valueMap.put("completedAt", completedAt);
      this.valueMap.put("completedMileage", completedMileage);
      this.valueMap.put("items", items);
      this.valueMap.put("mileage", mileage);
      this.valueMap.put("placeName", placeName);
      this.valueMap.put("vehicleId", vehicleId);
    }

    /**
     * Returns a read-only view rather than a copy, so callers cannot add or remove variables
     * through it.
     */
    @Override public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables in the order QUERY_DOCUMENT declares them. completedAt and vehicleId
     * are passed with their CustomScalar, while the mileages and placeName are passed as plain
     * values.
     */
    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.b("completedAt", CustomScalar.DATE, completedAt);
          writer.e("completedMileage", completedMileage);
          writer.d("items", new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) throws IOException {
              // A null element is passed as null rather than skipped, so the list keeps its length
              // and positions. A null items list would throw NullPointerException here, which the
              // outer constructor rules out.
              for (CompleteMaintenanceInput $item : items) {
                listItemWriter.c($item != null ? $item.a() : null);
              }
            }
          });
          writer.e("mileage", mileage);
          writer.f("placeName", placeName);
          writer.b("vehicleId", CustomScalar.ID, vehicleId);
        }
      };
    }
  }
}
