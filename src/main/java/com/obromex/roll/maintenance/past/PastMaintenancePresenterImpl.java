/*
 * Loads a vehicle's past maintenance through RollApiService and drives PastMaintenanceView.
 * loadMaintenances shows loading and fetches on the I/O scheduler, then delivers the result on the
 * main scheduler. start, which the fragment calls on resume, just calls loadMaintenances.
 */
package com.obromex.roll.maintenance.past;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.MaintenancePast;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.List;

public class PastMaintenancePresenterImpl extends BasePresenter<PastMaintenanceView> implements PastMaintenancePresenter {

    private String vehicleId;
    private List<MaintenancePast> maintenances;

    public PastMaintenancePresenterImpl(PastMaintenanceView view, String vehicleId) {
        // The AppSchedulers singleton becomes the schedulerProvider that loadMaintenances uses.
        super(view, AppSchedulers.getInstance());
        this.vehicleId = vehicleId;
    }

    private void onMaintenancesLoaded(List<MaintenancePast> maintenances) throws Exception {
        this.maintenances = maintenances;
        view.showMaintenances(maintenances);
    }

    @Override
    public void onMaintenanceSelected(MaintenancePast maintenance) {
        view.openMaintenanceDetail(maintenance);
    }

    @Override
    public void loadMaintenances() {
        view.showLoading();
        RollApiService service = RollApiService.getInstance();
        // The list goes to onMaintenancesLoaded and a failure goes to handleError. hideProgress is
        // bound only to this subscription's completion.
        replaceDisposable(
                service.getPastMaintenances(vehicleId)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(this::onMaintenancesLoaded, this::handleError, view::hideProgress)
        );
    }

    @Override
    public void start() {
        loadMaintenances();
    }
}
