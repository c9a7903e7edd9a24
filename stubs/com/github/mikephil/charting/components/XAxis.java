// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only). Plain
// replacement written from the app's calls.
// The horizontal (x) axis of a bar chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    XAxisPosition position = XAxisPosition.TOP;

    /** Where the labels are drawn. */
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    /** Sets the label position. */
    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
