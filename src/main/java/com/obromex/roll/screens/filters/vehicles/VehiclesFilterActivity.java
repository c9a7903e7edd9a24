/*
 * Hosts the vehicle filter screen: it puts the fragment into the content frame and creates the
 * presenter that drives it, handing over the filter from the launching intent.
 */
package com.obromex.roll.screens.filters.vehicles;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public final class VehiclesFilterActivity extends NavigationActivity {

    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of being added twice; a new presenter is still built on every onCreate.
        VehiclesFilterFragment fragment = ((VehiclesFilterFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame));
        if (fragment == null) {
            fragment = VehiclesFilterFragment.Companion.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Vehicles Filter Activity");

        // When the filter extra is absent the presenter gets null and builds a new vehicles filter
        // on save.
        new VehiclesFilterPresenterImpl(fragment, SchedulerProvider.getInstance(), getIntent() != null ? (Filter) getIntent().getParcelableExtra("filter") : null);
    }

    public static final class Companion{
        private Companion(){
        }
    }
}
