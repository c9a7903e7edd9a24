/*
 * Hosts the region picker with the navigation drawer turned off. onCreate reuses a restored
 * fragment in contentFrame or adds a new one, logs a screen_view event, and creates the presenter
 * for that fragment. Nothing is returned to the launching screen; the chosen region is handed over
 * through preferences.
 */
package com.obromex.roll.screens.signin.phone.regionselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class RegionSelectActivity extends NavigationActivity {

    private RegionSelectFragment fragment;

    public static void start(Context context) {
        Intent chooseRegionIntent = new Intent(context, RegionSelectActivity.class);
        context.startActivity(chooseRegionIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDrawerEnabled(false);

        fragment = (RegionSelectFragment) getSupportFragmentManager().findFragmentById(
                R.id.contentFrame);
        // Adding only when none was restored keeps a single picker fragment after recreation.
        if (fragment == null) {
            fragment = RegionSelectFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Region Select Activity");

        new RegionSelectPresenterImpl(fragment, AppSchedulers.getInstance());
    }
}
