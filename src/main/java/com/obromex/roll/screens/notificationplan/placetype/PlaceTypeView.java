/*
 * Screen operations the place presenter calls to replace or extend the shown list with a loaded
 * page, and to close with the chosen ids.
 */
package com.obromex.roll.screens.notificationplan.placetype;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Place;

import java.util.ArrayList;
import java.util.HashSet;

public interface PlaceTypeView extends ScreenView<PlaceTypePresenter> {

    void finishWithSelection(HashSet<String> chosenPlaceIds);

    void replacePlaces(ArrayList<Place> places);

    void appendPlaces(ArrayList<Place> places);
}
