package com.obromex.roll.screens.driversafety;

import b.e.a.a.d.e_2;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public class OneDecimalFormatter implements e_2 {

    private final DecimalFormat formatter;

    public OneDecimalFormatter() {
        // Shows at most one decimal and drops a trailing zero: 4.0 shows as "4", 4.56 as "4.6".
        formatter = new DecimalFormat("0.#");
    }

    @Override
    public String a(float value, Entry entry, int dataSetIndex, b.e.a.a.i.i viewPortHandler) {
        // The label comes from entry.a(), not from value.
        if (entry.a() == null) { //empty entry
            return "";
        }

        return formatter.format(entry.a());
    }
}
