/*
 * Holds a vehicle's PTO threshold in seconds and converts between it and the minutes the user
 * edits. saveValue rejects text longer than seven characters, parses the rest and sends minutes
 * times 60 to RollApiService, subscribing on the io scheduler and observing on the main one. A
 * successful save closes the view. handleError turns the API's validation_number error into a
 * message that carries the server's limit in minutes.
 */
package com.obromex.roll.screens.vehicleedit.ptothreshold;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.Map;

public class PtoThresholdPresenterImpl extends BasePresenter<PtoThresholdView> implements PtoThresholdPresenter {

    private static final String TAG3 = "h";
    private final String vehicleId;
    private int threshold;

    PtoThresholdPresenterImpl(String vehicleId, int threshold, PtoThresholdView view, SchedulerProvider schedulerProvider){
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
        this.threshold = threshold;
    }

    @Override
    public void start() {
        // The threshold is kept in seconds and shown in minutes
        view.showThreshold(threshold/60);
    }

    @Override
    public void saveValue(String minutesValue) {
        // The stored value that start() showed, saved unedited, closes the screen without a
        // request.
        if(minutesValue != null && !minutesValue.equals(String.valueOf(threshold/60))){
            // Longer text shows the too-large message and keeps the screen open. At seven
            // characters, if "9999999" parses to 9999999, the request carries 599999940 seconds,
            // below Integer.MAX_VALUE.
            if(minutesValue.length() <= 7){
                view.showLoading();
                // The request multiplies these minutes by 60, so 15 minutes is sent as 900
                // seconds.
                double value = MeasureUtils.parseIntLenient(minutesValue);
                replaceDisposable(RollApiService.getInstance()
                        .updatePtoThreshold(vehicleId, (int)value*60)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(vehicle-> onSaveSuccess(vehicle), this::handleError, view::hideProgress));
            }else {
                view.showEmptyState(R.string.error_valueTooLarge);
            }
        }else view.close();
    }

    private void onSaveSuccess(Vehicle vehicle) throws Exception {
        view.close();
    }

    @Override
    public void handleError(Throwable e) {
        if(e.getClass() == ApiException.class) {
            ApiException apiException = (ApiException)e;
            if ("validation_number".equals(apiException.getCode())) {
                Map<?, ?> extras = apiException.getExtras();
                String min = "";
                // If the extras or the number are missing, or the number is not a numeric string,
                // min stays empty and the message is still shown.
                if(extras != null) {
                    Object number = extras.get("number");
                    if (number != null) {
                        try {
                            // The limit is read as a string of seconds and shown in whole minutes,
                            // so "300" becomes "5" and "90" becomes "1".
                            int minutes = Integer.valueOf((String) number) / 60;
                            min = String.valueOf(minutes);
                        } catch (NumberFormatException | ClassCastException ex) {
                            ex.printStackTrace();
                            Logger.logInfo(TAG3, "Number format ex: " + ex.getMessage());
                        }
                    }
                }
                view.showFormattedMessage(R.string.error_mustBeGreaterThan, min);
                return;
            }
        }
        super.handleError(e);
    }
}
