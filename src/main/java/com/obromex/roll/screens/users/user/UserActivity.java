/*
 * Opens the features screen for one user, named by the user_id and user_name extras. The name
 * becomes the title, the fragment in the content frame is reused or added, and a new UserPresenter
 * takes the id to load the user.
 */
package com.obromex.roll.screens.users.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class UserActivity extends NavigationActivity {

    /**
     * Started for a result from a fragment, so the caller's onActivityResult receives the request
     * code it passed.
     */
    public static void start(Fragment fragment, int requestCode, String userId, String userName) {
        Intent intent = new Intent(fragment.getActivity(), UserActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("user_name", userName);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userId = getIntent().getStringExtra("user_id");
        UserFeaturesFragment fragment = (UserFeaturesFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = UserFeaturesFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        setTitle(getIntent().getStringExtra("user_name"));
        AnalyticsTracker.logEvent("screen_view", "Open User Features Activity");
        new UserPresenter(fragment, AppSchedulers.getInstance(), userId);
    }
}
