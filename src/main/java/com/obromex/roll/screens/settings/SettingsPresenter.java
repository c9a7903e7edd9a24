/*
 * Tap handlers for the four settings rows, added to Callback's start and stop.
 */
package com.obromex.roll.screens.settings;

import com.obromex.roll.Callback;

public interface SettingsPresenter extends Callback {
    void onNotificationPlansClicked();

    void onGroupsClicked();

    void onPlacesClicked();

    void onBoundariesClicked();
}
