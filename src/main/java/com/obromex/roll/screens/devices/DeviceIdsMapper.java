package com.obromex.roll.screens.devices;

import io.reactivex.ObservableSource;

import com.obromex.roll.content.Device;
import com.obromex.roll.network.RollApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

// Keeps the ids of the vehicle's devices other than the one with the given mobile id.
final class DeviceIdsMapper<T, R> implements io.reactivex.functions.Function<List<Device>, ObservableSource<? extends String>> {
    /**
     * Every device with this mobile id is dropped from the list sent back.
     */
    final String mobileId;
    final Ref.ObjectRef vehicleIdRef;

    @Override
    public final ObservableSource<? extends String> apply(List<Device> devices) {
        ArrayList<String> ids = new ArrayList<>();
        for (Device device : devices) {
            // Devices are matched by mobile id, but their device ids are what is sent. If none
            // remain, an empty list is sent.
            if (!Objects.equals(device.getMobileId(), mobileId)) {
                ids.add(device.getId());
            }
        }

        // vehicleIdRef.element is read when apply runs, not when the mapper is built.
        return RollApiService.getInstance().updateVehicleDevices((String) vehicleIdRef.element, ids);
    }

    DeviceIdsMapper(String mobileId, Ref.ObjectRef vehicleIdRef) {
        this.mobileId = mobileId;
        this.vehicleIdRef = vehicleIdRef;
    }
}
