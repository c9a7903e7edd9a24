/*
 * Turns the opt-out choice into the landscape-dialog preference and closes the view. The stored
 * value is the inverse of optOut, so true hides the hint from then on.
 */
package com.obromex.roll.optout;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class OptOutPresenterImpl extends BasePresenter<OptOutView> implements OptOutPresenter {
    OptOutPresenterImpl(OptOutView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void setOptOut(boolean optOut) {
        AppPreferences.setShowLandscapeDialog(!optOut);
        view.close();
    }

    /**
     * Nothing to load: the dialog only stores the choice.
     */
    @Override
    public void start() {
    }
}
