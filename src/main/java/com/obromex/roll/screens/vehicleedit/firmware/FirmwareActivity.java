/*
 * Activity hosting the firmware screen. start() passes the current firmware string and device id
 * as extras, and onCreate attaches the fragment once and wires a new presenter to it with those
 * values. Back presses are intercepted while a firmware update runs.
 */
package com.obromex.roll.screens.vehicleedit.firmware;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;
import com.obromex.tracking.ModusTracking;

public class FirmwareActivity extends NavigationActivity {

    public static void start(Context context, String currentFirmware, String deviceId) {
        Intent intent = new Intent(context, FirmwareActivity.class);
        intent.putExtra("current_firmware", currentFirmware);
        intent.putExtra("device_id", deviceId);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // While an update is in progress the task is moved to the background instead of finishing,
        // so the screen and the update it started stay alive.
        if (!ModusTracking.isFirmwareUpdateInProgress()) {
            super.onBackPressed();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String currentFirmware = getIntent().getStringExtra("current_firmware");
        String deviceId = getIntent().getStringExtra("device_id");
        // Reuses the fragment restored after recreation; a new one is added only when contentFrame
        // is empty.
        FirmwareFragment fragment = (FirmwareFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = FirmwareFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Firmware Activity");

        new FirmwarePresenterImpl(currentFirmware, deviceId, fragment, AppSchedulers.getInstance());
    }
}
