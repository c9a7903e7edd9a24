/*
 * Lets the detail presenter push one past maintenance record onto the screen.
 */
package com.obromex.roll.screens.maintenance.past.detail;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.MaintenancePast;

public interface PastMaintenanceDetailView extends ScreenView<PastMaintenanceDetailActions> {

    void showDetail(MaintenancePast past);

}
