/*
 * Opens the fleet overview with a layout chosen by orientation. Landscape puts
 * YourFleetMapFragment in the content frame with a YourFleetPresenterImpl. Portrait puts
 * YourFleetFragment there with a YourFleetPresenter that also takes the vehicle limit from the
 * launch intent. A fragment of the right kind already in the frame is reused, and a new presenter
 * is made for it on every onCreate.
 */
package com.obromex.roll.screens.yourfleet;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.screens.yourfleet.map.YourFleetMapFragment;
import com.obromex.roll.screens.yourfleet.map.YourFleetPresenterImpl;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

/**
 * The fleet overview, first screen of users who see vehicles: the vehicle and group lists in
 * portrait, the live map in landscape. vehicleLimit is the number of vehicles the user sees.
 */
public class YourFleetActivity extends NavigationActivity {

    /**
     * The given flags replace any flags already on the intent rather than being added to them.
     */
    public static void start(Context context, int vehicleLimit, int flags) {
        Intent intent = new Intent(context, YourFleetActivity.class);
        intent.putExtra("vehicle_limit", vehicleLimit);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackArrowVisible(false);
        // A launch without the extra gives a limit of 0.
        int vehicleLimit = getIntent().getIntExtra("vehicle_limit", 0);

        // After a rotation the frame still holds the fragment of the old orientation. Going from
        // portrait to landscape it is a YourFleetFragment, so it fails the check and is replaced
        // by a new map fragment; the cast below holds because the branch has just ensured the
        // type.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!(fragment instanceof YourFleetMapFragment)) {
                fragment = YourFleetMapFragment.newInstance();
                NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
            }
            new YourFleetPresenterImpl((YourFleetMapFragment) fragment, AppSchedulers.getInstance());
        } else {
            if (!(fragment instanceof YourFleetFragment)) {
                fragment = YourFleetFragment.newInstance();
                NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
            }
            new YourFleetPresenter(vehicleLimit, (YourFleetFragment) fragment, AppSchedulers.getInstance());
        }
        AnalyticsTracker.logEvent("screen_view", "Open Your Fleet Activity");
    }
}
