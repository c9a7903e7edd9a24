/*
 * Hosts the vehicle edit screen. It works out which vehicle to edit, makes sure one
 * VehicleEditFragment sits in the content frame, and builds a VehicleEditPresenterImpl bound to
 * that fragment each time it is created. The vehicle id passes from the launch intent into the
 * saved-state bundle, so a recreated activity edits the same vehicle.
 */
package com.obromex.roll.screens.vehicleedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class VehicleEditActivity extends NavigationActivity {

    private static final String VEHICLE_ID = "VEHICLE_ID";

    private String vehicleId;

    public static void start(Context context, String vehicleId) {
        Intent starter = new Intent(context, VehicleEditActivity.class);
        starter.putExtra(VEHICLE_ID, vehicleId);
        context.startActivity(starter);
    }

    /**
     * Launches the same way as start, except the caller's flags are added to the new intent first.
     */
    public static void startWithFlags(Context context, String vehicleId, int flags) {
        Intent starter = new Intent(context, VehicleEditActivity.class);
        starter.putExtra(VEHICLE_ID, vehicleId);
        starter.addFlags(flags);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the activity is being recreated, so the id comes from saved
        // state rather than from the intent.
        if (savedInstanceState != null) {
            vehicleId = savedInstanceState.getString(VEHICLE_ID);
        } else {
            vehicleId = getIntent().getStringExtra(VEHICLE_ID);
        }

        VehicleEditFragment editFragment = (VehicleEditFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // added only on first creation and the frame never holds two.
        if (editFragment == null) {
            editFragment = VehicleEditFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), editFragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Change Activity");

        // No reference is kept here; a fresh presenter takes the found or new fragment as its view
        // on every onCreate.
        new VehicleEditPresenterImpl(vehicleId, editFragment, AppSchedulers.getInstance());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        vehicleId = savedInstanceState.getString(VEHICLE_ID);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The id is written before super so it is in the bundle the framework saves.
        savedInstanceState.putString(VEHICLE_ID, vehicleId);
        super.onSaveInstanceState(savedInstanceState);
    }
}
