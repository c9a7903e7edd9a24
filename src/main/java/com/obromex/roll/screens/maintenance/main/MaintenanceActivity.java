/*
 * Opens the maintenance screen for one vehicle. It reads the vehicle id and an optional tab index
 * from the launching intent, then reuses or adds the fragment in the content frame. A fresh
 * presenter is wired to that fragment on every creation.
 */
package com.obromex.roll.screens.maintenance.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class MaintenanceActivity extends NavigationActivity {

    public static void start(Context context, String vehicleId) {
        Intent intent = new Intent(context, MaintenanceActivity.class);
        intent.putExtra("VEHICLE_ID", vehicleId);
        context.startActivity(intent);
    }

    /**
     * Tab index 0, 1 or 2 picks the first, middle or last page once the vehicle loads. start()
     * omits the extra, so onCreate falls back to 1.
     */
    public static void startWithTab(Context context, String vehicleId, int tab) {
        Intent intent = new Intent(context, MaintenanceActivity.class);
        intent.putExtra("VEHICLE_ID", vehicleId);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        int tab = getIntent().getIntExtra("tab", 1);
        // After a configuration change the fragment manager already holds the fragment, so only
        // the presenter is rebuilt and the analytics event is logged again.
        MaintenanceFragment fragment = (MaintenanceFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = MaintenanceFragment.newInstance(vehicleId);
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Maintenance Activity");
        new MaintenancePresenter(vehicleId, tab, fragment, AppSchedulers.getInstance());
    }
}
