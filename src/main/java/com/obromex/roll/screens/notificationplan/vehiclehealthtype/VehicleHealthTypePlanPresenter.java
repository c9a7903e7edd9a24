/*
 * Actions the vehicle health fragment sends to its presenter: one setter per health flag, each
 * taking the new switch state, and save to finish with the edited plan type.
 */
package com.obromex.roll.screens.notificationplan.vehiclehealthtype;

import com.obromex.roll.Callback;

public interface VehicleHealthTypePlanPresenter extends Callback {

    void save();

    void setSensorHealthEnabled(boolean checked);
    void setEngineHealthEnabled(boolean checked);
    void setFuelHealthEnabled(boolean checked);
    void setBatteryHealthEnabled(boolean checked);
    void setTireHealthEnabled(boolean checked);
    void setBrakeHealthEnabled(boolean checked);
}
