/*
 * Shows devices with their firmware status in a RecyclerView inside a swipe-refresh layout and
 * forwards user actions to the presenter. The presenter is started in onResume and stopped in
 * onPause. A swipe asks for a refreshed load, and a row tap passes the device label to
 * openFirmware, which answers through navigateToFirmware. New lists are diffed against the current
 * one by label, so only changed rows are redrawn. An active device is shown as needing an update
 * and hides the up-to-date header.
 */
package com.obromex.roll.screens.devicesfirmware;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.binding.FirmwareDevicesBinding;
import com.obromex.roll.binding.ItemDevicesFirmwareBinding;
import com.obromex.roll.content.Device;
import com.obromex.roll.screens.vehicleedit.firmware.FirmwareActivity;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FirmwareListFragment extends BaseFragment<FirmwareListPresenterContract,
        FirmwareDevicesBinding> implements FirmwareListView {

    /**
     * Built once in onCreate, so each newly created view gets the same adapter and its current
     * rows.
     */
    private FirmwareAdapter adapter;

    public static FirmwareListFragment newInstance() {
        return new FirmwareListFragment();
    }

    private void onRefresh() {
        // Passes true to ask for a refreshed load, unlike start, which passes false.
        presenter.loadDevices(true);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new FirmwareAdapter(
                new ArrayList<>(0),
                this::openFirmware
        );
    }

    private void openFirmware(String label) {
        presenter.openFirmware(label);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final RecyclerView recyclerView = binding.recyclerView;

        final SeparatorItemDecoration decoration = new SeparatorItemDecoration(
                requireContext(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal),
                1.0F,
                12
        );
        recyclerView.addItemDecoration(decoration);
        // The list's own size does not depend on its adapter contents, so item changes need no new
        // layout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        binding.swipeRefresh.setColorSchemeColors(
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorPrimary),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorSecondary),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorPrimaryVariant));

        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void showDevices(List<Device> devices) {
        // The up-to-date header shows only while no listed device needs an update.
        boolean updateRequired = false;
        for (Device device : devices) {
            updateRequired |= device.isActive();
        }
        // An empty list leaves updateRequired false, which shows the header.
        binding.gFirmwareUpToDate.setVisibility(updateRequired ? View.GONE : View.VISIBLE);
        adapter.updateDevices(devices);

        // requireActivity throws when the fragment is detached, and the cast needs the host to be
        // a NavigationActivity.
        if (isAdded()) {
            ((NavigationActivity) requireActivity()).refreshBadges();
        }
    }

    @Override
    public void navigateToFirmware(String description, String label) {
        // Skipped when detached, because requireContext would throw.
        if (isAdded()) {
            FirmwareActivity.start(
                    requireContext(),
                    description,
                    label);
        }
    }

    @Override
    public FirmwareDevicesBinding createBinding(
            final LayoutInflater inflater,
            ViewGroup container) {
        return FirmwareDevicesBinding.inflate(inflater, container, false);
    }

    @Override
    public void showEmptyState() {
        // Only the header visibility changes here. The adapter keeps the rows it has.
        binding.gFirmwareUpToDate.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // Posted to the layout's message queue, so the spinner changes on the UI thread after the
        // work already queued there.
        binding.swipeRefresh.post(this::showRefreshing);
    }

    @Override
    public void hideProgress() {
        binding.swipeRefresh.post(this::hideRefreshing);
    }

    private void showRefreshing() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Holds the current device list, which updateDevices replaces as a whole, and reports row taps
     * as device labels rather than positions.
     */
    static class FirmwareAdapter extends RecyclerView.Adapter<FirmwareViewHolder> {

        private final OnDeviceSelectedListener listener;
        private List<Device> devices;

        FirmwareAdapter(List<Device> devices, OnDeviceSelectedListener listener) {
            this.devices = devices;
            this.listener = listener;
        }

        /**
         * A null listener makes taps do nothing.
         */
        private void onDeviceClick(final Device device, View v) {
            if (listener != null) {
                listener.onDeviceSelected(device.getLabel());
            }
        }

        @Override
        public FirmwareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FirmwareViewHolder(ItemDevicesFirmwareBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                            parent,
                            false));
        }

        @Override
        public void onBindViewHolder(FirmwareViewHolder holder, int position) {
            final Device device = devices.get(position);
            // Set again on every bind, capturing the device now at this position, so a recycled
            // row reports its new device.
            holder.itemView.setOnClickListener(v -> onDeviceClick(device, v));
            final Context context = holder.statusView.getContext();
            // A device on no vehicle shows no name, as in the devices list.
            holder.nameView.setText(device.getVehicle() != null ? device.getVehicle().displayName(context.getResources()) : "");

            final String description = device.getDescription();

            // There are three states. With no description the row shows an uppercased unknown text
            // in the inactive colour. An active device shows an uppercased update-required text
            // built from the description in the error colour. Any other device shows the
            // description as it is in the primary text colour.
            if (TextUtils.isEmpty(description)) {
                holder.statusView.setTextColor(
                        ViewUtils.resolveThemeAttr(context, R.attr.colorInactive)
                );

                holder.statusView.setText(
                        context.getString(R.string.vehicleEdit_firmwareUnknown).toUpperCase());
            } else {
                if (device.isActive()) {
                    holder.statusView.setTextColor(
                            ViewUtils.resolveThemeAttr(context, R.attr.colorError));

                    holder.statusView.setText(
                            context.getString(R.string.vehicleEdit_firmwareUpdateRequired, description).toUpperCase());
                } else {
                    holder.statusView.setTextColor(
                            ViewUtils.resolveThemeColor(context, android.R.attr.textColorPrimary)
                    );

                    holder.statusView.setText(description);
                }
            }
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        void updateDevices(final List<Device> t) {
            // Rows with equal labels count as the same item, and equals decides whether the
            // contents changed. For example, the same label with a new description gives a change
            // notification rather than a removal plus an insertion.
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return devices.size();
                }

                @Override
                public int getNewListSize() {
                    return t.size();
                }

                @Override
                public boolean areContentsTheSame(int oldPosition, int newPosition) {
                    return devices.get(oldPosition).equals(t.get(newPosition));
                }

                @Override
                public boolean areItemsTheSame(int oldPosition, int newPosition) {
                    return devices.get(oldPosition)
                            .getLabel().equals(t.get(newPosition).getLabel());
                }
            });

            // Replaced before dispatching, because the notifications make the RecyclerView read
            // the new list through getItemCount and onBindViewHolder.
            devices = t;
            diffResult.dispatchUpdatesTo(this);
        }

        public interface OnDeviceSelectedListener {

            /**
             * Called with the tapped device's label.
             */
            void onDeviceSelected(String id);
        }
    }

    /**
     * Keeps the name and firmware status views of one row, taken from its item binding.
     */
    static class FirmwareViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView statusView;

        FirmwareViewHolder(final ItemDevicesFirmwareBinding binding) {
            super(binding.getRoot());

            nameView = binding.name;
            statusView = binding.firmware;
        }
    }
}
