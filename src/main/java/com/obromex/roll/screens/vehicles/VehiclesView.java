/*
 * Callbacks the vehicle presenter uses to drive the screen. They open other screens, replace or
 * merge vehicle rows, show or hide the unassigned count, toggle the loading view and signal that
 * loading has finished.
 */
package com.obromex.roll.screens.vehicles;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Vehicle;

import java.util.ArrayList;
import java.util.List;

public interface VehiclesView extends ScreenView<VehiclesPresenter> {

    void openAssignDevice();

    void openVehicleFeatures(Vehicle vehicle);

    void showVehicles(ArrayList<Vehicle> vehicleList);
    void appendVehicles(List<Vehicle> vehicles);

    void showCount(int unassignedCount);
    void hideCount();

    void setLoading(boolean show);
    void onDataLoaded();
}
