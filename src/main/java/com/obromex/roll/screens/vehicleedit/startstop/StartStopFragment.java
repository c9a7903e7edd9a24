/*
 * Shows a single switch for a vehicle's start/stop setting and forwards each change to the
 * presenter. The presenter writes the change to the server and pushes the returned value back
 * through setSwitchState. Tapping the surrounding layout also flips the switch. Both controls are
 * disabled between showLoading and hideProgress, so the user cannot toggle while a request is
 * running. Presenter work starts in onResume and stops in onPause.
 */
package com.obromex.roll.screens.vehicleedit.startstop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.obromex.customviews.SwitchWithText;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentStartStopBinding;

public class StartStopFragment extends BaseFragment<StartStopPresenter, FragmentStartStopBinding> implements StartStopView {

    private SwitchWithText startStopSwitch;

    public static StartStopFragment newInstance() {
        return new StartStopFragment();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        startStopSwitch = binding.startStopSwitch;
        // The switch stays unchecked until the status fetched from onResume arrives.
        startStopSwitch.setChecked(false);
        startStopSwitch.setOnStateChangeListener((buttonView, isChecked) -> onStateChanged(buttonView, isChecked));
        binding.startStopLayout.setOnClickListener(this::onToggleClicked);
    }

    @Override public FragmentStartStopBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentStartStopBinding.inflate(inflater, container, false);
    }

    /**
     * Receives the value reported by the server. jumpDrawablesToCurrentState skips the thumb
     * animation, so the switch snaps straight to that state.
     */
    @Override public void setSwitchState(boolean isChecked) {
        startStopSwitch.setChecked(isChecked);
        startStopSwitch.jumpDrawablesToCurrentState();
    }

    @Override public void showLoading() {
        super.showLoading();
        // Disables both the layout and the switch, because either one can trigger setStartStop.
        binding.startStopLayout.setEnabled(false);
        startStopSwitch.setEnabled(false);
    }

    @Override public void hideProgress() {
        super.hideProgress();
        binding.startStopLayout.setEnabled(true);
        startStopSwitch.setEnabled(true);
    }

    @Override public void onPause() {
        super.onPause();
        // Paired with presenter.start() in onResume.
        presenter.stop();
    }

    @Override public void onResume() {
        super.onResume();
        // In StartStopPresenterImpl, start triggers a fresh status fetch, so every resume re-reads
        // the switch state.
        presenter.start();
    }

    /**
     * Flips the switch locally, then sends its new value. For example, an unchecked switch becomes
     * checked and setStartStop(true) is called.
     */
    private void onToggleClicked(View view) {
        startStopSwitch.setChecked(!startStopSwitch.isChecked());
        presenter.setStartStop(startStopSwitch.isChecked());
    }

    /**
     * Receives changes reported by the switch's own state listener.
     */
    private void onStateChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setStartStop(isChecked);
    }
}
