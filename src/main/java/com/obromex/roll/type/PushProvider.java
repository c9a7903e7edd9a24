/*
 * Push providers keyed by server string. rawValue gives "APNS" or "FCM" for sending.
 */
package com.obromex.roll.type;

public enum PushProvider {
    APNS("APNS"),
    FCM("FCM"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN")
    ;

    private final String rawValue;

    PushProvider(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Unrecognised or null names come back as $UNKNOWN, so callers handle that constant rather
     * than catch an exception.
     */
    public static PushProvider safeValueOf(String rawValue) {
        for (PushProvider enumValue : values()) {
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
