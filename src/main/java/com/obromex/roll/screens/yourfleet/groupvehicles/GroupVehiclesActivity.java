/*
 * Opens the vehicle list for one group, filter or boundary. start() packs its five optional
 * arguments into intent extras. onCreate reads them back under the same keys, sets the title,
 * places a GroupVehiclesFragment and hands the arguments, together with the fragment, to a new
 * GroupVehiclesPresenterImpl.
 */
package com.obromex.roll.screens.yourfleet.groupvehicles;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.VehicleType;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class GroupVehiclesActivity extends NavigationActivity {

    /**
     * Any argument may be null; BoundaryListFragment, for instance, passes only a name and a
     * boundary id. The keys used here must match the ones onCreate reads.
     */
    public static void start(Context context, String groupId, String groupName, String filter, String boundaryId, VehicleType vehicleType) {
        Intent intent = new Intent(context, GroupVehiclesActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("group_name", groupName);
        intent.putExtra("filter", filter);
        intent.putExtra("boundary_id", boundaryId);
        intent.putExtra("vehicle_type", vehicleType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getStringExtra returns null when the extra is missing, and that null is passed to
        // setTitle.
        setTitle(getIntent().getStringExtra("group_name"));

        String groupId = getIntent().getStringExtra("group_id");
        String filter = getIntent().getStringExtra("filter");
        String boundaryId = getIntent().getStringExtra("boundary_id");
        VehicleType vehicleType = getIntent().getParcelableExtra("vehicle_type");

        FragmentManager fragmentManager = getSupportFragmentManager();
        GroupVehiclesFragment fragment = (GroupVehiclesFragment) fragmentManager.findFragmentById(R.id.contentFrame);
        // A fragment restored after recreation is reused and gets a new presenter below.
        if (fragment == null) {
            fragment = GroupVehiclesFragment.newInstance();
            NavigationUtils.replaceFragment(fragmentManager, fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Group Vehicles Activity");
        new GroupVehiclesPresenterImpl(groupId, fragment, AppSchedulers.getInstance(), filter, boundaryId, vehicleType);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
