package com.obromex.roll.screens.vehicleselect.choosevehicles;

import b.i.a_2;

import com.obromex.roll.Callback;

/**
 * Selection state is held by the presenter, and the adapter asks it for each row.
 */
public interface ChooseVehiclesPresenter extends Callback {
    void onSelectAllChanged(boolean selected);

    a_2.a_3 getPaginationListener();

    void confirmSelection();

    void search(String query);

    void setVehicleSelected(String vehicleId, boolean selected);

    boolean isVehicleSelected(String vehicleId);
}
