package com.obromex.roll.screens.vehicleedit.device.vehiclesforswap;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Vehicle;

import java.util.List;

/**
 * Screen listing the vehicles a device can be taken from.
 */
public interface VehiclesForSwapView extends ScreenView<VehiclesForSwapPresenter> {
    void clearVehicles();

    void showEmptyState();

    void showVehicles(List<? extends Vehicle> vehicles);

    void openVehicleDevices(String vehicleId, String deviceId, boolean isCamera);
}
