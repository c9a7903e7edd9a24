/*
 * Hosts the trip details screen: it places a TripDetailsFragment in the content frame and builds a
 * TripDetailsPresenterImpl around it from the Intent extras. launch starts the screen with
 * vehicle, driver and trip ids plus a from-list flag. launchForResult sends only a change id, so
 * the calling fragment gets the result back. onCreate reads all five extras either way; any that
 * were not sent come back null, or false for the flag.
 */
package com.obromex.roll.screens.tripdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class TripDetailsActivity extends NavigationActivity {
    public static void launch(Context context, String vehicleId, String driverId, String tripId, boolean fromList) {
        Intent intent = new Intent(context, TripDetailsActivity.class);

        intent.putExtra("VEHICLE_ID", vehicleId);
        intent.putExtra("DRIVER_ID", driverId);
        intent.putExtra("TRIP_ID", tripId);
        intent.putExtra("FROM_TRIP_LIST", fromList);

        context.startActivity(intent);
    }

    /**
     * The result comes back to the given fragment's onActivityResult with this requestCode,
     * carrying whatever the screen sets before it finishes.
     */
    public static void launchForResult(Fragment fragment, int requestCode, String tripId) {
        Intent intent = new Intent(fragment.getActivity(), TripDetailsActivity.class);

        intent.putExtra("TRIP_CHANGE_ID", tripId);

        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String tripId = getIntent().getStringExtra("TRIP_ID");
        String vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        String driverId = getIntent().getStringExtra("DRIVER_ID");
        boolean fromTripList = getIntent().getBooleanExtra("FROM_TRIP_LIST", false);
        String tripChangeId = getIntent().getStringExtra("TRIP_CHANGE_ID");

        // After recreation the FragmentManager has already restored the fragment in the frame, so
        // reusing it avoids stacking a second copy.
        TripDetailsFragment fragment = (TripDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = TripDetailsFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Trip Details Activity");

        // A new presenter is made on every onCreate, including after recreation, and receives the
        // fragment as its view.
        new TripDetailsPresenterImpl(vehicleId, driverId, tripId, fragment, AppSchedulers.getInstance(), fromTripList, tripChangeId);
    }
}
