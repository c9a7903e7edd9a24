/*
 * Actions the odometer fragment sends: pick a calculation logic, report input text, and save.
 */
package com.obromex.roll.screens.odometer;

import com.obromex.roll.Callback;

public interface OdometerPresenter extends Callback {

    void save();
    void selectDeviceLogic();
    void selectCalculatedLogic();

    void onOdometerTextChanged(CharSequence text);
}
