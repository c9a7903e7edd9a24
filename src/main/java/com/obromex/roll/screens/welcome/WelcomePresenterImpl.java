/*
 * Welcome presenter: continue opens login on the view, and start clears the stored default region
 * by setting it to null.
 */
package com.obromex.roll.screens.welcome;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class WelcomePresenterImpl extends BasePresenter<WelcomeView> implements WelcomePresenter {

    public WelcomePresenterImpl(WelcomeView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void onContinue() {
        // Navigation is left to the view; nothing else happens on continue.
        view.openLogin();
    }

    @Override
    public void start() {
        AppPreferences.setDefaultRegion(null);
    }
}
