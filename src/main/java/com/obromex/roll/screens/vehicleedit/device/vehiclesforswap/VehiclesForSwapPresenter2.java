/*
 * Pages through vehicles from RollApiService ten at a time to pick a swap target, filters them by
 * device type, drops the vehicle being edited and feeds each page to VehiclesForSwapView. The
 * paginator handed out by getClickListener drives loadPage through currentPage and totalPages, and
 * reports loading as its busy state. start and onSearchTextChanged both enter through
 * paginator.loadNext. A search first resets the page state and the accumulated list, so page one
 * is fetched again. Selecting a vehicle opens its devices with the stored device id and camera
 * flag.
 */
package com.obromex.roll.screens.vehicleedit.device.vehiclesforswap;

import android.text.TextUtils;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.DataSourceType;
import com.obromex.roll.type.VehicleFilter;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import org.jetbrains.annotations.Nullable;

import paging.loader.LoaderManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class VehiclesForSwapPresenter2 extends BasePresenter<VehiclesForSwapView> implements VehiclesForSwapPresenter {

    private final String vehicleId;
    private final String deviceId;
    private final boolean isCamera;
    private int currentPage = 1;
    private String searchQuery;
    private boolean loading;
    private int totalPages;
    private ArrayList<Vehicle> vehicles = new ArrayList<>();
    private VehicleFilter filter;

    private final LoaderManager.Callbacks paginator = new LoaderManager.Callbacks() {
        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public void loadNext() {
            // totalPages stays zero until a response arrives, so the first call and any call after
            // a search reset fetch currentPage unchanged; after that the page advances only while
            // it is below the total, e.g. at page 3 of 3 nothing is fetched.
            if (totalPages == 0) {
                loadPage(currentPage, searchQuery);
            } else {
                if (currentPage < totalPages) {
                    currentPage++;
                    loadPage(currentPage, searchQuery);
                }
            }
        }

        @Override
        public boolean isLastPage() {
            // Before any response totalPages is 0 and currentPage is 1, so this is false and
            // loading is still allowed.
            return totalPages == currentPage;
        }
    };

    public VehiclesForSwapPresenter2(VehiclesForSwapView view, SchedulerProvider schedulerProvider,
                              @Nullable String vehicleId, @Nullable String deviceId, boolean isCamera) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
        this.deviceId = deviceId;
        this.isCamera = isCamera;
        // With isCamera the filter asks only for CAMERA; otherwise it asks for every
        // DataSourceType except CAMERA and $UNKNOWN, and SMARTPHONE is excluded in both cases.
        VehicleFilter.Builder filterBuilder = VehicleFilter.builder();
        ArrayList<DataSourceType> deviceTypes = new ArrayList<>();
        if (isCamera) {
            deviceTypes.add(DataSourceType.CAMERA);
        } else {
            Collections.addAll(deviceTypes, DataSourceType.values());
            deviceTypes.remove(DataSourceType.CAMERA);
            deviceTypes.remove(DataSourceType.$UNKNOWN);
        }
        filterBuilder.deviceTypes(deviceTypes);
        filterBuilder.exceptDeviceTypes(Collections.singletonList(DataSourceType.SMARTPHONE));
        filter = filterBuilder.build();
    }

    @Override
    public LoaderManager.Callbacks getClickListener() {
        return paginator;
    }

    @Override
    public void onSearchTextChanged(String query) {
        searchQuery = query;
        currentPage = 1;
        // Zeroing totalPages makes loadNext fetch page 1 instead of incrementing past it.
        totalPages = 0;
        vehicles.clear();
        paginator.loadNext();
    }

    @Override
    public void onVehicleSelected(Vehicle vehicle) {
        // A null deviceId is passed on as an empty string.
        view.openVehicleDevices(vehicle.getVehicleId(), deviceId != null ? deviceId : "", isCamera);
    }

    @Override
    public void start() {
        paginator.loadNext();
    }

    /**
     * loading is set before the request and cleared in the success and error handlers, which
     * paginator.isLoading reports.
     */
    public final void loadPage(int page, @Nullable String searchQuery) {
        loading = true;
        replaceDisposable(RollApiService.getInstance()
                .getVehicles(true, searchQuery, filter, page, 10)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(vehicles -> {
                    loading = false;
                    if (!vehicles.isEmpty()) {
                        ArrayList<Vehicle> filteredVehicles = new ArrayList<>();
                        for (Vehicle vehicle : vehicles) {
                            // Objects.equals drops the vehicle being edited; when vehicleId is
                            // null it drops vehicles whose id is null.
                            if (!Objects.equals(vehicle.getVehicleId(), vehicleId)) {
                                filteredVehicles.add(vehicle);
                            }
                        }
                        this.vehicles.addAll(filteredVehicles);
                        // the page count comes with the first vehicle of the page
                        totalPages = vehicles.get(0).getLegacyStatus();
                        // Only page 1 clears the view before showing, and later pages are sent
                        // without clearing.
                        if (page == 1) {
                            view.clearVehicles();
                        }
                        // The empty state needs the last page and nothing accumulated, e.g. a
                        // single page (totalPages 1) holding only the edited vehicle leaves the
                        // filtered list empty with page 1 equal to 1; otherwise only this page's
                        // filtered vehicles are sent, possibly none.
                        if (page == totalPages && (this.vehicles == null || this.vehicles.isEmpty())) {
                            view.showEmptyState();
                        } else {
                            view.showVehicles(filteredVehicles);
                        }
                    } else {
                        // An empty response matters only on the first page: totalPages 1 makes
                        // isLastPage true, an empty query shows the empty state, and a search with
                        // no hits just clears the list.
                        if (currentPage == 1) {
                            totalPages = 1;
                            if (TextUtils.isEmpty(searchQuery)) {
                                view.showEmptyState();
                            } else {
                                view.clearVehicles();
                            }
                        }
                    }
                }, throwable -> {
                    loading = false;
                    // A failed later page is stepped back over, so the next loadNext asks for it again.
                    if (totalPages > 0) currentPage--;
                    handleError(throwable);
                }));
    }
}
