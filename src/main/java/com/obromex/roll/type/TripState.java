/*
 * Maps the six trip state strings to constants, with rawValue returning the same text as each
 * name. safeValueOf falls back to $UNKNOWN for null, for a case mismatch and for any string not
 * listed.
 */
package com.obromex.roll.type;

public enum TripState {
  DRIVING("DRIVING"), 
  IDLING("IDLING"), 
  NO_TRIPS("NO_TRIPS"), 
  PARKED("PARKED"), 
  PARKED_IN_BOUNDARY("PARKED_IN_BOUNDARY"), 
  VEHICLE_TYPE("VEHICLE_TYPE"), 
  $UNKNOWN("$UNKNOWN");

  final private String rawValue;

  TripState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static TripState safeValueOf(String rawValue) {

    for(TripState enumValue : values()) {
      if(enumValue.rawValue.equals(rawValue)) return enumValue;
    }

    return $UNKNOWN;
  }

}
