/*
 * Maps raw recording-source strings to constants, giving $UNKNOWN for anything other than MANUAL.
 */
package com.obromex.roll.type;

/**
 * How a video was recorded
 */
public enum VideoSource {
  MANUAL("MANUAL"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VideoSource(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Null input never matches, because equals on a non-null raw value returns false for null, so it
   * falls through to $UNKNOWN.
   */
  public static VideoSource safeValueOf(String rawValue) {
    for (VideoSource enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
