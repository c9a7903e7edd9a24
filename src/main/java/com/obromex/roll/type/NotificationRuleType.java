/*
 * Notification rule categories with their server strings. rawValue returns the string to send, and
 * safeValueOf reads one back.
 */
package com.obromex.roll.type;

public enum NotificationRuleType {
    BOUNDARY("BOUNDARY"),
    DRIVE_TIME("DRIVE_TIME"),
    DRIVER_SAFETY("DRIVER_SAFETY"),
    IDLING("IDLING"),
    MILEAGE_LIMIT("MILEAGE_LIMIT"),
    PLACE("PLACE"),
    REMINDER_NOTIFICATION("REMINDER_NOTIFICATION"),
    SPEED_THRESHOLD("SPEED_THRESHOLD"),
    START_STOP("START_STOP"),
    VEHICLE_HEALTH("VEHICLE_HEALTH"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN")
    ;

    private final String rawValue;

    NotificationRuleType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Scans the constants in order. For example, "SPEED_THRESHOLD" returns SPEED_THRESHOLD, while
     * "speed_threshold" or null falls through to $UNKNOWN.
     */
    public static NotificationRuleType safeValueOf(String rawValue) {
        for (NotificationRuleType enumValue : values()) {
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
