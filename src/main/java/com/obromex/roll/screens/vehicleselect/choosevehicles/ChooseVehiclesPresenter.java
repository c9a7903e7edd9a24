/*
 * Actions the chooser screen sends to its logic: select-all, single-vehicle selection and its
 * lookup, search, paging callbacks and confirming the choice.
 */
package com.obromex.roll.screens.vehicleselect.choosevehicles;

import com.obromex.roll.Callback;
import com.paginate.Paginate;

public interface ChooseVehiclesPresenter extends Callback {
    void onSelectAllChanged(boolean selected);

    Paginate.Callbacks getPaginationListener();

    void confirmSelection();

    void search(String query);

    void setVehicleSelected(String vehicleId, boolean selected);

    boolean isVehicleSelected(String vehicleId);
}
