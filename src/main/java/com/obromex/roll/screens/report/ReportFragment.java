/*
 * Renders the report form and passes the user's picks to its presenter. Spinner selections become
 * month and year calls, taps on the vehicle row ask for the filter screen, and the send button
 * passes the typed email. The presenter answers through the view methods with the year list,
 * narrowed month lists, an email and the selection summary. It runs only between resume and pause,
 * and vehicles picked in the filter screen come back through the activity result.
 */
package com.obromex.roll.screens.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.TripServiceReportBinding;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.screens.filters.FilterType;
import com.obromex.roll.screens.filters.FilterTypesActivity;
import com.obromex.roll.screens.report.success.SuccessReportActivity;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Report form: a from and a to month, the vehicles to report on and the email the report is sent
 * to. The vehicles are picked in the vehicles filter screen.
 */
public class ReportFragment extends BaseFragment<ReportContract, TripServiceReportBinding> implements ReportView {

    /**
     * Request code that ties the filter screen's result to the vehicle branch in onActivityResult.
     */
    private static final int REQUEST_VEHICLES = 1;

    /**
     * getMonths returns thirteen entries, so only the twelve calendar months are kept. Index 0 is
     * January, and spinner positions index this list.
     */
    private final List<String> months = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, 12);
    /**
     * Empty until showYears runs. The year spinner listeners turn a position into a year through
     * this list.
     */
    private ArrayList<Integer> years = new ArrayList<>();

    public static ReportFragment newInstance() {
        return new ReportFragment();
    }

    @Override
    public TripServiceReportBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return TripServiceReportBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvPeriodHeader.setText(R.string.report_period);
        binding.tvFrom.setText(R.string.report_from);
        binding.tvTo.setText(R.string.report_to);
        binding.tvChoose.setText(R.string.report_vehicles);
        binding.emailDesc.setText(R.string.report_email);
        binding.button.setText(R.string.report_send);
        binding.progressBar.setVisibility(View.GONE);
        setStartMonthMax(11);
        setEndMonthMax(11);
        // Month spinners send their position as a 0-based month. Year spinners look the position
        // up in years, so position 1 sends the second year in the list.
        onSelected(binding.spFromMonthChoose, position -> presenter.setStartMonth(position));
        onSelected(binding.spToMonthChoose, position -> presenter.setEndMonth(position));
        onSelected(binding.spFromYearChoose, position -> presenter.setStartYear(years.get(position)));
        onSelected(binding.spToYearChoose, position -> presenter.setEndYear(years.get(position)));
        binding.tvVehicleChoose.setOnClickListener(v -> presenter.onFilterClicked());
        binding.vehicleChooserContainer.setOnClickListener(v -> presenter.onFilterClicked());
        binding.button.setOnClickListener(v -> presenter.onSendReport(binding.tvReportEmail.getText().toString()));
    }

    private interface PositionListener {
        void onPosition(int position);
    }

    /**
     * Spinner also fires onItemSelected for selections made by code, so the presenter hears about
     * positions it pushed itself. A cleared selection is ignored.
     */
    private void onSelected(Spinner spinner, PositionListener listener) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts the presenter, including the return from the filter screen, whose
        // result arrives in onActivityResult before onResume.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data updates the selection, so backing out of the filter screen
        // keeps the earlier one.
        if (requestCode == REQUEST_VEHICLES && resultCode == Activity.RESULT_OK && data != null) {
            Filter filter = data.getParcelableExtra("filter");
            // A missing filter or id list reaches the presenter as null vehicle ids. This path
            // always reports a specific selection with no driver ids.
            ArrayList<String> ids = filter != null ? filter.getStringList() : null;
            presenter.setVehicleSelection(false, ids != null ? new HashSet<>(ids) : null, null);
        }
    }

    @Override
    public void updateFilterSummary(boolean allVehicles, int vehicleCount, int driverCount, int userId) {
        // Shows the all-vehicles label, or the selection string formatted with the vehicle and
        // driver counts.
        binding.tvVehicleChoose.setText(allVehicles
                ? getString(R.string.report_allVehicles)
                : getString(R.string.report_selection, vehicleCount, driverCount));
    }

    @Override
    public void showFilterScreen() {
        // The filter screen opens preset to the vehicles filter type and answers with
        // REQUEST_VEHICLES.
        FilterTypesActivity.Companion.startForResult(this, REQUEST_VEHICLES, new Filter(FilterType.VEHICLES));
    }

    @Override
    public void showEmail(String email) {
        binding.tvReportEmail.setText(email);
    }

    @Override
    public void navigateToSuccess() {
        hideProgress();
        startActivity(new Intent(requireContext(), SuccessReportActivity.class));
        // Finishing the host activity takes the form off the back stack, so going back from the
        // success screen doesn't return to it.
        requireActivity().finish();
    }

    /**
     * Months after the given index are left out of the month list, so a later month can't be
     * picked.
     */
    @Override
    public void setStartMonthMax(int month) {
        setMonths(binding.spFromMonthChoose, month);
    }

    @Override
    public void setEndMonthMax(int month) {
        setMonths(binding.spToMonthChoose, month);
    }

    private void setMonths(Spinner spinner, int max) {
        // getSelectedItemPosition gives -1 when nothing is selected, and the range check below
        // skips that case.
        int selected = spinner.getSelectedItemPosition();
        // The list is the first min(max, 11) + 1 months. Example: a selection at 8 with max 5
        // gives January to June, and because 8 > 5 the old pick is not restored. A max below -1
        // makes subList throw.
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                months.subList(0, Math.min(max, 11) + 1)));
        if (selected >= 0 && selected <= max) {
            spinner.setSelection(selected);
        }
    }

    @Override
    public void showYears(ArrayList<Integer> years) {
        // The field is replaced before the adapters are set, so year listeners that fire on the
        // new selection index the new list.
        this.years = years;
        binding.spFromYearChoose.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, years));
        binding.spToYearChoose.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, years));
        // The newest year is picked first.
        binding.spFromYearChoose.setSelection(years.size() - 1);
        binding.spToYearChoose.setSelection(years.size() - 1);
    }

    @Override
    public void showInitialState() {
        hideProgress();
        binding.button.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }
}
