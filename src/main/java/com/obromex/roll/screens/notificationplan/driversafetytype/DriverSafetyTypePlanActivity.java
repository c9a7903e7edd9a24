/*
 * Launches and hosts the driver safety plan editor. The caller passes a DriverSafetyPlanType as a
 * Parcelable extra. onCreate reads it back, attaches or reuses the editor fragment, and builds a
 * presenter around both.
 */
package com.obromex.roll.screens.notificationplan.driversafetytype;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.DriverSafetyPlanType;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

/**
 * Edit Driver Safety notification plan activity
 */
public class DriverSafetyTypePlanActivity extends NavigationActivity {

    /**
     * The plan goes under "driver_safety_type", the key that onCreate reads and that returnPlan
     * reuses for the result sent back to the calling fragment.
     */
    public static void start(Fragment fragment, DriverSafetyPlanType planType, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), DriverSafetyTypePlanActivity.class);
        intent.putExtra("driver_safety_type", planType);

        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DriverSafetyPlanType planType = getIntent().getParcelableExtra("driver_safety_type");

        // A fragment that survived recreation is reused instead of added again. The presenter,
        // though, is rebuilt from the intent extra on every onCreate.
        DriverSafetyFragment fragment = (DriverSafetyFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (null == fragment) {
            fragment = DriverSafetyFragment.newInstance();

            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Add Edit Notification Plan Activity");

        // planType may be null if the extra is missing; the presenter's start() then creates a
        // default DriverSafetyPlanType.
        new DriverSafetyPresenterImpl(fragment, AppSchedulers.getInstance(), planType);
    }
}
