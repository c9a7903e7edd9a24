/*
 * Hosts the speed buffer screen, which is launched from a fragment with the vehicle id and the
 * current buffer as extras. onCreate finds the fragment already in contentFrame or adds a new one.
 * After logging a screen view, it creates a presenter for that fragment on every create.
 */
package com.obromex.roll.screens.vehicleedit.speedbuffer;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class SpeedBufferActivity extends NavigationActivity {

    public static void start(Fragment fragment, String vehicleId, double  speedBuffer) {
        Intent starter = new Intent(fragment.getContext(), SpeedBufferActivity.class);
        starter.putExtra("vehicleId", vehicleId);
        starter.putExtra("speed_buffer", speedBuffer);
        fragment.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpeedBufferFragment fragment = (SpeedBufferFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        String vehicleId = getIntent().getStringExtra("vehicleId");
        // A missing extra reads as 0. That leaves the shown value unset and makes any positive
        // pick count as a change on save.
        double speedBuffer = getIntent().getDoubleExtra("speed_buffer", 0);
        if (fragment == null) {
            fragment = SpeedBufferFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Speed Buffer Activity");
        new SpeedBufferPresenterImpl(fragment, vehicleId, AppSchedulers.getInstance(), speedBuffer);
    }
}
