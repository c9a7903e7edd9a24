/*
 * Hosts the welcome screen. On each onCreate it reuses the WelcomeFragment already in contentFrame
 * after recreation or adds a new one, logs a screen view, and wires a new WelcomePresenterImpl to
 * that fragment. The back arrow is hidden, and the up action behaves like back.
 */
package com.obromex.roll.screens.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class WelcomeActivity extends ToolbarActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackArrowVisible(false);

        // Looking the fragment up first keeps a recreated activity from stacking a second copy in
        // contentFrame.
        WelcomeFragment silentFragment = (WelcomeFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (silentFragment == null) {
            silentFragment = WelcomeFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), silentFragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Welcome Activity");

        // The presenter is not kept in a field; the fragment is passed to it as its view.
        new WelcomePresenterImpl(silentFragment, AppSchedulers.getInstance());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
