/*
 * Defines a query object that carries a single "id" argument, plus three immutable response
 * records for scoring figures, a vehicle and a user. Each record class keeps a static FIELDS table
 * whose order is the contract. Its nested mapper passes each FIELDS entry, by index, to a reader
 * and hands the results straight to the constructor in that order. Its marshaller passes the same
 * entries, in the same order, to a writer. equals, hashCode and toString are value-based, and the
 * last two are cached lazily in transient volatile fields.
 */
package com.obromex.roll;

import com.obromex.roll.CustomScalar;
import com.obromex.roll.VehicleEventType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each instance holds one Variables built from the constructor's id, while OPERATION_NAME is a
 * single static instance shared by all of them.
 */
public final class ScoringMessages implements b.a.a.h.q<ScoringMessages.Data, ScoringMessages.Data, ScoringMessages.Variables> {
    /**
     * name() returns the fixed string "VehicleDetailsQuery", not this class's name, so anything
     * keyed on the operation name sees that string.
     */
    public static final b.a.a.h.p OPERATION_NAME = new b.a.a.h.p() {
        @Override
        public String name() {
            return "VehicleDetailsQuery";
        }
    };
    private final Variables variables;

    /**
     * The id goes straight to Variables with no check here, so a null id is kept both in the id
     * field and as the value under the "id" key.
     */
    public ScoringMessages(String id) {
        this.variables = new Variables(id);
    }

    /**
     * Holds the one query argument in two forms: the id field, which the callback from b() reads,
     * and valueMap, which c() exposes. Both are set once in the constructor and always agree.
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        private final String id;

        /**
         * LinkedHashMap keeps keys in insertion order. With "id" as its only key, the order
         * matters only if more keys are added in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String str) {
            this.id = str;
            // c() exposes this map and nothing else writes to it, so the constructor must fill it.
            this.valueMap.put("id", str);
        }

        @Override
        public b.a.a.h.w.f_2 b() {
            return new b.a.a.h.w.f_2() {
                @Override
                public void a(b.a.a.h.w.g_2 writer) throws IOException {
                    // The key must stay "id" to match the key put into valueMap, so both forms of
                    // the argument use one name.
                    writer.b("id", CustomScalar.ID, id);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Returns a read-only view over valueMap, not a copy. Callers cannot add entries, and
            // repeated calls wrap the same map.
            return Collections.unmodifiableMap(this.valueMap);
        }

    }


    /**
     * Immutable record of thirteen response values: typename plus twelve nullable counts and
     * measures. score, totalDistance and totalSpeedingDistance are Double; the rest of the
     * measures are Integer.
     */
    public static class ScoringRecord {
        /**
         * Order is the contract: the mapper reads and the marshaller writes by index, and the
         * mapper passes values to the constructor in this order. Only the __typename entry has
         * false as its fourth argument, and it is also the only value the constructor passes with
         * a "== null" message. Inserting an entry shifts every index after it in the mapper and
         * the marshaller.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.e("month", "month", null, true, Collections.emptyList()), b.a.a.h.s.c("score", "score", null, true, Collections.emptyList()), b.a.a.h.s.e("tripsCount", "tripsCount", null, true, Collections.emptyList()), b.a.a.h.s.e("harshAccelerationCount", "harshAccelerationCount", null, true, Collections.emptyList()), b.a.a.h.s.e("harshBrakingCount", "harshBrakingCount", null, true, Collections.emptyList()), b.a.a.h.s.e("phoneUsageCount", "phoneUsageCount", null, true, Collections.emptyList()), b.a.a.h.s.e("speedingCount", "speedingCount", null, true, Collections.emptyList()), b.a.a.h.s.c("totalDistance", "totalDistance", null, true, Collections.emptyList()), b.a.a.h.s.c("totalSpeedingDistance", "totalSpeedingDistance", null, true, Collections.emptyList()), b.a.a.h.s.e("totalCrashes", "totalCrashes", null, true, Collections.emptyList()), b.a.a.h.s.e("harshTurnCount", "harshTurnCount", null, true, Collections.emptyList()), b.a.a.h.s.e("phoneCallCount", "phoneCallCount", null, true, Collections.emptyList())};
        final Integer harshAccelerationCount;
        final Integer harshBrakingCount;
        final Integer harshTurnCount;
        /**
         * hashCode and hashCodeMemoized cache the result of hashCode(). Both are volatile, so a
         * thread that sees the flag as true also sees the value written before it.
         */
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final Integer month;
        final Integer phoneCallCount;
        final Integer phoneUsageCount;
        final Double score;
        final Integer speedingCount;
        /**
         * Null means not yet built. Two threads may both build it, but the fields are final, so
         * they produce equal strings.
         */
        private transient volatile String toString;
        final Integer totalCrashes;
        final Double totalDistance;
        final Double totalSpeedingDistance;
        final Integer tripsCount;
        final String typename;

        public static final class ScoringForCurrentMonthMapper implements b.a.a.h.w.m<ScoringRecord> {
            @Override
            public ScoringRecord a(b.a.a.h.w.o oVar) {
                // The arguments line up with FIELDS indices 0 to 12. The g calls at indices 2, 8
                // and 9 feed the three Double parameters, the c calls feed the Integer ones, and
                // the h call at index 0 feeds typename.
                return new ScoringRecord(oVar.h(ScoringRecord.FIELDS[0]), oVar.c(ScoringRecord.FIELDS[1]), oVar.g(ScoringRecord.FIELDS[2]), oVar.c(ScoringRecord.FIELDS[3]), oVar.c(ScoringRecord.FIELDS[4]), oVar.c(ScoringRecord.FIELDS[5]), oVar.c(ScoringRecord.FIELDS[6]), oVar.c(ScoringRecord.FIELDS[7]), oVar.g(ScoringRecord.FIELDS[8]), oVar.g(ScoringRecord.FIELDS[9]), oVar.c(ScoringRecord.FIELDS[10]), oVar.c(ScoringRecord.FIELDS[11]), oVar.c(ScoringRecord.FIELDS[12]));
            }
        }

        /**
         * Parameters follow FIELDS order: num is month, d is score, num2 tripsCount, num3
         * harshAccelerationCount, and so on to num9 phoneCallCount. Only typename goes through
         * b.a.a.h.w.r.b; the other values are stored as given, including null.
         */
        public ScoringRecord(String str, Integer num, Double d, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Double d2, Double d3, Integer num7, Integer num8, Integer num9) {
            this.typename = b.a.a.h.w.r.b(str, "__typename == null");
            this.month = num;
            this.score = d;
            this.tripsCount = num2;
            this.harshAccelerationCount = num3;
            this.harshBrakingCount = num4;
            this.phoneUsageCount = num5;
            this.speedingCount = num6;
            this.totalDistance = d2;
            this.totalSpeedingDistance = d3;
            this.totalCrashes = num7;
            this.harshTurnCount = num8;
            this.phoneCallCount = num9;
        }

        public Integer getHarshAccelerationCount() {
            return this.harshAccelerationCount;
        }

        
        /**
         * Returns a fresh callback that writes all thirteen fields in FIELDS order when it runs.
         * It uses g for the Double fields at indices 2, 8 and 9 and a for the Integers, mirroring
         * the mapper's g and c split.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], ScoringRecord.this.typename);
                    writer.a(FIELDS[1], ScoringRecord.this.month);
                    writer.g(FIELDS[2], ScoringRecord.this.score);
                    writer.a(FIELDS[3], ScoringRecord.this.tripsCount);
                    writer.a(FIELDS[4], ScoringRecord.this.harshAccelerationCount);
                    writer.a(FIELDS[5], ScoringRecord.this.harshBrakingCount);
                    writer.a(FIELDS[6], ScoringRecord.this.phoneUsageCount);
                    writer.a(FIELDS[7], ScoringRecord.this.speedingCount);
                    writer.g(FIELDS[8], ScoringRecord.this.totalDistance);
                    writer.g(FIELDS[9], ScoringRecord.this.totalSpeedingDistance);
                    writer.a(FIELDS[10], ScoringRecord.this.totalCrashes);
                    writer.a(FIELDS[11], ScoringRecord.this.harshTurnCount);
                    writer.a(FIELDS[12], ScoringRecord.this.phoneCallCount);
                }
            };
        }

        public Integer getMonth() {
            return this.month;
        }

        public Integer getPhoneCallCount() {
            return this.phoneCallCount;
        }

        public Integer getPhoneUsageCount() {
            return this.phoneUsageCount;
        }

        public Double getScore() {
            return this.score;
        }

        public Integer getSpeedingCount() {
            return this.speedingCount;
        }

        public Integer getTotalCrashes() {
            return this.totalCrashes;
        }

        public Double getTotalDistance() {
            return this.totalDistance;
        }

        public Double getTotalSpeedingDistance() {
            return this.totalSpeedingDistance;
        }

        public Integer getTripsCount() {
            return this.tripsCount;
        }

        /**
         * Compares all thirteen fields. typename is compared without a null check, and the rest
         * are compared null-safely, so a pair matches when both are null or both are equal.
         * Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ, which
         * keeps equals consistent with hashCode.
         */
        public boolean equals(Object obj) {
            boolean z = false;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ScoringRecord)) {
                return false;
            }
            ScoringRecord user = (ScoringRecord) obj;
            if (this.typename.equals(user.typename)
                    && (this.month == null ? user.month == null : this.month.equals(user.month))
                    && (this.score == null ? user.score == null : this.score.equals(user.score))
                    && (this.tripsCount == null ? user.tripsCount == null : this.tripsCount.equals(user.tripsCount))
                    && (this.harshAccelerationCount == null ? user.harshAccelerationCount == null : this.harshAccelerationCount.equals(user.harshAccelerationCount))
                    && (this.harshBrakingCount == null ? user.harshBrakingCount == null : this.harshBrakingCount.equals(user.harshBrakingCount))
                    && (this.phoneUsageCount == null ? user.phoneUsageCount == null : this.phoneUsageCount.equals(user.phoneUsageCount))
                    && (this.speedingCount == null ? user.speedingCount == null : this.speedingCount.equals(user.speedingCount))
                    && (this.totalDistance == null ? user.totalDistance == null : this.totalDistance.equals(user.totalDistance))
                    && (this.totalSpeedingDistance == null ? user.totalSpeedingDistance == null : this.totalSpeedingDistance.equals(user.totalSpeedingDistance))
                    && (this.totalCrashes == null ? user.totalCrashes == null : this.totalCrashes.equals(user.totalCrashes))
                    && (this.harshTurnCount == null ? user.harshTurnCount == null : this.harshTurnCount.equals(user.harshTurnCount))
                    && (this.phoneCallCount == null ? user.phoneCallCount == null : this.phoneCallCount.equals(user.phoneCallCount))) {
                z = true;
            }
            return z;
        }

        public Integer getHarshBrakingCount() {
            return this.harshBrakingCount;
        }

        /**
         * Walks the fields in the same order as equals: XOR the field's hash in, then multiply by
         * 1000003. A null field contributes 0, so only the multiply applies. For example, if
         * typename hashed to 1, the first step is 1 ^ 1000003 = 1000002 before multiplying. int
         * overflow wraps, as Java defines.
         */
        public int hashCode() {
            int i = 0;
            if (!this.hashCodeMemoized) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.month == null ? 0 : this.month.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.score == null ? 0 : this.score.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.tripsCount == null ? 0 : this.tripsCount.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.harshAccelerationCount == null ? 0 : this.harshAccelerationCount.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.harshBrakingCount == null ? 0 : this.harshBrakingCount.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.phoneUsageCount == null ? 0 : this.phoneUsageCount.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.speedingCount == null ? 0 : this.speedingCount.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.totalDistance == null ? 0 : this.totalDistance.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.totalSpeedingDistance == null ? 0 : this.totalSpeedingDistance.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.totalCrashes == null ? 0 : this.totalCrashes.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.harshTurnCount == null ? 0 : this.harshTurnCount.hashCode())) * 1000003;
                // phoneCallCount is XORed in last, with no multiply after it, so i stays 0 when it
                // is null.
                if (this.phoneCallCount != null) {
                    i = this.phoneCallCount.hashCode();
                }
                // The value is written before the flag, and both are volatile, so a reader that
                // sees hashCodeMemoized as true gets the finished hash. Racing threads may compute
                // it twice but get the same number.
                this.hashCode = hashCode ^ i;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public Integer getHarshTurnCount() {
            return this.harshTurnCount;
        }

        public String toString() {
            if (this.toString == null) {
                // Labelled "ScoringForCurrentMonth", not the class name. Null fields print as
                // "null" through string concatenation.
                this.toString = "ScoringForCurrentMonth{__typename=" + this.typename + ", month=" + this.month + ", score=" + this.score + ", tripsCount=" + this.tripsCount + ", harshAccelerationCount=" + this.harshAccelerationCount + ", harshBrakingCount=" + this.harshBrakingCount + ", phoneUsageCount=" + this.phoneUsageCount + ", speedingCount=" + this.speedingCount + ", totalDistance=" + this.totalDistance + ", totalSpeedingDistance=" + this.totalSpeedingDistance + ", totalCrashes=" + this.totalCrashes + ", harshTurnCount=" + this.harshTurnCount + ", phoneCallCount=" + this.phoneCallCount + "}";
            }
            return this.toString;
        }

    }


    /**
     * Immutable vehicle record: typename and id are expected to be non-null, and drivingStatus is
     * a nullable VehicleEventType that travels as a string through FIELDS[2].
     */
    public static class CompactVehicle {
        /**
         * The id entry is built by a different factory, with CustomScalar.ID. The mapper and the
         * marshaller both cast FIELDS[1] to b.a.a.h.s.d_2, so that entry must stay at index 1.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), b.a.a.h.s.h("drivingStatus", "drivingStatus", null, true, Collections.emptyList())};
        final VehicleEventType drivingStatus;
        final String id;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile String toString;
        final String typename;

        public static final class CurrentVehicleMapper implements b.a.a.h.w.m<CompactVehicle> {
            @Override
            public CompactVehicle a(b.a.a.h.w.o oVar) {
                String h = oVar.h(CompactVehicle.FIELDS[0]);
                String str = (String) oVar.b((b.a.a.h.s.d_2) CompactVehicle.FIELDS[1]);
                // drivingStatus is read as a string and converted only when it is non-null, so a
                // missing value becomes a null field instead of going through safeValueOf.
                String h2 = oVar.h(CompactVehicle.FIELDS[2]);
                return new CompactVehicle(h, str, h2 != null ? VehicleEventType.safeValueOf(h2) : null);
            }
        }

        /**
         * typename and id go through b.a.a.h.w.r.b with their "== null" messages, and
         * drivingStatus is stored as given.
         */
        public CompactVehicle(String str, String str2, VehicleEventType vehicleEventType) {
            this.typename = b.a.a.h.w.r.b(str, "__typename == null");
            this.id = b.a.a.h.w.r.b(str2, "id == null");
            this.drivingStatus = vehicleEventType;
        }

        public VehicleEventType getDrivingStatus() {
            return this.drivingStatus;
        }

        public String getId() {
            return this.id;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], CompactVehicle.this.typename);
                    writer.b((b.a.a.h.s.d_2) FIELDS[1], CompactVehicle.this.id);
                    // Writes rawValue() of the status, or null when there is none, mirroring the
                    // string-to-VehicleEventType step in the mapper.
                    writer.e(FIELDS[2], CompactVehicle.this.drivingStatus != null ? CompactVehicle.this.drivingStatus.rawValue() : null);
                }
            };
        }

        public boolean equals(Object obj) {
            boolean z = false;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CompactVehicle)) {
                return false;
            }
            CompactVehicle currentVehicle = (CompactVehicle) obj;
            // typename and id are compared directly, so a null in either on this object would
            // throw NullPointerException. drivingStatus is compared null-safely below.
            if (this.typename.equals(currentVehicle.typename) && this.id.equals(currentVehicle.id)) {
                if (this.drivingStatus == null) {
                    if (currentVehicle.drivingStatus == null) {
                        z = true;
                    }
                } else if (this.drivingStatus.equals(currentVehicle.drivingStatus)) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            int i = 0;
            if (!this.hashCodeMemoized) {
                // Uses the same XOR-then-multiply chain by 1000003 over typename, id and
                // drivingStatus, with no multiply after the last XOR. A null drivingStatus adds 0.
                int hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.drivingStatus == null ? 0 : this.drivingStatus.hashCode());
                // This check leaves the value unchanged: a zero hash stores 0, and any other hash
                // stores itself.
                if (hashCode != 0) {
                    i = hashCode;
                }
                this.hashCode = i;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.toString == null) {
                // Labelled "CurrentVehicle"; a null drivingStatus prints as "null".
                this.toString = "CurrentVehicle{__typename=" + this.typename + ", id=" + this.id + ", drivingStatus=" + this.drivingStatus + "}";
            }
            return this.toString;
        }

    }



    /**
     * Immutable user record: typename and id are expected to be non-null, and firstName, lastName
     * and photoUrl are nullable strings. id sits at index 1 with CustomScalar.ID, just as in
     * CompactVehicle.
     */
    public static class User2 {
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), b.a.a.h.s.h("firstName", "firstName", null, true, Collections.emptyList()), b.a.a.h.s.h("lastName", "lastName", null, true, Collections.emptyList()), b.a.a.h.s.h("photoUrl", "photoUrl", null, true, Collections.emptyList())};
        final String firstName;
        final String id;
        final String lastName;
        final String photoUrl;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile String toString;
        final String typename;

        public static final class UserMapper implements b.a.a.h.w.m<User2> {
            @Override
            public User2 a(b.a.a.h.w.o oVar) {
                // Argument order follows FIELDS. FIELDS[1] is cast to b.a.a.h.s.d_2 and its result
                // to String, while the other four use h.
                return new User2(oVar.h(User2.FIELDS[0]), (String) oVar.b((b.a.a.h.s.d_2) User2.FIELDS[1]), oVar.h(User2.FIELDS[2]), oVar.h(User2.FIELDS[3]), oVar.h(User2.FIELDS[4]));
            }
        }

        /**
         * Parameters map in FIELDS order: str is typename, str2 id, str3 firstName, str4 lastName,
         * str5 photoUrl. Only the first two go through b.a.a.h.w.r.b.
         */
        public User2(String str, String str2, String str3, String str4, String str5) {
            this.typename = b.a.a.h.w.r.b(str, "__typename == null");
            this.id = b.a.a.h.w.r.b(str2, "id == null");
            this.firstName = str3;
            this.lastName = str4;
            this.photoUrl = str5;
        }

        public String getFirstName() {
            return this.firstName;
        }

        public String getId() {
            return this.id;
        }

        public String getLastName() {
            return this.lastName;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    writer.e(FIELDS[0], User2.this.typename);
                    writer.b((b.a.a.h.s.d_2) FIELDS[1], User2.this.id);
                    writer.e(FIELDS[2], User2.this.firstName);
                    writer.e(FIELDS[3], User2.this.lastName);
                    writer.e(FIELDS[4], User2.this.photoUrl);
                }
            };
        }

        public String getPhotoUrl() {
            return this.photoUrl;
        }

        public boolean equals(Object obj) {
            boolean z = false;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof User2)) {
                return false;
            }
            User2 user = (User2) obj;
            // typename and id are compared first and directly. If they match, the three optional
            // strings must each be both null or equal.
            if (this.typename.equals(user.typename) && this.id.equals(user.id)) {
                if ((this.firstName == null ? user.firstName == null : this.firstName.equals(user.firstName)) && ((this.lastName == null ? user.lastName == null : this.lastName.equals(user.lastName)) && (this.photoUrl == null ? user.photoUrl == null : this.photoUrl.equals(user.photoUrl)))) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            int i = 0;
            if (!this.hashCodeMemoized) {
                // hashCode holds the typename and id stage, already multiplied by 1000003, ready
                // for firstName to be XORed in.
                int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
                int hashCode2 = (this.firstName == null ? 0 : this.firstName.hashCode()) ^ hashCode;
                // XOR is commutative, so lastName ^ (hashCode2 * 1000003) equals the usual (prior
                // * 1000003) ^ field step. photoUrl is XORed last with no multiply, matching the
                // chain in the other two classes.
                int hashCode3 = (((this.lastName == null ? 0 : this.lastName.hashCode()) ^ (hashCode2 * 1000003)) * 1000003) ^ (this.photoUrl == null ? 0 : this.photoUrl.hashCode());
                // As in CompactVehicle, a zero result stores 0 and any other result stores itself.
                if (hashCode3 != 0) {
                    i = hashCode3;
                }
                this.hashCode = i;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            // Built once with a StringBuilder and labelled "User", not the class name. Null fields
            // are appended as "null".
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("User{__typename=");
                sb.append(this.typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", firstName=");
                sb.append(this.firstName);
                sb.append(", lastName=");
                sb.append(this.lastName);
                sb.append(", photoUrl=");
                sb.append(this.photoUrl);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

    }
}
