/*
 * Hosts the upcoming maintenance list screen. It owns the FutureMaintenanceAdapter, a
 * pull-to-refresh layout and the presenter built from the vehicle id argument. The presenter is
 * started on resume and stopped on pause. It drives the screen through showLoading,
 * showFutureMaintenance and hideProgress, while row taps and refresh gestures go back to it.
 * Opening a detail is a round trip: a tap goes to presenter.onFutureSelected, which calls back
 * openFutureDetail to start the detail activity.
 */
package com.obromex.roll.base.maintenance.future.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentMaintenancePastBinding;
import com.obromex.roll.content.MaintenanceFuture;
import com.obromex.roll.screens.maintenance.future.detail.FutureMaintenanceDetailActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FutureMaintenanceFragment extends BaseFragment<FutureMaintenancePresenter, FragmentMaintenancePastBinding>
        implements FutureMaintenanceView, FutureMaintenanceAdapter.FutureClickListener {

    private FutureMaintenanceAdapter adapter;

    private void hideRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    private void onRefreshRequested() {
        presenter.loadFutureMaintenance();
    }

    /**
     * The list arrives raw-typed and is handed straight to the adapter, which keeps it as its
     * data.
     */
    private void applyFutureList(List items) {
        adapter.updateFutures(items);
    }

    private void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    /**
     * The id is stored under VEHICLE_ID so that onCreate can read it back when the fragment is
     * created or recreated.
     */
    public static FutureMaintenanceFragment newInstance(String vehicleId) {

        Bundle args = new Bundle();

        args.putString("VEHICLE_ID", vehicleId);

        FutureMaintenanceFragment fragment = new FutureMaintenanceFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void openFutureDetail(MaintenanceFuture item) {
        FutureMaintenanceDetailActivity.start(getActivity(), item);
    }

    @Override
    public void hideProgress() {
        // Posting to the refresh layout defers the change until the view's message queue runs it,
        // so any thread may call this. showLoading is posted the same way.
        binding.refreshLayout.post(this::hideRefreshing);
    }

    @Override
    public FragmentMaintenancePastBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMaintenancePastBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.post(this::showRefreshing);
    }

    @Override
    public void showFutureMaintenance(List<MaintenanceFuture> items) {
        // A detached fragment has no activity, so the update is dropped. Otherwise the adapter
        // change runs on the UI thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> applyFutureList(items));
        }
    }

    @Override
    public void onFutureClick(MaintenanceFuture future) {
        presenter.onFutureSelected(future);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is built here, before any view exists. It starts empty so it can be attached
        // in onViewCreated and filled later.
        adapter = new FutureMaintenanceAdapter(new ArrayList<>(0), this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments, no presenter is built here. A missing id falls back to the empty
            // string.
            new FutureMaintenancePresenterImpl(this, arguments.getString("VEHICLE_ID", ""));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // FutureMaintenancePresenterImpl.start reloads the list, so every resume fetches it again.
        presenter.start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsTracker.logEvent("screen_view", "Open Future Maintenance List");

        binding.pastList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.pastList.setAdapter(adapter);

        binding.refreshLayout.setColorSchemeColors(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorPrimary),
                                                   ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorSecondary),
                                                   ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorPrimaryVariant));
        binding.refreshLayout.setScrollUpChild(binding.pastList);
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
    }
}
