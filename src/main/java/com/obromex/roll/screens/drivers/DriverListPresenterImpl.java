/*
 * Loads drivers page by page, by trip when a trip id is set and otherwise by device, and pushes
 * each page to the view. start() marks a refresh and asks for the current page. The Paginate
 * callbacks then ask for each next page until page equals totalPages, and stop() resets the page
 * counters. The first result also chooses the screen's header state, and a driver tap opens the
 * confirm dialog.
 */
package com.obromex.roll.screens.drivers;

import android.text.TextUtils;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Driver;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;

/**
 * Presenter выбора водителя
 */

public class DriverListPresenterImpl extends BasePresenter<DriverListView> implements DriverListPresenter {

    /**
     * The 1-based page last requested. totalPages stays 0 until a page arrives, and onLoadMore
     * reads 0 as unknown, so it reloads the same page instead of moving on.
     */
    private int page = 1;
    private int totalPages;
    /**
     * Null until the first result arrives. It marks whether the header state has been chosen, so
     * that choice happens only once per presenter.
     */
    private ArrayList<Driver> drivers;
    private boolean loading;
    private boolean refreshRequested;
    private String tripId;
    private String deviceId;
    private String driverId;

    private Paginate.Callbacks paginationListener;

    DriverListPresenterImpl(DriverListView view,
                            SchedulerProvider schedulerProvider,
                            String tripId,
                            String deviceId,
                            String driverId) {
        super(view, schedulerProvider);

        this.tripId = tripId;
        this.deviceId = deviceId;
        this.driverId = driverId;

        paginationListener = new Paginate.Callbacks() {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void onLoadMore() {
                // Trace: after start() with totalPages 0, page 1 loads. If its drivers report 3
                // pages, later calls load pages 2 and 3; hasLoadedAllItems() then becomes true and
                // no more calls come.
                if (totalPages == 0) {
                    loadPage(page, refreshRequested);
                } else if (page < totalPages) {
                    page++;
                    loadPage(page, refreshRequested);
                }
            }

            @Override
            public boolean hasLoadedAllItems() {
                return totalPages == page;
            }
        };
    }

    private void onDriversLoaded(boolean byTrip, ArrayList<Driver> driversList) throws Exception {
        loading = false;

        // The page count is read from the first driver of the page. An empty page counts as one
        // page, so page 1 equals totalPages and paging stops.
        if (!driversList.isEmpty()) {
            totalPages = driversList.get(0).getTotalPages();
        } else {
            totalPages = 1;
        }

        // A refresh replaces the list once and then clears the flag, so the pages that follow are
        // appended.
        if (!refreshRequested) {
            view.showDrivers(driversList);
        } else {
            refreshRequested = false;
            view.replaceDrivers(driversList);
        }

        if (drivers == null) { //initial drivers list loading
            drivers = driversList;
            if (drivers.size() > 0) {
                if (byTrip) {
                    view.showChooseDriver();
                } else {
                    view.showChooseCurrentDriver();
                }
            } else {
                //на экране выбора для устройства покажем только главное,
                //а при выборе водителя для поездки покажем, что водителей нет
                if (byTrip) {
                    view.showNoDrivers();
                } else {
                    view.showContent();
                }
            }
        }
    }

    private void onLoadFinished() throws Exception {
        loading = false;
    }

    private void requestDrivers(int page, //номер страницы постраничной загрузки
                                String key, //ключ, по которому извлекать данные (TripId or DeviceId)
                                boolean byTrip, //нужно извлечь по поездке
                                boolean byReload) { //обновить загрузку
        // Set before subscribing, so isLoading() reports the load and start() does not start a second one.
        loading = true;

        // The request runs on the io scheduler and its result arrives on the main scheduler, where
        // the view may be touched; the subscription is registered through addDisposable.
        addDisposable(
                RollApiService.getInstance().fetchDrivers(
                        key,
                        byTrip,
                        driverId,
                        page,
                        byReload)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(drivers -> onDriversLoaded(byTrip, drivers),
                                error -> {
                                    loading = false;
                                    handleError(error);
                                },
                                this::onLoadFinished)
        );
    }

    private void loadPage(int page, boolean byReload) {
        if (!TextUtils.isEmpty(tripId)) { //нужно получить водителей по поездке
            requestDrivers(page, tripId, true, byReload);
        } else { //нужно получить всех водителей, связанных с устройством
            requestDrivers(page, deviceId, false, byReload);
        }
    }

    @Override
    public Paginate.Callbacks getPaginationListener() {
        return paginationListener;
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
        // A start while a load is in flight is ignored, so the refresh flag is never set on a load
        // that was requested as an append.
        if (!loading) {
            refreshRequested = true;
            paginationListener.onLoadMore();
        }
    }

    @Override
    public void onDriverSelected(Driver driver) {
        view.showConfirmDialog(driver.getId(), driver.getUser().getFullName(), driver.getUser().getGroupId(), tripId);
    }
}
