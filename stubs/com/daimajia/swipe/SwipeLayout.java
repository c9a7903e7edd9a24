/*
 * Stand-in for SwipeLayout 1.2.0 (com.daimajia.swipelayout), whose served artifact is built on the
 * pre-AndroidX support RecyclerView. Only what the app uses: a row whose first child (the actions,
 * e.g. a delete button) lies under its last child (the surface); dragging the surface to the left
 * reveals the actions at the right edge.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    /** Told when the row has been opened by a drag. */
    public interface OnOpenListener {
        void onOpen(SwipeLayout layout);
    }

    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    private boolean open;
    private OnOpenListener onOpenListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnOpenListener(OnOpenListener listener) {
        this.onOpenListener = listener;
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View getBottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int getRevealWidth() {
        View bottom = getBottomView();
        return bottom != null ? bottom.getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            // The actions sit at the right edge, under the surface.
            int width = bottomView.getMeasuredWidth();
            int parentRight = right - left - getPaddingRight();
            bottomView.layout(parentRight - width, bottomView.getTop(), parentRight, bottomView.getBottom());
        }
        setOffset(open ? -getRevealWidth() : 0);
    }

    private void setOffset(float offset) {
        View surface = getSurfaceView();
        if (surface != null) {
            float clamped = Math.max(-getRevealWidth(), Math.min(0, offset));
            surface.setTranslationX(clamped);
            // The actions are only shown (and tappable) while the surface is moved aside.
            View bottom = getBottomView();
            if (bottom != null) {
                bottom.setVisibility(clamped < 0 ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * The surface jumps to its place with no animation here. SwipeLayout's own open() and close()
     * scroll it there smoothly.
     */
    public void open() {
        open = true;
        setOffset(-getRevealWidth());
    }

    public void close() {
        open = false;
        setOffset(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getBottomView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                View surface = getSurfaceView();
                startOffset = surface != null ? surface.getTranslationX() : 0;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getBottomView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                View surface = getSurfaceView();
                startOffset = surface != null ? surface.getTranslationX() : 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                setOffset(startOffset + ev.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View current = getSurfaceView();
                // Past half of the actions' width the row snaps open, otherwise it closes.
                if (dragging && current != null && -current.getTranslationX() > getRevealWidth() / 2f) {
                    open();
                    if (onOpenListener != null) {
                        onOpenListener.onOpen(this);
                    }
                } else {
                    close();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
