/*
 * Opens the health list for one vehicle. launch puts the vehicle id in the intent. onCreate reuses
 * or adds HealthListFragment in contentFrame and builds a HealthListPresenterImpl for that id on
 * every creation. Both read the extra key from the same static field.
 */
package com.obromex.roll.screens.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class HealthListActivity extends NavigationActivity {

    public static String vehicleIdExtra = "vehicle_id";

    public static void launch(Context context, String vehicleId){
        Intent intent = new Intent(context, HealthListActivity.class);
        intent.putExtra(vehicleIdExtra, vehicleId);
        context.startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String vehicleId = getIntent().getStringExtra(vehicleIdExtra);

        HealthListFragment fragment =  (HealthListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null){
            fragment = HealthListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Health List Activity");

        new HealthListPresenterImpl(vehicleId, fragment, AppSchedulers.getInstance());

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
