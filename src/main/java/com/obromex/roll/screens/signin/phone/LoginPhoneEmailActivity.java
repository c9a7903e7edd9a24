/*
 * Hosts the phone-or-email sign-in screen. onCreate reuses the fragment already in contentFrame or
 * adds a new one, logs a screen_view event, and then builds the presenter with that fragment as
 * its view and the app scheduler provider. The presenter is not kept in a field here.
 */
package com.obromex.roll.screens.signin.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class LoginPhoneEmailActivity extends ToolbarActivity {

    private LoginPhoneEmailFragment fragment;

    public static void start(Context context) {
        Intent loginPhoneEmailIntent = new Intent(context, LoginPhoneEmailActivity.class);
        context.startActivity(loginPhoneEmailIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragment = (LoginPhoneEmailFragment) getSupportFragmentManager().findFragmentById(
                R.id.contentFrame);
        // After a configuration change the fragment manager restores the earlier fragment, so a
        // new one is added only when the lookup finds none; adding one anyway would put a second
        // copy in contentFrame.
        if (fragment == null) {
            fragment = LoginPhoneEmailFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Login Phone Email Activity");

        // A fresh presenter is built on every onCreate, recreation included, and bound to
        // whichever fragment instance was found or added above.
        new LoginPhoneEmailPresenterImpl(fragment, AppSchedulers.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
