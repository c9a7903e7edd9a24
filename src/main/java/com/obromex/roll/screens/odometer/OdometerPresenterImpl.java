/*
 * Keeps the odometer screen's state, the chosen calculation logic and the value typed by the user,
 * and decides when Save is allowed. start pushes the launch values to the view. Radio and text
 * events update the state and toggle Save. save sends the logic and value to the vehicle API off
 * the main thread and closes the screen on success.
 */
package com.obromex.roll.screens.odometer;

import android.text.TextUtils;
import android.util.Log;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.LocationSource2;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class OdometerPresenterImpl extends BasePresenter<OdometerView> implements OdometerPresenter {

    private double odometer;
    private String updateTime;
    private String updateDate;
    private LocationSource2 calcLogic;
    /**
     * Parsed input value; 0 until something is typed or after the field is cleared.
     */
    private float calculatedValue;
    private String vehicleId;

    OdometerPresenterImpl(String vehicleId, double odometer, String updateTime, String updateDate, LocationSource2 calcLogic, OdometerView fragment, SchedulerProvider schedulerProvider) {
        super(fragment, schedulerProvider);
        this.odometer = odometer;
        this.vehicleId = vehicleId;
        this.updateTime = updateTime;
        this.updateDate = updateDate;
        this.calcLogic = calcLogic;
    }

    private void onVehicleSaved(Vehicle vehicle) throws Exception {
        view.finishScreen();
    }

    @Override
    public void selectDeviceLogic() {
        this.calcLogic = LocationSource2.DEVICE;
        view.showCalcLogic(this.calcLogic);
        view.setSaveEnabled(true);
    }

    @Override
    public void selectCalculatedLogic() {
        this.calcLogic = LocationSource2.CALCULATED;
        view.showCalcLogic(this.calcLogic);
        // Needs a parsed value above 1: a value of 0.5 or exactly 1 leaves Save disabled, and 1.5
        // enables it.
        if (this.calculatedValue > 1f) {
            view.setSaveEnabled(true);
        } else {
            view.setSaveEnabled(false);
        }
    }

    @Override
    public void save() {
        // && binds tighter than ||, so this accepts CALCULATED with a positive value, or DEVICE
        // with any value. DEVICE also sends whatever value was last typed.
        if (this.calcLogic == LocationSource2.CALCULATED && calculatedValue > 0 ||
                this.calcLogic == LocationSource2.DEVICE) {
            view.showLoading();
            replaceDisposable(RollApiService.getInstance()
                    .updateOdometer(this.vehicleId, this.calcLogic, this.calculatedValue)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(v -> this.onVehicleSaved(v), (e) -> this.handleError(e), view::hideProgress));
        } else {
            view.showEmptyState(R.string.odometer_error);
        }
    }

    @Override
    public void start() {
        // A reading of 0 or less becomes an empty string, which the view shows as 0.
        view.showOdometer(odometer > 0 ? FormatUtils.formatDecimalHalfEven(odometer) : "");
        view.showUpdateTime(FormatUtils.styleNumericWords(updateTime));
        view.showDescription(updateDate);
        view.showCalcLogic(calcLogic);

        Log.w("TAG", "Logic: " + this.calcLogic.rawValue());
    }

    @Override
    public void handleError(Throwable e) {
        // Only an exact ApiException, not a subclass, with the validation_inclusion code gets the
        // odometer-specific message.
        if(e.getClass() == ApiException.class &&
                ((ApiException) e).getCode().equals("validation_inclusion")) {
            view.showEmptyState(R.string.odometer_serverError);
        } else {
            super.handleError(e);
        }
    }

    @Override
    public void onOdometerTextChanged(CharSequence text) {
        if(!TextUtils.isEmpty(text)){
            this.calculatedValue = MeasureUtils.parseFloatLenient(text.toString());
            // Text changes toggle Save whichever logic is selected, using the same above-1
            // threshold as selectCalculatedLogic.
            if (this.calculatedValue > 1f) {
                view.setSaveEnabled(true);
            } else {
                view.setSaveEnabled(false);
            }
        } else {
            this.calculatedValue = 0;
            view.setSaveEnabled(false);
        }
    }
}
