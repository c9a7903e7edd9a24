/*
 * Renders the vehicle list with a search box, a select-all checkbox and a done button, sends each
 * user action to the presenter, and draws whatever rows the presenter pushes back. The adapter is
 * created in onCreate, the list, paging and listeners are wired in onViewCreated, and the
 * presenter reaches the adapter in onActivityCreated. Scrolling near the end drives the
 * presenter's pagination callbacks. Done ends the activity with the chosen ids as its result.
 */
package com.obromex.roll.screens.vehicleselect.choosevehicles;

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
import com.obromex.roll.binding.FragmentChooseVehicleBinding;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ChooseVehiclesFragment extends BaseFragment<ChooseVehiclesPresenter, FragmentChooseVehicleBinding>
        implements ChooseVehiclesView {

    private VehicleAdapter adapter;
    private Paginate paginator;

    private void onDoneClick(View v) {
        presenter.confirmSelection();
    }

    /**
     * The click has already toggled the checkbox when this runs. A checked box makes the presenter
     * clear the selection, and the full refresh rebinds every row so each switch re-reads
     * isVehicleSelected.
     */
    private void onSelectAllClick(View v) {
        presenter.onSelectAllChanged(binding.chbClearVehicle.isChecked());
        adapter.notifyDataSetChanged();
    }

    public static ChooseVehiclesFragment newInstance() {
        return new ChooseVehiclesFragment();
    }

    /**
     * unbind() is called on any earlier paginator before it is replaced, so a re-created view is not
     * left holding two.
     */
    private void attachPagination(RecyclerView list) {
        if (paginator != null) {
            paginator.unbind();
        }
        // Adds a loading row at the list end and asks for more when scrolling comes within five
        // items of the end. Whether a request starts is decided by the presenter's isLoading and
        // hasLoadedAllItems.
        paginator = Paginate.with(list, presenter.getPaginationListener())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    @Override
    public void finishWithSelection(HashSet<String> chosenVehiclesIds) {
        // The activity is null once the fragment is detached; the selection is then dropped
        // without a result.
        Activity activity = getActivity();
        if (activity != null) {
            Intent result = new Intent();
            result.putExtra("chosen_vehicles_ids", chosenVehiclesIds);
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }

    @Override
    public void setSelectAllChecked(boolean selected) {
        binding.chbClearVehicle.setChecked(selected);
    }

    @Override
    public FragmentChooseVehicleBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentChooseVehicleBinding.inflate(inflater, container, false);
    }

    @Override
    public void appendVehicles(List<Vehicle> vehicles) {
        adapter.appendVehicles(vehicles);
    }

    @Override
    public void showVehicles(List<Vehicle> vehicles) {
        adapter.replaceVehicles(vehicles);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // bindVehicle queries the presenter for every row, so it must be set before the list
        // binds.
        adapter.setPresenter(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with the fragment rather than the view, so loaded rows survive a view being
        // destroyed and re-created.
        adapter = new VehicleAdapter(new ArrayList<>(0));
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop() resets paging to page 1 with no known page count and clears the loading flag.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() reloads from the first page, replacing the list, unless a load is already
        // running.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView vehiclesList = binding.rvVehicles;
        vehiclesList.addItemDecoration(new SeparatorItemDecoration(getActivity(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal),
                1.0F,
                12));

        vehiclesList.setHasFixedSize(true);
        vehiclesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        vehiclesList.setAdapter(adapter);
        // Called after setAdapter so pagination is attached to a list that already has its
        // adapter.
        attachPagination(vehiclesList);
        binding.etUserSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit starts a new search. The presenter resets to page 1, and the next
            // response replaces the list.
            @Override
            public void afterTextChanged(Editable s) {
                presenter.search(s.toString());
            }
        });
        binding.button.setOnClickListener(v -> onDoneClick(v));
        binding.chbClearVehicle.setOnClickListener(v -> onSelectAllClick(v));
    }
}
