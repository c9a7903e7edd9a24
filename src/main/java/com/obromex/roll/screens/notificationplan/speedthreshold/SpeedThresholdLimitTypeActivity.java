/*
 * Launches the speed-threshold screen for a result and sets it up on creation. The Limit passed as
 * the "limit" extra is read back from the intent. The fragment in contentFrame is reused if the
 * fragment manager already holds one, as after recreation, and added otherwise. A new presenter is
 * then built around the fragment every time onCreate runs.
 */
package com.obromex.roll.screens.notificationplan.speedthreshold;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.Limit;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class SpeedThresholdLimitTypeActivity extends NavigationActivity {

    /**
     * The limit may be null; the presenter then starts from a fresh SPEED_THRESHOLD Limit. The
     * result arrives at the given fragment's onActivityResult with requestCode.
     */
    public static void start(Fragment fragment, Limit limit, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), SpeedThresholdLimitTypeActivity.class);
        intent.putExtra("limit", limit);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SpeedThresholdFragment speedFragment = (SpeedThresholdFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        Limit limit = getIntent().getParcelableExtra("limit");
        if (speedFragment == null) {
            speedFragment = SpeedThresholdFragment.newInstance();

            NavigationUtils.addFragment(
                    getSupportFragmentManager(),
                    speedFragment,
                    R.id.contentFrame
            );
        }

        AnalyticsTracker.logEvent("screen_view", "Open Add Edit Limit Activity");

        // No reference to the presenter is kept here; it is built from the intent's limit on every
        // onCreate, including after recreation.
        new SpeedThresholdPresenterImpl(
                speedFragment,
                limit,
                AppSchedulers.getInstance()
        );
    }

}
