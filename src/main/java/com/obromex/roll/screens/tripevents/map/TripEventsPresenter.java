/*
 * Calls the trip-events map screen makes into its presenter, beyond Callback.
 */
package com.obromex.roll.screens.tripevents.map;

import com.obromex.roll.Callback;

public interface TripEventsPresenter extends Callback {

    void onPageChanged();

    void refresh();
}
