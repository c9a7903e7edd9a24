/*
 * Launches the report screen with an int mode extra, makes sure the content frame holds one report
 * fragment, logs a screen view, and binds a new ReportPresenter, built with the app schedulers and
 * the mode, to that fragment.
 */
package com.obromex.roll.screens.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

/**
 * Hosts the report form. The mode extra is ReportPresenter.SEND_REPORT (the default) or
 * RECEIVE_REPORT.
 */
public class ReportActivity extends ToolbarActivity {

    private static final String EXTRA_MODE = "mode";

    public static void start(Context context, int mode) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After a configuration change the fragment manager restores the fragment, so looking it
        // up first keeps a second copy from being added.
        ReportFragment fragment = (ReportFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = ReportFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Report Activity");
        // A missing extra falls back to SEND_REPORT. A presenter is built on every onCreate, also
        // for a restored fragment.
        new ReportPresenter(fragment, AppSchedulers.getInstance(),
                getIntent().getIntExtra(EXTRA_MODE, ReportPresenter.SEND_REPORT));
    }
}
