package com.obromex.roll.screens.notificationplan.driversafetytype;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.DriverSafetyPlanType;

/**
 * View for editing a driver safety plan type
 */

public interface DriverSafetyView extends ScreenView<DriverSafetyPresenter> {

    /**
     * Sets every switch from the plan's flags, so the plan must be non-null.
     */
    void showPlan(DriverSafetyPlanType planType);

    void returnPlan(DriverSafetyPlanType planType);
}
