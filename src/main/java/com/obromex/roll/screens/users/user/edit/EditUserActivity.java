/*
 * Hosts the edit-user screen. start sends the whole User as a parcelable extra and waits for a
 * result. onCreate reuses or adds the fragment, logs a screen view, and builds a presenter that
 * holds the User read back from the intent, which is a separate object from the caller's.
 */
package com.obromex.roll.screens.users.user.edit;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.User;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class EditUserActivity extends NavigationActivity {
    public static void start(Fragment fragment, User user, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), EditUserActivity.class);
        intent.putExtra("user", user);

        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditUserFragment fragment = (EditUserFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            // A new fragment is added only when recreation did not restore one, so the frame never
            // holds two copies.
            fragment = EditUserFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent(
            "screen_view",
            "Open Account Activity"
        );

        // The cast assumes the extra holds a User. If the extra is missing, null is passed to the
        // presenter unchanged.
        new EditUserPresenterImpl(fragment, AppSchedulers.getInstance(), (User) getIntent().getParcelableExtra("user"));
    }
}
