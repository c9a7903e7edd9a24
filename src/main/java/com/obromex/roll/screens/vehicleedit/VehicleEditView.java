/*
 * Display and navigation calls the presenter makes on the edit screen. showVehicle fills the form
 * and refreshBadges updates the host. Each remaining show method opens one edit screen with the
 * vehicle id and the current value of the setting it changes.
 */
package com.obromex.roll.screens.vehicleedit;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.type.DataSource;
import com.obromex.roll.type.FuelType;
import com.obromex.roll.type.LocationSource2;

import java.util.Date;

public interface VehicleEditView extends ScreenView<VehicleEditPresenter> {
    void showPtoThreshold(String vehicleId, int seatCount);

    void showMpgEstimate(String vehicleId, double speedMph);

    void showOdometer(String vehicleId, double miles, LocationSource2 reading, String time, String date);

    void showVehicle(Vehicle vehicle);

    void showDeviceEdit(Vehicle vehicle, String serialNumber);

    void showVinEdit(String vehicleId, String serialNumber);

    void showIdleThreshold(String vehicleId, int year);

    void showStartStop(String vehicleId);

    void showNicknameEdit(String vehicleId, String name);

    void showSpeedBuffer(String vehicleId, double fuelRemaining);

    void showFuelType(String vehicleId, FuelType fuelType);

    void showMaintenanceThreshold(String vehicleId, double batteryLevel);

    void showIconPicker(String vehicleId, String plate);

    void showMmyEdit(String vehicleId, String make, String model, int modelYear);

    void refreshBadges();

    /**
     * amount is boxed and may be null when the vehicle has engine-hour info but no recorded
     * amount.
     */
    void showEngineHours(String vehicleId, Double amount, DataSource period, Date date);
}
