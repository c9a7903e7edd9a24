/*
 * Shows the account-change success screen with the toolbar home button turned off. start launches
 * it with a plain startActivity, passing no extras and expecting no result. onCreate reuses a
 * SuccessFragment already in contentFrame or adds a new one, logs a screen view and connects a new
 * SuccessAccountPresenter to the fragment.
 */
package com.obromex.roll.screens.account.success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

public class SuccessChangeAccountActivity extends ToolbarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SuccessChangeAccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarHomeEnabled(false);

        SuccessFragment successFragment =
                (SuccessFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (successFragment == null) {
            successFragment = SuccessFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), successFragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Success Change Account Activity");

        new SuccessAccountPresenter(successFragment);
    }
}
