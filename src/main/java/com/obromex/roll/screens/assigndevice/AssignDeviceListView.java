/*
 * The presenter pushes the header data, the vehicle list and the request to open the device list.
 * The view reports a tapped vehicle through Presenter.onVehicleSelected.
 */
package com.obromex.roll.screens.assigndevice;

import com.obromex.roll.Callback;
import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Vehicle;

import java.util.List;

interface AssignDeviceListView extends ScreenView<AssignDeviceListView.Presenter> {

    interface Presenter extends Callback {
        void onVehicleSelected(Vehicle vehicle);
    }

    void showHeader(boolean welcome, int vehicleCount);

    void showVehicles(List<Vehicle> vehicles);

    void openDeviceList(Vehicle vehicle, boolean nonAssignedDevice, boolean firstAssign);
}
