/*
 * Opens the list of vehicles a device can be taken from. start() stores the target vehicle id, the
 * device id and the camera flag as extras. onCreate() reuses or adds the list fragment, then
 * builds a presenter from that fragment and those extras.
 */
package com.obromex.roll.screens.vehicleedit.device.vehiclesforswap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

/**
 * Hosts the list of other vehicles whose device can be swapped onto vehicleId.
 */
public final class VehiclesForSwapActivity extends NavigationActivity {

    public static void start(Context context, String vehicleId, String deviceId, boolean isCamera) {
        Intent intent = new Intent(context, VehiclesForSwapActivity.class);
        intent.putExtra("vehicle_id", vehicleId);
        intent.putExtra("device_id", deviceId);
        intent.putExtra("is_camera", isCamera);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment is reused rather than stacked, but the presenter below is still
        // built on every onCreate.
        VehiclesForSwapFragment fragment = (VehiclesForSwapFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = new VehiclesForSwapFragment();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Vehicles For Swap Activity");
        Intent intent = getIntent();
        // A missing is_camera extra reads as false, and missing string extras come through as
        // null.
        new VehiclesForSwapPresenter2(fragment, AppSchedulers.getInstance(), intent.getStringExtra("vehicle_id"),
                intent.getStringExtra("device_id"), intent.getBooleanExtra("is_camera", false));
    }
}
