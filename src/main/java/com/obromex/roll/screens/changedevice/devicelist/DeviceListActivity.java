/*
 * Hosts the device-picking screen. start() packs the vehicle, the old device id and three flags
 * into the intent. onCreate reads them back, with false as the default for each flag, sets the
 * title, and reuses or adds the list fragment in R.id.contentFrame. It then builds a presenter for
 * that fragment. The extra keys written in start() must match the ones read in onCreate, or the
 * flags silently fall back to false.
 */
package com.obromex.roll.screens.changedevice.devicelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class DeviceListActivity extends NavigationActivity {
    /**
     * deviceId may be null, and onCreate uses that to choose the title.
     */
    public static void start(Context context, String deviceId, Vehicle vehicle, boolean isNonAssignedDevice, boolean isCamera, boolean firstAssign) {
        Intent intent = new Intent(context, DeviceListActivity.class);
        intent.putExtra("vehicle", vehicle);
        intent.putExtra("device_id", deviceId);
        intent.putExtra("IS_NON_ASSIGNED_DEVICE", isNonAssignedDevice);
        intent.putExtra("is_camera", isCamera);
        intent.putExtra("first_assign", firstAssign);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vehicle vehicle = getIntent().getParcelableExtra("vehicle");
        String deviceId = getIntent().getStringExtra("device_id");
        boolean isNonAssignedDevice = getIntent().getBooleanExtra("IS_NON_ASSIGNED_DEVICE", false);
        boolean isCamera = getIntent().getBooleanExtra("is_camera", false);
        boolean firstAssign =  getIntent().getBooleanExtra("first_assign", false);
        // A non-null device id selects the replace title; a null id selects the choose-device
        // title.
        setTitle(deviceId != null ? R.string.changeDevice_replace : R.string.deviceAssign_chooseDeviceTitle);
        if (isNonAssignedDevice) setNavigationEnabled(false);
        // The lookup comes first so that after recreation the restored fragment is reused rather
        // than a second one being added to the same frame.
        DeviceListFragment fragment = (DeviceListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = DeviceListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Choose Device Activity");
        // A new presenter is built on every onCreate, including after recreation. It is not kept
        // in a field here, and the launch flags pass straight through to it.
        new DeviceListPresenterImpl(fragment, AppSchedulers.getInstance(), vehicle, deviceId, isNonAssignedDevice, isCamera,
                firstAssign);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like the back key.
        onBackPressed();
        return true;
    }
}
