/*
 * Opens the reminder-type screen for a result with the current limit and adds the fragment only on
 * first creation. On every creation it builds a new presenter around that fragment and the limit
 * from the intent. The edited limit comes back through the fragment's result.
 */
package com.obromex.roll.screens.notificationplan.remindertype;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.Limit;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class ReminderTypePlanActivity extends NavigationActivity {

    public static void start(Fragment fragment, Limit currentLimit, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ReminderTypePlanActivity.class);
        // The limit goes in as a Parcelable extra and is read back with getParcelableExtra under
        // the same key.
        intent.putExtra("limit", currentLimit);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when no limit was passed; the presenter then creates a new Limit on its
        // first start() without showing it.
        Limit set = getIntent().getParcelableExtra("limit");

        ReminderTypeFragment view = (ReminderTypeFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (view == null) {
            view = ReminderTypeFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), view, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Reminder Type Plan Activity");
        new ReminderTypePresenterImpl(view, AppSchedulers.getInstance(), set);
    }
}
