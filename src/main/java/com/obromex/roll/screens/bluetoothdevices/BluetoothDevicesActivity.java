/*
 * Hosts the Bluetooth device fragment in the content frame and builds a new presenter for it on
 * every creation. The only result this screen sets is RESULT_OK, which the fragment sets before
 * finishing.
 */
package com.obromex.roll.screens.bluetoothdevices;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

/**
 * Lets the user pick the car's Bluetooth device; finishes with RESULT_OK once it is saved.
 */
public final class BluetoothDevicesActivity extends ToolbarActivity {

  public static void startForResult(Fragment fragment, int requestCode) {
    // Started from a fragment so that this fragment receives the result under requestCode.
    fragment.startActivityForResult(new Intent(fragment.getContext(), BluetoothDevicesActivity.class), requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After recreation the fragment manager still holds the fragment, so it is reused rather than
    // added twice. A new presenter object is still built with it as the view.
    BluetoothDevicesFragment fragment = (BluetoothDevicesFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    if (fragment == null) {
      fragment = new BluetoothDevicesFragment();
      NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }
    AnalyticsTracker.logEvent("screen_view", "Open Bluetooth Devices Activity");
    new BluetoothDevicesPresenter2(fragment, SchedulerProvider.getInstance());
  }
}
