/*
 * Hosts the code entry screen. start() packs the phone, email and session id into the intent.
 * onCreate reads them back, installs the fragment and builds a LoginPresenter around it.
 */
package com.obromex.roll.screens.code;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class LoginCodeActivity extends ToolbarActivity {

    public static void start(Context context, String phone, String email, String sessionId) {
        Intent intent = new Intent(context, LoginCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        intent.putExtra("session_id", sessionId);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String phone = getIntent().getStringExtra("phone");
        String email = getIntent().getStringExtra("email");
        String phoneSessionId = getIntent().getStringExtra("session_id");

        // After recreation the restored fragment is reused, so only one sits in contentFrame.
        CreateAccountCodeFragment fragment = (CreateAccountCodeFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = CreateAccountCodeFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Create Account Code Activity");

        // The presenter gets the fragment as its view plus the three extras; getStringExtra gives
        // null for any extra that was absent or passed as null.
        new LoginPresenter(fragment, AppSchedulers.getInstance(), phone, email, phoneSessionId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow takes the same path as the back button, and returning true marks
        // the event as handled.
        onBackPressed();
        return true;
    }
}
