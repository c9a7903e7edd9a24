/*
 * Hosts HelpFragment and wires it to a HelpPresenterImpl. Callers go through start(), which passes
 * two flags as extras: whether the hamburger replaces the action button, and whether the presenter
 * should show the not-found message.
 */
package com.obromex.roll.screens.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class HelpActivity extends NavigationActivity {

    public static void start(Context context, boolean hamburger, boolean notFoundError) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra("hamburger", hamburger);
        intent.putExtra("not_found_error", notFoundError);
        context.startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HelpFragment helpFragment = (HelpFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Both flags default to false when the activity is launched without start().
        boolean showHamburger = getIntent().getBooleanExtra("hamburger", false);
        boolean notFoundError = getIntent().getBooleanExtra("not_found_error", false);
        setActionButtonVisible(!showHamburger);
        // An existing fragment is reused after recreation so it isn't added twice, but a new
        // presenter is still created on every onCreate, with the fragment as its view.
        if (helpFragment == null) {
            helpFragment = HelpFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), helpFragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Support Activity");
        new HelpPresenterImpl(helpFragment, AppSchedulers.getInstance(), notFoundError);
    }
}
