/*
 * Holds one Limit, shows it on start, changes its flags from the switches and returns that same
 * object as the result.
 */
package com.obromex.roll.screens.notificationplan.remindertype;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Limit;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class ReminderTypePresenterImpl extends BasePresenter<ReminderTypeView>
        implements ReminderTypePresenter {

    private Limit limit;

    ReminderTypePresenterImpl(ReminderTypeView view, SchedulerProvider schedulers,
                              Limit limit) {
        super(view, schedulers);
        this.limit = limit;
    }

    @Override
    public void setEmailEnabled(boolean enabled) {
        this.limit.setDueSoon(enabled);
    }

    @Override
    public void setPushEnabled(boolean enabled) {
        this.limit.setOverdue(enabled);
    }

    @Override
    public void submitLimit() {
        this.view.finishWithLimit(limit);
    }

    @Override
    public void start() {
        // With no limit passed in, a new Limit is created but not shown, so the switches keep
        // their current state until toggled.
        if (limit != null) {
            this.view.showLimit(limit);
        } else {
            limit = new Limit();
        }
    }
}
