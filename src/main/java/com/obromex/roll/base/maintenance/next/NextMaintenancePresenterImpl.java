/*
 * Loads the next maintenance of one vehicle, keeps the latest result in next and serves the
 * screen's actions from it. Loading shows progress, fetches on the io scheduler and delivers on
 * the main scheduler to showNextMaintenance. Errors go to handleError, and completion hides the
 * progress. logSelected and openOdometer both read next, so they expect a load to have delivered
 * first.
 */
package com.obromex.roll.base.maintenance.next;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.MaintenanceItem;
import com.obromex.roll.content.MaintenanceNext;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.ArrayList;
import java.util.List;

public class NextMaintenancePresenterImpl extends BasePresenter<NextMaintenanceView2>
        implements NextMaintenanceView {

    private String vehicleId;

    private MaintenanceNext next;

    NextMaintenancePresenterImpl(NextMaintenanceView2 view, String vehicleId) {
        super(view, AppSchedulers.getInstance());

        this.vehicleId = vehicleId;
    }

    private void onNextLoaded(MaintenanceNext item) throws Exception {
        this.next = item;

        view.showNextMaintenance(item);
    }

    @Override
    public void loadNextMaintenance() {
        view.showLoading();
        replaceDisposable(RollApiService.getInstance().getNextMaintenance(vehicleId)
                                  .subscribeOn(schedulerProvider.ioScheduler())
                                  .observeOn(schedulerProvider.mainScheduler())
                                  .subscribe((this::onNextLoaded), this::handleError, view::hideProgress));
    }

    @Override
    public void logSelected(List<MaintenanceItem> selectedItems) {
        // copy refers to the same object as next, so setItems also changes the stored result until
        // the next load replaces it.
        MaintenanceNext copy = next;
        copy.setItems((ArrayList<MaintenanceItem>) selectedItems);

        view.openLogMaintenance(copy, vehicleId);
    }

    @Override
    public void openOdometer() {
        view.openOdometer(vehicleId, next.getDueMileage(), next.getDueStatus(), next.getDateText(), next.getOdometerDateText());
    }

    @Override
    public void start() {
        loadNextMaintenance();
    }
}
