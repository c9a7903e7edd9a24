/*
 * Hosts a screen where the user picks a device type and hands the choice back to the fragment that
 * launched it. start packs three things into the intent: the welcome-setup flag, the first-assign
 * flag and, if present, the current type's raw value. onCreate unpacks them and attaches a
 * DeviceTypeFragment to the content frame, or reuses the one already there. It then builds a
 * DeviceTypePresenterImpl around that fragment. The fragment later ends the activity with
 * setResult and finish.
 */
package com.obromex.roll.screens.changedevice.devicetype;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.type.DeviceType;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class DeviceTypeActivity extends NavigationActivity {

    /**
     * Launched for a result, so the caller's onActivityResult receives requestCode. A null
     * deviceType leaves the extra unset, and getStringExtra in onCreate then reads null.
     */
    public static void start(Fragment fragment, boolean isWelcomeSetup, boolean firstAssign, DeviceType deviceType, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), DeviceTypeActivity.class);
        intent.putExtra("IS_WELCOME_SETUP", isWelcomeSetup);
        intent.putExtra("first_assign", firstAssign);
        if (deviceType != null) {
            intent.putExtra("device_type", deviceType.rawValue());
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isWelcomeSetup = getIntent().getBooleanExtra("IS_WELCOME_SETUP", false);
        boolean firstAssign = getIntent().getBooleanExtra("first_assign", false);
        String deviceTypeStr = getIntent().getStringExtra("device_type");

        // During welcome setup, back navigation is turned off so the user must make a choice.
        if (isWelcomeSetup) {
            setBackEnabled(false);
        }

        // After recreation the fragment manager already holds the fragment, and reusing it avoids
        // adding a second copy. The presenter is still built anew on every onCreate.
        DeviceTypeFragment fragment = (DeviceTypeFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = DeviceTypeFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Success Device Type Activity");

        new DeviceTypePresenterImpl(fragment, AppSchedulers.getInstance(), isWelcomeSetup, firstAssign, deviceTypeStr);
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
