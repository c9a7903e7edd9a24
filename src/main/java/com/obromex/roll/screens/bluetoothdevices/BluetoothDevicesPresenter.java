package com.obromex.roll.screens.bluetoothdevices;

import com.obromex.roll.Callback;

/**
 * Calls the Bluetooth devices screen makes on its presenter; start() loads the list.
 */
public interface BluetoothDevicesPresenter extends Callback {
  void onDeviceClick(BluetoothDevice2 device);
}
