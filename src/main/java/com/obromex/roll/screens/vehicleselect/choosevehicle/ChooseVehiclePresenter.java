package com.obromex.roll.screens.vehicleselect.choosevehicle;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Vehicle;

/**
 * The pagination callback handed out here decides when further pages of vehicles are loaded.
 */
public interface ChooseVehiclePresenter extends Callback {
    b.i.a_2.a_3 getPaginationCallback();

    void onSearchChanged(String str);

    void onVehicleSelected(Vehicle vehicle);
}
