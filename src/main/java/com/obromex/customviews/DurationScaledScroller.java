/*
 * Scroller that multiplies each startScroll duration by a settable factor, 1 by default, before
 * passing it on.
 */
package com.obromex.customviews;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScaledScroller extends Scroller {
    private double scaleFactor = 1;

    public DurationScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    /**
     * The compound assignment casts the double product back to int, truncating it: 250 ms at
     * factor 1.5 becomes 375, and at 0.3 becomes 75.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Scale the duration by a number
        duration *= scaleFactor;
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
