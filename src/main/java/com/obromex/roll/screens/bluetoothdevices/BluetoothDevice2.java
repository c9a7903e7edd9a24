package com.obromex.roll.screens.bluetoothdevices;

/**
 * One row of the Bluetooth device list: a bonded device, a device saved on the server, or the
 * "None" entry. The id is empty for bonded devices that have not been saved.
 */
public final class BluetoothDevice2 {
  private final String id;
  private final String name;
  private final String address;
  private boolean selected;

  public BluetoothDevice2(String id, String name, String address, boolean selected) {
    this.id = id;
    this.name = name;
    this.address = address;
    this.selected = selected;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
