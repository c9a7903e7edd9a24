/*
 * Screen that lists trips for a driver or a vehicle. The two start helpers put ids and a display
 * name into the intent. onCreate reads them back, falls back to the stored driver when neither id
 * is given, sets the title, reuses or adds the list fragment, and builds a TripListPresenterImpl
 * with that fragment as its view.
 */
package com.obromex.roll.screens.trips;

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

public class TripsActivity extends NavigationActivity {

    /**
     * The flags replace every flag on the intent. SHOW_UP false makes onCreate hide the up button
     * and call clearUserData.
     */
    public static void startForDriver(Context context, String driverId, String driverName, int flags, boolean showUp) {
        Intent intent = new Intent(context, TripsActivity.class);
        intent.putExtra("DRIVER_ID", driverId);
        intent.putExtra("VEHICLE_NAME", driverName);
        intent.putExtra("SHOW_UP", showUp);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    public static void startForVehicle(Context context, String vehicleId, String driverId, String vehicleName) {
        Intent intent = new Intent(context, TripsActivity.class);
        intent.putExtra("VEHICLE_ID", vehicleId);
        intent.putExtra("DRIVER_ID", driverId);
        intent.putExtra("VEHICLE_NAME", vehicleName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        String driverId = getIntent().getStringExtra("DRIVER_ID");
        String vehicleName = getIntent().getStringExtra("VEHICLE_NAME");

        // Only when both ids are null or empty does the stored driver id and name take over.
        if (TextUtils.isEmpty(vehicleId) && TextUtils.isEmpty(driverId)) {
            driverId = AppPreferences.getDriverId();
            vehicleName = AppPreferences.getDriverName();
        }

        // The default is true, so startForVehicle, which sets no SHOW_UP, keeps the up button.
        if (!getIntent().getBooleanExtra("SHOW_UP", true)) {
            setToolbarHomeEnabled(false);
            clearUserData();
        }

        setTitle(String.format(getString(R.string.trips_title), vehicleName == null ? "" : vehicleName));

        // After recreation the fragment in contentFrame is reused instead of adding a second one.
        TripListFragment f2 = (TripListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (f2 == null) {
            f2 = TripListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), f2, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Trip List Activity");
        // A new presenter is built on every onCreate, including recreation, with the fragment as
        // its view.
        new TripListPresenterImpl(vehicleId, driverId, f2, AppSchedulers.getInstance());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
