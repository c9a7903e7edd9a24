/*
 * Owns the vehicle, the device, the replaced device's id and the non-assigned flag for the
 * assignment flow. It turns screen events into view updates or an API call. start redraws the
 * details and starts scanning. onScanAction either simulates the scan result or asks for
 * confirmation. confirmAssignment sends the vehicle's complete new device list to RollApiService
 * on the io scheduler and handles success or error on the main scheduler.
 */
package com.obromex.roll.screens.changedevice.installedhardware;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.ArrayList;
import java.util.List;

public class InstalledHardwarePresenterImpl extends BasePresenter<InstalledHardwareView> implements InstalledHardwarePresenter {

    private final Vehicle vehicle;
    private final Device device;
    private final String oldDeviceId;
    private final boolean nonAssigned;

    InstalledHardwarePresenterImpl(InstalledHardwareView view, Vehicle vehicle, Device device, String oldDeviceId,
                                   boolean nonAssigned) {
        super(view, AppSchedulers.getInstance());
        this.vehicle = vehicle;
        this.device = device;
        this.nonAssigned = nonAssigned;
        this.oldDeviceId = oldDeviceId;
    }

    @Override
    public void confirmAssignment() {
        // Builds the replacement list: every existing serial except the old device's, then the new
        // device's. For example, existing A and B with oldDeviceId B and new device C send [A, C].
        // With oldDeviceId null the same case sends [A, B, C]. Null serials from the vehicle are
        // dropped.
        List<String> deviceIds = new ArrayList<>();
        List<Device> devices = vehicle.getDevices();
        if (devices != null) {
            // The loop variable shadows the device field. After the loop, device refers to the
            // field again.
            for (Device device : devices) {
                String serialNumber = device.getSerialNumber();
                if (serialNumber != null && !serialNumber.equals(oldDeviceId)) {
                    deviceIds.add(serialNumber);
                }
            }
        }
        deviceIds.add(device.getSerialNumber());
        replaceDisposable(RollApiService.getInstance().assignDevices(vehicle.getVehicleId(), deviceIds)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::assignDevice, this::handleError));
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void start() {
        view.showDeviceDetails(vehicle, device);
        view.startScanning();
    }

    @Override
    public void handleError(Throwable throwable) {
        // The class must match exactly, so subclasses of ApiException go to the base handler. The
        // code validation_unique shows the empty state with its message, and any other code falls
        // through.
        if (throwable.getClass() == ApiException.class) {
            ApiException exception = (ApiException) throwable;
            switch (exception.getCode()) {
                case "validation_unique":
                    view.showEmptyState(R.string.error_assignDevice_validationUnique);
                    return;
            }
        }
        super.handleError(throwable);
    }

    @Override
    public void onScanAction(boolean simulation) {
        if (simulation) {
            // Simulates a successful scan with the device's own label and type, since no real scan
            // is run here.
            view.showDeviceFound(device.getLabel(), device.getDeviceType());
        } else {
            view.showConfirmDialog(vehicle);
        }
    }

    private void assignDevice(String o) throws Exception {
        // firstAssign is true when no old device id was passed, the same test the activity uses
        // for its title. The string from the API is not used.
        view.showAssignmentSuccess(vehicle, device, oldDeviceId == null, nonAssigned);
    }
}
