/*
 * Hosts the report success screen: it reuses the fragment already in the content frame or adds a
 * new one, logs a screen view, and pairs a SuccessReportPresenterImpl with that fragment.
 */
package com.obromex.roll.screens.report.success;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class SuccessReportActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SuccessReportFragment fragment =
                (SuccessReportFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = SuccessReportFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Report Success Activity");

        // The presenter is kept in no field and is built again on every onCreate, recreation
        // included.
        new SuccessReportPresenterImpl(fragment, AppSchedulers.getInstance());
    }
}
