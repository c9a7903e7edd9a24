/*
 * Labels a chart entry with its data to at most one decimal place, dropping a trailing zero: 3.0
 * becomes "3" and 3.46 becomes "3.5". Null data gives an empty label.
 */
package com.obromex.roll.screens.driversafety;

import com.github.mikephil.charting.formatter.IValueFormatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class OneDecimalFormatter implements IValueFormatter {

    private final DecimalFormat formatter;

    public OneDecimalFormatter() {
        formatter = new DecimalFormat("0.#");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // The label comes from entry.getData(), not from value.
        if (entry.getData() == null) { //empty entry
            return "";
        }

        return formatter.format(entry.getData());
    }
}
