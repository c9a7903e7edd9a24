package com.obromex.roll.type;

/**
 * Identifies the source of the vehicle issue
 */
public enum IssueType {
  /**
   * Battery isues
   */
  BATTERY_ISSUE("BATTERY_ISSUE"),
  /**
   * Diagnostic Trouble Code isues
   */
  DTC_ISSUE("DTC_ISSUE"),
  /**
   * Engine issues
   */
  ENGINE_ISSUE("ENGINE_ISSUE"),
  /**
   * Maintenance issues
   */
  MAINTENANCE_ISSUE("MAINTENANCE_ISSUE"),
  /**
   * Recall issues
   */
  RECALL_ISSUE("RECALL_ISSUE"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  IssueType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive lookup. null and unlisted issue strings both return $UNKNOWN instead of
   * throwing.
   */
  public static IssueType safeValueOf(String rawValue) {
    for (IssueType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
