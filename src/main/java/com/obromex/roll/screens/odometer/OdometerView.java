/*
 * Calls the odometer presenter makes on its screen: show the reading, update time, description and
 * chosen logic, enable or disable Save, and close the screen.
 */
package com.obromex.roll.screens.odometer;

import com.obromex.roll.ScreenView;
import com.obromex.roll.type.LocationSource2;

public interface OdometerView extends ScreenView<OdometerPresenter> {

    void finishScreen ();
    void showOdometer(String odometer);
    void showCalcLogic(LocationSource2 calcLogic);
    void showUpdateTime(CharSequence updateTime);
    void showDescription(CharSequence description);
    void setSaveEnabled(boolean enabled);

}
