/*
 * Hosts the vehicle selection screen for a caller fragment that wants a result. The launchers pack
 * the current choice (the all-vehicles flag and the vehicle id and group id sets) plus optional
 * display options into the intent. onCreate reads them back, reuses or adds the selection fragment
 * in the content frame, and hands everything to the presenter. The chosen sets come back through
 * the fragment's returnResult under the same extra keys.
 */
package com.obromex.roll.screens.vehicleselect;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.HashSet;

public class VehicleSelectActivity extends NavigationActivity {

    /**
     * Starts without options, so onCreate reads none_allowed, is_notification and undefined_only
     * as false and the defined vehicle id as null.
     */
    public static void startForResult(Fragment fragment,
                                      int requestCode,
                                      boolean chosenAll,
                                      HashSet<String> chosenVehicles,
                                      HashSet<String> chosenGroups) {
        Intent intent = new Intent(fragment.getActivity(), VehicleSelectActivity.class);
        // HashSet is Serializable, so the sets travel as serializable extras; a null set is stored
        // as null and read back as null.
        intent.putExtra("chosen_vehicles_ids", chosenVehicles);
        intent.putExtra("chosen_group_ids", chosenGroups);
        intent.putExtra("chosen_all", chosenAll);
        // The requestCode comes back in the caller's onActivityResult, which must check it to tell
        // this result from others.
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startWithOptions(Fragment fragment,
                                        int requestCode,
                                        boolean chosenAll,
                                        HashSet<String> chosenVehicles,
                                        HashSet<String> chosenGroups,
                                        boolean noneAllowed,
                                        boolean isNotification,
                                        boolean undefinedOnly,
                                        String definedVehicle) {
        Intent intent = new Intent(fragment.getActivity(), VehicleSelectActivity.class);
        intent.putExtra("chosen_vehicles_ids", chosenVehicles);
        intent.putExtra("chosen_group_ids", chosenGroups);
        intent.putExtra("chosen_all", chosenAll);
        intent.putExtra("none_allowed", noneAllowed);
        intent.putExtra("is_notification", isNotification);
        intent.putExtra("undefined_only", undefinedOnly);
        intent.putExtra("defined_vehicle_id", definedVehicle);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These are unchecked casts: the extras must be HashSet<String> as put by the launchers,
        // or null when absent.
        HashSet<String> chosenVehicles = (HashSet<String>) getIntent().getSerializableExtra("chosen_vehicles_ids");
        HashSet<String> chosenGroups = (HashSet<String>) getIntent().getSerializableExtra("chosen_group_ids");
        boolean isAllChosen = getIntent().getBooleanExtra("chosen_all", false);
        boolean isNoneAllowed = getIntent().getBooleanExtra("none_allowed", false);
        boolean isNotification = getIntent().getBooleanExtra("is_notification", false);
        boolean undefinedOnly = getIntent().getBooleanExtra("undefined_only", false);
        String definedVehicleId = getIntent().getStringExtra("defined_vehicle_id");


        VehicleSelectFragment contentFragment = (VehicleSelectFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (contentFragment == null) {
            contentFragment = VehicleSelectFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), contentFragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Select Activity");

        // The presenter is not kept here. It is built on every onCreate with the fragment as its
        // view, so a recreated activity pairs the reused fragment with a new presenter that holds
        // the intent's original selection.
        new VehicleSelectPresenterImpl(contentFragment, AppSchedulers.getInstance(), chosenVehicles,
                chosenGroups, isAllChosen, isNoneAllowed, isNotification, undefinedOnly, definedVehicleId);
    }
}
