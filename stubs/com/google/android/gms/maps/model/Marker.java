// Stand-in for Google Maps (com.google.android.gms:play-services-maps). The served AAR needs the
// Google Play services map renderer, which the Robolectric host lacks, so this plain replacement,
// written from the app's calls, keeps the camera and the shapes and draws them flatly (Web
// Mercator, no tiles).
// A marker on the map; changes redraw the map.
package com.google.android.gms.maps.model;

public final class Marker {
    private final Runnable onChange;
    private final Runnable onRemove;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private Object tag;
    private boolean visible;
    private final float anchorU;
    private final float anchorV;
    final float zIndex;
    final boolean draggable;

    public Marker(MarkerOptions options, Runnable onChange, Runnable onRemove) {
        this.onChange = onChange;
        this.onRemove = onRemove;
        position = options.position;
        icon = options.icon;
        title = options.title;
        visible = options.visible;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        zIndex = options.zIndex;
        draggable = options.draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        onChange.run();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void remove() {
        onRemove.run();
    }
}
