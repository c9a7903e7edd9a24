/*
 * Loads boundaries page by page. The Paginate callbacks read loading and totalPages and advance
 * currentPage. start() sets refreshing, so the first response replaces the list and later pages
 * append. A delete reloads the current page in refresh mode.
 */
package com.obromex.roll.screens.boundary.list;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Boundary;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;

public class BoundaryListPresenterImpl extends BasePresenter<BoundaryListView> implements BoundaryListPresenter {

    private int currentPage = 1;

    /**
     * 0 means no page has loaded yet; then onLoadMore loads currentPage without advancing.
     */
    private int totalPages;

    private boolean loading;

    private boolean refreshing;

    private ArrayList<Boundary> boundaries = new ArrayList<>();

    private Paginate.Callbacks paginationListener = new Paginate.Callbacks() {
        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public void onLoadMore() {
            // Example: after stop(), start() loads page 1 in refresh mode. Say the reply sets
            // totalPages to 3: the next scroll loads page 2 to append, and after page 3
            // hasLoadedAllItems is true.
            if (totalPages == 0) {
                loadBoundaries(currentPage, refreshing);
            } else if (currentPage < totalPages) {
                currentPage++;
                loadBoundaries(currentPage, refreshing);
            }
        }

        @Override
        public boolean hasLoadedAllItems() {
            return totalPages == currentPage;
        }
    };

    BoundaryListPresenterImpl(BoundaryListView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    private void onBoundaryEdited(String ignored) throws Exception {
        refreshing = true;
        // The reloaded page replaces the whole list, so rows from other pages are dropped until
        // scrolling loads them again.
        loadBoundaries(currentPage, true);
    }

    private void onPageLoaded(ArrayList<Boundary> data) throws Exception {
        loading = false;
        if (!data.isEmpty()) {
            // The page count comes from the first item's getRadius(). An empty page sets 1, which
            // ends paging when on page 1.
            totalPages = data.get(0).getRadius();
        } else {
            totalPages = 1;
        }
        if (!refreshing) {
            view.appendBoundaries(data);
        } else {
            // Refresh mode is consumed by one response.
            refreshing = false;
            view.showBoundaries(data);
        }
    }

    private void onLoadComplete() throws Exception {
        loading = false;
    }


    @Override
    public Paginate.Callbacks getPaginationListener() {
        return paginationListener;
    }

    @Override
    public void stop() {
        super.stop();
        loading = false;
        currentPage = 1;
        totalPages = 0;
        boundaries.clear();
    }

    @Override
    public void start() {
        // Skipped while a load is in flight.
        if (!loading) {
            refreshing = true;
            paginationListener.onLoadMore();
        }
    }

    @Override
    public void onEditBoundary(Boundary boundary) {
        view.showEditScreen(boundary.getSubtitle());
    }

    @Override
    public void onDeleteBoundary(Boundary boundary) {
        view.showLoading();
        replaceDisposable(
                RollApiService.getInstance().deleteBoundary(boundary.getSubtitle())
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(this::onBoundaryEdited, this::handleError)
        );
    }

    public void loadBoundaries(int page, boolean refreshing) {
        loading = true;
        replaceDisposable(
                RollApiService.getInstance().getBoundaries(page, this.refreshing)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(this::onPageLoaded, error -> {
                            // Clearing loading lets Paginate retry on the next scroll;
                            // onLoadComplete clears it too.
                            loading = false;
                            handleError(error);
                        }, this::onLoadComplete)
        );
    }

    @Override
    public void onAddBoundary() {
        view.showAddScreen();
    }

}
