package com.obromex.roll.screens.tripevents;

import com.obromex.roll.Callback;

/**
 * Also a Callback; the fragment calls its stop() on pause and start() on resume.
 */
public interface TripEventsPresenter extends Callback {

    void refresh();
    void changeDriver();
    void assignDriver(String driverId);

}
