package com.obromex.roll.type;

/**
 * Users account-level roles
 */
public enum UserRole {
  /**
   * Presents a user with “ADMIN” role
   */
  ADMIN("ADMIN"),
  /**
   * Presents a user with CSR role
   */
  CSR("CSR"),
  /**
   * Presents a user with Owner role
   */
  OWNER("OWNER"),
  /**
   * Presents a user with “Supervisor” role
   */
  SUPERVISOR("SUPERVISOR"),
  /**
   * Presents a user with “User” role
   */
  USER("USER"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserRole(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive scan in declaration order. null or any unmatched text returns $UNKNOWN,
   * so callers never get an exception or null.
   */
  public static UserRole safeValueOf(String rawValue) {
    for (UserRole enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
