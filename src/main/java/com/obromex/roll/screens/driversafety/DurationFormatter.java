package com.obromex.roll.screens.driversafety;

import b.e.a.a.d.e_2;

import com.github.mikephil.charting.data.Entry;

import java.util.Locale;

public class DurationFormatter implements e_2 {

    @Override
    public String a(float value, Entry entry, int dataSetIndex, b.e.a.a.i.i viewPortHandler) {
        // A non-Float value would throw ClassCastException here. Null gives an empty label.
        Float minutes = (Float) entry.a();
        if (minutes == null) {
            return "";
        }
        // The value is split as seconds: 5400 gives "01:30". Seconds below a full minute are
        // dropped.
        int h = (int) (minutes / 3600);
        int m = (int) ((minutes % 3600) / 60f);
        return String.format(Locale.getDefault(), "%02d:%02d", h, m);
    }
}
