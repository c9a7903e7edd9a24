/*
 * Hosts the boundary list: it places a BoundaryListFragment in the content frame and pairs it with
 * a BoundaryListPresenterImpl on the app's shared schedulers.
 */
package com.obromex.roll.screens.yourfleet.boundaries;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class BoundaryFilterListActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fragmentManager = getSupportFragmentManager();
        BoundaryListFragment fragment = (BoundaryListFragment) fragmentManager.findFragmentById(R.id.contentFrame);
        // A fragment restored by the FragmentManager is reused; a new one is added only when none
        // is found.
        if (fragment == null) {
            fragment = BoundaryListFragment.newInstance();
            NavigationUtils.addFragment(fragmentManager, fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Boundary List Activity");

        // The activity keeps no reference to the presenter.
        new BoundaryListPresenterImpl(fragment, AppSchedulers.getInstance());
    }
}
