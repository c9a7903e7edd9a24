/*
 * Presenter contract for the trip change list: opening a request's details and supplying the
 * callbacks a Paginate helper uses to ask for more rows, with stop redeclared from the base
 * callback.
 */
package com.obromex.roll.screens.tripchange;

import com.obromex.roll.Callback;
import com.obromex.roll.content.TripChangeRequest;
import com.paginate.Paginate;

public interface TripChangePresenter extends Callback {

    void openRequestDetails(TripChangeRequest request);

    Paginate.Callbacks getPaginationListener();

    @Override
    void stop();
}
