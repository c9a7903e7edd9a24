package com.obromex.roll.screens.devices;

import c.a.k;

import com.obromex.roll.content.Device;
import com.obromex.roll.network.RollApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.v.d.w;

// Keeps the ids of the vehicle's devices other than the one with the given mobile id.
final class DeviceIdsMapper<T, R> implements c.a.t.f_2<List<Device>, k<? extends String>> {
    /**
     * Every device with this mobile id is dropped from the list sent back.
     */
    final String mobileId;
    final w vehicleIdRef;

    @Override
    public final k<? extends String> apply(List<Device> devices) {
        ArrayList<String> ids = new ArrayList<>();
        for (Device device : devices) {
            // Devices are matched by mobile id, but their device ids are what is sent. If none
            // remain, an empty list is sent.
            if (!Objects.equals(device.getMobileId(), mobileId)) {
                ids.add(device.getId());
            }
        }

        // vehicleIdRef.a is read when apply runs, not when the mapper is built.
        return RollApiService.getInstance().setVehicleDevices((String) vehicleIdRef.a, ids);
    }

    DeviceIdsMapper(String mobileId, w vehicleIdRef) {
        this.mobileId = mobileId;
        this.vehicleIdRef = vehicleIdRef;
    }
}
