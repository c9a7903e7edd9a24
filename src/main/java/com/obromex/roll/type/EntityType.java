/*
 * Maps the raw strings that name alert kinds to constants and back. Each constant carries its raw
 * string, and safeValueOf scans the constants to find the one whose raw value equals the input, so
 * lookup depends only on these stored strings and not on the constant names.
 */
package com.obromex.roll.type;

/**
 * Kind of a notification alert, as Alert.typeFromString reads it. Raw values match the constant
 * names. $UNKNOWN stands for any raw value not listed here.
 */
public enum EntityType {
    TRIP_START("TRIP_START"),
    TRIP_STOP("TRIP_STOP"),
    VEHICLE_DISTURBANCE("VEHICLE_DISTURBANCE"),
    DTC_ISSUE("DTC_ISSUE"),
    NEW_DTC("NEW_DTC"),
    BATTERY_ISSUE("BATTERY_ISSUE"),
    LOW_FUEL_ISSUE("LOW_FUEL_ISSUE"),
    ENGINE_TEMP_ISSUE("ENGINE_TEMP_ISSUE"),
    BOUNDARY_IN("BOUNDARY_IN"),
    BOUNDARY_OUT("BOUNDARY_OUT"),
    SPEEDING("SPEEDING"),
    HARSH_BRAKING("HARSH_BRAKING"),
    HARSH_ACCELERATION("HARSH_ACCELERATION"),
    PHONE_USAGE("PHONE_USAGE"),
    UNPLUG("UNPLUG"),
    DEVICE_PLUGGED("DEVICE_PLUGGED"),
    PHONE_CALL("PHONE_CALL"),
    PLACE("PLACE"),
    CRASH_ALERT("CRASH_ALERT"),
    DRIVE_TIME_LIMIT("DRIVE_TIME_LIMIT"),
    MILEAGE_LIMIT("MILEAGE_LIMIT"),
    HARSH_TURN("HARSH_TURN"),
    IDLING("IDLING"),
    MAINTENANCE_DUE("MAINTENANCE_DUE"),
    RECALL_ISSUE("RECALL_ISSUE"),
    NEW_RECALL("NEW_RECALL"),
    SPEED_THRESHOLD_LIMIT("SPEED_THRESHOLD_LIMIT"),
    PTO("PTO"),
    REGISTRATION_REMINDER("REGISTRATION_REMINDER"),
    SMOG_CHECK_REMINDER("SMOG_CHECK_REMINDER"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN")
    ;

    /**
     * Raw values should stay unique, since safeValueOf returns the first match in declaration
     * order.
     */
    private final String rawValue;

    EntityType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Unlike valueOf, this never throws: a null or unlisted input, e.g. "FOO", falls through the
     * loop to $UNKNOWN, and "$UNKNOWN" itself matches that constant.
     */
    public static EntityType safeValueOf(String rawValue) {
        for (EntityType enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }

    /**
     * For every constant, safeValueOf(rawValue()) gives the constant back.
     */
    public String rawValue() {
        return rawValue;
    }
}
