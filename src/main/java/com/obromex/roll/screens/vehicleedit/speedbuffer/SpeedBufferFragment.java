/*
 * Lets the user pick a vehicle's speed buffer from a spinner of preset values instead of typing
 * it. Each resume starts the presenter, which calls showSpeedBuffer to build a fresh adapter, show
 * the current value and fill the options from buildSpeedOptions. Tapping the value opens the
 * spinner. A pick updates the label and reports the label to the presenter, which enables or
 * disables the save button. Save then hands off to the presenter.
 */
package com.obromex.roll.screens.vehicleedit.speedbuffer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.binding.SpeedBufferBinding;

public class SpeedBufferFragment extends BaseFragment<SpeedBufferPresenter, SpeedBufferBinding> implements SpeedBufferView{

    /**
     * Replaced on every showSpeedBuffer call; the selection listener reads whichever adapter is
     * current at the moment of selection.
     */
    private ArrayAdapter<String> adapter;

    public static SpeedBufferFragment newInstance() {
        return new SpeedBufferFragment();
    }

    @Override
    public void close() {
        // Skips finishing when the fragment is detached and getActivity returns null.
        if(getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public SpeedBufferBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SpeedBufferBinding.inflate(inflater, container, false);
    }

    private void populateUnits() {
        adapter.clear();
        // The option labels use the same alwaysTrue check as the shown value, so both carry the
        // same unit string.
        adapter.addAll(presenter.buildSpeedOptions(getString(MeasureUtils.alwaysTrue()? R.string.kmh : R.string.mph)));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSpeedBuffer(double speedBuffer) {
        // A new adapter is built on every call, and start() triggers this on each resume, so the
        // option list is rebuilt every time.
        adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_textview_grey_arrow);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.speedBufferSpinner.setAdapter(adapter);
        // Zero or below leaves the label text unchanged.
        if(speedBuffer > 0) {
            binding.speedBufferValue.setText(String.format("%s %s", FormatUtils.formatDecimalHalfEven(speedBuffer),
                    getString(MeasureUtils.alwaysTrue() ? R.string.kmh: R.string.mph)));
        }
        populateUnits();
    }

    @Override
    public void setSaveEnabled(boolean b) {
        binding.actionButton.setEnabled(b);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.actionButton.setOnClickListener(this::onSaveClicked);
        binding.speedBufferValue.setOnClickListener(this::onUnitClicked);
    }

    private void onSaveClicked(View view) {
        presenter.saveSpeedBuffer();
    }

    private void onUnitClicked(View view) {
        binding.speedBufferSpinner.performClick();
        // The listener is attached only on the first tap, while getOnItemSelectedListener is null;
        // later taps just open the spinner.
        if (binding.speedBufferSpinner.getOnItemSelectedListener() == null) {
            binding.speedBufferSpinner.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selectedItem = adapter.getItem(position);
                    binding.speedBufferValue.setText(selectedItem);
                    presenter.onUnitSelected(selectedItem);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
        }
    }
}
