/*
 * Loads and updates one vehicle's start/stop flag through the API service. Each request runs on
 * the IO scheduler and delivers its result on the main scheduler. Both calls show loading first,
 * then pass the emitted boolean to the view's setSwitchState and hide progress on completion.
 * Errors go to the inherited handleError.
 */
package com.obromex.roll.screens.vehicleedit.startstop;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class StartStopPresenterImpl extends BasePresenter<StartStopView> implements StartStopPresenter {

    /**
     * Set once by the constructor and used by both requests.
     */
    String vehicleId;

    public StartStopPresenterImpl(String vehicleId, StartStopView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
    }

    @Override public void setStartStop(boolean switchState) {
        view.showLoading();
        // The switch shows the value emitted by updateStartStop, not the value that was requested.
        replaceDisposable(RollApiService.getInstance().updateStartStop(vehicleId, switchState)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(view::setSwitchState, this::handleError, view::hideProgress));
    }

    @Override public void start() {
        fetchStatus();
    }

    public void fetchStatus() {
        view.showLoading();
        replaceDisposable(RollApiService.getInstance().getStartStop(vehicleId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(view::setSwitchState, this::handleError, view::hideProgress));
    }
}
