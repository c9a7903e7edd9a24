/*
 * Hosts the vehicle picker screen: it places a ChooseVehicleFragment in the content frame and
 * builds a ChooseVehiclePresenterImpl around it from two intent extras, the preselected vehicle id
 * and the tracking mode. The Companion helper packs those same extras into an intent and starts
 * the screen for a result.
 */
package com.obromex.roll.screens.vehicleselect.choosevehicle;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.TrackingSettings;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseVehicleActivity extends NavigationActivity {

    public static final Companion Companion = new Companion(null);

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Looks the fragment up first, so a frame that already holds one, as after the activity is
        // recreated, reuses it instead of getting a second copy.
        ChooseVehicleFragment fragment = (ChooseVehicleFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = ChooseVehicleFragment.Companion.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Select Vehicle Activity");
        // A new presenter is built on every onCreate, including recreation. A missing
        // "tracking_type" extra arrives as null, which the presenter treats as no vehicle filter.
        new ChooseVehiclePresenterImpl(fragment,
                SchedulerProvider.getInstance(),
                getIntent().getStringExtra("selected_vehicle_id"),
                (TrackingSettings.TrackingMode) getIntent().getSerializableExtra("tracking_type"));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The result comes back to this fragment's onActivityResult with requestCode.
         * selectedVehicleId is the preselected vehicle id and may be null.
         */
        public final void startForResult(Fragment fragment, int requestCode, String selectedVehicleId, TrackingSettings.TrackingMode trackingMode) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");

            Intent intent = new Intent(fragment.getContext(), ChooseVehicleActivity.class);
            // These extra keys must match the ones onCreate reads back.
            intent.putExtra("selected_vehicle_id", selectedVehicleId);
            intent.putExtra("tracking_type", trackingMode);
            fragment.startActivityForResult(intent, requestCode);
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static shortcut that passes its arguments unchanged to Companion.startForResult.
     */
    public static final void start(Fragment fragment, int requestCode, String selectedVehicleId, TrackingSettings.TrackingMode trackingType) {
        Companion.startForResult(fragment, requestCode, selectedVehicleId, trackingType);
    }
}
