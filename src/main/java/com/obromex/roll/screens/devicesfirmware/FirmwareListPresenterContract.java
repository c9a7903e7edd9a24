/*
 * Presenter actions for the firmware list: open a device by its label, and load devices with or
 * without refresh.
 */
package com.obromex.roll.screens.devicesfirmware;

import com.obromex.roll.Callback;

public interface FirmwareListPresenterContract extends Callback {

    void openFirmware(String label);

    void loadDevices(boolean refresh);
}
