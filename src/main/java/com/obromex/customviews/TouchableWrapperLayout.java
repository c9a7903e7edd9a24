package com.obromex.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Wraps a map and reports the user's touches on it to a listener, before the map itself gets
 * them. The screens re-arm it with setMoveCamera(true) each time they move the camera to the
 * vehicle; the next touch-down is then reported once, telling them the user took over the map.
 */
public class TouchableWrapperLayout extends FrameLayout {

    public interface OnTouchListener {
        void onTouch(MotionEvent event);
    }

    private OnTouchListener listener;
    private boolean moveCamera;

    public TouchableWrapperLayout(Context context) {
        super(context);
    }

    public TouchableWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchableWrapperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchListener(OnTouchListener listener) {
        this.listener = listener;
    }

    public void setMoveCamera(boolean moveCamera) {
        this.moveCamera = moveCamera;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && moveCamera && listener != null) {
            moveCamera = false;
            listener.onTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
