/*
 * Describes a single operation named VehicleDetailsQuery that takes one id variable, together with
 * a group of immutable value holders that each pair a __typename with one or two data fields. Each
 * holder keeps a static FIELDS descriptor array. Its marshaller writes the fields to a writer in
 * FIELDS order, and its nested mapper reads the same fields in the same order from a reader before
 * calling the constructor. TelemetryInfo, FuelInfo and MeasureInfo nest other holders and pass the
 * work to the child's marshaller and mapper. Every holder works out its hash code and text once,
 * from final fields, and caches them.
 */
package com.obromex.roll;

import com.obromex.roll.ApiTypes.CustomScalar;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance owns one Variables object built from the id passed to its constructor, while
 * OPERATION_NAME is a single shared constant.
 */
public final class ScoringMessages implements b.a.a.h.q<ScoringMessages.Data, ScoringMessages.Data, ScoringMessages.Variables> {
    /**
     * Static anonymous implementation whose name() always returns the same fixed text, so one
     * object serves every ScoringMessages instance.
     */
    public static final b.a.a.h.p OPERATION_NAME = new b.a.a.h.p() {
        @Override
        public String name() {
            return "VehicleDetailsQuery";
        }
    };
    /**
     * Built once in the constructor and never replaced, so the id of an instance cannot change
     * after creation.
     */
    private final Variables variables;

    /**
     * The id is handed straight to Variables with no check here, so a null id ends up as a null
     * map value and a null value given to the writer.
     */
    public ScoringMessages(String id) {
        this.variables = new Variables(id);
    }

    /**
     * Holds the single variable in two forms: a map returned by c() and a writer callback returned
     * by b(). Both read the same id.
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        /**
         * Insertion-ordered map with exactly one entry, keyed id. It is transient, so Java
         * serialization skips it, and it is only exposed as a read-only view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String id;

        /**
         * Package-private, so outside the package only the ScoringMessages constructor creates
         * these. LinkedHashMap accepts a null value, so a null id is stored as is.
         */
        Variables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        /**
         * Returns a new callback on each call. When invoked, it passes the key id, the ID custom
         * scalar and the stored id to writer.b, and any IOException from the writer propagates to
         * the caller.
         */
        @Override
        public b.a.a.h.w.f_2 b() {
            return new b.a.a.h.w.f_2() {
                @Override
                public void a(b.a.a.h.w.g_2 writer) throws IOException {
                    writer.b("id", CustomScalar.ID, id);
                }
            };
        }

        /**
         * Wraps the backing map on each call. Callers cannot modify it through the view, but the
         * view reflects the same single entry.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Record of one numeric value and an optional date, plus its __typename.
     */
    public static class ServiceRecord {
        /**
         * Order matters. The marshaller and FuelUsedStatMapper both index this array by position
         * (0 for __typename, 1 for value, 2 for date), so reordering or inserting entries changes
         * what both sides read and write.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.c("value", "value", null, true, Collections.emptyList()),
                b.a.a.h.s.b("date", "date", null, true, CustomScalar.DATE, Collections.emptyList())
        };

        /**
         * equals and hashCode call methods on this field with no null branch, so it must hold a
         * non-null string by the end of construction.
         */
        final String typeName;

        final Double value;

        final Date date;

        /**
         * Built by the first toString call and reused afterwards. It is volatile so other threads
         * see it, and if two threads race, each builds an equal string.
         */
        private transient volatile String cachedString;

        /**
         * Only meaningful once hashCodeComputed is true. It is written before the flag, so a
         * thread that reads the flag as true also sees this value.
         */
        private transient volatile int cachedHashCode;

        /**
         * Because the hash is derived from final fields, concurrent first calls to hashCode
         * compute and store the same number, so the race does no harm.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * typeName passes through r.b along with a message text, and the result is stored. value
         * and date are stored as given, may be null, and the Date object is kept by reference, not
         * copied.
         */
        public ServiceRecord(String typeName, Double value, Date date) {
            this.typeName = b.a.a.h.w.r.b(typeName, "__typename == null");
            this.value = value;
            this.date = date;
        }

        public Double getValue() {
            return this.value;
        }

        public Date getDate() {
            return this.date;
        }

        /**
         * Returns a new callback on each call. The callback reads the final fields when it runs
         * and writes them in FIELDS order.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typeName);
                    writer.g(FIELDS[1], value);
                    // FIELDS[2] is cast to s.d_2 here and in the mapper, so that entry must stay
                    // an instance of that type, or the cast throws ClassCastException.
                    writer.b((b.a.a.h.s.d_2) FIELDS[2], date);
                }
            };
        }

        /**
         * Equal when typeName strings match and both value and date either match or are both null.
         * Double.equals treats NaN as equal to NaN but 0.0 as unequal to -0.0. The instanceof test
         * also accepts subclasses.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ServiceRecord) {
                ServiceRecord that = (ServiceRecord) o;
                return this.typeName.equals(that.typeName)
                        && (this.value == null ? that.value == null : this.value.equals(that.value))
                        && (this.date == null ? that.date == null : this.date.equals(that.date));
            }
            return false;
        }

        /**
         * Multiplies by 1000003 before XOR-ing in each field, using 0 for a null field. The order
         * typeName, value, date therefore affects the result. Overflow wraps silently, as Java int
         * arithmetic always does.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= (this.value == null) ? 0 : this.value.hashCode();
                h *= 1000003;
                h ^= (this.date == null) ? 0 : this.date.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * The label in the text is FuelUsedStat, not the class name, so anything that parses or
         * matches toString output must expect that label. Null fields print as null.
         */
        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "FuelUsedStat{"
                        + "__typename=" + this.typeName + ", "
                        + "value=" + this.value + ", "
                        + "date=" + this.date
                        + "}";
            }
            return this.cachedString;
        }

        /**
         * Holds no state, so one instance can serve any number of reads.
         */
        public static final class FuelUsedStatMapper implements b.a.a.h.w.m<ServiceRecord> {
            @Override
            public ServiceRecord a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                final Double value = reader.g(FIELDS[1]);
                // The value returned by reader.b is cast to Date, so a reader result of any other
                // type throws ClassCastException here.
                final Date date = (Date) reader.b((b.a.a.h.s.d_2) FIELDS[2]);
                return new ServiceRecord(typeName, value, date);
            }
        }
    }

    /**
     * Holds a __typename and an optional total count. It is nested inside TelemetryInfo as its
     * pagination.
     */
    public static class SpeedLimit {
        /**
         * Index 0 is read and written as __typename and index 1 as totalEntries, both in the
         * marshaller and in PaginationDataMapper.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
        };

        final String typeName;

        final Integer totalEntries;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * totalEntries may be null, and equals, hashCode and the marshaller all accept a null
         * count.
         */
        public SpeedLimit(String typeName, Integer totalEntries) {
            this.typeName = b.a.a.h.w.r.b(typeName, "__typename == null");
            this.totalEntries = totalEntries;
        }

        public Integer getTotalEntries() {
            return this.totalEntries;
        }

        /**
         * totalEntries goes to writer.a as an Integer and may be null.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typeName);
                    writer.a(FIELDS[1], totalEntries);
                }
            };
        }

        /**
         * Uses instanceof, so a SpeedLimit never equals a FuelRecord, even when both hold the same
         * typeName and count.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SpeedLimit) {
                SpeedLimit that = (SpeedLimit) o;
                return this.typeName.equals(that.typeName)
                        && (this.totalEntries == null ? that.totalEntries == null : this.totalEntries.equals(that.totalEntries));
            }
            return false;
        }

        /**
         * Example: with typeName "A" (hash 65) and a null count, h becomes 1000003, then 1000003 ^
         * 65 = 999938. Multiplying by 1000003 wraps to -786380154, and XOR with 0 leaves that
         * value unchanged.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= (this.totalEntries == null) ? 0 : this.totalEntries.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * The text carries the label Pagination1 rather than the class name.
         */
        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Pagination1{"
                        + "__typename=" + this.typeName + ", "
                        + "totalEntries=" + this.totalEntries
                        + "}";
            }
            return this.cachedString;
        }

        /**
         * Stateless, which lets AllRecallsMapper keep a single instance in a field and reuse it
         * for every read.
         */
        public static final class PaginationDataMapper implements b.a.a.h.w.m<SpeedLimit> {
            @Override
            public SpeedLimit a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                // reader.c yields an Integer here, and a null result is stored as a null count.
                final Integer totalEntries = reader.c(FIELDS[1]);
                return new SpeedLimit(typeName, totalEntries);
            }
        }
    }

    /**
     * Wraps one SpeedLimit under the field name pagination. Reading and writing recurse into
     * SpeedLimit.
     */
    public static class TelemetryInfo {
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())
        };

        final String typeName;

        /**
         * Compared and hashed without a null branch, so it must be non-null once the constructor
         * returns.
         */
        final SpeedLimit pagination;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments pass through r.b with their own message texts before being stored.
         */
        public TelemetryInfo(String typeName, SpeedLimit pagination) {
            this.typeName = b.a.a.h.w.r.b(typeName, "__typename == null");
            this.pagination = b.a.a.h.w.r.b(pagination, "pagination == null");
        }

        public SpeedLimit getPagination() {
            return this.pagination;
        }
    
        /**
         * The child's marshaller is created when the callback runs, so the nested write always
         * reflects the stored SpeedLimit.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typeName);
                    writer.c(FIELDS[1], pagination.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equality depends on SpeedLimit.equals for the nested value.
            if (o instanceof TelemetryInfo) {
                TelemetryInfo that = (TelemetryInfo) o;
                return this.typeName.equals(that.typeName)
                        && this.pagination.equals(that.pagination);
            }
            return false;
        }

        /**
         * Includes the child's cached hash, so computing this hash also fills the child's cache on
         * first use.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= this.pagination.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * The label is AllRecalls, and the nested pagination prints through SpeedLimit.toString
         * with its own Pagination1 label.
         */
        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "AllRecalls{"
                        + "__typename=" + this.typeName + ", "
                        + "pagination=" + this.pagination
                        + "}";
            }
            return this.cachedString;
        }

        public static final class AllRecallsMapper implements b.a.a.h.w.m<TelemetryInfo> {
            /**
             * Shared across reads. It holds no state, so reusing it between calls does not carry
             * anything over.
             */
            final SpeedLimit.PaginationDataMapper paginationMapper = new SpeedLimit.PaginationDataMapper();

            @Override
            public TelemetryInfo a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                // The callback hands the nested reader to paginationMapper, so the child's fields
                // are read in SpeedLimit.FIELDS order.
                final SpeedLimit pagination = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<SpeedLimit>() {
                    @Override
                    public SpeedLimit a(b.a.a.h.w.o reader) {
                        return paginationMapper.a(reader);
                    }
                });
                return new TelemetryInfo(typeName, pagination);
            }
        }
    }

    /**
     * Same field shape as SpeedLimit, but a separate type, nested inside FuelInfo.
     */
    public static class FuelRecord {
        /**
         * Positions 0 and 1 are referenced by index in the marshaller and in PaginationMapper, so
         * they must stay in this order.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList())
        };

        final String typeName;

        final Integer totalEntries;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typeName goes through r.b, so totalEntries may be null.
         */
        public FuelRecord(String typeName, Integer totalEntries) {
            this.typeName = b.a.a.h.w.r.b(typeName, "__typename == null");
            this.totalEntries = totalEntries;
        }

        public Integer getTotalEntries() {
            return this.totalEntries;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typeName);
                    writer.a(FIELDS[1], totalEntries);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // The instanceof check means equality requires both objects to be FuelRecord
            // instances. Matching field values alone are not enough.
            if (o instanceof FuelRecord) {
                FuelRecord that = (FuelRecord) o;
                return this.typeName.equals(that.typeName)
                        && (this.totalEntries == null ? that.totalEntries == null : this.totalEntries.equals(that.totalEntries));
            }
            return false;
        }

        /**
         * Same scheme as SpeedLimit, so a FuelRecord and a SpeedLimit with equal fields produce
         * equal hashes, even though equals returns false between them.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= (this.totalEntries == null) ? 0 : this.totalEntries.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * The text uses the label Pagination, which differs from both the class name and
         * SpeedLimit's Pagination1.
         */
        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Pagination{"
                        + "__typename=" + this.typeName + ", "
                        + "totalEntries=" + this.totalEntries
                        + "}";
            }
            return this.cachedString;
        }

        /**
         * Stateless. ActiveRecallsMapper keeps one instance and reuses it.
         */
        public static final class PaginationMapper implements b.a.a.h.w.m<FuelRecord> {
            @Override
            public FuelRecord a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                final Integer totalEntries = reader.c(FIELDS[1]);
                return new FuelRecord(typeName, totalEntries);
            }
        }
    }

    /**
     * Wraps one FuelRecord under pagination, mirroring how TelemetryInfo wraps SpeedLimit.
     */
    public static class FuelInfo {
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())
        };

        final String typeName;

        final FuelRecord pagination;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * pagination passes through r.b and is later dereferenced in equals, hashCode and the
         * marshaller without any null check.
         */
        public FuelInfo(String typeName, FuelRecord pagination) {
            this.typeName = b.a.a.h.w.r.b(typeName, "__typename == null");
            this.pagination = b.a.a.h.w.r.b(pagination, "pagination == null");
        }

        public FuelRecord getPagination() {
            return this.pagination;
        }

        /**
         * The nested write goes through writer.c together with the child's marshaller, which is
         * created when the callback runs.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0],  typeName);
                    writer.c(FIELDS[1], pagination.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FuelInfo) {
                FuelInfo that = (FuelInfo) o;
                return this.typeName.equals(that.typeName)
                        && this.pagination.equals(that.pagination);
            }
            return false;
        }

        /**
         * Mixes in FuelRecord's cached hash after typeName, so the first call here also caches the
         * child's hash.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= this.pagination.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * The label is ActiveRecalls, and the nested value prints through FuelRecord.toString.
         */
        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "ActiveRecalls{"
                        + "__typename=" + this.typeName + ", "
                        + "pagination=" + this.pagination
                        + "}";
            }
            return this.cachedString;
        }

        /**
         * Reads __typename, then reads pagination through reader.e with a callback that passes the
         * work to the shared PaginationMapper.
         */
        public static final class ActiveRecallsMapper implements b.a.a.h.w.m<FuelInfo> {
            final FuelRecord.PaginationMapper paginationMapper = new FuelRecord.PaginationMapper();

            @Override
            public FuelInfo a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                final FuelRecord pagination = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<FuelRecord>() {
                    @Override
                    public FuelRecord a(b.a.a.h.w.o reader) {
                        return paginationMapper.a(reader);
                    }
                });
                return new FuelInfo(typeName, pagination);
            }
        }
    }

    /**
     * Pairs a __typename with an optional mileage. It serves as the element type of MeasureInfo's
     * future list.
     */
    public static class MeasureValue {
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.c("mileage", "mileage", null, true, Collections.emptyList())
        };

        final String typeName;

        final Double mileage;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * mileage may be null, and the marshaller writes it through writer.g just as ServiceRecord
         * writes its value.
         */
        public MeasureValue(String typeName, Double mileage) {
            this.typeName = b.a.a.h.w.r.b(typeName, "__typename == null");
            this.mileage = mileage;
        }

        public Double getMileage() {
            return this.mileage;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typeName);
                    writer.g(FIELDS[1], mileage);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Mileage is compared with Double.equals, so NaN equals NaN, 0.0 does not equal -0.0,
            // and two null mileages are equal.
            if (o instanceof MeasureValue) {
                MeasureValue that = (MeasureValue) o;
                return this.typeName.equals(that.typeName)
                        && (this.mileage == null ? that.mileage == null : this.mileage.equals(that.mileage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= (this.mileage == null) ? 0 : this.mileage.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * The label is Future, not the class name.
         */
        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Future{"
                        + "__typename=" + this.typeName + ", "
                        + "mileage=" + this.mileage
                        + "}";
            }
            return this.cachedString;
        }

        /**
         * Also used as the per-element mapper when MeasureInfo reads its future list.
         */
        public static final class FutureMapper implements b.a.a.h.w.m<MeasureValue> {
            @Override
            public MeasureValue a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                final Double mileage = reader.g(FIELDS[1]);
                return new MeasureValue(typeName, mileage);
            }
        }
    }

    /**
     * Holds a list of MeasureValue entries and a primitive count. The count cannot be null, unlike
     * the other holders' numeric fields.
     */
    public static class MeasureInfo {
        /**
         * The order __typename, future, missedServiceCount must stay fixed, because the marshaller
         * and ServiceMaintenancesMapper both address the entries by index.
         */
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.f("future", "future", null, true, Collections.emptyList()),
                b.a.a.h.s.e("missedServiceCount", "missedServiceCount", null, false, Collections.emptyList())
        };

        final String typeName;

        /**
         * Stored as passed, with no copy, and may be null. Hash and text are cached on first use,
         * so the list must not change after construction, or equals and hashCode stop agreeing.
         */
        final List<MeasureValue> future;

        final int missedServiceCount;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * typeName passes through r.b, while future and missedServiceCount are stored unchanged.
         */
        public MeasureInfo(String typeName, List<MeasureValue> future, int missedServiceCount) {
            this.typeName = b.a.a.h.w.r.b(typeName, "__typename == null");
            this.future = future;
            this.missedServiceCount = missedServiceCount;
        }

        /**
         * Returns the stored list itself, so changes made through it affect this object and any
         * cached text or hash already computed from it.
         */
        public List<MeasureValue> getFuture() {
            return this.future;
        }

        public int getMissedServiceCount() {
            return this.missedServiceCount;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typeName);
                    // The callback receives the list without its type and casts it back to
                    // List<MeasureValue>. It then hands each element's marshaller to
                    // listItemWriter.d in list order.
                    writer.h(FIELDS[1], future, new b.a.a.h.w.p.b_2() {
                        @Override
                        public void a(List list, b.a.a.h.w.p.a_2 listItemWriter) {
                            for (MeasureValue $item : (List<MeasureValue>) list) {
                                listItemWriter.d($item.marshaller());
                            }
                        }
                    });
                    // The int is boxed to Integer for writer.a, so it always writes a non-null
                    // count.
                    writer.a(FIELDS[2], missedServiceCount);
                }
            };
        }

        /**
         * Lists are compared with List.equals, which checks size and order element by element, and
         * each element is compared with MeasureValue.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MeasureInfo) {
                MeasureInfo that = (MeasureInfo) o;
                return this.typeName.equals(that.typeName)
                        && (this.future == null ? that.future == null : this.future.equals(that.future))
                        && this.missedServiceCount == that.missedServiceCount;
            }
            return false;
        }

        /**
         * The count is XOR-ed in directly as an int. For example, a count of 3 flips the two
         * lowest bits of the product at that step.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= (this.future == null) ? 0 : this.future.hashCode();
                h *= 1000003;
                h ^= this.missedServiceCount;
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * The label is ServiceMaintenances. The list prints through List.toString, which calls
         * each MeasureValue's toString.
         */
        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "ServiceMaintenances{"
                        + "__typename=" + this.typeName + ", "
                        + "future=" + this.future + ", "
                        + "missedServiceCount=" + this.missedServiceCount
                        + "}";
            }
            return this.cachedString;
        }

        /**
         * futureMapper is reused for every list element and every call. It holds no state, so
         * nothing carries over between elements.
         */
        public static final class ServiceMaintenancesMapper implements b.a.a.h.w.m<MeasureInfo> {
            final MeasureValue.FutureMapper futureMapper = new MeasureValue.FutureMapper();

            @Override
            public MeasureInfo a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                // reader.a calls this callback once per list element. Each element is read as a
                // nested object through listItemReader.b, which hands off to futureMapper.
                final List<MeasureValue> future = reader.a(FIELDS[1], new b.a.a.h.w.o.b_2<MeasureValue>() {
                    @Override
                    public MeasureValue a(b.a.a.h.w.o.a_2 listItemReader) {
                        return listItemReader.b(new b.a.a.h.w.o.c_2<MeasureValue>() {
                            @Override
                            public MeasureValue a(b.a.a.h.w.o reader) {
                                return futureMapper.a(reader);
                            }
                        });
                    }
                });
                // reader.c yields an Integer, which is unboxed into an int here, so the field must
                // be present. A null result would throw NullPointerException during unboxing.
                final int missedServiceCount = reader.c(FIELDS[2]);
                return new MeasureInfo(typeName, future, missedServiceCount);
            }
        }
    }

    /**
     * Holds a __typename and an optional month number.
     */
    public static class ScoringForYear {
        static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
                b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
                b.a.a.h.s.e("month", "month", null, true, Collections.emptyList())
        };

        final String typeName;

        /**
         * Stored as given. The code puts no range on it, so any Integer, or null, is kept.
         */
        final Integer month;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public ScoringForYear(String typeName, Integer month) {
            this.typeName = b.a.a.h.w.r.b(typeName, "__typename == null");
            this.month = month;
        }

        public Integer getMonth() {
            return this.month;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], typeName);
                    writer.a(FIELDS[1], month);
                }
            };
        }

        /**
         * Equal when typeName matches and month matches or is null on both sides. Integer.equals
         * compares values, not boxed identity.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ScoringForYear) {
                ScoringForYear that = (ScoringForYear) o;
                return this.typeName.equals(that.typeName)
                        && (this.month == null ? that.month == null : this.month.equals(that.month));
            }
            return false;
        }

        /**
         * Example: typeName "A" with a null month gives the same -786380154 as the SpeedLimit
         * case, because the scheme and the inputs are identical.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typeName.hashCode();
                h *= 1000003;
                h ^= (this.month == null) ? 0 : this.month.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * The only holder here whose toString label matches its class name.
         */
        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "ScoringForYear{"
                        + "__typename=" + this.typeName + ", "
                        + "month=" + this.month
                        + "}";
            }
            return this.cachedString;
        }

        /**
         * Reads __typename and month in FIELDS order. A null month from reader.c is kept as null.
         */
        public static final class ScoringForYearMapper implements b.a.a.h.w.m<ScoringForYear> {
            @Override
            public ScoringForYear a(b.a.a.h.w.o reader) {
                final String typeName = reader.h(FIELDS[0]);
                final Integer month = reader.c(FIELDS[1]);
                return new ScoringForYear(typeName, month);
            }
        }
    }
}
