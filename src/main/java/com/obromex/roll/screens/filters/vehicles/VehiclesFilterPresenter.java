/*
 * Actions the vehicle filter screen sends to its presenter, plus the paging callbacks its list
 * uses to load more.
 */
package com.obromex.roll.screens.filters.vehicles;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Vehicle;
import com.paginate.Paginate;

public interface VehiclesFilterPresenter  extends Callback {

    Paginate.Callbacks getPaginationListener();
    void applyFilter();
    void onSearchChanged(String changed);
    void toggleVehicle(Vehicle vehicle);

}
