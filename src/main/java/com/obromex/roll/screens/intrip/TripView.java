/*
 * Adds the in-trip display and opening the driver list for a device.
 */
package com.obromex.roll.screens.intrip;

import com.obromex.roll.ScreenView;

public interface TripView extends ScreenView<TripPresenter> {

    void showInProgress();

    void openDriverList(String deviceId, String driverId);
}
