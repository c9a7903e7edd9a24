/*
 * Loads one vehicle by id and turns row taps into view navigation calls. Each start triggers a
 * fresh fetch. The request runs on the io scheduler, and the result is delivered on the main
 * scheduler. A present vehicle is cached, passed to showVehicle, and then the badges are refreshed
 * and the dialog dismissed. The click handlers read from that cached vehicle, so they see the
 * values from the latest successful load.
 */
package com.obromex.roll.screens.vehicleedit;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.ReportFilter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.Optional;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class VehicleEditPresenterImpl extends BasePresenter<VehicleEditView> implements VehicleEditPresenter {
    /**
     * Set once in the constructor. The fetch and every navigation call use this id, not the id on
     * the cached vehicle.
     */
    private final String vehicleId;
    /**
     * Null until the first present result arrives, then replaced on each later load.
     */
    private Vehicle vehicle;

    VehicleEditPresenterImpl(String vehicleId, VehicleEditView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
    }

    /**
     * Runs on each resume through start(). The error state is cleared before the request starts.
     */
    public void loadVehicle() {
        view.clearError();
        // The subscription is handed to replaceDisposable, and failures go to the inherited
        // handleError.
        replaceDisposable(RollApiService.getInstance()
                .getVehicle(vehicleId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::handleVehicleResult, this::handleError));
    }

    private void handleVehicleResult(Optional vehicleOptional) throws Exception {
        // An empty Optional changes nothing: the view keeps its old content and the dialog is not
        // dismissed.
        if (vehicleOptional.isPresent()) {
            vehicle = (Vehicle) vehicleOptional.get();
            view.showVehicle(vehicle);
            view.refreshBadges();
            view.dismissDialog();
        }
    }

    @Override
    public void start() {
        loadVehicle();
    }

    @Override
    public void onDeviceClicked(String serialNumber) {
        view.showDeviceEdit(vehicle, serialNumber);
    }

    @Override
    public void onVinClicked() {
        view.showVinEdit(vehicleId, vehicle.getSerialNumber());
    }

    @Override
    public void onMmyClicked() {
        view.showMmyEdit(vehicleId, vehicle.getMake(), vehicle.getModel(), vehicle.getModelYear());
    }

    @Override
    public void onSpeedBufferClicked() {
        view.showSpeedBuffer(vehicleId, vehicle.getFuelRemaining());
    }

    @Override
    public void onNicknameClicked() {
        view.showNicknameEdit(vehicleId, vehicle.getName());
    }

    @Override
    public void onMaintenanceClicked() {
        view.showMaintenanceThreshold(vehicleId, vehicle.getBatteryLevel());
    }

    @Override
    public void onOdometerClicked() {
        // The odometer screen gets the reading source plus time and date strings that the vehicle
        // has already formatted.
        view.showOdometer(vehicleId, vehicle.getOdometerMiles(), vehicle.getOdometerReading(), vehicle.formatOdometerTime(), vehicle.formatOdometerDate());
    }

    @Override
    public void onPtoClicked() {
        view.showPtoThreshold(vehicleId, vehicle.getSeatCount());
    }

    @Override
    public void onEngineHoursClicked() {
        ReportFilter info = vehicle.getInfo();
        // With no info, the tap does nothing.
        if (info != null) {
            view.showEngineHours(vehicleId, info.getAmount(), info.getPeriod(), info.getDate());
        }
    }

    @Override
    public void onMpgClicked() {
        view.showMpgEstimate(vehicleId, vehicle.getSpeedMph());
    }

    @Override
    public void onIdleThresholdClicked() {
        view.showIdleThreshold(vehicleId, vehicle.getYear());
    }

    @Override
    public void onIconClicked() {
        view.showIconPicker(vehicleId, vehicle.getPlate());
    }

    @Override
    public void onFuelTypeClicked() {
        view.showFuelType(vehicleId, vehicle.getFuelType());
    }

    @Override
    public void onStartStopClicked() {
        view.showStartStop(vehicleId);
    }
}
