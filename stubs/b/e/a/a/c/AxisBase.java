// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// State shared by the x and y axes: fixed range, grid/axis line/label flags, label formatter.
package b.e.a.a.c;

import b.e.a.a.d.f_2;

public abstract class AxisBase extends ComponentBase {
    Float minimum;
    Float maximum;
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    boolean drawLabels = true;
    boolean centerLabels;
    f_2 formatter;

    /** Fixes the axis maximum. */
    public void E(float max) {
        maximum = max;
    }

    /** Fixes the axis minimum. */
    public void F(float min) {
        minimum = min;
    }

    /** Centres the labels between the ticks. */
    public void G(boolean center) {
        centerLabels = center;
    }

    /** Draws the axis line. */
    public void H(boolean draw) {
        drawAxisLine = draw;
    }

    /** Draws the grid lines. */
    public void I(boolean draw) {
        drawGridLines = draw;
    }

    /** Draws the labels. */
    public void J(boolean draw) {
        drawLabels = draw;
    }

    /** Sets the label formatter. */
    public void M(f_2 formatter) {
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

    public f_2 getFormatter() {
        return formatter;
    }
}
