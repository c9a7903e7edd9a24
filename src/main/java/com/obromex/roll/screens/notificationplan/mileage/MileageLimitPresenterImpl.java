/*
 * Holds the limit being edited, or a new mileage-type limit when none was passed, and shows it on
 * start. Save is enabled only for non-empty text other than exactly "0". On save it parses the
 * text, stores it with setDriveTime and hands the same Limit object back to the view.
 */
package com.obromex.roll.screens.notificationplan.mileage;

import android.text.TextUtils;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Limit;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.obromex.roll.type.NotificationRuleType;

public class MileageLimitPresenterImpl extends BasePresenter<MileageLimitView> implements MileageLimitPresenter {
    private Limit limit;

    MileageLimitPresenterImpl(MileageLimitView view, Limit limitToEdit, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        limit = limitToEdit;
        if (limit == null) {
            limit = new Limit();
            limit.setLimitType(NotificationRuleType.MILEAGE_LIMIT);
        }
    }

    private void showCurrentLimit() {
        view.showLimit(limit);
    }

    @Override
    public void onLimitTextChanged(String input) {
        // Only the literal "0" is rejected, so "0.0" or "00" still enable save.
        view.setSaveEnabled(!TextUtils.isEmpty(input) && !input.equals("0"));
    }

    @Override
    public void start() {
        showCurrentLimit();
    }

    @Override
    public void saveLimit(String miles) {
        double value = MeasureUtils.parseDoubleLenient(miles);
        if (!MeasureUtils.alwaysTrue()) {
            value = MeasureUtils.milesToKilometers(value);
        }

        limit.setDriveTime(value);
        view.returnResult(limit);
    }
}
