package com.obromex.roll.type;

/**
 * Driving pattern
 */
public enum VehicleEventType {
  /**
   * Driving
   */
  DRIVING("DRIVING"),
  /**
   * Idling
   */
  IDLING("IDLING"),
  /**
   * Installed
   */
  INSTALLED("INSTALLED"),
  /**
   * Parked
   */
  PARKED("PARKED"),
  /**
   * Parked with alert
   */
  PARKED_WITH_ALERT("PARKED_WITH_ALERT"),
  /**
   * Ping
   */
  PING("PING"),
  /**
   * Speeding
   */
  SPEEDING("SPEEDING"),
  /**
   * Towing
   */
  TOWING("TOWING"),
  /**
   * Unknown
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Unplugged
   */
  UNPLUGGED("UNPLUGGED"),
  /**
   * Waiting for data
   */
  WAITING_FOR_DATA("WAITING_FOR_DATA"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VehicleEventType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * UNKNOWN and $UNKNOWN are distinct. The raw text "UNKNOWN" maps to UNKNOWN, while null or any
   * unmatched string maps to $UNKNOWN.
   */
  public static VehicleEventType safeValueOf(String rawValue) {
    for (VehicleEventType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
