// Stand-in for Google Maps (com.google.android.gms:play-services-maps). The served AAR needs the
// Google Play services map renderer, which the Robolectric host lacks, so this plain replacement,
// written from the app's calls, keeps the camera and the shapes and draws them flatly (Web
// Mercator, no tiles).
// A view that shows a GoogleMap: follows the host's lifecycle calls, keeps the camera across saved
// state, draws the map and passes taps to it.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String STATE_KEY = "com.google.android.gms.maps.MapView.camera";

    private final GoogleMap map = new GoogleMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    /** The map is handed over on the main thread, after the current work. */
    public void getMapAsync(OnMapReadyCallback callback) {
        handler.post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
        Bundle state = savedInstanceState != null ? savedInstanceState.getBundle(STATE_KEY) : null;
        if (state != null) {
            CameraPosition position = new CameraPosition(
                    new LatLng(state.getDouble("lat"), state.getDouble("lng")),
                    state.getFloat("zoom"), state.getFloat("tilt"), state.getFloat("bearing"));
            map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition position = map.getCameraPosition();
        Bundle state = new Bundle();
        state.putDouble("lat", position.target.latitude);
        state.putDouble("lng", position.target.longitude);
        state.putFloat("zoom", position.zoom);
        state.putFloat("tilt", position.tilt);
        state.putFloat("bearing", position.bearing);
        outState.putBundle(STATE_KEY, state);
    }

    public void onStart() {
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onLowMemory() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        map.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    map.onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }
}
