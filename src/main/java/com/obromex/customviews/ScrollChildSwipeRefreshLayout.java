/*
 * Makes a SwipeRefreshLayout decide on a refresh from a chosen view's scroll position, for layouts
 * where the scrolling view is not its direct child.
 */
package com.obromex.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ScrollChildSwipeRefreshLayout extends SwipeRefreshLayout {
    private View scrollUpChild;

    public ScrollChildSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollUpChild != null) {
            // Direction -1 checks upward scrolling. While the chosen view can still scroll up, the
            // pull scrolls it instead of starting a refresh. With no view set, the default check
            // runs.
            return ViewCompat.canScrollVertically(scrollUpChild, -1);
        }
        return super.canChildScrollUp();
    }

    public void setScrollUpChild(View scrollUpChild) {
        this.scrollUpChild = scrollUpChild;
    }
}
