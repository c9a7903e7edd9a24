// Stand-in for Google Maps (com.google.android.gms:play-services-maps). The served AAR needs the
// Google Play services map renderer, which the Robolectric host lacks, so this plain replacement,
// written from the app's calls, keeps the camera and the shapes and draws them flatly (Web
// Mercator, no tiles).
// A polyline on the map; changes redraw the map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final Runnable onChange;
    private final Runnable onRemove;
    private List<LatLng> points;
    private int color;
    private float width;
    final float zIndex;
    private int jointType;
    private List<PatternItem> pattern;

    public Polyline(PolylineOptions options, Runnable onChange, Runnable onRemove) {
        this.onChange = onChange;
        this.onRemove = onRemove;
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
        zIndex = options.zIndex;
        jointType = options.jointType;
        pattern = options.pattern;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        onChange.run();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        onChange.run();
    }

    public float getWidth() {
        return width;
    }

    public int getJointType() {
        return jointType;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
        onChange.run();
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }

    public void setPattern(List<PatternItem> pattern) {
        this.pattern = pattern;
        onChange.run();
    }

    public void remove() {
        onRemove.run();
    }
}
