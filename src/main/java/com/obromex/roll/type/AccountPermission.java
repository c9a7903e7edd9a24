package com.obromex.roll.type;

/**
 * Each constant's raw value equals its name. safeValueOf maps anything else, including null, to
 * $UNKNOWN, so newer permission strings still resolve.
 */
public enum AccountPermission {
  /**
   * Set and define boundaries
   */
  BOUNDARY_SETUP("BOUNDARY_SETUP"),
  /**
   * Access to the camera
   */
  CAMERA_ACCESS("CAMERA_ACCESS"),
  /**
   * Assigning and managing devices
   */
  DEVICE_ASSIGNMENT("DEVICE_ASSIGNMENT"),
  /**
   * Creating and editing groups
   */
  GROUP_SETUP("GROUP_SETUP"),
  /**
   * Setting up locations
   */
  LOCATION_SETUP("LOCATION_SETUP"),
  /**
   * Managing service rules
   */
  SERVICE_RULE_MANAGEMENT("SERVICE_RULE_MANAGEMENT"),
  /**
   * Inviting new users to the account
   */
  USER_INVITE("USER_INVITE"),
  /**
   * Access to video
   */
  VIDEO_ACCESS("VIDEO_ACCESS"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AccountPermission(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * values() returns a fresh array on every call, so each lookup allocates and scans linearly.
   */
  public static AccountPermission safeValueOf(String rawValue) {
    for (AccountPermission enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
