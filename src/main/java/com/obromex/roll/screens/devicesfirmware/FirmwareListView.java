/*
 * What the firmware list presenter asks of its screen: show devices or the empty state, and open
 * the firmware screen with a device's description and label.
 */
package com.obromex.roll.screens.devicesfirmware;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Device;

import java.util.List;

public interface FirmwareListView extends ScreenView<FirmwareListPresenterContract> {

    void showDevices(List<Device> devices);

    void navigateToFirmware(String description, String label);

    void showEmptyState();
}
