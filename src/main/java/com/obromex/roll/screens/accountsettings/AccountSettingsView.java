/*
 * Calls the settings presenter makes on its screen: four navigation targets and the trip change
 * badge count.
 */
package com.obromex.roll.screens.accountsettings;

import com.obromex.roll.ScreenView;

public interface AccountSettingsView extends ScreenView<AccountSettingsPresenter> {

    void navigateToAccount();

    void setBadgeCount(int tripChanges);

    void navigateToTripChanges();

    void navigateToHelp();

    void navigateToUserGuide();
}
