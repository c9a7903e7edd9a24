/*
 * Callbacks the presenter uses on the schedule screen: time labels and pickers, the day list, the
 * switch state, the day names resource, and finishing with the chosen result. finishWithResult
 * takes the end time first.
 */
package com.obromex.roll.screens.boundary.schedule;

import com.obromex.roll.content.ScheduleItem;
import com.obromex.roll.ScreenView;

import java.util.ArrayList;
import java.util.Date;

public interface BoundaryScheduleView extends ScreenView<BoundarySchedulePresenter> {
    void showFromTime(String format);

    void showFromTimePicker(int hour, int minute);

    void showScheduleItems(ArrayList<ScheduleItem> objects);

    void finishWithResult(Date timeTo, Date timeFrom);

    void setAllChecked(boolean b);

    void showToTime(String format);

    void showToTimePicker(int hour, int minute);

    ArrayList<String> getDayNames();
}
