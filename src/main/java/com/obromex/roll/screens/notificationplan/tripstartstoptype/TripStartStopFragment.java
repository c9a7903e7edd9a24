/*
 * Shows two switches for notifying before and after due on a trip start/stop plan, plus a save
 * button. Each switch change goes to the presenter, which records it on its Limit. On each resume,
 * start() pushes that Limit back into the switches. Save makes the presenter call finishWithLimit,
 * which returns the Limit with the START_STOP plan type as an OK result.
 */
package com.obromex.roll.screens.notificationplan.tripstartstoptype;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.TripStartStopPlanTypeBinding;
import com.obromex.roll.content.Limit;
import com.obromex.roll.type.NotificationRuleType;

public class TripStartStopFragment extends BaseFragment<
        TripStartStopPresenter,
        TripStartStopPlanTypeBinding
        > implements
        TripStartStopView {

    // --------------------------------------------------------------------------------
    // VIEW LOGIC

    @Override
    public TripStartStopPlanTypeBinding createBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        return TripStartStopPlanTypeBinding.inflate(
                inflater,
                container,
                false
        );
    }

    // --------------------------------------------------------------------------------
    // CALLBACK

    @Override
    public void finishWithLimit(Limit limit) {
        // When the fragment is no longer attached, nothing is returned; otherwise the plan_type
        // and "limit" extras are set and the activity finishes.
        Activity activity = getActivity();
        if (activity != null) {
            Intent i = new Intent();
            i.putExtra("plan_type", NotificationRuleType.START_STOP.rawValue());
            i.putExtra("limit", limit);
            activity.setResult(Activity.RESULT_OK, i);
            activity.finish();
        }
    }

    // --------------------------------------------------------------------------------
    // LIFECYCLE

    public static TripStartStopFragment newInstance() {
        return new TripStartStopFragment();
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.stop();
    }

    /**
     * start() pushes the limit into the switches on each resume, or creates an empty Limit if none
     * was passed.
     */
    @Override
    public void onResume() {
        super.onResume();

        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listeners are attached before onResume, so the setChecked calls in showLimit fire
        // them whenever a switch changes state. They write the same values straight back into the
        // presenter's Limit.
        binding.startSwitch.setOnCheckedChangeListener(this::onStartCheckedChanged);
        binding.stopSwitch.setOnCheckedChangeListener(this::onStopCheckedChanged);
        binding.button.setOnClickListener(this::onSaveClicked);
    }

    private void onStartCheckedChanged(CompoundButton compoundButton, boolean checked) {
        presenter.setStartEnabled(checked);
    }

    private void onStopCheckedChanged(CompoundButton compoundButton, boolean checked) {
        presenter.setStopEnabled(checked);
    }

    private void onSaveClicked(View view) {
        presenter.onSave();
    }

    @Override
    public void showLimit(Limit limit) {
        // The start switch maps to notify-before-due and the stop switch to notify-after-due,
        // matching the setters the listeners call.
        binding.startSwitch.setChecked(limit.isNotifyBeforeDue());
        binding.stopSwitch.setChecked(limit.isNotifyAfterDue());
    }
}
