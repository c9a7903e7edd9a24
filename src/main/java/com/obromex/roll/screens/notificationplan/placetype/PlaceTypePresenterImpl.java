/*
 * Loads places page by page and keeps the set of chosen place ids. The loading flag guards against
 * overlapping requests. pageCount and currentPage, set from each response and by the paginator,
 * decide when to load more. refreshing marks the one load after start() whose result replaces the
 * list instead of extending it.
 */
package com.obromex.roll.screens.notificationplan.placetype;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Place;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.HashSet;

public class PlaceTypePresenterImpl extends BasePresenter<PlaceTypeView> implements PlaceTypePresenter {

    private int pageCount;
    private int currentPage = 1;
    private boolean loading;
    private boolean refreshing;
    /**
     * May be null until the first page arrives if the screen was opened without ids. The activity
     * saves this set on recreation, and it is the set returned as the result.
     */
    private HashSet<String> selectedIds;
    private Paginate.Callbacks paginator;

    PlaceTypePresenterImpl(PlaceTypeView view, SchedulerProvider schedulers,
                           HashSet<String> selectedIds) {
        super(view, schedulers);
        this.selectedIds = selectedIds;
        this.paginator = new Paginate.Callbacks() {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void onLoadMore() {
                // With no page count known, the current page is fetched again (page 1 after
                // stop()). Otherwise it advances only while pages remain: with pageCount 3,
                // currentPage 3, nothing loads.
                if (pageCount == 0) {
                    loadPage(currentPage, false);
                } else if (currentPage < pageCount) {
                    currentPage += 1;
                    loadPage(currentPage, false);
                }
            }

            @Override
            public boolean hasLoadedAllItems() {
                return pageCount == currentPage;
            }
        };
    }

    private void onPlacesLoaded(ArrayList<Place> places) throws Exception {
        loading = false;
        if (selectedIds == null) {
            selectedIds = new HashSet<>();
        }
        // The first place of a page carries the total page count
        if (!places.isEmpty()) {
            pageCount = places.get(0).getCategory();
        } else {
            pageCount = 1;
        }
        // Trace: resume calls start, which sets refreshing and loads page 1, whose places replace
        // the list. Scrolling then loads page 2, which is appended.
        if (!refreshing) {
            view.appendPlaces(places);
        } else {
            refreshing = false;
            view.replacePlaces(places);
        }
    }

    private void onLoadComplete() throws Exception {
        loading = false;
    }

    @Override
    public void setPlaceChosen(String placeId, boolean chosen) {
        if (chosen) {
            selectedIds.add(placeId);
        } else {
            selectedIds.remove(placeId);
        }
    }

    @Override
    public boolean isPlaceChosen(String placeId) {
        return this.selectedIds.contains(placeId);
    }

    /**
     * Returns the set itself, not a copy.
     */
    HashSet<String> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public Paginate.Callbacks getPaginator() {
        return paginator;
    }

    @Override
    public void submitSelection() {
        this.view.finishWithSelection(selectedIds);
    }

    @Override
    public void stop() {
        super.stop();
        // Resetting to page 1 with no page count makes the next start() load page 1 again rather
        // than a later page.
        loading = false;
        currentPage = 1;
        pageCount = 0;
    }

    /**
     * Runs on resume. Together with the reset in stop(), this loads page 1 and has it replace
     * the list.
     */
    @Override
    public void start() {
        if (!loading) {
            refreshing = true;
            paginator.onLoadMore();
        }
    }

    public void loadPage(int index, boolean sync) {
        // Set before subscribing so the busy check and start() don't start a second request.
        loading = true;
        // Results are delivered on the UI scheduler because onPlacesLoaded updates the view. A
        // failure clears loading so the paginator can ask again.
        replaceDisposable(RollApiService.getInstance().getPlaces(true, index)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onPlacesLoaded, error -> {
                    loading = false;
                    handleError(error);
                }, this::onLoadComplete)
        );
    }
}
