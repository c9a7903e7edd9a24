/*
 * Presenter contract for the upcoming maintenance list: a reload request and the handling of a
 * chosen entry.
 */
package com.obromex.roll.base.maintenance.future.list;

import com.obromex.roll.Callback;
import com.obromex.roll.content.MaintenanceFuture;

public interface FutureMaintenancePresenter extends Callback {

    void loadFutureMaintenance();

    void onFutureSelected(final MaintenanceFuture future);

}
