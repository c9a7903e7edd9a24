package com.obromex.roll.screens.filters.vehicles;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Vehicle;

import b.i.a_2;

/**
 * Presenter contract for the vehicle filter: search, selection toggling, paging and applying the
 * result.
 */
public interface VehiclesFilterPresenter  extends Callback {

    a_2.a_3 getPaginationListener();
    void applyFilter();
    void onSearchChanged(String changed);
    void toggleVehicle(Vehicle vehicle);

}
