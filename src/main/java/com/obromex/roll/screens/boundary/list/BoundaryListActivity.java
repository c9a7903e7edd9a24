/*
 * Hosts the boundary list. It reuses a fragment already in contentFrame, adding a new one only
 * when none is present, logs a screen view, and builds the list presenter with the fragment as its
 * view.
 */
package com.obromex.roll.screens.boundary.list;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class BoundaryListActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BoundaryListFragment fragment = (BoundaryListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = BoundaryListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Boundary List Activity");
        // Built on every onCreate, including when the fragment was reused.
        new BoundaryListPresenterImpl(fragment, AppSchedulers.getInstance());
    }
}
