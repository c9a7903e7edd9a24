/*
 * Hosts the user list screen. It reuses the UserListFragment already in contentFrame, as after
 * recreation, or else adds a new one. It then logs a screen-view event and builds a presenter with
 * that fragment as its view.
 */
package com.obromex.roll.screens.users;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class UserListActivity extends NavigationActivity {
    UserListFragment userListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userListFragment = (UserListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (userListFragment == null) {
            userListFragment = UserListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(),
                    userListFragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open User List Activity");

        // A new presenter is made on each onCreate and is not kept in a field.
        new UserListPresenterImpl(userListFragment, AppSchedulers.getInstance());

    }
}
