/*
 * Hosts the plan list fragment in the content frame. It reuses the instance the fragment manager
 * restored and adds a fresh one only when none exists, then logs a screen-view event. Last, it
 * builds a presenter around that fragment with the app's schedulers, on every onCreate and only
 * after the fragment is in place.
 */
package com.obromex.roll.screens.notificationplan.list;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;
import com.obromex.roll.base.NavigationActivity;

public class NotificationPlanListActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationPlanListFragment fragment = (NotificationPlanListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = NotificationPlanListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Boundary List Activity");

        new NotificationPlanListPresenterImpl(fragment, AppSchedulers.getInstance());
    }
}
