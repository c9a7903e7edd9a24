// Stand-in for the Places SDK (com.google.android.libraries.places; Maven Central serves only 6.x,
// which lacks Place.getLatLng/Field.LAT_LNG and needs Compose). Plain replacement written from the
// app's calls; the search hands on to the platform Geocoder.
// Keeps the API key given at start; the search screen needs it set.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API key must not be empty");
        }
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
