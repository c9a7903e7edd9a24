/*
 * Hosts the add/edit place screen. start packs a place ID and name into the launch intent.
 * onCreate titles the screen with the name, reuses or adds the fragment in contentFrame, and
 * builds a presenter for that fragment with the ID. A null ID sends the presenter down its create
 * path.
 */
package com.obromex.roll.screens.places.addedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class PlaceAddEditActivity extends NavigationActivity {

    public static void start(Context context, String placeID, String placeName) {
        Intent intent = new Intent(context, PlaceAddEditActivity.class);
        intent.putExtra("place_id", placeID);
        intent.putExtra("place_name", placeName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String placeName = getIntent().getStringExtra("place_name");
        if (placeName != null) {
            setTitle(placeName);
        }
        // The existing fragment is looked up first, so one restored after recreation is reused
        // rather than a second copy being stacked. A new presenter is still built on each
        // onCreate.
        PlaceAddEditFragment fragment = (PlaceAddEditFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = PlaceAddEditFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Add Edit Place Activity");
        new PlaceAddEditPresenterImpl(fragment, AppSchedulers.getInstance(), getIntent().getStringExtra("place_id"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
