/*
 * View calls for the driver dialog: show the driver details and close.
 */
package com.obromex.roll.driverconfirm;

import com.obromex.roll.ScreenView;

public interface DriverConfirmView extends ScreenView<DriverConfirmPresenter> {
    void showDriver(String driverId, String driverName, String driverPhotoUrl, boolean isInTrip);
    void close();
}
