/*
 * Shows the place list and passes user actions to the presenter. The adapter is created once in
 * onCreate with a listener that calls editPlace or deletePlace. onViewCreated wires the
 * RecyclerView with a divider, a linear layout and paging. The presenter sends results back
 * through setPlaces, which replaces the list, or appendPlaces, which merges by id, and asks this
 * fragment to open the add or edit screen. onResume starts the presenter and onPause stops it.
 */
package com.obromex.roll.screens.places.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.PlaceListBinding;
import com.obromex.roll.content.Place;
import com.obromex.roll.screens.places.addedit.PlaceAddEditActivity;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.ArrayList;

public class PlaceListFragment extends BaseFragment<PlaceListPresenter, PlaceListBinding> implements PlaceListView {

    /**
     * Created in onCreate, so the same adapter and its rows are reused when the view is rebuilt.
     */
    private PlaceListAdapter adapter;
    /**
     * Kept so the previous paging instance can be unbound before a new one is attached.
     */
    private Paginate scrollListener;

    private void onAddClick(View v) {
		presenter.onAddPlaceClicked();
	}

	public static PlaceListFragment newInstance() {
        return new PlaceListFragment();
    }

    // Rebinds paging to the list, loading more 5 items before the end
    private void setupScrollListener(RecyclerView list) {
        // onViewCreated can run again for a new view, so any earlier paging instance is unbound
        // before a new one is built.
        Paginate scrollListener = this.scrollListener;
        if (scrollListener != null) {
            scrollListener.unbind();
        }
        // The presenter must already be set here because its paging callbacks are read;
        // addLoadingListItem adds a loading row at the end while a page loads.
        this.scrollListener = Paginate.with(list, presenter.getPaginationListener()).addLoadingListItem(true).setLoadingTriggerThreshold(5).build();
    }

    @Override
    public void openAddPlace() {
		// Null id and name are passed, while openEditPlace passes the selected place's values.
		PlaceAddEditActivity.start(getActivity(), null, null);
	}

	@Override
	public PlaceListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
		return PlaceListBinding.inflate(inflater, container, false);
	}

	@Override
    public void setPlaces(ArrayList<Place> places) {
        // Used for refresh results: the adapter drops all rows, then adds these.
        adapter.setPlaces(places);
    }

    @Override
    public void appendPlaces(ArrayList<Place> places) {
        // Used for later pages: places with a known id replace their row, others are appended.
        adapter.updatePlaces(places);
    }

	@Override
	public void openEditPlace(String placeId, String name) {
		PlaceAddEditActivity.start(getActivity(), placeId, name);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list starts empty; rows arrive only from the presenter.
		adapter = new PlaceListAdapter(new ArrayList<>(0), new PlaceListAdapter.Listener() {
			@Override
			public void onPlaceSelected(String placeId, String name) {
				presenter.editPlace(placeId, name);
			}

			@Override
			public void onDeleteRequested(String placeId) {
				presenter.deletePlace(placeId);
			}
		});
	}

	@Override
    public void onPause() {
        super.onPause();
        // In this presenter, stop() resets paging to page 1 with an unknown page count.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In this presenter, start() reloads the list from the current page unless a load is
        // running.
        presenter.start();
    }

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		RecyclerView list = binding.placesRecyclerView;

		// The divider drawable comes from the theme's horizontal divider attribute.
		list.addItemDecoration(new SeparatorItemDecoration(getActivity(), ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1.0F, 12));
		// The list's own size does not depend on its content, so item changes need no relayout of
		// the RecyclerView itself.
		list.setHasFixedSize(true);
		list.setLayoutManager(new LinearLayoutManager(getActivity()));
		// The adapter is set before setupScrollListener builds paging on this list.
		list.setAdapter(adapter);
        setupScrollListener(list);

		binding.addPlaceLabel.setOnClickListener(this::onAddClick);
	}

}
