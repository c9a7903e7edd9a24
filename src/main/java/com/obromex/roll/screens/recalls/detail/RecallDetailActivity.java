/*
 * Opens the recall detail screen for a Recall sent as a parcelable intent extra. start adds the
 * extra only when the recall is non-null; onCreate reads it back, titles the screen with its
 * status, adds or reuses the detail fragment, logs a screen view and creates a presenter with the
 * recall and the app schedulers.
 */
package com.obromex.roll.screens.recalls.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.Recall;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class RecallDetailActivity extends NavigationActivity {

    public static void start(Context context, Recall recall) {
        Intent starter = new Intent(context, RecallDetailActivity.class);
        // Without a recall no extra is added and onCreate reads null; the presenter requires a
        // non-null recall.
        if (recall != null) {
            starter.putExtra("recall", recall);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Recall recall = getIntent().getParcelableExtra("recall");

        if (recall != null) {
            setTitle(recall.getStatus());
        }

        // A fragment restored after recreation is reused rather than added again.
        RecallDetailFragment detailFragment = (RecallDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (detailFragment == null) {
            detailFragment = RecallDetailFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), detailFragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Recall Detail Activity");
        new RecallDetailPresenterImpl(detailFragment, recall, AppSchedulers.getInstance());
    }
}
