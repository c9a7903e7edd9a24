package com.obromex.roll.type;

/**
 * Enum representing location source
 */
public enum LocationSource2 {
  /**
   * The location is calculated
   */
  CALCULATED("CALCULATED"),
  /**
   * The location is collected via a device
   */
  DEVICE("DEVICE"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LocationSource2(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * The scan is case-sensitive and returns $UNKNOWN for null or for any string other than the two
   * listed.
   */
  public static LocationSource2 safeValueOf(String rawValue) {
    for (LocationSource2 enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
