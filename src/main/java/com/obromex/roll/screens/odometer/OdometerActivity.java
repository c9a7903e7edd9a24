/*
 * Opens the odometer screen for one vehicle. start packs the vehicle id, current reading, update
 * time, description and calculation logic into the intent. onCreate reads them back, attaches the
 * odometer fragment and builds its presenter from them. The screen is started without a result
 * request.
 */
package com.obromex.roll.screens.odometer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.type.LocationSource2;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class OdometerActivity extends NavigationActivity {

    public static void start(Context context, String vehicleId, double odometer, LocationSource2 calcLogic, String updateTime, String description) {
        Intent intent = new Intent(context, OdometerActivity.class);
        intent.putExtra("VEHICLE_ID", vehicleId);
        intent.putExtra("odometer", odometer);
        intent.putExtra("update_time", updateTime);
        intent.putExtra("update_date", description);
        // calcLogic is stored as its raw string value, so it must be non-null here.
        intent.putExtra("calc_logic", calcLogic.rawValue());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        // A missing reading falls back to 0, which ends up displayed as 0 miles.
        double odometer = intent.getDoubleExtra("odometer", 0);
        String vehicleId = intent.getStringExtra("VEHICLE_ID");
        String updateTime = intent.getStringExtra("update_time");
        // The description travels under the update_date key and reaches the presenter as its
        // updateDate.
        String description = intent.getStringExtra("update_date");
        LocationSource2 calcLogic = LocationSource2.safeValueOf(intent.getStringExtra("calc_logic")) ;

        OdometerFragment fragment = (OdometerFragment)getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = OdometerFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Odometer Activity");
        new OdometerPresenterImpl(vehicleId, odometer, updateTime, description, calcLogic, fragment, AppSchedulers.getInstance());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves the same as back; returning true marks it as handled.
        onBackPressed();
        return true;
    }

}
