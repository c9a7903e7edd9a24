/*
 * Loads the vehicles for one group, status filter, boundary or vehicle type, and keeps refreshing
 * them while started. start() shows the last loaded list at once and then calls loadVehicles. Each
 * request calls loadVehicles again when it completes, and once a list has loaded, each repeat
 * waits five seconds, so the view is refreshed in a loop. Until the first list arrives, the view
 * is shown a fixed list of six vehicles.
 */
package com.obromex.roll.screens.yourfleet.groupvehicles;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.Location;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.content.VehicleType;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.VehicleEventType;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The presenter implementation for
 * {@link GroupVehiclesActivity} and
 * {@link GroupVehiclesFragment}.
 */
public class GroupVehiclesPresenterImpl extends BasePresenter<GroupVehiclesView> implements GroupVehiclesPresenter {

    private final String groupId;
    private final String filter;
    private final String boundaryId;
    private final VehicleType vehicleType;
    /**
     * Null until the first response arrives; start() and loadVehicles check it to tell whether a
     * loaded list has been shown.
     */
    private ArrayList<Vehicle> vehicles;

    /**
     * Constructor for {@link GroupVehiclesActivity}.
     *
     * @param groupId           (optional) id of the vehicle group(s)
     * @param view            the GroupVehiclesView
     * @param schedulerProvider the application's common thread scheduling utility
     */
    /* package private */
    GroupVehiclesPresenterImpl(@Nullable String groupId, @NonNull GroupVehiclesView view, @NonNull SchedulerProvider schedulerProvider,
                               @Nullable String filter, @Nullable String boundaryId, VehicleType vehicleType) {
        super(view, schedulerProvider);
        this.groupId = groupId;
        this.filter = filter;
        this.boundaryId = boundaryId;
        this.vehicleType = vehicleType;
    }

    @Override
    public void start() {
        // After a pause, the list from the earlier load is shown again at once, before the delayed
        // request returns.
        if (vehicles != null) {
            view.showVehicles(vehicles);
        }
        loadVehicles(true);
    }

    private void onVehiclesLoaded(ArrayList<Vehicle> vehicles) throws Exception {
        this.vehicles = vehicles;
        view.showVehicles(vehicles);
        view.dismissDialog();
    }

    private void onLoadComplete() throws Exception {
        // Each completed request starts the next one. If the stream completes without delivering a
        // list, vehicles is still null, so the next request starts without the five-second wait.
        loadVehicles(true);
    }

    /**
     * Loads the vehicles; once vehicles are loaded and {@code showLoader} is set,
     * the request is delayed by five seconds.
     */
    public void loadVehicles(boolean showLoader) {
        if (vehicles == null) {
            // Until a list has loaded, every call shows the six built-in vehicles and calls
            // clearError.
            view.showVehicles(getTestVehicles());
            view.clearError();
        }
        // The request runs on the io scheduler and its result is delivered on the main scheduler,
        // where onVehiclesLoaded updates the view.
        addDisposable(RollApiService.getInstance().getVehicles(buildStatusFilters(), buildBoundaryIds(), vehicleType, groupId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .delaySubscription(vehicles == null || !showLoader ? 0 : 5, TimeUnit.SECONDS)
                .subscribe(
                        this::onVehiclesLoaded,
                        this::handleError,
                        this::onLoadComplete
                )
        );
    }

    /**
     * filter must be the exact name of a VehicleEventType constant, or valueOf throws
     * IllegalArgumentException. For example, "PARKED" gives [PARKED, PARKED_WITH_ALERT], while a
     * null filter gives an empty list.
     */
    private ArrayList<VehicleEventType> buildStatusFilters() {
        ArrayList<VehicleEventType> statusFilters = new ArrayList<>();
        if (filter != null) {
            VehicleEventType statusFilter = VehicleEventType.valueOf(filter);
            statusFilters.add(statusFilter);
            if (VehicleEventType.PARKED == statusFilter) {
                statusFilters.add(VehicleEventType.PARKED_WITH_ALERT);
            }
        }

        return statusFilters;
    }

    /**
     * Wraps the optional boundary id in a list: null gives an empty list, and any other value
     * gives a single entry.
     */
    private ArrayList<String> buildBoundaryIds() {
        ArrayList<String> result = new ArrayList<>();
        if (boundaryId != null) {
            result.add(boundaryId);
        }

        return result;
    }

    private ArrayList<Vehicle> getTestVehicles() {
        ArrayList<Vehicle> result = new ArrayList<>();
        result.add(new Vehicle("0", "Escalade", 3, new Location(33.673667, -118.016327), R.drawable.test_escalade));
        result.add(new Vehicle("1", "Edge", 5, new Location(33.681161, -118.000496), R.drawable.test_edge));
        result.add(new Vehicle("2", "Mustang", 7, new Location(33.655790, -118.000610), R.drawable.test_mustang));
        result.add(new Vehicle("3", "Prius", 4, new Location(33.695270, -117.950757), R.drawable.test_prius));
        result.add(new Vehicle("4", "Edge", 2, new Location(33.673847, -117.956102), R.drawable.test_edge));
        result.add(new Vehicle("5", "Sonata", 6, new Location(33.653064, -118.006072), R.drawable.test_sonata));
        return result;
    }
}
