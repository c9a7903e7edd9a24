/*
 * Hosts the notification plan type picker. It reads a plan from the launching intent, reuses or
 * adds the list fragment in the content frame, and builds a presenter around that fragment with
 * the plan and the app schedulers. From then on the presenter holds the plan and the fragment
 * forwards taps and editor results.
 */
package com.obromex.roll.screens.notificationplan.typelist;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.NotificationPlan;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class TypeNotificationPlanActivity extends NavigationActivity {

    /**
     * Starts this screen for a result from a fragment, so the outcome comes back to that fragment.
     * The plan travels under the "plan" key, which onCreate reads back and which may be absent,
     * giving a null plan.
     */
    public static void start(Fragment fragment, int requestCode, NotificationPlan plan) {
        Intent intent = new Intent(fragment.getContext(), TypeNotificationPlanActivity.class);
        intent.putExtra("plan", plan);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationPlan plan = getIntent().getParcelableExtra("plan");

        // Looking the fragment up by its container first keeps the one restored after recreation
        // instead of adding a second copy on top of it.
        TypeNotificationPlanFragment fragment = (TypeNotificationPlanFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = TypeNotificationPlanFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Add Edit Notification Plan Activity");
        // A new presenter is built on every onCreate, including after recreation, and it always
        // gets the plan from the intent.
        new TypeNotificationPlanPresenterImpl(fragment, AppSchedulers.getInstance(), plan);
    }
}
