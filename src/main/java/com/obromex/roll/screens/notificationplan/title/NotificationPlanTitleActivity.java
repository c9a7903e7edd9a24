/*
 * Opens the plan-title editor for a result, passing the current title as the EXTRA_PLAN_TITLE
 * extra. On creation it reads that extra back and reuses or adds the TitleFragment in
 * contentFrame. It then builds a new TitlePresenterImpl around the fragment on every onCreate. The
 * edited title comes back under the same extra key in the result intent.
 */
package com.obromex.roll.screens.notificationplan.title;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class NotificationPlanTitleActivity extends NavigationActivity {

    public static void start(Fragment fragment, String title, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), NotificationPlanTitleActivity.class);
        intent.putExtra("EXTRA_PLAN_TITLE", title);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the caller passed no title; the presenter then leaves the field as it is.
        String title = getIntent().getStringExtra("EXTRA_PLAN_TITLE");
        TitleFragment vehicleRegistrationFragment = (TitleFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (vehicleRegistrationFragment == null) {
            vehicleRegistrationFragment = TitleFragment.newInstance();

            NavigationUtils.addFragment(
                    getSupportFragmentManager(),
                    vehicleRegistrationFragment,
                    R.id.contentFrame
            );
        }

        AnalyticsTracker.logEvent("screen_view", "Open Notification Plan Title Activity");

        new TitlePresenterImpl(
                title,
                vehicleRegistrationFragment,
                AppSchedulers.getInstance()
        );
    }

}
