/*
 * Screen operations the maintenance presenter drives: the odometer prompt, the pager with its
 * three tabs, and selecting a tab.
 */
package com.obromex.roll.screens.maintenance.main;

import com.obromex.roll.ScreenView;
import com.obromex.roll.type.LocationSource2;

public interface MaintenanceView extends ScreenView<MaintenanceActions> {

    void showOdometerPrompt(boolean showUnavailable, LocationSource2 locationSource2, String vehicleId);

    void showTabs(String vehicleId);

    void showMiddleTab();

    void showLastTab();

    void showFirstTab();

}
