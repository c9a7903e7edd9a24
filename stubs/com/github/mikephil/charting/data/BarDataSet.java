// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only). Plain
// replacement written from the app's calls.
// A set of bars, with the colour of the shadow drawn behind each bar.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    int barShadowColor = 0xffd7d7d7;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Colour of the bar shadow. */
    public void setBarShadowColor(int color) {
        barShadowColor = color;
    }

    public int getBarShadowColor() {
        return barShadowColor;
    }
}
