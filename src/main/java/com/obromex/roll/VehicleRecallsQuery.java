/*
 * Builds and decodes one GraphQL query that fetches a vehicle's service recalls by vehicle id. The
 * query object holds a Variables instance made from the id. It supplies the query text, a constant
 * string, the operation name and a root DataMapper, and it composes the request body through
 * Apollo's OperationRequestBodyComposer. A response is read down a chain of mappers (DataMapper,
 * VehicleMapper, ServiceRecallsMapper, EntityMapper), each using its own FIELDS table to build a
 * value object with final fields. Each value class can write itself back through a marshaller that
 * walks the same FIELDS indexes in the same order, and it caches hashCode and toString lazily.
 */
package com.obromex.roll;

import b.a.a.h.s;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
import com.apollographql.apollo.api.internal.Utils;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is both the first and the second type argument, and e returns its argument as is, so the
 * object built by DataMapper is the one handed back.
 */
public final class VehicleRecallsQuery implements b.a.a.h.q<VehicleRecallsQuery.Data, VehicleRecallsQuery.Data, VehicleRecallsQuery.Variables> {
    /**
     * The selection set must stay in step with the FIELDS tables below, since each selected field
     * has an entry with the same response name. __typename is selected at every object level
     * because each value constructor rejects a null typename. $id is the variable that Variables
     * supplies under the key "id".
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query VehicleRecallsQuery($id: ID!) {\n  vehicle(id: $id) {\n    __typename\n    serviceRecalls {\n      __typename\n      entities {\n        __typename\n        active\n        completedAt\n        component\n        consequence\n        correctiveAction\n        summary\n        id\n        manufacturedFrom\n        manufacturedTo\n        recallDate\n        recallId\n      }\n    }\n  }\n}");
    /**
     * name() returns this one shared instance, and its string matches the name after the query
     * keyword in QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "VehicleRecallsQuery";
        }
    };
    /**
     * Set once by the constructor after the id passes the null check, and returned by f().
     */
    private final Variables variables;

    /**
     * Root of the response, holding the vehicle, which the constructor, equals, hashCode and the
     * marshaller all allow to be null.
     */
    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * The argument map links the vehicle field's id argument to the operation variable named
         * id, the same key that Variables puts into its valueMap. Across all the FIELDS tables,
         * true appears on every entry whose value the constructors accept as null. false appears
         * only on __typename and entities, which go through Utils.checkNotNull.
         */
        static final s[] FIELDS = {
            s.g("vehicle", "vehicle", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1).put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.emptyList())
        };
        final Vehicle vehicle;
        /**
         * Transient keeps these caches out of Java serialization, and volatile makes a value
         * written by one thread visible to others. Two threads may both compute on first use,
         * which only repeats the work.
         */
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;

        /**
         * vehicle is stored as given, and null is allowed.
         */
        public Data(Vehicle vehicle) {
            this.vehicle = vehicle;
        }

        /**
         * Returns a marshaller that writes the vehicle entry by delegating to Vehicle's own
         * marshaller, so writing recurses down the same path that the mappers read.
         */
        @Override
        public n a() {
            return new n() {
                @Override
                public void a(p writer) {
                    // When vehicle is null, null is passed in place of a marshaller, so
                    // marshaller() is never called on null.
                    writer.c(Data.FIELDS[0], Data.this.vehicle != null ? Data.this.vehicle.marshaller() : null);
                }
            };
        }

        public Vehicle getVehicle() {
            return this.vehicle;
        }

        @Override
        public String toString() {
            // Built on the first call from the nested objects' own toString and then reused, since
            // every field is final.
            if (this.$toString == null) {
                this.$toString = "Data{vehicle=" + this.vehicle + "}";
            }
            return this.$toString;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The seed is 1 times 1000003, then each field's hash is XORed in; a null vehicle
                // adds nothing, so new Data(null).hashCode() is 1000003.
                int h = 1 * 1000003;
                if (this.vehicle != null) {
                    h ^= this.vehicle.hashCode();
                }
                // The hash is stored before the flag is set. With both fields volatile, a thread
                // that sees the flag true also sees the stored hash; in the other order it could
                // read a stale 0.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data that = (Data) o;
            // Null-safe: two Data objects with null vehicles are equal, and a null vehicle never
            // equals a non-null one.
            if (this.vehicle != null) {
                return this.vehicle.equals(that.vehicle);
            }
            if (that.vehicle != null) {
                return false;
            }
            return true;
        }

        /**
         * This is the root mapper returned by c(). Its VehicleMapper is created with it and reused
         * for every read, and so are the mappers that VehicleMapper owns in turn.
         */
        public static final class DataMapper implements m<Data> {
            final Vehicle.VehicleMapper vehicleMapper = new Vehicle.VehicleMapper();

            @Override
            public Data a(o reader) {
                // reader.e gets FIELDS[0] and a callback that passes the nested reader to
                // vehicleMapper; whatever comes back goes into the constructor, which accepts
                // null.
                return new Data(reader.e(Data.FIELDS[0], new o.c_2<Vehicle>() {
                    @Override
                    public Vehicle a(o reader) {
                        return DataMapper.this.vehicleMapper.a(reader);
                    }
                }));
            }
        }
    }

    /**
     * One vehicle from the response, with its GraphQL __typename and its serviceRecalls, which may
     * be null.
     */
    public static class Vehicle {
        /**
         * Index 0 is __typename and index 1 is serviceRecalls; marshaller and VehicleMapper
         * address entries by these indexes, so reordering the array means updating both.
         */
        static final s[] FIELDS = {
            s.h("__typename", "__typename", null, false, Collections.emptyList()),
            s.g("serviceRecalls", "serviceRecalls", null, true, Collections.emptyList())
        };
        final ServiceRecalls serviceRecalls;
        /**
         * typename goes through Utils.checkNotNull while serviceRecalls may stay null. hashCode and equals
         * dereference typename with no null branch.
         */
        final String typename;
        /**
         * Same lazy caches and publication order as in Data.
         */
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;

        /**
         * A null typename makes Utils.checkNotNull throw NullPointerException with the message
         * "__typename == null", so no Vehicle exists without one.
         */
        public Vehicle(String typename, ServiceRecalls serviceRecalls) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.serviceRecalls = serviceRecalls;
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    // Writes typename and then serviceRecalls, in FIELDS order; a null
                    // serviceRecalls is written with a null marshaller.
                    writer.e(Vehicle.FIELDS[0], Vehicle.this.typename);
                    writer.c(Vehicle.FIELDS[1], Vehicle.this.serviceRecalls != null ? Vehicle.this.serviceRecalls.marshaller() : null);
                }
            };
        }

        public ServiceRecalls getServiceRecalls() {
            return this.serviceRecalls;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Vehicle{__typename=" + this.typename + ", serviceRecalls=" + this.serviceRecalls + "}";
            }
            return this.$toString;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Example: typename "A" (hashCode 65) with null serviceRecalls gives (1000003 ^
                // 65) * 1000003 = 999938 * 1000003, which wraps in 32-bit int arithmetic to
                // -786380154.
                int h = ((1 * 1000003) ^ this.typename.hashCode()) * 1000003;
                if (this.serviceRecalls != null) {
                    h ^= this.serviceRecalls.hashCode();
                }
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Vehicle)) {
                return false;
            }
            Vehicle that = (Vehicle) o;
            // typename is compared without a null check because the constructor rejects null;
            // serviceRecalls is then compared null-safely.
            if (this.typename.equals(that.typename)) {
                if (this.serviceRecalls != null) {
                    return this.serviceRecalls.equals(that.serviceRecalls);
                }
                if (that.serviceRecalls != null) {
                    return false;
                }
            } else {
                return false;
            }
            return true;
        }

        /**
         * Reads __typename and serviceRecalls, passing the nested reader to a ServiceRecallsMapper
         * that is created once per VehicleMapper.
         */
        public static final class VehicleMapper implements m<Vehicle> {
            final ServiceRecalls.ServiceRecallsMapper serviceRecallsMapper = new ServiceRecalls.ServiceRecallsMapper();

            @Override
            public Vehicle a(o reader) {
                // Java evaluates arguments left to right, so __typename (FIELDS[0]) is read before
                // serviceRecalls (FIELDS[1]). If the reader yields a null typename, the
                // constructor throws.
                return new Vehicle(reader.h(Vehicle.FIELDS[0]), reader.e(Vehicle.FIELDS[1], new o.c_2<ServiceRecalls>() {
                    @Override
                    public ServiceRecalls a(o reader) {
                        return VehicleMapper.this.serviceRecallsMapper.a(reader);
                    }
                }));
            }
        }
    }

    /**
     * The recalls block of a vehicle: its __typename and the list of recall entries.
     */
    public static class ServiceRecalls {
        /**
         * Index 0 is __typename and index 1 is the entities list, the indexes that marshaller and
         * ServiceRecallsMapper use.
         */
        static final s[] FIELDS = {
            s.h("__typename", "__typename", null, false, Collections.emptyList()),
            s.f("entities", "entities", null, false, Collections.emptyList())
        };
        /**
         * Both fields go through Utils.checkNotNull in the constructor and have no null branches in hashCode or
         * equals.
         */
        final List<Entity> entities;
        final String typename;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;

        /**
         * An empty entities list is accepted; only a null one is rejected, with the message
         * "entities == null".
         */
        public ServiceRecalls(String typename, List<Entity> entities) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.entities = Utils.checkNotNull(entities, "entities == null");
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e(ServiceRecalls.FIELDS[0], ServiceRecalls.this.typename);
                    // The list goes to a callback that receives it as a raw List, casts it back to
                    // List<Entity> and hands each element's marshaller to the item writer in list
                    // order.
                    writer.h(ServiceRecalls.FIELDS[1], ServiceRecalls.this.entities, new p.b_2() {
                        @Override
                        public void a(List list, p.a_2 listItemWriter) {
                            // A null element would throw NullPointerException at
                            // entity.marshaller(), because nothing here filters out nulls.
                            for (Entity entity : (List<Entity>) list) {
                                listItemWriter.d(entity.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<Entity> getEntities() {
            return this.entities;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ServiceRecalls{__typename=" + this.typename + ", entities=" + this.entities + "}";
            }
            return this.$toString;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same seed-and-multiply scheme, with no null branches. The hash of an empty list
                // is 1, so typename "A" with an empty list gives -786380154 ^ 1 = -786380153, one
                // more than a Vehicle "A" with null serviceRecalls.
                this.$hashCode = ((((1 * 1000003) ^ this.typename.hashCode()) * 1000003) ^ this.entities.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ServiceRecalls)) {
                return false;
            }
            ServiceRecalls that = (ServiceRecalls) o;
            // List equality compares elements pairwise in order, so the same entries in a
            // different order make two ServiceRecalls unequal.
            if (!this.typename.equals(that.typename) || !this.entities.equals(that.entities)) {
                return false;
            }
            return true;
        }

        /**
         * Builds a ServiceRecalls by reading the entities list first and __typename second, then
         * passes both to the constructor.
         */
        public static final class ServiceRecallsMapper implements m<ServiceRecalls> {
            final Entity.EntityMapper entityMapper = new Entity.EntityMapper();

            @Override
            public ServiceRecalls a(o reader) {
                // The index 1 - 1 + 1 evaluates to 1, the entities entry. The outer callback gets
                // one item reader per list element and passes its nested reader to the shared
                // entityMapper.
                List list = reader.a(ServiceRecalls.FIELDS[1 - 1 + 1], new o.b_2<Entity>() {
                    @Override
                    public Entity a(o.a_2 listItemReader) {
                        return listItemReader.b(new o.c_2<Entity>() {
                            @Override
                            public Entity a(o reader) {
                                return ServiceRecallsMapper.this.entityMapper.a(reader);
                            }
                        });
                    }
                });
                // The raw list from the reader goes to the constructor as is; a null list there
                // would make it throw.
                return new ServiceRecalls(reader.h(ServiceRecalls.FIELDS[0]), list);
            }
        }
    }

    /**
     * One recall entry, in which only __typename is required; the other eleven values may be null
     * and are carried through unchanged.
     */
    public static class Entity {
        /**
         * Entries follow the constructor's parameter order, and marshaller and EntityMapper
         * address them by index 0 to 11. Adding or moving a field therefore means updating FIELDS,
         * the constructor, marshaller, mapper, equals, hashCode and toString together. The entries
         * built with s.b and a CustomScalar are indexes 2, 7, 8, 9 and 10, and only these are cast
         * to s.d_2 elsewhere.
         */
        static final s[] FIELDS = {
            s.h("__typename", "__typename", null, false, Collections.emptyList()),
            s.a("active", "active", null, true, Collections.emptyList()),
            s.b("completedAt", "completedAt", null, true, com.obromex.roll.type.CustomScalar.DATE, Collections.emptyList()),
            s.h("component", "component", null, true, Collections.emptyList()),
            s.h("consequence", "consequence", null, true, Collections.emptyList()),
            s.h("correctiveAction", "correctiveAction", null, true, Collections.emptyList()),
            s.h("summary", "summary", null, true, Collections.emptyList()),
            s.b("id", "id", null, true, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
            s.b("manufacturedFrom", "manufacturedFrom", null, true, com.obromex.roll.type.CustomScalar.DATE, Collections.emptyList()),
            s.b("manufacturedTo", "manufacturedTo", null, true, com.obromex.roll.type.CustomScalar.DATE, Collections.emptyList()),
            s.b("recallDate", "recallDate", null, true, com.obromex.roll.type.CustomScalar.DATE, Collections.emptyList()),
            s.h("recallId", "recallId", null, true, Collections.emptyList())
        };
        /**
         * The fields are declared in name order, which differs from the FIELDS and constructor
         * order; only the constructor ties each parameter to its field.
         */
        final Boolean active;
        final Date completedAt;
        final String component;
        final String consequence;
        final String correctiveAction;
        final String id;
        final Date manufacturedFrom;
        final Date manufacturedTo;
        final Date recallDate;
        final String recallId;
        final String summary;
        final String typename;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;

        /**
         * Several adjacent parameters share a type (summary and id are both String, and
         * manufacturedFrom, manufacturedTo and recallDate are all Date). Swapping such arguments
         * at a call site still compiles but mixes up the values.
         */
        public Entity(String typename, Boolean active, Date completedAt, String component, String consequence, String correctiveAction, String summary, String id, Date manufacturedFrom, Date manufacturedTo, Date recallDate, String recallId) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.active = active;
            this.completedAt = completedAt;
            this.component = component;
            this.consequence = consequence;
            this.correctiveAction = correctiveAction;
            this.summary = summary;
            this.id = id;
            this.manufacturedFrom = manufacturedFrom;
            this.manufacturedTo = manufacturedTo;
            this.recallDate = recallDate;
            this.recallId = recallId;
        }

        /**
         * Writes every field in FIELDS order; the s.d_2 casts apply only to the four Date fields
         * and id, which are the CustomScalar entries.
         */
        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e(Entity.FIELDS[0], Entity.this.typename);
                    writer.d(Entity.FIELDS[1], Entity.this.active);
                    writer.b((s.d_2) Entity.FIELDS[2], Entity.this.completedAt);
                    writer.e(Entity.FIELDS[3], Entity.this.component);
                    writer.e(Entity.FIELDS[4], Entity.this.consequence);
                    writer.e(Entity.FIELDS[5], Entity.this.correctiveAction);
                    writer.e(Entity.FIELDS[6], Entity.this.summary);
                    writer.b((s.d_2) Entity.FIELDS[7], Entity.this.id);
                    writer.b((s.d_2) Entity.FIELDS[8], Entity.this.manufacturedFrom);
                    writer.b((s.d_2) Entity.FIELDS[9], Entity.this.manufacturedTo);
                    writer.b((s.d_2) Entity.FIELDS[10], Entity.this.recallDate);
                    writer.e(Entity.FIELDS[11], Entity.this.recallId);
                }
            };
        }

        public Boolean getActive() {
            return this.active;
        }

        public Date getCompletedAt() {
            return this.completedAt;
        }

        public String getComponent() {
            return this.component;
        }

        public String getConsequence() {
            return this.consequence;
        }

        public String getCorrectiveAction() {
            return this.correctiveAction;
        }

        public String getSummary() {
            return this.summary;
        }

        public String getId() {
            return this.id;
        }

        public Date getManufacturedFrom() {
            return this.manufacturedFrom;
        }

        public Date getManufacturedTo() {
            return this.manufacturedTo;
        }

        public Date getRecallDate() {
            return this.recallDate;
        }

        public String getRecallId() {
            return this.recallId;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Entity{__typename=" + this.typename + ", active=" + this.active + ", completedAt=" + this.completedAt + ", component=" + this.component + ", consequence=" + this.consequence + ", correctiveAction=" + this.correctiveAction + ", summary=" + this.summary + ", id=" + this.id + ", manufacturedFrom=" + this.manufacturedFrom + ", manufacturedTo=" + this.manufacturedTo + ", recallDate=" + this.recallDate + ", recallId=" + this.recallId + "}";
            }
            return this.$toString;
        }

        /**
         * Memoized in the same way as Data.hashCode.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // After typename, each of the eleven optional fields in FIELDS order multiplies
                // the running value by 1000003, then XORs in that field's hash if it is not null.
                // With all eleven null the result is (1000003 ^ typename.hashCode()) * 1000003 to
                // the 11th power, wrapped to int. Because position matters, swapping values
                // between two fields usually changes the hash.
                int h = ((1 * 1000003) ^ this.typename.hashCode()) * 1000003;
                if (this.active != null) {
                    h ^= this.active.hashCode();
                }
                h *= 1000003;
                if (this.completedAt != null) {
                    h ^= this.completedAt.hashCode();
                }
                int h2 = h * 1000003;
                if (this.component != null) {
                    h2 ^= this.component.hashCode();
                }
                int h3 = h2 * 1000003;
                if (this.consequence != null) {
                    h3 ^= this.consequence.hashCode();
                }
                int h4 = h3 * 1000003;
                if (this.correctiveAction != null) {
                    h4 ^= this.correctiveAction.hashCode();
                }
                int h5 = h4 * 1000003;
                if (this.summary != null) {
                    h5 ^= this.summary.hashCode();
                }
                int h6 = h5 * 1000003;
                if (this.id != null) {
                    h6 ^= this.id.hashCode();
                }
                int h7 = h6 * 1000003;
                if (this.manufacturedFrom != null) {
                    h7 ^= this.manufacturedFrom.hashCode();
                }
                int h8 = h7 * 1000003;
                if (this.manufacturedTo != null) {
                    h8 ^= this.manufacturedTo.hashCode();
                }
                int h9 = h8 * 1000003;
                if (this.recallDate != null) {
                    h9 ^= this.recallDate.hashCode();
                }
                int h10 = h9 * 1000003;
                if (this.recallId != null) {
                    h10 ^= this.recallId.hashCode();
                }
                this.$hashCode = h10;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Entity)) {
                return false;
            }
            Entity that = (Entity) o;
            // Fields are checked in FIELDS order with nested ifs, and the first mismatch returns
            // false. Two nulls count as equal for every optional field, and the Date fields use
            // Date.equals.
            if (this.typename.equals(that.typename)) {
                if (this.active != null ? this.active.equals(that.active) : that.active == null) {
                    if (this.completedAt != null ? this.completedAt.equals(that.completedAt) : that.completedAt == null) {
                        if (this.component != null ? this.component.equals(that.component) : that.component == null) {
                            if (this.consequence != null ? this.consequence.equals(that.consequence) : that.consequence == null) {
                                if (this.correctiveAction != null ? this.correctiveAction.equals(that.correctiveAction) : that.correctiveAction == null) {
                                    if (this.summary != null ? this.summary.equals(that.summary) : that.summary == null) {
                                        if (this.id != null ? this.id.equals(that.id) : that.id == null) {
                                            if (this.manufacturedFrom != null ? this.manufacturedFrom.equals(that.manufacturedFrom) : that.manufacturedFrom == null) {
                                                if (this.manufacturedTo != null ? this.manufacturedTo.equals(that.manufacturedTo) : that.manufacturedTo == null) {
                                                    if (this.recallDate != null ? this.recallDate.equals(that.recallDate) : that.recallDate == null) {
                                                        if (this.recallId != null) {
                                                            return this.recallId.equals(that.recallId);
                                                        }
                                                        if (that.recallId != null) {
                                                            return false;
                                                        }
                                                    } else {
                                                        return false;
                                                    }
                                                } else {
                                                    return false;
                                                }
                                            } else {
                                                return false;
                                            }
                                        } else {
                                            return false;
                                        }
                                    } else {
                                        return false;
                                    }
                                } else {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
            // Reached only when typename and the first ten optional fields match and both recallId
            // values are null.
            return true;
        }

        /**
         * Keeps no state; it builds an Entity by reading each FIELDS entry in index order.
         */
        public static final class EntityMapper implements m<Entity> {
            @Override
            public Entity a(o reader) {
                // Arguments are evaluated left to right, so the reader sees entries 0 to 11 in
                // order. Each CustomScalar value comes back as an Object and is cast to Date for
                // the four date fields and to String for id.
                return new Entity(reader.h(Entity.FIELDS[0]), reader.f(Entity.FIELDS[1]), (Date) reader.b((s.d_2) Entity.FIELDS[2]), reader.h(Entity.FIELDS[3]), reader.h(Entity.FIELDS[4]), reader.h(Entity.FIELDS[5]), reader.h(Entity.FIELDS[6]), (String) reader.b((s.d_2) Entity.FIELDS[7]), (Date) reader.b((s.d_2) Entity.FIELDS[8]), (Date) reader.b((s.d_2) Entity.FIELDS[9]), (Date) reader.b((s.d_2) Entity.FIELDS[10]), reader.h(Entity.FIELDS[11]));
            }
        }
    }

    /**
     * Holds the one operation variable, keeping the id both in a field, for writing, and in
     * valueMap, for c().
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        /**
         * LinkedHashMap keeps its keys in insertion order; here it holds only the "id" key.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String id;

        /**
         * id is not checked here. The outer constructor passes it through Utils.checkNotNull before building
         * Variables.
         */
        Variables(String id) {
            this.id = id;
            // The key "id" must match the variableName in Data.FIELDS and the $id in
            // QUERY_DOCUMENT.
            this.valueMap.put("id", id);
        }

        /**
         * Returns a writer callback that writes the id under the name "id" with the
         * CustomScalar.ID type, reading Variables.this.id when it is called.
         */
        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    writer.b("id", com.obromex.roll.type.CustomScalar.ID, Variables.this.id);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // The returned view rejects changes but still reflects valueMap itself.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String b() {
        // The same constant string for every instance, whatever the id.
        return "06f0962ebf7868f22a34d9ee03bd5140a073a4e4fa1773c645fcf12bf048da0a";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Each call builds a fresh mapper chain: DataMapper creates a VehicleMapper, which creates a
     * ServiceRecallsMapper, which creates an EntityMapper.
     */
    @Override
    public m<Data> c() {
        return new Data.DataMapper();
    }

    @Override
    public Data e(Data data) {
        return data;
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    /**
     * The null check runs before Variables is created, because the Variables constructor does no
     * check of its own.
     */
    public VehicleRecallsQuery(String id) {
        Utils.checkNotNull(id, "id == null");
        this.variables = new Variables(id);
    }

    /**
     * Passes this query to Apollo's OperationRequestBodyComposer, forwarding both flags together
     * with the scalar adapters used for custom scalar values such as the ID variable.
     */
    @Override
    public ByteString a(boolean pretty, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, pretty, withQueryDocument, scalarTypeAdapters);
    }
}
