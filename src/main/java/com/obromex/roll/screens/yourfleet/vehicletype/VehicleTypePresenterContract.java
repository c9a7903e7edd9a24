package com.obromex.roll.screens.yourfleet.vehicletype;

import com.obromex.roll.Callback;
import com.obromex.roll.content.VehicleType;

/**
 * View actions for the presenter; fail() and complete() come from Callback.
 */
public interface VehicleTypePresenterContract extends Callback {

    void onVehicleTypeSelected(VehicleType type);

}
