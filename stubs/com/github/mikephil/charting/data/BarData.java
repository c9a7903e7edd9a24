// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// Bar chart data built from bar data sets.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData extends a_2 {
    public BarData(b.e.a.a.f.b.a_2... sets) {
        super(Arrays.asList(sets));
    }

    public BarData(List<? extends b.e.a.a.f.b.a_2> sets) {
        super(sets);
    }

    public void setBarWidth(float width) {
        x(width);
    }
}
