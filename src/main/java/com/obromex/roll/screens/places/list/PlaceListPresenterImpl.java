/*
 * Loads places page by page and reports them to the list view. loadPlaces sets loading and
 * requests a page; onPlacesLoaded takes the page count from the first place, then replaces the
 * list on a refresh or appends otherwise. page, totalPages, refreshing and loading are shared by
 * the paging callbacks, start, stop and the delete flow, with totalPages 0 meaning the count is
 * not known yet. start marks a refresh and triggers a load, stop resets paging, and a finished
 * delete restarts from page 1 as a refresh.
 */
package com.obromex.roll.screens.places.list;

import com.apollographql.apollo.api.Response;

import androidx.annotation.NonNull;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Place;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.AppSchedulers;
import com.paginate.Paginate;

import java.util.ArrayList;

public class PlaceListPresenterImpl extends BasePresenter<PlaceListView> implements PlaceListPresenter {

	/**
	 * Last requested page, counted from 1.
	 */
	private int page = 1;
	private int totalPages;
	private boolean refreshing;
	private boolean loading;
	/**
	 * The paging library calls these while the list scrolls; they read and advance the same page
	 * state as the rest of the presenter.
	 */
	private Paginate.Callbacks scrollCallback = new Paginate.Callbacks() {
		// is loading
		@Override
		public boolean isLoading() {
			return loading;
		}

		// load next page
		@Override
		public void onLoadMore() {
			// With an unknown count the current page is loaded without advancing; after stop (page
			// 1, count 0) this loads page 1. With page 2 of 3 loaded the next call loads page 3,
			// and at page 3 of 3 nothing is requested.
			if (totalPages == 0) {
				loadPlaces(page, refreshing);
			} else if (page < totalPages) {
				page++;
				loadPlaces(page, refreshing);
			}
		}

		// all pages loaded
		@Override
		public boolean hasLoadedAllItems() {
			// Before the first result totalPages is 0, which never equals page, so loading can
			// begin.
			return totalPages == page;
		}
	};

	PlaceListPresenterImpl(@NonNull PlaceListView view) {
		super(view, AppSchedulers.getInstance());
	}

	private void onPlacesLoaded(ArrayList<Place> places) throws Exception {
		loading = false;
		if (!places.isEmpty()) {
			// Only the first place's category is read as the page count.
			totalPages = places.get(0).getCategory();
		} else {
			// An empty response counts as one page, so hasLoadedAllItems() reports done at page 1.
			totalPages = 1;
		}

		// The refresh flag is used up by the first result, so later pages append.
		if (!refreshing) {
			view.appendPlaces(places);
		} else {
			refreshing = false;
			view.setPlaces(places);
		}
	}

	private void onLoadFinished() throws Exception {
		loading = false;
	}

	private void onRefreshRequested(Response event) throws Exception {
		refreshing = true;
		// Paging restarts from page 1, and its result replaces the list.
		page = 1;
		totalPages = 0;
		loadPlaces(page, true);
	}

	@Override
	public void editPlace(String placeId, String name) {
		view.openEditPlace(placeId, name);
	}

	@Override
	public Paginate.Callbacks getPaginationListener() {
		return scrollCallback;
	}

	@Override
	public void stop() {
		super.stop();
		// Clearing loading makes sure the next start() is not skipped.
		loading = false;
		page = 1;
		totalPages = 0;
	}

	@Override
	public void start() {
		// While a load is running start does nothing; otherwise the load it triggers replaces the
		// list.
		if (!loading) {
			refreshing = true;
			scrollCallback.onLoadMore();
		}
	}

	@Override
	public void handleError(Throwable error) {
		// The class is compared exactly, so subclasses of ApiException take the default handling.
		if (error.getClass() == ApiException.class) {
			String reason = ((ApiException) error).getCode();
			switch (reason) {
				// These two codes show an empty state with the server error string; any other code
				// falls through to the default handling.
				case "not_found":
                case "owner_mismatch":
					view.showEmptyState(R.string.error_server_error);
					return;
			}
		}

		super.handleError(error);
	}

	@Override
	public void onAddPlaceClicked() {
        view.openAddPlace();
	}

	@Override
	public void deletePlace(String placeId) {
		// After a successful delete the list is reloaded from page 1; a failure goes to
		// handleError.
		view.showLoading();
		addDisposable(RollApiService.getInstance().deletePlace(placeId)
				.subscribeOn(schedulerProvider.ioScheduler())
				.observeOn(schedulerProvider.mainScheduler())
				.subscribe(event -> onRefreshRequested(event), this::handleError));
	}

	public void loadPlaces(int page, boolean refresh) {
		// Set before the request so isLoading stops further onLoadMore calls until success, error
		// or completion clears it.
		loading = true;
		view.showLoading();
		addDisposable(
		        RollApiService.getInstance().getPlaces(refresh, page)
						.subscribeOn(schedulerProvider.ioScheduler())
						.observeOn(schedulerProvider.mainScheduler())
						.subscribe(this::onPlacesLoaded, error -> {
							// Cleared on error as well, so scrolling can trigger the load again.
							loading = false;
							handleError(error);
						}, this::onLoadFinished)
        );
    }
}
