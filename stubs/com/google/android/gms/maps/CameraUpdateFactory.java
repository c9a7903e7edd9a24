// Stand-in for Google Maps (com.google.android.gms:play-services-maps). The served AAR needs the
// Google Play services map renderer, which the Robolectric host lacks, so this plain replacement,
// written from the app's calls, keeps the camera and the shapes and draws them flatly (Web
// Mercator, no tiles).
// Makes camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(map -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(map -> new CameraPosition.Builder(map.getCameraPosition()).target(target).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(map -> new CameraPosition.Builder(map.getCameraPosition()).target(target).zoom(zoom).build());
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(map -> new CameraPosition.Builder(map.getCameraPosition()).zoom(zoom).build());
    }

    /** Centres the bounds and picks the largest zoom at which they fit inside the padded view. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> map.fit(bounds, padding));
    }
}
