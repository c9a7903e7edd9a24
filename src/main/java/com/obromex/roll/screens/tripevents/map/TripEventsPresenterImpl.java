/*
 * Loads one trip and hands it to the map screen. start() picks the request: with a trip id it
 * calls getTripById(tripId, driverId) and titles the screen with the driver's full name; otherwise
 * it calls getTripsByIds(vehicleId, driverId) and uses the vehicle's short display name. Work runs
 * on the io scheduler and results come back on the main scheduler, where the trip is cached,
 * shown, titled and the dialog dismissed. refresh() and onPageChanged() reuse the cached trip and
 * do nothing before a load has finished.
 */
package com.obromex.roll.screens.tripevents.map;

import io.reactivex.disposables.Disposable;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.RollApplication;
import com.obromex.roll.content.Trip;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class TripEventsPresenterImpl extends BasePresenter<TripEventsView> implements TripEventsPresenter {
    private String driverId;
    private String tripId;
    private String vehicleId;

    private Boolean tripReady;
    private Trip trip;

    public TripEventsPresenterImpl(String driverId, String tripId, String vehicleId, TripEventsView tripEventsView, SchedulerProvider provider) {
        super(tripEventsView, provider);
        this.driverId = driverId;
        this.tripId = tripId;
        this.vehicleId = vehicleId;
    }

    /**
     * Caches the trip before showing it, so refresh() and onPageChanged() can use it later.
     */
    private void handleVehicleTrip(Trip trip) throws Exception {
        this.trip = trip;

        view.showTrip(trip);
        view.setTitle(trip.getVehicle()
                .displayNameShort(RollApplication.getAppContext()
                        .getResources()));
        view.dismissDialog();
    }

    private void handleDriverTrip(Trip trip) throws Exception {
        this.trip = trip;

        view.showTrip(trip);
        view.setTitle(trip.getDriver()
                .getUser()
                .getFullName());
        view.dismissDialog();
    }

    private Disposable loadVehicleTrip() {
        return RollApiService.getInstance()
                .getTripsByIds(vehicleId, driverId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::handleVehicleTrip, this::handleError);
    }

    private Disposable loadDriverTrip() {
        return RollApiService.getInstance()
                .getTripById(tripId, driverId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::handleDriverTrip, this::handleError);
    }

    @Override
    public void onPageChanged() {
        //refresh trip on ui
        tripReady = true;
        if (trip != null) {
            view.updateMarkers(trip);
        }
    }

    @Override
    public void start() {
        view.clearError();
        // A non-null tripId always chooses the driver request, even when a vehicleId is also set.
        // The new subscription goes through replaceDisposable.
        if (tripId != null) {
            replaceDisposable(loadDriverTrip());
        } else {
            replaceDisposable(loadVehicleTrip());
        }
    }

    @Override
    public void refresh() {
        // Redraws everything from the cached trip; this is what the map screen calls once its map
        // is ready.
        tripReady = true;
        if (trip != null) {
            view.showTrip(trip);
        }
    }
}
