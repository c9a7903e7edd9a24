/*
 * Input events from the selection screen, namely taps, toggle changes and the sets chosen on child
 * screens, which the presenter turns into view updates.
 */
package com.obromex.roll.screens.vehicleselect;

import com.obromex.roll.Callback;

import java.util.HashSet;

public interface VehicleSelectPresenter extends Callback {

    void onGroupsChosen(HashSet<String> chosenGroups);

    void onVehiclesChosen(HashSet<String> chosenVehicles);

    void onVehiclesClicked();

    void onDriversClicked();

    void onNoneAllowedToggled(boolean isChecked);

    void onGroupsClicked();

    void onAllToggled(boolean isChecked);
}
