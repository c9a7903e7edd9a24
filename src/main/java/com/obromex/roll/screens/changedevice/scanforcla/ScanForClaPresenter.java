/*
 * View contract that ScanForClaFragment implements and ScanForClaPresenterImpl drives. It covers
 * the scanning and found states, the timeout and unsupported-firmware dialogs, the association
 * text and confirm dialog, the firmware update and the success screen.
 */
package com.obromex.roll.screens.changedevice.scanforcla;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;

public interface ScanForClaPresenter extends ScreenView<ScanForClaView> {
    void openFirmwareUpdate(String firmwareVersion, String discoveredImei);

    void showSuccess(Vehicle vehicle, Device device, boolean create, boolean isNonAssignedDevice);

    void showDeviceFound(String discoveredImei);

    void showScanning();

    void showTimeout();

    void confirmAssociation(Vehicle vehicle);

    void showAssociation(Vehicle vehicle);

    void showUnsupportedFirmware();
}
