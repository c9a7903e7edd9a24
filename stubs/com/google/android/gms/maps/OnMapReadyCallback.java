// Stand-in for Google Maps (com.google.android.gms:play-services-maps). The served AAR needs the
// Google Play services map renderer, which the Robolectric host lacks, so this plain replacement,
// written from the app's calls, keeps the camera and the shapes and draws them flatly (Web
// Mercator, no tiles).
// Given the map once the view has made it.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
