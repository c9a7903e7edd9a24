/*
 * Opens the screen for adding or editing a notification plan. start() passes a plan id through the
 * launch intent, and onCreate reads it back, picks the title, attaches or reuses the content
 * fragment and builds a presenter for it. A null or empty id selects the add-new title.
 */
package com.obromex.roll.screens.notificationplan.addedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class AddEditNotificationPlanActivity extends NavigationActivity {

    /**
     * The id travels under the "plan_ID" extra, the same key onCreate reads. Passing null makes
     * getStringExtra return null, which onCreate treats as a new plan.
     */
    public static void start(Context context, String planId) {
        Intent intent = new Intent(context, AddEditNotificationPlanActivity.class);
        intent.putExtra("plan_ID", planId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String planId = getIntent().getStringExtra("plan_ID");
        setTitle(TextUtils.isEmpty(planId)
                ? R.string.notificationPlan_addNewPlan
                : R.string.notificationPlan_title);

        // After recreation the fragment manager already holds the fragment in contentFrame, so it
        // is reused rather than adding a second copy.
        NotificationPlanFragment fragment = (NotificationPlanFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = NotificationPlanFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Add Edit Notification Plan Activity");

        // A new presenter is built on every onCreate, recreation included, and no reference to it
        // is kept here.
        new NotificationPlanPresenter(fragment, AppSchedulers.getInstance(), planId);
    }
}
