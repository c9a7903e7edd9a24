package com.obromex.roll.screens.devices;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Device;

/**
 * Calls the devices fragment makes on its presenter.
 */
public interface DevicesView extends Callback {
   void onDeviceClick(Device device);

   void onSearchTextChanged(String text);

   void showAttachedVehicle(String deviceId, String vehicleId, String vehicleName);

   void submitSearch(String deviceMobileId);

   b.i.a_2.a_3 getTutorialConfig();
}
