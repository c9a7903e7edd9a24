/*
 * Hosts the account settings screen. On creation it reuses the fragment already in the content
 * frame, such as one the fragment manager restored after recreation, or adds a new one. It then
 * logs a screen view and creates a presenter for that fragment with the app's schedulers.
 */
package com.obromex.roll.screens.accountsettings;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class AccountSettingsActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountSettingsFragment view = (AccountSettingsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The fragment is added only when none exists, so a restored instance is not stacked under
        // a second copy.
        if (view == null) {
            view = AccountSettingsFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), view, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Settings Activity");
        // The presenter is created on every onCreate, including recreations, and is not stored in
        // the activity.
        new AccountSettingsPresenterImpl(view, AppSchedulers.getInstance());
    }
}
