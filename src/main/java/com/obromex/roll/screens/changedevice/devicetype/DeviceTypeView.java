/*
 * Operations the device-type presenter drives on its screen: mark the current choice, hide the TTU
 * row, and hand the chosen type back as the result.
 */
package com.obromex.roll.screens.changedevice.devicetype;

import com.obromex.roll.ScreenView;
import com.obromex.roll.type.DeviceType;

public interface DeviceTypeView extends ScreenView<DeviceTypePresenter> {

    void returnResult(DeviceType type);

    void showDeviceType(DeviceType selectedType);

    void hideTypeLabels();
}
