/*
 * Holds the entry given at construction and hands it unchanged to the view each time start() is
 * called; no loading happens here.
 */
package com.obromex.roll.screens.maintenance.future.detail;

import com.obromex.roll.content.MaintenanceFuture;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class FutureMaintenanceDetailPresenterImpl extends BasePresenter<FutureMaintenanceDetailView>
        implements FutureMaintenanceDetailPresenter {

    private MaintenanceFuture future;

    public FutureMaintenanceDetailPresenterImpl(
            MaintenanceFuture future,
            FutureMaintenanceDetailView view) {
        super(view, AppSchedulers.getInstance());
        this.future = future;
    }

    @Override
    public void start() {
        view.showMaintenanceFuture(future);
    }

}
