/*
 * Hosts the user settings screen by putting a UserSettingsFragment into the content frame and
 * pairing it with a new UserSettingsPresenterImpl. The presenter is built from the user id and
 * User in the intent. Callers use startForResult, which packs both extras under the keys onCreate
 * reads back.
 */
package com.obromex.roll.screens.users.user.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.User;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class UserSettingsActivity extends NavigationActivity {



    /**
     * The result reaches the passed fragment's onActivityResult under request code 4234. The
     * fragment must be attached, because its activity builds the intent.
     */
    public static void startForResult(Fragment f, String userId, User user) {
        Intent i = new Intent(f.getActivity(), UserSettingsActivity.class);
        i.putExtra("user_id", userId);
        i.putExtra("user", user);
        f.startActivityForResult(i, 4234);
    }

    @Override protected void onCreate( final Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // After a configuration change the fragment manager already holds the fragment, so it is
        // reused rather than added twice. A presenter is still built on every onCreate.
        UserSettingsFragment fragment = (UserSettingsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        String userId = getIntent().getStringExtra("user_id");
        User user = getIntent().getParcelableExtra("user");

        if (fragment == null) {
            fragment = UserSettingsFragment.create();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Add User Settings");
        new UserSettingsPresenterImpl(fragment, AppSchedulers.getInstance(), userId, user);

    }

}
