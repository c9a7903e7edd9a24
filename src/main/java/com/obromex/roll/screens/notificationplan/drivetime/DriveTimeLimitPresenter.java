/*
 * Receives the drive-time screen's events: taps on the time fields, picked times, changes to the
 * field texts and the save tap.
 */
package com.obromex.roll.screens.notificationplan.drivetime;

import com.obromex.roll.Callback;

public interface DriveTimeLimitPresenter extends Callback {

    void onFromTimeClicked();

    void onToTimeClicked();

    void onFromTimeSet(int hourOfDay, int minute);

    void onToTimeSet(int hourOfDay, int minute);

    void onFieldsChanged(String fromTime, String toTime);

    void onSaveClicked();
}
