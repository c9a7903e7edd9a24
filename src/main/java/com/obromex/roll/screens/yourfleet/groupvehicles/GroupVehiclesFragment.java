/*
 * Lists the vehicles the presenter loads and opens a vehicle's details on tap. The presenter is
 * started on resume and stopped on pause. Each list it delivers goes to showVehicles, which either
 * fills the adapter or, for an empty list, hides the RecyclerView and shows the empty text. The
 * adapter is built in onCreate, so it keeps its rows when the view is recreated.
 */
package com.obromex.roll.screens.yourfleet.groupvehicles;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.roll.screens.yourfleet.VehicleListAdapter;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.binding.YourVehiclesBinding;
import com.obromex.customviews.SeparatorItemDecoration;

import java.util.ArrayList;

public class GroupVehiclesFragment extends BaseFragment<GroupVehiclesPresenter, YourVehiclesBinding> implements GroupVehiclesView {

    private VehicleListAdapter adapter;

    public static GroupVehiclesFragment newInstance() {
        return new GroupVehiclesFragment();
    }

    @Override
    public void showVehicles(ArrayList<Vehicle> vehicles) {
        // An empty list leaves the adapter's earlier rows in place. They are only hidden, and they
        // show again with the next non-empty list.
        if (!vehicles.isEmpty()) {
            binding.emptyText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.setVehicles(vehicles);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public YourVehiclesBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return YourVehiclesBinding.inflate(inflater, parent, false);
    }

    private void onVehicleClicked(@NonNull Vehicle vehicle) {
        // Both flags are true here, so the details screen opens with the default transition and
        // this activity stays open.
        openVehicleDetails(vehicle, true, true);
    }

    /**
     * When withId is false, overridePendingTransition(0, 0) turns off the opening transition. When
     * forResult is false, the current activity finishes right after the details screen starts.
     * Nothing happens once the fragment is detached and getActivity() returns null.
     */
    public void openVehicleDetails(@NonNull Vehicle vehicle, boolean withId, boolean forResult) {
        Activity activity = getActivity();
        if (activity != null) {
            VehicleDetailsActivity.start(activity, vehicle.getVehicleId(), vehicle.getExternalId(), vehicle.getStatus(), vehicle.displayName(getResources()), forResult, 0);
            if (!withId)
                activity.overridePendingTransition(0, 0);
            if (!forResult)
                activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.adapter = new VehicleListAdapter(new ArrayList<>());
        this.adapter.setOnVehicleClickListener(this::onVehicleClicked);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing calls stop() on the presenter.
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

        // The empty text is set here because a new binding is created with each view.
        binding.emptyText.setText(R.string.vehicleList_empty);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SeparatorItemDecoration(requireContext(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1f, 12));
    }
}
