/*
 * Calls the presenter makes back on the fuel type screen: mark a type, close.
 */
package com.obromex.roll.screens.vehicleedit.fueltype;

import com.obromex.roll.ScreenView;
import com.obromex.roll.type.FuelType;

public interface FuelTypeView extends ScreenView<FuelTypePresenter> {
    void setFuelType(FuelType type);
    void close();
}
