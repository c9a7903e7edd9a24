package com.obromex.roll.screens.yourfleet.boundaries;

import androidx.annotation.NonNull;

import com.obromex.roll.content.Boundary;
import com.obromex.roll.Callback;
import com.paginate.Paginate;

/**
 * The presenter interface.
 */
public interface BoundaryListPresenter extends Callback {

    void openBoundaryVehicles(@NonNull Boundary boundary);

    /**
     * Returns the Paginate.Callbacks instance that the fragment passes to Paginate.with when attaching to its list.
     */
    Paginate.Callbacks getPaginator();
}
