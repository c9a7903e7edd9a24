/*
 * Runs a main-thread timer that turns pages. startAutoScroll sets the flag and posts the first
 * step. Each step moves one page forward, wrapping by the page count, then reposts itself after
 * interval milliseconds. Detaching the view cancels the pending step, and attaching it again
 * reposts the step if the flag is set.
 */
package com.obromex.customviews;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that moves to the next page every interval milliseconds, wrapping to the first page
 * after the last one.
 */
public class AutoScrollViewPager extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 1500L;
    private boolean autoScroll;

    /**
     * Reposts itself even when the adapter is missing or has one page, so the loop keeps checking.
     * With 3 pages, page 2 moves to (2 + 1) % 3 = 0.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Applies from the next repost; a step that is already pending keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * Starts the automatic scrolling; the first move comes after delayMillis.
     */
    public void startAutoScroll(int delayMillis) {
        autoScroll = true;
        // Removing first keeps at most one step pending, so repeated calls don't stack timers and
        // speed up paging.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, delayMillis);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes after a detach, waiting a full interval rather than the first call's
        // delayMillis.
        if (autoScroll) {
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
