// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// A vertical (value) axis of a bar chart.
package b.e.a.a.c;

public class YAxis extends AxisBase {
}
