/*
 * Defines one GraphQL query that looks up a vehicle by id and, under it,
 * serviceMaintenances.past.entities records with their items, along with the classes that hold the
 * typed response. The query object keeps one Variables instance built from the constructor's id,
 * and that id fills the $id variable of QUERY_DOCUMENT and the variable argument on the vehicle
 * field in Data.$responseFields. Parsing runs top-down: the DataMapper returned by c() hands
 * vehicle to a VehicleMapper, which reads serviceMaintenances, then past, then each Entity and
 * each of its Items. Each response class also has a writer that emits its fields in the same
 * $responseFields order, so reading and writing share those arrays by index. Every response class
 * holds only final fields and caches its toString and hashCode on first use.
 */
package com.obromex.roll;

import b.a.a.h.o.b_2;
import b.a.a.h.o.c_2;
import b.a.a.h.q;
import b.a.a.h.s;
import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
import com.apollographql.apollo.api.internal.Utils;
import com.obromex.roll.type.CustomScalar;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GraphQL query for the past service maintenance records of a vehicle.
 */
public final class VehicleMaintenancePastQuery implements q<VehicleMaintenancePastQuery.Data, VehicleMaintenancePastQuery.Data, VehicleMaintenancePastQuery.Variables> {

    /**
     * Built once in the constructor and returned as-is by f(), so every request made from this
     * query object carries the same id.
     */
    private final Variables variables;

    public VehicleMaintenancePastQuery(String id) {
        // The id is checked before Variables is built because the Variables constructor stores
        // whatever it gets, in both its field and its value map.
        Utils.checkNotNull(id, "id == null");
        variables = new Variables(id);
    }

    @Override
    public String b() {
        // Returns a fixed constant that nothing in this class computes, so it does not change when
        // QUERY_DOCUMENT is edited.
        return "5f0ff22a377fe232604a1f3267174a6d1bdcaa79b99ebb4981b39670056d4a5b";
    }

    @Override
    public String d() {
        // Returns the minified text built once by the static initializer, not the multi-line
        // source shown below.
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public m<Data> c() {
        // Returns a fresh DataMapper on each call, and each DataMapper builds its own chain of
        // child mappers, so separate parses share no mapper objects.
        return new Data.DataMapper();
    }

    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument,
               com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this query, the two flags and the scalar adapters unchanged to Apollo's
        // OperationRequestBodyComposer and returns whatever it builds.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Data e(Data data) {
        // The response and result types are both Data, so the parsed value is passed through
        // unchanged with no wrapping.
        return data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * vehicle may be null: the constructor does not check it, and equals, hashCode and the writer
     * each branch on null.
     */
    public static class Data implements b_2 {
        /**
         * The arguments map for the single entry is {id: {kind: Variable, variableName: id}},
         * which ties the vehicle field's id argument to the variable named id that Variables puts
         * in its value map. The mapper and writer both address this entry as index 0.
         */
        static final s[] $responseFields = {
                s.g("vehicle", "vehicle", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
                        .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "id")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        final Vehicle2 vehicle;

        /**
         * Lazily filled caches, shared by toString and hashCode. They are volatile so a value
         * stored by one thread is visible to others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(Vehicle2 vehicle) {
            this.vehicle = vehicle;
        }

        public static final class DataMapper implements m<Data> {

            /**
             * One VehicleMapper per DataMapper, reused for every read this mapper performs.
             */
            final Vehicle2.VehicleMapper vehicleFieldMapper = new Vehicle2.VehicleMapper();

            @Override
            public Data a(o reader) {
                // The callback forwards whatever reader it receives to the shared VehicleMapper.
                // The result, which may be null, goes straight into Data.
                final Vehicle2 vehicle = reader.e($responseFields[0], new o.c_2<Vehicle2>() {
                    @Override
                    public Vehicle2 a(o reader) {
                        return vehicleFieldMapper.a(reader);
                    }
                });
                return new Data(vehicle);
            }
        }

        @Override

        public n a() {
            return new n() {
                @Override
                public void a(p writer) {
                    // A null vehicle passes a null writer instead of calling vehicle.marshaller(),
                    // which would otherwise throw NullPointerException.
                    writer.c($responseFields[0], vehicle != null ? vehicle.marshaller() : null);
                }
            };
        }

        public Vehicle2 getVehicle() {
            return vehicle;
        }

        @Override
        public String toString() {
            // Built once and cached. vehicle is final, so the text cannot go stale. If two threads
            // race, each builds an equal string and either write may stick.
            if ($toString == null) {
                $toString = "Data{"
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
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-aware: two Data objects both holding null are equal, and a null on only one
                // side gives false.
                return ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a null vehicle: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003, so every
            // such Data hashes to 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (vehicle == null) ? 0 : vehicle.hashCode();
                // $hashCode is stored before the volatile flag is set. Under Java's volatile
                // ordering, a thread that sees the flag true also sees the stored hash. Swapping
                // the two writes could let a reader return 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Holds the vehicle level of the response. Its toString prints "Vehicle{" even though the
     * class is Vehicle2.
     */
    public static class Vehicle2 {
        /**
         * Index 0 is __typename, made with false and null-checked in the constructor. Index 1 is
         * serviceMaintenances, made with true and left unchecked.
         */
        static final s[] $responseFields = {
                s.h("__typename", "__typename", null, false, Collections.emptyList()),
                s.g("serviceMaintenances", "serviceMaintenances", null, true, Collections.emptyList())
        };

        final String __typename;
        final ServiceMaintenances serviceMaintenances;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Vehicle2(String __typename, ServiceMaintenances serviceMaintenances) {
            // Utils.checkNotNull rejects a missing __typename here, so neither VehicleMapper nor
            // any other caller can produce a Vehicle2 without one.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.serviceMaintenances = serviceMaintenances;
        }

        public static final class VehicleMapper implements m<Vehicle2> {

            final ServiceMaintenances.ServiceMaintenancesMapper serviceMaintenancesFieldMapper = new ServiceMaintenances.ServiceMaintenancesMapper();

            @Override
            public Vehicle2 a(o reader) {
                // Fields are read in array order, index 0 then 1, and the writer below writes them
                // in the same order.
                final String __typename = reader.h($responseFields[0]);
                final ServiceMaintenances serviceMaintenances = reader.e($responseFields[1], new o.c_2<ServiceMaintenances>() {
                    @Override
                    public ServiceMaintenances a(o reader) {
                        return serviceMaintenancesFieldMapper.a(reader);
                    }
                });
                return new Vehicle2(__typename, serviceMaintenances);
            }
        }

        /**
         * Data exposes its writer through the overridden a(), whereas this class offers
         * marshaller(), which the parent's writer calls on this child.
         */
        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e($responseFields[0], __typename);
                    // Same null guard as in Data: a null child yields a null writer rather than a
                    // call on null.
                    writer.c($responseFields[1], serviceMaintenances != null ? serviceMaintenances.marshaller() : null);
                }
            };
        }

        public ServiceMaintenances getServiceMaintenances() {
            return serviceMaintenances;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Vehicle{"
                        + "__typename=" + __typename + ", "
                        + "serviceMaintenances=" + serviceMaintenances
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
                // __typename is compared without a null check because the constructor guarantees
                // it is non-null. Only the optional child needs the null branch.
                return this.__typename.equals(that.__typename)
                        && ((this.serviceMaintenances == null) ? (that.serviceMaintenances == null) : this.serviceMaintenances.equals(that.serviceMaintenances));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Each field adds one multiply-then-XOR round. For __typename "A" (hash 65) and no
                // serviceMaintenances: 1000003 ^ 65 = 999938. Then 999938 * 1000003 passes the int
                // range and wraps silently, as Java int arithmetic does, and XOR with 0 leaves
                // that wrapped value.
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (serviceMaintenances == null) ? 0 : serviceMaintenances.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Middle layer between vehicle and past. It follows the same pattern as Vehicle2: a required
     * __typename and an optional past.
     */
    public static class ServiceMaintenances {
        static final s[] $responseFields = {
                s.h("__typename", "__typename", null, false, Collections.emptyList()),
                s.g("past", "past", null, true, Collections.emptyList())
        };

        final String __typename;
        final Past past;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public ServiceMaintenances(String __typename, Past past) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.past = past;
        }

        public static final class ServiceMaintenancesMapper implements m<ServiceMaintenances> {

            final Past.PastMapper pastFieldMapper = new Past.PastMapper();

            @Override
            public ServiceMaintenances a(o reader) {
                // Index 0 is read before index 1, matching the order in the writer.
                final String __typename = reader.h($responseFields[0]);
                final Past past = reader.e($responseFields[1], new o.c_2<Past>() {
                    @Override
                    public Past a(o reader) {
                        return pastFieldMapper.a(reader);
                    }
                });
                return new ServiceMaintenances(__typename, past);
            }
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e($responseFields[0], __typename);
                    // A null past writes a null writer rather than calling past.marshaller().
                    writer.c($responseFields[1], past != null ? past.marshaller() : null);
                }
            };
        }

        public Past getPast() {
            return past;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ServiceMaintenances{"
                        + "__typename=" + __typename + ", "
                        + "past=" + past
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ServiceMaintenances) {
                ServiceMaintenances that = (ServiceMaintenances) o;
                // Null-aware on past only, because __typename is always set by the constructor.
                return this.__typename.equals(that.__typename)
                        && ((this.past == null) ? (that.past == null) : this.past.equals(that.past));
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
                h ^= (past == null) ? 0 : past.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Unlike the layers above, the entities list here is required. The constructor rejects null,
     * and equals and hashCode call entities methods without a null branch. An empty list still
     * passes.
     */
    public static class Past {
        static final s[] $responseFields = {
                s.h("__typename", "__typename", null, false, Collections.emptyList()),
                s.f("entities", "entities", null, false, Collections.emptyList())
        };

        final String __typename;
        final List<Entity> entities;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Past(String __typename, List<Entity> entities) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.entities = Utils.checkNotNull(entities, "entities == null");
        }

        public static final class PastMapper implements m<Past> {

            final Entity.EntityMapper entityFieldMapper = new Entity.EntityMapper();

            @Override
            public Past a(o reader) {
                final String __typename = reader.h($responseFields[0]);
                // The outer callback receives an o.a_2 item reader and passes an inner callback to
                // its b method, which forwards to the shared EntityMapper. The list that reader.a
                // returns is stored as is, and Past makes no copy of it.
                final List<Entity> entities = reader.a($responseFields[1], new o.b_2<Entity>() {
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
                return new Past(__typename, entities);
            }
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e($responseFields[0], __typename);
                    // The callback casts the raw list back to List<Entity> and writes each
                    // element, in list order, through that Entity's own marshaller.
                    writer.h($responseFields[1], entities, new p.b_2() {
                        @Override
                        public void a(List list, p.a_2 listItemWriter) {
                            for (Entity item : (List<Entity>) list) {
                                listItemWriter.d(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<Entity> getEntities() {
            return entities;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Past{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof Past) {
                Past that = (Past) o;
                // List.equals compares element by element in order, so the same entities in a
                // different order make two Past objects unequal.
                return this.__typename.equals(that.__typename)
                        && this.entities.equals(that.entities);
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
                // List.hashCode combines element hashes in order. It calls each Entity's hashCode,
                // which is itself memoized.
                h ^= entities.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One past maintenance record: when and where it was completed, the mileages recorded, its id,
     * its items, and whether it was user-created.
     */
    public static class Entity {
        /**
         * Across every array in this class, each entry made with true is left unchecked in its
         * constructor, and each non-primitive entry made with false is null-checked. Here that
         * puts placeName on the unchecked side. Indexes 1 and 4 are built with a CustomScalar
         * argument and are the only ones cast to s.d_2 below.
         */
        static final s[] $responseFields = {
                s.h("__typename", "__typename", null, false, Collections.emptyList()),
                s.b("completedAt", "completedAt", null, false, CustomScalar.DATE, Collections.emptyList()),
                s.h("placeName", "placeName", null, true, Collections.emptyList()),
                s.c("completedMileage", "completedMileage", null, false, Collections.emptyList()),
                s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
                s.f("items", "items", null, false, Collections.emptyList()),
                s.c("mileage", "mileage", null, false, Collections.emptyList()),
                s.a("userCreated", "userCreated", null, false, Collections.emptyList())
        };

        final String __typename;
        /**
         * Stored as the same Date object handed in; equals and hashCode use Date's own equals and
         * hashCode.
         */
        final Date completedAt;
        final String placeName;
        /**
         * A primitive double, so it cannot be null. The mileage field at index 6 works the same
         * way.
         */
        final double completedMileage;
        final String id;
        final List<Item> items;
        final double mileage;
        final boolean userCreated;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Entity(String __typename, Date completedAt, String placeName,
                      double completedMileage, String id, List<Item> items,
                      double mileage, boolean userCreated) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.completedAt = Utils.checkNotNull(completedAt, "completedAt == null");
            this.placeName = placeName;
            this.completedMileage = completedMileage;
            this.id = Utils.checkNotNull(id, "id == null");
            this.items = Utils.checkNotNull(items, "items == null");
            this.mileage = mileage;
            this.userCreated = userCreated;
        }

        public static final class EntityMapper implements m<Entity> {

            final Item.ItemMapper itemFieldMapper = new Item.ItemMapper();

            @Override
            public Entity a(o reader) {
                final String __typename = reader.h($responseFields[0]);
                // The cast assumes the value for a CustomScalar.DATE field comes back as a
                // java.util.Date. Any other type throws ClassCastException here.
                final Date completedAt = (Date) reader.b((s.d_2) $responseFields[1]);
                final String placeName = reader.h($responseFields[2]);
                final double completedMileage = reader.g($responseFields[3]);
                // id uses CustomScalar.ID yet is cast to String, so the value for that scalar must
                // arrive as a String.
                final String id = (String) reader.b((s.d_2) $responseFields[4]);
                // The same two-callback list pattern as Past, with ItemMapper doing the
                // per-element work.
                final List<Item> items = reader.a($responseFields[5], new o.b_2<Item>() {
                    @Override
                    public Item a(o.a_2 listItemReader) {
                        return listItemReader.b(new o.c_2<Item>() {
                            @Override
                            public Item a(o reader) {
                                return itemFieldMapper.a(reader);
                            }
                        });
                    }
                });
                final double mileage = reader.g($responseFields[6]);
                final boolean userCreated = reader.f($responseFields[7]);
                // Constructor arguments follow the $responseFields order index by index. That
                // makes the mapper, the constructor and the writer easy to check against each
                // other.
                return new Entity(__typename, completedAt, placeName, completedMileage, id, items,
                        mileage, userCreated);
            }
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e($responseFields[0], __typename);
                    // Custom-scalar fields are written through the cast entries, at indexes 1 and
                    // 4, as in the mapper.
                    writer.b((s.d_2) $responseFields[1], completedAt);
                    writer.e($responseFields[2], placeName);
                    writer.g($responseFields[3], completedMileage);
                    writer.b((s.d_2) $responseFields[4], id);
                    // Items are written in list order, each through its own Item marshaller.
                    writer.h($responseFields[5], items, new p.b_2() {
                        @Override
                        public void a(List list, p.a_2 listItemWriter) {
                            for (Item item : (List<Item>) list) {
                                listItemWriter.d(item.marshaller());
                            }
                        }
                    });
                    writer.g($responseFields[6], mileage);
                    writer.d($responseFields[7], userCreated);
                }
            };
        }

        public Date getCompletedAt() {
            return completedAt;
        }

        public double getCompletedMileage() {
            return completedMileage;
        }

        public String getId() {
            return id;
        }

        public List<Item> getItems() {
            return items;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Entity{"
                        + "__typename=" + __typename + ", "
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Entity) {
                Entity that = (Entity) o;
                // Doubles are compared through doubleToLongBits, so NaN equals NaN while 0.0 and
                // -0.0 are unequal. Double.hashCode uses the same bit pattern, which keeps equals
                // and hashCode consistent.
                return this.__typename.equals(that.__typename)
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

        public double getMileage() {
            return mileage;
        }

        public String getPlaceName() {
            return placeName;
        }

        public boolean isUserCreated() {
            return userCreated;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= completedAt.hashCode();
                h *= 1000003;
                // placeName is the only optional field here, so it alone contributes 0 when null.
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
                // Boolean.hashCode is 1231 for true and 1237 for false, so userCreated changes the
                // final XOR by one of those two values.
                h ^= Boolean.valueOf(userCreated).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One item inside a maintenance record. serviceMaintenanceRuleId is the only field that may be
     * null.
     */
    public static class Item {
        /**
         * Indexes 2 and 4 carry CustomScalar.ID and are the two cast to s.d_2 in the mapper and
         * writer.
         */
        static final s[] $responseFields = {
                s.h("__typename", "__typename", null, false, Collections.emptyList()),
                s.a("completed", "completed", null, false, Collections.emptyList()),
                s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
                s.h("name", "name", null, false, Collections.emptyList()),
                s.b("serviceMaintenanceRuleId", "serviceMaintenanceRuleId", null, true, CustomScalar.ID, Collections.emptyList())
        };

        final String __typename;
        final boolean completed;
        final String id;
        final String name;
        final String serviceMaintenanceRuleId;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Item(String __typename, boolean completed, String id, String name,
                    String serviceMaintenanceRuleId) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.completed = completed;
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.serviceMaintenanceRuleId = serviceMaintenanceRuleId;
        }

        /**
         * Holds no child mapper because every Item field is a scalar.
         */
        public static final class ItemMapper implements m<Item> {

            @Override
            public Item a(o reader) {
                final String __typename = reader.h($responseFields[0]);
                final boolean completed = reader.f($responseFields[1]);
                final String id = (String) reader.b((s.d_2) $responseFields[2]);
                final String name = reader.h($responseFields[3]);
                // The String cast holds for null too, so a missing rule id passes through to the
                // unchecked constructor parameter.
                final String serviceMaintenanceRuleId = (String) reader.b((s.d_2) $responseFields[4]);
                return new Item(__typename, completed, id, name, serviceMaintenanceRuleId);
            }
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e($responseFields[0], __typename);
                    writer.d($responseFields[1], completed);
                    writer.b((s.d_2) $responseFields[2], id);
                    writer.e($responseFields[3], name);
                    writer.b((s.d_2) $responseFields[4], serviceMaintenanceRuleId);
                }
            };
        }

        public boolean isCompleted() {
            return completed;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getServiceMaintenanceRuleId() {
            return serviceMaintenanceRuleId;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Item{"
                        + "__typename=" + __typename + ", "
                        + "completed=" + completed + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "serviceMaintenanceRuleId=" + serviceMaintenanceRuleId
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                // Required fields are compared directly, and only serviceMaintenanceRuleId takes
                // the null-aware branch.
                return this.__typename.equals(that.__typename)
                        && this.completed == that.completed
                        && this.id.equals(that.id)
                        && this.name.equals(that.name)
                        && ((this.serviceMaintenanceRuleId == null) ? (that.serviceMaintenanceRuleId == null) : this.serviceMaintenanceRuleId.equals(that.serviceMaintenanceRuleId));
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
                // Contributes 1231 or 1237, the fixed Boolean hashes, for completed.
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
    }

    /**
     * Variables for the query: a single id. It is kept both as a field for the JSON writer and in
     * a map for c().
     */
    public static final class Variables extends c_2 {
        /**
         * A LinkedHashMap keeps entries in insertion order. transient excludes it from Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String id;

        Variables(String id) {
            this.id = id;
            // The key "id" must match variableName in Data.$responseFields and $id in
            // QUERY_DOCUMENT. Renaming only one of them breaks the binding.
            this.valueMap.put("id", id);
        }

        @Override
        public f_2 b() {
            // A new writer object is made on each call. It reads the final id field, not valueMap.
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    // Written with CustomScalar.ID, the same custom type the response uses for id
                    // fields.
                    writer.b("id", CustomScalar.ID, id);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Collections.unmodifiableMap gives a read-only view, so callers cannot add, change or
            // remove entries through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Minified once at class load. The fields selected under entities and items are the ones the
     * Entity and Item arrays read, so a new field needs a selection here, an array entry, a
     * constructor argument and a writer step.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier
            .minify("query VehicleMaintenancePastQuery($id: ID!) {\n"
                    + "  vehicle(id: $id) {\n"
                    + "    __typename\n"
                    + "    serviceMaintenances {\n"
                    + "      __typename\n"
                    + "      past {\n"
                    + "        __typename\n"
                    + "        entities {\n"
                    + "          __typename\n"
                    + "          completedAt\n"
                    + "          placeName\n"
                    + "          completedMileage\n"
                    + "          id\n"
                    + "          items {\n"
                    + "            __typename\n"
                    + "            completed\n"
                    + "            id\n"
                    + "            name\n"
                    + "            serviceMaintenanceRuleId\n"
                    + "          }\n"
                    + "          mileage\n"
                    + "          placeName\n"
                    + "          userCreated\n"
                    + "        }\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}");

    /**
     * name() returns the same name that follows the query keyword in QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "VehicleMaintenancePastQuery";
        }
    };
}
