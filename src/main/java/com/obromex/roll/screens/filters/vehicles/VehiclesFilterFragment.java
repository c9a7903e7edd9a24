/*
 * Screen part of the vehicle filter: a search box, a paged list of vehicles with checkboxes and a
 * save button. Each of them forwards user actions to the presenter and draws whatever the
 * presenter pushes back. The presenter owns the selection, so a row click calls toggleVehicle,
 * which answers through setVehicleSelected to update the checkbox. Scrolling near the end of the
 * list asks the presenter's pagination listener for more rows. Saving ends the activity with the
 * filter as its result.
 */
package com.obromex.roll.screens.filters.vehicles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentFilterSimpleBinding;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.filters.Filter;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class VehiclesFilterFragment extends BaseFragment<VehiclesFilterPresenter, FragmentFilterSimpleBinding> implements VehiclesFilterView {

    public static final Companion Companion = new Companion();

    private Paginate scrollPaginator;
    /**
     * The adapter is created with the fragment, so its rows outlive view recreation; clicks go
     * straight to the presenter, which decides the new state.
     */
    private final VehiclesAdapter vehicleAdapter = new VehiclesAdapter(new VehiclesAdapter.ItemClickListener() {
        @Override
        public void onVehicleClick(Vehicle vehicle) {
            presenter.toggleVehicle(vehicle);
        }
    });

    @Override
    public void finishWithResult(Filter filter, List<? extends Vehicle> selectedVehicles) {
        // Nothing happens if the fragment is no longer attached to an activity.
        Activity activity = getActivity();
        if (activity != null) {
            // The summary is the first selected vehicle's name plus the number of other ids in the
            // filter's id list, which can include ids whose vehicles were never loaded. Example:
            // three ids and a first vehicle named Van give "Van +2", while one id gives just
            // "Van".
            if (!selectedVehicles.isEmpty()) {
                filter.setSummary(selectedVehicles.get(0).displayName(getResources()));
                int moreCount = (filter.getStringList() != null ? filter.getStringList().size() : 0) - 1;
                if (moreCount > 0) {
                    filter.setSummary(filter.getSummary() + " +" + moreCount);
                }
            } else {
                // With no loaded selected vehicles, the summary is cleared only when the filter
                // has no ids either; otherwise the old summary stays.
                ArrayList<String> ids = filter.getStringList();
                if (ids == null || ids.isEmpty()) {
                    filter.setSummary(null);
                }
            }

            Intent data = new Intent();
            data.putExtra("filter", filter);

            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    @Override
    public void showVehicles(List<? extends Pair<? extends Vehicle, Boolean>> vehicles) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyLabel.setVisibility(View.GONE);
        // Rows are merged into the adapter rather than replaced.
        vehicleAdapter.updateItems(vehicles);
    }

    @Override
    public FragmentFilterSimpleBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFilterSimpleBinding.inflate(inflater, container, false);
    }

    @Override
    public void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyLabel.setVisibility(View.VISIBLE);
        // Clearing the adapter here also serves the first page: the presenter calls this before
        // showVehicles, so that update starts from an empty list.
        vehicleAdapter.clearItems();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause and starting on resume ties the presenter's work to the time the
        // screen is visible.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() in the presenter runs the paging listener. Resuming therefore requests the first
        // page while the page count is unknown, and the next page otherwise.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setHasFixedSize(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(vehicleAdapter);
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change restarts the search from page one in the presenter.
                presenter.onSearchChanged(String.valueOf(editable));
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                presenter.applyFilter();
            }
        });

        // Detach the previous paginator before binding a new one
        if (scrollPaginator != null) {
            scrollPaginator.unbind();
        }

        // Paginate asks the presenter's listener for more rows when the list is within five items
        // of its end. It shows a loading row while the listener reports loading.
        scrollPaginator = Paginate.with(binding.recyclerView, presenter.getPaginationListener()).addLoadingListItem(true).setLoadingTriggerThreshold(5).build();
    }

    @Override
    public void setVehicleSelected(Vehicle vehicle, boolean isSelected) {
        vehicleAdapter.updateSelection(vehicle, isSelected);
    }

    public static final class Companion{
        private Companion(){
        }

        public final VehiclesFilterFragment newInstance() {
            return new VehiclesFilterFragment();
        }
    }
}
