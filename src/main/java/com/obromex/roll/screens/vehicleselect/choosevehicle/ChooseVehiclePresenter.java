/*
 * Contract the fragment calls into: it supplies the list's pagination callbacks and receives
 * search text changes and chosen vehicles.
 */
package com.obromex.roll.screens.vehicleselect.choosevehicle;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Vehicle;
import com.paginate.Paginate;

public interface ChooseVehiclePresenter extends Callback {
    Paginate.Callbacks getPaginationCallback();

    void onSearchChanged(String str);

    void onVehicleSelected(Vehicle vehicle);
}
