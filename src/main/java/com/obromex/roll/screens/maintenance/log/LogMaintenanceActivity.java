/*
 * Opens the screen for logging a completed maintenance: start() puts the next-due maintenance and
 * the vehicle id into the intent. onCreate() reads them back, reuses or adds the log fragment in
 * the content frame, logs a screen view and builds the presenter around that fragment.
 */
package com.obromex.roll.screens.maintenance.log;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.MaintenanceNext;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

public class LogMaintenanceActivity extends NavigationActivity {

    public static void start(Context context, MaintenanceNext next, String vehicleId) {
        Intent intent = new Intent(context, LogMaintenanceActivity.class);
        intent.putExtra("next", next);
        intent.putExtra("vehicleId", vehicleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MaintenanceNext next = getIntent().getParcelableExtra("next");
        // Null if the extra was not supplied; the presenter passes this id unchanged to the save
        // request.
        String vehicleId =  getIntent().getStringExtra("vehicleId");

        LogMaintenanceFragment logMaintenanceFragment = (LogMaintenanceFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // Reused when the fragment manager restored it, so no second fragment is added.
        if (logMaintenanceFragment == null) {
            logMaintenanceFragment = LogMaintenanceFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), logMaintenanceFragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view",
                "Open Log Maintenance Activity");

        new LogMaintenancePresenterImpl(next, logMaintenanceFragment, vehicleId);
    }
}
