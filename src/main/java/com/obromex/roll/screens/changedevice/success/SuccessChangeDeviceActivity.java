/*
 * Opens the screen shown after a device change and passes it the vehicle, the device and two flags
 * as intent extras. onCreate reads these back. When the non-assigned flag is set it hides the
 * toolbar action button. It then puts the fragment in place and builds a presenter around it.
 */
package com.obromex.roll.screens.changedevice.success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class SuccessChangeDeviceActivity extends ToolbarActivity {


    /**
     * The vehicle and device travel as Parcelable extras, and onCreate reads them with
     * getParcelableExtra under the same keys, so the key strings here and there must stay equal.
     */
    public static void start(Context context, boolean changeDevice, Vehicle vehicle,
                             Device device, boolean isNonAssignedDevice) {
        Intent intent = new Intent(context, SuccessChangeDeviceActivity.class);
        intent.putExtra("change_device", changeDevice);
        intent.putExtra("vehicle", vehicle);
        intent.putExtra("device", device);
        intent.putExtra("IS_NON_ASSIGNED_DEVICE", isNonAssignedDevice);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Vehicle vehicle = intent.getParcelableExtra("vehicle");
        Device device = intent.getParcelableExtra("device");
        boolean changeDevice = intent.getBooleanExtra("change_device", false);
        boolean isNonAssignedDevice = intent.getBooleanExtra("IS_NON_ASSIGNED_DEVICE", false);
        if (isNonAssignedDevice) {
            setActionButtonVisible(false);
        }

        // After recreation the fragment manager restores the fragment already in contentFrame. A
        // new one is added only when none is found, so the frame holds a single fragment.
        SuccessChangeDeviceFragment fragment = (SuccessChangeDeviceFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = SuccessChangeDeviceFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Success Device Activity");

        // Each onCreate builds a fresh presenter with the fragment as its view and the
        // change_device extra as its flag argument; nothing here keeps a reference to it.
        new SuccessChangeDevicePresenterImpl(fragment, changeDevice, AppSchedulers.getInstance(), vehicle, device);

    }
}
