/*
 * Hosts the vehicle details screen. start packs the vehicle's id, meid, status, nickname and
 * up-button flag into the launch Intent. onCreate reads these values back, from the saved bundle
 * when the activity is recreated and from the Intent otherwise. setupContentFragment then fills
 * contentFrame with a portrait or landscape fragment and builds a presenter that drives it as a
 * VehicleDetailsView.
 */
package com.obromex.roll.screens.vehicledetails;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class VehicleDetailsActivity extends NavigationActivity {

    private static final String VEHICLE_ID = "VEHICLE_ID";
    private static final String VEHICLE_MEID = "VEHICLE_MEID";
    private static final String VEHICLE_STATUS = "VEHICLE_STATUS";
    private static final String VEHICLE_NICKNAME = "VEHICLE_NICKNAME";
    private static final String SHOW_UP = "SHOW_UP";

    private String vehicleId;
    private String vehicleMeid;
    private int vehicleStatus;
    private String vehicleNickname;
    private boolean showUp;

    public static void start(Context context, String vehicleId, String vehicleMeid, int vehicleStatus, String vehicleNickname, boolean showUp, int flags) {
        Intent i = new Intent(context, VehicleDetailsActivity.class);
        i.putExtra(VEHICLE_ID, vehicleId);
        i.putExtra(VEHICLE_MEID, vehicleMeid);
        i.putExtra(VEHICLE_STATUS, vehicleStatus);
        i.putExtra(VEHICLE_NICKNAME, vehicleNickname);
        i.putExtra(SHOW_UP, showUp);
        i.setFlags(flags);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the activity is being recreated, and its values take precedence
        // over the original Intent.
        if (savedInstanceState != null) {
            vehicleId = savedInstanceState.getString(VEHICLE_ID);
            vehicleMeid = savedInstanceState.getString(VEHICLE_MEID);
            vehicleStatus = savedInstanceState.getInt(VEHICLE_STATUS, 0);
            vehicleNickname = savedInstanceState.getString(VEHICLE_NICKNAME);
            // As in the Intent branch, a missing status reads as 0 and a missing SHOW_UP reads as
            // true, so the up button shows by default.
            showUp = savedInstanceState.getBoolean(SHOW_UP, true);
        } else {
            vehicleId = getIntent().getStringExtra(VEHICLE_ID);
            vehicleMeid = getIntent().getStringExtra(VEHICLE_MEID);
            vehicleStatus = getIntent().getIntExtra(VEHICLE_STATUS, 0);
            vehicleNickname = getIntent().getStringExtra(VEHICLE_NICKNAME);
            showUp = getIntent().getBooleanExtra(SHOW_UP, true);
        }

        // An empty or null nickname leaves whatever title the activity already has.
        if (!TextUtils.isEmpty(vehicleNickname)) {
            setTitle(vehicleNickname);
        }
        setToolbarHomeEnabled(showUp);
        setupContentFragment();
    }

    /**
     * Runs after onCreate and onStart, so it overwrites the fields onCreate already read from the
     * same bundle. Here missing keys read as 0 and false, and setupContentFragment is not run
     * again.
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        vehicleId = savedInstanceState.getString(VEHICLE_ID);
        vehicleMeid = savedInstanceState.getString(VEHICLE_MEID);
        vehicleStatus = savedInstanceState.getInt(VEHICLE_STATUS);
        vehicleNickname = savedInstanceState.getString(VEHICLE_NICKNAME);
        showUp = savedInstanceState.getBoolean(SHOW_UP);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString(VEHICLE_ID, vehicleId);
        outState.putString(VEHICLE_MEID, vehicleMeid);
        outState.putInt(VEHICLE_STATUS, vehicleStatus);
        outState.putString(VEHICLE_NICKNAME, vehicleNickname);
        outState.putBoolean(SHOW_UP, showUp);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, returning to the screen beneath rather than to a declared parent.
        // Returning true marks the event handled.
        onBackPressed();
        return true;
    }

    public void setupContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // A fragment already of the right type is reused, for example when the activity is
            // recreated in the same orientation. Otherwise the fragment for the current
            // orientation replaces it.
            if (!(fragment instanceof VehicleDetailsFragment)) {
                fragment = VehicleDetailsFragment.newInstance(vehicleId);
                NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
            }
        } else {
            if (!(fragment instanceof VehicleDetailsFragment2)) {
                fragment = VehicleDetailsFragment2.newInstance(vehicleId);
                NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
            }
        }
        // A new presenter is built on every call, for a reused fragment as well, and the activity
        // keeps no reference to it. The cast expects both fragment types to implement
        // VehicleDetailsView.
        new VehicleDetailsPresenter2(vehicleId, vehicleNickname, showUp, (VehicleDetailsView) fragment,
                AppSchedulers.getInstance());
    }
}
