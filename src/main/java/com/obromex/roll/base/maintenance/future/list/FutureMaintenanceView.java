/*
 * View contract for the upcoming maintenance list: receiving the loaded entries and opening the
 * detail of one entry.
 */
package com.obromex.roll.base.maintenance.future.list;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.MaintenanceFuture;

import java.util.List;

public interface FutureMaintenanceView extends ScreenView<FutureMaintenancePresenter> {

    void showFutureMaintenance(final List<MaintenanceFuture> items);

    void openFutureDetail(final MaintenanceFuture item);
}
