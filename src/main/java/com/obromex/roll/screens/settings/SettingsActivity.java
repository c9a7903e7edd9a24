/*
 * Hosts the settings screen: it reuses the fragment already in the content frame or adds a new
 * one, logs a screen view, and pairs a SettingsPresenterImpl with that fragment.
 */
package com.obromex.roll.screens.settings;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class SettingsActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SettingsFragment fragment =
                (SettingsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = SettingsFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Settings Activity");

        // The presenter is kept in no field and is rebuilt on every onCreate, recreation included.
        new SettingsPresenterImpl(fragment, AppSchedulers.getInstance());
    }
}
