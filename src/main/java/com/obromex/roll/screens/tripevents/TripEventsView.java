/*
 * Calls the trip events presenter makes on its screen: title, driver label, trip display, driver
 * picker and closing.
 */
package com.obromex.roll.screens.tripevents;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Trip;

public interface TripEventsView extends ScreenView<TripEventsPresenter> {

    void setTitle(String title);
    void setDriverName(String driverName, boolean active);
    void showTrip(Trip trip);
    void openDriverPicker(String tripId, String driverId);
    void closeScreen();

}
