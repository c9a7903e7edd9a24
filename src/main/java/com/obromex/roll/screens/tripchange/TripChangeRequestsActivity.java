/*
 * Places the trip change list fragment in the content frame, reusing one the fragment manager
 * already holds, and logs a screen view. It then builds a presenter with the app schedulers that
 * takes the fragment as its view. The presenter is kept in a field for the life of the activity.
 */
package com.obromex.roll.screens.tripchange;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class TripChangeRequestsActivity extends NavigationActivity {

    private TripChangeRequestsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TripChangeRequestsFragment fragment = (TripChangeRequestsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = TripChangeRequestsFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Trip Change Requests List Activity");
        presenter = new TripChangeRequestsPresenter(fragment, AppSchedulers.getInstance());
    }
}
