/*
 * Hosts the devices list. onCreate reuses the fragment already in contentFrame or adds a new one,
 * logs a screen-view event, and builds a DeviceListPresenter for that fragment.
 */
package com.obromex.roll.screens.devices;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.obromex.roll.base.NavigationActivity;

public final class DevicesActivity extends NavigationActivity {
   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      DevicesFragment fragment = (DevicesFragment) this.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
      // After recreation the fragment manager has already restored the fragment, so adding another
      // would stack two copies.
      if (fragment == null) {
         fragment = DevicesFragment.COMPANION.newInstance();
         NavigationUtils.addFragment(this.getSupportFragmentManager(), fragment, R.id.contentFrame);
      }

      AnalyticsTracker.logEvent("screen_view", "Open Devices Activity");
      SchedulerProvider schedulerProvider = SchedulerProvider.getInstance();
      new DeviceListPresenter(fragment, schedulerProvider);
   }
}
