/*
 * Calls the trips list screen makes into its presenter: open a trip's details or map view, provide
 * paging callbacks, stop.
 */
package com.obromex.roll.screens.trips;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Trip;
import com.paginate.Paginate;

public interface TripsPresenter extends Callback {

    void openTripDetails(Trip trip);

    Paginate.Callbacks getLoaderCallbacks();

    @Override
    void stop();

    void openTripOnMap(Trip trip);
}
