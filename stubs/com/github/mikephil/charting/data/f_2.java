// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// Base of every entry: the y value, an attached data object and an optional icon.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class f_2 {
    float y;
    Object data;
    Drawable icon;

    f_2(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    /** The attached data object. */
    public Object a() {
        return data;
    }

    /** Attaches a data object (read back by the value formatters). */
    public void d(Object data) {
        this.data = data;
    }

    /** Sets the icon drawn over the bar. */
    public void e(Drawable icon) {
        this.icon = icon;
    }

    public Drawable getIcon() {
        return icon;
    }
}
