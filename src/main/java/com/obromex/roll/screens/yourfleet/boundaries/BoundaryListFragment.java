/*
 * Shows the boundary list and connects it to the presenter. The adapter is created once in
 * onCreate and outlives the view, so when the view is rebuilt the same rows are reattached and a
 * fresh Paginate is bound to the new RecyclerView. Paging runs through the presenter's
 * Paginate.Callbacks, whose responses come back through showBoundaries or appendBoundaries. A
 * tapped row goes through the presenter before GroupVehiclesActivity is opened.
 */
package com.obromex.roll.screens.yourfleet.boundaries;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.Boundary;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.screens.yourfleet.groupvehicles.GroupVehiclesActivity;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.binding.BoundaryFilterListBinding;
import com.obromex.customviews.SeparatorItemDecoration;
import com.paginate.Paginate;

import java.util.ArrayList;

public class BoundaryListFragment extends BaseFragment<BoundaryListPresenter, BoundaryFilterListBinding> implements BoundaryListView, BoundaryListAdapter.BoundaryClickListener {

    private BoundaryListAdapter adapter;
    private Paginate paginator;

    public static BoundaryListFragment newInstance() {
        return new BoundaryListFragment();
    }

    /**
     * Runs from onViewCreated, which repeats whenever the view is recreated. The previous Paginate has
     * unbind() called on it before a new one is built for the new RecyclerView.
     */
    private void attachPaginator(@NonNull RecyclerView boundaryList) {
        Paginate paginator = this.paginator;
        if (paginator != null) {
            paginator.unbind();
        }
        // The loading row is shown at the end of the list, and onLoadMore fires once the scroll
        // position comes within 5 items of the end.
        this.paginator = Paginate.with(boundaryList, presenter.getPaginator())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    @Override
    public void showBoundaries(@NonNull ArrayList<Boundary> boundaries) {
        // The presenter uses this for the first response after start(), so each resume rebuilds
        // the list from page 1 instead of adding to it.
        adapter.replaceBoundaries(boundaries);
    }

    @Override
    public void appendBoundaries(@NonNull ArrayList<Boundary> boundaries) {
        adapter.appendBoundaries(boundaries);
    }

    @Override
    public void openBoundaryVehicles(@NonNull Boundary boundary) {
        // The boundary's notes become the next screen's title, and its subtitle is passed as the
        // boundary id, the same key the adapter merges rows by.
        GroupVehiclesActivity.start(getActivity(), null, boundary.getNotes(), null, boundary.getSubtitle(), null);
    }

    @Override
    public void onBoundaryClick(@NonNull Boundary boundary) {
        presenter.openBoundaryVehicles(boundary);
    }

    @Override
    public BoundaryFilterListBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return BoundaryFilterListBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.adapter = new BoundaryListAdapter(new ArrayList<>(0), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming asks the presenter to load again. Pausing stops it, which resets the
        // presenter's paging to page 1 and clears its stored boundaries.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView boundaryList = binding.boundaryList;

        boundaryList.addItemDecoration(new SeparatorItemDecoration(getActivity(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1f, 12));

        boundaryList.setHasFixedSize(true);
        boundaryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        boundaryList.setAdapter(this.adapter);

        attachPaginator(boundaryList);
    }
}
