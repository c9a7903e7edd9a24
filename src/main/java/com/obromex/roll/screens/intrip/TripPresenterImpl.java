/*
 * Decides what the in-trip screen shows from the tracking module's state. On start it evaluates
 * the current state and listens for changes. While a trip is tracked it shows the in-trip view;
 * otherwise it unregisters the tracking callback and loads the current user to configure the
 * layout. A failed load shows the in-trip view if tracking is active and registers the listener
 * again. A selected driver triggers a toast and a reload.
 */
package com.obromex.roll.screens.intrip;

import com.apollographql.apollo.api.Response;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.CurrentUserQuery;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.ApiResponseTransformers;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.TrackingStateChangeListener;

public class TripPresenterImpl extends BasePresenter<TripView> implements TripPresenter {
    /**
     * Kept in a field so the same listener instance is registered each time.
     */
    private TrackingStateChangeListener trackingListener = this::onTrackingStateChanged;

    TripPresenterImpl(TripView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    private void onTrackingStateChanged(int state) {
        // 4: a trip is being tracked
        if (state == 4) {
            view.showInProgress();
        } else {
            ModusTracking.unregisterTrackingCallback();
            loadTrip();
        }
    }

    private void onTripLoaded(Response<CurrentUserQuery.Data> data) throws Exception {
        String id = "";
        CurrentUserQuery.User user = data.data().getUser();
        String name = "";
        // Driver id and display name default to empty strings, and a missing first or last name
        // counts as empty. A first name alone yields "First " with a trailing space; with both
        // missing the name is a single space.
        if (user != null) {
            CurrentUserQuery.Driver driver = user.getDriver();
            id = driver != null ? driver.getId() : "";
            String firstName = user.getFirstName();
            String lastName  = user.getLastName();
            name = (firstName != null ? firstName :"")
                    .concat(" ")
                    .concat(lastName != null ? lastName : "");
        }
        // With no user, both permission flags are false. The vehicle counts come from the assigned
        // and unassigned pagination totals.
        view.configureLayout(user != null && user.getPermissions().isVehicleManagement(), user != null && user.getPermissions().isDeviceAssignment(), data.data().getAssignedVehicles().getPagination().getTotalEntries(), data.data().getUnassignedVehicles().getPagination().getTotalEntries(), id, name);
    }

    private void onTripError(Throwable throwable) throws Exception {
        handleError(throwable);
        view.hideProgress();
        // 4: a trip is being tracked
        if (ModusTracking.getCurrentTrackingState() == 4) {
            view.showInProgress();
        }
        ModusTracking.registerTrackingStateChangeListener(trackingListener);
    }

    private void loadTrip() {
        view.showLoading();

        addDisposable(RollApiService.getInstance()
                .getCurrentUser()
                .compose(ApiResponseTransformers.pagedTransformer(schedulerProvider))
                .subscribe(this::onTripLoaded, this::onTripError));
    }

    @Override
    public void stop() {
        super.stop();
        // Stops listening while paused. start() registers again on resume.
        ModusTracking.unregisterTrackingStateChangeListener();
    }

    @Override
    public void onDriverSelected(String driverId, String driverName) {
        view.showFormattedToast(R.string.dialogConfirmDriverSelection_success, driverName);
        loadTrip();
    }

    @Override
    public void start() {
        onTrackingStateChanged(ModusTracking.getCurrentTrackingState());
        ModusTracking.registerTrackingStateChangeListener(trackingListener);
    }

    @Override
    public void selectDriver() {
        // The list opens only while in a trip, with the connected Bluetooth device id and an empty
        // current driver id.
        ModusTracking.unregisterTrackingCallback();
        if (ModusTracking.isInTrip())
            view.openDriverList(ModusTracking.getConnectedBTDeviceId(), "");
    }
}
