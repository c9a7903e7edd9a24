package com.obromex.roll.screens.yourfleet.vehicletype;

import com.obromex.roll.Callback;
import com.obromex.roll.content.VehicleType;

/**
 * View actions for the presenter; start() and stop() come from Callback.
 */
public interface VehicleTypePresenterContract extends Callback {

    void onVehicleTypeSelected(VehicleType type);

}
