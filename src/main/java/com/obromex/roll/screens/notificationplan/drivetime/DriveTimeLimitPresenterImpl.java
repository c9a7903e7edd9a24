/*
 * Keeps the limit being edited and two calendars, one for its from time and one for its to time. A
 * pick from the view changes only the hour and minute of one calendar and sends back the formatted
 * text. Save copies both calendars into the limit and hands the limit to the view, which finishes
 * the screen.
 */
package com.obromex.roll.screens.notificationplan.drivetime;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Limit;
import com.obromex.roll.type.NotificationRuleType;
import com.obromex.roll.utils.DateFormats;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.Calendar;

public class DriveTimeLimitPresenterImpl
        extends BasePresenter<DriveTimeLimitView>
        implements DriveTimeLimitPresenter {

    private Limit limit;
    private Calendar fromTime;
    private Calendar toTime;

    DriveTimeLimitPresenterImpl(DriveTimeLimitView view, @Nullable Limit limit, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.limit = limit;
        // For a new limit both calendars start at the current time with seconds zeroed, so the
        // pickers open at the current hour and minute. Milliseconds are left as they are.
        toTime = Calendar.getInstance();
        toTime.set(Calendar.SECOND, 0);
        fromTime = Calendar.getInstance();
        fromTime.set(Calendar.SECOND, 0);
        if(this.limit == null) {
            this.limit = new Limit();
            this.limit.setLimitType(NotificationRuleType.DRIVE_TIME);
        } else {
            // setTime replaces every field, so for an existing limit the zeroed seconds above are
            // overwritten by the stored dates. toTime takes the start date and fromTime takes the
            // end date.
            toTime.setTime(this.limit.getStartDate());
            fromTime.setTime(this.limit.getEndDate());
        }
    }

    private void refreshView() {
        view.showLimit(limit);
    }

    @Override
    public void onSaveClicked() {
        // This uses the same pairing as the constructor: fromTime goes to the end date and toTime
        // goes to the start date.
        limit.setEndDate(fromTime.getTime());
        limit.setStartDate(toTime.getTime());
        view.finishWithLimit(limit);
    }

    @Override
    public void onFieldsChanged(String fromTime, String toTime) {
        // TextUtils.isEmpty is true for both null and "", so missing text in either field disables
        // save.
        boolean isEnabled = !TextUtils.isEmpty(fromTime) && !TextUtils.isEmpty(toTime);
        view.setSaveEnabled(isEnabled);
    }

    @Override
    public void onFromTimeClicked() {
        view.openFromTimePicker(fromTime.get(Calendar.HOUR_OF_DAY), fromTime.get(Calendar.MINUTE));
    }

    @Override
    public void onToTimeClicked() {
        view.openToTimePicker(toTime.get(Calendar.HOUR_OF_DAY), toTime.get(Calendar.MINUTE));
    }

    @Override
    public void onFromTimeSet(int hourOfDay, int minute) {
        // Only the hour and minute change; the day stays the one loaded from the limit, or today
        // for a new limit. Picking 14:05 sets HOUR_OF_DAY to 14 and MINUTE to 5, and the shown
        // text comes from DateFormats.timeFormat.
        fromTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        fromTime.set(Calendar.MINUTE, minute);
        view.showFromTime(DateFormats.timeFormat.format(fromTime.getTime()));
    }

    @Override
    public void onToTimeSet(int hourOfDay, int minute) {
        toTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        toTime.set(Calendar.MINUTE, minute);
        view.showToTime(DateFormats.timeFormat.format(toTime.getTime()));
    }

    @Override
    public void start() {
        refreshView();
    }
}
