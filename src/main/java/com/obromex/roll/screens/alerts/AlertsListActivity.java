/*
 * Hosts the alerts list screen. It reuses or adds the list fragment in the content frame, logs a
 * screen view and creates a presenter for the fragment. It also changes how Up navigation decides
 * whether to rebuild the task.
 */
package com.obromex.roll.screens.alerts;

import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class AlertsListActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertsListFragment view = (AlertsListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (view == null) {
            view = AlertsListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), view, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Alerts List Activity");
        new AlertsPresenterImpl(view, AppSchedulers.getInstance());
    }

    @Override
    public boolean shouldUpRecreateTask(Intent targetIntent) {
        return super.shouldUpRecreateTask(targetIntent) || isTaskRoot();
    }
}
