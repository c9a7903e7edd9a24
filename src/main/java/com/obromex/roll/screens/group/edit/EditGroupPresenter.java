package com.obromex.roll.screens.group.edit;

import b.i.a_2;

import com.obromex.roll.Callback;

/**
 * Actions from the edit-group screen. onVehicleRemoved receives the id of every toggled vehicle,
 * whichever direction it moved.
 */
public interface EditGroupPresenter extends Callback {
    a_2.a_3 getLoaderManager();
    void onVehicleRemoved(String vehicleId);

    void onAddVehicle();

    void onSave();

    void onDelete();
}
