/*
 * Declares the actions the driver safety screen reports: one enable toggle for each of the seven
 * event kinds, plus save.
 */
package com.obromex.roll.screens.notificationplan.driversafetytype;

import com.obromex.roll.Callback;

/**
 * Presenter for editing a driver safety plan type
 */

public interface DriverSafetyPresenter extends Callback {

    void setPhoneCallEnabled(boolean checked);

    void setHarshTurnEnabled(boolean checked);

    void onSaveClicked();

    void setHarshAccelerationEnabled(boolean checked);

    void setCrashEnabled(boolean checked);

    void setPhoneUsageEnabled(boolean checked);

    void setSpeedingEnabled(boolean checked);

    void setHarshBrakingEnabled(boolean checked);
}
