// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// A set of bars, with the colour of the shadow drawn behind each bar.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends e_2<BarEntry> {
    int barShadowColor = 0xffd7d7d7;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Colour of the bar shadow. */
    public void x0(int color) {
        barShadowColor = color;
    }

    public int getBarShadowColor() {
        return barShadowColor;
    }
}
