// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only). Plain
// replacement written from the app's calls.
// Base of every entry: the y value, an attached data object and an optional icon.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BaseEntry {
    float y;
    Object data;
    Drawable icon;

    BaseEntry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    /** The attached data object. */
    public Object getData() {
        return data;
    }

    /** Attaches a data object (read back by the value formatters). */
    public void setData(Object data) {
        this.data = data;
    }

    /** Sets the icon drawn over the bar. */
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Drawable getIcon() {
        return icon;
    }
}
