// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only). Plain
// replacement written from the app's calls.
// A data set: its entries, bar colours and how its values are written.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> implements IBarDataSet {
    final List<T> entries;
    final String label;
    final List<Integer> colors = new ArrayList<>();
    boolean drawValues = true;
    int valueTextColor = 0xff000000;
    float valueTextSize = 17f;
    Typeface valueTypeface;
    MPPointF iconsOffset = new MPPointF(0f, 0f);

    public DataSet(List<T> entries, String label) {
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
    public void setColors(List<Integer> colors) {
        this.colors.clear();
        if (colors != null) {
            this.colors.addAll(colors);
        }
        if (this.colors.isEmpty()) {
            this.colors.add(0xff8ceaff);
        }
    }

    /** Writes the values over the bars or not. */
    public void setDrawValues(boolean draw) {
        drawValues = draw;
    }

    /** Value text colour. */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** Value text size in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    /** Value text typeface. */
    public void setValueTypeface(Typeface typeface) {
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

    public MPPointF getIconsOffset() {
        return iconsOffset;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public void setIconsOffset(MPPointF offset) {
        iconsOffset = offset;
    }
}
