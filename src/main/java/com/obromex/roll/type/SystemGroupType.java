/*
 * Maps raw group type strings to constants. safeValueOf returns $UNKNOWN for null or unlisted
 * input instead of throwing as valueOf does.
 */
package com.obromex.roll.type;

/**
 * Type of a system vehicle group
 */
public enum SystemGroupType {
  DRIVING("DRIVING"),
  IDLING("IDLING"),
  NO_TRIPS("NO_TRIPS"),
  PARKED("PARKED"),
  PARKED_IN_BOUNDARY("PARKED_IN_BOUNDARY"),
  VEHICLE_TYPE("VEHICLE_TYPE"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SystemGroupType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans every constant in order; the raw value "$UNKNOWN" itself also matches its constant.
   */
  public static SystemGroupType safeValueOf(String rawValue) {
    for (SystemGroupType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
