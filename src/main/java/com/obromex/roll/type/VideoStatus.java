/*
 * Maps raw video state strings to the six listed states. safeValueOf returns $UNKNOWN for null or
 * unlisted strings.
 */
package com.obromex.roll.type;

/**
 * State of a requested video
 */
public enum VideoStatus {
  PENDING("PENDING"),
  ENQUEUED("ENQUEUED"),
  REQUESTED("REQUESTED"),
  SUCCESS("SUCCESS"),
  FAILED("FAILED"),
  TIMEOUTED("TIMEOUTED"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VideoStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matching is exact and case-sensitive: "success" gives $UNKNOWN, not SUCCESS.
   */
  public static VideoStatus safeValueOf(String rawValue) {
    for (VideoStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
