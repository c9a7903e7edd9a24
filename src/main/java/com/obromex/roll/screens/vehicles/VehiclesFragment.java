/*
 * Shows the vehicle list and forwards user actions to the presenter inherited from BaseFragment,
 * which answers through the VehiclesView methods. The adapter is made once in onCreate and
 * reattached in onViewCreated, so it keeps its rows when the view is recreated. onViewCreated also
 * sets up the divider, layout manager, pagination and search listener. onResume starts the
 * presenter and onPause stops it, so loading follows visibility. Loaded vehicles either replace
 * the adapter's rows or merge into them, and the unassigned count drives the assign-device button.
 */
package com.obromex.roll.screens.vehicles;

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
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.binding.FragmentVehiclesBinding;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.assigndevice.AssignDeviceListActivity;
import com.obromex.roll.screens.vehicles.editVehicleFeatures.EditVehicleFeaturesActivity;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

public class VehiclesFragment extends BaseFragment<VehiclesPresenter, FragmentVehiclesBinding> implements VehiclesView {
    /**
     * Created in onCreate, before onViewCreated attaches it to the list.
     */
    private VehicleListAdapter adapter;

    private Paginate paginationListener;

    private void onVehicleSelected(Vehicle vehicle) {
        presenter.onVehicleSelected(vehicle);
    }

    private void onAssignDeviceClicked(View view) {
        presenter.onAssignDeviceRequested();
    }

    public static VehiclesFragment newInstance() {
        return new VehiclesFragment();
    }

    /**
     * Runs on every onViewCreated; an earlier listener, if any, gets unbind() before it is replaced.
     */
    private void setupPagination(RecyclerView recycler) {
        if (this.paginationListener != null) {
            this.paginationListener.unbind();
        }

        // With a threshold of 5, Paginate asks the presenter's callbacks for more once the list
        // nears its end, and a loading row is added at the bottom of the list.
        this.paginationListener = Paginate.with(recycler, presenter.getPagination())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    @Override
    public void showVehicles(ArrayList<Vehicle> vehicleList) {
        // Replaces all rows; this is reached for the first result after start or after a new
        // search.
        adapter.replaceVehicles(vehicleList);
    }

    @Override
    public void showCount(int unassginedCount) {
        // The button is made visible here too, since hideCount() may have hidden it.
        binding.assignDeviceButton.setVisibility(View.VISIBLE);
        binding.countView.setText(String.valueOf(unassginedCount));
    }

    @Override
    public void setLoading(boolean show) {
        // Swaps the list and the loading view, so exactly one of them is visible.
        binding.recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public FragmentVehiclesBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVehiclesBinding.inflate(inflater, container, false);
    }

    @Override
    public void openAssignDevice() {
        AssignDeviceListActivity.start(getActivity(), false, 0, false);
    }

    @Override
    public void appendVehicles(List<Vehicle> vehicles) {
        // Merges a later page by vehicle id: known vehicles are replaced in place and new ones are
        // appended.
        adapter.updateVehicles(vehicles);
    }

    @Override
    public void openVehicleFeatures(Vehicle vehicle) {
        EditVehicleFeaturesActivity.start(this, vehicle.getVehicleId(), vehicle.displayName(getResources()));
    }

    @Override
    public void hideCount() {
        binding.assignDeviceButton.setVisibility(View.GONE);
    }

    // LIFECYCLE

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty; rows arrive through showVehicles() or appendVehicles().
        adapter = new VehicleListAdapter(new ArrayList<>(0), this::onVehicleSelected);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter's stop resets its paging, so the next onResume reloads from page one.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start asks for a refreshed first load unless a load is already running.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.assignDeviceButton.setOnClickListener(this::onAssignDeviceClicked);
        RecyclerView recycler = binding.recyclerView;
        SeparatorItemDecoration decoration = new SeparatorItemDecoration(
                requireContext(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal),
                1f,
                12);
        recycler.addItemDecoration(decoration);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(adapter);
        setupPagination(recycler);

        binding.searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, deletions included, and each call restarts paging with
                // the new text.
                presenter.search(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

        });
    }

    @Override
    public void onDataLoaded() {
        // The null check covers results that arrive after the fragment has left its activity; the
        // cast assumes the host is a NavigationActivity.
        if (getActivity() != null) ((NavigationActivity)getActivity()).refreshBadges();
    }
}
