/*
 * Callbacks the presenter uses to show the loaded list and open a detail screen; the loading
 * indicator calls come through ScreenView.
 */
package com.obromex.roll.maintenance.past;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.MaintenancePast;

import java.util.List;

public interface PastMaintenanceView extends ScreenView<PastMaintenancePresenter> {

    void showMaintenances(List<MaintenancePast> maintenances);

    void openMaintenanceDetail(MaintenancePast detail);

}
