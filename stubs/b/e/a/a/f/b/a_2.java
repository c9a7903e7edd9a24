// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// A bar data set as the chart data hands it out.
package b.e.a.a.f.b;

import b.e.a.a.i.d_2;

public interface a_2 {
    /** Number of entries. */
    int Z();

    /** Offset of the entry icons from the bar top, in dp. */
    void O(d_2 offset);
}
