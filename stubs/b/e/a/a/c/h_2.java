// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// The horizontal (x) axis of a bar chart.
package b.e.a.a.c;

public class h_2 extends AxisBase {
    a_2 position = a_2.TOP;

    /** Where the labels are drawn. */
    public enum a_2 {
        TOP, BOTTOM
    }

    /** Sets the label position. */
    public void Q(a_2 position) {
        this.position = position;
    }

    public a_2 getPosition() {
        return position;
    }
}
