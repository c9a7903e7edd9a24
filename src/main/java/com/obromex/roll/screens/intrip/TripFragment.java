/*
 * Hosts the in-trip screen. When the presenter reports an active trip it shows the in-trip message
 * and a driver selection button, and it forwards button taps to the presenter. The driver list is
 * opened for a result, and a confirmed choice comes back through onActivityResult to the
 * presenter.
 */
package com.obromex.roll.screens.intrip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.screens.drivers.DriverListActivity;
import com.obromex.roll.binding.TripBinding;

public class TripFragment extends BaseFragment<TripPresenter, TripBinding> implements TripView {
    /**
     * Request code that ties the driver list launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_DRIVER_LIST = 4000;

    private void onSelectDriverClick(View view) {
        presenter.selectDriver();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is ignored unless the list returned RESULT_OK for this request code with
        // data. The id and name extras can still be null if they are absent.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_DRIVER_LIST && data != null)
            presenter.onDriverSelected(data.getStringExtra("driver_id"), data.getStringExtra("driver_name"));
    }

    public static TripFragment newInstance() {
        return new TripFragment();
    }

    @Override
    public void showInProgress() {
        binding.selectDriverButton.setVisibility(View.VISIBLE);
        binding.driverText.setText(R.string.inTrip_progress);
        // Switches from the loading indicator to the in-trip message and the selection button.
        binding.progressIndicator.setVisibility(View.GONE);
    }

    @Override
    public void openDriverList(String deviceId, String driverId) {
        DriverListActivity.startWithDevice(this, REQUEST_CODE_DRIVER_LIST, deviceId, driverId);
    }

    @Override
    public TripBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return TripBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() reads the tracking state and registers the listener. stop() in onPause
        // unregisters it.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.selectDriverButton.setOnClickListener(this::onSelectDriverClick);
    }
}
