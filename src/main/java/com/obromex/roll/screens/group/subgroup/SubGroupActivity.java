/*
 * Hosts SubGroupFragment for one group and wires it to a SubGroupPresenterImpl built from the
 * intent extras that launch writes. The fragment already in contentFrame is reused when present,
 * and a new presenter is built on every onCreate.
 */
package com.obromex.roll.screens.group.subgroup;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class SubGroupActivity extends NavigationActivity {

    SubGroupFragment fragment;

    /**
     * Started for a result, so the calling fragment's onActivityResult sees how this screen ended.
     * The three extra keys must match the ones read in onCreate.
     */
    public static void launch(Fragment caller, int requestCode, String groupId, String groupName, int parentsCount){
        Intent i = new Intent(caller.getActivity(), SubGroupActivity.class);
        i.putExtra("group_id", groupId);
        i.putExtra("group_name", groupName);
        i.putExtra("parents_count", parentsCount);
        caller.startActivityForResult(i, requestCode);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = (SubGroupFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = SubGroupFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Edit Group Activity");


        String groupId = getIntent().getStringExtra("group_id");
        String groupName = getIntent().getStringExtra("group_name");
        // Falls back to depth 1 when the extra is missing. The presenter compares this depth with
        // 10 to decide whether adding is allowed.
        int parentsCount = getIntent().getIntExtra("parents_count",1);

        setTitle(groupName);



        new SubGroupPresenterImpl(fragment, AppSchedulers.getInstance(), groupId, parentsCount);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return false;
    }
}
