package com.obromex.roll.type;

/**
 * Timeframe for the rule display
 */
public enum RuleTimeframe {
  /**
   * Include All the rules
   */
  ALL("ALL"),
  /**
   * Include Due rules, that are currently Due
   */
  NOW("NOW"),
  /**
   * Include Upcoming rules, that are currently Upcoming
   */
  UPCOMING("UPCOMING"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RuleTimeframe(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Raw values are unique, so scan order does not matter. Unmatched input returns $UNKNOWN.
   */
  public static RuleTimeframe safeValueOf(String rawValue) {
    for (RuleTimeframe enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
