/*
 * Shows vehicles as a paged list inside YourFleetFragment. The adapter is built once in onCreate
 * and outlives each view, while the binding and the Paginate hook exist only from onViewCreated to
 * onDestroyView. On view creation, paging is bound to the parent presenter's vehicle pager. The
 * parent then calls the package-private load, refresh and update methods, each of which ends in
 * the adapter. The load and refresh paths also decide whether the empty text or the list is shown.
 */
package com.obromex.roll.screens.yourfleet;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.YourVehiclesBinding;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.vehicledetails.VehicleDetailsActivity;
import com.paginate.Paginate;

import java.util.ArrayList;

/**
 * The vehicles tab of YourFleetFragment. It registers itself with the parent fragment, whose
 * presenter feeds it pages of vehicles and live status updates.
 */
public class VehiclesListFragment extends Fragment {

    private YourVehiclesBinding binding;
    private VehicleListAdapter adapter;
    private Paginate pagination;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made here rather than in onCreateView, so the delivered vehicles stay in the adapter
        // when only the view is torn down and rebuilt.
        adapter = new VehicleListAdapter(new ArrayList<>());
        adapter.setOnVehicleClickListener(this::openVehicleDetails);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = YourVehiclesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty text starts hidden, and only updateEmptyState shows it, once vehicles have
        // been delivered.
        binding.emptyText.setText(R.string.vehicleList_empty);
        binding.emptyText.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Paging is wired only when a presenter exists, but the fragment registers with the parent
        // either way, so vehicle callbacks can still arrive without paging.
        if (getParentFragment() instanceof YourFleetFragment) {
            YourFleetFragment parent = (YourFleetFragment) getParentFragment();
            YourFleetPresenter presenter = parent.getPresenter();
            if (presenter != null) {
                pagination = Paginate.with(binding.recyclerView, presenter.getVehiclePager())
                        .addLoadingListItem(false)
                        .setLoadingTriggerThreshold(5)
                        .build();
            }
            parent.setVehiclesFragment(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding before the binding is dropped releases Paginate's hold on this view's
        // RecyclerView. The null lets a later onViewCreated bind a fresh one.
        if (pagination != null) {
            pagination.unbind();
            pagination = null;
        }
        binding = null;
        super.onDestroyView();
    }

    void onVehiclesLoaded(ArrayList<Vehicle> vehicles) {
        adapter.setVehicles(vehicles);
        updateEmptyState();
    }

    void onVehiclesRefreshed(ArrayList<Vehicle> vehicles) {
        adapter.addVehicles(vehicles);
        updateEmptyState();
    }

    void onVehicleUpdated(Vehicle vehicle) {
        Activity activity = getActivity();
        // With no activity, as when the fragment is detached, the update is dropped.
        if (activity != null) {
            // Live updates arrive on a background thread.
            activity.runOnUiThread(() -> adapter.updateVehicle(vehicle));
        }
    }

    private void updateEmptyState() {
        // The parent may deliver vehicles while no view exists; the adapter still takes them, and
        // visibility is set on the next call that finds a binding. With 0 items the empty text
        // shows and the list hides; with 1 or more it is the reverse.
        if (binding != null) {
            boolean empty = adapter.getItemCount() == 0;
            binding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    private void openVehicleDetails(Vehicle vehicle) {
        Activity activity = getActivity();
        if (activity != null) {
            VehicleDetailsActivity.start(activity, vehicle.getVehicleId(), vehicle.getExternalId(), vehicle.getStatus(),
                    vehicle.displayName(getResources()), true, 0);
        }
    }
}
