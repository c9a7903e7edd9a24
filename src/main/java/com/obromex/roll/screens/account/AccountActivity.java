/*
 * Hosts the account screen. onCreate reuses or adds the AccountFragment in the content frame, logs
 * a screen view, and builds an AccountPresenter around the fragment using the app-wide schedulers.
 */
package com.obromex.roll.screens.account;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class AccountActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu action button shows unless the launching intent sets show_menu to false.
        setActionButtonVisible(getIntent().getBooleanExtra("show_menu", true));

        // After recreation the fragment manager restores the fragment, so a new one is added only
        // when the frame is empty.
        AccountFragment fragment = (AccountFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = AccountFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Account Activity");
        // A new presenter is built on every onCreate, including when the fragment was reused, and
        // the activity keeps no reference to it.
        new AccountPresenter(fragment, AppSchedulers.getInstance());
    }
}
