/*
 * Maps raw weekday strings, MONDAY to SUNDAY, to constants, with $UNKNOWN for null or unlisted
 * input.
 */
package com.obromex.roll.type;

/**
 * Day of the week
 */
public enum Weekday {
  MONDAY("MONDAY"),
  TUESDAY("TUESDAY"),
  WEDNESDAY("WEDNESDAY"),
  THURSDAY("THURSDAY"),
  FRIDAY("FRIDAY"),
  SATURDAY("SATURDAY"),
  SUNDAY("SUNDAY"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Weekday(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * A linear scan over values(); a lowercase or abbreviated day such as "Mon" falls through to
   * $UNKNOWN.
   */
  public static Weekday safeValueOf(String rawValue) {
    for (Weekday enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
