/*
 * Defines the events the settings fragment forwards: row taps, switch changes, dialog
 * confirmations and picker results.
 */
package com.obromex.roll.screens.users.user.settings;

import com.obromex.roll.Callback;

import java.util.HashSet;

public interface UserSettingsPresenter extends Callback {

    void onUserConfirmed();

    void onOwnerRowClicked();

    void onDeleteClicked();

    /**
     * Called from the 4237 picker result with its all flag, vehicle ids and group ids.
     */
    void updateAllowedGroups( boolean isChecked, HashSet<String> vehicleIds, HashSet<String> groupIds );

    /**
     * The fragment fills one slot per call: a defined vehicle id, a mobile vehicle id, or the all
     * flag with id sets. The remaining arguments are null or false.
     */
    void updateVehicleSelection( String definedVehicleId, String mobileVehicleId, boolean allAuto, HashSet<String> vehicleIds, HashSet<String> groupIds );

    void onVehicleRowClicked();

    void setAlertsState(boolean checked);

    void setMobileEnabled(boolean checked);

    void setReportEnabled(boolean checked);

    void onUpdateClicked();

    void onGroupRowClicked();

    void onDriverRowClicked();

    void setPushEnabled(boolean checked);

    void setSmsEnabled(boolean checked);

    void setEmailNotifications( boolean isChecked );

    void setAlertsEnabled( boolean isChecked );

    void setOwnerEnabled( boolean b );
}
