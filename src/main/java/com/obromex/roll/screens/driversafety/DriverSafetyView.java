/*
 * What the safety screen can display: a chart summary, the driver and vehicle names, the alert
 * rows, or an empty state.
 */
package com.obromex.roll.screens.driversafety;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.ChartBundle;
import com.obromex.roll.content.DriverVehicleLink;

import java.util.List;

public interface DriverSafetyView extends ScreenView<DriverSafetyPresenter> {
    void showSummary(ChartBundle summary);

    void showDriverAndVehicle(String driverName, String vehicleName);

    void showAlerts(List<DriverVehicleLink> items);

    void showEmptyState();
}
