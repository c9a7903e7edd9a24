/*
 * Navigation and display calls the features presenter makes on its screen; each show method that
 * takes an id opens a screen for that vehicle.
 */
package com.obromex.roll.screens.vehicles.editVehicleFeatures;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Vehicle;

public interface VehicleFeaturesView extends ScreenView<VehicleFeaturesPresenter> {

    void showVehicleDetails(Vehicle vehicle);

    void showRecalls(String vehicleId);

    void showHealth(String vehicleId);

    void showMaintenance(String vehicleId);

    void showVehicleEdit(String vehicleId);

    void showVehicle(Vehicle vehicle);

    void showDriverSafety(String vehicleId);
}
