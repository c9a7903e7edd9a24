/*
 * Calls the presenter makes on the vehicle filter screen: merging a page of vehicles with their
 * selected flags, clearing to the empty state, updating one row's checkbox and finishing with the
 * chosen filter.
 */
package com.obromex.roll.screens.filters.vehicles;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.filters.Filter;

import java.util.List;

import kotlin.Pair;

public interface VehiclesFilterView extends ScreenView<VehiclesFilterPresenter> {

    void showVehicles(List<? extends Pair<? extends Vehicle, Boolean>> vehicles);
    void showEmptyState();
    void finishWithResult(Filter filter, List<? extends Vehicle> selectedVehicles);
    void setVehicleSelected(Vehicle vehicle, boolean isSelected);

}
