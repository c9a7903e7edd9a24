/*
 * Opens the vehicle chooser for a result from a fragment and carries the already chosen ids and a
 * filter flag in the intent. On creation it reads them back, reuses or adds the list fragment, and
 * builds a presenter with the fragment as its view.
 */
package com.obromex.roll.screens.vehicleselect.choosevehicles;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.HashSet;

public class ChooseVehiclesActivity extends NavigationActivity {
    private ChooseVehiclesFragment fragment;

    /**
     * Always passes false for the flag, so the list is loaded without the driver and device
     * filter.
     */
    public static void start(Fragment context, int requestCode, HashSet<String> chosen) {
        startForResult(context, requestCode, chosen, false);
    }

    public static void startForResult(Fragment context, int requestCode, HashSet<String> chosen, boolean noSources) {
        Intent intent = new Intent(context.getActivity(), ChooseVehiclesActivity.class);
        // These keys must match the reads in onCreate; the fragment returns its result under the
        // same "chosen_vehicles_ids" key.
        intent.putExtra("chosen_vehicles_ids", chosen);
        intent.putExtra("undefined_only", noSources);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is null when the caller passed no set; the presenter then creates an empty set
        // on its first loaded page.
        HashSet<String> chosenVehiclesIds = (HashSet<String>) getIntent().getSerializableExtra("chosen_vehicles_ids");
        boolean noSources = getIntent().getBooleanExtra("undefined_only", false);
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // added only when none is found.
        fragment = (ChooseVehiclesFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = ChooseVehiclesFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Choose Vehicle Activity");
        // The presenter is not kept in a field here; a new one is built on every onCreate.
        new ChooseVehiclesPresenterImpl(
                fragment,
                AppSchedulers.getInstance(),
                chosenVehiclesIds,
                noSources);
    }
}
