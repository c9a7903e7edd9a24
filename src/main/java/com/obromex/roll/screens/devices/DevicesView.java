/*
 * Calls the devices fragment forwards to its presenter: row taps, search text, vehicle-picker
 * results, detach confirmations, and the pagination callbacks it binds.
 */
package com.obromex.roll.screens.devices;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Device;
import com.paginate.Paginate;

public interface DevicesView extends Callback {
   void onDeviceClick(Device device);

   void onSearchTextChanged(String text);

   void showAttachedVehicle(String deviceId, String vehicleId, String vehicleName);

   void detachDevice(String deviceMobileId);

   Paginate.Callbacks getPaginationListener();
}
