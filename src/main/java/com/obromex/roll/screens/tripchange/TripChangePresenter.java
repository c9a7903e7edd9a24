package com.obromex.roll.screens.tripchange;

import b.i.a_2;

import com.obromex.roll.Callback;
import com.obromex.roll.content.TripChangeRequest;

public interface TripChangePresenter extends Callback {

    void openRequestDetails(TripChangeRequest request);

    /**
     * Given to the paginator that the fragment attaches to its list.
     */
    a_2.a_3 getPaginationListener();

    @Override
    void complete();
}
