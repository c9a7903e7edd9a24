/*
 * Phone event kinds, call or usage, stored with their exact server strings.
 */
package com.obromex.roll.type;

public enum PhoneEventType {
    CALL("CALL"),
    USAGE("USAGE"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN")
    ;

    private final String rawValue;

    PhoneEventType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the constant whose string equals the input. Unlisted strings and null give $UNKNOWN
     * instead of an exception.
     */
    public static PhoneEventType safeValueOf(String rawValue) {
        for (PhoneEventType enumValue : values()) {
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
