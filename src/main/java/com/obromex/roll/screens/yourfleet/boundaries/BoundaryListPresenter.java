package com.obromex.roll.screens.yourfleet.boundaries;

import androidx.annotation.NonNull;

import b.i.a_2;

import com.obromex.roll.content.Boundary;
import com.obromex.roll.Callback;
import com.paginate.Paginate;

/**
 * The presenter interface.
 */
public interface BoundaryListPresenter extends Callback {

    void openBoundaryVehicles(@NonNull Boundary boundary);

    /**
     * Returns the a_3 instance that the fragment passes to a_2.c when attaching to its list.
     */
    Paginate.Callbacks getPaginator();
}
