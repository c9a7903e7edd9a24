/*
 * Shows the stored threshold divided by 60 and sends the typed number times 60. It keeps the
 * latest field text and enables save only for a non-empty, non-zero value. Save sends an update
 * only when the text differs from the shown value, and a server validation limit is also shown
 * divided by 60.
 */
package com.obromex.roll.screens.vehicleedit.idlethreshold;

import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.Map;

public class IdleThresholdPresenterImpl extends BasePresenter<IdleThresholdView> implements IdleThresholdPresenter {

    private static final String TAG = "h";
    private final String vehicleId;
    private int threshold;
    /**
     * Latest field text; null until onValueChanged first runs.
     */
    private String input;

    IdleThresholdPresenterImpl(String vehicleId, int threshold, IdleThresholdView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
        this.threshold = threshold;
    }

    private void onVehicleUpdated(Vehicle vehicle) throws Exception {
        view.close();
    }

    @Override
    public void onSave() {
        // While the field still holds the stored value that start() showed (that text reaches
        // input too), save closes the screen without a request.
        if (input != null && !input.equals(String.valueOf(threshold / 60))) {
            // Seven characters bound the size: 9999999 times 60 is 599999940, still within int
            // range.
            if (input.length() <= 7) {
                view.showLoading();
                double hours = MeasureUtils.parseIntLenient(input);
                // Input "5" sends 300; success closes the screen and completion hides progress.
                replaceDisposable(RollApiService.getInstance().updateIdleThreshold(vehicleId, (int)hours * 60)
                        .subscribeOn(schedulerProvider.ioScheduler()).observeOn(schedulerProvider.mainScheduler())
                        .subscribe(this::onVehicleUpdated, this::handleError, view::hideProgress));
            }
            else {
                view.showEmptyState(R.string.error_valueTooLarge);
            }
        }
        else {
            view.close();
        }
    }

    @Override
    public void start() {
        // Integer division drops the remainder, so a stored 150 shows as 2; each resume writes
        // this back into the field, replacing any edit.
        view.showThreshold(threshold / 60);
        if (input == null) view.disableSave();
    }

    @Override
    public void onValueChanged(String value) {
        input = value;
        // "0" disables save, the same as an empty field.
        if (TextUtils.isEmpty(value) || MeasureUtils.parseIntLenient(input) == 0) {
            view.disableSave();
        }
        else {
            view.enableSave();
        }
    }

    @Override
    public void handleError(Throwable t) {

        // The exact class must match, so subclasses of ApiException go to the base handler.
        if (t.getClass() ==  ApiException.class && "validation_number".equals(((ApiException)t).getCode())) {
            ApiException ex = (ApiException) t;
            Map<?, ?> extras = ex.getExtras();
            String max = "";
            if (extras != null) {
                Object number = extras.get("number");
                if (number != null) {
                    try {
                        // The limit arrives as a string and is shown divided by 60, so "600" shows
                        // 10; if it is missing or unreadable, max stays empty and the message is
                        // still shown.
                        max = String.valueOf(Integer.valueOf((String) number)/60);
                    } catch (NumberFormatException | ClassCastException e) {
                        e.printStackTrace();
                        Logger.logInfo(TAG, "Number format ex: " + e.getMessage());
                    }
                }
            }
            view.showFormattedMessage(R.string.error_mustBeLessThan, max);
        }
        else super.handleError(t);
    }


}
