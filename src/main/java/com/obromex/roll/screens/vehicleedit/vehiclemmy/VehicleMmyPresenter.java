/*
 * Presenter contract for the make/model/year form: request* methods ask for choices, on*Selected
 * methods take the picked item, and saveVehicle sends the final values.
 */
package com.obromex.roll.screens.vehicleedit.vehiclemmy;

import com.obromex.roll.Callback;

public interface VehicleMmyPresenter extends Callback {

    void onModelSelected(Object item);
    void onYearSelected(Object item);
    void requestYears();

    void requestMakes();
    void onMakeSelected(Object item);
    void saveVehicle(String make, String model, Integer year);

    void requestModels();
}
