/*
 * Hosts the vehicle picker screen. It reuses the fragment already in contentFrame, as after
 * recreation, or adds a new one, then logs a screen view. It then builds an AttachVehiclePresenter
 * for that fragment with the device id from the "device_id" extra. Companion.start launches it for
 * a result from a fragment.
 */
package com.obromex.roll.screens.devices.vehiclesforattach;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public final class VehiclesForAttachActivity extends NavigationActivity {
    public static final Companion companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VehiclesForAttachFragment fragment = (VehiclesForAttachFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = VehiclesForAttachFragment.companion.create();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Vehicles For Attach Activity");

        SchedulerProvider schedulerProvider = SchedulerProvider.getInstance();
        Intent intent = getIntent();

        // Runs on every onCreate, including recreation; the device id is null when there is no
        // intent.
        new AttachVehiclePresenter(fragment, schedulerProvider, intent != null ? intent.getStringExtra("device_id") : null);
    }

    public static final class Companion {

        /**
         * The device id travels under "device_id", the key onCreate reads, and the result returns
         * to the calling fragment with requestCode.
         */
        public final void start(Fragment fragment, int requestCode, String deviceId) {
            Intent intent = new Intent(fragment.getContext(), VehiclesForAttachActivity.class);
            intent.putExtra("device_id", deviceId);

            fragment.startActivityForResult(intent, requestCode);
        }

        private Companion() {
        }
    }
}
