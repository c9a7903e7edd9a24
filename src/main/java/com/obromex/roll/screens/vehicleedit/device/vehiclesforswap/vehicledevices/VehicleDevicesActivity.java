/*
 * Hosts VehicleDevicesFragment for one vehicle and wires it to a DevicesForSwapPresenter built
 * from the launch intent. Launcher.start writes the vehicle_id, device_id and is_camera extras,
 * and onCreate reads them back by the same keys, so the two must stay in step.
 */
package com.obromex.roll.screens.vehicleedit.device.vehiclesforswap.vehicledevices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import org.jetbrains.annotations.NotNull;

public final class VehicleDevicesActivity extends NavigationActivity {

    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        private Launcher() {}

        public final void start(Context context, @NotNull String vehicleId, @NotNull String deviceId, boolean isCamera) {
            Intent intent = new Intent(context, VehicleDevicesActivity.class);
            intent.putExtra("vehicle_id", vehicleId);
            intent.putExtra("device_id", deviceId);
            intent.putExtra("is_camera", isCamera);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment in contentFrame, so a new
        // one is added only on first creation and no duplicate is stacked.
        VehicleDevicesFragment fragment = (VehicleDevicesFragment) getSupportFragmentManager().findFragmentById((R.id.contentFrame));
        if (fragment == null) {
            fragment = VehicleDevicesFragment.factory.create();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Devices Activity");
        // A new presenter is built on every onCreate, including recreation, with the fragment as
        // its view; the camera flag defaults to false when the extra is absent.
        new DevicesForSwapPresenter(fragment, AppSchedulers.getInstance(), getIntent() != null ? getIntent().getStringExtra("vehicle_id") : null, getIntent() != null ? getIntent().getStringExtra("device_id") : null, getIntent().getBooleanExtra("is_camera", false));
    }
}
