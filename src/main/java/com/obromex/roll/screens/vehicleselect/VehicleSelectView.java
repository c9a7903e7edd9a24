/*
 * Calls the selection presenter makes on its screen: updating counts, locking the choosers,
 * showing or clearing warnings, launching the child choosers and returning the final selection.
 */
package com.obromex.roll.screens.vehicleselect;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Vehicle;

import java.util.HashSet;
import java.util.List;

public interface VehicleSelectView extends ScreenView<VehicleSelectPresenter> {

    void hideWarning();

    void showWarning(List<String> groupNames, List<Vehicle> vehicles, List<String> driverNames, boolean isMobile);

    void setSelectionLocked(boolean isLocked);

    void setVehicleCount(int count);

    void setConfirmEnabled(boolean isEnable);

    void showGroupsChooser(HashSet<String> chosenGroups);

    void setGroupCount(int count);

    void returnResult(boolean isAll, HashSet<String> chosenVehicles, HashSet<String> chosenGroups);

    void showVehiclesChooser(HashSet<String> chosenVehicles, boolean isUndefinedOnly);

    /**
     * Restores the widgets from the selection passed at launch; isNoneAllowed also reveals the
     * notification toggle.
     */
    void restoreSelection(boolean isAllChosen, HashSet<String> chosenVehicles, HashSet<String> chosenGroups, boolean isNoneAllowed);

    void clearWarning();
}
