/*
 * Opens the screen for changing a vehicle's VIN. launch packs the vehicle id and current VIN into
 * the intent, and onCreate reads them back, hosts the fragment in contentFrame and builds the
 * presenter around it.
 */
package com.obromex.roll.screens.vehicleedit.vin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class VehicleVinActivity extends NavigationActivity {

    public static void launch(Context context, String vehicleId, String vehicleVin) {
        Intent intent = new Intent(context, VehicleVinActivity.class);
        intent.putExtra("VEHICLE_ID", vehicleId);
        intent.putExtra("VEHICLE_VIN", vehicleVin);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        final String vin = getIntent().getStringExtra("VEHICLE_VIN");
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than adding a second one over it.
        VehicleVinFragment fragment = (VehicleVinFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = VehicleVinFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Change VIN Activity");
        // A new presenter is built on every onCreate, recreation included, with the extras read
        // again from the intent; nothing here keeps the reference.
        new VehicleVinPresenterImpl(vehicleId, vin, fragment, AppSchedulers.getInstance());
    }

}
