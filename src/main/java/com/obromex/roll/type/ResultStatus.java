/*
 * Maps the OK and ERROR status strings to constants. safeValueOf compares case-sensitively, so
 * "ok" or null yields $UNKNOWN rather than throwing.
 */
package com.obromex.roll.type;

public enum ResultStatus {
  ERROR("ERROR"), 
  OK("OK"), 
  $UNKNOWN("$UNKNOWN");

  final private String rawValue;

  ResultStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ResultStatus safeValueOf(String rawValue) {

    for(ResultStatus enumValue : values()) {
      if(enumValue.rawValue.equals(rawValue)) return enumValue;
    }

    return $UNKNOWN;
  }

}
