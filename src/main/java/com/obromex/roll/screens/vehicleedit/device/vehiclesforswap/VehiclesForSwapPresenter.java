package com.obromex.roll.screens.vehicleedit.device.vehiclesforswap;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Vehicle;

import paging.loader.LoaderManager;

/**
 * Actions the vehicles-for-swap screen sends to its presenter; start() loads the next page.
 */
public interface VehiclesForSwapPresenter extends Callback {
    LoaderManager.Callbacks getClickListener();

    void onSearchTextChanged(String query);

    void onVehicleSelected(Vehicle vehicle);
}
