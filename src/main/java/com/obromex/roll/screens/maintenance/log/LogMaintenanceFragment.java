/*
 * Form for recording a done maintenance, with a place field, a mileage field, a tappable date text
 * and a save button. Every user action is forwarded to the presenter, which calls back to fill the
 * fields, toggle the button, open a date picker or close the activity with RESULT_OK. Both text
 * fields share one watcher, so the button state is recomputed after any edit.
 */
package com.obromex.roll.screens.maintenance.log;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.MaintenanceLogBinding;
import com.obromex.roll.utils.FormatUtils;

import java.util.Calendar;

public class LogMaintenanceFragment extends BaseFragment<LogMaintenancePresenter, MaintenanceLogBinding> implements LogMaintenanceView {

    private void onDateButtonClicked(View v) {
        presenter.onDateClicked();
    }

    /**
     * The order here is place (completedAtInput) first and mileage (maintenanceValueInput) second,
     * the reverse of the order passed to onInputChanged.
     */
    private void onSaveClicked(View v) {
        presenter.saveMaintenance(binding.completedAtInput.getText().toString(), binding.maintenanceValueInput.getText().toString());
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // getInstance() starts at the current moment and set() replaces only year, month and day,
        // so the time of day stays current; month is zero-based in both DatePicker and Calendar,
        // so March arrives as 2 and stays 2.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        presenter.setDate(calendar);
    }

    public static LogMaintenanceFragment newInstance() {
        return new LogMaintenanceFragment();
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        binding.button.setEnabled(enabled);
    }

    @Override
    public void showDateAndMileage(String date, double mileage) {
        binding.completedOnDateText.setText(date);
        // setText fires the text watcher attached in onViewCreated, so filling in the due mileage
        // also re-evaluates whether save is enabled.
        binding.maintenanceValueInput.setText(FormatUtils.formatDecimalHalfEven(mileage));
    }

    @Override
    public void showDate(String date) {
        binding.completedOnDateText.setText(date);
    }

    @Override
    public MaintenanceLogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MaintenanceLogBinding.inflate(inflater, container, false);
    }

    @Override
    public void finishWithResultOk() {
        // The fragment may be detached when the save response arrives, and then there is no
        // activity to finish.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void showDatePicker(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(requireContext(), R.style.DatePickerTheme,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    onDateSet(view, year1, monthOfYear, dayOfMonth);
                }, year, month, day);
        // Caps selection at the current moment, so no future date can be picked; the dialog opens
        // on the presenter's current date.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume shows the chosen date; only the first one fills the mileage field with the
        // due mileage.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.onInputChanged(
                        binding.maintenanceValueInput.getText().toString(),
                        binding.completedAtInput.getText().toString());
            }
        };

        binding.completedAtInput.addTextChangedListener(textWatcher);
        binding.maintenanceValueInput.addTextChangedListener(textWatcher);
        binding.completedOnDateText.setOnClickListener(v -> onDateButtonClicked(v));
        binding.button.setOnClickListener(v -> onSaveClicked(v));
    }
}
