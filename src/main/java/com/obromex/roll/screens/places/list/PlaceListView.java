/*
 * Screen calls made by the place list presenter: opening the add or edit screen, and setPlaces to
 * replace the list versus appendPlaces to merge loaded places into it.
 */
package com.obromex.roll.screens.places.list;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Place;

import java.util.ArrayList;

public interface PlaceListView extends ScreenView<PlaceListPresenter> {
    void openAddPlace();

    void setPlaces(ArrayList<Place> places);

    void appendPlaces(ArrayList<Place> places);

    void openEditPlace(String placeId, String name);
}
