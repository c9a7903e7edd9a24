/*
 * Hosts the create-group screen. start packs a group id and a parent group id into the intent.
 * onCreate reads them back, reuses the fragment already in contentFrame or adds a new one, and
 * logs a screen view. Each time onCreate runs, including after recreation when the existing
 * fragment is reused, it builds a new CreateGroupPresenterImpl with that fragment as its view.
 */
package com.obromex.roll.screens.group.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class CreateGroupActivity extends NavigationActivity {

    /**
     * A null groupId selects create mode in CreateGroupPresenterImpl, which then shows the palette
     * instead of loading a group.
     */
    public static void start(Context source, String groupId, String parentGroupId) {
        Intent intent = new Intent(source, CreateGroupActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("parent_group_id", parentGroupId);
        source.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String parentGroupId = getIntent().getStringExtra("parent_group_id");
        CreateGroupFragment fragment = (CreateGroupFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After a configuration change the fragment manager restores the earlier fragment, so a
        // second one is not added on top of it.
        if (fragment == null) {
            fragment = CreateGroupFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Create Group Activity");

        String groupId = getIntent().getStringExtra("group_id");
        new CreateGroupPresenterImpl(fragment, AppSchedulers.getInstance(), groupId, parentGroupId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is routed through onBackPressed, so it behaves the same as the back
        // button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

}
