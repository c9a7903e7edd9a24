/*
 * Shows the VIN in an editable field and sends the field's text to the presenter when the button
 * is tapped. The presenter is started on resume and stopped on pause, and it ends the screen
 * through close.
 */
package com.obromex.roll.screens.vehicleedit.vin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentVehicleVinBinding;

public class VehicleVinFragment extends BaseFragment<VehicleVinPresenter, FragmentVehicleVinBinding> implements VehicleVinView {

    public static VehicleVinFragment newInstance() {
        return new VehicleVinFragment();
    }

    @Override
    public FragmentVehicleVinBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVehicleVinBinding.inflate(inflater, container, false);
    }

    @Override
    public void showVin(String vin) {
        binding.vin.setText(vin);
    }

    @Override
    public void close() {
        // Finishes the hosting activity rather than removing the fragment, so the user returns to
        // the screen that launched it.
        getActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This presenter's start() writes the stored VIN back into the field, so each resume
        // replaces any unsubmitted text.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.button.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v){
        // The text is sent untrimmed, and the presenter compares it exactly with the stored VIN.
        presenter.submitVin(binding.vin.getText().toString());
    }
}
