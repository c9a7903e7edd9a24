/*
 * Calls the success presenter makes on its view: draw vehicle and device info, show the
 * name-changed message, toggle loading, and open vehicle editing.
 */
package com.obromex.roll.screens.changedevice.success;

import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.ScreenView;

public interface SuccessChangeDeviceView extends ScreenView<SuccessChangeDevicePresenter> {
    void showNameChanged();

    void navigateToVehicleEdit(String vehicleId);

    void showDeviceInfo(Vehicle vehicle, Device device, boolean isNonAssignedDevice);

    void setLoading(boolean loading);
}
