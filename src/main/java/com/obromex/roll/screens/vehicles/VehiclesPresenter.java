package com.obromex.roll.screens.vehicles;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Vehicle;

import b.i.a_2;

public interface VehiclesPresenter extends Callback {
    void onVehicleSelected(Vehicle vehicle);

    void onAssignDeviceRequested();

    a_2.a_3 getPagination();

    /**
     * Restarts loading from page one with the given query.
     */
    void search(String search);
}
