/*
 * Lists vehicles in pages of 10 with a filter on the smartphone data source type, and attaches
 * this presenter's device to a chosen vehicle. The Paginate callbacks, search, start and
 * loadVehicles share the paging state page, totalPages and loading. A totalPages of 0 means no
 * page has answered yet, so onLoadMore fetches the current page again instead of advancing.
 * Selecting a vehicle only opens the attach dialog. attachDevice sends the vehicle's current
 * serial numbers plus the device id, and finishWithVehicle hands a loaded vehicle and the device
 * id back to the view.
 */
package com.obromex.roll.screens.devices.vehiclesforattach;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.DataSourceType;
import com.obromex.roll.type.VehicleFilter;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AttachVehiclePresenter extends BasePresenter<VehiclesForAttachView>
        implements VehiclesForAttachPresenter {

    /**
     * Device to attach. When null, attachDevice sends nothing and finishWithVehicle returns
     * nothing.
     */
    private final String deviceId;

    /**
     * 1-based page last requested. search resets it to 1, and a failed load steps it back by one.
     */
    private int page = 1;
    private String search;
    private final VehicleFilter
            filter = VehicleFilter
            .builder()
            .deviceTypes(Collections.singletonList(DataSourceType.SMARTPHONE))
            .build();
    private boolean loading;
    /**
     * Total page count taken from the last non-empty page. It is 0 until a page arrives and 1
     * after an empty first page.
     */
    private int totalPages;

    /**
     * Every vehicle loaded so far across all pages, in arrival order. finishWithVehicle looks
     * vehicles up here.
     */
    private ArrayList<Vehicle> vehicles = new ArrayList<>();

    private final Paginate.Callbacks pagination = new Paginate.Callbacks() {

        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public boolean hasLoadedAllItems() {
            // Before any answer this is false, since page is 1 and totalPages is 0. With 3 pages
            // it turns true once page 3 has been requested.
            return totalPages == page;
        }

        @Override
        public void onLoadMore() {
            // For example, at page 2 of 3 the page becomes 3 and is fetched. At page 3 of 3
            // nothing is requested.
            if (totalPages == 0) {
                loadVehicles(page, search);
            } else if (page < totalPages) {
                page++;
                loadVehicles(page, search);
            }
        }
    };

    public AttachVehiclePresenter(
            final VehiclesForAttachView view,
            final SchedulerProvider schedulerProvider,
            final String deviceId) {
        super(view, schedulerProvider);
        this.deviceId = deviceId;
    }

    @Override
    public void finishWithVehicle(final String vehicleId) {
        // The first loaded vehicle with an equal id wins. An id not among the loaded pages leaves
        // vehicle null, so nothing is returned to the view.
        Vehicle vehicle = null;
        for (final Vehicle candidate : vehicles) {
            if (Objects.equals(candidate.getVehicleId(), vehicleId)) {
                vehicle = candidate;
                break;
            }
        }

        if (deviceId != null && vehicle != null) {
            view.finishWithResult(deviceId, vehicle);
        }
    }

    @Override
    public void attachDevice(final String vehicleId) {
        view.clearError();

        if (deviceId != null) {
            replaceDisposable(RollApiService.getInstance()
                    .getVehicleDevices(vehicleId)
                    .flatMap(devices -> {
                        // The whole label list is sent, so the serials already on the vehicle go
                        // along with the new id. For example, serials A and B give [A, B,
                        // deviceId].
                        final List<String> labels = new ArrayList<>();
                        for (final Device device : devices) {
                            labels.add(device.getSerialNumber());
                        }

                        labels.add(deviceId);

                        return RollApiService
                                .getInstance()
                                .updateVehicleDevices(vehicleId, labels);
                    })
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(message -> view.showDeviceAttachedDialog(vehicleId), throwable -> {
                        // The dialog is closed before the error is handled.
                        view.dismissDialog();
                        handleError(throwable);
                    }));
        }
    }

    @Override
    public void search(final String text) {
        this.search = text;
        // Resetting both counters makes onLoadMore() reload page 1 with the new text instead of advancing.
        this.page = 1;
        this.totalPages = 0;
        pagination.onLoadMore();
    }

    @Override
    public void onVehicleSelected(final Vehicle vehicle) {
        // Only asks for confirmation. The device is attached when attachDevice is later called
        // with this id.
        view.showAttachDialog(vehicle.getVehicleId());
    }

    @Override
    public Paginate.Callbacks getScrollListener() {
        return pagination;
    }

    @Override
    public void start() {
        // A page cut off by the pause is requested again, not skipped.
        if (loading) {
            // The same page is requested again. Otherwise start behaves like a scroll reaching the
            // end of the list.
            loadVehicles(page, search);
        } else {
            pagination.onLoadMore();
        }
    }

    public final void loadVehicles(final int page, final String search) {
        // Cleared again on success, on error and on completion. Pages hold 10 vehicles.
        loading = true;

        replaceDisposable(RollApiService.getInstance()
                .getVehicles(true, search, filter, page, 10)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        vehicles -> {
                            // Appended before the emptiness check, so an empty page adds nothing
                            // to the list.
                            AttachVehiclePresenter.this.vehicles.addAll(vehicles);
                            loading = false;

                            if (!vehicles.isEmpty()) {
                                // the first vehicle of a page carries the total page count
                                totalPages = vehicles.get(0).getLegacyStatus();

                                // This is the requested page, not the field, so the list is
                                // revealed when page 1 arrives.
                                if (page == 1) {
                                    view.showList();
                                }

                                view.showVehicles(vehicles);
                            } else if (this.page == 1) {
                                totalPages = 1;
                                view.showEmptyState();
                            }
                        },
                        throwable -> {
                            loading = false;
                            // Steps the field back so the next onLoadMore asks for the failed page
                            // again. For example, if page 3 fails the field becomes 2, and
                            // onLoadMore raises it back to 3.
                            if (page > 1)
                                this.page = page - 1;
                            handleError(throwable);
                        },
                        () -> loading = false
                )
        );
    }
}
