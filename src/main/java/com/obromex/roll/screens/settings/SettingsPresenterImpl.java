/*
 * Passes each settings row tap straight to the view's matching show method, with no state, checks
 * or background work, and start() does nothing.
 */
package com.obromex.roll.screens.settings;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class SettingsPresenterImpl extends BasePresenter<SettingsView> implements SettingsPresenter {
    /**
     * Package-private, so only code in this package, such as SettingsActivity, can create it.
     */
    SettingsPresenterImpl(SettingsView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void start() {
    }

    @Override
    public void onGroupsClicked() {
        view.showGroups();
    }

    @Override
    public void onPlacesClicked() {
        view.showPlaces();
    }

    @Override
    public void onBoundariesClicked() {
        view.showBoundaries();
    }

    @Override
    public void onNotificationPlansClicked() {
        view.showNotificationPlans();
    }
}
