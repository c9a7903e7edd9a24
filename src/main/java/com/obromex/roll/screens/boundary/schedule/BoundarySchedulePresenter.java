/*
 * User actions the schedule fragment forwards: taps on the time, day, select-all and save
 * controls, and times chosen in the picker dialogs.
 */
package com.obromex.roll.screens.boundary.schedule;

import com.obromex.roll.Callback;

public interface BoundarySchedulePresenter extends Callback {
    void onFromTimeClick();

    void onToTimeClick();

    void onDayToggled(String item, boolean isChecked);

    void onSaveClick();

    void onToTimeSet(int hour, int minute);

    void onSelectAllToggled();

    void onFromTimeSet(int hour, int minute);
}
