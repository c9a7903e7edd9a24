/*
 * Shows a vehicle's PTO threshold as whole minutes in a text field and passes the typed text to
 * the presenter on save. The presenter starts on resume and stops on pause, so each resume
 * rewrites the field from the held value. close() finishes the hosting activity.
 */
package com.obromex.roll.screens.vehicleedit.ptothreshold;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.VehiclePtoThresholdBinding;

public class PtoThresholdFragment extends BaseFragment<PtoThresholdPresenter, VehiclePtoThresholdBinding> implements PtoThresholdView {

    public static PtoThresholdFragment newInstance() {
        return new PtoThresholdFragment();
    }

    @Override
    public VehiclePtoThresholdBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VehiclePtoThresholdBinding.inflate(inflater, container, false);
    }

    @Override
    public void close() {
        // requireActivity throws IllegalStateException when the fragment has no activity, rather
        // than returning null.
        requireActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.button.setOnClickListener(v -> onSaveClicked(v));
    }

    private void onSaveClicked(View v) {
        presenter.saveValue(binding.etPtoThreshold.getText().toString());
    }

    @Override
    public void showThreshold(int idleTreshold) {
        // Unlike the maintenance screen, a zero is written into the field rather than left out.
        binding.etPtoThreshold.setText(String.valueOf(idleTreshold));
    }
}
