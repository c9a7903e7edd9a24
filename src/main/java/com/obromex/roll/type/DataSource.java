package com.obromex.roll.type;

/**
 * Current data source
 */
public enum DataSource {
  /**
   * Data location is calculated
   */
  CALCULATED("CALCULATED"),
  /**
   * Data location is collected from the device
   */
  DEVICE("DEVICE"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DataSource(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Only the exact strings "CALCULATED" and "DEVICE" match. Everything else, including null, gives
   * $UNKNOWN.
   */
  public static DataSource safeValueOf(String rawValue) {
    for (DataSource enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
