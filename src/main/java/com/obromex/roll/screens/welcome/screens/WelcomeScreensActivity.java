/*
 * Hosts the welcome slides. start passes the caller's intent flags through. onCreate reuses the
 * ScreensFragment already in contentFrame or adds one, logs a screen view, and builds a
 * ScreensPresenterImpl for it each time. The back arrow is hidden and up acts like back.
 */
package com.obromex.roll.screens.welcome.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class WelcomeScreensActivity extends ToolbarActivity {

    public static void start(Context context, int flags) {
        Intent intent = new Intent(context, WelcomeScreensActivity.class);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackArrowVisible(false);

        // Finding the existing fragment keeps recreation from adding a second one, while a fresh
        // presenter is still made for it.
        ScreensFragment screensFragment = (ScreensFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (screensFragment == null) {
            screensFragment = ScreensFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), screensFragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Welcome Slides Activity");

        new ScreensPresenterImpl(screensFragment, AppSchedulers.getInstance());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
