/*
 * Holds one report as a tree of plain value holders: a Response wraps a Summary, which pairs the
 * list of monthly DriverSafetyEntry rows with a Meta whose PageInfo carries the entry total. Each
 * class only stores what its constructor receives and returns it from getters, with no validation,
 * defaults or copying. So any level, the list or any boxed number may be null, and code walking
 * from Response down to PageInfo needs a null check at each step.
 */
package com.obromex.roll;

import java.util.List;

/**
 * A driver's monthly safety report as the chart classes read it (ChartBundle.fromReport): one
 * entry per month with distances, durations and event counts, and the total number of entries.
 */
public class DriverSafetyData {

    /**
     * Top of the tree; getSummary() is the only way in and returns whatever was passed to the
     * constructor, null included.
     */
    public static class Response {
        private final Summary summary;

        public Response(Summary summary) {
            this.summary = summary;
        }

        public Summary getSummary() {
            return summary;
        }
    }

    public static class Summary {
        /**
         * The list reference is stored as given, so later changes the caller makes to that list
         * show through getEntries(). No order, size or duplicate rule is enforced here.
         */
        private final List<DriverSafetyEntry> entries;
        private final Meta meta;

        public Summary(List<DriverSafetyEntry> entries, Meta meta) {
            this.entries = entries;
            this.meta = meta;
        }

        public List<DriverSafetyEntry> getEntries() {
            return entries;
        }

        public Meta getMeta() {
            return meta;
        }
    }

    /**
     * Carries only the PageInfo; getPageInfo() returns it exactly as it was passed.
     */
    public static class Meta {
        private final PageInfo pageInfo;

        public Meta(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }
    }

    public static class PageInfo {
        /**
         * Boxed Integer, so an unknown total stays null rather than becoming 0. It is kept apart
         * from the entry list, and nothing here checks that the two agree.
         */
        private final Integer totalEntries;

        public PageInfo(Integer totalEntries) {
            this.totalEntries = totalEntries;
        }

        public Integer getTotalEntries() {
            return totalEntries;
        }
    }

    /**
     * One month's figures. Every field is a boxed Integer or Double, so absent values stay null,
     * and callers that unbox them (for example into int arithmetic) must check for null first.
     */
    public static class DriverSafetyEntry {
        private final Integer month;
        private final Integer harshAccelerationCount;
        private final Integer harshBrakingCount;
        private final Integer harshTurnCount;
        private final Integer phoneUsage;
        private final Integer phoneCalls;
        private final Double totalDistance;
        private final Double totalSpeedingDistance;
        private final Double value;
        private final Integer totalCrashes;
        private final Integer phoneCallCount;
        private final Double totalDuration;
        private final Double score;
        private final Integer tripsCount;

        /**
         * Parameters are positional and neighbours share types: six Integers in a row, then three
         * Doubles, then a mixed tail. A call that swaps two of them still compiles, so call sites
         * must keep exactly this order.
         */
        public DriverSafetyEntry(Integer month,
                                 Integer harshAccelerationCount,
                                 Integer harshBrakingCount,
                                 Integer harshTurnCount,
                                 Integer phoneUsage,
                                 Integer phoneCalls,
                                 Double totalDistance,
                                 Double totalSpeedingDistance,
                                 Double value,
                                 Integer totalCrashes,
                                 Integer phoneCallCount,
                                 Double totalDuration,
                                 Double score,
                                 Integer tripsCount) {
            this.month = month;
            this.harshAccelerationCount = harshAccelerationCount;
            this.harshBrakingCount = harshBrakingCount;
            this.harshTurnCount = harshTurnCount;
            this.phoneUsage = phoneUsage;
            this.phoneCalls = phoneCalls;
            this.totalDistance = totalDistance;
            this.totalSpeedingDistance = totalSpeedingDistance;
            this.value = value;
            this.totalCrashes = totalCrashes;
            this.phoneCallCount = phoneCallCount;
            this.totalDuration = totalDuration;
            this.score = score;
            this.tripsCount = tripsCount;
        }

        public Integer getMonth() {
            return month;
        }

        public Integer getHarshAccelerationCount() {
            return harshAccelerationCount;
        }

        public Integer getHarshBrakingCount() {
            return harshBrakingCount;
        }

        public Integer getHarshTurnCount() {
            return harshTurnCount;
        }

        public Integer getPhoneUsage() {
            return phoneUsage;
        }

        public Integer getPhoneCalls() {
            return phoneCalls;
        }

        public Double getTotalDistance() {
            return totalDistance;
        }

        public Double getTotalSpeedingDistance() {
            return totalSpeedingDistance;
        }

        public Double getValue() {
            return value;
        }

        public Integer getTotalCrashes() {
            return totalCrashes;
        }

        public Integer getPhoneCallCount() {
            return phoneCallCount;
        }

        public Double getTotalDuration() {
            return totalDuration;
        }

        public Double getScore() {
            return score;
        }

        public Integer getTripsCount() {
            return tripsCount;
        }
    }
}
