/*
 * Keeps the Limit whose notify-before-due and notify-after-due flags the two switches edit. It
 * creates an empty Limit lazily when none was passed and hands it back on save.
 */
package com.obromex.roll.screens.notificationplan.tripstartstoptype;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Limit;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class TripStartStopPresenterImpl extends BasePresenter<
        TripStartStopView
        > implements
        TripStartStopPresenter {

    private Limit limit;

    /**
     * The limit may be null here; a setter or start() creates one when first needed.
     */
    TripStartStopPresenterImpl(
            TripStartStopView view,
            SchedulerProvider schedulers,
            Limit limit
    ) {
        super(view, schedulers);
        this.limit = limit;
    }

    @Override
    public void setStopEnabled(boolean checked) {
        // Lazy creation covers a switch change that arrives before start() has created a Limit.
        if (limit == null) {
            limit = new Limit();
        }
        limit.setNotifyAfterDue(checked);
    }

    @Override
    public void setStartEnabled(boolean checked) {
        if (limit == null) {
            limit = new Limit();
        }
        limit.setNotifyBeforeDue(checked);
    }

    @Override
    public void start() {
        // A newly created Limit is not shown, so the switches keep whatever state they already
        // have.
        if (limit != null) {
            view.showLimit(limit);
        } else {
            this.limit = new Limit();
        }
    }

    @Override
    public void onSave() {
        // Returns the same instance the setters changed.
        view.finishWithLimit(limit);
    }

}
