/*
 * List screen for boundaries. The adapter is created in onCreate, so it outlives view recreation,
 * and onViewCreated attaches it to a RecyclerView with separators and a Paginate helper that calls
 * the presenter's callbacks to load pages on scroll. Taps, deletes and the add button are
 * forwarded to the presenter, which calls back to open AddEditBoundaryActivity or to replace or
 * append rows. The presenter starts on resume and stops on pause.
 */
package com.obromex.roll.screens.boundary.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.BoundaryListBinding;
import com.obromex.roll.content.Boundary;
import com.obromex.roll.screens.boundary.addedit.AddEditBoundaryActivity;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.ArrayList;

public class BoundaryListFragment extends BaseFragment<BoundaryListPresenter, BoundaryListBinding>
        implements BoundaryListView, BoundaryListAdapter.BoundaryListAdapterListener {

    private BoundaryListAdapter adapter;

    private Paginate paginator;

    private void onAddClick(View view) {
        presenter.onAddBoundary();
    }

    public static BoundaryListFragment newInstance() {
        return new BoundaryListFragment();
    }

    private void attachPaginator(RecyclerView recyclerView) {
        // A recreated view unbinds the old paginator so two of them don't both trigger loads.
        if (paginator != null) {
            paginator.unbind();
        }
        // Asks for more when within 5 items of the end, showing a loading row while a page is in
        // flight.
        paginator = Paginate.with(recyclerView, presenter.getPaginationListener())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    @Override
    public void showAddScreen() {
        // No boundary id is passed, which opens the add flow.
        AddEditBoundaryActivity.startWithBoundary(getActivity(), null);
    }

    @Override
    public void onBoundaryClick(Boundary boundary) {
        presenter.onEditBoundary(boundary);
    }

    @Override
    public void showEditScreen(String boundaryId) {
        AddEditBoundaryActivity.startWithBoundary(getActivity(), boundaryId);
    }

    @Override
    public BoundaryListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BoundaryListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onBoundaryDelete(Boundary boundary) {
        presenter.onDeleteBoundary(boundary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty; rows arrive through showBoundaries and appendBoundaries.
        adapter = new BoundaryListAdapter(new ArrayList<>(0), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop() resets paging to page 1, and onResume's start() then reloads in refresh mode.
        // Returning from the edit screen therefore shows fresh data.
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
        RecyclerView recyclerView = binding.boundaryList;
        recyclerView.addItemDecoration(new SeparatorItemDecoration(
                getActivity(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal),
                1f,
                12));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        attachPaginator(recyclerView);
        binding.addBoundary.setOnClickListener((v) -> onAddClick(v));
    }

    @Override
    public void showBoundaries(ArrayList<Boundary> boundaries) {
        // A refresh replaces every row, while appendBoundaries below merges a later page.
        adapter.replaceBoundaries(boundaries);
    }

    @Override
    public void appendBoundaries(ArrayList<Boundary> updates) {
        adapter.appendBoundaries(updates);
    }

}
