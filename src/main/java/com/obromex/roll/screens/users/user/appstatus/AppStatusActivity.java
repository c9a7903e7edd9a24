/*
 * Hosts the app-status screen for one user. start launches it for a result and passes the user id
 * as an extra. onCreate reads that id back, reuses or adds the fragment in the content frame, logs
 * a screen view, and then builds a presenter bound to the fragment. The presenter is not stored in
 * any field here.
 */
package com.obromex.roll.screens.users.user.appstatus;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class AppStatusActivity extends NavigationActivity {
    public static void start(Fragment fragment, int requestCode, String userId) {
        Intent intent = new Intent(fragment.getActivity(), AppStatusActivity.class);
        intent.putExtra("user_id", userId);

        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String userId = getIntent().getStringExtra("user_id");

        // After the activity is recreated, the framework restores the fragment, so looking it up
        // first avoids adding a second copy.
        AppStatusFragment fragment = (AppStatusFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = AppStatusFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent(
            "screen_view",
            "Open App Status Activity"
        );

        // A new presenter is built on every onCreate, including after recreation. The id is null
        // when the extra was absent.
        new AppStatusPresenterImpl(fragment, AppSchedulers.getInstance(), userId);
    }
}
