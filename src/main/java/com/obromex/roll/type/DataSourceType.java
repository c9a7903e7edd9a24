/*
 * Data source kinds, each paired with its exact server string. rawValue gives the string back, and
 * safeValueOf maps a string to a constant.
 */
package com.obromex.roll.type;

public enum DataSourceType {
    BOSCH("BOSCH"),
    CAMERA("CAMERA"),
    OBD("OBD"),
    SMARTPHONE("SMARTPHONE"),
    TTU("TTU"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN")
    ;

    private final String rawValue;

    DataSourceType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * An unlisted string, or null, yields $UNKNOWN instead of the exception Enum.valueOf would
     * throw.
     */
    public static DataSourceType safeValueOf(String rawValue) {
        for (DataSourceType enumValue : values()) {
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
