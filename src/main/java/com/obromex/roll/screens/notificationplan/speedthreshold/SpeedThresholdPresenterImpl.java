/*
 * Holds the Limit edited on the speed-threshold screen and pushes it to the view on start. It
 * enables save only for a positive parsed input, and on save writes the parsed value into that
 * Limit before returning it.
 */
package com.obromex.roll.screens.notificationplan.speedthreshold;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Limit;
import com.obromex.roll.type.NotificationRuleType;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class SpeedThresholdPresenterImpl extends BasePresenter<
        SpeedThresholdView
        > implements
        SpeedThresholdPresenter {
    /**
     * Never null once the constructor has run.
     */
    private Limit limit;

    SpeedThresholdPresenterImpl(
            SpeedThresholdView view,
            Limit limit,
            SchedulerProvider schedulers
    ) {
        super(view, schedulers);
        this.limit = limit;
        // With no limit passed, a fresh Limit typed SPEED_THRESHOLD is created, so the later calls
        // to showLimit and setMileageLimit always have an instance.
        if (limit == null) {
            this.limit = new Limit();
            this.limit.setLimitType(NotificationRuleType.SPEED_THRESHOLD);
        }
    }

    private void loadLimit() {
        this.view.showLimit(limit);
    }

    @Override
    public void start() {
        loadLimit();
    }

    @Override
    public void validateInput(String text) {
        double value = MeasureUtils.parseDoubleLenient(text);
        // Save is enabled only for a strictly positive parsed value; for example, "0" or "-5"
        // disable it.
        this.view.setSaveEnabled(value > 0);
    }

    @Override
    public void saveLimit(String text) {
        double value = MeasureUtils.parseDoubleLenient(text);
        // The value is converted with milesToKilometers only when alwaysTrue() returns false;
        // otherwise it is stored as parsed.
        if (!MeasureUtils.alwaysTrue()) {
            value = MeasureUtils.milesToKilometers(value);
        }
        // Changes the same Limit instance the view was shown, then hands it back.
        limit.setMileageLimit(value);
        this.view.finishWithLimit(limit);
    }

}
