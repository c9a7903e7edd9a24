/*
 * Operations the installed-hardware presenter drives on its screen: device details, the scanning
 * pulse, the found state, the confirm dialog, and the hand-off to the success screen after
 * assignment.
 */
package com.obromex.roll.screens.changedevice.installedhardware;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.type.DeviceType;

public interface InstalledHardwareView extends ScreenView<InstalledHardwarePresenter> {

    void startScanning();

    void showAssignmentSuccess(Vehicle vehicle, Device device, boolean firstAssign, boolean nonAssigned);

    void showDeviceDetails(Vehicle vehicle, Device device);

    void showConfirmDialog(Vehicle vehicle);

    void showDeviceFound(String modelName, DeviceType deviceType);
}
