package com.obromex.roll.screens.vehicleedit.enginehours;

import com.obromex.roll.Callback;

/**
 * stop() and start() come from Callback. The fragment calls them on pause and resume.
 */
public interface EngineHoursPresenter extends Callback {
    void onOdometerChanged(CharSequence charSequence);

    void onSelectCalculated();

    void onSelectDevice();

    void save();
}
