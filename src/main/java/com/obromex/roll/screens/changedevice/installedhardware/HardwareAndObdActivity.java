/*
 * Hosts the installed-hardware screen, which shows a device, simulates scanning it and assigns it
 * to a vehicle. start passes four things through the intent: the vehicle, the device, the serial
 * of the device being replaced, and the non-assigned flag. onCreate reads them back and picks the
 * title from whether an old id exists. It then builds an InstalledHardwarePresenterImpl around a
 * new or reused InstalledHardwareFragment.
 */
package com.obromex.roll.screens.changedevice.installedhardware;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

public class HardwareAndObdActivity extends NavigationActivity {

    /**
     * Always requests code 1, so the caller's onActivityResult must match that number.
     */
    public static void start(Fragment fragment, String oldDeviceId, Vehicle vehicle, boolean nonAssignedDevice, Device device) {
        Intent intent = new Intent(fragment.getContext(), HardwareAndObdActivity.class);
        // Vehicle and Device travel as Parcelable extras and are read back with getParcelableExtra
        // in onCreate.
        intent.putExtra("vehicle", vehicle);
        intent.putExtra("device", device);
        intent.putExtra("old_device_id", oldDeviceId);
        intent.putExtra("IS_NON_ASSIGNED_DEVICE", nonAssignedDevice);
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vehicle vehicle = getIntent().getParcelableExtra("vehicle");
        Device device = getIntent().getParcelableExtra("device");
        String oldDeviceId = getIntent().getStringExtra("old_device_id");

        // A non-null old device id means an existing device is being replaced, which gives the
        // change title. Otherwise this is a first assignment, matching the presenter's firstAssign
        // test of oldDeviceId == null.
        setTitle(oldDeviceId != null ? R.string.changeDevice_title : R.string.deviceAssign_title);

        boolean isNonAssignedDevice = getIntent().getBooleanExtra("IS_NON_ASSIGNED_DEVICE", false);
        // For a device that is not yet assigned, back navigation is disabled, so the flow can only
        // end through assignment.
        if (isNonAssignedDevice) {
            setBackEnabled(false);
        }

        InstalledHardwareFragment fragment = (InstalledHardwareFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = InstalledHardwareFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Installed Hardware Activity");

        new InstalledHardwarePresenterImpl(fragment, vehicle, device, oldDeviceId, isNonAssignedDevice);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
