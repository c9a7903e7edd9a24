/*
 * Shows a paged, searchable list of vehicles for the swap and acts as the view for its presenter.
 * Taps on rows and edits to the search field go to the presenter, which answers through
 * clearVehicles, showEmptyState, showVehicles and openVehicleDevices. The presenter runs only
 * between onResume and onPause, and the paging loader takes its callbacks from the presenter.
 */
package com.obromex.roll.screens.vehicleedit.device.vehiclesforswap;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentVehiclesForAttachBinding;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.devices.vehiclesforattach.VehicleAdapter;
import com.obromex.roll.screens.vehicleedit.device.vehiclesforswap.vehicledevices.VehicleDevicesActivity;

import java.util.List;

import paging.loader.LoaderManager;

/**
 * Pages through the other vehicles; a tap opens that vehicle's devices for the swap.
 */
public final class VehiclesForSwapFragment extends BaseFragment<VehiclesForSwapPresenter, FragmentVehiclesForAttachBinding>
        implements VehiclesForSwapView {

    /**
     * The lambda reads presenter at tap time, so the presenter only has to be set before the first
     * row is tapped, not when the adapter is built.
     */
    private final VehicleAdapter adapter = new VehicleAdapter(vehicle -> presenter.onVehicleSelected(vehicle));
    private LoaderManager paginator;

    @Override
    public FragmentVehiclesForAttachBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVehiclesForAttachBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sends the whole field text on every edit, not just the changed part.
                presenter.onSearchTextChanged(editable.toString());
            }
        });
        // The fragment can outlive its view, so a loader from an earlier view is reset before a
        // new one is attached to the new RecyclerView.
        if (paginator != null) {
            paginator.reset();
        }
        paginator = LoaderManager.attach(binding.recyclerView, presenter.getClickListener()).setAutoLoad(true).build();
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
    public void clearVehicles() {
        // Also undoes showEmptyState, which hid the list and showed the empty label.
        binding.searchField.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyLabel.setVisibility(View.GONE);
        adapter.clearVehicles();
    }

    @Override
    public void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVehicles(List<? extends Vehicle> vehicles) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyLabel.setVisibility(View.GONE);
        // Appends to the rows already shown; clearVehicles is what starts a fresh list.
        adapter.addVehicles(vehicles);
    }

    @Override
    public void openVehicleDevices(String vehicleId, String deviceId, boolean isCamera) {
        // The call may arrive after the fragment is detached, when requireContext() would throw,
        // so it is skipped then.
        if (isAdded()) {
            VehicleDevicesActivity.launcher.start(requireContext(), vehicleId, deviceId, isCamera);
        }
    }
}
