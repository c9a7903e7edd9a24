package com.obromex.roll.screens.singlemessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

/**
 * Shows one message as the whole screen (e.g. a user who can neither see vehicles nor assign
 * devices). It replaces the task, and the drawer stays reachable.
 */
public class SingleMessageActivity extends NavigationActivity {

    public static void start(Context context, String message) {
        Intent intent = new Intent(context, SingleMessageActivity.class);
        intent.putExtra("message", message);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackArrowVisible(false);
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            NavigationUtils.addFragment(getSupportFragmentManager(),
                    SingleMessageFragment.newInstance(getIntent().getStringExtra("message")), R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Single Message Activity");
    }
}
