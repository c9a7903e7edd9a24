/*
 * Opens the safety statistics screen for a driver or a vehicle, passing the id in the intent; on
 * create it hands both ids to a new presenter bound to the content fragment. When neither id is
 * given, it shows the current driver's own stats, with the driver id read from app preferences.
 */
package com.obromex.roll.screens.driversafety;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class DriverSafetyActivity extends NavigationActivity {

    public static void startWithDriver(Context context, String driverId) {
        Intent intent = new Intent(context, DriverSafetyActivity.class);
        intent.putExtra("DRIVER_ID", driverId);
        context.startActivity(intent);
    }

    public static void startWithVehicle(Context context, String vehicleId) {
        Intent intent = new Intent(context, DriverSafetyActivity.class);
        intent.putExtra("VEHICLE_ID", vehicleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        String driverId = getIntent().getStringExtra("DRIVER_ID");

        setTitle(R.string.editVehicleList_safetyStats);
        // This overwrites the title set just above, so the my-stats title applies only in this
        // fallback case.
        if (TextUtils.isEmpty(vehicleId) && TextUtils.isEmpty(driverId)) { //Показать для текущего водителя
            setTitle(R.string.menu_myStats);
            driverId = AppPreferences.getDriverId();
        }

        // A fragment already in the container, for example after recreation, is reused instead of
        // adding a second one.
        DriverSafetyFragment fragment = (DriverSafetyFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = DriverSafetyFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Driver Safety Activity");
        new DriverSafetyListPresenterImpl(fragment, driverId, vehicleId, AppSchedulers.getInstance());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button.
        onBackPressed();
        return true;
    }
}
