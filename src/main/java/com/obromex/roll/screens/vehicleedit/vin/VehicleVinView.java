/*
 * View contract for the VIN screen: show a VIN and close the screen.
 */
package com.obromex.roll.screens.vehicleedit.vin;

import com.obromex.roll.ScreenView;

public interface VehicleVinView extends ScreenView<VehicleVinPresenter> {

    void showVin(String vin);

    void close();
}
