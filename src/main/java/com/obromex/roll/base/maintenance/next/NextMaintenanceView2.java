/*
 * View contract the next maintenance fragment implements: showing the loaded result and starting
 * the log and odometer screens with values the presenter supplies.
 */
package com.obromex.roll.base.maintenance.next;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.MaintenanceNext;
import com.obromex.roll.type.LocationSource2;

public interface NextMaintenanceView2 extends ScreenView<NextMaintenanceView> {

    void showNextMaintenance(MaintenanceNext item);

    void openLogMaintenance(MaintenanceNext item, String vehicleId);

    void openOdometer(String vehicleId, double value, LocationSource2 source, String autoTime, String odometerTime);
}
