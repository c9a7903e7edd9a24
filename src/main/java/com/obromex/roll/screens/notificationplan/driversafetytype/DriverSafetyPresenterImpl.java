/*
 * Keeps a single DriverSafetyPlanType that the setters change in place. start() shows it, or
 * creates a blank one when none was passed in. onSaveClicked returns that same object to the view.
 */
package com.obromex.roll.screens.notificationplan.driversafetytype;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.DriverSafetyPlanType;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

/**
 * Driver safety plan type presenter implementation
 */
public class DriverSafetyPresenterImpl extends BasePresenter<DriverSafetyView>
        implements DriverSafetyPresenter {

    /**
     * Edited in place by the setters. It stays null until start() runs when no plan was passed in.
     */
    private DriverSafetyPlanType planType;

    DriverSafetyPresenterImpl(DriverSafetyView view, SchedulerProvider schedulerProvider,
                              DriverSafetyPlanType planType) {
        super(view, schedulerProvider);
        this.planType = planType;
    }

    /**
     * A newly created plan is not pushed to the view, so the switches keep their layout state
     * until the next resume shows it.
     */
    @Override
    public void start() {
        if (null != planType) {
            view.showPlan(planType);
        } else {
            planType = new DriverSafetyPlanType();
        }
    }

    /**
     * Every setter dereferences planType, so each relies on start() having run when no plan was
     * passed in. The fragment calls start() from onResume.
     */
    @Override
    public void setHarshAccelerationEnabled(boolean isChecked) {
        planType.setHarshAcceleration(isChecked);
    }

    @Override
    public void setHarshBrakingEnabled(boolean isChecked) {
        planType.setHarshBraking(isChecked);
    }

    @Override
    public void setPhoneCallEnabled(boolean isChecked) {
        planType.setPhoneCall(isChecked);
    }

    @Override
    public void setHarshTurnEnabled(boolean isChecked) {
        planType.setHarshTurn(isChecked);
    }

    @Override
    public void setCrashEnabled(boolean isChecked) {
        planType.setCrash(isChecked);
    }

    @Override
    public void setPhoneUsageEnabled(boolean isChecked) {
        planType.setPhoneUsage(isChecked);
    }

    @Override
    public void setSpeedingEnabled(boolean isChecked) {
        planType.setSpeeding(isChecked);
    }

    /**
     * Returns the same object the setters edited, holding every toggle made since start().
     */
    @Override
    public void onSaveClicked() {
        view.returnPlan(planType);
    }
}
