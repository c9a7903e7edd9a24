/*
 * Hosts TripFragment in the content frame with the back arrow hidden. It creates a new
 * TripPresenterImpl on each onCreate, with the fragment as its view.
 */
package com.obromex.roll.screens.intrip;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class InTripActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackArrowVisible(false);
        TripFragment tripFragment = (TripFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A new fragment is added only when none exists, so a recreated activity doesn't stack a
        // second one.
        if (tripFragment == null) {
            tripFragment = TripFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), tripFragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open InTrip Activity");
        new TripPresenterImpl(tripFragment, AppSchedulers.getInstance());
    }
}
