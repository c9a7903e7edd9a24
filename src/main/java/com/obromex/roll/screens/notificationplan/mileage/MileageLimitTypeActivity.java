/*
 * Starts the mileage limit screen for a result, passing the limit to edit under the "limit" extra.
 * On create it adds the fragment only if the manager has none, then builds a presenter from the
 * fragment and that extra.
 */
package com.obromex.roll.screens.notificationplan.mileage;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.Limit;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;
import com.obromex.roll.base.NavigationActivity;

public class MileageLimitTypeActivity extends NavigationActivity {

    /**
     * Starting through the fragment sends the result to that fragment's onActivityResult with
     * requestCode.
     */
    public static void start(Fragment resultReceiver, Limit limitToEdit, int requestCode) {
        Intent intent = new Intent(resultReceiver.getContext(), MileageLimitTypeActivity.class);
        intent.putExtra("limit", limitToEdit);
        resultReceiver.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MileageLimitFragment fragment = (MileageLimitFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A null extra, as when start was given null, makes the presenter create a new mileage
        // limit.
        Limit editedLimit = getIntent().getParcelableExtra("limit");
        if (fragment == null) {
            fragment = MileageLimitFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Add Edit Limit Activity");

        new MileageLimitPresenterImpl(fragment, editedLimit, AppSchedulers.getInstance());
    }
}
