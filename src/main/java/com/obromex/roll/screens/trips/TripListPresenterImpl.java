/*
 * Loads trips page by page for either a vehicle or a driver and pushes them to a TripsView. When
 * no driver filter was given, it also asks once for the phone-state permission. Paginate's
 * callbacks request pages of 5, while start() and openTripOnMap() refetch page 1 with currentPage
 * * 5 trips, so one request covers everything loaded so far. Each response sets totalPages from
 * the first trip's schedule index. The reloading flag picks whether the trips go to the view as
 * new or reloaded trips, and loading blocks overlapping loads.
 */
package com.obromex.roll.screens.trips;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Trip;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.obromex.tracking.ModusTracking;
import com.paginate.Paginate;

import java.util.ArrayList;

public class TripListPresenterImpl extends BasePresenter<TripsView> implements TripsPresenter {

    private boolean loading;
    /**
     * reloading marks the next response as a refetch of page 1; trackingRequested makes the
     * permission request happen at most once per presenter.
     */
    private boolean reloading, trackingRequested;
    /**
     * Set only when the driver filter is null or empty; it enables the tracking check in start().
     */
    private boolean showTrackingOnResume;
    private int currentPage = 1;
    private int totalPages;
    private Paginate.Callbacks scrollListener;
    private String vehicleFilter;
    private String driverFilter;

    TripListPresenterImpl(String vehicleFilter, String driverFilter, TripsView view, SchedulerProvider scheduler) {
        super(view, scheduler);
        this.vehicleFilter = vehicleFilter;
        this.driverFilter = driverFilter;
        if (TextUtils.isEmpty(driverFilter)) {
            showTrackingOnResume = true;
        }
        // Paging callbacks: isLoading() reports an in-flight load, onLoadMore() fetches the next page, and hasLoadedAllItems() is
        // true once currentPage reaches totalPages.
        scrollListener = new Paginate.Callbacks() {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void onLoadMore() {
                // A count of 0 means no page has arrived yet, so currentPage is loaded without
                // advancing; once currentPage reaches totalPages nothing is loaded.
                if (totalPages == 0) {
                    loadTrips(currentPage, 5);
                } else if (currentPage < totalPages) {
                    currentPage++;
                    loadTrips(currentPage, 5);
                }
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Starts false because totalPages is 0 and currentPage is 1; after a reload scales
                // totalPages, it stays false until currentPage reaches the scaled count.
                return totalPages == currentPage;
            }
        };
    }

    private void loadTrips(int page, int limit) {
        // Reset only by a non-empty page or by stop().
        loading = true;
        // The vehicle endpoint is used whenever vehicleFilter is non-null; openTripOnMap nulls one
        // filter before setting the other.
        addDisposable(vehicleFilter != null ? fetchVehicleTrips(page, limit) : fetchDriverTrips(page, limit));
    }

    private void handleDriverTrips(int page, ArrayList<Trip> trips) throws Exception {
        // loading is cleared before the size check, so an empty page also ends the load.
        loading = false;
        if (trips.size() > 0) {
            totalPages = trips.get(0).getScheduleIndex();
            if (!reloading) {
                view.showTrips(trips, false);
            } else {
                reloading = false;
                view.appendTrips(trips, false);
            }
            if (page == totalPages) {
                view.showEmptyState();
            }
            // A refetch of page 1 with currentPage * 5 trips counts pages of that size. Taken
            // currentPage times it counts pages of 5, at most currentPage - 1 too many, which the
            // next page's own count corrects.
            if (page < currentPage) {
                // Example: with currentPage 3, a resume fetches 15 trips per page; if the server
                // reports 2 such pages, totalPages becomes 6.
                totalPages *= currentPage;
            }
            view.showDriver(trips.get(0).getDriver());
        } else {
            view.hideLoading();
        }
    }

    /**
     * Same flow as handleDriverTrips, except the adapter is told the trips are per vehicle and the
     * title comes from the vehicle.
     */
    private void handleVehicleTrips(int page, ArrayList<Trip> trips) throws Exception {
        loading = false;
        if (trips.size() > 0) {
            totalPages = trips.get(0).getScheduleIndex();
            if (!reloading) {
                view.showTrips(trips, true);
            } else {
                reloading = false;
                view.appendTrips(trips, true);
            }
            if (page == totalPages) {
                view.showEmptyState();
            }
            if (page < currentPage) {
                totalPages *= currentPage;
            }
            view.showVehicle(trips.get(0).getVehicle());
        } else {
            view.hideLoading();
        }
    }

    private void onTrackingStateChanged(int state) {
        // Reacts to the first non-zero state only, and removes the listener so later changes are
        // ignored.
        if (!trackingRequested && state != 0) {
            trackingRequested = true;
            ModusTracking.unregisterTrackingStateChangeListener();
            view.requestPhoneStatePermission();
        }
    }

    /**
     * The request runs on the I/O scheduler, and its result or error is handled on the main
     * scheduler.
     */
    private Disposable fetchDriverTrips(int page, int limit) {
        return RollApiService.getInstance()
                .getTripsByDate(driverFilter, page, limit)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(trips -> handleDriverTrips(page, trips), this::handleError);
    }

    private Disposable fetchVehicleTrips(int page, int limit) {
        return RollApiService.getInstance()
                .getTripsByVehicle(vehicleFilter, page, limit)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(trips -> handleVehicleTrips(page, trips), this::handleError);
    }

    @Override
    public void openTripDetails(Trip item) {
        view.showVehicleHeader(vehicleFilter, driverFilter, item.getTripId());
    }

    @Override
    public Paginate.Callbacks getLoaderCallbacks() {
        return scrollListener;
    }

    @Override
    public void stop() {
        super.stop();
        // Clearing loading here lets the next start() issue its reload even if a response never
        // arrived.
        loading = false;
        ModusTracking.unregisterTrackingStateChangeListener();
    }

    @Override
    public void start() {
        if (!loading) {
            reloading = true;
            // Example: after scrolling to currentPage 3, a resume refetches page 1 with 15 trips,
            // and the response reaches the view through appendTrips.
            loadTrips(1, currentPage * 5);
        }
        if (showTrackingOnResume && !trackingRequested) {
            int currentTrackingState = ModusTracking.getCurrentTrackingState();
            // A non-zero state asks for the permission at once; otherwise a listener waits for the
            // first non-zero change.
            if (currentTrackingState != 0) {
                trackingRequested = true;
                view.requestPhoneStatePermission();
            } else {
                ModusTracking.registerTrackingStateChangeListener(this::onTrackingStateChanged);
            }
        }
    }

    @Override
    public void handleError(Throwable error) {
        loading = false;
        // getClass() matches ApiException exactly, so a subclass carrying not_found still goes to
        // the base handler.
        if (error.getClass() == ApiException.class && "not_found".equals(((ApiException) error).getCode())) {
            view.hideLoading();
        } else {
            super.handleError(error);
        }
    }

    @Override
    public void openTripOnMap(Trip item) {
        // filter state must be based on the specific item being clicked
        if (driverFilter == null) {
            vehicleFilter = null;
            driverFilter = item.getDriver().getId();
        } else {
            driverFilter = null;
            vehicleFilter = item.getVehicle().getVehicleId();
        }
        // currentPage is kept, so the new filter's list is fetched with the same currentPage * 5
        // size.
        reloading = true;
        loadTrips(1, currentPage * 5);
    }
}
