package com.obromex.roll.type;

/**
 * Tells whether the location is accurate
 */
public enum LocationAccuracy {
  /**
   * Location is very accurate
   */
  BEST("BEST"),
  /**
   * Location is accurate
   */
  GOOD("GOOD"),
  /**
   * Location has low accuracy
   */
  LOW("LOW"),
  /**
   * Location has medium accuracy
   */
  MEDIUM("MEDIUM"),
  /**
   * Location's accuracy is not known
   */
  NONE("NONE"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LocationAccuracy(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * NONE is a real constant distinct from $UNKNOWN. Only null or unmatched text returns $UNKNOWN.
   */
  public static LocationAccuracy safeValueOf(String rawValue) {
    for (LocationAccuracy enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
