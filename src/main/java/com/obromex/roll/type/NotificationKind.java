/*
 * Splits notifications into alerts and events, each tied to its exact server string.
 */
package com.obromex.roll.type;

public enum NotificationKind {
    ALERT("ALERT"),
    EVENT("EVENT"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN")
    ;

    private final String rawValue;

    NotificationKind(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Only "ALERT" and "EVENT" map to real kinds. Every other string, and null, returns $UNKNOWN.
     */
    public static NotificationKind safeValueOf(String rawValue) {
        for (NotificationKind enumValue : values()) {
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
