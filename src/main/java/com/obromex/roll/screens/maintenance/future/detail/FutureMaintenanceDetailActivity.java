/*
 * Opens the detail screen for one future maintenance entry: start() packs the entry into the
 * intent, and onCreate() unpacks it, makes sure the detail fragment sits in the content frame,
 * logs a screen view and wires a presenter holding the entry to that fragment.
 */
package com.obromex.roll.screens.maintenance.future.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.MaintenanceFuture;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

public class FutureMaintenanceDetailActivity extends NavigationActivity {

    public static void start(Context context, MaintenanceFuture future) {
        Intent intent = new Intent(context, FutureMaintenanceDetailActivity.class);
        intent.putExtra("future", future);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MaintenanceFuture future = getIntent().getParcelableExtra("future");

        FutureMaintenanceDetailFragment detailFragment =
                (FutureMaintenanceDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // After a recreation the fragment manager may already hold this fragment; reusing it
        // avoids stacking a second one in the same container.
        if (detailFragment == null) {
            detailFragment = FutureMaintenanceDetailFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), detailFragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view",
                "Open Future Detail Maintenance Activity");

        new FutureMaintenanceDetailPresenterImpl(future, detailFragment);
    }

}
