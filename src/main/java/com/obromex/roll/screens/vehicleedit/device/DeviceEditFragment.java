package com.obromex.roll.screens.vehicleedit.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obromex.roll.binding.FragmentDeviceEditBinding;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.changedevice.devicelist.DeviceListActivity;
import com.obromex.roll.screens.vehicleedit.device.vehiclesforswap.VehiclesForSwapActivity;
import com.obromex.roll.screens.vehicleedit.firmware.FirmwareActivity;
import com.obromex.roll.type.DeviceType;

import java.util.Objects;

/**
 * Shows the device's firmware and opens the firmware update, device replacement and swap screens.
 */
public final class DeviceEditFragment extends Fragment {

    private FragmentDeviceEditBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDeviceEditBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Vehicle vehicle = requireArguments().getParcelable("vehicle");
        final String serialNumber = requireArguments().getString("serial_number");
        Device device = null;
        if (vehicle != null && vehicle.getDevices() != null) {
            for (Device candidate : vehicle.getDevices()) {
                if (Objects.equals(candidate.getSerialNumber(), serialNumber)) {
                    device = candidate;
                    break;
                }
            }
        }
        // Devices of the vehicle edit query keep the id in serialNumber and the firmware version in
        // description (see Device.fromDeviceRecord), so serialNumber here is the device id.
        final String firmware = device != null ? device.getDescription() : null;
        // The firmware screen looks the device up by its label (mobile id), as the firmware list passes it.
        final String label = device != null ? device.getLabel() : null;
        final boolean isCamera = device != null && device.getDeviceType() == DeviceType.CAMERA;
        binding.deviceFirmware.setText(firmware != null ? firmware : "");
        binding.deviceFirmware.setOnClickListener(v -> FirmwareActivity.start(requireContext(), firmware, label));
        binding.replaceDevice.setOnClickListener(v ->
                DeviceListActivity.start(requireContext(), serialNumber, vehicle, false, isCamera, false));
        binding.swapDevice.setOnClickListener(v ->
                VehiclesForSwapActivity.start(requireContext(), vehicle != null ? vehicle.getVehicleId() : null, serialNumber, isCamera));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
