/*
 * Actions the fuel type screen sends: a picked type and save.
 */
package com.obromex.roll.screens.vehicleedit.fueltype;

import com.obromex.roll.Callback;
import com.obromex.roll.type.FuelType;

public interface FuelTypePresenter extends Callback {
    void onFuelTypeSelected(FuelType type);
    void onSave();

}
