package com.obromex.roll.screens.maintenance.future.detail;

import com.obromex.roll.content.MaintenanceFuture;
import com.obromex.roll.ScreenView;

/**
 * Shows one MaintenanceFuture, pushed in by the presenter's start().
 */
public interface FutureMaintenanceDetailView extends ScreenView<FutureMaintenanceDetailPresenter> {

    void showMaintenanceFuture(MaintenanceFuture maintenanceFuture);

}
