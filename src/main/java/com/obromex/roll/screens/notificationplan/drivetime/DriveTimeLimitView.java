/*
 * Display side of the drive-time screen: shows the time texts and the limit, opens the two
 * pickers, toggles save and returns the finished limit.
 */
package com.obromex.roll.screens.notificationplan.drivetime;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Limit;

public interface DriveTimeLimitView extends ScreenView<DriveTimeLimitPresenter> {

    void showFromTime(String fromTime);

    void showToTime(String toTime);

    void openFromTimePicker(int hour, int minute);

    void openToTimePicker(int hour, int minute);

    void showLimit(Limit limit);

    void finishWithLimit(Limit limit);

    void setSaveEnabled(boolean isEnabled);
}
