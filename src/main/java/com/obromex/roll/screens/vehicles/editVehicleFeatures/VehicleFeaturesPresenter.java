/*
 * Click callbacks that the features fragment forwards; the implementation decides whether to
 * navigate and which view method to call.
 */
package com.obromex.roll.screens.vehicles.editVehicleFeatures;

import com.obromex.roll.Callback;

public interface VehicleFeaturesPresenter extends Callback {

    void onDriverSafetyClicked();

    void onMaintenanceClicked();

    void onEditClicked();

    void onDetailsClicked();

    void onRecallsClicked();

    void onHealthClicked();
}
