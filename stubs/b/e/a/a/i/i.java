// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// The area of the view that the bars are drawn in.
package b.e.a.a.i;

import android.graphics.RectF;

public class i {
    final RectF content = new RectF();

    public RectF getContentRect() {
        return content;
    }

    public void setContentRect(float left, float top, float right, float bottom) {
        content.set(left, top, right, bottom);
    }
}
