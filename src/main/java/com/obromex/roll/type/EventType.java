/*
 * Event kinds keyed by their exact server strings, with $UNKNOWN as the fallback for any string
 * not listed.
 */
package com.obromex.roll.type;

public enum EventType {
    AUTO_IDLING_START("AUTO_IDLING_START"),
    AUTO_SPEEDING_START("AUTO_SPEEDING_START"),
    AUTO_START("AUTO_START"),
    AUTO_STOP("AUTO_STOP"),
    CRASH_ALERT("CRASH_ALERT"),
    GFORCE_REPORT("GFORCE_REPORT"),
    HARSH_ACCELERATION("HARSH_ACCELERATION"),
    HARSH_ACCELERATION_START("HARSH_ACCELERATION_START"),
    HARSH_BRAKING("HARSH_BRAKING"),
    HARSH_BRAKING_START("HARSH_BRAKING_START"),
    HARSH_TURN("HARSH_TURN"),
    HARSH_TURN_START("HARSH_TURN_START"),
    MANUAL("MANUAL"),
    PHONE_CALL_START("PHONE_CALL_START"),
    PHONE_USAGE_START("PHONE_USAGE_START"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN")
    ;

    private final String rawValue;

    EventType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Compares whole strings with equals, so "HARSH_BRAKING" returns HARSH_BRAKING rather than
     * HARSH_BRAKING_START. An unlisted or null string returns $UNKNOWN after every constant has
     * been checked.
     */
    public static EventType safeValueOf(String rawValue) {
        for (EventType enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }

    public String rawValue() {
        return rawValue;
    }
}
