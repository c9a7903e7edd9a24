/*
 * Events the fragment reports to the presenter, which implements them: permission outcomes, a
 * location fix, map readiness, save requests with the name and measured radius, a picked point,
 * text changes and autocomplete errors.
 */
package com.obromex.roll.screens.places.addedit;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.roll.Callback;

public interface PlaceAddEditView extends Callback {

    void onLocationPermissionRequired();

    void setCurrentLocation(LatLng latLng);

    void onLocationPermissionGranted();

    void onLocationPermissionDenied();

    void saveAndCreateBoundary(String name, double rating);

    void onMapReady();

    void savePlace(String name, double rating);

    void onPlaceSelected(LatLng latLng);

    void onInputChanged(String name, String address);

    void onAutocompleteError(CharSequence statusMessage);
}
