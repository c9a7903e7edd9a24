/*
 * Labels a chart entry with its data object rounded to a whole number plus a percent sign, or with
 * an empty label for null data.
 */
package com.obromex.roll.screens.driversafety;

import com.github.mikephil.charting.formatter.IValueFormatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PercentFormatter implements IValueFormatter {

    private DecimalFormat formatter = new DecimalFormat("0");

    public PercentFormatter() {
        // Half-up rounding makes 12.5 show as "13%" rather than the default half-even "12%".
        formatter.setRoundingMode(RoundingMode.HALF_UP);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (entry.getData() == null) { //empty entry
            return "";
        }

        return formatter.format(entry.getData()) + "%";
    }
}
