/*
 * Presenter contract for the next maintenance screen: reloading, logging the given items and
 * opening the odometer.
 */
package com.obromex.roll.base.maintenance.next;

import com.obromex.roll.Callback;
import com.obromex.roll.content.MaintenanceItem;

import java.util.List;

public interface NextMaintenanceView extends Callback {

    void loadNextMaintenance();

    void logSelected(List<MaintenanceItem> selectedItems);

    void openOdometer();

}
