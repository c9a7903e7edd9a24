package com.obromex.roll.screens.driversafety;

import b.e.a.a.d.e_2;

import com.github.mikephil.charting.data.Entry;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PercentFormatter implements e_2 {

    private DecimalFormat formatter = new DecimalFormat("0");

    public PercentFormatter() {
        // Rounds half up, so 2.5 shows as "3%". The number is not scaled: 42.4 shows as "42%".
        formatter.setRoundingMode(RoundingMode.HALF_UP);
    }

    @Override
    public String a(float value, Entry entry, int dataSetIndex, b.e.a.a.i.i viewPortHandler) {
        if (entry.a() == null) { //empty entry
            return "";
        }

        return formatter.format(entry.a()) + "%";
    }
}
