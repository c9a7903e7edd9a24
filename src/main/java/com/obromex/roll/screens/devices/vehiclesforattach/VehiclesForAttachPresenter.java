package com.obromex.roll.screens.devices.vehiclesforattach;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Vehicle;
import com.paginate.Paginate;

/**
 * attachDevice and finishWithVehicle both take a vehicle id, not a device id.
 */
public interface VehiclesForAttachPresenter extends Callback {
    Paginate.Callbacks getScrollListener();

    void search(String query);

    void onVehicleSelected(Vehicle v);

    void finishWithVehicle(String vehicleId);

    void attachDevice(String vehicleId);
}
