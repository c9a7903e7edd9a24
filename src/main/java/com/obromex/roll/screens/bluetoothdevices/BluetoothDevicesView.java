package com.obromex.roll.screens.bluetoothdevices;

import com.obromex.roll.ScreenView;

import java.util.List;

/**
 * The Bluetooth devices screen as its presenter drives it.
 */
public interface BluetoothDevicesView extends ScreenView<BluetoothDevicesPresenter> {
  void showDevices(List<BluetoothDevice2> devices);

  /** Marks the saved device with this address as not paired with the phone. */
  void setSelectedAddress(String address);

  void clearSelectedAddress();

  void requestBluetoothEnable();

  void finishWithResult();
}
