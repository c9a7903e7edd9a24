/*
 * Screen that shows a vehicle's past maintenance in a pull-to-refresh list and sends user actions
 * to a presenter. newInstance stores the vehicle id in the arguments, and onCreate reads it back
 * and builds the adapter and presenter. onViewCreated wires the list and the refresh layout, and
 * the presenter is stopped on pause and started on resume. The presenter calls back into
 * showLoading, showMaintenances, hideProgress and openMaintenanceDetail, while row taps and
 * pull-to-refresh go back to it.
 */
package com.obromex.roll.maintenance.past;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentMaintenancePastBinding;
import com.obromex.roll.content.MaintenancePast;
import com.obromex.roll.screens.maintenance.past.detail.PastMaintenanceDetailActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PastMaintenanceFragment extends BaseFragment<PastMaintenancePresenter, FragmentMaintenancePastBinding> implements PastMaintenanceView, PastMaintenanceAdapter.MaintenanceClickListener {

    private PastMaintenanceAdapter adapter;

    private void hideRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    private void onRefresh() {
        presenter.loadMaintenances();
    }

    private void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    public static PastMaintenanceFragment newInstance(String vehicleId) {
        Bundle args = new Bundle();
        // This key must match the one onCreate reads, where a missing key falls back to an empty
        // id.
        args.putString("VEHICLE_ID", vehicleId);
        PastMaintenanceFragment fragment = new PastMaintenanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showEmptyState() {
        binding.emptyText.setVisibility(View.VISIBLE);
        binding.pastList.setVisibility(View.GONE);
    }

    @Override
    public void onMaintenanceClicked(MaintenancePast maintenance) {
        presenter.onMaintenanceSelected(maintenance);
    }

    @Override
    public void hideProgress() {
        // Posting puts setRefreshing on the refresh layout's message queue instead of changing it
        // at once. showLoading does the same, so the two take effect in the order they were
        // posted.
        binding.refreshLayout.post(() -> hideRefreshing());
    }

    @Override
    public FragmentMaintenancePastBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMaintenancePastBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.post(() -> showRefreshing());
    }

    @Override
    public void openMaintenanceDetail(MaintenancePast detail) {
        PastMaintenanceDetailActivity.start(getActivity(), detail);
    }

    @Override
    public void showMaintenances(List<MaintenancePast> maintenances) {
        // An empty result shows the empty text but leaves the adapter's previous items in place. A
        // later non-empty result replaces them and switches visibility back.
        if (!maintenances.isEmpty()) {
            adapter.replaceItems(maintenances);
            binding.emptyText.setVisibility(View.GONE);
            binding.pastList.setVisibility(View.VISIBLE);
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here with an empty list, before the view exists, and
        // onViewCreated attaches it to the list.
        adapter = new PastMaintenanceAdapter(new ArrayList<>(0), this);
        if (getArguments() != null) {
            // the presenter is handed this view and not kept here
            new PastMaintenancePresenterImpl(this, getArguments().getString("VEHICLE_ID", ""));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with presenter.start in onResume, so the presenter stays stopped from each pause
        // until the next resume.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // PastMaintenancePresenterImpl's start reloads, so every resume fetches the list again.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logged each time the view is created, not once per fragment instance.
        AnalyticsTracker.logEvent("screen_view", "Open Past Maintenance List");
        binding.pastList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.pastList.setAdapter(adapter);
        // The spinner colors are resolved from the current theme's primary, secondary and
        // primary-variant attributes rather than fixed values.
        binding.refreshLayout.setColorSchemeColors(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorPrimary), ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorSecondary), ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorPrimaryVariant));
        binding.refreshLayout.setScrollUpChild(binding.pastList);
        // A pull gesture reloads through the presenter, which shows loading again and clears it
        // through hideProgress when the load completes.
        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
    }

}
