/*
 * Shows a vehicle's maintenance threshold in a text field and hands the typed text to its
 * presenter when the button is pressed. The presenter is started on resume and stopped on pause.
 * start() pushes the stored threshold into the field through showThreshold, and the presenter ends
 * the hosting activity through close() after a save or when nothing changed.
 */
package com.obromex.roll.screens.vehicleedit.maintenance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.VehicleMaintenanceThresholdBinding;

import java.text.DecimalFormat;

public class MaintenanceThresholdFragment extends BaseFragment<MaintenanceThresholdPresenter, VehicleMaintenanceThresholdBinding> implements MaintenanceThresholdView {

    public static MaintenanceThresholdFragment newInstance() {
        return new MaintenanceThresholdFragment();
    }

    @Override
    public VehicleMaintenanceThresholdBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VehicleMaintenanceThresholdBinding.inflate(inflater, container, false);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void showThreshold(double threshold) {
        if (threshold > 0) {
            // Values of zero or below leave the field as it is. The "#####" pattern prints no
            // decimals, so 1234.6 shows as 1235 under DecimalFormat's default half-even rounding.
            binding.thresholdInput.setText(new DecimalFormat("#####").format(threshold));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() refills the input from the stored threshold on every resume, so it replaces any
        // unsaved edit.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.button.setOnClickListener(v -> onSaveClicked(v));
    }

    private void onSaveClicked(View v) {
        presenter.saveValue(binding.thresholdInput.getText().toString());
    }
}
