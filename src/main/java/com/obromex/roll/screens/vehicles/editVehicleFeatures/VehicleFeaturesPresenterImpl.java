/*
 * Loads one vehicle by id on start and turns menu taps into navigation calls on the view. The
 * loaded vehicle is cached, and the edit, health, details and safety taps do nothing until a load
 * succeeds. The maintenance and recalls taps use the id given at construction and work at once.
 */
package com.obromex.roll.screens.vehicles.editVehicleFeatures;

import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class VehicleFeaturesPresenterImpl extends BasePresenter<VehicleFeaturesView> implements VehicleFeaturesPresenter {

    private String vehicleId;
    private Vehicle vehicle;
    /**
     * False until the first stop and never reset, so every load after a pause passes true to
     * getVehicle.
     */
    private boolean paused;

    VehicleFeaturesPresenterImpl(VehicleFeaturesView featuresView, SchedulerProvider schedulerProvider, String vehicleId) {
        super(featuresView, schedulerProvider);
        this.vehicleId = vehicleId;
    }

    private void onVehicleLoaded(Vehicle vehicle) throws Exception {
        this.vehicle = vehicle;
        view.showVehicle(vehicle);
        view.dismissDialog();
    }

    private void loadVehicle() {
        view.clearError();
        // The request runs on the io scheduler and delivers on the main one, so view calls happen
        // on the UI thread. The subscription is added through addDisposable, and failures go to
        // handleError.
        addDisposable(RollApiService.getInstance()
                .getVehicle(vehicleId, paused)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onVehicleLoaded, this::handleError)
        );
    }

    @Override
    public void onMaintenanceClicked() {
        view.showMaintenance(vehicleId);
    }

    @Override
    public void onEditClicked() {
        if (vehicle == null) {
            return;
        }
        view.showVehicleEdit(vehicle.getVehicleId());
    }

    @Override
    public void stop() {
        super.stop();
        paused = true;
    }

    @Override
    public void start() {
        loadVehicle();
    }

    @Override
    public void onDriverSafetyClicked() {
        if (vehicle != null && !TextUtils.isEmpty(vehicle.getVehicleId())) {
            view.showDriverSafety(vehicle.getVehicleId());
        }
    }

    @Override
    public void onDetailsClicked() {
        if (vehicle == null) {
            return;
        }
        // A loaded vehicle with an empty id shows the server-error empty state instead of opening
        // details.
        if (!TextUtils.isEmpty(vehicle.getVehicleId())) {
            view.showVehicleDetails(vehicle);
        } else {
            view.showEmptyState(R.string.error_server_error);
        }
    }

    @Override
    public void onRecallsClicked() {
        view.showRecalls(vehicleId);
    }

    @Override
    public void onHealthClicked() {
        if (vehicle == null) {
            return;
        }
        view.showHealth(vehicle.getVehicleId());
    }
}
