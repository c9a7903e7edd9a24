/*
 * Calls the devices fragment receives: showing devices, the empty or unavailable state, a detach
 * dialog, the vehicle picker, and refreshing one row.
 */
package com.obromex.roll.screens.devices;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Device;

import java.util.List;

public interface DevicesPresenter extends ScreenView<DevicesView> {
   void openVehiclePicker(String deviceId);

   void showDetachDialog(String deviceMobileId);

   void showDevices(List<? extends Device> devices);

   void showEmptyList();

   void showUnavailable();

   void refreshDevice(Device device);
}
