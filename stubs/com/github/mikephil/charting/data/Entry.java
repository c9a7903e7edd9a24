// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only). Plain
// replacement written from the app's calls.
// An entry with its x position.
package com.github.mikephil.charting.data;

public class Entry extends BaseEntry {
    float x;

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }
}
