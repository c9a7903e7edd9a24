// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// A data set: its entries, bar colours and how its values are written.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import b.e.a.a.f.b.a_2;
import b.e.a.a.i.d_2;

import java.util.ArrayList;
import java.util.List;

public class e_2<T extends Entry> implements a_2 {
    final List<T> entries;
    final String label;
    final List<Integer> colors = new ArrayList<>();
    boolean drawValues = true;
    int valueTextColor = 0xff000000;
    float valueTextSize = 17f;
    Typeface valueTypeface;
    d_2 iconsOffset = new d_2(0f, 0f);

    public e_2(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(0xff8ceaff);
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** Colour of entry i (the colours repeat). */
    public int getColor(int i) {
        return colors.get(i % colors.size());
    }

    /** Sets the bar colours, one per entry. */
    public void j0(List<Integer> colors) {
        this.colors.clear();
        if (colors != null) {
            this.colors.addAll(colors);
        }
        if (this.colors.isEmpty()) {
            this.colors.add(0xff8ceaff);
        }
    }

    /** Writes the values over the bars or not. */
    public void k0(boolean draw) {
        drawValues = draw;
    }

    /** Value text colour. */
    public void l0(int color) {
        valueTextColor = color;
    }

    /** Value text size in dp. */
    public void m0(float size) {
        valueTextSize = size;
    }

    /** Value text typeface. */
    public void n0(Typeface typeface) {
        valueTypeface = typeface;
    }

    public boolean isDrawValues() {
        return drawValues;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public d_2 getIconsOffset() {
        return iconsOffset;
    }

    @Override
    public int Z() {
        return entries.size();
    }

    @Override
    public void O(d_2 offset) {
        iconsOffset = offset;
    }
}
