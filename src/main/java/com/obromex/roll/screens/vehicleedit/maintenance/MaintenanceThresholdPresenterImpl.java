/*
 * Holds one vehicle's maintenance threshold and decides whether a typed value needs a server
 * update. start() shows the held value. saveValue parses the text and sends a changed value to
 * RollApiService, subscribing on the io scheduler and handling the result on the main scheduler.
 * The view is closed on success or when nothing changed. handleError turns the API's
 * validation_number code into an empty-state message and passes every other error to the base
 * presenter.
 */
package com.obromex.roll.screens.vehicleedit.maintenance;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class MaintenanceThresholdPresenterImpl extends BasePresenter<MaintenanceThresholdView> implements MaintenanceThresholdPresenter {

    private final String vehicleId;
    private double threshold;

    public MaintenanceThresholdPresenterImpl(String vehicleId, double threshold, MaintenanceThresholdView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
        this.threshold = threshold;
    }

    @Override
    public void start() {
        view.showThreshold(threshold);
    }

    @Override
    public void saveValue(String milesValue) {
        // A null input, or a parsed value exactly equal to the held threshold, closes the screen
        // without a request; the check is a plain double equality.
        if (milesValue != null && MeasureUtils.parseDoubleLenient(milesValue) != threshold) {
            view.showLoading();
            double valueFromString = MeasureUtils.parseDoubleLenient(milesValue);
            double value = !MeasureUtils.alwaysTrue() ?
                    MeasureUtils.milesToKilometers(valueFromString) : valueFromString;
            replaceDisposable(RollApiService.getInstance()
                    .updateMaintenanceThreshold(vehicleId, value)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::onSaveSuccess, this::handleError, view::hideProgress)
            );
        } else {
            view.close();
        }
    }

    private void onSaveSuccess(Vehicle vehicle) throws Exception {
        view.close();
    }

    @Override
    public void handleError(Throwable e) {
        // Only the exact ApiException class matches here, not a subclass; other classes and other
        // codes fall through to the base handler.
        if (e.getClass() == ApiException.class) {
            String errorCode = ((ApiException) e).getCode();
            switch (errorCode) {
                case "validation_number":
                    view.showEmptyState(R.string.error_fuel_estimated);
                    return;
            }
        }
        super.handleError(e);
    }
}
