/*
 * Opens the vehicle icon editor. launch packs the vehicle id and current photo URL into the
 * intent, and onCreate reads them back, reuses or adds the fragment in contentFrame, logs a screen
 * view and builds the presenter.
 */
package com.obromex.roll.screens.vehicleicon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class VehicleIconActivity extends NavigationActivity {

    /**
     * photoUrl may be null; the fragment's Glide load then shows the vehicle_avatar drawable.
     */
    public static void launch(Context context, String vehicleId, String photoUrl) {
        Intent intent = new Intent(context, VehicleIconActivity.class);
        intent.putExtra("VEHICLE_ID", vehicleId);
        intent.putExtra("EXTRA_VEHICLE_PHOTO_URL", photoUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String vehicleId = getIntent().getStringExtra("VEHICLE_ID");
        final String photoUrl = getIntent().getStringExtra("EXTRA_VEHICLE_PHOTO_URL");
        // Looking the fragment up first keeps a recreated activity from adding a duplicate over
        // the restored one.
        VehicleIconFragment fragment = (VehicleIconFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = VehicleIconFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Icon Activity");
        // A fresh presenter is built on every onCreate, so any picked but unsaved image data held
        // by the old one is not carried over.
        new VehicleIconPresenterImpl(vehicleId, photoUrl, fragment, AppSchedulers.getInstance());
    }
}
