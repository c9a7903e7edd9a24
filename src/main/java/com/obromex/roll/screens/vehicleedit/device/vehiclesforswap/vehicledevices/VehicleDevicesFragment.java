/*
 * Shows a searchable list of devices and routes the user's actions to VehicleDevicesPresenter:
 * each search edit goes to onSearchChanged, a row tap to onDeviceClick, and the two dialogs'
 * results back to the presenter. The presenter drives the screen through the VehicleDevicesView
 * methods. It replaces the list contents, switches to an empty state, sets camera or device
 * labels, opens a vehicle or shows the swap and attached dialogs. The presenter is started in
 * onResume and stopped in onPause, and the LoaderManager attached to the list is disabled while
 * loading is shown.
 */
package com.obromex.roll.screens.vehicleedit.device.vehiclesforswap.vehicledevices;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import paging.loader.LoaderManager;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentDevicesBinding;
import com.obromex.roll.content.Device;
import com.obromex.roll.screens.devices.vehiclesforattach.DeviceAttachedDialogFragment;
import com.obromex.roll.screens.vehicleedit.VehicleEditActivity;
import com.obromex.roll.utils.ViewUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class VehicleDevicesFragment extends BaseFragment<VehicleDevicesPresenter, FragmentDevicesBinding>
        implements VehicleDevicesView, SwapDeviceConfirmationDialogFragment.SwapDeviceConfirmationDialogListener, DeviceAttachedDialogFragment.DeviceAttachedDialogListener {

    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {}
        public final VehicleDevicesFragment create () {
            return new VehicleDevicesFragment();
        }
    }

    /**
     * The click callback reads presenter when a row is tapped, not when the adapter is built
     * during construction.
     */
    private final DevicesAdapter adapter = new DevicesAdapter(new DevicesAdapter.OnDeviceClickListener() {
        @Override
        public void onDeviceClick(@NotNull Device device) {
            presenter.onDeviceClick(device);
        }
    });

    private LoaderManager paginator;

    @NotNull
    @Override
    public FragmentDevicesBinding createBinding(@NotNull LayoutInflater inflater, ViewGroup container) {
        return FragmentDevicesBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // paginator is null until onViewCreated, so loading calls made before the view exists only
        // reach the base class.
        if (paginator != null) {
            paginator.setEnabled(false);
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (paginator != null) {
            paginator.setEnabled(true);
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.addItemDecoration(new SeparatorItemDecoration(requireContext(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1.0F, 12));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // afterTextChanged fires on every edit, so each keystroke sends the full current text to
        // the presenter.
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(@NotNull Editable editable) {
                presenter.onSearchChanged(editable.toString());
            }
        });

        // The paginator field outlives the view, so when the view is recreated the old loader is
        // reset before a new one is attached to the new RecyclerView.
        if (paginator != null) {
            paginator.reset();
        }
        // With NoOpCallbacks loadNext does nothing, so this loader starts no requests, and devices
        // reach the adapter only through showDevices.
        paginator = LoaderManager
                .attach(binding.recyclerView, new NoOpCallbacks())
                .setAutoLoad(true)
                .build();
    }

    @Override
    public void showEmptyState() {
        // The search field stays visible beside the empty label, so a new query can still be
        // typed.
        binding.search.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDevices(@NotNull List<? extends Device> vehicles) {
        binding.search.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyLabel.setVisibility(View.GONE);

        // Clearing first makes each call replace the list rather than append to it.
        adapter.clear();
        adapter.addDevices(vehicles);
    }

    @Override
    public void showDeviceLabels() {
        binding.header.setText(getString(R.string.devicesForSwap_devicesHeader));
        binding.search.setHint(getString(R.string.devicesForSwap_searchForDevice));
    }

    @Override
    public void showCameraLabels() {
        binding.header.setText(getString(R.string.devicesForSwap_camerasHeader));
        binding.search.setHint(getString(R.string.devicesForSwap_searchForCamera));
    }

    @Override
    public void openVehicle(@NotNull String vehicleId) {
        // isAdded skips a detached fragment, where getContext returns null;
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing VehicleEditActivity in
        // the task.
        if (isAdded()) {
            VehicleEditActivity.startWithFlags(getContext(), vehicleId, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    @Override
    public void showSwapConfirmation(@NotNull String deviceMobileId) {
        SwapDeviceConfirmationDialogFragment.Companion
                .newInstance(deviceMobileId)
                .show(getChildFragmentManager(), "SwapConfirmationDialog");
    }

    @Override
    public void showAttachedDialog() {
        DeviceAttachedDialogFragment
                .Companion
                .newInstance("")
                .show(getChildFragmentManager(), "DeviceAttachedDialog");
    }

    @Override
    public void onSwapConfirmed(String vehicleId) {
        presenter.onError(vehicleId);
    }

    @Override
    public void onDeviceAttachedAcknowledged(String vehicleId) {
        presenter.onRetry();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }
}
