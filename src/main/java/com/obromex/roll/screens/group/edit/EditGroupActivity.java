/*
 * Hosts the edit-group screen. start packs its arguments into extras and launches the screen for a
 * result from a fragment. onCreate reuses or adds the EditGroupFragment in contentFrame, logs a
 * screen view and sets the title from "group_name". It then builds a GroupEditPresenter from the
 * four extras, with the fragment as its view. The RESULT_OK the fragment sets goes back to the
 * caller's onActivityResult.
 */
package com.obromex.roll.screens.group.edit;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class EditGroupActivity extends NavigationActivity {

    EditGroupFragment fragment;

    public static void start(Fragment source, int requestCode, String vehicleId, String groupId, String groupColor, String parentGroupId) {
        Intent intent = new Intent(source.getActivity(), EditGroupActivity.class);
        // Extras are keyed by position, not by parameter name: vehicleId is stored under
        // "group_id" and groupId under "group_name". onCreate reads them back under the same keys.
        // For example, CreateGroupFragment passes "" and the typed name, so the title becomes that
        // name and the presenter gets "" as its group id.
        intent.putExtra("group_id", vehicleId);
        intent.putExtra("group_name", groupId);
        intent.putExtra("group_color", groupColor);
        intent.putExtra("parent_group_id", parentGroupId);
        source.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragment = (EditGroupFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = EditGroupFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Edit Group Activity");

        String groupId = getIntent().getStringExtra("group_id");
        String groupName = getIntent().getStringExtra("group_name");
        String colorHex = getIntent().getStringExtra("group_color");
        String parentGroupId = getIntent().getStringExtra("parent_group_id");

        // The title comes from the "group_name" extra, which setTitle shows as given.
        setTitle(groupName);
        new GroupEditPresenter(fragment, AppSchedulers.getInstance(), groupId, groupName, colorHex, parentGroupId);
    }
}
