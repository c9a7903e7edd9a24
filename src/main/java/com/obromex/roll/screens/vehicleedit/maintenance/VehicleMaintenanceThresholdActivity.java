/*
 * Hosts the maintenance threshold screen, taking the vehicle id and the current threshold from its
 * launch intent. onCreate reuses a fragment already in contentFrame, as after recreation, or adds
 * a new one. It then builds a fresh presenter for that fragment on every create.
 */
package com.obromex.roll.screens.vehicleedit.maintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class VehicleMaintenanceThresholdActivity extends NavigationActivity {

    public static void start(Context context, String vehicleId, double threshold) {
        Intent starter = new Intent(context, VehicleMaintenanceThresholdActivity.class);
        starter.putExtra("VEHICLE_ID", vehicleId);
        starter.putExtra("VEHICLE_MAINTENANCE", threshold);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        // A missing threshold extra reads as 0, which the fragment leaves out of the field.
        double threshold = getIntent().getDoubleExtra("VEHICLE_MAINTENANCE", 0);
        MaintenanceThresholdFragment fragment = (MaintenanceThresholdFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = MaintenanceThresholdFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Maintenance Threshold Activity");
        // Created after the lookup so it gets the fragment that is actually in contentFrame,
        // whether reused or new.
        new MaintenanceThresholdPresenterImpl(vehicleId, threshold, fragment, AppSchedulers.getInstance());

    }
}
