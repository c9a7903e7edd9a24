/*
 * Hosts the Bluetooth scan that finds a CLA device and assigns it to a vehicle, either replacing a
 * current device or adding one. launch packs the vehicle, the change-device string and the flags
 * into extras. onCreate reads them, sets the title and the action button, reuses or adds the
 * fragment, and builds a presenter around it on each creation.
 */
package com.obromex.roll.screens.changedevice.scanforcla;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

public class ScanForClaActivity extends NavigationActivity {

    public static void launch(Context context, String changeDevice, Vehicle vehicle, boolean isNonAssignedDevice, Device previousDevice){
        Intent intent = new Intent(context, ScanForClaActivity.class);
        intent.putExtra("vehicle", vehicle);
        intent.putExtra("change_device", changeDevice);
        intent.putExtra("IS_NON_ASSIGNED_DEVICE", isNonAssignedDevice);
        intent.putExtra("device", previousDevice);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vehicle vehicle = getIntent().getParcelableExtra("vehicle");
        String changeDevice = getIntent().getStringExtra("change_device");
        // A non-null change_device extra means an existing device is being replaced. The presenter
        // receives the same value as currentDevice.
        setTitle(changeDevice != null ? R.string.changeDevice_title : R.string.deviceAssign_title);
        boolean isNonAssignedDevice = getIntent().getBooleanExtra("IS_NON_ASSIGNED_DEVICE", false);
        if(isNonAssignedDevice) {
            setActionButtonVisible(false);
        }
        ScanForClaFragment fragment = (ScanForClaFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Runs only on first creation; after recreation the fragment manager has restored the
        // fragment.
        if (fragment == null) {
            fragment = ScanForClaFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Scan For CLA Activity");

        new ScanForClaPresenterImpl(fragment, vehicle, changeDevice, isNonAssignedDevice);
    }
}
