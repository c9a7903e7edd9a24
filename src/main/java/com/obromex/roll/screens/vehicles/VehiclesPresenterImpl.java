/*
 * Loads vehicles page by page into a VehiclesView. The list is replaced after start() or search(),
 * and later pages are appended. Each load sends two requests, a page of 100 vehicles and the
 * unassigned count, run on the io scheduler with results on the main scheduler. The loading flag,
 * currentPage and totalPages are shared between these results and the Paginate callbacks, which
 * read them to decide whether to load and which page to load.
 */
package com.obromex.roll.screens.vehicles;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.RangeList;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

public class VehiclesPresenterImpl extends BasePresenter<VehiclesView> implements VehiclesPresenter {

    private boolean loading;
    /**
     * When set, the next page result replaces the list instead of appending, and the flag is then
     * cleared.
     */
    private boolean refreshRequested;
    private int currentPage = 1;
    private int totalPages;
    private String searchQuery;

    /**
     * Counts the current load's requests that have not finished; loading stays set until it drops
     * to zero.
     */
    private int pendingRequests;

    private Paginate.Callbacks paginationCallback = new Paginate.Callbacks() {

        // Whether a page request is still running
        @Override
        public boolean isLoading() {
            return loading;
        }

        // Loads the next page, or the current one while the page count is unknown
        @Override
        public void onLoadMore() {
            if (totalPages == 0) {
                loadVehicles(currentPage, false, searchQuery);
            } else {
                if (currentPage < totalPages) {
                    // Example: on page 2 of 3 this moves to page 3 and loads it; on page 3 of 3
                    // nothing is requested.
                    currentPage += 1;
                    loadVehicles(currentPage, false, searchQuery);
                }
            }
        }

        // Whether the last page has been reached
        @Override
        public boolean hasLoadedAllItems() {
            // Before any result arrives, totalPages is zero while currentPage is at least one, so
            // this stays false until a page count is known.
            return totalPages == currentPage;
        }
    };

    VehiclesPresenterImpl(VehiclesView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    private void onRequestFinished() {
        pendingRequests--;
        // Both the vehicle result handler and each completion call this, and loading is cleared
        // once the counter reaches zero or below.
        if (pendingRequests <= 0) loading = false;
    }

    private void onVehiclesLoaded(RangeList vehicles) throws Exception {
        onRequestFinished();

        if (!vehicles.isEmpty()) {
            // The page count is read from getLegacyStatus() of the first vehicle in the page; an
            // empty page counts as one page.
            totalPages = ((Vehicle) vehicles.get(0)).getLegacyStatus();
        } else {
            totalPages = 1;
        }

        // Only for the first page: an empty result keeps the loading view shown with the list
        // hidden, and a non-empty one shows the list.
        if (currentPage == 1) view.setLoading(vehicles.isEmpty());

        if (!refreshRequested) {
            view.appendVehicles(vehicles);
        } else {
            refreshRequested = false;
            view.showVehicles(vehicles);
        }

    }

    private void onCountLoaded(Integer unassignedCount) throws Exception {
        // The count is shown only when above zero and device assignment is enabled in preferences;
        // the badge refresh follows either way.
        if (unassignedCount > 0 && AppPreferences.isDeviceAssignment()) {
            view.showCount(unassignedCount);
        } else {
            view.hideCount();
        }
        view.onDataLoaded();
    }

    // Presenter impl

    @Override
    public void onVehicleSelected(Vehicle vehicle) {
        view.openVehicleFeatures(vehicle);
    }

    @Override
    public void onAssignDeviceRequested() {
        view.openAssignDevice();
    }

    @Override
    public Paginate.Callbacks getPagination() {
        return paginationCallback;
    }

    @Override
    public void search(String search) {
        // Paging is reset before onLoadMore(), so it loads page one with the new query; totalPages 0 makes
        // onLoadMore() load currentPage instead of advancing.
        clearDisposables();
        searchQuery = search;
        currentPage = 1;
        totalPages = 0;
        // Set so the first page of the new query replaces the list rather than merging into the
        // earlier results.
        refreshRequested = true;
        paginationCallback.onLoadMore();
    }

    @Override
    public void stop() {
        super.stop();
        // Clearing loading lets the next start() send a request even if one had not finished.
        loading = false;
        currentPage = 1;
        totalPages = 0;
    }

    @Override
    public void start() {
        // Skipped while a load is running, so resuming during a load does not send a second one.
        if (!loading) {
            refreshRequested = true;
            paginationCallback.onLoadMore();
        }
    }

    public void loadVehicles(int page, boolean liveLoad, String search) {
        pendingRequests = 2;
        loading = true;

        // Requests the given page with 100 vehicles per page; every caller in this class passes
        // liveLoad as false.
        addDisposable(RollApiService.getInstance().getVehiclesPaged(liveLoad, search, page, 100)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                        (vehicles -> {
                            this.onVehiclesLoaded(vehicles);
                        }),
                        error -> {
                            loading = false;
                            handleError(error);
                        },
                        this::onRequestFinished
                )
        );

        addDisposable(RollApiService.getInstance().getUnassignedVehiclesCount()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                        (count -> this.onCountLoaded(count)),
                        error -> {
                            loading = false;
                            handleError(error);
                        },
                        this::onRequestFinished
                )
        );
    }
}
