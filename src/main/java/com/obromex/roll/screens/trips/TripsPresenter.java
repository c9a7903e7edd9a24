package com.obromex.roll.screens.trips;

import b.i.a_2;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Trip;

public interface TripsPresenter extends Callback {

    /**
     * Opens the details screen for one trip.
     */
    void openTripDetails(Trip trip);

    a_2.a_3 getLoaderCallbacks();

    @Override
    void complete();

    void openTripOnMap(Trip trip);
}
