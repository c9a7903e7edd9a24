/*
 * Builds a GraphQL query for a user's notification alerts, one page at a time, and turns the
 * response into immutable value objects. Callers get a Builder from builder(), may set page and
 * perPage, and call build(). f() returns the resulting Variables, d() returns the document and
 * a(...) composes the request body. c() returns a Data.Mapper whose nested mappers walk user,
 * notificationAlerts and entities down to each leaf, calling that class's constructor. Each nested
 * class has a static FIELDS array that its mapper and marshaller() both index, so both rely on the
 * same order.
 */
package com.obromex.roll;

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.EntityType;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Once built, an instance does not change: its only field is the Variables made in the
 * constructor. Each override at the end returns that object, a static constant, a fresh mapper,
 * its own argument, or a body composed from these.
 */
public final class NotificationAlertsQuery implements b.a.a.h.q<NotificationAlertsQuery.Data, NotificationAlertsQuery.Data, NotificationAlertsQuery.Variables> {
    /**
     * Each object selection in this text has a nested class below whose FIELDS array lists the
     * same fields in the same order. Every selection asks for __typename, which is why every class
     * has a required typename. QueryDocumentMinifier.minify runs once, when the class loads, and
     * collapses the indentation and newlines, so d() returns the compact form.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query NotificationAlertsQuery($page: Int, $perPage: Int) {\n  user {\n    __typename\n    id\n    notificationAlerts(pagination: {page: $page, perPage: $perPage}) {\n      __typename\n      entities {\n        __typename\n        id\n        startTimestamp\n        endTimestamp\n        vehicle {\n          __typename\n          id\n          nickname\n          model\n          make\n          year\n          vin\n        }\n        type\n        point {\n          __typename\n          data {\n            __typename\n            boundary {\n              __typename\n              name\n            }\n          }\n          roadSpeedLimit\n          speedLimit\n          location {\n            __typename\n            speed\n          }\n        }\n        notificationPlan {\n          __typename\n          driveTimeLimit {\n            __typename\n            timeFrom\n            timeTo\n          }\n          speedThresholdLimit {\n            __typename\n            threshold\n          }\n          mileageLimit {\n            __typename\n            threshold\n          }\n        }\n      }\n      pagination {\n        __typename\n        totalPages\n        totalEntries\n        page\n        perPage\n      }\n    }\n  }\n}");
    /**
     * One shared anonymous instance is created here, and name() returns it for every query.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "NotificationAlertsQuery";
        }
    };
    /**
     * Set once in the constructor and returned unchanged by f(). It carries the page and perPage
     * wrappers and the map built from them.
     */
    private final Variables variables;

    /**
     * Both variables start as Input.absent(). Calling page() or perPage() replaces that start value
     * with Input.fromNullable of the argument.
     */
    public static final class Builder {
        private com.apollographql.apollo.api.Input<Integer> page = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Integer> perPage = com.apollographql.apollo.api.Input.absent();

        /**
         * Package-private, so code outside this package reaches a Builder only through
         * NotificationAlertsQuery.builder().
         */
        Builder() {
        }

        /**
         * Each call makes a new query from the current wrappers. Setting page or perPage later
         * replaces the builder's reference but leaves queries already built holding the old
         * wrapper, so one builder can produce several queries.
         */
        public NotificationAlertsQuery build() {
            return new NotificationAlertsQuery(this.page, this.perPage);
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null. For example, page(2)
         * sends page as 2, and page(null) sends an explicit null for page, while never calling
         * page() leaves it absent and out of the variables. A later call overwrites an earlier
         * one.
         */
        public Builder page(Integer page) {
            this.page = com.apollographql.apollo.api.Input.fromNullable(page);
            return this;
        }

        /**
         * Same rules as page(Integer): perPage(null) still defines the variable with a null value,
         * and only a builder that never calls this method leaves perPage out.
         */
        public Builder perPage(Integer perPage) {
            this.perPage = com.apollographql.apollo.api.Input.fromNullable(perPage);
            return this;
        }
    }

    /**
     * Leaf of point.data.boundary, holding two required strings. It follows the same pattern as
     * every value class below: a mapper that reads FIELDS in order, a marshaller that writes them
     * back in that order, and cached toString and hashCode.
     */
    public static class Boundary2 {
        /**
         * Index 0 is __typename and index 1 is name. The mapper and the marshaller both use these
         * positions, so reordering the array without changing both would swap the two strings.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.h("name", "name", null, false, Collections.emptyList())};
        final String name;
        final String typename;
        /**
         * $hashCode is written before $hashCodeMemoized becomes true, and both are volatile, so a
         * thread that sees the flag set also sees the stored value. Two threads may both compute
         * it the first time, and since the fields are final they get the same number.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class BoundaryMapper implements b.a.a.h.w.m<Boundary2> {
            @Override
            public Boundary2 a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = Boundary2.FIELDS;
                // The two results are passed straight to the constructor, so a null for either
                // makes Utils.checkNotNull throw NullPointerException with "__typename == null" or
                // "name == null".
                return new Boundary2(reader.h(fields[0]), reader.h(fields[1]));
            }
        }

        public Boundary2(String typename, String name) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            // Both fields are declared with false in FIELDS and pass through Utils.checkNotNull, so equals and
            // hashCode read them without null tests.
            this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
        }

        /**
         * Returns a new callback on each call. It writes typename and then name under the same
         * FIELDS entries the mapper reads, so it is the mirror of BoundaryMapper.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = Boundary2.FIELDS;
                    writer.e(fields[0], Boundary2.this.typename);
                    writer.e(fields[1], Boundary2.this.name);
                }
            };
        }

        public String getName() {
            return this.name;
        }

        @Override
        public String toString() {
            // Built on the first call and reused after that. Concurrent first calls may each build
            // the string, but the text is the same, so whichever write lands last does no harm.
            if (this.$toString == null) {
                this.$toString = "Boundary{__typename=" + this.typename + ", name=" + this.name + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Boundary2) {
                Boundary2 that = (Boundary2) obj;
                return this.typename.equals(that.typename) && this.name.equals(that.name);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked example: if both strings hashed to 0, then (0 ^ 1000003) * 1000003
                // overflows int to -721379959, and XOR with 0 leaves -721379959. Overflow here is
                // ordinary int wraparound.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.name.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * A window with two optional times. Either end may be null, and equals and hashCode treat a
     * null end as equal only to another null.
     */
    public static class DriveTimeLimit {
        static final b.a.a.h.s[] FIELDS;
        final Date timeFrom;
        final Date timeTo;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class DriveTimeLimitMapper implements b.a.a.h.w.m<DriveTimeLimit> {
            @Override
            public DriveTimeLimit a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = DriveTimeLimit.FIELDS;
                // fields[1] and fields[2] are custom-scalar entries built with CustomScalar.TIME
                // in the static block, which is why they are cast to b.a.a.h.s.d_2. The result is
                // cast to Date, which throws ClassCastException if the value produced for that
                // scalar is not a Date.
                return new DriveTimeLimit(reader.h(fields[0]), (Date) reader.b((b.a.a.h.s.d_2) fields[1]), (Date) reader.b((b.a.a.h.s.d_2) fields[2]));
            }
        }

        static {
            // Both time entries share this one scalar. The array is assigned during class
            // initialization, which finishes before the mapper or the marshaller can read
            // DriveTimeLimit.FIELDS.
            CustomScalar customScalar = CustomScalar.TIME;
            FIELDS = new b.a.a.h.s[]{b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("timeFrom", "timeFrom", null, true, customScalar, Collections.emptyList()), b.a.a.h.s.b("timeTo", "timeTo", null, true, customScalar, Collections.emptyList())};
        }

        public DriveTimeLimit(String typename, Date timeFrom, Date timeTo) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.timeFrom = timeFrom;
            this.timeTo = timeTo;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = DriveTimeLimit.FIELDS;
                    writer.e(fields[0], DriveTimeLimit.this.typename);
                    // A null time is passed through to the writer as it stands. No default is
                    // substituted, which matches the nullable flag on both entries.
                    writer.b((b.a.a.h.s.d_2) fields[1], DriveTimeLimit.this.timeFrom);
                    writer.b((b.a.a.h.s.d_2) fields[2], DriveTimeLimit.this.timeTo);
                }
            };
        }

        public Date getTimeFrom() {
            return this.timeFrom;
        }

        public Date getTimeTo() {
            return this.timeTo;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "DriveTimeLimit{__typename=" + this.typename + ", timeFrom=" + this.timeFrom + ", timeTo=" + this.timeTo + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof DriveTimeLimit) {
                DriveTimeLimit that = (DriveTimeLimit) obj;
                if (this.typename.equals(that.typename)) {
                    Date timeFrom = this.timeFrom;
                    // The null-safe comparison is needed because the constructor does not check
                    // either time. Two windows with timeFrom null on both sides still go on to
                    // compare timeTo.
                    if (timeFrom != null ? timeFrom.equals(that.timeFrom) : that.timeFrom == null) {
                        Date timeTo = this.timeTo;
                        Date thatTimeTo = that.timeTo;
                        if (timeTo != null ? timeTo.equals(thatTimeTo) : thatTimeTo == null) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Date timeFrom = this.timeFrom;
                int i = 0;
                // A null time counts as 0 but still passes through the multiply by 1000003. The
                // start and end therefore land in different positions, and a window with only
                // timeFrom set usually hashes differently from one with only timeTo set.
                int hashCode2 = (hashCode ^ (timeFrom == null ? 0 : timeFrom.hashCode())) * 1000003;
                Date timeTo = this.timeTo;
                if (timeTo != null) {
                    i = timeTo.hashCode();
                }
                this.$hashCode = hashCode2 ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Root of the response, holding one optional user. a() is the override that returns the writer
     * for this root, reusing User2's marshaller.
     */
    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * The only entry is declared with true, so a response without a user still produces a
         * Data, with user set to null.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.g("user", "user", null, true, Collections.emptyList())};
        final User2 user;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class Mapper implements b.a.a.h.w.m<Data> {
            /**
             * Created once per Data.Mapper. Because the query's c() makes a new Data.Mapper on
             * each call, each call also builds a fresh tree of nested mappers below it.
             */
            final User2.UserMapper userMapper = new User2.UserMapper();

            @Override
            public Data a(b.a.a.h.w.o reader) {
                // The anonymous callback only forwards its reader to userMapper. Whatever reader.e
                // returns goes to the constructor unchecked, since user may be null.
                return new Data(reader.e(Data.FIELDS[0], new b.a.a.h.w.o.c_2<User2>() {
                    @Override
                    public User2 a(b.a.a.h.w.o userReader) {
                        return Mapper.this.userMapper.a(userReader);
                    }
                }));
            }
        }

        public Data(User2 user) {
            this.user = user;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s field = Data.FIELDS[0];
                    User2 user = Data.this.user;
                    // A null user is written as a null marshaller rather than skipped, so the
                    // field stays present in the output.
                    writer.c(field, user != null ? user.marshaller() : null);
                }
            };
        }

        public User2 getUser() {
            return this.user;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{user=" + this.user + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                User2 user = this.user;
                User2 thatUser = ((Data) obj).user;
                return user == null ? thatUser == null : user.equals(thatUser);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                User2 user = this.user;
                // With no user the hash is 1000003 ^ 0 = 1000003, which every empty Data shares.
                this.$hashCode = 1000003 ^ (user == null ? 0 : user.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * One alert. It holds an id, a required start time, an optional end time, a required vehicle,
     * a required EntityType, and an optional point and notificationPlan. Its FIELDS array is
     * assigned in a static block at the end of the class, which still runs before any mapper or
     * marshaller uses it.
     */
    public static class Entity {
        static final b.a.a.h.s[] FIELDS;
        final Date endTimestamp;
        final String id;
        final NotificationPlan2 notificationPlan;
        final Point2 point;
        final Date startTimestamp;
        final EntityType type;
        final Vehicle2 vehicle;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * The three sub-mappers are created once per EntityMapper. NotificationAlertsMapper keeps
         * a single EntityMapper, so every entity in one list is read through the same instances.
         */
        public static final class EntityMapper implements b.a.a.h.w.m<Entity> {
            final Vehicle2.VehicleMapper vehicleMapper = new Vehicle2.VehicleMapper();
            final Point2.PointMapper pointMapper = new Point2.PointMapper();
            final NotificationPlan2.NotificationPlanMapper notificationPlanMapper = new NotificationPlan2.NotificationPlanMapper();

            @Override
            public Entity a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = Entity.FIELDS;
                String typename = reader.h(fields[0]);
                // id is an ID custom scalar, read through the d_2 cast and then cast to String. A
                // non-String value throws ClassCastException here, before the constructor's null
                // check.
                String id = (String) reader.b((b.a.a.h.s.d_2) fields[1]);
                // startTimestamp and endTimestamp share the DATETIME scalar. Both are cast to
                // Date, but only startTimestamp is later required to be non-null.
                Date startTimestamp = (Date) reader.b((b.a.a.h.s.d_2) fields[2]);
                Date endTimestamp = (Date) reader.b((b.a.a.h.s.d_2) fields[3]);
                Vehicle2 vehicle = reader.e(fields[4], new b.a.a.h.w.o.c_2<Vehicle2>() {
                    @Override
                    public Vehicle2 a(b.a.a.h.w.o vehicleReader) {
                        return EntityMapper.this.vehicleMapper.a(vehicleReader);
                    }
                });
                String rawType = reader.h(fields[5]);
                // A null raw string skips EntityType.safeValueOf and leaves type null, which the
                // constructor then rejects with "type == null". Non-null strings go through
                // safeValueOf as they are.
                EntityType type = rawType != null ? EntityType.safeValueOf(rawType) : null;
                Point2 point = reader.e(fields[6], new b.a.a.h.w.o.c_2<Point2>() {
                    @Override
                    public Point2 a(b.a.a.h.w.o pointReader) {
                        return EntityMapper.this.pointMapper.a(pointReader);
                    }
                });
                NotificationPlan2 notificationPlan = reader.e(fields[7], new b.a.a.h.w.o.c_2<NotificationPlan2>() {
                    @Override
                    public NotificationPlan2 a(b.a.a.h.w.o planReader) {
                        return EntityMapper.this.notificationPlanMapper.a(planReader);
                    }
                });
                // The arguments follow the same order as the reads and as FIELDS: typename, id,
                // the two timestamps, vehicle, type, point, then notificationPlan.
                return new Entity(typename, id, startTimestamp, endTimestamp, vehicle, type, point, notificationPlan);
            }
        }

        /**
         * The fields declared with false in FIELDS (typename, id, startTimestamp, vehicle, type)
         * go through Utils.checkNotNull with a message. The ones declared with true (endTimestamp, point,
         * notificationPlan) are stored as given and may be null. equals, hashCode and the
         * marshaller all rely on this split.
         */
        public Entity(String typename, String id, Date startTimestamp, Date endTimestamp, Vehicle2 vehicle, EntityType type, Point2 point, NotificationPlan2 notificationPlan) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
            this.startTimestamp = com.apollographql.apollo.api.internal.Utils.checkNotNull(startTimestamp, "startTimestamp == null");
            this.endTimestamp = endTimestamp;
            this.vehicle = com.apollographql.apollo.api.internal.Utils.checkNotNull(vehicle, "vehicle == null");
            this.type = com.apollographql.apollo.api.internal.Utils.checkNotNull(type, "type == null");
            this.point = point;
            this.notificationPlan = notificationPlan;
        }

        public Date getEndTimestamp() {
            return this.endTimestamp;
        }

        public String id() {
            return this.id;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = Entity.FIELDS;
                    writer.e(fields[0], Entity.this.typename);
                    writer.b((b.a.a.h.s.d_2) fields[1], Entity.this.id);
                    writer.b((b.a.a.h.s.d_2) fields[2], Entity.this.startTimestamp);
                    writer.b((b.a.a.h.s.d_2) fields[3], Entity.this.endTimestamp);
                    // vehicle and type are called directly with no null test because the
                    // constructor has already rejected null for both.
                    writer.c(fields[4], Entity.this.vehicle.marshaller());
                    writer.e(fields[5], Entity.this.type.rawValue());
                    b.a.a.h.s pointField = fields[6];
                    Point2 point = Entity.this.point;
                    // point and notificationPlan may be null, so each writes a null marshaller
                    // when absent instead of calling marshaller() on null.
                    writer.c(pointField, point != null ? point.marshaller() : null);
                    b.a.a.h.s planField = fields[7];
                    NotificationPlan2 notificationPlan = Entity.this.notificationPlan;
                    writer.c(planField, notificationPlan != null ? notificationPlan.marshaller() : null);
                }
            };
        }

        public NotificationPlan2 getNotificationPlan() {
            return this.notificationPlan;
        }

        public Point2 point() {
            return this.point;
        }

        public Date getStartTimestamp() {
            return this.startTimestamp;
        }

        public EntityType type() {
            return this.type;
        }

        public Vehicle2 vehicle() {
            return this.vehicle;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Entity{__typename=" + this.typename + ", id=" + this.id + ", startTimestamp=" + this.startTimestamp + ", endTimestamp=" + this.endTimestamp + ", vehicle=" + this.vehicle + ", type=" + this.type + ", point=" + this.point + ", notificationPlan=" + this.notificationPlan + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Entity) {
                Entity that = (Entity) obj;
                // The required fields are compared first with plain equals, because the
                // constructor guarantees they are non-null. Any mismatch stops the chain before
                // the nullable fields are examined.
                if (this.typename.equals(that.typename) && this.id.equals(that.id) && this.startTimestamp.equals(that.startTimestamp)) {
                    Date endTimestamp = this.endTimestamp;
                    if ((endTimestamp != null ? endTimestamp.equals(that.endTimestamp) : that.endTimestamp == null) && this.vehicle.equals(that.vehicle) && this.type.equals(that.type)) {
                        Point2 point = this.point;
                        if (point != null ? point.equals(that.point) : that.point == null) {
                            NotificationPlan2 notificationPlan = this.notificationPlan;
                            NotificationPlan2 thatNotificationPlan = that.notificationPlan;
                            return notificationPlan == null ? thatNotificationPlan == null : notificationPlan.equals(thatNotificationPlan);
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Fields are folded in constructor order. Each step XORs the next field's hash
                // into the running value and multiplies by 1000003, with null parts counting as 0.
                // Swapping two fields between alerts therefore usually changes the result.
                int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.startTimestamp.hashCode()) * 1000003;
                Date endTimestamp = this.endTimestamp;
                int hashCode2 = (((hashCode ^ (endTimestamp == null ? 0 : endTimestamp.hashCode())) * 1000003 ^ this.vehicle.hashCode()) * 1000003 ^ this.type.hashCode()) * 1000003;
                Point2 point = this.point;
                int hashCode3 = (hashCode2 ^ (point == null ? 0 : point.hashCode())) * 1000003;
                NotificationPlan2 notificationPlan = this.notificationPlan;
                this.$hashCode = hashCode3 ^ (notificationPlan != null ? notificationPlan.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        static {
            CustomScalar customScalar = CustomScalar.ID;
            CustomScalar customScalar2 = CustomScalar.DATETIME;
            // This index order is what EntityMapper and the marshaller rely on: 0 __typename, 1
            // id, 2 startTimestamp, 3 endTimestamp, 4 vehicle, 5 type, 6 point, 7
            // notificationPlan. The true or false flag in each entry matches which constructor
            // arguments are null-checked.
            FIELDS = new b.a.a.h.s[]{b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, customScalar, Collections.emptyList()), b.a.a.h.s.b("startTimestamp", "startTimestamp", null, false, customScalar2, Collections.emptyList()), b.a.a.h.s.b("endTimestamp", "endTimestamp", null, true, customScalar2, Collections.emptyList()), b.a.a.h.s.g("vehicle", "vehicle", null, false, Collections.emptyList()), b.a.a.h.s.h("type", "type", null, false, Collections.emptyList()), b.a.a.h.s.g("point", "point", null, true, Collections.emptyList()), b.a.a.h.s.g("notificationPlan", "notificationPlan", null, true, Collections.emptyList())};
        }
    }

    /**
     * Holds one optional speed reading, reached through point.location.
     */
    public static class Location2 {
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.c("speed", "speed", null, true, Collections.emptyList())};
        final Double speed;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class LocationMapper implements b.a.a.h.w.m<Location2> {
            @Override
            public Location2 a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = Location2.FIELDS;
                // The Double from reader.g is passed through unchanged. A null speed is kept, and
                // the constructor checks only typename.
                return new Location2(reader.h(fields[0]), reader.g(fields[1]));
            }
        }

        public Location2(String typename, Double speed) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.speed = speed;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = Location2.FIELDS;
                    writer.e(fields[0], Location2.this.typename);
                    writer.g(fields[1], Location2.this.speed);
                }
            };
        }

        public Double getSpeed() {
            return this.speed;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Location{__typename=" + this.typename + ", speed=" + this.speed + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Location2) {
                Location2 that = (Location2) obj;
                if (this.typename.equals(that.typename)) {
                    Double speed = this.speed;
                    Double thatSpeed = that.speed;
                    // Double.equals compares bit patterns, so two NaN speeds are equal, while 0.0
                    // and -0.0 are not.
                    return speed == null ? thatSpeed == null : speed.equals(thatSpeed);
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Double speed = this.speed;
                this.$hashCode = hashCode ^ (speed == null ? 0 : speed.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Unlike the nullable speeds elsewhere, threshold is declared with false and kept as a
     * primitive double, so an instance cannot lack a value.
     */
    public static class MileageLimit {
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.c("threshold", "threshold", null, false, Collections.emptyList())};
        final double threshold;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class MileageLimitMapper implements b.a.a.h.w.m<MileageLimit> {
            @Override
            public MileageLimit a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = MileageLimit.FIELDS;
                // doubleValue() unboxes the result. A null from reader.g therefore throws
                // NullPointerException here, without the message Utils.checkNotNull would give.
                return new MileageLimit(reader.h(fields[0]), reader.g(fields[1]).doubleValue());
            }
        }

        public MileageLimit(String typename, double threshold) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.threshold = threshold;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = MileageLimit.FIELDS;
                    writer.e(fields[0], MileageLimit.this.typename);
                    // The primitive is boxed back with Double.valueOf because the writer call
                    // takes the same Double type the mapper reads.
                    writer.g(fields[1], Double.valueOf(MileageLimit.this.threshold));
                }
            };
        }

        public double getThreshold() {
            return this.threshold;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "MileageLimit{__typename=" + this.typename + ", threshold=" + this.threshold + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof MileageLimit) {
                MileageLimit that = (MileageLimit) obj;
                // doubleToLongBits gives the same rules as Double.equals: NaN equals NaN, but 0.0
                // and -0.0 differ. This keeps equals consistent with the Double hash below.
                return this.typename.equals(that.typename) && Double.doubleToLongBits(this.threshold) == Double.doubleToLongBits(that.threshold);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Double.hashCode XORs the upper and lower 32 bits of the bit pattern. For
                // example, 0.0 hashes to 0, while -0.0 (bits 0x8000000000000000) hashes to
                // -2147483648, matching equals treating them as different.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ Double.valueOf(this.threshold).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * One page of results: a required list of entities and a required pagination block. An empty
     * list passes Utils.checkNotNull, so a page with no alerts is still valid.
     */
    public static class NotificationAlerts {
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.f("entities", "entities", null, false, Collections.emptyList()), b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList())};
        final List<Entity> entities;
        final Pagination pagination;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class NotificationAlertsMapper implements b.a.a.h.w.m<NotificationAlerts> {
            final Entity.EntityMapper entityMapper = new Entity.EntityMapper();
            final Pagination.PaginationMapper paginationMapper = new Pagination.PaginationMapper();

            @Override
            public NotificationAlerts a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = NotificationAlerts.FIELDS;
                // For each list element, the outer callback gets an item reader and hands an inner
                // callback to its b(). The inner callback forwards to the shared entityMapper, so
                // each Entity is built the same way as a single object field.
                return new NotificationAlerts(reader.h(fields[0]), reader.a(fields[1], new b.a.a.h.w.o.b_2<Entity>() {
                    @Override
                    public Entity a(b.a.a.h.w.o.a_2 listItemReader) {
                        return listItemReader.b(new b.a.a.h.w.o.c_2<Entity>() {
                            @Override
                            public Entity a(b.a.a.h.w.o entityReader) {
                                return NotificationAlertsMapper.this.entityMapper.a(entityReader);
                            }
                        });
                    }
                }), reader.e(fields[2], new b.a.a.h.w.o.c_2<Pagination>() {
                    @Override
                    public Pagination a(b.a.a.h.w.o paginationReader) {
                        return NotificationAlertsMapper.this.paginationMapper.a(paginationReader);
                    }
                }));
            }
        }

        public NotificationAlerts(String typename, List<Entity> entities, Pagination pagination) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            // The List produced by the mapper is kept as it is, without copying. Its order is the
            // order in which the elements were read.
            this.entities = com.apollographql.apollo.api.internal.Utils.checkNotNull(entities, "entities == null");
            this.pagination = com.apollographql.apollo.api.internal.Utils.checkNotNull(pagination, "pagination == null");
        }

        public List<Entity> getEntities() {
            return this.entities;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = NotificationAlerts.FIELDS;
                    writer.e(fields[0], NotificationAlerts.this.typename);
                    // The callback walks the list it is given and casts each element to Entity
                    // before asking for its marshaller. Entities are therefore written in the
                    // list's own order.
                    writer.h(fields[1], NotificationAlerts.this.entities, new b.a.a.h.w.p.b_2() {
                        @Override
                        public void a(List list, b.a.a.h.w.p.a_2 listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.d(((Entity) it.next()).marshaller());
                            }
                        }
                    });
                    // pagination is required by the constructor, so its marshaller is called
                    // without a null test.
                    writer.c(fields[2], NotificationAlerts.this.pagination.marshaller());
                }
            };
        }

        public Pagination getPagination() {
            return this.pagination;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "NotificationAlerts{__typename=" + this.typename + ", entities=" + this.entities + ", pagination=" + this.pagination + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof NotificationAlerts) {
                NotificationAlerts that = (NotificationAlerts) obj;
                // List.equals compares elements pairwise in order. Two pages holding the same
                // entities in a different order are not equal.
                return this.typename.equals(that.typename) && this.entities.equals(that.entities) && this.pagination.equals(that.pagination);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // List.hashCode combines every element's hash, so the first call here also
                // computes and caches the hash of each Entity and everything nested in it.
                this.$hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.entities.hashCode()) * 1000003) ^ this.pagination.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * A plan with three optional limits, each represented by its own nested class, and a required
     * typename.
     */
    public static class NotificationPlan2 {
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.g("driveTimeLimit", "driveTimeLimit", null, true, Collections.emptyList()), b.a.a.h.s.g("speedThresholdLimit", "speedThresholdLimit", null, true, Collections.emptyList()), b.a.a.h.s.g("mileageLimit", "mileageLimit", null, true, Collections.emptyList())};
        final DriveTimeLimit driveTimeLimit;
        final MileageLimit mileageLimit;
        final SpeedThresholdLimit speedThresholdLimit;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class NotificationPlanMapper implements b.a.a.h.w.m<NotificationPlan2> {
            /**
             * Each sub-mapper is created once per NotificationPlanMapper and reused for every plan
             * read through it.
             */
            final DriveTimeLimit.DriveTimeLimitMapper driveTimeLimitMapper = new DriveTimeLimit.DriveTimeLimitMapper();
            final SpeedThresholdLimit.SpeedThresholdLimitMapper speedThresholdLimitMapper = new SpeedThresholdLimit.SpeedThresholdLimitMapper();
            final MileageLimit.MileageLimitMapper mileageLimitMapper = new MileageLimit.MileageLimitMapper();

            @Override
            public NotificationPlan2 a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = NotificationPlan2.FIELDS;
                // The three limits are read in FIELDS order. Each may come back null because the
                // constructor checks only typename.
                return new NotificationPlan2(reader.h(fields[0]), reader.e(fields[1], new b.a.a.h.w.o.c_2<DriveTimeLimit>() {
                    @Override
                    public DriveTimeLimit a(b.a.a.h.w.o limitReader) {
                        return NotificationPlanMapper.this.driveTimeLimitMapper.a(limitReader);
                    }
                }), reader.e(fields[2], new b.a.a.h.w.o.c_2<SpeedThresholdLimit>() {
                    @Override
                    public SpeedThresholdLimit a(b.a.a.h.w.o limitReader) {
                        return NotificationPlanMapper.this.speedThresholdLimitMapper.a(limitReader);
                    }
                }), reader.e(fields[3], new b.a.a.h.w.o.c_2<MileageLimit>() {
                    @Override
                    public MileageLimit a(b.a.a.h.w.o limitReader) {
                        return NotificationPlanMapper.this.mileageLimitMapper.a(limitReader);
                    }
                }));
            }
        }

        public NotificationPlan2(String typename, DriveTimeLimit driveTimeLimit, SpeedThresholdLimit speedThresholdLimit, MileageLimit mileageLimit) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.driveTimeLimit = driveTimeLimit;
            this.speedThresholdLimit = speedThresholdLimit;
            this.mileageLimit = mileageLimit;
        }

        public DriveTimeLimit getDriveTimeLimit() {
            return this.driveTimeLimit;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = NotificationPlan2.FIELDS;
                    writer.e(fields[0], NotificationPlan2.this.typename);
                    b.a.a.h.s driveTimeField = fields[1];
                    DriveTimeLimit driveTimeLimit = NotificationPlan2.this.driveTimeLimit;
                    // Each absent limit is written as a null marshaller, so all three fields are
                    // always emitted in the same order.
                    writer.c(driveTimeField, driveTimeLimit != null ? driveTimeLimit.marshaller() : null);
                    b.a.a.h.s speedThresholdField = fields[2];
                    SpeedThresholdLimit speedThresholdLimit = NotificationPlan2.this.speedThresholdLimit;
                    writer.c(speedThresholdField, speedThresholdLimit != null ? speedThresholdLimit.marshaller() : null);
                    b.a.a.h.s mileageField = fields[3];
                    MileageLimit mileageLimit = NotificationPlan2.this.mileageLimit;
                    writer.c(mileageField, mileageLimit != null ? mileageLimit.marshaller() : null);
                }
            };
        }

        public MileageLimit getMileageLimit() {
            return this.mileageLimit;
        }

        public SpeedThresholdLimit getSpeedThresholdLimit() {
            return this.speedThresholdLimit;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "NotificationPlan{__typename=" + this.typename + ", driveTimeLimit=" + this.driveTimeLimit + ", speedThresholdLimit=" + this.speedThresholdLimit + ", mileageLimit=" + this.mileageLimit + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof NotificationPlan2) {
                NotificationPlan2 that = (NotificationPlan2) obj;
                if (this.typename.equals(that.typename)) {
                    DriveTimeLimit driveTimeLimit = this.driveTimeLimit;
                    if (driveTimeLimit != null ? driveTimeLimit.equals(that.driveTimeLimit) : that.driveTimeLimit == null) {
                        SpeedThresholdLimit speedThresholdLimit = this.speedThresholdLimit;
                        // Each nullable limit gets its own null-safe comparison. A plan with only
                        // a mileage limit equals another only if both have no drive-time and no
                        // speed-threshold limit.
                        if (speedThresholdLimit != null ? speedThresholdLimit.equals(that.speedThresholdLimit) : that.speedThresholdLimit == null) {
                            MileageLimit mileageLimit = this.mileageLimit;
                            MileageLimit thatMileageLimit = that.mileageLimit;
                            return mileageLimit == null ? thatMileageLimit == null : mileageLimit.equals(thatMileageLimit);
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                DriveTimeLimit driveTimeLimit = this.driveTimeLimit;
                int i = 0;
                // Each missing limit contributes 0 but keeps its multiply step, so the position of
                // each limit still affects the result.
                int hashCode2 = (hashCode ^ (driveTimeLimit == null ? 0 : driveTimeLimit.hashCode())) * 1000003;
                SpeedThresholdLimit speedThresholdLimit = this.speedThresholdLimit;
                int hashCode3 = (hashCode2 ^ (speedThresholdLimit == null ? 0 : speedThresholdLimit.hashCode())) * 1000003;
                MileageLimit mileageLimit = this.mileageLimit;
                if (mileageLimit != null) {
                    i = mileageLimit.hashCode();
                }
                this.$hashCode = hashCode3 ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Four optional counters from the response. They are the server's values and are not compared
     * anywhere in this class with the page and perPage variables that were sent.
     */
    public static class Pagination {
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.e("totalPages", "totalPages", null, true, Collections.emptyList()), b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList()), b.a.a.h.s.e("page", "page", null, true, Collections.emptyList()), b.a.a.h.s.e("perPage", "perPage", null, true, Collections.emptyList())};
        final Integer page;
        final Integer perPage;
        final Integer totalEntries;
        final Integer totalPages;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class PaginationMapper implements b.a.a.h.w.m<Pagination> {
            @Override
            public Pagination a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = Pagination.FIELDS;
                // Each counter comes from reader.c and is passed as an Integer. A missing counter
                // stays null instead of becoming 0.
                return new Pagination(reader.h(fields[0]), reader.c(fields[1]), reader.c(fields[2]), reader.c(fields[3]), reader.c(fields[4]));
            }
        }

        public Pagination(String typename, Integer totalPages, Integer totalEntries, Integer page, Integer perPage) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.totalPages = totalPages;
            this.totalEntries = totalEntries;
            this.page = page;
            this.perPage = perPage;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = Pagination.FIELDS;
                    writer.e(fields[0], Pagination.this.typename);
                    // All four counters go through writer.a in FIELDS order, with nulls passed as
                    // they are.
                    writer.a(fields[1], Pagination.this.totalPages);
                    writer.a(fields[2], Pagination.this.totalEntries);
                    writer.a(fields[3], Pagination.this.page);
                    writer.a(fields[4], Pagination.this.perPage);
                }
            };
        }

        public Integer getTotalPages() {
            return this.totalPages;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Pagination{__typename=" + this.typename + ", totalPages=" + this.totalPages + ", totalEntries=" + this.totalEntries + ", page=" + this.page + ", perPage=" + this.perPage + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Pagination) {
                Pagination that = (Pagination) obj;
                if (this.typename.equals(that.typename)) {
                    Integer totalPages = this.totalPages;
                    // Integer.equals is used for values, not ==. Boxed Integers outside the small
                    // cached range may be different objects even when they hold the same number.
                    if (totalPages == null ? that.totalPages == null : totalPages.equals(that.totalPages)) {
                        Integer totalEntries = this.totalEntries;
                        if (totalEntries == null ? that.totalEntries == null : totalEntries.equals(that.totalEntries)) {
                            Integer page = this.page;
                            if (page == null ? that.page == null : page.equals(that.page)) {
                                Integer perPage = this.perPage;
                                Integer thatPerPage = that.perPage;
                                return perPage == null ? thatPerPage == null : perPage.equals(thatPerPage);
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Integer totalPages = this.totalPages;
                int i = 0;
                int hashCode2 = (hashCode ^ (totalPages == null ? 0 : totalPages.hashCode())) * 1000003;
                Integer totalEntries = this.totalEntries;
                int hashCode3 = (hashCode2 ^ (totalEntries == null ? 0 : totalEntries.hashCode())) * 1000003;
                Integer page = this.page;
                int hashCode4 = (hashCode3 ^ (page == null ? 0 : page.hashCode())) * 1000003;
                Integer perPage = this.perPage;
                if (perPage != null) {
                    i = perPage.hashCode();
                }
                this.$hashCode = hashCode4 ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * A location sample for an alert. Every part is optional: nested data, two speed limits and a
     * nested location.
     */
    public static class Point2 {
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.g("data", "data", null, true, Collections.emptyList()), b.a.a.h.s.c("roadSpeedLimit", "roadSpeedLimit", null, true, Collections.emptyList()), b.a.a.h.s.c("speedLimit", "speedLimit", null, true, Collections.emptyList()), b.a.a.h.s.g("location", "location", null, true, Collections.emptyList())};
        final PointData data;
        final Location2 location;
        final Double roadSpeedLimit;
        final Double speedLimit;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class PointMapper implements b.a.a.h.w.m<Point2> {
            final PointData.PointDataMapper pointDataMapper = new PointData.PointDataMapper();
            final Location2.LocationMapper locationMapper = new Location2.LocationMapper();

            @Override
            public Point2 a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = Point2.FIELDS;
                // Reads follow the FIELDS order 0 to 4. The two Double speed limits use reader.g,
                // as Location2's speed does, and the two objects use their own shared sub-mappers.
                return new Point2(reader.h(fields[0]), reader.e(fields[1], new b.a.a.h.w.o.c_2<PointData>() {
                    @Override
                    public PointData a(b.a.a.h.w.o dataReader) {
                        return PointMapper.this.pointDataMapper.a(dataReader);
                    }
                }), reader.g(fields[2]), reader.g(fields[3]), reader.e(fields[4], new b.a.a.h.w.o.c_2<Location2>() {
                    @Override
                    public Location2 a(b.a.a.h.w.o locationReader) {
                        return PointMapper.this.locationMapper.a(locationReader);
                    }
                }));
            }
        }

        public Point2(String typename, PointData data, Double roadSpeedLimit, Double speedLimit, Location2 location) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.data = data;
            this.roadSpeedLimit = roadSpeedLimit;
            this.speedLimit = speedLimit;
            this.location = location;
        }

        public PointData getData() {
            return this.data;
        }

        public Location2 getLocation() {
            return this.location;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = Point2.FIELDS;
                    writer.e(fields[0], Point2.this.typename);
                    b.a.a.h.s dataField = fields[1];
                    PointData data = Point2.this.data;
                    // Null nested objects are written as null marshallers, and null Doubles are
                    // passed to writer.g as they are.
                    writer.c(dataField, data != null ? data.marshaller() : null);
                    writer.g(fields[2], Point2.this.roadSpeedLimit);
                    writer.g(fields[3], Point2.this.speedLimit);
                    b.a.a.h.s locationField = fields[4];
                    Location2 location = Point2.this.location;
                    writer.c(locationField, location != null ? location.marshaller() : null);
                }
            };
        }

        public Double getRoadSpeedLimit() {
            return this.roadSpeedLimit;
        }

        public Double getSpeedLimit() {
            return this.speedLimit;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Point{__typename=" + this.typename + ", data=" + this.data + ", roadSpeedLimit=" + this.roadSpeedLimit + ", speedLimit=" + this.speedLimit + ", location=" + this.location + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Point2) {
                Point2 that = (Point2) obj;
                if (this.typename.equals(that.typename)) {
                    PointData data = this.data;
                    // Every non-required field gets a null-safe comparison, so two points match
                    // only if each part is missing on both or equal on both.
                    if (data != null ? data.equals(that.data) : that.data == null) {
                        Double roadSpeedLimit = this.roadSpeedLimit;
                        if (roadSpeedLimit != null ? roadSpeedLimit.equals(that.roadSpeedLimit) : that.roadSpeedLimit == null) {
                            Double speedLimit = this.speedLimit;
                            if (speedLimit != null ? speedLimit.equals(that.speedLimit) : that.speedLimit == null) {
                                Location2 location = this.location;
                                Location2 thatLocation = that.location;
                                return location == null ? thatLocation == null : location.equals(thatLocation);
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                PointData data = this.data;
                int i = 0;
                // Each null part adds 0 before its multiply by 1000003, following the same fold as
                // Entity.hashCode.
                int hashCode2 = (hashCode ^ (data == null ? 0 : data.hashCode())) * 1000003;
                Double roadSpeedLimit = this.roadSpeedLimit;
                int hashCode3 = (hashCode2 ^ (roadSpeedLimit == null ? 0 : roadSpeedLimit.hashCode())) * 1000003;
                Double speedLimit = this.speedLimit;
                int hashCode4 = (hashCode3 ^ (speedLimit == null ? 0 : speedLimit.hashCode())) * 1000003;
                Location2 location = this.location;
                if (location != null) {
                    i = location.hashCode();
                }
                this.$hashCode = hashCode4 ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Wraps the optional boundary inside point.data and adds only the required typename.
     */
    public static class PointData {
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.g("boundary", "boundary", null, true, Collections.emptyList())};
        final Boundary2 boundary;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class PointDataMapper implements b.a.a.h.w.m<PointData> {
            final Boundary2.BoundaryMapper boundaryMapper = new Boundary2.BoundaryMapper();

            @Override
            public PointData a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = PointData.FIELDS;
                // The boundary may be null. When it is present, its own mapper enforces that its
                // name is non-null.
                return new PointData(reader.h(fields[0]), reader.e(fields[1], new b.a.a.h.w.o.c_2<Boundary2>() {
                    @Override
                    public Boundary2 a(b.a.a.h.w.o boundaryReader) {
                        return PointDataMapper.this.boundaryMapper.a(boundaryReader);
                    }
                }));
            }
        }

        public PointData(String typename, Boundary2 boundary) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.boundary = boundary;
        }

        public Boundary2 getBoundary() {
            return this.boundary;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = PointData.FIELDS;
                    writer.e(fields[0], PointData.this.typename);
                    b.a.a.h.s boundaryField = fields[1];
                    Boundary2 boundary = PointData.this.boundary;
                    writer.c(boundaryField, boundary != null ? boundary.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // The text label used here is what log lines and test output will show for this class.
            if (this.$toString == null) {
                this.$toString = "Data1{__typename=" + this.typename + ", boundary=" + this.boundary + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof PointData) {
                PointData that = (PointData) obj;
                if (this.typename.equals(that.typename)) {
                    Boundary2 boundary = this.boundary;
                    Boundary2 thatBoundary = that.boundary;
                    return boundary == null ? thatBoundary == null : boundary.equals(thatBoundary);
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Boundary2 boundary = this.boundary;
                this.$hashCode = hashCode ^ (boundary == null ? 0 : boundary.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Same shape and rules as MileageLimit: a required primitive threshold, unboxed in the mapper
     * and compared and hashed by its bit pattern.
     */
    public static class SpeedThresholdLimit {
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.c("threshold", "threshold", null, false, Collections.emptyList())};
        final double threshold;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class SpeedThresholdLimitMapper implements b.a.a.h.w.m<SpeedThresholdLimit> {
            @Override
            public SpeedThresholdLimit a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = SpeedThresholdLimit.FIELDS;
                // A null threshold from reader.g throws NullPointerException on doubleValue(), as
                // in MileageLimitMapper.
                return new SpeedThresholdLimit(reader.h(fields[0]), reader.g(fields[1]).doubleValue());
            }
        }

        public SpeedThresholdLimit(String typename, double threshold) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.threshold = threshold;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = SpeedThresholdLimit.FIELDS;
                    writer.e(fields[0], SpeedThresholdLimit.this.typename);
                    writer.g(fields[1], Double.valueOf(SpeedThresholdLimit.this.threshold));
                }
            };
        }

        public double getThreshold() {
            return this.threshold;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "SpeedThresholdLimit{__typename=" + this.typename + ", threshold=" + this.threshold + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SpeedThresholdLimit) {
                SpeedThresholdLimit that = (SpeedThresholdLimit) obj;
                return this.typename.equals(that.typename) && Double.doubleToLongBits(this.threshold) == Double.doubleToLongBits(that.threshold);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ Double.valueOf(this.threshold).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Variables of the query: page and perPage, each included only when its defined flag is true.
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        private final com.apollographql.apollo.api.Input<Integer> page;
        private final com.apollographql.apollo.api.Input<Integer> perPage;
        /**
         * LinkedHashMap keeps insertion order, so c() lists page before perPage when both are set.
         * For example, builder().perPage(20).build() leaves one entry, perPage=20.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(com.apollographql.apollo.api.Input<Integer> page, com.apollographql.apollo.api.Input<Integer> perPage) {
            this.page = page;
            this.perPage = perPage;
            // page and perPage are each added only when their defined flag is true, so the map can hold
            // zero, one or two entries.
            if (page.defined) {
                this.valueMap.put("page", page.value);
            }
            if (perPage.defined) {
                this.valueMap.put("perPage", perPage.value);
            }
        }

        @Override
        public b.a.a.h.w.f_2 b() {
            return new b.a.a.h.w.f_2() {
                @Override
                public void a(b.a.a.h.w.g_2 writer) throws IOException {
                    // This checks the same defined flags as the constructor, so the written variables
                    // and the map from c() always carry the same keys.
                    if (Variables.this.page.defined) {
                        writer.a("page", Variables.this.page.value);
                    }
                    if (Variables.this.perPage.defined) {
                        writer.a("perPage", Variables.this.perPage.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view of the map. An attempt to put or remove throws
            // UnsupportedOperationException, and the map is filled only in the constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Vehicle details for an alert. typename and id are required, and nickname, model, make, year
     * and vin may each be null.
     */
    public static class Vehicle2 {
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), b.a.a.h.s.h("nickname", "nickname", null, true, Collections.emptyList()), b.a.a.h.s.h("model", "model", null, true, Collections.emptyList()), b.a.a.h.s.h("make", "make", null, true, Collections.emptyList()), b.a.a.h.s.e("year", "year", null, true, Collections.emptyList()), b.a.a.h.s.h("vin", "vin", null, true, Collections.emptyList())};
        final String id;
        final String make;
        final String model;
        final String nickname;
        final String typename;
        final String vin;
        final Integer year;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class VehicleMapper implements b.a.a.h.w.m<Vehicle2> {
            @Override
            public Vehicle2 a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = Vehicle2.FIELDS;
                // The arguments follow FIELDS order. id goes through the ID scalar and a String
                // cast, year comes from reader.c as an Integer, and the remaining strings come
                // from reader.h.
                return new Vehicle2(reader.h(fields[0]), (String) reader.b((b.a.a.h.s.d_2) fields[1]), reader.h(fields[2]), reader.h(fields[3]), reader.h(fields[4]), reader.c(fields[5]), reader.h(fields[6]));
            }
        }

        public Vehicle2(String typename, String id, String nickname, String model, String make, Integer year, String vin) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
            this.nickname = nickname;
            this.model = model;
            this.make = make;
            this.year = year;
            this.vin = vin;
        }

        public String id() {
            return this.id;
        }

        public String make() {
            return this.make;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = Vehicle2.FIELDS;
                    writer.e(fields[0], Vehicle2.this.typename);
                    // id is written through the d_2 custom-scalar entry, matching how the mapper
                    // reads it, rather than as a plain string.
                    writer.b((b.a.a.h.s.d_2) fields[1], Vehicle2.this.id);
                    writer.e(fields[2], Vehicle2.this.nickname);
                    writer.e(fields[3], Vehicle2.this.model);
                    writer.e(fields[4], Vehicle2.this.make);
                    writer.a(fields[5], Vehicle2.this.year);
                    writer.e(fields[6], Vehicle2.this.vin);
                }
            };
        }

        public String model() {
            return this.model;
        }

        public String getNickname() {
            return this.nickname;
        }

        public Integer year() {
            return this.year;
        }

        public String vin() {
            return this.vin;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Vehicle{__typename=" + this.typename + ", id=" + this.id + ", nickname=" + this.nickname + ", model=" + this.model + ", make=" + this.make + ", year=" + this.year + ", vin=" + this.vin + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Vehicle2) {
                Vehicle2 that = (Vehicle2) obj;
                // typename and id are compared first with plain equals, because the constructor
                // guarantees both are non-null. The five optional fields follow with null-safe
                // tests.
                if (this.typename.equals(that.typename) && this.id.equals(that.id)) {
                    String nickname = this.nickname;
                    if (nickname != null ? nickname.equals(that.nickname) : that.nickname == null) {
                        String model = this.model;
                        if (model != null ? model.equals(that.model) : that.model == null) {
                            String make = this.make;
                            if (make != null ? make.equals(that.make) : that.make == null) {
                                Integer year = this.year;
                                if (year != null ? year.equals(that.year) : that.year == null) {
                                    String vin = this.vin;
                                    String thatVin = that.vin;
                                    return vin == null ? thatVin == null : vin.equals(thatVin);
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The two required fields are folded without null tests. The five optional ones
                // add 0 when null, in constructor order.
                int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
                String nickname = this.nickname;
                int i = 0;
                int hashCode2 = (hashCode ^ (nickname == null ? 0 : nickname.hashCode())) * 1000003;
                String model = this.model;
                int hashCode3 = (hashCode2 ^ (model == null ? 0 : model.hashCode())) * 1000003;
                String make = this.make;
                int hashCode4 = (hashCode3 ^ (make == null ? 0 : make.hashCode())) * 1000003;
                Integer year = this.year;
                int hashCode5 = (hashCode4 ^ (year == null ? 0 : year.hashCode())) * 1000003;
                String vin = this.vin;
                if (vin != null) {
                    i = vin.hashCode();
                }
                this.$hashCode = hashCode5 ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class User2 {
        /**
         * The notificationAlerts entry carries an argument map, pagination with page and perPage,
         * where each is marked kind Variable with the matching variableName. This is the same
         * argument the document passes as pagination: {page: $page, perPage: $perPage}, linking
         * the field to the Variables values.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), b.a.a.h.s.g("notificationAlerts", "notificationAlerts", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1).put("pagination", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("page", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "page").build()).put("perPage", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "perPage").build()).build()).build(), true, Collections.emptyList())};
        final String id;
        final NotificationAlerts notificationAlerts;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class UserMapper implements b.a.a.h.w.m<User2> {
            /**
             * Created once per UserMapper. Since Data.Mapper holds a single UserMapper, one
             * NotificationAlertsMapper serves a whole response.
             */
            final NotificationAlerts.NotificationAlertsMapper notificationAlertsMapper = new NotificationAlerts.NotificationAlertsMapper();

            @Override
            public User2 a(b.a.a.h.w.o reader) {
                b.a.a.h.s[] fields = User2.FIELDS;
                // typename and id are required, and the constructor rejects either when null.
                // notificationAlerts is declared with true and may be null.
                return new User2(reader.h(fields[0]), (String) reader.b((b.a.a.h.s.d_2) fields[1]), reader.e(fields[2], new b.a.a.h.w.o.c_2<NotificationAlerts>() {
                    @Override
                    public NotificationAlerts a(b.a.a.h.w.o alertsReader) {
                        return UserMapper.this.notificationAlertsMapper.a(alertsReader);
                    }
                }));
            }
        }

        public User2(String typename, String id, NotificationAlerts notificationAlerts) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
            this.notificationAlerts = notificationAlerts;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = User2.FIELDS;
                    writer.e(fields[0], User2.this.typename);
                    writer.b((b.a.a.h.s.d_2) fields[1], User2.this.id);
                    b.a.a.h.s alertsField = fields[2];
                    NotificationAlerts notificationAlerts = User2.this.notificationAlerts;
                    // A null notificationAlerts is written as a null marshaller, so the field
                    // still appears in the output.
                    writer.c(alertsField, notificationAlerts != null ? notificationAlerts.marshaller() : null);
                }
            };
        }

        public NotificationAlerts getNotificationAlerts() {
            return this.notificationAlerts;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{__typename=" + this.typename + ", id=" + this.id + ", notificationAlerts=" + this.notificationAlerts + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof User2) {
                User2 that = (User2) obj;
                if (this.typename.equals(that.typename) && this.id.equals(that.id)) {
                    NotificationAlerts notificationAlerts = this.notificationAlerts;
                    NotificationAlerts thatNotificationAlerts = that.notificationAlerts;
                    return notificationAlerts == null ? thatNotificationAlerts == null : notificationAlerts.equals(thatNotificationAlerts);
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                int i = 0;
                NotificationAlerts notificationAlerts = this.notificationAlerts;
                if (notificationAlerts != null) {
                    i = notificationAlerts.hashCode();
                }
                // The multiply by 1000003 is applied after the null test here rather than inline.
                // The result equals the fold pattern used in the other classes.
                this.$hashCode = (hashCode * 1000003) ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Both wrappers must pass the null checks. The Builder always starts from Input.absent(), so
     * build() never hands in a null wrapper.
     */
    public NotificationAlertsQuery(com.apollographql.apollo.api.Input<Integer> page, com.apollographql.apollo.api.Input<Integer> perPage) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(page, "page == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(perPage, "perPage == null");
        // Direct callers that pass null for either wrapper get a NullPointerException with "page
        // == null" or "perPage == null" before any Variables is made.
        this.variables = new Variables(page, perPage);
    }

    /**
     * Returns a fresh builder on each call, with both variables absent.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public okio.ByteString a(boolean persistQuery, boolean sendDocument, com.apollographql.apollo.api.ScalarTypeAdapters typeAdapters) {
        // OperationRequestBodyComposer.compose builds the request body from this operation, its
        // variables and the given scalar adapters. persistQuery and sendDocument are passed
        // through unchanged.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, persistQuery, sendDocument, typeAdapters);
    }

    @Override
    public b.a.a.h.w.m<Data> c() {
        // Creates a new Data.Mapper on each call, and with it a new set of nested mappers, so
        // mappers are not shared between calls.
        return new Data.Mapper();
    }

    @Override
    public String d() {
        // Returns the minified document computed once at class load.
        return QUERY_DOCUMENT;
    }

    @Override
    public Data e(Data data) {
        // Both type parameters of the implemented interface are Data, so the parsed data is
        // returned as it is.
        return data;
    }

    @Override
    public Variables f() {
        // The same Variables object on every call. Its map and writer reflect only the values
        // given to the constructor.
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        // Returns the shared OPERATION_NAME instance.
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        // Returns the same fixed string for every instance, whatever the variables are.
        return "8f27e5b78b04b7615d6de1dec3217a1afaa65fb00d8c046782d45a19d536bcf0";
    }
}
