// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// Formats the value text drawn over a bar.
package b.e.a.a.d;

import b.e.a.a.i.i;

import com.github.mikephil.charting.data.Entry;

public interface e_2 {
    String a(float value, Entry entry, int dataSetIndex, i viewPortHandler);
}
