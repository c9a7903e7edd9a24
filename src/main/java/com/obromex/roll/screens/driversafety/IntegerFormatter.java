package com.obromex.roll.screens.driversafety;

import b.e.a.a.d.e_2;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public class IntegerFormatter implements e_2 {

    /**
     * Uses the default half-even rounding, so 2.5 shows as "2" and 3.5 as "4".
     */
    private DecimalFormat formatter = new DecimalFormat("0");

    @Override
    public String a(float value, Entry entry, int dataSetIndex, b.e.a.a.i.i viewPortHandler) {
        if (entry.a() == null) { //empty entry
            return "";
        }

        return formatter.format(entry.a());
    }
}
