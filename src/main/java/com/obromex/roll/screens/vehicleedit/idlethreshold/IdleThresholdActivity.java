/*
 * Hosts the idle threshold editing screen: start() puts the vehicle id and stored threshold into
 * the launch intent, and onCreate() reads them, reuses or adds the fragment, and builds a
 * presenter bound to it.
 */
package com.obromex.roll.screens.vehicleedit.idlethreshold;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class IdleThresholdActivity extends NavigationActivity {

    public static void start(Context context, String vehicleId, int threshold) {
        Intent i = new Intent(context, IdleThresholdActivity.class);
        i.putExtra("VEHICLE_ID", vehicleId);
        i.putExtra("IDLE_THRESHOLD", threshold);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        // A missing extra reads as 0, which the field then shows as 0.
        int threshold = getIntent().getIntExtra("IDLE_THRESHOLD", 0);
        // A fragment restored after recreation is reused instead of added again; a new presenter
        // is built either way.
        IdleThresholdFragment fragment = (IdleThresholdFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = IdleThresholdFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Idle Threshold Activity");
        new IdleThresholdPresenterImpl(vehicleId, threshold, fragment, AppSchedulers.getInstance());
    }
}
