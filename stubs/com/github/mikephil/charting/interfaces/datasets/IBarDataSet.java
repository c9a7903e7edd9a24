// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only). Plain
// replacement written from the app's calls.
// A bar data set as the chart data hands it out.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.utils.MPPointF;

public interface IBarDataSet {
    /** Number of entries. */
    int getEntryCount();

    /** Offset of the entry icons from the bar top, in dp. */
    void setIconsOffset(MPPointF offset);
}
