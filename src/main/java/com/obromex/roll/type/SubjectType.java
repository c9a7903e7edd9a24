/*
 * Whether a subject is a device or a trip, each tied to its exact server string.
 */
package com.obromex.roll.type;

public enum SubjectType {
    DEVICE("DEVICE"),
    TRIP("TRIP"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN")
    ;

    private final String rawValue;

    SubjectType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Case-sensitive exact match, so "trip" or null returns $UNKNOWN rather than TRIP.
     */
    public static SubjectType safeValueOf(String rawValue) {
        for (SubjectType enumValue : values()) {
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
