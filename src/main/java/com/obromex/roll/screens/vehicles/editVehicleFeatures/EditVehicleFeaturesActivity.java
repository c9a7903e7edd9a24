/*
 * Hosts the vehicle-features screen. onCreate reuses the features fragment already in the content
 * frame or adds a new one, titles the screen with the vehicle name passed in, and builds the
 * presenter with that fragment as its view and the vehicle id from the intent.
 */
package com.obromex.roll.screens.vehicles.editVehicleFeatures;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class EditVehicleFeaturesActivity extends NavigationActivity {

    /**
     * The VEHICLE_ID and VEHICLE_NAME keys must match the ones onCreate reads back; a missing
     * extra reads as null.
     */
    public static void start(Fragment fragment, String vehicleId, String vehicleName) {
        Intent intent = new Intent(fragment.getActivity(), EditVehicleFeaturesActivity.class);
        intent.putExtra("VEHICLE_ID", vehicleId);
        intent.putExtra("VEHICLE_NAME", vehicleName);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        VehicleFeaturesFragment featuresFragment = (VehicleFeaturesFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        if (featuresFragment == null) {
            featuresFragment = VehicleFeaturesFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), featuresFragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Features Activity");

        setTitle(getIntent().getStringExtra("VEHICLE_NAME"));

        // A presenter is created on every onCreate, including recreation where the existing
        // fragment is reused.
        new VehicleFeaturesPresenterImpl(featuresFragment, AppSchedulers.getInstance(), vehicleId);
    }
}
