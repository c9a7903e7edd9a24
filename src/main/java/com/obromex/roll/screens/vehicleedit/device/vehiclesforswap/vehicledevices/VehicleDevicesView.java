/*
 * Screen operations the devices presenter drives: camera or device labels, the list or an empty
 * state, opening a vehicle, and the swap and attached dialogs.
 */
package com.obromex.roll.screens.vehicleedit.device.vehiclesforswap.vehicledevices;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Device;

import java.util.List;

public interface VehicleDevicesView extends ScreenView<VehicleDevicesPresenter> {
    void showCameraLabels();
    void showDeviceLabels();
    void showEmptyState();
    void showDevices(List<? extends Device> vehicles);
    void openVehicle(String vehicleId);
    void showSwapConfirmation(String deviceMobileId);
    void showAttachedDialog();
}
