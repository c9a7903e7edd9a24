/*
 * Lists the actions the account fragment can ask of its presenter: opening choosers and change
 * screens, toggling tracking and app tracking, reloading the user and saving a new vehicle
 * selection.
 */
package com.obromex.roll.screens.account;

import com.obromex.roll.Callback;

import java.util.HashSet;

public interface AccountPresenterView extends Callback {
    void openMobileVehicleChooser();

    void openLastNameChange();

    void openAvatarPicker();

    void openAppStatus();

    void toggleAppTracking();

    void applyVehicleFilter(String definedVehicleId, String mobileVehicleId, boolean allVehicles, HashSet<String> chosenVehicles, HashSet<String> chosenGroups);

    void toggleTracking();

    void openVehicleSelect();

    void openDefinedVehicleChooser();

    void reloadUser();

    void openEmailChange();

    void openFirstNameChange();

    void openUsernameChange();
}
