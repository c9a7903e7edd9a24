/*
 * Button-click actions the account settings fragment forwards, on top of Callback's start and
 * stop.
 */
package com.obromex.roll.screens.accountsettings;

import com.obromex.roll.Callback;

public interface AccountSettingsPresenter extends Callback {

    void onUserGuideClicked();

    void onAccountClicked();

    void onTripChangesClicked();

    void onHelpClicked();
}
