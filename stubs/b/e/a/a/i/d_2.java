// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// A point (x, y) in dp.
package b.e.a.a.i;

public class d_2 {
    public float x;
    public float y;

    public d_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
