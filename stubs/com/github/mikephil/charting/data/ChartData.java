// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only). Plain
// replacement written from the app's calls.
// Chart data: the data sets, the formatter of their values, bar width and side-by-side grouping.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    final List<IBarDataSet> sets = new ArrayList<>();
    IValueFormatter formatter;
    float barWidth = 0.85f;

    ChartData(List<? extends IBarDataSet> sets) {
        if (sets != null) {
            this.sets.addAll(sets);
        }
    }

    /** Number of data sets. */
    public int getDataSetCount() {
        return sets.size();
    }

    /** The data sets. */
    public List<IBarDataSet> getDataSets() {
        return sets;
    }

    /** Data set at index. */
    public IBarDataSet getDataSetByIndex(int index) {
        return sets.get(index);
    }

    /** Formatter for the values of every set. */
    public void setValueFormatter(IValueFormatter formatter) {
        this.formatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return formatter;
    }

    /** Bar width in x units. */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Width of one group: a bar and its space per set, plus the group space. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return sets.size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Puts the bars of equal index side by side: group i starts at fromX + i * group width, and
     * each set's bar follows the previous one after barSpace.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int groups = 0;
        for (IBarDataSet set : sets) {
            groups = Math.max(groups, set.getEntryCount());
        }
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < groups; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : sets) {
                x += barSpace / 2f;
                List<?> entries = ((DataSet<?>) set).getEntries();
                if (i < entries.size()) {
                    ((Entry) entries.get(i)).setX(x + barWidth / 2f);
                }
                x += barWidth + barSpace / 2f;
            }
        }
    }
}
