/*
 * Opens the boundary add/edit screen and wires its fragment to a presenter. The two static
 * starters put either a centre and radius or a boundary id into the intent. onCreate reuses an
 * existing fragment in contentFrame, or adds a new one, then builds a presenter in location mode
 * or in id mode from those extras.
 */
package com.obromex.roll.screens.boundary.addedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class AddEditBoundaryActivity extends NavigationActivity {

    public static void startWithLocation(Context context, double lat, double lon, double radius) {
        Intent intent = new Intent(context, AddEditBoundaryActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("radius", radius);
        context.startActivity(intent);
    }

    public static void startWithBoundary(Context context, String id) {
        Intent intent = new Intent(context, AddEditBoundaryActivity.class);
        intent.putExtra("boundary", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddEditBoundaryFragment fragment = (AddEditBoundaryFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        Intent intent = getIntent();
        String boundaryId = intent.getStringExtra("boundary");
        // hasExtra keeps a missing value null instead of a default 0, so the mode check below can
        // see which starter was used.
        Double lat = intent.hasExtra("lat") ? intent.getDoubleExtra("lat", 0) : null;
        Double lon = intent.hasExtra("lon") ? intent.getDoubleExtra("lon", 0) : null;
        Double radius = intent.hasExtra("radius") ? intent.getDoubleExtra("radius", 100.0) : null;
        // After recreation the fragment manager already holds the fragment, so a new one is added
        // only when none is found.
        if (fragment == null) {
            fragment = AddEditBoundaryFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Add Edit Boundary Activity");

        // Location mode needs an empty id and all three numbers; anything else goes to id mode.
        // For example, startWithLocation(ctx, 1.0, 2.0, 150.0) leaves boundaryId null, so the
        // first constructor runs. startWithBoundary passes the id, and the id mode is used with
        // null coordinates.
        if (TextUtils.isEmpty(boundaryId) && lat != null && lon != null && radius != null) {
            new BoundaryAddEditPresenter(lat, lon, radius, fragment, AppSchedulers.getInstance());
        } else {
            new BoundaryAddEditPresenter(boundaryId, fragment, AppSchedulers.getInstance());
        }
    }
}
