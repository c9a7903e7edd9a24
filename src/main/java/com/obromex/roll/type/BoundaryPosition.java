/*
 * Maps the INSIDE and OUTSIDE strings to constants and back. safeValueOf returns $UNKNOWN for
 * null, for any unmatched string and for a string differing only in case.
 */
package com.obromex.roll.type;

public enum BoundaryPosition {
  INSIDE("INSIDE"), 
  OUTSIDE("OUTSIDE"), 
  $UNKNOWN("$UNKNOWN");

  final private String rawValue;

  BoundaryPosition(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static BoundaryPosition safeValueOf(String rawValue) {

    for(BoundaryPosition enumValue : values()) {
      if(enumValue.rawValue.equals(rawValue)) return enumValue;
    }

    return $UNKNOWN;
  }

}
