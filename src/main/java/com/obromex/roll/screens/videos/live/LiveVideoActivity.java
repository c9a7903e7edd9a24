/*
 * Hosts the live video screen. It reuses or adds a LiveVideoFragment in the content frame, logs a
 * screen-view event, and wires a LiveVideoPresenter2 to the fragment with the "vehicle_id" intent
 * extra and an RtcClient built on the application context. start() builds the intent that carries
 * that extra.
 */
package com.obromex.roll.screens.videos.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public final class LiveVideoActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated, the fragment manager may already hold the fragment, so
        // reusing it avoids adding a second copy.
        LiveVideoFragment fragment = (LiveVideoFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = LiveVideoFragment.Companion.create();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Live Video Activity");

        // The presenter is not stored here. The vehicle id is null when there is no intent.
        new LiveVideoPresenter2(fragment,
                AppSchedulers.getInstance(),
                getIntent() != null ? getIntent().getStringExtra("vehicle_id") : null,
                new RtcClient(getApplicationContext()));
    }

    /**
     * Static entry point that forwards to the shared Companion instance.
     */
    public static final void start(Context context, String vehicleId) {
        companion.start(context, vehicleId);
    }

    public static final Companion companion = new Companion();
    public static final class Companion {

        public final void start(Context context, String vehicleId) {
            Intent intent = new Intent(context, LiveVideoActivity.class);
            intent.putExtra("vehicle_id", vehicleId);
            context.startActivity(intent);
        }

        private Companion() {
        }
    }
}
