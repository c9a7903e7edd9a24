/*
 * Hosts the invite screen: it puts an InviteUserFragment into the content frame, logs a screen
 * view and binds a new InviteUserPresenter to that fragment each time the activity is created.
 */
package com.obromex.roll.screens.users.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class InviteUserActivity extends NavigationActivity {

    /**
     * Uses a plain intent with no extras, so the form always starts empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InviteUserActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added twice, but a fresh presenter is still built for it below.
        InviteUserFragment fragment = (InviteUserFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = InviteUserFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Add User");
        new InviteUserPresenter(fragment, AppSchedulers.getInstance());
    }
}
