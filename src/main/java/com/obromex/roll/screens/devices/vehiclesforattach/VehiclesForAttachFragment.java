/*
 * Shows the searchable, paged list of vehicles a device can be attached to, and carries the attach
 * flow. A row tap goes to presenter.onVehicleSelected, and the presenter asks for the attach
 * dialog. Confirming it calls attachDevice, acknowledging the "attached" dialog calls
 * finishWithVehicle, and finishWithResult returns the device and vehicle to the caller. Search
 * edits go to presenter.search, paging is driven by a Paginate helper bound to the presenter's
 * scroll listener, and the presenter runs between onResume and onPause.
 */
package com.obromex.roll.screens.devices.vehiclesforattach;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentVehiclesForAttachBinding;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.List;

public final class VehiclesForAttachFragment extends BaseFragment<VehiclesForAttachPresenter, FragmentVehiclesForAttachBinding> implements VehiclesForAttachView, AttachDeviceDialogFragment.AttachDeviceDialogListener, DeviceAttachedDialogFragment.DeviceAttachedDialogListener {
    public static final Companion companion = new Companion();

    /**
     * Created with the fragment so it outlives each view; the listener reads presenter at click
     * time.
     */
    private final VehicleAdapter adapter = new VehicleAdapter(new VehicleAdapter.VehicleClickListener() {
        @Override
        public void onVehicleClick(Vehicle vehicle) {
            presenter.onVehicleSelected(vehicle);
        }
    });

    private Paginate scrollHelper;

    @Override
    public FragmentVehiclesForAttachBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentVehiclesForAttachBinding binding = FragmentVehiclesForAttachBinding.inflate(inflater, container, false);

        return binding;
    }

    @Override
    public void showAttachDialog(String vehicleId) {
        AttachDeviceDialogFragment.Companion.newInstance(vehicleId).show(getChildFragmentManager(), "AttachDeviceDialog");
    }

    @Override
    public void showList() {
        binding.searchField.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyLabel.setVisibility(View.GONE);
        // Empties the adapter so rows delivered afterwards through showVehicles start a fresh
        // list.
        adapter.clearVehicles();
    }

    @Override
    public void onDeviceAttachedAcknowledged(String vehicleId) {
        presenter.finishWithVehicle(vehicleId);
    }

    @Override
    public void finishWithResult(String deviceId, Vehicle vehicle) {
        // Skipped when the fragment is no longer added, so getActivity is not used without a host.
        if (isAdded()) {
            Intent intent = new Intent();
            intent.putExtra("device_id", deviceId);
            // The caller receives "device_id", "vehicle_id" and "vehicle_name" with RESULT_OK; the
            // name comes from displayName with the activity's resources.
            intent.putExtra("vehicle_id", vehicle.getVehicleId());
            Activity activity = getActivity();
            intent.putExtra("vehicle_name", vehicle.displayName(activity.getResources()));
            Activity host = getActivity();
            host.setResult(Activity.RESULT_OK, intent);
            host = getActivity();
            host.finish();
        }
    }

    @Override
    public void showVehicles(List<? extends Vehicle> vehicles) {
        binding.searchField.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyLabel.setVisibility(View.GONE);
        // Appends rather than replaces, so successive pages accumulate until showList clears them.
        adapter.addVehicles(vehicles);
    }

    @Override
    public void onAttachConfirmed(String vehicleId) {
        presenter.attachDevice(vehicleId);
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView
                .addItemDecoration(new SeparatorItemDecoration(requireContext(), ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1.0f, 12));
        binding.recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        binding.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, each keystroke included, triggers a search with the field's full
                // current text.
                presenter.search(editable.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        // The field still holds the helper built for a previous view, which gets unbind() before being
        // replaced.
        Paginate scrollHelper = this.scrollHelper;
        if (scrollHelper != null) {
            scrollHelper.unbind();
        }

        // Adds a loading row at the end and asks the presenter's callbacks for more when the user
        // scrolls within 5 items of the end.
        scrollHelper = Paginate.with(binding.recyclerView, presenter.getScrollListener())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
        this.scrollHelper = scrollHelper;
    }

    @Override
    public void showDeviceAttachedDialog(String vehicleId) {
        DeviceAttachedDialogFragment.Companion.newInstance(vehicleId).show(getChildFragmentManager(), "DeviceAttachedDialog");
    }

    @Override
    public void showEmptyState() {
        // The search field is hidden along with the list, so the query cannot be changed from the
        // empty state.
        binding.searchField.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyLabel.setVisibility(View.VISIBLE);
    }

    public static final class Companion {

        public final VehiclesForAttachFragment create() {
            return new VehiclesForAttachFragment();
        }

        private Companion() {
        }
    }
}
