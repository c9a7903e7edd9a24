/*
 * Shows and edits the from and to times of a drive-time limit. A tap on either time field asks the
 * presenter to open a Material time picker at its stored hour and minute. A confirmed pick goes
 * back to the presenter, which formats the time and sends the text back through showFromTime or
 * showToTime. Save makes the presenter fill the limit and pass it to finishWithLimit, which
 * returns it to the calling activity as the result. Each resume calls presenter.start(), which
 * repaints both fields and the button label from the limit.
 */
package com.obromex.roll.screens.notificationplan.drivetime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.DriveTimeLimitTypeBinding;
import com.obromex.roll.content.Limit;
import com.obromex.roll.type.NotificationRuleType;

public class DriveTimeLimitFragment extends BaseFragment<DriveTimeLimitPresenter, DriveTimeLimitTypeBinding>
        implements DriveTimeLimitView {

    public static DriveTimeLimitFragment newInstance() {
        return new DriveTimeLimitFragment();
    }

    @Override
    public void showFromTime(String fromTime) {
        binding.startPeriodChooseText.setText(fromTime);
    }

    @Override
    public void showToTime(String toTime) {
        binding.endPeriodChooseText.setText(toTime);
    }

    @Override
    public void openFromTimePicker(int hour, int minute) {
        // The picker opens at the hour and minute the presenter passes in, and it follows the
        // device's 24-hour setting, so a device set to 12-hour time shows AM and PM.
        final MaterialTimePicker materialTimePicker = new MaterialTimePicker.Builder()
                .setHour(hour)
                .setMinute(minute)
                .setTimeFormat(DateFormat.is24HourFormat(requireContext()) ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
                .build();
        // The hour and minute are read from the picker when its positive button is pressed, not
        // taken from the values it was opened with.
        materialTimePicker.addOnPositiveButtonClickListener(view -> onFromTimePicked(materialTimePicker, view));
        materialTimePicker.show(getChildFragmentManager(), "time_from_picker_dialog");
    }

    @Override
    public void openToTimePicker(int hour, int minute) {
        final MaterialTimePicker materialTimePicker = new MaterialTimePicker.Builder()
                .setHour(hour)
                .setMinute(minute)
                .setTimeFormat(DateFormat.is24HourFormat(requireContext()) ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
                .build();
        // This is built the same way as in openFromTimePicker; only the presenter callback and the
        // dialog tag differ.
        materialTimePicker.addOnPositiveButtonClickListener(view -> onToTimePicked(materialTimePicker, view));
        materialTimePicker.show(getChildFragmentManager(), "time_to_picker_dialog");
    }

    @Override
    public void showLimit(Limit limit) {
        // A null limit leaves both fields as they are, but the button label is still set.
        if(limit != null) {
            // The to field shows the limit's start text and the from field shows its end text,
            // which is the same pairing the presenter uses when it loads and saves the dates.
            showToTime(limit.getStartDateText());
            showFromTime(limit.getEndDateText());
        }
        binding.button.setText(R.string.avatarDialog_save);
    }

    @Override
    public void finishWithLimit(Limit limit) {
        Activity activity = getActivity();
        // When the fragment is no longer attached there is no activity, so no result is set and
        // nothing finishes.
        if (activity != null) {
            Intent intent = new Intent();
            // The caller receives the rule type under "plan_type" and the limit under "limit", and
            // with RESULT_OK the hosting activity then closes.
            intent.putExtra("plan_type", NotificationRuleType.DRIVE_TIME.rawValue());
            intent.putExtra("limit", limit);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void setSaveEnabled(boolean isEnabled) {
        binding.button.setEnabled(isEnabled);
    }

    @Override
    public DriveTimeLimitTypeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false means the inflater does not attach the root view to the container; the
        // fragment attaches it.
        return DriveTimeLimitTypeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // In this presenter start() redraws from the limit, so every resume repaints the fields and
        // the button.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These listeners only forward to the presenter, so they must be set after the binding
        // exists.
        binding.button.setOnClickListener(this::onSaveButtonClick);
        binding.startPeriodChooseText.setOnClickListener(this::onFromTimeButtonClick);
        binding.endPeriodChooseText.setOnClickListener(this::onToTimeButtonClick);
    }

    private void onSaveButtonClick(View view) {
        presenter.onSaveClicked();
    }

    private void onFromTimeButtonClick(View view) {
        presenter.onFromTimeClicked();
        // Save is enabled only when both shown texts are non-empty. The check uses the texts as
        // they are at the moment of the tap.
        presenter.onFieldsChanged(
                binding.startPeriodChooseText.getText().toString(),
                binding.endPeriodChooseText.getText().toString());
    }

    private void onToTimeButtonClick(View view) {
        presenter.onToTimeClicked();
        presenter.onFieldsChanged(
                binding.startPeriodChooseText.getText().toString(),
                binding.endPeriodChooseText.getText().toString());
    }

    /**
     * This runs only when the picker's positive button is pressed, so cancelling leaves the
     * presenter's time unchanged.
     */
    private void onFromTimePicked(MaterialTimePicker materialTimePicker, View view){
        presenter.onFromTimeSet(materialTimePicker.getHour(), materialTimePicker.getMinute());
    }

    private void onToTimePicked(MaterialTimePicker materialTimePicker, View view){
        presenter.onToTimeSet(materialTimePicker.getHour(), materialTimePicker.getMinute());
    }
}
