package com.obromex.roll.type;

/**
 * Enum representing differing fuel types
 */
public enum FuelType {
  /**
   * Diesel fuel
   */
  DIESEL("DIESEL"),
  /**
   * Ethanol fuel
   */
  ETHANOL("ETHANOL"),
  /**
   * Gasoline fuel
   */
  GASOLINE("GASOLINE"),
  /**
   * Natural gas fuel
   */
  NATURAL_GAS("NATURAL_GAS"),
  /**
   * Propane fuel
   */
  PROPANE("PROPANE"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FuelType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * A null or unlisted fuel string returns $UNKNOWN. Matching requires the exact upper-case raw
   * value.
   */
  public static FuelType safeValueOf(String rawValue) {
    for (FuelType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
