/*
 * Shows one vehicle's editable settings and turns taps into navigation to the matching edit
 * screen. Each row click is forwarded to the presenter, which answers by calling one of the show
 * methods here with values from its cached vehicle, and each of those starts a separate activity.
 * showVehicle fills the rows from a loaded Vehicle. The presenter loads again on every start, so
 * showVehicle runs repeatedly on the same views and must cope with that. Device rows are built at
 * runtime, and only some of them respond to taps.
 */
package com.obromex.roll.screens.vehicleedit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.binding.FragmentVehicleEditBinding;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.ReportFilter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.odometer.OdometerActivity;
import com.obromex.roll.screens.vehicleedit.device.DeviceEditActivity;
import com.obromex.roll.screens.vehicleedit.enginehours.EngineHoursActivity;
import com.obromex.roll.screens.vehicleedit.estimatempg.VehicleEstimatedMPGActivity;
import com.obromex.roll.screens.vehicleedit.fueltype.FuelTypeActivity;
import com.obromex.roll.screens.vehicleedit.idlethreshold.IdleThresholdActivity;
import com.obromex.roll.screens.vehicleedit.maintenance.VehicleMaintenanceThresholdActivity;
import com.obromex.roll.screens.vehicleedit.ptothreshold.PtoThresholdActivity;
import com.obromex.roll.screens.vehicleedit.speedbuffer.SpeedBufferActivity;
import com.obromex.roll.screens.vehicleedit.startstop.StartStopActivity;
import com.obromex.roll.screens.vehicleedit.vehiclemmy.VehicleMmyActivity;
import com.obromex.roll.screens.vehicleedit.vehiclenickname.VehicleNicknameActivity;
import com.obromex.roll.screens.vehicleedit.vin.VehicleVinActivity;
import com.obromex.roll.screens.vehicleicon.VehicleIconActivity;
import com.obromex.roll.type.DataSource;
import com.obromex.roll.type.DeviceType;
import com.obromex.roll.type.FuelType;
import com.obromex.roll.type.LocationSource2;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.MeasureUtils;

import java.util.Date;
import java.util.List;

/**
 * The presenter and binding fields used throughout come from BaseFragment; this class is the view
 * half of the screen.
 */
public class VehicleEditFragment extends BaseFragment<VehicleEditPresenter, FragmentVehicleEditBinding> implements VehicleEditView {

    /**
     * No arguments are set, because the vehicle id lives only in the presenter.
     */
    public static VehicleEditFragment newInstance() {
        return new VehicleEditFragment();
    }

    @Override
    public FragmentVehicleEditBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the fragment framework attaches the returned root, not the
        // inflater.
        return FragmentVehicleEditBinding.inflate(inflater, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called on pause, paired with the start() call in onResume.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() reloads the vehicle, so every resume, including returning from an edit screen,
        // refreshes the fields.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every listener only forwards to the presenter, which holds the vehicle data needed to
        // open each edit screen.
        super.onViewCreated(view, savedInstanceState);
        binding.mmyContainer.setOnClickListener(this::onMmyClick);
        binding.odometerContainer.setOnClickListener(this::onOdometerClick);
        binding.engineHoursContainer.setOnClickListener(this::onEngineHoursClick);
        binding.nicknameContainer.setOnClickListener(this::onNicknameClick);
        binding.iconContainer.setOnClickListener(this::onIconClick);
        binding.startStopContainer.setOnClickListener(this::onStartStopClick);
        binding.estimatedMpgContainer.setOnClickListener(this::onMpgClick);
        binding.vinContainer.setOnClickListener(this::onVinClick);
        binding.fuelTypeContainer.setOnClickListener(this::onFuelTypeClick);
        binding.speedBufferContainer.setOnClickListener(this::onSpeedBufferClick);
        binding.maintenanceContainer.setOnClickListener(this::onMaintenanceClick);
        binding.idleThresholdContainer.setOnClickListener(this::onIdleThresholdClick);
        binding.ptoThresholdContainer.setOnClickListener(this::onPtoClick);
    }

    private void onMmyClick(View v) {
        presenter.onMmyClicked();
    }

    private void onOdometerClick(View v) {
        presenter.onOdometerClicked();
    }

    private void onMaintenanceClick(View v) {
        presenter.onMaintenanceClicked();
    }

    private void onIdleThresholdClick(View v) {
        presenter.onIdleThresholdClicked();
    }

    private void onPtoClick(View v) {
        presenter.onPtoClicked();
    }

    private void onEngineHoursClick(View v) {
        presenter.onEngineHoursClicked();
    }

    private void onNicknameClick(View v) {
        presenter.onNicknameClicked();
    }

    private void onIconClick(View v) {
        presenter.onIconClicked();
    }
    private void onStartStopClick(View v) {
        presenter.onStartStopClicked();
    }

    private void onMpgClick(View v) {
        presenter.onMpgClicked();
    }



    private void onVinClick(View view) {
        presenter.onVinClicked();
    }

    private void onFuelTypeClick(View view) {
        presenter.onFuelTypeClicked();
    }

    private void onSpeedBufferClick(View view) {
        presenter.onSpeedBufferClicked();
    }

    @Override
    public void showEngineHours(String vehicleId, Double amount, DataSource period, Date date) {
        // amount is a boxed Double and may be null, which the target screen receives as is.
        EngineHoursActivity.launch(getActivity(), vehicleId, amount, period, date);
    }

    @Override
    public void showMaintenanceThreshold(String vehicleId, double batteryLevel) {
        VehicleMaintenanceThresholdActivity.start(getContext(), vehicleId, batteryLevel);
    }

    @Override
    public void showIconPicker(String vehicleId, String plate) {
        VehicleIconActivity.launch(getActivity(), vehicleId, plate);
    }

    @Override
    public void showMmyEdit(String vehicleId, String make, String model, int modelYear) {
        VehicleMmyActivity.start(getActivity(), vehicleId, make, model, modelYear);
    }

    @Override
    public void refreshBadges() {
        // The call can arrive after the fragment is detached, hence the null check; the cast
        // requires the host to be a NavigationActivity.
        if (getActivity() != null) {
            ((NavigationActivity)getActivity()).refreshBadges();
        }
    }

    @Override
    public void showPtoThreshold(String vehicleId, int seatCount) {
        // requireContext throws when the fragment is detached, unlike the getContext and
        // getActivity launchers nearby.
        PtoThresholdActivity.start(requireContext(), vehicleId, seatCount);
    }

    @Override
    public void showMpgEstimate(String vehicleId, double speedMph) {
        VehicleEstimatedMPGActivity.start(getContext(), vehicleId, speedMph);
    }

    @Override
    public void showOdometer(String vehicleId, double miles, LocationSource2 reading, String time, String date) {
        OdometerActivity.start(getActivity(), vehicleId, miles, reading, time, date);
    }

    @Override
    public void showVehicle(Vehicle vehicle) {
        // Results arrive asynchronously on the main thread. If the fragment is no longer attached,
        // the binding and the requireContext calls below can't be used, so the update is dropped.
        if (!isAdded()) {
            return;
        }

        binding.make.setText(vehicle.getMake());
        binding.model.setText(vehicle.getModel());
        // An int year is written as is, so an unset year of 0 displays as "0".
        binding.modelYear.setText(String.valueOf(vehicle.getModelYear()));
        binding.vin.setText(vehicle.getSerialNumber());
        binding.fuelType.setText(vehicle.getFuelTypeLabel(requireContext()));

        binding.nickname.setText(vehicle.getName());

        double odometerMiles = vehicle.getOdometerMiles();
        // Both branches write the field, so a reading that drops to 0 clears the old number and
        // shows the hint again.
        if (odometerMiles > 0) {
            binding.odometerHint.setVisibility(View.GONE);
            binding.odometer.setText(FormatUtils.formatDecimalHalfEven(odometerMiles));
        } else {
            binding.odometerHint.setVisibility(View.VISIBLE);
            binding.odometer.setText("");
        }
        ReportFilter info = vehicle.getInfo();
        // With no info object, the engine-hours text is left as it was.
        if (info != null) {
            Double engineHours = info.getAmount();
            if (engineHours != null) {
                binding.engineHours.setText(FormatUtils.formatDecimalHalfEven(engineHours));
            } else {
                DataSource period = info.getPeriod();
                // With no amount, a known period other than CALCULATED shows the pending text,
                // while a null or CALCULATED period shows the set prompt.
                if (period != null && period != DataSource.CALCULATED) {
                    binding.engineHours.setText(R.string.vehicleDetails_vehicleHealth_pending);
                } else {
                    binding.engineHours.setText(R.string.vehicleDetails_vehicleHealth_set);
                }
            }
        }
        double speedMph = vehicle.getSpeedMph();
        // Only a positive value writes here, so a later zero leaves the earlier text in place and
        // the hint stays hidden.
        if (speedMph > 0) {
            binding.estimatedMpgHint.setVisibility(View.GONE);
            binding.estimatedMpg.setText(FormatUtils.formatDecimalHalfEven(vehicle.getSpeedMph()));
        }

        // The same positive-only rule holds for this field and for the speedBuffer, idleThreshold
        // and ptoThreshold fields below.
        if (vehicle.getBatteryLevel() > 0) {
            binding.maintenanceThreshold.setText(FormatUtils.formatDecimalHalfEven(vehicle.getBatteryLevel()));
        }

        if (vehicle.getFuelRemaining() > 0) {
            final String units = MeasureUtils.alwaysTrue() ? getString(R.string.kmh) : getString(R.string.mph);
            // The text is the formatted value followed by one space and the chosen unit string.
            binding.speedBuffer.setText(String.format("%s %s", FormatUtils.formatDecimalHalfEven(vehicle.getFuelRemaining()), units));
        }

        if (vehicle.getYear() > 0) {
            // Integer division by 60 truncates: 150 shows as "2", and values from 1 to 59 show as
            // "0".
            binding.idleThreshold.setText(String.valueOf(vehicle.getYear() / 60));
        }

        if (vehicle.getSeatCount() > 0) {
            // Uses the same truncating division, so 119 shows as "1".
            binding.ptoThreshold.setText(String.valueOf(vehicle.getSeatCount() / 60));
        }

        // start/stop is shown to roles 0 and 2, or when management is enabled
        int role = AppPreferences.getRole();
        // For example, role 1 with management disabled hides the row, while role 2 shows it
        // whatever the management setting.
        if (role != 0 && role != 2 && !AppPreferences.isManagementEnabled()) {
            binding.startStopContainer.setVisibility(View.GONE);
        } else {
            binding.startStopContainer.setVisibility(View.VISIBLE);
        }

        List<Device> devices = vehicle.getDevices();
        // The list is cleared first so each repeated showVehicle call rebuilds it instead of
        // appending duplicate rows.
        binding.devicesContainer.removeAllViews();
        if (devices == null || devices.isEmpty()) {
            binding.devicesTitle.setVisibility(View.GONE);
            binding.devicesDivider.setVisibility(View.GONE);
        } else {
            binding.devicesTitle.setVisibility(View.VISIBLE);
            binding.devicesDivider.setVisibility(View.VISIBLE);
            for (Device device : devices) {
                // The row is inflated against the container for its layout params but not
                // attached; it is added explicitly at the end of the loop.
                View deviceView = getLayoutInflater().inflate(R.layout.vehicle_edit_device, binding.devicesContainer, false);
                TextView deviceType = deviceView.findViewById(R.id.deviceType);
                TextView deviceId = deviceView.findViewById(R.id.deviceId);
                ImageView arrow = deviceView.findViewById(R.id.arrow);
                // Camera rows show the firmware version in the id slot; every other type shows the
                // device label.
                if (device.getDeviceType() == DeviceType.CAMERA) {
                    deviceId.setText(device.getFirmwareVersion());
                } else {
                    deviceId.setText(device.getLabel());
                }
                deviceType.setText(device.getDeviceTypeLabel(requireContext()));
                // A row opens the device editor only when device assignment is enabled and the
                // device is not a smartphone.
                if (AppPreferences.isDeviceAssignment() && device.getDeviceType() != DeviceType.SMARTPHONE) {
                    arrow.setVisibility(View.VISIBLE);
                    deviceView.setOnClickListener(view -> onDeviceClick(device, view));
                } else {
                    arrow.setVisibility(View.GONE);
                    deviceView.setOnClickListener(null);
                    // Passing null to setOnClickListener does not reset clickable, so it is
                    // switched off explicitly.
                    deviceView.setClickable(false);
                }
                binding.devicesContainer.addView(deviceView);
            }
        }
    }

    @Override
    public void showDeviceEdit(Vehicle vehicle, String serialNumber) {
        // Uses the same attachment guard as showVehicle, because requireContext below throws once
        // the fragment is detached.
        if (!isAdded()) {
            return;
        }
        DeviceEditActivity.start(requireContext(), vehicle, serialNumber);
    }

    @Override
    public void showVinEdit(String vehicleId, String serialNumber) {
        VehicleVinActivity.launch(getContext(), vehicleId, serialNumber);
    }

    @Override
    public void showIdleThreshold(String vehicleId, int year) {
        IdleThresholdActivity.start(requireContext(), vehicleId, year);
    }

    @Override
    public void showStartStop(String vehicleId) {
        StartStopActivity.start(getActivity(), vehicleId);
    }

    @Override
    public void showNicknameEdit(String vehicleId, String name) {
        VehicleNicknameActivity.start(getActivity(), vehicleId, name);
    }

    @Override
    public void showSpeedBuffer(String vehicleId, double fuelRemaining) {
        // Passes the fragment itself to the launcher, not a context.
        SpeedBufferActivity.start(this, vehicleId, fuelRemaining);
    }

    @Override
    public void showFuelType(String vehicleId, FuelType value) {
        FuelTypeActivity.start(requireContext(), vehicleId, value);
    }

    private void onDeviceClick(Device device, View view) {
        // Only the serial number goes to the presenter, which pairs it with its cached vehicle.
        presenter.onDeviceClicked(device.getSerialNumber());
    }
}
