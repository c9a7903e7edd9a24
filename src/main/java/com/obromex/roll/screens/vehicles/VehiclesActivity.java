/*
 * Hosts the vehicle list screen. On each creation it reuses the VehiclesFragment already in
 * contentFrame or adds a new one, logs a screen view, and builds a VehiclesPresenterImpl around
 * that fragment with the app schedulers.
 */
package com.obromex.roll.screens.vehicles;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class VehiclesActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager manager = getSupportFragmentManager();

        VehiclesFragment fragment = (VehiclesFragment) manager.findFragmentById(R.id.contentFrame);

        // After recreation the fragment manager restores the fragment, so a new one is added only
        // when none is found, which avoids a duplicate.
        if (fragment == null) {
            fragment = VehiclesFragment.newInstance();
            NavigationUtils.addFragment(manager, fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Vehicle List Activity");

        // Create the presenter
        new VehiclesPresenterImpl(fragment, AppSchedulers.getInstance());
    }
}
