/*
 * Actions the vehicle list screen sends to its presenter, plus the Paginate callbacks it binds to
 * the list.
 */
package com.obromex.roll.screens.vehicles;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Vehicle;
import com.paginate.Paginate;

public interface VehiclesPresenter extends Callback {
    void onVehicleSelected(Vehicle vehicle);

    void onAssignDeviceRequested();

    Paginate.Callbacks getPagination();

    void search(String search);
}
