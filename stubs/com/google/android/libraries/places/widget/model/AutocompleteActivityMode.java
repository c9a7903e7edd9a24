// Stand-in for the Places SDK (com.google.android.libraries.places; Maven Central serves only 6.x,
// which lacks Place.getLatLng/Field.LAT_LNG and needs Compose). Plain replacement written from the
// app's calls; the search hands on to the platform Geocoder.
// How the search screen is shown.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
