/*
 * Lists the callbacks AccountPresenter uses to drive the account screen: launching change screens
 * and choosers, filling in the user, and showing tracking settings and app-tracking state.
 */
package com.obromex.roll.screens.account;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.TrackingSettings;
import com.obromex.roll.content.User;

import java.util.HashSet;

public interface AccountView extends ScreenView<AccountPresenterView> {
    void showAppStatus(String userId);

    void showNameChange(String name, boolean isFirstName);

    void showAvatarPicker(String userId, String vehicleId);

    void showDefinedVehicleChooser(String definedVehicleId);

    void showMobileVehicleChooser(String mobileVehicleId);

    void showVehicleSelect(boolean allVehiclesSelected, HashSet<String> allowedVehicleIds, HashSet<String> allowedGroupIds, String definedVehicleId);

    void showUser(User user);

    void animateAvatarLayout();

    void showChangeEmail(String email);

    /**
     * vehiclesSelected and groupsSelected are counts, with 0 standing for an absent set. The
     * AccountFragment implementation reads them only for the AUTOMATED mode.
     */
    void showTrackingSettings(boolean enabled, TrackingSettings.TrackingMode trackingSettingsMode, boolean allVehiclesSelected, int vehiclesSelected, int groupsSelected, int privilegeLevel);

    void setAppTracking(boolean appTrackingEnabled);

    void showChangeUsername(String username);
}
