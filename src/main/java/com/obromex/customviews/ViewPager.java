package com.obromex.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's ViewPager, as the layouts name it.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
