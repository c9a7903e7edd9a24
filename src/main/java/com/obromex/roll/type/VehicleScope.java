package com.obromex.roll.type;

/**
 * Type of result vehicles
 */
public enum VehicleScope {
  /**
   * All vehicles
   */
  ALL("ALL"),
  /**
   * All vehicles within all groups
   */
  ALL_GROUPS("ALL_GROUPS"),
  /**
   * Vehicles included in selected groups or in a list of selected vehicles
   */
  SELECTED("SELECTED"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VehicleScope(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact match only. "All" or null returns $UNKNOWN rather than ALL.
   */
  public static VehicleScope safeValueOf(String rawValue) {
    for (VehicleScope enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
