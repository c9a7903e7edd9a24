/*
 * Holds the engine hours state for one vehicle. The initial value, update time and source come
 * from the activity, while the source and typed value change with user input. start() pushes
 * value, date and source to the view, and the select methods and text changes keep the save button
 * in step. save() sends the source and value to the server and closes the screen on success.
 */
package com.obromex.roll.screens.vehicleedit.enginehours;

import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.DataSource;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

public class EngineHoursPresenterImpl extends BasePresenter<EngineHoursView> implements EngineHoursPresenter {
    /**
     * Starts as the launch source, possibly null, and changes when a radio is picked.
     */
    private DataSource calcLogic;
    private final Double engineHours;
    /**
     * Last parsed input; it is 0 when the field is empty or unparsable, and it is sent with every
     * save, even for the device source.
     */
    private float odometerValue;
    private final Date changedAt;
    private final String vehicleId;

    EngineHoursPresenterImpl(String vehicleId, Double engineHours, DataSource logic, Date changedAt, EngineHoursView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
        this.engineHours = engineHours;
        this.calcLogic = logic;
        this.changedAt = changedAt;
    }

    private void onSaved(Vehicle vehicle) throws Exception {
        this.view.finishWithResult();
    }

    @Override
    public void onSelectDevice() {
        this.calcLogic = DataSource.DEVICE;
        this.view.setCalcLogic(this.calcLogic);
        this.view.setSaveEnabled(true);
    }

    @Override
    public void onSelectCalculated() {
        this.calcLogic = DataSource.CALCULATED;
        this.view.setCalcLogic(this.calcLogic);
        // The calculated source needs a positive typed value before save is enabled, while the
        // device source enables save at once.
        this.view.setSaveEnabled(this.odometerValue > 0.0f);
    }

    @Override
    public void start() {
        this.view.showEngineHours(this.engineHours != null ? FormatUtils.formatDecimalHalfEven(this.engineHours.doubleValue()) : null, this.calcLogic);
        this.view.showChangedAt(this.changedAt);
        this.view.setCalcLogic(this.calcLogic);
    }

    @Override
    public void handleError(Throwable error) {
        // Only an error of exactly the ApiException class, not a subclass, with code
        // validation_inclusion gets the odometer server message; everything else goes to the base
        // handling.
        if (error.getClass() == ApiException.class && ((ApiException) error).getCode().equals("validation_inclusion")) {
            this.view.showEmptyState(R.string.odometer_serverError);
        } else {
            super.handleError(error);
        }
    }

    @Override
    public void save() {
        // A calculated value needs a non-negative odometer; device values need none
        if ((this.calcLogic != DataSource.CALCULATED || this.odometerValue < 0.0f) && this.calcLogic != DataSource.DEVICE) {
            this.view.showEmptyState(R.string.odometer_error);
            return;
        }
        this.view.showLoading();
        // Progress is hidden on completion; success finishes the screen with a result, and errors
        // go through handleError above.
        replaceDisposable(RollApiService.getInstance().updateEngineHours(this.vehicleId, this.calcLogic, this.odometerValue).subscribeOn(this.schedulerProvider.ioScheduler()).observeOn(this.schedulerProvider.mainScheduler()).subscribe(vehicle -> onSaved(vehicle), this::handleError, this.view::hideProgress));
    }

    @Override
    public void onOdometerChanged(CharSequence value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                // Parsing uses the default locale, so in a US locale "1,234.5" gives 1234.5.
                // NumberFormat parses a leading number and ignores trailing text, so "12h" gives
                // 12. A negative value is stored but disables save.
                Number number = NumberFormat.getNumberInstance(Locale.getDefault()).parse(value.toString());
                if (number != null) {
                    this.odometerValue = number.floatValue();
                    this.view.setSaveEnabled(this.odometerValue >= 0.0f);
                    return;
                }
            } catch (ParseException e) {
                Logger.logInfo(TAG, "Cant parse value: " + value + "; " + e.getMessage());
            }
        }
        // Empty or unparsable text resets the value to 0 and disables save.
        this.odometerValue = 0.0f;
        this.view.setSaveEnabled(false);
    }
}
