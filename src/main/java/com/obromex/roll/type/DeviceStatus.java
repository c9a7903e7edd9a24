/*
 * Device statuses as exact server strings. DeviceFilterInput writes their rawValue strings into
 * its statuses list.
 */
package com.obromex.roll.type;

public enum DeviceStatus {
    DELETED("DELETED"),
    FREE("FREE"),
    INUSE("INUSE"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN")
    ;

    private final String rawValue;

    DeviceStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The match is exact and case-sensitive, so "inuse" or null returns $UNKNOWN.
     */
    public static DeviceStatus safeValueOf(String rawValue) {
        for (DeviceStatus enumValue : values()) {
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
