/*
 * Turns each settings click into the matching navigation call on the view, with no other logic.
 * start() pushes the stored trip change count to the view's badge. The view and schedulers go to
 * BasePresenter.
 */
package com.obromex.roll.screens.accountsettings;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class AccountSettingsPresenterImpl extends BasePresenter<AccountSettingsView> implements AccountSettingsPresenter {

    /**
     * Package-private, so only code in this package, such as the activity, can build it.
     */
    AccountSettingsPresenterImpl(AccountSettingsView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void onUserGuideClicked() {
        view.navigateToUserGuide();
    }

    @Override
    public void onAccountClicked() {
        view.navigateToAccount();
    }

    @Override
    public void onTripChangesClicked() {
        view.navigateToTripChanges();
    }

    @Override
    public void onHelpClicked() {
        view.navigateToHelp();
    }

    /**
     * Runs from the fragment's onResume, so the badge reflects the stored count each time the
     * screen returns.
     */
    @Override
    public void start() {
        //for updating badge
        view.setBadgeCount(AppPreferences.getTripChanges());
    }
}
