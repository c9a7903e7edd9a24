/*
 * Holds shared SimpleDateFormat instances for day, time and date patterns, each built with the
 * default locale when the class loads. A formatter fixes its locale when it is constructed, so
 * resetFormats rebuilds all of them to pick up a changed default locale.
 */
package com.obromex.roll.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {
    public static SimpleDateFormat dayMonthFormat = new SimpleDateFormat("EEE, d MMM", Locale.getDefault());
    public static SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.getDefault());
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM, yyyy", Locale.getDefault());
    /**
     * dateFormat, dateFormatCopy and dateFormatSecond share one pattern but are separate objects,
     * so changing the time zone or other settings on one leaves the others alone.
     */
    public static SimpleDateFormat dateFormatCopy = new SimpleDateFormat("d MMM, yyyy", Locale.getDefault());
    public static SimpleDateFormat timeDateFormat = new SimpleDateFormat("h:mm a; d MMM, yyyy", Locale.getDefault());
    public static SimpleDateFormat dateFormatSecond = new SimpleDateFormat("d MMM, yyyy", Locale.getDefault());


    protected static void resetFormats() {
        dayMonthFormat = new SimpleDateFormat("EEE, d MMM", Locale.getDefault());
        dayFormat = new SimpleDateFormat("d", Locale.getDefault());
        timeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        dateFormat = new SimpleDateFormat("d MMM, yyyy", Locale.getDefault());
        dateFormatCopy = new SimpleDateFormat("d MMM, yyyy", Locale.getDefault());
        timeDateFormat = new SimpleDateFormat("h:mm a; d MMM, yyyy", Locale.getDefault());
        dateFormatSecond = new SimpleDateFormat("d MMM, yyyy", Locale.getDefault());
    }
}
