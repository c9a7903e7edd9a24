/*
 * Labels a chart entry as hh:mm from the Float stored as its data, ignoring value. Data of 5430
 * gives 1 hour and 30 whole minutes, "01:30", and null data gives an empty label.
 */
package com.obromex.roll.screens.driversafety;

import com.github.mikephil.charting.formatter.IValueFormatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

public class DurationFormatter implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        Float minutes = (Float) entry.getData();
        if (minutes == null) {
            return "";
        }
        int h = (int) (minutes / 3600);
        int m = (int) ((minutes % 3600) / 60f);
        return String.format(Locale.getDefault(), "%02d:%02d", h, m);
    }
}
