// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// Chart data: the data sets, the formatter of their values, bar width and side-by-side grouping.
package com.github.mikephil.charting.data;

import b.e.a.a.d.e_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    final List<b.e.a.a.f.b.a_2> sets = new ArrayList<>();
    e_2 formatter;
    float barWidth = 0.85f;

    a_2(List<? extends b.e.a.a.f.b.a_2> sets) {
        if (sets != null) {
            this.sets.addAll(sets);
        }
    }

    /** Number of data sets. */
    public int f() {
        return sets.size();
    }

    /** The data sets. */
    public List<b.e.a.a.f.b.a_2> g() {
        return sets;
    }

    /** Data set at index. */
    public b.e.a.a.f.b.a_2 e(int index) {
        return sets.get(index);
    }

    /** Formatter for the values of every set. */
    public void t(e_2 formatter) {
        this.formatter = formatter;
    }

    public void setValueFormatter(e_2 formatter) {
        t(formatter);
    }

    public e_2 getValueFormatter() {
        return formatter;
    }

    /** Bar width in x units. */
    public void x(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Width of one group: a bar and its space per set, plus the group space. */
    public float v(float groupSpace, float barSpace) {
        return sets.size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Puts the bars of equal index side by side: group i starts at fromX + i * group width, and
     * each set's bar follows the previous one after barSpace.
     */
    public void w(float fromX, float groupSpace, float barSpace) {
        int groups = 0;
        for (b.e.a.a.f.b.a_2 set : sets) {
            groups = Math.max(groups, set.Z());
        }
        float groupWidth = v(groupSpace, barSpace);
        for (int i = 0; i < groups; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (b.e.a.a.f.b.a_2 set : sets) {
                x += barSpace / 2f;
                List<?> entries = ((com.github.mikephil.charting.data.e_2<?>) set).getEntries();
                if (i < entries.size()) {
                    ((Entry) entries.get(i)).setX(x + barWidth / 2f);
                }
                x += barWidth + barSpace / 2f;
            }
        }
    }
}
