/*
 * Draws its children in a square area and covers them with a translucent layer that has a clear
 * circle in the middle. onMeasure forces a square size and onLayout discards the cached overlay.
 * dispatchDraw then rebuilds the overlay at the current size on the next draw and paints it over
 * the children.
 */
package com.obromex.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.obromex.radiusfleet.R;
import com.obromex.roll.utils.ViewUtils;

public class CircleOverlayView extends LinearLayout {

    /**
     * Cached overlay at the view's size; null means it must be rebuilt before drawing.
     */
    private Bitmap overlayBitmap;

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Translucent overlay with a transparent circle cut out of its center
    protected void drawOverlay() {
        int width = getWidth();
        int height = getHeight();
        // Needs a positive width and height, since createBitmap rejects zero sizes.
        overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(overlayBitmap);
        RectF full = new RectF(0, 0, width, height);

        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG );
        backgroundPaint.setColor(ViewUtils.resolveThemeAttr(getContext(), R.attr.colorInactive));
        // Alpha 99 of 255 lets the children show through the tint.
        backgroundPaint.setAlpha(99);

        overlayCanvas.drawRect(full, backgroundPaint);
        backgroundPaint.setColor(Color.TRANSPARENT);
        // With SRC_OUT, a transparent source leaves zero alpha wherever it is drawn, so the circle
        // clears a hole in the tint instead of painting over it.
        backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        // The radius is half the width minus a margin. A 400px view with a 36px margin gives
        // radius 164, centered at (200, 200). Only the width is used, which relies on the square
        // size from onMeasure.
        overlayCanvas.drawCircle(width/2, height/2, width/2 - getResources().getDimensionPixelSize(R.dimen.margin_12), backgroundPaint);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the overlay lands on top of them.
        super.dispatchDraw(canvas);
        if (overlayBitmap == null) {
            drawOverlay();
        }
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs on every layout pass, so the next draw always rebuilds the bitmap at the new size.
        overlayBitmap = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Both flags are true for EXACTLY specs.
        boolean widthWrapContent = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
        boolean heightWrapContent = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;

        int width;
        // If exactly one side is exact, that side wins: width EXACTLY 300 with height AT_MOST 500
        // gives 300. Otherwise the smaller size is used; for example, AT_MOST 300 and AT_MOST 500
        // give 300.
        if (widthWrapContent ^ heightWrapContent){
            width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? widthSize : heightSize;
        } else{
            width = Math.min(widthSize, heightSize);
        }

        // Children are measured against the square too, and then the measured size is set to it.
        int squareSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(squareSpec, squareSpec);
        setMeasuredDimension(width, width);
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }
}
