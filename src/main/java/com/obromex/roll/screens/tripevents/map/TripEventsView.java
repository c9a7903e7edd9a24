/*
 * Calls the trip-events presenter makes on its screen: set the title, draw the trip, update the
 * markers.
 */
package com.obromex.roll.screens.tripevents.map;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Trip;

public interface TripEventsView extends ScreenView<TripEventsPresenter> {

    void setTitle(String title);

    void updateMarkers(Trip trip);

    void showTrip(Trip trip);
}
