/*
 * Hosts RecallsListFragment for the vehicle whose id comes in the start intent and wires a
 * RecallsListPresenter to it.
 */
package com.obromex.roll.screens.recalls.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

/**
 * The recalls of one vehicle, open ones first; a row opens RecallDetailActivity.
 */
public class RecallsListActivity extends NavigationActivity {

    /**
     * Extra key shared by start() and onCreate.
     */
    private static final String VEHICLE_ID = "vehicle_id";

    public static void start(Context context, String vehicleId) {
        Intent starter = new Intent(context, RecallsListActivity.class);
        starter.putExtra(VEHICLE_ID, vehicleId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.vehicleDetails_recalls);

        // After recreation the fragment manager already holds the fragment, so a new one is added
        // only on first creation.
        RecallsListFragment fragment = (RecallsListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = RecallsListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Recalls List Activity");
        // getStringExtra gives null if the extra is missing. A presenter is built on every create,
        // including recreation, and is not kept in a field here.
        new RecallsListPresenter(getIntent().getStringExtra(VEHICLE_ID), fragment, AppSchedulers.getInstance());
    }
}
