// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only). Plain
// replacement written from the app's calls.
// State shared by the x and y axes: fixed range, grid/axis line/label flags, label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    Float minimum;
    Float maximum;
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    boolean drawLabels = true;
    boolean centerLabels;
    IndexAxisValueFormatter formatter;

    /** Fixes the axis maximum. */
    public void setAxisMaximum(float max) {
        maximum = max;
    }

    /** Fixes the axis minimum. */
    public void setAxisMinimum(float min) {
        minimum = min;
    }

    /** Centres the labels between the ticks. */
    public void setCenterAxisLabels(boolean center) {
        centerLabels = center;
    }

    /** Draws the axis line. */
    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    /** Draws the grid lines. */
    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    /** Draws the labels. */
    public void setDrawLabels(boolean draw) {
        drawLabels = draw;
    }

    /** Sets the label formatter. */
    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public Float getMinimum() {
        return minimum;
    }

    public Float getMaximum() {
        return maximum;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public boolean isCenterLabels() {
        return centerLabels;
    }

    public IndexAxisValueFormatter getFormatter() {
        return formatter;
    }
}
