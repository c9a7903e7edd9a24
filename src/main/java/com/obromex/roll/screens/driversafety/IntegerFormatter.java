/*
 * Labels a chart entry with its data object rounded to a whole number, not with the plotted value.
 * DecimalFormat's default half-even rounding turns 2.5 into "2", and null data gives an empty
 * label.
 */
package com.obromex.roll.screens.driversafety;

import com.github.mikephil.charting.formatter.IValueFormatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class IntegerFormatter implements IValueFormatter {

    private DecimalFormat formatter = new DecimalFormat("0");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (entry.getData() == null) { //empty entry
            return "";
        }

        return formatter.format(entry.getData());
    }
}
