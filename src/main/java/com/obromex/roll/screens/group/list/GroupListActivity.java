/*
 * Hosts the group list screen: it puts a GroupListFragment in the content frame, logs a screen
 * view and wires a presenter to the fragment.
 */
package com.obromex.roll.screens.group.list;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class GroupListActivity extends NavigationActivity {

    GroupListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of a second one being added.
        fragment = (GroupListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = GroupListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Groups List Activity");
        // A fresh presenter is built on each onCreate with the fragment as its view; no reference
        // to it is kept here.
        new GroupListPresenterImpl(fragment, AppSchedulers.getInstance());
    }
}
