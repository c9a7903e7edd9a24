package com.obromex.roll.screens.devices.vehiclesforattach;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Vehicle;
import com.paginate.Paginate;

/**
 * Attach and detach both take a vehicle id, not a device id.
 */
public interface VehiclesForAttachPresenter extends Callback {
    Paginate.Callbacks getScrollListener();

    void search(String query);

    void onVehicleSelected(Vehicle v);

    void attachDevice(String vehicleId);

    void detachDevice(String vehicleId);
}
