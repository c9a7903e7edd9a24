/*
 * Calls the presenter makes on the screen. The fragment implements them to set text, draw the map
 * circle, toggle buttons and edit mode, ask for location or permission, and close or hand off to
 * the boundary editor.
 */
package com.obromex.roll.screens.places.addedit;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.roll.ScreenView;

public interface PlaceAddEditPresenter extends ScreenView<PlaceAddEditView> {

    void closeScreen();

    void setSearchText(CharSequence address);

    void requestCurrentLocation();

    void setButtonsEnabled(boolean enabled);

    void setNameText(CharSequence name);

    void requestLocationPermission();

    void setEditMode(boolean mode);

    void showLocation(LatLng latLng, double rating, boolean animated);

    void openBoundaryEditor(double lat, double lng, double rating);
}
