// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only). Plain
// replacement written from the app's calls.
// The chart legend: custom items, spacing and horizontal alignment.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    LegendEntry[] custom;
    float xEntrySpace = 6f;
    LegendHorizontalAlignment alignment = LegendHorizontalAlignment.LEFT;

    /** Shape drawn before a legend label. */
    public enum LegendForm {
        NONE, SQUARE, CIRCLE, LINE
    }

    /** Horizontal alignment of the legend. */
    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    /** Replaces the items taken from the data sets by these. */
    public void setCustom(LegendEntry[] entries) {
        custom = entries;
    }

    /** Alignment of the items. */
    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    /** Space between items in dp. */
    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public LegendEntry[] getCustom() {
        return custom;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public LegendHorizontalAlignment getAlignment() {
        return alignment;
    }
}
