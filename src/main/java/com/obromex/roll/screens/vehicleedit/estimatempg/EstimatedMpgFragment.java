/*
 * Screen for entering a vehicle's estimated mpg. The presenter fills the text input with the
 * stored value, a button tap hands the typed text to the presenter, and the presenter finishes the
 * hosting activity through close(). The presenter is started on every resume and stopped on every
 * pause, so it drives the view only while the fragment is in the foreground.
 */
package com.obromex.roll.screens.vehicleedit.estimatempg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.binding.FragmentVehicleMpgBinding;

public class EstimatedMpgFragment extends BaseFragment<EstimatedMpgPresenter, FragmentVehicleMpgBinding> implements EstimatedMpgView {

    private void onSaveClicked(View view) {
        presenter.submitMpg(binding.mpgInput.getText().toString());
    }

    public static EstimatedMpgFragment newInstance() {
        return new EstimatedMpgFragment();
    }

    @Override
    public void showMpg(double mpg) {
        // The text set here is what a later save reads back and compares with String.valueOf of
        // the stored value.
        binding.mpgInput.setText(FormatUtils.formatDecimalHalfEven(mpg));
    }

    @Override
    public FragmentVehicleMpgBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVehicleMpgBinding.inflate(inflater, container, false);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    /**
     * Each pause calls stop() and each resume calls start(), which refills the input from the
     * stored mpg whenever it is positive.
     */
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

        binding.button.setOnClickListener(view1 -> onSaveClicked(view1));
    }
}
