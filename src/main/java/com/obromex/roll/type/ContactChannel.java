/*
 * Uses the same strings as ChannelType but is a separate type. rawValue gives the text passed out,
 * and safeValueOf turns text back into a constant, with $UNKNOWN as the fallback.
 */
package com.obromex.roll.type;

public enum ContactChannel {
  EMAIL("EMAIL"), 
  SMS("SMS"), 
  $UNKNOWN("$UNKNOWN");

  final private String rawValue;

  ContactChannel(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ContactChannel safeValueOf(String rawValue) {

    for(ContactChannel enumValue : values()) {
      if(enumValue.rawValue.equals(rawValue)) return enumValue;
    }

    return $UNKNOWN;
  }

}
