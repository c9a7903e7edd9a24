/*
 * Holds the log form's state (the chosen completion date, the due maintenance and the vehicle id)
 * and turns the fragment's events into view updates and one save request. The date starts as the
 * moment the presenter is created and is replaced by each picker choice. start() shows it, and
 * only the first start also fills in the due mileage. Saving checks the place, then sends the
 * date, mileage, completed items, raw amount, place and vehicle id on the io scheduler and
 * observes the result on the main scheduler.
 */
package com.obromex.roll.screens.maintenance.log;

import android.text.TextUtils;

import com.apollographql.apollo.api.Response;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.MaintenanceItem;
import com.obromex.roll.content.MaintenanceNext;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.CompleteMaintenanceInput;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class  LogMaintenancePresenterImpl extends BasePresenter<LogMaintenanceView>
        implements LogMaintenancePresenter {

    private MaintenanceNext next;
    private Calendar calendar = Calendar.getInstance();
    private String vehicleId;
    private boolean mileageShown;

    LogMaintenancePresenterImpl(MaintenanceNext next, LogMaintenanceView view, String vehicleId) {
        super(view, AppSchedulers.getInstance());
        this.next = next;
        this.vehicleId = vehicleId;
    }

    private String formatDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1; for example MONTH 11 and DAY_OF_MONTH 3 give
        // 12/3/ followed by the year, with no zero padding.
        return (month + 1) + "/" + day + "/" + year;
    }

    private List<CompleteMaintenanceInput> buildMaintenanceItems() {
        List<CompleteMaintenanceInput> items = new ArrayList<>();
        for (MaintenanceItem item: next.getItems()) {
            // Null entries are skipped; each kept item sends its completed flag, with its
            // description used as the rule id.
            if(item != null)
            items.add(CompleteMaintenanceInput.builder()
                    .completed(item.isCompleted())
                    .serviceMaintenanceRuleId(item.getDescription())
                    .build());
        }
        return items;
    }

    private void handleSaveResponse(Response response) throws Exception {
        // Finishes only when response.hasErrors() is false. Otherwise the screen stays open and nothing is
        // shown from here.
        if (!response.hasErrors()) {
            view.finishWithResultOk();
        }
    }

    @Override
    public void onDateClicked() {
        view.showDatePicker(calendar);
    }

    @Override
    public void saveMaintenance(String place, String mileage) {
        // Only plain spaces are stripped before the check, so a place of just spaces counts as
        // empty and shows a message instead of saving.
        if (TextUtils.isEmpty(place.replace(" ", ""))) {
            view.showEmptyState(R.string.maintenanceLog_enterPlace);
        } else {
            view.showLoading();
            double value = MeasureUtils.parseDoubleLenient(mileage);
            if (!MeasureUtils.alwaysTrue()) {
                value = MeasureUtils.milesToKilometers(value);
            }

            // hideProgress is passed as the completion callback, so it does not run when the
            // request ends in an error.
            replaceDisposable(RollApiService.getInstance()
                    .logServiceMaintenance(calendar.getTime(), value, buildMaintenanceItems(), next.getRawAmount(), place, vehicleId)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::handleSaveResponse, this::handleError, view::hideProgress));
        }

    }

    @Override
    public void start() {
        // Only the first start fills in the due mileage; later ones keep what the user typed.
        if (mileageShown) {
            view.showDate(formatDate(calendar));
        } else {
            mileageShown = true;
            view.showDateAndMileage(formatDate(calendar), next.getDueMileage());
        }
    }

    @Override
    public void handleError(Throwable error) {
        // The class must be exactly ApiException; subclasses and other errors, like any unmatched
        // code, go to the base handler.
        if (error.getClass() == ApiException.class) {
            ApiException apiException = (ApiException) error;
            if ("not_found".equals(apiException.getCode())) {
                view.showEmptyState(R.string.error_maintenanceLog_notFount);
                return;
            }
            if ("client_error".equals(apiException.getCode())) {
                view.showEmptyState(R.string.maintenanceLog_error);
                return;
            }
            if ("validation_number".equals(apiException.getCode())) {
                view.showEmptyState(R.string.maintenanceLog_error_validation);
                return;
            }
        }
        super.handleError(error);
    }

    @Override
    public void setDate(Calendar date) {
        calendar = date;
        view.showDate(formatDate(calendar));
    }

    @Override
    public void onInputChanged(String mileage, String place) {
        double mileageValur = MeasureUtils.parseDoubleLenient(mileage);
        // Enabled only when the mileage parses to more than zero and the place is non-empty; a
        // place of only spaces passes here but is refused by saveMaintenance.
        view.setSaveEnabled(mileageValur > 0 && !TextUtils.isEmpty(place));
    }

}
