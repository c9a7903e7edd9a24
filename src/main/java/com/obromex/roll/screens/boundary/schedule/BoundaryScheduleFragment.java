/*
 * Renders the schedule screen and forwards each user action to the presenter, which calls back
 * through the view methods to update the time labels, the pickers, the switch and the day list.
 * Day rows live in a ScheduleAdapter created in onViewCreated and filled when the presenter's
 * start runs from onResume. A picked time goes from the dialog to onFromTimeSet or onToTimeSet and
 * returns as a label. finishWithResult packs the checked days, both times and the switch state
 * into the activity result and closes the screen.
 */
package com.obromex.roll.screens.boundary.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.BoundaryScheduleBinding;
import com.obromex.roll.content.ScheduleItem;
import com.obromex.roll.utils.FormatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class BoundaryScheduleFragment extends BaseFragment<BoundarySchedulePresenter, BoundaryScheduleBinding> implements BoundaryScheduleView {

    /**
     * Null until onViewCreated; showScheduleItems and finishWithResult only work once it is set.
     */
    private ScheduleAdapter adapter;

    private void onDayChecked(String dayName, boolean isChecked) {
        presenter.onDayToggled(dayName, isChecked);
    }

    private void onSelectAllClicked(View view) {
        presenter.onSelectAllToggled();
    }

    private void onFromTimeClicked(View view) {
        presenter.onFromTimeClick();
    }

    private void onToTimeClicked(View view) {
        presenter.onToTimeClick();
    }

    private void onSaveClicked(View view) {
        presenter.onSaveClick();
    }

    /**
     * Runs only from the picker's positive button, so a cancelled dialog leaves the presenter's
     * time unchanged.
     */
    private void onFromTimePicked(MaterialTimePicker timePicker, View view) {
        presenter.onFromTimeSet(timePicker.getHour(), timePicker.getMinute());
    }

    private void onToTimePicked(MaterialTimePicker picker, View view) {
        presenter.onToTimeSet(picker.getHour(), picker.getMinute());
    }

    public static BoundaryScheduleFragment newInstance() {
        return new BoundaryScheduleFragment();
    }

    @Override
    public void showFromTime(String time) {
        binding.startTimeText.setText(FormatUtils.styleNumericWords(time));
    }

    @Override
    public void showFromTimePicker(int hour, int minute) {
        // The dialog opens at the presenter's current from time and follows the device's 12 or 24
        // hour setting.
        MaterialTimePicker timePicker =
                new MaterialTimePicker
                        .Builder()
                        .setHour(hour)
                        .setMinute(minute)
                        .setTimeFormat(
                                // 1 selects the 24-hour clock, 0 the 12-hour clock
                                DateFormat.is24HourFormat(requireContext())
                                        ? 1
                                        : 0
                        )
                        .build();
        timePicker.addOnPositiveButtonClickListener(v -> onFromTimePicked(timePicker, v));
        timePicker.show(getChildFragmentManager(), "time_from_picker_dialog");
    }

    @Override
    public void showScheduleItems(ArrayList<ScheduleItem> objects) {
        // The adapter keeps this list instance rather than a copy, so it and the presenter share
        // the same ScheduleItem objects.
        adapter.replaceItems(objects);
    }

    @Override
    public void finishWithResult(Date timeTo, Date timeFrom) {
        // getActivity is null once the fragment is detached; then the save is dropped and no
        // result is set.
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();

            // Days come from the adapter's checked items in list order, so checking Monday and
            // Friday yields two names in the order of the day name resource.
            intent.putStringArrayListExtra("weekdays", adapter.getSelectedItems());
            intent.putExtra("time_to", timeTo);
            intent.putExtra("time_from", timeFrom);
            // The switch is set true by the presenter whenever at least one day is checked.
            intent.putExtra("active", binding.schedulingSwitch.isChecked());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public BoundaryScheduleBinding createBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        return BoundaryScheduleBinding.inflate(inflater, container, false);
    }

    @Override
    public void setAllChecked(boolean b) {
        binding.schedulingSwitch.setChecked(b);
    }

    @Override
    public void showToTime(String time) {
        binding.endTimeText.setText(FormatUtils.styleNumericWords(time));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with start in onResume; the presenter keeps its state, so resuming does not
        // rebuild the day list.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onViewCreated, so the adapter already exists when the presenter pushes
        // the day list and both times.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv = binding.scheduleRecyclerView;
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ScheduleAdapter(new ArrayList<>(), this::onDayChecked);
        rv.setAdapter(adapter);
        // A click on the scheduling row toggles all days through the presenter, which then sets
        // the switch.
        binding.schedulingLayout.setOnClickListener(this::onSelectAllClicked);
        binding.startTimeLayout.setOnClickListener(this::onFromTimeClicked);
        binding.endTimeLayout.setOnClickListener(this::onToTimeClicked);
        binding.saveScheduleButton.setOnClickListener(this::onSaveClicked);
    }

    @Override
    public void showToTimePicker(int hour, int minute) {
        MaterialTimePicker timePicker =
                new MaterialTimePicker
                        .Builder()
                        .setHour(hour)
                        .setMinute(minute)
                        .setTimeFormat(
                                // 1 selects the 24-hour clock, 0 the 12-hour clock
                                DateFormat.is24HourFormat(requireContext())
                                        ? 1
                                        : 0
                        )
                        .build();
        timePicker.addOnPositiveButtonClickListener(v -> onToTimePicked(timePicker, v));
        timePicker.show(getChildFragmentManager(), "time_to_picker_dialog");
    }

    @Override
    public ArrayList<String> getDayNames() {
        // Copied into a mutable list; the presenter builds one ScheduleItem per entry, so this
        // resource sets both the rows and their order.
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.boundary_scheduleDays)));
    }
}
