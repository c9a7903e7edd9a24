/*
 * Listens for a CLA device through the ModusTracking Bluetooth discoverer, then looks it up by
 * IMEI and assigns it to the vehicle through the API. start() shows the association and, unless an
 * IMEI is already known, registers the discovery, unsupported-firmware and timeout listeners;
 * stop() unregisters them. A discovery records the IMEI and stops listening. The next tap then
 * opens the confirm dialog, or the firmware dialog for unsupported firmware. Confirming either
 * opens the firmware update or runs lookupDevice, registerDevice and showSuccess.
 */
package com.obromex.roll.screens.changedevice.scanforcla;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.DeviceType;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.AppSchedulers;
import com.obromex.tracking.BTDeviceDiscoveryListener;
import com.obromex.tracking.BoschTimeoutListener;
import com.obromex.tracking.BoschUnsupportedFirmwareListener;
import com.obromex.tracking.ModusTracking;

import java.util.ArrayList;
import java.util.List;

public class ScanForClaPresenterImpl extends BasePresenter<ScanForClaPresenter> implements ScanForClaView {

    private final Vehicle vehicle;
    private BTDeviceDiscoveryListener discoveryListener;
    private BoschUnsupportedFirmwareListener unsupportedFirmwareListener;
    private BoschTimeoutListener timeoutListener;
    /**
     * Guards startListening and stopListening, so the listeners are registered once and
     * unregistered only when registered, however often start and stop run.
     */
    private boolean listening;
    /**
     * Null while scanning. Once set, start() shows the found state instead of scanning again.
     */
    private String discoveredImei;
    private boolean unsupportedFirmware;
    /**
     * The change_device extra. It is non-null when a device is being replaced, and that serial is
     * left out of the new assignment list.
     */
    private String currentDevice;
    private boolean nonAssignedDevice;

    ScanForClaPresenterImpl(ScanForClaPresenter view, Vehicle vehicle, String currentDevice, boolean isNonAssignedDevice) {
        super(view, AppSchedulers.getInstance());
        this.vehicle = vehicle;
        this.currentDevice = currentDevice;
        this.nonAssignedDevice = isNonAssignedDevice;

        discoveryListener = new BTDeviceDiscoveryListener() {
            @Override
            protected void onDiscovered(String imei) {
                // Stops listening before recording the IMEI, so no further discovery or timeout
                // events arrive. A saved IMEI makes start() show the found state instead of
                // rescanning.
                stopListening();
                discoveredImei = imei;
                ScanForClaPresenterImpl.this.view.showDeviceFound(discoveredImei);
            }
        };

        unsupportedFirmwareListener = this::onUnsupportedFirmware;
        timeoutListener = this::onTimeout;
    }

    private void startListening() {
        if(!listening) {
            ModusTracking.getBTDeviceDiscoverer().registerDiscoveryListener(discoveryListener);
            ModusTracking.registerBoschUnsupportedFirmwareListener(unsupportedFirmwareListener);
            ModusTracking.registerBoschTimeoutListener(timeoutListener);
            listening = true;
        }
    }

    private void stopListening() {
        if(listening) {
            ModusTracking.getBTDeviceDiscoverer().unregisterDiscoveryListener();
            ModusTracking.unregisterBoschUnsupportedFirmwareListener();
            ModusTracking.unregisterBoschTimeoutListener();
            listening = false;
        }
    }

    /**
     * Sends the vehicle's full device list: every assigned serial except null ones and
     * currentDevice, plus the new one. With devices A and B, replacing A with C sends [B, C]; with
     * no currentDevice it sends [A, B, C].
     */
    private void registerDevice(Vehicle vehicle, Device device) {
        List<String> imeiList = new ArrayList<>();
        List<Device> devices = vehicle.getDevices();
        if(devices!=null) {
            for(Device assignedDevice : devices) {
                String imei = assignedDevice.getSerialNumber();
                if(imei!=null && !imei.equals(currentDevice))
                    imeiList.add(imei);
            }
        }

        final String imei = device.getSerialNumber();
        imeiList.add(imei);
        replaceDisposable(RollApiService.getInstance()
                .assignDevices( vehicle.getVehicleId(), imeiList)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(s -> onDeviceRegistered(device, s), this::handleError));
    }

    private void lookupDevice(String imei) {
        List<DeviceType> deviceTypes = new ArrayList<>();
        deviceTypes.add(DeviceType.CLA);
        // The query filters on the IMEI and on type CLA. onLookupResult uses only the first device
        // returned.
        replaceDisposable(RollApiService.getInstance()
                .fetchDevices(true, imei, 1, 1, deviceTypes)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onLookupResult, this::handleError));
    }

    private void onDeviceRegistered(Device device, String s) throws Exception {
        // creation is true when no device was being replaced. The response value is not used.
        view.showSuccess(vehicle, device, currentDevice == null, nonAssignedDevice);
    }

    private void onLookupResult(ArrayList<Device> devices) throws Exception {
        if (!devices.isEmpty()) {
            registerDevice(vehicle, devices.get(0));
        } else {
            // An empty result ends the loading shown by onConfirmClicked with an error.
            // discoveredImei stays set, so the user can confirm again.
            view.showEmptyState(R.string.scanDevice_accountHasNoSuchDevice);
            view.hideProgress();
        }
    }

    private void onUnsupportedFirmware(String imei) {
        // Treated like a discovery so the found state shows, but the flag routes later next and
        // confirm taps to the firmware path.
        stopListening();
        unsupportedFirmware = true;
        discoveredImei = imei;
        view.showDeviceFound(discoveredImei);
        view.showUnsupportedFirmware();
    }

    private void onTimeout(String imei) {
        // Listening continues after a timeout; only the dialog is shown, and the IMEI argument is
        // unused.
        view.showTimeout();
    }

    //
    // ScanForClaView
    //

    @Override
    public void onNextClicked() {
        if (unsupportedFirmware) {
            view.showUnsupportedFirmware();
        } else {
            view.confirmAssociation(vehicle);
        }
    }

    @Override
    public void onConfirmClicked() {
        if (unsupportedFirmware) {
            view.openFirmwareUpdate("10.3", discoveredImei);
            // Cleared so that returning from the firmware screen restarts scanning in start().
            discoveredImei = null;
            unsupportedFirmware = false;
        } else {
            // The lookup feeds registerDevice, whose success opens the success screen. Failures go
            // to handleError.
            view.showLoading();
            lookupDevice(discoveredImei);
        }
    }

    @Override
    public void stop() {
        // Unregistering here keeps discovery callbacks from reaching a paused screen.
        super.stop();
        stopListening();
    }

    @Override
    public void start() {
        view.showAssociation(vehicle);

        Logger.logBluetoothState();
        if(discoveredImei == null) {
            view.showScanning();
            startListening();
        } else {
            view.showDeviceFound(discoveredImei);
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // Matches ApiException exactly, not its subclasses. Only the validation_unique code gets
        // its own message and hides progress; every other error goes to the base handler.
        if(throwable.getClass()==ApiException.class) {
            String code = ((ApiException) throwable).getCode();
            switch (code) {
                case "validation_unique":
                    view.showEmptyState(R.string.error_assignDevice_validationUnique);
                    view.hideProgress();
                    return;
            }
        }
        super.handleError(throwable);
    }
}
