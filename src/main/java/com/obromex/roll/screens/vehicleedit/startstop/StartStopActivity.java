/*
 * Hosts the start/stop screen for one vehicle. It reads the vehicle id from the launching intent,
 * or from the saved state after recreation, then reuses or adds the fragment in the content frame
 * and wires a new presenter to it. The id goes through the saved state under the same "VEHICLE_ID"
 * key that start() writes into the intent, so the presenter is built for the same vehicle after
 * the activity is recreated.
 */
package com.obromex.roll.screens.vehicleedit.startstop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class StartStopActivity extends NavigationActivity {

    /**
     * Kept only so it can be written to and read back from the saved state; the presenter receives
     * its own copy at creation.
     */
    private String vehicleId;

    public static void start(Context context, String vehicleId) {
        Intent starter = new Intent(context, StartStopActivity.class);
        starter.putExtra("VEHICLE_ID", vehicleId);
        context.startActivity(starter);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the activity is recreated, the saved state takes precedence over the intent.
        if (savedInstanceState != null) {
            vehicleId = savedInstanceState.getString("VEHICLE_ID");
        } else {
            vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        }

        // After recreation the fragment manager has already restored the fragment, so looking it
        // up first avoids adding a second copy to the same frame.
        StartStopFragment startStopFragment = (StartStopFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (startStopFragment == null) {
            startStopFragment = StartStopFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), startStopFragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Start/Stop Activity");

        // A fresh presenter is built on every onCreate, including recreation, with the fragment as
        // its view; the activity keeps no reference to it.
        new StartStopPresenterImpl(vehicleId, startStopFragment, AppSchedulers.getInstance());
    }

    @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        vehicleId = savedInstanceState.getString("VEHICLE_ID");
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        outState.putString("VEHICLE_ID", vehicleId);
        super.onSaveInstanceState(outState);
    }
}
