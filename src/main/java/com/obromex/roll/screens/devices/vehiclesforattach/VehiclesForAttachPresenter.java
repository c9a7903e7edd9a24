package com.obromex.roll.screens.devices.vehiclesforattach;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Vehicle;

/**
 * Attach and detach both take a vehicle id, not a device id.
 */
public interface VehiclesForAttachPresenter extends Callback {
    b.i.a_2.a_3 getScrollListener();

    void search(String query);

    void onVehicleSelected(Vehicle v);

    void attachDevice(String vehicleId);

    void detachDevice(String vehicleId);
}
