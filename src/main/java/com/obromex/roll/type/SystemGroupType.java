package com.obromex.roll.type;

/**
 * Type of a system vehicle group
 */
public enum SystemGroupType {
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

  public static SystemGroupType safeValueOf(String rawValue) {
    for (SystemGroupType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
