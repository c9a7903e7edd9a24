/*
 * Operations the device list fragment calls on its presenter for search edits, row taps and dialog
 * results.
 */
package com.obromex.roll.screens.vehicleedit.device.vehiclesforswap.vehicledevices;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Device;

public interface VehicleDevicesPresenter extends Callback {
    void onSearchChanged(String query);
    void onDeviceClick(Device device);
    void onRetry();
    void onError(String vehicleId);
}
