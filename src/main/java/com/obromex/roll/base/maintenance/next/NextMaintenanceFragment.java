/*
 * Hosts the next maintenance screen: a checkbox list from NextMaintenanceAdapter, a due summary
 * line, a tappable odometer block, a log button and pull-to-refresh. Here NextMaintenanceView is
 * the presenter contract and NextMaintenanceView2 is the view contract the fragment implements.
 * The presenter is started on resume and stopped on pause. On load it calls showNextMaintenance,
 * which refills the adapter and shows the summary. The log button starts disabled, and the
 * adapter's listener enables or disables it as items are checked. Tapping it sends the adapter's
 * whole item list, completed flags included, to the presenter.
 */
package com.obromex.roll.base.maintenance.next;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.MaintenanceNextBinding;
import com.obromex.roll.content.MaintenanceNext;
import com.obromex.roll.screens.maintenance.log.LogMaintenanceActivity;
import com.obromex.roll.screens.odometer.OdometerActivity;
import com.obromex.roll.type.LocationSource2;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;

public class NextMaintenanceFragment extends BaseFragment<NextMaintenanceView, MaintenanceNextBinding> implements NextMaintenanceView2 {

    private NextMaintenanceAdapter adapter;

    /**
     * Builds "prefix amount dueValue difference" with the two numbers in bold. For example, amount
     * 15000 and due mileage 14200 give a difference of 800, and swapping them still gives 800
     * because of Math.abs.
     */
    private SpannableStringBuilder buildDueText(String prefix, MaintenanceNext maintenance) {
        SpannableStringBuilder text = new SpannableStringBuilder();

        text.append(prefix);
        text.append(' ');
        text.append(FormatUtils.formatRoundedInteger(maintenance.getAmount()));
        // The first bold span starts at the end of the prefix, so it covers the space and the
        // amount. Exclusive ends keep the text appended later from turning bold.
        text.setSpan(new StyleSpan(Typeface.BOLD), prefix.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        text.append(' ');
        text.append(getString(R.string.nextMaintenance_dueValue));
        text.append(' ');

        // Remembered before appending, so the second span covers exactly the difference.
        int countStart = text.length();
        text.append(
                FormatUtils.formatRoundedInteger(Math.abs(maintenance.getAmount() - maintenance.getDueMileage())));
        text.setSpan(new StyleSpan(Typeface.BOLD), countStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return text;
    }

    private void hideRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Toggles the log button. The adapter calls it with true while at least one item is completed.
     */
    private void setSelectAllEnabled(boolean enabled) {
        binding.btnLog.setEnabled(enabled);
    }

    private void onRefreshRequested() {
        presenter.loadNextMaintenance();
    }

    private void onLogClicked(View v) {
        // Passes the adapter's own list, unchecked items included, so the presenter sees each
        // item's completed flag.
        presenter.logSelected(adapter.getItems());
    }

    private void onOdometerClicked(View v) {
        presenter.openOdometer();
    }

    private void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    public static NextMaintenanceFragment newInstance(String vehicleId) {

        Bundle args = new Bundle();
        args.putString("VEHICLE_ID", vehicleId);

        NextMaintenanceFragment fragment = new NextMaintenanceFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void showNextDetails(MaintenanceNext item) {
        binding.tvOdometerValue.setText(FormatUtils.formatDecimalHalfEven(item.getDueMileage()));
        binding.tvDueValue.setText(buildDueText(getString(R.string.nextMaintenance_nextService), item));

        // Both views are made visible only here, after their text is set.
        binding.tvDueValue.setVisibility(View.VISIBLE);
        binding.clNextOdometerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void openLogMaintenance(MaintenanceNext item, String vehicleId) {
        LogMaintenanceActivity.start(getActivity(), item, vehicleId);
    }

    @Override
    public void openOdometer(String vehicleId, double dueMileage, LocationSource2 source, String addressShortText, String validAt) {
        OdometerActivity.start(getActivity(), vehicleId, dueMileage, source, addressShortText, validAt);
    }

    @Override
    public void hideProgress() {
        binding.refreshLayout.post(this::hideRefreshing);
    }

    @Override
    public MaintenanceNextBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MaintenanceNextBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.post(this::showRefreshing);
    }

    @Override
    public void showNextMaintenance(MaintenanceNext item) {
        // Refills the adapter, which keeps the item list by reference, then fills the summary
        // views.
        adapter.updateItems(item.getItems());

        showNextDetails(item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before any view exists and starting empty; its listener is the log-button toggle.
        adapter = new NextMaintenanceAdapter(new ArrayList<>(0), NextMaintenanceFragment.this::setSelectAllEnabled);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, no presenter is built here. A missing id falls back to the empty
            // string.
            new NextMaintenancePresenterImpl(this, arguments.getString("VEHICLE_ID", ""));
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

        // NextMaintenancePresenterImpl.start reloads, so every resume fetches the data again.
        presenter.start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsTracker.logEvent("screen_view", "Open Next Maintenance");

        // Stays off until the adapter reports a completed item.
        binding.btnLog.setEnabled(false);

        binding.rvMaintenanceNext.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvMaintenanceNext.setAdapter(adapter);
        binding.rvMaintenanceNext.addItemDecoration(
                new SeparatorItemDecoration(requireContext(), ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1.0F, 12));

        binding.refreshLayout.setColorSchemeColors(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorPrimary),
                                                   ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorSecondary),
                                                   ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorPrimaryVariant));
        binding.refreshLayout.setScrollUpChild(binding.rvMaintenanceNext);
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);

        binding.btnLog.setOnClickListener(this::onLogClicked);
        // Tapping the odometer block asks the presenter, which needs a loaded result for the due
        // mileage and texts it forwards.
        binding.clNextOdometerContainer.setOnClickListener(this::onOdometerClicked);
    }
}
