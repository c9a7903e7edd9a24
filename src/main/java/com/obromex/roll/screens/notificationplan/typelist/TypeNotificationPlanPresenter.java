/*
 * Actions the type list forwards to its presenter, one for each plan type item. The implementation
 * answers each by calling the matching show method on the view.
 */
package com.obromex.roll.screens.notificationplan.typelist;

import com.obromex.roll.Callback;

public interface TypeNotificationPlanPresenter extends Callback {

    void openPlaceType();

    void openTripStartStop();

    void openSpeedThreshold();

    void openIdleDetected();

    void openReminderType();

    void openDriverSafetyType();

    void openBoundaryType();

    void openDriveTimeLimit();

    void openMileageLimit();

    void openVehicleHealthType();
}
