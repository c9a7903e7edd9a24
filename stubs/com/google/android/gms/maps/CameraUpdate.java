// Stand-in for Google Maps (com.google.android.gms:play-services-maps). The served AAR needs the
// Google Play services map renderer, which the Robolectric host lacks, so this plain replacement,
// written from the app's calls, keeps the camera and the shapes and draws them flatly (Web
// Mercator, no tiles).
// A camera move, worked out against the map when applied.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(GoogleMap map);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
