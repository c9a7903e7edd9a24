/*
 * Drives paging for the boundary chooser and owns the chosen-id set. Paginate calls the paginator,
 * whose isLoading and hasLoadedAllItems gate onLoadMore; onLoadMore loads page currentPage and
 * advances it up to pageCount. Each page's first boundary sets pageCount, and the refreshing flag
 * decides whether a page replaces or extends the view's list. stop() resets paging and start()
 * sets refreshing, so each resume loads page 1 again while the chosen ids persist.
 */
package com.obromex.roll.screens.notificationplan.boundarytype;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Boundary;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Pages through the boundaries (BoundaryListQuery) and keeps the set of chosen boundary ids.
 */
public class BoundaryTypeListPresenter extends BasePresenter<BoundaryTypeListView> {

    /**
     * Zero means no page has been loaded since the last reset.
     */
    private int pageCount;
    /**
     * Counted from 1; onLoadMore moves it forward only once pageCount is known.
     */
    private int currentPage = 1;
    /**
     * Stays set while a request runs, so Paginate does not start a second load.
     */
    private boolean loading;
    /**
     * Stays set until a page arrives, so after a failed refresh the next successful page still
     * replaces the list.
     */
    private boolean refreshing;
    private HashSet<String> chosenIds;
    private final Paginate.Callbacks paginator = new Paginate.Callbacks() {
        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public void onLoadMore() {
            if (pageCount == 0) {
                // Before any page is known, onLoadMore reloads currentPage (1 after stop) instead
                // of advancing.
                loadPage(currentPage);
            } else if (currentPage < pageCount) {
                // For example, with pageCount 3 this loads page 2 and then page 3, after which
                // hasLoadedAllItems is true and further calls do nothing.
                currentPage += 1;
                loadPage(currentPage);
            }
        }

        @Override
        public boolean hasLoadedAllItems() {
            // Starts as 0 versus 1, so nothing counts as fully loaded until the first page sets
            // pageCount.
            return pageCount == currentPage;
        }
    };

    BoundaryTypeListPresenter(BoundaryTypeListView view, SchedulerProvider schedulerProvider,
                              HashSet<String> chosenIds) {
        super(view, schedulerProvider);
        // A non-null set is used as given, so changes made here also reach the caller's set.
        this.chosenIds = chosenIds != null ? chosenIds : new HashSet<>();
    }

    private void loadPage(int page) {
        loading = true;
        replaceDisposable(RollApiService.getInstance().getBoundaries(page, true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onBoundariesLoaded, error -> {
                    loading = false;
                    handleError(error);
                }, this::onLoadComplete));
    }

    private void onBoundariesLoaded(ArrayList<Boundary> boundaries) {
        loading = false;
        // As in the boundary list, the first boundary of a page carries the page count.
        pageCount = boundaries.isEmpty() ? 1 : Math.max(1, boundaries.get(0).getRadius());
        if (refreshing) {
            refreshing = false;
            view.replaceBoundaries(boundaries);
        } else {
            view.appendBoundaries(boundaries);
        }
    }

    private void onLoadComplete() {
        loading = false;
    }

    Paginate.Callbacks getPaginator() {
        return paginator;
    }

    HashSet<String> getChosenIds() {
        return chosenIds;
    }

    boolean isBoundaryChosen(String boundaryId) {
        return chosenIds.contains(boundaryId);
    }

    void setBoundaryChosen(String boundaryId, boolean chosen) {
        if (chosen) {
            chosenIds.add(boundaryId);
        } else {
            chosenIds.remove(boundaryId);
        }
    }

    void submitSelection() {
        // Hands over the live set, which getChosenIds also returns for the activity's saved state.
        view.finishWithSelection(chosenIds);
    }

    @Override
    public void stop() {
        super.stop();
        // Paging resets, but chosenIds is kept, so the switches survive pause and resume.
        loading = false;
        currentPage = 1;
        pageCount = 0;
    }

    /**
     * Resume hook: reloads page 1 and has it replace the list.
     */
    @Override
    public void start() {
        if (!loading) {
            // With pageCount reset by stop(), onLoadMore loads page 1, and refreshing makes that
            // page replace the list.
            refreshing = true;
            paginator.onLoadMore();
        }
    }
}
