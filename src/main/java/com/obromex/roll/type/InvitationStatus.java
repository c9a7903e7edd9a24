package com.obromex.roll.type;

/**
 * The state of a new user invitiation
 */
public enum InvitationStatus {
  /**
   * Invitation was accepted by the invitee
   */
  ACCEPTED("ACCEPTED"),
  /**
   * Invitation was created
   */
  CREATED("CREATED"),
  /**
   * Invitation was declined by the invitee
   */
  DECLINED("DECLINED"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  InvitationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matching is exact and case-sensitive. A null or unrecognised raw value yields $UNKNOWN instead
   * of throwing, as valueOf would.
   */
  public static InvitationStatus safeValueOf(String rawValue) {
    for (InvitationStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
