package com.obromex.roll.screens.drivers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

/**
 * Activity с выбором водителя
 */

public class DriverListActivity extends NavigationActivity {

    /**
     * Показать выбор водителей для устройства
     * @param fragment   - источник
     * @param requestCode - код для onActivityResult
     * @param deviceId - id устройства
     * @param driverId - id водителя
     */
    public static void startWithDevice(Fragment fragment, int requestCode, String deviceId, String driverId) {
        // The extra keys here must match the ones read in onCreate. Only the device id is set, so
        // the trip id stays null and the list is loaded by device.
        Intent intent = new Intent(fragment.getActivity(), DriverListActivity.class);
        intent.putExtra("device_id", deviceId);
        intent.putExtra("driver_id", driverId);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Показать выбор водителей, связанных с поездкой
     * Результат нужно обработать в onActivityResult
     * @param fragment   - источник
     * @param requestCode - код для onActivityResult
     * @param tripId - id поездки, для которой мы составляем список водителей
     * @param driverId - id водителя
     */
    public static void startWithTrip(Fragment fragment, int requestCode, String tripId, String driverId) {
        // Only the trip id is set, so onCreate enables navigation and the presenter loads drivers
        // by trip.
        Intent intent = new Intent(fragment.getActivity(), DriverListActivity.class);
        intent.putExtra("trip_id", tripId);
        intent.putExtra("driver_id", driverId);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String tripId = getIntent().getStringExtra("trip_id");
        final String deviceId = getIntent().getStringExtra("device_id");
        final String driverId = getIntent().getStringExtra("driver_id");

        // Navigation is enabled only when the screen was opened for a trip.
        setNavigationEnabled(!TextUtils.isEmpty(tripId));

        // After recreation the fragment is restored by the fragment manager, so it is looked up
        // first and added only when absent.
        DriverListFragment fragment = (DriverListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = DriverListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Driver List Activity");

        // A new presenter is built on every onCreate, including when the fragment was restored.
        new DriverListPresenterImpl(fragment, AppSchedulers.getInstance(), tripId, deviceId, driverId);
    }
}
