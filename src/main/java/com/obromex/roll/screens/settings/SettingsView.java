/*
 * Navigation calls the settings presenter makes, one for each settings row.
 */
package com.obromex.roll.screens.settings;

import com.obromex.roll.ScreenView;

public interface SettingsView extends ScreenView<SettingsPresenter> {
    void showBoundaries();

    void showGroups();

    void showPlaces();

    void showNotificationPlans();
}
