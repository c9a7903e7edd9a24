/*
 * Device kinds as exact server strings. DeviceFilterInput sends each chosen type's rawValue.
 */
package com.obromex.roll.type;

public enum DeviceType {
    ATTU("ATTU"),
    CAMERA("CAMERA"),
    CLA("CLA"),
    HW("HW"),
    OBD("OBD"),
    SMARTPHONE("SMARTPHONE"),
    TTU("TTU"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN")
    ;

    private final String rawValue;

    DeviceType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Scans the constants in declaration order. No match, including null, returns $UNKNOWN, and
     * the string "$UNKNOWN" also maps to $UNKNOWN.
     */
    public static DeviceType safeValueOf(String rawValue) {
        for (DeviceType enumValue : values()) {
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
