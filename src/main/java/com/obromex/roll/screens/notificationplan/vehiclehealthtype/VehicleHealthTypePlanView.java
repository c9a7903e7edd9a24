/*
 * Calls the vehicle health presenter makes on its screen: show a plan type in the switches, or
 * finish and return it.
 */
package com.obromex.roll.screens.notificationplan.vehiclehealthtype;

import com.obromex.roll.content.VehicleHealthPlanType;
import com.obromex.roll.ScreenView;

public interface VehicleHealthTypePlanView extends ScreenView<VehicleHealthTypePlanPresenter> {
    void finishWithResult(VehicleHealthPlanType planType);

    void showPlanType(VehicleHealthPlanType planType);
}
