/*
 * Activity hosting the estimated mpg screen. start() packs the vehicle id and mpg into the intent,
 * and onCreate reads them back, attaches the fragment and builds a presenter around it.
 */
package com.obromex.roll.screens.vehicleedit.estimatempg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class VehicleEstimatedMPGActivity extends NavigationActivity {

    public static void start(Context context, String id, double mpg) {
        Intent intent = new Intent(context, VehicleEstimatedMPGActivity.class);
        intent.putExtra("VEHICLE_ID", id);
        intent.putExtra("VEHICLE_MPG", mpg);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        // A missing extra gives 0.0, so the presenter leaves the input empty.
        double mpg = getIntent().getDoubleExtra("VEHICLE_MPG", 0.0);
        EstimatedMpgFragment fragment = (EstimatedMpgFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager already holds the fragment, so a new one is added
        // only when none is found in contentFrame.
        if (fragment == null) {
            fragment = EstimatedMpgFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Estimated MPG Activity");

        new EstimatedMpgPresenterImpl(vehicleId, mpg, fragment, AppSchedulers.getInstance());
    }
}
