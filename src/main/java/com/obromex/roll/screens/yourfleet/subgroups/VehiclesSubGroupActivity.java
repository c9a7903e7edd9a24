/*
 * Hosts the subgroup screen for the group id and name passed in its intent extras, and titles the
 * window with the name. It reuses a fragment already in the content frame, as after recreation,
 * and adds a new one only when none is there. On each onCreate it then builds a presenter for that
 * fragment.
 */
package com.obromex.roll.screens.yourfleet.subgroups;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class VehiclesSubGroupActivity extends NavigationActivity {

    SubGroupFragment subGroupFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looking the fragment up first keeps recreation from stacking a second copy in
        // contentFrame.
        subGroupFragment = (SubGroupFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (subGroupFragment == null){
            subGroupFragment = SubGroupFragment.newInstance();

            NavigationUtils.addFragment(getSupportFragmentManager(),
                    subGroupFragment,
                    R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Edit Group Activity");

        String groupId = getIntent().getStringExtra("group_id");
        String groupName = getIntent().getStringExtra("group_name");


        setTitle(groupName);

        // Create the presenter
        new SubGroupPresenter(subGroupFragment,
                AppSchedulers.getInstance(),
                groupId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return false;
    }

    /**
     * Starts this screen for a result from a fragment. The extras keys set here must match those
     * read in onCreate.
     */
    public static void start(Fragment caller, int requestCode, String groupId, String groupName) {
        Intent intent = new Intent(caller.getActivity(), VehiclesSubGroupActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("group_name", groupName);
        caller.startActivityForResult(intent, requestCode);
    }

}
