/*
 * Screen operations the chooser's presenter drives: append or replace rows, set the select-all
 * checkbox, and finish with the chosen ids.
 */
package com.obromex.roll.screens.vehicleselect.choosevehicles;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Vehicle;

import java.util.HashSet;
import java.util.List;

public interface ChooseVehiclesView extends ScreenView<ChooseVehiclesPresenter> {

    void finishWithSelection(HashSet<String> chosenVehiclesIds);

    void setSelectAllChecked(boolean selected);

    void appendVehicles(List<Vehicle> vehicles);

    void showVehicles(List<Vehicle> vehicles);
}
