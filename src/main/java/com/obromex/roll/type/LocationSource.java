/*
 * Maps the five location source strings to constants. safeValueOf scans values() in declaration
 * order and falls back to $UNKNOWN for null or an unmatched string.
 */
package com.obromex.roll.type;

public enum LocationSource {
  API("API"), 
  BLE("BLE"), 
  BOSCH("BOSCH"), 
  MOTION("MOTION"), 
  WIFI("WIFI"), 
  $UNKNOWN("$UNKNOWN");

  final private String rawValue;

  LocationSource(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static LocationSource safeValueOf(String rawValue) {

    for(LocationSource enumValue : values()) {
      if(enumValue.rawValue.equals(rawValue)) return enumValue;
    }

    return $UNKNOWN;
  }

}
