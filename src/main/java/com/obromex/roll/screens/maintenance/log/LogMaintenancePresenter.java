/*
 * User actions the log fragment forwards; saveMaintenance takes place first, onInputChanged takes
 * mileage first.
 */
package com.obromex.roll.screens.maintenance.log;

import com.obromex.roll.Callback;

import java.util.Calendar;

public interface LogMaintenancePresenter extends Callback {

    void onDateClicked();

    void saveMaintenance(String place, String mileage);

    void setDate(Calendar date);
    
    void onInputChanged(String mileage, String place);

}
