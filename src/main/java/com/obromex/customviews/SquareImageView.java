/*
 * ImageView that measures itself as a square, choosing one side length from the parent's measure
 * specs.
 */
package com.obromex.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredSize;

        //Call first to setup if we should use width or height
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        // True when exactly one dimension is EXACTLY, and that dimension's size is then used for
        // both sides: width EXACTLY 300 with height AT_MOST 500 gives 300x300. When both or
        // neither are exact, the smaller size wins, so EXACTLY 300 by EXACTLY 200 gives 200x200.
        boolean useWidth = (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) !=
                (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY);

        if(useWidth){
            if(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY){
                desiredSize = parentWidth;
            }else{
                desiredSize = parentHeight;
            }
        }else{
            desiredSize = Math.min(parentWidth, parentHeight);
        }

        //apply it
        setMeasuredDimension(desiredSize, desiredSize);
    }

}
