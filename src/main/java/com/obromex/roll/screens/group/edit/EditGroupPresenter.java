/*
 * Calls from the edit-group screen to its presenter: paging the list, reporting vehicle toggles,
 * adding vehicles, saving and deleting.
 */
package com.obromex.roll.screens.group.edit;

import com.obromex.roll.Callback;
import com.paginate.Paginate;

public interface EditGroupPresenter extends Callback {
    Paginate.Callbacks getPaginationListener();
    void onVehicleRemoved(String vehicleId);

    void onAddVehicle();

    void onSave();

    void onDelete();
}
