/*
 * Launches the trip start/stop plan screen for a result, with an optional Limit under "limit". On
 * creation it reuses or adds the TripStartStopFragment in contentFrame. It then builds a new
 * presenter around the fragment with that limit each time onCreate runs.
 */
package com.obromex.roll.screens.notificationplan.tripstartstoptype;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.Limit;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class TripStartStopTypePlanActivity extends NavigationActivity {

    /**
     * The result arrives at the fragment's onActivityResult with requestCode, carrying plan_type
     * and the edited Limit.
     */
    public static void start(Fragment fragment, Limit limit, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), TripStartStopTypePlanActivity.class);
        intent.putExtra("limit", limit);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when no limit was passed; the presenter handles that in start().
        Limit limit = getIntent().getParcelableExtra("limit");

        TripStartStopFragment tripStartStopFragment = (TripStartStopFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        if (tripStartStopFragment == null) {
            tripStartStopFragment = TripStartStopFragment.newInstance();

            NavigationUtils.addFragment(
                    getSupportFragmentManager(),
                    tripStartStopFragment,
                    R.id.contentFrame
            );
        }

        AnalyticsTracker.logEvent("screen_view", "Open Trip Start/Stop Type Plan Activity");

        // The argument order differs from the speed-threshold presenter: schedulers come before
        // the limit here.
        new TripStartStopPresenterImpl(
                tripStartStopFragment,
                AppSchedulers.getInstance(),
                limit
        );
    }

}
