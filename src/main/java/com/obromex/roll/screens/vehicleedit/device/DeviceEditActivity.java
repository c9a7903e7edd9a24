/*
 * Opens the edit screen for a single device of a vehicle. start() puts the vehicle and the
 * device's serial number into the intent, and onCreate() hands those same extras to a
 * DeviceEditFragment placed in the content frame.
 */
package com.obromex.roll.screens.vehicleedit.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

/**
 * Settings of one device of a vehicle: its firmware, replacing it, or swapping in a device from
 * another vehicle.
 */
public final class DeviceEditActivity extends NavigationActivity {

    /**
     * The extra keys here must match the ones DeviceEditFragment reads from its arguments.
     */
    public static void start(Context context, Vehicle vehicle, String serialNumber) {
        Intent intent = new Intent(context, DeviceEditActivity.class);
        intent.putExtra("vehicle", vehicle);
        intent.putExtra("serial_number", serialNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only on first creation.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            DeviceEditFragment fragment = new DeviceEditFragment();
            fragment.setArguments(getIntent().getExtras());
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Device Edit Activity");
    }
}
