/*
 * Lists the calls the presenter makes on the fragment. It pushes pages of devices, list clearing,
 * vehicle info and the type-filter label. It hides the scan and type buttons in camera mode and
 * opens the detail, recognition and device-type screens.
 */
package com.obromex.roll.screens.changedevice.devicelist;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.type.DeviceType;

import java.util.ArrayList;

public interface DeviceListView extends ScreenView<DeviceListPresenter> {
    void showDevices(ArrayList<Device> devices);
    void clearList();
    void openDeviceDetails(Device device, Vehicle vehicle, String oldDeviceId, boolean isNonAssignedDevice);
    void openRecognitionScreen(boolean isNonAssignedDevice);
    /**
     * type may be null, meaning no single type is preselected.
     */
    void openDeviceTypeScreen(DeviceType type, boolean isNonAssignedDevice, boolean firstAssign);
    void showVehicle(Vehicle vehicle);
    void showTypeFilter(String type);

    void hideScanButton();

    void hideClearButton();
}
