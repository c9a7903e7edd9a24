/*
 * Keeps the chosen ids, the search query and the paging position, and loads vehicles from the API
 * in pages of 100 on the io scheduler, delivering them on the ui scheduler. search and start set
 * reloadRequested, so the next response replaces the list. Later pages requested through the
 * pagination callbacks are appended. The loading flag is also what Paginate reads through
 * isLoading, so no new request is triggered while one is marked as running. The adapter toggles
 * entries in the shared selection set, reads them back on bind, and confirmSelection returns the
 * set.
 */
package com.obromex.roll.screens.vehicleselect.choosevehicles;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.RangeList;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.DataSourceType;
import com.obromex.roll.type.ExistenceFilterInput;
import com.obromex.roll.type.VehicleFilter;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.Collections;
import java.util.HashSet;

public class ChooseVehiclesPresenterImpl extends BasePresenter<ChooseVehiclesView> implements ChooseVehiclesPresenter {
    private boolean loading;
    private boolean reloadRequested;
    /**
     * totalPages 0 means the count is not known yet. It is set from each response and reset by
     * search and stop.
     */
    private int page = 1, totalPages;
    private String query;
    private final boolean undefinedOnly;
    /**
     * The same set object that came from the intent, mutated in place and handed back by
     * confirmSelection.
     */
    private HashSet<String> selectedIds;

    private Paginate.Callbacks paginationListener;

    ChooseVehiclesPresenterImpl(ChooseVehiclesView view, SchedulerProvider sp, HashSet<String> chosenVehiclesIds, boolean undefinedOnly) {
        super(view, sp);
        selectedIds = chosenVehiclesIds;
        this.undefinedOnly = undefinedOnly;
        // onLoadMore() loads the current page while totalPages is 0, and otherwise advances only while page
        // < totalPages. Example: page 2 of 3 loads page 3; page 3 of 3 loads nothing.
        paginationListener = new Paginate.Callbacks() {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void onLoadMore() {
                if (totalPages == 0) {
                    loadPage(page, query);
                } else if (page < totalPages) {
                    loadPage(++page, query);
                }
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Before the first response page is 1 and totalPages is 0, so this is false and
                // loading can begin. After a one-page response both are 1, so paging ends.
                return totalPages == page;
            }
        };
    }

    /**
     * Runs on the ui scheduler, so the view can be touched directly.
     */
    private void onVehiclesLoaded(RangeList list) throws Exception {
        loading = false;
        if (selectedIds == null) {
            selectedIds = new HashSet<>();
        }
        // The page count comes with the first vehicle of the response.
        if (!list.isEmpty()) {
            totalPages = ((Vehicle) list.get(0)).getLegacyStatus();
        } else {
            // An empty result counts as one page, so on page 1 hasLoadedAllItems becomes true and
            // paging stops.
            totalPages = 1;
        }
        // The first response after search or start replaces the list, and later pages append to it.
        if (!reloadRequested) {
            view.appendVehicles(list);
        } else {
            reloadRequested = false;
            view.showVehicles(list);
        }
    }

    private void onLoadFinished() throws Exception {
        loading = false;
    }

    @Override
    public void onSelectAllChanged(boolean selected) {
        // Unchecking does nothing. setVehicleSelected keeps the checkbox checked exactly when the
        // set is empty, so the checked state stands for no individually chosen vehicle.
        if (selected && selectedIds != null) {
            selectedIds.clear();
        }
    }

    @Override
    public Paginate.Callbacks getPaginationListener() {
        return paginationListener;
    }

    @Override
    public void confirmSelection() {
        view.finishWithSelection(selectedIds);
    }

    @Override
    public void search(String query) {
        // Earlier subscriptions are cleared first, so a response for the previous query is not
        // merged into the new list.
        clearDisposables();
        this.query = query;
        page = 1;
        // With totalPages 0, onLoadMore loads page 1 instead of advancing. For example, after page
        // 3 of 5 a new search requests page 1.
        totalPages = 0;
        reloadRequested = true;
        paginationListener.onLoadMore();
    }

    @Override
    public void stop() {
        super.stop();
        loading = false;
        page = 1;
        totalPages = 0;
    }

    @Override
    public void start() {
        // If a load is already running, nothing is requested. That load's response then keeps its
        // own replace-or-append mode.
        if (!loading) {
            reloadRequested = true;
            paginationListener.onLoadMore();
        }
    }

    @Override
    public void setVehicleSelected(String vehicleId, boolean selected) {
        if (selected) {
            selectedIds.add(vehicleId);
        } else {
            selectedIds.remove(vehicleId);
        }
        // Example: removing the only chosen id leaves size 0, so the select-all box is checked.
        view.setSelectAllChecked(selectedIds.size() == 0);
    }

    @Override
    public boolean isVehicleSelected(String vehicleId) {
        return selectedIds.contains(vehicleId);
    }

    public void loadPage(int page, String query) {
        loading = true;
        // With undefinedOnly, only vehicles with no defined driver and a smartphone data source
        // are requested; otherwise no filter is passed.
        final VehicleFilter filter = undefinedOnly ? VehicleFilter.builder()
                .definedDriver(ExistenceFilterInput.builder().exists(false).build())
                .deviceTypes(Collections.singletonList(DataSourceType.SMARTPHONE))
                .build() : null;
        addDisposable(RollApiService.getInstance()
                .getVehicles(false, query, filter, page, 100)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onVehiclesLoaded, this::handleError, this::onLoadFinished));
    }
}
