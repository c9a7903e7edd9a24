/*
 * Shows one completed maintenance record: its notes, date and time, odometer mileage and item list
 * in a recycler view. The adapter is made empty in onCreate, attached in onViewCreated, and filled
 * by showDetail when the presenter starts on resume. That order ensures the adapter exists before
 * data arrives.
 */
package com.obromex.roll.screens.maintenance.past.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.base.maintenance.MaintenanceItemAdapter;
import com.obromex.roll.binding.MaintenancePastDetailBinding;
import com.obromex.roll.content.MaintenancePast;
import com.obromex.roll.utils.FormatUtils;

import java.util.ArrayList;

public class PastMaintenanceDetailFragment
        extends BaseFragment<PastMaintenanceDetailActions, MaintenancePastDetailBinding>
        implements PastMaintenanceDetailView {

    private MaintenanceItemAdapter detailAdapter;

    public static PastMaintenanceDetailFragment newInstance() {
        return new PastMaintenanceDetailFragment();
    }

    @Override
    public MaintenancePastDetailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MaintenancePastDetailBinding.inflate(inflater, container, false);
    }

    @Override
    public void showDetail(MaintenancePast past) {
        binding.tvCompletedAtPlace.setText(past.getNotes());
        binding.tvCompletedOnDate.setText(past.formatDateTime());
        binding.tvOdometerValue.setText(FormatUtils.formatDecimalHalfEven(past.getMileage()));
        // The record's progress text goes to the adapter alongside its items.
        detailAdapter.updateData(past.getItems(), past.formatProgress());
        // The activity title includes the record's formatted date.
        setActivityTitle(getString(R.string.pastDetailMaintenance_title, past.formatDate()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onViewCreated, so the same adapter outlives view recreation;
        // it starts with an empty list and empty progress text.
        detailAdapter = new MaintenanceItemAdapter(new ArrayList<>(0), "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the start() in onResume.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume calls start(), which in the presenter redraws the details from the stored
        // record.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rvMaintenancePastDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvMaintenancePastDetail.setAdapter(detailAdapter);
    }
}
