/*
 * Opens a screen for renaming one vehicle. start() passes the vehicle id and the current nickname
 * as extras, and onCreate puts a VehicleNicknameFragment in the content frame and builds a
 * presenter that holds both values.
 */
package com.obromex.roll.screens.vehicleedit.vehiclenickname;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class VehicleNicknameActivity extends NavigationActivity {

    public static void start(Context context, String vehicleId, String vehicleNickname) {
        Intent intent = new Intent(context, VehicleNicknameActivity.class);
        intent.putExtra("VEHICLE_ID", vehicleId);
        intent.putExtra("VEHICLE_NICKNAME", vehicleNickname);
        // Started with startActivity, so no result goes back to the caller; the screen just
        // finishes when it is done.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        String vehicleNickname = getIntent().getStringExtra("VEHICLE_NICKNAME");

        VehicleNicknameFragment vehicleNicknameFragment = (VehicleNicknameFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // An existing fragment is reused after recreation, while the presenter below is built on
        // every onCreate from the intent values.
        if (vehicleNicknameFragment == null) {
            vehicleNicknameFragment = VehicleNicknameFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), vehicleNicknameFragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Nickname Change Activity");
        new VehicleNicknamePresenterImpl(vehicleId, vehicleNickname, vehicleNicknameFragment, AppSchedulers.getInstance());
    }
}
