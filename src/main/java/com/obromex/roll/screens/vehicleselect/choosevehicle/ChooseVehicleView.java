/*
 * Calls the presenter makes on the screen: switching between the list, empty and search-less
 * layouts, appending vehicles, marking the preselected one and returning the chosen id.
 */
package com.obromex.roll.screens.vehicleselect.choosevehicle;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Vehicle;

import java.util.List;

public interface ChooseVehicleView extends ScreenView<ChooseVehiclePresenter> {
    void finishWithVehicle(String vehicleId);

    void setSelectedVehicle(String vehicleId);

    void showEmptyState();

    void showEmptyWithoutSearch();

    void showVehicles(List<? extends Vehicle> list);
}
