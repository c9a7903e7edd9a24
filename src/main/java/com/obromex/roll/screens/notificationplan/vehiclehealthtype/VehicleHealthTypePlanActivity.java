/*
 * Opens the vehicle health plan editor for a result and hosts it. start packs the plan type as a
 * parcelable extra, and onCreate unpacks it, attaches the editing fragment and joins that fragment
 * to a new presenter holding the plan type.
 */
package com.obromex.roll.screens.notificationplan.vehiclehealthtype;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.VehicleHealthPlanType;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class VehicleHealthTypePlanActivity extends NavigationActivity {

    public static void start(Fragment context, VehicleHealthPlanType type, int requestCode) {
        Intent intent = new Intent(context.getContext(), VehicleHealthTypePlanActivity.class);
        intent.putExtra("vehicle_health_type", type);

        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the caller passed no type; the presenter deals with that case in its start.
        VehicleHealthPlanType planType = getIntent().getParcelableExtra("vehicle_health_type");
        // After a configuration change the fragment manager has already restored the fragment, so
        // it is reused instead of being added a second time.
        VehicleHealthTypePlanFragment fragment = (VehicleHealthTypePlanFragment)getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = VehicleHealthTypePlanFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Add Edit Notification Plan Activity");
        new VehicleHealthTypePlanPresenterImpl(fragment, AppSchedulers.getInstance(), planType);
    }
}
