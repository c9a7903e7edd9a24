/*
 * Loads one trip, pushes it and its driver names to the view, and reassigns its driver. loadTrip
 * fetches by vehicle when a vehicle id was given, and otherwise by driver and trip id. The fetch
 * runs on the io scheduler and delivers results on the ui scheduler, with failures going to
 * handleError. The loaded trip is cached, so refresh can redraw it without a network call, and
 * changeDriver relies on it.
 */
package com.obromex.roll.screens.tripevents;

import io.reactivex.disposables.Disposable;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.RollApplication;
import com.obromex.roll.content.Driver;
import com.obromex.roll.content.Trip;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class TripEventsPresenterImpl extends BasePresenter<TripEventsView> implements TripEventsPresenter {

    private String tripId;
    private String vehicleId;
    private Trip trip;
    private String driverName;
    private String driverId;

    TripEventsPresenterImpl(String tripId, String vehicleId, String driverId, TripEventsView view,
            SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.tripId = tripId;
        this.vehicleId = vehicleId;
        this.driverId = driverId;
    }

    /**
     * The title is the trip driver's full name; when the trip has no driver, the previous
     * driverName, possibly null, is kept. An unaccepted trip shows that name as inactive. An
     * accepted trip shows the requested driver, or an empty string that the view replaces with a
     * not-available label.
     */
    private void onTripLoadedByTrip(Trip trip) throws Exception {
        this.trip = trip;
        view.showTrip(this.trip);
        Driver driver = this.trip.getDriver();
        if (driver != null) {
            driverName = driver.getUser().getFullName();
        }
        view.setTitle(driverName);
        if (!this.trip.isAccepted()) {
            view.setDriverName(driverName, false);
        } else {
            driver = this.trip.getRequestedDriver();
            view.setDriverName(driver != null ? driver.getUser().getFullName() : "", true);
        }
        view.dismissDialog();
    }

    /**
     * Works like the driver path, except that the title is the vehicle's display name and the
     * unaccepted case shows the trip driver rather than the title.
     */
    private void onTripLoadedByVehicle(Trip trip) throws Exception{
        this.trip = trip;
        view.showTrip(this.trip);
        driverName = this.trip.getVehicle().displayName(RollApplication.getAppContext().getResources());
        view.setTitle(driverName);
        if (!this.trip.isAccepted()) {
            Driver driver = this.trip.getDriver();
            view.setDriverName(driver != null ? driver.getUser().getFullName() : "", false);
        } else {
            Driver driver = this.trip.getRequestedDriver();
            view.setDriverName(driver != null ? driver.getUser().getFullName() : "", true);
        }
        view.dismissDialog();
    }

    /**
     * The trip now belongs to the picked driver, so a reload by driver asks for it under that
     * driver. Badges are refreshed first, then the trip is reloaded so the new driver shows.
     */
    private void onDriverAssigned(String driverId) throws Exception{
        this.driverId = driverId;
        view.closeScreen();
        loadTrip();
    }

    private Disposable loadTripByTripId() {
        return RollApiService.getInstance().getDriverTrip(driverId, tripId, false)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(trip -> onTripLoadedByTrip(trip),
                        t ->  handleError(t));
    }

    private Disposable loadTripByVehicleId() {
        return RollApiService.getInstance().getVehicleTrip(vehicleId, tripId, false)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(trip -> onTripLoadedByVehicle(trip),
                        t ->  handleError(t));
    }

    @Override
    public void start() {
        loadTrip();
    }

    @Override
    public void refresh() {
        // Makes no network call and redraws the cached trip, for example once the map becomes
        // ready; before the first load it does nothing.
        if (trip != null) {
            view.showTrip(trip);
        }
    }

    @Override
    public void changeDriver() {
        // The driver picker is offered only once a trip is loaded and while that trip is not
        // accepted.
        if (trip != null && !trip.isAccepted()) {
            view.openDriverPicker(tripId, driverId);
        }
    }

    public void loadTrip() {
        view.clearError();
        // Added, not replacing: a driver picked just before the screen resumes is still being assigned.
        addDisposable(vehicleId != null ? loadTripByVehicleId() : loadTripByTripId());
    }

    @Override
    public void assignDriver(String selectedDriverId) {
        view.clearError();
        // The returned status is not inspected on success; onDriverAssigned stores the selected id
        // and reloads the trip.
        addDisposable(RollApiService.getInstance().assignTripDriver(selectedDriverId, tripId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(status -> onDriverAssigned(selectedDriverId),
                        t ->  handleError(t)));
    }

}
