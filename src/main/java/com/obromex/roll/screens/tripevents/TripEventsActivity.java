/*
 * Picks the trip events screen for the current orientation and wires it to a presenter. Portrait
 * uses this package's fragment and presenter, and landscape uses the ones from the map subpackage.
 * Both get the trip, vehicle and driver ids read from the launching intent. A fresh presenter is
 * built on every creation, including after a rotation, and then a screen-view analytics event is
 * logged.
 */
package com.obromex.roll.screens.tripevents;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class TripEventsActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String tripId = getIntent().getStringExtra("TRIP_ID");
        String vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        String driverId = getIntent().getStringExtra("DRIVER_ID");

        // The container may still hold the fragment restored after a rotation, and that can be the
        // other orientation's class. The instanceof checks replace it in that case so the cast
        // below always holds.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (fragment == null || !(fragment instanceof TripEventsFragment)) {
                fragment = TripEventsFragment.newInstance();
                NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
            }
            new TripEventsPresenterImpl(tripId, vehicleId,
                    driverId, (TripEventsFragment) fragment, AppSchedulers.getInstance());
        } else {
            if (fragment == null || !(fragment instanceof com.obromex.roll.screens.tripevents.map.TripEventsFragment)) {
                fragment = com.obromex.roll.screens.tripevents.map.TripEventsFragment.newInstance();
                NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
            }
            new com.obromex.roll.screens.tripevents.map.TripEventsPresenterImpl(tripId, vehicleId,
                    driverId, (com.obromex.roll.screens.tripevents.map.TripEventsFragment) fragment,
                    AppSchedulers.getInstance());
        }

        AnalyticsTracker.logEvent("screen_view", "Open Trip Events Activity");
    }
}
