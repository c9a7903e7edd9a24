/*
 * Screen operations the log presenter drives: save-button state, showing the date with or without
 * the due mileage, the date picker, and finishing with success.
 */
package com.obromex.roll.screens.maintenance.log;

import com.obromex.roll.ScreenView;

import java.util.Calendar;

public interface LogMaintenanceView extends ScreenView<LogMaintenancePresenter> {

    void setSaveEnabled(boolean enabled);

    void showDateAndMileage(String date, double mileage);

    void showDate(String date);

    void finishWithResultOk();

    void showDatePicker(Calendar calendar);

}
