/*
 * Hosts the user chooser. It takes the set of already chosen user ids from the launching intent,
 * or from saved state after recreation, and gives it to a presenter built around the list fragment
 * in the content frame. The presenter changes that set as switches are toggled.
 * onSaveInstanceState writes the current set back so the choices survive recreation.
 */
package com.obromex.roll.screens.notificationplan.users;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.HashSet;

public class InternalUsersActivity extends NavigationActivity {

    /**
     * One key serves three uses: the launch extra, the saved state entry and the result extra that
     * InternalUsersFragment.finishWithResult sets.
     */
    public static String EXTRA_CHOSEN_USER_IDS = "chosen_users_ids";

    private InternalUsersPresenterImpl presenter;

    /**
     * The set may be null. The presenter replaces null with an empty set when the first page of
     * users arrives.
     */
    public static void start(Fragment fragment, int requestCode, HashSet<String> chosenUserIds) {
        Intent intent = new Intent(fragment.getActivity(), InternalUsersActivity.class);
        intent.putExtra(EXTRA_CHOSEN_USER_IDS, chosenUserIds);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The unchecked cast relies on start() having put a HashSet under this key.
        HashSet<String> chosenUserIds = (HashSet<String>) getIntent().getSerializableExtra(EXTRA_CHOSEN_USER_IDS);
        // After recreation the ids as the user left them replace the ones the screen was opened with.
        if (savedInstanceState != null) {
            chosenUserIds = (HashSet<String>) savedInstanceState.getSerializable(EXTRA_CHOSEN_USER_IDS);
        }

        InternalUsersFragment fragment = (InternalUsersFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = InternalUsersFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Choose Vehicle Activity");
        // Kept in a field because onSaveInstanceState reads the current chosen ids from it.
        presenter = new InternalUsersPresenterImpl(fragment, AppSchedulers.getInstance(), chosenUserIds);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the presenter's set as it is now. It can still be null if none was passed in and
        // no page has loaded yet.
        outState.putSerializable(EXTRA_CHOSEN_USER_IDS, presenter.getChosenUserIds());
        super.onSaveInstanceState(outState);
    }
}
