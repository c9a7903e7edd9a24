/*
 * Stand-in for Material Components' TimeFormat (material 1.3.0+). The build uses material 1.2.1,
 * whose successors' resources don't link with Debian's aapt, and 1.2.1 has no time picker.
 */
package com.google.android.material.timepicker;

public final class TimeFormat {

    /** 12-hour clock with AM/PM. */
    public static final int CLOCK_12H = 0;

    /** 24-hour clock. */
    public static final int CLOCK_24H = 1;

    private TimeFormat() {
    }
}
