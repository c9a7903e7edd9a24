/*
 * Shows one number field and a save button for the idle threshold. A TextWatcher passes each edit
 * to the presenter, which decides whether save is enabled. Save clicks call presenter.onSave, and
 * the presenter is started on resume and stopped on pause.
 */
package com.obromex.roll.screens.vehicleedit.idlethreshold;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.VehicleIdleThresholdBinding;

public class IdleThresholdFragment extends BaseFragment<IdleThresholdPresenter, VehicleIdleThresholdBinding> implements IdleThresholdView {

    private void onSaveClicked(View view) {
        presenter.onSave();
    }

    public static IdleThresholdFragment newInstance() {
        return new IdleThresholdFragment();
    }

    @Override
    public void showThreshold(int threshold) {
        // setText also fires the TextWatcher below, so the shown value reaches
        // presenter.onValueChanged.
        binding.thresholdInput.setText(String.valueOf(threshold));
    }

    @Override
    public void disableSave() {
        binding.button.setEnabled(false);
    }

    @Override
    public VehicleIdleThresholdBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VehicleIdleThresholdBinding.inflate(inflater, container, false);
    }

    @Override
    public void close() {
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

        // Registered here, before onResume runs start(), so the presenter already receives the
        // value that start() writes.
        binding.thresholdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the whole text after every change, including an empty field.
                presenter.onValueChanged(s.toString());
            }
        });

        binding.button.setOnClickListener(v -> onSaveClicked(v));
    }

    @Override
    public void enableSave() {
        binding.button.setEnabled(true);
    }
}
