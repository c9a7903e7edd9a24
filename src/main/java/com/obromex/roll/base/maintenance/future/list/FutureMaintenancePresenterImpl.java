/*
 * Loads the upcoming maintenance list for one vehicle and pushes it to the view. Each load shows
 * the loading indicator, fetches on the io scheduler and delivers on the main scheduler. The
 * result goes to showFutureMaintenance, errors go to handleError, and completion hides the
 * progress.
 */
package com.obromex.roll.base.maintenance.future.list;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.MaintenanceFuture;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.ArrayList;

public class FutureMaintenancePresenterImpl extends BasePresenter<FutureMaintenanceView> implements FutureMaintenancePresenter {

    private String vehicleId;
    private ArrayList<MaintenanceFuture> futures;


    public FutureMaintenancePresenterImpl(FutureMaintenanceView view, String vehicleId) {
        super(view, AppSchedulers.getInstance());
        this.vehicleId = vehicleId;
    }

    private void onFuturesLoaded(ArrayList futures) throws Exception {
        this.futures = futures;
        view.showFutureMaintenance(futures);
    }

    @Override
    public void onFutureSelected(MaintenanceFuture future) {
        view.openFutureDetail(future);
    }

    @Override
    public void loadFutureMaintenance() {
        view.showLoading();
        // Each call hands its subscription to replaceDisposable. hideProgress is wired only to
        // completion, not to the error path.
        replaceDisposable(RollApiService.getInstance().getFutureMaintenance(vehicleId)
                                  .subscribeOn(schedulerProvider.ioScheduler())
                                  .observeOn(schedulerProvider.mainScheduler())
                                  .subscribe((this::onFuturesLoaded), this::handleError, view::hideProgress));
    }

    @Override
    public void start() {
        loadFutureMaintenance();
    }
}
