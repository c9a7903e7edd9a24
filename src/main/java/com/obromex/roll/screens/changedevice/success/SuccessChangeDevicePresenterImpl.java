/*
 * Drives the success screen. start() draws the vehicle and device, saveName sends a nickname
 * update to the API and redraws on success, and onContinue leads on to vehicle editing. A saved
 * name is written onto the held vehicle, so later redraws show it.
 */
package com.obromex.roll.screens.changedevice.success;

import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class SuccessChangeDevicePresenterImpl extends BasePresenter<SuccessChangeDeviceView> implements SuccessChangeDevicePresenter {
    private boolean isNonAssignedDevice;
    private Vehicle vehicle;
    private Device device;

    SuccessChangeDevicePresenterImpl(SuccessChangeDeviceView view, boolean withDeactivation, SchedulerProvider schedulerProvider, Vehicle vehicle, Device device) {
        super(view, schedulerProvider);
        this.isNonAssignedDevice = withDeactivation;
        this.vehicle = vehicle;
        this.device = device;

    }

    @Override
    public void saveName(String vehicleName) {
        // A null or empty name stops here: an error is shown and no request is made.
        if (vehicleName == null || TextUtils.isEmpty(vehicleName)) {
            view.showEmptyState(R.string.name_error);
        } else {
            view.setLoading(true);
            // The request runs on the io scheduler and its results arrive on the main scheduler,
            // where the view calls happen. The subscription is handed to replaceDisposable.
            replaceDisposable(RollApiService.getInstance().updateVehicleNickname(vehicle.getVehicleId(), vehicleName)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(_vehicle -> onNameSaved(vehicleName, _vehicle), (error) -> onNameSaveError(error), () -> onNameSaveComplete()));
        }
    }

    private void onNameSaved(String vehicleName, Vehicle vehicle) throws Exception {
        // The vehicle returned by the API is not used; the name is set on the held vehicle
        // instead. showDeviceInfo resets the name text to the prompt, so showNameChanged must come
        // after it.
        this.vehicle.setName(vehicleName);
        view.showDeviceInfo(this.vehicle, device, isNonAssignedDevice);
        view.showNameChanged();
    }

    private void onNameSaveError(Throwable error) throws Exception {
        handleError(error);
        view.setLoading(false);
    }

    /**
     * Loading is cleared on completion or on error, not when the value arrives.
     */
    private void onNameSaveComplete() throws Exception {
        view.setLoading(false);
    }

    @Override
    public void onContinue() {
        view.navigateToVehicleEdit(this.vehicle.getVehicleId());
    }

    @Override
    public void start() {
        view.showDeviceInfo(this.vehicle, device, isNonAssignedDevice);
    }


}
