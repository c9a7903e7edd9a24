// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// The chart description text (only its enabled flag is used).
package b.e.a.a.c;

public class c_2 extends ComponentBase {
}
