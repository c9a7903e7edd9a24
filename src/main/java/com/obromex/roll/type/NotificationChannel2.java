package com.obromex.roll.type;

/**
 * Available Channels for Notifications Provider
 */
public enum NotificationChannel2 {
  /**
   * Email Notification Channel
   */
  EMAIL("EMAIL"),
  /**
   * Push Notification Channel
   */
  PUSH("PUSH"),
  /**
   * SMS Notification Channel
   */
  SMS("SMS"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NotificationChannel2(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Raw values equal constant names. null, lowercase or unlisted channels all come back as
   * $UNKNOWN.
   */
  public static NotificationChannel2 safeValueOf(String rawValue) {
    for (NotificationChannel2 enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
