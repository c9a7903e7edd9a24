/*
 * Forwards each over-scroll report from the WebView to one optional callback. The report carries
 * both scroll offsets and whether each axis was clamped at an edge. computeVerticalScrollRange is
 * overridden as public only so outside code can read the full content height.
 */
package com.obromex.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports each scroll (position and whether it hit an edge) and exposes its full
 * content height.
 */
public class ObservableWebView extends WebView {

    public interface OnScrollChangedCallback {
        void onScroll(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
    }

    /**
     * Null until set; a later set replaces the earlier callback, so only one listener is held.
     */
    private OnScrollChangedCallback onScrollChangedCallback;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        this.onScrollChangedCallback = callback;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // The WebView's own handling runs first; with no callback set, the report goes no further.
        if (onScrollChangedCallback != null) {
            onScrollChangedCallback.onScroll(scrollX, scrollY, clampedX, clampedY);
        }
    }

    /**
     * Widens access only; the value comes unchanged from the WebView.
     */
    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }
}
