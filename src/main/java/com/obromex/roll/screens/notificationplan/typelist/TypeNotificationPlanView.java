/*
 * Calls the type list presenter makes on its screen. There is one show method per plan type, each
 * given the piece of the plan that editor takes, which may be null. A separate method toggles the
 * progress views, and the fragment starts an editor for a result in each show method.
 */
package com.obromex.roll.screens.notificationplan.typelist;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.DriverSafetyPlanType;
import com.obromex.roll.content.Limit;
import com.obromex.roll.content.VehicleHealthPlanType;

import java.util.HashSet;

public interface TypeNotificationPlanView extends ScreenView<TypeNotificationPlanPresenter> {

    void showPlaceTypes(HashSet<String> excludedIds);

    void showProgress(boolean show);

    void showIdleDetected(Limit limit);

    void showBoundaryTypes(HashSet<String> excludedIds);

    void showMileageLimit(Limit limit);

    void showTripStartStop(Limit limit);

    void showSpeedThreshold(Limit limit);

    void showVehicleHealth(VehicleHealthPlanType vehicleHealthPlan);

    void showDriveTimeLimit(Limit limit);

    void showDriverSafety(DriverSafetyPlanType driverSafetyPlanType);

    void showReminder(Limit reminderPlan);
}
