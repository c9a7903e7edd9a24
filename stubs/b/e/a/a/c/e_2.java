// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// The chart legend: custom items, spacing and horizontal alignment.
package b.e.a.a.c;

public class e_2 extends ComponentBase {
    f_2[] custom;
    float xEntrySpace = 6f;
    d_2 alignment = d_2.LEFT;

    /** Shape drawn before a legend label. */
    public enum c_2 {
        NONE, SQUARE, CIRCLE, LINE
    }

    /** Horizontal alignment of the legend. */
    public enum d_2 {
        LEFT, CENTER, RIGHT
    }

    /** Replaces the items taken from the data sets by these. */
    public void H(f_2[] entries) {
        custom = entries;
    }

    /** Alignment of the items. */
    public void J(d_2 alignment) {
        this.alignment = alignment;
    }

    /** Space between items in dp. */
    public void K(float space) {
        xEntrySpace = space;
    }

    public f_2[] getCustom() {
        return custom;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public d_2 getAlignment() {
        return alignment;
    }
}
