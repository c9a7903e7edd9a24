/*
 * Opens the detail screen for one completed maintenance record, passed whole as a parcelable
 * intent extra under the key "past". onCreate reuses the fragment kept across recreation or adds a
 * new one, then logs a screen view. It also builds a presenter that holds the record.
 */
package com.obromex.roll.screens.maintenance.past.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.MaintenancePast;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

public class PastMaintenanceDetailActivity extends NavigationActivity {

    public static void start(Context context, MaintenancePast past) {
        Intent intent = new Intent(context, PastMaintenanceDetailActivity.class);
        intent.putExtra("past", past);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaintenancePast past = getIntent().getParcelableExtra("past");
        PastMaintenanceDetailFragment fragment = (PastMaintenanceDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = PastMaintenanceDetailFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Past Detail Maintenance Activity");
        // The record comes from the intent rather than fragment arguments, so every recreation
        // rebuilds the presenter with the same record.
        new PastMaintenanceDetailPresenter(past, fragment);
    }
}
