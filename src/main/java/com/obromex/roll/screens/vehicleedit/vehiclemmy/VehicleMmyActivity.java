/*
 * Opens the edit form for one vehicle's make, model and year. The caller passes the vehicle id and
 * the current make, model and year as intent extras. onCreate reads them back and hands them, with
 * the fragment as its view, to a new presenter. A missing year becomes 0, which the presenter
 * treats as no year. When the activity is finishing, onPause removes the content fragment.
 */
package com.obromex.roll.screens.vehicleedit.vehiclemmy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class VehicleMmyActivity extends NavigationActivity {

    public static void start(Context context, String vehicleId, String vehicleMake, String vehicleModel, int vehicleYear) {
        Intent starter = new Intent(context, VehicleMmyActivity.class);
        starter.putExtra("VEHICLE_ID", vehicleId);
        starter.putExtra("VEHICLE_MAKE", vehicleMake);
        starter.putExtra("VEHICLE_MODEL", vehicleModel);
        starter.putExtra("VEHICLE_YEAR", vehicleYear);
        context.startActivity(starter);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These values are read from the intent on every onCreate. After recreation, the presenter
        // therefore starts again from the original make, model and year, not from choices made
        // since.
        String vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        String vehicleMake = getIntent().getStringExtra("VEHICLE_MAKE");
        String vehicleModel = getIntent().getStringExtra("VEHICLE_MODEL");
        // Defaults to 0 when the extra is absent; the presenter keeps only years above 0.
        int vehicleYear = getIntent().getIntExtra("VEHICLE_YEAR", 0);

        // Reuses the fragment that the fragment manager restored after recreation instead of
        // adding a second one.
        VehicleMmyFragment vehicleMmyFragment = (VehicleMmyFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (vehicleMmyFragment == null) {
            vehicleMmyFragment = VehicleMmyFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), vehicleMmyFragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Mmy Change Activity");

        new VehicleMmyPresenterImpl(vehicleId, vehicleMake, vehicleModel, vehicleYear, vehicleMmyFragment, AppSchedulers.getInstance());
    }

    @Override protected void onPause() {
        super.onPause();
        // isFinishing separates a real exit from a pause caused by another activity, such as the
        // search screen, or by a configuration change. The fragment is removed only on a real
        // exit.
        if (isFinishing()) {
            VehicleMmyFragment contentFragment = (VehicleMmyFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            if (contentFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(contentFragment).commit();
            }
        }
    }
}
