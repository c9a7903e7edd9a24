// Stand-in for Google Maps (com.google.android.gms:play-services-maps). The served AAR needs the
// Google Play services map renderer, which the Robolectric host lacks, so this plain replacement,
// written from the app's calls, keeps the camera and the shapes and draws them flatly (Web
// Mercator, no tiles).
// Nothing to load here; reports success (0).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        return 0;
    }
}
