package com.obromex.roll.screens.recalls.list;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Recall;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;

/**
 * Loads the vehicle's recalls each time the screen resumes (start), so a recall marked done on the
 * detail screen shows its new state on return.
 */
public class RecallsListPresenter extends BasePresenter<RecallsListView> {

    private final String vehicleId;

    RecallsListPresenter(String vehicleId, RecallsListView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
    }

    @Override
    public void start() {
        view.clearError();
        view.showLoading();
        replaceDisposable(RollApiService.getInstance()
                .getVehicleRecalls(vehicleId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onRecallsLoaded, this::handleError, view::hideProgress));
    }

    private void onRecallsLoaded(ArrayList<Recall> recalls) throws Exception {
        view.hideProgress();
        view.showRecalls(recalls);
    }
}
