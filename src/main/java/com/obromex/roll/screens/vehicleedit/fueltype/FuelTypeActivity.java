/*
 * Hosts the fuel type editing screen: start() puts the vehicle id and an optional current fuel
 * type into the launch intent, and onCreate() reads them back, reuses or adds the fragment, and
 * builds a presenter bound to that fragment.
 */
package com.obromex.roll.screens.vehicleedit.fueltype;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.type.FuelType;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class FuelTypeActivity extends NavigationActivity {

    public static void start(Context context, String vehicleId, FuelType fuelType) {
        Intent i = new Intent(context, FuelTypeActivity.class);
        i.putExtra("VEHICLE_VIN", vehicleId);
        // With no fuel type the extra is left out, so onCreate reads null for it.
        if (fuelType != null)
            i.putExtra("CURRENT_FUEL_TYPE", fuelType.rawValue());
        context.startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String vehicleId = getIntent().getStringExtra("VEHICLE_VIN");
        FuelType type = FuelType.safeValueOf(getIntent().getStringExtra("CURRENT_FUEL_TYPE"));
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // rather than added twice; a new presenter is still built on every onCreate.
        FuelTypeFragment fragment = (FuelTypeFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = FuelTypeFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Fuel Type Change Activity");
        new FuelTypePresenterImpl(vehicleId, type, fragment, AppSchedulers.getInstance());
    }
}
