/*
 * Hosts the firmware list screen. It reuses a fragment already in the content frame, such as one
 * restored by the fragment manager, or adds a new one there. It then logs a screen view and builds
 * the presenter for that fragment.
 */
package com.obromex.roll.screens.devicesfirmware;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class DevicesFirmwareActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirmwareListFragment fragment =
                (FirmwareListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = FirmwareListFragment.newInstance();

            NavigationUtils.addFragment(
                    getSupportFragmentManager(),
                    fragment,
                    R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Devices Firmware List Activity");

        // The presenter is not kept in a field here. One is built on each onCreate, including when
        // the fragment was reused.
        new FirmwareListPresenter(fragment, AppSchedulers.getInstance());
    }
}
