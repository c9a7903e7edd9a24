/*
 * Hosts the notification channel picker. A caller fragment starts it for a result, passing a list
 * of channel names under the "channels" key. onCreate reads that list, attaches or reuses the
 * picker fragment, and gives both to a new presenter. When the user saves, the fragment returns
 * the edited list under the same key.
 */
package com.obromex.roll.screens.notificationplan.channels;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.ArrayList;

/**
 * Activity for choosing notification channels - sms, push or email
 */
public class ChannelChooseActivity extends NavigationActivity {

    /**
     * The request code comes back to the calling fragment's onActivityResult, together with the
     * picked list that returnChannels stores under this same "channels" key.
     */
    public static void start(Fragment fragment, ArrayList<String> channels, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ChannelChooseActivity.class);
        intent.putStringArrayListExtra("channels", channels);

        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<String> channels = getIntent().getStringArrayListExtra("channels");

        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added twice. A fresh presenter is still built from the intent extra on every
        // onCreate.
        ChannelFragment fragment = (ChannelFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (null == fragment) {
            fragment = ChannelFragment.newInstance();

            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Add Edit Notification Plan Activity");

        // The channels may be null when the extra is missing; the presenter's start() then starts
        // from an empty list.
        new ChannelPresenterImpl(fragment, AppSchedulers.getInstance(), channels);
    }
}
