/*
 * Hosts the launch fragment in the content frame and builds a launch presenter for it on each
 * creation. The fragment then starts routing once its animation ends.
 */
package com.obromex.roll.screens.launch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obromex.radiusfleet.R;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

/**
 * The app's start screen: plays the launch animation, then opens the screen that fits the stored
 * session (see LaunchPresenter).
 */
public class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since Android requires window features to be set before
        // content is added.
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_launch);

        // After recreation the fragment manager still holds the fragment, so it is reused rather
        // than added a second time.
        LaunchFragment fragment = (LaunchFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = LaunchFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Launch Activity");

        new LaunchPresenter(fragment, AppSchedulers.getInstance());
    }
}
