/*
 * View contract the trip change presenter drives: replacing or appending list rows, showing the
 * empty state, and opening details for a request id.
 */
package com.obromex.roll.screens.tripchange;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.TripChangeRequest;

import java.util.ArrayList;

public interface TripChangeView extends ScreenView<TripChangePresenter> {

    void showRequests(ArrayList<TripChangeRequest> requests);

    void showEmptyState();

    void appendRequests(ArrayList<TripChangeRequest> requests);

    void openTripDetails(String tripId);
}
