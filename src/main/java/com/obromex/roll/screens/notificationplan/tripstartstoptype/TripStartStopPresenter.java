/*
 * Actions the trip start/stop fragment forwards to its presenter: each switch change and the save
 * request.
 */
package com.obromex.roll.screens.notificationplan.tripstartstoptype;

import com.obromex.roll.Callback;

public interface TripStartStopPresenter extends Callback {

    void setStopEnabled(boolean checked);

    void setStartEnabled(boolean checked);

    void onSave();
}
