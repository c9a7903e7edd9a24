/*
 * Hosts the drive-time limit screen. launch starts it for a result with an optional limit, and
 * onCreate attaches the fragment and builds a presenter for it. No saved state is read, so after
 * recreation the presenter is rebuilt from the limit in the launch intent.
 */
package com.obromex.roll.screens.notificationplan.drivetime;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.Limit;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class DriveTimeLimitTypeActivity extends NavigationActivity {

    public static void launch(Fragment fragment, @Nullable Limit limit, int reqCode){
        Intent i = new Intent(fragment.getContext(), DriveTimeLimitTypeActivity.class);
        i.putExtra("limit", limit);
        fragment.startActivityForResult(i, reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager already holds the fragment, so a new one is added
        // only when none is found; otherwise contentFrame would get a second copy.
        DriveTimeLimitFragment fragment = (DriveTimeLimitFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // This is null when the screen was launched without a limit, and the presenter then
        // creates a new drive-time limit.
        Limit limit = getIntent().getParcelableExtra("limit");

        if (fragment == null) {
            fragment = DriveTimeLimitFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Add Edit Limit Activity");
        new DriveTimeLimitPresenterImpl(fragment, limit, AppSchedulers.getInstance());
    }
}
