/*
 * Keeps one Limit that the toggles change and that save returns. It is created lazily when none
 * was given. start() shows an existing Limit, but a freshly created one leaves the switches as
 * laid out.
 */
package com.obromex.roll.screens.notificationplan.idledetectedtype;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Limit;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class IdleDetectedTypePresenterImpl extends BasePresenter<IdleDetectedTypeView>
    implements IdleDetectedTypePresenter {
    private Limit limit;

    IdleDetectedTypePresenterImpl(IdleDetectedTypeView view, SchedulerProvider schedulerProvider, Limit limit) {
        super(view, schedulerProvider);
        this.limit = limit;
    }

    @Override
    public void onIdlingToggled(boolean enabled) {
        // A toggle can arrive before start() has run, so the Limit is created on demand here.
        if (limit == null) {
            limit = new Limit();
        }
        limit.setAlertEnabled(enabled);
    }

    @Override
    public void onDetectionToggled(boolean enabled) {
        if (limit == null) {
            limit = new Limit();
        }
        limit.setReminderEnabled(enabled);
    }

    @Override
    public void onSave() {
        // Returns null only if no Limit was passed and neither start() nor a toggle has run.
        view.finishWithLimit(limit);
    }

    @Override
    public void start() {
        if (limit != null)
            view.setLimit(limit);
        else
            limit = new Limit();
    }
}
