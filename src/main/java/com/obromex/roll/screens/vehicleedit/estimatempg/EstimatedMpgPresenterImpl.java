/*
 * Holds one vehicle's id and estimated mpg and shows the mpg when started. On submit it either
 * closes at once or sends the parsed number to the API and closes once the vehicle comes back.
 * Network work runs on the io scheduler and results arrive on the main scheduler, and an API
 * validation error is shown as a fixed message instead of going to the generic handling.
 */
package com.obromex.roll.screens.vehicleedit.estimatempg;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class EstimatedMpgPresenterImpl extends BasePresenter<EstimatedMpgView> implements EstimatedMpgPresenter {

    private final String vehicleId;

    /**
     * Zero or negative means no known value; start() then leaves the input alone.
     */
    private double mpg;

    EstimatedMpgPresenterImpl(String vehicleId, double mpg, EstimatedMpgView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);

        this.vehicleId = vehicleId;
        this.mpg = mpg;
    }

    @Override
    public void start() {
        if (mpg > 0) {
            view.showMpg(mpg);
        }
    }

    @Override
    public void submitMpg(String mpgStringValue) {
        // Null text, or text equal to String.valueOf(mpg), closes without a request. For example,
        // with mpg 25.0 the text "25.0" matches, while "25" does not and is sent.
        if (mpgStringValue == null || mpgStringValue.equals(String.valueOf(mpg))) {
            view.close();
        } else {
            view.showLoading();
            double mpgValue = MeasureUtils.parseDoubleLenient(mpgStringValue);
            if (!MeasureUtils.alwaysTrue()) {
                mpgValue = MeasureUtils.fromImperialFactor(mpgValue);
            }
            // The third subscribe argument hides the progress when the request completes; on
            // success onEstimateSaved closes the screen.
            replaceDisposable(
                RollApiService.getInstance()
                    .updateVehicleEstimatedMpg(vehicleId, mpgValue)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::onEstimateSaved, this::handleError, view::hideProgress)
            );
        }
    }

    private void onEstimateSaved(Vehicle vehicle) throws Exception {
        view.close();
    }

    @Override
    public void handleError(Throwable e) {
        // Only an exception whose class is exactly ApiException with code "validation_number" gets
        // the fuel estimate message; subclasses and other codes fall through to the base handling.
        if (e.getClass() == ApiException.class && "validation_number".equals(((ApiException) e).getCode())) {
            view.showEmptyState(R.string.error_fuel_estimated);
        } else {
            super.handleError(e);
        }
    }
}
