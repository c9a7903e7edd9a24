/*
 * Opens the idling and detection settings screen for a result, with an optional Limit to edit.
 * onCreate reuses or adds the fragment in the content frame and creates its presenter with that
 * Limit.
 */
package com.obromex.roll.screens.notificationplan.idledetectedtype;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.Limit;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class IdleDetectedTypePlanActivity extends NavigationActivity {

    /**
     * The result comes back to the calling fragment under requestCode, with the edited Limit under
     * "limit".
     */
    public static void startForResult(Fragment fragment, Limit limit, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), IdleDetectedTypePlanActivity.class);
        intent.putExtra("limit", limit);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This may be null when the extra is absent. The presenter then falls back to a new Limit
        // in start().
        Limit limit = getIntent().getParcelableExtra("limit");

        IdleDetectedTypeFragment idleDetectedTypeFragment = (IdleDetectedTypeFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A restored fragment is reused after recreation, so only the first creation adds one.
        if (idleDetectedTypeFragment == null) {
            idleDetectedTypeFragment = IdleDetectedTypeFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), idleDetectedTypeFragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Add Edit Notification Plan Activity");
        // A new presenter is built from the intent's Limit on every onCreate.
        new IdleDetectedTypePresenterImpl(idleDetectedTypeFragment, AppSchedulers.getInstance(), limit);
    }
}
