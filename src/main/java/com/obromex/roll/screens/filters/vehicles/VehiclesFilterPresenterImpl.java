/*
 * Loads vehicles from the API twenty per page, filtered by the current search text, and tracks
 * which vehicle ids are selected. The pagination listener is the single entry point for loading:
 * start, search changes and scrolling all call onLoadMore. That call fetches page one while
 * totalPages is zero and the next page otherwise. Each loaded vehicle is marked selected when its
 * id is in selectedIds. applyFilter hands the ids and the loaded selected vehicles back to the
 * view as the screen result.
 */
package com.obromex.roll.screens.filters.vehicles;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.RangeList;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.screens.filters.FilterType;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class VehiclesFilterPresenterImpl extends BasePresenter<VehiclesFilterView> implements VehiclesFilterPresenter {

    private final Filter filter;
    private final Paginate.Callbacks paginationListener;
    /**
     * Zero until a non-empty page arrives; after that it is the page count from the last result,
     * or 1 when the first page was empty.
     */
    private int totalPages;
    /**
     * The page last requested; it is rolled back by one when a later page fails, so the next call
     * retries that page.
     */
    private int currentPage;
    /**
     * True while a request is in flight; Paginate reads it through isLoading.
     */
    private boolean loading;
    private String searchQuery;
    private final ArrayList<String> selectedIds;
    /**
     * Vehicle objects for selected ids, filled only as vehicles are toggled or loaded, so it can
     * hold fewer entries than selectedIds.
     */
    private final ArrayList<Vehicle> selectedVehicles;

    public VehiclesFilterPresenterImpl(VehiclesFilterView view,  SchedulerProvider schedulerProvider, Filter filter) {
        super(view, schedulerProvider);
        this.filter = filter;
        currentPage = 1;
        selectedIds = new ArrayList<>();
        selectedVehicles = new ArrayList<>();
        // Ids from an incoming filter start out selected, before any vehicle object for them is
        // known.
        if (filter != null) {
            ArrayList<String> ids = filter.getStringList();
            if (ids != null) {
                selectedIds.addAll(ids);
            }
        }

        paginationListener = new Paginate.Callbacks() {
            // Loads the first page while the page count is unknown, otherwise the next one
            @Override
            public void onLoadMore() {
                if (totalPages == 0) {
                    loadVehicles(currentPage);
                } else if (currentPage < totalPages) {
                    ++currentPage;
                    loadVehicles(currentPage);
                }

            }

            // All pages loaded
            @Override
            public boolean hasLoadedAllItems() {
                // Starts false because totalPages is 0 and currentPage is 1; an empty first page
                // sets totalPages to 1, which ends paging.
                return totalPages == currentPage;
            }

            // A page request is in progress
            @Override
            public boolean isLoading() {
                return loading;
            }
        };
    }

    @Override
    public Paginate.Callbacks getPaginationListener() {
        return paginationListener;
    }

    @Override
    public void applyFilter() {
        // An existing filter is updated in place and returned; without one, a new vehicles filter
        // is made from the ids.
        if (filter != null) {
            filter.setStringList(selectedIds);
        }

        VehiclesFilterView view = this.view;
        Filter f = filter == null ? new Filter(FilterType.VEHICLES, selectedIds) : filter;
        view.finishWithResult(f, selectedVehicles);
    }

    @Override
    public void onSearchChanged(String changed) {
        // Earlier subscriptions are cleared first, then the paging state is reset so that
        // onLoadMore requests page one for the new query.
        clearDisposables();
        searchQuery = changed;
        currentPage = 1;
        totalPages = 0;
        loading = false;
        paginationListener.onLoadMore();
    }

    @Override
    public void toggleVehicle(Vehicle vehicle) {
        boolean isSelected;
        // Selection is keyed by id, and the vehicle list is kept in step with it; the view is then
        // told the new flag for that row.
        int indexOf = selectedIds.indexOf(vehicle.getVehicleId());
        if (indexOf >= 0) {
            selectedIds.remove(indexOf);
            selectedVehicles.remove(vehicle);
            isSelected = false;
        } else {
            selectedIds.add(vehicle.getVehicleId());
            selectedVehicles.add(vehicle);
            isSelected = true;
        }

        this.view.setVehicleSelected(vehicle, isSelected);
    }

    @Override
    public void start() {
        paginationListener.onLoadMore();
    }

    public final void loadVehicles(int page) {
        loading = true;
        // The request runs on the io scheduler and its callbacks run on the ui scheduler, where
        // they touch the view.
        replaceDisposable(RollApiService.getInstance()
                .getVehicles(false, searchQuery, null, page, 20)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new io.reactivex.functions.Consumer<RangeList<Vehicle>>() {
                    @Override
                    public final void accept(RangeList<Vehicle> t) {
                        loading = false;
                        RangeList<Vehicle> vehicles = t;
                        if (!vehicles.isEmpty()) {
                            totalPages = vehicles.getEndValue();
                            // The first page replaces whatever was shown before
                            if (page == 1) {
                                view.showEmptyState();
                            }
                            List<Pair<Vehicle, Boolean>> items = new ArrayList<>();

                            for (Vehicle vehicle : vehicles) {
                                boolean isSelected = selectedIds.contains(vehicle.getVehicleId());
                                items.add(new Pair<>(vehicle, isSelected));
                                if (isSelected) {
                                    // Any stored vehicle with the same id is swapped for the
                                    // freshly loaded instance, so the result carries the latest
                                    // data for each selected id.
                                    kotlin.collections.CollectionsKt.removeAll(selectedVehicles, v -> v.getVehicleId().equals(vehicle.getVehicleId()));
                                    selectedVehicles.add(vehicle);
                                }
                            }

                            view.showVehicles(items);
                        } else if (currentPage == 1) {
                            totalPages = 1;
                            view.showEmptyState();
                        }

                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable t) {
                        loading = false;
                        // Rolling currentPage back makes the next onLoadMore ask for the failed
                        // page again. A failed first page leaves totalPages at 0, so page one is
                        // retried.
                        if (page > 1)
                            currentPage = page - 1;
                        handleError(t);
                    }
                }, new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        // Completion also clears the flag, which covers replies that finish
                        // without a value.
                        loading = false;
                    }
                }));
    }

}
