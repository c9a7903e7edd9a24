package com.obromex.roll.type;

/**
 * Format of the media (photo/video)
 */
public enum MediaFormat {
  /**
   * JPG
   */
  JPG("JPG"),
  /**
   * MDT
   */
  MDT("MDT"),
  /**
   * MP4
   */
  MP4("MP4"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MediaFormat(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Case-sensitive match. "jpg" or null falls through to $UNKNOWN.
   */
  public static MediaFormat safeValueOf(String rawValue) {
    for (MediaFormat enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
