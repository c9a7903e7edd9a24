/*
 * Calls the vehicle picker presenter makes on its screen: list versus empty state, appending
 * vehicles, the two attach dialogs, and finishing with the chosen device and vehicle.
 */
package com.obromex.roll.screens.devices.vehiclesforattach;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Vehicle;

import java.util.List;

public interface VehiclesForAttachView extends ScreenView<VehiclesForAttachPresenter> {
    void showList();

    void showEmptyState();

    void showVehicles(List<? extends Vehicle> vehicles);

    void finishWithResult(String deviceId, Vehicle vehicle);

    void showAttachDialog(String vehicleId);

    void showDeviceAttachedDialog(String vehicleId);
}
