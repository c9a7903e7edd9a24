// Stand-in for Google Maps (com.google.android.gms:play-services-maps). The served AAR needs the
// Google Play services map renderer, which the Robolectric host lacks, so this plain replacement,
// written from the app's calls, keeps the camera and the shapes and draws them flatly (Web
// Mercator, no tiles).
// The map of a MapView: keeps the camera, padding, type, style and the markers, polylines and
// polygons, draws them on the view's Canvas and tells the listeners of taps and camera moves.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the camera, padding, map type and the added markers, polylines and polygons in memory, and
 * paints them on the MapView's Canvas in Web Mercator with no tiles. Adding or removing shapes and
 * changing padding, type or style call redraw, which invalidates the view. Taps arrive through
 * onTap and go to the marker or map listener. Camera moves pass through moveCamera, which clamps
 * the zoom to the min and max preferences.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions style;
    private boolean myLocationEnabled;
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private int padLeft;
    private int padTop;
    private int padRight;
    private int padBottom;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnMarkerDragListener markerDragListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, this::redraw, () -> {
            markers.remove(holder[0]);
            redraw();
        });
        markers.add(holder[0]);
        redraw();
        return holder[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] holder = new Polyline[1];
        holder[0] = new Polyline(options, this::redraw, () -> {
            polylines.remove(holder[0]);
            redraw();
        });
        polylines.add(holder[0]);
        redraw();
        return holder[0];
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon[] holder = new Polygon[1];
        holder[0] = new Polygon(options, this::redraw, () -> {
            polygons.remove(holder[0]);
            redraw();
        });
        polygons.add(holder[0]);
        redraw();
        return holder[0];
    }

    /** Removes every marker and shape. */
    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        redraw();
    }

    /**
     * The real GoogleMap has no getters for its markers, polylines or polygons; these copies exist
     * only in this stub.
     */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.move.apply(this);
        float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        CameraPosition before = camera;
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        // As on a device, a move that changes nothing reports no move (a listener that re-centres
        // would otherwise call itself forever).
        boolean moved = before == null || !java.util.Objects.equals(before.target, camera.target)
                || before.zoom != camera.zoom || before.tilt != camera.tilt || before.bearing != camera.bearing;
        if (moved && cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
        redraw();
    }

    /** Moves at once (there is no animation here) and then reports the move finished. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void setMapType(int type) {
        mapType = type;
        redraw();
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * This stub always returns true and never draws the style, while the real map applies it and
     * returns false when it cannot be parsed.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        redraw();
        return true;
    }

    /**
     * There is no permission check here, while the real map throws a SecurityException when
     * location permission has not been granted.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padLeft = left;
        padTop = top;
        padRight = right;
        padBottom = bottom;
        redraw();
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    /**
     * This stub keeps the drag listener but never calls it, while the real map reports drags of
     * draggable markers to it.
     */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    /** A tap: the top-most visible marker under it gets the click, else the map. */
    void onTap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.isVisible() && markerBox(marker, x, y)) {
                // When the listener is missing or returns false, this stub only centres the camera
                // on the marker, while the real map also opens the marker's info window if it has
                // one.
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    private boolean markerBox(Marker marker, float x, float y) {
        float[] p = toScreen(marker.getPosition());
        float w = marker.getIcon() != null ? marker.getIcon().getBitmap().getWidth() : dp(24);
        float h = marker.getIcon() != null ? marker.getIcon().getBitmap().getHeight() : dp(24);
        float left = p[0] - w * marker.getAnchorU();
        float top = p[1] - h * marker.getAnchorV();
        return x >= left && x <= left + w && y >= top && y <= top + h;
    }

    CameraPosition fit(LatLngBounds bounds, int padding) {
        int width = view.getWidth() - padLeft - padRight - 2 * padding;
        int height = view.getHeight() - padTop - padBottom - 2 * padding;
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
        }
        double dx = Math.abs(worldX(bounds.northeast.longitude) - worldX(bounds.southwest.longitude));
        double dy = Math.abs(worldY(bounds.southwest.latitude) - worldY(bounds.northeast.latitude));
        double tile = dp(256);
        double zoomX = dx > 0 ? log2(Math.max(width, 1) / (dx * tile)) : maxZoom;
        double zoomY = dy > 0 ? log2(Math.max(height, 1) / (dy * tile)) : maxZoom;
        float zoom = (float) Math.max(minZoom, Math.min(maxZoom, Math.min(zoomX, zoomY)));
        return new CameraPosition.Builder(camera).target(bounds.getCenter()).zoom(zoom).build();
    }

    float[] toScreen(LatLng point) {
        double size = worldSize();
        double x = (worldX(point.longitude) - worldX(camera.target.longitude)) * size;
        double y = (worldY(point.latitude) - worldY(camera.target.latitude)) * size;
        return new float[]{(float) (centerX() + x), (float) (centerY() + y)};
    }

    LatLng fromScreen(float sx, float sy) {
        double size = worldSize();
        double wx = worldX(camera.target.longitude) + (sx - centerX()) / size;
        double wy = worldY(camera.target.latitude) + (sy - centerY()) / size;
        double lng = wx * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, lng);
    }

    void draw(Canvas canvas) {
        canvas.drawColor(mapType == MAP_TYPE_SATELLITE || mapType == MAP_TYPE_HYBRID
                ? Color.rgb(60, 80, 60) : Color.rgb(236, 232, 222));
        paint.setStyle(Paint.Style.FILL);
        for (Polygon polygon : polygons) {
            Path path = path(polygon.getPoints(), true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polygon.getStrokeWidth());
            paint.setColor(polygon.getStrokeColor());
            canvas.drawPath(path, paint);
        }
        for (Polyline polyline : polylines) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polyline.getWidth());
            paint.setColor(polyline.getColor());
            paint.setStrokeJoin(polyline.getJointType() == com.google.android.gms.maps.model.JointType.ROUND
                    ? Paint.Join.ROUND : Paint.Join.MITER);
            canvas.drawPath(path(polyline.getPoints(), false), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markers) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            float[] p = toScreen(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                canvas.drawBitmap(icon, p[0] - icon.getWidth() * marker.getAnchorU(),
                        p[1] - icon.getHeight() * marker.getAnchorV(), paint);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(p[0], p[1] - dp(12), dp(8), paint);
            }
        }
    }

    private Path path(List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float[] p = toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p[0], p[1]);
            } else {
                path.lineTo(p[0], p[1]);
            }
        }
        if (close) {
            path.close();
        }
        return path;
    }

    private void redraw() {
        view.invalidate();
    }

    private float centerX() {
        return padLeft + (view.getWidth() - padLeft - padRight) / 2f;
    }

    private float centerY() {
        return padTop + (view.getHeight() - padTop - padBottom) / 2f;
    }

    private double worldSize() {
        return dp(256) * Math.pow(2, camera.zoom);
    }

    private static double worldX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    private static double worldY(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private float dp(float v) {
        return v * view.getResources().getDisplayMetrics().density;
    }
}
