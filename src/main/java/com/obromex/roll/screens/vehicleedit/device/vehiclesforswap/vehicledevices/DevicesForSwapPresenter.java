/*
 * Loads a vehicle's devices and keeps either only cameras or only non-camera devices. The view can
 * then filter that list by search text and pick one device to swap onto the current vehicle.
 * start() triggers the load only while pendingLoad is true, and the filtered result is stored in
 * devices, which onSearchChanged searches later. Picking a device only asks the view for
 * confirmation; the confirmed id comes back through onError, which sends the swap request for
 * currentVehicleId. Each request is subscribed on ioScheduler() and observed on mainScheduler()
 * before its result touches the view.
 */
package com.obromex.roll.screens.vehicleedit.device.vehiclesforswap.vehicledevices;

import android.util.Log;

import io.reactivex.functions.Consumer;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Device;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.DeviceType;
import com.obromex.roll.type.ResultStatus;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DevicesForSwapPresenter extends BasePresenter<VehicleDevicesView> implements VehicleDevicesPresenter {
    /**
     * Vehicle that receives the swapped device; vehicleId is the vehicle whose devices are listed.
     */
    private final String currentVehicleId;
    private final boolean showCamerasOnly;
    private final String vehicleId;
    /**
     * Holds the last loaded list after the camera filter. It is empty until a load succeeds, so a
     * search before then shows the empty state.
     */
    private List<? extends Device> devices = new ArrayList();
    /**
     * Stays true until a load succeeds, so start() keeps reloading after errors but never repeats a
     * successful load.
     */
    private boolean pendingLoad = true;

    public DevicesForSwapPresenter(VehicleDevicesView view, SchedulerProvider schedulerProvider, String vehicleId, String currentVehicleId, boolean showCamerasOnly) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
        this.currentVehicleId = currentVehicleId;
        this.showCamerasOnly = showCamerasOnly;
    }

    /**
     * The subscription is handed to replaceDisposable rather than kept here.
     */
    private final void loadDevices() {
        this.view.showLoading();
        replaceDisposable(RollApiService.getInstance().getVehicleDevices(this.vehicleId).subscribeOn(this.schedulerProvider.ioScheduler()).observeOn(this.schedulerProvider.mainScheduler()).subscribe(new Consumer<List<? extends Device>>() {
            @Override
            public final void accept(List<? extends Device> list) {
                Intrinsics.checkNotNullParameter(list, "devices");
                // Cleared as soon as a result arrives, even an empty one, so an empty list is not
                // fetched again on the next start().
                DevicesForSwapPresenter.this.pendingLoad = false;
                // Cameras and other devices are listed separately
                if (DevicesForSwapPresenter.this.showCamerasOnly) {
                    ArrayList cameras = new ArrayList();
                    for (Device device : list) {
                        if (device.getDeviceType() == DeviceType.CAMERA) {
                            cameras.add(device);
                        }
                    }
                    // For example, a result of two cameras and one tracker keeps the two cameras
                    // here, while the other branch would keep only the tracker.
                    DevicesForSwapPresenter.this.devices = cameras;
                } else {
                    ArrayList otherDevices = new ArrayList();
                    for (Device device : list) {
                        if (device.getDeviceType() != DeviceType.CAMERA) {
                            otherDevices.add(device);
                        }
                    }
                    DevicesForSwapPresenter.this.devices = otherDevices;
                }
                // A non-empty list goes to showDevices with its size logged, and an empty one
                // shows the empty state; hideProgress runs in both cases.
                List<? extends Device> shownDevices = DevicesForSwapPresenter.this.devices;
                if (shownDevices != null && !shownDevices.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("showDevices: ");
                    sb.append(DevicesForSwapPresenter.this.devices.size());
                    Log.w("TAG", sb.toString());
                    DevicesForSwapPresenter devicesForSwapPresenter = DevicesForSwapPresenter.this;
                    devicesForSwapPresenter.view.showDevices(devicesForSwapPresenter.devices);
                } else {
                    Log.w("TAG", "showNoDevices");
                    DevicesForSwapPresenter.this.view.showEmptyState();
                }
                DevicesForSwapPresenter.this.view.hideProgress();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                // pendingLoad stays true here, so the next start() call tries the load again.
                DevicesForSwapPresenter.this.handleError(throwable);
            }
        }));
    }

    @Override
    public void onError(String deviceId) {
        // Swaps deviceId onto currentVehicleId. An OK status shows the attached dialog, and any
        // other status shows the internal-error message.
        this.view.clearError();
        replaceDisposable(RollApiService.getInstance().swapDevice(this.currentVehicleId, deviceId).subscribeOn(this.schedulerProvider.ioScheduler()).observeOn(this.schedulerProvider.mainScheduler()).subscribe(new Consumer<ResultStatus>() {
            @Override
            public final void accept(ResultStatus resultStatus) {
                if (resultStatus == ResultStatus.OK) {
                    DevicesForSwapPresenter.this.view.showAttachedDialog();
                } else {
                    DevicesForSwapPresenter.this.view.showEmptyState(R.string.error_internal_error);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                // On failure the open dialog is dismissed before the shared error handling runs.
                DevicesForSwapPresenter.this.view.dismissDialog();
                DevicesForSwapPresenter.this.handleError(throwable);
            }
        }));
    }

    @Override
    public void onSearchChanged(String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        ArrayList arrayList = new ArrayList();
        // Match on mobile id or serial number, ignoring case
        for (Device device : this.devices) {
            String mobileId = device.getMobileId();
            Intrinsics.checkNotNullExpressionValue(mobileId, "device.mobileId");
            if (!kotlin.text.StringsKt.contains(mobileId, search, true)) {
                String serialNumber = device.getSerialNumber();
                Intrinsics.checkNotNullExpressionValue(serialNumber, "device.serialNumber");
                if (kotlin.text.StringsKt.contains(serialNumber, search, true)) {
                    arrayList.add(device);
                }
            } else {
                arrayList.add(device);
            }
        }
        if (!arrayList.isEmpty()) {
            this.view.showDevices(arrayList);
        } else {
            this.view.showEmptyState();
        }
        this.view.hideProgress();
    }

    @Override
    public void start() {
        // Labels are set before loading so the header matches camera or device mode; after a
        // successful load, start() does nothing.
        if (this.pendingLoad) {
            if (this.showCamerasOnly) {
                this.view.showCameraLabels();
            } else {
                this.view.showDeviceLabels();
            }
            loadDevices();
        }
    }

    @Override
    public void onDeviceClick(Device device) {
        Intrinsics.checkNotNullParameter(device, "device");
        VehicleDevicesView vehicleDevicesView = this.view;
        String deviceId = device.getId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "device.id");
        // Only asks for confirmation; the swap itself starts when the view passes the id back to
        // onError.
        vehicleDevicesView.showSwapConfirmation(deviceId);
    }

    @Override
    public void onRetry() {
        VehicleDevicesView vehicleDevicesView = this.view;
        String id = this.vehicleId;
        // A null vehicleId is replaced so openVehicle never receives null.
        if (id == null) {
            id = "";
        }
        vehicleDevicesView.openVehicle(id);
    }
}
