/*
 * Presenter contract for the VIN screen; submitVin receives the edited text.
 */
package com.obromex.roll.screens.vehicleedit.vin;

import com.obromex.roll.Callback;

public interface VehicleVinPresenter extends Callback {

    void submitVin(String vin);

}
