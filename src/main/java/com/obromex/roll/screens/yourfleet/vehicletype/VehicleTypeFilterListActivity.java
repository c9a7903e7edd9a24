/*
 * Hosts the vehicle type list in the content frame. It reuses a fragment already attached there,
 * as after recreation, and adds a new one only when none is found. Each onCreate logs a
 * screen-view event and builds a new presenter for that fragment with the app-wide schedulers.
 */
package com.obromex.roll.screens.yourfleet.vehicletype;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class VehicleTypeFilterListActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VehicleTypeFragment fragment = (VehicleTypeFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = VehicleTypeFragment.newInstance();

            NavigationUtils.addFragment(getSupportFragmentManager(),
                    fragment,
                    R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view",
                "Open Boundary List Activity");

        // Create the presenter
        new VehicleTypePresenter(fragment, AppSchedulers.getInstance());
    }
}
