package com.obromex.roll.screens.yourfleet.boundaries;

import androidx.annotation.NonNull;

import com.obromex.roll.content.Boundary;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;

/**
 * The presenter implementation for
 * {@link BoundaryFilterListActivity} and
 * {@link BoundaryListFragment}.
 */
public class BoundaryListPresenterImpl extends BasePresenter<BoundaryListView> implements BoundaryListPresenter {

    private boolean isLoading;
    private boolean isRefreshing;

    private int currentPage = 1;
    private int totalPages;
    private ArrayList<Boundary> boundaries = new ArrayList<>();

    /**
     * Constructor for the {@link BoundaryFilterListActivity}.
     *
     * @param view            the BoundaryListView
     * @param schedulerProvider the application's common thread scheduling utility
     */
    /* package private */
    BoundaryListPresenterImpl(@NonNull BoundaryListView view, @NonNull SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    /**
     * An empty response sets totalPages to 1. With currentPage at 1, hasLoadedAllItems() then reports true and onLoadMore()
     * does not advance.
     */
    private void onBoundariesLoaded(ArrayList<Boundary> boundaries) throws Exception {
        isLoading = false;
        if (!boundaries.isEmpty()) {
            totalPages = boundaries.get(0).getRadius();
        } else {
            totalPages = 1;
        }
        // isRefreshing is set by start(). The first response after it replaces the list, and later
        // responses append.
        if (!isRefreshing) {
            view.appendBoundaries(boundaries);
        } else {
            isRefreshing = false;
            view.showBoundaries(boundaries);
        }
    }

    private void onLoadComplete() throws Exception {
        isLoading = false;
    }

    @Override
    public void openBoundaryVehicles(@NonNull Boundary boundary) {
        view.openBoundaryVehicles(boundary);
    }

    @Override
    public Paginate.Callbacks getPaginator() {
        return paginator;
    }

    private Paginate.Callbacks paginator = new Paginate.Callbacks() {

        @Override
        public boolean isLoading() {
            return isLoading;
        }

        @Override
        public boolean hasLoadedAllItems() {
            // Compares with equality, so currentPage must never pass totalPages. onLoadMore() only
            // increments while currentPage < totalPages.
            return totalPages == currentPage;
        }

        @Override
        public void onLoadMore() {
            // totalPages is 0 only before the first response and after stop(), so the current
            // page is loaded without advancing.
            if (totalPages == 0) {
                loadPage(currentPage, false);
            } else if (currentPage < totalPages) {
                currentPage++;
                loadPage(currentPage, false);
            }
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public void stop() {
        // Next onLoadMore() reloads page 1 rather than advancing, and the stored boundaries are dropped.
        super.stop();
        isLoading = false;
        currentPage = 1;
        totalPages = 0;
        boundaries.clear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void start() {
        // Skipped while a request is in flight, so a refresh never starts on top of a running
        // load.
        if (!isLoading) {
            isRefreshing = true;
            paginator.onLoadMore();
        }
    }

    /**
     * Loads the given page of boundaries.
     *
     * @param page  the requested page
     */
    public void loadPage(int page, boolean initial) {
        // Stays true until onBoundariesLoaded or onLoadComplete runs, and isLoading() reports it.
        isLoading = true;
        replaceDisposable(RollApiService.getInstance().getBoundaries(page, true)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                        this::onBoundariesLoaded,
                        error -> {
                            isLoading = false;
                            handleError(error);
                        },
                        this::onLoadComplete
                ));
    }
}
