/*
 * Hosts the PTO threshold screen, reading the vehicle id and the threshold, which the presenter
 * treats as seconds, from the launch intent. onCreate reuses the fragment already in contentFrame
 * or adds a new one. It then creates a new presenter bound to that fragment, both on a first
 * launch and on recreation.
 */
package com.obromex.roll.screens.vehicleedit.ptothreshold;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class PtoThresholdActivity extends NavigationActivity {

    public static void start(Context context, String vehicleId, int ptoTreshold) {
        Intent starter = new Intent(context, PtoThresholdActivity.class);
        starter.putExtra("VEHICLE_ID", vehicleId);
        starter.putExtra("PTO_THRESHOLD", ptoTreshold);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        // A missing extra reads as 0, so the field shows 0 minutes.
        int ptoThreshold = getIntent().getIntExtra("PTO_THRESHOLD", 0);

        PtoThresholdFragment fragment = (PtoThresholdFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = PtoThresholdFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Pto Threshold Activity");

        new PtoThresholdPresenterImpl(
                vehicleId,
                ptoThreshold,
                fragment,
                AppSchedulers.getInstance()
        );
    }
}
