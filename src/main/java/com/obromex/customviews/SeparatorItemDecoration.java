/*
 * RecyclerView decoration that reserves space under each item and draws a horizontal line in it,
 * inset from the item's left and right edges. The constructor converts dp values to pixels once,
 * getItemOffsets sizes the gap from the paint's stroke width, and onDraw draws the line centered
 * in that gap.
 */
package com.obromex.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.utils.MeasureUtils;

public class SeparatorItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int leftInset;
    private final int rightInset;

    public SeparatorItemDecoration(Context context, int lineColor,
                                   float lineThicknessDp, int horInsetDp) {
        this(context, lineColor, lineThicknessDp, horInsetDp, horInsetDp);
    }

    public SeparatorItemDecoration(Context context, int lineColor, float lineThicknessDp,
                                   int leftInsetDp, int rightInsetDp) {
        this.paint.setColor(lineColor);
        this.paint.setStrokeWidth(MeasureUtils.dpToPx(context.getResources(), lineThicknessDp));

        // Insets are truncated to whole pixels, while the stroke width keeps its fractional value.
        leftInset  = (int) MeasureUtils.dpToPx(context.getResources(), leftInsetDp);
        rightInset = (int) MeasureUtils.dpToPx(context.getResources(), rightInsetDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        // Items whose position is not below state.getItemCount() get no extra space.
        if (position >= state.getItemCount()) {
            outRect.setEmpty();
        } else {
            // Gap height is the stroke width cut to an int, so a 1.5 px stroke reserves 1 px.
            outRect.set(0, 0, 0, (int) this.paint.getStrokeWidth());
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The line sits half a stroke below the child's bottom, so a 4 px stroke spans from bottom
        // to bottom+4 and fills the reserved gap.
        int overdraw = (int) (this.paint.getStrokeWidth() / 2);
        // The loop bound excludes the last attached child, so no line is drawn for it.
        int size = parent.getChildCount() - 1;
        for (int i = 0; i < size; i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();
            if (position < state.getItemCount()) {
                canvas.drawLine(
                        child.getLeft() + this.leftInset,
                        child.getBottom() + overdraw,
                        child.getRight() - this.rightInset,
                        child.getBottom() + overdraw,
                        this.paint
                );
            }
        }
    }
}
