/*
 * Maps the EMAIL and SMS type strings to constants. safeValueOf matches case-sensitively and falls
 * back to $UNKNOWN for null or anything unmatched, such as "email".
 */
package com.obromex.roll.type;

public enum ChannelType {
  EMAIL("EMAIL"), 
  SMS("SMS"), 
  $UNKNOWN("$UNKNOWN");

  final private String rawValue;

  ChannelType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ChannelType safeValueOf(String rawValue) {

    for(ChannelType enumValue : values()) {
      if(enumValue.rawValue.equals(rawValue)) return enumValue;
    }

    return $UNKNOWN;
  }

}
